package com.ralnoro.services.plugins.publish;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.ConfirmWithInputActionInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Action to delete an item from a repository.  
 * Enforces that the associated metadata object not be null prior to invoking any
 * metadata methods.
 */
public abstract class DeleteAction extends AbstractAction implements ConfirmWithInputActionInterface, Runnable {
   private static final long serialVersionUID = -1;

   private AbstractPublishNode _node;

   private MetadataInterface _metadata;

   /**
    * Constructs a DeleteAction from the specified values.
    *  
    * @param actionShortDescription  Short description of this Action.  Can be null.
    * @param metadata                Metadata to delete
    * @throws IllegalArgumentException If the specified metadata object is null.
    *                                  If the specified metadata object pertains to an OMI repository and
    *                                  its metadata ID is null, or contains invalid ID syntax.
    */
   public DeleteAction(String actionShortDescription, MetadataInterface metadata)
         throws IllegalArgumentException {
      setMetadata(metadata);
      initialize(actionShortDescription);
   }

   /**
    * Constructs a DeleteAction from the specified values.
    *
    * @param actionShortDescription  Short description of this Action.  Can be null.
    * @param node                    Visual node to delete
    * @throws IllegalArgumentException If the node is null
    */
   public DeleteAction(String actionShortDescription, AbstractPublishNode node)
   throws IllegalArgumentException {
      setNode(node);
      initialize(actionShortDescription);
   }
      
   
   /**
    * Constructs a DeleteAction from the specified values.
    *  
    * @param actionShortDescription  Short description of this Action.  Can be null.
    * @param metadata                Metadata to delete
    * @param node                    Visual node to delete
    * @throws IllegalArgumentException If the specified metadata object is null.
    *                                  If the specified metadata object pertains to an OMI repository and
    *                                  its metadata ID is null, or contains invalid ID syntax.
    *                                  If the node is null
    */
   public DeleteAction(String actionShortDescription, MetadataInterface metadata, AbstractPublishNode node)
   throws IllegalArgumentException {
      this(actionShortDescription, metadata);
      setNode(node);
   }

   /**
    * For an OMI repository, the ID must be non-null and must not contain '$'. A RemoteException
    * during this check becomes an IllegalArgumentException.
    */
   private final void setMetadata(MetadataInterface metadata) throws IllegalArgumentException {
      if (metadata == null) {
         throw new IllegalArgumentException(RB.getStringResource("DeleteAction.nullMetadata.ex.txt")); //$NON-NLS-1$
      }
      try {
         RepositoryInterface repository = metadata.getRepository();
         if (repository instanceof OMIRepositoryInterface) {
            String id = metadata.getReposId();
            if (id == null || id.indexOf('$') > -1) {
               throw new IllegalArgumentException(Message.format("DeleteAction.invalidMetadataId.ex.fmt.txt", id)); //$NON-NLS-1$
            }
         }
         _metadata = metadata;
      } catch (RemoteException e) {
         throw new IllegalArgumentException(e.getLocalizedMessage());
      }
   }
   
   private final void setNode(AbstractPublishNode node) throws IllegalArgumentException {
      if (node == null)
         throw new IllegalArgumentException(RB.getStringResource("DeleteAction.nullNode.ex.txt"));
      _node = node;
   }
   
   public final MetadataInterface getMetadata() {
      return _metadata;
   }
   
   public final AbstractNode getNode() {
      return _node;
   }

   /**
    * Mnemonic markers are stripped from the displayed name. A mnemonic key is only set when the
    * label marks one.
    */
   private void initialize(String actionShortDescription) {
      String labelWithMnemonic = RB.getStringResource("DeleteAction.name.txt"); //$NON-NLS-1$
      putValue(Action.NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1) {
         putValue(Action.MNEMONIC_KEY, Util.getDisplayedMnemonic(labelWithMnemonic));
      }
      putValue(Action.SMALL_ICON, Resources.getImageIcon(RB.getStringResource("Delete.image"), 16)); //$NON-NLS-1$
      // Null or empty descriptions are skipped, so no tooltip is set.
      if (actionShortDescription != null && actionShortDescription.length() > 0) {
         putValue(Action.SHORT_DESCRIPTION, actionShortDescription);
      }
   }

   //
   // Runnable methods
   //
   
   /* @see Runnable#run() */
   public void run() {
      Exception ex = null;
      String name = null;
      Logger logger = LogManager.getLogger(DeleteAction.class);
      boolean isDebugLogEnabled = logger != null && logger.isDebugEnabled();
      try {
         // After a successful delete, _metadata is null, so a second run does nothing.
         if (_metadata != null) {
            name = _metadata.getName();
            if (isDebugLogEnabled) {
               logger.debug(Message.format(RB.getResources(), "DeleteAction.deleting.fmt.txt", _metadata.getEntityKey(), name));
            }

            delete();

            // the UI is updated separately from the deletion
            updateUI();
         }
      } catch (ServiceException e) {
         ex = e;
      } catch (RemoteException e) {
         ex = e;
      } finally {
         if (ex != null) {
            // The message of the cause is shown when there is one; otherwise the
            // exception's own message is shown.
            String cause = (ex.getCause() != null ? ex.getCause() : ex).getLocalizedMessage();
            if (cause == null) cause = "";
            String errorMsg = Message.format(RB.getResources(), "DeleteAction.delete.ex.fmt.txt", name, cause);
            MessageUtil.displayMessage(errorMsg, 0);
            if (logger != null) {
               logger.error(errorMsg, ex);
            }
         }
      }
   }
   
   
   /**
    * Deletes the metadata object.
    */
   public void delete() throws com.ralnoro.services.ServiceException {
      if (_metadata != null) {
         try {
            _metadata.delete();
            // The reference is cleared so the same object cannot be deleted twice.
            _metadata= null;
         } catch (RemoteException e) {
            throw new com.ralnoro.services.ServiceException(e);
         }
      }
   }


   /**
    * Returns the warning message type.  Can override.
     */
   public int getMessageType(){
      return JOptionPane.WARNING_MESSAGE;
   }


   public void actionPerformed(ActionEvent e) {
      run();
   }
   
   
   /**
    * Update the UI after a node is deleted.
    */
   protected void updateUI() {
      // Actions built only from metadata have no node, so nothing in the UI changes.
      if (_node != null)
         _node.removeNodeAndFirePluginChangeEvent();
   }
}
