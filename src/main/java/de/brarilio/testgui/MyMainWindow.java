/*
 * Opens the application: builds a 500x350 JFrame holding a new MyMainPanel and a MyMenuBar, then
 * shows it. The frame is local to the constructor.
 */
package de.brarilio.testgui;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class MyMainWindow extends JPanel {
	/** eindeutige ID */
	private static final long serialVersionUID = 1L;

	public MyMainWindow() {
		super();
		JFrame objFrame = new JFrame("TestGUI - QSQS FH 2008");
		// Closing the frame ends the whole JVM, not just this window.
		objFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		/** initialisieren des Panels */
		objFrame.add(new MyMainPanel());
		objFrame.setJMenuBar(new MyMenuBar());
		objFrame.setSize(new Dimension(500, 350));
		objFrame.setVisible(true);
		
		System.out.println("MyMainWindow");
	}
	
}
