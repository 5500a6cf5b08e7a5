/*
 * Boolean node that compares two arithmetic operands for equality. Both resolution calls go to the
 * two operands with the same map.
 */
package evbetec.parser;

import java.util.Map;

public class Equal extends ExpressionBoolean {
    ExpressionArithmetic operand1;
    ExpressionArithmetic operand2;

    public Equal(ExpressionArithmetic operand1, ExpressionArithmetic operand2) {
    this.operand1=operand1;
    this.operand2=operand2;
  }

  public void assignVariables(Map variableIdMap) throws UndefinedVariableException {
          operand1.assignVariables(variableIdMap);
          operand2.assignVariables(variableIdMap);
  }

  public void assignMethods(Map methodIdMap) throws WrongSignatureException, UnknownMethodException {
          operand1.assignMethods(methodIdMap);
          operand2.assignMethods(methodIdMap);
  }

  /**
   * Uses exact double equality, so 0.1 + 0.2 == 0.3 is false. NaN on either side always gives
   * false.
   */
  public boolean evaluateBoolean() {
      return operand1.evaluateDouble() == operand2.evaluateDouble();
  }

  public String toString() {
      return "("+operand1+" == "+operand2+")";
  }
}
