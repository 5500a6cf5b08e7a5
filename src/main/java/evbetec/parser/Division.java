/*
 * Arithmetic node that divides its first operand by its second. Both resolution calls pass the
 * same map down to the two operands.
 */
package evbetec.parser;

import java.util.Map;

public class Division extends ExpressionArithmetic {

    ExpressionArithmetic operand1;
    ExpressionArithmetic operand2;

    public Division(ExpressionArithmetic operand1, ExpressionArithmetic operand2) {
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
   * Double division never throws: 1/0 gives Infinity and 0/0 gives NaN, and either value carries
   * on into any enclosing expression.
   */
  public double evaluateDouble() {
      return operand1.evaluateDouble()/operand2.evaluateDouble();
  }

  public String toString() {
      return "("+operand1.toString()+" / "+operand2.toString()+")";
  }
}
