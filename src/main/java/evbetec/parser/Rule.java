/*
 * Holds a rewriting rule: a symbol with optional left and right context words, an optional boolean
 * condition and a substitute word. The constructor builds a variable map from the system constants
 * plus the parameter Variables of the contexts and symbol. It then binds the condition and
 * substitute to those variables and to the math provider's methods. isApplyable tests a match at a
 * position in a word; apply writes the matched values into the rule's own Variables and evaluates
 * the substitute into a new word, so a rule instance keeps state between calls.
 */
package evbetec.parser;

import java.util.HashMap;
import java.util.Map;

public class Rule {

	WordVariable leftContext;
	WordVariable rightContext;
	SymbolVariable symbol;
	ExpressionBoolean condition;
	WordExpression substitute;
	
	// constants plus the parameter variables of contexts and symbol
	Map variableIdMap;
		
	
	public Rule (final System system, final WordVariable leftContext, final WordVariable rightContext,
	final SymbolVariable symbol, final ExpressionBoolean condition, final WordExpression substitute) 
	throws UndefinedVariableException, DuplicateVariableException, WrongSignatureException, UnknownMethodException {
				
		this.leftContext = leftContext;
		this.rightContext = rightContext;
		this.symbol = symbol;
		this.condition = condition;
		this.substitute = substitute;
		
		// Symbol and substitute are required; contexts and condition may be null, and every later
		// use checks for that.
		if (symbol == null) throw new IllegalArgumentException();
		if (substitute == null) throw new IllegalArgumentException();
		
		// The constant map is copied, so adding rule parameters leaves the system's constant
		// definition unchanged.
		variableIdMap = new HashMap(system.getConstantDefinition().getVariableMap());
		
		if (leftContext != null) for (int i = 0; i < leftContext.symbols.length; i++)
			for (int j = 0; j < leftContext.symbols[i].parameters.length; j++) {
		
				// A context parameter whose id is already a constant, or a parameter of an earlier
				// context symbol, is rejected.
				if (variableIdMap.containsKey(leftContext.symbols[i].parameters[j].id)) throw
				new DuplicateVariableException("Duplicate definition of variable "+leftContext.symbols[i].parameters[j].id+".");
				
				variableIdMap.put(leftContext.symbols[i].parameters[j].id, leftContext.symbols[i].parameters[j]);
				
			}
		
		if (rightContext != null) for (int i = 0; i < rightContext.symbols.length; i++)
			for (int j = 0; j < rightContext.symbols[i].parameters.length; j++) {
				
				if (variableIdMap.containsKey(rightContext.symbols[i].parameters[j].id)) throw
				new DuplicateVariableException("Duplicate definition of variable "+rightContext.symbols[i].parameters[j].id+".");
					
				variableIdMap.put(rightContext.symbols[i].parameters[j].id, rightContext.symbols[i].parameters[j]);
				
			}
		
		// Symbol parameters that share an id with a constant or a context parameter are not added.
		// The existing entry stays bound, so if the left context and the symbol both use x,
		// references to x read the left-context Variable.
		for (int i = 0; i < symbol.parameters.length; i++)				
		if (! variableIdMap.containsKey(symbol.parameters[i].id))
			variableIdMap.put(symbol.parameters[i].id, symbol.parameters[i]);
		
		if (condition != null) condition.assignVariables(variableIdMap);
		
		substitute.assignVariables(variableIdMap);
		
		if (condition != null) condition.assignMethods(system.getMathProvider().getMethodMap());
		
		substitute.assignMethods(system.getMathProvider().getMethodMap());
		
	}
	
	
	public boolean isApplyable (final WordConstant word, final int position) {
	
		// first matching symbols
		if (word.symbols[position].symbol != symbol.symbol) return false; 
		// A left context of length n needs at least n symbols before position; e.g. n=2 requires
		// position >= 2.
		if (leftContext != null) if (position < leftContext.symbols.length) return false;
		// A right context of length m needs position + m to be a valid index; e.g. in a word of
		// length 5 at position 2, m=2 passes and m=3 fails.
		if (rightContext != null) if (word.symbols.length <= position + rightContext.symbols.length) return false;
	
		// The left context is compared backwards from position-1, so its last symbol must sit just
		// before the matched symbol. All symbol comparisons here are by SymbolDefinition identity.
		if (leftContext != null) for (int i = 0; i < leftContext.symbols.length; i++)
		if (word.symbols[position - 1 - i].symbol != leftContext.symbols[leftContext.symbols.length - 1 - i].symbol)
		return false;
	
		if (rightContext != null) for (int i = 0; i < rightContext.symbols.length; i++)
		if (word.symbols[position + 1 + i].symbol != rightContext.symbols[i].symbol)
		return false;

		// now store parameter values and test condition (if present)
		if (condition != null) {

			// Values are bound only when a condition needs them; the condition reads them through
			// its bound references.
			if (leftContext != null) for (int i = 0; i < leftContext.symbols.length; i++)
			leftContext.symbols[leftContext.symbols.length - 1 - i].retrieveValues(word.symbols[position - 1 - i]);
	
			if (rightContext != null) for (int i = 0; i < rightContext.symbols.length; i++)
			rightContext.symbols[i].retrieveValues(word.symbols[position + 1 + i]);
	
			symbol.retrieveValues(word.symbols[position]);

			if (! condition.evaluateBoolean()) return false;
			
		}

		return true;
		
	}
	
	
	// binds context and symbol parameters, then evaluates the substitute
	public WordConstant apply (final WordConstant word, final int position) {
			
		// isApplyable binds values only when there is a condition, so apply binds them itself. It
		// assumes isApplyable held for the same word and position. Otherwise context indices can
		// go out of bounds, or retrieveValues throws on a mismatched symbol.
		if (leftContext != null) for (int i = 0; i < leftContext.symbols.length; i++)
		leftContext.symbols[leftContext.symbols.length - 1 - i].retrieveValues(word.symbols[position - 1 - i]);

		if (rightContext != null) for (int i = 0; i < rightContext.symbols.length; i++)
		rightContext.symbols[i].retrieveValues(word.symbols[position + 1 + i]);

		symbol.retrieveValues(word.symbols[position]);

		// Each substitute symbol is evaluated against the values just bound, so the new word has
		// the substitute's length.
		SymbolConstant [] result = new SymbolConstant[substitute.symbols.length];
		
		for (int i = 0; i < substitute.symbols.length; i++)
		result[i] = substitute.symbols[i].evaluateSymbol();
	
		return new WordConstant(result);
		
	}


	public String toString () {

		String result = "";

		if (leftContext != null)
		result = result + "<"+leftContext.toString()+"> ";
		
		result = result + symbol;

		if (rightContext != null)
		result = result + " <"+rightContext + ">";

		if (condition != null)
		result = result + " ["+condition+"] ";

		result = result + " = " + substitute;

		return result;

	}	

	
}
