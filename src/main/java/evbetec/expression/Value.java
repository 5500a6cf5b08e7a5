/*
 * Leaf node wrapping a Number; the typed constructors box primitives so that doubleValue,
 * longValue and booleanValue all delegate to it.
 */
package evbetec.expression;

public class Value extends ArithmeticExpression
{
	Number number;

	public Value(Number number)
	{
		this.number = number;
	}

	public Value(double x)
	{
		this.number = new Double(x);
	}

	public Value(float x)
	{
		this.number = new Float(x);
	}

	public Value(long x)
	{
		this.number = new Long(x);
	}

	public Value(int x)
	{
		this.number = new Integer(x);
	}

	public double doubleValue()
	{
		return number.doubleValue();
	}

	public long longValue()
	{
		return number.longValue();
	}

	public boolean booleanValue()
	{
		// Uses the Number's own long conversion, so a wrapped 0.5 becomes 0 and reads as false.
		return number.longValue() != 0;
	}
}
