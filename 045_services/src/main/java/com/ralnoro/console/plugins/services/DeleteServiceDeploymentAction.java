/*
 * Deletes a list of selected service deployments and removes their nodes from the console tree.
 * The constructor rejects a null list and builds the tooltip from the list size. getConfirmPrompt
 * picks its text from the item count, whether the single item has a name, and whether its tree
 * node has children. run hands the list to an OpRequestUI. That runnable deletes each deployment
 * through ServiceDeployments, detaches its node from the parent NodeRoot, and then fires one
 * plugin change listing every removed node with its former index.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ServiceDeployments;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.util.ArrayList;
import java.util.List;

public class DeleteServiceDeploymentAction extends DeleteAction 
{
   private static final long
      serialVersionUID = 3257004371501068601L;
   
   public DeleteServiceDeploymentAction(List serviceDeployments) 
      throws IllegalArgumentException 
   {
      // The superclass constructor must run before the null check, so getShortDescription treats a
      // null list as a count of 0 instead of failing.
      super(getShortDescription(serviceDeployments), serviceDeployments);
      if (serviceDeployments == null) 
      {
         throw new IllegalArgumentException();
      }
   }

   public void run() 
   {
      try
      {
         List list = getElements();
         final int nItems = list.size();
         // An empty list starts no operation, because the deleter's constructor throws
         // IllegalArgumentException for an empty list.
         if (nItems > 0) 
         {
            OpRequestUI opRequest = new OpRequestUI(Workspace.getWorkspace(), 
               RB.getStringResource("DeleteServiceDeploymentAction.progressMsg.txt"), 
               RB.getStringResource("DeleteServiceDeploymentAction.progressTitle.txt"));
            Runnable deletor = new ServiceDeploymentDeleterRunnable(list);
            opRequest.execute(deletor, null);
         }
      }
      catch (IllegalArgumentException iaex)
      {
         MessageUtil.displayMessage(iaex.getLocalizedMessage(), 0);
      }
   }
   
   public String getConfirmPrompt()
   {
      String msg = "";
      
      List elements = getElements();
      final int nItems = elements.size();
      ServiceDeploymentItem item = null;
      String name = null;
      
      if (nItems == 1) 
      {
         item = (ServiceDeploymentItem)elements.get(0);
         AbstractNode nsd = (AbstractNode)item.getNode();
         name = item.getName();
         
         // Child nodes under the deployment make the prompt also warn about the associated
         // elements.
         if (nsd.children().hasMoreElements()) 
         {
            if (name != null)
            {
               msg = Message.format(RB.getResources(), 
                  "DeleteServiceDeploymentAction.ConfirmPrompt.serviceDeploymentAndAssocElements.fmt.txt",  
                  RB.getStringResource("DeleteServiceDeploymentAction.serviceDeployment.txt"), name);
            }
            else
            {
               msg = RB.getStringResource(
                  "DeleteServiceDeploymentAction.ConfirmPrompt.unnamedServiceDeploymentAndAssocElements.txt");
            }
         }
         else
         {
            if (name != null)
            {
               msg = Message.format(RB.getResources(), 
                  "DeleteServiceDeploymentAction.ConfirmPrompt.serviceDeployment.fmt.txt", 
                  RB.getStringResource("DeleteServiceDeploymentAction.serviceDeployment.txt"), 
                  item.getName());
            }
            else
            {
               msg = RB.getStringResource(
                  "DeleteServiceDeploymentAction.ConfirmPrompt.unnamedServiceDeployment.txt");
            }            
         }
      }
      else if (nItems > 1) 
      {
         msg = RB.getStringResource("DeleteServiceDeploymentAction.confirmMultiple.txt");
      }
      return msg;
   }
   
   private final static String getShortDescription(List serviceDeployments)
   {
      final int nItems = (serviceDeployments != null) ? serviceDeployments.size() : 0;
      
      return Message.format(RB.getResources(), 
         "DeleteServiceDeploymentAction.actionTooltip.fmt.txt", 
         new Integer(nItems));
   }
   
   /**
    * Static nested class: it uses only the list it is given and never touches the enclosing
    * action's state.
    */
   private final static class ServiceDeploymentDeleterRunnable implements Runnable
   {
      private final List _deployments;
      
      private ServiceDeploymentDeleterRunnable(List deployments) 
         throws IllegalArgumentException
      {
         if (deployments != null && deployments.size() > 0)
         {
            _deployments = deployments;
         }
         else
         {
            throw new IllegalArgumentException();
         }
      }
      
      public void run()
      {
         ServiceDeploymentItem dItem = null;
         try
         {
            final int nDeployments = _deployments.size();
            List childList = new ArrayList(nDeployments);
            NodeRoot rootNodeCon = null;
            // rootNodeCon ends up as the parent of the last node removed, and the single plugin
            // change below is fired against that parent for all collected pairs.
            int indexInParent = -1;
            
            for (int i=0; i<nDeployments; ++i)
            {
               dItem = (ServiceDeploymentItem)_deployments.get(i);
               if (dItem != null)
               {
                  // The backend deletion runs before the tree is touched. If it throws, the loop
                  // stops and the catch below reports the item still held in dItem.
                  ServiceDeployments.deleteDeployment(dItem.getSoftwareComponent());
                  
                  NodeServiceDeployment nsd = 
                     (NodeServiceDeployment)dItem.getNode();
                  if (nsd != null)
                  {
                     rootNodeCon = (NodeRoot)nsd.getParent();
                     // The index is read before remove, because afterwards the node is no longer a
                     // child of the parent; listeners get it paired with the node.
                     indexInParent = rootNodeCon.getIndex(nsd);
                     rootNodeCon.remove(nsd);
                     childList.add(new IntObjPair(indexInParent, nsd));
                  }
               }
            }
            
            if (childList.size() > 0)
            {
               rootNodeCon.getPlugin().firePluginChange( 
                  0, rootNodeCon, childList );
            }
         }
         catch (ServiceException ex)
         {
            String msg = ex.getLocalizedMessage();
            if (msg == null)
            {
               msg = "";
            }
            // dItem is the item whose deletion threw, so the message names that deployment.
            msg = Message.format(RB.getResources(), 
               "DeleteServiceDeploymentAction.delete.ex.fmt.txt", 
               dItem.getName(), msg);
            MessageUtil.displayMessage(msg, 0);
         }
      }
   }
}
