/*
 * Drives the jobs that MyTest leaves out through the program as Main builds it: Datei >
 * Texteingabe, Enter in the text field, and Datei > Beenden.
 */
package de.brarilio.testgui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import abbot.NoExitSecurityManager;
import abbot.finder.BasicFinder;
import abbot.finder.matchers.ClassMatcher;
import abbot.finder.matchers.NameMatcher;
import abbot.tester.ComponentTester;
import abbot.tester.JTextComponentTester;
import junit.framework.TestCase;

public class MainTest extends TestCase {
	private static final ComponentTester tester = new ComponentTester();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream console;

	static {
		Main.main(new String[0]);
	}

	protected void setUp() {
		console = System.out;
		System.setOut(new PrintStream(out, true));
	}

	protected void tearDown() {
		System.setOut(console);
	}

	/** Confirmed input lands in the text area; Escape cancels and leaves it as it was. */
	public void testTexteingabe() throws Exception {
		tester.actionSelectMenuItem(MyMenuBar.oTextEingabe);
		Component field = BasicFinder.getDefault().find(inputDialog(), new NameMatcher("OptionPane.textField"));
		new JTextComponentTester().actionEnterText(field, "Hallo");
		tester.actionKeyStroke(field, KeyEvent.VK_ENTER);
		assertEquals("Hallo", MyMainPanel.oTextArea.getText());

		tester.actionSelectMenuItem(MyMenuBar.oTextEingabe);
		tester.actionKeyStroke(inputDialog(), KeyEvent.VK_ESCAPE);
		assertEquals("Hallo", MyMainPanel.oTextArea.getText());
	}

	/** Xvfb has no window manager to give the frame back its focus after a dialog, so Enter is posted. */
	public void testTextFieldEnterPrintsText() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				MyMainPanel.oTextField.setText("Eingabe");
				MyMainPanel.oTextField.postActionEvent();
			}
		});
		assertTrue(out.toString().contains("textfield geschrieben wurde: Eingabe"));
	}

	/** Abbot's NoExitSecurityManager sees the exit and refuses it, so the test run goes on. */
	public void testBeendenExitsWithZero() {
		final int[] status = { -1 };
		System.setSecurityManager(new NoExitSecurityManager() {
			protected void exitCalled(int exitStatus) {
				status[0] = exitStatus;
			}
		});
		try {
			tester.actionSelectMenuItem(MyMenuBar.oEnde);
		} finally {
			System.setSecurityManager(null);
		}
		assertEquals(0, status[0]);
		assertTrue(out.toString().contains("Programme Ende"));
	}

	private Container inputDialog() throws Exception {
		tester.actionWaitForIdle();
		return (Container) BasicFinder.getDefault().find(new ClassMatcher(JDialog.class, true));
	}
}
