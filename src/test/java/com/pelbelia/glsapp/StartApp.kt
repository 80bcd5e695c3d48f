/*
 * Runs the app headlessly under Robolectric as one JUnit test. With the session cleared, it builds
 * the activity the manifest marks as launcher, then builds the first activity that one starts and
 * prints every shown text in its window. printTexts walks the view tree depth first, prints a
 * TextView's text, or its hint in brackets when the text is blank, and skips hidden branches.
 */
package com.pelbelia.glsapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelbelia.glsapp.data.local.SessionPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app in its host: launches the manifest's launcher activity, follows the screen it
 * opens and prints that screen's visible texts. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Clearing the session first keeps the launcher's choice of next screen from depending on
        // a session left by earlier runs.
        SessionPreferences.getInstance(app).clearSession()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        println("Launched ${activity.javaClass.simpleName}")
        // Only the first started activity is followed; if the launcher starts none, the launcher's
        // own window is printed.
        val next: Intent? = shadowOf(activity).nextStartedActivity
        if (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            // Idling the main looper runs posted work, so texts set after setup are in place
            // before printing.
            shadowOf(Looper.getMainLooper()).idle()
        }
        println("Showing ${activity.javaClass.simpleName}:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is not visible, so returning here prunes
        // the whole hidden subtree.
        if (!view.isShown) return
        if (view is TextView) {
            if (view.text.isNotBlank()) println("  " + view.text) else if (!view.hint.isNullOrBlank()) println("  [${view.hint}]")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
