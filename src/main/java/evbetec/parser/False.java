/*
 * Constant false expression. It holds no variables or method calls, so both resolution steps do
 * nothing and every evaluation returns false.
 */
package evbetec.parser;

import java.util.Map;

public class False extends ExpressionBoolean {
  public False() {
  }

  public void assignVariables(Map variableIdMap) throws UndefinedVariableException {

  }

  public void assignMethods(Map methodIdMap) {

  }

  public boolean evaluateBoolean() {
      return false;
  }

  public String toString() {
      return "FALSE";
  }

}
