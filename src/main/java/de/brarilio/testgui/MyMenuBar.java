/*
 * Builds a menu bar with a Datei menu (text input, exit) and an Einstellungen menu (Schwarz,
 * Weiss, Hide Label). Menus and items are static fields shared by every instance. Their listeners
 * act directly on MyMainPanel's static components, which links the menu to whatever panel is on
 * screen. The constructor names the components first, then builds and adds both menus.
 */
package de.brarilio.testgui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class MyMenuBar extends JMenuBar {
	/** eindeutiger-ID */
	private static final long serialVersionUID = 1L;
	
	/** Overall menus */
	public static final JMenu oDatei = new JMenu("Datei");
	/**
	 * Public and static so that MyTest can select items through the class without a menu bar
	 * instance.
	 */
	public static final JMenu oEinstellung = new JMenu("Einstellungen");
	
	/** Untermenüs für Datei */
	public static final JMenuItem oTextEingabe = new JMenuItem("Texteingabe");
	public static final JMenuItem oEnde = new JMenuItem("Beenden");
	/** Untermenüs für Einstellungen */
	public static final JMenuItem oRadioSchwarz = new JMenuItem("Schwarz");
	public static final JMenuItem oRadioWeiss = new JMenuItem("Weiss");
	/**
	 * A plain JMenuItem; each selection flips MyMainPanel.lHide between visible and hidden.
	 */
	public static final JMenuItem oCheckTrue = new JMenuItem("Hide Label");
	/** zuletzt eingegebener Text */
	private String sString = "";
	
	public MyMenuBar() {		
		super();
		initComponentNames();
		// Menus appear left to right in add order: Datei first, then Einstellungen.
		add(createStart());
		add(createEinst());
		
	}
	
	/**
	 * Gives each component a name equal to its field name, so it can be identified through
	 * getName().
	 */
	private void initComponentNames() {
		oDatei.setName("oDatei");
		oEinstellung.setName("oEinstellung");
		oTextEingabe.setName("oTextEingabe");
		oEnde.setName("oEnde");
		oRadioSchwarz.setName("oRadioSchwarz");
		oRadioWeiss.setName("oRadioWeiss");
		oCheckTrue.setName("oCheckTrue");
	}
	
	private JMenu createStart() {
		// The items are static: only the first menu bar built gives them their listeners.
		if (oDatei.getItemCount() > 0) return oDatei;
		/** für TextEingabe-Menü */
		oTextEingabe.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The dialog blocks until it is closed. The input is stored first and then copied
				// into the main panel's text area, replacing its content. Cancel or closing the
				// dialog answers null and leaves both as they were.
				String sEingabe = JOptionPane.showInputDialog("Bitte was eingeben : ");
				if (sEingabe == null) return;
				setString(sEingabe);
				System.out.println("Folgende Eingabe wurde gemacht : "+getString());
				MyMainPanel.oTextArea.setText(getString());
			}
		});
		
		/** für Ende-Menü */
		oEnde.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				System.out.println("Programme Ende");
				// Ends the JVM with status 0 without closing the frame first.
				System.exit(0);
			}
		});
		
		oDatei.add(oTextEingabe);
		oDatei.add(oEnde);
		
		return oDatei;
	}
	
	private JMenu createEinst() {
		if (oEinstellung.getItemCount() > 0) return oEinstellung;
		oRadioSchwarz.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				System.out.println("Schwarz");
				MyMainPanel.oTextField.setText("Schwarz");
			}
		});
		
		oRadioWeiss.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				System.out.println("Weiss");
				MyMainPanel.oTextField.setText("Weiss");
			}
		});
		
		oCheckTrue.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Toggles visibility: a visible label is hidden, a hidden one is shown again.
				if(MyMainPanel.lHide.isVisible())
					MyMainPanel.lHide.setVisible(false);
				else MyMainPanel.lHide.setVisible(true);
			}
		});
		
		oEinstellung.add(oRadioSchwarz);
		oEinstellung.add(oRadioWeiss);
		oEinstellung.add(oCheckTrue);
		
		return oEinstellung;
	}

	public void setString(String sString) {
		this.sString = sString;
	}

	public String getString() {
		return this.sString;
	}
}
