/*
 * Declares the three evaluations, as double, long and boolean, that every concrete expression must
 * supply.
 */
package evbetec.system;

public abstract class Expression {
    public abstract double evaluateDouble();
    public abstract long evaluateLong();
    public abstract boolean evaluateBoolean();
}
