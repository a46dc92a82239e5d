/*
 * Tracks views registered per Activity and sends an exposure event each time one goes from hidden
 * to visible. observeViewExposure stores a ViewExposureRecord for the view in activitiesMap. On
 * the first view of an Activity it also hooks layout and scroll listeners on the decor view, which
 * coalesce into posts of viewTreeChangeCallback on the main handler. That callback runs
 * scanActivityExposure, which works out visibility from view and ancestor visibility plus visible
 * area, and calls reportViewExposure on a hidden-to-visible change. reportViewExposure builds an
 * element path from the window type and ancestor chain, gathers page, id, type and texts, and
 * passes JSON to appLog.trackEvent; every public entry is wrapped in runSafely so failures are
 * logged rather than thrown.
 */
package com.bytedance.applog.exposure

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import logging.Logger

import com.bytedance.applog.R
import com.bytedance.bdtracker.ActivityTracker

import tracker.ActivityUtils
import tracker.AppLog
import tracker.DebugDrawable
import tracker.ExposureEvent
import tracker.ListUtils
import tracker.PageStack
import tracker.ViewExposureRecord
import tracker.ViewUtils
import tracker.WidgetUtils
import tracker.WindowUtils

import java.util.Collections
import java.util.WeakHashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * 视图曝光管理
 */
class ViewExposureManager(val appLog: AppLog) {

    /**
     * Maps each Activity to its observed views and their records; both levels have weak keys, so
     * entries disappear once the Activity or View is collected. The presence of an inner map also
     * means the decor view listeners were already added for that Activity.
     */
    private val activitiesMap = WeakHashMap<Activity, WeakHashMap<View, ViewExposureRecord>>()

    /**
     * Supplies currentActivity to the scan callback; only the Activity it reports as current gets
     * scanned, so layout changes never re-evaluate views registered under other activities.
     */
    private var viewTreeChangeObserver: ActivityTracker =
            ActivityTracker(appLog.application)

    init {
        appLog.getInitConfig()
    }

    /**
     * Used when an observed view brings no config of its own; an areaRatio of 1.0 requires the
     * whole measured area of the view to be visible.
     */
    private val globalConfig: ViewExposureConfig = defaultConfig

    /**
     * Scans are posted through this main-looper handler so they run on the UI thread after the
     * layout or scroll pass that triggered them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var enabled = false

    /**
     * One shared instance, so the listeners can call removeCallbacks on a pending run before
     * reposting it; a collected activity makes the run a no-op.
     */
    private val viewTreeChangeCallback = Runnable {
        val activity = viewTreeChangeObserver.currentActivity.get()
        if (activity != null) {
            // 扫描整个 Activity 创建的所有视图树
            scanActivityExposure(activity)
        }
    }

    companion object {

        private val defaultConfig = ViewExposureConfig(areaRatio = 1.0f)
    }

    init {
        appLog.getInitConfig()
    }

