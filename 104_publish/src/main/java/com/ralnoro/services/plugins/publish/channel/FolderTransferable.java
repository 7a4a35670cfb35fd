package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishTableNode;
import com.ralnoro.services.plugins.publish.NameNotUniqueException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.TransferHandler;

/**
 * Class FolderTransferable is used to move a folder to a new parent folder
 * by drag and drop.
 */
public class FolderTransferable implements Transferable {
  // The folder that is transferred with Drag and Drop
  private FolderInterface _folder;

  // The folder node that pertains to the folder passed in
  private NodeFolder	  _nodeFolder;
  
  // The supported DataFlavors, what this object can be transferred as
  private static final DataFlavor[] DATA_FLAVORS =
  {
      new DataFlavor(FolderInterface.class,
                     FolderInterface.class.getName())
  };
  
  // The type of transfer which is to occur (TransferHandler.MOVE)
  private int _transferHandlerActionType = TransferHandler.MOVE;
  
  // Has this transferable been transferred already
  private boolean _isTransferred;

  /**
   * Creates an instance of this class with the folder passed in and no
   * folder node.
   * 
   * @param folder resource to be moved from its existing location to a new parent.
   *        Cannot be <code>null</code>.
   * @param transferHandlerActionType The type of transfer which is to occur. Use TransferHandler.MOVE.
   * <br><b>Exceptions:</b>
   * java.lang.IllegalArgumentException
   * <br>thrown if <code>folder</code> is <code>null</code> or the action type is not supported.
   */ 
  public FolderTransferable(FolderInterface folder,
      int transferHandlerActionType)
  {
      this(folder, transferHandlerActionType, null);
  }
  
  /**
   * Creates an instance of this class with the folder passed in and the
   * node it is dragged from. 
   * 
   * @param folder resource to be moved from its existing location to a new parent.
   *        Cannot be <code>null</code>.
   * @param transferHandlerActionType The type of transfer which is to occur. Use TransferHandler.MOVE.
   * @param nodeFolder Represents the node in the Publish View Tree that holds
   *        the folder. May be <code>null</code>.
   * <br><b>Exceptions:</b>
   * java.lang.IllegalArgumentException
   * <br>thrown if <code>folder</code> is <code>null</code> or the action type is not supported.
   */ 
  public FolderTransferable(FolderInterface folder,
                           int transferHandlerActionType, NodeFolder nodeFolder)
  {
      if (folder == null)
      {
          throw new IllegalArgumentException(
            RB.getStringResource("Folder.required.ex.txt"));
      }
      
      // The folder node is optional
      _nodeFolder = nodeFolder;
      
      // Any action type other than TransferHandler.MOVE leaves a message here and makes
      // construction fail, so _transferHandlerActionType is always MOVE on a built object.
      String msg = null;
      switch (transferHandlerActionType)
      {
        case TransferHandler.MOVE:
          _transferHandlerActionType = transferHandlerActionType;
          break;
        default:
            msg = Message.format(RB.getResources(), 
                    "FolderTransferable.invalidActionType.ex.fmt.txt",
                          Integer.valueOf(transferHandlerActionType));
      }
  
      if (msg != null)
          throw new IllegalArgumentException(msg);
      
      // The folder is stored only after both checks pass; the null check on folder runs before the
      // action type check, so a null folder is reported first.
      _folder = folder;
  }

  final FolderInterface getFolder()
  {
      return _folder;
  }
  
  /**
   * Gets the instance of <code>NodeFolder</code> passed in to this Object.
   * @return the instance of <code>NodeFolder</code> passed in to this Object
   */
  public final NodeFolder getFolderNode()
  {
      return _nodeFolder;
  }

  /**
   * Gets the type of transfer to occur; only a drag-and-drop move is
   * supported.
   * @return the type of transfer to occur.
   */ 
  public final int getTransferHandlerActionType()
  {
      return _transferHandlerActionType;
  }

  /* (non-Javadoc)
   * @see java.awt.datatransfer.Transferable#getTransferData(java.awt.datatransfer.DataFlavor)
   */
  @Override
  public final Object getTransferData(DataFlavor dataFlavor)
  {
      // The data flavor is not checked
      return _folder;
  }

  /* (non-Javadoc)
   * @see java.awt.datatransfer.Transferable#getTransferDataFlavors()
   */
  @Override
  public DataFlavor[] getTransferDataFlavors()
  {
      // Returns a fresh copy each time, so callers that change the returned array cannot alter the
      // shared static DATA_FLAVORS.
      int icnt = DATA_FLAVORS != null ? DATA_FLAVORS.length : 0;
      DataFlavor[] flavors = new DataFlavor[icnt];
      if ( icnt > 0 )
          System.arraycopy(DATA_FLAVORS, 0, flavors, 0, icnt);
        
      return flavors;

  }

