/*
 * Limitation that binds its expression's variable n to a private Variable at construction. Each
 * call then evaluates the expression with n set to the depth.
 */
package evbetec.parser;

import java.util.HashMap;
import java.util.Map;

public class LimitationUniformly implements Limitation {
    Map variableMap;
    Variable n;
    ExpressionArithmetic expression;

  public LimitationUniformly(ExpressionArithmetic expression) throws UndefinedVariableException {
      this.expression=expression;
      variableMap=new HashMap();
      n=new Variable("n");
      variableMap.put(n.getId(),n);
      expression.assignVariables(variableMap);
  }

    /**
     * Example: n + 1 at depth 4 gives 5. A fractional result is truncated toward zero, and a
     * result above Integer.MAX_VALUE is returned as Integer.MAX_VALUE.
     */
    public int getLimitationCount(int depth) {
        n.setValue(depth);
        double k=expression.evaluateDouble();
        if (k > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        return (int)k;
    }

}
