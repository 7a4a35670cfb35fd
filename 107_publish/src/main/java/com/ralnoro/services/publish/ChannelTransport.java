package com.ralnoro.services.publish;

import com.ralnoro.services.ParseException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.publish.metadata.ArchiveInterface;
import com.ralnoro.services.publish.metadata.PublishDirectoryInterface;
import com.ralnoro.services.publish.webdav.DAVTransportInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.text.Message;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.Adler32;

public class ChannelTransport extends AbstractTransport implements ChannelTransportInterface
{
  private ChannelInterface _channel;
  private String channelName = null;
  
  
  /**
   * Creates a transport that publishes result packages to the given channel.
   * 
   * @param channel   the channel to publish to
   * @param logger    the logger to use; if null, the logger of the session context is used
   * @param scontext  the session context
   * @throws TransportException
   * @throws IllegalArgumentException
   * @throws IllegalStateException
   */
  public ChannelTransport(ChannelInterface channel, LoggerInterface logger, SessionContextInterface scontext)
  throws TransportException,IllegalArgumentException, IllegalStateException
  {
    // The session context is set before validation, so it is stored even when the channel is
    // rejected.
    super();
    this.setSessionContext(scontext);
    this._channel = channel;
    if(this._channel == null)
      throw new IllegalArgumentException(RB.getStringResource("ChannelTransport.invalidChannel.ex.txt"));
    try 
    {
      // getName() is remote, so a RemoteException here is wrapped as a TransportException.
      this.channelName = this._channel.getName();
      // An explicit logger wins. With neither a logger nor a context, no logger is set.
      if(logger != null)
        this.setLogger(logger);
      else if(scontext != null)
        this.setLogger(scontext.getLogger());
    } 
    catch (RemoteException e) 
    {
      throw new TransportException(e,RB.getStringResource("PublishCommon.remoteTransportException.ex.txt"));
    }
  }

  /**
   * Add the passed channel to Transport
   * @param channel
   */
  
  public void setChannel(ChannelInterface channel)
  {
    // Unlike the constructor, this accepts null. A null channel makes later publishing fail.
    this._channel = channel;
  }
  
  /**
   * Retrieve the channel assigned to Transport
   * @return a ChannelInterface object of the channel.
   */
  public ChannelInterface getChannel()
  {
    return this._channel;
  }
  
  /**
   * Unsupported
   */
  public ResultPackageInterface getResultPackage()
    throws TransportException,UnsupportedOperationException
  {
    // A channel only receives packages and cannot return one.
    throw new UnsupportedOperationException(RB.getStringResource("ChannelTransport.unsupportedOperationException.ex.txt"));
  }

  /**
   * This method publishes the passed result package to the channel added earlier to Transport
   * 
   */
  public EventDataInterface publishResultPackage(ResultPackageInterface resultPackage, boolean publishEvents) throws TransportException
  {
    EventDataInterface event = null;
    event = this.publishThePackage(resultPackage,publishEvents);
    return event;
  }
  /**
   * This method handles the publication of the Result Package to the channel
   * 
   * @param resultPackage    Result Package to be published
   * @param publishEvents    Boolean flag indicating if subscription events should be generated
   * @return                 The event object reflecting the publication of the result package
   * @throws TransportException
   */
  private EventDataInterface publishThePackage(ResultPackageInterface resultPackage, boolean publishEvents) throws TransportException
  {
    EventDataInterface event = null;
    List subscribers = new ArrayList(); 
    LoggerInterface logger = this.getLogger();
    
    // publish defaults
    event = this.publishDefaults(resultPackage,publishEvents,logger);
    
    
    // Collect the enabled subscribers of the channel and publish the package to them
    
    try
    {
      ContentSubscriberInterface subLink = null;
      // Subscribers may appear more than once across direct links, persons and groups. Duplicate
      // collection URLs are filtered later in publishToDAV.
      for(Iterator iter=this._channel.subscriberList(1).iterator();iter.hasNext();)
      {
        subLink = (ContentSubscriberInterface)iter.next();
        processTheSubscriber(subLink,subscribers,resultPackage,logger);
      }
      
      // Publish to all the ENABLED groups in the channel
      getSubscriberGroups(this._channel.subscriberGroupsList(1).iterator(),subscribers,resultPackage,logger);
      // DAV publishing is skipped entirely when no subscriber passed the filters.
      if(!subscribers.isEmpty())
      {
        this.publishToDAV(subscribers,resultPackage);
      }
    }
    catch(RemoteException | ServiceException e)
    {
      throw new TransportException(e,RB.getStringResource("PublishCommon.remoteTransportException.ex.txt"));
    }
        
    // A channel event is built only when the default route returned none. That happens for
    // delivery transport 0, or when the route itself returned no event.
    if(publishEvents && event == null)
    {
      // The result package was not written to either the archive or a default DAV server, so generate
      // an event for the channel itself
      ResultPackageEventBuilder evtBuilder = new ResultPackageEventBuilder();
      try
      {
        event = evtBuilder.buildEvent(resultPackage,null,this._channel.getName(),"channel",null);
      }
      catch(RemoteException re)
      {
        throw new TransportException(re,RB.getStringResource("PublishCommon.error.ex.txt"));
      }
    }
    return(event);
  }
  
