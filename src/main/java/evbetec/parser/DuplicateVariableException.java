/*
 * Subtype of ANTLR's RecognitionException that only hands the given message to the parent
 * constructor.
 */
package evbetec.parser;

import antlr.RecognitionException;

public class DuplicateVariableException extends RecognitionException {
   public DuplicateVariableException(String in) {
       super(in);
   }
}
