package fulltext.enums;

/**
 * Padding character
 */
public enum PadCharacter {

  /**
   * No padding
   */
  NONE(""),
  /**
   * The space character
   */
  SPACE(" ");

  /**
   * Held as a String so NONE can be empty. pad appends it once per missing byte.
   */
  private final String character;

  PadCharacter(String character) {
    this.character = character;
  }

  /**
   * The character this constant stands for; empty for NONE.
   */
  public String getCharacter() {
    return character;
  }

  /**
   * NONE means no padding is applied.
   */
  public boolean isNone() {
    return this == NONE;
  }

}
