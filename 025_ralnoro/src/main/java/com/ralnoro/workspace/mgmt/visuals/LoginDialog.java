package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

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
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * LoginDialog is a modal dialog that allows the creation of a new Login
 * metadata object or listing all existing Login metadata objects.
 */
public class LoginDialog extends WAStandardDialog
{
	private static final long serialVersionUID = 1L;
	protected Login m_login;
	protected List m_loginList;
	protected Component m_component;
	protected String m_strContext = null;
	protected MdObjectStore m_objectStore;
	protected AuthenticationDomain m_domain;

	protected JLabel m_usernameLabel;
	protected JTextField m_usernameText;
	protected JLabel m_passwordLabel;
	protected JPasswordField m_passwordText;

	/**
	 * Resource bundle
	 */
	private static final WAdminResource bundle = WAdminResource.getBundle(LoginDialog.class);

	/**
	 * Creates an empty LoginDialog with the given owner and object store, and
	 * context.
	 * 
	 * @param f Parent Frame
	 * @param objectStore to be used
	 * @param strContext String for the metadata context
	 */
	public LoginDialog(Frame f, MdObjectStore objectStore, String strContext)
	{
		this(f, objectStore, strContext, null);
	}

	/**
	 * Creates an empty LoginDialog with the given owner and object store, and
	 * context.
	 * 
	 * @param f Parent Frame
	 * @param objectStore to be used
	 * @param strContext String for the metadata context
	 * @param domain to be searched for
	 */
	public LoginDialog(Frame f, MdObjectStore objectStore, String strContext, AuthenticationDomain domain)
	{
		super(f, bundle.getString("LoginDialog.Title.txt"), true);

		_init(f, objectStore, strContext, domain);
	}

	/**
	 * Creates an empty LoginDialog with the given owner and object store, and
	 * context.
	 * 
	 * @param d Parent Dialog
	 * @param objectStore to be used
	 * @param strContext String for the metadata context
	 */
	public LoginDialog(Dialog d, MdObjectStore objectStore, String strContext)
	{
		this(d, objectStore, strContext, null);
	}

	/**
	 * Creates an empty LoginDialog with the given owner and object store and
	 * context.
	 * 
	 * @param d Parent Dialog
	 * @param objectStore to be used
	 * @param strContext String for the metadata context
	 * @param domain to be searched for
	 */
	public LoginDialog(Dialog d, MdObjectStore objectStore, String strContext, AuthenticationDomain domain)
	{
		super(d, bundle.getString("LoginDialog.Title.txt"), true);

		_init(d, objectStore, strContext, domain);
	}

