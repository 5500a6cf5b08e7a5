/*
 * Numeric literal leaf holding a fixed double. Both binding passes do nothing, since there is
 * nothing to resolve, and evaluation returns the stored value. toString uses Double.toString, so 2
 * prints as "2.0".
 */
package evbetec.parser;

import java.util.Map;

public class NumberDouble extends ExpressionArithmetic {

	double value;
	
	
	public NumberDouble (final double value) {
		this.value = value;
	}
	

	public void assignVariables (final Map variableIdMap) throws UndefinedVariableException {}


	public void assignMethods (final Map methodMap) throws WrongSignatureException, UnknownMethodException {}
	
	
	public double evaluateDouble () {
				
		return value;
		
	}

	
	public String toString () {
		
		return Double.toString(value);
		
	}
	
	
}
