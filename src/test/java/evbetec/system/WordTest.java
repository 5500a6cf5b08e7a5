/*
 * Checks Word as a list of SymbolInstance: adding, cloning, appending, setting with the replaced
 * instance returned, and errors for an out-of-range index or a value that is not an instance.
 */
package evbetec.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class WordTest {

	@Test
	public void wordsGrowAndCopyTheirInstances() {
		Symbol f = new Symbol("F", 1);
		Word word = new Word();
		for (int i = 0; i < 12; i++) {
			SymbolInstance s = f.newInstance();
			s.set(0, i);
			word.add(s);
		}
		Word copy = (Word) word.clone();
		copy.get(11).set(0, -1);
		word.append(copy);
		assertEquals(24, word.getSize());
		// Changing the copy's last instance left the original at 11, so the clone holds its own
		// instances.
		assertEquals(11, word.get(11).get(0), 0);
		assertEquals(-1, word.get(23).get(0), 0);
		assertTrue(word.get(23).isInstanceOf(f));
		SymbolInstance g = new Symbol("G", 0).newInstance();
		assertEquals(f.getName(), word.set(0, g).getName());
		assertSame(g, word.get(0));
		try {
			word.get(24);
			fail();
		} catch (IndexOutOfBoundsException e) {
		}
		try {
			word.add("F");
			fail();
		} catch (IllegalArgumentException e) {
		}
	}
}
