/*
 * Arithmetic node that adds two sub-expressions. Both resolution calls pass the same map down to
 * the two operands, and evaluation adds the values they produce.
 */
package evbetec.parser;

import java.util.Map;

public class Addition extends ExpressionArithmetic {
    ExpressionArithmetic operand1;
    ExpressionArithmetic operand2;

    public Addition(ExpressionArithmetic operand1, ExpressionArithmetic operand2) {
    this.operand1=operand1;
    this.operand2=operand2;
  }

  public void assignVariables(Map variableIdMap) throws UndefinedVariableException {
          operand1.assignVariables(variableIdMap);
          operand2.assignVariables(variableIdMap);
  }

public void assignMethods(Map methodMap) throws WrongSignatureException, UnknownMethodException {
    operand1.assignMethods(methodMap);
    operand2.assignMethods(methodMap);
  }

  /**
   * Java evaluates the left operand first. With double arithmetic an overflowing sum becomes
   * Infinity rather than throwing.
   */
  public double evaluateDouble() {
      return operand1.evaluateDouble()+operand2.evaluateDouble();
  }

  /**
   * The sum is wrapped in parentheses, so nested expressions print without relying on precedence.
   */
  public String toString() {
      return "("+operand1.toString()+" + "+operand2.toString()+")";
  }

}
