/*
 * Deletes a Tree from the metadata repository: each member component is deleted first with its own
 * deleter, then the tree itself is added to the list of objects for the inherited deletion. The
 * template registered under "Tree" tells the deletion to remove the tree's Properties and Members
 * along with it. The flag given at construction decides whether service-dependency checks run,
 * both in verifyIsOKToDelete and before members are deleted. Member services are deleted with
 * their own dependency checks turned off.
 */
package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The <code>DeploymentGroupDeleter</code> class provides methods to delete a <code>Tree</code>
 * and its contents from a metadata repository. <br>
 * <br>
 * The <code>Tree</code> deleted by this object and the objects it refers to are deleted using the
 * following template:<br>
 * <br>
 * <code>   &lt;Tree&gt;   &lt;Properties/&gt;   &lt;Members/&gt;&lt;/Tree&gt;</code><br>
 */
final class DeploymentGroupDeleter
    extends RootDeleter
{
    /**
     * Registered under the "Tree" key, so the deletion of a Tree also removes the objects reached
     * through its Properties and Members associations.
     */
    private static final String DELETE_TEMPLATE_TREE = "<Tree>   <Properties/>   <Members/></Tree>";

    /**
     * Matched against each ServiceType's interface name; a member service with a matching type
     * gets the event broker deleter instead of the plain ServiceDeleter.
     */
    private static final String EVENT_BROKER_SERVICE_INTERFACE = "com.ralnoro.services.events.broker.EventBrokerServiceInterface";

    private boolean _isValidatingServiceDependencies = true;

    /**
     * @param tree the <code>Tree</code> to delete
     * @param isValidatingServiceDependencies whether to verify that no services depend on the tree
     */
    DeploymentGroupDeleter(Tree tree, boolean isValidatingServiceDependencies)
    {
        super(tree);
        _isValidatingServiceDependencies = isValidatingServiceDependencies;
    }

    /**
     * Add the template for the delete.  This is the <code>Tree</code>
     * and its contents.
     * @throws ServiceException
     */
    protected void addDeletionTemplates( Map deletionTemplateMap )
        throws ServiceException
    {
        // The base templates go in first, so the "Tree" entry put next replaces any "Tree" entry
        // the base added.
        super.addDeletionTemplates(deletionTemplateMap);
        deletionTemplateMap.put( "Tree", DELETE_TEMPLATE_TREE );
    }

    protected void verifyIsOKToDelete() throws DependentServicesException {
        
        // When the flag is false no check runs and the method returns without throwing.
        if (_isValidatingServiceDependencies)
        {
            Tree tree = null;
            try
            {
                // A root that is not a Tree raises ClassCastException, which is rethrown as
                // DependentServicesException carrying its message.
                tree = (Tree) getRoot();
                java.util.List trees = new ArrayList(1);
                trees.add(tree);
                ServiceDeployments.verifyNoDependentServices(trees);
            }
            catch (ClassCastException e)
            {
                throw new DependentServicesException(e, e.getLocalizedMessage(), null, null);
            }
        }
    }
    
    protected void deleteMetadataObjects(java.util.List deletedObjects)
        throws com.ralnoro.services.ServiceException {

        try {
            // Members are deleted and the tree is appended to deletedObjects before the super
            // call, so the inherited deletion receives the tree in its list.
            deleteTree(deletedObjects);
            
            super.deleteMetadataObjects(deletedObjects);
            
        } catch (ClassCastException e) {
            // A root that is not a Tree ends up here as a ServiceException.
            throw new ServiceException(e);
        }
    }

    private void deleteTree(java.util.List deletedObjects)
    throws com.ralnoro.services.ServiceException
    {
        // Set by the catch blocks below so the finally block can log and rethrow one
        // ServiceException for any of the four caught types.
        Exception exception = null;
        String name = null;
        try
        {
            Tree tree = (Tree) getRoot();
            // With a null root nothing is deleted, nothing is added to deletedObjects and no error
            // is raised.
            if (tree != null)
            {
                // These variables are for messagecreation in a finally block
                // IF we have an exception
                name = tree.getName();
                
                java.util.List trees = new ArrayList(1);

                if (_isValidatingServiceDependencies)
                {
                    ServiceDeployments.verifyNoDependentServices(trees);
                }
                
                // try to delete service by service
                java.util.List membersList = tree.getMembers();
                int numMembers = membersList.size();
                DeployedComponent[] deployedComponents = new DeployedComponent[numMembers];
                deployedComponents = (DeployedComponent[]) membersList.toArray(deployedComponents);
                numMembers = deployedComponents.length;
                DeployedComponent deployedComponent = null;
                ServiceComponent serviceComponent = null;
                for (int i = 0; i < numMembers; i++)
                {
                    deployedComponent = deployedComponents[i];
                    // Null entries in the member list are skipped.
                    if (deployedComponent != null)
                    {
                        if (deployedComponent instanceof ServiceComponent)
                        {
                            //delete service
                            serviceComponent = (ServiceComponent) deployedComponent;
                            if (isEventBrokerService(serviceComponent)) {
                                // The false argument keeps each member service's deleter from
                                // running its own dependency check.
                                new EventBrokerServiceComponentDeleter(serviceComponent, false).delete();
                            } else {
                                new ServiceDeleter(serviceComponent, false).delete();
                            }
                        }
                        else
                        {
                            //delete all non-service deployed components
                            new RegistryDeleter(deployedComponent).delete();
                        }
                    }
                }

                // now mark the tree itself for deletion
                deletedObjects.add(tree);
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
        finally
        {
            // Only the four caught types set this; any other exception, such as a ServiceException
            // from a member deleter, passes through the finally block unchanged.
            if (exception != null)
            {
                // name is still null if the failure came before getName returned, for example when
                // the root is not a Tree.
                String msg = Message.format(RB.getResources(), "DeploymentGroupDeleter.delete.ex.fmt.txt", name);
                Logger.getLogger(DeploymentGroupDeleter.class).error(msg, exception);
                throw new ServiceException(exception, msg);
            }
        }
    }

    // Returns whether any of the component's service types is the event broker service interface.
    private static boolean isEventBrokerService(
        ServiceComponent serviceComponent)
        throws MdException
    {
        boolean isEventBrokerService = false;
        try
        {
            // A null component counts as not being an event broker.
            if (serviceComponent != null)
            {
                java.util.List serviceTypeList = serviceComponent.getServiceTypes();
                int numServiceTypes = serviceTypeList.size();
                ServiceType[] serviceTypes = new ServiceType[numServiceTypes];
                serviceTypes = (ServiceType[]) serviceTypeList.toArray(serviceTypes);
                numServiceTypes = serviceTypes.length;
                ServiceType serviceType = null;
                String interfaceName = null;
                for (int i = 0; i < numServiceTypes; i++)
                {
                    serviceType = serviceTypes[i];
                    interfaceName = serviceType.getInterfaceName();
                    // Service types without an interface name are skipped; the first match ends
                    // the loop.
                    if (interfaceName != null)
                    {
                        if (EVENT_BROKER_SERVICE_INTERFACE.equals(interfaceName))
                        {
                            isEventBrokerService = true;
                            break;
                        }
                    }
                }
            }
        }
        catch (RemoteException e)
        {
            // Wrapping as MdException lets deleteTree's MdException catch turn it into a logged
            // ServiceException.
            throw new MdException(e);
        }
        return isEventBrokerService;
    }

}
