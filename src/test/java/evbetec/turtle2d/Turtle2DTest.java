/*
 * Parses a fixed turtle2d interpretation around a given axiom, runs it on a Turtle2D and compiles
 * it. One test reads the recorded sections as positions with draw or move flags; the other paints
 * the figure into an image and measures the green pixels.
 */
package evbetec.turtle2d;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.StringReader;

import javax.swing.SwingUtilities;

import org.junit.Test;

import evbetec.parser.EvbetecLexer;
import evbetec.parser.EvbetecParser;

public class Turtle2DTest {

	static Turtle2D interpret(String axiom) throws Exception {
		evbetec.parser.System system = new EvbetecParser(new EvbetecLexer(new StringReader(
			"constants = ( side = 10; ); symbols = (F, M, +, [, ]); axiom = " + axiom + ";"
			+ "substitution = ( table = ( ) ); limitation : none;"
			+ "interpretation : turtle2d = ( F = ( draw(side); ); M = ( move(3 * side); );"
			+ " + = ( rotate(pi / 2); ); [ = ( push(); ); ] = ( pop(); ); )"))).definition_system();
		Turtle2D turtle = new Turtle2D();
		turtle.init();
		system.interpret(system.getAxiom(), turtle);
		turtle.compile();
		return turtle;
	}

	@Test
	public void interpretationRecordsTheTurtlePath() throws Exception {
		Turtle2D turtle = interpret("F [ + F ] M");
		String path = "";
		for (int i = 0; i < turtle.sections.size(); i++) {
			Turtle2D.Section s = (Turtle2D.Section) turtle.sections.get(i);
			path += Math.round(s.x) + "," + Math.round(s.y) + (s.draw ? " draw " : " move ");
		}
		// F draws from 0,0 to 0,-10; after + the second F goes to 10,-10; ] returns to 0,-10 as a
		// move, and M moves 30 further to 0,-40.
		assertEquals("0,0 move 0,-10 draw 10,-10 draw 0,-10 move 0,-40 move ", path);
	}

	@Test
	public void aWideFigureKeepsItsSquareSquare() throws Exception {
		// + M turns right and moves 30 before the four F draw a 10-unit square, so the path is
		// four times wider than tall.
		final Turtle2D turtle = interpret("+ M F + F + F + F");
		final BufferedImage image = new BufferedImage(420, 220, BufferedImage.TYPE_INT_RGB);
		// On the event thread, so the window's layout cannot resize the turtle between the two calls.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				turtle.setSize(420, 220);
				turtle.paint(image.getGraphics());
			}
		});
		int l = 420, r = 0, t = 220, b = 0;
		for (int x = 0; x < 420; x++)
		for (int y = 0; y < 220; y++)
		if (image.getRGB(x, y) == Color.green.getRGB()) {
			l = Math.min(l, x);
			r = Math.max(r, x);
			t = Math.min(t, y);
			b = Math.max(b, y);
		}
		// The square must measure about 100 pixels on each side, so x and y share one scale even
		// in a wide image.
		assertEquals(100, r - l, 2);
		assertEquals(r - l, b - t, 2);
	}
}
