package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.DependentServicesException;
import com.ralnoro.services.deployment.ServiceDeployments;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.beans.PropertyChangeEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Action that deletes one Service component. The target comes from a ServiceItem, a
 * NodeServiceComponent or a ServiceComponent given directly; if none yields a ServiceComponent,
 * run() fails on a null target.
 */
public class DeleteServiceAction extends DeleteAction
{
   public static final String
      /**
       * PropertyChangeEvent description indicating a Service has been deleted.
       * The "newValue" of NULL indicates the service has been successfully 
       * deleted.
       * */
      PROPERTYCHANGE_SERVICE_DELETED = "svc.plugin.DeleteServiceAction:DELETED";
   
   public static final String
      METADATA_DELETION_TEMPLATE = "<ServiceComponent>"
         + "<Properties><Property>"
         + "<OwningType><PropertyType/></OwningType>"
         + "<StoredConfiguration><TextStore/></StoredConfiguration>"
         + "<Resources/>"
         + "</Property></Properties>"
         + "</ServiceComponent>";

   /**
    * Transient, so it is null after deserialization; run() then throws a NullPointerException when
    * it reads the name.
    */
   private transient ServiceComponent _serviceComponent;
   
   private static final long 
      serialVersionUID = 3257288041306402866L;

   private static final String 
      ACTION_SHORT_DESCRIPTION = RB.getStringResource
         ("DeleteServiceAction.actionTooltip.txt");
   
   public DeleteServiceAction(final ServiceItem serviceItem)
   {
      super(ACTION_SHORT_DESCRIPTION, serviceItem);
      // A ServiceItem whose deployed component is not a ServiceComponent leaves the target null.
      if (serviceItem != null)
      {
         final DeployedComponent dc = serviceItem.getDeployedComponent();
         if (dc instanceof ServiceComponent)
         {
            _serviceComponent = (ServiceComponent)dc;
         }
      }
   }
   
   public DeleteServiceAction(NodeServiceComponent nodeService)
   {
      super(ACTION_SHORT_DESCRIPTION, nodeService);
      setServiceComponent(nodeService);
   }
   
   public DeleteServiceAction(ServiceComponent serviceComponent)
   {
      super(ACTION_SHORT_DESCRIPTION, (AbstractNode)null);
      _serviceComponent = serviceComponent;
   }
   
   /**
    * Shows a progress dialog and deletes the service through OpRequestUI. Failures while building
    * the request are shown here; failures during deletion are shown by ServiceDeleterRunnable.
    */
   public void run()
   {
      String name = null;
      try
      {
         name = _serviceComponent.getName();
         OpRequestUI opRequest = new OpRequestUI(Workspace.getWorkspace(), 
            Message.format(RB.getResources(), 
            "DeleteServiceAction.progressMsg.fmt.txt", name), 
            RB.getStringResource("DeleteServiceAction.progressTitle.txt"));
         Runnable serviceDeleter = new ServiceDeleterRunnable(_serviceComponent);
         opRequest.execute(serviceDeleter, null);
      }
      catch (IllegalArgumentException iaex)
      {
         MessageUtil.displayMessage(iaex.getLocalizedMessage(), 0);
      }
      catch (RemoteException rex)
      {
         MessageUtil.displayRemoteExceptionMessage(rex);
      }
   }   

   /**
    * Prefers the ServiceItem name over the node name, and returns an empty string when neither is
    * present.
    */
   public String getConfirmPrompt()
   {
      String msg = "";
      String serviceOfInterest = null;

      ServiceItem si = getServiceItem();
      AbstractNode abstrNode = getNode();

      if (si != null)
      {
         serviceOfInterest = si.getName();
      }
      else if (abstrNode != null)
      {
         serviceOfInterest = abstrNode.getName();
      }
      
      if (serviceOfInterest != null)
      {
          msg = Message.format(RB.getResources(), 
             "DeleteServiceAction.ConfirmPrompt.service.fmt.txt", 
             RB.getStringResource("DeleteServiceAction.service.txt"), 
             serviceOfInterest);
      }

      return msg;
   }

   /**
    * Deletes a Service, validating its dependent services first. The Service 
    * to delete must be a <code>com.ralnoro.metadata.remote.ServiceComponent</code>.
    * 
    * @param serviceComponent the Service to be deleted. 
    * @throws DependentServicesException if other services depend on the 
    * Service.
    * @throws ServiceException if the object to be deleted is not an instance
    * of <code>com.ralnoro.metadata.remote.ServiceComponent</code>, or if an error 
    * occurs that prevents the successful deletion of the Service.
    */
   public static void delete(final Root serviceComponent) 
      throws DependentServicesException, ServiceException
   {
      // Always validates dependents, so deletion is refused while other services use this one.
      delete(serviceComponent, true);
   }
   
   /**
    * Deletes a Service. The Service to delete must be a 
    * <code>com.ralnoro.metadata.remote.ServiceComponent</code>.
    *
    * @param serviceComponent the Service to be deleted. 
    * @param isValidatingDependentServices indicates whether dependent 
    * services are validated before <code>serviceComponent</code> is deleted.
    * @throws ServiceException if the object to be deleted is not an instance
    * of <code>com.ralnoro.metadata.remote.ServiceComponent</code>, or if an error 
    * occurs that prevents the successful deletion of the Service.
    */
   public static void delete(Root serviceComponent, boolean isValidatingDependentServices) 
      throws ServiceException
   {
      // The cast is inside the try so a non-ServiceComponent becomes a ServiceException, as the
      // contract states.
      try
      {
        ServiceDeployments.deleteService((ServiceComponent)serviceComponent, isValidatingDependentServices);
      }
      catch (ClassCastException cc)
      {
         throw new ServiceException(cc, cc.getLocalizedMessage());
      }
      catch (IllegalArgumentException iae)
      {
         throw new ServiceException(iae, iae.getLocalizedMessage());
      }
   }
   
