package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.dav.DAVProfile;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The <code>DAVProfileStore</code> class manages a repository
 * delegate for a profile.
 */


public class DAVProfileStore
implements ProfileStoreInterface {
  /**
   * _anchor may stay null if the personal anchor cannot be made; load and create then fail on it.
   */
  MetadataInterface _anchor;
  ProfileInterface _profile;
  RepositoryInterface _repos;
  /**
   * Remains null until load finds a profile collection or create makes one; persist treats null as
   * "no store yet".
   */
  DAVFolderInterface _ps;

  /**
   * Constructor.
   *
   * @param anchor        the anchor where the profile information is stored
   * @param profile       the profile to managed
   * @param repos         the remote repository where the profile information is
   *                      stored
   */

  public DAVProfileStore(MetadataInterface anchor, ProfileInterface profile,
                         RepositoryInterface repos) {
    _anchor = anchor;
    _profile = profile;
    _repos = repos;
    /*
     * Get anchor if necessary.
     */
    if ( ( _anchor == null ) && ( _repos instanceof DAVRepositoryInterface ) ) {
      // Any failure here is only printed, so the store is still built, with a null anchor.
      try {
        _anchor =
          ((DAVRepositoryInterface)_repos).makePersonalAnchor();
      } catch (Exception e ) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Load profile information into the profile object.
   *
   * @exception ServiceException Service processing exception
   */

  public void load() throws ServiceException {
    // A full load also loads each sub-folder as a nested profile; refresh skips that step.
    load(true);
  }

  /*
   * Load profile information into the profile object.
   */

  private void load(boolean withProfiles) throws ServiceException {
    Object anchorEnt;
    String repoUrl, profUrl;
    LoggerInterface logger = DiscoveryLogger.getLogger(
      "com.ralnoro.services.user.DAVProfileStore");
    try {
      // Without a repository entity on the anchor, the profile path is built from the repository
      // root URL instead.
      anchorEnt = _anchor.getRepositoryEntity();
      if ( anchorEnt == null )
        repoUrl = _repos.getUrl();
      else
        repoUrl = ((DAVEntityInterface)anchorEnt).getURL();
      profUrl = repoUrl + "/" + _profile.getApplication();
      logger.debug(Message.format(RB.getResources(),
        "DAVProfileStore.loadprof.fmt.txt", profUrl));
      MetadataInterface prof = _repos.fetch(profUrl.substring
        (_repos.getUrl().length()+1) + "/profile");
      // No profile entity yet is not an error: the profile is left as is and _ps stays null.
      if ( prof == null )
        return;
      DAVEntityInterface profDAV =
        (DAVEntityInterface) prof.getRepositoryEntity();
      // Only a collection tagged with the profile type in the WebDAV namespace is accepted;
      // anything else is ignored.
      if ( ! profDAV.getAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}"
        +"type").equals("profile") )
        return;
      if ( ! profDAV.isCollection() )
        return;

      _ps = (DAVFolderInterface)profDAV;
      for (Iterator itor = profDAV.getAttributes().entrySet().iterator();
        itor.hasNext();) {
        java.util.Map.Entry e = (java.util.Map.Entry)(itor.next());
        String key = (String) e.getKey();
        // Properties in the empty namespace are stored as "{}name"; the prefix is removed so
        // profile keys are unqualified, and persist adds it back.
        if ( key.startsWith("{}") )
          key = key.substring(2);
        String value = (String) e.getValue();
        _profile.addAttribute(null, key, value);
      }
      // Attributes are still refreshed; nested profiles are not reloaded.
      if ( ! withProfiles ) return;
      for (Iterator itor = ((DAVFolderInterface)profDAV).getEntities().iterator();
        itor.hasNext();) {
        DAVEntityInterface item = (DAVEntityInterface) itor.next();
        // Only sub-collections become nested profiles, named after the folder; plain entities are
        // skipped.
        if ( item instanceof DAVFolderInterface ) {
          String appName = (String) item.getName();
          Profile newProf = new Profile(appName);
          newProf.load(prof, null, _repos, null);
          _profile.addProfile(appName, newProf, false);
        }
      }
    } catch (RemoteException e)  {
      e.printStackTrace();
      throw new ServiceException (e, RB.getStringResource(
        "DAVProfileStore.loaderror.ex.txt"));
    }
  }

  /**
   * Refresh profile information from the remote repository.
   *
   * @exception ServiceException Service processing exception
   */

  public void refresh() throws ServiceException { load(false); }

  /**
   * Create a profile in the appropriate location.
   *
   * @exception ServiceException Service processing exception
   */

  public void create() throws ServiceException {
    Object anchorEnt;
    try {
      anchorEnt = _anchor.getRepositoryEntity();
    } catch ( Exception e ) {
      throw new ServiceException(e, RB.getStringResource(
        "DAVProfileStore.reposexception.ex.txt"));
    }
    // A null entity also fails this test and raises the same ServiceException.
    if ( ! ( anchorEnt instanceof DAVEntityInterface ) ) {
      throw new ServiceException(Message.format(RB.getResources(),
        "DAVProfileStore.wrongtype.ex.fmt",
        anchorEnt == null ? "null" : anchorEnt.getClass().getName()));
    }
    try {
      String subUrl = ((DAVFolderInterface)anchorEnt).getReposId();
      // The last path segment of the anchor's repository id is dropped, so the profile goes beside
      // it. For "users/jdoe/anchor" and application "App" the result is "users/jdoe/App/profile".
      subUrl = subUrl.substring(0, subUrl.lastIndexOf("/"));
      subUrl += "/" + _profile.getApplication() + "/profile";
      DAVProfile daplo = new DAVProfile( _repos, subUrl);
      Metadata daprMD = new Metadata(daplo);
      _repos.addEntity(daprMD);
      _ps = (DAVFolderInterface) daplo;
    } catch (RemoteException e) {
      throw new ServiceException (e,
        RB.getStringResource("DAVProfileStore.remoteexception.ex.txt" ));
    }

  }

  /**
   * Deletes the profile collection of this store from the repository.
   *
   * @exception ServiceException Service processing exception
   */

  public void delete() throws ServiceException {
    try {
      _ps.delete();
    } catch (RemoteException e) {
      throw new ServiceException (e,
        RB.getStringResource("DAVProfileStore.remoteexception.ex.txt" ));
    }
  }

  /**
   * Sub-profiles are loaded all at once by load(), not one at a time here;
   * this always returns null.
   */
  public ProfileInterface loadSubprofile(String application) throws ServiceException {
    return null;
  }

  /**
   * Get the Metadata object from the PersonalRepository for this store.
   *
   * @return metadataInterface
   */

  public MetadataInterface getRepositoryEntity() {
    com.ralnoro.services.information.metadata.Metadata md = null;
    try {
      // If wrapping fails, null is returned.
      md =  new com.ralnoro.services.information.metadata.Metadata(_ps);
    } catch ( RemoteException e ) {}

    return (MetadataInterface) md;
  }

  /**
   * @return the repository associated with this profile store.
   */
  public RepositoryInterface getRepository( ) { return _repos; }


  /**
   * Write the profile to the appropriate store.
   *
   * @exception ServiceException Service processing exception
   */

  public void persist() throws ServiceException {
    if ( _ps == null ) {
      // The first persist of a profile with no stored copy creates the collection before writing.
      create();
      // Nothing to write to if no store could be created
      if ( _ps == null ) return;
    }
    LoggerInterface logger = DiscoveryLogger.getLogger(
      "com.ralnoro.services.user.DAVProfileStore");

    if ( ( logger != null ) && logger.isDebugEnabled() ) {
      String appName;
      try {
        appName = _profile.getApplication();
      } catch (RemoteException e)  {
        throw new ServiceException (e, RB.getStringResource(
        "DAVProfileStore.applnameerr.ex.txt"));
      }
      logger.debug(Message.format(RB.getResources(),
        "DAVProfileStore.persistbegin.fmt.txt", appName));
    }

    // Get the existing properties
    Map attrMap = new HashMap((Map)_ps.getAttributes());
    Set keys  = null;
    try {
      keys = _profile.keySet( );
    } catch (RemoteException e)  {
       throw new ServiceException (e, RB.getStringResource(
        "DAVProfileStore.keyserr.ex.txt"));
    }

     // Loop through the profile entries
    List values = null;
    for (Iterator itor = keys.iterator(); itor.hasNext(); ) {
      String key = (String)itor.next();
      String attrName = null;


      /* Get the values. */

      try {
        values = _profile.getAttributes(null, key);
      } catch ( Exception e ) {
        throw new ServiceException ( e, RB.getStringResource(
      "DAVProfileStore.valueerr.ex.txt"));
      }


      /* Loop through the values */

      for (Iterator iter = values.iterator(); iter.hasNext(); ) {
        attrName = key; // initialize
        String attrValue = (String)iter.next();

        /* If the attribute name is not fully qualified, add the empty namespace. */

        if (key.startsWith("{") == false)
        {
          attrName = "{}" + key;
          if (attrMap.containsKey(attrName)) {
            // Properties are rewritten only when the value changed, so unchanged values cost no
            // remote call.
            if ( ! ((String) attrMap.get(attrName)).equals( attrValue ) ) {
              if ( ( logger != null ) && logger.isDebugEnabled() ) {
                logger.debug(Message.format(RB.getResources(),
                  "DAVProfileStore.setprop.fmt.txt", attrName, attrValue ));
              }
              _ps.setAttribute(attrName, attrValue);
            }
          }
          else {
            if ( ( logger != null ) && logger.isDebugEnabled() ) {
              logger.debug(Message.format(RB.getResources(),
                "DAVProfileStore.addprop.fmt.txt", attrName, attrValue));
            }
            _ps.addAttribute( attrName, attrValue );
          }
        }
        // For a multi-valued key each value is written under the same name, so the last value wins
        // in the stored property.
        attrMap.remove( attrName );
      }
    }

    // Delete all the extra props.
    for (Iterator itor = attrMap.keySet().iterator(); itor.hasNext(); ) {
      String attrName = (String)itor.next();

      /* Only attributes in the empty namespace are deleted; namespaced ones are kept. */

      if (attrName.startsWith("{}")) {
        if ( ( logger != null ) && logger.isDebugEnabled() )
          logger.debug(Message.format(RB.getResources(),
            "DAVProfileStore.delprop.fmt.txt", attrName));
        _ps.deleteAttribute(attrName);
      }
    }

    /* Update the entity with the values. */

    try {
      // The earlier set, add and delete calls are sent to the repository only here.
      _ps.update();
    }    catch (RemoteException e) {
      throw new ServiceException (e,
        RB.getStringResource("DAVProfileStore.updprofile.ex.txt" ));
    }
    if ( ( logger != null ) && logger.isDebugEnabled() )
      logger.debug(RB.getStringResource(
        "DAVProfileStore.persistend.fmt.txt" ));
  }

  /**
   * Perform any clean up
   */

  public void destroy( ) {
    // Clearing the fields makes any later call on this store fail with NullPointerException.
    _anchor = null;
    _profile = null;
    _repos = null;
    _ps = null;
  }

}
