package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.metadata.ldap.Saschannel;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.URIUtil;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * This is the LdapChannel implementation which talks to the LdapRepository
 * in the com.ralnoro.services.information package.
 */
public class LdapChannel extends Folder implements ChannelInterface
{
    static final long serialVersionUID = 1021185400901352199L;

    /**
     * Initial capacity for the subscriber and subscriber-group result lists; the lists grow past
     * it as needed.
     */
    private static final int SUBSCRIBER_LIST_INIT = 32;

    /**
     * Initial capacity for the empty lists returned when there is nothing to report, such as
     * transport 0, a failed WebDAV login or a channel without subscriber groups.
     */
    private static final int EMPTY_LIST_INIT = 1;

    /**
     * Initial capacity of the list that archiveList fills from the archive search.
     */
    private static final int ARCHIVE_LIST_INIT = 10;

    /**
     * Class object for LdapChannel, resolved through classForName by the first constructor call
     * and then reused; every constructor hands it to the Folder constructor.
     */
    static Class ldapChannelClass;

    public LdapChannel()
        throws RemoteException
    {
        // The first call stores the resolved class in ldapChannelClass and later calls reuse it.
        // This constructor attaches no Saschannel itself, and every accessor below casts
        // _repositoryObject, so that field has to hold one before they are used.
        super(ldapChannelClass == null ? ldapChannelClass = classForName("com.ralnoro.services.information.metadata.LdapChannel") : ldapChannelClass);
    }

    public LdapChannel(final Saschannel channel) throws RemoteException
    {
        // Wraps an existing Saschannel; the Folder constructor receives both the entry and the
        // cached class.
        super(channel, ldapChannelClass == null ? ldapChannelClass = classForName("com.ralnoro.services.information.metadata.LdapChannel") : ldapChannelClass);
    }

    /** Validate arguments: none of them may be null.
     ** Create a new channel entry whose cn is the
     ** value of name, located under the dn of the
     ** parent folder.
     **/
    public LdapChannel(final RepositoryInterface repos, final String name, final FolderInterface parent) throws RemoteException
    {
        super(ldapChannelClass == null ? ldapChannelClass = classForName("com.ralnoro.services.information.metadata.LdapChannel") : ldapChannelClass);
        // Any null argument goes to the IllegalArgumentException branch before any entry is
        // created.
        if (!(repos == null || name == null || parent == null))
        {
            // This first Saschannel serves only to supply the naming attribute used as the first
            // RDN of the new dn.
            Saschannel saschannel = new Saschannel();
            // The dn has the form <name attribute>=<escaped name>,<parent reposId>.
            // Rdn.escapeValue escapes characters that are special in a dn, so a name such as
            // Sales, East is written as Sales\, East and its comma is not read as an RDN
            // separator.
            final String dn = new StringBuffer().append(saschannel.getNameAttribute()).append('=').append(javax.naming.ldap.Rdn.escapeValue(name)).append(',').append(parent.getReposId()).toString();
            // The real entry is created against the repository with the computed dn and replaces
            // the first one.
            saschannel = new Saschannel(repos, dn);
            _repositoryObject = saschannel;
            _repositoryFlag = 1;
            // The repository is also handed to the superclass; getHttpServer and subscriberList
            // obtain it back through getRepository.
            super.setRepository(repos);
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     **
     ** Return the value of the cn attribute.
     **
     ** @return java.lang.String - the value of the cn attribute
     **
     **/
    public String getName() throws RemoteException
    {
        final Saschannel lsub = (Saschannel)_repositoryObject;
        final String returnVal = lsub.getSaschannelcn();
        return returnVal;
    }

    /**
     ** Get the value of the type of the repository meta data
     ** object associated with this repository representation.
     **/
    public String getType() throws RemoteException
    {
        // A constant: it does not depend on any attribute of the entry.
        return "Channel";
    }



    /**
     * Lists the archive entries (type sasarchive) stored beneath this channel's dn, sorted by
     * compare when one is given; packageList uses it when the transport is 2. A failure during the
     * search or the iteration is logged and the entries collected so far are returned, so the
     * caller can get an empty or partial list but never an exception from the search.
     */
    private List archiveList(Comparator compare) throws RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        final RepositoryInterface repos = lchan.getRepository();
        final String context = lchan.getDn();

        final Filter filter = new Filter();
        filter.setType("sasarchive");
        // Using the channel dn as the search base limits the results to archives stored below this
        // channel.
        filter.setLdapBase(context);

        List list = new ArrayList(ARCHIVE_LIST_INIT);

        try{
            final Iterator archives = repos.search(filter).iterator();
            // A null iterator is tolerated and simply leaves the list empty.
            if (archives != null)
            {
                while (archives.hasNext())
                {
                    list.add(archives.next());
                }
            }
        }
        catch(Throwable t ){
            // Logging needs both a user context and its logger; when either is missing the failure
            // is dropped without a trace, here and in the other catch blocks of this class.
            com.ralnoro.services.user.UserContextInterface uc = _repository.getUserContext();
                    if ( uc != null )
                    {
                        com.ralnoro.services.logging.LoggerInterface logger = uc.getLogger();
                        if ( logger != null )
                        {
                            logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                             "com.ralnoro.services.information.metadata.LdapChannel", t );
                        }
                    }
        }
        if (compare != null)
        {
            // The sort runs after the search, also on partial results, and reorders the list in
            // place.
            Collections.sort(list, compare);
        }
    
        return list;
    }


