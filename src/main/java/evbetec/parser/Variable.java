package evbetec.parser;

/**
 * A named double value; expressions bound to it read the value it holds at evaluation time.
 */
public class Variable {

	String id;
	/**
	 * Without a value the variable holds 0.
	 */
	double value;
	
	
	public Variable (final String id) {
		this.id = id;
	}
	
	
	public Variable (final String id, final double value) {
		this.id = id;
		this.value = value;
	}
	
	
	public String getId () {
		return id;
	}
	
	
	public void setValue (final double value) {
		this.value = value;
	}
	
	
	/**
	 * Prints only the id, not the value.
	 */
	public String toString () {
		return id;
	}
	
	
}
