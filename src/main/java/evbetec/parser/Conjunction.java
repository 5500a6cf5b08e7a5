/*
 * Boolean node for the AND of any number of operands. Resolution passes the maps to every operand
 * in array order, and evaluation folds the operands from left to right.
 */
package evbetec.parser;

import java.util.Map;

public class Conjunction extends ExpressionBoolean {

    ExpressionBoolean[] operands;

    public Conjunction(ExpressionBoolean[] operands) {
    this.operands=operands;
  }

  public void assignVariables(Map variableIdMap) throws UndefinedVariableException {
    for (int i=0; i < operands.length; i++) operands[i].assignVariables(variableIdMap);
  }

  public void assignMethods(Map methodIdMap) throws WrongSignatureException, UnknownMethodException {
    for (int i=0; i < operands.length; i++) operands[i].assignMethods(methodIdMap);
  }

  /**
   * Starts at true, so an empty array yields true. Once an operand is false, && skips evaluating
   * the rest; for operands true, false, x, the operand x is never evaluated.
   */
  public boolean evaluateBoolean() {
      boolean result=true;
     for (int i=0; i < operands.length; i++) result=result && operands[i].evaluateBoolean();
      return result;
  }

  /**
   * An empty array prints as (). Operands a, b, c print as (a AND b AND c).
   */
  public String toString() {
      String result="(";
      if (operands.length > 0) result+=operands[0].toString();
      for (int i=1; i < operands.length; i++) result+=" AND "+operands[i].toString();
      result+=")";
      return result;
  }
}
