/*
 * Arithmetic node whose value is the sum of its two operands' double values, evaluated left first
 * on every call.
 */
package evbetec.expression;

public class Add extends ArithmeticExpression
{
	public static final String SYMBOL = "+";
	
	ArithmeticExpression operand1;
	ArithmeticExpression operand2;

	public Add(ArithmeticExpression operand1, ArithmeticExpression operand2)
	{
		this.operand1 = operand1;
		this.operand2 = operand2;
	}

	public double doubleValue()
	{
		return operand1.doubleValue() + operand2.doubleValue();
	}
}
