package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.services.util.MemberTracker;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;

/**
 * Association tab for associating a service with service registries through
 * named services.
 */
final class ServiceNamesPropertyTab2 extends AbstractNamedServicePropertyTab
{
    private static final long serialVersionUID = 3978987678207457072L;

    /** The service being edited. */
    private transient ServiceComponent _service;

    /**
     * Constructs the tab without a group node.
     * @param svc the service being edited. Cannot be <code>null</code>.
     * @throws IllegalArgumentException on an invalid service
     */
    ServiceNamesPropertyTab2(final int viewType, ServiceComponent svc) throws MdException, IllegalArgumentException
    {
      // Note the argument order differs between the two constructors.
      this(svc, viewType, null);
    }

    /**
     * @param svc the service being edited.
     * @param viewType the type of property tab, e.g. wizard (0) or create (1)
     * @param groupNode the associated group node, or <code>null</code>.
     * @throws IllegalArgumentException on an invalid service.
     */
    ServiceNamesPropertyTab2(ServiceComponent svc, final int viewType, final NodeGroup groupNode) throws MdException, IllegalArgumentException {
      super(viewType
        ,RB.getStringResource("ServiceNamesPropertyTab2.tabName.txt")
        ,RB.getStringResource("ServiceNamesPropertyTab2.selectorBorderTitle.txt")
        ,RB.getStringResource("ServiceNamesPropertyTab2.sourceLabel.txt")
        ,RB.getStringResource("ServiceNamesPropertyTab2.targetLabel.txt")
        ,RB.getStringResource("ServiceNamesPropertyTab2.selectorTooltip.txt")
        ,groupNode
        );

      // Done after super, so a null service is rejected only after the base tab has been built.
      setService(svc);
    }
    
    protected void setHelpTopic() {
      int viewType = getViewType();
      // view type 0 is the wizard
      if (viewType == 0)
        this.setHelpTopic(HelpKeys.get("t.serviceNamesTabWizard.help"));
      else
        this.setHelpTopic(HelpKeys.get("t.serviceNamesTab.help"));
    }

    /**
     * Specifies the cell renderer for the table element. This
     * must be implemented by a derived class. Implements a pattern typically
     * called the <i>template method pattern</i>.
     * 
     * @return renders the name of the item and its icon in the Table Element.
     */
    protected ListCellRenderer getListCellRenderer()
    {
      return new ServiceRegistryListCellRenderer();
    }

    /**
     * Override the super's action.
     * 
     * @exception MdException
     *                if the action cannot be created.
     */
    protected AbstractAction getNewAction() throws MdException {

       
      // A cached action from the superclass is reused; the group case below caches its new action,
      // the tree case does not, so it is rebuilt on each call.
      AbstractAction newAction = super.getNewAction();
      if (null == newAction) {
        try {
          NodeGroup parentNodeGroup = getGroupNode();
          com.ralnoro.metadata.remote.Tree parentTree = getTree();
          if (null != parentNodeGroup) {
            String repositoryId = parentNodeGroup.getContext();
            newAction = new NewServiceRegistryAction(parentNodeGroup, repositoryId);
            super.setNewAction(newAction);
          }

          // In the create view (1), offer a new service action for the tree.
          else if (null != parentTree && getViewType() == 1) {
            // Use the default repository id.
            newAction =  new NewServiceAction(parentTree, Workspace.getWorkspace().getDefaultRepository().getFQID());
          }
          // The listener lets a registry created through this action appear in the table at once.
          if (null != newAction)
            newAction.addPropertyChangeListener(new NewServiceRegistryListener());
        } catch (RemoteException re) {
          throw new MdException(re);
        } catch (IllegalArgumentException ia) {
          // IllegalArgumentException from action construction is wrapped so callers see only
          // MdException.
          throw new MdException(ia);
        }
      }
      return newAction;
    }

