/*
 * Fixed sequence of symbol constants; it stores the given array as is, without copying.
 */
package evbetec.parser;

public class WordConstant {
  SymbolConstant[] symbols;

  public WordConstant(SymbolConstant[] symbols) {
    this.symbols = symbols;
  }

  public int size() {
      return symbols.length;
  }

  public String toString() {
    String result = "";
    int i;
    // The display is capped at 80 symbols; a 100-symbol word prints its first 80 symbols followed
    // by " ...".
    for (i = 0; i < symbols.length && i < 80; i++) {
      result += symbols[i].toString();
    }
    if (i < symbols.length) {
        result += " ...";
    }
    return result;
  }

  public String toFullyString() {
    StringBuffer result = new StringBuffer();
    for (int i = 0; i < symbols.length; i++) {
      result.append(symbols[i].toString());
      // Breaks the line after every 64th symbol, including after the last symbol when the length
      // is a multiple of 64.
      if ((i + 1) % 64 == 0) {
          result.append("\n");
      }
    }
    return result.toString();
  }
}
