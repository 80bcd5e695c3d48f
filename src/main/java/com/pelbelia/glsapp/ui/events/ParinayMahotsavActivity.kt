/*
 * Shows an event screen whose toolbar back arrow closes it and whose booking button opens a dialog
 * with three choices: open the phone dialer with a number filled in, open the contact support
 * screen, or dismiss.
 */
package com.pelbelia.glsapp.ui.events

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelbelia.glsapp.databinding.ActivityParinayMahotsavBinding
import com.pelbelia.glsapp.ui.contact.ContactSupportActivity

class ParinayMahotsavActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setupToolbar and setupListeners run, because both read it.
     */
    private lateinit var binding: ActivityParinayMahotsavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParinayMahotsavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must stay after the binding assignment, since reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        setupToolbar()
        setupListeners()
    }

    private fun setupToolbar() {
        binding.eventsToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupListeners() {
        binding.btnBookSpot.setOnClickListener {
            // Material dialog prompting registration/booking options
            MaterialAlertDialogBuilder(this)
                .setTitle("Parinay Mahotsav 2026 Registration")
                .setMessage("Registration & Spot Booking is currently open! Please contact Example Marriage Bureau support at +91 900000000 to complete your ₹551/- entry registration and obtain your Booklet entry.")
                .setPositiveButton("Call to Book") { _, _ ->
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+91900000000"))
                    // ACTION_DIAL only fills in the dialer and leaves the user to place the call,
                    // so no call permission is needed.
                    startActivity(intent)
                }
                .setNeutralButton("Send Inquiry") { _, _ ->
                    startActivity(Intent(this, ContactSupportActivity::class.java))
                }
                .setNegativeButton("Cancel", null)
                .show()
        }
    }
}
