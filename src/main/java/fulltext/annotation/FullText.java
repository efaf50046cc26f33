package fulltext.annotation;

import fulltext.enums.Charset;
import fulltext.enums.PadCharacter;
import fulltext.enums.PadPosition;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as a fixed-length full-text record. Retained at runtime for reflection. Length has
 * no default and must always be given; unless set, values are padded on the left with spaces and
 * encoded as UTF-8.
 */
@Target(value = ElementType.TYPE)
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface FullText {

  /**
   * Length of the fixed-length token.
   */
  int length();

  /**
   * The character encoding.
   * {@code UTF-8} is the DEFAULT.
   */
  Charset encoding() default Charset.UTF_8;

  /**
   * The character used for padding.
   * {@link PadCharacter#SPACE} is the default.
   * <p>
   * If the actual length of field value is less than {@code length},
   * the value is filled with this character so that the actual length of field value
   * reaches {@code length}.
   */
  PadCharacter padChar() default PadCharacter.SPACE;

  /**
   * The padding position.
   */
  PadPosition padPosition() default PadPosition.LEFT;

}
