/*
 * Carries one channel through a Swing drag-and-drop or clipboard transfer and performs the move
 * into a destination folder. The constructor accepts only TransferHandler.MOVE and a non-null
 * channel, and records the source folder and an optional tree node. The package-level transfer
 * methods take the destination from a NodeFolder or NodeChannels node and skip the move when
 * source and destination share a repository id. Otherwise they prompt until the channel's name is
 * unique in the destination, detach the channel from its old folder and node, attach it to the new
 * ones, update the repository and fire plugin change events on both nodes. A completed move flags
 * the transferable as transferred, and isTransferable then returns false.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishTableNode;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.TransferHandler;

public class ChannelTransferable
implements Transferable
{
   /**
    * Flavor whose representation class is ChannelInterface; it is the only flavor this
    * transferable offers.
    */
   public  static final DataFlavor          DATA_FLAVOR_CHANNEL         = new DataFlavor(ChannelInterface.class, ChannelInterface.class.getName());

   private       ChannelInterface           _channel;
   private       FolderInterface            _parentFolder;
   private       NodeChannel                _nodeChannel;
   /**
    * Fixed single-entry flavor list; getTransferDataFlavors hands out copies so callers cannot
    * alter this array.
    */
   private final DataFlavor                 _dataFlavors[]              = {ChannelTransferable.DATA_FLAVOR_CHANNEL};
   /**
    * Stays NONE until the constructor validates the action, and only MOVE gets past that check.
    */
   private       int                        _transferHandlerActionType  = TransferHandler.NONE;
   /**
    * Set once a move has completed; isTransferable reads it to refuse a second move.
    */
   private       boolean                    _isTransferred;

   
   public ChannelTransferable (ChannelInterface channel, int transferHandlerActionType, FolderInterface parentFolder)
   {
   // No tree node is given, so a later move removes no source node and fires no change on the
   // source side.
   this(channel, transferHandlerActionType, parentFolder, null);
   }
   public ChannelTransferable (ChannelInterface channel, int transferHandlerActionType, FolderInterface parentFolder, NodeChannel nodeChannel)
   {
   super();
   if ( channel == null )
   throw new IllegalArgumentException(RB.getStringResource("Channel.mustSpecifyChannel.ex.txt"));
   _parentFolder = parentFolder;
   _nodeChannel  = nodeChannel;
   String msg    = null;
   // Only MOVE is accepted; any other action, such as COPY, builds a formatted message and the
   // constructor throws IllegalArgumentException after the switch.
   switch ( transferHandlerActionType )
   {
   case TransferHandler.MOVE:
        _transferHandlerActionType = transferHandlerActionType;
        break;
   default:
        msg = Message.format(RB.getResources(), "ChannelTransferable.invalidActionType.ex.fmt.txt", transferHandlerActionType);
        break;
   }
   if ( msg != null )
   throw new IllegalArgumentException(msg);
   _channel                   = channel;
   }
   
   public final FolderInterface getParentFolder()
   {
   return _parentFolder;
   }
   
   public final NodeChannel getChannelNode()
   {
   return _nodeChannel;
   }
   
   public final int getTransferHandlerActionType()
   {
   return _transferHandlerActionType;
   }
   
   /**
    * Returns the channel whatever flavor is asked for; transfer reads the channel back through
    * this method.
    */
   public final Object getTransferData (final DataFlavor dataFlavor)
   {
   return _channel;
   }
   
   public DataFlavor [] getTransferDataFlavors()
   {
   // Copies the flavor array so the returned array can be changed without touching the shared
   // field.
   final int numItems = (_dataFlavors != null) ? _dataFlavors.length : 0;
   final DataFlavor dataFlavors[] = new DataFlavor[numItems];
   System.arraycopy(_dataFlavors, 0, dataFlavors, 0, numItems);
   return dataFlavors;
   }

   public boolean isDataFlavorSupported (final DataFlavor dataFlavor)
   {
   boolean isSupported = false;
   final int numFlavors = _dataFlavors.length;
   for ( int i = 0; i < numFlavors; i++ )
   {
   if ( dataFlavor.equals(_dataFlavors[i]) )
   {
   isSupported = true;
   break;
   }
   }
   return isSupported;
   }
   
   private void setIsTransferred (final boolean isTransferred)
   {
   _isTransferred = isTransferred;
   }
   
   final boolean isTransferred()
   {
   return _isTransferred;
   }
   
   /**
    * Both overloads reject a null node, then use the node's metadata, cast to a folder, as the
    * destination.
    */
   static final void transfer (final ChannelTransferable channelTransferable, final NodeFolder nodeFolder)
   throws ServiceException
   {
   if ( nodeFolder == null ) throw new IllegalArgumentException();
   transfer(channelTransferable, nodeFolder, (FolderInterface)nodeFolder.getMetadata());
   }
   
   static final void transfer (final ChannelTransferable channelTransferable, final NodeChannels nodeChannels)
   throws ServiceException
   {
   if ( nodeChannels == null ) throw new IllegalArgumentException();
   transfer(channelTransferable, nodeChannels, (FolderInterface)nodeChannels.getMetadata());
   }
   
   /**
    * Valid only when the two folders' repository ids differ, and a RemoteException during the
    * check also counts as invalid. The warning dialog appears only for an invalid destination and
    * only when isWarningPresented is true.
    */
   static final boolean isValidDestination (final FolderInterface parentFolder, final FolderInterface destinationFolder, final boolean isWarningPresented)
   {
   boolean isValid = false;
   try
   {
   isValid = !Strings.equal(parentFolder.getReposId(), destinationFolder.getReposId(), false, false);
   if ( (! isValid) && isWarningPresented )
   {
   MessageUtil.displayMessage(Message.format(RB.getResources()
                                               ,"ChannelTransferable.srcDestFoldersSame.ex.fmt.txt"
                                               ,destinationFolder.getName()
                                               ), JOptionPane.WARNING_MESSAGE);
   }
   }
   catch (RemoteException ex)
   {
   // a failed remote call makes the destination invalid
   isValid = false;
   }
   return isValid;
   }
   
   private static final void transfer (final ChannelTransferable channelTransferable, final AbstractPublishTableNode destinationNode, final FolderInterface destinationFolder)
   throws ServiceException
   {
   // Failures caught in the try block are stored here and rethrown in the finally block wrapped in
   // a ServiceException, so callers see one exception type.
   Exception exception = null;
   if ( destinationFolder == null )
   throw new IllegalArgumentException(RB.getStringResource("NewChannelAction.folderRequired.ex.txt"));
   try
   {
   final ChannelInterface channel            = (ChannelInterface)channelTransferable.getTransferData(DATA_FLAVOR_CHANNEL);
   final FolderInterface   parentFolder      = channelTransferable.getParentFolder();
   // Ensure destination folder is different than parent folder
   if ( isValidDestination(parentFolder, destinationFolder, false) )
   {
   final int transferHandlerActionType = channelTransferable.getTransferHandlerActionType();
   switch ( transferHandlerActionType )
   {
   //////////////////////////////////////////////////////////////////////////////////////////////////////////
   // Move                                                                                                 //
   //////////////////////////////////////////////////////////////////////////////////////////////////////////
   case TransferHandler.MOVE:
   {
   NodeChannel newNodeChannel = null;
   if ( channel == null )
   throw new IllegalArgumentException(RB.getStringResource("Channel.required.ex.txt"));
   final String channelNameOrig = channel.getName();
   String channelName = channelNameOrig;
   boolean isValidName = false;
   // Repeats until the name is unique in the destination. If "Sales" already exists there, the
   // user is asked for a new name; " Sales2 " is trimmed to "Sales2" and checked on the next pass.
   // Cancel returns null, which leaves isValidName false and abandons the move without any change.
   while ( ! isValidName )
   {
   isValidName = Channel.isUniqueName(channelName, channel.getReposId(), destinationFolder, true);
   // Returns to the loop test, which now ends the loop.
   if ( isValidName ) continue;
   if ( (channelName = JOptionPane.showInputDialog(RB.getStringResource("Channel.rename.msg.txt"), channelName)) == null )
   break;
   else
   channelName = channelName.trim();
   }
   if ( isValidName )
   {
   final List addChangeList    = new ArrayList(1);
   final List removeChangeList = new ArrayList(1);
   final NodeChannel nodeChannel   = channelTransferable.getChannelNode();
   AbstractPublishTableNode  parentNode = null;
   // The source side is changed only when the drag came from a tree node. The index is read before
   // removeNode so that the removal event reports the old position.
   if ( nodeChannel != null )
   {
   parentNode = (AbstractPublishTableNode)nodeChannel.getParent();
   final FolderInterface oldFolder = (FolderInterface)parentNode.getMetadata();
   final int             index = parentNode.getIndex(nodeChannel);
   // The source folder is persisted before its node leaves the tree.
   oldFolder.removeItem(channel);
   oldFolder.update();
   parentNode.removeNode(nodeChannel);
   removeChangeList.add(new IntObjPair(index, nodeChannel));
   }
   // Update name of channel if it has changed
   if ( ! channelName.equals(channelNameOrig) )
   channel.setName(channelName);
   // Ensure new folder knows about the new channel
   destinationFolder.addItem(channel);
   // Only these two node types get a child node; for any other node newNodeChannel stays null and
   // no add event is queued.
   if ( destinationNode instanceof NodeFolder )
   newNodeChannel = ((NodeFolder)destinationNode).addNode(channel);
   else
   if ( destinationNode instanceof NodeChannels )
   newNodeChannel = ((NodeChannels)destinationNode).addNode(channel);
   int index = (destinationNode != null) ? destinationNode.getIndex(newNodeChannel) : -1;
   if ( (index > -1) && (newNodeChannel != null) )
   addChangeList.add(new IntObjPair(index, newNodeChannel));
   // Update object in repository
   destinationFolder.update();
   // Ensure name of channel hasn't changed
   if ( ! channelName.equals(channel.getName()) )
   channel.setName(channelName);
   channel.update();
   // Set only after both updates succeed; an exception before this line leaves the transferable
   // movable.
   channelTransferable.setIsTransferred(true);
   // Fire plugin change on source node
   if ( (removeChangeList.size() > 0) && (parentNode != null) )
   parentNode.getPlugin().firePluginChange(0, parentNode, removeChangeList);
   // Fire plugin change on target node
   if ( (addChangeList.size() > 0) && (destinationNode != null) )
   {
   destinationNode.getPlugin().firePluginChange(1, destinationNode, addChangeList);
   }
   }
   }
   break;
   default:
   break;
   }
   }
   }
   catch (MdException mdex)
   {
   exception = mdex;
   }
   catch (RemoteException rex)
   {
   exception = rex;
   }
   catch (ClassCastException ccex)
   {
   exception = ccex;
   }
   catch (IllegalArgumentException iax)
   {
   exception = iax;
   }
   catch (IllegalStateException isx)
   {
   exception = isx;
   }
   finally
   {
   if ( exception != null )
   throw new ServiceException(exception);
   }
   }
   
   /**
    * True only when the channel has not yet been moved and both the channel and its source folder
    * exist and are not deleted. A remote or illegal-state failure during the check counts as not
    * transferable.
    */
   boolean isTransferable()
   {
   boolean isTransferable = true;
   try
   {
   isTransferable = ! _isTransferred;
   if ( isTransferable )
   isTransferable = ((_channel != null) && ! _channel.isDeleted() && (_parentFolder != null) && ! _parentFolder.isDeleted());
   }
   catch (RemoteException rex)
   {
   isTransferable = false;
   }
   catch (IllegalStateException isx)
   {
   isTransferable = false;
   }
   return isTransferable;
   }
}
