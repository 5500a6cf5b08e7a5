/*
 * Associates a symbol pattern with a list of statements to run for it. assignVariables binds the
 * statements against a copy of the given map extended with the symbol's parameter Variables, and
 * assignMethods binds their method calls. execute copies a concrete symbol's values into those
 * Variables, then runs every statement in order, discarding their results.
 */
package evbetec.parser;

import java.util.HashMap;
import java.util.Map;

public class SymbolInterpretation {

	SymbolVariable symbol;
	Statement [] statements;

	public SymbolInterpretation (final SymbolVariable symbol, final Statement [] statements) {
		
		this.symbol = symbol;
		this.statements = statements;
		
	}
	
	
	public void assignMethods (Map methodIdMap) throws WrongSignatureException, UnknownMethodException {
		
		for (int i = 0; i < statements.length; i++)
		statements[i].assignMethods(methodIdMap);
		
	}
		
	
	public void assignVariables (Map variableIdMap) throws UndefinedVariableException {
		
		// Copying keeps the caller's map unchanged, and put lets a parameter id hide an outer
		// variable of the same name.
		Map myVariableIdMap = new HashMap(variableIdMap);
		
		Variable [] variables = symbol.parameters;
		if (variables != null) for (int i = 0; i < variables.length; i++)
		myVariableIdMap.put(variables[i].id, variables[i]);
		
		for (int i = 0; i < statements.length; i++)
		statements[i].assignVariables(myVariableIdMap);
		
	}
	
	
	public void execute (final SymbolConstant symbolConstant) {
		
		// This throws IllegalArgumentException when the constant belongs to a different
		// SymbolDefinition object.
		symbol.retrieveValues(symbolConstant);
		
		for (int i = 0; i < statements.length; i++)
		statements[i].execute();
		
	}	
	
	
	public String toString () { 
		
		String result = symbol.toString();
		
		result = result +" =\n(\n";
		
		for (int i = 0; i < statements.length; i++)
		result = result + statements[i].toString() +"\n";
		
		result = result +")";
		
		return result;

	}

	
}
