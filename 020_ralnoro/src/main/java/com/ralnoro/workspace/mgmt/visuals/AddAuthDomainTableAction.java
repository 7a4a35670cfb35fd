/*
 * A table action that opens a dialog for creating an authentication domain and, if the dialog
 * reports a creation, appends the new domain to the table's model. The constructor caches the
 * table's model, which must be an AuthenticationDomainsTableModel or the cast fails at
 * construction.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsTable;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class AddAuthDomainTableAction extends AbstractAction {
  private static final long serialVersionUID = 1L;
  private static WAdminResource bundle = new WAdminResource(AddAuthDomainTableAction.class);

  protected AuthenticationDomainsTableModel m_authDomainsTableModel=null;
  protected MdObjectStore m_objectStore;
  protected String m_reposID;
  protected WsTable m_table;

  public AddAuthDomainTableAction(MdObjectStore objectStore, String strContext, WsTable table) {
    m_objectStore = objectStore;
    m_reposID = strContext;
    m_table = table;

    // Cached once, so if the table's model is replaced later, this action still adds to the old
    // one.
    m_authDomainsTableModel = (AuthenticationDomainsTableModel)m_table.getModel();

    MnemonicModel.setActionTextAndMnemonic(this,
        bundle.getString("AddAuthDomainTableAction.Name.txt"), null,
        null);

  }

  public void actionPerformed(ActionEvent e) {
      // The current domain list is passed to the dialog, and strContext from the constructor goes
      // through as the repository ID.
      AuthenticationDomainDialog dlg =
        new AuthenticationDomainDialog(Workspace.getWorkspace(), m_objectStore,
                                       m_reposID, null,
                                       m_authDomainsTableModel.getDomainList());

      dlg.setHelpProduct("templatedata");
      dlg.setHelpTopic("new_authdomain");
      dlg.setVisible(true);
      //See if they created a new domain
      if (dlg.getReturnValue() == 1)
      {
        // Only a return value of 1 adds the domain; any other value leaves the table unchanged.
        AuthenticationDomain ad = dlg.getAuthenticationDomain();
        m_authDomainsTableModel.addAuthenticationDomain(ad);
      }
  }
}
