package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsTable;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;

/**
 * Add authentication domain action is responsible for adding authentication
 * domains to a table.
 *
 */
public class AddAuthDomainTableAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs this action.
	 *
	 * @param objectStore  object store.
	 * @param strContext   the repository ID.
	 * @param table  table to add the auth domain to.
	 */
	public AddAuthDomainTableAction(MdObjectStore objectStore, String strContext, WsTable table)
	{
		m_objectStore = objectStore;
		m_reposID = strContext;
		m_table = table;

		// The table's model must be an AuthenticationDomainsTableModel, or the cast fails at
		// construction.
		m_authDomainsTableModel = (AuthenticationDomainsTableModel)m_table.getModel();

		MnemonicModel.setActionTextAndMnemonic(this, bundle.getString("AddAuthDomainTableAction.Name.txt"), null, null);
	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// add new item through dialog
		AuthenticationDomainDialog dlg = new AuthenticationDomainDialog(
				Workspace.getWorkspace(), m_objectStore, m_reposID, null, m_authDomainsTableModel.getDomainList());
		dlg.setHelpProduct("templatedata");
		dlg.setHelpTopic("new_authdomain");
		dlg.setVisible(true);

		// if the Ok button was pressed, insert the new auth domain
		// into the table
		if (dlg.getReturnValue() == 1)
		{
			AuthenticationDomain ad = dlg.getAuthenticationDomain();
			// in case these aren't set yet
			try
			{
				// The type and usage version are set before insertion. On a RemoteException the
				// handler reports it and the domain is still added to the table.
				ad.setPublicType("AuthenticationDomain");
				ad.setUsageVersion(1000000.0);
			}
			catch (RemoteException e1)
			{
				Workspace.handleRemoteException(e1);
			}
			m_authDomainsTableModel.addAuthenticationDomain(ad);
		}
	}

	protected AuthenticationDomainsTableModel m_authDomainsTableModel;
	protected MdObjectStore m_objectStore;
	protected String m_reposID;
	protected WsTable m_table;
	private static WAdminResource bundle = new WAdminResource(AddAuthDomainTableAction.class);
}
