/*
 * Maps protobuf wire numbers to JwtRsaSsaPkcs1Algorithm enum constants through the shaded protobuf
 * lookup interface.
 */
package sylalor;

import com.google.crypto.tink.shaded.protobuf.Internal;

public final class JwtRsaSsaPkcs1AlgorithmEnumMap implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    // The lookup is delegated to the generated enum's own number-to-constant mapping.
    return com.google.crypto.tink.proto.JwtRsaSsaPkcs1Algorithm
        .forNumber(number);
  }
}
