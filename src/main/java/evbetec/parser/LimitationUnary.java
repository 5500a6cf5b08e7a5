/*
 * Limitation that evaluates an expression in one variable n. At construction n is bound to a
 * Variable private to this object; each call sets n to the depth and evaluates the expression.
 */
package evbetec.parser;

import java.util.HashMap;
import java.util.Map;

public class LimitationUnary implements Limitation {
    Map variableMap;
    Variable n;
    ExpressionArithmetic expression;

  public LimitationUnary(ExpressionArithmetic expression) throws UndefinedVariableException {
      this.expression=expression;
      variableMap=new HashMap();
      n=new Variable("n");
      variableMap.put(n.getId(),n);
      expression.assignVariables(variableMap);
  }

    /**
     * Results above Integer.MAX_VALUE are clamped to it, and others are truncated toward zero: 2 *
     * n at depth 3 gives 6, a result of 2.7 gives 2, and NaN casts to 0.
     */
    public int getLimitationCount(int depth) {
    n.setValue(depth);
    double k=expression.evaluateDouble();
      if (k > Integer.MAX_VALUE) return Integer.MAX_VALUE;
    return (int)k;
  }
}
