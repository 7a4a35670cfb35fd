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
 * This class is the UI for the AuthenticationDomains editor.
 */
public class AuthenticationDomainMgmtDialog extends WAPropertyDialog
{
   /**
    * This is an explicit serialization id; changing it breaks reading instances that were
    * serialized earlier.
    */
   private static final long     serialVersionUID = -7494101185750542044L;

   private AuthenticationDomainsEditorTab m_authDomainsEditorTab;

   private MdObjectStore         m_objectStore;
   private String                m_reposID;
   private MdObjectStore         m_childStore;

   private static final WAdminResource   bundle = new WAdminResource(AuthenticationDomainMgmtDialog.class);

   /**
    * Constructs the AuthenticationDomainMgmtDialog.
    * A metadata repositoryID must be supplied, so that all the correct
    * data can be extracted and displayed.
    *
    * Modal by default.
    *
    * @param dialogParent The parent dialog
    * @param objectStore  The connection to the metadata server
    * @param reposID The identifier for the metadata repository of interest
    */
   public AuthenticationDomainMgmtDialog(Dialog dialogParent, MdObjectStore objectStore, String reposID)
   {
      this(dialogParent, objectStore, reposID, true);
   }

   /**
    * Constructs the AuthenticationDomainMgmtDialog.
    * A metadata repositoryID must be supplied, so that all the correct
    * data can be extracted and displayed.
    *
    * Modal by default.
    *
    * @param frameParent The parent frame
    * @param objectStore  The connection to the metadata server
    * @param reposID The identifier for the metadata repository of interest
    */
   public AuthenticationDomainMgmtDialog(Frame frameParent, MdObjectStore objectStore, String reposID)
   {
      this(frameParent, objectStore, reposID, true);
   }

   /**
    * Constructs the AuthenticationDomainMgmtDialog.
    * A metadata repositoryID must be supplied, so that all the correct
    * data can be extracted and displayed.
    *
    * @param dialogParent The parent dialog
    * @param objectStore  The connection to the metadata server
    * @param reposID The identifier for the metadata repository of interest
    * @param bModal  Should this be a modal dialog?
    */
   public AuthenticationDomainMgmtDialog(Dialog dialogParent, MdObjectStore objectStore, String reposID, boolean bModal)
   {
      super(dialogParent, bModal);

      m_objectStore = objectStore;
      m_reposID = reposID;

      setTitle(bundle.getString("AuthenticationDomainMgmtDialog.Title.txt"));

      setHelpProduct("templatedata");
      setHelpTopic("auth_domain_mgmt");

      //Get a child store of the repository to make available to the editor.
      //OK writes the changes made in this store to the metadata;
      //Cancel disposes of the store without applying them.
      try
      {
         // All edits go into this child store, so nothing reaches the parent store or the server
         // until OK. If creation fails the remote error is handled, the store stays null, and the
         // editor tab receives null.
         m_childStore = Workspace.getMdFactory().createObjectStore(m_objectStore);
      }
      catch (RemoteException e)   { Workspace.handleRemoteException(e);  }

      // The tab is given the child store, not m_objectStore, so its changes can be discarded as a
      // unit.
      m_authDomainsEditorTab = new AuthenticationDomainsEditorTab(m_childStore, m_reposID);
      setMainPanel(m_authDomainsEditorTab);

      setResizable(true);
   }


   /**
    * Constructs the AuthenticationDomainMgmtDialog.
    * A metadata repositoryID must be supplied, so that all the correct
    * data can be extracted and displayed.
    *
    * @param frameParent The parent frame
    * @param objectStore  The connection to the metadata server
    * @param reposID The identifier for the metadata repository of interest
    * @param bModal  Should this be a modal dialog?
    */
   public AuthenticationDomainMgmtDialog(Frame frameParent, MdObjectStore objectStore, String reposID, boolean bModal)
   {
      super(frameParent, bModal);

      m_objectStore = objectStore;
      m_reposID = reposID;

      setTitle(bundle.getString("AuthenticationDomainMgmtDialog.Title.txt"));

      setHelpProduct("templatedata");
      setHelpTopic("auth_domain_mgmt");

      //Get a child store of the repository to make available to the editor.
      //OK writes the changes made in this store to the metadata;
      //Cancel disposes of the store without applying them.
      try
      {
         m_childStore = Workspace.getMdFactory().createObjectStore(m_objectStore);
      }
      catch (RemoteException e)   { Workspace.handleRemoteException(e);  }

      m_authDomainsEditorTab = new AuthenticationDomainsEditorTab(m_childStore, m_reposID);
      setMainPanel(m_authDomainsEditorTab);

      setResizable(true);
   }

   /**
    * Get the list of domains managed by the editor
    */
   public List getDomainList()
   {
      return m_authDomainsEditorTab.getDomainList();
   }

   /**
    * Handles the 'OK' button press.
    *
    * On an MdException or a RemoteException from updating the metadata
    * return false.
    */
   protected boolean onOK()
   {
      // The base class checks run first, and the child store is only written if they pass.
      if (!super.onOK())
         return false;

      try
      {
          //Save the changes made to the authentication domains
          m_childStore.updatedMetadataAll();

          return true;
      }
      catch (RemoteException e)
      {
          Workspace.handleRemoteException(e);
          return false;
      }
      catch (MdException e)
      {
          MessageUtil.displayMetadataExceptionMessage(e, "Writing");
          return false;
      }
   }

   /**
    * Handles the 'Cancel' button press by disposing of the child metadata store.
    */
   protected boolean onCancel()
   {
      try
      {
         // Disposing throws away all unsaved edits in the child store. Cancel always returns true,
         // so the dialog closes even if dispose fails.
         m_childStore.dispose();
      }
      catch (RemoteException e) { Workspace.handleRemoteException(e); }

      return true;
   }
}
