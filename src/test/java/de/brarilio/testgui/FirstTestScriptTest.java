/*
 * Runs the firsttest fixture script through the test-runner stand-in, as its start does, and
 * checks the window it leaves behind.
 */
package de.brarilio.testgui;

import java.awt.Component;

import javax.swing.JLabel;

import junit.framework.TestCase;
import testrunner.ScriptRunner;

public class FirstTestScriptTest extends TestCase {
	public void testFirsttestCountsResetsAndHidesLabel() throws Exception {
		ScriptRunner.run("firsttest");
		assertEquals("Counter : 0", counter());
		assertEquals("Weiss", MyMainPanel.oTextField.getText());
		assertFalse(MyMainPanel.lHide.isVisible());
	}

	/** The counter label, which the panel keeps private, found beside the hide label. */
	static String counter() {
		for (Component c : MyMainPanel.lHide.getParent().getComponents())
			if (c instanceof JLabel && ((JLabel) c).getText().startsWith("Counter"))
				return ((JLabel) c).getText();
		return null;
	}
}
