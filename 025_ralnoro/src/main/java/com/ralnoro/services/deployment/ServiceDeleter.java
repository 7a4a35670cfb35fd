/*
 * Deletes a ServiceComponent root and the metadata associated with it, as a RootDeleter subclass
 * that overrides its hooks. addDeletionTemplates registers one template for each metadata type.
 * verifyIsOKToDelete can refuse the deletion when other service components use this one.
 * deleteMetadataObjects first deletes ServiceType objects used only by this component, then
 * delegates to the superclass. The two static helpers, for the dependency check and the
 * ServiceType cleanup, can also be called without a deleter instance.
 */
package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.LocalizedResource;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryAdminInterface;
import com.ralnoro.services.discovery.FindServiceInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Delete a Service component and all metadata that is associated with that Service.
 *
 */
class ServiceDeleter extends RootDeleter {
    /**
     * Registered under the ServiceComponent key; it names the Properties and ServiceNames
     * associations of the root component, while the other keys take templates from inherited
     * getters.
     */
    private static final String DELETE_TEMPLATE_SERVICE = "<ServiceComponent>   <Properties/>   <ServiceNames/></ServiceComponent>";   /* NON-NLS */

    /**
     * When false, verifyIsOKToDelete skips the dependent-service check entirely.
     */
    private final boolean _isValidatingServiceDependencies;

    ServiceDeleter(ServiceComponent serviceComponent, boolean isValidatingServiceDependencies) {
        super(serviceComponent);
        _isValidatingServiceDependencies = isValidatingServiceDependencies;
    }

    /** {@inheritDoc} */
    protected void addDeletionTemplates(Map deletionTemplateMap) throws ServiceException {
        // Superclass templates are added first, so any key it also uses is overwritten by the
        // entries put below.
        super.addDeletionTemplates(deletionTemplateMap);
        String deleteTemplate = null;

        deleteTemplate = DELETE_TEMPLATE_SERVICE;
        deletionTemplateMap.put("ServiceComponent", deleteTemplate);

        deleteTemplate = getDeleteTemplateNamedService();
        deletionTemplateMap.put("NamedService", deleteTemplate);
        deleteTemplate = getDeleteTemplateLocalizedResource();
        deletionTemplateMap.put("LocalizedResource", deleteTemplate);
        deleteTemplate = getDeleteTemplateTextStore();
        deletionTemplateMap.put("TextStore", deleteTemplate);
        deleteTemplate = getDeleteTemplateProperty();
        deletionTemplateMap.put("Property", deleteTemplate);
    }

    /**
     * Adds any ServiceType objects that may be associated with the specified
     * DeployedComponent.
     *
     * @param deletedObjects a List to store the objects that must be deleted
     * @param deployedComponent the DeployedComponent whose ServiceType
     *            dependencies must be resolved
     */
    static final void addServiceTypesForDeletion(List deletedObjects, DeployedComponent deployedComponent) throws ServiceException {
        try {
            List serviceTypes = deployedComponent.getServiceTypes();
            Iterator iterServiceTypes = serviceTypes.iterator();
            ServiceType serviceType = null;
            Iterator iterResources = null;
            Property property = null;
            LocalizedResource localizedResource = null;
            while (iterServiceTypes.hasNext()) {
                serviceType = (ServiceType) iterServiceTypes.next();
                // A count of exactly one is taken to mean this component is the sole user. A
                // ServiceType shared with other components is removed through the iterator, which
                // also removes it from the list that getServiceTypes returned.
                if (serviceType.getDeployedComponents().size() == 1) {
                    // this is the only DeployedComponent that uses this
                    // ServiceType, so delete it along with its corresponding set
                    // of LocalizedAttributes
                    Iterator iter = serviceType.getLocalizedAttributes().iterator();
                    while (iter.hasNext()) {
                        property = (Property) iter.next();

                        // Each localized attribute is queued through deleteProperty, then each of
                        // its localized resources with their own properties, and then the resource
                        // itself.
                        RootDeleter.deleteProperty(property, deletedObjects);

                        iterResources = property.getResources().iterator();
                        while (iterResources.hasNext()) {
                            localizedResource = (LocalizedResource) iterResources.next();
                            RootDeleter.deleteProperties(localizedResource, deletedObjects);
                            deletedObjects.add(localizedResource);
                        }
                    }
                    // The ServiceType is queued after all of its attributes and resources.
                    deletedObjects.add(serviceType);
                } else {
                    // a ServiceType that has multiple DeployedComponent
                    // associations is not deleted
                    iterServiceTypes.remove();
                }
            }
            // delete the collected objects
            if (deletedObjects.size() > 0) {
                // Deletes everything in the list, including any objects the caller put there
                // beforehand; an empty list skips the call entirely.
                deployedComponent.getObjectStore().getFactory().deleteMetadataObjects(deletedObjects);
            }
        } catch (MdException ex) {
            throw new ServiceException(ex);
        } catch (RemoteException ex) {
            throw new ServiceException(ex);
        } catch (ClassCastException ex) {
            // A list element that is not a ServiceType, Property or LocalizedResource surfaces
            // here as a ServiceException.
            throw new ServiceException(ex);
        }
    }

