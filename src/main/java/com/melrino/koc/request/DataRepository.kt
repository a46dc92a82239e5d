// Client of the app's HTTP API at the base URL (system property koc.baseUrl): replies {"code":0,"msg":"","data":...} reach each callback on the main thread.
package com.melrino.koc.request

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.melrino.koc.base.*
import com.melrino.koc.ui.activity.VoiceTaskData
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.lang.reflect.Type

/**
 * Every public request method funnels into call, which runs fetch on OkHttp's dispatcher threads;
 * getCourseTaskList alone calls fetch directly and hands its Reply to the caller.
 */
class DataRepository {
    /**
     * Outcome of one exchange. Code 200 marks success, whatever the server's own code was. data is
     * the parsed payload or null. content is the server message, an "HTTP <status>" text or empty.
     */
    class Reply<T>(val code: Int, val data: T?, val content: String)

    companion object {
        /**
         * Shared instance; the fields below are set once, and no per-request state is kept.
         */
        val instance = DataRepository()
        /**
         * Read on every access, so changing the koc.baseUrl system property redirects later
         * requests; File_Upload builds its URLs from the same value.
         */
        val baseUrl: String get() = System.getProperty("koc.baseUrl", "https://api.koc.example/")
    }

    /**
     * One client serves every request here, sharing its connection pool and the dispatcher threads
     * that call runs on.
     */
    private val client = OkHttpClient()
    private val gson = Gson()
    private val main = Handler(Looper.getMainLooper())

    /**
     * Blocking exchange behind every request: it builds the URL, sends a GET or POST and turns the
     * reply into a Reply; network and JSON errors are thrown, not caught.
     */
    private fun <T> fetch(type: Type, path: String, body: Any?, params: Array<out Pair<String, Any?>>, raw: Boolean = false): Reply<T> {
        // Trailing slashes are dropped so that joining with "/" never doubles them.
        val base = baseUrl.trimEnd('/')
        // A path starting with http is used whole, and one containing a slash is joined to the
        // base. A bare name goes under v1/koc, so getTaskList becomes <base>/v1/koc/getTaskList.
        val url = (if (path.startsWith("http")) path else if ('/' in path) "$base/$path" else "$base/v1/koc/$path").toHttpUrl().newBuilder()
        // Each pair becomes a query parameter in the given order; a null value is sent as the text
        // null, and Booleans as true or false.
        params.forEach { (k, v) -> url.addQueryParameter(k, v.toString()) }
        val request = Request.Builder().url(url.build())
        // A body turns the request into a POST of its Gson JSON; with no body it stays a GET.
        if (body != null) request.post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
        // use closes the response on every exit path, including both returns and any exception.
        client.newCall(request.build()).execute().use { response ->
            val text = response.body!!.string()
            // Raw mode parses the whole body as T and reports success only for a 2xx status.
            // Otherwise the HTTP status becomes the code, so HTTP 500 gives Reply(500, null, "HTTP
            // 500").
            if (raw) return if (response.isSuccessful) Reply(200, gson.fromJson<T>(text, type), "") else Reply(response.code, null, "HTTP ${response.code}")
            // A body that is not a JSON object throws here, and call reports that as a failure.
            val reply = JsonParser.parseString(text).asJsonObject
            // Without a code field, the HTTP status is used as the code.
            val code = reply.get("code")?.asInt ?: response.code
            // A missing or JSON-null msg yields null here, so the fallbacks below apply.
            val msg = reply.get("msg")?.takeIf { !it.isJsonNull }?.asString
            // Success needs both an API code of 0 and a 2xx status; then data is parsed as T and
            // the Reply is stamped 200. {"code":5,"msg":"busy"} gives Reply(5, null, "busy").
            return if (code == 0 && response.isSuccessful) Reply(200, gson.fromJson<T>(reply.get("data"), type), msg ?: "") else Reply(code, null, msg ?: "HTTP ${response.code}")
        }
    }

