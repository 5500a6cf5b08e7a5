/*
 * Boolean node that is true only when both operands are; && skips the second operand when the
 * first is false.
 */
package evbetec.expression;

public class And extends BooleanExpression
{
	BooleanExpression operand1;
	BooleanExpression operand2;

	public And(BooleanExpression operand1, BooleanExpression operand2)
	{
		this.operand1 = operand1;
		this.operand2 = operand2;
	}

	public boolean booleanValue()
	{
		return operand1.booleanValue() && operand2.booleanValue();
	}
}
