/*
 * Boolean NOT node wrapping one boolean operand. Variable and method binding pass straight through
 * to the operand, evaluateBoolean inverts its result, and printing gives "NOT (" plus the operand
 * plus ")".
 */
package evbetec.parser;

import java.util.Map;

public class Negation extends ExpressionBoolean {

	ExpressionBoolean operand;
	
	
	public Negation (final ExpressionBoolean operand) {
		this.operand = operand;
	}
	

	public void assignVariables (final Map variableIdMap) throws UndefinedVariableException {
		
		operand.assignVariables(variableIdMap);		
		
	}
	
	
	public void assignMethods (final Map methodIdMap) throws WrongSignatureException, UnknownMethodException {
		
		operand.assignMethods(methodIdMap);
		
	}
		
		
	public boolean evaluateBoolean () {
				
		return ! operand.evaluateBoolean();
		
	}

	
	public String toString () {
		
		return "NOT ("+operand.toString()+")";
		
	}
	
	
}
