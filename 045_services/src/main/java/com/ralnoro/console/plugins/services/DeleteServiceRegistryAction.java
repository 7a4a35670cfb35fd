/*
 * Deletes a service registry, a DeployedComponent, from the console. The node-based constructor
 * caches the node's DeployedComponent and rejects a node that has none. run wraps that component
 * in a ServiceRegistryDeleter and executes it through an OpRequestUI. The runnable calls the
 * static delete, which calls ServiceDeployments.deleteRegistry. On failure, delete shows an error
 * dialog and rethrows as a ServiceException. On success, the runnable notifies listeners with
 * PROPERTYCHANGE_REGISTRY_DELETED, an old value of the registry and a new value of null.
 * getConfirmPrompt names the registry and adds a note when it still has named services.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ServiceDeployments;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.beans.PropertyChangeEvent;
import java.rmi.RemoteException;

public class DeleteServiceRegistryAction extends DeleteAction
{
   public static final String
   /**
    * PropertyChangeEvent description indicating a Service Registry has been 
    * deleted. The "newValue" of NULL indicates the service registry has been 
    * successfully deleted.
    * */
      PROPERTYCHANGE_REGISTRY_DELETED = 
         "svc.plugin.DeleteServiceRegistryAction:DELETED";
   
   public static final String
      METADATA_DELETION_TEMPLATE = 
         "<DeployedComponent>" +
            "<Properties>" +
               "<Property>" +
                  "<OwningType/>" +
                  "<StoredConfiguration><TextStore/></StoredConfiguration>" +
               "</Property>" +
            "</Properties>" +
            "<ServiceTypes/>" +
            "<Trees/>" +
            "<UsedByComponents/>" +
            "<UsingComponents/>" +
            "<NamedServices><NamedService></NamedService></NamedServices>" +
         "</DeployedComponent>";

   /**
    * Assigned only through setDeployedComponent, that is, only by the node-based constructor.
    */
   private transient DeployedComponent _deployedComponent;
   
   private static final long 
      serialVersionUID = 3258133544139502392L;

   private static final String 
      ACTION_SHORT_DESCRIPTION = RB.getStringResource(
         "DeleteServiceRegistryAction.actionTooltip.txt");

   public DeleteServiceRegistryAction(final ServiceRegistryItem registryItem)
   {
      super(ACTION_SHORT_DESCRIPTION, registryItem);
   }

   public DeleteServiceRegistryAction(
      NodeServiceRegistry nodeServiceRegistry)
   {
      super(ACTION_SHORT_DESCRIPTION, nodeServiceRegistry);
      setDeployedComponent(nodeServiceRegistry);
   }

   public void run()
   {
      String name = null;
      try
      {
         // The name is read first so the failure message below can include it; it stays null if
         // getName throws.
         name = _deployedComponent.getName();
         OpRequestUI opRequest = new OpRequestUI(Workspace.getWorkspace(), 
            Message.format(RB.getResources(), 
               "DeleteServiceRegistryAction.progressMsg.fmt.txt", name), 
            RB.getStringResource("DeleteServiceRegistryAction.progressTitle.txt"));
         Runnable deleter = new ServiceRegistryDeleter(_deployedComponent);
         opRequest.execute(deleter, null);
      }
      catch (IllegalArgumentException iaex)
      {
         // A null localized message is replaced by an empty string so the formatted text shows no
         // literal null.
         String msg = iaex.getLocalizedMessage();
         
         if (msg == null)
         {
            msg = "";
         }
         
         MessageUtil.displayMessage(Message.format(RB.getResources(), 
            "DeleteServiceRegistryAction.failed.ex.fmt.txt", 
            name, msg), 0);
      }
      catch (RemoteException rex)
      {
         MessageUtil.displayRemoteExceptionMessage(rex);
      }
   }
   
   public String getConfirmPrompt()
   {
      String msg = null;
      String serviceRegistryOfInterest = null;
      int nServicesUnregistered = 0;
      
      ServiceItem si = getServiceItem();
      AbstractNode abstrNode = getNode();

      if (si != null)
      {
         serviceRegistryOfInterest = si.getName();
      }
      else if (abstrNode != null)
      {
         serviceRegistryOfInterest = abstrNode.getName();
      }
      
      // A failure to read the named services is logged or handed to the workspace and leaves the
      // count at 0, so the prompt simply omits the note.
      if (_deployedComponent != null)
      {
         try
         {
            nServicesUnregistered = _deployedComponent.getNamedServices().size();
         } 
         catch (MdException e)
         {
            Workspace.getDefaultLogger().error(
               RB.getStringResource("DeleteServiceRegistryAction.getNamedServices.ex.txt"), 
               e);
         } 
         catch (RemoteException e)
         {
            Workspace.handleRemoteException(e);
         }
      }

      if (serviceRegistryOfInterest != null)
      {
         msg = Message.format(RB.getResources(), 
            "DeleteServiceRegistryAction.confirmPromptServiceRegistry.fmt.txt", 
            RB.getStringResource("DeleteServiceRegistryAction.serviceRegistry.txt"), 
            serviceRegistryOfInterest);
      }
      else 
      {
         msg =  
            RB.getStringResource("DeleteServiceRegistryAction.confirmPromptServiceRegistry.txt");
      }
          
      // Example: a registry with 3 named services gets its prompt and the note joined by one space
      // through the "{0} {1}" pattern.
      if (nServicesUnregistered > 0)
      {
         // Append a note about the registered services of this registry
         msg = Message.format("{0} {1}", msg, 
            RB.getStringResource("DeleteServiceRegistryAction.noteServicesNoLongerRemoteAccessible.txt"));
      }
      
      return msg;
   }

   public static final void delete(final Root deployedComponent)
      throws ServiceException
   {
      // Every handled failure is funnelled into serviceEx, so the finally block can report it once
      // and rethrow the same exception.
      ServiceException serviceEx = null;
      String name = null;
      try
      {
         name = deployedComponent.getName();
         // A ClassCastException for an argument that is not a DeployedComponent is not caught here
         // and propagates unchanged, with no dialog.
         ServiceDeployments.deleteRegistry((DeployedComponent)deployedComponent);
      }
      catch (IllegalArgumentException iaex)
      {
         serviceEx = new ServiceException(iaex, iaex.getLocalizedMessage());
      } 
      catch (ServiceException sex)
      {
         serviceEx = sex;
      } 
      catch (RemoteException rex)
      {
         serviceEx = new ServiceException(rex);
      }
      finally
      {
         // serviceEx is null on success, so the finally block then does nothing. Callers receive
         // the exception only after this dialog has already been shown.
         if (serviceEx != null)
         {
            String msg = serviceEx.getLocalizedMessage();
            if (msg == null)
            {
               msg = "";
            }
            msg = Message.format(RB.getResources(), 
               "DeleteServiceRegistryAction.failed.ex.fmt.txt", 
               name, msg);
               
            MessageUtil.displayMessage(msg, 0);
            throw serviceEx;
         }
      }
   }

   /**
    * A null node leaves the field unset. A node without a DeployedComponent makes the constructor
    * fail with IllegalArgumentException.
    */
   private final void setDeployedComponent(
      final NodeServiceRegistry nodeServiceRegistry) 
      throws IllegalArgumentException
   {
      if (nodeServiceRegistry != null)
      {
         _deployedComponent = nodeServiceRegistry.getDeployedComponent();
         if (_deployedComponent == null)
         {
            throw new IllegalArgumentException(
               RB.getStringResource(
                  "DeleteServiceRegistryAction.nullDeployedComponent.ex.txt"));
         }
      }
   }
   
   private class ServiceRegistryDeleter implements Runnable
   {
      private DeployedComponent _serviceRegistry;
      
      private ServiceRegistryDeleter(final DeployedComponent serviceRegistry) 
         throws IllegalArgumentException
      {
         setServiceRegistry(serviceRegistry);
      }
      
      /**
       * Rejecting null here means run can call getName without a check. The exception reaches the
       * outer run's IllegalArgumentException handler.
       */
      private final void setServiceRegistry(final DeployedComponent serviceRegistry) 
      {
         if (serviceRegistry != null) 
         {
            _serviceRegistry = serviceRegistry;
         }
         else
         {
            throw new IllegalArgumentException(
               RB.getStringResource(
                  "DeleteServiceRegistryAction.nullDeployedComponent.ex.txt"));
         }
      }
      
      public void run()
      {
         String name = null;
         try
         {
            name = _serviceRegistry.getName();
            // The event below is built only if delete returns normally, so listeners hear of
            // successful deletions only.
            delete(_serviceRegistry);
            
            // Success!!!
            final PropertyChangeEvent deleteEvent = new PropertyChangeEvent(this, 
               PROPERTYCHANGE_REGISTRY_DELETED, _serviceRegistry, null);
            // The inner class is not static, so it reaches the enclosing action's listeners
            // through DeleteServiceRegistryAction.this; the event source is this runnable, not the
            // action.
            DeleteServiceRegistryAction.this.notifyListeners(deleteEvent);
         } 
         catch (ServiceException sex)
         {
            String msg = sex.getLocalizedMessage();
            
            if (msg == null)
            {
               msg = "";
            }
            
            MessageUtil.displayMessage(Message.format(RB.getResources(), 
               "DeleteServiceRegistryAction.failed.ex.fmt.txt", 
               name, msg), 0);
         }
         catch (RemoteException rex)
         {
            MessageUtil.displayRemoteExceptionMessage(rex);
         }
      }      
   }
}
