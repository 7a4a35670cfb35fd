package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.LdapRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sassubscriber;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  This class represents a SAS Content Subscriber
 *  stored in an LDAP repository.
 */
public class LdapContentSubscriber
       extends Metadata 
    implements ContentSubscriberInterface 
{
    private static final long 			serialVersionUID    = -3354577473493094860L;
    private static final int CHANNEL_LIST_INIT    = 8;   
           /**   
            *  Constructor with no arguments.
            */
    public LdapContentSubscriber() 
     throws java.rmi.RemoteException 
    {
        super();
    }

    /**   
     * Constructor that calls super(Sassubscriber).
     * @param subscriber Ldap entry
     */
    public LdapContentSubscriber(Sassubscriber subscriber)
     throws java.rmi.RemoteException 
    {
        super(subscriber);
    }   
    
   /**
    * This constructor is for constructing new repository objects.
    * @param  repos a repository, typically the LdapRepository for this session
    * @param  name the desired name of the repository object
    * @param  parent a folder in which the new object will reside
    * @exception IllegalArgumentException  if any param is null
    * @exception java.rmi.RemoteException  if a RMI error occurs
    */
    public LdapContentSubscriber(RepositoryInterface repos, 
                                 String name, 
                                 FolderInterface parent) 
        throws java.rmi.RemoteException 
    {
        super();
        if (repos == null || name == null || parent == null) {
            throw new IllegalArgumentException();
        }
        Sassubscriber subscriber = new Sassubscriber();
        // create the distinguished name of the object
        String dn =   subscriber.getNameAttribute() + "=" + javax.naming.ldap.Rdn.escapeValue(name) + "," + parent.getReposId();
        subscriber = new Sassubscriber(repos, dn);
        this._repositoryObject = subscriber;
        // mark as a new repository object
        this._repositoryFlag = 1;
        this.setRepository(repos);
    }

    public String getName()
     throws java.rmi.RemoteException
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        return lsub.getSassubscribercn();
    }

    public String getType()
     throws java.rmi.RemoteException
    {
        return "ContentSubscriber";
    }

    /**
     * Get the description.
     * @return             description, or NULL object does not have a description
     * @exception java.rmi.RemoteException      if a RMI error occurs
     */
    public String getDescription()
     throws java.rmi.RemoteException
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        return lsub.getDescription();
    }
    
    
    /**
     * Get the Sassubscriber Person.
     * @returns Person or NULL
     * @exception java.rmi.RemoteException   if a RMI error occurs
     */
    public PersonInterface getPerson() 
     throws java.rmi.RemoteException
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        // A subscriber with no person DN list, or an empty one, gives null.
        List dnList = lsub.getSaspersondnList();
        if (dnList == null || dnList.isEmpty()) {
            return null;
        }
        Iterator itor = dnList.iterator();
        // Only the first person DN is used.
        String dn = (String)itor.next();
        LdapRepository ldr = (LdapRepository)lsub.getRepository();
        PersonInterface person;
        try {
            // The fetched object is cast to PersonInterface, so a DN naming some other kind of
            // entry throws ClassCastException.
            MetadataInterface mi = ldr.fetch(dn);
            person = (PersonInterface)mi;
        } catch(ServiceException svcex) {
            // Potential access security problem, 
            // An attempt to treat 'person' as null prevents 
            // a security exception from bubbling up the 
            // call chain where it would affect visual appearance.
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.LdapSubscriber",
                        svcex);
                }
            }
            // Access failures are logged and turned into a null person, so they do not propagate
            // to the caller.
            person = null;
        }
        return person;
    }
    
    /**
     * Set the Sassubscriber Person.
     * @param person PersonInterface 
     * @exception java.rmi.RemoteException        if a RMI error occurs
     */
    public void setPerson(PersonInterface person) 
     throws java.rmi.RemoteException
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        // remove current
        List dnList = lsub.getSaspersondnList();
        // Every existing person DN is removed before the new one is added, so the subscriber ends
        // up holding exactly one; a null person throws NullPointerException after the removal has
        // already happened.
        if( dnList != null) {
            Iterator itor = dnList.iterator();
            while (itor.hasNext()) {
                // Removal runs while iterating over the list returned by getSaspersondnList;
                // whether that is safe depends on that list not being the one removeSaspersondn
                // changes.
                lsub.removeSaspersondn((String)itor.next());
            }
        }
        // add this one
        lsub.addSaspersondn(person.getReposId());
    }
    

       /**
        *  Get the first mail address of this subscriber.
        *  @return the mail address, or null if there is none
        */
       public String 
       getMail() 
       throws java.rmi.RemoteException
       {
           // When _repositoryFlag is 0, the mail and keyword accessors return null or do nothing.
           if (_repositoryFlag == 0) {
               return null;
           }
           Sassubscriber sub = (Sassubscriber)_repositoryObject;
           List mailList = sub.getMailList();
           if (mailList == null) {
                return null;
           }
           Iterator itor = mailList.iterator();
           if (itor == null) {
               return null;
           }
           if (itor.hasNext()) {
               return (String)itor.next();
           }
           return null;
       }

       /**
        *  Set the Mail user id for this item
        *  @param mail
        */
       public void 
       setMail(String mail) 
       throws java.rmi.RemoteException
       {
           if (_repositoryFlag == 0) {
               return;
           }
           Sassubscriber sub = (Sassubscriber)_repositoryObject;
           List mailList = sub.getMailList();
           // Setting mail replaces every existing address with the single given one.
           if (mailList != null) {
               Iterator itor = mailList.iterator();
               if (itor != null) {
                   while (itor.hasNext()) {
                      sub.removeMail((String)itor.next());
                   }
               }
           }
           sub.addMail(mail);
       }

       /**
        *  Get a complete list of Keywords for this Information object.
        *  @returns A list of String keywords
        */
       public List 
       getKeywords() 
       throws java.rmi.RemoteException
       {
           if (_repositoryFlag == 0) {
               return null;
           }
           Sassubscriber sub = (Sassubscriber)_repositoryObject;
           return (sub.getSaskeywordList());
       }

       /**
        *  Add a keyword to the repository object and the keyword List
        *  @param keyword is the String keyword to add.
        */
       public void 
       addKeyword(String keyword) 
       throws java.rmi.RemoteException
       {
           Sassubscriber lsub = (Sassubscriber)_repositoryObject;
           lsub.addSaskeyword(keyword);
       }

       /**
        *  Removes a keyword from the repository object and the keywod List
        *  @param keyword is the String keyword to remove.
        */
       public void 
       removeKeyword(String keyword) 
       throws java.rmi.RemoteException
       {
           Sassubscriber lsub = (Sassubscriber)_repositoryObject;
           lsub.removeSaskeyword(keyword);
       }

    public String getEmailFormat()
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        return lsub.getSasemailformat();
    }

    public void setEmailFormat(String emailFormat)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.setSasemailformat(emailFormat);
    }

    public String getDeliveryTransport()
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        return lsub.getSasdeliverytransport();
    }

    public void setDeliveryTransport(String deliveryTransport)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.setSasdeliverytransport(deliveryTransport);
    }

    public String getQueueName()
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        return lsub.getSasqueuename();
    }

    public void setQueueName(String queueName)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.setSasqueuename(queueName);
    }
    
    public String getArchiveReceiveBy()
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        return lsub.getSasarchivereceiveby();
    }
    public void setArchiveReceiveBy(String receiveBy)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.setSasarchivereceiveby(receiveBy);
    }

    public List nameValueInclusionFilters()
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        return lsub.getSasnamevalueinclusionfilterList();
    }
    public void addNameValueInclusionFilter(String filter)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.addSasnamevalueinclusionfilter(filter);
    }
    public void removeNameValueInclusionFilter(String filter)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.removeSasnamevalueinclusionfilter(filter);
    }

    public List nameValueExclusionFilters()
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        return lsub.getSasnamevalueexclusionfilterList();
    }
    public void addNameValueExclusionFilter(String filter)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.addSasnamevalueexclusionfilter(filter);
    }
    public void removeNameValueExclusionFilter(String filter)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.removeSasnamevalueexclusionfilter(filter);
    }

    public List entryExclusionFilters()
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        return lsub.getSasentryexclusionfilterList();
    }
    public void addEntryExclusionFilter(String filter)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.addSasentryexclusionfilter(filter);
    }
    public void removeEntryExclusionFilter(String filter)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.removeSasentryexclusionfilter(filter);
    }

    public List entryInclusionFilters()
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        return lsub.getSasentryinclusionfilterList();
    }
    public void addEntryInclusionFilter(String filter)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.addSasentryinclusionfilter(filter);
    }
    public void removeEntryInclusionFilter(String filter)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.removeSasentryinclusionfilter(filter);
    }

    
    /**
     * Remove all filter attributes. Not supported; does nothing.
     * @exception ServiceException     if not able to process this operation due to
     *                                 low-level problems with repository connections
     * @exception java.rmi.RemoteException      if a RMI error occurs
     */
    public final void removeFilters() 
        throws ServiceException, 
               java.rmi.RemoteException 
    {
        // Not supported
    }
    

    public List fileMimeTypeExclusionFilters()
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        return lsub.getSasfilemimetypeexclusionfilterList();
    }
    public void addFileMimeTypeExclusionFilter(String filter)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.addSasfilemimetypeexclusionfilter(filter);
    }
    public void removeFileMimeTypeExclusionFilter(String filter)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.removeSasfilemimetypeexclusionfilter(filter);
    }

    public List fileMimeTypeInclusionFilters()
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        return lsub.getSasfilemimetypeinclusionfilterList();
    }
    public void addFileMimeTypeInclusionFilter(String filter)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.addSasfilemimetypeinclusionfilter(filter);
    }
    public void removeFileMimeTypeInclusionFilter(String filter)
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        lsub.removeSasfilemimetypeinclusionfilter(filter);
    }

        /**
         * Get the physical delivery location for this subscriber.
         * @returns directory into which published content will go
         * @exception java.rmi.RemoteException   if a RMI error occurs
         */
        public ContentDestination getContentDestination() 
            throws java.rmi.RemoteException 
        {
            Sassubscriber lsub = (Sassubscriber)_repositoryObject;
            String relPath = null;
            String basePath = null;
            List urlList = lsub.getSasurlList();
            // Only the first entry of the URL list is the relative path; an empty or absent list
            // leaves it null.
            if (urlList != null && urlList.size() > 0) {
                // Only the first URL is used
                relPath = (String)urlList.get(0);
            }
            HttpServerInterface server = getHttpServer();
            if (server != null) {
                try {
                    String url = server.getUrl();
                    // A server URL that cannot be parsed as a URI leaves basePath null; relPath
                    // and server are still passed on.
                    URI serverURI = new URI(url);
                    basePath = serverURI.getPath();
                } catch(Exception ex) {
                    // leave the base path unset
                }
            }
            ContentDestination result = new ContentDestination(null,
                                                               relPath,
                                                               basePath,
                                                               server,
                                                               null);
            return result;
        }

    private HttpServerInterface getHttpServer()
        throws java.rmi.RemoteException 
    {
        Sassubscriber lsub = (Sassubscriber)_repositoryObject;
        String dn = lsub.getDn();
        // The search base is cut from the first "cn=SAS" onward in this subscriber's DN; if that
        // text is absent, indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        int index = dn.indexOf("cn=SAS");
        String base = dn.substring(index);

        RepositoryInterface repos = getRepository();
        String name = lsub.getSashttpservercn();
        // Relation 0 is passed as the server-name match against sas-httpservercn, and only the
        // first server found is used.
        Filter filter = new HttpServerFilter("sas-httpservercn", 
                                  0, 
                                  name);
        filter.setLdapBase(base);
        List serverList;
        try {
            serverList = repos.search(filter);
            Iterator serverIter = serverList.iterator();
            if (!serverIter.hasNext()) {
                 // Unlikely but not necessarily an error condition
                 return null;
            } else {
                Object o = serverIter.next();
                return (HttpServerInterface)o;
            }
        } catch( ServiceException svcex) {
            // Potential access security problem, 
            // An attempt to treat 'server' as null prevents 
            // a security exception from bubbling up the 
            // call chain where it would affect visual appearance.
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.LdapSubscriber",
                        svcex);
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Not supported; does nothing.
     * @param basePathDirectory logical reference to the base directory
     * @param relativepath the relative path
     * @exception java.rmi.RemoteException   if a RMI error occurs
     */
    public void setContentDestination(DirectoryInterface basePathDirectory, String relativepath) 
            throws java.rmi.RemoteException 
    {
        // Do not allow this operation
    }
    
        /**
         * Gets the Sassubscriber object's davUrlType 
         * @returns Sassubscriber object's davUrlType value 
         */
        public String getDavUrlType() throws java.rmi.RemoteException
        {
            Sassubscriber sub = (Sassubscriber)_repositoryObject;
            String urlType = sub.getSasdavurltype();
            return urlType;
        }

        /**
         * Sets the Sassubscriber object's davUrlType
         * @param type The davUrlType of this Sassubscriber object 
         */
        public void setDavUrlType(String type) throws java.rmi.RemoteException
        {
            Sassubscriber sub = (Sassubscriber)_repositoryObject;
            sub.setSasdavurltype(type);
        }

    /**
        * Gets the channels this subscriber is subscribed to.
        * @return List, the Channel list
        * @exception ServiceException     if not able to process this operation due to
        *                                 low-level problems with repository connections
        * @exception java.rmi.RemoteException   if a RMI error occurs
        */
       public List
       getSubscribedChannels() 
           throws ServiceException,
                  java.rmi.RemoteException 
       {
           List results = new ArrayList(CHANNEL_LIST_INIT);
           Sassubscriber sub = (Sassubscriber)_repositoryObject;
           String name = sub.getSassubscribercn();
           RepositoryInterface ri = _repository;
           // Channels are found by a sassubscribername match on this subscriber's cn with type
           // saschannel, and each hit goes through factoryProcess before being returned.
           Filter filter = new Filter("sassubscribername", 0, name);
           filter.setType("saschannel");
           List channels = ri.search(filter);
           Iterator it = channels.iterator();
           while (it.hasNext()) {
               Object o = it.next();
               MetadataInterface mi = _repository.factoryProcess(o);
               results.add(mi);
           }
           return results;
       }

        /*
         *   Validation of sassubscribers is not supported.
         */
        public ServiceException
        validate(FolderInterface folder)
            throws java.rmi.RemoteException 
        {
            // The exception is returned, not thrown, so validate never fails on its own.
            String msg = RB.getStringResource("Metadata.notsupp.ex.fmt.txt", "validate");
            return new ServiceException(msg);
        }

    /*
        * Gets the messageQueue Object
        * @return MessageQueueInterface The messageQueue Object.
        */
     public MessageQueueInterface getMessageQueue()
        throws ServiceException, java.rmi.RemoteException 
     {
        return null;  // subscribers cannot have message queues.
     }
     public MessageQueueInterface getMessageQueue(boolean goToServer)
        throws ServiceException, java.rmi.RemoteException 
     {
        return null;  // subscribers cannot have message queues.
     }
     
       /**
        * Sets the MessageQueue Object. Not supported; does nothing.
        * @param messageQueue The messageQueue Object.
        */
      public void setMessageQueue(MessageQueueInterface messageQueue)
       throws ServiceException, java.rmi.RemoteException
      {
        // Do not allow this operation
      }

}
