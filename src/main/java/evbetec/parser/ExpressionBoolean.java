/*
 * Contract for truth-valued expression nodes: bind variables and methods from maps keyed by id,
 * then evaluate to a boolean.
 */
package evbetec.parser;

import java.util.Map;

public abstract class ExpressionBoolean {

    public abstract void assignVariables(Map variableIdMap) throws UndefinedVariableException;

    public abstract void assignMethods(Map methodIdMap) throws WrongSignatureException,UnknownMethodException;

    public abstract boolean evaluateBoolean();

}