  /**
   * Traverse the recipients in the group and check for filters
   * @param iter
   * @param subs
   * @param resultPackage
   * @param logger
   * @throws RemoteException
   */
  private void getSubscriberGroups(Iterator iter, List subs,ResultPackageInterface resultPackage, LoggerInterface logger) throws RemoteException, ServiceException
  {
    ContentSubscriberInterface subLink;
    GroupInterface group;
    PersonInterface person;
    while(iter.hasNext())
    {
      Object obj = iter.next();
      if(obj instanceof ContentSubscriberInterface)
      {
        subLink = (ContentSubscriberInterface)obj;
        processTheSubscriber(subLink,subs,resultPackage,logger);
      }
      else if(obj instanceof PersonInterface)
      {
        person = (PersonInterface)obj;
        try
        {
          List subLinks = person.getSubscribers();
          for(Iterator pIter=subLinks.iterator();pIter.hasNext();)
          {
            subLink = (ContentSubscriberInterface)pIter.next();
            processTheSubscriber(subLink,subs,resultPackage,logger);
          }
        }
        catch(ServiceException e)
        {
          logger.warn(Message.format(RB.getResources(),"ChannelTransport.personError.fmt.txt",person.getName()),ChannelTransport.class.getName(),e);
        }
      }
      else
      {
        // Anything that is neither a subscriber nor a person is assumed to be a group. Its members
        // are walked recursively, so nested groups are flattened.
        group = (GroupInterface)obj;
        getSubscriberGroups(group.members().iterator(),subs,resultPackage,logger);
      }
    }
  }
  
  private void processTheSubscriber(ContentSubscriberInterface subLink, List subs, ResultPackageInterface resultPackage, LoggerInterface logger) throws RemoteException, ServiceException
  {
    // The transport name is compared case-insensitively. Only "webdav" subscribers can reach the
    // publish list. Email and queue are logged as unsupported.
    String trans = subLink.getDeliveryTransport();
    if(trans.equalsIgnoreCase("webdav"))
    {
      applyTheFilters(subLink,subs,resultPackage,logger);
    }
    else if(trans.equalsIgnoreCase("email"))
    {
      if(logger!=null)
        logger.info(Message.format(RB.getResources(),"ChannelTransport.emailNotSupported.fmt.txt",subLink.getName()),ChannelTransport.class.getName());
    }
    else if(trans.equalsIgnoreCase("queue"))
    {
      if(logger!=null)
        logger.info(Message.format(RB.getResources(),"ChannelTransport.queueNotSupported.fmt.txt",subLink.getName()),ChannelTransport.class.getName());
    }
    else if(trans.equalsIgnoreCase("none"))
    {
      // 0: the channel has no delivery transport either
      if(this._channel.getDeliveryTransport()==0)
      {
        if(logger!=null)
          logger.info(Message.format(RB.getResources(),"ChannelTransport.noneSubNoTrans.fmt.txt",subLink.getName()),ChannelTransport.class.getName());
      }
    }
    else
    {
      logger.info(Message.format(RB.getResources(),"ChannelTransport.badTrans.fmt.txt",subLink.getName()),ChannelTransport.class.getName());
    }
  }

