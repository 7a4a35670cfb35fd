package com.ralnoro.solutions.cache;

import com.ralnoro.services.ServiceException;
import com.ralnoro.solutions.cdc.DataCacheListener;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;
import com.ralnoro.solutions.directives.DirectivesInterface;
import com.ralnoro.solutions.security.SecurityAuthorizationInterface;
import com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface;
import com.ralnoro.solutions.util.StaticRelationshipTree;

import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

/**
 * Methods common to various level caches.
 */

public interface ObjectCacheInterface
{
    /**
     * This method provides the hierarchy types in metadata.
     *
     * @return Collection of hierarchy types.
     */
    public Collection getHierarchyTypes()
        throws IOException, RemoteException;

    /**
     * This method provides a hierarchy in a data structure
     * that is easy to navigate.
     *
     * @param hierarchyType  The name of the hierarchy type as specified in metadata.
     * @param isPublished  Whether this is the published hierarchy.
     *
     * @return A StaticRelationshipTree object.
     */
    public StaticRelationshipTree getRelationshipTree(
        String hierarchyType,
        boolean isPublished
        )
            throws IOException, RemoteException;


    /**
     * Answers the libraries known to the metadata cache.
     */
    public List getOMRLibraries()
        throws IOException, RemoteException;

    /**
     * Implementations answer a list. ObjectCacheFactory reads only its first element, so an empty
     * list breaks that caller.
     */
    public ArrayList getOMRTableMetaData(String collection)
        throws IOException, RemoteException;


    /**
     * ObjectCacheFactory does not route its connection helpers through these methods; it calls
     * DataServicesFactory directly.
     */
    public Properties getConnectionProperties(String jndiName)
        throws IOException, RemoteException;

    public Properties getConnectionProperties(
        String jndiName,
        String userName)
            throws IOException, RemoteException;

    public Connection getConnection(
        String jndiName)
            throws IOException, SQLException, RemoteException;

    /**
     * When noPooling is true, a connection outside any pool is requested.
     */
    public Connection getConnection(
        String jndiName,
        boolean noPooling)
            throws IOException, SQLException, RemoteException;


    public Connection getConnection(
        Properties props)
            throws IOException, SQLException, RemoteException;

    public Connection getConnection(
        Properties props,
        boolean noPooling)
            throws IOException, SQLException, RemoteException;


    /**
     * Registers a listener for modification events of the named data cache. Only RemoteException
     * is declared, so implementations cannot report IOException here.
     */
    public void addDataCacheListener(
        DataCacheListener listener,
        String dataCacheName)
            throws RemoteException;

    /**
     * Announces a change to listeners registered for the event's cache.
     */
    public void fireDataCacheModificationEvent(
        DataCacheModificationEvent cEvent)
            throws IOException, RemoteException;

    /**
     * Removes the listener from every cache it was registered for, since no cache name is given.
     */
    public void removeDataCacheListener(
        DataCacheListener listener)
            throws RemoteException;


    /**
     * This function detect whether a component has actually been installed.
     *
     * @param component The name of the Component to be tested for installation.
     * @return boolean True if it is actually installed otherwise false.
     *
     * @throws IOException If a problem is encountered.
     */
    public boolean isComponentInstalled(String component)
        throws IOException, RemoteException;


    /**
     * This function gets the Directive
     *
     * @param component The name of the Component to be bound to as the Directive source.
     * @param directive The name of the Directive.
     * @return Returns a DirectivesInterface
     *
     * @throws IOException If a problem is encountered
     */
    public DirectivesInterface getDirective(String component, String directive)
        throws IOException, RemoteException;

    /**
     * This function gets the Directive Collection
     *
     * @param component The name of the Component to be bound to as the Directive source.
     * @param visibilityLevel "hidden" or "visible".
     * @return Returns a Collection of directives
     *
     * @throws IOException If a problem is encountered
     */
    public Collection getDirectives(String component, String visibilityLevel)
        throws IOException, RemoteException;


    /**
     * This function gets the DataSecurity,
     *
     * @return Returns the Data Security objects.
     *
     * @throws IOException If a problem is encountered
     */
    public Collection getDataSecurity()
        throws IOException, RemoteException;


    /**
     * This function gets the DataSecurity for an object type,
     *
     * @param objectType Object type.
     * @return Returns the security objects for a Solutions Object type
     *
     * @throws IOException If a problem is encountered
     */
    public Collection getDataSecurity(
        String objectType)
            throws IOException, RemoteException;


    /**
     * This function returns the SecurityAuthorizationInterface
     *
     * @return Returns a SecurityAuthorizationInterface object.
     *
     * @throws RemoteException
     */
    public SecurityAuthorizationInterface getSecurityAuthorization()
        throws RemoteException;


    /**
     * This function returns the authorized actions
     * @param objectId Object Identifier
     * @param userName User name
     * @return Properties object
     *
     * @throws IOException
     * @throws RemoteException
     */
    public Properties getAuthorizedActions(
        String objectId,
        String userName)
            throws IOException, RemoteException;


    /**
     * Implementations answer a list whose first element must be a UserContextInterface;
     * ObjectCacheFactory casts element 0 and fails on an empty list.
     */
    public ArrayList getReadOnlyMetadataUser()
        throws IOException, RemoteException;

    /**
     * Same contract as getReadOnlyMetadataUser: element 0 must be a UserContextInterface.
     */
    public ArrayList getRoleUser()
        throws IOException, RemoteException;

    /**
     * Same contract as getReadOnlyMetadataUser: element 0 must be a UserContextInterface.
     */
    public ArrayList getPublishUser()
        throws IOException, RemoteException;


    /**
     * This function gets the CDCObjectIdentifierInterface for a primary key.
     *
     * @param table Primary key
     *
     * @return Returns a CDCObjectIdentifierInterface
     *
     * @throws IOException If a problem is encountered
     */
    public CDCObjectIdentifierInterface getObjectIdentifierByPrimaryKey(
        String table)
            throws IOException, RemoteException;


    /**
     * Get History Actions.
     *
     * @param collectionName Collection Name
     * @return Hashtable object containing history actions.
     */
    public Hashtable getHistoryActions(
        String collectionName)
            throws IOException, RemoteException;

    /**
     * Get Object Types.
     *
     * @param collectionName Collection Name
     * @return Hashtable object containing object types for actions.
     */
    public Hashtable getObjectTypes(
        String collectionName)
            throws IOException, RemoteException;

    /**
     * Get Actions.
     *
     * @param collectionName Collection Name
     * @return Array of OMRAction objects.
     */
    public OMRAction[] getActions(String collectionName)
        throws IOException, RemoteException;


    /**
     * This function gets the metadata source
     *
     * @return Returns the metadata source XML.
     *
     * @throws ServiceException If a problem is encountered
     */
    public String getMetadataSourceXML()
        throws RemoteException, ServiceException;
}
