/*
 * Declares reading typed values from text or bytes and writing objects back to text.
 */
package fulltext;

import java.util.Optional;

public interface FullTextMapper {

  <T> Optional<T> readValue(String payload, Class<T> valueType);

  <T> Optional<T> readValue(byte[] bytes, Class<T> valueType);

  String write(Object object);
}
