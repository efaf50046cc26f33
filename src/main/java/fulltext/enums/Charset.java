/*
 * Pairs each encoding constant with its Java charset name, such as UTF_8 with "UTF-8", and looks
 * names up in a static map built from all constants.
 */
package fulltext.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The character encoding
 */
public enum Charset {

  UTF_8("UTF-8"),
  EUC_KR("EUC-KR");

  private static final Map<Charset, String> MAP = Arrays.stream(values()).collect(Collectors.toMap(Function.identity(), Charset::getEncoding));

  private final String encoding;

  Charset(String encoding) {
    this.encoding = encoding;
  }

  private String getEncoding() {
    return encoding;
  }

  /**
   * Throws NoSuchElementException for an argument with no map entry, such as null.
   */
  public static String findBy(Charset charset) {
    if (!MAP.containsKey(charset)) {
      throw new NoSuchElementException();
    }

    return MAP.get(charset);
  }

}
