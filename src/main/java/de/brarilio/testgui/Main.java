/*
 * Starts the program by building the main window, which shows itself.
 */
package de.brarilio.testgui;

public class Main{

	/**
	 * @param args
	 */
	public static void main(String[] args) {
		new MyMainWindow();


	}

}
