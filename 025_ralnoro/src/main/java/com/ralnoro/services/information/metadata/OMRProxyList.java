package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SubstitutionProperties;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * OMRProxyList.java
 * OMR Implementation class.  This class defines the behavior for the ServerComponent object in the BISM Visual
 * Information Model.  This object is filtered so that only Proxied Machines are accessible.<br>
 *
 * @see <code>com.ralnoro.services.information.metadata.Metadata</code>
 * @see <code>com.ralnoro.services.information.metadata.ProxyListInterface</code>
 *
 * @codepolicy.MaturityModel PRODUCTION
 */
public class OMRProxyList extends Metadata implements ProxyListInterface, SubstitutionProperties
{
    private static final long serialVersionUID = 1L;

    // static class constants for usage versions
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

    // The substitution property for this metatada type
    public static final String PROPERTY_PROXYMACHINE_LIST = "ProxiedMachineList";

    /**
     * Holds scratch state for generateNextProxyName only; it is reset on every call, so its value
     * between calls means nothing.
     */
    private int m_nextProxyID;
    
    /**
     * Default constructor for OMRProxyList.
     */
    public OMRProxyList() throws RemoteException
    {
        super(OMRProxyList.class);
    }

    public OMRProxyList(Class theClass) throws RemoteException
    {
        super(theClass);
        // Unlike the no-argument constructor, this one sets the version range, so objects built
        // with OMRProxyList() keep the superclass defaults.
        setCompatibility(OLDEST_VERSION , CURRENT_VERSION);
    }

