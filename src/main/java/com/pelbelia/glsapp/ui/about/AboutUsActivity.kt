/*
 * Shows the about screen by inflating its view binding as the content view, and closes the screen
 * when the toolbar's navigation icon is tapped.
 */
package com.pelbelia.glsapp.ui.about

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelbelia.glsapp.databinding.ActivityAboutUsBinding

class AboutUsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.aboutToolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
