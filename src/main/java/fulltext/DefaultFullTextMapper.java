/*
 * Converts objects of FullText-annotated classes to and from fixed-length records, with one token
 * per Field-annotated member. Writing pads each member's string form to its byte length in the
 * record's charset, then pads the joined body to the record length. Reading decodes the same byte
 * slices, strips the padding and converts each token back to the member's type, returning an empty
 * Optional on any failure.
 */
package fulltext;

import fulltext.annotation.Field;
import fulltext.annotation.FullText;
import fulltext.enums.Charset;
import fulltext.enums.PadCharacter;
import fulltext.enums.PadPosition;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;

/**
 * Maps the {@link Field} members of a {@link FullText} class, in declaration order, to fixed-length
 * tokens whose lengths count bytes in the record's encoding.
 */
public class DefaultFullTextMapper implements FullTextMapper {

  @Override
  public <T> Optional<T> readValue(String payload, Class<T> valueType) {
    FullText fullText = valueType.getAnnotation(FullText.class);
    return fullText == null ? Optional.empty() : readValue(payload.getBytes(charset(fullText)), valueType);
  }

  @Override
  public <T> Optional<T> readValue(byte[] bytes, Class<T> valueType) {
    FullText fullText = valueType.getAnnotation(FullText.class);
    if (fullText == null) {
      return Optional.empty();
    }
    java.nio.charset.Charset charset = charset(fullText);
    List<java.lang.reflect.Field> fields = fields(valueType);
    // A left-padded record holds its padding ahead of the body, so reading skips that padding. For
    // example, Item's 12-byte record with 5- and 4-byte fields starts reading at offset 3.
    // Right-padded records start at 0.
    int offset = fullText.padPosition().isLeft()
        ? fullText.length() - fields.stream().mapToInt(f -> f.getAnnotation(Field.class).length()).sum() : 0;
    try {
      Constructor<T> constructor = valueType.getDeclaredConstructor();
      constructor.setAccessible(true);
      T value = constructor.newInstance();
      for (java.lang.reflect.Field f : fields) {
        Field field = f.getAnnotation(Field.class);
        String token = strip(new String(bytes, offset, field.length(), charset), field.padChar(), field.padPosition());
        offset += field.length();
        // wrap() maps a primitive type to its box class, so an int field calls
        // Integer.valueOf("17"). A type with no static valueOf(String) fails here and the read
        // yields empty.
        f.set(value, f.getType() == String.class ? token
            : MethodType.methodType(f.getType()).wrap().returnType().getMethod("valueOf", String.class).invoke(null, token));
      }
      return Optional.of(value);
    } catch (ReflectiveOperationException | IndexOutOfBoundsException e) {
      return Optional.empty();
    }
  }

  @Override
  public String write(Object object) {
    FullText fullText = object.getClass().getAnnotation(FullText.class);
    java.nio.charset.Charset charset = charset(fullText);
    StringBuilder body = new StringBuilder();
    try {
      for (java.lang.reflect.Field f : fields(object.getClass())) {
        Field field = f.getAnnotation(Field.class);
        Object value = f.get(object);
        body.append(pad(value == null ? "" : value.toString(), field.length(), field.padChar(), field.padPosition(), charset));
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return pad(body.toString(), fullText.length(), fullText.padChar(), fullText.padPosition(), charset);
  }

  private static java.nio.charset.Charset charset(FullText fullText) {
    return java.nio.charset.Charset.forName(Charset.findBy(fullText.encoding()));
  }

  /**
   * Collects only the class's own annotated fields, in getDeclaredFields order, which sets the
   * token order for both writing and reading.
   */
  private static List<java.lang.reflect.Field> fields(Class<?> type) {
    List<java.lang.reflect.Field> fields = new ArrayList<>();
    for (java.lang.reflect.Field f : type.getDeclaredFields()) {
      if (f.isAnnotationPresent(Field.class)) {
        f.setAccessible(true);
        fields.add(f);
      }
    }
    return fields;
  }

  /**
   * Padding and stripping happen only when neither the character nor the position is NONE.
   */
  private static boolean pads(PadCharacter padChar, PadPosition padPosition) {
    return !padChar.isNone() && !padPosition.isNone();
  }

  private static String pad(String value, int length, PadCharacter padChar, PadPosition padPosition, java.nio.charset.Charset charset) {
    StringBuilder padding = new StringBuilder();
    // Adds one pad character per missing byte until the encoded length reaches the target. A value
    // that is already that long is returned unchanged.
    for (int size = value.getBytes(charset).length; pads(padChar, padPosition) && size < length; size++) {
      padding.append(padChar.getCharacter());
    }
    return padPosition.isLeft() ? padding + value : value + padding;
  }

  private static String strip(String token, PadCharacter padChar, PadPosition padPosition) {
    String run = Pattern.quote(padChar.getCharacter()) + "+";
    // Removes the whole run of pad characters, on the padded side only.
    return pads(padChar, padPosition) ? token.replaceFirst(padPosition.isLeft() ? "^" + run : run + "$", "") : token;
  }

}