    /**
     * Asynchronous wrapper. The callback may be null, in which case the request is still sent and
     * its result dropped.
     */
    private fun <T> call(type: Type, path: String, callback: RequestResult.Callback<in T>?, body: Any?, params: Array<out Pair<String, Any?>>, raw: Boolean = false) {
        client.dispatcher.executorService.execute {
            val result = try {
                // A Reply with code 200 becomes a successful RequestResult carrying data and
                // message; any other code keeps only the failure message.
                fetch<T>(type, path, body, params, raw).let { if (it.code == 200) RequestResult<T>(it.data, ResponseStatus(true, it.content)) else RequestResult<T>(ResponseStatus(false, it.content)) }
            } catch (e: Exception) {
                // Any exception from building, sending or parsing becomes a failed status carrying
                // its message, or its toString when the message is null.
                RequestResult<T>(ResponseStatus(false, e.message ?: e.toString()))
            }
            // The cast drops the in-variance so onResult can take RequestResult<T>; the post
            // happens after the worker finishes, whatever the outcome.
            @Suppress("UNCHECKED_CAST")
            main.post { (callback as RequestResult.Callback<T>?)?.onResult(result) }
        }
    }

    /**
     * The reified T is captured in a TypeToken subclass, so Gson sees full generic types such as
     * PageBean<ArrayList<HomeTaskState>>.
     */
    private inline fun <reified T> get(path: String, callback: RequestResult.Callback<in T>?, vararg params: Pair<String, Any?>) =
        call(object : TypeToken<T>() {}.type, path, callback, null, params)

    /**
     * The body is required, so every post sends a POST even when the map is empty.
     */
    private inline fun <reified T> post(path: String, callback: RequestResult.Callback<in T>?, body: Any, vararg params: Pair<String, Any?>) =
        call(object : TypeToken<T>() {}.type, path, callback, body, params)

    /**
     * Login calls send their arguments as a JSON map body, for example {"code":"abc"} for
     * requestWxLogin.
     */
    fun requestWxLogin(code: String, callback: RequestResult.Callback<in UserInfoState>) = post("requestWxLogin", callback, mapOf("code" to code))
    fun requestPhoneLogin(loginToken: String, callback: RequestResult.Callback<in UserInfoState>) = post("requestPhoneLogin", callback, mapOf("loginToken" to loginToken))
    fun loginWithPhoneAndVerify(phone: String, code: String, callback: RequestResult.Callback<in UserInfoState>) = post("loginWithPhoneAndVerify", callback, mapOf("phone" to phone, "code" to code))
    /**
     * Callback<in Any> accepts any payload, so the returned data is parsed into Gson's generic
     * maps, lists or primitives.
     */
    fun loginWithGetVerify(phone: String, pkg: String, callback: RequestResult.Callback<in Any>) = post("loginWithGetVerify", callback, mapOf("phone" to phone, "pkg" to pkg))
    fun loginBindPhone(phone: String, code: String, callback: RequestResult.Callback<in UserInfoState>) = post("loginBindPhone", callback, mapOf("phone" to phone, "code" to code))
    fun requestUserInfo(callback: RequestResult.Callback<in UserInfoState>) = get("requestUserInfo", callback)
    fun requestInvitation(callback: RequestResult.Callback<in InvitationCode>) = get("requestInvitation", callback)
    fun requestBindInvitation(code: String, callback: RequestResult.Callback<in BindInvitationStates>) = post("requestBindInvitation", callback, mapOf("code" to code))
    fun requestInvitationMeInfo(callback: RequestResult.Callback<in InvitationMeInfoState>) = get("requestInvitationMeInfo", callback)
    fun requestAccountOverall(callback: RequestResult.Callback<in AccountOverall>) = get("requestAccountOverall", callback)
    fun requestOverview(callback: RequestResult.Callback<in AccountOverall>) = get("requestOverview", callback)
    /**
     * Two overloads share one endpoint: this one adds type to the query, and the next one leaves
     * it out.
     */
    fun requestAccountDetailed(page: Int, type: Int, callback: RequestResult.Callback<in PageBean<ArrayList<DetailedStates>>>) = get("requestAccountDetailed", callback, "page" to page, "type" to type)
    fun requestAccountDetailed(page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<DetailedStates>>>) = get("requestAccountDetailed", callback, "page" to page)
    fun requestWxMoneySelectMoney(callback: RequestResult.Callback<in ArrayList<WxMoneySelectState>>) = get("requestWxMoneySelectMoney", callback)
    fun requestSubmitWxMoney(id: Int, callback: RequestResult.Callback<in WxSubmitMoneyState>) = post("requestSubmitWxMoney", callback, mapOf("id" to id))
    fun requestWxSubmitRecord(page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<WxSubmitMoneyState>>>) = get("requestWxSubmitRecord", callback, "page" to page)
    /**
     * Here the callback comes before id in the parameter list, unlike in most methods.
     */
    fun requestOneFriendsData(page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<FriendsData>>>, id: String) = get("requestOneFriendsData", callback, "page" to page, "id" to id)
    fun requestTwoFriendsData(page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<FriendsData>>>, id: String) = get("requestTwoFriendsData", callback, "page" to page, "id" to id)
    /**
     * The reply's data must be a JSON array for the List<PurchaseInfo> target.
     */
    fun requestVipInfo(callback: RequestResult.Callback<in List<PurchaseInfo>>) = get("requestVipInfo", callback)