  /**
   * Publish to the DAV server
   * @param subscribers
   */
  private void publishToDAV(List subscribers, ResultPackageInterface resultPackage)
  {
    DAVTransportInterface dav = null;
    Map distinctPath = new HashMap();
    ContentSubscriberInterface subscriber = null;
    LoggerInterface logger = this.getLogger();
    TransportFactory transFactory = new TransportFactory();
    String name = null;
    for(Iterator iter=subscribers.iterator();iter.hasNext();)
    {
      try
      {
        subscriber = (ContentSubscriberInterface)iter.next();
        name = subscriber.getName();
        ContentDestination destination = subscriber.getContentDestination();
        
        // Check to see if a server was assigned to the subscriber
        if(destination== null)
        {
          if(logger!=null)
            logger.warn(Message.format(RB.getResources(),"ChannelTransport.noServer.fmt.txt",name),ChannelTransport.class.getName());
          continue;
        }
        String path = null;
        String role = subscriber.getDavUrlType();
        // URL role: 1 = collection, 2 = parent
        int r = 2;


        // Check to see if a role has been assigned to this subscriber
        if(role == null || role.equals(""))
        {
          // If not, then set it to parent
          role = "parent";
          r = 2;
        }
        else if(role.equalsIgnoreCase("parent"))
        {
          r = 2;
        }
        else if(role.equalsIgnoreCase("collection"))
        {
          r = 1;
          // Check to see if the collection name is set
          path = destination.getPath(); 
          // A collection role needs an explicit path, because the URL names the collection itself.
          if(path == null || path.equals(""))
          {
            logger.warn(Message.format(RB.getResources(),"ChannelTransport.noSubUrl.fmt.txt",name),ChannelTransport.class.getName());
            logger.warn(Message.format(RB.getResources(),"ChannelTransport.notPublishedToDavSub.fmt.txt",name),ChannelTransport.class.getName());
            continue;
          }
        }
        else
        {
          logger.warn(RB.getStringResource("ChannelTransport.invalidRole.txt"), ChannelTransport.class.getName());
          logger.warn(Message.format(RB.getResources(),"ChannelTransport.notPublishedToDavSub.fmt.txt",name),ChannelTransport.class.getName());
          continue;
        }
        dav = transFactory.getDAVTransport(destination,logger, this.getSessionContext());
        dav.setURLRole(r);

        // Duplicates are detected only for collection URLs. Parent-role subscribers sharing a URL
        // are each published to.
        if(r==1)
        {
          // The first subscriber with a given collection URL wins. Later ones are skipped with a
          // warning, so the package is written once per URL.
          if(distinctPath.containsKey(dav.getURL()))
          {
            if(logger != null)
              logger.warn(Message.format(RB.getResources(),"ChannelTransport.dupDavSub.fmt.txt",name),ChannelTransport.class.getName());
            continue;
          }
          else
            distinctPath.put(dav.getURL(),null);
        }
        if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
          logger.debug(Message.format(RB.getResources(),"ChannelTransport.pubToDavSub.fmt.txt",name),ChannelTransport.class.getName());
        // False suppresses per-subscriber events. Events come only from the defaults or the
        // channel.
        dav.publishResultPackage(resultPackage,false);
        if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
          logger.debug(Message.format(RB.getResources(),"ChannelTransport.publishedToDavSub.fmt.txt",name),ChannelTransport.class.getName());
      }
      catch(Throwable t)
      {
        if(logger != null)
        {
          // The name is left over from the previous iteration if getName() itself failed.
          if(name != null)
            logger.warn(Message.format(RB.getResources(),"ChannelTransport.notPublishedToDavSub.fmt.txt",name),ChannelTransport.class.getName(),t);
          else
            logger.warn(RB.getStringResource("ChannelTransport.notPublishedToDavSub.txt"),ChannelTransport.class.getName(),t);
        }
      }
    }
  }

