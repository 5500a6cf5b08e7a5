/*
 * Tests the lexer, the parser and the System they build: token types and positions, errors, rule
 * contexts and conditions, limitations, table choice, left-grouped arithmetic, interpretation
 * through a Provider, and Test.main's output. parse builds a System from source, and derive
 * applies deriveRandomly depth times from the axiom with one Random.
 */
package evbetec.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

import antlr.SemanticException;
import antlr.Token;

public class ParserTest {

	static final String HEAD = "constants = ( k = 2; ); symbols = (A, B, C(real), D);";

	static System parse(String source) throws Exception {
		return new EvbetecParser(new EvbetecLexer(new StringReader(source))).definition_system();
	}

	static String derive(System system, int depth, Random random) {
		WordConstant w = system.getAxiom();
		for (int i = 1; i <= depth; i++) w = system.deriveRandomly(w, random, i);
		return w.toString();
	}

	@Test
	public void lexerSplitsNamesAndNumbersAndKeepsWholeKeywords() throws Exception {
		EvbetecLexer lexer = new EvbetecLexer(new StringReader(
			"normal or F12_ // comment\n+= == <= >= != ! [ /* comment */ 1.5 and"));
		List tokens = new ArrayList();
		Token t;
		while ((t = lexer.nextToken()).getType() != Token.EOF_TYPE) tokens.add(t);
		// One expected type per token in source order; the comments produce none.
		int[] expected = { 30, 30, 30, 30, 30, 30, 17, 30, 32, 32, 31, 13, 22, 24, 25, 23, 33, 33, 32, 34, 32, 18 };
		assertEquals(expected.length, tokens.size());
		for (int i = 0; i < expected.length; i++) assertEquals("token " + i, expected[i], ((Token) tokens.get(i)).getType());
		// Column 34 counts the skipped block comment, since read advances the column for every
		// character.
		Token digit = (Token) tokens.get(18);
		assertEquals("1", digit.getText());
		assertEquals(2, digit.getLine());
		assertEquals(34, digit.getColumn());
	}

	@Test
	public void parseErrorsNameTheFault() throws Exception {
		try {
			parse(HEAD + "axiom = A E; substitution = ( table = ( ) ); limitation : none;");
			fail();
		} catch (UndefinedSymbolException e) {
			assertTrue(e.getMessage().contains("Symbol E is not defined."));
		}
		try {
			// Symbols must precede the axiom; the expected message is the text of the check the
			// parser applies.
			parse("constants = ( ); axiom = A; symbols = (A);");
			fail();
		} catch (SemanticException e) {
			assertEquals("keyword.equals(\"symbols\")", e.getMessage());
		}
	}

	@Test
	public void rulesMatchContextsAndConditions() throws Exception {
		System system = parse(HEAD + "axiom = A B C(1) B C(7);"
			+ "substitution = ( table = ( <A> B = C(k); C(x) <B> | sqrt(x) > 10 or x < 2 = C(x + k); ) );"
			+ "limitation : none;");
		// Only the first B has A on its left and becomes C(2); C(1) has B on its right and 1 < 2,
		// so it becomes C(3); the second B and C(7), with nothing to its right, stay.
		assertEquals("AC(2.0)C(3.0)BC(7.0)", derive(system, 1, new Random(1)));
	}

	@Test
	public void limitationsBoundTheRewrittenPositions() throws Exception {
		String rules = "substitution = ( table = ( A = D; B = D; ) );";
		System uniformly = parse(HEAD + "axiom = A A A B;" + rules + "limitation : uniformly = n;");
		String w = derive(uniformly, 1, new Random(3));
		// With uniformly, exactly one of A A A B is rewritten; with normal, one A and one B of A A
		// A B B are.
		assertEquals(1, w.length() - w.replace("D", "").length());
		System normal = parse(HEAD + "axiom = A A A B B;" + rules + "limitation : normal = n;");
		w = derive(normal, 1, new Random(3));
		assertEquals(2, w.length() - w.replace("A", "").length());
		assertEquals(1, w.length() - w.replace("B", "").length());
	}

