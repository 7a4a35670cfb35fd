/*
 * Shows a tab where the user picks an authentication domain, either one read from the metadata
 * store or one created on the spot, and hands that choice to the surrounding wizard. The
 * constructor stores the object store, context and type, then builds the widgets and lays them
 * out. doDataExchange(false) fills the combo box from the store. The New button opens a dialog
 * whose result is appended and selected. onNext publishes the selection as wizard data under
 * "Domain", and onBack withdraws it. A type of 0 adds a read-only title above the controls.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AuthenticationPropertyView extends WAPropertyTab
{
	/**
	 * The fields are set before _initialize because it reads m_type, and _initialize runs before
	 * _layoutWidgets because the layout adds the widgets that _initialize creates.
	 */
	public AuthenticationPropertyView(MdObjectStore objectStore, String strContext, int type)
	{
		super();

		m_objectStore = objectStore;
		m_strContext = strContext;
		m_type = type;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Only the load direction does anything; saving is a no-op because the chosen domain leaves
	 * this tab through getDomain or onNext. Each load appends the fetched domains to whatever the
	 * combo already holds. The method always returns false.
	 */
	public boolean doDataExchange(boolean bSaveToModel)
	{
		if (!bSaveToModel)
		{
			try
			{
				int flags = 8456;
				List domainList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_objectStore, m_strContext, "AuthenticationDomain", flags, "");
				for (int i = 0; i < domainList.size(); i++)
				{
					AuthenticationDomain domain = (AuthenticationDomain) domainList.get(i);
					m_domainChoice.addItem(domain);
				}
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
			}
			catch (RemoteException re)
			{
				Workspace.getDefaultLogger().error("", re);
			}
		}

		return false;
	}

	public boolean validateData()
	{
		return true;
	}

	public AuthenticationDomain getDomain()
	{
		// Returns null when the combo is empty and nothing is selected.
		return (AuthenticationDomain) m_domainChoice.getSelectedItem();
	}

	public void setDomain(AuthenticationDomain domain)
	{
		// The combo is not editable, so a domain that is not already in its list leaves the
		// current selection unchanged.
		m_domainChoice.setSelectedItem(domain);
	}

	/**
	 * The dialog edits a separate object store created from m_objectStore. The tab must sit inside
	 * a WAStandardDialog, or the cast throws ClassCastException. The new domain is appended and
	 * selected only when the dialog returns 1.
	 */
	public void onNew()
	{
		try
		{
			MdObjectStore dialogStore = Workspace.getMdFactory().createObjectStore(m_objectStore);
			AuthenticationDomainDialog dialog = new AuthenticationDomainDialog((WAStandardDialog) getTopLevelAncestor(), dialogStore, m_strContext);
			dialog.show();
			if (dialog.getReturnValue() == 1)
			{
				AuthenticationDomain domain = dialog.getAuthenticationDomain();
				m_domainChoice.addItem(domain);
				m_domainChoice.setSelectedItem(domain);
			}
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * The top-level ancestor must be a WAWizardDialog. The stored value is null if the combo is
	 * empty.
	 */
	public void onNext()
	{
		WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
		parent.addWizardData("Domain", m_domainChoice.getSelectedItem());
	}

	/**
	 * Removes the same "Domain" key that onNext stores, so wizard data only holds a domain while
	 * the wizard is past this page.
	 */
	public void onBack()
	{
		WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
		parent.removeWizardData("Domain");
	}

	protected void _initialize()
	{
		setName(bundle.getString("AuthenticationPropertyView.TabName.txt"));

		if (m_type == 0)
		{
			m_titleText = new WATextArea(bundle.getString("AuthenticationPropertyView.WizardTitle.txt"));
			m_titleText.setEditable(false);
			m_titleText.setLineWrap(true);
			m_titleText.setWrapStyleWord(true);
			m_titleText.setBorder(null);
			// Giving the text area the tab's background and no border makes it read as a plain
			// label.
			m_titleText.setBackground(getBackground());
		}

		m_domainLabel = new JLabel(bundle.getString("AuthenticationPropertyView.AuthDomain.txt"));
		m_domainChoice = new JComboBox();

		m_newButton = new JButton();
		MnemonicModel.setButtonTextAndMnemonic(m_newButton, bundle.getString("Common.New....txt"));
		m_newButton.setMargin(new Insets(0, 4, 0, 4));
		m_newButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				onNew();
			}
		});
	}

	/**
	 * The title takes the first row when m_type is 0. The next row holds the label, a combo that
	 * absorbs extra width, and the New button. A final filler panel with full weight takes the
	 * remaining height, pinning the rows to the top.
	 */
	protected void _layoutWidgets()
	{
		GridBagLayout gridBagLayout;
		GridBagConstraints gbc;
		int gridy;
		JPanel eaterPanel;

		gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		gridy = 0;

		if (m_type == 0)
		{
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = gridy;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(12, 12, 0, 12);
			gridBagLayout.setConstraints(m_titleText, gbc);
			add(m_titleText);
			gridy++;
		}

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_domainLabel, gbc);
		add(m_domainLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// RELATIVE makes the combo the next-to-last cell, so the button with REMAINDER closes the
		// row.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_domainChoice, gbc);
		add(m_domainChoice);

		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_newButton, gbc);
		add(m_newButton);

		gridy++;

		eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 12, 12);
		gridBagLayout.setConstraints(eaterPanel, gbc);
		add(eaterPanel);
	}

	private static final WAdminResource bundle = WAdminResource.getBundle(AuthenticationPropertyView.class);

	protected MdObjectStore m_objectStore;
	protected String m_strContext;
	/**
	 * 0 selects the wizard form with the title text; other values leave m_titleText null.
	 */
	protected int m_type;
	protected boolean m_bTypeChoicePopulated = false;
	protected WATextArea m_titleText;
	protected JLabel m_domainLabel;
	protected JComboBox m_domainChoice;
	protected JButton m_newButton;

	private static final long serialVersionUID = 1L;
}
