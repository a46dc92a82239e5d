/*
 * Keeps a weak reference to the activity resumed most recently. The lifecycle callbacks that
 * update it are registered by the tracker on itself when it is constructed.
 */
package com.bytedance.bdtracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Follows the activity in the foreground through the application's lifecycle callbacks. */
class ActivityTracker(application: Application) : Application.ActivityLifecycleCallbacks {
    /**
     * A weak reference, so the tracker never keeps an activity alive. get() returns null when no
     * activity is tracked.
     */
    var currentActivity = WeakReference<Activity>(null)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check means that destroying some other activity leaves the current one in
        // place.
        if (currentActivity.get() === activity) currentActivity = WeakReference(null)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