    /**
     * Adds a newly created service registry to the table. It is added to the
     * assigned list if it already holds one of this service's named services,
     * otherwise to the available list.
     */
    void addServiceRegistry(final DeployedComponent newDeployedComp) {

      if (null != newDeployedComp) {
        try {
          MdStore thisStore = _service.getObjectStore();
          // A registry from another object store is looked up by FQID in this service's store, so
          // both lists hold objects from one store.
          DeployedComponent storeDeployedComponent = 
            newDeployedComp.getObjectStore().equals(thisStore)
                ? newDeployedComp 
                : (DeployedComponent)thisStore.getObject(newDeployedComp.getFQID());

          com.ralnoro.metadata.remote.NamedService ns = null;
          Object obj = null;
          
          boolean isAssigned = false;

          List selectedList = _service.getServiceNames(true);
          for (Iterator it = selectedList.iterator(); it.hasNext();) {
            obj = it.next();
            if (obj instanceof com.ralnoro.metadata.remote.NamedService) {
              ns = (com.ralnoro.metadata.remote.NamedService)obj;

              // Check whether the service registry already holds this
              // named service.
              if (storeDeployedComponent.getNamedServices().contains(ns)) {
                // The tracker counts as a new association only when the matching named service is
                // itself new.
                addAssigned(new MemberTracker(storeDeployedComponent, !ns.isNewObject()));
                isAssigned = true;
                break;
              }
            }
          }

          // Not bound to this service; just add a new instance to the
          // available list.
          if (!isAssigned) {
            addAvailable(new MemberTracker(storeDeployedComponent, true));
          }

        } catch (MdException ex) {
          MessageUtil.displayMessage(ex.getLocalizedMessage());
        } catch (RemoteException re) {
          MessageUtil.displayRemoteExceptionMessage(re);
        }
      }
    }

    /**
     * Commits the changes i.e. removal of binding and/or addition of bindings
     * to the metadata store.
     * 
     * @exception MdException
     *                when something goes wrong
     * @exception RemoteException
     *                when something goes wrong.
     */
    public void moveDataToStore() throws MdException, RemoteException {
      // Additions are processed before removals; each tracker is reset once handled so a repeated
      // commit does not redo it.
      if (hasDataChanged()) {
        Object obj = null;
        MemberTracker tracker = null;
        CMetadata assnEntity = null;
        DeployedComponent serviceRegistry = null;
        Enumeration e = getAssigned();

        // Look at any possible additions to service name association.
        while (e.hasMoreElements()) {
          obj = e.nextElement();
          if (obj instanceof MemberTracker) {
            tracker = (MemberTracker)obj;
            if (tracker.isNewAssociation()) {

              assnEntity = tracker.getMetadata();
              if (assnEntity instanceof DeployedComponent) {
                serviceRegistry = (DeployedComponent)assnEntity;
                // Determine if these services are already associated... if this
                // was previously in the list
                if (getNamedServices(serviceRegistry, _service).size() == 0) {
                  newNamedService(serviceRegistry, _service, (MdObjectStore)_service.getObjectStore());
                }
                tracker.reset();
              }
            }
          }
        }

        // Look at any possible subtractions from the service name association.
        e = getAvailable();
        while (e.hasMoreElements()) {
          obj = e.nextElement();
          if (obj instanceof MemberTracker) {
            tracker = (MemberTracker)obj;
            if (tracker.isNewDisassociation()) {

              assnEntity = tracker.getMetadata();
              if (assnEntity instanceof DeployedComponent) {
                serviceRegistry = (DeployedComponent)assnEntity;
                removeNamedServices(serviceRegistry);
                tracker.reset();
              }
            }
          }
        }
      }
    }

