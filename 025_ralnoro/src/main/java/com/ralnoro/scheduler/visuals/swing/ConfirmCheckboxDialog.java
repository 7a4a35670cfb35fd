package com.ralnoro.scheduler.visuals.swing;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

/**
 *  Standard dialog designed to ask confirmation and suppress this feature in
 *  the future optionally.
 *  <p>
 *  The following features are available in this dialog:
 *  <ul>
 *    <li> Confirmation message box.
 *    <li> Checkbox to possibly suppress this feature in the future.
 *    <li> OK button, which will enable the confirmation for the requesting
 *         operation.
 *    <li> Cancel button, which will cancel the requesting operation.
 *  </ul>
 *  <p>
 *  To use this dialog, follow these steps:
 *  <ol>
 *    <li> Create an instance of this dialog with:<br>
 *			<code>ConfirmCheckboxDialog  dlg = new ConfirmCheckboxDialog(window, "Dialog Title", "Message to confirm?")</code>
 *    <li> Create an event processor (popup) for the operation that requires a
 *         confirmation:
 *			<pre><code>
 *if (check_box_selected) {
 *    dlg.pack();
 *    dlg.setVisible(true);
 *    if (dlg.wasCancel())
 *        doCancel();
 *}
 *doOperation();</code></pre>
 *    <li> Later on, before displaying the confirmation dialog, verify if the
 *         confirmation is still needed:<br>
 *			<code>if (dlg.stillConfirm())</code><br>
 *    <li> It also possible to reused the same dialog, just set the confirmation
 *         message before displaying the dialog:<br>
 *			<code>dlg.setMessage("New Confirmation Message?")</code>
 *  </ol>
 *
 */
public class ConfirmCheckboxDialog extends StandardDialog {

	private static final long serialVersionUID = 1L;


	//---------------------------------------------------------------------------------
	// Private Members
	//---------------------------------------------------------------------------------
	/**  Resource string bundle used by this class.  */
	private static final ResourceBundle  m_bundle;
	static {
		String  strClassName = ConfirmCheckboxDialog.class.getName();
		// The bundle is looked up by the package name, so PropertyBundle must live in the same
		// package as this class.
		String  strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
		String  strBundlePath = strPackageName + ".PropertyBundle";
		// A missing bundle throws during class initialization, which makes the class unusable.
		m_bundle = ResourceBundle.getBundle(strBundlePath, Locale.getDefault());
	}

	/**  Confirmation panel inside the dialog.  */
	private ConfirmCheckboxPanel m_panel;

	/**  Keeps the value of the chkbox even if the panel is deleted  */
	private boolean m_selected=false;

	//---------------------------------------------------------------------------------
	// Public Operations
	//---------------------------------------------------------------------------------
	/**
	 *  Create a new confirmation dialog with the specified title and the default
	 *  confirmation message.
	 *
	 *  @param  owner  owner window of this new dialog
	 *  @param  title  title to display in the dialog's title bar
	 */
	public ConfirmCheckboxDialog(Frame  owner, String  title) {
		// The dialog is modal, so setVisible(true) blocks until the user closes it.
		super(owner, title, true);
		m_panel = new ConfirmCheckboxPanel();
		setMainPanel(m_panel);
	}

	/**
	 *  Create a new confirmation dialog with the specified title and
	 *  confirmation message.
	 *
	 *  @param  owner    owner window of this new dialog
	 *  @param  title    title to display in the dialog's title bar
	 *  @param  message  confirmation message for the user to read
	 */
	public ConfirmCheckboxDialog(Frame  owner, String  title, String  message) {
		super(owner, title, true);
		m_panel = new ConfirmCheckboxPanel(message);
		setMainPanel(m_panel);
	}

	/**
	 *  Dispose of the dialog and all its ressources.
	 *  <p>
	 *  This operation is overridden to release all ressources (i.e. the
	 *  confirmation panel).
	 *
	 */
    public void dispose() {
		// The checkbox state is copied before the panel is dropped, so stillConfirm keeps giving
		// the user's choice after disposal.
		if (m_panel!=null)
		{
			m_selected = m_panel.checkboxSelected();
		}
		super.dispose();
		// The panel is cleared after super.dispose, so setMessage throws NullPointerException once
		// the dialog is disposed.
		m_panel = null;
    }

	/**
	 *  Set the confirmation message.
	 *
	 *  @param  message  new confirmation message
	 */
	public void setMessage(String  message) {
		m_panel.setMessage(message);
	}

