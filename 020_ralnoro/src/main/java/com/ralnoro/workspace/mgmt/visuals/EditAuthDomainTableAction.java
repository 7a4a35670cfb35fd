/*
 * Opens an edit dialog for the single authentication domain selected in a table and, if the user
 * confirms, tells the table model that this row changed. The domain is edited as a copy created in
 * a child object store of the domain's own store. The dialog also receives the table model's full
 * domain list.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsTable;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;

public class EditAuthDomainTableAction extends AbstractAction {
  private static final long serialVersionUID = 1L;
  protected static WAdminResource bundle = new WAdminResource(
      EditAuthDomainTableAction.class);
  protected AuthenticationDomainsTableModel m_authDomainsTableModel;
  protected String m_reposID;
  protected WsTable m_table;
      
  public EditAuthDomainTableAction(String strContext, WsTable table) {
      this.m_authDomainsTableModel = null;
      this.m_reposID = strContext;
      m_table = table;
      // The table's model must already be an AuthenticationDomainsTableModel at this point, or the
      // cast fails when the action is built.
      m_authDomainsTableModel = (AuthenticationDomainsTableModel)this.m_table.getModel();
      MnemonicModel.setActionTextAndMnemonic(this,
          bundle.getString("EditAuthDomainTableAction.Name.txt"),
          null, null);
  }

  public void actionPerformed(ActionEvent event) {
    // Does nothing when no row is selected or when several rows are.
    if (m_table.getSelectedRows().length != 1) return;
    // Converts the view row to a model row, so the right domain is picked when the table is
    // sorted; the same model index is used later to fire the update.
    int leadSlctIndx = this.m_table.convertRowIndexToModel(this.m_table.getSelectedRow());
    
    AuthenticationDomain domainToEdit = ((AuthenticationDomainsTableModel)m_authDomainsTableModel).getObjectAt(leadSlctIndx);
    try {
      MdStore parentStore = domainToEdit.getObjectStore();
      MdObjectStore childStore = Workspace.getMdFactory().createObjectStore(parentStore);

      // The copy lives in childStore with parentStore as its parent, and it is matched to the
      // original through the original's FQID.
      AuthenticationDomain mutableDomain = (AuthenticationDomain)Workspace.getMdFactory()
          .createComplexMetadataObject(childStore, parentStore, 
              domainToEdit.getName(), "AuthenticationDomain",
              domainToEdit.getFQID(), null);

      // Pass the table model's cached domain list to the dialog.
      AuthenticationDomainDialog dlg = new AuthenticationDomainDialog(
          Workspace.getWorkspace(), childStore,
          this.m_reposID, mutableDomain, this.m_authDomainsTableModel.getDomainList());
      dlg.setHelpProduct("templatedata");
      dlg.setHelpTopic("edit_authdomain");
      dlg.setTitle(bundle.getString("EditAuthDomainDialog.Title.txt"));
      dlg.setVisible(true);
      // Any other return value leaves the table and its changed flag untouched.
      if (dlg.getReturnValue() == 1) {
        // Must notify table that it has been updated.
        this.m_authDomainsTableModel.fireTableRowsUpdated(leadSlctIndx, leadSlctIndx);
        this.m_table.repaint();
        
        // Records that the model now holds an edited domain.
        this.m_authDomainsTableModel.setModelObjChanged(true); 
      }
    }
    catch (RemoteException e) {
      Workspace.handleRemoteException(e);
    }
  }
}
