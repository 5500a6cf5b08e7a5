/*
 * Base for nodes whose one required result is a boolean value.
 */
package evbetec.expression;

public abstract class BooleanExpression extends Expression
{
	public abstract boolean booleanValue();
}
