package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.NamedService;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The <code>RegistryDeleter</code> class is a helper class for using the 
 * <code>RootDeleter</code> to delete a SAS Foundation Registry DeployedComponent object.
 * @see com.ralnoro.services.deployment.RootDeleter
 */
final class RegistryDeleter extends RootDeleter {
        
    /**
     * Delete template for the DeployedComponent object.
     */
    private static final String DELETE_TEMPLATE_SERVICE_REGISTRY = "<DeployedComponent>"
            + "   " + PROPERTIES
            + "   <NamedServices/>"
            + "</DeployedComponent>";
        
        
    /**
     * Sole constructor.
     * @param deployedComponent The DeployedComponent instance to be deleted.
     */
    RegistryDeleter(DeployedComponent deployedComponent) {
        super(deployedComponent);
    }
    
    
    /**
     * Adds the metadata deletion templates for the objects that are associated 
     * with a DeployedComponent object of the SAS Foundation Registry.  This is
     * comprised of a Root object, Property objects, and the DeployedComponent 
     * itself.
     * @exception ServiceException The exception that is thrown if there's a general
     *     service error.
     */
    protected void addDeletionTemplates(Map deletionTemplateMap)
    throws ServiceException {
        // The superclass puts Root, Property and TextStore first; the puts below then overwrite
        // the Property and TextStore entries with the same template strings.
        super.addDeletionTemplates(deletionTemplateMap);
        String deleteTemplate = DELETE_TEMPLATE_SERVICE_REGISTRY;
        // Keys are class names, so each key holds one template; putting a second template under
        // the same key replaces the first.
        deletionTemplateMap.put("DeployedComponent", deleteTemplate);
        deleteTemplate = getDeleteTemplateLocalizedResource();
        deletionTemplateMap.put("LocalizedResource", deleteTemplate);
        deleteTemplate = getDeleteTemplateTextStore();
        deletionTemplateMap.put("TextStore", deleteTemplate);
        deleteTemplate = getDeleteTemplateProperty();
        deletionTemplateMap.put("Property", deleteTemplate);
    }
    
    
    /**
     * Deletes the metadata objects which are associated with the DeployedComponent
     * object of the SAS Foundation Registry that is to be deleted.  
     * The associated objects are collected in the list and then deleted by the
     * superclass implementation.
     * @param deletedObjects The List to which the metadata objects that are associated
     *     with the DeployedComponent objects of the SAS Foundation Registry are added.
     */
    protected void deleteMetadataObjects(List deletedObjects)
    throws ServiceException {
        Exception exception = null;
        String name = null;
        try {
            // Collect the associated objects; the superclass deletes them.
            DeployedComponent deployedComponent = (DeployedComponent)getRoot();
            name = deployedComponent.getName();
            // NamedServices are queued before service types so they precede them in the list
            // handed to the factory.
            RegistryDeleter.deleteNamedServices(deployedComponent.getNamedServices(), deletedObjects);
            ServiceDeleter.addServiceTypesForDeletion(deletedObjects, deployedComponent);
            // Delete the Root-specific items after the rest.
            super.deleteMetadataObjects(deletedObjects);
        }
        catch (MdException e) {
            exception = e;
        }
        catch (RemoteException e) {
            exception = e;
        }
        catch (ClassCastException e) {
            exception = e;
        }
        finally {
            // MdException, RemoteException and a failed cast of the root to DeployedComponent are
            // all logged and rethrown as one ServiceException naming the component; name stays
            // null if getName() was never reached.
            if (exception != null) {
                String msg = Message.format(RB.getResources(), 
                        "RegistryDeleter.delete.ex.fmt.txt", name);
                Logger.getLogger(RegistryDeleter.class).error(msg, exception);
                throw new ServiceException(exception, msg);
            }
        }
    }
    
    
    /**
     * Deletes the NamedService objects which are associated with a DeployedComponent 
     * object in the SAS Foundation Registry that is to be deleted.  
     * Note: The objects are not actually deleted here; they are only added 
     *     to the deleted metadata objects list.
     * @param namedServiceList List containing the NamedService objects that 
     *     are associated with a DeployedComponent object in the SAS Foundation 
     *     Registry.
     * @param deletedObjects List to which the metadata objects that are associated
     *     with the DeployedComponent objects in the SAS Foundation Registry are added.
     */
    private static void deleteNamedServices(List namedServiceList, List deletedObjects)
    throws MdException {
        NamedService namedService = null;
        MdStore mdStore = null;
        try {
            // The list size only presizes the two working lists; an empty list skips both loops
            // and sends no update.
            int numNamedServices = namedServiceList.size();
            List removedServices = new ArrayList(numNamedServices);
            Iterator iter = namedServiceList.iterator();
            List namedComponents = new ArrayList(numNamedServices);
            ServiceComponent serviceComponent = null;
            while (iter.hasNext()) {
                namedService = (NamedService)iter.next();
                deletedObjects.add(namedService);
                // Two lists receive the same components; only namedComponents is read afterwards.
                namedComponents.add(namedService.getNamedComponent());
                removedServices.add(namedService.getNamedComponent());
                // Break the association so the ServiceComponent 
                // can be deleted.
                namedService.setNamedComponent(null);
                mdStore = namedService.getObjectStore();
                RootDeleter.deleteProperties(namedService, deletedObjects);
                // Removing through the iterator empties the caller's NamedService list while it is
                // being walked; calling remove() on the list directly would break the iteration.
                iter.remove();
            }  
            // Look at the ServiceComponent objects for the NamedService
            // objects that were deleted and clear their IsRemotelyAccessible
            // attribute if they no longer have any service names.
            iter = namedComponents.iterator();
            while (iter.hasNext()) {
                serviceComponent = (ServiceComponent)iter.next();
                // A component whose service names are now empty stops being remotely accessible;
                // components that still have names keep the flag.
                if (serviceComponent.getServiceNames().size() == 0) {
                    if (serviceComponent.getIsRemotelyAccessible() == 1) {
                        serviceComponent.setIsRemotelyAccessible(0);
                        // mdStore ends up as the store of the last object touched; one store is
                        // assumed for every object here.
                        mdStore = serviceComponent.getObjectStore();
                    }
                }
            }
            if (mdStore != null) {
                // A single update call commits all the unlinking and flag changes made above.
                mdStore.updatedMetadataAll();
            }
        }
        catch (RemoteException e) {
            throw new MdException(e);
        }
    }
   
}
