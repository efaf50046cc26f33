/*
 * Builds a Payment from two command-line arguments, writes it as one fixed-length EUC-KR record,
 * prints it in brackets so the padding shows, then parses the record back and prints both fields.
 */
import fulltext.DefaultFullTextMapper;
import fulltext.FullTextMapper;
import fulltext.annotation.Field;
import fulltext.annotation.FullText;
import fulltext.enums.Charset;
import fulltext.enums.PadCharacter;
import fulltext.enums.PadPosition;

/**
 * Writes a record from a name and an amount, then reads it back.
 */
public class Example {

  @FullText(length = 20, encoding = Charset.EUC_KR)
  static class Payment {
    @Field(length = 10, padChar = PadCharacter.SPACE, padPosition = PadPosition.RIGHT)
    String name;
    @Field(length = 8, padChar = PadCharacter.SPACE, padPosition = PadPosition.LEFT)
    long amount;
  }

  public static void main(String[] args) {
    FullTextMapper mapper = new DefaultFullTextMapper();
    Payment payment = new Payment();
    payment.name = args[0];
    payment.amount = Long.parseLong(args[1]);
    // An amount of 500 becomes five spaces followed by 500. Together with the ten-byte name this
    // makes an 18-byte body, which is padded to the record's 20 bytes.
    String record = mapper.write(payment);
    System.out.println("[" + record + "]");
    Payment read = mapper.readValue(record, Payment.class).get();
    System.out.println(read.name + " " + read.amount);
  }
}
