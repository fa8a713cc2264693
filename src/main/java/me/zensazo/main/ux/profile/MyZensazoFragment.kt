/*
 * Shows the signed-in user's profile and switches it between a read-only view and an edit mode.
 * Once the view exists, onViewCreated asks the view model for the user and starts reading
 * viewModel.eventChannel, and handleEvent sends each event to a method that swaps visibilities,
 * enables the text fields and reconfigures the avatar ViewPager2. Saving checks the alias, writes
 * the fields into the given UserEntity and calls viewModel.updateUser, then returns to read-only
 * mode on success. Logging out asks for confirmation, closes the session, sends three sdk commands
 * with pauses between them, then relaunches the app's launch activity and ends the process.
 */
package me.zensazo.main.ux.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.CompositePageTransformer
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentMyZensazoBinding
import me.zensazo.main.ext.LifecycleGroup
import me.zensazo.main.ext.hideKeyboard
import me.zensazo.main.ui.recycleview.base.GenericAdapter
import me.zensazo.main.ui.viewItem.AvatarViewItem
import me.zensazo.main.util.DialogUtils
import me.zensazo.main.ux.login.AvatarList

@AndroidEntryPoint
class MyZensazoFragment: Hilt_MyZensazoFragment() {
    /**
     * Assigned in onCreateView, so every binding access must come after it runs.
     */
    private lateinit var binding: FragmentMyZensazoBinding
    @Inject
    lateinit var gso: GoogleSignInOptions

    /**
     * Set to true on entering edit mode and when a save starts, and back to false on cancel.
     */
    private var isEditing = false

    /**
     * Resolved on first use from the activity's fragment manager; the cast throws if that
     * container does not hold a NavHostFragment.
     */
    private val navController: NavController by lazy {
        (requireActivity().supportFragmentManager.findFragmentById(R.id.zensazoNavHostFragment) as NavHostFragment).navController
    }

    /**
     * BackStack pops through the fragment's own findNavController, not through the lazy
     * navController field.
     */
    internal fun handleEvent(event: MyZensazoViewModel.Event) {
        when (event) {
            is MyZensazoViewModel.Event.UpdateUser -> updateUser(event.user)
            is MyZensazoViewModel.Event.Logout -> logout()
            is MyZensazoViewModel.Event.SaveProfile -> saveProfile(event.user)
            is MyZensazoViewModel.Event.Cancel -> cancelEditing(event.user)
            is MyZensazoViewModel.Event.BackStack -> findNavController().popBackStack()
            is MyZensazoViewModel.Event.UserSelection -> {
                // Avatars are numbered from 1 and pager pages from 0, so the pager shows avatar 3
                // at page 2 after the adapter is rebuilt.
                initAvatarAdapter(event.user.avatar.toInt())
                binding.txtFullNameEdit.setText(event.user.displayName)
                // The alias is shown with a leading "@", which saveProfile and saveUser strip off
                // again.
                binding.txtUsernameEdit.setText("@${event.user.userAlias}")
                binding.txtEmailEdit.setText(event.user.email)
            }
        }
    }

