/*
 * Evaluates a list of named constants once, at construction, and exposes them as a provider that
 * has no methods.
 */
package evbetec.parser;

import java.util.HashMap;
import java.util.Map;

public class ConstantDefinition implements Provider {

    Variable[] variables;
    Map variableMap;
    /**
     * A single shared empty array: constants contribute no methods.
     */
    static Method[] methods=new Method[0];

  /**
   * The two arrays must be the same length. Each expression is resolved against the math methods
   * and against a copy of the math variables that grows by one constant per step, so a constant
   * can use pi, e and the constants listed before it. For a = 2 and b = a * pi, b becomes 2π.
   * Copying leaves the shared math map unchanged.
   */
  public ConstantDefinition(System system,Variable[] variables,ExpressionArithmetic[] expressions) throws UnknownMethodException,WrongSignatureException,UndefinedVariableException{
      if (variables.length != expressions.length) throw new IllegalArgumentException();
      this.variables=variables;
      Map methodMap=system.getMathProvider().getMethodMap();
      variableMap=new HashMap(system.getMathProvider().getVariableMap());
      for (int i=0; i < variables.length; i++) {
          expressions[i].assignMethods(methodMap);
          expressions[i].assignVariables(variableMap);
          variables[i].setValue(expressions[i].evaluateDouble());
          variableMap.put(variables[i].getId(),variables[i]);
      }
  }

  public Map getVariableMap() {
      return variableMap;
  }

  public Variable[] getVariables() {
      return variables;
  }

  public Method[] getMethods() {
      return methods;
  }
}
