/*
 * Helpers for an exposure tracker that inspect views and load optional classes by name.
 * ViewUtils.findClass returns the first loadable class of several names, or null, and the other
 * helpers build on it: ListUtils probes once for pager and refresh-layout classes, isInstanceOf
 * tests views against recycler classes, and WindowUtils caches the platform's window root classes.
 * WindowUtils.init must run before isDecorView, because until then both cached classes are null
 * and no view matches. WidgetUtils reads a view's entry name and texts, and PageStack holds shared
 * page state keyed by display id.
 */
package tracker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.LinkedList

/** View helpers of the exposure tracker. */
object ViewUtils {
    /**
     * A view at alpha 0 counts as hidden even when its visibility is VISIBLE, and the visibility
     * of its parents is not checked.
     */
    fun isVisible(view: View) = view.visibility == View.VISIBLE && view.alpha > 0f

    /**
     * Nested ContextWrappers are unwrapped through baseContext until an Activity turns up; null or
     * any other context gives null.
     */
    fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /**
     * Only the first name that loads is tested, so a later name is never tried once an earlier one
     * has loaded.
     */
    fun isInstanceOf(view: View, vararg classNames: String): Boolean {
        val type = findClass(*classNames)
        return type != null && type.isInstance(view)
    }

    fun findClass(vararg classNames: String): Class<*>? = classNames.firstNotNullOfOrNull {
        try { Class.forName(it) } catch (e: Throwable) { null }
    }

    fun mergeJson(src: JSONObject, dst: JSONObject) {
        src.keys().forEach { dst.put(it, src.get(it)) }
    }
}

/** Widget descriptions of the exposure tracker. */
object WidgetUtils {
    @Suppress("DEPRECATION")
    fun isActivityDisplay(context: Context, displayId: Int) =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.displayId == displayId

    /**
     * Anonymous classes have an empty simple name, so a class named a.b.Outer$1 falls back to
     * Outer$1.
     */
    fun getSimpleClassName(type: Class<*>): String = type.simpleName.ifEmpty { type.name.substringAfterLast('.') }

    fun getIdentifier(view: View, inIdentifiedTree: Boolean): String? =
        if (view.id == View.NO_ID) null else try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { null }

    fun getContent(text: String): String? = text.trim().ifEmpty { null }

    fun getTexts(view: View, content: String?): List<String>? {
        val texts = ArrayList<String>()
        // A given content replaces the walk of the view tree; otherwise every non-blank TextView
        // text is gathered depth-first, in child order.
        if (content != null) texts.add(content) else collectTexts(view, texts)
        return texts.ifEmpty { null }
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view is TextView) view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { texts.add(it) }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}

/** Window root classes of the platform. */
object WindowUtils {
    var decorViewClass: Class<*>? = null
    var popupDecorViewClass: Class<*>? = null

    fun init() {
        // Each field is looked up only while it is null, so a failed lookup is tried again on the
        // next call.
        if (decorViewClass == null) decorViewClass = ViewUtils.findClass("com.android.internal.policy.DecorView")
        if (popupDecorViewClass == null) popupDecorViewClass = ViewUtils.findClass("android.widget.PopupWindow\$PopupDecorView")
    }

    fun isDecorView(view: View) = view.javaClass == decorViewClass || view.javaClass == popupDecorViewClass
}

/** Which list and pager classes are present. */
object ListUtils {
    val hasAndroidXViewPager = ViewUtils.findClass("androidx.viewpager.widget.ViewPager") != null
    val hasSupportViewPager = ViewUtils.findClass("android.support.v4.view.ViewPager") != null
    val hasAndroidXSwipeRefreshLayout = ViewUtils.findClass("androidx.swiperefreshlayout.widget.SwipeRefreshLayout") != null
    val hasSupportSwipeRefreshLayout = ViewUtils.findClass("android.support.v4.widget.SwipeRefreshLayout") != null
    val hasCustomRecyclerView = false
    lateinit var customRecyclerViewClass: Class<*>
    lateinit var customGetChildAdapterPosition: Method

    fun isAndroidXRecyclerView(parent: ViewGroup) = ViewUtils.isInstanceOf(parent, "androidx.recyclerview.widget.RecyclerView")

    fun isSupportRecyclerView(parent: ViewGroup) = ViewUtils.isInstanceOf(parent, "android.support.v7.widget.RecyclerView")
}

/** A page of the page stack. */
class Page(val name: String?)

/** The pages on screen, the last one on top, and those of other displays. */
object PageStack {
    var lastPage: Page? = null
    val displayPages = HashMap<Int, LinkedList<Page>>()
}

/** Activity descriptions of the exposure tracker. */
object ActivityUtils {
    fun getTitle(activity: Activity?): String? = activity?.title?.toString()
}
