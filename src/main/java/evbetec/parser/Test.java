package evbetec.parser;

import java.io.StringReader;

/**
 * Parses a fixed sample definition and prints the resulting system. Errors are only printed, never
 * rethrown.
 */
public class Test {
  public static void main(String[] args) {
    try {
       String t = "symbols Symbole = (X0, X1, Y(real, real, real));" +
                  "axiom=a01(1,2)b111(1)c;\n" +
                  "substitution Sub = (table Tabelle = (" +
                  "<a1(y)> a(x) <a2(a)a4(a,cc,d3,f4)> [test(1, 2*3+4) > 1] = a(1)b(2);" +
                  "<a1(y)> a(x) <a2(a)a4(a,cc,d3,f4)> [true and not (1 > 2 or 3 <=3) or true] = a(1)b(2);" +
                  "))" +
                  "interpretation Test = (\n" +
                  "Y0(a, b, c) = (\n" +
                  "ajg();\n" +
                  "))";

       EvbetecLexer l = new EvbetecLexer(new StringReader(t));
       EvbetecParser p = new EvbetecParser(l);
       // The bare name System here means evbetec.parser.System.
       System s = p.definition_system();
       java.lang.System.out.println(s.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
