/*
 * Abstract base for expressions that run for effect and yield a double; evaluateDouble delegates
 * to execute, so a statement can stand anywhere an arithmetic expression is expected.
 */
package evbetec.parser;

import java.util.Map;

public abstract class Statement extends ExpressionArithmetic {
	
	public abstract void assignVariables (Map variableIdMap) throws UndefinedVariableException;
	
	public abstract void assignMethods (Map methodIdMap) throws WrongSignatureException, UnknownMethodException;

	public abstract double execute ();

	public double evaluateDouble () { 
				
		return execute();
		
	}
	
}
