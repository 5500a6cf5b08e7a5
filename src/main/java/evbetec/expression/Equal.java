/*
 * Boolean node that compares two arithmetic operands for exact double equality, so Add of 0.1 and
 * 0.2 does not equal 0.3.
 */
package evbetec.expression;

public class Equal extends BooleanExpression
{
	public static final String SYMBOL = "=";
	
	ArithmeticExpression operand1;
	ArithmeticExpression operand2;

	public Equal(ArithmeticExpression operand1, ArithmeticExpression operand2)
	{
		this.operand1 = operand1;
		this.operand2 = operand2;
	}

	public boolean booleanValue()
	{
		return operand1.doubleValue() == operand2.doubleValue();
	}
}
