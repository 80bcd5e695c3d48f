/*
 * Drives the seven-step biodata wizard through its Next button. It checks each step's field errors
 * and toasts, and then what a save writes to the stored profile and the session. The helpers read
 * an EditText's error or the step title and click Next. pick answers the image picker a button
 * starts: it registers a generated JPEG under a content URI and returns that URI as the activity
 * result. One test fills a nearly empty profile on a first run; the other loads a complete profile
 * and saves it unchanged.
 */
package com.pelbelia.glsapp.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.pelbelia.glsapp.AppTest
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.candidate
import com.pelbelia.glsapp.photoB64
import com.pelbelia.glsapp.ui.biodata.EditBiodataActivity
import com.pelbelia.glsapp.ui.main.MainActivity
import com.pelbelia.glsapp.util.ImageCompressor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class BiodataWizardTest : AppTest() {
    private lateinit var wizard: EditBiodataActivity

    private fun type(id: Int, text: String) = wizard.findViewById<EditText>(id).setText(text)
    private fun error(id: Int) = wizard.findViewById<EditText>(id).error?.toString()
    private fun step() = wizard.findViewById<TextView>(R.id.tvStepTitle).text.toString()
    private fun next() = click(wizard.findViewById(R.id.btnWizardNext))

    /** Answers the picker that the button opens with a JPEG of the given size. */
    private fun pick(button: Int, width: Int, height: Int) {
        click(wizard.findViewById(button))
        val picker = nextStarted(wizard)
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // Putting the button ID in the URI gives each picker its own stream.
        val uri = Uri.parse("content://picked/$button.jpg")
        // Registering the stream lets contentResolver.openInputStream, as used by ImageCompressor,
        // read these bytes for the URI.
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(jpeg))
        shadowOf(wizard).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun eachStepChecksItsFieldsAndSaveStoresTheWholeProfileThenGoesHomeAfterRegistering() {
        // The profile's name, birth date, mobile, city and caste are blank so the steps start
        // empty. It starts approved so the save can be seen to clear approval.
        signIn(candidate("me", "", dob = "").copy(mobile = "", city = "", caste = "", isApproved = true))
        wizard = launch(EditBiodataActivity::class.java, Intent(context, EditBiodataActivity::class.java).putExtra("IS_FIRST_TIME", true))
        // The state field being filled with Gujarat marks the form as loaded; clicking Next
        // earlier would race the load.
        waitFor { wizard.findViewById<EditText>(R.id.etState).text.toString() == "Gujarat" }

        next()
        assertEquals("Full Name is required", error(R.id.etFullName))
        type(R.id.etFullName, "Kiran Desai"); type(R.id.etFatherName, "Mahesh"); next()
        assertEquals("Surname is required", error(R.id.etSurname))
        type(R.id.etSurname, "Desai"); type(R.id.etCaste, "Patel"); next()
        assertEquals("Step 2 of 7: Birth & Astrological Details", step())

        // A day-first date is refused; only yyyy-MM-dd passes.
        type(R.id.etDob, "15/06/1995"); next()
        assertEquals("Enter valid date (YYYY-MM-DD)", error(R.id.etDob))
        // After the valid date, three clicks pass steps 2, 3 and 4, which ask for nothing more.
        type(R.id.etDob, "1995-06-15"); next(); next(); next()
        assertEquals("Step 5 of 7: Contact & Location", step())

        // Five digits fail the ten-digit check.
        type(R.id.etMobile, "98000"); next()
        assertEquals("Enter valid 10-digit mobile number", error(R.id.etMobile))
        type(R.id.etMobile, "9800000000"); next()
        assertEquals("City is required", error(R.id.etCity))
        type(R.id.etCity, "Surat"); next()

        // Step 6 needs a photo and an ID proof; missing images are reported by toast rather than
        // by a field error.
        next()
        assertEquals("Profile photograph is required", lastToast())
        // The photo is compressed asynchronously, so the success toast is awaited before the
        // preview is checked.
        pick(R.id.btnPickPhoto, 1000, 800)
        waitFor { lastToast() == "Photo attached successfully" }
        assertEquals(View.VISIBLE, wizard.findViewById<View>(R.id.ivPreviewPhoto).visibility)
        next()
        assertEquals("Government ID proof is required for verification", lastToast())
        pick(R.id.btnPickIdProof, 600, 1600)
        waitFor { wizard.findViewById<TextView>(R.id.tvIdStatus).text.toString() == "✓ ID Proof Selected (Ready to Save)" }
        next()

        next()
        assertEquals("Please accept the terms and consent checkbox", lastToast())
        wizard.findViewById<CheckBox>(R.id.cbConsent).isChecked = true
        next()
        opened(wizard, MainActivity::class.java)
        // On a first run, saving opens home and finishes the wizard.
        assertTrue(wizard.isFinishing)

        val saved = stored("me")
        // WhatsApp was never typed yet is saved equal to the mobile. status and disabled come from
        // the form's default choices, and forWhom comes from the stored profile.
        assertEquals(listOf("Kiran Desai", "Desai", "1995-06-15", "Surat", "9800000000", "9800000000", "Son", "Unmarried", "No"),
            with(saved) { listOf(fullName, surname, dob, city, mobile, whatsapp, forWhom, status, disabled) })
        assertFalse(saved.isApproved)
        assertTrue(saved.consentBook)
        // The 1000x800 photo became 500x400 and the 600x1600 ID became 300x800; each was scaled by
        // a single factor, 0.5, so it kept its shape.
        assertEquals(listOf(500, 400), ImageCompressor.base64ToBitmap(saved.photoB64)!!.let { listOf(it.width, it.height) })
        assertEquals(listOf(300, 800), ImageCompressor.base64ToBitmap(saved.idProofB64)!!.let { listOf(it.width, it.height) })
        // The session takes the new name and the cleared approval, so screens reading it see the
        // edit without a new login.
        assertEquals("Kiran Desai", session.fullName)
        assertFalse(session.isApproved)
    }

    @Test
    fun aStoredProfileFillsTheFormAndAStoredIdProofIsLocked() {
        val photo = photoB64()
        // One small image serves as both photo and ID proof, so the save can be checked to keep
        // the stored ID proof byte for byte.
        signIn(candidate("me", "Asha Patel", "Daughter").copy(fatherName = "Ramesh", surname = "Patel", mangal = "Yes", photoB64 = photo, idProofB64 = photo, consentBook = true))
        wizard = launch(EditBiodataActivity::class.java)

        waitFor { wizard.findViewById<EditText>(R.id.etFullName).text.toString() == "Asha Patel" }
        // Spinner items show a second-language label after the stored value; the stored Daughter
        // and Yes select them.
        assertEquals("Daughter (દીકરી)", wizard.findViewById<Spinner>(R.id.spinnerForWhom).selectedItem)
        assertEquals("Yes (હા)", wizard.findViewById<Spinner>(R.id.spinnerMangalDosha).selectedItem)
        assertEquals(View.VISIBLE, wizard.findViewById<View>(R.id.ivPreviewPhoto).visibility)
        val idButton = wizard.findViewById<Button>(R.id.btnPickIdProof)
        assertFalse(idButton.isEnabled)
        assertEquals("🔒 ID Proof Locked & Verified", idButton.text.toString())
        assertTrue(wizard.findViewById<CheckBox>(R.id.cbConsent).isChecked)

        // With every required field filled, six clicks reach the last step without stopping, and
        // the seventh saves.
        repeat(6) { next() }
        next()
        // Without IS_FIRST_TIME the save only finishes the wizard; no home screen is started.
        waitFor { wizard.isFinishing }
        assertEquals(photo, stored("me").idProofB64)
        assertEquals(null, shadowOf(wizard).nextStartedActivity)
    }

}