	/**
	 *  Return whether the confirmation should be displayed.
	 *
	 *  @return  yes/no whether the dialog should be displayed
	 */
	public boolean stillConfirm() {
		// The live checkbox is preferred while the panel exists; after disposal the value saved by
		// dispose is used.
		if (m_panel!=null)
			m_selected = m_panel.checkboxSelected();
		// A checked "suppress" box means no further confirmation is needed, so the result is
		// inverted.
		return !m_selected;
	}



	//---------------------------------------------------------------------------------
	// Private Panel
	//---------------------------------------------------------------------------------
	/**
	 *  Main confirmation panel of the dialog.
	 *
	 */
	private static class ConfirmCheckboxPanel extends StandardPanel {

		private static final long serialVersionUID = 1L;

		//---------------------------------------------------------------------------------
		// Private Members
		//---------------------------------------------------------------------------------
		/**  Text area to display the confirmation message to the user.  */
		private JTextArea  mc_messageText = new JTextArea();

		/**  Checkbox to suppress the confirmation of the operation.  */
		private JCheckBox  mc_checkbox = null;


		//---------------------------------------------------------------------------------
		// Public Operations
		//---------------------------------------------------------------------------------
		/**
		 *  Create a new confirmation panel with the default confirmation message.
		 *
		 */
		public ConfirmCheckboxPanel() {
			this("");
		}

		/**
		 *  Create a new confirmation panel with the specified confirmation message.
		 *
		 *  @param  message  confirmation message for the user to read
		 */
		public ConfirmCheckboxPanel(String  message) {
			super();
			_initialize(message);
		}

		/**
		 *  Save the settings and clean up the child components of this panel.
		 */
		public void saveSettingsAndCleanUp() {
			// After this call setMessage throws NullPointerException and checkboxSelected returns
			// false.
			mc_messageText = null;
			mc_checkbox = null;
		}

		/**
		 *  Set the new confirmation message.
		 *
		 *  @param  message  new confirmation message
		 */
		public void setMessage(String  message) {
			mc_messageText.setText(message);
		}

		/**
		 *  Return whether the confirmation is checked.
		 *
		 *  @return  whether the checkbox has been checked
		 */
		public boolean checkboxSelected() {
			// A cleared checkbox reads as unchecked, so the confirmation stays active.
			return mc_checkbox != null ? mc_checkbox.isSelected() : false;
		}


		//---------------------------------------------------------------------------------
		// Private Operations
		//---------------------------------------------------------------------------------
		/**
		 *  Build the child components of the panel with the specified
		 *  confirmation message.
		 *
		 *  @param  message  confirmation message for the user to read
		 */
		private void _initialize(String message) {
			//---------- Allocate UI components
			mc_messageText = new JTextArea();

			Font fnt = getFont();
			// The family is forced to "Dialog" while the panel's style and size are kept, so the
			// text area matches the dialog text.
			mc_messageText.setFont(new Font("Dialog", fnt.getStyle(), fnt.getSize()));

			// The column count sets the preferred width that line wrapping uses.
			mc_messageText.setColumns(30);
			mc_messageText.setText(message);
			// The control background together with the non-editable setting makes the text area
			// read like a label that wraps words.
			mc_messageText.setBackground(SystemColor.control);
			mc_messageText.setWrapStyleWord(true);
			mc_messageText.setLineWrap(true);
			mc_messageText.setEditable(false);

			String  confirmationMsg = m_bundle.getString("ConfirmCheckboxPanel.Checkbox.Suppress.Msg.txt");
			mc_checkbox=new JCheckBox(confirmationMsg);

			//---------- Create constraints for all components
			GridBagConstraints  gbc_message = new GridBagConstraints(
				0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(12, 12, 0, 0), 0, 0
			);
			// Row 1 is left empty. Both rows have weight 1.0, so any extra height is shared
			// between the message and the checkbox.
			GridBagConstraints  gbc_checkbox = new GridBagConstraints(
				0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(12, 12, 0, 0), 0, 0
			);

			//---------- Setup panel
			setLayout(new GridBagLayout());
			// The fixed preferred size makes the dialog pack to 350x150 whatever the message
			// length.
			setPreferredSize(new Dimension(350, 150));

			//---------- Display components in the panel
			add(mc_messageText, gbc_message);
			add(mc_checkbox, gbc_checkbox);
		}


	}  // class ConfirmCheckboxPanel

}
