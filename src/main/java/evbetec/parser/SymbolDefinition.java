/*
 * Declares a symbol by id and number of real parameters. Other classes compare definitions by
 * identity and check argument counts against parameterCount; two parameters print as F(real,
 * real).
 */
package evbetec.parser;

public class SymbolDefinition {

	String id;
	int parameterCount;

	public SymbolDefinition (final String id, final int parameterCount) {
		
		this.id = id;
		this.parameterCount = parameterCount;
		
	}
	
	
	public String toString () {
		
		String result = id;
		
		if (parameterCount > 0) {
			
			result = result + "(real";
			for (int i = 1; i < parameterCount; i++) result = result + ", real";
			result = result + ")";
			
		}
			
		return result;
		
	}
	
}
