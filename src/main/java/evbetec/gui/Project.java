package evbetec.gui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import evbetec.parser.EvbetecLexer;
import evbetec.parser.EvbetecParser;
import evbetec.parser.WordConstant;
import evbetec.turtle2d.Turtle2D;
import evbetec.turtle3d.Turtle3D;

/**
 * The class project represents one editor window together with the
 * derivation tree.
 *
 */
public class Project {

    /**
     * The application title displayed on the main window.
     */

    public final static String APPLICATION_TITLE = "0L";

    /**
     * The default source code.
     */

    public final static String DEFAULT_SOURCE_CODE = "";

    /**
     * The number of open windows.
     */

    static int openWindowCount = 0;

    /**
     * This close the application if the last window was closed.
     */

    WindowListener frameListener = new WindowAdapter () {
	public void windowClosed (WindowEvent e) {
	    openWindowCount --;
	    // The "<= 0" test also covers a count that has gone negative, so any close event with no
	    // windows left still ends the program.
	    if (openWindowCount <= 0) {
		System.exit (0);
	    }
	}
    };

    /**
     * This handles selection of an entry in the derivation list.
     */

    ListSelectionListener derivationListListener = new ListSelectionListener () {
	// The selected value is cast to WordConstant, so the list model must hold only WordConstant
	// entries. A null value, meaning no selection, clears the view.
	public void valueChanged (ListSelectionEvent event) {
	    WordConstant word;
	    word = (WordConstant) derivationList.getSelectedValue ();
	    if (word != null) {
		wordText.setText (word.toFullyString ());
	    } else {
		wordText.setText ("");
	    }
	}
    };

    /**
     * Interpret the currently selected word.
     */

    ActionListener interpretListener = new ActionListener () {
	public void actionPerformed (ActionEvent event) {
	    WordConstant word;
	    word = (WordConstant) derivationList.getSelectedValue ();
	    // There is nothing to do until a word is selected and a system has been parsed. Before the
	    // first derivation, system is still null.
	    if (word == null) {return;}
	    if (system == null) {return;}

	    try {
		String interpreter;
		interpreter = system.getInterpretation ().getInterpreter ();
		if (interpreter == null) {
		    throw new NullPointerException ("Fatal: interpreter == null");
		}

		if (interpreter.equals ("turtle2d")) {
		    Turtle2D turtle2d = new Turtle2D ();
		    turtle2d.init ();
		    system.interpret (word, turtle2d);
		    turtle2d.compile ();

		} else if (interpreter.equals ("turtle3d")) {

		    // Memory is freed before a 3D turtle is built and again before it is shown, because 3D
		    // interpretation can need a lot of memory.
		    Runtime.getRuntime ().gc ();
		    Turtle3D turtle3d = new Turtle3D ();
		    turtle3d.init ();
		    system.interpret (word, turtle3d);
		    turtle3d.compile ();
		    // show after compiling
		    Runtime.getRuntime ().gc ();
		    turtle3d.show ();

		} else {
		    throw new IllegalStateException
			("Fatal: unknown interpreter: " + interpreter);
		}
	    } catch (Throwable e) {
		e.printStackTrace ();
		JOptionPane.showMessageDialog
		    (frame, e, "Parsing Error",
		     JOptionPane.ERROR_MESSAGE);
	    }
	}
    };

    /**
     * Start a new derivation.
     */

