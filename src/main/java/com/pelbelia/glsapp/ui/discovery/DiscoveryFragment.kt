/*
 * Shows the candidate discovery screen: it keeps a live Firestore list of profiles and narrows it
 * into one grid by tab, search text, bottom-sheet filters and sort order, plus a spotlight
 * carousel. Loading, searching, sorting, filtering, switching tabs and changing the shortlist all
 * write to shared fields and then call applyFiltersAndRender, which rebuilds the whole visible
 * list each time. The signed-in user's own profile, held in myProfile, supplies the shortlist and
 * the gender and attributes that rank the My Matches tab. Every view update checks that the
 * binding still exists, because repository callbacks and coroutines can finish after the view is
 * destroyed.
 */
package com.pelbelia.glsapp.ui.discovery

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.firebase.firestore.ListenerRegistration
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.data.local.SessionPreferences
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.data.model.FilterCriteria
import com.pelbelia.glsapp.data.remote.CandidateRepository
import com.pelbelia.glsapp.databinding.FragmentDiscoveryBinding
import com.pelbelia.glsapp.ui.profile.ProfileDetailActivity
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Recomputes the displayed list from allCandidates on every change instead of patching the
 * adapters, so each input only has to update its own field.
 */
class DiscoveryFragment : Fragment() {

    /**
     * The selected tab decides the source list, the title, the empty-state text, whether sorting
     * applies and whether the spotlight may show.
     */
    enum class TabType {
        ALL,
        MY_MATCHES,
        SHORTLISTED
    }

    private var _binding: FragmentDiscoveryBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws on
     * the null assertion, which is why async callbacks test _binding first.
     */
    private val binding get() = _binding!!

    private lateinit var candidateAdapter: CandidateAdapter
    private lateinit var spotlightAdapter: SpotlightAdapter
    private lateinit var session: SessionPreferences
    /**
     * Created per fragment instance and shared by the one-shot profile fetch, the live listener
     * and shortlist toggles.
     */
    private val repository = CandidateRepository()
    /**
     * Held so the snapshot listener can be removed on retry and in onDestroyView; without that,
     * old listeners would keep calling back.
     */
    private var listenerRegistration: ListenerRegistration? = null

    /**
     * Raw list from the listener, unfiltered; approval and completeness checks happen at render
     * time, so it keeps every received profile.
     */
    private var allCandidates: List<CandidateProfile> = emptyList()
    /**
     * Source of the shortlist and of the match ranking; stays null until one of the two loads in
     * loadData supplies it.
     */
    private var myProfile: CandidateProfile? = null

    private var currentTab = TabType.ALL
    /**
     * Stored trimmed, so whitespace-only input counts as no search.
     */
    private var searchQuery: String = ""
    private var sortOrder: SortOrder = SortOrder.RECENTLY_JOINED
    private var filterCriteria: FilterCriteria = FilterCriteria()

    /**
     * Declaration order matches the spinner entries: position 1 maps to AGE_ASC, 2 to AGE_DESC and
     * anything else to RECENTLY_JOINED.
     */
    enum class SortOrder {
        RECENTLY_JOINED,
        AGE_ASC,
        AGE_DESC
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Attached with attachToParent false so the fragment manager adds the root view itself.
        _binding = FragmentDiscoveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before switchTab and loadData below, since rendering and loading both read
        // session.candidateId; the adapters must also exist before switchTab because rendering
        // submits lists to them.
        session = SessionPreferences.getInstance(requireContext())

        // Setup Adapters
        setupAdapters()

        // Setup Tab action listeners
        setupTabs()

        // Setup Search and Sort
        setupSearchAndSort()

        // Setup general listeners
        setupListeners()

        // Initial UI setup
        switchTab(currentTab)

        // Load Firestore profiles
        loadData()
    }

    private fun setupAdapters() {
        // Starts with whatever shortlist myProfile holds, usually empty here; loadData and
        // toggleShortlist push later shortlists through updateShortlisted.
        candidateAdapter = CandidateAdapter(
            myShortlisted = myProfile?.shortlisted ?: emptyList(),
            onProfileClick = { openCandidateDetail(it) },
            onShortlistClick = { toggleShortlist(it) }
        )
        binding.rvCandidates.adapter = candidateAdapter

        spotlightAdapter = SpotlightAdapter { openCandidateDetail(it) }
        binding.rvSpotlight.adapter = spotlightAdapter
    }

