/*
 * Shows a contact-support screen that offers a dial shortcut, an email shortcut and an inquiry
 * form that posts to CandidateRepository. onCreate inflates the binding, obtains the
 * SessionPreferences instance and then wires the UI; the session must be set before
 * prefillUserInfo reads it. A valid form submission builds an Inquiry, disables the button while
 * the repository call runs in lifecycleScope, then restores the button and reports the Result with
 * a Toast.
 */
package com.pelbelia.glsapp.ui.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelbelia.glsapp.data.local.SessionPreferences
import com.pelbelia.glsapp.data.model.Inquiry
import com.pelbelia.glsapp.data.remote.CandidateRepository
import com.pelbelia.glsapp.databinding.ActivityContactSupportBinding
import kotlinx.coroutines.launch

class ContactSupportActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContactSupportBinding
    private lateinit var session: SessionPreferences
    private val repository = CandidateRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        session = SessionPreferences.getInstance(applicationContext)

        setupToolbar()
        prefillUserInfo()
        setupListeners()
    }

    private fun setupToolbar() {
        binding.contactToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun prefillUserInfo() {
        val name = session.fullName
        // Prefill happens only for a non-blank name, so the field keeps any hint or existing text
        // otherwise.
        if (!name.isNullOrBlank()) {
            binding.etInqName.setText(name)
        }
    }

    private fun setupListeners() {
        // 1. Direct Hotline Call
        binding.layoutCallSupport.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+910000000000"))
            startActivity(intent)
        }

        // 2. Live Email launch
        binding.layoutEmailSupport.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps; when none is
            // installed startActivity throws, which the catch below turns into a Toast.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@matrimony.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Example Matrimony Inquiry")
            try {
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(this, "No email app found", Toast.LENGTH_SHORT).show()
            }
        }

        // 3. Inquiry Submission
        binding.btnSubmitInquiry.setOnClickListener {
            // Trimming first means input of only spaces counts as blank, and " 9876543210 "
            // becomes 10 characters and passes the length check.
            val name = binding.etInqName.text.toString().trim()
            val mobile = binding.etInqMobile.text.toString().trim()
            val message = binding.etInqMessage.text.toString().trim()

            // Checks run in field order and return on the first failure, so only one field shows
            // an error per tap.
            if (name.isBlank()) {
                binding.etInqName.error = "Name is required"
                return@setOnClickListener
            }
            // Only length is checked: "98765" (5) is rejected, any string of 10 or more characters
            // passes.
            if (mobile.length < 10) {
                binding.etInqMobile.error = "Enter valid mobile number"
                return@setOnClickListener
            }
            if (message.isBlank()) {
                binding.etInqMessage.error = "Message cannot be empty"
                return@setOnClickListener
            }

            submitInquiry(name, mobile, message)
        }
    }

    private fun submitInquiry(name: String, mobile: String, message: String) {
        binding.pbInquiry.visibility = View.VISIBLE
        // Disabling the button blocks repeat taps from sending duplicate inquiries while the call
        // is in flight.
        binding.btnSubmitInquiry.isEnabled = false

        // The id is "inq-" followed by the current time in milliseconds.
        val inq = Inquiry(
            "inq-${System.currentTimeMillis()}",
            name,
            mobile,
            message
        )

        // lifecycleScope is cancelled when the activity is destroyed, so the view updates below do
        // not run against a finished screen.
        lifecycleScope.launch {
            val result = repository.submitInquiry(inq)
            // Progress and button state are restored before branching, so both success and failure
            // leave the form usable again.
            binding.pbInquiry.visibility = View.GONE
            binding.btnSubmitInquiry.isEnabled = true

            result.onSuccess {
                Toast.makeText(this@ContactSupportActivity, "Inquiry submitted successfully! Our team will get back to you.", Toast.LENGTH_LONG).show()
                // Only the message is cleared on success; name and mobile stay for a follow-up
                // inquiry.
                binding.etInqMessage.text?.clear()
            }.onFailure { e ->
                Toast.makeText(this@ContactSupportActivity, "Failed to send inquiry: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
