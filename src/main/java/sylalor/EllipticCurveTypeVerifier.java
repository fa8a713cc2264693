/*
 * Tells protobuf lite code whether an integer names a known EllipticCurveType by asking the enum's
 * forNumber lookup; a null result means out of range.
 */
package sylalor;

import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.shaded.protobuf.Internal;

/** Checks whether a number is a known {@link EllipticCurveType} value. */
public final class EllipticCurveTypeVerifier
    implements Internal.EnumVerifier {

  public EllipticCurveTypeVerifier() {
  }

  /**
   * The class holds no state, so this one shared object can serve every caller.
   */
  public static final EllipticCurveTypeVerifier INSTANCE = new EllipticCurveTypeVerifier();

  @Override
  public final boolean isInRange 
      ( final int number )
  {
    return
        EllipticCurveType.forNumber ( number ) != null;
  }
}
