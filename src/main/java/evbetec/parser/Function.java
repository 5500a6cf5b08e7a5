/*
 * Expression node for a named call with an argument list. Resolution passes both maps to every
 * argument, and toString prints the call in the form it is written.
 */
package evbetec.parser;

import java.util.Map;

public class Function extends ExpressionArithmetic {

    String id;
    ExpressionArithmetic[] arguments;

  public Function(String id, ExpressionArithmetic[] arguments) {
      this.id=id;
      this.arguments=arguments;
  }

  public void assignVariables(Map variableIdMap) throws UndefinedVariableException {
      for (int i=0; i < arguments.length; i++) arguments[i].assignVariables(variableIdMap);
  }

  public void assignMethods(Map methodMap) throws WrongSignatureException, UnknownMethodException {
      for (int i=0; i < arguments.length; i++) arguments[i].assignMethods(methodMap);
  }

  public double evaluateDouble() {
      return 0;
  }

  /**
   * With no arguments the call prints as f(); with two it prints as f(a, b), with a comma only
   * between arguments.
   */
  public String toString() {
      String result=id+"(";
      if (arguments.length > 0) result+=arguments[0].toString();
      for (int i=1; i < arguments.length; i++) result+=", "+arguments[i].toString();
      result+=")";
      return result;
  }
}