    ActionListener startDerivationListener = new ActionListener () {
	public void actionPerformed (ActionEvent event) {
	    // stop the old derivation process
	    if (derivation != null) {derivation.performStop ();}

	    try {
		// get the maximal depth
		int maxDepth;
		try {
		    maxDepth = Integer.parseInt (maxDepthText.getText ());
		} catch (NumberFormatException e) {
		    JOptionPane.showMessageDialog
		     (frame, e.getMessage (), "Error in Maximal Depth",
		      JOptionPane.ERROR_MESSAGE);
		    return;
		}
		// get the maximal word size
		int maxWordSize;
		try {
		    maxWordSize = Integer.parseInt (maxWordSizeText.getText ());
		} catch (NumberFormatException e) {
		    JOptionPane.showMessageDialog
		     (frame, e.getMessage (), "Error in Maximal Word Length",
		      JOptionPane.ERROR_MESSAGE);
		    return;
		}
		// get the number for initializing the randomizer
		long seed;
		// With a random seed, the time used is written back into the field. Unchecking the box
		// then replays the same derivation with that seed.
		if (seedRandomCheck.getModel ().isSelected ()) {
		    seed = System.currentTimeMillis ();
		    seedText.setText (String.valueOf (seed));
		} else {
		    try {
			seed = Long.parseLong (seedText.getText ());
		    } catch (NumberFormatException e) {
			JOptionPane.showMessageDialog
			 (frame, e.getMessage (), "Error in Seed",
			  JOptionPane.ERROR_MESSAGE);
			return;
		    }
		}

		// generate the system
		EvbetecLexer l =
		    new EvbetecLexer (new StringReader (editorText.getText ()));
		EvbetecParser p = new EvbetecParser (l);
		// The system is replaced before the new Derivation is built. If parsing throws, the old
		// system and the old stopped derivation stay in place.
		system = p.definition_system ();

		// generate the derivation system and start its process
		derivation =
		    new Derivation (system, maxDepth, maxWordSize, new Random (seed));
		// The process starts before the list gets it as its model, so the list may already show
		// words the derivation has made.
		derivation.performStart ();
		derivationList.setModel (derivation);

		// switch to the derivation tab
		tabbedPane.setSelectedComponent (derivationPanel);

	    } catch (Exception e) {
		e.printStackTrace ();
		JOptionPane.showMessageDialog (frame, e, "Parsing Error",
					       JOptionPane.ERROR_MESSAGE);
	    }
	}
    };

    /**
     * Stop an existing derivation.
     */

    ActionListener stopDerivationListener = new ActionListener () {
	public void actionPerformed (ActionEvent event) {
	    if (derivation != null) {derivation.performStop ();}
	}
    };

    /**
     * Create a new project.
     */

    ActionListener projectNewListener = new ActionListener () {
	public void actionPerformed (ActionEvent event) {
	    new Project ();
	}
    };

    /**
     * Load a specified file.
     */

    ActionListener projectLoadListener = new ActionListener () {
	public void actionPerformed (ActionEvent event) {
	    try {
		JFileChooser chooser = new JFileChooser ();
		if (chooser.showOpenDialog (frame) == JFileChooser.APPROVE_OPTION) {
		    // Once this window holds a saved file or any editor text, the chosen file opens in a
		    // new window. Only an empty window that was never saved loads the file in place.
		    if (projectPath != null ||
			editorText.getText ().length () != 0)
		    {
			createProject (chooser.getSelectedFile ());
		    } else {
			loadProject (chooser.getSelectedFile ());
		    }
		}
	    } catch (IOException e) {
		JOptionPane.showMessageDialog
		    (frame, e.getMessage (), "Error Opening Project",
		     JOptionPane.ERROR_MESSAGE);
	    }
	}
    };

    /**
     * Save a specified file. Ask the user for a file name if the current
     * file has no name.
     */

    ActionListener projectSaveListener = new ActionListener () {
	public void actionPerformed (ActionEvent event) {
	    try {
		// A project that has been saved or loaded before is written back to its file without
		// asking, and an existing file is overwritten.
		if (projectPath != null) {
		    // save changes without asking the user
		    saveProjectAs (projectPath);

		} else {
		    JFileChooser chooser = new JFileChooser ();
		    if (chooser.showSaveDialog (frame) == JFileChooser.APPROVE_OPTION)
		    {
			// Only an existing regular file asks for confirmation. Any answer other than OK,
			// including closing the dialog, cancels the save.
			if (chooser.getSelectedFile ().isFile ()) {
			    int answer;
			    answer = JOptionPane.showConfirmDialog
				(frame,
				 "Overwrite file " +
				 chooser.getSelectedFile ().getName () + "?",
				 "Saving Project",
				 JOptionPane.OK_CANCEL_OPTION);
			    if (answer == JOptionPane.OK_OPTION) {
				saveProjectAs (chooser.getSelectedFile ());
			    }
			} else {
			    // save in a new file
			    saveProjectAs (chooser.getSelectedFile ());
			}
		    }
		}
	    } catch (IOException e) {
		JOptionPane.showMessageDialog
		    (frame, e.getMessage (), "Error Saving Project",
		     JOptionPane.ERROR_MESSAGE);
	    }
	}
    };

