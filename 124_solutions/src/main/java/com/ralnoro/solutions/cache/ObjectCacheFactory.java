package com.ralnoro.solutions.cache;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.appcontext.ApplicationContext;
import com.ralnoro.solutions.cache.ejbs.interfaces.ObjectCache;
import com.ralnoro.solutions.cache.ejbs.interfaces.ObjectCacheHome;
import com.ralnoro.solutions.cdc.DataCacheListener;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;
import com.ralnoro.solutions.data.DataServicesFactory;
import com.ralnoro.solutions.directives.DirectivesInterface;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.security.SecurityAuthorizationInterface;
import com.ralnoro.solutions.security.SecurityAuthorizationMDI;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;
import com.ralnoro.solutions.services.metadata.SoftwareComponentRegistry;
import com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface;
import com.ralnoro.solutions.util.EJBFactory;
import com.ralnoro.solutions.util.EJBHomeFactory;
import com.ralnoro.solutions.util.NameKey;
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

import javax.naming.Context;

/**
 *  A facade object for the ObjectCache enterprise Java bean. Clients use
 *  its static methods to read objects from an internal metadata cache.
 *  A convenience method, {@link #getReadOnlyMetadataUser()} answers the identity 
 *  for a read-only SAS repository user. There is also a {@link #getPublishUser()} method
 *  that answers a publish user.
 */
public class ObjectCacheFactory
{
    /**
     * Holds no entries in this class; nothing here adds to it or reads from it.
     */
    static List connectionPools = new ArrayList();