    private fun setupTabs() {
        binding.tabAllProfiles.setOnClickListener { switchTab(TabType.ALL) }
        binding.tabMyMatches.setOnClickListener { switchTab(TabType.MY_MATCHES) }
        binding.tabShortlisted.setOnClickListener { switchTab(TabType.SHORTLISTED) }
    }

    /**
     * Stores the tab first so selectTab calls made while no view exists are still applied when
     * onViewCreated runs switchTab(currentTab).
     */
    private fun switchTab(tab: TabType) {
        currentTab = tab
        // Returns before requireContext when detached, which would otherwise throw.
        if (!isAdded || _binding == null) return
        val ctx = requireContext()

        // Update active tab highlight state
        binding.tabAllProfiles.setBackgroundColor(
            ContextCompat.getColor(ctx, if (tab == TabType.ALL) R.color.white else R.color.gray_100)
        )
        binding.tabAllProfiles.setTextColor(
            ContextCompat.getColor(ctx, if (tab == TabType.ALL) R.color.rose_700 else R.color.slate_600)
        )

        binding.tabMyMatches.setBackgroundColor(
            ContextCompat.getColor(ctx, if (tab == TabType.MY_MATCHES) R.color.white else R.color.gray_100)
        )
        binding.tabMyMatches.setTextColor(
            ContextCompat.getColor(ctx, if (tab == TabType.MY_MATCHES) R.color.rose_700 else R.color.slate_600)
        )

        binding.tabShortlisted.setBackgroundColor(
            ContextCompat.getColor(ctx, if (tab == TabType.SHORTLISTED) R.color.white else R.color.gray_100)
        )
        binding.tabShortlisted.setTextColor(
            ContextCompat.getColor(ctx, if (tab == TabType.SHORTLISTED) R.color.rose_700 else R.color.slate_600)
        )

        // Update label titles
        binding.tvGridTitle.text = when (tab) {
            // The My Matches title promises at most 50 entries; both getMyMatchesProfiles and the
            // cap in applyFiltersAndRender enforce that limit.
            TabType.ALL -> "Verified Candidate Profiles"
            TabType.MY_MATCHES -> "Recommended Matches for You (Max 50)"
            TabType.SHORTLISTED -> "Your Shortlisted Profiles"
        }

        applyFiltersAndRender()
    }

