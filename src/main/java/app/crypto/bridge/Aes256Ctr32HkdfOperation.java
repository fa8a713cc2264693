/*
 * Bundles a length, a key and a data array so that FilterExceptions operation interfaces can run
 * them. run_2 passes the three values to Aes256Ctr32 and returns a long, while run_3 passes the
 * same values to HKDF and returns an object.
 */
package app.crypto.bridge;

import org.signal.libsignal.crypto.Aes256Ctr32;
import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.protocol.kdf.HKDF;

public final class Aes256Ctr32HkdfOperation implements FilterExceptions.ThrowingNativeLongOperation, FilterExceptions.ThrowingNativeOperation {

	public final int length;
	public final byte[] key;
	public final byte[] data;
	
	public Aes256Ctr32HkdfOperation(int length, byte[] key, byte[] data) {
		this.length = length;
		this.key = key;
		this.data = data;
	}

	/**
	 * Fills the same three fields as the first constructor; only the order of the parameters
	 * differs.
	 */
	public Aes256Ctr32HkdfOperation(byte[] key, byte[] data, int length) {
		this.key = key;
		this.data = data;
		this.length = length;
	}
	
	@Override
	public long run_2(){
		return Aes256Ctr32.a(this.length, this.key, this.data);
	}

	@Override
	public Object run_3() {
		return HKDF.b(this.length, this.key, this.data);
	}
}
