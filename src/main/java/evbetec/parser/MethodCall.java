/*
 * Represents a call to a named method with arithmetic arguments, usable both as a statement and as
 * a numeric expression. assignVariables binds references inside the arguments. assignMethods looks
 * the method up by id, recurses into the arguments and checks the argument count. execute then
 * evaluates each argument left to right and passes the resulting array to the bound method.
 * Calling execute before a successful assignMethods throws IllegalStateException.
 */
package evbetec.parser;

import java.util.Map;

public class MethodCall extends Statement {

	String id;
	
	Method method;
	
	ExpressionArithmetic [] parameters;
		
	
	public MethodCall (final String id, final ExpressionArithmetic [] parameters) {
				
		this.id = id;
		this.parameters = parameters;		
		
	}
	
	
	public void assignVariables (final Map variableIdMap) throws UndefinedVariableException {
		
		// A null parameters array stands for a call with no arguments and is skipped here and in
		// every later loop.
		if (parameters != null) for (int i = 0; i < parameters.length; i++) parameters[i].assignVariables(variableIdMap);
		// name resolution is deferred until method assignment
		
	}
	
	
	public void assignMethods (final Map methodIdMap) throws UnknownMethodException, WrongSignatureException {
		
		method = (Method) methodIdMap.get(id);
		if (method == null) throw new UnknownMethodException("Unknwon method "+id+".");
		
		if (parameters != null) for (int i = 0; i < parameters.length; i++) parameters[i].assignMethods(methodIdMap);
		
		// A null array counts as zero arguments, so f() matches a method declaring 0.
		int parameterCount = (parameters == null ? 0 : parameters.length);
		int methodParameterCount = method.getParameterCount();
		// A method reporting -1 accepts any count; e.g. a 2-parameter method called with 3
		// arguments fails, while a -1 method with 3 passes.
		if ((methodParameterCount != parameterCount)&&(methodParameterCount != -1))
		throw new WrongSignatureException("Method "+id+" requires "+methodParameterCount+" parameter(s), found: "+parameterCount);
				
	}


	public double execute () {
	
		if(method==null) throw new IllegalStateException();
		
		int parameterCount = (parameters == null ? 0 : parameters.length);
		double [] parameterValues = new double [parameterCount];
		
		for (int i = 0; i < parameterCount; i++) parameterValues[i] = parameters[i].evaluateDouble();						
		
		return method.execute(parameterValues);
	
	}
	
	
	public String toString () {
		
		String result = id + "(";
		
		if (parameters != null) for (int i = 0; i < parameters.length; i++)
		result = result + (i > 0 ? ", " : "") + parameters[i];
		
		return result + ")";
		
	}
	
	
}
