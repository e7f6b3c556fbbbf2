/*
 * Runs JUnit 3 GUI tests driven by Abbot. setUp builds a panel, a menu bar, a ComponentTester and
 * a full window for each test. Each test then simulates clicks, menu selections or typing, and
 * checks the resulting text, selection or visibility. Because the panel and menu components are
 * static, the components reached through oPanel and MyMenuBar are the same objects the window
 * shows.
 */
package de.brarilio.testgui;

import abbot.tester.ComponentTester;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import junit.extensions.abbot.ComponentTestFixture;
import junit.extensions.abbot.TestHelper;

public class MyTest extends ComponentTestFixture {
	/**
	 * Recreated in every setUp and cleared in tearDown.
	 */
	private static ComponentTester tester;
	/**
	 * Holds the action command seen by a test listener. JUnit 3 runs each test on a new instance,
	 * so it starts as null.
	 */
	private String clickType;
	
	MyMainPanel oPanel;
	MyMenuBar oMenu;
	
	protected void setUp() {
		oPanel = new MyMainPanel();
		oMenu = new MyMenuBar();
		tester = new ComponentTester();
		// Built only for its side effect of showing the frame, so the shared components are on
		// screen for the simulated input.
		new MyMainWindow();
	}

	protected void tearDown() {
		tester = null;
	}
	
	public static void main(String[] args) {
		// Hands the command-line arguments and this class to Abbot's test runner.
		TestHelper.runTests(args, MyTest.class);
	}
	
	/**
	 * A JButton's action command defaults to its text, so a click on Count yields "Count". The
	 * click raises the counter from 0 to 1, hence "Counter : 1".
	 */
	public void testButtons(){
		ActionListener al = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				clickType = ev.getActionCommand();
			}
		};
		/** add the listener to the components */
		oPanel.getButtonCount().addActionListener(al);
		oPanel.getJButtonReset().addActionListener(al);
		oPanel.getComboBox().addActionListener(al);
		/** wait for x milliseconds */
		tester.actionDelay(1000);
		/** simulate click in Component */
		tester.actionClick(oPanel.getButtonCount());
		/** check whether ActionPerformed is called and equals Text of Button */
		assertEquals("Click Count failed","Count",clickType);
		/** check whether Label equals */
		ComponentTester.getLabel(oPanel.getJLabel());
		assertEquals("Label not equals!","Counter : 1", oPanel.getJLabel().getText());
		
		// Cleared so that the Reset check cannot pass on the value left by the Count click.
		clickType = null;
		
		tester.actionClick(oPanel.getJButtonReset());
		assertEquals("Click reset failed","Reset",clickType);
		
		tester.actionDelay(1000);	
	}
	
	public void testComboBox(){
		/** ComboBox wird geklickt */
		tester.actionClick(oPanel.getComboBox());
		// Index 1 is "Student" because index 0 is the single-space entry.
		oPanel.getComboBox().setSelectedIndex(1);
		tester.actionDelay(1000);
		assertEquals("Error while testing Combobox","Student",oPanel.getComboBox().getSelectedItem().toString());
		tester.actionDelay(1000);

	}
	
	public void testTextArea() {
		/** Testmeldung wird eingegeben */
		tester.actionKeyString(MyMainPanel.oTextArea, "Testmeldung");
		/** Check, whether Testmeldung is the inputed message */
		assertEquals("Testmeldung", oPanel.getTextArea().getText());
	}
	
	public void testDateiMenu() {
		/** ActionListener ist notwendig für das action von selectMenuItem */
		ActionListener al = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				clickType = ev.getActionCommand();
			}
		};
		MyMenuBar.oDatei.addActionListener(al);
		tester.actionSelectMenuItem(MyMenuBar.oDatei);
		
		tester.actionDelay(1000);
		
		// Expects selecting the top-level Datei menu to fire no action event that the listener
		// records, leaving clickType at its initial null.
		assertEquals("Datei not clicked",null,clickType);

	}
	
	/**
	 * Walks the Einstellungen items in turn: the text field starts empty, becomes "Schwarz", then
	 * "Weiss". The hide label starts visible, and one selection of "Hide Label" turns it
	 * invisible.
	 */
	public void testEinstellungMenu() {
		/** wenn Schwarz ausgewählt wurde, muss es geschrieben stehen */
		assertEquals("",oPanel.getJTextField().getText());
		/** Klick auf Menüeintrag und Test */
		tester.actionSelectMenuItem(MyMenuBar.oRadioSchwarz);
		assertEquals("Schwarz",oPanel.getJTextField().getText());
		tester.actionDelay(1000);
		tester.actionSelectMenuItem(MyMenuBar.oRadioWeiss);
		assertEquals("Weiss",oPanel.getJTextField().getText());
		tester.actionDelay(1000);
		assertTrue(MyMainPanel.lHide.isVisible());
		tester.actionSelectMenuItem(MyMenuBar.oCheckTrue);
		assertFalse(MyMainPanel.lHide.isVisible());
	}
	
}
