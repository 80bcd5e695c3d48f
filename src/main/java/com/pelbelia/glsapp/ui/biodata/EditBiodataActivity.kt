/*
 * Runs a seven-step wizard where a candidate fills in or edits a biodata profile and submits it.
 * onCreate builds the spinners, wires the buttons, starts an asynchronous fetch of the saved
 * profile and shows step 1. When the fetch succeeds, populateFields copies the profile into the
 * form. Next checks the current step with validateStep and moves forward, or calls submitBiodata
 * on the last step. submitBiodata merges the form values into currentProfile and saves the result.
 * Photo and ID proof images arrive through two picker launchers and are kept as Base64 strings in
 * fields that the validation and submit steps read.
 */
package com.pelbelia.glsapp.ui.biodata

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.data.local.SessionPreferences
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.data.remote.CandidateRepository
import com.pelbelia.glsapp.databinding.ActivityEditBiodataBinding
import com.pelbelia.glsapp.ui.main.MainActivity
import com.pelbelia.glsapp.util.ImageCompressor
import kotlinx.coroutines.launch

class EditBiodataActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEditBiodataBinding
    private lateinit var session: SessionPreferences
    private val repository = CandidateRepository()

    /**
     * Starts empty and is replaced by the fetched profile; submitBiodata builds its output with
     * copy() on it, so any profile property the form does not set keeps the fetched value.
     */
    private var currentProfile = CandidateProfile()
    /**
     * Always between 1 and totalSteps; showStep is the only place that changes it.
     */
    private var currentStep = 1
    /**
     * Must match the number of step layouts and titles in showStep; titles[step - 1] only covers
     * indices 0 to 6.
     */
    private val totalSteps = 7

    // Base64 strings for photo and ID proof
    private var photoB64: String? = null
    /**
     * Set by the ID picker or by the loaded profile; step 6 validation needs this and photoB64 to
     * be non-blank.
     */
    private var idProofB64: String? = null
    /**
     * Becomes true only when the loaded profile already has an ID proof; while it is true, the
     * picker is refused and submit sends the stored proof instead of idProofB64.
     */
    private var isIdProofLocked = false

    // Photo picker (for avatar/candidate photo)
    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // A cancelled pick, or a result without a data Uri, is ignored and leaves the current
            // photo unchanged.
            val uri = result.data?.data
            if (uri != null) {
                processAndSetPhoto(uri)
            }
        }
    }

    // ID proof picker
    private val idProofPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // As with the photo picker, only a successful result that carries a Uri is processed.
            val uri = result.data?.data
            if (uri != null) {
                processAndSetIdProof(uri)
            }
        }
    }

    /**
     * The order matters: spinner adapters must exist before loadExistingProfile can select spinner
     * values. The launchers above are registered during field initialisation, before the activity
     * starts, which the Activity Result API requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBiodataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        session = SessionPreferences.getInstance(applicationContext)

        setupToolbar()
        setupSpinners()
        setupListeners()
        // The fetch is asynchronous, so showStep(1) runs first and the fields are filled in later,
        // when the result arrives.
        loadExistingProfile()

        // Go to first step
        showStep(1)
    }

    /**
     * The toolbar's back arrow moves one step back, like Prev, and closes the screen only from
     * step 1.
     */
    private fun setupToolbar() {
        binding.editToolbar.setNavigationOnClickListener {
            if (currentStep > 1) {
                showStep(currentStep - 1)
            } else {
                finish()
            }
        }
    }

    /**
     * Each option string is saved with the part before " (" kept, and matched on load by prefix,
     * so the English text before the bracket must stay unique within each list.
     */
    private fun setupSpinners() {
        // 1. "For Whom" options
        val forWhomOptions = listOf("Self / Male (પોતે - યુવક)", "Self / Female (પોતે - યુવતી)", "Son (દીકરો)", "Daughter (દીકરી)", "Brother (ભાઈ)", "Sister (બહેન)")
        binding.spinnerForWhom.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, forWhomOptions)

        // 2. Mangal Dosha options
        val mangalOptions = listOf("No (ના)", "Yes (હા)", "Don't Know (ખબર નથી)")
        binding.spinnerMangalDosha.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, mangalOptions)

        // 3. Shani Dosha options
        val shaniOptions = listOf("No (ના)", "Yes (હા)", "Don't Know (ખબર નથી)")
        binding.spinnerShaniDosha.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, shaniOptions)

        // 4. Janmakshar options
        val janmaksharOptions = listOf("Yes (હા)", "No (ના)", "Flexible (માન્ય રાખશે)")
        binding.spinnerJanmakshar.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, janmaksharOptions)

        // 5. Blood Group
        val bloodOptions = listOf("A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-")
        binding.spinnerBlood.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, bloodOptions)

        // 6. Complexion
        val complexionOptions = listOf("Fair (ગોરો)", "Very Fair (ખૂબ ગોરો)", "Wheatish (ઘઉંવર્ણ)", "Dark (શ્યામ)")
        binding.spinnerComplexion.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, complexionOptions)

        // 7. Marital Status
        val statusOptions = listOf("Unmarried (અપરિણીત)", "Divorced (છૂટાછેડા)", "Widowed (વિધુર/વિધવા)", "Awaiting Divorce (છૂટાછેડા પ્રક્રિયા હેઠળ)")
        binding.spinnerStatus.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, statusOptions)

        // 8. Disability
        val disabledOptions = listOf("No (ના)", "Yes (હા)")
        binding.spinnerDisabled.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, disabledOptions)
    }

    private fun setupListeners() {
        binding.btnPickPhoto.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            }
            // Both pickers use ACTION_GET_CONTENT with an image MIME type, so the chooser lists
            // any app that can return an image Uri.
            photoPickerLauncher.launch(Intent.createChooser(intent, "Select Candidate Photo"))
        }

        binding.btnPickIdProof.setOnClickListener {
            // While the proof is locked the button is also disabled by populateFields; this check
            // still stops the picker if a click gets through.
            if (isIdProofLocked) {
                Toast.makeText(this, "ID Proof is verified and locked. It cannot be changed.", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            }
            idProofPickerLauncher.launch(Intent.createChooser(intent, "Select Government ID Proof"))
        }

        binding.btnWizardPrev.setOnClickListener {
            if (currentStep > 1) {
                showStep(currentStep - 1)
            }
        }

        // Next does nothing when the current step fails validation. On the last step it submits
        // the form instead of advancing.
        binding.btnWizardNext.setOnClickListener {
            if (validateStep(currentStep)) {
                if (currentStep < totalSteps) {
                    showStep(currentStep + 1)
                } else {
                    submitBiodata()
                }
            }
        }
    }

    /**
     * Compression runs inside lifecycleScope, so the work is cancelled if the activity is
     * destroyed. The photo is limited to 500x600 at quality 80, which is smaller than the ID
     * proof's 800x800.
     */
    private fun processAndSetPhoto(uri: Uri) {
        lifecycleScope.launch {
            val b64 = ImageCompressor.compressUriToBase64(this@EditBiodataActivity, uri, maxWidth = 500, maxHeight = 600, quality = 80)
            if (b64 != null) {
                // photoB64 is replaced only when compression returns a value, so a failed pick
                // keeps the previous photo.
                photoB64 = b64
                val bmp = ImageCompressor.base64ToBitmap(b64)
                binding.ivPreviewPhoto.visibility = View.VISIBLE
                binding.ivPreviewPhoto.setImageBitmap(bmp)
                Toast.makeText(this@EditBiodataActivity, "Photo attached successfully", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this@EditBiodataActivity, "Failed to process photo", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun processAndSetIdProof(uri: Uri) {
        // Checked again here, alongside the button guard, so a locked proof can never be
        // overwritten by a picker result.
        if (isIdProofLocked) return // Cannot change
        
        lifecycleScope.launch {
            val b64 = ImageCompressor.compressUriToBase64(this@EditBiodataActivity, uri, maxWidth = 800, maxHeight = 800, quality = 75)
            if (b64 != null) {
                idProofB64 = b64
                // The status line and its colour are changed only on success; on failure the
                // earlier status text stays.
                binding.tvIdStatus.text = "✓ ID Proof Selected (Ready to Save)"
                binding.tvIdStatus.setTextColor(getColor(R.color.emerald_600))
                Toast.makeText(this@EditBiodataActivity, "Government ID proof attached", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this@EditBiodataActivity, "Failed to process ID document", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Without a stored candidateId nothing is fetched, and the form stays blank with default
     * spinner positions. A failed fetch is also silent.
     */
    private fun loadExistingProfile() {
        val myId = session.candidateId ?: return
        lifecycleScope.launch {
            val result = repository.getCandidate(myId)
            if (result.isSuccess) {
                val profile = result.getOrThrow()
                currentProfile = profile
                populateFields(profile)
            }
        }
    }

    /**
     * Besides filling the form, this also sets photoB64, idProofB64 and the ID lock state, so the
     * form and those fields stay consistent with the loaded profile.
     */
    private fun populateFields(p: CandidateProfile) {
        // 1. For Whom
        setSpinnerSelection(binding.spinnerForWhom, p.forWhom)
        binding.etFullName.setText(p.fullName)
        binding.etFatherName.setText(p.fatherName)
        binding.etSurname.setText(p.surname)
        binding.etGotra.setText(p.gotra)
        binding.etCaste.setText(p.caste)
        binding.etSubCaste.setText(p.subCaste)
        binding.etNative.setText(p.native)

        // 2. Birth
        binding.etDob.setText(p.dob)
        binding.etTob.setText(p.tob)
        binding.etPob.setText(p.pob)
        setSpinnerSelection(binding.spinnerMangalDosha, p.mangal)
        setSpinnerSelection(binding.spinnerShaniDosha, p.shani)
        setSpinnerSelection(binding.spinnerJanmakshar, p.janmakshar)

        // 3. Physical
        binding.etHeight.setText(p.height)
        binding.etWeight.setText(p.weight)
        setSpinnerSelection(binding.spinnerBlood, p.blood)
        setSpinnerSelection(binding.spinnerComplexion, p.complexion)
        setSpinnerSelection(binding.spinnerStatus, p.status)
        setSpinnerSelection(binding.spinnerDisabled, p.disabled)
        binding.etDisabilityDetails.setText(p.disabilityDetails ?: "")

        // 4. Education
        binding.etEdu1.setText(p.edu1)
        binding.etEdu2.setText(p.edu2)
        binding.etJob.setText(p.job)
        binding.etSalary.setText(p.salary)

        // 5. Contact
        binding.etAddress.setText(p.address)
        binding.etCity.setText(p.city)
        binding.etTaluka.setText(p.taluka)
        binding.etDistrict.setText(p.district)
        // An empty or whitespace-only saved state or country shows the defaults, Gujarat and
        // India, instead of a blank field.
        binding.etState.setText(p.state.ifBlank { "Gujarat" })
        binding.etCountry.setText(p.country.ifBlank { "India" })
        binding.etPincode.setText(p.pincode)
        binding.etMobile.setText(p.mobile)
        binding.etWhatsapp.setText(p.whatsapp)

        // 6. Photos
        photoB64 = p.photoB64
        if (!photoB64.isNullOrBlank()) {
            val bmp = ImageCompressor.base64ToBitmap(photoB64)
            if (bmp != null) {
                binding.ivPreviewPhoto.visibility = View.VISIBLE
                binding.ivPreviewPhoto.setImageBitmap(bmp)
            }
        }

        idProofB64 = p.idProofB64
        // A non-blank stored proof locks the upload for the whole session. Otherwise the button
        // and status line are reset to the unlocked state.
        if (!idProofB64.isNullOrBlank()) {
            // Already uploaded, lock it!
            isIdProofLocked = true
            binding.btnPickIdProof.isEnabled = false
            binding.btnPickIdProof.text = "🔒 ID Proof Locked & Verified"
            binding.tvIdStatus.text = "✓ ID Proof Uploaded & Verified (Cannot be changed after submission for identity security)"
            binding.tvIdStatus.setTextColor(getColor(R.color.emerald_600))
        } else {
            isIdProofLocked = false
            binding.btnPickIdProof.isEnabled = true
            binding.btnPickIdProof.text = "Upload ID Proof"
            binding.tvIdStatus.text = "Upload Aadhaar / Voter ID / PAN (One-time upload)"
            binding.tvIdStatus.setTextColor(getColor(R.color.slate_600))
        }

        // 7. Consent
        binding.cbConsent.isChecked = p.consentBook
    }

    /**
     * Selects the first item that starts with, or equals, the value, ignoring case. Stored values
     * have the " (...)" suffix removed, so for example "No" selects "No (ના)". If nothing matches,
     * the spinner keeps its current selection.
     */
    private fun setSpinnerSelection(spinner: Spinner, value: String) {
        val adapter = spinner.adapter ?: return
        for (i in 0 until adapter.count) {
            val item = adapter.getItem(i).toString()
            if (item.startsWith(value, ignoreCase = true) || item.equals(value, ignoreCase = true)) {
                spinner.setSelection(i)
                break
            }
        }
    }

    /**
     * Updates the progress bar, the percentage, which layout is visible, the Prev button, the
     * title and the Next label, all from the step number. The percentage uses integer division:
     * for step 3 it is 3*100/7 = 42, and for step 7 it is 100.
     */
    private fun showStep(step: Int) {
        currentStep = step
        binding.pbWizardStep.progress = step
        val pct = (step * 100 / totalSteps)
        binding.tvStepProgressText.text = "$pct%"

        // Update layout visibility
        binding.layoutStep1.visibility = if (step == 1) View.VISIBLE else View.GONE
        binding.layoutStep2.visibility = if (step == 2) View.VISIBLE else View.GONE
        binding.layoutStep3.visibility = if (step == 3) View.VISIBLE else View.GONE
        binding.layoutStep4.visibility = if (step == 4) View.VISIBLE else View.GONE
        binding.layoutStep5.visibility = if (step == 5) View.VISIBLE else View.GONE
        binding.layoutStep6.visibility = if (step == 6) View.VISIBLE else View.GONE
        binding.layoutStep7.visibility = if (step == 7) View.VISIBLE else View.GONE

        // Update Prev Button
        binding.btnWizardPrev.visibility = if (step > 1) View.VISIBLE else View.INVISIBLE

        // Update titles and next button text
        val titles = listOf(
            "Step 1 of 7: Personal & Family Details",
            "Step 2 of 7: Birth & Astrological Details",
            "Step 3 of 7: Physical Attributes",
            "Step 4 of 7: Education & Occupation",
            "Step 5 of 7: Contact & Location",
            "Step 6 of 7: Documents & Verification",
            "Step 7 of 7: Consent & Submission"
        )
        binding.tvStepTitle.text = titles[step - 1]
        binding.btnWizardNext.text = if (step == totalSteps) "Save & Submit Biodata" else "Next Step →"
    }

    /**
     * Only the first failing field is flagged per call, and the method returns at once. Steps 3
     * and 4, and any other step number, have no checks and always pass.
     */
    private fun validateStep(step: Int): Boolean {
        when (step) {
            1 -> {
                if (binding.etFullName.text.toString().trim().isBlank()) {
                    binding.etFullName.error = "Full Name is required"
                    return false
                }
                if (binding.etFatherName.text.toString().trim().isBlank()) {
                    binding.etFatherName.error = "Father's Name is required"
                    return false
                }
                if (binding.etSurname.text.toString().trim().isBlank()) {
                    binding.etSurname.error = "Surname is required"
                    return false
                }
            }
            2 -> {
                val dob = binding.etDob.text.toString().trim()
                // Only the shape is checked: "2023-13-45" passes, while "1/2/2000" fails.
                if (dob.isBlank() || !dob.matches(Regex("\\d{4}-\\d{2}-\\d{2}"))) {
                    binding.etDob.error = "Enter valid date (YYYY-MM-DD)"
                    return false
                }
            }
            5 -> {
                val mobile = binding.etMobile.text.toString().trim()
                // Only the length is checked: "98765" fails, and any string of 10 or more
                // characters passes.
                if (mobile.length < 10) {
                    binding.etMobile.error = "Enter valid 10-digit mobile number"
                    return false
                }
                if (binding.etCity.text.toString().trim().isBlank()) {
                    binding.etCity.error = "City is required"
                    return false
                }
            }
            6 -> {
                // Photo and ID proof errors are shown as toasts because there is no text field to
                // attach an error to.
                if (photoB64.isNullOrBlank()) {
                    Toast.makeText(this, "Profile photograph is required", Toast.LENGTH_SHORT).show()
                    return false
                }
                if (idProofB64.isNullOrBlank()) {
                    Toast.makeText(this, "Government ID proof is required for verification", Toast.LENGTH_SHORT).show()
                    return false
                }
            }
            7 -> {
                if (!binding.cbConsent.isChecked) {
                    Toast.makeText(this, "Please accept the terms and consent checkbox", Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }
        return true
    }

    private fun submitBiodata() {
        // Without a candidateId in the session, submitting returns silently and leaves the button
        // enabled.
        val myId = session.candidateId ?: return
        
        // Build the final profile from the current inputs in all fields
        val forWhomClean = binding.spinnerForWhom.selectedItem.toString().substringBefore(" (").trim()

        // Combine edited text with existing approval/verified states from currentProfile
        val updatedProfile = currentProfile.copy(
            // Keep ID
            id = myId,
            // Form text outputs:
            forWhom = forWhomClean,
            fullName = binding.etFullName.text.toString().trim(),
            fatherName = binding.etFatherName.text.toString().trim(),
            surname = binding.etSurname.text.toString().trim(),
            gotra = binding.etGotra.text.toString().trim(),
            caste = binding.etCaste.text.toString().trim(),
            subCaste = binding.etSubCaste.text.toString().trim(),
            native = binding.etNative.text.toString().trim(),

            dob = binding.etDob.text.toString().trim(),
            tob = binding.etTob.text.toString().trim(),
            pob = binding.etPob.text.toString().trim(),
            mangal = binding.spinnerMangalDosha.selectedItem.toString().substringBefore(" ("),
            shani = binding.spinnerShaniDosha.selectedItem.toString().substringBefore(" ("),
            janmakshar = binding.spinnerJanmakshar.selectedItem.toString().substringBefore(" ("),

            height = binding.etHeight.text.toString().trim(),
            weight = binding.etWeight.text.toString().trim(),
            blood = binding.spinnerBlood.selectedItem.toString(),
            complexion = binding.spinnerComplexion.selectedItem.toString(),
            status = binding.spinnerStatus.selectedItem.toString().substringBefore(" ("),
            disabled = binding.spinnerDisabled.selectedItem.toString().substringBefore(" ("),
            disabilityDetails = binding.etDisabilityDetails.text.toString().trim().ifBlank { null },

            edu1 = binding.etEdu1.text.toString().trim(),
            edu2 = binding.etEdu2.text.toString().trim(),
            job = binding.etJob.text.toString().trim(),
            salary = binding.etSalary.text.toString().trim(),

            address = binding.etAddress.text.toString().trim(),
            city = binding.etCity.text.toString().trim(),
            taluka = binding.etTaluka.text.toString().trim(),
            district = binding.etDistrict.text.toString().trim(),
            state = binding.etState.text.toString().trim(),
            country = binding.etCountry.text.toString().trim(),
            pincode = binding.etPincode.text.toString().trim(),
            mobile = binding.etMobile.text.toString().trim(),
            whatsapp = binding.etWhatsapp.text.toString().trim().ifBlank { binding.etMobile.text.toString().trim() },

            photoB64 = photoB64,
            idProofB64 = if (isIdProofLocked) currentProfile.idProofB64 else idProofB64,
            consentBook = binding.cbConsent.isChecked
        )

        // Disabling the button blocks a second submit while the save is running. The failure
        // branch turns it back on.
        binding.btnWizardNext.isEnabled = false
        binding.btnWizardNext.text = "Submitting..."

        lifecycleScope.launch {
            // isSelfEdit = true is passed through to the repository, and this screen does not act
            // on it itself.
            val result = repository.saveBiodata(updatedProfile, isSelfEdit = true)
            // On success the session's name is updated and isApproved is set to false, so the rest
            // of the app treats the profile as pending. On failure the button is restored and the
            // error message is shown.
            result.fold(
                onSuccess = {
                    // Set session info directly
                    session.fullName = updatedProfile.fullName
                    session.isApproved = false // Starts as unverified/pending!
                    
                    Toast.makeText(this@EditBiodataActivity, "Biodata submitted! It is now under verification.", Toast.LENGTH_LONG).show()
                    // Right after registering there is no screen below this one: go on to home.
                    if (intent.getBooleanExtra("IS_FIRST_TIME", false)) {
                        // With IS_FIRST_TIME set, MainActivity is started before finish(), so
                        // closing this screen does not leave the user with nothing underneath.
                        // Otherwise finish() alone returns to the screen that opened this one.
                        startActivity(Intent(this@EditBiodataActivity, MainActivity::class.java))
                    }
                    finish()
                },
                onFailure = { err ->
                    binding.btnWizardNext.isEnabled = true
                    binding.btnWizardNext.text = "Save & Submit Biodata"
                    Toast.makeText(this@EditBiodataActivity, "Submission failed: ${err.message}", Toast.LENGTH_LONG).show()
                }
            )
        }
    }
}
