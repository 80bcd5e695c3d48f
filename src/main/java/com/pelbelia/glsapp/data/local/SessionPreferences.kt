/*
 * Keeps the signed-in candidate's session in a private SharedPreferences file and exposes each
 * stored value as a read/write property. getInstance lazily builds one shared instance. Each
 * property setter writes its single key with an asynchronous apply. saveSession writes all five
 * keys in one batch, and clearSession empties the file. isLoggedIn is derived from candidateId
 * alone.
 */
package com.pelbelia.glsapp.data.local

import android.content.Context
import android.content.SharedPreferences

class SessionPreferences(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREF_NAME = "gls_session_prefs"
        private const val KEY_CANDIDATE_ID = "key_candidate_id"
        private const val KEY_EMAIL = "key_email"
        private const val KEY_FULL_NAME = "key_full_name"
        private const val KEY_PLAN = "key_plan"
        private const val KEY_IS_APPROVED = "key_is_approved"

        // Volatile makes the instance stored inside the lock visible to threads that take the
        // unlocked first check in getInstance.
        @Volatile
        private var INSTANCE: SessionPreferences? = null

        fun getInstance(context: Context): SessionPreferences {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock means two threads that both saw null still
                // create only one instance. The application context is stored so the singleton
                // does not keep whatever context the caller passed.
                INSTANCE ?: SessionPreferences(context.applicationContext).also { INSTANCE = it }
            }
        }
    }

    var candidateId: String?
        get() = prefs.getString(KEY_CANDIDATE_ID, null)
        set(value) = prefs.edit().putString(KEY_CANDIDATE_ID, value).apply()

    var email: String?
        get() = prefs.getString(KEY_EMAIL, null)
        set(value) = prefs.edit().putString(KEY_EMAIL, value).apply()

    var fullName: String?
        get() = prefs.getString(KEY_FULL_NAME, null)
        set(value) = prefs.edit().putString(KEY_FULL_NAME, value).apply()

    var plan: String
        get() = prefs.getString(KEY_PLAN, "Basic") ?: "Basic"
        set(value) = prefs.edit().putString(KEY_PLAN, value).apply()

    var isApproved: Boolean
        get() = prefs.getBoolean(KEY_IS_APPROVED, false)
        set(value) = prefs.edit().putBoolean(KEY_IS_APPROVED, value).apply()

    /**
     * A blank ID also counts as logged out, so "" or "  " gives false.
     */
    val isLoggedIn: Boolean get() = !candidateId.isNullOrBlank()

    /**
     * All values go through one editor and one apply, so they are committed together. A null plan
     * is stored as "Basic", and a null name removes the stored name.
     */
    fun saveSession(id: String, email: String, name: String?, plan: String?, approved: Boolean) {
        prefs.edit()
            .putString(KEY_CANDIDATE_ID, id)
            .putString(KEY_EMAIL, email)
            .putString(KEY_FULL_NAME, name)
            .putString(KEY_PLAN, plan ?: "Basic")
            .putBoolean(KEY_IS_APPROVED, approved)
            .apply()
    }

    fun clearSession() {
        // This also removes the plan and approval keys, so afterwards plan reads "Basic" and
        // isApproved reads false.
        prefs.edit().clear().apply()
    }
}