    /**
    ** Create a ContentDestination object which contains the
    ** links to information about the location where the archive
    ** content of this channel is written.
    **
    ** Returns null when the archive path cn does not match a directory.
    ** 
    ** @return com.ralnoro.services.information.metadata.ContentDestination
    ** 
    ** @see ContentDestination
    **/
    public ContentDestination getArchivePath()
        throws ServiceException, java.rmi.RemoteException
    {
        // Now get the DirectoryInteface object from the cn reference attributes
        final Saschannel lchan = (Saschannel)_repositoryObject;

        // Stays null when the channel has no archive path cn; the ContentDestination built at the
        // end then carries no directory.
        LdapDirectory cd = null;

        // A null pathCn skips the whole lookup: the method then returns a ContentDestination whose
        // directory, paths and server are all null, not null itself. getDeliveryTransport treats
        // both outcomes alike, since it only checks for a directory.
        String pathCn = lchan.getSasarchivepathcn();

        String relPath = null;

        String basePath = null;

        Object o = null;

        ServerInterface server = null;

        try{
            if ( pathCn != null )
            {
               // We have a cn, go find the directory
                final Filter filter = new Filter("sasarchivepathcn", 0,  pathCn);
                // Looks below the channel's own dn for an sasarchivepath entry whose
                // sasarchivepathcn equals pathCn.
                filter.setLdapBase(lchan.getDn());
                filter.setType("sasarchivepath");
                final List paths = _repository.search(filter);
                if ( paths.size() > 0 )
                {
                    // The first hit is cast to LdapDirectory so that getFilePath and getServers
                    // can be called; any further hits are ignored.
                    cd = (LdapDirectory)paths.get(0);
                }

                if ( cd == null )
                {
                    // A cn that matches no entry ends the lookup with null, the case the method
                    // comment names.
                    return null;
                }

                relPath = cd.getFilePath();

                // Only the first server of the directory counts. An empty server list leaves o
                // null, so neither branch below runs and basePath and server stay null while cd
                // and relPath are kept.
                Iterator itor = cd.getServers().iterator();

                if (itor.hasNext())
                {
                     o =  itor.next();
                }

                // FTP and HTTP servers are treated alike: basePath becomes the path part of the
                // server URL, so a URL whose path is /pub/out gives /pub/out. A server of any
                // other type leaves basePath and server null.
                if (o instanceof LdapFtpServer)
                {
                    LdapFtpServer ftpServer =  (LdapFtpServer)o;
                    if (ftpServer != null)
                    {
                        String url = ftpServer.getUrl();
                        // If the URL cannot be parsed the failure is logged and server stays null,
                        // yet the result still carries the directory and relPath found above.
                        try {
                            URI serverURI = new URI( url );
                            basePath = serverURI.getPath();
                            server = (ServerInterface) ftpServer;
                        }
                        catch ( Exception ex )
                        {
                            com.ralnoro.services.user.UserContextInterface uc = _repository.getUserContext();
                            if ( uc != null )
                            {
                                com.ralnoro.services.logging.LoggerInterface logger = uc.getLogger();
                                if ( logger != null )
                                {
                                    logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                                 "com.ralnoro.services.information.metadata.LdapChannel", ex );
                                }
                            }
                        }
                    }
                } else
                if (o instanceof LdapHttpServer)
                {
                    LdapHttpServer httpServer =  (LdapHttpServer)o;
                    if (httpServer != null)
                    {
                        String url = httpServer.getUrl();
                        try {
                            URI serverURI = new URI( url );
                            basePath = serverURI.getPath();
                            server = (ServerInterface) httpServer;
                        }
                        catch ( Exception ex )
                        {
                            com.ralnoro.services.user.UserContextInterface uc = _repository.getUserContext();
                            if ( uc != null )
                            {
                                com.ralnoro.services.logging.LoggerInterface logger = uc.getLogger();
                                if ( logger != null )
                                {
                                    logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                                 "com.ralnoro.services.information.metadata.LdapChannel", ex );
                                }
                            }
                        }
                    }
                }
            }
        }
        catch ( ServiceException svcex )
        {
            // A ServiceException from the search or the directory calls is logged, and the method
            // still returns a ContentDestination holding whatever was filled in before the
            // failure.
            com.ralnoro.services.user.UserContextInterface uc = _repository.getUserContext();
            if ( uc != null )
            {
                com.ralnoro.services.logging.LoggerInterface logger = uc.getLogger();
                if ( logger != null )
                {
                    logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    "com.ralnoro.services.information.metadata.LdapChannel", svcex );
                }
            }
        }

        // The last argument is always null here; getContentDestination uses the same constructor
        // with a null directory instead.
        ContentDestination result = new ContentDestination( cd,relPath,basePath,server,null );

        return result;
    }

    /**
    ** Not supported for LDAP channels; does nothing.
    **
    ** @throws com.ralnoro.services.ServiceException
    ** @throws java.rmi.RemoteException
    **
    **/
    public void setArchivePath(final DirectoryInterface basePathDir, final String relativePath)
        throws ServiceException, java.rmi.RemoteException
    {

    }

    /**
    ** Not supported for LDAP channels; does nothing.
    **
    ** @throws com.ralnoro.services.ServiceException
    ** @throws java.rmi.RemoteException
    **
    **/
    public void setArchivePath(String relPath)
       throws ServiceException, java.rmi.RemoteException
    {
     
    }

    /**
    ** Not supported for LDAP channels; does nothing.
    **
    ** @throws com.ralnoro.services.ServiceException
    ** @throws java.rmi.RemoteException
    **
    **/
    public void setArchivePath(final ServerInterface server, final String relativePath)
        throws ServiceException, java.rmi.RemoteException
    {
  
    }

    /**
    ** Get the channel subject. 
    **
    ** @return java.lang.String - the value asociated with the subject attribute
    ** 
    ** @throws java.rmi.RemoteException
    **
    ** @see setSubject
    **
    **/
    public String getSubject() throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        final String sassubject = lchan.getSassubject();

        return sassubject;
    }


    /**
    **
    ** Set the subject of the channel
    **
    ** @param id - (String) the subject of the channel
    **
    ** @throws java.rmi.RemoteException
    **
    ** @see getSubject
    **
    **/
    public void setSubject(String id) throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        lchan.setSassubject(id);
    }

    /**
    **
    ** Get the channel presentation language.
    ** 
    ** @return java.lang.String - the value of the presentation language
    **
    ** @throws java.rmi.RemoteException
    **
    ** @see setPresentationLanguage
    **
    **/
    public String getPresentationLanguage() throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        final String saspresentationlanguage = lchan.getSaspresentationlanguage();

        return saspresentationlanguage;
    }

    /**
    **
    ** Set up the presentation language of the channel.
    **
    ** @param language - (String) the presentation language
    **
    ** @throws java.rmi.RemoteException
    **
    ** @see getPresentationLanguage
    **
    **/
    public void setPresentationLanguage(String language) throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        lchan.setSaspresentationlanguage(language);
    }
    
    /** set the delivery transport
    **
    ** @param String tr
    **
    **/
    public void setDeliveryTransport( String tr ) throws java.rmi.RemoteException 
    { 
        // Stores the string exactly as given, without the value check that
        // setDeliveryTransport(int) applies.
        final Saschannel lchan = (Saschannel)_repositoryObject;
        lchan.setSasdeliverytransport(tr);
    }

    /**
    **
    ** Get the channel frequency.
    **
    ** 
    ** @return java.lang.String - the value of the frequency
    **
    ** @throws java.rmi.RemoteException
    **
    ** @see setFrequency
    **
    **/
    public String getFrequency() throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        final String sasfrequency = lchan.getSasfrequency();
        return sasfrequency;
    }

    /**
    **
    ** Set up the frequency of the channel
    ** 
    ** @param freq - (String) the frequency of the channel
    **
    ** @throws java.rmi.RemoteException
    **
    ** @see getFrequency
    **
    **/
    public void setFrequency(String freq) throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        lchan.setSasfrequency(freq);
    }


    /** get the content destination for HTTP delivery
    **
    **/
    public ContentDestination getContentDestination() throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;

        // Only the first entry of the URL list becomes the relative path; a null or empty list
        // leaves relPath null.
        final List urlList = lchan.getSasurlList();

        String relPath = null;

        String basePath = null;

        // Only the first URL of the list is used

        if ((urlList != null) && (urlList.size() > 0))
        {
            relPath = (String) urlList.get(0);
        }

        // The HTTP server comes from a separate LDAP lookup and is null when the channel names no
        // matching server or that search fails.
        HttpServerInterface server = getHttpServer();

        if (server != null)
        {
            // basePath is the path part of the server URL; a failing getUrl or a URL that does not
            // parse leaves basePath null but keeps the server in the result.
            try {
                String url = server.getUrl();
                URI serverURI = new URI( url );
                basePath = serverURI.getPath();
            }
            catch ( Exception ex ){}
        }

        // No directory is passed, so getDeliveryTransport can only take its server branch from
        // this value; it checks getServer alone.
        ContentDestination result = new ContentDestination( null,relPath,basePath,server,null );

        return result;
    }
    
    // Looks up the HTTP server named by the channel, below the "cn=SAS" part of the channel dn
    private HttpServerInterface getHttpServer() throws java.rmi.RemoteException
    {
        Saschannel lchan = (Saschannel)_repositoryObject;
        // The search base is the tail of the channel dn starting at the first cn=SAS: for a dn
        // cn=News,cn=Channels,cn=SAS,o=Org the search runs below cn=SAS,o=Org, which reaches
        // servers outside the channel's own subtree.
        String dn = lchan.getDn();
        int index = dn.indexOf("cn=SAS");
        String base = dn.substring(index);

        RepositoryInterface repos = getRepository();

        // The server is matched on the channel's sashttpservercn attribute; with several matches
        // the first one returned wins.
        String name = lchan.getSashttpservercn();

        Filter filter = new HttpServerFilter( "sas-httpservercn",  0,  name);
        filter.setLdapBase(base);

        List serverList = null;
        try
        {
            serverList = repos.search( filter );
            Iterator serverIter = serverList.iterator();

            // No match gives null, which getContentDestination turns into a destination without a
            // server.
            if (!serverIter.hasNext())
            {
                return null;
            }
            Object o  = serverIter.next();
            return (HttpServerInterface)o;
        }
        catch ( ServiceException svcex )
        {
            // A failed search is logged and also yields null.
            com.ralnoro.services.user.UserContextInterface uc = _repository.getUserContext();
            if ( uc != null )
            {
                com.ralnoro.services.logging.LoggerInterface logger = uc.getLogger();
                if ( logger != null )
                {
                    logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                     "com.ralnoro.services.information.metadata.LdapChannel", svcex );
                }
            }
        }
        return null;
    }


    /**
    ** Not supported for LDAP channels; does nothing.
    **
    ** @throws java.rmi.RemoteException
    **
    **/
    public void setContentDestination(DirectoryInterface basePathDir, String relativePath)
         throws java.rmi.RemoteException
    {

    }




    /**
     ** Return a List of the entries subscribed to this channel.
     **/
    public List subscriberList( final int subscriberType ) throws java.rmi.RemoteException
    {
       
        // Passes no comparator, so the order is whatever the repository search returns.
        return subscriberList( subscriberType, null );
    }

    /**
     ** Return a List of the entries whose sas-ChannelDn refers to
     ** this channel, sorted with <b>compare</b> when it is not null.
     ** <p>
     ** The <b>subscriberType</b> is not used.
     **/

    public List subscriberList( final int subscriberType, Comparator compare ) throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;

        String dn = lchan.getDn();
        int index = dn.indexOf("sascomponent");
        // The search base is the part of the channel dn from the first occurrence of the text
        // sascomponent onward.
        String base = dn.substring(index);

        RepositoryInterface repos = getRepository();

        List result = new ArrayList(SUBSCRIBER_LIST_INIT);

        // Look for entries whose sas-ChannelDn is this channel's dn

        Filter filter = new Filter( "sas-ChannelDn",  0,  dn );
        // Entries under that base whose sas-ChannelDn holds this channel's full dn are returned;
        // the match is on the whole dn, not on the channel name.
        filter.setLdapBase(base);

        try {
            List subList = repos.search( filter );
            Iterator subIter = subList.iterator();
            while ( subIter.hasNext() )
            {
                result.add( subIter.next() );
            }
         }
         catch ( ServiceException svcex )
         {
             // A failed search is logged and leaves result empty or partly filled.
             com.ralnoro.services.user.UserContextInterface uc = _repository.getUserContext();
             if ( uc != null )
             {
                 com.ralnoro.services.logging.LoggerInterface logger = uc.getLogger();
                 if ( logger != null )
                 {
                     logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                     "com.ralnoro.services.information.metadata.LdapChannel", svcex );
                 }
             }
         }

         if (compare != null)
         {
             // Sorted in place after the search, partial results included.
             Collections.sort(result, compare);
         }

        return result;
    }
    
    /** 
     ** Add the name of the <b>subscriber</b> to the subscriber names of this channel.
     **
     ** See the API docs for ContentSubscriberInterface
     ** 
     ** @param subscriber - content subscriber object
     **/
    public void addContentSubscriber( final ContentSubscriberInterface subscriber ) throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        // Only the subscriber's name is stored in the entry; isContentSubscription later compares
        // against these names ignoring case.
        lchan.addSassubscribername(subscriber.getName());
    }
    
    /** 
     ** Event subscribers are not supported; does nothing.
     **
     ** See the API docs for EventSubscriberInterface
     ** 
     ** @param subscriber - event subscriber object
     **/
    public void addEventSubscriber( final EventSubscriberInterface subscriber ) throws java.rmi.RemoteException
    {

    }

    /** 
     ** Remove the name of the <b>subscriber</b> from the subscriber names of this channel.
     **
     ** This does not worry about groups containing this subscriber, 
     ** nor does it worry about other channels to which this subscriber  
     ** may have been assigned.
     **
     ** See the API docs for ContentSubscriberInterface
     ** 
     ** @param subscriber - content subscriber object
     **/
    public void removeContentSubscriber( final ContentSubscriberInterface subscriber ) throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        // Removal goes by name, the same key addContentSubscriber stores.
        lchan.removeSassubscribername(subscriber.getName());
    }

    /** 
     ** Event subscribers are not supported; does nothing.
     ** 
     ** @param subscriber - event subscriber object
     **/
    public void removeEventSubscriber( final EventSubscriberInterface subscriber ) throws java.rmi.RemoteException
    {

    }

    /** 
     ** Return true when one of the groups of the person behind the
     ** <b>subscriber</b> being passed is subscribed to this channel.
     ** 
     ** @param subscriber - content subscriber object
     **/
    public boolean isGroupContentSubscription( final ContentSubscriberInterface subscriber ) throws ServiceException, java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        // The channel keeps subscriber groups as dns; with no list at all the answer is false
        // before the subscriber is consulted.
        final List groupList = lchan.getSassubscribergroupdnList();
        if (groupList == null)
        {
            return false;
        }
        // getPerson and getGroups are dereferenced directly, so a subscriber without a person
        // throws instead of answering false.
        final PersonInterface person = subscriber.getPerson();
        final Iterator it = person.getGroups().iterator();
        while ( it.hasNext() )
        {
            final GroupInterface group = (GroupInterface)it.next();
            // Stops at the first group whose reposId is in the channel's list. List.contains
            // compares with equals, so unlike isContentSubscription this match is case-sensitive:
            // a stored dn that differs only in case is not found.
            if (groupList.contains(group.getReposId()))
            {
                return true;
            }
        }
        return false;
    }

    /** 
     ** Return true when the name of the <b>subscriber</b> being passed
     ** is among the subscriber names of this channel (ignoring case).
     **
     ** This does not worry about groups containing this subscriber, 
     ** nor does it worry about other channels to which this subscriber  
     ** may have been assigned.
     **
     ** See the API docs for ContentSubscriberInterface
     ** 
     ** @param subscriber - content subscriber object
     **/
    public boolean isContentSubscription( final ContentSubscriberInterface subscriber ) throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        final String name   = subscriber.getName();
        // A null name list answers false; otherwise a linear scan with equalsIgnoreCase runs, so a
        // subscriber named JSmith matches a stored name jsmith.
        final List subscriberList = lchan.getSassubscribernameList();
        if (subscriberList == null)
        {
            return false;
        }
        
        final Iterator it = subscriberList.iterator();
        while ( it.hasNext() )
        {
            String nextSub = (String)it.next();
            if ( name.equalsIgnoreCase(nextSub) )
            {
                return true;
            }
        }
        return false;
    }

    /** 
     ** Event subscriptions are not supported; always returns false.
     ** 
     ** @param subscriber - event subscriber object
     **/
    public boolean isGroupEventSubscription( final EventSubscriberInterface subscriber ) throws java.rmi.RemoteException
    {
        return false;
    }

    /** 
     ** Event subscriptions are not supported; always returns false.
     ** 
     ** @param subscriber - event subscriber object
     **/
    public boolean isEventSubscription( final EventSubscriberInterface subscriber ) throws java.rmi.RemoteException
    {
        return false;
    }

    /**
     ** Return the List of subscriber names of this channel.
     ** <p>
     ** The <b>subscriberType</b> is not used.
     **/
    public List subscriberNameList( final int subscriberType ) throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        // Returns the entry's list as it is, which can be null when the channel has no subscriber
        // names, unlike subscriberGroupsList, which returns an empty list.
        return lchan.getSassubscribernameList();
    }

    /**
     ** Return a List of the GroupInterfaces subscribed to this channel.
     ** <p>
     ** The <b>subscriberType</b> is not used.
     **/
    public List subscriberGroupsList( final int subscriberType ) throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        final List groupList = lchan.getSassubscribergroupdnList();
        if (groupList == null)
        {
            // No group dns gives a new empty list rather than null.
            return new ArrayList( EMPTY_LIST_INIT );
        }
        final Iterator it = groupList.iterator();
        final RepositoryInterface repos = lchan.getRepository();
        List list = new ArrayList(SUBSCRIBER_LIST_INIT);
        try
        {
            // Each dn is fetched from the repository and cast to GroupInterface. The try encloses
            // the whole loop, so the first failing fetch ends it: with three dns and the second
            // one failing, the list holds only the first group.
            while ( it.hasNext() )
            {
                final String groupdn = (String)it.next();
                final GroupInterface g = (GroupInterface)repos.fetch(groupdn);
                list.add(g);
            }
        }
        catch(Throwable t )
        {
            com.ralnoro.services.user.UserContextInterface uc = _repository.getUserContext();
            if ( uc != null )
            {
                com.ralnoro.services.logging.LoggerInterface logger = uc.getLogger();
                if ( logger != null )
                {
                    logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                     "com.ralnoro.services.information.metadata.LdapChannel", t );
                }
            }
        }
        return list;
    }

    /** 
     ** Associate a particular GroupInterface object with the channel.
     ** 
     ** @param group - GroupInterface object
     **/
    public void addSubscriberGroup( final GroupInterface group ) throws java.rmi.RemoteException, ServiceException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        try{
            // The group is stored by its reposId; any failure, a null group included, is logged
            // and not thrown, so the caller cannot tell that nothing was added.
            final String groupdn = group.getReposId();
            lchan.addSassubscribergroupdn(groupdn);
        }
        catch ( Throwable t ){
            com.ralnoro.services.user.UserContextInterface uc = _repository.getUserContext();
                    if ( uc != null )
                    {
                        com.ralnoro.services.logging.LoggerInterface logger = uc.getLogger();
                        if ( logger != null )
                        {
                            logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                             "com.ralnoro.services.information.metadata.LdapChannel", t );
                        }		
                    }
        }
    }

    /** 
     ** Remove an association between a particular GroupInterface
     ** object and this channel.
     ** 
     ** @param group - GroupInterface object
     **/
    public void removeSubscriberGroup( final GroupInterface group ) throws java.rmi.RemoteException, ServiceException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        try{
            // Removes by the group's reposId, the same key addSubscriberGroup stores; failures are
            // only logged.
            final String groupdn = group.getReposId();
            lchan.removeSassubscribergroupdn(groupdn);
        }
        catch ( Throwable t ){
            com.ralnoro.services.user.UserContextInterface uc = _repository.getUserContext();
            if ( uc != null )
            {
                com.ralnoro.services.logging.LoggerInterface logger = uc.getLogger();
                if ( logger != null )
                {
                    logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                     "com.ralnoro.services.information.metadata.LdapChannel", t );
                }
            }
        }
    }

    /** 
     ** Return a String value representing this instance of this repository instance.
     ** 
     **/
    public String toString()
    {
        final Saschannel lsub = (Saschannel)_repositoryObject;
        // Uses the cn attribute, the same value getName returns.
        return new StringBuffer().append("Channel: ").append(lsub.getSaschannelcn()).toString();
    }

    /** get a String value representing the type of WebDAV URL (absolute or /relative)
     **/
    public String getDavUrlType() throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        String urlType = lchan.getSasdavurltype();
        return urlType;
    }

    /** set a String value representing the type of WebDAV URL (absolute or /relative)
     **/
    public void setDavUrlType(final String type) throws java.rmi.RemoteException
    {
        final Saschannel lchan = (Saschannel)_repositoryObject;
        lchan.setSasdavurltype(type);
    }

    /** get a List representing the packages in the channel
     **/
    public List packageList() throws java.rmi.RemoteException
    {
       // Same as packageList(null), so the list is left in repository order.
       return packageList(null);
    }

    /** get a List representing the packages in the channel
     **/
    public List packageList(Comparator compare) throws java.rmi.RemoteException
    {
        List returnList = null; 

        // The transport is recomputed from the archive path and content destination on every call,
        // not read from the stored transport attribute, so one call can run the archive-path
        // search and the HTTP-server search before the package search itself.
        final int defaultTransport = getDeliveryTransport();

        // 0: no transport, 2: archive, otherwise WebDAV
        if ( defaultTransport == 0 )
        {
            // Transport 0 means neither an archive directory nor an HTTP server was found, or that
            // check failed.
            returnList = new ArrayList(EMPTY_LIST_INIT);
        }
        else if ( defaultTransport == 2 )
        {
            returnList = archiveList(compare);
        }
        else
        {
            returnList = davList(compare);
        }

        return returnList;
    }


    /**
     * Lists the packages at the channel's WebDAV location. A DAVRepository already registered in
     * the user context under the same URL is reused; otherwise a new one is connected with
     * identities of the server's first domain and registered in the context for later calls. Any
     * failure is logged and yields an empty list.
     */
    private List davList(Comparator compare) throws java.rmi.RemoteException
    {
        List returnList = null;

        String domain = null; 
        Iterator dItor = null;

        try{
            RepositoryInterface repos = null;

            // The content destination supplies the HTTP server and the path of its URL; the
            // channel's first URL is then added as a segment, so the WebDAV base is server path
            // plus channel URL.
            final ContentDestination contentDest = getContentDestination();

            final HttpServerInterface server = (HttpServerInterface)contentDest.getServer();

            String base = contentDest.getBasePath();

            String chUrl = contentDest.getPath();

            // A null or empty channel URL leaves base as the server's own path.
            if (chUrl != null && ( ! chUrl.equals("") ) )
            {
                base = URIUtil.addSegment( base, chUrl );
            }

            // See if we can reuse anything in the user context

            String username = null;
            String password = null;

            final UserContextInterface uc = _repository.getUserContext();

            if (uc != null)
            {
                final String myUrl = new StringBuffer().append("dav://").append(server.getHost()).append(':').append(server.getTcpPort()).append(base).toString();

                for (Iterator itor = uc.getRepositories().iterator(); itor.hasNext();)
                {
		    final RepositoryInterface r = (RepositoryInterface)itor.next();
                    if (r.getUrl().equals(myUrl))
                    {
                        repos = r;
                        break;
                    }
                }
            }

            if (repos == null)
            {
                // Only the server's first domain is used to find credentials; with no domain,
                // username and password stay null and a single connect with those nulls is tried.
                final Iterator dit = server.getDomains().iterator();
                if (dit.hasNext())
                {
                    domain = (String)dit.next();
                }

                if (domain != null)
                {
                    final UserContextInterface uc1 = uc;
                    final String domainString = domain;

                    // The identity lookup runs inside AccessController.doPrivileged, so it is
                    // checked against this code's own permissions rather than those of its
                    // callers.
                    final java.security.PrivilegedExceptionAction action = new java.security.PrivilegedExceptionAction(){
                        public Object run()
                            throws Exception
                         {
                            return uc1.getIdentitiesByDomain(domainString, true, "");
                         }
                    };
                    try
                    {
                        final List l = (List)java.security.AccessController.doPrivileged(action);
                        if (l != null)
                        {
                            dItor = l.iterator();
                        }
                        if (dItor != null)
                        {
                            // The first identity seeds the first connect attempt; dItor keeps its
                            // position so the retry loop continues with the next one.
                            if (dItor.hasNext())
                            {
                                UserIdentityInterface identity = (UserIdentityInterface)dItor.next();
                                if (identity != null)
                                {
                                    username = (String)identity.getPrincipal();
                                    password = (String)identity.getCredential();
                                }
                            }
                        }
                    }
                     catch ( final java.security.PrivilegedActionException pae ){
                         // The cause is unwrapped: RemoteException and SecurityException are
                         // rethrown as they are and anything else is wrapped in ServiceException.
                         // All of this sits inside the outer try, so the caller only sees that
                         // outer catch's result: the failure is logged and an empty list returned.
                         final Throwable t = pae.getCause();
                         if ( t instanceof java.rmi.RemoteException ) {
                             throw (java.rmi.RemoteException)t;
                         }
                         if ( t instanceof java.lang.SecurityException ) {
                             throw (java.lang.SecurityException)t;
                         }
                         throw new com.ralnoro.services.ServiceException( t, "" );
                     }
                }
                repos = new DAVRepository();
                boolean done = false;

                while (! done )
                {
                    // Connects with the current credentials; on failure the next identity of the
                    // domain is tried, and once they run out the method returns an empty list.
                    final boolean b = repos.connect(server.getHost(), server.getTcpPort(), username, password, base);
                    if (! b )
                    {
                        // Example: with identities A, B and C where only C is accepted, the loop
                        // connects three times. A null identity keeps the previous credentials for
                        // the next attempt.
                        if (dItor != null && dItor.hasNext())
                        {
                            final UserIdentityInterface identity = (UserIdentityInterface)dItor.next();
                            if (identity != null)
                            {
                                username = (String)identity.getPrincipal();
                                password = (String)identity.getCredential();
                            }
                        }
                        else
                        {
                            // Returning empty list to avoid prompting credentials so many times.

                            return new ArrayList(EMPTY_LIST_INIT);
                        }
                    }
                    else
                    {
                        done = true;
                    }
                }
                // The new repository is tied to the user context and domain and added to the
                // context, so the next davList call for the same URL finds it in the loop above
                // instead of connecting again.
                repos.setUserContext(uc);
                repos.setDomain(domain);
                uc.addRepository(repos);
            }

            // No name, keyword, pair or channel criteria are set on this filter before the search.
            final FilterInterface filter = new com.ralnoro.services.information.metadata.LdapChannel.PackageFilter();
            filter.setDAVScope(1);

            // The repository's result list is what the caller gets, sorted in place below when a
            // comparator is given.
            returnList =  repos.search(filter);

        }
        catch ( Throwable t ){
            com.ralnoro.services.user.UserContextInterface uc = _repository.getUserContext();
                    if ( uc != null )
                    {
                        com.ralnoro.services.logging.LoggerInterface logger = uc.getLogger();
                        if ( logger != null )
                        {
                            logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                             "com.ralnoro.services.information.metadata.LdapChannel", t );
                        }
                    }
           // returnList is always null when the try fails, so an empty list takes its place and
           // the caller never receives null.
           if (returnList == null)
           {
                returnList = new ArrayList(EMPTY_LIST_INIT);
           }
        }

        if (compare != null)
        {
            // Sorted in place, as in archiveList.
            Collections.sort(returnList, compare);
        }

        return returnList;
    }

    /** returns an integer value representing the delivery transport:
    ** 2 for an archive path, 3 for a WebDAV server, otherwise 0
    **/
    public int getDeliveryTransport()
        throws java.rmi.RemoteException
    {
       // Starts at 0 and changes only after the lookups succeed, so any exception leaves 0 and
       // packageList then returns an empty list.
       int defaultTransport = 0;

       try {

          DirectoryInterface dir = null;

          // The archive path takes precedence: a directory gives 2 even when an HTTP server is
          // also configured. Example: a matched archive cn plus a server gives 2, no archive cn
          // but a matching HTTP server gives 3, neither gives 0.
          final ContentDestination cd = getArchivePath();

          if (cd != null)
          {
              dir = cd.getDirectory();
          }

          if (dir == null)
          {
              final ContentDestination content = getContentDestination();
              // Only the presence of a server counts; a missing channel URL does not stop the
              // result from being 3.
              if (content.getServer() != null)
              {
                  defaultTransport = 3;
              } 
          }
          else
          {
              defaultTransport = 2;
          }

       }
       catch ( Throwable t ){
           com.ralnoro.services.user.UserContextInterface uc = _repository.getUserContext();
                   if ( uc != null )
                   {
                       com.ralnoro.services.logging.LoggerInterface logger = uc.getLogger();
                       if ( logger != null )
                       {
                           logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                            "com.ralnoro.services.information.metadata.LdapChannel", t );
                       }
                   }
      }
      return defaultTransport;
   }


    /** set an integer value representing the delivery transport
    **
    **/
    public void setDeliveryTransport(int t)
        throws java.rmi.RemoteException, IllegalArgumentException
    {
        // Maps 0 to the empty string, 3 to webdav and 2 to archive; any other value, such as 1,
        // throws before the entry is touched.
        String trans = null;

        if (t == 0 )
        {
            trans = "";
        }
        else
        if (t == 3 )
        {
            trans = "webdav";
        }
        else
        if (t == 2 )
        {
            trans = "archive";
        }
        else
        {
            throw new IllegalArgumentException(RB.getStringResource("LdapChannel.invalidTrans.ex.txt"));
        }

        final Saschannel lchan = (Saschannel)_repositoryObject;
        lchan.setSasdeliverytransport(trans);
    }

    /**
    ** Write permission is always granted; other permissions are
    ** checked by the parent class.
    **
    **/
    public boolean isAuthorized(final String permission)
        throws ServiceException, java.rmi.RemoteException
    {
        boolean authorized = false;

        // A null permission makes equals throw NullPointerException before the superclass is
        // asked.
        if (permission.equals("Write"))
        {
             authorized = true;

        }
        else
        {
            authorized = super.isAuthorized(permission);
        }
        return authorized;
    }

    /**
    ** Check whether the caller is allowed to publish to this channel.
    **/
    public boolean isPublishAuthorized()
        throws ServiceException, java.rmi.RemoteException
    {
        // Goes through isAuthorized, which answers Write with true without consulting the
        // superclass.
        return this.isAuthorized("Write");
    }

    /**
     * Package search filter used by davList. It adds description, abstract, channel and
     * name/value-pair criteria to KeywordFilter, and each query-string method builds its output
     * from these fields around the inherited component.
     */
    private class PackageFilter extends KeywordFilter
    {

        private static final long serialVersionUID = 270614048776249134L;

        /**
         * Description and abstract each keep their own operator; getXMLSelectString writes
         * operator 0 as = and 1 as ?, while the WebDAV builders pass the operator on to
         * FilterComponent.
         */
        private String _description;

        private int _descriptionOperator;

        private String _abstract;

        private int _abstractOperator;

        /**
         * When set, the channel takes over the queries: it adds an owning-channel clause to
         * XMLSelect, supplies the LDAP base, and replaces both WebDAV queries with fixed requests.
         */
        private ChannelInterface _channel;

        /**
         * NvPair entries in insertion order; null until the first include or exclude call and
         * again after clearNameValuePairs.
         */
        private List _nvpairs;

        /**
         * One name/value criterion; include is true for pairs added through includeNameValuePair
         * and false for excluded ones. Only included pairs reach the query strings built below.
         */
        class NvPair implements java.io.Serializable
        {
            static final long serialVersionUID = -7027592304907729121L;
            public NvPair ( String n, String v, boolean i )
            {
                name = n; value = v; include = i;
            }
            public String name;
            public String value;
            public boolean include;
        }

        public PackageFilter()
        {
            super();
            // Both constructors fix the type to Package and start without a channel.
            setType("Package");
            _channel = null;
        }

        public PackageFilter( String n , int o , String v)
        {
            super(n, o, v);
            setType("Package");
            _channel = null;
        }

        public void includeNameValuePair(String name, String value)
        {
            // Created lazily, so a filter without pairs keeps _nvpairs null, which the query
            // builders test for.
            if ( _nvpairs == null )
            {
                _nvpairs = new ArrayList();
            }
            _nvpairs.add(new NvPair(name,value,true));
        }

        public void excludeNameValuePair(String name, String value)
        {
            if ( _nvpairs == null )
            {
                _nvpairs = new ArrayList();
            }
            _nvpairs.add(new NvPair(name,value,false));
        }

        public void clearNameValuePairs()
        {
            // Returns at once when there are no pairs; otherwise empties the list and drops it,
            // back to the null state.
            if ( _nvpairs == null ) { return; }
            _nvpairs.clear();
            _nvpairs = null;
        }

        /**
         * Fixed type strings returned by the three type getters; getDAVType returns two names
         * joined by a vertical bar.
         */
        public String getOMRType()
        {
            return "ArchiveFile";
        }

        public String getLDAPType()
        {
            return "sasarchive";
        }

        public String getDAVType()
        {
            return "package|binarypackage";
        }

        public ChannelInterface getChannel()
        {
            return _channel;
        }

        public void setChannel( ChannelInterface channel )
        {
            _channel = channel;
        }

        public void setDescription( String description, int operation)
        {
            _description = description;
            _descriptionOperator = operation;
        }

        public void setAbstract( String abstractString, int operation)
        {
            _abstract = abstractString;
            _abstractOperator = operation;
        }

        // Builds the XMLSelect query used for metadata server searches

        public String getXMLSelectString()
        {
            // Builds one <XMLSelect Search="*..." /> element followed by a newline. Example: name
            // Q1 and description sales with operator 1 give <XMLSelect Search="*[@Name='Q1' and
            // @Desc?'sales']" />. With no criterion at all need_select stays false and the empty
            // string is returned.
            String name = getName();
            StringBuffer buffer = new StringBuffer();
            buffer.append("<XMLSelect Search=\"*");
            boolean need_select = false;

            if (name != null || _description != null)
            {
                buffer.append("[");

                if (name != null)
                {
                    buffer.append(new StringBuffer().append("@Name='").append(name).append('\'').toString());
                    if (_description != null)
                    {
                        buffer.append(" and ");
                    }
                }

                if (_description != null)
                {
                    buffer.append("@Desc");
                    // Operator 0 writes = and operator 1 writes ? between @Desc and the quoted
                    // text.
                    if (_descriptionOperator == 0)
                    {
                        buffer.append("=");
                    }
                    if (_descriptionOperator == 1)
                    {
                        buffer.append("?");
                    }
                    buffer.append(new StringBuffer().append('\'').append(_description).append('\'').toString());
                }

                buffer.append("]");
                need_select = true;
            }
            // Keywords are moved into include pairs with an empty value and the keyword list is
            // cleared, so this call changes the filter: later LDAP or WebDAV strings see the
            // keywords only as pairs, and a second call here does not add them twice. With a
            // channel set, the moved keywords do not appear in this element at all.
            if (_keywords.size() > 0)
            {
                for ( int i = 0; i < _keywords.size(); i++ )
                {
                    String nextKey = (String)_keywords.get(i);
                    includeNameValuePair(nextKey,"");
                }
                _keywords.clear();
            }
            // Channel, pairs and abstract exclude one another in this order: with a channel set
            // neither pairs nor the abstract are written, and pairs hide the abstract.
            if (_channel != null)
            {
                try{

                    Object o = _channel.getRepositoryEntity();

                    // The owning-channel clause is added only for a channel backed by CMetadata;
                    // for other entities need_select is still set, so the element is returned even
                    // if it carries no criteria.
                    if (o instanceof com.ralnoro.metadata.remote.CMetadata)
                    {
                        String channelName = null;
                        try {
                            channelName = _channel.getName();
                        }
                        catch( java.rmi.RemoteException rex )
                        {
                            channelName = "RemoteException";
                        }
                        buffer.append(new StringBuffer().append("[OwningChannel/ITChannel[@Name='").append(channelName).append("']]").toString());
                    }

                 }
                 catch( java.rmi.RemoteException rex )
                 {
                     // RemoteException is ignored here
                 }

                 need_select = true;
            }
            else
            if ( _nvpairs != null && _nvpairs.size() > 0 )
            {

                // Build the value pairs when a package has a user identified value pair

                StringBuffer pairBuffer = new StringBuffer();

                pairBuffer.append("[Properties/Property[");

                int pairSize = _nvpairs.size();

                boolean first_value = true;

                // Included pairs are joined with or inside one predicate: pairs (a,1) and (b,2)
                // give [Properties/Property[(@Name='a' and @DefaultValue='1') or (@Name='b' and
                // @DefaultValue='2')]]; excluded pairs are skipped.
                for (int i=0; i < pairSize; i++)
                {
                    NvPair pair = (NvPair)_nvpairs.get(i);
                    if (pair.include)
                    {
                        if ( ! first_value )
                        {
                            pairBuffer.append(" or ");
                        }
                        pairBuffer.append(new StringBuffer().append("(@Name='").append(pair.name).append("' and @DefaultValue='").append(pair.value).append("')").toString());
                        first_value = false;
                    }
                }

                pairBuffer.append("]]");

                // If every pair was an exclude, first_value is still true and the whole predicate
                // is dropped.
                if (! first_value)
                {
                    buffer.append(pairBuffer);
                    need_select = true;
                }
            }
            else
            if ( _abstract != null )
            {
                buffer.append("[Notes/TextStore[@StoredText");
                // Unlike the description, any abstract operator other than 0 writes ?.
                if (_abstractOperator == 0)
                {
                    buffer.append("=");
                }
                else
                {
                    buffer.append("?");
                }
                buffer.append(new StringBuffer().append('\'').append(_abstract).append('\'').append("]]").toString());
                need_select = true;
            }

            buffer.append("\" />\n");

            return need_select ? buffer.toString() : "";
        }

        public String getLdapBase()
        {
            // With a channel whose entity is an LdapEntity, searches run below that channel's
            // reposId; otherwise, or when a remote call fails, the base set on the filter is used.
            if ( _channel != null )
            {
                try{
                    Object o = _channel.getRepositoryEntity();
                    if (o instanceof LdapEntity)
                    {
                        try {
                                return _channel.getReposId();
                        }
                        catch( java.rmi.RemoteException rex )
                        {
                             
                        }
                    }
                }
                catch( java.rmi.RemoteException rex )
                {
                     
                }
            }
            return super.getLdapBase();
        }

        public String getLdapString() 
        {
           // Builds a temporary component from the name as sasarchivecn with operator 0, the
           // keywords as saskeyword components under aggregation 1, and the filter's own
           // component, combined under aggregation 0. Description, abstract and pairs are not part
           // of this query. The temporary component is installed, rendered by the superclass and
           // then replaced by the original, so repeated calls do not nest components.
           String name = getName();

           FilterComponent compy = _component;

           FilterComponent nameComp = new FilterComponent();

           FilterComponent keywordComp = null;

           if (_channel != null)
           {
               try{
                    Object o = _channel.getRepositoryEntity();
                    // A channel not backed by an LdapEntity, or a RemoteException while checking
                    // it, yields a fixed filter string instead of a query built from the fields.
                    if (!(o instanceof LdapEntity))
                    {
                        return "objectclass=sas-zigibijigit";
                    }
               }
               catch( java.rmi.RemoteException rex )
               {
                    return "objectclass=RemoteException";
               }
           }

           // Without a name, nameComp has no filter of its own and only carries the child
           // components added below.
           if (name != null)
           {
               nameComp.setFilter("sasarchivecn", 0, name);
           }

           if (_keywords.size() > 0)
           {
               keywordComp = new FilterComponent();
               final Iterator it = _keywords.iterator();
               while (it.hasNext())
               {
                   keywordComp.addComponent(new FilterComponent("saskeyword", 0, (String) it.next()));
               }
               keywordComp.setAggregation(1);
           }

           if (keywordComp != null)
           {
               nameComp.addComponent(keywordComp);
               nameComp.setAggregation(0);
           }

           if (compy != null)
           {
               nameComp.addComponent(compy);
               nameComp.setAggregation(0);
           }
           // Install, render, restore: the order matters because the superclass renders whichever
           // component is installed at the time of the call.
           setFilterComponent(nameComp);

           final String result = super.getLdapString();

           setFilterComponent(compy);

           return result;
        }

        public String getDAVBasicSearchString() 
        {
           // Same install-render-restore pattern as getLdapString, with WebDAV property names:
           // name with operator 0, description and abstract with their stored operators, and each
           // keyword expanded into three operator-1 components under aggregation 1. Included pairs
           // become operator-0 components under aggregation 1; excluded pairs are left out. All
           // parts are combined under aggregation 0.
           String name = getName();

           FilterComponent compy = _component;

           FilterComponent nameComp = new FilterComponent();

           FilterComponent descComp = null;

           FilterComponent abstractComp = null;

           FilterComponent keywordComp = null;

           FilterComponent nvpairComp = null;

           // With a channel set the criteria are ignored and a fixed empty basicsearch request is
           // returned.
           if (_channel != null)
           {
               return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><d:searchrequest xmlns:d=\"DAV:\"><d:basicsearch/></d:searchrequest>";
           }

           if (name != null)
           {
               nameComp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", 0, name);
           }

           if (_description != null)
           {
               descComp = new FilterComponent();
               descComp.setFilter("{http://www.ralnoro.com/rnd/itech/WebDAV}description", _descriptionOperator, _description);
           }
        
           if (_abstract != null)
           {
               abstractComp = new FilterComponent();
               abstractComp.setFilter("{http://www.ralnoro.com/rnd/itech/WebDAV}abstract", _abstractOperator, _abstract);
           }

           if (_keywords.size() > 0)
           {
               keywordComp = new FilterComponent();
               final Iterator it = _keywords.iterator();
               while (it.hasNext())
               {
                   String keyword = (String) it.next();
                   // Each keyword adds one component each for saskeyword, description and
                   // abstract, so two keywords give six components in keywordComp.
                   keywordComp.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", 1, keyword));
                   keywordComp.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}description", 1, keyword));
                   keywordComp.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}abstract", 1, keyword));
               }
               keywordComp.setAggregation(1);
           }

           // Value pairs

           if ( _nvpairs != null && _nvpairs.size() > 0 )
           {

               FilterComponent nvpairIncComp = new FilterComponent();

               nvpairIncComp.setAggregation(1);

               int pairSize = _nvpairs.size();

               for (int i=0; i < pairSize; i++)
               {
                   NvPair pair = (NvPair)_nvpairs.get(i);
                   if (pair.include)
                   {
                       nvpairIncComp.addComponent(new FilterComponent(pair.name, 0, pair.value));
                   }
               }

               nvpairComp = nvpairIncComp;
           }

           if (keywordComp != null)
           {
               nameComp.addComponent(keywordComp);
               nameComp.setAggregation(0);
           }

           if (descComp != null)
           {
               nameComp.addComponent(descComp);
               nameComp.setAggregation(0);
           }

           if (abstractComp != null)
           {
               nameComp.addComponent(abstractComp);
               nameComp.setAggregation(0);
           }

           if (compy != null)
           {
               nameComp.addComponent(compy);
               nameComp.setAggregation(0);
           }

           if (nvpairComp != null)
           {
               nameComp.addComponent(nvpairComp);
               nameComp.setAggregation(0);
           }

           setFilterComponent(nameComp);

           // Rendered from nameComp; _component is then put back so the call leaves the filter
           // unchanged.
           final String result = super.getDAVBasicSearchString();

           setFilterComponent(compy);

           return result;
        }

        public String getDAVSQLString() 
        {
           // Builds the same component tree as getDAVBasicSearchString but renders it through
           // super.getDAVSQLString; the two builders are copies, so a change to one only reaches
           // both query forms if it is made in both.
           String name = getName();

           FilterComponent compy = _component;

           FilterComponent nameComp = new FilterComponent();

           FilterComponent descComp = null;

           FilterComponent abstractComp = null;

           FilterComponent keywordComp = null;

           FilterComponent nvpairComp = null;

           if (_channel != null)
           {
               // A set channel returns a fixed sql request, as the basic-search builder does with
               // its own request.
               return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><d:searchrequest xmlns:d=\"DAV:\"><d:sql/></d:searchrequest>";
           }

           if (name != null)
           {
               nameComp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", 0, name);
           }

           if (_description != null)
           {
               descComp = new FilterComponent();
               descComp.setFilter("{http://www.ralnoro.com/rnd/itech/WebDAV}description", _descriptionOperator, _description);
           }
        
           if (_abstract != null)
           {
               abstractComp = new FilterComponent();
               abstractComp.setFilter("{http://www.ralnoro.com/rnd/itech/WebDAV}abstract", _abstractOperator, _abstract);
           }

           if (_keywords.size() > 0)
           {
               keywordComp = new FilterComponent();
               final Iterator it = _keywords.iterator();
               while (it.hasNext())
               {
                   final String keyword = (String)it.next();
                   keywordComp.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", 1, keyword));
                   keywordComp.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}description", 1, keyword));
                   keywordComp.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}abstract", 1, keyword));
               }
               keywordComp.setAggregation(1);
           }

           // Value pairs

           if ( _nvpairs != null && _nvpairs.size() > 0 )
           {

               FilterComponent nvpairIncComp = new FilterComponent();

               nvpairIncComp.setAggregation(1);

               int pairSize = _nvpairs.size();

               for (int i=0; i < pairSize; i++)
               {
                   NvPair pair = (NvPair)_nvpairs.get(i);
                   if (pair.include)
                   {
                       nvpairIncComp.addComponent(new FilterComponent(pair.name, 0, pair.value));
                   }
               }

               nvpairComp = nvpairIncComp;
           }

           if (keywordComp != null)
           {
               nameComp.addComponent(keywordComp);
               nameComp.setAggregation(0);
           }

           if (descComp != null)
           {
               nameComp.addComponent(descComp);
               nameComp.setAggregation(0);
           }

           if (abstractComp != null)
           {
               nameComp.addComponent(abstractComp);
               nameComp.setAggregation(0);
           }

           if (compy != null)
           {
               nameComp.addComponent(compy);
               nameComp.setAggregation(0);
           }

           if (nvpairComp != null)
           {
               nameComp.addComponent(nvpairComp);
               nameComp.setAggregation(0);
           }

           setFilterComponent(nameComp);

           final String result = super.getDAVSQLString();

           // Restores the filter's own component after rendering, as in the other builders.
           setFilterComponent(compy);

           return result;
        }
}

    /** A convenience call to add true Reflection to the API.
     *  Using this call is equivalent to using Class.forName EXCEPT
     *  that the ClassNotFoundException is caught and an NoClassDefFoundError
     *  is thrown instead. This method should be used sparingly when
     *  you don't really need to catch the exception that would be thrown
     *  by the alternative use of Class.forName().
     **/
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // initCause keeps the ClassNotFoundException as the cause of the NoClassDefFoundError,
            // so the original failure stays in the stack trace.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

}
