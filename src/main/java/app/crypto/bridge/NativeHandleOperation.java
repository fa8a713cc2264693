/*
 * Packages a native handle guard, a payload and an operation code, and dispatches them to calls on
 * Aes256GcmDecryption, HsmEnclaveClient, ECPrivateKey and SgxClient. run_3 covers the calls that
 * return an object and run covers those with no result. The two methods read the same operation
 * code but look it up in separate case tables, so one code can mean different calls in each.
 */
package app.crypto.bridge;

import org.signal.libsignal.crypto.Aes256GcmDecryption;
import org.signal.libsignal.hsmenclave.HsmEnclaveClient;
import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.NativeHandleGuard;
import org.signal.libsignal.protocol.ecc.ECPrivateKey;
import org.signal.libsignal.sgxsession.SgxClient;

public final class NativeHandleOperation implements FilterExceptions.ThrowingNativeOperation, FilterExceptions.ThrowingNativeVoidOperation {
	
	public final int operation; // selects the native call made by run_3 and run
	public final NativeHandleGuard handle;
	public final byte[] payload;
	
	public NativeHandleOperation(NativeHandleGuard handle, byte[] payload, int operation) {
		this.operation = operation;
		this.handle = handle;
		this.payload = payload;
	}
	
	@Override
	public Object run_3() {
		// Codes 0, 1, 3, 4 and 6 each have their own case. Any other code, 2 and 5 included,
		// reaches SgxClient.b.
		return switch(this.operation) {
			case 0 -> Aes256GcmDecryption.b(this.handle, this.payload);
			case 1 -> HsmEnclaveClient.a(this.handle, this.payload);
			case 3 -> HsmEnclaveClient.b(this.handle, this.payload);
			case 4 -> ECPrivateKey.b(this.handle, this.payload);
			case 6 -> SgxClient.d(this.handle, this.payload);
			default -> SgxClient.b(this.handle, this.payload);
		};
	}
	@Override
	public void run() {
		// Only code 2 goes to HsmEnclaveClient.e; every other code, for example 0 or 6, goes to
		// SgxClient.a.
		switch(this.operation) {
			case 2 -> HsmEnclaveClient.e(this.handle, this.payload);
			default -> SgxClient.a(this.handle, this.payload);
		};
	}
}