    fun requestDistriDeliverNumber(callback: RequestResult.Callback<in ArrayList<DeliveryMoneyRanking>>) = get("requestDistriDeliverNumber", callback)
    fun requestDistriFriendsNumber(callback: RequestResult.Callback<in ArrayList<FriendsNumberRanking>>) = get("requestDistriFriendsNumber", callback)
    fun requestDistriRechargesNumber(callback: RequestResult.Callback<in ArrayList<RechargeMoneyRanking>>) = get("requestDistriRechargesNumber", callback)

    fun requestVipGoods(callback: RequestResult.Callback<in VipDataState>) = get("requestVipGoods", callback)
    fun requestCDK(code: String, callback: RequestResult.Callback<in CDKBean>) = post("requestCDK", callback, mapOf("code" to code))
    fun wxPay(goodId: Int, callback: RequestResult.Callback<in WXPayBean>) = post("wxPay", callback, mapOf("goodId" to goodId))
    fun aliPay(goodId: Int, callback: RequestResult.Callback<in AliPayBean>) = post("aliPay", callback, mapOf("goodId" to goodId))
    fun requestGenerationCount(callback: RequestResult.Callback<in GenerationCount>) = get("requestGenerationCount", callback)
    fun getProductInfo(callback: RequestResult.Callback<in ProductInfoBean>) = get("getProductInfo", callback)
    fun getUpgradeInfo(callback: RequestResult.Callback<in UpgradeBean>) = get("getUpgradeInfo", callback)

    /**
     * Runs on the caller's thread and blocks until the reply is read, so it must not run on the
     * main thread; exceptions reach the caller.
     */
    fun getCourseTaskList(): Reply<ArrayList<TaskBean>> = fetch(object : TypeToken<ArrayList<TaskBean>>() {}.type, "getCourseTaskList", null, emptyArray())
    fun requestHomeCommoditiles(type: Int, page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<HomeTaskState>>>) = get("requestHomeCommoditiles", callback, "type" to type, "page" to page)
    /**
     * The wider overload sends five filters in the order cid, page, status, type, channelType.
     */
    fun requestHomeCommoditiles(cid: Int, page: Int, status: Int, type: Int, channelType: Int, callback: RequestResult.Callback<in PageBean<ArrayList<HomeTaskState>>>) =
        get("requestHomeCommoditiles", callback, "cid" to cid, "page" to page, "status" to status, "type" to type, "channelType" to channelType)
    /**
     * listType goes into the query as true or false.
     */
    fun requestHomeClassifications(listType: Boolean, callback: RequestResult.Callback<in ArrayList<ClassState>>) = get("requestHomeClassifications", callback, "listType" to listType)
    fun getMyTaskList(page: Int, status: Int, cid: Int, callback: RequestResult.Callback<in PageBean<ArrayList<HomeTaskState>>>) = get("getMyTaskList", callback, "page" to page, "status" to status, "cid" to cid)
    /**
     * Both id and channel go into the JSON body, and the reply's data is read as Any.
     */
    fun recordTask(id: Int, channel: Int, callback: RequestResult.Callback<in Any>) = post("recordTask", callback, mapOf("id" to id, "channel" to channel))
    fun getTaskVideoUrl(id: Int, callback: RequestResult.Callback<in TaskVideoBean>) = get("getTaskVideoUrl", callback, "id" to id)
    /**
     * Sent without a callback, so its result and any failure are ignored; T is Any because no
     * caller reads the data.
     */
    fun submitTaskProgress(id: Int, progress: Int) = post<Any>("submitTaskProgress", null, mapOf("id" to id, "progress" to progress))
    fun getTaskOpenStatus(id: Int, callback: RequestResult.Callback<in TaskOpenStatus>) = get("getTaskOpenStatus", callback, "id" to id)
    fun getCuTaskCategory(callback: RequestResult.Callback<in ArrayList<ClassState>>) = get("getCuTaskCategory", callback)
    fun getCutTaskList(cid: Int, callback: RequestResult.Callback<in ArrayList<CutTaskListBean>>) = get("getCutTaskList", callback, "cid" to cid)
    fun getCutTaskLevels(callback: RequestResult.Callback<in ArrayList<CutTaskLevelsBean>>) = get("getCutTaskLevels", callback)
    fun getGoodsMaterial(id: Int, callback: RequestResult.Callback<in GoodsMaterialBean>) = get("getGoodsMaterial", callback, "id" to id)
    fun requestVideoAnalysis(url: String, callback: RequestResult.Callback<in InnerMaterial>) = post("requestVideoAnalysis", callback, mapOf("url" to url))
    fun requestFirstVideoUrl(callback: RequestResult.Callback<in FirstVideoState>) = get("requestFirstVideoUrl", callback)

