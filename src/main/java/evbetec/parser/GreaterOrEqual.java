package evbetec.parser;

import java.util.Map;

/**
 * True when the first value is at least the second; false if either is NaN.
 */
public class GreaterOrEqual extends ExpressionBoolean {
    ExpressionArithmetic operand1;
    ExpressionArithmetic operand2;

    public GreaterOrEqual(ExpressionArithmetic operand1, ExpressionArithmetic operand2) {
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

  public boolean evaluateBoolean() {
      return operand1.evaluateDouble() >= operand2.evaluateDouble();
  }

  public String toString() {
      return "("+operand1+" >= "+operand2+")";
  }
}
