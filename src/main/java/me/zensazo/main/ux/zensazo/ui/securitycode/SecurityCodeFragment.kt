/*
 * Shows the security code shared with one contact and checks the contact's copy by scanning it.
 * The contact's name and UUID arrive as arguments. The app's zensazo instance uses the UUID to
 * look up the fingerprint bytes, which are shown as hex text and drawn as a QR code. Button events
 * from SecurityCodeViewModel come through its channel and pop the screen, open the scanner or
 * toggle the QR code. A scan's text is turned back into bytes and checked against the same
 * contact.
 */
package me.zensazo.main.ux.zensazo.ui.securitycode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.launch
import me.zensazo.main.App
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentSecurityCodeBinding

/**
 * The security code of the session with a contact: as text and as a QR code, and a scanner to
 * check the contact's code against it.
 */
@AndroidEntryPoint
class SecurityCodeFragment : Hilt_SecurityCodeFragment() {

    private lateinit var binding: FragmentSecurityCodeBinding

    private val viewModel by viewModels<SecurityCodeViewModel>()

    /**
     * Read lazily, and first read inside runCatching in onViewCreated, so a missing or malformed
     * UUID argument ends in the failure Toast.
     */
    private val contactUUID by lazy { UUID.fromString(arguments?.getString(CONTACT_UUID)) }

    /**
     * Registered as a property so it exists before the fragment is created, as the result API
     * requires. contents is null when the scan is cancelled, and then nothing is checked.
     */
    private val scanLauncher = registerForActivityResult(ScanContract()) { result ->
        result.contents?.let { validateScannedCode(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSecurityCodeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtScanTitle.text = arguments?.getString(CONTACT_NAME)
        // A thrown error or a failed result, raised by getOrThrow, lands in onFailure and shows as
        // a Toast; on success both the text and the image are set.
        runCatching { (requireActivity().application as App).zensazo.fingerprint(contactUUID).getOrThrow() }.onSuccess { fingerprint ->
            binding.txtSecurityCode.text = displayCode(fingerprint)
            binding.qrCodeImage.setImageBitmap(
                BarcodeEncoder().encodeBitmap(qrContent(fingerprint), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
            )
        }.onFailure {
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
        }
        lifecycleScope.launch {
            for (event in viewModel.getEventChannel()) {
                when (event) {
                    SecurityCodeViewModel.Event.BackStack -> findNavController().popBackStack()
                    // The scanner accepts only QR codes and makes no beep.
                    SecurityCodeViewModel.Event.ScanCode -> scanLauncher.launch(
                        ScanOptions().setDesiredBarcodeFormats(ScanOptions.QR_CODE).setBeepEnabled(false)
                    )
                    SecurityCodeViewModel.Event.ShowQrCode -> binding.qrContainer.visibility =
                        if (binding.qrContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
        }
    }

    private fun validateScannedCode(contents: String) {
        // ISO-8859-1 maps each character back to the single byte that qrContent made it from, so
        // the scanned bytes equal the fingerprint's; any thrown error counts as invalid.
        val valid = runCatching { (requireActivity().application as App).zensazo
            .isFingerprintValid(contents.toByteArray(Charsets.ISO_8859_1), contactUUID).getOrThrow() }.getOrDefault(false)
        if (valid) binding.imgCameraIcon.setImageResource(R.drawable.verified)
        else Toast.makeText(requireContext(), R.string.verify_contact_message, Toast.LENGTH_LONG).show()
    }

    companion object {
        const val CONTACT_NAME = "contactName"
        const val CONTACT_UUID = "contactUUID"
        /**
         * Width and height of the QR bitmap, in pixels.
         */
        private const val QR_SIZE = 512

        /** The fingerprint's bytes as QR text, one character a byte. */
        fun qrContent(fingerprint: ByteArray) = String(fingerprint, Charsets.ISO_8859_1)

        /** The fingerprint in groups of four hexadecimal digits. */
        fun displayCode(fingerprint: ByteArray) =
            fingerprint.joinToString("") { "%02x".format(it) }.chunked(4).joinToString(" ")
    }
}
