/*
 * Shows Google and Apple sign-in buttons, forwards their clicks to LoginViewModel, and reacts to
 * the events the view model sends back over its channel. onCreateView inflates the binding and
 * locks the orientation. onViewCreated initializes the login providers, starts collecting events
 * and wires the click listeners. The providers are initialized again on every resume and released
 * in onDestroy. The Google flow returns through onActivityResult. Events drive navigation to the
 * welcome, permission or avatar screens, the loading dialog and error toasts, while the legal
 * links open a web view with text read from raw resources.
 */
package me.zensazo.main.ux.login.email

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RawRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentLoginBinding
import me.zensazo.main.ext.LifecycleGroup
import me.zensazo.main.util.LoadingUtils

/**
 * Fragment to handle login through Google or Apple.
 *
 * @property binding the corresponding [FragmentLoginBinding] associated to the layout
 * [R.layout.fragment_login].
 * */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    // region Properties
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Assigned in onCreateView; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoginBinding
    // endregion

    // region Lifecycle
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view's lifecycle rather than the fragment's, so
        // bindings stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        lockScreenOrientation()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has already initialized the providers, so on first display
        // initLoginProviders is called twice, then once per later resume.
        initLoginProviders()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLoginProviders()
        setupFlows()
        setupLoginButtons()
    }

    override fun onDestroy() {
        // Providers are released before the superclass tears the fragment down.
        destroyLoginProviders()
        super.onDestroy()
    }
    // endregion

    // region Methods
    /** Displays a dialog on connection error. */
    private fun connectionError() {
        val alertDialogBuilder = AlertDialog.Builder(context)
        with(alertDialogBuilder) {
            setTitle(getString(R.string.validate_error))
            setMessage(getString(R.string.onBoarding_connection_error))
            setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    /** Releases the view model's login providers. */
    private fun destroyLoginProviders() {
        viewModel.destroyLoginProviders()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result hides the loading dialog. The error dialog appears only when the
        // result is not a cancellation and viewModel.initialInternetConnection returns true. An OK
        // result hands the intent data to the view model to finish the Google login.
        when {
            resultCode != Activity.RESULT_OK -> {
                LoadingUtils.hideDialog()
                if (resultCode != Activity.RESULT_CANCELED &&
                        viewModel.initialInternetConnection(requireContext())) {
                    connectionError()
                }
            }
            else -> viewModel.loginWithGoogleActivityResult(data)
        }
    }

    /** Handles Events emitted by the view model. */
    internal fun handleEvent(event: LoginViewModel.Event) {
        // Events not listed here fall through to the else branch and are ignored.
        when (event) {
            is LoginViewModel.Event.NavigateToNextScreen -> {
                // Kotlin && binds tighter than ||, so this reads (API >= S && location &&
                // Bluetooth) || (API < S && location). On API S and above, both location and
                // Bluetooth permissions are required.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                                (checkLocationPermissions() &&
                                        checkBTPermissions()) ||
                        (Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
                                checkLocationPermissions()))) {
                    goToWelcomeScreen()
                } else {
                    goToRequestPermissions()
                }
            }
            is LoginViewModel.Event.NavigateToChooseAvatar -> {
                goToChooseAvatar(event.params)
            }
            is LoginViewModel.Event.ShowLoading -> {
                LoadingUtils.showDialog(requireContext(), false)
            }
            is LoginViewModel.Event.HideLoading -> {
                LoadingUtils.hideDialog()
            }
            is LoginViewModel.Event.ConnectionErrorMessage -> {
                // The text is hard-coded here rather than taken from string resources, unlike the
                // dialog in connectionError.
                Toast.makeText(
                    requireContext(),
                    "You need an active internet connection to perform this action.",
                    Toast.LENGTH_LONG
                ).show()
            }
            is LoginViewModel.Event.LoginErrorMessage -> {
                Toast.makeText(
                    requireContext(),
                    "Failed to login, please try again later.",
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> Unit
        }
    }

    /** Navigates to the Choose Avatar screen. */
    private fun goToChooseAvatar(params: ChooseAvatarNavigationParams) {
        // The destination check keeps a repeated event from calling an action that is not defined
        // from a screen already navigated to; the Navigation library throws in that case.
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.id == R.id.loginFragment) {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToChooseAvatarFragment(
                    params.idToken,
                    params.userName,
                    params.provider
                )
            )
        }
        // Runs whether or not navigation happened, so the loading dialog is always dismissed.
        LoadingUtils.hideDialog()
    }

    /** Initializes the view model's login providers. */
    private fun initLoginProviders() = viewModel.initLoginProviders(this)

    /** Locks the screen orientation of the [requireActivity]. */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun lockScreenOrientation() {
        // On API level O the requested orientation is left unchanged; every other level forces
        // portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /** Receives the events emitted by the [LoginViewModel]. */
    private fun setupFlows() {
        val lifecycleGroup = LifecycleGroup(this)
        val eventChannel = viewModel.eventChannel
        // Collection is suspended while the lifecycle is below STARTED. Each event is received
        // exactly once by this loop, which ends when the channel is closed.
        lifecycleGroup.lifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                handleEvent(event)
            }
        }
    }

    /** Sets the click listener for the Login buttons. */
    private fun setupLoginButtons() {
        binding.googleLoginButton.setOnClickListener {
            viewModel.launchLoginWithGoogle()
        }
        binding.appleLoginButton.setOnClickListener {
            // The Apple flow is given the hosting activity, whereas the Google flow is launched
            // without arguments and finishes in onActivityResult.
            viewModel.launchLoginWithApple(requireActivity())
        }
        binding.termsAndConditionsClickableText.setOnClickListener {
            setupTextNavigation(R.raw.termsofservice)
        }
        binding.privacyPolicyClickableText.setOnClickListener {
            setupTextNavigation(R.raw.privacypolicy_part)
        }
    }

    /**
     * Navigates to the web view screen showing the text of the provided raw file.
     *
     * @param archiveDirection The resource id corresponding to the raw archive from which we want
     * to generate information.
     * */
    private fun setupTextNavigation(@RawRes archiveDirection: Int) {
        // Reads the whole raw file into one string on the calling thread; use closes the reader
        // even if reading fails.
        val termsOfService = resources.openRawResource(
            archiveDirection
        ).bufferedReader()
            .use { it.readText() }

        val currentDestination = findNavController().currentDestination
        // Same guard as in goToChooseAvatar, so a double tap does not navigate twice.
        if (currentDestination?.id == R.id.loginFragment) {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToZensazoWebViewFragment(
                    getString(
                        if (archiveDirection == R.raw.termsofservice) {
                            // The title is picked by comparing the resource id:
                            // R.raw.termsofservice gives the terms title, and any other id, such
                            // as R.raw.privacypolicy_part, gives the privacy title.
                            R.string.settings_help_section_terms
                        } else {
                            R.string.settings_help_section_privacy
                        }
                    ),
                    termsOfService
                )
            )
        }
    }
    // endregion
}
