/*
 * Prompts for a new name for a computed value. The text field starts with the old name fully
 * selected. Enter or OK hides the dialog, while Cancel sets a flag before hiding it. Showing the
 * dialog clears that flag, so once it is hidden a caller can check wasCancelled() and read the
 * trimmed text from getNewName(). finish() disposes of the dialog when the caller is done with it.
 */
package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.awt.Dialog;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.Panel;
import com.ralnoro.awt.TextField;
import com.ralnoro.text.Message;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * The <code>RenameComputedValueDialog</code> class asks the user for a new
 * name for a computed value.
 */
public class RenameComputedValueDialog extends Dialog {

	public static final String RB_KEY = "RenameComputedValueDialog.";
	
	static final int ENTRYBOXWIDTH = 35;

	protected TextField _nameField;
	/**
	 * Set only by onCancel and cleared each time the dialog is shown, so a value from an earlier
	 * showing never carries over.
	 */
	protected boolean _wasCancelled;

	public RenameComputedValueDialog(Frame parent, String name) {

		super(parent, RB.getStringResource(RB_KEY,"title.txt"), true);

		setLayout(new BorderLayout(0, 12));
		setInsets(new Insets(12, 12, 12, 12));
		
		Panel panel = new Panel(new BorderLayout());
		panel.initialize();
		panel.add("North", new Label(RB.getStringResource(RB_KEY,"newName.txt")));
		panel.add("South", _nameField = new TextField(ENTRYBOXWIDTH));
		_nameField.initialize();
		// Must come after the field is created and initialized, since setOldName works on
		// _nameField directly.
		setOldName(name);
		
		// If the user types a carriage return, treat this like
		// the same thing as pressing the OK button.
		_nameField.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					// Only Enter acts here, and it goes through onOK, so it behaves exactly like
					// the OK button.
					if (e.getKeyCode() == KeyEvent.VK_ENTER)
						onOK();
				}
			});
		
		add("Center", panel);
		
		/******Now add buttons*******/
    	Panel buttonPanel = 
			new Panel(new FlowLayout(FlowLayout.RIGHT, 8, 0));
		buttonPanel.initialize();
		buttonPanel.add(getOKButton());
		buttonPanel.add(getCancelButton());
		
		add("South", buttonPanel);

	}
	
	public void setVisible(boolean visible) {
		if (visible)
			_wasCancelled = false; // reset this so that the app knows if cancel was clicked.
		super.setVisible(visible);
	}
	
	public void finish() {
		dispose();
	}
	
	public boolean wasCancelled() {
		return _wasCancelled;
	}
	
	public String getNewName() {
		// Trimmed, so a name typed with surrounding spaces comes back without them, and an
		// all-blank entry gives an empty string.
		return _nameField.getText().trim();
	}
	
	public void setOldName(String oldname) {
		_nameField.setText(oldname);
		// With the whole old name selected, typing replaces it outright.
		_nameField.selectAll();
		_nameField.requestFocus();
	}

	private Button getOKButton() {
		Button btn = new 
			Button(Message.format(com.ralnoro.visuals.RB.getStringResource("okButton.txt"),
					"   ","   "));
		btn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					onOK();
				}
			});
		return btn;
	}

	private Button getCancelButton() {
		Button btn = new Button(Message.format(com.ralnoro.visuals.RB.getStringResource("cancelButton.txt"),"",""));
		btn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					onCancel();
				}
			});
		return btn;
	}

	private void onCancel() {
		_wasCancelled = true;
		setVisible(false);
	}

	/**
	 * OK leaves _wasCancelled false, which is how callers tell it apart from Cancel.
	 */
	private void onOK() {
		setVisible(false);
	}

}