    /**
     * Removes the named service for the supplied service. 
     * 
     */
    private void removeNamedServices(DeployedComponent serviceRegistry) throws IllegalArgumentException, MdException, RemoteException {

      // Checked first, since the registry's named-service list is read immediately.
      if (null == serviceRegistry) {
        throw new IllegalArgumentException("A service registry must be specified.");
      }

      List namedServices = serviceRegistry.getNamedServices();
      Object obj = null;
      com.ralnoro.metadata.remote.NamedService dm = null;

      for (Iterator it = _service.getServiceNames().iterator(); it.hasNext();) {
        obj = it.next();
        if (obj instanceof com.ralnoro.metadata.remote.NamedService) {
          dm =(com.ralnoro.metadata.remote.NamedService)obj;
          // The name is unbound from this registry's list; this list is treated as live.
          if (namedServices.contains(dm)) {
            namedServices.remove(dm);
          }
          
          // If the named service is no longer bound to any naming service,
          // then remove it as well.
          if (0 == dm.getNamingServices().size()) {
            // Removed through the iterator so the loop can continue, then deleted from metadata.
            it.remove();
            dm.delete();
          }
        }
      }
    }

    /**
     * Add the service registries bound to this service's names to the list of
     * assigned members.
     * 
     * @exception MdException
     *                if the factory cannot perform its side of the street.
     * @exception RemoteException
     *                when something goes wrong.
     */
    public void populateAssigned() throws MdException, RemoteException {

      // Each naming service bound to any of the service's names becomes an assigned member; a
      // registry bound through several names is added once per name.
      List serviceList = _service.getServiceNames(true);
      com.ralnoro.metadata.remote.NamedService serviceName = null;
      Object obj = null;

      if (null != serviceList) {
        for (Iterator it = serviceList.iterator(); it.hasNext();) {
          obj = it.next();
          if (obj instanceof com.ralnoro.metadata.remote.NamedService) {
            serviceName = (com.ralnoro.metadata.remote.NamedService)obj;
            for (Iterator svcIterator = serviceName.getNamingServices().iterator(); svcIterator.hasNext();) {
              obj = svcIterator.next();
              if (obj instanceof DeployedComponent) {
                addAssigned(new MemberTracker((DeployedComponent)obj));
              }
            }
          }
        }
      }
    }

    /**
     * Add available elements that are not part of the target list.
     * 
     */
    protected void populateAvailable() {
      List availableList = getAvailableList();
      Object obj = null;
      for (Iterator it = availableList.iterator(); it.hasNext();) {
        obj = it.next();
        if (obj instanceof DeployedComponent) {
          addAvailable(new MemberTracker((DeployedComponent)obj));
        }
      }
    }

    /**
     * Gets the set of elements that can be associated.
     * 
     * @return a non-null list.
     */
    private List getAvailableList() {
      // Never null: errors are reported to the user and whatever was collected so far is returned.
      List eligible = new ArrayList(10);

      try {
        if (null != _service) {

          Object treeObj = null;
          com.ralnoro.metadata.remote.Tree tree = null;

          com.ralnoro.metadata.remote.SoftwareComponent swComponent = null;
          Object swCompObj = null;

          for (Iterator it = _service.getTrees().iterator(); it.hasNext();) {
            treeObj = it.next();
            if (treeObj instanceof com.ralnoro.metadata.remote.Tree) {
              tree = (com.ralnoro.metadata.remote.Tree)treeObj;

              for (Iterator iter2 = tree.getSoftwareComponents().iterator(); iter2.hasNext();) {
                swCompObj = iter2.next();
                if (swCompObj instanceof com.ralnoro.metadata.remote.SoftwareComponent) {
                  swComponent = (com.ralnoro.metadata.remote.SoftwareComponent)swCompObj;
                  // Only the first matching software component in each tree is used, because of
                  // the break.
                  if (Strings.equal(
                      "ABC1234567890",
                      swComponent.getClassIdentifier(), false, false)) {
                    getServiceRegistries(eligible, swComponent);
                    break;
                  }
                }
              }
            }
          }
        }
      } catch (MdException ex) {
        MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
      } catch (RemoteException re) {
        MessageUtil.displayRemoteExceptionMessage(re);
      }
      return eligible;
    }

