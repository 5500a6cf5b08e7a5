/*
 * Parses one system that uses every section of the format and runs a Derivation over it with depth
 * limit 2 and a seeded Random. The first test calls run directly and checks each listed word. The
 * second starts the derivation as a thread while the event thread is held and checks that the
 * listed size changes only after it is released.
 */
package evbetec.gui;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.Random;

import javax.swing.SwingUtilities;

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
		// X(0) matches since 0 < 2 and 0 is not 7; X(n + 1) and X(sqrt(n + 1)) both give 1.0 for n
		// = 0.
		assertEquals("F[+X(1.0)]F[-X(1.0)]", derivation.getElementAt(1).toString());
		assertEquals("FF[+F[+X(2.0)]F[-X(1.4142135623730951)]]FF[-F[+X(2.0)]F[-X(1.4142135623730951)]]",
			derivation.getElementAt(2).toString());
	}

	@Test
	public void theModelChangesOnlyOnTheEventThread() throws Exception {
		evbetec.parser.System system = new EvbetecParser(new EvbetecLexer(new StringReader(SOURCE))).definition_system();
		final Derivation derivation = new Derivation(system, 2, 1000, new Random(7));
		final int[] sizes = new int[2];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				sizes[0] = derivation.getSize();
				derivation.start();
				try {
					// The test expects no change in size while this runnable holds the event
					// thread, even after waiting up to 500 ms.
					derivation.join(500);
				} catch (InterruptedException e) {
				}
				sizes[1] = derivation.getSize();
			}
		});
		assertEquals(sizes[0], sizes[1]);
		derivation.join(10000);
		assertEquals(3, derivation.getSize());
	}
}