    /**
     * Re-checks every observed view of the activity and reports only on a hidden-to-visible
     * change; a visible-to-hidden change just clears the flag, so the next appearance reports
     * again. With no map for the activity, nothing happens.
     */
    fun scanActivityExposure(activity: Activity) = runSafely {
        val viewsMap = activitiesMap[activity]
        viewsMap?.forEach { (view, record) ->

            val config = record.data.config
            // Null when the record has no config; the area test then compares against 0, so any
            // view with a non-empty local visible rect counts as visible.
            val ratio = config?.areaRatio

            // 判断曝光
            var isVisible = ViewUtils.isVisible(view)
            if (isVisible) {
                // 检查父视图链是否隐藏，链条未连到窗口根时视为不可见
                var parent = view.parent
                while (true) {
                    if (parent != null) {
                        if (parent !is View) {
                            break
                        }
                        if (ViewUtils.isVisible(parent)) {
                            parent = parent.getParent()
                            continue
                        }
                    }
                    // Reached for a null parent or a hidden ancestor View.
                    isVisible = false
                    break
                }
            }

            if (isVisible) {
                val rect = Rect()
                // Returns false when no part of the view lies inside its visible region, which
                // counts as not exposed.
                val r = view.getLocalVisibleRect(rect)
                if (r) {
                    val visibleArea = rect.width() * rect.height()
                    val viewArea = view.measuredWidth * view.measuredHeight
                    // Compares against measured size; e.g. a 100x200 view (20000) with ratio 0.5
                    // needs at least 10000 visible pixels, such as a 100x100 visible rect.
                    isVisible = visibleArea >= viewArea * (ratio ?: 0.0f)
                } else {
                    isVisible = false
                }
            }

            // Acts only on a change of state, so a view that stays visible is reported once, not
            // on every scan.
            if (record.visible != isVisible) {

                if (!record.visible) {
                    reportViewExposure(view, record.data)
                    record.visible = true
                } else {
                    record.visible = false
                }

                // In diagnosis mode, tints the DebugDrawable wrappers installed by
                // observeViewExposure: red while visible, yellow once hidden again.
                if (record.data.config?.visualDiagnosis == true) {
                    val color = if (record.visible) Color.RED else Color.YELLOW
                    if (view is ImageView && view.drawable is DebugDrawable) {
                        (view.drawable as DebugDrawable).paint.setColor(color)
                    }
                    if (view.background is DebugDrawable) {
                        (view.background as DebugDrawable).paint.setColor(color)
                    }
                    view.invalidate()
                }
                appLog.logger.debug(7, null,
                        "[ViewExposure] visible change to ${record.visible}, config=${record.data.config} view=$view")
            }
        }
    }

