package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** 
 * Provides a dialog for editing and managing AuthenticationDomains in a repository.
 */
public class AuthenticationDomainDialog extends WAStandardDialog
{

	protected AuthenticationDomain m_domain;
	public static final int NEW = 0;
	public static final int EDIT = 1;
	protected int m_mode = NEW;
	protected List m_domainList;
	protected Component m_component;
	protected String m_strContext;
	protected MdObjectStore m_objectStore;
	protected JLabel m_nameLabel;
	protected JTextField m_nameText;
	protected JLabel m_descLabel;
	protected JTextField m_descText;

	private static final WAdminResource bundle = 
		WAdminResource.getBundle(AuthenticationDomainDialog.class);

	private static final long serialVersionUID = 1L;

	/**
	 * Create a modal dialog to edit/view properties of an Authentication domain
	 *
	 * @param Frame The parent for this dialog
	 * @param MdObjectStore The object store from which to retrieve the Authentication domain
	 * @param String The metadata context
	 */
	public AuthenticationDomainDialog(Frame frame, MdObjectStore objectStore, 
			String strContext) 
	{
		// Passes no domain and no list, so this constructor always opens in NEW mode and the list
		// is fetched on first load.
		this(frame, objectStore, strContext, null, null);
	}

	/**
	 * Create a modal dialog to edit/view properties of an Authentication domain
	 *
	 * @param Dialog The parent for this dialog
	 * @param MdObjectStore The object store from which to retrieve the Authentication domain
	 * @param String The metadata context
	 */
	public AuthenticationDomainDialog(Dialog dialog, MdObjectStore objectStore, 
			String strContext) 
	{
		super(dialog, bundle.getString(
		"AuthenticationDomainDialog.Title.txt"), true);
		m_component = dialog;
		m_objectStore = objectStore;
		m_strContext = strContext;
		// This constructor takes no domain, so it can only create. m_domainList stays null until
		// doDataExchange loads it.
		m_mode = NEW;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Create a modal dialog to edit/view properties of an Authentication domain
	 *
	 * @param Frame The parent for this dialog
	 * @param MdObjectStore The object store from which to retrieve the Authentication domain
	 * @param String The metadata context
	 * @param AuthentiationDomain The domain to edit or view (NULL if creating a
	 * new one).
	 */
	public AuthenticationDomainDialog(Frame frame, MdObjectStore objectStore, 
			String strContext, AuthenticationDomain domain, 
			List domainList) 
	{
		super(frame, 
			bundle.getString("AuthenticationDomainDialog.Title.txt"), true);
		m_component = frame;
		m_objectStore = objectStore;
		m_strContext = strContext;
		m_domainList = domainList;
		m_domain = domain;
		// The mode is fixed here from whether a domain was passed: null means create, anything
		// else means edit. doDataExchange and _initialize both branch on it.
		m_mode = (domain == null) ? NEW : EDIT;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Transfers data between controls and the model.
	 *
	 * @param bSaveToModel If <tt>true</tt> the contents of the controls are
	 * transferred to the model. If <tt>false</tt> data in the model is
	 * transferred to the controls
	 * @return <tt>true</tt> if the data transfer was successful or <tt>false</tt> if data
	 * could not be transferred to the model.
	 */
	protected boolean doDataExchange(boolean bSaveToModel) 
	{
		if (bSaveToModel) 
		{
			if (m_mode == NEW) 
			{
				// In NEW mode the whole save is done by createDomain, including the repository
				// type warning.
				return createDomain();
			}
			else if (m_mode == EDIT) 
			{
				try 
				{
					m_domain.setName(m_nameText.getText().trim());
					m_domain.setDesc(m_descText.getText().trim());
					// Name and description are set locally first and only reach the repository
					// through this call. If it throws, the local object already holds the new
					// values, but false is returned.
					m_domain.updateMetadataAll();
				}
				catch (RemoteException exc) 
				{
					Workspace.getDefaultLogger().error(
							exc.getLocalizedMessage());
					return false;
				}
				catch (MdException exc) 
				{
					Workspace.getDefaultLogger().error(
							exc.getLocalizedMessage());
					return false;
				}
			}
		}
		else 
		{
			// A list given to the constructor is reused as is. Only a null list is read from the
			// repository, so validateData can count on a non-null list after a successful load.
			if (m_domainList == null) 
			{
				try 
				{
					//reading
					int flags = 8456;
					// An empty filter string is passed, so no filter expression is applied beyond
					// the type and flags.
					m_domainList = Workspace.getMdFactory().getOMIUtil()
							.getMetadataObjectsSubset(m_objectStore, m_strContext,
								"AuthenticationDomain", flags, "");
				}
				catch (MdException exc) 
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
					return false;
				}
				catch (RemoteException exc) 
				{
					Workspace.getDefaultLogger().error(
							exc.getLocalizedMessage());
					return false;
				}
			}
			// A read failure in EDIT mode returns false before the fields are filled, leaving both
			// text fields empty.
			if (m_mode == EDIT) 
			{
				try 
				{
					m_nameText.setText(m_domain.getName());
					m_descText.setText(m_domain.getDesc());    	
				}
				catch (RemoteException exc) 
				{
					Workspace.getDefaultLogger().error(
							exc.getLocalizedMessage());
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Create a domain and update the metadata.
	 *
	 * @return <tt>true</tt> if the domain was successfully created or <tt>false</tt>
	 * if it was not.
	 */
	private boolean createDomain() 
	{
		try 
		{
			String strReposType = WsRepositoryUtil.getRepositoryType(
				Workspace.getMdFactory(), m_strContext);
			// In any repository other than a foundation one, the user must confirm. Only the first
			// option, Yes at index 0, goes on. No, closing the window (-1) and any other answer
			// abandon the create.
			if (!strReposType.equalsIgnoreCase("FOUNDATION"))
			{
				Object[] options = {
					MnemonicModel.getLabelWithoutMnemonic(
					bundle.getString("Common.Yes.txt")),
					MnemonicModel.getLabelWithoutMnemonic(
					bundle.getString("Common.No.txt"))};
				String strMessage = bundle.getString(
						"AuthenticationDomainDialog.DomainInFoundationMessage.txt");
				String strTitle = MnemonicModel.getLabelWithoutMnemonic(bundle.getString(
					"Common.Warning.txt"));
				int returnValue = JOptionPane.showOptionDialog(this, strMessage, strTitle, 
					JOptionPane.DEFAULT_OPTION, 
					JOptionPane.WARNING_MESSAGE, 
					null, 
					options, 
					options[1]);
				if (returnValue != 0)
					return false;
			}
			
			m_domain = (AuthenticationDomain)Workspace.getMdFactory()
			.createComplexMetadataObject(m_objectStore, null, 
				m_nameText.getText().trim(), "AuthenticationDomain", 
				m_strContext.substring(9));
        	m_domain.setDesc(m_descText.getText().trim());
        	m_domain.setPublicType("AuthenticationDomain");
        	// The usage version and public type are set before updateMetadataAll, so they are
        	// written in the same update as the name and description.
        	m_domain.setUsageVersion(1000000);
			m_domain.updateMetadataAll();
			return true;
		}
		catch (MdException exc) 
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
			return false;
		}
		catch (RemoteException exc) 
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			return false;
		}
	}

	/**
	 * Validates the data in this dialog. This method is typically called prior to
	 * calling <code>doDataExchange</code> to transfer data from the controls
	 * to the model.
	 *
	 * @return <tt>true</tt> if the data entered in the various fields represents
	 * valid data or <tt>false</tt> if one of the fields did not contain
	 * valid data.
	 * @see #doDataExchange
	 */
	protected boolean validateData() 
	{
		try 
		{

			if (m_nameText.getText().trim().length() == 0) 
			{
				JOptionPane.showMessageDialog(
					m_component, 
					bundle.getString("GeneralPropertyView.NameFieldRequired.txt"), 
					bundle.getString("Common.RequiredField.txt"), 
					JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// An edit that keeps the name needs no further checks
			if ((m_mode == EDIT) && m_domain.getName().equalsIgnoreCase(
					m_nameText.getText().trim())) 
			{
				return true;
			}
			//User has OK'd an edit (where name is changing) - ask a second time
			if (m_mode == EDIT) 
			{
				String prompt = bundle.getString(
						"AuthenticationDomainDialog.ConfirmationPrompt.txt");
				String msgTitle = bundle.getString(
						"AuthenticationDomainDialog.ConfirmationTitle.txt");
				int response = MessageUtil.displayMessage(prompt, msgTitle, 
					JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
				// Only an explicit No stops the rename. Closing the prompt returns a value other
				// than NO_OPTION, so it goes on.
				if (response == JOptionPane.NO_OPTION) 
				{
					return false;
				}
			}
			// This runs in NEW mode and for renames. The list may still hold the domain being
			// edited, but the unchanged-name case has already returned. Duplicates are matched
			// ignoring case, against the trimmed text.
			for (int i = 0; i < m_domainList.size(); i++) 
			{
				AuthenticationDomain domain = (AuthenticationDomain)
				m_domainList.get(i);
				if (domain.getName().equalsIgnoreCase(m_nameText.getText()
						.trim())) 
				{
					JOptionPane.showMessageDialog(
						m_component, 
						bundle.getString(
						"AuthenticationDomainDialog.NameExistsError.txt"), 
						bundle.getString("Common.Error.txt"), 
						JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			return true;
		}
		catch (RemoteException exc) 
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			return false;
		}
	}
	
	/**
	 * Return the authentication domain that was created/edited
	 *
	 * @return The authentication domain<br>
	 */
	public AuthenticationDomain getAuthenticationDomain() 
	{
		return m_domain;
	}

	/**
	 * Return the authentication domain as a Root structure
	 *
	 * @return Root object or null on failure<br>
	 */
	public Root getMetadataObject()
	{
		// This is a plain cast. It returns null until a domain is passed in or created.
		return (Root)m_domain;
	}
	
	/**
	 * Initialize data members of this dialog. All control creation that
	 * doesn't already include data initialization is done here
	 *
	 */
	protected void _initialize() 
	{
		setHelpProduct("templatedata");
		// m_mode must already be set when this runs, so every constructor assigns it before
		// calling _initialize.
		if (m_mode == NEW) 
		{
			setHelpTopic("new_authdomain");
		}
		else if (m_mode == EDIT) 
		{
			setHelpTopic("edit_authdomain");
		}

		m_nameLabel = new JLabel(bundle.getString(
		"AuthenticationDomainDialog.Name.txt"));
		m_nameText = new JTextField(25);
		m_descLabel = new JLabel(bundle.getString(
		"AuthenticationDomainDialog.Description.txt"));
		m_descText = new JTextField(25);
		setResizable(true);
	}

	/**
	 * Instantiate and layout the UI components for this dialog.
	 *
	 */
	protected void _layoutWidgets() 
	{
		JPanel panel = new JPanel();

		GridBagLayout gridbag = new GridBagLayout();
		panel.setLayout(gridbag);

		// Row counter: the name pair uses row 0 and the description pair row 1. Only column 1 has
		// weightx, so only the text fields grow on resize.
		int gridy = 0;

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridbag.setConstraints(m_nameLabel, gbc);
		panel.add(m_nameLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridbag.setConstraints(m_nameText, gbc);
		panel.add(m_nameText);
		gridy++;
    
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 12, 0);
		gridbag.setConstraints(m_descLabel, gbc);
		panel.add(m_descLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 12, 12);
		gridbag.setConstraints(m_descText, gbc);
		panel.add(m_descText);

		getContentPane().add(panel);
	}
}
