/*
 * Declares an empty type with no fields or methods.
 */
package evbetec.parser;

public class State {
	
}