  /**
   * This method handles the analysis of the name value subscription filters for a given subscriber link
   * 
   * @param subscriberLink  Subscriber link to be analyzed for filters 
   * @param subs            The list collecting the subscribers to publish to 
   * @param resultPackage   The result package that is being published
   * @param logger          Logger object for logging/debug messages                
   * @throws RemoteException
   */
  private void applyTheFilters(ContentSubscriberInterface subscriberLink,List subs,ResultPackageInterface resultPackage, LoggerInterface logger) throws RemoteException, ServiceException
  {
    boolean applied = false;
   
    StringBuffer errorBuffer = null;
    
    try
    {
      // See if for each name-value inclusive filter we can find a match
      AttributeMapInterface av=resultPackage.getNameValuePairs();
      // Inclusion filters take precedence. When any exist, exclusion filters are never consulted.
      List iList = subscriberLink.nameValueInclusionFilters();
      
      // See if there are any inclusive filters and if so, apply them, else traverse the exclusions
      if(iList.size() == 0)
      {
        List eList = subscriberLink.nameValueExclusionFilters();
        
        // If there are no exclusive filters then put the participant on the list
        if(eList.size() == 0)
        {
          subs.add(subscriberLink);
          return;
        }
        
        // Save the subscriber in the list if none of the exclusive filters apply
        
        if(av != null)
        {
          for(Iterator iter=eList.iterator();iter.hasNext();)
          {
            if(AttributeMap.applyFilter((String)iter.next(),resultPackage.getNameValuePairs()))
            {
              applied = true;
              break;
            }
          }
        }
        // An exclusive filter applied, therefore do not save the participant
        if(applied)
        {
          errorBuffer = new StringBuffer();
          errorBuffer.append(Message.format(RB.getResources(),"ChannelTransport.excFilter.fmt.txt",subscriberLink.getName()));
          if(logger != null)
            logger.warn(errorBuffer.toString(),ChannelTransport.class.getName());
          return;
        }
        subs.add(subscriberLink);
      }
      else
      {
        if(av != null)
        {
          // One matching inclusion filter is enough to accept the subscriber.
          for(Iterator iter=iList.iterator();iter.hasNext();)
          {
            if(AttributeMap.applyFilter((String)iter.next(),resultPackage.getNameValuePairs()))
            {
              applied = true;
              break;
            }
          }
        }
        if(applied == false)
        {
          errorBuffer = new StringBuffer();
          errorBuffer.append(Message.format(RB.getResources(),"ChannelTransport.incFilter.fmt.txt",subscriberLink.getName()));
          if(logger != null)
            logger.warn(errorBuffer.toString(),ChannelTransport.class.getName());
          return;
        }
        subs.add(subscriberLink);
      }
    }
    catch(ParseException e)
    {
      if(logger != null)
      {
        errorBuffer = new StringBuffer();
        errorBuffer.append(Message.format(RB.getResources(),"ChannelTransport.filterErr.fmt.txt",subscriberLink.getName()));
        if(logger != null)
          logger.warn(errorBuffer.toString(),ChannelTransport.class.getName(),e);
      }
    }
    catch(TransportException te)
    {
      if(logger != null)
      {
        errorBuffer = new StringBuffer();
        errorBuffer.append(Message.format(RB.getResources(),"ChannelTransport.filterErr.fmt.txt",subscriberLink.getName()));
        logger.warn(errorBuffer.toString(),ChannelTransport.class.getName(),te);
      }
    }
  }
  
