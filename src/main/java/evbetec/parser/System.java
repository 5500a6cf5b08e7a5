/*
 * Holds a rewriting system (symbol set, axiom, substitution tables, an optional limitation and an
 * interpretation) and either performs one random derivation step on a word or hands a word to the
 * interpretation. deriveRandomly picks one of three strategies by limitation type. Each strategy
 * chooses a random table, rewrites some positions with a random applicable rule, copies the other
 * symbols, and concatenates the pieces in position order. interpret installs the math provider,
 * the constant definition and the caller's provider before executing. Fields are filled through
 * setters or the four-argument constructor, so they must be set before the methods that read them
 * run.
 */
package evbetec.parser;

import java.util.Random;

public class System {
  MathProvider mathProvider;
  ConstantDefinition constantDefinition;
  SymbolsDefinition symbols;
  WordConstant axiom;
  Substitution substitution;
  Limitation limitation;
  Interpretation interpretation;

  /**
   * Only this constructor creates a MathProvider; the four-argument constructor leaves
   * mathProvider unset.
   */
  public System() {
    mathProvider = new MathProvider();
  }

  public System(SymbolsDefinition symbols, WordConstant axiom,
                Substitution substitution, Interpretation interpretation) {
    this.symbols = symbols;
    this.axiom = axiom;
    this.substitution = substitution;
    this.interpretation = interpretation;
  }

  public MathProvider getMathProvider() {
      return mathProvider;
  }

  public void setSymbolsDefinition(SymbolsDefinition symbols) {
    this.symbols = symbols;
  }

  public void setAxiom(WordConstant axiom) {
    this.axiom = axiom;
  }

  public WordConstant getAxiom() {
    return axiom;
  }

  public void setSubstitution(Substitution substitution) {
    this.substitution = substitution;
  }

  public void setLimitation(Limitation limitation) {
    this.limitation = limitation;
  }

  public Limitation getLimitation() {
    return limitation;
  }

  public void setInterpretation(Interpretation interpretation) {
    this.interpretation = interpretation;
  }

  public Interpretation getInterpretation() {
    return interpretation;
  }

  public SymbolDefinition getSymbolDefinitionById(String id) throws UndefinedSymbolException {
    return symbols.getById(id);
  }

  public void setConstantDefinition(ConstantDefinition constantDefinition) {
      this.constantDefinition = constantDefinition;
  }

  public ConstantDefinition getConstantDefinition() {
      return constantDefinition;
  }

  public void interpret(WordConstant word, Provider interpretationProvider) throws UnknownMethodException, WrongSignatureException, UndefinedVariableException {
      // A fresh provider array is passed on each call, in the order math provider, constants, then
      // the caller's provider.
      interpretation.setProvider(new Provider[] { mathProvider, constantDefinition, interpretationProvider });
      interpretation.execute(word);
  }

  public WordConstant deriveRandomly(WordConstant word, Random random, int depth) {
    // A null limitation takes the same path as LimitationNone, so every position is a rewrite
    // candidate.
    if (limitation == null || limitation instanceof LimitationNone) {
        return deriveRandomlyLimitationNone(word, random, depth);
    } else
    if (limitation instanceof LimitationUniformly) {
        return deriveRandomlyLimitationUniformly(word, random, depth);
    } else
    if (limitation instanceof LimitationUnary) {
        return deriveRandomlyLimitationUnary(word, random, depth);
    } else {
        // Any other Limitation subclass is rejected here rather than falling back to a default
        // strategy.
        throw new IllegalStateException("Limitation not supported");
    }
  }

  /**
   * Every position is offered a rule from one randomly chosen table. Each rule is matched and
   * applied against the unchanged input word, so the rewrites are parallel and none sees an
   * earlier replacement. A position with no applicable rule keeps a clone of its symbol.
   */
  WordConstant deriveRandomlyLimitationNone(WordConstant word, Random random, int depth) {
    Table table = substitution.getTableRandomly(random);
    WordConstant[] results = new WordConstant[word.symbols.length];
    int resultLength = 0;
    for (int i = 0; i < word.symbols.length; ++i) {
      Rule rule = table.getApplyableRuleRandomly(word, i, random);
      if (rule != null) {
          results[i] = rule.apply(word, i);
          // resultLength sums the piece lengths so the output array is sized exactly; for example,
          // three symbols where position 1 expands to two symbols give 1 + 2 + 1 = 4.
          resultLength += results[i].symbols.length;
      } else {
          results[i] = new WordConstant(new SymbolConstant[] { (SymbolConstant)word.symbols[i].clone() });
          resultLength++;
      }
    }
    SymbolConstant[] result = new SymbolConstant[resultLength];
    int j = 0;
    for (int i = 0; i < word.symbols.length; ++i) {
        // Fully qualified because this class's own name hides java.lang.System inside the package.
        java.lang.System.arraycopy(results[i].symbols, 0, result, j, results[i].symbols.length);
        j += results[i].symbols.length;
    }
    return new WordConstant(result);
  }

