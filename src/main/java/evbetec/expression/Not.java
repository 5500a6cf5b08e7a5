/*
 * Boolean node that inverts its single operand's value, evaluating it once per call.
 */
package evbetec.expression;

public class Not extends BooleanExpression
{
	public static final String SYMBOL = "NOT";

	BooleanExpression operand1;

	public Not(BooleanExpression operand1)
	{
		this.operand1 = operand1;
	}

	public boolean booleanValue()
	{
		return ! operand1.booleanValue();
	}
}