    /**
     * Gets the list of service registries that are available corresponding to a
     * list of deployed components. Place these in the available list.
     * 
     * @param availableList
     *            list to accumulate available service registries.
     * @param swComponent
     *            a service registry software component.
     */
    private void getServiceRegistries(List availableList, com.ralnoro.metadata.remote.SoftwareComponent swComponent) {

      try {
        if (null != swComponent && null != availableList) {
          Object obj = null;
          com.ralnoro.metadata.remote.Tree tree = null;
          DeployedComponent dc = null;
          for (Iterator it = swComponent.getSoftwareTrees().iterator(); it.hasNext();) {
            obj = it.next();
            if (obj instanceof com.ralnoro.metadata.remote.Tree) {
              tree = (com.ralnoro.metadata.remote.Tree)obj;
              for (Iterator iter2 = tree.getMembers(true).iterator(); iter2.hasNext();) {
                obj = iter2.next();
                if (obj instanceof DeployedComponent) {
                  dc = (DeployedComponent)obj;
                  // Only members with this class identifier are taken, and only when not already
                  // tied to this service.
                  if (Strings.equal("ABC1313131313",
                    dc.getClassIdentifier(), false, false)) {
                    // Verify it isn't already part of this service.
                    if (!isAssociatedToService(dc)) {
                      availableList.add(dc);
                    }
                  }
                }
              }
            }
          }
        }
      } catch (MdException ex) {
        MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
      } catch (RemoteException re) {
        MessageUtil.displayRemoteExceptionMessage(re);
      }
    }

    /**
     * Returns true if there is already a named service on the service registry
     * representing this service.
     */
    private boolean isAssociatedToService(DeployedComponent dc)
    {
      boolean result = false;

      if (null != dc) {
        try {
          String existingServiceId= _service.getFQID();
          com.ralnoro.metadata.remote.NamedService namedSvc = null;
          DeployedComponent svcOnNamedService = null;
          Object obj = null;
          for (Iterator it = dc.getNamedServices().iterator(); it.hasNext();) {
            obj = it.next();
            if (obj instanceof com.ralnoro.metadata.remote.NamedService) {
              namedSvc = (com.ralnoro.metadata.remote.NamedService)obj;
              svcOnNamedService = namedSvc.getNamedComponent();
              if (null != svcOnNamedService) {
                // The FQID comparison decides whether the registry already names this service.
                if (Strings.equal(existingServiceId, namedSvc.getNamedComponent().getFQID(), false, false)) {
                  result = true;
                  break;
                }
              } else {
                // delete dangling NamedService objects
                namedSvc.delete();
              }
            }
          }
        } catch (MdException ex) {
          MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
        } catch (RemoteException re) {
          MessageUtil.displayRemoteExceptionMessage(re);
        }
      }
      return result;
    }

    private void setService(ServiceComponent svc) throws IllegalArgumentException {

      if (null == svc) {
        throw new IllegalArgumentException(RB.getStringResource("ServiceNamesPropertyTab2.invalidService.ex.txt"));
      }
      this._service = svc;
    }

    /**
     * Ensures the service is associated with at least one service registry.
     */
    public boolean validateData() {
      boolean result = false;

      ListModel targetList  = getTargetListModel();

      // A null target model counts as invalid.
      if (null != targetList)
        result = targetList.getSize() > 0;

      if (!result) {
        MessageUtil.displayMessage(RB.getStringResource(
          "ServiceNamesPropertyTab2.mustAssociateSvcToSvcRegistry.ex.txt"), 0);
      }

      return result;
    }

    /**
     * The listener which determines when service registry creation succeeds.
     */
    private final class NewServiceRegistryListener implements PropertyChangeListener
    {
      public void propertyChange(final PropertyChangeEvent pce) {
        // Determine if the user created a service registry on the fly; if so,
        // add it to the table.
        if (Strings.equal("NewServiceRegistryAction.RegistryAdded", pce.getPropertyName(), false, false)) {
          Object temp = pce.getNewValue();
          if (temp instanceof ServiceRegistry) {
            DeployedComponent dc = ((ServiceRegistry)temp).getDeployedComponent();
            addServiceRegistry(dc);
          }
        }
      }
    }
}
