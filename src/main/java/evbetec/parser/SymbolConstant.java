/*
 * Holds a symbol instance with concrete numeric parameter values. One constructor evaluates
 * arithmetic expressions once, at build time. It binds them against the math provider's variables
 * overlaid by the system constants, and against the math provider's methods. The other constructor
 * takes a ready double array. Both check the argument count against the definition, and clone
 * duplicates the values array so a copy can change independently.
 */
package evbetec.parser;

import java.util.HashMap;
import java.util.Map;

public class SymbolConstant implements Cloneable {

	SymbolDefinition symbol;
	double [] parameters;

	protected SymbolConstant () {}
	
	public SymbolConstant (final System system, final SymbolDefinition symbol, final ExpressionArithmetic [] parameters)
	throws UnknownMethodException, UndefinedVariableException, WrongSignatureException {
	
		// A null array counts as zero arguments and passes only for a zero-parameter symbol; e.g.
		// a symbol declared with 2 parameters and given 3 expressions fails.
		if ((parameters == null && symbol.parameterCount > 0)||(parameters != null && parameters.length != symbol.parameterCount))
		throw new WrongSignatureException("Symbol "+symbol.id+
		" requires "+symbol.parameterCount+" parameters, found: "+(parameters == null ? 0 : parameters.length));
		
		this.symbol = symbol;
		
		if (parameters != null) {
			
			Map variableMap = new HashMap(system.getMathProvider().getVariableMap());
			// putAll after the copy means a constant whose id matches a math provider variable
			// overrides it.
			variableMap.putAll(system.getConstantDefinition().getVariableMap());
			
			Map methodMap = system.getMathProvider().getMethodMap();
			
			this.parameters = new double[parameters.length];
			
			for (int i = 0; i < parameters.length; i++) {
				parameters[i].assignVariables(variableMap);
				parameters[i].assignMethods(methodMap);
				this.parameters[i] = parameters[i].evaluateDouble();
			}
		
		}
	
	}


	public SymbolConstant (final SymbolDefinition symbol, final double [] parameters)
	throws WrongSignatureException {
	
		if ((parameters == null && symbol.parameterCount > 0)||(parameters != null && parameters.length != symbol.parameterCount))
		throw new WrongSignatureException("Symbol "+symbol.id+" requires "+symbol.parameterCount+
		" parameters, found: "+(parameters == null ? 0 : parameters.length));
		
		this.symbol = symbol;
		// The array is stored as given, not copied, so later changes to the caller's array show in
		// this constant.
		this.parameters = parameters;
	
	}


	public Object clone () {
		
		// The protected no-argument constructor skips the signature check; the definition object
		// is shared and only the values array is duplicated.
		SymbolConstant clone = new SymbolConstant();
		clone.symbol = symbol;
		clone.parameters = (parameters == null ? null : parameters.clone());
		
		return clone;
		
	}
	

	public String toString () {

		String result = symbol.id;

		// A zero-parameter symbol prints its id alone, while two values print as, e.g., F(1.0,
		// 2.0).
		if (parameters != null)
		if (parameters.length > 0) {

			result = result + "("+parameters[0];

			for (int i = 1; i < parameters.length; i++)
			result = result + ", " + parameters[i];
		
			result = result + ")";
		
		}

		return result;

	}

	
}