    fun requestDubberTitle(callback: RequestResult.Callback<in ArrayList<ClassState>>) = get("requestDubberTitle", callback)
    /**
     * Paged like most list calls: page is a query parameter, and the reply data is a PageBean
     * wrapping the list.
     */
    fun requestDubberList(classId: Int, page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<DubberListState>>>) = get("requestDubberList", callback, "classId" to classId, "page" to page)
    fun requestDubberCollectionList(page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<DubberListState>>>) = get("requestDubberCollectionList", callback, "page" to page)
    fun requestDubberDetails(dubberId: Int, callback: RequestResult.Callback<in DubbingDetailsState>) = get("requestDubberDetails", callback, "dubberId" to dubberId)
    fun requestChangeDubberCollection(dubberId: Int, callback: RequestResult.Callback<in DubberSystemCollection>) = post("requestChangeDubberCollection", callback, mapOf("dubberId" to dubberId))
    /**
     * The VoiceTaskData object itself is the JSON body, serialized by Gson from its fields.
     */
    fun requestCreateDubberTask(data: VoiceTaskData, callback: RequestResult.Callback<in ConfigDubbingTaskId>) = post("requestCreateDubberTask", callback, data)
    /**
     * type defaults to an empty string, which is still sent in the body.
     */
    fun requestPushDubberTask(taskId: String, callback: RequestResult.Callback<in ConfigDubbingTaskId>, type: String = "") = post("requestPushDubberTask", callback, mapOf("taskId" to taskId, "type" to type))
    fun requestQueryDubberTask(taskId: String, callback: RequestResult.Callback<in QueryPhshVoiceDataState>) = get("requestQueryDubberTask", callback, "taskId" to taskId)
    /**
     * Callback-first order again, with taskId as the only query parameter.
     */
    fun requestDubbingState(callback: RequestResult.Callback<in DubbingState>, taskId: String) = get("requestDubbingState", callback, "taskId" to taskId)
    fun requestConfigDubbingChange(callback: RequestResult.Callback<in ConfigDubbingTaskId>, media: String, mediaAddress: String, taskType: String) =
        post("requestConfigDubbingChange", callback, mapOf("media" to media, "mediaAddress" to mediaAddress, "taskType" to taskType))
    /**
     * textAddress is used as the path, so a full URL is fetched as it is. Raw mode parses the
     * whole body, as ImageChangeTextState for type image and as ChangeTextState for anything else.
     */
    fun requestAnalysisJson(callback: RequestResult.Callback<in Marker>, textAddress: String, type: String) =
        call(if (type == "image") ImageChangeTextState::class.java else ChangeTextState::class.java, textAddress, callback, null, emptyArray(), raw = true)

