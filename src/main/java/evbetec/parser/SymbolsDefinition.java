/*
 * Holds a named set of symbol definitions with lookup by id. The constructor indexes the array
 * into a map and rejects repeated ids. getById returns the shared definition object or throws
 * UndefinedSymbolException, which matters because symbols are compared by identity elsewhere.
 */
package evbetec.parser;

import java.util.HashMap;
import java.util.Map;

public class SymbolsDefinition {

	String id;
	SymbolDefinition [] symbols;
	Map idMap;
	
	public SymbolsDefinition (final String id, final SymbolDefinition [] symbols) throws DuplicateSymbolException {
		
		this.id = id;
		this.symbols = symbols;
		
		idMap = new HashMap();
		
		// Each id is checked before insertion, so the first repeated id aborts construction with
		// DuplicateSymbolException.
		for (int i = 0; i < symbols.length; i++) {
			if (idMap.containsKey(symbols[i].id))
			throw new DuplicateSymbolException("Duplicate definition of symbol "+symbols[i].id+".");
			idMap.put(symbols[i].id, symbols[i]);
		}
		
	}
	
	
	public SymbolDefinition getById (final String id) throws UndefinedSymbolException {

		SymbolDefinition result = (SymbolDefinition) idMap.get(id);

		if (result == null)
		throw new UndefinedSymbolException("Symbol "+id+" is not defined.");

		return result;

	}	
	
	
	public String toString () {
		
		String result = "symbols";
		
		if (id != null) result = result + " "+id;
		result = result + " = (";
		
		// An empty array with a null id prints as "symbols = ()"; otherwise the definitions are
		// listed comma-separated, e.g. "symbols S = (A, B(real))".
		if (symbols.length > 0) {
		  
			result = result + symbols[0].toString();

			for (int i = 1; i < symbols.length; i++)
			result = result + ", " + symbols[i].toString();
			
		}
		
		result = result + ")";

		return result;
		
	}
	
	
}
