/*
 * Lets a user sign in or create an account from one screen with two tabs, swapping which form is
 * visible and which tab is styled as active. Each button checks its inputs first and stops at the
 * first failing field, setting an error on it. Only then does it call the repository inside
 * lifecycleScope, with both buttons disabled and a progress bar shown while the call runs. On
 * success the returned profile is saved to the session preferences. Login then opens the main
 * screen, registration opens the biodata editor, and this activity finishes; on failure a toast
 * shows the error.
 */
package com.pelbelia.glsapp.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.data.local.SessionPreferences
import com.pelbelia.glsapp.data.remote.CandidateRepository
import com.pelbelia.glsapp.databinding.ActivityAuthBinding
import com.pelbelia.glsapp.ui.biodata.EditBiodataActivity
import com.pelbelia.glsapp.ui.main.MainActivity
import kotlinx.coroutines.launch

class AuthActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAuthBinding
    private lateinit var session: SessionPreferences
    private val repository = CandidateRepository()

    /**
     * Starts in login mode and is changed only by setTabMode, which also swaps the forms, so the
     * flag and the visible form change together.
     */
    private var isLoginMode = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        session = SessionPreferences.getInstance(applicationContext)

        setupTabToggles()
        setupListeners()
    }

    private fun setupTabToggles() {
        binding.tabLogin.setOnClickListener {
            // Tapping the tab that is already active does nothing, so styling is only reapplied on
            // a real switch.
            if (!isLoginMode) setTabMode(true)
        }
        binding.tabRegister.setOnClickListener {
            if (isLoginMode) setTabMode(false)
        }
    }

    /**
     * The active tab gets white with rose text and the other gray with slate text, and only the
     * matching form is shown; the two branches mirror each other, so change both together.
     */
    private fun setTabMode(loginMode: Boolean) {
        isLoginMode = loginMode
        if (isLoginMode) {
            binding.tabLogin.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.tabLogin.setTextColor(ContextCompat.getColor(this, R.color.rose_700))
            
            binding.tabRegister.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_50))
            binding.tabRegister.setTextColor(ContextCompat.getColor(this, R.color.slate_500))

            binding.layoutLoginForm.visibility = View.VISIBLE
            binding.layoutRegisterForm.visibility = View.GONE
        } else {
            binding.tabRegister.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.tabRegister.setTextColor(ContextCompat.getColor(this, R.color.rose_700))

            binding.tabLogin.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_50))
            binding.tabLogin.setTextColor(ContextCompat.getColor(this, R.color.slate_500))

            binding.layoutLoginForm.visibility = View.GONE
            binding.layoutRegisterForm.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        binding.btnLogin.setOnClickListener {
            val email = binding.etLoginEmail.text.toString().trim()
            // The password is trimmed too, so leading or trailing spaces are dropped before it is
            // sent.
            val password = binding.etLoginPassword.text.toString().trim()

            // Checks return at the first empty field, so at most one error is set per tap.
            if (email.isBlank()) {
                binding.etLoginEmail.error = "Please enter your email"
                return@setOnClickListener
            }
            if (password.isBlank()) {
                binding.etLoginPassword.error = "Please enter your password"
                return@setOnClickListener
            }

            performLogin(email, password)
        }

        binding.btnRegister.setOnClickListener {
            val email = binding.etRegEmail.text.toString().trim()
            val password = binding.etRegPassword.text.toString().trim()
            val confirm = binding.etRegConfirmPassword.text.toString().trim()

            if (email.isBlank()) {
                binding.etRegEmail.error = "Please enter your email"
                return@setOnClickListener
            }
            // Length is measured after trimming, e.g. "  abc12 " becomes "abc12", 5 characters,
            // and is rejected.
            if (password.length < 6) {
                binding.etRegPassword.error = "Password must be at least 6 characters"
                return@setOnClickListener
            }
            // Both sides are trimmed before comparing, so "secret1 " and "secret1" count as
            // matching.
            if (password != confirm) {
                binding.etRegConfirmPassword.error = "Passwords do not match"
                return@setOnClickListener
            }

            performRegister(email, password)
        }
    }

    private fun performLogin(email: String, pass: String) {
        // The buttons are disabled before launching, so a second tap cannot start another request
        // while one is pending.
        showLoading(true)
        lifecycleScope.launch {
            // login gives a Result, so exactly one of the two branches runs, and each first hides
            // the loading state.
            repository.login(email, pass).onSuccess { profile ->
                showLoading(false)
                // Save session
                session.saveSession(profile.id, profile.email, profile.fullName, profile.plan, profile.isApproved)
                
                // ifBlank falls back to "Candidate", e.g. an empty name gives "Welcome back,
                // Candidate!".
                Toast.makeText(this@AuthActivity, "Welcome back, ${profile.fullName.ifBlank { "Candidate" }}!", Toast.LENGTH_SHORT).show()
                
                // Redirect to home
                val intent = Intent(this@AuthActivity, MainActivity::class.java)
                startActivity(intent)
                // Finishing removes this screen, so going back from the main screen does not
                // return here.
                finish()
            }.onFailure { error ->
                showLoading(false)
                // Uses the exception's message when it has one, otherwise a generic text.
                Toast.makeText(this@AuthActivity, error.message ?: "Login failed", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun performRegister(email: String, pass: String) {
        showLoading(true)
        lifecycleScope.launch {
            repository.register(email, pass).onSuccess { profile ->
                showLoading(false)
                // Save session
                session.saveSession(profile.id, profile.email, profile.fullName, profile.plan, profile.isApproved)

                Toast.makeText(this@AuthActivity, "Account created! Please complete your biodata.", Toast.LENGTH_LONG).show()
                
                // Redirect to biodata screen for first-time completion
                val intent = Intent(this@AuthActivity, EditBiodataActivity::class.java)
                // The extra key is a plain string, so the receiving screen has to use the same
                // text to see the flag.
                intent.putExtra("IS_FIRST_TIME", true)
                startActivity(intent)
                finish()
            }.onFailure { error ->
                showLoading(false)
                Toast.makeText(this@AuthActivity, error.message ?: "Registration failed", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        // One switch covers both buttons, since a login or a registration may be the call in
        // progress.
        binding.authProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.btnLogin.isEnabled = !isLoading
        binding.btnRegister.isEnabled = !isLoading
    }
}
