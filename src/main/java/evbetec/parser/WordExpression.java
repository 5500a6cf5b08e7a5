/*
 * Sequence of symbol expressions whose variable and method references are resolved one symbol at a
 * time against the given maps.
 */
package evbetec.parser;

import java.util.Map;

public class WordExpression {
  SymbolExpression[] symbols;

  public WordExpression(SymbolExpression[] symbols) {
    // Null is rejected up front, so the loops below can rely on having an array.
    if (symbols == null) throw new IllegalArgumentException();
    this.symbols = symbols;
  }

  public void assignVariables(Map variableIdMap) throws UndefinedVariableException {
      // An exception from one symbol stops the loop, leaving the later symbols unresolved.
      for (int i = 0; i < symbols.length; ++i) {
          symbols[i].assignVariables(variableIdMap);
      }
  }

  public void assignMethods(Map methodIdMap) throws WrongSignatureException, UnknownMethodException {
      for (int i = 0; i < symbols.length; ++i) {
          symbols[i].assignMethods(methodIdMap);
      }
  }

  public String toString() {
      String result = "";
      for (int i = 0; i < symbols.length; ++i) {
          result += symbols[i].toString();
      }
      return result;
  }
}
