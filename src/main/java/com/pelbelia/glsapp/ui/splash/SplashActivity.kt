package com.pelbelia.glsapp.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelbelia.glsapp.data.local.SessionPreferences
import com.pelbelia.glsapp.data.remote.FirebaseManager
import com.pelbelia.glsapp.databinding.ActivitySplashBinding
import com.pelbelia.glsapp.ui.auth.AuthActivity
import com.pelbelia.glsapp.ui.main.MainActivity

/**
 * The launcher screen: sets up Firebase before any repository is made, then opens home for a
 * signed-in candidate and login for everyone else.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)

        FirebaseManager.init(applicationContext)

        val next = if (SessionPreferences.getInstance(applicationContext).isLoggedIn) MainActivity::class.java else AuthActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
