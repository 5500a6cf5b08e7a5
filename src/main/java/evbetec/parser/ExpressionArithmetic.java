/*
 * Contract for numeric expression nodes: bind variables and methods from maps keyed by id first,
 * then evaluate to a double.
 */
package evbetec.parser;

import java.util.Map;

public abstract class ExpressionArithmetic {

    public abstract void assignVariables(Map variableIdMap) throws UndefinedVariableException;

    public abstract void assignMethods(Map methodIdMap) throws WrongSignatureException,UnknownMethodException;

    public abstract double evaluateDouble();
}