    /**
     * Save the file to a new location.
     */

    ActionListener projectSaveAsListener = new ActionListener () {
	public void actionPerformed (ActionEvent event) {
	    try {
		JFileChooser chooser = new JFileChooser ();
		if (chooser.showSaveDialog (frame) == JFileChooser.APPROVE_OPTION)
		{
		    // Only an existing regular file asks for confirmation. Any answer other than OK,
		    // including closing the dialog, cancels the save.
		    if (chooser.getSelectedFile ().isFile ()) {
			int answer;
			answer = JOptionPane.showConfirmDialog
			    (frame,
			     "Overwrite file " +
			     chooser.getSelectedFile ().getName () + "?",
			     "Saving Project",
			     JOptionPane.OK_CANCEL_OPTION);
			if (answer == JOptionPane.OK_OPTION) {
			    saveProjectAs (chooser.getSelectedFile ());
			}
		    } else {
			// save in a new file
			saveProjectAs (chooser.getSelectedFile ());
		    }
		}
	    } catch (IOException e) {
		JOptionPane.showMessageDialog
		    (frame, e.getMessage (), "Error Saving Project",
		     JOptionPane.ERROR_MESSAGE);
	    }
	}
    };

    /**
     * The name of the file, or "untitled".
     */

    String projectName = "untitled";

    /**
     * The file that contains the project, or null if it was never saved.
     */

    File projectPath = null;

    /**
     * The current L-system.
     */

    evbetec.parser.System system;

    /**
     * The current derivation process.
     */

    Derivation derivation = null;

    /**
     * The editor text.
     */

    JTextArea editorText;

    /**
     * The editor scroll pane.
     */

    JScrollPane editorScrollPane;

    /**
     * The editor layout.
     */

    BorderLayout editorLayout;

    /**
     * The editor panel.
     */

    JPanel editorPanel;

    /**
     * The derivation list.
     */

    JList derivationList;

    /**
     * The derivation list scroll pane.
     */

    JScrollPane derivationScrollPane;

    /**
     * The derivation layout.
     */

    BorderLayout derivationLayout;

    /**
     * The derivation panel.
     */

    JPanel derivationPanel;

    /**
     * The word view display area.
     */

    JTextArea wordText;

    /**
     * The word view scroll pane.
     */

    JScrollPane wordScrollPane;

    /**
     * The word panel layout.
     */

    BorderLayout wordLayout;

    /**
     * The word panel.
     */

    JPanel wordPanel;

    /**
     * The seed label.
     */

    JLabel seedLabel;

    /**
     * The seed text field.
     */

    JTextField seedText;

    /**
     * Determines if the seed shall be chosen randomly.
     */

    JCheckBox seedRandomCheck;

    /**
     * The maximal depth label.
     */

    JLabel maxDepthLabel;

    /**
     * The maximal depth text field.
     */

    JTextField maxDepthText;

    /**
     * The maximal word length label.
     */

    JLabel maxWordSizeLabel;

    /**
     * The maximal word length text field.
     */

    JTextField maxWordSizeText;

    /**
     * The start derivation button.
     */

    JButton startDerivationButton;

    /**
     * The stop derivation button.
     */

    JButton stopDerivationButton;

    /**
     * The interpretation button.
     */

    JButton interpretButton;

    /**
     * The right side derivation control layout.
     */

    GridLayout controlLayout;

    /**
     * The right side derivation control panel.
     */

    JPanel controlPanel;

    /**
     * The main menu bar.
     */

    JMenuBar menuBar;

    /**
     * The project menu.
     */

    JMenu projectMenu;

    /**
     * The new window menu entry.
     */

