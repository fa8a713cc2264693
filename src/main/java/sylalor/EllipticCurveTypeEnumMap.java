/*
 * Lets protobuf lite code turn a wire number into an EllipticCurveType by passing the number
 * straight to the enum's forNumber lookup, with no checks of its own.
 */
package sylalor;

import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.shaded.protobuf.Internal;

/** Maps wire numbers to {@link EllipticCurveType} values. */
public final class EllipticCurveTypeEnumMap implements Internal.EnumLiteMap {
  public EllipticCurveTypeEnumMap() {
  }

  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return
        EllipticCurveType.forNumber(number);
  }
}
