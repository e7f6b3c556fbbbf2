/*
 * Builds a panel that places two buttons, a counter label, a combo box, a text field, a text area
 * and a second label in a GridBagLayout, and wires listeners that print to the console and update
 * the counter label. All the components are static fields, so every panel instance shares them,
 * and MyMenuBar and MyTest reach them through the class rather than through an instance. The
 * constructor calls createPanel, which fetches each component through its getter. Several getters
 * register a listener as a side effect before returning the component.
 */
package de.brarilio.testgui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class MyMainPanel extends JPanel {
	/** eindeutige-ID */
	private static final long serialVersionUID = 1L;
	/** Button1 */
	public static JButton oButtonCount = new JButton("Count");
	/** Button2 */
	public static JButton oButtonReset = new JButton("Reset");
	/** ComboBox für Beispielauswahl */
	static final String[] sComboBox = new String[] { " ", "Student", "Professor", "Schueler" };
	/**
	 * Built from sComboBox, so index 0 holds the single-space entry and index 1 is "Student".
	 */
	public static JComboBox oComboBox = new JComboBox(sComboBox);
	/** TextField mit einträgen versehen */
	protected static final JTextField oTextField = new JTextField("",255);
	/** Label soll über ActionPerformed gesetzt werden */
	private static final JLabel lCounter = new JLabel("Counter : ");
	/** Label, das zum verstecken benutzt wird */
	public static JLabel lHide = new JLabel("Label to Hide");
	/** Textfläche */
	public static JTextArea oTextArea = new JTextArea();
	
	/**
	 * Click count for this instance, changed only by the Count and Reset listeners registered
	 * through this panel. It is shown in lCounter as "Counter : " + iCounter.
	 */
	private int iCounter = 0;
	
	
	public MyMainPanel() {
		super();
		System.out.println("MyMainPanel");
		createPanel();
	}
	
	/**
	 * Each constraint sets only a grid cell and a 5-pixel gap on all sides, giving row 0 Count,
	 * Reset and counter label, row 1 combo box and text field, and row 2 text area and hide label.
	 * Cells come from the constraints, so the order of the add calls does not move any component.
	 */
	private void createPanel() {
		System.out.println("createPanel");
		
		GridBagConstraints gridButton = new GridBagConstraints();
		gridButton.gridx = 0;
		gridButton.gridy = 0;
		gridButton.insets = new Insets(5,5,5,5);
		GridBagConstraints gridButtonReset = new GridBagConstraints();
		gridButtonReset.gridx = 1;
		gridButtonReset.gridy = 0;
		gridButtonReset.insets = new Insets(5,5,5,5);
		GridBagConstraints gridCombo = new GridBagConstraints();
		gridCombo.gridx = 0;
		gridCombo.gridy = 1;
		gridCombo.insets = new Insets(5,5,5,5);
		GridBagConstraints gridTextField = new GridBagConstraints();
		gridTextField.gridx = 1;
		gridTextField.gridy = 1;
		gridTextField.insets = new Insets(5,5,5,5);
		GridBagConstraints gridLabel = new GridBagConstraints();
		gridLabel.gridx = 2;
		gridLabel.gridy = 0;
		gridLabel.insets = new Insets(5,5,5,5);
		GridBagConstraints gridTextArea = new GridBagConstraints();
		gridTextArea.gridx = 0;
		gridTextArea.gridy = 2;
		gridTextArea.insets = new Insets(5,5,5,5);
		GridBagConstraints gridLabelHide = new GridBagConstraints();
		gridLabelHide.gridx = 1;
		gridLabelHide.gridy = 2;
		gridLabelHide.insets = new Insets(5,5,5,5);
		/** die Bedienelemente werden in einem GridBagLayout verwaltet */
		setLayout(new GridBagLayout());
		/** fügen der Button dem Panel hinzu */
		add(getJButtonCount(),gridButton);
		add(getJButtonReset(),gridButtonReset);
		add(getJLabel(),gridLabel);
		add(getComboBox(),gridCombo);
		add(getJTextField(),gridTextField);
		add(getTextArea(),gridTextArea);
		add(getLabelHide(),gridLabelHide);
	}
	
	/**
	 * Registers a new counter listener on the shared button on every call, then returns the
	 * button. After two clicks the listener has raised iCounter from 0 to 2, and the label reads "Counter
	 * : 2". createPanel calls this once per panel.
	 */
	public JButton getJButtonCount() {
		oButtonCount.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				System.out.println("Button gedrückt");
				iCounter++;
				lCounter.setText("Counter : "+ iCounter);
			}
		});
		return oButtonCount;
	}
	
	/**
	 * Returns the same button without registering a listener, so callers can attach their own
	 * listener without adding a second counter step.
	 */
	public JButton getButtonCount() {
		return oButtonCount;
	}

	/**
	 * Like getJButtonCount, each call adds a listener. That listener sets this instance's iCounter back
	 * to 0, and the label then reads "Counter : 0".
	 */
	public JButton getJButtonReset() {
		oButtonReset.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				System.out.println("Label reset");
				iCounter=0;
				lCounter.setText("Counter : "+ iCounter);
			}
		});
		return oButtonReset;
	}
	
	
	public JLabel getJLabel(){
		return lCounter;
	}
	
	/**
	 * GridBagLayout uses the 100x25 minimum when the panel is too small for the preferred size.
	 * The text field's ActionListener fires when Enter is pressed in the field.
	 */
	public JTextField getJTextField() {
		
		oTextField.setMinimumSize(new Dimension(100,25));
		oTextField.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				System.out.println("textfield geschrieben wurde: "+oTextField.getText());
			}
		});
		return oTextField;
	}
	
	/**
	 * The listener runs on each selection and prints the selected item, which is " " for index 0.
	 */
	public JComboBox getComboBox() {
		oComboBox.setMinimumSize(new Dimension(150,25));
		oComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				System.out.println("Ausgewählt wurde : "+oComboBox.getSelectedItem());
			}
		});
		return oComboBox;
	}
	
	public JTextArea getTextArea() {
		// With line wrap on, long text breaks at the area's width instead of widening it; 250x200
		// is the size the layout falls back to when space is short.
		oTextArea.setMinimumSize(new Dimension(250,200));
		oTextArea.setLineWrap(true);
		return oTextArea;
	}
	
	/**
	 * Its visibility is toggled from MyMenuBar's "Hide Label" item.
	 */
	public JLabel getLabelHide() {
		return lHide;
	}
}
