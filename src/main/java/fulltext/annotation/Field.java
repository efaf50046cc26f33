package fulltext.annotation;

import fulltext.enums.PadCharacter;
import fulltext.enums.PadPosition;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a member of a FullText type as one token. Retained at runtime so the mapper can read it by
 * reflection. A length of 0 means the default length mapping, and with padChar NONE the value's
 * own length is the token length.
 */
@Target(value = ElementType.FIELD)
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface Field {

  /**
   * Length of the fixed-length token. If the value is {@code 0},
   * then {@code length} mapping is the DEFAULT.
   * <p>
   * It is used for fixed-length token only.
   */
  int length() default 0;

  /**
   * The character used for padding.
   * {@link PadCharacter#NONE} is the default.
   * <p>
   * If the actual length of field value is less than {@code length},
   * the value is filled with this character so that the actual length of field value
   * reaches {@code length}.
   * If {@link PadCharacter#NONE} is set, the actual length of field value is used
   * for the length of fixed-length token.
   * <p>
   * It is used for fixed-length token only.
   */
  PadCharacter padChar() default PadCharacter.NONE;

  /**
   * The padding position.
   * <p>
   * It is used for fixed-length token only.
   */
  PadPosition padPosition() default PadPosition.NONE;

}
