/*
 * Statement that evaluates an arithmetic expression and stores the result in the variable a
 * reference is bound to. assignVariables binds both sides from the same map before execute reads
 * r.variable.
 */
package evbetec.parser;

import java.util.Map;

public class Assignment extends Statement {

    Reference r;
    ExpressionArithmetic x;

    public Assignment(Reference r,ExpressionArithmetic x) {
    this.r=r;
    this.x=x;
  }

  public void assignVariables(Map variableIdMap) throws UndefinedVariableException {
      r.assignVariables(variableIdMap);
    x.assignVariables(variableIdMap);
  }

  /**
   * Only the right-hand expression gets its methods resolved; the reference is never given the
   * method map.
   */
  public void assignMethods(Map methodIdMap) throws UnknownMethodException, WrongSignatureException {
      x.assignMethods(methodIdMap);
  }

  /**
   * The value is written into the Variable object itself, so every node bound to that object sees
   * the new value. The stored value is returned.
   */
  public double execute() {
      r.variable.value=x.evaluateDouble();
      return r.variable.value;
  }

  public String toString() {
      return r+" = "+x;
  }
}