    /**
     * Utility constructor for OMRProxyList that accepts an object.  This is used for subclasses.
     *
     * @param object The object to construct the ProxyList object from.
     * @throws RemoteException A standard Java RemoteException.
     */
    public OMRProxyList(Object object, Class theClass) throws RemoteException
    {
        super(object, theClass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    
    /**
     * Constructor for OMRProxyList that accepts the ServerComponent object.
     *
     * @param object The ServerComponent Object to construct metadata with.
     * @throws RemoteException A standard Java RemoteException.
     */
    public OMRProxyList(Object object) throws RemoteException
    {
        super(object);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    /**
     * Constructor for OMRProxyList that accepts the ServerComponent object.
     *
     * @param component The ServerComponent Object to construct metadata with.
     * @throws RemoteException A standard Java RemoteException.
     */
    public OMRProxyList(ServerComponent component) throws RemoteException
    {
        super(component, OMRProxyList.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Get the names of the host machines that this proxy list represents.
     *
     * @throws RemoteException A standard Java RemoteException.
     * @throws ServiceException An error from the Service.
     */
    @Override
    public List<String> getProxiedMachines() throws RemoteException, ServiceException
    {
        checkPulse(true);
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

        List<String> results = null;
        ServerComponent proxyList = (ServerComponent)_repositoryObject;
        try
        {
            AssociationList machines = proxyList.getImplementedObjects();
            results = new ArrayList<String>(machines.size());
            for (int i = 0; i < machines.size(); i++)
            {
                // Every implemented object is assumed to be a Machine; any other type in the
                // association raises ClassCastException.
                results.add(((Machine)machines.get(i)).getName());
            }
        }
        catch (MdException e)
        {
            throw new ServiceException(e, RB.getStringResource("ProxyList.machineerror.ex.txt"));
        }
        finally
        {
            // When the try completes normally, results is never null here; this branch only runs
            // while a ServiceException is propagating, so its value is discarded.
            if (results == null)
            {
                results = new ArrayList<String>(1);
            }
        }

        return results;
    }

    /**
     * Get the proxy metadata objects for the proxy list.
     *
     * @throws RemoteException A standard Java RemoteException.
     * @throws ServiceException An error from the Service.
     */
    @Override
    public List<ProxyInterface> getProxies() throws RemoteException, ServiceException
    {
        checkPulse(true);
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

        List<ProxyInterface> results = null;
        try
        {
            ServerComponent proxyList = (ServerComponent)_repositoryObject;
            AssociationList proxies = proxyList.getSourceConnections();
            results = new ArrayList<ProxyInterface>(proxies.size());
            for (int i = 0; i < proxies.size(); i++)
            {
                TCPIPConnection proxy = (TCPIPConnection)proxies.get(i);
                // The factory may return null for a connection it does not recognise; the OMRProxy
                // built as a fallback must be given the repository by hand.
                MetadataInterface mi = _repository.factoryProcess(proxy);
                if (mi == null)
                {
                    mi = new OMRProxy(proxy);
                    mi.setRepository(_repository);
                }
                results.add((ProxyInterface)mi);
            }
        }
        catch (MdException ex)
        {
            throw new ServiceException(ex, RB.getStringResource("ProxyList.proxyerror.ex.txt"));
        }
        finally
        {
            if (results == null)
            {
                results = new ArrayList<ProxyInterface>(1);
            }
        }

        return results;
    }

    /**
     * Get the URIs of the proxy metadata objects in this list.
     *
     * @throws RemoteException A standard Java RemoteException.
     * @throws ServiceException An error from the Service.
     */
    @Override
    public List<String> getProxyURIs() throws RemoteException, ServiceException
    {
        checkPulse(true);
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

        // getProxies repeats the pulse and version checks, so this method checks them twice.
        List<ProxyInterface> proxies = getProxies();
        List<String> results = new ArrayList<String>(proxies.size());
        for (int i = 0; i < proxies.size(); i++)
        {
            results.add((proxies.get(i)).getURI());
        }

        return results;
    }

    /**
     * (Not Implemented) Set the name of the host machine. Not applicable since proxies can only exist
     * on the local host of the SAS Metadata Server.
     *
     * @throws RemoteException A standard Java RemoteException.
     * @throws ServiceException An error from the Service.
     */
    @Override
    public void setProxiedMachines(List<String> machines) throws IllegalArgumentException,
            ServiceException, RemoteException
    {
        throw new ServiceException("Method not implemented");
    }

    /**
     * (Not Implemented) Set the proxy metadata objects on this list. The proxy metadata must already
     * exist in the SAS Metadata Server address space.
     *
     * @throws RemoteException A standard Java RemoteException.
     * @throws ServiceException An error from the Service.
     */
    @Override
    public void setProxies(List<ProxyInterface> proxies) throws RemoteException, ServiceException
    {
        throw new ServiceException("Method not implemented");
    }

    /**
     * (Not Implemented) Set the URIs of the proxy metadata objects in this list. The proxy
     * metadata must already exist in the SAS Metadata Server address space.
     *
     * @throws RemoteException A standard Java RemoteException.
     * @throws ServiceException An error from the Service.
     */
    @Override
    public void setProxyURIs(List<String> uris) throws RemoteException, ServiceException
    {
        throw new ServiceException("Method not implemented");
    }

    /**
     * Generate and return an unique name that can be used for adding a new Proxy object to this
     * SAS Metadata Server.
     *
     * @return The next proxy name.
     * @throws ServiceException There was a service error, check the chained exceptions for the reason.
     * @throws RemoteException There was a server (EJB) error, check the chained exceptions for the reason.
     */
    @Override
    public String generateNextProxyName() throws RemoteException, ServiceException
    {
        // Starting at -1 makes the first generated suffix 0 when no connection name has at least three
        // underscore-separated parts; for names "X_Proxy_2" and "X_Proxy_5" the result is "<list
        // name>_Proxy_6".
        m_nextProxyID = -1;
        ServerComponent proxyList = (ServerComponent)_repositoryObject;
        try
        {
            AssociationList proxyConns = proxyList.getSourceConnections();
            for (int i = 0; i < proxyConns.size(); i++)
            {
                TCPIPConnection proxyConn = (TCPIPConnection)proxyConns.get(i);
                String[] tokens = proxyConn.getName().split("_");
                if (tokens.length >= 3)
                {
                    // A name whose last part is not an integer is skipped.
                    try
                    {
                        int id = Integer.parseInt(tokens[tokens.length - 1]);
                        if (id > m_nextProxyID)
                            m_nextProxyID = id;
                    }
                    catch (NumberFormatException nfe)
                    {
                        // not a numbered proxy name
                    }
                }
            }
            m_nextProxyID++;
            // Only the highest suffix seen counts, so gaps are never reused; the name is not
            // reserved, and two calls made before an add return the same name.
            return proxyList.getName() + "_Proxy_" + String.valueOf(m_nextProxyID);
        }
        catch (MdException e)
        {
            // The MdException is dropped here, unlike the other methods, which chain it as the
            // cause.
            throw new ServiceException(RB.getStringResource("ProxyList.proxyerror.ex.txt"));
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.editableproperties.SubstitutionProperties#getSubstitutionProperties()
     */
    @Override
    public PropertyList getSubstitutionProperties() throws UnexpectedSubstitutionException
    {
        try
        {
            PropertyList srvProperties = new PropertyList();
            ServerComponent proxyList = (ServerComponent)_repositoryObject;
            AssociationList machines = proxyList.getImplementedObjects();
            for (int i = 0; i < machines.size(); i++)
            {
                // Each machine is stored under the same property name, indexed by position, so the
                // order follows the implemented-object association.
                srvProperties.addProperty(PROPERTY_PROXYMACHINE_LIST, i, ((Machine)machines.get(i)).getName());
            }
            return srvProperties;
        }
        catch (RemoteException e)
        {
            throw new UnexpectedSubstitutionException(e);
        }
        catch (MdException e)
        {
            throw new UnexpectedSubstitutionException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.editableproperties.SubstitutionProperties#setSubstitutionProperties(com.ralnoro.storage.editableproperties.PropertyMap)
     */
    @Override
    public void setSubstitutionProperties(PropertyMap map) throws UnexpectedSubstitutionException
    {
        try
        {
            ServerComponent proxyList = (ServerComponent)_repositoryObject;

            String[] properties = map.getPropertiesBySuffix(PROPERTY_PROXYMACHINE_LIST);

            if(properties != null)
            {
                for(String entry : properties)
                {
                    String machineName = map.getProperty(entry);
                    // Match mode 0 on "Name" picks the Machine for each listed host; when several
                    // match, the first search result is used.
                    FilterInterface filter = new Filter(
                            "Name",
                            0,
                            machineName);
                    filter.setType("Machine");

                    List<MetadataInterface> objects = _repository.search(filter);
                    HostInterface machine;
                    if (objects != null && objects.size() > 0)
                    {
                        machine = (HostInterface)objects.get(0);
                    }
                    else
                    {
                        // A missing host is created and saved immediately, so a later failure in
                        // this loop leaves earlier hosts persisted even though the proxy list
                        // change may not be.
                        machine = new OMRHost(_repository, machineName);
                        machine.update();
                    }
                    // Hosts are only appended and existing entries are never cleared, so applying
                    // the same map twice can add duplicates.
                    proxyList.getImplementedObjects().add(machine.getRepositoryEntity());
                }
            }
        }
        catch (ServiceException e)
        {
            throw new UnexpectedSubstitutionException(e);
        }
        catch (RemoteException e)
        {
            throw new UnexpectedSubstitutionException(e);
        }
        catch (MdException e)
        {
            throw new UnexpectedSubstitutionException(e);
        }
    }
}
