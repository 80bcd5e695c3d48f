/*
 * Checks the splash routing and the login and register forms. Without a session the splash opens
 * login and finishes itself; with a session it opens the main screen. The form tests fill
 * EditTexts through the type helper, press a button, and read field errors, toasts, the session
 * and stored candidates.
 */
package com.pelbelia.glsapp.ui

import android.widget.EditText
import com.pelbelia.glsapp.AppTest
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.candidate
import com.pelbelia.glsapp.ui.auth.AuthActivity
import com.pelbelia.glsapp.ui.biodata.EditBiodataActivity
import com.pelbelia.glsapp.ui.main.MainActivity
import com.pelbelia.glsapp.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartAndAuthTest : AppTest() {

    @Test
    fun theStartOpensLoginWithNoSessionAndHomeWithOne() {
        val first = launch(SplashActivity::class.java)
        opened(first, AuthActivity::class.java)
        assertTrue(first.isFinishing)

        signIn(candidate("me", "Asha Patel"))
        opened(launch(SplashActivity::class.java), MainActivity::class.java)
    }

    private fun AuthActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun registerThroughTheFormOpensTheWizardAndRefusesAShortPasswordOrATakenEmail() {
        // Seeds an account whose email the register step must later refuse.
        store(candidate("old", "Ravi Shah").copy(email = "taken@example.com"))
        val auth = launch(AuthActivity::class.java)
        click(auth.findViewById(R.id.tabRegister))

        auth.type(R.id.etRegEmail, "new@example.com")
        auth.type(R.id.etRegPassword, "abc12")
        auth.type(R.id.etRegConfirmPassword, "abc12")
        click(auth.findViewById(R.id.btnRegister))
        // A five-character password fails the six-character minimum and sets an error on the
        // field.
        assertEquals("Password must be at least 6 characters", auth.findViewById<EditText>(R.id.etRegPassword).error)

        // This email differs from the stored one only in letter case and is still refused, so the
        // taken-email check ignores case.
        auth.type(R.id.etRegEmail, "Taken@example.com")
        auth.type(R.id.etRegPassword, "abc123")
        auth.type(R.id.etRegConfirmPassword, "abc123")
        click(auth.findViewById(R.id.btnRegister))
        waitFor { lastToast() == "An account with this email address is already registered." }
        // No screen is started when the email is taken.
        assertNull(shadowOf(auth).nextStartedActivity)

        auth.type(R.id.etRegEmail, "new@example.com")
        click(auth.findViewById(R.id.btnRegister))
        // Registration opens the biodata wizard with IS_FIRST_TIME set and stores a candidate
        // under the session's new id with the entered email.
        val wizard = opened(auth, EditBiodataActivity::class.java)
        assertTrue(wizard.getBooleanExtra("IS_FIRST_TIME", false))
        assertEquals("new@example.com", stored(session.candidateId!!).email)
    }

    @Test
    fun loginThroughTheFormOpensHomeAndRefusesAWrongPassword() {
        store(candidate("me", "Asha Patel", plan = "Gold"))
        val auth = launch(AuthActivity::class.java)

        auth.type(R.id.etLoginEmail, "me@example.com")
        auth.type(R.id.etLoginPassword, "wrong12")
        click(auth.findViewById(R.id.btnLogin))
        waitFor { lastToast() == "Invalid email or password. Please check your credentials." }
        // A wrong password shows a toast and leaves the session without a candidate id.
        assertNull(session.candidateId)

        // This password is expected to match the stored candidate; on success the id, full name
        // and plan are copied into the session.
        auth.type(R.id.etLoginPassword, "secret1")
        click(auth.findViewById(R.id.btnLogin))
        opened(auth, MainActivity::class.java)
        assertEquals(listOf("me", "Asha Patel", "Gold"), listOf(session.candidateId, session.fullName, session.plan))
    }
}