  /* (non-Javadoc)
   * @see java.awt.datatransfer.Transferable#isDataFlavorSupported(java.awt.
   * datatransfer.DataFlavor)
   */
  @Override
  public boolean isDataFlavorSupported(DataFlavor dataFlavor)
  {
      boolean isSupported = false;
      int icnt = DATA_FLAVORS != null ? DATA_FLAVORS.length : 0;
      // Only the single FolderInterface flavor matches; a null dataFlavor throws
      // NullPointerException here, since equals is called on it.
      for (int i = 0; i != icnt; i++)
      {
          if (dataFlavor.equals(DATA_FLAVORS[i]))
          {
              isSupported = true;
              break;
          }
      }
      return isSupported;
  }
  
  private void setIsTransferred(boolean isTransferred)
  {
      _isTransferred = isTransferred;
  }
  
  final boolean isTransferred()
  {
      return _isTransferred;
  }
  
  /**
   * Returns whether the this <code>FolderInterface</code> object can be transferred
   * to the folder passed in.
   * @param destinationFolder The folder to which to transfer.
   * @return <code>true</code> if this can be transferred to
   * <code>destinationFolder</code>. Otherwise <code>false</code> is returned.
   */
  final boolean isValidTransfer(FolderInterface destinationFolder)
  {
      // A transfer is valid only when it has not already happened, the folder is not deleted, the
      // destination is not the current parent, and the destination is not the folder itself or
      // inside it.
      boolean isValid = false;
      try
      {
          if (destinationFolder != null)
          {
              String destFolderID = destinationFolder.getReposId();
              // Throws NullPointerException if the folder has no parent, since that case is not
              // caught below.
              String parentFolderID = _folder.getParent().getReposId();
              isValid = !isTransferred() &&
                        !_folder.isDeleted() &&
                        !Strings.equal(destFolderID,parentFolderID,false,false) &&
                        !isDescendantFolder(destinationFolder); 
          }
      }
      catch (ServiceException e)
      {
          // A lookup failure against the repository is treated as "not a valid drop target" rather
          // than passed up to the drag handler.
          isValid = false;
      }
      catch (RemoteException e)
      {
          isValid = false;
      }
      catch (IllegalStateException e)
      {
          isValid = false;
      }
      return isValid;
  }
  
  /**
   * Walks from the destination up through its parents, so a match means the destination is this
   * folder or one of its descendants; moving there would make the folder its own ancestor. For
   * example, moving A onto A/B/C finds A after two steps up.
   */
  private boolean isDescendantFolder(FolderInterface destinationFolder)
          throws ServiceException, RemoteException
  {
        boolean isDescendant = false;
        String thisFolderID = _folder.getReposId();
        String aFolderID = null;
        // The walk stops at the first folder with a null parent, so it assumes the parent chain
        // has no cycle.
        for (FolderInterface folder = destinationFolder; folder != null; folder = folder
            .getParent())
        {
            aFolderID = folder.getReposId();
            if (Strings.equal(thisFolderID, aFolderID, false, false))
            {
                isDescendant = true;
                break;
            }
        }
      return isDescendant;
  }

  static void transfer(
                       FolderTransferable folderTransferable,
                       NodeFolder nodeFolder)
      throws ServiceException
  {
      if (nodeFolder == null)
          throw new IllegalArgumentException(RB.getStringResource(
                  "FolderTransferable.specifyNodeFolder.ex.txt"));
      // Throws ClassCastException if the node's metadata is not a FolderInterface; this is not
      // wrapped, because the cast happens before the guarded block.
      transfer(folderTransferable, nodeFolder, (FolderInterface)nodeFolder.getMetadata());
  }
        
  static void transfer(
                       FolderTransferable folderTransferable,
                       NodeChannels nodeChannels)
      throws ServiceException
  {
      if (nodeChannels == null)
          throw new IllegalArgumentException(RB.getStringResource(
                  "FolderTransferable.specifyNodeChannels.ex.txt"));
      transfer(folderTransferable, nodeChannels, (FolderInterface)nodeChannels.getMetadata());
  }
  
