/*
 * Boolean node for the OR of any number of operands. Resolution passes the maps to every operand
 * in array order, and evaluation folds the operands from left to right.
 */
package evbetec.parser;

import java.util.Map;

public class Disjunction extends ExpressionBoolean {

    ExpressionBoolean[] operands;

    public Disjunction(ExpressionBoolean[] operands) {
    this.operands=operands;
  }

  public void assignVariables(Map variableIdMap) throws UndefinedVariableException {
    for (int i=0; i < operands.length; i++) operands[i].assignVariables(variableIdMap);
  }

  public void assignMethods(Map methodIdMap) throws WrongSignatureException, UnknownMethodException {
    for (int i=0; i < operands.length; i++) operands[i].assignMethods(methodIdMap);
  }

  /**
   * Starts at false, so an empty array yields false. Once an operand is true, || skips evaluating
   * the rest; for operands false, true, x, the operand x is never evaluated.
   */
  public boolean evaluateBoolean() {
      boolean result=false;
     for (int i=0; i < operands.length; i++) result=result || operands[i].evaluateBoolean();
      return result;
  }

  /**
   * An empty array prints as (). Operands a and b print as (a OR b).
   */
  public String toString() {
      String result="(";
      if (operands.length > 0) result+=operands[0].toString();
      for (int i=1; i < operands.length; i++) result+=" OR "+operands[i].toString();
      result+=")";
      return result;
  }

}
