/*
 * Drives a Project through its fields and buttons: start fills the editor and limit fields and
 * clicks start, and words waits for the derivation thread, then reads the list model as strings.
 * The tests cover titles, word counts under limits, repeatable seeds, stopping, and saving and
 * loading a file.
 */
package evbetec.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import evbetec.parser.WordConstant;

public class ProjectTest {

	static final String AB = "constants = ( ); symbols = (A, B); axiom = A;"
		+ "substitution = ( table = ( A = A B; A = B A; ) ); limitation : none;";

	/**
	 * A null seed ticks the random-seed box; the field then holds a generated number, as the first
	 * test checks.
	 */
	static Project start(String source, String seed, String maxDepth, String maxWordSize) throws Exception {
		Project p = new Project();
		p.editorText.setText(source);
		p.seedRandomCheck.setSelected(seed == null);
		p.seedText.setText(seed == null ? "none" : seed);
		p.maxDepthText.setText(maxDepth);
		p.maxWordSizeText.setText(maxWordSize);
		p.startDerivationButton.doClick();
		return p;
	}

	static List words(Project p) throws Exception {
		p.derivation.join(10000);
		List words = new ArrayList();
		for (int i = 0; i < p.derivationList.getModel().getSize(); i++)
		words.add(p.derivationList.getModel().getElementAt(i).toString());
		return words;
	}

	@Test
	public void startDerivationFillsTheListUpToTheLimits() throws Exception {
		Project p = start(AB, "42", "3", "1000");
		assertEquals("0L - untitled", p.frame.getTitle());
		assertEquals("Derivation", p.tabbedPane.getTitleAt(p.tabbedPane.getSelectedIndex()));
		List words = words(p);
		// Depth 3 gives the axiom plus three derived words.
		assertEquals(4, words.size());
		assertEquals("A", words.get(0));
		assertEquals(words, words(start(AB, "42", "3", "1000")));

		// A = A A doubles the word: 1, 2, 4 and 8 symbols are listed, and the 16-symbol word would
		// exceed the size limit of 10.
		assertEquals(4, words(start("constants = ( ); symbols = (A); axiom = A;"
			+ "substitution = ( table = ( A = A A; ) ); limitation : none;", "1", "100", "10")).size());

		Project random = start(AB, null, "2", "1000");
		assertEquals(3, words(random).size());
		Long.parseLong(random.seedText.getText());

		p.derivationList.setSelectedIndex(3);
		assertEquals(((WordConstant) p.derivationList.getSelectedValue()).toFullyString(), p.wordText.getText());
		// A becomes two symbols while B has no rule and stays, so the lengths go 1, 2, 3, 4.
		assertEquals(4, p.wordText.getText().length());
	}

	@Test
	public void stopDerivationEndsARunningDerivation() throws Exception {
		// A = A never grows the word, so with limits of two billion the run continues until
		// stopped.
		Project p = start("constants = ( ); symbols = (A); axiom = A;"
			+ "substitution = ( table = ( A = A; ) ); limitation : none;", "1", "2000000000", "2000000000");
		Thread.sleep(200);
		assertTrue(p.derivation.isAlive());
		p.stopDerivationButton.doClick();
		p.derivation.join(10000);
		assertFalse(p.derivation.isAlive());
	}

	@Test
	public void projectTextGoesThroughAFile() throws Exception {
		File file = File.createTempFile("project", ".ls");
		file.deleteOnExit();
		Project p = new Project();
		p.editorText.setText(AB);
		p.saveProjectAs(file);
		assertEquals("0L - " + file.getName(), p.frame.getTitle());

		Project loaded = new Project();
		loaded.loadProject(file);
		assertEquals(AB, loaded.editorText.getText());
		assertEquals("0L - " + file.getName(), loaded.frame.getTitle());

		Project created = Project.createProject(file);
		assertEquals(AB, created.editorText.getText());
		assertEquals(file, created.projectPath);
	}
}