  /**
   * Rewrites at most getLimitationCount(depth) distinct positions, chosen uniformly at random; the
   * remaining positions are copied.
   */
  public WordConstant deriveRandomlyLimitationUniformly(WordConstant word, Random random, int depth) {
    int limitationCount = limitation.getLimitationCount(depth);
    Table table = substitution.getTableRandomly(random);
    WordConstant[] results = new WordConstant[word.symbols.length];
    int[] indexes = new int[word.symbols.length];
    for (int i = 0; i < word.symbols.length; ++i) {
        indexes[i] = i;  // fill index array
    }
    int[] derivationIndexes = new int[limitationCount];
    // This is a partial Fisher-Yates draw: each picked slot is overwritten with the last unpicked
    // index, so no position repeats, and the word length caps the count. With 5 symbols and a
    // count of 2, drawing 3 and then 3 again picks positions 3 and 4.
    for (int i = 0; i < limitationCount && i < word.symbols.length; ++i) {
        int index = random.nextInt(word.symbols.length - i);
        derivationIndexes[i] = indexes[index];
        indexes[index] = indexes[word.symbols.length - i - 1];
    }

    int resultLength = 0;
    for (int i = 0; i < limitationCount && i < word.symbols.length; ++i) {
      Rule rule = table.getApplyableRuleRandomly(word, derivationIndexes[i], random);
      if (rule != null) {
          results[derivationIndexes[i]] = rule.apply(word, derivationIndexes[i]);
          resultLength += results[derivationIndexes[i]].symbols.length;
      } else {
          results[derivationIndexes[i]] = new WordConstant(new SymbolConstant[] { (SymbolConstant)word.symbols[derivationIndexes[i]].clone() });
          resultLength++;
      }
    }
    // Positions that were not drawn (all of them when the count is zero) are copied here, so every
    // entry is filled before concatenation.
    for (int i = 0; i < word.symbols.length; ++i) {
        if (results[i] == null) {
            results[i] = new WordConstant(new SymbolConstant[] { (SymbolConstant)word.symbols[i].clone() });
            resultLength++;
        }
    }

    SymbolConstant[] result = new SymbolConstant[resultLength];
    int j = 0;
    for (int i = 0; i < word.symbols.length; ++i) {
        java.lang.System.arraycopy(results[i].symbols, 0, result, j, results[i].symbols.length);
        j += results[i].symbols.length;
    }
    return new WordConstant(result);
  }

  /**
   * For each distinct symbol definition, at most limitationCount of its occurrences are rewritten,
   * chosen at random; the other occurrences are copied.
   */
  public WordConstant deriveRandomlyLimitationUnary(WordConstant word, Random random, int depth) {
    int limitationCount = limitation.getLimitationCount(depth);
    Table table = substitution.getTableRandomly(random);
    WordConstant[] results = new WordConstant[word.symbols.length];
    int[] indexes = new int[word.symbols.length];


    int resultLength = 0;
    for (int i = 0; i < word.symbols.length; ++i) {
      // A non-null entry belongs to an earlier symbol's group, which already covered every later
      // occurrence, so each symbol is grouped once, at its first position.
      if (results[i] == null) {
        SymbolDefinition symbol = word.symbols[i].symbol;
        int k = 0;
        for (int j = i; j < word.symbols.length; ++j) {
          // Occurrences are grouped by reference identity of the SymbolDefinition object.
          if (word.symbols[j].symbol == symbol) {
            indexes[k++] = j;
          }
        }
        for (int j = 0; j < k && j < limitationCount; ++j) {
            // Draws one of the k - j unchosen candidates and swaps it to the tail, so chosen
            // indices collect at the end of the group's slots.
            int r = random.nextInt(k - j);
            int index = indexes[r];
            indexes[r] = indexes[k - j - 1];
            indexes[k - j - 1] = index;
            Rule rule = table.getApplyableRuleRandomly(word, index, random);
            if (rule != null) {
                results[index] = rule.apply(word, index);
                resultLength += results[index].symbols.length;
            } else {
                results[index] = new WordConstant(new SymbolConstant[] { (SymbolConstant)word.symbols[index].clone() });
                resultLength++;
            }
        }
        // Clones the occurrences of this group that were not chosen; rewritten ones are skipped by
        // the null test.
        for (int j = 0; j < k; ++j) {
            int index = indexes[j];
            if (results[index] == null) {
                results[index] = new WordConstant(new SymbolConstant[] { (SymbolConstant)word.symbols[index].clone() });
                resultLength++;
            }
        }
      }
    }

    SymbolConstant[] result = new SymbolConstant[resultLength];
    int j = 0;
    for (int i = 0; i < word.symbols.length; ++i) {
        java.lang.System.arraycopy(results[i].symbols, 0, result, j, results[i].symbols.length);
        j += results[i].symbols.length;
    }
    return new WordConstant(result);
  }

  /**
   * Reads symbols, axiom, substitution and interpretation without null checks; the limitation and
   * constants are not printed.
   */
  public String toString() {
    String result = new String();
    result += symbols.toString() + "\n";
    result += "axiom = " + axiom.toString() + "\n";
    result += substitution.toString() + "\n";
    result += interpretation.toString();
    return result;
  }
}