   /**
    * Indicates if other services depend on the specified Service, and 
    * optionally lists the names of the dependent services in a warning 
    * dialog.
    * 
    * @param service the Service in question. All dependents of this Service will
    * be considered.
    * @param servicesToExclude a set of services to exclude from consideration.
    * NULL may be passed in for this parameter and is ignored.
    * @param isPresentWarningDialog indicates whether or not a dialog will be 
    * displayed if there are any dependent services.
    * 
    * @return true if there is at least one dependent service; false otherwise.
    * @throws MdException for a metadata exception.
    * @throws RemoteException if there is a connection error.
    */
   public static final boolean hasDependentServices(
      final ServiceComponent service, final Set servicesToExclude, 
      final boolean isPresentWarningDialog) 
      throws MdException, RemoteException
   {
      // Determine if any dependent services exist.
      Set deps = getDependentServices(service);
      // Matching uses equals against each dependent, so the excluded objects must compare equal to
      // the ServiceComponents that getDependentServices returns.
      if (servicesToExclude != null) 
      {
         if (servicesToExclude.size() > 0) 
         {
            // Remove the excluded services from the dependent services.
            Iterator iter = servicesToExclude.iterator();
            Iterator iter2 = null;
            Object o = null;
            while (iter.hasNext()) 
            {
               o= iter.next();
               iter2 = deps.iterator();
               while (iter2.hasNext()) 
               {
                  if (o.equals(iter2.next())) 
                  {
                     iter2.remove();
                  }
               }
            }
         }
      }

      // getDependentServices never returns null; the null check only guards later changes.
      final int nDependentServices = (deps != null) ? deps.size() : 0;
      // Check if the set now has any services in it.
      boolean hasDependentServices = (nDependentServices > 0);
      
      // The dialog lists the dependents left after exclusion. For example, 3 dependents with 1
      // excluded reports a count of 2.
      if (hasDependentServices && isPresentWarningDialog) 
      {
         List dependentServices = new ArrayList(nDependentServices);
         Iterator iter = deps.iterator();
         while (iter.hasNext()) 
         {
            dependentServices.add(((Root)iter.next()).getName());
         }
         
         String msg = Message.format(RB.getResources(), 
            "DeleteServiceAction.DependedUpon.fmt.txt", 
            service.getName(), new Integer(nDependentServices));

         MessageUtil.displayListMessage(msg, dependentServices, 2);
      }
      
      return hasDependentServices;
   }

   /**
    * Returns the set of services that use the Service represented by the 
    * <code>serviceComponent</code>.
    * 
    * @param serviceComponent the ServiceComponent in question.
    * @return set containing all services that use the specified Service.
    * 
    * @throws MdException for a metadata exception.
    * @throws RemoteException if there is a communications error.
    */
   private static Set getDependentServices(final ServiceComponent serviceComponent)
      throws MdException, RemoteException
   {
      // A HashSet, so a component listed more than once among the users is counted once.
      Set dependentList = new HashSet(5);
      
      Iterator iter = serviceComponent.getUsedByComponents().iterator();
      Object obj = null;
      while (iter.hasNext()) 
      {
         obj = iter.next();
         // Only ServiceComponents count as dependent services.
         if (obj instanceof ServiceComponent) 
         {
            final ServiceComponent dependentComponent = (ServiceComponent)obj;
            dependentList.add(dependentComponent);
         }
      }
      return dependentList;
   }
   
   public final ServiceComponent getServiceComponent() 
   { 
      return _serviceComponent; 
   }

   /**
    * A null node leaves the target unset.
    */
   private final void setServiceComponent(final NodeServiceComponent nsc)
   {
      if (nsc != null) 
      {
         _serviceComponent = nsc.getServiceComponent();
      }
   }
   
   /**
    * Inner class so it can notify the enclosing action's listeners.
    */
   private class ServiceDeleterRunnable implements Runnable
   {
      private ServiceComponent _service;
      
      private ServiceDeleterRunnable()
      {
      }
      
      private ServiceDeleterRunnable(final ServiceComponent service)
      {
         _service = service;
      }
      
      /**
       * A null target returns quietly without a message or an event. The DELETED event fires only
       * after delete() returns without an exception; its old value is the deleted component and
       * its new value is null.
       */
      public void run()
      {
         String name = null;
         try
         {
            if (_service == null)
            {
               return;
            }
            
            name = _service.getName();
            delete(_service);
            final PropertyChangeEvent deleteEvent = new PropertyChangeEvent(this, 
               PROPERTYCHANGE_SERVICE_DELETED, _service, null);
            DeleteServiceAction.this.notifyListeners(deleteEvent);
         } 
         catch (DependentServicesException der)
         {
            // Dependents found by validation are shown as a warning rather than as an error.
            MessageUtil.displayMessage(der.getLocalizedMessage(), 2);
         }
         catch (ServiceException sex)
         {            
            String msg = sex.getLocalizedMessage();
            
            // A null message would otherwise be formatted into the dialog text; an empty string
            // keeps it blank.
            if (msg == null)
            {
               msg = "";
            }
            
            MessageUtil.displayMessage(Message.format(RB.getResources(), 
               "DeleteServiceAction.delete.ex.fmt.txt", name, msg), 0);
         }
         catch (RemoteException rex)
         {
            MessageUtil.displayRemoteExceptionMessage(rex);
         }
      }      
   }
}
