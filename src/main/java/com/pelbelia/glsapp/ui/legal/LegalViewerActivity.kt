package com.pelbelia.glsapp.ui.legal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelbelia.glsapp.databinding.ActivityLegalViewerBinding

/**
 * Shows one legal page, chosen by the LEGAL_TYPE extra (TERMS, PRIVACY or REFUND). The texts ship
 * in assets/legal/.
 */
class LegalViewerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLegalViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLegalViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.legalToolbar.setNavigationOnClickListener { finish() }

        // Any other or missing type shows the terms.
        val (title, file) = when (intent.getStringExtra("LEGAL_TYPE")) {
            "PRIVACY" -> "Privacy Policy" to "privacy.txt"
            "REFUND" -> "Refund & Cancellation Policy" to "refund.txt"
            else -> "Terms & Conditions" to "terms.txt"
        }
        binding.legalToolbar.title = title
        binding.tvLegalTitle.text = title
        binding.tvLegalDate.text = "Last updated: 01 January 2026"
        binding.tvLegalContent.text = assets.open("legal/$file").bufferedReader().use { it.readText() }
    }
}
