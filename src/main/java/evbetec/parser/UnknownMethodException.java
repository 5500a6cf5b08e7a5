/*
 * Recognition error for a method name that is not known; it carries only a message.
 */
package evbetec.parser;

import antlr.RecognitionException;

public class UnknownMethodException extends RecognitionException {
  public UnknownMethodException(String s) {
    super(s);
  }
}