    JMenuItem projectNewItem;

    /**
     * The load menu entry.
     */

    JMenuItem projectLoadItem;

    /**
     * The save menu entry.
     */

    JMenuItem projectSaveItem;

    /**
     * The save as menu entry.
     */

    JMenuItem projectSaveAsItem;

    /**
     * The right side panel.
     */

    JPanel rightPanel;

    /**
     * The tabbed pane.
     */

    JTabbedPane tabbedPane;

    /**
     * The frame layout.
     */

    BorderLayout frameLayout;

    /**
     * The frame.
     */

    JFrame frame;

    /**
     * Create the frame.
     */

    public Project () {
	// The count is raised before the frame exists. This keeps it matched with the windowClosed
	// event that the DISPOSE_ON_CLOSE frame sends later.
	++ openWindowCount;

	// editor
	editorText = new JTextArea ();
	editorText.setText (DEFAULT_SOURCE_CODE);
	editorScrollPane = new JScrollPane ();
	editorScrollPane.getViewport ().add (editorText);
	editorLayout = new BorderLayout ();
	editorPanel = new JPanel ();
	editorPanel.setLayout (editorLayout);
	editorPanel.add (editorScrollPane, BorderLayout.CENTER);

	// derivation list
	derivationList = new JList ();
	derivationList.addListSelectionListener (derivationListListener);
	derivationScrollPane = new JScrollPane ();
	derivationScrollPane.getViewport ().add (derivationList);
	derivationPanel = new JPanel ();
	derivationLayout = new BorderLayout ();
	derivationPanel.setLayout (derivationLayout);
	derivationPanel.add (derivationScrollPane, BorderLayout.CENTER);

	// Word Panel
	wordText = new JTextArea ();
	wordText.setEditable (false);
	wordScrollPane = new JScrollPane ();
	wordScrollPane.getViewport ().add (wordText);
	wordLayout = new BorderLayout ();
	wordPanel = new JPanel ();
	wordPanel.setLayout (wordLayout);
	wordPanel.add (wordScrollPane, BorderLayout.CENTER);

	// Seed Selection
	seedLabel = new JLabel ("Seed for randomizer");
	// The seed field starts with the current time, but this value is used only if the random-seed
	// box is unchecked.
	seedText = new JTextField (String.valueOf (System.currentTimeMillis ()));
	seedRandomCheck = new JCheckBox ("Random seed", true);

	// Upper Depth
	maxDepthLabel = new JLabel ("Maximal depth:");
	// These defaults are read by Integer.parseInt when a derivation starts. They must stay plain
	// decimal integers.
	maxDepthText = new JTextField ("100");
	maxWordSizeLabel = new JLabel ("Maximal word length:");
	maxWordSizeText = new JTextField ("1000");

	// Derivation Process
	startDerivationButton = new JButton ("Start Derivation");
	startDerivationButton.addActionListener (startDerivationListener);
	stopDerivationButton = new JButton ("Stop Derivation");
	stopDerivationButton.addActionListener (stopDerivationListener);
	interpretButton = new JButton ("Interpretation");
	interpretButton.addActionListener (interpretListener);

	// Right Panel
	controlLayout = new GridLayout (10, 1, 2, 2);
	controlPanel = new JPanel ();
	controlPanel.setLayout (controlLayout);
	controlPanel.add (seedLabel);
	controlPanel.add (seedText);
	controlPanel.add (seedRandomCheck);
	controlPanel.add (maxDepthLabel);
	controlPanel.add (maxDepthText);
	controlPanel.add (maxWordSizeLabel);
	controlPanel.add (maxWordSizeText);
	controlPanel.add (startDerivationButton);
	controlPanel.add (stopDerivationButton);
	controlPanel.add (interpretButton);

	// The control panel sits inside a FlowLayout panel, so it keeps its preferred size instead of
	// stretching to the full height of the east side.
	rightPanel = new JPanel ();
	rightPanel.add (controlPanel);

	// Menu bar
	projectNewItem = new JMenuItem ("New Window");
	projectNewItem.addActionListener (projectNewListener);
	projectLoadItem = new JMenuItem ("Open...");
	projectLoadItem.addActionListener (projectLoadListener);
	projectSaveItem = new JMenuItem ("Save");
	projectSaveItem.addActionListener (projectSaveListener);
	projectSaveAsItem = new JMenuItem ("Save As...");
	projectSaveAsItem.addActionListener (projectSaveAsListener);

	projectMenu = new JMenu ("Project");
	projectMenu.add (projectNewItem);
	projectMenu.add (projectLoadItem);
	projectMenu.add (projectSaveItem);
	projectMenu.add (projectSaveAsItem);

	menuBar = new JMenuBar ();
	menuBar.add (projectMenu);

	// tabbed pane
	tabbedPane = new JTabbedPane ();
	tabbedPane.add (editorPanel, "Editor");
	tabbedPane.add (derivationPanel, "Derivation");
	tabbedPane.add (wordPanel, "Selected Word");

	// Frame
	frameLayout = new BorderLayout ();
	frame = new JFrame (APPLICATION_TITLE + " - " + projectName);
	frame.addWindowListener (frameListener);
	frame.getContentPane ().setLayout (frameLayout);
	frame.setJMenuBar (menuBar);
	frame.getContentPane ().add (tabbedPane, BorderLayout.CENTER);
	frame.getContentPane ().add (rightPanel, BorderLayout.EAST);
	// DISPOSE_ON_CLOSE makes windowClosed fire, and that event lowers the window count.
	// EXIT_ON_CLOSE would end the program even while other windows are still open.
	frame.setDefaultCloseOperation (JFrame.DISPOSE_ON_CLOSE);
	frame.setSize (800, 600);
	frame.setVisible (true);
    }