    /**
     * Reports with the caller's event name or "$bav2b_exposure" by default. exposureEvent stays
     * null, and nothing is tracked, when the gate below fails or the view carries the ignore tag.
     */
    fun reportViewExposure(exposedView: View, exposure: ViewExposureData?) = runSafely {
        val eventName = exposure?.eventName ?: "\$bav2b_exposure"
        var exposureEvent: ExposureEvent? = null

        run main@{
            val activity = ViewUtils.findActivity(exposedView.context)
            // Proceeds when the view's context leads to an Activity, or when its display is not
            // the activity display (displayId 0 when the view has no display).
            if (activity != null || !WidgetUtils.isActivityDisplay(
                        exposedView.context, exposedView.display?.displayId ?: 0)) {

                if (exposedView.getTag(R.id.applog_tag_ignore) != null) {
                    return@main
                }

                // Index 0 is the exposed view and the last entry is its topmost ViewGroup
                // ancestor, which serves as the window root; the root is the view itself when its
                // parent is not a ViewGroup.
                val views: MutableList<View> = ArrayList(8)
                var parentView = exposedView.parent
                views.add(exposedView)
                while (parentView is ViewGroup) {
                    views.add(parentView)
                    parentView = parentView.getParent()
                }
                // Find the window for the view
                var elementPathEndIndex = views.size - 1
                val rootView = views[elementPathEndIndex]

                // 根据窗口类型确定路径前缀
                WindowUtils.init()
                val layoutParams = rootView.layoutParams
                // Picks the window name first from WindowManager.LayoutParams.type: base
                // application is MainWindow; an application-range type on a decor view class is
                // DialogWindow; a sub-window-range type on a popup decor class is PopupWindow;
                // anything else below LAST_SYSTEM_WINDOW is CustomWindow. Without window params,
                // the root's class decides.
                val windowName: String = run window@{
                    if (layoutParams is WindowManager.LayoutParams) {
                        val type = layoutParams.type
                        if (type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                            return@window "/MainWindow"
                        }
                        if (type < WindowManager.LayoutParams.LAST_APPLICATION_WINDOW &&
                                rootView.javaClass == WindowUtils.decorViewClass) {
                            return@window "/DialogWindow"
                        }
                        if (type < WindowManager.LayoutParams.LAST_SUB_WINDOW &&
                                rootView.javaClass == WindowUtils.popupDecorViewClass) {
                            return@window "/PopupWindow"
                        }
                        if (type < WindowManager.LayoutParams.LAST_SYSTEM_WINDOW) {
                            return@window "/CustomWindow"
                        }
                    }
                    val rootClass = rootView.javaClass
                    if (rootClass == WindowUtils.decorViewClass) {
                        "/MainWindow"
                    } else if (rootClass == WindowUtils.popupDecorViewClass) {
                        "/PopupWindow"
                    } else {
                        "/CustomWindow"
                    }
                }

                // connect the pageStr and elementPath
                val connector: String

                // top becomes the generic path with list positions written as "-" and is sent as
                // element_path; bottom holds the concrete positions. p is passed to
                // WidgetUtils.getIdentifier and set once a view carrying tag key 84159242 is met.
                var top = windowName
                var p = false
                // A root that is neither a decor view nor attached to a View parent adds its own
                // class name and identifier to the path.
                if (!WindowUtils.isDecorView(rootView) && rootView.parent !is View) {
                    connector = "/"
                    top += (connector + WidgetUtils.getSimpleClassName(rootView.javaClass))
                    val tag = WidgetUtils.getIdentifier(rootView, false)
                    if (tag != null) {
                        if (rootView.getTag(84159242) != null) {
                            p = true
                        }
                        top += ("#" + tag)
                    }
                }
                var bottom = top
                // Collects list positions from the outermost container inward; they are sent as
                // positions.
                var indices: ArrayList<String>? = null

                // Item text taken from a container's tag list, later passed to
                // WidgetUtils.getTexts.
                var content: String? = null
                // traverse the view group
                if (rootView is ViewGroup) {
                    var parent: ViewGroup = rootView
                    // Skips the root itself; the loop walks from the root's child down to the
                    // exposed view at index 0, with parent always the previous element.
                    elementPathEndIndex -= 1
                    for (index in elementPathEndIndex downTo 0) {
                        val child = views[index]
                        val viewName = child.getTag(R.id.applog_tag_view_name)
                        // A view-name tag replaces the class and index segment: it is appended to
                        // top, while bottom is reset to that segment alone.
                        if (viewName != null) {
                            bottom = "/$viewName"
                            top += bottom
                        } else {
                            val className = WidgetUtils.getSimpleClassName(child.javaClass)
                            // 子视图在父视图中按类型区分的编号、位置等
                            val indexOfChild = parent.indexOfChild(child)
                            var viewIdx: Int
                            // for ViewPagerCompat
                            if ((ListUtils.hasAndroidXViewPager && parent is ViewPager)
                                    || (ListUtils.hasSupportViewPager && parent is ViewPager)) {
                                // For a ViewPager, the current page index is used instead of the
                                // child index.
                                viewIdx = (parent as ViewPager).currentItem
                            } else if (parent is AdapterView<*>) {
                                // Adapter position of the child; e.g. firstVisiblePosition 10 and
                                // child index 2 give 12.
                                viewIdx = parent.firstVisiblePosition + indexOfChild
                            } else {
                                // RecyclerView 使用 adapter 中的位置
                                val isRecyclerViewPosition = ListUtils.isAndroidXRecyclerView(parent) ||
                                        ListUtils.isSupportRecyclerView(parent) ||
                                        (ListUtils.hasCustomRecyclerView &&
                                                ListUtils.customRecyclerViewClass.isAssignableFrom(parent.javaClass))
                                // For RecyclerView variants, the adapter position is used, falling
                                // back to the child index when it comes out negative (such as -1
                                // for an item without a position).
                                if (isRecyclerViewPosition) {
                                    if (ListUtils.isAndroidXRecyclerView(parent)) {
                                        viewIdx = (parent as RecyclerView).getChildAdapterPosition(child)
                                    } else if (ListUtils.isSupportRecyclerView(parent)) {
                                        // Uses getChildPosition when getChildAdapterPosition
                                        // throws.
                                        viewIdx = try {
                                            (parent as RecyclerView).getChildAdapterPosition(child)
                                        } catch (throwable: Throwable) {
                                            (parent as RecyclerView).getChildPosition(child)
                                        }
                                    } else if (ListUtils.hasCustomRecyclerView) {
                                        viewIdx = try {
                                            // The reflective call applies only when the class
                                            // matches exactly; subclasses get -1 and so fall back
                                            // to indexOfChild.
                                            if (parent.javaClass == ListUtils.customRecyclerViewClass) {
                                                ListUtils.customGetChildAdapterPosition.invoke(parent, child) as Int
                                            } else {
                                                -1
                                            }
                                        } catch (throwable: Throwable) {
                                            Logger.global().error(
                                                    "invokeCRVGetChildAdapterPositionMethod failed", throwable)
                                            -1
                                        }
                                    } else {
                                        viewIdx = -1
                                    }
                                    if (viewIdx < 0) {
                                        viewIdx = indexOfChild
                                    }
                                } else {
                                    viewIdx = indexOfChild
                                }
                            }
                            if (parent is ExpandableListView) {
                                val expListView = parent
                                // Turns the flat list position into a packed group/child position.
                                val packedPos = expListView.getExpandableListPosition(viewIdx)
                                // The NULL type means the row is a header or footer rather than a
                                // group or child.
                                if (ExpandableListView.getPackedPositionType(packedPos) ==
                                        ExpandableListView.PACKED_POSITION_TYPE_NULL) {

                                    // Header or Footer
                                    if (viewIdx < expListView.headerViewsCount) {
                                        top = "$top/ELH[$viewIdx]/$className[0]"
                                        bottom = "${bottom}/ELH[$viewIdx]/$className[0]"
                                    } else {
                                        // First flat position of the footers; e.g. count 20 with 2
                                        // footers gives 18, so viewIdx 19 becomes ELF[1].
                                        val footerIdx =
                                                expListView.count - expListView.footerViewsCount
                                        val tempIdx = viewIdx - footerIdx
                                        top = "$top/ELF[$tempIdx]/$className[0]"
                                        bottom = "${bottom}/ELF[$tempIdx]/$className[0]"
                                    }
                                } else {
                                    val groupIdx =
                                            ExpandableListView.getPackedPositionGroup(packedPos)
                                    val childInGroupIdx =
                                            ExpandableListView.getPackedPositionChild(packedPos)
                                    // A child row adds both group and child indices to indices;
                                    // the generic path writes them as "-".
                                    if (childInGroupIdx != -1) {
                                        if (indices == null) {
                                            indices = ArrayList(4)
                                        }
                                        indices.add(groupIdx.toString())
                                        indices.add(childInGroupIdx.toString())
                                        top += "/ELVG[-]/ELVC[-]/$className[0]"
                                        bottom =
                                                "${bottom}/ELVG[$groupIdx]/ELVC[$childInGroupIdx]/$className[0]"
                                    } else {
                                        if (indices == null) {
                                            indices = ArrayList(4)
                                        }
                                        indices.add(groupIdx.toString())
                                        top += "/ELVG[-]/$className[0]"
                                        bottom = "${bottom}/ELVG[$groupIdx]/$className[0]"
                                    }
                                }
                            } else if (parent is AdapterView<*> || ListUtils.isAndroidXRecyclerView(parent) ||
                                    (ListUtils.hasAndroidXViewPager && parent is ViewPager) ||
                                    ListUtils.isSupportRecyclerView(parent) ||
                                    (ListUtils.hasSupportViewPager && parent is ViewPager)) {
                                // If the container carries a list under tag key 84159247, viewIdx
                                // is wrapped into its range and picks the item content; e.g. 3
                                // entries and viewIdx 7 give entry 1. The wrapped value is also
                                // what goes into indices and bottom.
                                val itemTags = parent.getTag(84159247)
                                if (itemTags is List<*>) {
                                    if (itemTags.size > 0) {
                                        viewIdx %= itemTags.size
                                        content = WidgetUtils.getContent(itemTags[viewIdx] as String)
                                    }
                                }
                                if (indices == null) {
                                    indices = ArrayList(4)
                                }
                                indices.add(viewIdx.toString())
                                // List containers put "-" in the generic path, so every item of
                                // one list shares one element_path and is told apart by positions.
                                top = "$top/$className[-]"
                                bottom = "${bottom}/$className[$viewIdx]"
                            } else {
                                // Content of a SwipeRefreshLayout is always recorded as index 0,
                                // whatever its child position.
                                if ((ListUtils.hasAndroidXSwipeRefreshLayout && parent is SwipeRefreshLayout) ||
                                        (ListUtils.hasSupportSwipeRefreshLayout && parent is SwipeRefreshLayout)) {
                                    viewIdx = 0
                                }

                                // Plain containers use the same child index in both paths.
                                bottom = "${bottom}/$className[$viewIdx]"
                                top = "$top/$className[$viewIdx]"
                            }

                            // Appends the child's identifier, if any; once a child with tag key
                            // 84159242 is met, p stays true for deeper views.
                            val childTag = WidgetUtils.getIdentifier(child, p)
                            if (childTag != null) {
                                if (child.getTag(84159242) != null) {
                                    p = true
                                }
                                bottom += "#$childTag"
                                top += "#$childTag"
                            }
                        }

                        // All entries above index 0 are ViewGroups, so this break only stops after
                        // the exposed view itself; otherwise the child becomes the parent for the
                        // next step.
                        if (child !is ViewGroup) {
                            break
                        } else {
                            parent = child
                        }
                    }
                }
                // page info
                var pageName: String? = ""
                val displayId = exposedView.display?.displayId ?: 0

                // On the activity display, the page is the last page in PageStack, falling back to
                // the activity class name when that name is empty.
                if (WidgetUtils.isActivityDisplay(exposedView.context, displayId)) {
                    val topPage = PageStack.lastPage
                    pageName = if (topPage != null) topPage.name else ""
                    if (TextUtils.isEmpty(pageName)) {
                        pageName = activity!!.javaClass.name
                    }
                } else {
                    // 非当前 Activity 窗口
                    if (PageStack.displayPages.containsKey(displayId)) {
                        val pageStack = PageStack.displayPages[displayId]
                        if (pageStack != null && !pageStack.isEmpty()) {
                            pageName = pageStack.last.name
                        }
                    }
                }

                val pageTitle = ActivityUtils.getTitle(activity)

                // common data of widget
                // 自定义ID
                val customData = exposedView.getTag(R.id.applog_tag_view_id)
                // The element id is the custom id tag if it is a non-empty string; otherwise the
                // resource entry name of the view id; otherwise "".
                var elementId = customData as String?

                if (customData == null || TextUtils.isEmpty(elementId)) {
                    if (exposedView.id != View.NO_ID) {
                        try {
                            elementId = exposedView.resources.getResourceEntryName(
                                    exposedView.id)
                        } catch (ignored: Resources.NotFoundException) {
                            // View 找不到对应的 Resource，ignored
                            elementId = ""
                        } catch (throwable: Throwable) {
                            Logger.global().errorWithTags(Collections.singletonList(
                                    "WidgetUtils"),
                                    "Get view id failed", throwable)
                            elementId = ""
                        }
                    } else {
                        elementId = ""
                    }
                }

                // Order matters because checks run subclass before superclass: CheckBox,
                // RadioButton and ToggleButton before CompoundButton, and Button and
                // CheckedTextView before TextView. A CompoundButton that is neither Switch nor
                // SwitchCompat keeps "".
                var elementType: String? = ""
                if (exposedView is CheckBox) {
                    elementType = "CheckBox"
                } else if (exposedView is RadioButton) {
                    elementType = "RadioButton"
                } else if (exposedView is ToggleButton) {
                    elementType = "ToggleButton"
                } else if (exposedView is CompoundButton) {
                    if (ViewUtils.isInstanceOf(exposedView, "android.widget.Switch")) {
                        elementType = "Switch"
                    } else if (ViewUtils.isInstanceOf(
                                    exposedView, "androidx.appcompat.widget.SwitchCompat",
                                    "androidx.appcompat.widget.SwitchCompat")) {
                        elementType = "SwitchCompat"
                    }
                } else if (exposedView is Button) {
                    elementType = "Button"
                } else if (exposedView is CheckedTextView) {
                    elementType = "CheckedTextView"
                } else if (exposedView is TextView) {
                    elementType = "TextView"
                } else if (exposedView is ImageView) {
                    elementType = "ImageView"
                } else if (exposedView is RatingBar) {
                    elementType = "RatingBar"
                } else if (exposedView is SeekBar) {
                    elementType = "SeekBar"
                } else if (exposedView is Spinner) {
                    elementType = "Spinner"
                } else {
                    // TabLayout's TabView is looked up by name, so a missing Material library
                    // leaves isTabView false instead of failing.
                    var isTabView = false
                    try {
                        val tabView = ViewUtils.findClass(
                                "com.google.android.material.tabs.TabLayout\$TabView",
                                "com.google.android.material.tabs.TabLayout\$TabView")
                        isTabView = tabView != null && tabView.isAssignableFrom(exposedView.javaClass)
                    } catch (throwable: Throwable) {
                        Logger.global().errorWithTags(Collections.singletonList(
                                "WidgetUtils"), "Check isTabView failed", throwable)
                    }

                    if (isTabView) {
                        elementType = "TabLayout"
                    } else if (ViewUtils.isInstanceOf(
                                    exposedView, "com.google.android.material.navigation.NavigationView",
                                    "com.google.android.material.navigation.NavigationView")) {
                        elementType = "NavigationView"
                    } else if (exposedView is ViewGroup && ViewUtils.isInstanceOf(
                                    exposedView, "androidx.cardview.widget.CardView",
                                    "androidx.cardview.widget.CardView")) {
                        elementType = "CardView"
                    } else if (exposedView is ViewGroup && ViewUtils.isInstanceOf(
                                    exposedView, "com.google.android.material.navigation.NavigationView",
                                    "com.google.android.material.navigation.NavigationView")) {
                        elementType = "NavigationView"
                    } else {
                        try {
                            // Falls back to the class's canonical name, which Java gives as null
                            // for anonymous and local classes.
                            elementType = exposedView.javaClass.getCanonicalName()
                        } catch (throwable: Throwable) {
                            Logger.global().errorWithTags(Collections.singletonList(
                                    "WidgetUtils"),
                                    "getCanonicalName failed", throwable)
                        }
                    }
                }

                // Collects the view's texts, using the list item content when one was found.
                val datas = WidgetUtils.getTexts(exposedView, content)
                val elementWidth = exposedView.width
                val elementHeight = exposedView.height
                // Centre of the view in its own coordinates; e.g. 300x120 gives (150, 60).
                val elementX = elementWidth / 2
                val elementY = elementHeight / 2

                exposureEvent = ExposureEvent(pageName, pageTitle, top, elementId, elementType,
                        elementWidth, elementHeight, elementX, elementY, datas, indices)
            }
        }

        // No event was built (gate failed or the view is ignored), so nothing is tracked.
        if (exposureEvent == null) return@runSafely
        // page_key carries the page name and element_path the generic top path; positions and
        // texts are added only when non-empty.
        val json = JSONObject()
        try {
            json.put("page_key", exposureEvent!!.pageKey)
            json.put("page_title", exposureEvent!!.pageTitle)
            json.put("element_path", exposureEvent!!.elementPath)
            json.put("element_width", exposureEvent!!.elementWidth)
            json.put("element_height", exposureEvent!!.elementHeight)
            json.put("element_id", exposureEvent!!.elementId)
            json.put("element_type", exposureEvent!!.elementType)
            if (exposureEvent!!.positions != null && !exposureEvent!!.positions!!.isEmpty()) {
                json.put("positions", JSONArray(exposureEvent!!.positions))
            }
            if (exposureEvent!!.texts != null && !exposureEvent!!.texts!!.isEmpty()) {
                json.put("texts", JSONArray(exposureEvent!!.texts))
            }

            // The caller's extra properties, if any, are combined with the event JSON through
            // ViewUtils.mergeJson.
            exposure?.run {
                val properties = this.properties
                if (properties != null) {
                    ViewUtils.mergeJson(properties, json)
                }
            }
        } catch (e: Exception) {
            // A JSON failure is logged, and the event is still tracked with the fields added so
            // far.
            appLog.logger.error(7,
                    "JSON handle failed", e)
        }

        appLog.trackEvent(eventName, json)
    }