	/**
	 * Data transfer method, transfers data between the UI and the Login
	 * metadata.
	 * 
	 * @param bSaveToModel Flag indicating the direction of transfer
	 * @return boolean valid indicator
	 */
	@Override
	public boolean doDataExchange(boolean bSaveToModel)
	{
		try
		{
			if (bSaveToModel)
			{
				/** Update the output Login element */
				m_login = (Login)Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null, 
				                                                                      m_usernameText.getText().trim(), "Login", 
				                                                                      m_strContext.substring(9));
				// The login is named after the trimmed user name, the same value validateData
				// compared against existing names, so a name accepted there is the name written
				// here.
				m_login.setUserID(m_usernameText.getText().trim());
				m_login.setPassword(String.valueOf(m_passwordText.getPassword()).trim());

				try
				{
					m_login.updateMetadataAll();
					// The store is disposed only after a successful write; on a metadata or remote
					// failure it is left open.
					m_objectStore.dispose();
				}
				catch (MdException exc)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
				}
				catch (RemoteException re)
				{
					Workspace.getDefaultLogger().error("", re);
				}
			}
			else
			{
				try
				{
					/** Retrieve all Logins */
					String strSelect = "";
					// With no domain the selection stays empty, so every Login in the context is
					// listed; with a domain only Logins in that domain are returned.
					if (m_domain != null)
						strSelect = "<XMLSELECT search=\"*[Domain/AuthenticationDomain[@Name='" + m_domain.getName() + "']]\"/>"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					int flags = 8584;
					// The listing fills m_loginList, which validateData walks, so the load
					// direction must run before validation or the duplicate check fails on a null
					// list.
					m_loginList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_objectStore, m_strContext, "Login", //$NON-NLS-1$
					                                                                             flags, strSelect);
				}
				catch (MdException exc)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
				}
				catch (RemoteException re)
				{
					Workspace.getDefaultLogger().error("", re); //$NON-NLS-1$
				}
			}

			// Failures inside either branch are reported or logged and still return true; only a
			// RemoteException from creating the object returns false.
			return true;
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
			return false;
		}
	}

	/**
	 * Validates the current data in the UI.
	 */
	@Override
	public boolean validateData()
	{
		try
		{
			boolean bValid = true;

			// An empty or all-blank user name is rejected before the duplicate check runs.
			if (m_usernameText.getText().trim().length() == 0)
			{
				MessageUtil.displayMessage(bundle.getString("LoginDialog.UsernameRequired.txt"), //$NON-NLS-1$
				                           bundle.getString("Common.Error.txt"), //$NON-NLS-1$
				                           JOptionPane.ERROR_MESSAGE);
				bValid = false;
				return bValid;
			}

			/** Test the username to see if it already exists */
			for (int i = 0; i < m_loginList.size(); i++)
			{
				Login login = (Login)m_loginList.get(i);

				// The duplicate check ignores case, so "Bob" is refused when "bob" already exists.
				if (login.getName().equalsIgnoreCase(m_usernameText.getText().trim()))
				{
					MessageUtil.displayMessage(bundle.getString("LoginDialog.UsernameExistsError.txt"), //$NON-NLS-1$
					                           bundle.getString("Common.Error.txt"), //$NON-NLS-1$
					                           JOptionPane.ERROR_MESSAGE);
					bValid = false;
					return bValid;
				}
			}

			return bValid;
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
			return false;
		}
	}

	/**
	 * Retrieves the new Login metadata object.
	 */
	public Login getLogin()
	{
		return m_login;
	}

	@Override
	public Root getMetadataObject()
	{
		return m_login;
	}

	/**
	 * Helper method for initializing the dialog.
	 * 
	 * @param f parent component
	 * @param objectStore current object store
	 * @param strContext current context
	 * @param domain domain to use
	 */
	protected void _init(Component f, MdObjectStore objectStore, String strContext, AuthenticationDomain domain)
	{
		// Fields are stored before the widgets are built, since the UI helpers run right after.
		m_component = f;
		m_objectStore = objectStore;
		m_strContext = strContext;
		m_domain = domain;
		_initialize();
		_layoutWidgets();
	}

	/***
	 * Helper method to initialize the UI.
	 */
	protected void _initialize()
	{
		setHelpProduct("templatedata");
		setHelpTopic("newlogin");

		m_usernameLabel = new JLabel(bundle.getString("LoginDialog.Username.txt")); //$NON-NLS-1$
		// Fifteen columns sets the preferred width of the user name field; the password field
		// takes its width from the layout fill.
		m_usernameText = new JTextField(15);
		m_passwordLabel = new JLabel(bundle.getString("LoginDialog.Password.txt")); //$NON-NLS-1$
		m_passwordText = new JPasswordField();
	}

	/**
	 * Helper method for layout out the UI widgets.
	 */
	protected void _layoutWidgets()
	{
		// setup Username
		JPanel panel = new JPanel();
		GridBagLayout gridBagLayout = new GridBagLayout();
		panel.setLayout(gridBagLayout);

		int gridy = 0;

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = gridy;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// Only the first row has top and left insets for the label; the password row below also
		// adds bottom insets so the panel has a margin on every side.
		gridBagConstraints.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_usernameLabel, gridBagConstraints);
		panel.add(m_usernameLabel);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = gridy;
		// Only the text fields take extra width, so the labels keep their preferred size when the
		// dialog grows.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_usernameText, gridBagConstraints);
		panel.add(m_usernameText);

		gridy++;
		// setup Password
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = gridy;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(12, 12, 12, 0);
		gridBagLayout.setConstraints(m_passwordLabel, gridBagConstraints);
		panel.add(m_passwordLabel);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = gridy;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(12, 12, 12, 12);
		gridBagLayout.setConstraints(m_passwordText, gridBagConstraints);
		panel.add(m_passwordText);

		getContentPane().add(panel);
	}
}