    fun getPeascodVideoList(callback: RequestResult.Callback<in ArrayList<PeascodVideoBean>>) = get("getPeascodVideoList", callback)
    fun getPeascodVideoTaskList(type: Int, page: Int, size: Int, callback: RequestResult.Callback<in PageBean<ArrayList<PeascodOfficeTaskInfo>>>) =
        get("getPeascodVideoTaskList", callback, "type" to type, "page" to page, "size" to size)
    /**
     * All five fields go into one JSON body, and extra is sent as given.
     */
    fun submitPeascodVideoTask(content: String, cover: String, dubberId: Int, emotionId: Int, extra: String, callback: RequestResult.Callback<in PeascodOfficeTaskInfo>) =
        post("submitPeascodVideoTask", callback, mapOf("content" to content, "cover" to cover, "dubberId" to dubberId, "emotionId" to emotionId, "extra" to extra))
    fun getPeascodVideoExampleList(callback: RequestResult.Callback<in ArrayList<PeascodVideoExampleBean>>) = get("getPeascodVideoExampleList", callback)
    /**
     * id travels as a query parameter, so a detail lookup is a plain GET.
     */
    fun getPeascodVideoTaskDetails(id: Int, callback: RequestResult.Callback<in PeascodOfficeTaskInfo>) = get("getPeascodVideoTaskDetails", callback, "id" to id)
    fun getPeascodOfficeInfo(callback: RequestResult.Callback<in PeascodOfficeInfoBean>) = get("getPeascodOfficeInfo", callback)

    fun getAITaskInfo(taskNo: String, callback: RequestResult.Callback<in AITaskInfoBean>) = get("getAITaskInfo", callback, "taskNo" to taskNo)
    fun submitAITextTask(title: String, callback: RequestResult.Callback<in AITaskSubmitBean>) = post("submitAITextTask", callback, mapOf("title" to title))
    fun getConfigureInfo(callback: RequestResult.Callback<in ConfigureBean>) = get("getConfigureInfo", callback)
    fun getFreeExamples(callback: RequestResult.Callback<in PageBean<ArrayList<FreeExampleBean>>>) = get("getFreeExamples", callback)
    fun getTxtExamples(callback: RequestResult.Callback<in ArrayList<FreeExampleBean>>) = get("getTxtExamples", callback)
    /**
     * The TaskRequestBean is serialized whole as the body.
     */
    fun submitTask(bean: TaskRequestBean, callback: RequestResult.Callback<in TaskStateBean>) = post("submitTask", callback, bean)
    fun getTaskDetails(taskNo: String, callback: RequestResult.Callback<in TaskDetailsBean>) = get("getTaskDetails", callback, "taskNo" to taskNo)
    fun getFreePainting(id: Int, callback: RequestResult.Callback<in FreePaintingBean>) = get("getFreePainting", callback, "id" to id)
    /**
     * type is a string here, unlike the integer type of other list calls.
     */
    fun getTaskList(type: String, page: Int, size: Int, callback: RequestResult.Callback<in PageBean<ArrayList<AiImgTaskBean>>>) = get("getTaskList", callback, "type" to type, "page" to page, "size" to size)
    fun getSYJCategories(callback: RequestResult.Callback<in ArrayList<SYJCategoryBean>>) = get("getSYJCategories", callback)
    /**
     * cid, sid and page are all query parameters, and none is left out when it is zero.
     */
    fun getSYJInfoList(cid: Int, sid: Int, page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<SYJInfoBean>>>) = get("getSYJInfoList", callback, "cid" to cid, "sid" to sid, "page" to page)
    fun getSYJAiTaskDetails(taskNo: String, callback: RequestResult.Callback<in SYJAiTaskInfo>) = get("getSYJAiTaskDetails", callback, "taskNo" to taskNo)
    fun submitSYJAiTask(syjId: Int, callback: RequestResult.Callback<in SYJAiTaskInfo>) = post("submitSYJAiTask", callback, mapOf("syjId" to syjId))

    /**
     * channel is a string here but an integer in getChannelQuestionDetails.
     */
    fun requestHelpInfo(channel: String, callback: RequestResult.Callback<in HelpInfo>) = get("requestHelpInfo", callback, "channel" to channel)
    fun getQuestionCategory(callback: RequestResult.Callback<in ArrayList<QuestionBean>>) = get("getQuestionCategory", callback)
    fun getQuestionList(id: Int, callback: RequestResult.Callback<in ArrayList<QuestionBean>>) = get("getQuestionList", callback, "id" to id)
    fun getQuestionDetails(id: Int, callback: RequestResult.Callback<in QuestionDetailsBean>) = get("getQuestionDetails", callback, "id" to id)
    fun getChannelQuestionDetails(channel: Int, callback: RequestResult.Callback<in ArrayList<QuestionDetailsBean>>) = get("getChannelQuestionDetails", callback, "channel" to channel)

