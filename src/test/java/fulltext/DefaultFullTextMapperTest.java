/*
 * Checks DefaultFullTextMapper on small annotated classes: writing pads both the fields and the
 * record, reading works from strings and from EUC-KR bytes, and each kind of read failure yields
 * an empty Optional.
 */
package fulltext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import fulltext.annotation.Field;
import fulltext.annotation.FullText;
import fulltext.enums.Charset;
import fulltext.enums.PadCharacter;
import fulltext.enums.PadPosition;
import org.junit.Test;

public class DefaultFullTextMapperTest {

  @FullText(length = 12)
  static class Item {
    @Field(length = 5, padChar = PadCharacter.SPACE, padPosition = PadPosition.RIGHT)
    private String code;
    @Field(length = 4, padChar = PadCharacter.SPACE, padPosition = PadPosition.LEFT)
    private int count;
  }

  @FullText(length = 8, encoding = Charset.EUC_KR)
  static class Name {
    @Field(length = 8, padChar = PadCharacter.SPACE, padPosition = PadPosition.RIGHT)
    private String value;
  }

  @FullText(length = 0)
  static class NoDefaultConstructor {
    NoDefaultConstructor(int value) {
    }
  }

  private final FullTextMapper mapper = new DefaultFullTextMapper();

  @Test
  public void writesPaddedTokensInPaddedRecord() {
    Item item = new Item();
    item.code = "홍";
    item.count = 7;
    // The expected text implies 홍 takes three bytes here. The code gets two spaces, the count
    // becomes three spaces then 7, and the nine-byte body gains three leading spaces.
    assertEquals("   홍     7", mapper.write(item));
  }

  @Test
  public void readsStringPayload() {
    // The three leading spaces are skipped; bytes 3 to 7 give "ab" and bytes 8 to 11 give "17".
    Item item = mapper.readValue("   ab     17", Item.class).get();
    assertEquals("ab", item.code);
    assertEquals(17, item.count);
  }

  @Test
  public void readsBytesInRecordEncoding() {
    byte[] bytes = "홍길동  ".getBytes(java.nio.charset.Charset.forName("EUC-KR"));
    assertEquals("홍길동", mapper.readValue(bytes, Name.class).get().value);
  }

  @Test
  public void readsEmptyWhenMappingYieldsNothing() {
    // In turn: no FullText annotation, three bytes being too few for the slices, a count token
    // that is not a valid int, and no no-argument constructor.
    assertFalse(mapper.readValue("x", String.class).isPresent());
    assertFalse(mapper.readValue(new byte[3], Item.class).isPresent());
    assertFalse(mapper.readValue("   ab     1x", Item.class).isPresent());
    assertFalse(mapper.readValue("", NoDefaultConstructor.class).isPresent());
  }
}