  /**
   * Get the default archive set in the channel
   * 
   * @param logger
   * @return the archive transport for the channel's default archive path
   */
  private TransportInterface getDefaultArchive(LoggerInterface logger) throws TransportException
  {
    ContentDestination archivePath = null; 
    ServerInterface archiveServer = null;
    TransportInterface transport = null;
    URL url = null;
    StringBuffer characters = null;
    
    try
    {
      // The name is refreshed so that error messages use the current channel name.
      this.channelName = this._channel.getName();
      archivePath = this._channel.getArchivePath();
    }
    catch(ServiceException e)
    {
      throw new TransportException(e,Message.format(RB.getResources(),"ChannelTransport.defaultArchiveErr.fmt.txt",this.channelName));
    }
    catch(RemoteException e)
    {
      throw new TransportException(e,Message.format(RB.getResources(),"ChannelTransport.defaultArchiveErr.fmt.txt",this.channelName));
    }
    
    // A missing archive path is an error when the channel's transport is archive.
    if(archivePath == null)
    {
      if(logger!=null && logger.isDebugEnabled(ChannelTransport.class.getName()))
        logger.debug(Message.format(RB.getResources(),"ChannelTransport.noDefaultArchivePath.fmt.txt",this.channelName),ChannelTransport.class.getName());
      throw new TransportException(Message.format(RB.getResources(),"ChannelTransport.noPath.ex.fmt.txt",this.channelName));
    }
    
      archiveServer = archivePath.getServer();// could be null
      String archivePathName = archivePath.getPath(); 
      
      // At least one of a path or a server is needed. With a server and no path, the archive
      // transport is built from the destination itself.
      if(archivePathName == null && archiveServer == null)
        throw new TransportException(Message.format(RB.getResources(),"ChannelTransport.noPath.ex.fmt.txt",this.channelName));
      else 
      {
        try
        {
          if(archivePathName != null && archiveServer == null)
          {
            int index = archivePathName.indexOf("://");
            if(index >= 0)
            {
              // the default archive contains a protocol
              url = new URL(archivePathName);
              String protocol = url.getProtocol();
              // Only the file protocol can be written through a plain File, so any other scheme is
              // rejected. The exception is then wrapped by the catch below.
              if(protocol.compareToIgnoreCase("file") != 0)
              {
                throw new TransportException(Message.format(RB.getResources(),"ChannelTransport.invalidArchiveProto.fmt.txt",protocol));
              }
              archivePathName = url.getPath();
            }
          if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
            logger.debug(Message.format(RB.getResources(),"ChannelTransport.defaultArchivePath.fmt.txt",archivePathName,this.channelName),ChannelTransport.class.getName());
          
            // Appending the separator lets the file name be concatenated directly below. This only
            // runs for a local path. When a server is set, archivePathName is used as returned and
            // may be null, giving "null" in the name string, which is only used on the local-file
            // branch.
            if(!archivePathName.endsWith(File.separator))
              archivePathName = archivePathName.concat(File.separator);
          } 
          // Build a unique archive file name from a checksum of a VM-unique id
          VMID id = new VMID();
          byte[] buf = id.toString().getBytes();
          Adler32 adler = new Adler32();
          adler.update(buf);
          characters= new StringBuffer();
          characters.append(archivePathName);
          characters.append("s");
          characters.append(adler.getValue());
          characters.append(".spk");
          // With no server, a local file is written. Otherwise the archive transport is built
          // against the server destination.
          if(archiveServer==null)
          {
            File ta = null;
            if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
              logger.debug(Message.format(RB.getResources(),"ChannelTransport.createDefaultArchive.fmt.txt",characters.toString()),ChannelTransport.class.getName());
            ta = new File(characters.toString());
            TransportFactory transFactory = new TransportFactory();
            transport = transFactory.getArchiveTransport(ta, logger,this.getSessionContext());
          }
          else
          {
            if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
              logger.debug(Message.format(RB.getResources(),"ChannelTransport.defaultArchivePathServer.fmt.txt",this.channelName),ChannelTransport.class.getName());
            transport = new com.ralnoro.services.publish.archive.ArchiveTransport(archivePath, logger,this.getSessionContext());
          }
        }
        catch(TransportException e)
        {
          throw new TransportException(e,Message.format(RB.getResources(),"ChannelTransport.defaultArchivePubErr.fmt.txt",this.channelName));
        }
        catch(MalformedURLException e)
        {
          throw new TransportException(e,Message.format(RB.getResources(),"ChannelTransport.defaultArchivePubErr.fmt.txt",this.channelName));
        }
      }
    return(transport);
  }

