/*
 * Packages a native handle guard, input, nonce, key and mode for a FilterExceptions operation.
 * run_3 calls one of two Aes256GcmSiv methods and returns its object; both methods receive the
 * same four values in the same order.
 */
package app.crypto.bridge;

import org.signal.libsignal.crypto.Aes256GcmSiv;
import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.NativeHandleGuard;

public final class AesGcmSivOperation implements FilterExceptions.ThrowingNativeOperation {

	public final int mode;
	public final NativeHandleGuard handle;
	public final byte[] input;
	public final byte[] nonce;
	public final byte[] key;

	public AesGcmSivOperation(NativeHandleGuard handle, byte[] input, byte[] nonce, byte[] key, int mode) {
		this.mode = mode;
		this.handle = handle;
		this.input = input;
		this.nonce = nonce;
		this.key = key;
	}

	@Override
	public Object run_3() {
		// Mode 0 selects c and every other value selects b, so no mode value leads to an error
		// from this switch.
		return switch(this.mode) {
			case 0 -> Aes256GcmSiv.c(this.handle, this.input, this.nonce, this.key);
			default -> Aes256GcmSiv.b(this.handle, this.input, this.nonce, this.key);
		};
	}
}
