package fulltext.enums;

/**
 * Padding position
 */
public enum PadPosition {

  /**
   * none {@link PadCharacter}
   */
  NONE,
  /**
   * Append {@link PadCharacter} at the left side
   */
  LEFT,
  /**
   * Append {@link PadCharacter} at the right side
   */
  RIGHT;

  /**
   * NONE means no padding is applied.
   */
  public boolean isNone() {
    return this == NONE;
  }

  /**
   * RIGHT is not tested directly; callers treat not-left and not-none as right.
   */
  public boolean isLeft() {
    return this == LEFT;
  }

}
