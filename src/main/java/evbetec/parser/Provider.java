/*
 * Interface through which an implementation supplies arrays of variables and methods.
 */
package evbetec.parser;

public interface Provider {

	public Variable [] getVariables ();
	
	public Method [] getMethods ();
	
}
