/*
 * Leaf expression that names a variable by id. assignVariables looks the id up and keeps the
 * Variable it finds, or throws UndefinedVariableException if the id is absent. evaluateDouble must
 * run after assignVariables.
 */
package evbetec.parser;

import java.util.Map;

public class Reference extends ExpressionArithmetic {

	Variable variable;
	String id;
	
	
	public Reference (final String id) {
		this.id = id;
		this.variable = null;
	}
	

	public void assignVariables (final Map variableIdMap) throws UndefinedVariableException {
		
		variable = (Variable) variableIdMap.get(id);
		if (variable == null) throw new UndefinedVariableException("Variable "+id+" is not defined.");
		
	}
	
	
	public void assignMethods (final Map methodMap) throws WrongSignatureException, UnknownMethodException {}


	public double evaluateDouble () {
				
		// The value is read live on every call, so values written into the Variable later, e.g. by
		// retrieveValues, show up in later evaluations.
		return variable.value;		
		
	}
	
	
	public String toString () {
		
		return id;
		
	}
	
	
}
