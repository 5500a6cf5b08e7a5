/*
 * Recognition error for a variable name that cannot be resolved; it holds only a message.
 */
package evbetec.parser;

import antlr.RecognitionException;

public class UndefinedVariableException extends RecognitionException {
	public UndefinedVariableException(String s) {
		super(s);
	}
}
