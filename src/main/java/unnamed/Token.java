/*
 * Token pairs a text string with a byte code, both set by its package-private constructor.
 */
package unnamed;

public final class Token {

  public byte code;
  public String text;

  Token(String s, byte b) {
    text = s;
    code = b;
  }
}
