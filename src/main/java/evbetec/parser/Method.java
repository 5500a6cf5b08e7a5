/*
 * Named numeric function with a fixed arity, computing a double from an array of double arguments.
 */
package evbetec.parser;

public interface Method {

    public String getId();

    public int getParameterCount();

    public double execute(double[] parameters);

}
