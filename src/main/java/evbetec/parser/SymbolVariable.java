/*
 * Holds a symbol pattern whose parameters are Variable objects. retrieveValues copies a matching
 * SymbolConstant's values into them, so expressions bound to those Variables see the new values.
 * Rule and SymbolInterpretation pass concrete parameters into conditions, substitutes and
 * statements this way.
 */
package evbetec.parser;

public class SymbolVariable {

	SymbolDefinition symbol;
	Variable [] parameters;

	public SymbolVariable (final SymbolDefinition symbol, final Variable [] parameters)
	throws WrongSignatureException {

		// A null array is allowed only for a symbol with zero parameters, as in SymbolConstant.
		if ((parameters == null && symbol.parameterCount > 0)||(parameters != null && parameters.length != symbol.parameterCount))
		throw new WrongSignatureException("Symbol "+symbol.id+
		" requires "+symbol.parameterCount+" parameters, found: "+(parameters == null ? 0 : parameters.length));

		this.symbol = symbol;
		this.parameters = parameters;

	}


	public void retrieveValues (final SymbolConstant source) {

		// Definitions are compared by identity, so a constant built from a different
		// SymbolDefinition object with the same id is rejected.
		if (source.symbol != symbol)
		throw new IllegalArgumentException();

		// Values are copied by index, relying on the equal counts both classes enforce against the
		// same definition.
		if (parameters != null)
		for (int i = 0; i < parameters.length; i++)
		parameters[i].value = source.parameters[i];

	}


	public String toString () {

		String result = symbol.id;
	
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