  private static void transfer(
                       FolderTransferable folderTransferable,
                       AbstractPublishTableNode destinationNode,
                       FolderInterface destinationFolder)
      throws ServiceException
  {
      Exception exception = null;
      if (destinationFolder == null)
          throw new IllegalArgumentException(RB.getStringResource(
                  "Folder.required.ex.txt"));

      try
      {
          FolderInterface folder =
              (FolderInterface) folderTransferable.getTransferData(new DataFlavor(
                  FolderInterface.class, FolderInterface.class.getName()));
          int transferHandlerActionType = folderTransferable.getTransferHandlerActionType();
          switch (transferHandlerActionType)
          {
              case TransferHandler.MOVE:
                  {
                      String folderNameOrig;
                      String folderName;
                      boolean isValidName = false;
                      NodeFolder newNodeFolder = null;
                      if (folder == null)
                          throw new IllegalArgumentException(RB.getStringResource(
                                  "Folder.required.ex.txt"));
                      folderNameOrig = folder.getName();
                      folderName = folderNameOrig;
                      // Keeps asking for a new name until the name is unique under the
                      // destination. Cancelling the dialog returns null and ends the loop with
                      // isValidName still false, so nothing is moved.
                      while (!isValidName)
                      {
                          try
                          {
                              // Only NameNotUniqueException leads to a retry; any other exception
                              // from validation leaves the loop and goes to the handlers below.
                              Folder.validate(folder, folderName, destinationFolder, true);
                              isValidName = true;
                              continue;
                          }
                          catch (NameNotUniqueException e)
                          {
                              folderName =
                                  JOptionPane.showInputDialog(RB.getStringResource("Folder.rename.msg.txt"), folderName);
    
                              if (folderName == null)
                                  break;
                              // The entered name is trimmed before it is validated again on the
                              // next pass, so leading or trailing spaces never reach the folder
                              // name.
                              folderName = folderName.trim();
                          }
                      }
                      if (isValidName)
                      {
                          List addChangeList = new ArrayList<IntObjPair>(1);
                          List removeChangeList = new ArrayList<IntObjPair>(1);
                          NodeFolder nodeFolder = folderTransferable.getFolderNode();
                          AbstractPublishTableNode parentNode = null;
                          if ( nodeFolder != null)
                          {
                              // Remove the folder node from its parent's children
                              parentNode = (AbstractPublishTableNode)nodeFolder.getParent();
                              // The index is captured before removal so listeners receive the
                              // position the node had in its old parent.
                              int index = parentNode.getIndex(nodeFolder);
                              parentNode.removeNode(nodeFolder);
                              removeChangeList.add(new IntObjPair(index, nodeFolder));
                          }
                          // The new name is set before addSubfolder so the folder lands under the
                          // destination with a name that has already been checked as unique there.
                          if (!folderName.equals(folderNameOrig))
                              folder.setName(folderName);
                          destinationFolder.addSubfolder(folder);
                          if (destinationNode != null)
                          {
                              if (destinationNode instanceof NodeFolder)
                              {
                                  newNodeFolder = ((NodeFolder)destinationNode).addNodeFolder(folder);
                              }
                              else if (destinationNode instanceof NodeChannels)
                              {
                                  newNodeFolder = ((NodeChannels)destinationNode).addNodeFolder(folder);
                              }
                          }
                          if (destinationNode != null)
                          {
                              // The add event is recorded only if a new node was created and it is
                              // found in the destination node.
                              int index = destinationNode.getIndex(newNodeFolder);
                              if (index > -1 && newNodeFolder != null)
                                  addChangeList.add(new IntObjPair(index, newNodeFolder));                              
                          }
                          // The name is applied again in case adding the subfolder changed it, so
                          // the stored name matches the one that was validated.
                          if (!folderName.equals(folder.getName()))
                              folder.setName(folderName);
                          
                          // The metadata is saved before the transferable is marked as
                          // transferred, so a failed update leaves it transferable again.
                          folder.update();

                          // Mark this transferable as transferred
                          folderTransferable.setIsTransferred(true);
                          
                          // Fire change events to the plugin listeners
                          if ( removeChangeList.size() > 0 && parentNode != null )
                              parentNode.getPlugin().firePluginChange(0,
                                      parentNode, removeChangeList);
                          // Listeners get the remove event, type 0, for the old parent before the
                          // add event, type 1, for the destination.
                          if ( addChangeList.size() > 0 && destinationNode != null )
                              destinationNode.getPlugin().firePluginChange(1,
                                      destinationNode, addChangeList);
                      }
                  }
                  // Any action type other than MOVE falls through the switch and returns without
                  // doing anything.
                  return;
          }
      }
      catch (MdException e)
      {
          exception = e;
      }
      catch (RemoteException e)
      {
          exception = e;
      }
      catch (ClassCastException e)
      {
          exception = e;
      }
      catch (IllegalArgumentException e)
      {
          exception = e;
      }
      catch (IllegalStateException e)
      {
          exception = e;
      }
      finally
      {
          // Every caught exception is wrapped in a ServiceException in the finally block, so
          // callers only have to handle one type.
          if (exception != null)
              throw new ServiceException(exception);
      }
  }
}
