package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * WizardRunTab is an abstract class for a tab that runs a process when the user clicks Next.
 * Process information passed in the wizard data is shown in its text area.
 * <p>
 * If a check box text is given, the user can select the check box to bypass the process
 * and move to the Next step.
 */
public abstract class WizardRunTab extends WsDescriptionWizardTab {

	protected JPanel contentPane;

	/** Shows the process information. */
	protected JTextPane m_textPane;

	/**
	 * Checkbox for continuing without running the process.
	 */
	protected JCheckBox m_checkBox;

	/** The text for the checkbox */
	protected String m_strCheckBox = null;

	protected String m_strRunInfo = null;

	protected LimitedStyledDocument lsd;

	class LimitedStyledDocument extends DefaultStyledDocument {

		private static final long serialVersionUID = 1L;

		/**
		 * The maxChars argument is not kept or enforced here, so this behaves as a plain
		 * DefaultStyledDocument.
		 */
		public LimitedStyledDocument(int maxChars) {}

	}

	/** This is what a newline looks like */
	protected String newline = "\n";

	/** Our resource bundle */
	private static WAdminResource bundle = WAdminResource
			.getBundle(WizardRunTab.class);

	/**
	 * Default constructor.
	 */
	public WizardRunTab() {
		super(bundle.getString("WizardRunTab.Description.txt"));
		this.setHelpTopic("WizardRunTab");

		// Called from the constructor, so a subclass override runs before the subclass's own
		// fields are set.
		_initialize();
	}

	/**
	 * Parameterized constructor.
	 * 
	 * @param strDescription
	 *            description of the action for this tab.
	 */
	public WizardRunTab(String strDescription) {
		this(strDescription, null);
	}

	/**
	 * Parameterized constructor.
	 * 
	 * @param strDescription
	 *            description of the action for this tab.
	 * @param strCheckBox
	 *            the text for the checkbox
	 */
	public WizardRunTab(String strDescription, String strCheckBox) {
		super(strDescription);
		this.setHelpTopic("WizardRunTab");

		// Must be set before _initialize, which adds the check box only when this text is
		// non-null.
		m_strCheckBox = strCheckBox;
		_initialize();
	}

	/**
	 * Since the only data this tab is going to have is its text, anything that might be coming into it is initialized
	 * into the Textpane.
	 * 
	 * @param bSaveToModel
	 *            true if writing to the model
	 * @return boolean true if the tab completed the process successfully
	 * @throws MdException
	 *             Metadata server exception
	 * @throws RemoteException
	 *             any exception related to server/client communication
	 */
	public boolean doDataExchange(boolean bSaveToModel) throws MdException,
			RemoteException {
		if (!bSaveToModel) {
			// Any information needing to be moved will be moved to the
			// text pane. Wait cursor is enabled since this is initializing
			// this object.
			WAWizardDialog myParent = (WAWizardDialog) getTopLevelAncestor();
			// Unlike the finish tab, the cursor reset below is not in a finally block, so an
			// exception here leaves the wait cursor showing.
			myParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// The text is appended, not replaced, so onBack must clear the document first or a
			// second read would show it twice.
			String initString = (String) myParent
					.getWizardData("PROCESSINFO");

			// Inserts the initial string into the StyledDocument.
			initDocument(initString);
			m_textPane.setCaretPosition(0);

			// Cursor is reset once initialization is done.
			myParent.setCursor(null);
		}

		return true;
	}

	/**
	 * Initializes the GUI. Subclasses may override this to place components differently.
	 */
	protected void _initialize() {

		// Created before the text pane, since the pane is built on this shared document that
		// initDocument and onBack edit.
		lsd = new LimitedStyledDocument(10000);

		this.setLayout(new GridBagLayout());

		// Initially, this text area is disabled.
		m_textPane = new JTextPane(lsd);
		// Disabled and not editable, so the pane only displays process information and takes no
		// user input.
		m_textPane.setEnabled(false);
		m_textPane.setCaretPosition(0);
		m_textPane.setMargin(new Insets(5, 5, 5, 5));
		m_textPane.setBackground(SystemColor.control);
		m_textPane.setEditable(false);

		JScrollPane scrollPaneForText = new JScrollPane(m_textPane);
		scrollPaneForText.setBorder(BorderFactory.createLoweredBevelBorder());

		this.add(scrollPaneForText, new GridBagConstraints(0, 0, 1, 1, 1.0,
				1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));

		// If there is valid checkbox text, display checkbox on the panel
		if (m_strCheckBox != null) {
			m_checkBox = new JCheckBox(m_strCheckBox);
			// Row 1 sits under the text pane at row 0; its vertical weight of 1.0 shares spare
			// height with the pane.
			this.add(m_checkBox, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
					new Insets(0, 0, 0, 0), 0, 0));
		}
	}

	/**
	 * Writes the initial text to the StyledDocument.
	 */
	protected void initDocument(String initString) {
		try {
			// Appends at the current end; a BadLocationException is logged and the tab keeps going
			// without the text.
			lsd.insertString(lsd.getLength(), initString, null);
		} catch (BadLocationException ble) {
			Workspace.getDefaultLogger().error(
					"Couldn't insert initial text.");
		}
	}

	/**
	 * The wizard object will call this method if the back button is pushed on the ui. We'll empty the document so
	 * there's no confusion with out of date info.
	 */
	@Override
	public void onBack() {

		// Takes the length first so the remove clears the whole document in one call; an empty
		// document removes nothing.
		int len = lsd.getLength();
		try {
			lsd.remove(0, len);
		} catch (Exception e) {
			// Nothing to be done
			Workspace.getDefaultLogger().error("", e);
		}
	}

	/**
	 * When the next button is pushed, some kind of process has to be run unless the check box is selected.
	 * 
	 * @return true if next is successful
	 */
	@Override
	public boolean validateData() {
		WAWizardDialog myParent = (WAWizardDialog) getTopLevelAncestor();

		// m_checkBox exists only when m_strCheckBox is non-null, so the null test must come first
		// to avoid a NullPointerException.
		if (m_strCheckBox != null && m_checkBox.isSelected()) {
			// process was disregarded
			return true;
		}

		// A false result from the subclass process is returned unchanged, so Next does not
		// advance.
		boolean returnValue = runProcess(myParent);

		return returnValue;
	}

	/**
	 * Runs the desired process to validate data has been entered. Description left up to implementation by subclass.
	 * 
	 * @param myParent
	 *            the wizard object calling this method.
	 * @return whether or not this method was successfully run.
	 */
	public abstract boolean runProcess(WAWizardDialog myParent);

}
