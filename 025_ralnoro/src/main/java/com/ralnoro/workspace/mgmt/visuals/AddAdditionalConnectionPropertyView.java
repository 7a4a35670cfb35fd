package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Add connection screen for Add Server wizard.
 */
public class AddAdditionalConnectionPropertyView extends WAPropertyTab
{
	private static final long serialVersionUID = 1L;

	public AddAdditionalConnectionPropertyView(Server server)
	{
		m_server = server;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Disables the check box when reading data from the model.
	 *
	 * @param bSaveToModel true if we are saving to the model, false if we are
	 * reading data from the model.
	 * @return false
	 */
	public boolean doDataExchange(boolean bSaveToModel)
	{
		// Reading from the model disables the check box, so the added-connection choice cannot be
		// changed after the page is shown again. Returning false is the only outcome.
		if (!bSaveToModel)
			m_addConnectionCheckBox.setEnabled(false);
		return false;
	}

	/**
	 * Validates data on this tab. Always returns true.
	 *
	 * @return true
	 */
	public boolean validateData()
	{
		return true;
	}

	/**
	 * No action on Next.
	 */
	public void onNext()
	{
	}

	/**
	 * No action on Back.
	 */
	public void onBack()
	{
	}

	/**
	 * If the check box is selected, then we add another connection screen
	 * in the wizard and a transition from this page to it.
	 */
	public void onAddConnection()
	{
		// The cast assumes this tab sits inside a WAWizardDialog; any other top-level ancestor
		// causes a ClassCastException.
		WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
		// The counter rises on every toggle, checked or unchecked, so each added screen gets a
		// unique transition name, e.g. the second check after one uncheck gives
		// "AdditionalConnection3".
		m_numAddition++;

		// add next connection screen
		if (m_addConnectionCheckBox.isSelected())
		{
			// Each check adds a new tab and a transition; unchecking does not remove earlier ones.
			String strTransition = "AdditionalConnection" + String.valueOf(m_numAddition);
			parent.addTab(bundle.getString("ServerWizard.Title.txt"),
					strTransition, new ConnectionsPropertyView(m_server, 0));

			// add transition from this screen to the new one
			String[][] transition = { { "AddAdditionalConnection", "ADDCONNECTION", strTransition } };
			((WATransitionWizardModel)parent.getWizardModel()).addTransitions(transition);

			// The condition state chooses which transition the wizard follows from
			// "AddAdditionalConnection", either to the new screen or to the normal next page.
			setConditionState("ADDCONNECTION");
		}
		else
			setConditionState("NEXT");
	}

	//////////////////////// protected ////////////////////////////////////////

	/**
	 * Sets up the widgets we'll need
	 */
	protected void _initialize()
	{
		setName(bundle.getString("AddAdditionalConnectionView.TabName.txt"));
		m_addConnectionText = new WATextArea(bundle.getString("AddAdditionalConnectionView.AddConnection.txt"));
		m_addConnectionText.setEditable(false);
		m_addConnectionText.setLineWrap(true);
		m_addConnectionText.setWrapStyleWord(true);
		m_addConnectionText.setBorder(null);
		m_addConnectionText.setBackground(getBackground());
		m_addConnectionCheckBox = new JCheckBox(bundle.getString("AddAdditionalConnectionView.AddNewConnection.txt"));
		m_addConnectionCheckBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onAddConnection();
			}
		});
	}

	/**
	 * Handles the layout of the widgets.
	 */
	protected void _layoutWidgets()
	{
		// setup the view
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		int gridy = 0;
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_addConnectionText, gbc);
		add(m_addConnectionText);
		gridy++;

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_addConnectionCheckBox, gbc);
		add(m_addConnectionCheckBox);
		gridy++;

		JPanel eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		// The eater panel takes all spare space, so the text and check box stay pinned to the top
		// left.
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 12, 12);
		gridBagLayout.setConstraints(eaterPanel, gbc);
		add(eaterPanel);
	}

	////////////////////////// protected fields ////////////////////////////

	protected WATextArea m_addConnectionText;
	protected JCheckBox m_addConnectionCheckBox;
	protected Server m_server;
	protected int m_numAddition = 0;

	private static final WAdminResource bundle = WAdminResource.getBundle(AddAdditionalConnectionPropertyView.class);
}