    private fun setupSearchAndSort() {
        // Re-renders on every keystroke, filtering in memory over the already loaded list without
        // calling the repository again.
        binding.etSearchProfiles.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchQuery = s?.toString()?.trim() ?: ""
                applyFiltersAndRender()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Setup Spinner sort adapter
        val sortOptions = listOf("Recently Joined", "Age: Younger to Older", "Age: Older to Younger")
        val sortAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, sortOptions)
        binding.spinnerSort.adapter = sortAdapter
        // The selected position is mapped by index, so reordering sortOptions requires changing
        // the when mapping as well.
        binding.spinnerSort.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                sortOrder = when (position) {
                    1 -> SortOrder.AGE_ASC
                    2 -> SortOrder.AGE_DESC
                    else -> SortOrder.RECENTLY_JOINED
                }
                applyFiltersAndRender()
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
    }

    private fun setupListeners() {
        binding.btnOpenFilter.setOnClickListener {
            // The dialog gets the current criteria and returns a new object through the callback;
            // the icon tint is recomputed from isActive so it reflects whether any filter is still
            // set.
            val dialog = FilterBottomSheetDialog(filterCriteria) { newCriteria ->
                filterCriteria = newCriteria
                if (filterCriteria.isActive()) {
                    binding.btnOpenFilter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.rose_600))
                } else {
                    binding.btnOpenFilter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.slate_700))
                }
                applyFiltersAndRender()
            }
            dialog.show(childFragmentManager, FilterBottomSheetDialog.TAG)
        }

        // Retry reruns the full load, which also replaces the existing snapshot listener.
        binding.btnRetry.setOnClickListener {
            loadData()
        }
    }

    private fun loadData() {
        // Shows the spinner and hides both the error and empty states so a retry starts from a
        // clean screen.
        if (_binding == null) return
        binding.discoveryProgressBar.visibility = View.VISIBLE
        binding.layoutErrorState.visibility = View.GONE
        binding.layoutEmptyState.visibility = View.GONE

        // When no candidate id is stored, myProfile stays as it was, the shortlist stays empty and
        // My Matches ranks nothing.
        val myId = session.candidateId
        if (!myId.isNullOrBlank()) {
            // One-shot fetch of the own profile, run in parallel with the listener; whichever of
            // the two reports later decides myProfile. A failed fetch leaves myProfile unchanged.
            lifecycleScope.launch {
                val result = repository.getCandidate(myId)
                if (result.isSuccess) {
                    myProfile = result.getOrNull()
                    candidateAdapter.updateShortlisted(myProfile?.shortlisted ?: emptyList())
                    if (isAdded) applyFiltersAndRender()
                }
            }
        }

        // Removing before re-registering keeps repeated loadData calls from stacking live
        // listeners.
        listenerRegistration?.remove()
        listenerRegistration = repository.observeAllCandidates(
            onUpdate = { list ->
                if (_binding != null && isAdded) {
                    binding.discoveryProgressBar.visibility = View.GONE
                    // Replaced wholesale on every snapshot, so the grid always reflects the latest
                    // full list.
                    allCandidates = list

                    if (!myId.isNullOrBlank()) {
                        // If the user's own document is in the stream, its shortlist overrides the
                        // one-shot fetch and stays current with remote edits.
                        val meProfile = list.find { it.id == myId }
                        if (meProfile != null) {
                            myProfile = meProfile
                            candidateAdapter.updateShortlisted(myProfile?.shortlisted ?: emptyList())
                        }
                    }
                    applyFiltersAndRender()
                }
            },
            onError = {
                if (_binding != null && isAdded) {
                    // Hides the grid and spotlight so stale results do not show beside the error
                    // panel; btnRetry leads back into loadData.
                    binding.discoveryProgressBar.visibility = View.GONE
                    binding.layoutErrorState.visibility = View.VISIBLE
                    binding.rvCandidates.visibility = View.GONE
                    binding.layoutSpotlightContainer.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Matching Algorithm Score calculator
     * Includes:
     * - Age proximity matches (35 points max)
     * - Educational background keys & qualifications (25 points max)
     * - Geographic location alignment: City (25), District (15), State (10)
     * - Native, Caste & Sub-caste alignment (15 + 20 + 15 points max)
     * - Occupation/Salary verified signals (10 + 10 points)
     * - Auspicious Mangal status alignment (10 points max)
     */
    private fun calculateMatchScore(me: CandidateProfile, other: CandidateProfile): Int {
        // Points are added only, so the score runs from 0 up to 165 when every category scores its
        // highest value; profiles with no age, location or caste data simply earn fewer points.
        var score = 0

        // 1. Age Compatibility (Max 35 points)
        val meAge = me.age
        val otherAge = other.age
        if (meAge != null && otherAge != null) {
            // Example: ages 27 and 32 give a difference of 5, which fails the first branch and
            // earns 25; a difference of 12 earns only 2. Nothing is added when either age is null.
            val ageDiff = kotlin.math.abs(meAge - otherAge)
            when {
                ageDiff <= 4 -> score += 35
                ageDiff <= 6 -> score += 25
                ageDiff <= 8 -> score += 15
                ageDiff <= 10 -> score += 8
                else -> score += 2
            }
        }

        // 2. Education Degree common words token overlap (Max 25 points)
        val meEduTokens = (me.edu1 + " " + me.edu2).lowercase().split(" ", "/", ",", ".", "-").filter { it.length > 2 }
        val otherEduTokens = (other.edu1 + " " + other.edu2).lowercase().split(" ", "/", ",", ".", "-").filter { it.length > 2 }
        // Tokens come from both degree fields, split on spaces and punctuation, with words of two
        // letters or fewer dropped; "B.Tech Computer" yields tech and computer, so one shared word
        // earns the full 25, otherwise a non-blank edu1 on the other profile earns 10.
        val commonEdu = meEduTokens.intersect(otherEduTokens.toSet())
        if (commonEdu.isNotEmpty()) {
            score += 25
        } else {
            if (other.edu1.isNotBlank()) {
                score += 10
            }
        }

        // 3. Geographical location Alignment (up to 25 points total)
        if (me.city.isNotBlank() && other.city.isNotBlank() && me.city.equals(other.city, ignoreCase = true)) {
            // Only the closest shared level scores: a city match earns 25 and skips district and
            // state, so this section never exceeds 25.
            score += 25
        } else if (me.district.isNotBlank() && other.district.isNotBlank() && me.district.equals(other.district, ignoreCase = true)) {
            score += 15
        } else if (me.state.isNotBlank() && other.state.isNotBlank() && me.state.equals(other.state, ignoreCase = true)) {
            score += 10
        }

        // 4. Native / Caste / Sub-caste Compatibility (up to 50 points total)
        if (me.native.isNotBlank() && other.native.isNotBlank() && me.native.equals(other.native, ignoreCase = true)) {
            // Unlike location, these three checks are independent and add up, so matching native,
            // caste and sub-caste together earns 50.
            score += 15
        }
        if (me.caste.isNotBlank() && other.caste.isNotBlank() && me.caste.equals(other.caste, ignoreCase = true)) {
            score += 20
        }
        if (me.subCaste.isNotBlank() && other.subCaste.isNotBlank() && me.subCaste.equals(other.subCaste, ignoreCase = true)) {
            score += 15
        }

        // 5. Complete Verified signals (10 points for Job, 10 points for Salary)
        if (me.job.isNotBlank() && other.job.isNotBlank()) {
            // These two award points when both profiles have any text at all; the values are not
            // compared.
            score += 10
        }
        if (me.salary.isNotBlank() && other.salary.isNotBlank()) {
            score += 10
        }

        // 6. Mangal compatibility (10 points)
        if (me.mangal.isNotBlank() && other.mangal.isNotBlank() && me.mangal.equals(other.mangal, ignoreCase = true)) {
            score += 10
        }

        return score
    }

    /**
     * Ranks opposite-gender approved profiles by calculateMatchScore, then picks 50 of them with a
     * weekly offset once more than 50 exist.
     */
    private fun getMyMatchesProfiles(approvedProfiles: List<CandidateProfile>): List<CandidateProfile> {
        val myId = session.candidateId ?: ""
        val meProfile = myProfile
        // With no loaded profile the user is treated as male, so the list shows profiles whose
        // isMale is false and stays unranked.
        val iAmMale = meProfile?.isMale ?: true

        // 1. Get all profiles of opposite gender who are not myself
        val oppositeMatches = approvedProfiles.filter { it.id != myId && it.isMale != iAmMale }

        // Returning early here lets the caller's fallback handle the empty case.
        if (oppositeMatches.isEmpty()) {
            return emptyList()
        }

        // Ties keep their input order because sortedByDescending is stable.
        val rankedList = if (meProfile != null) {
            // Rank according to the advanced score engine
            oppositeMatches.map { other -> other to calculateMatchScore(meProfile, other) }
                .sortedByDescending { it.second }
                .map { it.first }
        } else {
            oppositeMatches
        }

        // 2. Weekly rotating offsets to shift entries each week
        val calendar = Calendar.getInstance()
        // Week of year depends on the device calendar and locale, so the rotation advances once
        // per calendar week.
        val weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)
        val totalAvailable = rankedList.size

        // Fifty or fewer candidates are returned in full, with no rotation.
        return if (totalAvailable <= 50) {
            rankedList
        } else {
            // Shift offset based on the week number
            val offset = (weekOfYear * 7) % totalAvailable
            val rotatedList = mutableListOf<CandidateProfile>()
            // Example: 120 ranked profiles in week 10 give offset 70 % 120 = 70, so the list takes
            // indices 70 to 119, then wraps to 0 to 19, still in score order within each run.
            for (i in 0 until 50) {
                val index = (i + offset) % totalAvailable
                rotatedList.add(rankedList[index])
            }
            if (rotatedList.isNotEmpty()) rotatedList else rankedList.take(50)
        }
    }

    private fun applyFiltersAndRender() {
        // Every input handler calls this, so it must tolerate running before any data arrives or
        // after the view is gone.
        if (_binding == null || !isAdded) return

        val myId = session.candidateId ?: ""
        val shortlistIds = myProfile?.shortlisted ?: emptyList()

        // Filter out incomplete candidates/abandoned stubs AND unapproved/blocked profiles from viewing list
        val approvedAll = allCandidates.filter { it.fullName.isNotBlank() && it.dob.isNotBlank() && !it.isBlocked && it.isApproved }

        // 1. Filter profiles based on current Tab
        var filtered = when (currentTab) {
            // approvedAll keeps only profiles with a name and date of birth that are approved and
            // not blocked; every tab starts from it.
            TabType.ALL -> approvedAll
            // If no ranked matches come back, the fallback takes the first 50 opposite-gender
            // approved profiles in stream order, using the same male default.
            TabType.MY_MATCHES -> getMyMatchesProfiles(approvedAll).ifEmpty {
                // Fall back to the first 50 opposite-gender profiles
                val iAmMale = myProfile?.isMale ?: true
                approvedAll.filter { it.id != myId && it.isMale != iAmMale }.take(50)
            }
            // Shortlisted profiles that are no longer approved or are blocked drop out here even
            // though their ids remain in the shortlist.
            TabType.SHORTLISTED -> approvedAll.filter { shortlistIds.contains(it.id) }
        }

        // 2. Apply Name/Text search queries
        if (searchQuery.isNotBlank()) {
            // The search is a case-insensitive substring match over name, caste, sub-caste, gotra,
            // city and native.
            val q = searchQuery.lowercase()
            filtered = filtered.filter { profile ->
                profile.fullName.lowercase().contains(q) ||
                        profile.caste.lowercase().contains(q) ||
                        profile.subCaste.lowercase().contains(q) ||
                        profile.gotra.lowercase().contains(q) ||
                        profile.city.lowercase().contains(q) ||
                        profile.native.lowercase().contains(q)
            }
        }

        // 3. Apply complex Filter Bottom Sheet criteria
        // Gender filter
        if (filterCriteria.gender != "All") {
            // Any gender value other than "All" that does not mention Bride or Female keeps only
            // profiles whose isFemale is false.
            val wantGirl = filterCriteria.gender.contains("Bride") || filterCriteria.gender.contains("Female")
            filtered = filtered.filter { it.isFemale == wantGirl }
        }
        // Age limits
        if (filterCriteria.minAge != null) {
            // A missing age counts as 0, so a minimum age above 0 excludes profiles without an
            // age.
            filtered = filtered.filter { (it.age ?: 0) >= filterCriteria.minAge!! }
        }
        if (filterCriteria.maxAge != null) {
            // A missing age counts as 100, so profiles without an age fail any maximum below 100.
            filtered = filtered.filter { (it.age ?: 100) <= filterCriteria.maxAge!! }
        }
        // Caste
        if (filterCriteria.caste.isNotBlank()) {
            // Caste and city use substring matches, while marital status and mangal below need an
            // exact, case-insensitive match.
            filtered = filtered.filter { it.caste.contains(filterCriteria.caste, ignoreCase = true) }
        }
        // City
        if (filterCriteria.city.isNotBlank()) {
            filtered = filtered.filter { it.city.contains(filterCriteria.city, ignoreCase = true) }
        }
        // Marital Status
        if (filterCriteria.maritalStatus != "All") {
            filtered = filtered.filter { it.status.equals(filterCriteria.maritalStatus, ignoreCase = true) }
        }
        // Mangal
        if (filterCriteria.mangal != "All") {
            filtered = filtered.filter { it.mangal.equals(filterCriteria.mangal, ignoreCase = true) }
        }

        // 4. Sort the displayed list (except MY_MATCHES since it is pre-ranked)
        if (currentTab != TabType.MY_MATCHES) {
            filtered = when (sortOrder) {
                SortOrder.RECENTLY_JOINED -> filtered.sortedByDescending { it.createdAt }
                // Missing ages sort as 99 here and as 0 in descending order, so profiles without
                // an age end up last in both orders.
                SortOrder.AGE_ASC -> filtered.sortedBy { it.age ?: 99 }
                SortOrder.AGE_DESC -> filtered.sortedByDescending { it.age ?: 0 }
            }
        }

        // Cap "My Matches" at 50 recommendations
        if (currentTab == TabType.MY_MATCHES) {
            // Applied after search and filters, so My Matches shows at most 50 even if the
            // fallback or the rotation returned more.
            filtered = filtered.take(50)
        }

        // 5. Build Premium Spotlight Carousel list (Premium or Gold Plans in current filtered dataset)
        val premiumSpotlight = filtered.filter { it.plan == "Premium" || it.plan == "Gold" }
        // The carousel shows only on the All tab with no search and no active filter, so narrowed
        // results never show it.
        if (premiumSpotlight.isNotEmpty() && currentTab == TabType.ALL && searchQuery.isBlank() && !filterCriteria.isActive()) {
            binding.layoutSpotlightContainer.visibility = View.VISIBLE
            spotlightAdapter.submitList(premiumSpotlight)
        } else {
            binding.layoutSpotlightContainer.visibility = View.GONE
        }

        // 6. Populate main grid and update show count
        binding.tvProfileCount.text = "${filtered.size} Profiles"

        // The empty panel's title and hint depend on the tab, and the grid is hidden instead of
        // given an empty list.
        if (filtered.isEmpty()) {
            binding.rvCandidates.visibility = View.GONE
            binding.layoutEmptyState.visibility = View.VISIBLE
            binding.tvEmptyTitle.text = when(currentTab) {
                TabType.MY_MATCHES -> "No Recommended Matches Found"
                TabType.SHORTLISTED -> "Your Shortlist is Empty"
                else -> "No Profiles Found"
            }
            binding.tvEmptySubtitle.text = when(currentTab) {
                TabType.MY_MATCHES -> "Complete your biodata details to receive better recommendations."
                TabType.SHORTLISTED -> "Tap the heart icon on any profile to save it here."
                else -> "Try adjusting your search criteria or resetting filters."
            }
        } else {
            binding.rvCandidates.visibility = View.VISIBLE
            binding.layoutEmptyState.visibility = View.GONE
            // The empty branch does not submit, so the adapter keeps its previous list while
            // hidden; it is replaced next time results exist.
            candidateAdapter.submitList(filtered)
        }
    }

    private fun openCandidateDetail(candidate: CandidateProfile) {
        // The profile travels whole as an extra under the CANDIDATE_PROFILE key, which the detail
        // screen must read back with the same key.
        val intent = Intent(requireContext(), ProfileDetailActivity::class.java).apply {
            putExtra("CANDIDATE_PROFILE", candidate)
        }
        startActivity(intent)
    }

    private fun toggleShortlist(candidate: CandidateProfile) {
        val myId = session.candidateId
        // Without a stored candidate id there is nobody to save the shortlist for, so the toggle
        // stops before contacting the repository.
        if (myId.isNullOrBlank()) {
            Toast.makeText(requireContext(), "Please login to shortlist profiles", Toast.LENGTH_SHORT).show()
            return
        }

        // The repository receives the current list and decides whether to add or remove the id,
        // returning the resulting list.
        val currentShortlist = myProfile?.shortlisted ?: emptyList()
        lifecycleScope.launch {
            val result = repository.toggleShortlist(myId, currentShortlist, candidate.id)
            if (result.isSuccess) {
                val updatedList = result.getOrNull() ?: emptyList()
                // Only the local copy changes; if myProfile is still null it stays null, but the
                // adapter below still gets the new list.
                myProfile = myProfile?.copy(shortlisted = updatedList)
                candidateAdapter.updateShortlisted(updatedList)

                // Whether the id is in the returned list decides the message, so it reflects the
                // repository's result and not an assumption.
                val added = updatedList.contains(candidate.id)
                val message = if (added) "Saved to shortlist!" else "Removed from shortlist."
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

                // If viewing the shortlisted tab, re-render to hide removed items
                if (currentTab == TabType.SHORTLISTED) {
                    // Other tabs do not depend on the shortlist, so updating the adapter's heart
                    // state is enough for them.
                    applyFiltersAndRender()
                }
            }
            // A failure leaves myProfile and the adapter unchanged and only reports the exception
            // message.
            result.onFailure { e ->
                Toast.makeText(requireContext(), "Shortlist update failed: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops snapshot callbacks for a view that no longer exists; loadData registers a new
        // listener when the view is recreated.
        listenerRegistration?.remove()
        _binding = null
    }

    /**
     * Entry point for other screens; when there is no view yet, the stored tab is applied by
     * onViewCreated.
     */
    fun selectTab(tab: TabType) {
        currentTab = tab
        if (_binding != null && isAdded) {
            switchTab(tab)
        }
    }
}