    /** {@inheritDoc} */
    protected void verifyIsOKToDelete() throws ServiceException {
        // A root that is not a ServiceComponent becomes a ServiceException whose message carries
        // the cast exception's localized text, or an empty string when it has none. A
        // DependentServicesException or ServiceException from the check propagates unchanged,
        // because exception stays null.
        if (_isValidatingServiceDependencies) {
            ServiceComponent serviceComponent = null;

            Exception exception = null;
            try {
                serviceComponent = (ServiceComponent) getRoot();

                // An empty exclusion set means every service component that uses this one counts
                // as a dependent.
                verifyNoDependentServices(serviceComponent, new HashSet(0));
            } catch (ClassCastException ex) {
                exception = ex;
            } finally {
                if (exception != null) {
                    String detail = exception.getLocalizedMessage();
                    if (detail == null) {
                        detail = "";
                    }

                    throw new ServiceException(Message.format(RB.getResources(),
                                                              "ServiceDeleter.deleteValidation.ex.fmt.txt", detail));
                }
            }
        }
    }

    /** {@inheritDoc} */
    protected void deleteMetadataObjects(List deletedObjects) throws ServiceException {
        Exception exception = null;
        String name = null;
        try {
            DeployedComponent deployedComponent = (DeployedComponent) getRoot();
            // The name is read before the cleanup so that the error message can identify the
            // component; it stays null if the cast itself fails.
            name = deployedComponent.getName();
            addServiceTypesForDeletion(deletedObjects, deployedComponent);
            super.deleteMetadataObjects(deletedObjects);
        } catch (ClassCastException ex) {
            exception = ex;
        } catch (RemoteException ex) {
            exception = ex;
        } finally {
            if (exception != null) {
                final String msg = Message.format(RB.getResources(), "ServiceDeleter.delete.ex.fmt.txt", name);
                Logger logger = Logger.getLogger(ServiceDeleter.class);
                logger.error(msg, exception);
                // Only ClassCastException and RemoteException are logged and wrapped here; a
                // ServiceException from the helper or the superclass propagates directly.
                throw new ServiceException(exception, msg);
            }
        }
    }

    /**
     * Verifies that the specified ServiceComponent can be safely deleted. If
     * this ServiceComponent is referenced by other services, it is not safe to
     * delete. In that case, a DependentServicesException is thrown.
     *
     * @param serviceComponent the ServiceComponent that is to be deleted
     * @param servicesToExclude a Set of ServiceComponent objects that should 
     *            not be considered dependent services in this operation
     * @throws DependentServicesException if any other ServiceComponent objects
     *            are dependent upon the specified ServiceComponent
     * @throws ServiceException if any other error occurs
     * @see com.ralnoro.services.deployment.DependentServicesException
     */
    public static final void verifyNoDependentServices(ServiceComponent serviceComponent, Set servicesToExclude) throws DependentServicesException,
                                                                                                                        ServiceException {
        try {
            // a service that implements both the find service and the discovery admin
            // interfaces is not checked for dependent services
            List serviceTypes = serviceComponent.getServiceTypes();
            Iterator iter = serviceTypes.iterator();
            ServiceType serviceType = null;
            String findServiceInterface = FindServiceInterface.class.getName();
            String discoveryAdminInterface = DiscoveryAdminInterface.class.getName();
            boolean isFindService = false;
            boolean isDiscoveryAdmin = false;
            String interfaceName = null;
            // The scan stops as soon as both interface names have been seen.
            while (iter.hasNext()) {
                serviceType = (ServiceType) iter.next();
                interfaceName = serviceType.getInterfaceName();
                if (findServiceInterface.equals(interfaceName)) {
                    isFindService = true;
                    if (isDiscoveryAdmin) {
                        break;
                    }
                } else if (discoveryAdminInterface.equals(interfaceName)) {
                    isDiscoveryAdmin = true;
                    if (isFindService) {
                        break;
                    }
                }
            }
            
            // Only a component that implements both the find service and the discovery admin
            // interfaces skips the check; one that implements just one of them is still checked.
            if (!isFindService || !isDiscoveryAdmin) {
                Set dependentServices = getDependentServices(serviceComponent);
                // Each excluded service is removed from the dependent set by equals; a null or
                // empty exclusion set leaves it unchanged.
                if (servicesToExclude != null && servicesToExclude.size() > 0) {
                    iter = servicesToExclude.iterator();
                    Iterator iter2 = null;
                    Object nextService = null;
                    while (iter.hasNext()) {
                        nextService = iter.next();
                        iter2 = dependentServices.iterator();
                        while (iter2.hasNext()) {
                            if (nextService.equals(iter2.next())) {
                                iter2.remove();
                            }
                        }
                    }
                }

                final int numDependentServices = (dependentServices == null) ? 0 : dependentServices.size();
                if (numDependentServices > 0) {
                    // Only the first dependent in the set's iteration order is reported; since the
                    // set is a HashSet, which one that is is unspecified.
                    throw new DependentServicesException(serviceComponent, (DeployedComponent) dependentServices.iterator().next());
                }
            }
        } catch (MdException ex) {
            throw new ServiceException(ex);
        } catch (RemoteException ex) {
            throw new ServiceException(ex);
        }
    }

    /**
     * Keeps only the ServiceComponent instances among the components that use this one, with
     * duplicates collapsed by the HashSet. A RemoteException is converted to MdException, which
     * the caller then wraps as a ServiceException.
     */
    private static Set getDependentServices(ServiceComponent serviceComponent) throws MdException {
        Set dependentList = new HashSet(5);

        try {
            List usedByComponents = serviceComponent.getUsedByComponents();
            Iterator iter = usedByComponents.iterator();

            Object deployedComponent = null;
            while (iter.hasNext()) {
                deployedComponent = iter.next();
                // add the using service component to the set of
                // dependent services for this service
                if (deployedComponent instanceof ServiceComponent) {
                    dependentList.add(deployedComponent);
                }
            }
        } catch (RemoteException ex) {
            throw new MdException(ex);
        }
        return dependentList;
    }
}
