package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.SystemColor;
import java.rmi.RemoteException;

import javax.swing.JScrollPane;

/**
 * WizardFinishTab2 runs the wizard's finish step and displays the text it
 * produces.
 **/
public class WizardFinishTab2 extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 1L;

	private static WAdminResource bundle = WAdminResource
			.getBundle(WizardFinishTab2.class);

	// GUI elements
	/** Finish text display area **/
	private WATextArea m_txtFinish;

	/** Constructor **/
	public WizardFinishTab2() {
		// Uses the description text from this class's resource bundle, so the no-argument form
		// needs no caller-supplied text.
		this(bundle.getString("WizardFinishTab2.SourceDesigner.Description.txt"));
	}

	/**
	 * Constructor
	 * 
	 * @param sDescription
	 *            Tab description string
	 */
	public WizardFinishTab2(String sDescription) {
		super(sDescription);

		// Builds the text area and scroll pane before anything else touches m_txtFinish; the
		// setters and doDataExchange assume it exists.
		initialize();

		setHelpProduct("shared");
		setHelpTopic("wiz_finish_win");
	}

	/** WsAdminWizardTab: Do any initialization in here **/
	protected void initialize() {
		// Finish page type
		setWizardPageType(2);

		// Text area holds finish information
		m_txtFinish = new WATextArea();
		m_txtFinish.setEditable(false);
		m_txtFinish.setAutoSelect(false);
		m_txtFinish.setMargin(new Insets(5, 5, 5, 5));
		// A null background lets the area take its parent's colour; the new wizard style below
		// overrides this with the window colour.
		m_txtFinish.setBackground(null);
		m_txtFinish.getAdapter().setPrintable(true); // printable
		// Change to monospace font for print alignment
		Font fnt = m_txtFinish.getFont();
		// Keeps the current style and size and swaps only the family, so column-aligned finish
		// text still lines up when printed.
		fnt = new Font("Monospaced", fnt.getStyle(), fnt.getSize());
		m_txtFinish.setFont(fnt);

		// Scroll pane holds text area
		JScrollPane scrFinish = new JScrollPane(m_txtFinish);
		scrFinish.setPreferredSize(new Dimension(200, 200));

		// Use window colours with the new wizard style
		if (WAWizardDialog.isUsingNewStyle()) {
			m_txtFinish.setBackground(SystemColor.window);
			scrFinish.setBackground(SystemColor.window);
		}

		// And stick in the tab
		this.setLayout(new BorderLayout());
		// With BorderLayout, add without a constraint places the scroll pane in the centre, so it
		// fills the whole tab.
		add(scrFinish);
	}

	/**
	 * Set the wrap style for the text area
	 **/
	public void setLineWrap(boolean bLineWrap) {
		m_txtFinish.setLineWrap(bLineWrap);
	}

	/**
	 * Returns the wrap style for the text area
	 **/
	public boolean getLineWrap() {
		return m_txtFinish.getLineWrap();
	}

	/**
	 * WsAdminWizardTab: Do any data transfer in here
	 * 
	 * @param bSaveToModel
	 *            true if writing to the model
	 * @return boolean true if the tab completed the process successfully
	 */
	public boolean doDataExchange(boolean bSaveToModel) throws MdException,
			RemoteException {
		// If we're reading, we haven't finished yet, so run finish
		if (!bSaveToModel) {
			// Change to hourglass cursor
			WAWizardDialog wizParent = (WAWizardDialog) getTopLevelAncestor();
			// The cursor goes on the wizard window so the whole dialog shows busy while runFinish
			// blocks.
			wizParent.setCursor(Cursor
					.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The finally block restores the cursor even if runFinish or the text update throws.
			try {
				// Run finish and put result into UI
				wizParent.runFinish();
				m_txtFinish.setText((String) wizParent
						.getWizardData("FINISHINFO"));
				// Scrolls back to the first line after replacing the text, which would otherwise
				// leave the view at the end.
				m_txtFinish.setCaretPosition(0);
				m_txtFinish.getAdapter().setPrintTitle(wizParent.getTitle());
			} finally {
				// Set cursor back to normal
				wizParent.setCursor(Cursor.getDefaultCursor());
			}
		}

		return true;
	}

	/**
	 * WsAdminWizardTab: This function is called when the user clicks NEXT to
	 * determine if this tab's data is valid
	 * 
	 * @return boolean true if all the data entered are valid
	 */
	public boolean validateData() {
		// No data to validate
		return true;
	}

	/**
	 * WsAdminWizardTab: This function is called when the user clicks BACK after
	 * this tab has been displayed
	 **/
	public void onBack() {
		// After a back, the finish should get rerun
		WAWizardDialog wizParent = (WAWizardDialog) getTopLevelAncestor();
		// Drops the stored result so the next read runs runFinish again instead of showing stale
		// output.
		wizParent.removeWizardData("FINISHINFO");
		m_txtFinish.setText("");
	}

}
