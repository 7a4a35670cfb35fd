package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishNode;
import com.ralnoro.services.plugins.publish.DeleteAction;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.publish.metadata.PackageUtil;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
  DeleteChannelsAction is used to delete a selection of channels that are
  located in the same folder space.  For example:
  <pre>
    Grp1
      chan1
      chan2
      chan3
  </pre>
  In this example, "chan1", "chan2" and "chan3" would be highlighted in the
  JTree.  After selecting "Delete" from the popup menu, this Action would be 
  invoked and all three channels would be marked for deletion.
 */
public class DeleteChannelsAction extends DeleteAction {
  /**
   * Deletes every channel under a NodeChannels node, optionally deleting the WebDAV packages of
   * the selected channels first.
   */
  private static final long serialVersionUID = 3256438101537798195L;

  private static final int DELAY_IN_MSEC=500;
  protected JCheckBox _deletePkgsCheckBox = null;
  /**
   * Filled by getConfirmWithInputPrompt; run() deletes packages only from channels collected here,
   * so the prompt must be built first.
   */
  private List        _channelsList      = new ArrayList();

  /**
    Sole constructor for this class.  The Node held by "nodeChannels" is
    the Node that contains the Channels that will be deleted (if the Node
    represents a folder that contains Channels).
   */
  public DeleteChannelsAction(final NodeChannels nodeChannels) throws IllegalArgumentException {
    super(RB.getStringResource("DeleteChannelsAction.actionTooltip.txt"), nodeChannels);
  }


  /**
    Performs the delete action.  Deletes the channels in the tree.
   */
  @Override
public void run() {
    Exception exception = null;
    String name = "";
    final Logger logger = LogManager.getLogger(DeleteChannelsAction.class);
    try {
      final AbstractNode abstractNode = getNode();
      if (abstractNode != null) {   
        final NodeChannels node = (NodeChannels)abstractNode;
        final OpRequestUI _opRequestUi = new OpRequestUI(Workspace.getWorkspace(), 
                                                         RB.getStringResource("DeleteChannelsAction.progressMsg.txt"),
                                                         RB.getStringResource("DeleteChannelsAction.progressTitle.txt"));
        _opRequestUi.setProgressShownOnStatusBar(false);
        _opRequestUi.setDelayBeforeProgressCancelDialog( DELAY_IN_MSEC );
        try {
          // Packages are deleted synchronously before the node delete is queued, so they are gone
          // before their channels are removed.
          if ((_deletePkgsCheckBox != null) && (_deletePkgsCheckBox.isSelected())) {
            Iterator it = _channelsList.iterator();
            while (it.hasNext()) {
              ChannelInterface ch = (ChannelInterface)it.next();
              // Get the list of DAV packages associated with this channel
              name = ch.getName();
              Iterator pit = ch.packageList().iterator();
              while (pit.hasNext()) {
                final PackageInterface pkg = (PackageInterface)pit.next();
                pkg.delete();
              }
            }
          }
        } catch (ServiceException ex) {
          // A package failure stops processing the remaining channels' packages but does not block
          // the channel deletion below.
          logger.warn(Message.format( RB.getResources(), "Common.deletePkgs.fmt.txt", name ), ex);
        } catch (java.rmi.RemoteException ex) {
          logger.warn(Message.format( RB.getResources(), "Common.deletePkgs.fmt.txt", name ), ex);
        }
        // The node deletion runs through OpRequestUI, which can show a cancel dialog after
        // DELAY_IN_MSEC.
        Runnable deleter = new Deleter(node);
        _opRequestUi.execute(deleter, null);
      }
    } catch (final IllegalArgumentException ex) {
      // A null node from Deleter, or a node that is not NodeChannels, ends up here and is shown to
      // the user.
      exception = ex;
    } catch (final ClassCastException ex) {
      exception = ex;
    } finally {
      if (exception != null) {
        MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
      }
    }
  }


  /**
   Gets the confirm prompt string, which is used to display a dialog to the
   user that asks him to confirm that he wants to proceed with the delete.
   @return confirmPrompt The confirm prompt string.
   */
  public final String getConfirmPrompt() {
    return RB.getStringResource("DeleteChannelsAction.confirmPrompt.txt");
  }


