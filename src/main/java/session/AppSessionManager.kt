/*
 * Tracks open activities in a list fed by create and destroy callbacks. exitApp uses the list to
 * finish every activity, and clearSession wipes the stored user before doing the same.
 */
package session

import android.app.Activity
import com.elrivia.module_common.utils.UserStore

/**
 * The stack of open activities (each BaseActivity adds itself on create and leaves on destroy)
 * and the end of a session.
 */
object AppSessionManager {
    private val activities = mutableListOf<Activity>()

    fun onActivityCreated(activity: Activity) {
        activities.add(activity)
    }

    fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes every open activity.
     */
    fun exitApp() {
        // The loop runs over a copy because finishing an activity can lead to onActivityDestroyed
        // removing it from the list while the loop is still running.
        for (activity in activities.toList()) {
            activity.finish()
        }
    }

    /**
     * Drops the stored user and closes the app: used when a login is abandoned.
     */
    fun clearSession() {
        UserStore.instance.clearUser()
        exitApp()
    }
}
