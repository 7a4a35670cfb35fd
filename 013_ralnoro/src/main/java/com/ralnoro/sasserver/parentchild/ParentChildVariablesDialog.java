package com.ralnoro.sasserver.parentchild;

import com.ralnoro.awt.Dialog;
import com.ralnoro.awt.ListBox;
import com.ralnoro.awt.Panel;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.ButtonPanel;
import com.ralnoro.visuals.PushButton;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Modal dialog that lets the user pick one variable from a list; the caller reads the result with
 * getSelectedVariable after the dialog is hidden.
 */
class ParentChildVariablesDialog extends Dialog implements ActionListener, WindowListener {
	/**
	 * The prefix for the resource bundle keys.
	 */
	public static final String RB_KEY = "ParentChildVariablesDialog.";

	/**
	 * The action command assigned to the Close button.
	 */
	public static String CLOSE = "Close";
	/**
	 * The action command assigned to the Cancel button.
	 */
	public static String CANCEL = "Cancel";

	/**
	 * The selected variable.
	 */
	String selectedVariable;
	/**
	 * The initial variable.
	 */
	String initialVariable;

	/**
	 * The list of variables available for adding as a property.
	 */
	String[] varList;
	/**
	 * Unused by createComponents; the list box and button panel are added straight to the dialog.
	 */
	Panel panel;
	/**
	 * The button panel that is positioned below the variable list.
	 */
	ButtonPanel buttonPanel;
	/**
	 * The Ok button.
	 */
	PushButton okButton;
	/**
	 * The Cancel button.
	 */
	PushButton cancelButton;

	/**
	 * The list with data that can be used for each property.
	 */
	ListBox varListBox;

	/**
	 * The third constructor argument true makes the dialog modal, so setVisible(true) blocks the
	 * caller until a button or window close hides it.
	 */
	public ParentChildVariablesDialog(Frame parent, String[] vars, String initialVar) {
		super(parent, RB.getStringResource(RB_KEY, "dialogTitle.txt"), true);
		varList = vars;
		initialVariable = initialVar;
		createComponents();
	}

	private void createComponents() {
		// The OK button carries the CLOSE action command, not an "Ok" command; actionPerformed
		// matches on CLOSE.
		buttonPanel = new ButtonPanel(new String[][] {
			{RB.getStringResource("okButton.txt"), CLOSE},
			{RB.getStringResource("cancelButton.txt"), CANCEL}});
		buttonPanel.initialize();

		// Buttons are looked up by their label text, so the lookup key must match the label passed
		// to the ButtonPanel exactly.
		okButton = buttonPanel.getButton(RB.getStringResource("okButton.txt"));
		okButton.initialize();

		okButton.addActionListener(this);

		cancelButton = buttonPanel.getButton(RB.getStringResource("cancelButton.txt"));
		cancelButton.initialize();
		cancelButton.addActionListener(this);

		varListBox = new ListBox(10);
		varListBox.initialize();
		// This sets a static default width for ListBox, not a width for this list box only.
		ListBox.setDefaultWidth(200);

		// A null variable array leaves the list empty, and null entries are skipped rather than
		// added.
		if (varList != null) {
			for (int i = 0;i < varList.length; i++) {
				if (varList[i] != null) {
					varListBox.add(varList[i]);
				}
			}
		}

		// The list starts with the initial variable highlighted.
		varListBox.setSelectedItem(initialVariable);

		// use layout manager
		AutoSizingGridLayout layout = new AutoSizingGridLayout(2,1);
		layout.setUseColumnRemainder(true);
		layout.setUseRowRemainder(true);
		// Row 1, the button panel, takes the spare vertical space.
		layout.setRemainderRow(1);

		setLayout(layout);

		// add components
		add(varListBox);
		add(buttonPanel);

		addWindowListener(this);
	}

	/**
	 * Method to get the selected variable.
	 *
	 * @return String - the selected variable.
	 */
	public String getSelectedVariable() {
		// Null until the dialog is closed by a button or the window; afterwards it is the list
		// text on OK, or the initial variable on Cancel or window close.
		return selectedVariable;
	}

	/**
	 * Listens for Ok and Cancel button actions.
	 *
	 * @param e ActionEvent - the action event.
	 */
	public void actionPerformed(ActionEvent e) {
		// Commands other than CLOSE and CANCEL are ignored and leave the selection unchanged.
		if (e.getActionCommand() != null) {
			if (e.getActionCommand().equals(CLOSE)) {
				setVisible(false);
				// Read after hiding; with nothing selected the result is whatever getText returns
				// for an empty selection.
				selectedVariable  = varListBox.getText();
			} else
			if (e.getActionCommand().equals(CANCEL)) {
				setVisible(false);
				selectedVariable = initialVariable;
			}
		}
	}

	/**
	 * Listen for the window closing event of the dialog itself.
	 *
	 * @param evt WindowEvent - the window event.
	 */
	public void windowClosing(WindowEvent evt) {
		setVisible(false);
		// Closing the window acts like Cancel and keeps the initial variable.
		selectedVariable = initialVariable;
	}

	public void windowOpened(WindowEvent evt) {}
	public void windowClosed(WindowEvent evt) {}
	public void windowIconified(WindowEvent evt) {}
	public void windowDeiconified(WindowEvent evt) {}
	public void windowActivated(WindowEvent evt) {}
	public void windowDeactivated(WindowEvent evt) {}
}
