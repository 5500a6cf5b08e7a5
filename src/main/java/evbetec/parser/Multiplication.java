/*
 * Arithmetic product node. Both binding passes recurse into the left operand, then the right one,
 * and evaluateDouble multiplies their values, evaluating the left first. toString always wraps the
 * pair in parentheses, so nested products print unambiguously, e.g. "((a * b) * 2.0)".
 */
package evbetec.parser;

import java.util.Map;

public class Multiplication extends ExpressionArithmetic {

	ExpressionArithmetic operand1;
	ExpressionArithmetic operand2;
	
	
	public Multiplication (final ExpressionArithmetic operand1, final ExpressionArithmetic operand2) {
		this.operand1 = operand1;
		this.operand2 = operand2;
	}
	

	public void assignVariables (final Map variableIdMap) throws UndefinedVariableException {
		
		operand1.assignVariables(variableIdMap);		
		operand2.assignVariables(variableIdMap);
		
	}
	
	
	public void assignMethods (final Map methodMap) throws WrongSignatureException, UnknownMethodException {
	
		operand1.assignMethods(methodMap);		
		operand2.assignMethods(methodMap);
		
	}
	
		
	public double evaluateDouble () {
				
		return operand1.evaluateDouble() * operand2.evaluateDouble();
		
	}

	
	public String toString () {
		
		return "("+operand1.toString()+" * "+operand2.toString()+")";
		
	}
	
	
}
