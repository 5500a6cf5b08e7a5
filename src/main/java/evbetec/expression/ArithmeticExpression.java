/*
 * Numeric node whose long and boolean values derive from doubleValue, so 0.9 truncates to 0 and
 * reads as false.
 */
package evbetec.expression;

public abstract class ArithmeticExpression extends Expression
{
	public abstract double doubleValue();

	public long longValue()
	{
		return (long)doubleValue();
	}

	public boolean booleanValue()
	{
		return longValue() != 0;
	}
}
