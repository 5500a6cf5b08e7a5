/*
 * Lexes and parses a sample definition text into a System and prints it. The text declares a
 * constant, the symbols, an axiom, one substitution table, no limitation and a turtle
 * interpretation. Any exception, including a parse error, is caught and its stack trace printed.
 */
package evbetec.parser;

import java.io.StringReader;

public class Test {
  public static void main(String[] args) {
    try {
       String t = "constants = (k = 2;);" +
                  "symbols = (X0, X1, Y0(real, real, real), a01(real, real), b111(real), c," +
                  " a(real), b(real), a1(real), a2(real), a4(real, real, real, real));" +
                  "axiom=a01(1,2)b111(1)c a1(1)a(2)a2(3)a4(1,2,3,4);\n" +
                  "substitution = (table = (" +
                  "<a1(y)> a(x) <a2(z)a4(u,cc,d3,f4)> | max(1, 2*3+4) > 1 = a(1)b(2);" +
                  "<a1(y)> a(x) <a2(z)a4(u,cc,d3,f4)> | true and not (1 > 2 or 3 <=3) or true = a(x+k)b(y);" +
                  "))" +
                  "limitation : none;\n" +
                  "interpretation : turtle2d = (\n" +
                  "Y0(a, b, c) = (\n" +
                  "draw(a);\n" +
                  "))";

       // The lexer reads the in-memory string and feeds tokens to the parser; definition_system
       // builds the System from that stream.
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