  /**
   * Retrieve the default publication DAV set in the channel
   * @param logger
   * @return the DAV transport for the channel's content destination
   */
  private TransportInterface getDefaultDAV(LoggerInterface logger) throws TransportException
  {
    DAVTransportInterface dav = null;
    ContentDestination contentDest = null;
    try
    {
      this.channelName = this._channel.getName();
      contentDest = this._channel.getContentDestination(); 
      // DAV delivery requires the channel to have a content destination.
      if(contentDest == null)
        throw new TransportException(Message.format(RB.getResources(),"ChannelTransport.noContentDest.ex.fmt.txt",this.channelName));
      if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
        logger.debug(Message.format(RB.getResources(),"ChannelTransport.defaultDAV.fmt.txt",this.channelName),ChannelTransport.class.getName());
      TransportFactory transFactory = new TransportFactory();
      dav = transFactory.getDAVTransport(contentDest,logger,this.getSessionContext());
      String role = this._channel.getDavUrlType();
      // URL role: 1 = collection, 2 = parent
      int r = 2;

      if(role == null || role.equals(""))
      {
        r = 2;
      }
      else if(role.equalsIgnoreCase("parent"))
      {
        r = 2;
      }
      else if(role.equalsIgnoreCase("collection"))
      {
        // As for subscribers, a collection role requires a non-empty path. Here it throws instead
        // of skipping.
        r = 1;
        String chUrl = contentDest.getPath();
        if(chUrl == null || chUrl.equals(""))
          throw new TransportException(Message.format(RB.getResources(),"ChannelTransport.noChannelUrl.txt",this.channelName));
      }
      else
      {
        // An unknown role on the channel is fatal, whereas for a subscriber it only skips that
        // subscriber.
        throw new TransportException(RB.getStringResource("ChannelTransport.invalidRole.txt"));
      }

      dav.setURLRole(r);
      if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
        logger.debug(Message.format(RB.getResources(),"ChannelTransport.pubToDefaultDAV.fmt.txt",this.channelName),ChannelTransport.class.getName());
    }
    catch(TransportException e)
    {
      throw new TransportException(e, Message.format(RB.getResources(),"ChannelTransport.defaultDAVPubErr.fmt.txt",this.channelName));
    }
    catch(RemoteException | ServiceException e)
    {
      throw new TransportException(e,Message.format(RB.getResources(),"ChannelTransport.defaultDAVPubErr.fmt.txt",this.channelName));
    }
    return(dav);
  }

