/*
 * Recognition error for a symbol id that is not defined; it carries only a message.
 */
package evbetec.parser;

import antlr.RecognitionException;

public class UndefinedSymbolException extends RecognitionException {
  public UndefinedSymbolException(String s) {
    super(s);
  }
}
