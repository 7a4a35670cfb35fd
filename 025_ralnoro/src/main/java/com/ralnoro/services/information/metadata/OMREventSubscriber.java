package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Event-specific subscriber wrapper. The Class object passed to the super constructors is loaded
 * once and cached in omrEventSubscriberClass.
 */
public class OMREventSubscriber extends OMRSubscriber
implements EventSubscriberInterface
{
    /**
     * Generated serial version ID <code>serialVersionUID</code> 
     */
    private static final long serialVersionUID = 2637769405451972945L;
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

    public OMREventSubscriber()
    throws java.rmi.RemoteException
    {
        // Lazily loads and caches this class's Class object. The load is unsynchronised, but a
        // repeated load yields the same Class.
        super((OMREventSubscriber.omrEventSubscriberClass == null) ? 
                (OMREventSubscriber.omrEventSubscriberClass = loadClass("com.ralnoro.services.information.metadata.OMREventSubscriber")) : omrEventSubscriberClass);
    }

    public OMREventSubscriber(com.ralnoro.metadata.remote.ITEventSubscriber o)
    throws java.rmi.RemoteException
    {
        super(o, (OMREventSubscriber.omrEventSubscriberClass == null) ? 
                (OMREventSubscriber.omrEventSubscriberClass = loadClass("com.ralnoro.services.information.metadata.OMREventSubscriber")) : omrEventSubscriberClass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    public OMREventSubscriber(com.ralnoro.metadata.remote.impl.ITEventSubscriberImpl o)
    throws java.rmi.RemoteException
    {
        super(o, (OMREventSubscriber.omrEventSubscriberClass == null) ? 
                (OMREventSubscriber.omrEventSubscriberClass = loadClass("com.ralnoro.services.information.metadata.OMREventSubscriber")) : omrEventSubscriberClass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMREventSubscriber(com.ralnoro.metadata.remote.impl.ITEventSubscriberImpl_Stub o)
    throws java.rmi.RemoteException
    {
        super(o, (OMREventSubscriber.omrEventSubscriberClass == null) ? 
                (OMREventSubscriber.omrEventSubscriberClass = loadClass("com.ralnoro.services.information.metadata.OMREventSubscriber")) : omrEventSubscriberClass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMREventSubscriber(
                       RepositoryInterface repos,
                       String              name,
                       FolderInterface     parent
                          )
                          throws java.rmi.RemoteException
    {
        super((OMREventSubscriber.omrEventSubscriberClass == null) ? 
                (OMREventSubscriber.omrEventSubscriberClass = loadClass("com.ralnoro.services.information.metadata.OMREventSubscriber")) : omrEventSubscriberClass);
        
        // Unlike OMRDocument, a parent folder is required here as well.
        if (!((repos != null) && (name != null) && (parent != null)))
        {
            throw new IllegalArgumentException();
        }

        boolean isOK        = false;
        ServiceException se = null;
        com.ralnoro.metadata.remote.ITEventSubscriber subscriber = null;

        try 
        {
            subscriber = (com.ralnoro.metadata.remote.ITEventSubscriber) ((OMIRepositoryInterface) repos).createMetadata(name, "ITEventSubscriber");
            
            subscriber.setPublicType("EventSubscriber");
            subscriber.setUsageVersion(CURRENT_VERSION.encode());
            
            _isCompatible     = true;
            _isReadCompatible = true;
   
            _repositoryObject = subscriber;
            _repositoryFlag   = 2;
            setRepository(repos);
            
            // Filing into the parent is part of creation: if it fails, the finally block deletes
            // the new subscriber.
            parent.addItem(this);
            isOK = true;
        }
        catch (ServiceException ex)
        {
            se = ex;
        }
        finally
        {
            // remove the partially created subscriber on failure
            if(!isOK)
            {
                // Cleanup deletes the partial subscriber, ignoring RemoteException from the
                // delete. The original ServiceException is then rethrown wrapped in
                // IllegalArgumentException.
                try
                {
                    if (subscriber != null)
                        subscriber.delete();
                }
                catch(java.rmi.RemoteException rex)
                {

                }
                finally
                {
                    // Only a ServiceException is rethrown here. Other exceptions propagate on
                    // their own after the delete attempt.
                    if (se != null)
                        throw new IllegalArgumentException(se);
                }
            }
        }
    }

    /** 
    * Get engine name
    * <p>
    */
    public String getType()
    throws java.rmi.RemoteException
    {
        return "EventSubscriber";
    }

    public void refresh()
    throws ServiceException, java.rmi.RemoteException
    {
        // force connection check if it was broken
        checkPulse(true);
        
        // OMRSubscriber specific refresh of ITSubscriber
        super.refresh();

    	// OMREventSubscriber specific refresh
        if (_repositoryObject instanceof com.ralnoro.metadata.remote.ITEventSubscriber)
        {
            // The true argument asks each association getter to reload from the server. Each
            // failure is reported with its own resource message.
            com.ralnoro.metadata.remote.ITEventSubscriber subscriber = (com.ralnoro.metadata.remote.ITEventSubscriber) _repositoryObject;
            
            try
            {
                subscriber.getSubscriberEmails(true);
            }
            catch (MdException e)
            {
                throw new ServiceException(e, RB.getStringResource("OMRSubscriber.refreshEmail.ex.txt"));
            }
    	        
            try
            {
                subscriber.getProperties(true);
            }
            catch (MdException e)
            {
                throw new ServiceException(e, RB.getStringResource("OMRSubscriber.refreshProperties.ex.txt"));
            }
       
            try
            {
                subscriber.getContentDestinations(true);
            }
            catch (MdException e)
            {
                throw new ServiceException(e, RB.getStringResource("OMRSubscriber.refreshContentDestinations.ex.txt"));
            }
       
            try
            {
                subscriber.getProfileOwners(true);
            }
            catch (MdException e)
            {
                throw new ServiceException(e, RB.getStringResource("OMRSubscriber.refreshProfileOwners.ex.txt"));
            }
       
            try
            {
                subscriber.getTrees(true);
            }
            catch (MdException e)
            {
                throw new ServiceException(e, RB.getStringResource("OMRSubscriber.refreshTrees.ex.txt"));
            }
        }            
    }
    
    // DAC0D7F0-10DA-11D6-8816-AA0004006D06 - SAPub http server component
    /**
     * Returns the SAPub HTTP server component for the subscriber.
     * The SAPub HTTP server component is the Http subscriber server consumption
     * of events. In other words, this is where the http request is sent with 
     * subscriber data for consumption by the Http subscriber server. 
     *
     * @param servers list of servers associated with the subscriber; should contain
     *                a httpServerComponent
     * @return null if the list of servers is null/empty or has no SAPub httpServerComponent,
     *         otherwise the SAPub httpServerComponent
     */
    protected final ServerComponent getServerComponent(List servers)
    {
        // check for connection
        checkPulse(true);

        ServerComponent httpServerComponent = null;

        try
        {
            //if servers list is null or empty - this subscriber does not have a httpServerComponent
            if ((servers != null) && (servers.size() > 0))
            {
                //should new server component association instances get added to the subscriber in future releases;
                //we still need work only with those that are SAPub httpServerComponents
                Object o = null;
                ServerComponent serverComponent = null;
                Iterator iter = servers.iterator();
                while (iter.hasNext())
                {
                    o = iter.next();
                    
                    // if this server association object is a ServerComponent and is
                    // of technology SAPub, keep it
                    if (o instanceof ServerComponent)
                    {
                        serverComponent = (ServerComponent) o;
                        // The server component is picked by matching its class identifier with
                        // this constant, ignoring case. The first match wins.
                        if (Strings.equal("DAC0D7F0-10DA-11D6-8816-AA0004006D06", serverComponent.getClassIdentifier(), false, false))
                        {
                            httpServerComponent = serverComponent;
                            break;
                        }
                    }
                    
                } // end while
            }
        }
        catch (RemoteException e)
        {
            // A remote failure is treated the same as finding no matching component.
            httpServerComponent = null;
        }

        return httpServerComponent;
    }
    
    /**
     * This method creates a filter that filters services that are subscriptions
     * with an event subscriber
     *
     * @return filter object for services that contains subscriptions with an event subscriber
     */
    protected Filter createFilter()
    {
        return (Filter) new EventSubscriberFilter();
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            // A missing class is turned into an Error, keeping the ClassNotFoundException as the
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

    static Class omrEventSubscriberClass;
}
