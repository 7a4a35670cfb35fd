package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Dialog;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Provides a dialog for managing Authentication Domains in a repository.
 *
 */
public class AuthenticationDomainMgmtDialog extends WAPropertyDialog 
{
  private static final long serialVersionUID = -7494101185750542044L;
  
  private MdObjectStore m_objectStore;
  private String m_reposID;
  private MdObjectStore m_childStore;
  private AuthenticationDomainsEditorTab m_authDomainsEditorTab;
  private static final WAdminResource bundle = new WAdminResource(
      AuthenticationDomainMgmtDialog.class);

  /**
   * Create a modal dialog to manage authentication domains
   * @param owner The parent for this dialog
   * @param objectStore The object store from which to retrieve the Authentication domains
   * @param reposID The repository's id
   */
  public AuthenticationDomainMgmtDialog(Dialog owner, MdObjectStore objectStore,
      String reposID) {
    // Dialog-owned, modal by default.
    this(owner, objectStore, reposID, true);
  }

  /**
   * Create a modal dialog to manage authentication domains
   * @param owner The parent for this dialog
   * @param objectStore The object store from which to retrieve the Authentication domains
   * @param reposID The repository's id
   */
  public AuthenticationDomainMgmtDialog(Frame owner, MdObjectStore objectStore, String reposID) {
    // Frame-owned, modal by default.
    this(owner, objectStore, reposID, true);
  }

  /**
   * Create a dialog to manage authentication domains
   * @param owner The parent for this dialog
   * @param objectStore The object store from which to retrieve the Authentication domains
   * @param reposID The repository's id
   * @param bModal Whether the dialog is modal
   */
  public AuthenticationDomainMgmtDialog(Dialog owner, MdObjectStore objectStore,
      String reposID, boolean bModal) {
    super(owner, bModal);
    m_objectStore = objectStore;
    m_reposID = reposID;
    setTitle(bundle.getString("AuthenticationDomainMgmtDialog.Title.txt"));
    setHelpProduct("templatedata");
    setHelpTopic("auth_domain_mgmt");
    try {
      // Edits go into a child store on top of the given one, so nothing reaches the parent store
      // until onOK commits. If creation fails, m_childStore stays null and the editor tab is built
      // with null.
      m_childStore = Workspace.getMdFactory().createObjectStore(m_objectStore);
    } catch (RemoteException re) {
      Workspace.handleRemoteException(re);
    }
    m_authDomainsEditorTab = new AuthenticationDomainsEditorTab(m_childStore, m_reposID);
    setMainPanel(m_authDomainsEditorTab);

    setResizable(true);
  }

  /**
   * Create a dialog to manage authentication domains
   * @param owner The parent for this dialog
   * @param objectStore The object store from which to retrieve the Authentication domains
   * @param reposID The repository's id
   * @param bModal Whether the dialog is modal
   */
  public AuthenticationDomainMgmtDialog(Frame owner, MdObjectStore objectStore, String reposID,
      boolean bModal) {
    super(owner, bModal);
    m_objectStore = objectStore;
    m_reposID = reposID;
    setTitle(bundle.getString("AuthenticationDomainMgmtDialog.Title.txt"));
    setHelpProduct("templatedata");
    setHelpTopic("auth_domain_mgmt");
    try {
      m_childStore = Workspace.getMdFactory().createObjectStore(m_objectStore);
    } catch (RemoteException re) {
      Workspace.handleRemoteException(re);
    }
    m_authDomainsEditorTab = new AuthenticationDomainsEditorTab(m_childStore, m_reposID);
    setMainPanel(m_authDomainsEditorTab);
    setResizable(true);
  }

  /**
   * Returns the list of Authentication domains out of this dialog.
   * It is normally called after the user clicks OK.
   *
   * @return The domain list.
   */
  public List getDomainList() {
    // This delegates to the tab and reflects its current contents whether or not OK was pressed.
    return m_authDomainsEditorTab.getDomainList();
  }

/**  
 * Handler for the Ok button event
 */
  @Override
  protected boolean onOK() {
    // The base handling must succeed before the child store is committed. A false return keeps the
    // dialog open and nothing is written.
    if (!super.onOK()) {
      return false;
    }
    if (m_childStore == null) {
      return false;
    }
    try {
      // This writes every change made in the tab in one update. On failure false is returned so
      // the user can retry.
      m_childStore.updatedMetadataAll();
    } catch (RemoteException re) {
      Workspace.handleRemoteException(re);
      return false;
    } catch (MdException mde) {
      MessageUtil.displayMetadataExceptionMessage(mde, "Writing");
      return false;
    }
    return true;
  }

  /**
   * Disposing the child store throws away all uncommitted edits from the tab. True is returned
   * even when disposal raises a remote exception, so cancel always closes.
   */
  protected boolean onCancel() {
    try {
      if (m_childStore != null) {
        m_childStore.dispose();
      }
    } catch (RemoteException re) {
      Workspace.handleRemoteException(re);
    }  
    return true;
  }
}
