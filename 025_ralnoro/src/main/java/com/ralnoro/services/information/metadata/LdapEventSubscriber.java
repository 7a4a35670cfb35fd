package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.LdapRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Saseventsubscriber;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * A SAS Metadata event subscriber component backed
 * by LDAP.
 */
public class LdapEventSubscriber extends Folder 
        implements EventSubscriberInterface {
    static final private long serialVersionUID = 6462063675535538946L;

    /**
     * Initial size of the event channel list.
     */
    static final private int CHANNEL_LIST_INIT = 4;
    
    /**Constructs a new LdapEventSubscriber Object.
     *
     * @exception RemoteException thrown on remote errors.
     *
     */
    public LdapEventSubscriber()
            throws RemoteException
    {
        // The class object is cached in a static field on first use, so later constructions skip
        // the Class.forName lookup; the cached value is only ever this class, so a race between
        // threads just stores the same value twice.
        super((ldapEventSubscriberClass == null) 
            ? (ldapEventSubscriberClass = LdapEventSubscriber.
                class$("com.ralnoro.services.information.metadata.LdapEventSubscriber")) 
            : ldapEventSubscriberClass);
    }

    /**
     * Constructs a LdapEventSubscriber Object and associates the backing
     * {@link com.ralnoro.services.information.metadata.ldap.Saseventsubscriber Saseventsubscriber} 
     * object
     * with it.
     * 
     * @param subscriber the ldap object
     * 
     * @throws RemoteException if remote error occurs
     */    
    public LdapEventSubscriber(Saseventsubscriber subscriber) 
        throws RemoteException
    {
       super(subscriber, (ldapEventSubscriberClass == null) 
            ? (ldapEventSubscriberClass = LdapEventSubscriber.
                class$("com.ralnoro.services.information.metadata.LdapEventSubscriber")) 
            : ldapEventSubscriberClass);
    }
    
    /**Constructs a new LdapEventSubscriber object.
     *
     * @exception RemoteException thrown on remote errors.
     *
     * @param repos a reference to the {@link com.ralnoro.services.information.LdapRepository 
     * LdapRepository}.
     *
     * @param name the name of the event subscriber.
     *
     * @param parent a reference to the parent folder.
     *
     */  
    public LdapEventSubscriber(RepositoryInterface repos, String name,
                                   com.ralnoro.services.information.metadata.FolderInterface parent)
        throws RemoteException    
    {
        super((ldapEventSubscriberClass == null) 
            ? (ldapEventSubscriberClass = LdapEventSubscriber.
                class$("com.ralnoro.services.information.metadata.LdapEventSubscriber")) 
            : ldapEventSubscriberClass); 
        // All three arguments feed the dn and repository, so any null is rejected before the LDAP
        // object is built.
        if ((repos == null) || (name == null) || (parent == null))
        {
            throw new IllegalArgumentException();
        }
        
        // Construct a new LDAP subscriber object
        Saseventsubscriber subscriber = new Saseventsubscriber();
        // The new object is built once only to learn its naming attribute; for name "alerts" the
        // dn becomes "<attr>=alerts,<parent repos id>", so the subscriber is placed directly under
        // the parent folder.
        String dn = subscriber.getNameAttribute()
            + '='
            + javax.naming.ldap.Rdn.escapeValue(name)
            + ','
            + parent.getReposId();
        // This second instance, bound to the repository and the computed dn, replaces the probe
        // object and is the one stored.
        subscriber = new Saseventsubscriber(repos, dn);
        
        // Set the repository object.
        _repositoryObject = subscriber;
        // The flag is set together with the repository object so the Folder base treats this
        // instance as backed by an LDAP entry.
        _repositoryFlag = 1;
        
        // Set the repository
        setRepository(repos);
    }    
    
    /**
     * Gets the type of this component.
     * 
     * @return the constant string EventSubscriber
     * @throws RemoteException if remote error occurs
     */
    public String getType() throws RemoteException
    {
        return "EventSubscriber";
    }
    
   /**Retrieves the metadata object of the person associated
     * with this subscriber.
     * @return the person associated with this subscriber or null of no
     * person has been set.
     * @exception RemoteException thrown on remote errors.
    */
    public PersonInterface getPerson()
        throws RemoteException
    {
        // Every accessor assumes the backing object is a Saseventsubscriber; a constructor that
        // leaves it unset makes these casts fail.
        Saseventsubscriber lsub = (Saseventsubscriber)_repositoryObject;
        List dnList = lsub.getSaspersondnList();
        if (dnList == null || dnList.isEmpty())
        {
            return null;
        }
        else
        {
            // Only the first person binding is used
            Iterator dns = dnList.iterator();
            String dn = (String)dns.next();
            LdapRepository ldr = (LdapRepository)lsub.getRepository();
            
            try {
                com.ralnoro.services.information.metadata.MetadataInterface mi = 
                        ldr.fetch(dn);
                // The fetched object is cast without a check, so a dn that names something other
                // than a person fails here with ClassCastException.
                return (PersonInterface)mi;
            }
            catch (ServiceException svcex) {
                // It's valid to not findout any person associated with the subscriber,
                // but this can also certainly indicate serious access problems.  So 
                // log a warning.
                UserContextInterface uc = _repository.getUserContext();
                // Logging is skipped when no user context or logger is available; the null result
                // is returned either way.
                if (uc != null)
                {
                	LoggerInterface logger = uc.getLogger();
                                                                                              
                    if (logger != null)
                    {
                        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                            "com.ralnoro.services.information.metadata.LdapSubscriber",  //NON-NLS-1
                            svcex);
                    }
                }
                // A failed lookup is reported as "no person", the same result as an unset person,
                // so callers cannot tell the two apart except by the logged warning.
                return null;                        
            }
        }
    }
    
   /**Sets this subscriber associated with this metadata object.
     * @param person subscribed person   
     * @exception RemoteException thrown on remote errors.
    */
    public void setPerson(PersonInterface person)
        throws RemoteException
    {
        Saseventsubscriber lsub = (Saseventsubscriber)_repositoryObject;
        List dnList = lsub.getSaspersondnList();
        if (dnList != null)
        {
            // Remove all previous bindings
            Iterator itor = dnList.iterator();
            
            // Each existing person dn is removed while iterating the list returned by the backing
            // object; the call order keeps at most one binding afterward.
            while(itor.hasNext())
            {
                lsub.removeSaspersondn((String)itor.next());
            } 
        }
        // A null person fails here with NullPointerException, after the old bindings have already
        // been removed.
        lsub.addSaspersondn(person.getReposId());
    }
    
    /** Gets the name of the transport. 
     * @exception RemoteException thrown on remote errors.
     * @return name of the transport.
    */
    public String getDeliveryTransport()
        throws RemoteException
    {
        Saseventsubscriber lsub = (Saseventsubscriber)_repositoryObject;
        return lsub.getSasdeliverytransport();
    } 
    
    /** Sets the name of the transport. 
     * @exception RemoteException thrown on remote errors.
     * @param deliveryTransport the delivery transport.
    */
    public void setDeliveryTransport(String deliveryTransport)
        throws RemoteException
    {
        Saseventsubscriber lsub = (Saseventsubscriber)_repositoryObject;
        lsub.setSasdeliverytransport(deliveryTransport);
    }    
    
    
    /** Returns a String that specifies the name of the message queue
     * that Information Service can monitor for notification about a
     * physical message arrived.
     * @return name of the message queue
     */
    public String getQueueName() 
        throws RemoteException
    {
        Saseventsubscriber lsub = (Saseventsubscriber)_repositoryObject;
        return lsub.getSasqueuename();
    }
    

    /** Specifies the name of the message queue that Information Service
     * monitors for notification about a physical message arrived.
     * 
     * @param queueName name of the message queue.
     * @throws RemoteException if remote error occurs
     */
    public void setQueueName(String queueName)  
        throws RemoteException    	
    {
        Saseventsubscriber lsub = (Saseventsubscriber)_repositoryObject;
        lsub.setSasqueuename(queueName);
    }        
    
    /** Gets a content destination, which identifies the location
     * where Information Service is to store the content.
     * @exception RemoteException thrown on remote errors.
     * @return the content destination.
    */
    public ContentDestination getContentDestination()
        throws RemoteException
    {
        Saseventsubscriber lsub = (Saseventsubscriber)_repositoryObject;
        List urlList = lsub.getSasurlList();
        String relPath = null;
        String basePath = null;
        
        if ((urlList != null) && (urlList.size() > 0))
        {
            // Only the first stored URL is used as the relative path; with no URLs the relative
            // path stays null.
            relPath = (String)urlList.get(0);
        }
        
        HttpServerInterface server = getHttpServer();
        
        if (server != null)
        {
            try {
                String url = server.getUrl();
                java.net.URI serverURI = new java.net.URI(url);
                basePath = serverURI.getPath();
            }
            catch(Exception ex)
            {
            }
        }
        
        // Any failure to read or parse the server URL leaves the base path null while the server
        // itself is still passed through.
        ContentDestination result = new ContentDestination(null,
        			       relPath,
        			       basePath,
        			       server,
        			       null);
        return result;
    }
    
    /**
     * Retrieves the http server named by this subscriber.
     * 
     * @return http server for the subscriber
     */
    private HttpServerInterface getHttpServer() throws RemoteException
    {
        // First we must search for the connection elsewhere
        // in the tree.  To do that we search using the DN
        // as a guide.
        Saseventsubscriber lsub = (Saseventsubscriber)_repositoryObject;
        String dn = lsub.getDn();
        // The search base is the tail of the subscriber dn from "cn=SAS" onward; if that text is
        // absent, indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        int index = dn.indexOf("cn=SAS");
    	String base = dn.substring(index);
    	
        RepositoryInterface repos = getRepository();
        String name = lsub.getSashttpservercn();
        // Servers are matched on their sas-httpservercn attribute against the name stored on the
        // subscriber.
        Filter filter = new HttpServerFilter( "sas-httpservercn",
                                          0,
                                          name);
                                	    
        filter.setLdapBase(base);
        
        try {
            List serverList = repos.search(filter);
            
            for(Iterator serverIter = serverList.iterator();
                serverIter.hasNext();)
            {
                // The loop returns on its first element, so only the first matching server is used
                // and any others are ignored.
                return (HttpServerInterface)serverIter.next();
            }
                		
            // Not found
            return null;
            
        }
        catch(ServiceException svcex) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
            
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.LdapSubscriber",  //NON-NLS-1
                        svcex);
                }
            }
            // A failed search is logged and treated as no server, which getContentDestination
            // accepts as a null server.
            return null;            
        }
    }
    
    public void setContentDestination(
                DirectoryInterface basePathDirectory,
                String relativePath)
        throws RemoteException
    {
    }
    
   /**
    * Retrieves the channels this subscriber is subscribed to.
    *
    * @return list of event channels
    */
    public java.util.List getSubscribedChannels()
        throws com.ralnoro.services.ServiceException,
                RemoteException
    {
        // Retrieve the name of the subscriber
        java.util.List results = new java.util.ArrayList(CHANNEL_LIST_INIT);
    	Saseventsubscriber sub = (Saseventsubscriber)_repositoryObject;
    	String name = sub.getSaseventsubscribercn();
        RepositoryInterface ri = _repository;
    	// Channels are found by searching for saschannel entries whose subscriber name equals this
    	// subscriber's cn.
    	Filter filter = new Filter("sassubscribername", 0, name);
    	filter.setType("saschannel");             
                    
        java.util.List channels = ri.search(filter);
        java.util.Iterator it = channels.iterator();
        
        while(it.hasNext())
        {
            Object o = it.next();
            com.ralnoro.services.information.metadata.MetadataInterface mi =
                    _repository.factoryProcess(o);
            results.add(mi);
        }

        return results;
    }
    
    public com.ralnoro.services.ServiceException
        validate(FolderInterface tree)
            throws java.rmi.RemoteException
    {
        String msg = RB.getStringResource("Metadata.notsupp.ex.fmt.txt", "validate");
        // The error is returned, not thrown, so callers must check the result to see that
        // validation is unsupported.
        return new ServiceException(msg);
    }

    public void setMessageQueue(MessageQueueInterface messageQueue)
        throws com.ralnoro.services.ServiceException,
                RemoteException
    {

    }

    public MessageQueueInterface getMessageQueue()
        throws com.ralnoro.services.ServiceException,
                RemoteException
    {
        // No message queue is ever associated, whether or not the server is consulted.
        return null;    
    }
    
    public MessageQueueInterface getMessageQueue(boolean goToServer)
        throws com.ralnoro.services.ServiceException,
                RemoteException
    {
        return null;    
    }    

/**
 * Class metadata
 */
static private Class ldapEventSubscriberClass = null;
/*
 * Loads the named class, reporting a missing class as NoClassDefFoundError.
 */
static Class class$(String className)
{
    Class javaLangClassObject;
    try {
        // A missing class is rethrown as NoClassDefFoundError with the original exception as
        // cause, so callers need not handle a checked exception.
        javaLangClassObject = Class.forName(className);
    }
    catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
    return javaLangClassObject;
}
}
