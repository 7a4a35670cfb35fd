package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A wizard page with a description of what the page asks for.
 * In the new wizard style the wizard shows the description in the page banner; in the
 * old style the wizard adds getRealPanel, which shows the description above the page.
 */
public class WsDescriptionWizardTab extends WAPropertyTab
{
	/**
	 * Name of the bound property fired when the description changes.
	 */
	public final static String DESCRIPTION_PROPERTY = "Description";

	protected String	m_sDescription;
	private JPanel		m_pnlReal;
	private WATextArea	m_txtDescription;

	public WsDescriptionWizardTab()
	{
		this((String) null);
	}

	public WsDescriptionWizardTab(String sDescription)
	{
		super();
		m_sDescription = sDescription;
	}

	public WsDescriptionWizardTab(LayoutManager layout)
	{
		super(layout);
	}

	public String getDescription()
	{
		return m_sDescription;
	}

	public void setDescription(String sDescription)
	{
		String sOld = m_sDescription;
		m_sDescription = sDescription;
		// The text area exists only after getRealPanel has been called; before that, only the
		// field changes. A null description shows as empty text.
		if (m_txtDescription != null)
			m_txtDescription.setText(sDescription == null ? "" : sDescription);
		// Fired after the field is set, so listeners that call getDescription see the new value.
		// Nothing is fired when old and new are equal and not null.
		firePropertyChange(DESCRIPTION_PROPERTY, sOld, sDescription);
	}

	/**
	 * The panel the old wizard style shows: the description on top, this page below it.
	 */
	public JPanel getRealPanel()
	{
		// Built on the first call only; later calls return the same panel, and setDescription
		// keeps its text current.
		if (m_pnlReal == null) {
			m_pnlReal = new JPanel(new BorderLayout(0, 8));
			m_txtDescription = new WATextArea();
			m_txtDescription.setText(m_sDescription == null ? "" : m_sDescription);
			m_txtDescription.setEditable(false);
			m_txtDescription.setLineWrap(true);
			m_txtDescription.setWrapStyleWord(true);
			m_txtDescription.setOpaque(false);
			m_txtDescription.setFocusable(false);
			m_txtDescription.setBorder(BorderFactory.createEmptyBorder());
			m_pnlReal.add(m_txtDescription, BorderLayout.NORTH);
			// Adding this page here takes it out of any container it was in, because a Swing
			// component has only one parent.
			m_pnlReal.add(this, BorderLayout.CENTER);
		}
		return m_pnlReal;
	}
}
