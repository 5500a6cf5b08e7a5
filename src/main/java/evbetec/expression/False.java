/*
 * Constant node that evaluates to false on every call.
 */
package evbetec.expression;

public class False extends BooleanExpression
{
	public static final String SYMBOL = "FALSE";
	
	public boolean booleanValue()
	{
		return false;
	}
}
