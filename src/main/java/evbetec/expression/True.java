/*
 * Constant node that evaluates to true on every call.
 */
package evbetec.expression;

public class True extends BooleanExpression
{
	public static final String SYMBOL = "TRUE";
	
	public boolean booleanValue()
	{
		return true;
	}
}
