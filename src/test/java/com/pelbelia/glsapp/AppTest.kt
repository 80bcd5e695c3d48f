package com.pelbelia.glsapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream
import java.time.Duration
import com.google.firebase.firestore.resetStore
import com.pelbelia.glsapp.data.local.SessionPreferences
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.data.remote.FirebaseManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Each test starts as the launcher does (Firebase set up), with an empty store and no session. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val context get() = RuntimeEnvironment.getApplication()
    val session get() = SessionPreferences.getInstance(context)

    @Before
    fun startClean() {
        resetStore()
        FirebaseManager.init(context)
        session.clearSession()
    }

    /** Runs the main looper a frame at a time (letting the repository's IO work finish) until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    /** Stores a profile as the bureau's admin program would. */
    fun store(profile: CandidateProfile) = runBlocking {
        FirebaseManager.getBiodatasCollection().document(profile.id).set(profile.toMap()).await()
    }

    fun stored(id: String): CandidateProfile = runBlocking {
        val doc = FirebaseManager.getBiodatasCollection().document(id).get().await()
        CandidateProfile.fromMap(doc.id, doc.data!!)
    }

    fun signIn(profile: CandidateProfile) {
        store(profile)
        session.saveSession(profile.id, profile.email, profile.fullName, profile.plan, profile.isApproved)
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(context, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Waits for the next activity that this one starts. */
    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        waitFor { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** Waits for the next activity that this one starts outside the app: its action and data. */
    fun startedOutside(from: Activity) = nextStarted(from).let { it.action to it.dataString }

    /** Waits for the next screen of the app that the activity opens and checks which one it is. */
    fun opened(from: Activity, expected: Class<*>): Intent =
        nextStarted(from).also { assertEquals(expected.name, it.component?.className) }

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}

fun candidate(
    id: String, name: String, forWhom: String = "Son", dob: String = "1995-06-15", plan: String = "Basic",
    approved: Boolean = true, blocked: Boolean = false, city: String = "Surat", caste: String = "Patel"
) = CandidateProfile(
    id = id, email = "$id@example.com", password = "secret1", plan = plan, isApproved = approved, isBlocked = blocked,
    forWhom = forWhom, fullName = name, dob = dob, city = city, caste = caste, createdAt = "2026-01-01",
    mobile = "9800000000"
)

/** A 40x50 photo as profiles store it: Base64 JPEG text. */
fun photoB64(): String = ByteArrayOutputStream().also {
    Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it)
}.toByteArray().let { Base64.encodeToString(it, Base64.NO_WRAP) }
