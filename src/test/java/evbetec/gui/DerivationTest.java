package evbetec.gui;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.Random;

import org.junit.Test;

import evbetec.parser.EvbetecLexer;
import evbetec.parser.EvbetecParser;

public class DerivationTest {

	static final String SOURCE = "// every section\n"
		+ "constants = ( angle = pi / 2; len = 4; );\n"
		+ "symbols = (F, X(real), +, -, [, ]);\n"
		+ "axiom = X(0);\n"
		+ "substitution = ( table = (\n"
		+ "  X(n) | n < 2 and not n == 7 = F [ + X(n + 1) ] F [ - X(sqrt(n + 1)) ];\n"
		+ "  F = F F;\n"
		+ ") );\n"
		+ "limitation : none;\n"
		+ "interpretation : turtle2d = ( F = ( draw(len); ); + = ( rotate(angle); ); )\n";

	@Test
	public void derivationListsTheWordsTheRulesGive() throws Exception {
		evbetec.parser.System system = new EvbetecParser(new EvbetecLexer(new StringReader(SOURCE))).definition_system();
		Derivation derivation = new Derivation(system, 2, 1000, new Random(7));
		derivation.run();
		assertEquals(3, derivation.getSize());
		assertEquals("X(0.0)", derivation.getElementAt(0).toString());
		assertEquals("F[+X(1.0)]F[-X(1.0)]", derivation.getElementAt(1).toString());
		assertEquals("FF[+F[+X(2.0)]F[-X(1.4142135623730951)]]FF[-F[+X(2.0)]F[-X(1.4142135623730951)]]",
			derivation.getElementAt(2).toString());
	}
}
