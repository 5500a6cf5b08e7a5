/*
 * Recognition error for a method call whose signature does not match; it carries only a message.
 */
package evbetec.parser;

import antlr.RecognitionException;

public class WrongSignatureException extends RecognitionException {
  public WrongSignatureException(String s) {
    super(s);
  }
}
