/*
 * Runs the sign-up screen where a new user swipes through avatars in a ViewPager2, types a
 * username and full name, and sends them to the view model for registration. The start button
 * checks both fields, then reads the "authIdToken" and "provider" arguments and passes them with
 * the chosen avatar to the view model. Results come back as events on the view model's channel,
 * which the fragment reads only while started and turns into back navigation, a loading overlay,
 * an error toast or a permission-dependent next screen. The binding must be created in
 * onCreateView before onViewCreated sets up the pager and listeners.
 */
package me.zensazo.main.ux.login.chooseavatar

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.CompositePageTransformer

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.AndroidEntryPoint

import java.util.regex.Pattern

import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentChooseAvatarBinding
import me.zensazo.main.ext.LifecycleGroup
import me.zensazo.main.ext.showToast
import me.zensazo.main.ext.versionCode
import me.zensazo.main.ui.recycleview.base.GenericAdapter
import me.zensazo.main.ui.viewItem.AvatarViewItem
import me.zensazo.main.ux.login.AvatarList

import timber.log.Timber

@AndroidEntryPoint
class ChooseAvatarFragment  : Hilt_ChooseAvatarFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is also
     * bound into the layout in onCreateView.
     */
    private val viewModel: ChooseAvatarViewModel by viewModels()
    /**
     * Assigned in onCreateView; every other method reads it afterwards, and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChooseAvatarBinding
    private var currentAvatarLoader: AvatarViewItem? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentChooseAvatarBinding.inflate(inflater, container, false)
        binding.apply {
            // Uses the view's lifecycle, not the fragment's, so layout bindings stop updating once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // Inside apply, a bare viewModel means the binding's own property, so the qualified
            // this is needed to assign the fragment's view model.
            viewModel = this@ChooseAvatarFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupAvatarAdapter()
    }

    private fun setupObservers() {
        val group = LifecycleGroup(this)
        val eventChannel = viewModel.eventChannel
        // launchWhenStarted suspends the loop while the fragment is below STARTED, so events sent
        // then wait in the channel and are handled on return, one at a time in send order.
        group.lifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                handleEvent(event)
            }
        }
    }


    private fun setupAvatarAdapter() {
        setAvatarAdapter()
        enableUserInput(true)
        configureAvatarPager()
        setUpListeners()
        setDisplayNameOnField()
    }

    private fun setAvatarAdapter() {
        val anAdapter = GenericAdapter<AvatarViewItem>(R.layout.avatar_item)
        binding.chooseAvatarPager.adapter = anAdapter
        // The pager's position doubles as an index into this list, and the start button indexes a
        // freshly generated list, so AvatarList.generate must give the same order on each call.
        anAdapter.addItems(AvatarList.generate(requireContext()))
    }

    private fun enableUserInput(state: Boolean) {
        binding.chooseAvatarPager.isUserInputEnabled = state
    }

    private fun setUpListeners() {
        binding.startButton.setOnClickListener {
            val userName = binding.userNameText.text.toString()
            val fullName = binding.fullNameText.text.toString()
            // Username is checked before full name, so only the first failing field's toast is
            // shown.
            if (userNameRules(userName)) {
                if (fullNameRules(fullName)) {
                    val tokenCode = arguments?.getString("authIdToken")
                    val provider = arguments?.getString("provider")

                    // Registration needs both arguments; if either is missing, only a generic
                    // toast appears and nothing is sent.
                    if (tokenCode != null && provider != null) {
                        viewModel.registerProfileOnGoogle(
                            registerUserData = RegisterUserData(
                                userName = userName,
                                fullName = fullName,
                                authIdToken = tokenCode,
                                firebaseToken = tokenCode,
                                currentAvatar = AvatarList
                                    .generate(requireContext())[binding.chooseAvatarPager.currentItem],
                                fireBaseUser = null,
                                provider = provider
                            ),
                            activity = requireActivity()
                        )
                    } else {
                        showToast("Failed to register profile, please try again later")
                    }
                } else {
                    showToast("Bad full name")
                }
            } else {
                showToast("Bad username")
            }
        }

        binding.backButtonContainer.setOnClickListener {
            // Back closes the whole activity instead of popping the navigation stack.
            requireActivity().finish()
        }
    }

    private fun userNameRules(text: String): Boolean {
        // find() fails the name on any one of these symbols anywhere, e.g. "john.doe" is rejected
        // for the dot, while "john_doe" passes because underscore is not in the class; the
        // trailing hyphen is a literal.
        val patternNotAllowedCharacters: Pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]")
        // With find(), this matches any whitespace, so "john doe" is rejected.
        val patternNoSpaces: Pattern = Pattern.compile(".*\\s.*")


        // All three tests must pass; length is 5 to 20 inclusive, so "jo_x" (4 chars) fails and a
        // 20-char name passes.
        return !patternNotAllowedCharacters.matcher(text).find() &&
                !patternNoSpaces.matcher(text).find() &&
                text.length in 5..20
    }

    private fun fullNameRules(text: String): Boolean {
        // Only length is checked, so spaces and symbols are allowed; "Ana Li" (6 chars) passes.
        return text.length in 5..30
    }

    private fun setDisplayNameOnField() {
        // Prefills the full name from the arguments; a missing value leaves the field empty, since
        // TextView treats null text as empty.
        binding.fullNameText.setText(arguments?.getString("displayUserName"))
    }

    private fun configureAvatarPager() {
        with(binding.chooseAvatarPager) {
            clipToPadding = false
            clipChildren = false
            // Keeps up to five pages on each side attached, so neighbouring avatars stay drawn in
            // the padding.
            offscreenPageLimit = 5
            setPageTransformer(getEditionTransformer())
            // Each side gets a sixth of the screen width so neighbours peek in; on a 1080 px
            // display that is 180 px each side, leaving a 720 px page.
            setPadding(getDisplayWidth().div(6), 0, getDisplayWidth().div(6), 0)
        }
    }

    private fun getDisplayWidth(): Int {
        return requireActivity().application.resources.displayMetrics.widthPixels
    }

    private fun getEditionTransformer(): CompositePageTransformer {
        val compositeTransformer = CompositePageTransformer()
        // Only the centered page is fully opaque; the others are dimmed
        compositeTransformer.addTransformer { page, position ->
            val isCurrent = position == 0f
            page.scaleX = 1f
            page.scaleY = 1f
            // position is exactly 0 only when a page rests in the centre, so during a swipe every
            // page, including the one moving, is drawn at 0.3.
            page.alpha = if (isCurrent) 1f else 0.3f
        }
        return compositeTransformer
    }

    private fun handleEvent(event: ChooseAvatarViewModel.Event) {
        when (event) {

            is ChooseAvatarViewModel.Event.ReturnToLoginScreen -> {
                // Returns to the previous navigation destination, which is the login screen only
                // if that is what sits below this one.
                findNavController().popBackStack()
            }
            is ChooseAvatarViewModel.Event.ShowLoadingScreen -> {
                showLoadScreen(event.avatarImage)
            }
            is ChooseAvatarViewModel.Event.Error -> {
                Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                // Hiding the overlay puts the form back in front so the user can try again.
                hideLoadScreen()
            }
            is ChooseAvatarViewModel.Event.NavigateToNextPage -> {
                // Android 12+ also needs the Bluetooth permissions
                val permissionsGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // && short-circuits, so the Bluetooth check runs only when the location check
                    // passes.
                    checkLocationPermissions() && checkBTPermissions()
                } else {
                    checkLocationPermissions()
                }
                if (permissionsGranted) {
                    goToWelcomeScreen()
                } else {
                    goToRequestPermissions()
                }
            }
        }
    }

    private fun hideLoadScreen() {
        // GONE also removes the overlay from layout, not just from view.
        binding.loadScreen.visibility = View.GONE
    }


    private fun saveUser(
        token: String,
        currentAvatar: AvatarViewItem,
        firebaseUser: FirebaseUser?
    ) {
        currentAvatarLoader = currentAvatar
        val version = requireActivity().versionCode()
        val name = firebaseUser?.displayName ?: ""
        if (name.isEmpty()) {

            val profileUpdates = UserProfileChangeRequest.Builder()
                .setDisplayName("User01")
                .build()
            firebaseUser?.updateProfile(profileUpdates)
        }
        val user = UserEntity(id = firebaseUser?.uid ?: "user0",
            firebaseUId = firebaseUser?.uid ?: "user0",
            email = firebaseUser?.email ?: "",
            firebaseId = token,
            displayName = binding.fullNameText.text.toString(),
            avatar = currentAvatar.avatarId,
            locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!.country,
            userAlias = binding.userNameText.text.toString(),
            versionApp = version ?: "4004020")
        showLoadScreen(currentAvatar.image)
        getPushNotificationToken(user)

    }

    private fun signUpOnServer(user: UserEntity) = viewModel.signUpOnServer(user)

    private fun getPushNotificationToken(user: UserEntity) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onPushTokenFetched(task, user)
        }
    }

    private fun onPushTokenFetched(
        task: Task<String>,
        user: UserEntity
    ) {
        if (!task.isSuccessful) {
            Timber.w("Fetching FCM registration token failed ${task.exception}")
            return
        }
        user.pushNotificationToken = task.result!!
        user.versionSDK = "1.2.0"
        user.versionOs = Build.VERSION.RELEASE
        signUpOnServer(user)
    }

    private fun showLoadScreen(avatarImage: Drawable?) {
        // A null image leaves the overlay hidden and the name label unchanged; otherwise the label
        // copies whatever the full name field holds at that moment.
        if (avatarImage != null) {
            binding.loadScreen.visibility = View.VISIBLE
            binding.avatarImage.setImageDrawable(avatarImage)
            binding.loadingUserName.text = binding.fullNameText.text.toString()
        }
    }
}
