/*
 * Runs the second fixture script through the test-runner stand-in, as its start does, and
 * checks the window it leaves behind, the Eingabe dialog's text included.
 */
package de.brarilio.testgui;

import junit.framework.TestCase;
import testrunner.ScriptRunner;

public class SecondScriptTest extends TestCase {
	public void testSecondSelectsProfessorAndEntersText() throws Exception {
		ScriptRunner.run("second");
		assertEquals("Counter : 0", FirstTestScriptTest.counter());
		assertEquals("Professor", MyMainPanel.oComboBox.getSelectedItem());
		assertEquals("Weiss", MyMainPanel.oTextField.getText());
		assertFalse(MyMainPanel.lHide.isVisible());
		assertEquals("test", MyMainPanel.oTextArea.getText());
	}
}