	@Test
	public void oneOfSeveralTablesIsPickedAtRandom() throws Exception {
		// The two tables rewrite A differently; twenty single steps with seed 5 produce both B and
		// D.
		System system = parse(HEAD + "axiom = A; substitution = ( table = ( A = B; ) table = ( A = D; ) ); limitation : none;");
		Set words = new HashSet();
		Random random = new Random(5);
		for (int i = 0; i < 20; i++) words.add(derive(system, 1, random));
		assertEquals(2, words.size());
	}

	@Test
	public void arithmeticGroupsToTheLeft() throws Exception {
		System system = parse("constants = ( x = 5 - 3 - 1; y = 8 / 4 / 2; ); symbols = (A); axiom = A;"
			+ "substitution = ( table = ( ) ); limitation : none;");
		// 5 - 3 - 1 and 8 / 4 / 2 give 1 only when grouped from the left; right grouping would
		// give 3 and 4.
		assertEquals(1, system.getConstantDefinition().getVariables()[0].value, 0);
		assertEquals(1, system.getConstantDefinition().getVariables()[1].value, 0);
	}

	@Test
	public void interpretationBindsNestedCallsAndAssignments() throws Exception {
		System system = parse("constants = ( len = 2; ); symbols = (F, G(real)); axiom = F G(0);"
			+ "substitution = ( table = ( ) ); limitation : none;"
			+ "interpretation : turtle2d = ( F = ( draw(len * sqrt(4)); ); G(l) = ( l = sqrt(9); draw(l); ); )");
		final List drawn = new ArrayList();
		system.interpret(system.getAxiom(), new Provider() {
			public Variable[] getVariables() {
				return new Variable[0];
			}

			public Method[] getMethods() {
				return new Method[] { new Method() {
					public String getId() {
						return "draw";
					}

					public int getParameterCount() {
						return 1;
					}

					public double execute(double[] parameters) {
						drawn.add(Double.valueOf(parameters[0]));
						return 0;
					}
				} };
			}
		});
		// F draws len * sqrt(4) = 4; G(l) assigns sqrt(9) = 3 to its parameter and draws it.
		assertEquals("[4.0, 3.0]", drawn.toString());
	}

	@Test
	public void functionIsACallOfTheBoundMethod() throws Exception {
		ExpressionArithmetic e = new EvbetecParser(new EvbetecLexer(new StringReader("sqrt(16)"))).function();
		// The parsed call gets sqrt's implementation from MathProvider's map before it is
		// evaluated.
		e.assignMethods(new MathProvider().getMethodMap());
		assertEquals(4, e.evaluateDouble(), 0);
	}

	@Test
	public void testMainPrintsTheSampleSystem() throws Exception {
		// Both streams are swapped to capture the sample's output and are restored in finally even
		// if main throws.
		PrintStream out = java.lang.System.out, err = java.lang.System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream(), errors = new ByteArrayOutputStream();
		java.lang.System.setOut(new PrintStream(printed));
		java.lang.System.setErr(new PrintStream(errors));
		try {
			evbetec.parser.Test.main(new String[0]);
		} finally {
			java.lang.System.setOut(out);
			java.lang.System.setErr(err);
		}
		assertEquals("", errors.toString());
		assertTrue(printed.toString().startsWith("symbols = (X0, X1, Y0(real, real, real), a01(real, real)"));
		assertTrue(printed.toString().contains("axiom = a01(1.0, 2.0)b111(1.0)c"));
		assertTrue(printed.toString().contains("<a1(y)> a(x) <a2(z)a4(u, cc, d3, f4)> [((TRUE AND NOT"));
		assertTrue(printed.toString().contains("draw(a)"));
	}
}