    internal val viewModel: MyZensazoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding to viewLifecycleOwner ties the layout's data-bound values to the view's
        // lifetime, not the fragment's.
        binding = FragmentMyZensazoBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MyZensazoFragment.viewModel
        }

        return binding.root
    }

    /**
     * Reloads the text from the given user, so any unsaved edits are dropped.
     */
    private fun cancelEditing(user: UserEntity) {
        hideEditScreen(user)
        hideKeyboard(requireView())
        isEditing = false
    }

    private fun chooseAvatarEditState(avatarPosition: Int) {
        with(binding.chooseAvatarPager) {
            isUserInputEnabled = true
            // Width in pixels from the application's display metrics; it is null when the fragment
            // has no activity, and the !! below then throws.
            val windowWidth = activity?.run { application?.resources?.displayMetrics?.widthPixels }
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 5
            setPageTransformer(getEditionTransformer())
            // For example, a 1080 px wide screen gives 180 px of padding on each side, so
            // neighbouring avatars peek in beside the centred one.
            val paddingDP = (windowWidth!!) / 6
            setPadding(paddingDP, 0, paddingDP, 0)
        }

        // This assignment animates the move, while the read-only setup below jumps with
        // smoothScroll set to false.
        binding.chooseAvatarPager.currentItem = avatarPosition - 1

    }

    /**
     * Read-only setup: swiping is off, and the padding is width/6 on the left and width/7 on the
     * right (180 and 154 px at 1080 px), with 240 px used when the width is unknown.
     */
    private fun chooseAvatarInitialState(avatarPosition: Int) {
        with(binding.chooseAvatarPager) {
            isUserInputEnabled = false
            val windowWidth = activity?.run { application?.resources?.displayMetrics?.widthPixels }
            val windowWidthValid = windowWidth ?: 240
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 5
            setPageTransformer(getInitialTransformer())
            setPadding(windowWidthValid / 6, 0, windowWidthValid / 7, 0)
        }

        binding.chooseAvatarPager.setCurrentItem(avatarPosition - 1, false)
    }

    /**
     * Registered with viewLifecycleOwner, so the callback is removed when the view is destroyed;
     * back pops the stack even while in edit mode.
     */
    private fun customBackEvent() {
        val callback: OnBackPressedCallback =
                object : OnBackPressedCallback(true /* enabled by default */) {
                    override fun handleOnBackPressed() {
                        findNavController().popBackStack()
                    }
                }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun getEditionTransformer(): CompositePageTransformer {
        val transformer = CompositePageTransformer()
        transformer.addTransformer { page, position -> applyEditionTransform(page, position) }
        return transformer
    }

    private fun getInitialTransformer() : CompositePageTransformer {
        val transformer = CompositePageTransformer()
        transformer.addTransformer { page, position -> applyInitialTransform(page, position) }
        return transformer
    }

    /**
     * Closes the session before it restarts anything. If the package has no launch intent, the
     * coroutine returns with the session closed and no restart. Otherwise the task is finished and
     * removed, the fresh task is started, and exitProcess(0) ends the current process.
     */
    internal fun goToOnBoarding() {
        lifecycleScope.launch {
            viewModel.closeSession(requireContext())
            with(requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)) {
                this?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                this?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                if (this == null) return@launch
                requireActivity().finishAndRemoveTask()
                startActivity(this)
                exitProcess(0)
            }
        }
    }

    /**
     * Read-only mode gives the card an elevation of 8, while edit mode flattens it to 0.
     */
    private fun hideEditScreen(currentUser: UserEntity) {
        binding.editProfileButton.visibility = View.VISIBLE
        binding.backButtonContainer.visibility = View.VISIBLE
        binding.editProfileButtonContainer.visibility = View.GONE
        binding.profileContainer.cardElevation = 8F
        binding.txtSwipeToChangeAvatar.visibility = View.GONE
        chooseAvatarInitialState(currentUser.avatar.toInt())
        hideUnderLineOnEditText()
        binding.txtFullNameEdit.setText(currentUser.displayName)
        binding.txtUsernameEdit.setText("@${currentUser.userAlias}")
        binding.logOutContainer.visibility = View.VISIBLE
        binding.txtFullNameEdit.isEnabled = false
        binding.txtUsernameEdit.isEnabled = false
    }

    /**
     * A transparent tint hides the EditText underline, so read-only fields look like plain labels.
     */
    private fun hideUnderLineOnEditText() {
        val c = ContextCompat.getColor(requireContext(), R.color.transparent )
        val colorStateList = ColorStateList.valueOf(c)
        binding.txtFullNameEdit.backgroundTintList = colorStateList
        binding.txtUsernameEdit.backgroundTintList = colorStateList

    }

    /**
     * A new adapter is built on each call, and its items are added only while a context is
     * attached.
     */
    private fun initAvatarAdapter(avatarPosition: Int) {
        val adapter = GenericAdapter<AvatarViewItem>(R.layout.avatar_item)
        binding.chooseAvatarPager.adapter = adapter
        this.context?.let { adapter.addItems(AvatarList.generate(it)) }
        chooseAvatarInitialState(avatarPosition)
    }

    private fun loadUserData() {
        with(viewModel) {
            getUser()
        }
    }

    /**
     * The dialog can only be closed with one of its two buttons. The catch covers failures while
     * building it, such as requireContext throwing when the fragment is detached.
     */
    private fun logout() {
        try {

            DialogUtils.showMessage(
                requireContext(),
                getString(R.string.myProfile_field_logOut_message),
                R.string.myProfile_field_ogOut,
                positiveListener = {
                    lifecycleScope.launch {
                        viewModel.closeSession(requireContext())
                        // The commands go out in a fixed order, with pauses of 500, 600 and 400
                        // ms, so about 1.5 s passes before goToOnBoarding.
                        sendCommandStartService("stop_sdk", "")
                        delay(500)
                        sendCommandStartService("init_sdk", "")
                        delay(600)
                        sendCommandStartService("destroy_sdk_session", "")
                        delay(400)
                        goToOnBoarding()
                    }
                },
                R.string.my_profile_cancel,
                negativeListener = {},
                cancelable = false,
                canceledOnTouchOutside = false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The alias is checked without its "@". MainScope runs on the main dispatcher and is not
     * cancelled with the fragment.
     */
    private fun saveProfile( oldUser: UserEntity){
        val userName = binding.txtUsernameEdit.text.toString().replace("@", "")
        if (userNameRules(userName)) {
            val view = requireView()
            hideKeyboard(view)
            MainScope().launch {
                isEditing = true
                saveUser(oldUser)
            }
        }else{
            Toast.makeText(requireContext(), getString(R.string.user_name_val_toast), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Changes the passed entity in place before calling updateUser, so the object keeps the edited
     * values even if the update reports an error.
     */
    private suspend fun saveUser(oldUser: UserEntity) {
        val currentUserName = binding.txtUsernameEdit.text.toString().replace("@", "")
        val currentDisplayName = binding.txtFullNameEdit.text.toString()
        // Converts the 0-based page back to a 1-based avatar number; for example, page 4 becomes
        // avatar 5.
        val currentAvatar = binding.chooseAvatarPager.currentItem  + 1

        oldUser.userAlias = currentUserName
        oldUser.avatar = currentAvatar
        oldUser.displayName = currentDisplayName
        viewModel.updateUser(oldUser) { msgError ->
            Handler(Looper.getMainLooper()).post {
                if (msgError == null) {
                    hideEditScreen(oldUser)
                } else{
                    Toast.makeText(requireContext(), msgError, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Both text fields are enabled here and the avatar pager takes swipes, while the log-out row
     * is hidden.
     */
    private fun showEditScreen(currentUser: UserEntity) {
        binding.editProfileButton.visibility = View.GONE
        binding.backButtonContainer.visibility = View.GONE
        binding.editProfileButtonContainer.visibility = View.VISIBLE
        binding.profileContainer.cardElevation = 0F
        binding.txtSwipeToChangeAvatar.visibility = View.VISIBLE
        chooseAvatarEditState(currentUser.avatar.toInt())
        showUnderLineOnEditText()
        binding.logOutContainer.visibility = View.GONE
        binding.txtFullNameEdit.isEnabled = true
        binding.txtUsernameEdit.isEnabled = true
        binding.chooseAvatarPager.setCurrentItem(currentUser.avatar.toInt() - 1)
    }

    private fun showUnderLineOnEditText() {
        val c = ContextCompat.getColor(requireContext(), R.color.primaryLabel )
        val colorStateList = ColorStateList.valueOf(c)
        binding.txtFullNameEdit.backgroundTintList = colorStateList
        binding.txtUsernameEdit.backgroundTintList = colorStateList
    }

    /**
     * Keeps the "@" prefix: clearing the field puts "@" back and moves the cursor after it. The
     * nested setText fires the watcher again, but the text is then not empty, so it does not loop.
     */
    private fun textChangeListener() {
        binding.txtUsernameEdit.addTextChangedListener(object :
                TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
                if (binding.txtUsernameEdit.text.isEmpty()) {
                    binding.txtUsernameEdit.setText("@")
                    binding.txtUsernameEdit.setSelection(binding.txtUsernameEdit.text.length)
                }
            }
        })
    }

    private fun updateUser(user: UserEntity) {
        showEditScreen(user)
        isEditing = true
    }

    /**
     * A valid alias contains none of the listed symbols and no whitespace, and is 5 to 20 chars
     * long. For example, "john_doe" passes because underscore is not in the set, "john.doe" fails
     * on the dot, and "abc" fails on length.
     */
    private fun userNameRules(userName: String):Boolean {
        val p = Pattern.compile("[\$&+,:;=\\\\?@#|/'<>.^*()%!-]")
        val w = Pattern.compile(".*\\s.*")

        val matcherSpecialChars = p.matcher(userName)
        val matcherWithSpaces = w.matcher(userName)

        return !(matcherSpecialChars.find() || matcherWithSpaces.find()) && userName.length in 5..20
    }

    private fun viewModelObserver() {
        val group = LifecycleGroup(this)
        val eventChannel = viewModel.eventChannel
        // launchWhenStarted suspends the loop below STARTED, and iterating the channel takes each
        // event once, so each event reaches handleEvent only one time.
        group.lifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                handleEvent(event)
            }
        }
    }

    /**
     * The underline is hidden first because the screen opens in read-only mode, before the user is
     * requested and events are collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideUnderLineOnEditText()
        loadUserData()
        textChangeListener()
        viewModelObserver()
        customBackEvent()
    }

    companion object {

        /**
         * This method updates the scale and alpha of the viewPager pages during the current edition.
         */
        @JvmStatic
        private fun applyEditionTransform(page: View, position: Float) {
            page.apply {
                // The exact test for 0 means that during a swipe even the centred page has a
                // fractional position, so it stays dimmed to 0.3 until the pager settles.
                val isVisible = position == 0F
                val opacityProof = 0.3F
                scaleX = 1F
                scaleY = 1F

                if(!isVisible)
                    alpha = opacityProof
                else
                    alpha = 1F
            }
        }

        /**
         * This method updates the scale and alpha of the viewPager pages on the initial screen.
         */
        @JvmStatic
        private fun applyInitialTransform(page: View, position: Float) {
            page.apply {
                // Off-centre pages shrink to 0.7 and become fully transparent, so only the current
                // avatar can be seen in read-only mode.
                val isVisible = position == 0F

                if(!isVisible) {
                    scaleX = 0.7F
                    scaleY = 0.7F
                    alpha = 0F
                } else {
                    scaleX = 1F
                    scaleY = 1F
                    alpha = 1F
                }
            }
        }
    }
}