    /**
     * Each call looks up the remote ObjectCache bean anew through EJBFactory; no reference is kept
     * between calls. Any failure in lookup or creation is printed and rethrown as an IOException
     * with the original as its cause.
     */
    protected static ObjectCache getObjectCache() throws IOException
    {
        try
        {
            return (ObjectCache)EJBFactory.getInstance().createRemoteEJB(ObjectCacheHome.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            IOException x = new IOException(e.getMessage());
            x.initCause(e);
            throw x;
        }
    }


    /**
     * Asks the remote cache for the hierarchy types. A RemoteException is printed and wrapped in
     * an IOException that keeps the original as its cause.
     */
    public static Collection getHierarchyTypes() throws IOException
    {
        Collection retval = null;
        ObjectCache objectCache = getObjectCache();

        try
        {
            retval = objectCache.getHierarchyTypes();
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            IOException x = new IOException(e.getMessage());
            x.initCause(e);
            throw x;
        }
        return retval;
    }

    /**
     * The strict flag is passed through unchanged to the remote getRelationshipTree call; remote
     * failures surface as IOException.
     */
    public static StaticRelationshipTree getRelationshipTree(String hierarchyType, boolean strict) throws IOException
    {
        StaticRelationshipTree retval = null;
        ObjectCache objectCache = getObjectCache();

        try
        {
            retval = objectCache.getRelationshipTree(hierarchyType, strict);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            IOException x = new IOException(e.getMessage());
            x.initCause(e);
            throw x;
        }
        return retval;
    }

    public static List getOMRLibraries() throws IOException
    {
        return getObjectCache().getOMRLibraries();
    }

    public static OMRTableMetaData getOMRTableMetaData(String tableName) throws IOException
    {
        // The remote call answers a list, and only its first element is used. An empty list makes
        // get(0) throw IndexOutOfBoundsException, not IOException.
        return (OMRTableMetaData)getObjectCache().getOMRTableMetaData(tableName).get(0);
    }

    /**
     * This and the connection methods below only delegate to DataServicesFactory; the object cache
     * bean is never contacted for connections.
     */
    public static Properties getConnectionProperties(String componentName) throws IOException
    {
        return DataServicesFactory.getConnectionProperties(componentName);
    }

    public static Properties getConnectionProperties(String componentName, String nodeName) throws IOException
    {
        return DataServicesFactory.getConnectionProperties(componentName, nodeName);
    }

    public static Connection getConnection(String componentName) throws IOException, SQLException
    {
        return DataServicesFactory.getConnection(componentName);
    }

    public static Connection getConnection(String componentName, boolean newConnection) throws IOException, SQLException
    {
        return DataServicesFactory.getConnection(componentName, newConnection);
    }

    public static Connection getSecureConnection(String componentName, String metaUserName) throws IOException, SQLException
    {
        return DataServicesFactory.getSecureConnection(componentName, metaUserName);
    }

    public static Connection getSecureConnection(String componentName, String metaUserName, String overrideLibrefs, String optionSet, boolean newConnection) throws IOException, SQLException
    {
        return DataServicesFactory.getSecureConnection(componentName, metaUserName, overrideLibrefs, optionSet, newConnection);
    }

    public static Connection getConnection(Properties cxnProps) throws IOException, SQLException
    {
        return DataServicesFactory.getConnection(cxnProps);
    }

    public static Connection getConnection(Properties cxnProps, boolean newConnection) throws IOException, SQLException
    {
        return DataServicesFactory.getConnection(cxnProps, newConnection);
    }


    /**
     * Synchronized on the class, so only one thread at a time obtains the JNDI context.
     */
    protected static synchronized Context getInitialContext() throws Exception
    {
        return EJBHomeFactory.getFactory().getContext();
    }

    /**
     * To read application-level configuration properties 
     * from the <code>ApplicationConfiguration</code> metadata
     * object.
     *
     * @return   A <code>Properties</code> object containing
     *           the properties defined in the application configuration
     *           metadata.
     *
     * @throws   IOException   If a problem is encountered while attempting
     *           to retrieve the <code>ApplicationConfiguration</code> object
     *           from the JNDI context.
     */
    public static Properties getApplicationConfiguration()
        throws IOException
    {
        Properties retVal = null;
        Context ctx = null;

        try
        {
            ctx = getInitialContext();
            // The StringBuffer only yields the constant's own text, so the lookup name is exactly
            // APPLICATION_CONFIGURATION.
            String appCfgJNDIName = new StringBuffer(ObjectCacheConstants.APPLICATION_CONFIGURATION).toString();
            // The object bound under this name must be a Properties instance, or the cast fails
            // and is reported as an IOException.
            retVal = (Properties)ctx.lookup(appCfgJNDIName);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            IOException x = new IOException(e.getMessage());
            x.initCause(e);
            throw x;
        }
        return retVal;
    }


    /**
     * Every call creates a new bean reference, so registration and removal of a listener may reach
     * different bean instances.
     */
    public static void addDataCacheListener(
        DataCacheListener listener, 
        String cEvent
        ) throws IOException, RemoteException
    {
        getObjectCache().addDataCacheListener(listener, cEvent);
    }


    public static void removeDataCacheListener(
        DataCacheListener listener) throws IOException, RemoteException
    {
        getObjectCache().removeDataCacheListener(listener);
    }


    public static void fireDataCacheModificationEvent(
        DataCacheModificationEvent cEvent
        ) throws IOException, RemoteException
    {
        getObjectCache().fireDataCacheModificationEvent(cEvent);
    }


    public static boolean isComponentInstalled(String componentName) throws IOException, RemoteException
    {
        return getObjectCache().isComponentInstalled(componentName);
    }


    public static DirectivesInterface getDirective(
        String component, 
        String directiveName)
            throws IOException
    {
        ObjectCache objectCache = getObjectCache();
        DirectivesInterface retVal = null;

        retVal = objectCache.getDirective(component, directiveName);

        return retVal;
    }


    public static Collection getDirectives(
        String component, 
        String visibility
        ) throws IOException
    {
        ObjectCache objectCache = getObjectCache();
        Collection retVal = null;

        // Any visibility other than exactly "hidden" or "visible", null included, is treated as
        // "visible". The comparison is case-sensitive, so "Hidden" becomes "visible".
        if (
            (visibility == null) || 
            ((!visibility.equals("hidden")) && 
            (!visibility.equals("visible")))
        )
        {
            visibility = "visible";
        }
        // A null component falls back to the default component name "Solutions Common".
        if (component == null)
            component = "Solutions Common";
        retVal = objectCache.getDirectives(component, visibility);

        return retVal;
    }


    public static Collection getDirectives() throws IOException
    {
        return getDirectives("Solutions Common", "visible");
    }

    /**
     * This function gets the DataSecurity.
     *
     * @return Returns the Data Security objects.
     *
     * @throws IOException If a problem is encountered
     */
    public static Collection getDataSecurity() throws IOException, RemoteException
    {
        return getObjectCache().getDataSecurity();
    }


    /**
     * This function gets the DataSecurity for an object type,
     *
     * @param objectType The object type.
     * @return Returns the security objects for a Solutions Object type
     *
     * @throws IOException If a problem is encountered
     */
    public static Collection getDataSecurity(
        String objectType) throws IOException, RemoteException
    {
        ObjectCache objectCache = getObjectCache();


        Collection dataSecurity = null;

        dataSecurity = objectCache.getDataSecurity(objectType);


        return dataSecurity;
    }

    /**
     * This function gets the DataSecurity information
     *
     * @return Returns a SecurityAuthorizationInterface object
     *
     */
    public static SecurityAuthorizationInterface getSecurityAuthorization()
        throws RemoteException
    {
        // Builds a new local SecurityAuthorizationMDI on each call without consulting the remote
        // cache, so no RemoteException comes from this body.
        return new SecurityAuthorizationMDI();
    }

    /**
     * Arguments are passed in the order userName, objectType. The interface names its parameters
     * objectId, userName.
     */
    public static Properties getAuthorizedActions(
        String userName, 
        String objectType
        ) throws IOException, RemoteException
    {
        Properties authActions;
        ObjectCache objectCache = getObjectCache();

        authActions = objectCache.getAuthorizedActions(userName, objectType);

        return authActions;
    }


    /**
     * Returns the read-only metadata user.
     *
     * @return The metadata user.
     */
    public static UserContextInterface getReadOnlyMetadataUser() throws IOException
    {
        // Only the first element of the remote list is used. An empty list throws
        // IndexOutOfBoundsException; the same holds for the publish and role users below.
        return (UserContextInterface)getObjectCache().getReadOnlyMetadataUser().get(0);
    }

    /**
     * Returns the publish user.
     *
     * @return The publish user.
     */
    public static UserContextInterface getPublishUser() throws IOException
    {
        return (UserContextInterface)getObjectCache().getPublishUser().get(0);
    }

    /**
     * Returns the general metadata user. This is an alias for {@link
     * #getReadOnlyMetadataUser()}.
     *
     * @return The metadata user.
     */
    public static UserContextInterface getMetadataUser() throws IOException
    {
        return getReadOnlyMetadataUser();
    }

    /**
     * Returns the user with privileges to access role-based security information.
     *
     * @return The security role user.
     */
    public static UserContextInterface getRoleUser() throws IOException
    {
        return (UserContextInterface)getObjectCache().getRoleUser().get(0);
    }


    /**
     * This function gets the CDCObjectIdentifierInterface for a primary key.
     *
     * @param primKey Primary key
     *
     * @return Returns a CDCObjectIdentifierInterface 
     *
     * @throws IOException If a problem is encountered
     */
    public static CDCObjectIdentifierInterface getObjectIdentifierByPrimaryKey(
        String primKey)
            throws IOException
    {
        ObjectCache objectCache = getObjectCache();
        CDCObjectIdentifierInterface retval;

        retval = objectCache.getObjectIdentifierByPrimaryKey(primKey);

        return retval;
    }

    /**
     * Get History Actions.
     *
     * @param collectionName Collection Name
     * @return Hashtable object containing history actions.
     */
    public static Hashtable getHistoryActions(
        String collectionName
        ) throws IOException
    {
        // The new Hashtable is discarded; the result is always the remote cache's table.
        new Hashtable();
        return getObjectCache().getHistoryActions(collectionName);
    }



    /**
     * Get Actions.
     *
     * @param collectionName Collection Name
     * @return Array of OMRAction objects.
     */
    public static OMRAction[] getActions(String collectionName) throws IOException
    {
        return getObjectCache().getActions(collectionName);
    }


    /**
     * Get Object Types.
     *
     * @param collectionName Collection Name
     * @return Hashtable object containing object types for actions.
     */
    public static Hashtable getObjectTypes(
        String collectionName
        ) throws IOException
    {
        // The new Hashtable is discarded; the result is always the remote cache's table.
        new Hashtable();
        return getObjectCache().getObjectTypes(collectionName);
    }

    /**
     * This function gets the metadata source XML.
     *
     * @return Returns a String object which gives the metadata source XML
     *
     * @throws IOException If a problem is encountered
     */
    public static String getMetadataSourceXML() throws IOException
    {
        try
        {
            return getObjectCache().getMetadataSourceXML();
        }
        catch(ServiceException e)
        {
            // Only the message is carried over; unlike the other wrappers, the ServiceException is
            // not attached as cause.
            throw new IOException(e.getMessage());
        }
    }

    /**
     * To retrieve a <code>SoftwareComponentInfo</code>
     * instance from the JNDI context.
     *
     * @param   sci   The name of a metadata <code>SoftwareComponent</code>.
     *
     * @throws   IOException   If a problem is encountered while attempting
     *           to retrieve the specified <code>SoftwareComponentInfo</code>
     *           object from the JNDI context.
     */
    public static SoftwareComponentInfo getSoftwareComponentInfo(String sci) throws IOException
    {
        SoftwareComponentInfo retval = null;

        try
        {
            Context ctx = getInitialContext();
            // The registry must be bound at this fixed JNDI name. A missing or unregistered name
            // makes scr.get answer null, which the cast passes through, so the caller gets null.
            SoftwareComponentRegistry scr = (SoftwareComponentRegistry)ctx.lookup("sas/solutions/core/SoftwareComponentRegistry");

            retval = (SoftwareComponentInfo)scr.get(sci);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            IOException x = new IOException(e.getMessage());
            x.initCause(e);
            throw x;
        }
        return retval;
    }


    public static ApplicationContext getApplicationContext(
        String component
        ) throws IOException
    {
        ApplicationContext ctxt = null;

        try
        {
            Context contextObject = getInitialContext();
            // The name is "sas/solutions/core/" plus the deblanked component plus "AppContext". A
            // null component uses "Solutions Common". Here failures are not printed, only wrapped.
            String appContextName = 
                "sas/solutions/core/" + NameKey.deblank("Solutions Common") + "AppContext";
            if (component != null)
            {
                appContextName = 
                    "sas/solutions/core/" + NameKey.deblank(component) + "AppContext";
            }
            ctxt = (ApplicationContext)contextObject.lookup(appContextName);
        }
        catch (Exception e)
        {
            IOException x = new IOException(e.getMessage());
            x.initCause(e);
            throw x;
        }
        return ctxt;
    }

    /**
     * To extract configuration properties from the JNDI context for
     * a given SAS Solutions application.
     *
     * @param   appName   The name of the SAS Solutions application that you wish
     *          to retrieve configuration properties for.
     *
     * @return   A <code>Properties</code> object that may contain stored
     *           configuration values for the given application.
     *
     * @throws   IOException   If the lookup from the JNDI context fails.
     */
    public static Properties getComponentConfiguration(
        String appName
        ) throws IOException
    {
        Properties appCfg = null;

        try
        {
            Context contextObject = getInitialContext();
            // The name is "sas/solutions/core/" plus the deblanked application name plus
            // "Properties", with "Solutions Common" used when appName is null.
            String directivesName = 
                "sas/solutions/core/" +
                NameKey.deblank("Solutions Common") +
                "Properties";
            if (appName != null)
            {
                directivesName = 
                    "sas/solutions/core/" +
                    NameKey.deblank(appName) +
                    "Properties";
            }
            appCfg = (Properties)contextObject.lookup(directivesName);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            IOException x = new IOException(e.getMessage());
            x.initCause(e);
            throw x;
        }
        return appCfg;
    }


    /**
     * Fails with a localized IOException naming both the property and its owner when the key is
     * absent. A non-String value under the key throws ClassCastException instead.
     */
    protected static String getRequiredProperty(Properties props, String propName, String propOwner) throws IOException
    {
        String propVal = (String)props.get(propName);
        if (propVal == null)
        {
            throw 
                new IOException(
                    RB.formatString("OMRTableSynthesizer.missing.property.txt",
                    propName, propOwner));
        }
        return propVal;
    }

} // end class ObjectCacheFactory