    /**
     * Catches every Throwable, including Errors, and logs it; callers always get Unit back and
     * never see the failure.
     */
    fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            appLog.logger.error(7,
                    "Run task failed", e)
        }
    }

    /**
     * Removes the view's record from its activity's map; in diagnosis mode it also unwraps the
     * DebugDrawable wrappers back to their source drawables. A view with no activity or no record
     * is left as is.
     */
    fun disposeViewExposure(view: View) = runSafely {
        val activity = ViewUtils.findActivity(view.context)
        if (activity != null) {
            val viewsMap = activitiesMap[activity]
            val remove = viewsMap?.remove(view)
            if (remove != null && remove.data.config?.visualDiagnosis == true) {
                if (view is ImageView && view.drawable is DebugDrawable) {
                    val sourceDrawable = (view.drawable as DebugDrawable).source
                    view.setImageDrawable(sourceDrawable)
                }
                if (view.background is DebugDrawable) {
                    val sourceDrawable = (view.background as DebugDrawable).source
                    view.background = sourceDrawable
                }
            }
        }
    }

    /**
     * 监听视图曝光变化
     *
     * @param view 待监听的 View
     */
    fun observeViewExposure(view: View) = observeViewExposure(view, null)

    /**
     * 监听视图曝光变化
     *
     * @param view 待监听的 View
     * @param exposure 曝光事件信息
     */
    fun observeViewExposure(view: View, exposure: ViewExposureData?) = runSafely {
        // Works only when exposure is enabled in the init config; otherwise it logs a warning. A
        // view whose context leads to no Activity is silently skipped.
        if (appLog.getInitConfig().exposureEnabled) {
            val activity = ViewUtils.findActivity(view.context) ?: return@runSafely
            // The record always carries a config, either the caller's or globalConfig.
            val data = (exposure ?: ViewExposureData()).let { it.copy(config = it.config ?: globalConfig) }
            // Listeners are added only when the first view of an activity is seen. Each callback
            // cancels any pending scan and posts a new one, so a burst of layout and scroll
            // changes produces one scan.
            activitiesMap.getOrPut(activity) {
                val scan = { mainHandler.removeCallbacks(viewTreeChangeCallback); mainHandler.post(viewTreeChangeCallback); Unit }
                activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(scan)
                activity.window.decorView.viewTreeObserver.addOnScrollChangedListener(scan)
                WeakHashMap()
            }[view] = ViewExposureRecord(data)
            if (data.config?.visualDiagnosis == true) {
                // Wraps the image and background in DebugDrawable so scans can tint them and
                // disposeViewExposure can restore the source.
                if (view is ImageView) view.setImageDrawable(DebugDrawable(view.drawable))
                view.background = DebugDrawable(view.background)
            }
            // Schedules a scan right away, so a view that is already on screen reports without
            // waiting for a layout or scroll change.
            mainHandler.post(viewTreeChangeCallback)
            return@runSafely
        }
        appLog.getInitConfig()
        appLog.logger.warn(7,
                null, "[ViewExposure] observe failed: InitConfig.exposureEnabled is not true.")
    }
}
