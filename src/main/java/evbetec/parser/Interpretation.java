/*
 * Binds interpretation rules to symbols and applies them to a word. The constructor indexes the
 * rules by symbol text. setProvider merges variables and methods from the providers and binds
 * every rule to them. execute walks a word's symbols and runs the matching rule on each one.
 */
package evbetec.parser;

import java.util.HashMap;
import java.util.Map;

public class Interpretation {

    String id;
    SymbolInterpretation[] symbolInterpretations;
    /**
     * Keyed by the symbol's text. If two rules share a symbol, the later one wins here, while the
     * array still holds both for setProvider and toString.
     */
    Map symbolMap;
    String interpreter;

  /**
   * Maps each symbol to its interpretation.
   * @param id String
   * @param symbolInterpretations SymbolInterpretation[]
   * @param interpreter String
   */
  public Interpretation(String id, SymbolInterpretation[] symbolInterpretations,String interpreter) {
      // A null rule array is rejected with IllegalArgumentException before any field is set.
      if (symbolInterpretations == null) throw new IllegalArgumentException();
      this.id = id;
      this.symbolInterpretations = symbolInterpretations;
      this.interpreter=interpreter;
      symbolMap=new HashMap();
      for (int i=0;i < symbolInterpretations.length;i++) symbolMap.put(symbolInterpretations[i].symbol.symbol,symbolInterpretations[i]);
  }

  public String getInterpreter() {
      return interpreter;
  }

    public void setProvider(Provider[] provider) throws UndefinedVariableException,WrongSignatureException,UnknownMethodException {
            // Later providers override earlier ones when ids are equal. A provider that returns
            // null for either array contributes nothing to that map. Every rule then receives the
            // merged maps, methods first and variables second.
            Map variableIdMap=new HashMap();
            Map methodIdMap=new HashMap();
            for (int p=0; p < provider.length; p++) {
                Variable[] variables=provider[p].getVariables();
                if (variables != null) for (int i=0; i < variables.length; i++) variableIdMap.put(variables[i].getId(),variables[i]);
                Method[] methods=provider[p].getMethods();
                if (methods != null) for (int i=0;i < methods.length;i++) methodIdMap.put(methods[i].getId(),methods[i]);
            }
            for (int i=0; i < symbolInterpretations.length; i++) {
                symbolInterpretations[i].assignMethods(methodIdMap);
                symbolInterpretations[i].assignVariables(variableIdMap);
            }
    }

    /**
     * Rules run in the word's symbol order, once per occurrence; symbols that have no rule are
     * skipped.
     */
    public void execute(WordConstant word) {
        for (int i=0; i < word.symbols.length; i++) {
          SymbolInterpretation s=(SymbolInterpretation)symbolMap.get(word.symbols[i].symbol);
          if (s != null) s.execute(word.symbols[i]);
        }
    }

  /**
   * Prints interpretation, the id unless it is null, then = and a line with (, one line per rule,
   * and a closing ).
   */
  public String toString() {
      String result="interpretation";
      if (id != null) result+=" "+id;
      result+=" =\n(\n";
      for (int i=0;i < symbolInterpretations.length;i++) result+=symbolInterpretations[i].toString()+"\n";
      result+=")";
      return result;
  }
}
