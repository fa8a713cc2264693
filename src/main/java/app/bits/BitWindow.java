package app.bits;

/**
 * Either a table of 256 child windows or a leaf holding a value and a bit width.
 */
public final class BitWindow {

  /**
   * Child table with 256 slots, or null for a leaf.
   */
  public final Object LENGTH_TABLE;

  /**
   * The value held by a leaf.
   */
  public final int value;

  /**
   * The width in bits, from 1 to 8.
   */
  public final int width;

  /**
   * Builds an inner node whose 256 slots start empty, one per byte value.
   */
  public BitWindow() {
    this.LENGTH_TABLE = new BitWindow[0x100];
    this.value = 0;
    this.width = 0;
  }

  public BitWindow(final int id, final int width) {
    this.LENGTH_TABLE = null;
    this.value = id;
    // Only the low three bits are kept and zero maps to eight, so 9 gives 1 and 16 gives 8.
    final int absWidth = width & 0x7;
    this.width = absWidth == 0 ? 0x8 : absWidth;
  }
}
