/*
 * A leaf that returns its double as is, truncates it toward zero as a long, and is true only if
 * that long is nonzero, so 0.5 is false.
 */
package evbetec.system;

/**
 * A numeric leaf holding a double.
 */
public class Number extends Atom {
    double value;
    
    public Number(double value){
        this.value = value;
    }

    public double evaluateDouble() {
        return value;
    }

    public long evaluateLong() {
        return (long) value;
    }

    public boolean evaluateBoolean() {
        return evaluateLong() != 0;
    }
}
