/*
 * Packages a string value and a key for FilterExceptions operations. run_2 always hands both to
 * CryptographicMac and returns a long, while run_3 routes them to Pin or Username according to
 * kind.
 */
package app.crypto.bridge;

import org.signal.libsignal.crypto.CryptographicMac;
import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.svr2.Pin;
import org.signal.libsignal.usernames.Username;

public final class MacPinUsernameOperation implements FilterExceptions.ThrowingNativeLongOperation, FilterExceptions.ThrowingNativeOperation {

	public final int kind; // 1 = pin, anything else = username
	public final String value;
	public final byte[] key;
	
	public MacPinUsernameOperation(int kind, String value, byte[] key) {
		this.kind = kind;
		this.value = value;
		this.key = key;
	}
	
	@Override
	public long run_2() {
		return CryptographicMac.a(this.value, this.key);
	}

	@Override
	public Object run_3() {
		return switch(this.kind) {
			case 1 -> Pin.b(this.value, this.key);
			default -> Username.f(this.value, this.key);
		};
	}
}