  /**
   Gets the objects shown in the confirm dialog: the confirm prompt and, if
   WebDAV packages exist, a check box asking whether to delete them too.
   @return The message objects for the confirm dialog.
   */
  public Object[] getConfirmWithInputPrompt() {
    Object[] oaMessage = null;
    Exception exception = null;
    AbstractNode node = null;
    try {
      node = getNode();
      // Set the number of packages to prompt the user with...
      int totalDAVPkgs = 0;
      final int numItems = (node == null) ? 0 : node.getChildCount();
      // Child nodes that are not NodeChannel are skipped; folders add the channels found under
      // them by getDAVChannels.
      for (Enumeration enumeration = node.children(); enumeration.hasMoreElements();) {
        AbstractPublishNode absNode = (AbstractPublishNode)enumeration.nextElement();
        if (absNode instanceof NodeChannel) {
          MetadataInterface metadata = ((NodeChannel)absNode).getMetadata();
          if (metadata instanceof ChannelInterface && ((ChannelInterface)metadata).getDeliveryTransport() == 3) {
            // Every call appends to _channelsList without clearing it, so calling this more than
            // once adds the same channels again.
            _channelsList.add(metadata);
          } else if (metadata instanceof FolderInterface) {
            List lst = PackageUtil.getDAVChannels((FolderInterface)metadata);
            _channelsList.addAll(lst);
          }
        }
      }
      Iterator it = _channelsList.iterator();
      while (it.hasNext()) {
        ChannelInterface ch = (ChannelInterface)(it.next());
        totalDAVPkgs += ch.packageList().size();
      }
      // With no packages, only the prompt is shown and no check box is created, so run() deletes
      // no packages.
      if (totalDAVPkgs == 0) {
        oaMessage = new Object[1];
        oaMessage[0] = getConfirmPrompt();
      } else {
        String msg = null;
        msg = Message.format( RB.getResources(), "DeleteChannelsAction.confirmPkgsPrompt.fmt.txt", Integer.valueOf(totalDAVPkgs));
        _deletePkgsCheckBox = new JCheckBox(msg);
        oaMessage = new Object[3];
        oaMessage[0] = getConfirmPrompt();
        oaMessage[1] = " ";
        oaMessage[2] = _deletePkgsCheckBox;      
      }
    } catch (ServiceException ex) {
      exception = ex;
    } catch (java.rmi.RemoteException ex) {
      exception = ex;
    } finally {
      if (exception != null) {
        // If the count failed, the check box is still offered with a generic text.
        _deletePkgsCheckBox = new JCheckBox( RB.getStringResource( "DeleteChannelsAction.confirmPkgsPrompt.txt" ) );
        oaMessage = new Object[3];
        oaMessage[0] = getConfirmPrompt();
        oaMessage[1] = " ";
        oaMessage[2] = _deletePkgsCheckBox;
      }
    }
    return oaMessage;
  }



  // ---------------------------------------------------------------------------
  // Private Classes
  // ---------------------------------------------------------------------------

  private static class Deleter implements Runnable {
    NodeChannels _node;

    private Deleter() {
    }

    /**
     * Rejects a null node so run() always has something to delete.
     */
    private Deleter(final NodeChannels nodeChannels) throws IllegalArgumentException {
      if (nodeChannels == null)
        throw new IllegalArgumentException();
      _node = nodeChannels;
    }  // constructor


    @Override
    public void run() {  
      Exception exception = null;
      try {
        if (_node != null) {
          // Copy the children of the selected parent first, since deleting
          // nodes changes the child list.
          final Enumeration enumeration = _node.children();
          final int numItems = _node.getChildCount();
          // Make sure the list is big enough.
          List list = new ArrayList(numItems);
          while (enumeration.hasMoreElements()) {
            list.add(enumeration.nextElement());
          }
          Object o = null;
          // Deletes in reverse order over a snapshot, so removing nodes cannot shift the positions
          // of items not yet visited.
          for (int i = list.size() - 1;i > -1;i--) {
            o = list.get(i);
            if(o!=null)
              ((AbstractPublishNode)o).delete();
          }
        }
      } catch (ClassCastException ex) {
        exception = ex;
      } finally {
        // A child that is not an AbstractPublishNode stops the loop; the failure is logged and
        // shown, and children already deleted stay deleted.
        if (exception != null) {
          // Create the error string that will be displayed in this error dialog.
          String errorMsg = Message.format( RB.getResources(), "DeleteChannelsAction.delete.ex.fmt.txt",
                                            exception.getLocalizedMessage());
          LogManager.getLogger(this.getClass()).error(errorMsg, exception);
          MessageUtil.displayMessage(errorMsg, 0);
        }
      }
    }  // run
  }  // class Deleter



}  // DeleteChannelsAction
