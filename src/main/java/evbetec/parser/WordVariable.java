/*
 * Sequence of symbol variables; it stores the given array as is and prints by concatenating each
 * symbol's text.
 */
package evbetec.parser;

public class WordVariable {
  SymbolVariable[] symbols;

  public WordVariable(SymbolVariable[] symbols) {
    this.symbols = symbols;
  }

  public String toString() {
      String result = "";
      for (int i = 0; i < symbols.length; ++i) {
          result += symbols[i].toString();
      }
      return result;
  }
}