    /**
     * Set the project path to the given path and the project name to the
     * path's name.
     */

    public void setProjectPath (File path) {
	// The path must not be null, because getName is called on it next.
	projectPath = path;
	projectName = path.getName ();
	frame.setTitle (APPLICATION_TITLE + " - " + projectName);
    }

    /**
     * Save project to specified file.
     *
     * @param path the pathname of the file to save
     *
     * @throws IOException If an I/O error occurs
     */

    public void saveProjectAs (File path) throws IOException {
	// FileWriter truncates the file at once. If write throws, the stream is still closed and
	// setProjectPath is skipped, so the path and title stay unchanged.
	Writer out = new FileWriter (path);
	try {
	    out.write (editorText.getText ());
	} finally {
	    out.close ();
	}
	setProjectPath (path);
    }

    /**
     * Load project from specified file.
     *
     * @param path the pathname of the file to load
     *
     * @throws IOException If an I/O error occurs
     */

    public void loadProject (File path) throws IOException {
	StringBuffer text = new StringBuffer ();
	char[]       buffer = new char[4096];
	int          read;
	Reader in = new FileReader (path);
	try {
	    // The loop stops when read() returns -1 at end of file. A read of zero chars would also
	    // stop it, but a blocking Reader given a non-empty buffer does not return zero.
	    while ((read = in.read (buffer)) > 0) {text.append (buffer, 0, read);}
	} finally {
	    in.close ();
	}
	// The path and title are set before the text is placed. If the read fails, the exception is
	// thrown first and the window keeps its old path and text.
	setProjectPath (path);
	editorText.setText (text.toString ());
    }

    /**
     * Create a new project window and load a specified file
     *
     * @param path the pathname of the file to load
     *
     * @throws IOException If an I/O error occurs
     */

    public static Project createProject (File path) throws IOException {
	StringBuffer text = new StringBuffer ();
	char[]       buffer = new char[4096];
	int          read;
	Reader in = new FileReader (path);
	try {
	    while ((read = in.read (buffer)) > 0) {text.append (buffer, 0, read);}
	} finally {
	    in.close ();
	}
	Project p = new Project ();
	p.setProjectPath (path);
	p.editorText.setText (text.toString ());
	return p;
    }

    /**
     * Main function. Create an empty window.
     *
     * @param args the command line arguments
     */

    public static void main (String[] args) {
	new Project ();
    }
}
