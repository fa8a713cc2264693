/*
 * Packages a mode, key, nonce and input so that a FilterExceptions long operation can run one of
 * two AES-256-GCM library calls. run_2 uses mode to pick the call and returns its long result.
 */
package app.crypto.bridge;

import org.signal.libsignal.crypto.Aes256GcmDecryption;
import org.signal.libsignal.crypto.Aes256GcmEncryption;
import org.signal.libsignal.internal.FilterExceptions;

public final class AesGcmOperation implements FilterExceptions.ThrowingNativeLongOperation {

	public final int mode; // 0 = decryption, anything else = encryption
	public final byte[] key;
	public final byte[] nonce;
	public final byte[] input;

	public AesGcmOperation(int mode, byte[] key, byte[] nonce, byte[] input) {
		this.mode = mode;
		this.key = key;
		this.nonce = nonce;
		this.input = input;
	}

	@Override
	public long run_2() {
		// Only mode 0 reaches the decryption call; every other value, negatives such as -1
		// included, falls through to the encryption call.
		return switch(this.mode) {
			case 0 -> Aes256GcmDecryption.a(this.key, this.nonce, this.input);
			default -> Aes256GcmEncryption.a(this.key, this.nonce, this.input);
		};
	}
}
