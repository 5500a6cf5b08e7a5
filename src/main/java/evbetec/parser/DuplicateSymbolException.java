/*
 * Subtype of ANTLR's RecognitionException that only passes its message to the parent constructor.
 */
package evbetec.parser;

import antlr.RecognitionException;

public class DuplicateSymbolException extends RecognitionException {
    public DuplicateSymbolException(String in) {
        super(in);
    }
}