    fun getShortVideoList(page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<ShortVideoListBean>>>) = get("getShortVideoList", callback, "page" to page)
    fun getShortVideoDetails(taskId: Int, callback: RequestResult.Callback<in ShortVideoDetailsBean>) = get("getShortVideoDetails", callback, "taskId" to taskId)
    fun getMaterialOrCollegeCourses(categoryId: Int, page: Int, flag: Int, callback: RequestResult.Callback<in PageBean<ArrayList<MaterialCollegeCourseBean>>>) =
        get("getMaterialOrCollegeCourses", callback, "categoryId" to categoryId, "page" to page, "flag" to flag)
    fun getMaterialDetails(id: Int, callback: RequestResult.Callback<in MaterialCollegeCourseBean>) = get("getMaterialDetails", callback, "id" to id)
    fun getMaterialCategories(type: Int, callback: RequestResult.Callback<in ArrayList<ClassState>>) = get("getMaterialCategories", callback, "type" to type)
    fun getCourseList(page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<CourseBean>>>) = get("getCourseList", callback, "page" to page)
    fun getGoodsVideoExamples(id: Int, page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<GoodsVideoExamplesBean>>>) = get("getGoodsVideoExamples", callback, "id" to id, "page" to page)
    fun getBackMusicList(page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<SelectMusicBean>>>) = get("getBackMusicList", callback, "page" to page)

    fun getCloudCutCategory(callback: RequestResult.Callback<in ArrayList<ClassState>>) = get("getCloudCutCategory", callback)
    fun getCloudCutTaskList(cid: Int, page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<CloudCutTaskBean>>>) = get("getCloudCutTaskList", callback, "cid" to cid, "page" to page)
    fun getCloudCutTaskDetails(taskId: Int, callback: RequestResult.Callback<in CloudCutTaskDetailsBean>) = get("getCloudCutTaskDetails", callback, "taskId" to taskId)
    /**
     * Both taskId and page are query parameters of a GET.
     */
    fun getCloudCutTaskWorksList(taskId: Int, page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<CloudCutTaskDetailsWorksBean>>>) =
        get("getCloudCutTaskWorksList", callback, "taskId" to taskId, "page" to page)
    fun getUserDYInfo(callback: RequestResult.Callback<in DouYinInfoBean>) = get("getUserDYInfo", callback)
    /**
     * The code travels in a JSON body under the key code, as in requestWxLogin.
     */
    fun bindingDy(code: String, callback: RequestResult.Callback<in DyUserInfoState>) = post("bindingDy", callback, mapOf("code" to code))
    fun submitTaskApply(taskId: Int, callback: RequestResult.Callback<in CloudCutTaskResultBean>) = post("submitTaskApply", callback, mapOf("taskId" to taskId))
    /**
     * taskId and videoUrl are posted together as one body.
     */
    fun submitTaskVideoApply(taskId: Int, videoUrl: String, callback: RequestResult.Callback<in CloudCutTaskResultBean>) = post("submitTaskVideoApply", callback, mapOf("taskId" to taskId, "videoUrl" to videoUrl))
    fun verityDYInfo(shareUrl: String, callback: RequestResult.Callback<in DouYinInfoBean>) = post("verityDYInfo", callback, mapOf("shareUrl" to shareUrl))
    fun getUserVerityCardList(callback: RequestResult.Callback<in ArrayList<DouYinInfoBean>>) = get("getUserVerityCardList", callback)
    fun getCloudCutAccountInfo(callback: RequestResult.Callback<in CloudCutAccountBean>) = get("getCloudCutAccountInfo", callback)
    fun getCloudCutUserWorks(page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<CloudCutTaskResultBean>>>) = get("getCloudCutUserWorks", callback, "page" to page)
    /**
     * The caller names the endpoint, which follows fetch's path rules: a full URL, a path with a
     * slash, or a bare name under v1/koc.
     */
    fun getBalanceDetailsList(url: String, page: Int, callback: RequestResult.Callback<in PageBean<ArrayList<CloudCutBalanceDetailsBean>>>) = get(url, callback, "page" to page)
    /**
     * An empty map still forces a POST, sent with the body {}.
     */
    fun submitCloudCutWithdrawal(callback: RequestResult.Callback<in Any>) = post("submitCloudCutWithdrawal", callback, emptyMap<String, Any>())
}
