/*
 * Holds a symbol whose parameters are still arithmetic expressions, as used in a rule's
 * substitute. After the two assign methods have bound those expressions, evaluateSymbol evaluates
 * each one with the current variable values and builds a SymbolConstant. The constructor enforces
 * the same count rule as SymbolConstant, so the signature check inside evaluateSymbol repeats one
 * that already passed.
 */
package evbetec.parser;

import java.util.Map;

public class SymbolExpression {

	SymbolDefinition symbol;
	ExpressionArithmetic [] parameters;

	public SymbolExpression (final SymbolDefinition symbol, final ExpressionArithmetic [] parameters)
	throws WrongSignatureException {

		// A null array is allowed only for a symbol with zero parameters, as in SymbolConstant.
		if ((parameters == null && symbol.parameterCount > 0)||(parameters != null && parameters.length != symbol.parameterCount))
		throw new WrongSignatureException("Symbol "+symbol.id+
		" requires "+symbol.parameterCount+" parameters, found: "+(parameters == null ? 0 : parameters.length));

		this.symbol = symbol;
		this.parameters = parameters;

	}


  public void assignVariables (final Map variableIdMap) throws UndefinedVariableException {
  
   if (parameters != null) for (int i = 0; i < parameters.length; i++) parameters[i].assignVariables(variableIdMap);
  
  }


  public void assignMethods (final Map methodIdMap) throws WrongSignatureException, UnknownMethodException {
  
   if (parameters != null) for (int i = 0; i < parameters.length; i++) parameters[i].assignMethods(methodIdMap);
  
  }


	public SymbolConstant evaluateSymbol () {

		double [] values;

		if (parameters != null) {
	
			// Each value comes from the variables' current contents, so the result reflects the
			// most recent retrieveValues calls.
			values = new double[parameters.length];
	
			for (int i = 0; i < parameters.length; i++)
			values[i] = parameters[i].evaluateDouble();
	
		} else values = null;
	
		// A null parameters array yields null values, which SymbolConstant accepts only for a
		// zero-parameter symbol, the same case the constructor allowed.
		try {
			
			return new SymbolConstant(symbol, values);
			
		} catch (WrongSignatureException e) {
			
			// The checked exception is turned into an unchecked one, since the count was already
			// validated at construction.
			e.printStackTrace();
			throw new IllegalStateException();
			
		}

	}


	public String toString () {

		String result = symbol.id;
	
		// With no parameters only the id is printed; otherwise the expressions are printed
		// comma-separated inside parentheses.
		if (parameters != null)
		if (parameters.length > 0) {
	
			result = result + "(" + parameters[0].toString();

			for (int i = 1; i < parameters.length; i++)
			result = result + ", " + parameters[i].toString();
		
			result = result + ")";
	
		}

		return result;

	}


}
