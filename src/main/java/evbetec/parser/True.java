/*
 * Boolean expression that always evaluates to true; it has no variables or methods, so both assign
 * steps do nothing.
 */
package evbetec.parser;

import java.util.Map;

public class True extends ExpressionBoolean {
	public void assignVariables(Map variableIdMap) throws UndefinedVariableException {
	}

	public void assignMethods(Map methodIdMap) {
	}

	public boolean evaluateBoolean() {
		return true;
	}

	public String toString() {
		return "TRUE";
	}
}
