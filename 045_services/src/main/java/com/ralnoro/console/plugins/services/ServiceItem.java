package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.awt.datatransfer.Transferable;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

/**
 * This class encapsulates a service that is stored in a system tree.  In addition, it contains
 * information that associates it with a hierarchy that contains this service.
 */
public class ServiceItem extends BaseElement implements MetadataTransfererInterface
{

   /**
    * Constructor.
    * 
    * @param deployedComponent
    * @param node
    */
  public ServiceItem( DeployedComponent deployedComponent,
                      NodeInterface node )
  {
    super(deployedComponent, node);
  }

   /**
    * @return The DeployedComponent object reference
    */
  public final DeployedComponent getDeployedComponent()
  {
    return (DeployedComponent)getMetadataObject(false);
  }

   /**
    * @see com.ralnoro.console.plugins.ElementInterface#getIcon(int)
    */
  public Icon getIcon(int size)
  {
    return Service.getIcon(size, false);
  }
  
 /**
  * This method is used to allow the object to encapsulate a representation of itself so that it
  * can be recreated later upon being dropped onto another part of the tree.
  *
  * @return An object that can be used as a transferable object for drag-n-drop
  */
 public Transferable getTransferable()
 {
   Transferable retVal = null;
   
   // we'll use this below for displaying the error message if present
   Exception exception = null;

   try
   {
     // this part will be needed for determining if this is a move
     NodeDeployedComponent node = (NodeDeployedComponent)getNode();

     // determine the source server's metadata object and node
     TreeNode parentNode = node.getParent();
     com.ralnoro.metadata.remote.Tree parentTree = (com.ralnoro.metadata.remote.Tree)((NodeGroup)parentNode).getMetadataObject(false);

     // if we are able to determine the parent tree we can create a transferable object
     // that encapsulates the parent of this Service; the parent type is 'Tree'
  if (parentTree != null)
    {
      // The parent is passed as a Tree, marked by type code 2.
      retVal = new DeployedComponentTransferable( getDeployedComponent(),
                                                  2,
                                                  parentTree,
                                                  node );
  }
   }
   catch (ClassCastException e)
   {
     exception = e;
   }
   catch (IllegalArgumentException e)
   {
     exception = e;
   }
   finally
   {
     // Only the caught exceptions reach this branch; a null message becomes empty text, the error
     // is shown, and null is returned.
     if (exception != null)
     {
       // display the exception message
       String errorMessage = exception.getLocalizedMessage();

       if (errorMessage == null)
       {
         errorMessage = "";//$NON-NLS-1$
       }

       errorMessage = Message.format(RB.getResources(), "ServiceItem.getTransferable.ex.fmt.txt", errorMessage);//$NON-NLS-1$

       // display the message
       MessageUtil.displayMessage(errorMessage, JOptionPane.ERROR_MESSAGE);

       // set the return value to null
       retVal = null;
     }
   }

   return retVal;
 }

}
