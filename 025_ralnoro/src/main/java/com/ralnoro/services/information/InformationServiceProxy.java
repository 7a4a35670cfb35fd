/*
 * Implements the information service interface by handing every operation to a remote service
 * object held through the ServiceProxy base class, so callers use one local object while the
 * remote end may change. Each method reads the current service once through getInformationService
 * and makes the call. Only ConnectException and NoSuchObjectException count as signs that the
 * remote end is gone; in that case the finally block gets a service from findInformationService
 * and repeats the same call with the same arguments, and that second call is not retried again.
 * Several methods, including every one whose signature omits ServiceException, turn a
 * ServiceException raised during that retry back into the original remote failure. Many query
 * methods also replace a null result with an empty list, map or string, so those callers need not
 * test for null.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards calls to the information service. When the remote service can no
 * longer be reached, the call is repeated once on a newly located service.
 */
public class InformationServiceProxy 
  extends ServiceProxy
  implements InformationServiceInterface, Serializable
{

  /**
   * Fixed serialization version. Java serialization compares it when reading a proxy back, so
   * changing it makes proxies written earlier fail to deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = -4115537609877645518L;

  /**
   * Initial capacity for the empty ArrayList returned when a list query yields null. It reserves
   * room for eight elements, but the list handed back still has size zero.
   */
  private static final int ARRAYLIST_INIT = 8;

  /**
   * Passes the starting service to the ServiceProxy constructor. An InitializationException raised
   * there propagates, so no proxy is created.
   */
  public InformationServiceProxy( final InformationServiceInterface infoSvc )
    throws InitializationException
  {
    super( infoSvc );
  }

  /**
   * Forwards an option setting. No value comes back, so the only visible outcome is whether an
   * exception escapes.
   */
  public void setOption( final int option, final Object value )
    throws IllegalArgumentException, ServiceException, RemoteException
  {
    // Fetched once before the try. The failure path below does not call this again but goes to
    // findInformationService, so within one call a failed reference is not used a second time.
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      infoSvc.setOption( option, value );
    }
    catch ( ConnectException ce )
    {
      // hoping the server will respond later or one of the pool members will
      rex = ce;
      // so instead of notifying client of potential outage,
      // just suppress the exception and use another pool member.
      return;
    }
    catch ( NoSuchObjectException nsoe )
    {
      // NoSuchObjectException is recorded for the retry in the finally block just like a failed
      // connection. Any other RemoteException is not caught here and reaches the caller without a
      // retry.
      rex = nsoe;
    }
    finally
    {
      // The return inside the ConnectException handler does not bypass this block: finally still
      // runs, so a ConnectException is retried here exactly like NoSuchObjectException. If the
      // retry throws, that exception leaves the method in place of the return.
      if ( rex != null )
        findInformationService().setOption( option, value );
    }
  }

  /**
   * Passes the service's value straight back. A null option value is returned as null, with no
   * default substituted.
   */
  public Object getOption( final int option )
    throws IllegalArgumentException, ServiceException, RemoteException
  {
    Object optionObject = null;
    
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      optionObject = infoSvc.getOption( option );
    }
    catch ( ConnectException ce )
    {
      // hoping the server will respond later or one of the pool members will
      rex = ce;
      // so instead of notifying client of potential outage,
      // just suppress the exception and use another pool member.
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      // Overwrites optionObject only on the failure path, so the first call's value stands when
      // that call succeeded. A failure of this second call is not retried again.
      if ( rex != null )
        optionObject = findInformationService().getOption( option );
    }

    return optionObject;
  }

  /**
   * Looks up a repository URL for the given server name through the remote service. A null result
   * is returned unchanged.
   */
  public String getRepositoryUrl( final String serverName )
    throws ServiceException, RemoteException
  {
    String retVal = null;

    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      retVal = infoSvc.getRepositoryUrl( serverName );
    }
    catch ( ConnectException ce )
    {
      // hoping the server will respond later or one of the pool members will
      rex = ce;
      // so instead of notifying client of potential outage,
      // just suppress the exception and use another pool member.
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        retVal = findInformationService().getRepositoryUrl( serverName );
    }

    return retVal;
  }

  /**
   * Asks the service for the servers for the given user context, and never returns null to the
   * caller.
   */
  public List findServers( UserContextInterface ctx )
    throws ServiceException, RemoteException
  {
    List servers = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      // The context object is forwarded unchanged. Any exception other than the two caught below
      // leaves the method here without a retry.
      servers = infoSvc.findServers( ctx );
    }
    catch ( ConnectException ce )
    {
      // A ConnectException here has no early return, so control falls through to the finally
      // block, which retries.
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        servers = findInformationService().findServers( ctx );
      }
    }
    // Covers both a null from the first call and a null from the retry. The fallback is a new
    // modifiable list, so each call that ends here gets its own instance.
    if ( servers == null )
      servers = new ArrayList( ARRAYLIST_INIT );
    return servers;
  }

  /**
   * Fetches one tracked object by integer id. This signature declares only RemoteException, which
   * is why the retry below traps ServiceException.
   */
  public MetadataInterface getTrackedObject( UserContextInterface ctx, int id )
    throws RemoteException
  {
    MetadataInterface result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.getTrackedObject( ctx, id );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      // Entered only when the first call failed with one of the two recorded exceptions; otherwise
      // result already holds the first call's value.
      if ( rex != null )
      {
        try
        {
          result = findInformationService().getTrackedObject( ctx, id );
        }
        catch ( ServiceException se )
        {
          // The try covers both findInformationService and the repeated call, so a
          // ServiceException from either is dropped. The first ConnectException or
          // NoSuchObjectException is thrown instead, so the caller sees the original connection
          // failure, not the lookup problem.
          throw rex;
        }
      }
    }
    // May be null: this method substitutes no default.
    return result;
  }

  /**
   * Looks up one entity by its string key. ServiceException is declared, so a failure during the
   * retry reaches the caller as it is.
   */
  public MetadataInterface fetchEntityByKey( UserContextInterface ctx,
                                             String key )
    throws RemoteException, ServiceException
  {
    MetadataInterface result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.fetchEntityByKey( ctx, key );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result = findInformationService().fetchEntityByKey( ctx, key );
    }
    return result;
  }

  /**
   * Resolves an entity from a URL within a domain. The three arguments are passed unchanged to
   * both the first and the repeated call.
   */
  public MetadataInterface fetchEntityByUrl( UserContextInterface ctx,
                                             String url,
                                             String domain )
    throws RemoteException, ServiceException
  {
    MetadataInterface result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.fetchEntityByUrl( ctx, url, domain );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result = findInformationService().fetchEntityByUrl( ctx, url, domain );
    }
    return result;
  }

  /**
   * Creates a metadata object in the given folder through the service. The repeated call after a
   * failure uses the same folder, repository, type and name.
   */
  public MetadataInterface newMetadataInFolder( FolderInterface folder,
                                                RepositoryInterface repos,
                                                String type,
                                                String name )
    throws ServiceException, RemoteException
  {
    MetadataInterface result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rException = null;
    try
    {
      result = infoSvc.newMetadataInFolder( folder, repos, type, name );
    }
    catch ( ConnectException ce )
    {
      rException = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rException = nsoe;
    }
    finally
    {
      if ( rException != null )
        result =
          findInformationService().newMetadataInFolder( folder, repos, type,
                                                        name );
    }
    return result;
  }

  /**
   * Same calling pattern as newMetadata, but forwards to the service's newMetadata913 method. The
   * argument order here is repository id, name, repository, type.
   */
  public MetadataInterface newMetadata913( String reposId, String name,
                                           RepositoryInterface repos,
                                           String type )
    throws ServiceException, RemoteException
  {
    MetadataInterface result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rException = null;
    try
    {
      result = infoSvc.newMetadata913( reposId, name, repos, type );
    }
    catch ( ConnectException ce )
    {
      rException = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rException = nsoe;
    }
    finally
    {
      if ( rException != null )
        result =
          findInformationService().newMetadata913( reposId, name, repos,
                                                   type );
    }
    return result;
  }

  /**
   * Forwards metadata creation by repository id, name, repository and type. The result is returned
   * as the service gave it, including null.
   */
  public MetadataInterface newMetadata( String reposId,
                                        String name,
                                        RepositoryInterface repos,
                                        String type )
    throws ServiceException, RemoteException
  {
    MetadataInterface result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rException = null;
    try
    {
      result = infoSvc.newMetadata( reposId, name, repos, type );
    }
    catch ( ConnectException ce )
    {
      rException = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rException = nsoe;
    }
    finally
    {
      if ( rException != null )
        result =
          findInformationService().newMetadata( reposId, name, repos, type );
    }
    return result;
  }

  /**
   * Forwards creation of metadata from a model object and a new name. No null default is applied.
   */
  public MetadataInterface newMetadataByModel( MetadataInterface model,
                                               String name )
    throws ServiceException, RemoteException
  {
    MetadataInterface result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.newMetadataByModel( model, name );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result = findInformationService().newMetadataByModel( model, name );
    }

    return result;
  }

  /**
   * Searches with several filters at once. A null result from either attempt becomes an empty
   * list.
   */
  public List searchFilterArray( UserContextInterface ctx,
                                 FilterInterface[] filters )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.searchFilterArray( ctx, filters );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result = findInformationService().searchFilterArray( ctx, filters );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );

    return result;
  }

  /**
   * Single-filter search for a user context. Like the other search methods it never returns null.
   */
  public List search( UserContextInterface user, FilterInterface filter )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.search( user, filter );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result = findInformationService().search( user, filter );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );

    return result;
  }

  /**
   * Search restricted to the given protocol list. The same list object is passed to the service on
   * both attempts.
   */
  public List searchProtocols( UserContextInterface user,
                               List protocols,
                               FilterInterface filter )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.searchProtocols( user, protocols, filter );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result =
          findInformationService().searchProtocols( user, protocols, filter );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );

    return result;
  }

  /**
   * Protocol-restricted search that takes an array of filters. Retries and empty results are
   * handled as in searchProtocols.
   */
  public List searchProtocolsWithFilterArray( UserContextInterface ctx,
                                              List protocols,
                                              FilterInterface[] filters )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result =
        infoSvc.searchProtocolsWithFilterArray( ctx, protocols, filters );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result =
          findInformationService().searchProtocolsWithFilterArray( ctx,
                                                                   protocols,
                                                                   filters );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );

    return result;
  }

  /**
   * Tree search with one filter. It returns an empty list instead of null.
   */
  public List searchTree( UserContextInterface ctx, FilterInterface filter )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.searchTree( ctx, filter );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result = findInformationService().searchTree( ctx, filter );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );

    return result;
  }

  /**
   * Searches within a group named by a string. The group name is forwarded unchanged.
   */
  public List searchGroupName( UserContextInterface ctx,
                               String groupName,
                               FilterInterface filter )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.searchGroupName( ctx, groupName, filter );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result =
          findInformationService().searchGroupName( ctx, groupName, filter );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );
    return result;
  }

  /**
   * Searches within a RepositoryGroup object rather than a group name; otherwise the same as
   * searchGroupName.
   */
  public List searchGroup( UserContextInterface ctx,
                           RepositoryGroup group,
                           FilterInterface filter )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.searchGroup( ctx, group, filter );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result =
          findInformationService().searchGroup( ctx, group, filter );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );
    return result;
  }

  /**
   * Group search with a filter array. A null result becomes an empty list of initial capacity
   * ARRAYLIST_INIT.
   */
  public List searchGroupWithFilterArray( UserContextInterface ctx,
                                          RepositoryGroup group,
                                          FilterInterface[] filterArray )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.searchGroupWithFilterArray( ctx, group, filterArray );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result =
          findInformationService().searchGroupWithFilterArray( ctx,
                                                               group,
                                                               filterArray );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );
    return result;
  }

  /**
   * Group-name search with a filter array. It has the same retry and empty-list handling as the
   * other group searches.
   */
  public List searchGroupNameWithFilterArray( UserContextInterface ctx,
                                              String groupName,
                                              FilterInterface[] filterArray )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result =
        infoSvc.searchGroupNameWithFilterArray( ctx, groupName, filterArray );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result =
          findInformationService().searchGroupNameWithFilterArray( ctx,
                                                                   groupName,
                                                                   filterArray );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );
    return result;
  }

  /**
   * Browse search with one Filter, a different parameter type from the FilterInterface used by the
   * search methods. A null result becomes an empty list.
   */
  public List browseSearch( UserContextInterface ctx, Filter filter )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.browseSearch( ctx, filter );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result = findInformationService().browseSearch( ctx, filter );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );

    return result;
  }

  /**
   * Browse search over a Filter array. The array reference is forwarded as is to both attempts.
   */
  public List browseSearchWithFilterArray( UserContextInterface ctx,
                                           Filter[] filter )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.browseSearchWithFilterArray( ctx, filter );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result = findInformationService().browseSearchWithFilterArray( ctx,
                                                                       filter );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );

    return result;
  }

  /**
   * Browse search limited to a protocol list, with the usual single retry and empty-list fallback.
   */
  public List browseSearchProtocols( UserContextInterface ctx,
                                     List protocols,
                                     Filter filter )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.browseSearchProtocols( ctx, protocols, filter );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result =
          findInformationService().browseSearchProtocols( ctx, protocols,
                                                          filter );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );

    return result;
  }

  /**
   * Browse search limited to a protocol list, taking a Filter array instead of a single Filter.
   */
  public List browseSearchProtocolsWithFilterArray( UserContextInterface ctx,
                                                    List protocols,
                                                    Filter[] filters )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result =
        infoSvc.browseSearchProtocolsWithFilterArray( ctx, protocols, filters );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result =
          findInformationService().browseSearchProtocolsWithFilterArray( ctx,
                                                                         protocols,
                                                                         filters );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );

    return result;
  }

  /**
   * Browse search within a named group. The name and filter go unchanged to both attempts.
   */
  public List browseSearchGroupName( UserContextInterface ctx,
                                     String groupName,
                                     Filter filter )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.browseSearchGroupName( ctx, groupName, filter );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result =
          findInformationService().browseSearchGroupName( ctx, groupName,
                                                          filter );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );

    return result;
  }

  /**
   * Browse search within a named group using a Filter array. Like every browse method here it
   * returns an empty list rather than null.
   */
  public List browseSearchGroupNameWithFilterArray( UserContextInterface ctx,
                                                    String groupName,
                                                    Filter[] filters )
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result =
        infoSvc.browseSearchGroupNameWithFilterArray( ctx, groupName, filters );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result =
          findInformationService().browseSearchGroupNameWithFilterArray( ctx,
                                                                         groupName,
                                                                         filters );
    }
    if ( result == null )
      result = new ArrayList( ARRAYLIST_INIT );

    return result;
  }

  /**
   * Asks the service to connect for the given user context; nothing is returned.
   */
  public void connectAuto( UserContextInterface ctx )
    throws ServiceException, RemoteException
  {
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      infoSvc.connectAuto( ctx );
    }
    catch ( ConnectException ce )
    {
      // hoping the server will respond later
      rex = ce;
      // so instead of notifying client of potential outage,
      // just suppress the exception.
      return;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        // Reached after a ConnectException as well, despite the return in that handler, because
        // finally always runs. A connection failure is therefore retried once, and a second
        // failure propagates.
        findInformationService().connectAuto( ctx );
      }
    }
  }

  /**
   * Connects to a repository chosen by name and returns the service's repository handle, which may
   * be null.
   */
  public RepositoryInterface connectByName( UserContextInterface ctx,
                                            String reposName )
    throws ServiceException, RemoteException
  {
    RepositoryInterface retVal = null;

    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      retVal = infoSvc.connectByName( ctx, reposName );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        retVal = findInformationService().connectByName( ctx, reposName );
    }

    return retVal;
  }

  /**
   * Overload taking a repository definition. It returns a RepositoryInterface, while the ServerDef
   * overload below returns a ServerInterface.
   */
  public RepositoryInterface connect( UserContextInterface ctx,
                                      RepositoryDef rdef )
    throws ServiceException, RemoteException
  {
    RepositoryInterface retVal = null;

    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      retVal = infoSvc.connect( ctx, rdef );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        retVal = findInformationService().connect( ctx, rdef );
    }

    return retVal;
  }

  /**
   * Overload taking a server definition. Java picks it over the RepositoryDef form by the static
   * type of the second argument at compile time.
   */
  public ServerInterface connect( UserContextInterface ctx, ServerDef sdef )
    throws ServiceException, RemoteException
  {
    ServerInterface retVal = null;

    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      retVal = infoSvc.connect( ctx, sdef );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        retVal = findInformationService().connect( ctx, sdef );
    }

    return retVal;
  }

  /**
   * Returns the service's factory mapping. A null becomes an empty HashMap created with initial
   * capacity zero, so the caller always gets a modifiable map.
   */
  public HashMap getFactoryConfig()
    throws RemoteException
  {
    HashMap mappings = null;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      mappings = infoSvc.getFactoryConfig();
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        try
        {
          mappings = findInformationService().getFactoryConfig();
        }
        catch ( ServiceException se )
        {
          // This method declares only RemoteException, so a ServiceException while finding or
          // calling the new service is replaced by the original failure.
          throw rex;
        }
      }
    }
    if ( mappings == null )
      mappings = new HashMap( 0 );
    return mappings;
  }

  /**
   * Returns the repository definitions from the service, with two different empty results for the
   * two null cases.
   */
  public List getReposDefs()
    throws RemoteException
  {
    // default will be an empty ArrayList if the services are not available.
    List repository = null;
    // Fetched before the null test, so a missing service short-circuits to an empty result instead
    // of failing on the call below.
    final InformationServiceInterface infoSvc = getInformationService();

    // this should never be the case, but if we attempt to return a
    // nonexistent ReposDef, and we obtain a null InformationService from
    // the service pool, we'll NPE below.
    if ( infoSvc == null )
      return Collections.EMPTY_LIST;

    // From here the pattern matches the other methods: only ConnectException and
    // NoSuchObjectException trigger one repeated call.
    RemoteException rex = null;
    try
    {
      repository = infoSvc.getReposDefs();
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        try
        {
          repository = findInformationService().getReposDefs();
        }
        catch ( ServiceException se )
        {
          throw rex;
        }
      }
    }
    // A null from the service becomes a new modifiable ArrayList. A null service above instead
    // yields the shared immutable Collections.EMPTY_LIST, and adding to that list throws
    // UnsupportedOperationException.
    if ( repository == null )
      repository = new ArrayList( ARRAYLIST_INIT );
    return repository;
  }

  /**
   * Registers a server definition and returns the service's boolean answer. False is only the
   * starting value and is always replaced, since every path either assigns a call result or
   * throws.
   */
  public boolean addServerDef( ServerDef serverDef )
    throws RemoteException, ServiceException
  {
    boolean added = false;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      added = infoSvc.addServerDef( serverDef );
    }
    catch ( ConnectException ce )
    {
      // hoping the server will respond later
      rex = ce;
      // so instead of notifying client of potential outage,
      // just suppress the exception.
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }

    finally
    {
      if ( rex != null )
      {
        try
        {
          added = findInformationService().addServerDef( serverDef );
        }
        catch ( ServiceException se )
        {
          // Even though ServiceException is declared, a ServiceException during the retry is
          // replaced by the original RemoteException. removeServerDef below does not do this, so
          // the two methods report retry failures differently.
          throw rex;
        }
      }
    }
    return added;
  }

  /**
   * Removes a server definition and returns whether the service reports it deleted.
   */
  public boolean removeServerDef( ServerDef serverDef )
    throws RemoteException, ServiceException
  {
    boolean deleted = false;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      deleted = infoSvc.removeServerDef( serverDef );
    }
    catch ( ConnectException ce )
    {
      // hoping the server will respond later
      rex = ce;
      // so instead of notifying client of potential outage,
      // just suppress the exception.
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }

    finally
    {
      if ( rex != null )
      {
        // No ServiceException handling surrounds the retry, so a ServiceException from finding or
        // calling the new service reaches the caller directly.
        deleted = findInformationService().removeServerDef( serverDef );
      }
    }
    return deleted;

  }

  /**
   * Asks the service to drop all server definitions; nothing is returned.
   */
  public void clearServerDefs()
    throws RemoteException, ServiceException
  {
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      infoSvc.clearServerDefs();
    }
    catch ( ConnectException ce )
    {
      // hoping the server will respond later
      rex = ce;
      // so instead of notifying client of potential outage,
      // just suppress the exception.
      return;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      // Runs after both failure kinds, the early return in the ConnectException handler
      // notwithstanding.
      if ( rex != null )
        findInformationService().clearServerDefs();
    }
  }

  /**
   * Mirrors getReposDefs for server definitions: a null service returns the immutable
   * Collections.EMPTY_LIST, and a null result returns a new ArrayList.
   */
  public List getServerDefs()
    throws RemoteException
  {
    List repository = null;
    final InformationServiceInterface infoSvc = getInformationService();

    // this should never be the case, but if we attempt to return a
    // nonexistent ReposDef, and we obtain a null InformationService from
    // the service pool, we'll NPE below.
    if ( infoSvc == null )
      return Collections.EMPTY_LIST;

    RemoteException rex = null;
    try
    {
      repository = infoSvc.getServerDefs();
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        try
        {
          repository = findInformationService().getServerDefs();
        }
        catch ( ServiceException se )
        {
          throw rex;
        }
      }
    }
    if ( repository == null )
      repository = new ArrayList( ARRAYLIST_INIT );
    return repository;
  }

  /**
   * Registers a change listener under an id on the remote service. Both the listener and the id
   * are passed unchanged to the retry.
   */
  public void addMetadataChangeListener( final MetadataChangeListener cl,
                                         final String id )
    throws ServiceException, RemoteException
  {
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      infoSvc.addMetadataChangeListener( cl, id );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
      // so instead of notifying client of potential outage,
      // just suppress the exception.
      return;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      // The return in the ConnectException handler does not stop this block, so the listener is
      // registered on the newly found service after either failure. An exception from that attempt
      // escapes to the caller.
      if ( rex != null )
        findInformationService().addMetadataChangeListener( cl, id );
    }
    return;
  }

  /**
   * Unregisters a listener by id; only RemoteException is declared.
   */
  public void removeMetadataChangeListener( final MetadataChangeListener cl,
                                            final String id )
    throws RemoteException
  {
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      infoSvc.removeMetadataChangeListener( cl, id );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        try
        {
          findInformationService().removeMetadataChangeListener( cl, id );
        }
        catch ( ServiceException se )
        {
          // A ServiceException during the retry is swapped for the original remote failure.
          throw rex;
        }
      }
    }
    return;
  }

  /**
   * Forwards one change event to the service; only RemoteException is declared.
   */
  public void metadataChange( final MetadataChangeEvent event )
    throws RemoteException
  {
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      infoSvc.metadataChange( event );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
      // so instead of notifying client of potential outage,
      // just suppress the exception.
      return;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      // Entered after a ConnectException too, since finally still runs after the return in that
      // handler. The event is then sent once to the newly found service.
      if ( rex != null )
      {
        try
        {
          findInformationService().metadataChange( event );
        }
        catch ( ServiceException se )
        {
          throw rex;
        }
      }
    }
    return;

  }

  /**
   * Adds a repository definition. Like addServerDef, it replaces a ServiceException during the
   * retry with the original failure.
   */
  public boolean addRepositoryDef( RepositoryDef repositoryDef )
    throws RemoteException, ServiceException
  {
    boolean added = false;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      added = infoSvc.addRepositoryDef( repositoryDef );
    }
    catch ( ConnectException ce )
    {
      // hoping the server will respond later
      rex = ce;
      // so instead of notifying client of potential outage,
      // just suppress the exception.
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }

    finally
    {
      if ( rex != null )
      {
        try
        {
          added = findInformationService().addRepositoryDef( repositoryDef );
        }
        catch ( ServiceException se )
        {
          throw rex;
        }
      }
    }
    return added;
  }

  /**
   * Removes a repository definition. Unlike addRepositoryDef, a ServiceException during the retry
   * propagates unchanged.
   */
  public boolean removeRepositoryDef( RepositoryDef repositoryDef )
    throws RemoteException, ServiceException
  {
    boolean deleted = false;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      deleted = infoSvc.removeRepositoryDef( repositoryDef );
    }
    catch ( ConnectException ce )
    {
      // hoping the server will respond later
      rex = ce;
      // so instead of notifying client of potential outage,
      // just suppress the exception.
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }

    finally
    {
      if ( rex != null )
      {
        deleted = findInformationService().removeRepositoryDef( repositoryDef );
      }
    }
    return deleted;

  }

  /**
   * Asks the service to clear all repository definitions; nothing is returned.
   */
  public void clearRepositoryDefs()
    throws RemoteException, ServiceException
  {
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      infoSvc.clearRepositoryDefs();
    }
    catch ( ConnectException ce )
    {
      // hoping the server will respond later
      rex = ce;
      // so instead of notifying client of potential outage,
      // just suppress the exception.
      return;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      // As in clearServerDefs, a ConnectException still reaches this retry despite the return in
      // its handler.
      if ( rex != null )
        findInformationService().clearRepositoryDefs();
    }
  }

  /**
   * Returns the groups list as the service gives it. Unlike the search methods, a null result is
   * passed through rather than replaced by an empty list.
   */
  public List getRepositoryGroups()
    throws ServiceException, RemoteException
  {
    List result = null;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      result = infoSvc.getRepositoryGroups();
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        result = findInformationService().getRepositoryGroups();
    }
    return result;
  }

  /**
   * Retrieves the RepositoryGroup identified by name.
   * 
   * @param name the name which identifies the group of interest
   * @return RepositoryGroup identified by name
   */
  public RepositoryGroup getRepositoryGroup( String name )
    throws ServiceException, RemoteException
  {
    RepositoryGroup group = null;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      group = infoSvc.getRepositoryGroup( name );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      // A second failure propagates, including a ServiceException from locating the service,
      // because this method declares both exception types.
      if ( rex != null )
        group = findInformationService().getRepositoryGroup( name );
    }

    return group;
  }

  /**
   * Adds a RepositoryGroup to the InformationService.
   * 
   * @param group The RepositoryGroup to add.
   * @return true if successful, false otherwise
   */
  public boolean addRepositoryGroup( RepositoryGroup group )
    throws ServiceException, RemoteException
  {
    boolean added = false;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      added = infoSvc.addRepositoryGroup( group );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      // Replaces the first result only when that call failed, so the returned flag always comes
      // from a completed call.
      if ( rex != null )
        added = findInformationService().addRepositoryGroup( group );
    }
    return added;
  }

  /**
   * Removes the RepositoryGroup from the Information Service.
   * 
   * @param group the RepositoryGroup to remove
   * @return true if successful, false otherwise
   */
  public boolean removeRepositoryGroup( RepositoryGroup group )
    throws ServiceException, RemoteException
  {
    boolean deleted = false;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      deleted = infoSvc.removeRepositoryGroup( group );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        deleted = findInformationService().removeRepositoryGroup( group );
    }
    return deleted;
  }

  /**
   * Clears all RepositoryGroups associated with this InformationService.
   */
  public void clearRepositoryGroups()
    throws ServiceException, RemoteException
  {
    // Only the two retry-triggering exceptions are caught. A ConnectException here has no early
    // return and goes straight to the retry.
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      infoSvc.clearRepositoryGroups();
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        findInformationService().clearRepositoryGroups();
    }
  }

  /**
   * Asks the service whether the identity holds the named right on the object, passing the
   * separate superUserCtx context. All four arguments go unchanged to both attempts.
   */
  public boolean isAuthorized( UserContextInterface superUserCtx,
                               IdentityInterface user,
                               MetadataInterface obj,
                               String right )
    throws ServiceException, RemoteException
  {
    boolean permitted = false;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      permitted = infoSvc.isAuthorized( superUserCtx, user, obj, right );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        permitted =
          findInformationService().isAuthorized( superUserCtx,
                                                 user, obj, right );
    }

    // As with the other boolean methods, false is never returned unless a completed call produced
    // it.
    return permitted;
  }

  /**
   * Returns an empty string when no repository key is found.
   */
  public String getReposKey( String entityKey )
    throws ServiceException, RemoteException
  {
    String key = null;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      key = infoSvc.getReposKey( entityKey );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
        key = findInformationService().getReposKey( entityKey );
    }
    // Only null is replaced; any string the service returns, including an empty one, is passed
    // through.
    if ( key == null )
      key = "";
    return key;
  }

  /**
   * Casts whatever ServiceProxy.getService returns, so an object of another type fails here with
   * ClassCastException. Only getReposDefs and getServerDefs test the result for null. Elsewhere a
   * null reference makes the first call throw NullPointerException, which neither catch clause
   * handles, so no retry happens.
   */
  private final InformationServiceInterface getInformationService()
  {
    return (InformationServiceInterface) getService();
  }

  /**
   * Used only on the failure path. findRemoteService may throw ServiceException or
   * RemoteException; the caller either propagates it or, in methods that catch ServiceException,
   * replaces it with the original failure.
   */
  private final InformationServiceInterface findInformationService()
    throws ServiceException, RemoteException
  {
    return (InformationServiceInterface) findRemoteService();
  }

  /**
   * @see com.ralnoro.services.information.InformationServiceInterface#addInformationServiceTimerClient(com.ralnoro.services.information.InformationServiceTimerClient)
   */
  public void addInformationServiceTimerClient(InformationServiceTimerClient informationServiceTimerClient) throws ServiceException, RemoteException
  {
    // Registers a timer client on the service. Retries follow the common pattern, and a
    // ServiceException propagates unchanged.
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      infoSvc.addInformationServiceTimerClient(informationServiceTimerClient);
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        findInformationService().addInformationServiceTimerClient(informationServiceTimerClient);
      }
    }
  }

  /**
   * @see com.ralnoro.services.information.InformationServiceInterface#removeInformationServiceTimerClient(com.ralnoro.services.information.InformationServiceTimerClient)
   */
  public void removeInformationServiceTimerClient(InformationServiceTimerClient informationServiceTimerClient) throws ServiceException, RemoteException
  {
    // Unregisters a timer client, with the same handling as addInformationServiceTimerClient.
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      infoSvc.removeInformationServiceTimerClient(informationServiceTimerClient);
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        findInformationService().removeInformationServiceTimerClient(informationServiceTimerClient);
      }
    }

  }

  /**
   * @see com.ralnoro.services.information.InformationServiceInterface#setIsolated()
   */
  public void setIsolated() throws RemoteException
  {
    // Forwards setIsolated to the service. Only RemoteException is declared, so a ServiceException
    // during the retry becomes the original failure.
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      infoSvc.setIsolated();
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        try
        {
          findInformationService().setIsolated();
        }
        catch ( ServiceException se )
        {
          throw rex;
        }
      }
    }
  }

  /**
   * @see com.ralnoro.services.information.InformationServiceInterface#isIsolated()
   */
  public boolean isIsolated() throws RemoteException
  {
    // Returns the service's isolated flag. False is only the starting value and is always replaced
    // by a completed call.
    boolean isIsolated = false;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      isIsolated = infoSvc.isIsolated();
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        try
        {
          isIsolated = findInformationService().isIsolated();
        }
        catch ( ServiceException se )
        {
          throw rex;
        }
      }
    }
    return isIsolated;
  }

  /**
   * @see com.ralnoro.services.information.InformationServiceInterface#getSmartObjectDefinitions()
   */
  public Map getSmartObjectDefinitions() throws RemoteException
  {
    // Returns the definitions map as the service gives it. Unlike getFactoryConfig, a null map is
    // not replaced.
    Map result = null;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      result = infoSvc.getSmartObjectDefinitions();
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        try
        {
          result = findInformationService().getSmartObjectDefinitions();
        }
        catch ( ServiceException se )
        {
          throw rex;
        }
      }
    }
    return result;
  }

  /**
   * @see com.ralnoro.services.information.InformationServiceInterface#getServerForPath(com.ralnoro.services.user.UserContextInterface, com.ralnoro.services.information.metadata.PathUrl)
   */
  public ServerInterface getServerForPath(UserContextInterface userContext,
    PathUrl pathUrl) throws ServiceException, RemoteException
  {
    // Asks the service for the server matching a PathUrl. Both arguments go unchanged to the
    // retry.
    ServerInterface result = null;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      result = infoSvc.getServerForPath(userContext, pathUrl);
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        try
        {
          result = findInformationService().getServerForPath(userContext, pathUrl);
        }
        catch ( ServiceException se )
        {
          // Although ServiceException is declared, a ServiceException in the retry is still
          // replaced by the original RemoteException.
          throw rex;
        }
      }
    }
    return result;
  }

  /**
   * @see com.ralnoro.services.information.InformationServiceInterface#getObjectByPath(com.ralnoro.services.user.UserContextInterface, com.ralnoro.services.information.metadata.PathUrl)
   */
  public MetadataInterface getObjectByPath(
    UserContextInterface userContext, PathUrl pathUrl)
    throws ServiceException, RemoteException
  {
    // Resolves an object from a PathUrl, with the same handling as getServerForPath.
    MetadataInterface result = null;
    final InformationServiceInterface infoSvc = getInformationService();

    RemoteException rex = null;
    try
    {
      result = infoSvc.getObjectByPath(userContext, pathUrl);
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        try
        {
          result = findInformationService().getObjectByPath(userContext, pathUrl);
        }
        catch ( ServiceException se )
        {
          throw rex;
        }
      }
    }
    return result;
  }

  /**
   * @see com.ralnoro.services.information.InformationServiceInterface#addTypeMap(java.lang.String, java.util.Map)
   */
  public void addTypeMap( String serverUrl,
                          Map typeMap )
    throws RemoteException
  {
    // Stores a type map for a server URL on the service. The map reference is passed as is on both
    // attempts.
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      infoSvc.addTypeMap( serverUrl,
                          typeMap );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        try
        {
          findInformationService().addTypeMap( serverUrl,
                                               typeMap );
        }
        catch ( ServiceException se )
        {
          throw rex;
        }
      }
    }
    return;
  }

  /**
   * @see com.ralnoro.services.information.InformationServiceInterface#getTypeMap(java.lang.String)
   */
  public Map getTypeMap( String serverUrl )
    throws RemoteException
  {
    // Returns the type map for a server URL. A null result is returned as null.
    Map result = null;
    final InformationServiceInterface infoSvc = getInformationService();
    RemoteException rex = null;
    try
    {
      result = infoSvc.getTypeMap( serverUrl );
    }
    catch ( ConnectException ce )
    {
      rex = ce;
    }
    catch ( NoSuchObjectException nsoe )
    {
      rex = nsoe;
    }
    finally
    {
      if ( rex != null )
      {
        try
        {
          result = findInformationService().getTypeMap( serverUrl );
        }
        catch ( ServiceException se )
        {
          throw rex;
        }
      }
    }
    return result;
  }

  
}
