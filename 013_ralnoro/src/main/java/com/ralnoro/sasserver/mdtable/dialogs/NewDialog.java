package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.sasserver.mdtable.ComputedValuesCustomizerPanel;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 ** This dialog is used in various places and allows the user to create a new
 ** computation value either by renaming existing ones or by entering a new name.
 **/
public class NewDialog extends JDialog implements ActionListener {   
	
	protected static final String RB_KEY = "NewDialog.";

	private Frame parentFrame;
	protected String _title;
	private ComputedValuesCustomizerPanel _cvPanel;
	private MultidimensionalTableInterface _imddb;
	private Level _level;
	
	private boolean _isNew;
	
	private JButton cancelBtn;
	private JButton okBtn;
	private JTextField newText;

	/**
	 ** Create a new Dialog
	 * @param frame the parent frame
	 * @param title the dialog title
	 * @param modal true if the dialog is modal
	 * @param cvPanel the computed values panel that receives the name
	 */
	public NewDialog (Frame frame, String title, boolean modal, 
			ComputedValuesCustomizerPanel cvPanel) {
		super(frame, title, modal);
		parentFrame = frame;
		_title=title;
		_cvPanel=cvPanel;
		
		// add the JPanel ...
		createNewPanel();
	}
	
	public NewDialog (Frame frame, boolean isNew, boolean modal,
			ComputedValuesCustomizerPanel cvPanel) {
		// The title is chosen from isNew, but _isNew is set only after this() returns; the
		// delegated constructor leaves it false, so a dialog built with the title constructor
		// always renames.
		this(frame, isNew
				? RB.getStringResource(RB_KEY, "newTitle.txt")
				: RB.getStringResource(RB_KEY, "renameTitle.txt"), modal, cvPanel);
		
		_isNew=isNew;
	}

	/**
	 * Only the stored field changes; the title already passed to the JDialog constructor stays on
	 * screen.
	 */
	public void setTitle(String title) {
		_title=title;
	}
	
	private void createNewPanel() {
	    
	    // create the Content panel to hold everything
	    JPanel topPanel = new JPanel();
	    topPanel.setLayout(new AutoSizingGridLayout(2, 1, 5, 5));
	    topPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
	    
	    // create JPanel with "New Name:" and JTextField
		JPanel textContainer = new JPanel();
		textContainer.setLayout(new AutoSizingGridLayout(1, 2, 5, 0));
		JLabel newLabel = new JLabel(RB.getStringResource(RB_KEY, "newlabel.txt"));
		newText = new JTextField();
		newText.setColumns(20);
		// Pressing Enter in the text field fires an action event, so actionPerformed treats it the
		// same as the OK button.
		newText.addActionListener(this);
		textContainer.add(newLabel);
		textContainer.add(newText);
		textContainer.requestFocus();
		topPanel.add(textContainer);
		
		// create JPanel with "Ok" and "Cancel" JButtons
		JPanel btnContainer = new JPanel();
		AutoSizingGridLayout btnContainerLayout = new AutoSizingGridLayout(1, 3, 5, 0, true, true, true);
		btnContainerLayout.setGridGravity(2);
		btnContainer.setLayout(btnContainerLayout);
		okBtn = new JButton(Util.getCommonStringResource("Ok.txt"));
		cancelBtn = new JButton(Util.getCommonStringResource("Cancel.txt"));
		okBtn.addActionListener(this);
		btnContainer.add(okBtn);
		cancelBtn.addActionListener(this);
		btnContainer.add(cancelBtn);
		topPanel.add(btnContainer);
		
	    getContentPane().add(topPanel);
	}
	
  /**
   * Performs the actions when a button is clicked or textfield resolved.  
   */
	public void actionPerformed(ActionEvent evt) {
		// Sources are compared by identity against the components built in createNewPanel.
		Object eSource = evt.getSource();

		if (eSource == cancelBtn) {
			// close the dialog
			setVisible(false);
		}
		else if (eSource == okBtn || eSource == newText) {
			// The text goes to the panel untrimmed; an empty or duplicate name is accepted or
			// rejected only by the panel's return value.
			String cvName = newText.getText();
			boolean isAdded = false;
			if (_isNew)
				isAdded = _cvPanel.addCVNode(cvName);
			else
				isAdded = _cvPanel.replaceCVNode(cvName);
			
			// On failure the dialog stays open so the user can correct the name.
			if (!isAdded)
				displayError();
			else {
				setVisible(false);
			}
		}
	}
	
	/**
	 * Display the error in a message window describing the error.
	 */
	private void displayError() {
		String findError = RB.getStringResource(RB_KEY, "error.txt");
		String findTitle = RB.getStringResource(RB_KEY, "errorTitle.txt");
		// A null parent centres the message on the screen rather than over this dialog.
		JOptionPane.showMessageDialog(null, findError, findTitle, JOptionPane.PLAIN_MESSAGE);
	}
}