  /**
   * This method publishes the result package to the channel defaults
   * 
   * @param resultPackage    Result Package to be published
   * @param publishEvents    Boolean flag to indicate if subscription events should be generated
   * @param logger           Logging information
   * @return                 The event object generated from the default publication
   * @throws TransportException
   */
  private EventDataInterface publishDefaults(ResultPackageInterface resultPackage, boolean publishEvents, LoggerInterface logger) throws TransportException
  {
    EventDataInterface event = null;
    TransportInterface defaultRoute = null;
    try
    {
      // Establish default delivery mechanism defaults
      switch(this._channel.getDeliveryTransport())
      {
      case 0:
        if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
          logger.debug(Message.format(RB.getResources(),"ChannelTransport.noDefaultArchivePath.fmt.txt",this.channelName),ChannelTransport.class.getName());
        if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
          logger.debug(Message.format(RB.getResources(),"ChannelTransport.noDefaultDavServer.fmt.txt",this.channelName),ChannelTransport.class.getName());
        // null transport causes no data to be published
        break;
  
      case 3:
        // Channel is set to DAV as a transport
      if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
        logger.debug(Message.format(RB.getResources(),"ChannelTransport.noDefaultArchivePath.fmt.txt",this.channelName),ChannelTransport.class.getName());
        defaultRoute = this.getDefaultDAV(logger);
        break;
  
      case 2:
        // Channel is set to ARCHIVE as a transport
        defaultRoute = this.getDefaultArchive(logger);
        break;
  
      default:
        throw new TransportException(Message.format(RB.getResources(),"ChannelTransport.invalidTrans.fmt.txt",this.channelName));
      }
    }
    catch(RemoteException | ServiceException e)
    {
      throw new TransportException(e,Message.format(RB.getResources(),"ChannelTransport.defaulErr.fmt.txt",this.channelName));
    }

    if(defaultRoute != null)
    {
      try
      {
        event = defaultRoute.publishResultPackage(resultPackage,publishEvents);
      }
      catch(Throwable t)
      {
        if(defaultRoute instanceof DAVTransportInterface)
        {
          throw new TransportException(t,Message.format(RB.getResources(),"ChannelTransport.defaultDAVPubErr.fmt.txt",this.channelName));
        }
        else
        {
          throw new TransportException(t,Message.format(RB.getResources(),"ChannelTransport.defaultArchivePubErr.fmt.txt",this.channelName));
        }
      }
      if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
      {
        if(defaultRoute instanceof DAVTransportInterface)
        {
          logger.debug(RB.getStringResource("ChannelTransport.defaultDAVPub.txt"),ChannelTransport.class.getName());
        }
        else
        {
          logger.debug(RB.getStringResource("ChannelTransport.defaultArchivePub.txt"),ChannelTransport.class.getName());
        }
      }
      // Only archive routes are registered in metadata. DAV routes publish without a repository
      // record.
      if(defaultRoute instanceof com.ralnoro.services.publish.archive.ArchiveTransportInterface)
      {
        // Register the published archive in the metadata repository
        ArchiveTransportInterface archive = null;
        PublishDirectoryInterface publishDirectory = null;
        try
        {
          archive = (com.ralnoro.services.publish.archive.ArchiveTransportInterface)defaultRoute;
          // The directory is read again from the channel rather than from the transport, so the
          // channel's archive path must still be set. getDefaultArchive already required it to be
          // non-null.
          DirectoryInterface dir = this._channel.getArchivePath().getDirectory();
          publishDirectory = com.ralnoro.services.publish.metadata.PublishDirectoryFactory.newPublishDirectory(dir);
          ArchiveInterface archiveObject = null;
          String archivName = archive.getName();
          // The repository archive object is named without the extension that getDefaultArchive
          // appends, so "s123.spk" is registered as "s123".
          if(archivName.endsWith(".spk"))
          {
            // remove the .spk at end of the name
            archivName = archivName.substring(0, archivName.length()-4);
          }
          archiveObject = publishDirectory.createArchive(archivName);
          archiveObject.setName(archivName);
          archiveObject.setAbstract(resultPackage.getAbstract());
          archiveObject.setChannel(this._channel);
          Calendar cal = Calendar.getInstance();
          // The time zone does not change the epoch milliseconds taken from getTime(). Only
          // field-based reads of this calendar would be affected.
          cal.setTimeZone(TimeZone.getTimeZone("GMT"));
          cal.setTime(new Date());
          archiveObject.setCreationDate(cal.getTime().getTime());
          archiveObject.setDescription(resultPackage.getDescription());
          archiveObject.setDirectory(dir);
          AttributeMap av = (AttributeMap)resultPackage.getNameValuePairs();
          if(av != null)
          {
            archiveObject.setProperties(av);
          }
          // A fresh VMID string serves as the GUID, so every registration gets a distinct
          // identifier.
          archiveObject.setGUID(new VMID().toString());
          long expireDate = resultPackage.getExpirationDateTime();
          // no expiration set: use 9999-12-31 23:59:59 GMT
          if(expireDate == 0)
            expireDate = 253402300799000L;
          archiveObject.setExpirationDate(expireDate);
          RepositoryInterface repository = this._channel.getRepository(); 
          // Without a repository, the archive is registered with no publisher.
          if(repository != null)
          {
            archiveObject.setPublisher(repository.getUser());
          }
          archiveObject.add();
        }
        catch(ServiceException e)
        {
          throw new TransportException(e,Message.format(RB.getResources(),"ChannelTransport.archiveDefineErr.fmt.txt",this.channelName));
        }
        catch(RemoteException e)
        {
          throw new TransportException(e,Message.format(RB.getResources(),"ChannelTransport.archiveDefineErr.fmt.txt",this.channelName));
        }
      }
    }
    
    return(event);
  }
}
