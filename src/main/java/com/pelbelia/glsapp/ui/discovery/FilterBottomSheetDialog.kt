/*
 * Shows a filter form, filled in from the criteria passed to the constructor, and hands a freshly
 * built FilterCriteria to onApply when the user applies or resets. The form is set up in
 * onViewCreated in a fixed order: spinner adapters first, then the saved values, then the button
 * listeners. Both buttons call onApply before dismiss. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.pelbelia.glsapp.ui.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelbelia.glsapp.data.model.FilterCriteria
import com.pelbelia.glsapp.databinding.BottomSheetFilterBinding

/**
 * The current criteria fill the form, and onApply receives the new criteria before the sheet
 * closes. The defaults only let the system recreate the sheet, which then closes itself.
 */
class FilterBottomSheetDialog(
    private var initialCriteria: FilterCriteria = FilterCriteria(),
    private val onApply: (FilterCriteria) -> Unit = {}
) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetFilterBinding? = null
    // Throws if read before onCreateView or after onDestroyView, so only code that runs while the
    // view exists may use it.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated after rotation or a restored process has lost its onApply.
        if (savedInstanceState != null) { dismiss(); return }

        // The adapters must be in place before populateCurrentCriteria calls setSelection, so that
        // each position points into an option list.
        setupSpinners()
        populateCurrentCriteria()
        setupListeners()
    }

    private fun setupSpinners() {
        // Marital Status Spinner
        val ctx = requireContext()
        // Apply sends the selected text itself, so these strings and their order must match the
        // string-to-position maps in populateCurrentCriteria.
        val statusOptions = listOf("All", "Unmarried", "Divorced", "Widowed")
        val statusAdapter = ArrayAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, statusOptions)
        binding.spinnerMaritalStatus.adapter = statusAdapter

        // Mangal Spinner
        val mangalOptions = listOf("All", "No", "Yes", "Partial", "Don't Know")
        val mangalAdapter = ArrayAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, mangalOptions)
        binding.spinnerMangal.adapter = mangalAdapter
    }

    // Each value must match what the apply handler writes. Any other gender, including "All",
    // checks rbAllGenders, and a null age leaves its field empty.
    private fun populateCurrentCriteria() {
        // Gender
        when (initialCriteria.gender) {
            "Groom (Male)" -> binding.rbMale.isChecked = true
            "Bride (Female)" -> binding.rbFemale.isChecked = true
            else -> binding.rbAllGenders.isChecked = true
        }

        // Ages
        binding.etMinAge.setText(initialCriteria.minAge?.toString() ?: "")
        binding.etMaxAge.setText(initialCriteria.maxAge?.toString() ?: "")

        // Text fields
        binding.etFilterCaste.setText(initialCriteria.caste)
        binding.etFilterCity.setText(initialCriteria.city)

        // Marital status spinner selection
        val maritalPos = when (initialCriteria.maritalStatus) {
            "Unmarried" -> 1
            "Divorced" -> 2
            "Widowed" -> 3
            else -> 0
        }
        binding.spinnerMaritalStatus.setSelection(maritalPos)

        // Mangal spinner selection
        val mangalPos = when (initialCriteria.mangal) {
            "Yes" -> 2
            "No" -> 1
            "Partial" -> 3
            "Don't Know" -> 4
            else -> 0
        }
        binding.spinnerMangal.setSelection(mangalPos)
    }

    private fun setupListeners() {
        // Reset Action
        binding.tvResetFilters.setOnClickListener {
            binding.rbAllGenders.isChecked = true
            binding.etMinAge.setText("")
            binding.etMaxAge.setText("")
            binding.etFilterCaste.setText("")
            binding.etFilterCity.setText("")
            binding.spinnerMaritalStatus.setSelection(0)
            binding.spinnerMangal.setSelection(0)
            
            // Reset sends a default FilterCriteria instead of reading back the cleared form, so
            // the result does not depend on the widgets updating first.
            val clearedCriteria = FilterCriteria()
            onApply(clearedCriteria)
            Toast.makeText(requireContext(), "Filters reset", Toast.LENGTH_SHORT).show()
            dismiss()
        }

        // Apply Action
        binding.btnApplyFilters.setOnClickListener {
            val selectedGender = when {
                binding.rbMale.isChecked -> "Groom (Male)"
                binding.rbFemale.isChecked -> "Bride (Female)"
                else -> "All"
            }

            // Blank or non-numeric text such as "2a" becomes null in toIntOrNull, which leaves
            // that age bound unset. Nothing here checks that min is at most max.
            val minAgeStr = binding.etMinAge.text.toString().trim()
            val maxAgeStr = binding.etMaxAge.text.toString().trim()
            val caste = binding.etFilterCaste.text.toString().trim()
            val city = binding.etFilterCity.text.toString().trim()
            // selectedItem is null only when the spinner has no item selected, and that case falls
            // back to "All".
            val marital = binding.spinnerMaritalStatus.selectedItem?.toString() ?: "All"
            val mangal = binding.spinnerMangal.selectedItem?.toString() ?: "All"

            val compiledCriteria = FilterCriteria(
                minAge = minAgeStr.toIntOrNull(),
                maxAge = maxAgeStr.toIntOrNull(),
                gender = selectedGender,
                caste = caste,
                city = city,
                maritalStatus = marital,
                mangal = mangal
            )

            onApply(compiledCriteria)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        const val TAG = "FilterBottomSheetDialog"
    }
}
