package com.ralnoro.services.user;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.omi.OMIProfileStore;
import com.ralnoro.text.Message;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
* Implements a Profile object.  This is the intended superclass
* for all Profile implementations.
*/
public class Profile extends UnicastRemoteObject
  implements ProfileInterface
{
  private static final long serialVersionUID = -2242693492676311250L;
  private static final int SUBPROFILE_MAP_INIT = 8;
  private static final int ATTRIBUTE_MAP_INIT = 48;
  private static final int EMPTY_LIST_INIT = 1;
  private static final int PATH_BUFFER_INIT = 64;

  protected UserContextInterface     _userContext;
  protected ProfileInterface         _parent;
  protected HashMap                  _subProfiles;
  protected HashMap                  _attributes;
  protected String                   _application;
  protected ProfileStoreInterface    _backEnd;
  protected boolean                  _isLoaded;
  protected boolean                  _isLoading;
  protected boolean                  _needsReload;
  protected boolean                  _isDirty;
  protected long                     _refreshCycle           = -1;
  protected long                     _lastRefresh;

  // default constructor - for internal use only
  /**
  * Protected constructor.  Internal use only.
  */
  protected Profile()
    throws RemoteException
  {

    this("");

  }

  /**
  * Create a profile object for the specified application in the user context. 
  * @param  application The application the profile belongs to.
  */
  public Profile(String application)
    throws RemoteException
  {
    // The Class object is cached lazily in a static field. Without synchronization, racing threads
    // may each resolve it, which is harmless because each gets the same Class.
    this(application,
      profileClass == null
                        ? ( profileClass = classForName("com.ralnoro.services.user.Profile")) 
                        : profileClass);
  }

  /**
  * Protected constructor for profile subclasses.
  * @param  application The application the profile belongs to.
  * @param  subClass the class to be used for the instance
  */
  protected Profile(String application, Class subClass)
    throws RemoteException
  {
    this(subClass);

    _isLoaded   = false;
    _isLoading  = false;

    _subProfiles = new HashMap(SUBPROFILE_MAP_INIT);
    _attributes  = new HashMap(ATTRIBUTE_MAP_INIT);
    _application = application;
    _isDirty      = false;
    _needsReload  = false;
  }

  protected Profile(Class theClass)
    throws RemoteException
  {
    // Port and socket factories are chosen per class from the SSL RMI configuration, so subclasses
    // can be exported with different transport settings.
    super(SSLRMISocketFactories.getInstance().getPortForClass(0, theClass),
          SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass),
          SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));
  }


  /**
  * set the automatic refresh cycle time
  * @param refreshInMillis - cycle time in milliseconds
  */
  public void setRefreshCycle(long refreshInMillis)
    throws RemoteException
  {
    // The cycle is pushed down to the currently cached subprofiles only. Children loaded later
    // keep the default.
    _refreshCycle = refreshInMillis;

    Iterator subIt = _subProfiles.values().iterator();
    while (subIt.hasNext()){
      ProfileInterface subPro = (ProfileInterface)subIt.next();
      subPro.setRefreshCycle(refreshInMillis);
    }
  }

  /**
  * return true if this profile has been loaded.
  * @return boolean
  */
  public boolean isLoaded()
    throws RemoteException
  {
    return _isLoaded;
  }

  /**
  * return the application name
  * @return _application
  */
  public String getApplication()
    throws RemoteException
  {
    return _application;
  }

  /**
  * return the UserContext instance that owns this profile.
  */
  public UserContextInterface getUserContext()
    throws RemoteException
  {
    return _userContext;
  }

  /**
  * Get all attributes for a profile
  * @param application  The application the attribute belongs to.
  */
  public Map getAllAttributes(String application)
    throws RemoteException, ServiceException
  {
    stateCheck();
    if (application==null || application.length()==0){
      // A copy of the map is returned, but the value lists inside it are shared with this profile.
      return new HashMap(_attributes);
    } else {
      int index = application.indexOf("/");
      String  prokey = null;
      String remainder = null;
      if( index < 0 ){
        prokey = application;
      } else {
        prokey = application.substring(0, index);
        remainder = application.substring(index+1);
      }
      ProfileInterface pro = getMyProfile(prokey, true);
      if( pro == null ){
        throw new ServiceException(Message.format(RB.getResources(),
            "Profile.noprofapp.ex.fmt", prokey));
      }
      return pro.getAllAttributes(remainder);
    }
  }


  /**
  * Get the named attribute from the provided application.
  * @param application  The application the attribute belongs to.
  * @param key          The named attribute to query.
  * @return             Attribute value as String.
  */
  public String getAttribute(String application, String key)
    throws RemoteException, ServiceException
  {
    stateCheck();
    if (application==null || application.length()==0){
      // Only the first value of a multi-valued attribute is returned.
      List l = getAttribute(key);
      if( l == null || l.size() == 0 ){
        return null;
      } else {
        return (String)l.get(0);
      }
    } else {
      int index = application.indexOf("/");
      String  prokey = null;
      String remainder = null;
      if( index < 0 ){
        prokey = application;
      } else {
        prokey = application.substring(0, index);
        remainder = application.substring(index+1);
      }
      ProfileInterface pro = getMyProfile(prokey, true);
      if( pro == null ){
        throw new ServiceException(Message.format(RB.getResources(),
            "Profile.noprofapp.ex.fmt", prokey));
      }
      // When the subprofile has no value, this profile's first value for the key is returned
      // instead, so lookups inherit values upward one level at each step of the path.
      String result = pro.getAttribute(remainder, key);
      if( result == null ){
        List rlist = getAttribute(key);
        if ( rlist == null || rlist.size() == 0 ){
          result = null;
        }
        else {
          Object o = rlist.get(0);
          if( o instanceof String ){
            result = (String)o;
          } else {
            result = o.toString();
          }
        }
      }
      return result;
    }
  }


  /**
  * Get the named attribute list from the provided application.
  * @param application  The application the attribute belongs to.
  * @param key          The named attribute to query.
  * @return             A list
  */
  public List getAttributes(String application, String key)
    throws RemoteException, ServiceException
  {
    stateCheck();
    if (application==null || application.length()==0){
      return getAttribute(key);
    } else {
      int index = application.indexOf("/");
      String  prokey = null;
      String remainder = null;
      if( index < 0 ){
        prokey = application;
      } else {
        prokey = application.substring(0, index);
        remainder = application.substring(index+1);
      }
      if (prokey.equals("*")){
        List list = new ArrayList(ATTRIBUTE_MAP_INIT);
        if( remainder == null ){
          list.addAll(getAttribute(key));
        }
        if( list == null ){
          list = new ArrayList(ATTRIBUTE_MAP_INIT);
        }
        Iterator iter = _subProfiles.values().iterator();
        while (iter.hasNext()) {
          ProfileInterface pro = (ProfileInterface) iter.next();
          List sublist = pro.getAttributes(remainder, key);
          list.addAll(sublist);
        }
       return list;
      } else {
        ProfileInterface p = getMyProfile(prokey, true);
        if( p == null ){
          throw new ServiceException(Message.format(RB.getResources(),
            "Profile.noprofapp.ex.fmt", prokey));
        }
        return p.getAttributes(remainder, key);
      }
    }
  }


  /**
   * Never returns null. A missing key yields a new empty list that is not stored, so adding to it
   * has no effect on the profile. A failed load is ignored here, which leaves whatever attributes
   * are currently held.
   */
  protected List getAttribute(String key) throws RemoteException
  {
    try {
      stateCheck();
    } catch ( ServiceException svcEx ){
      // ignored
    }

    List list = (List)_attributes.get(key);
    if( list == null ){
      list = new ArrayList(EMPTY_LIST_INIT);
    }
    return list;
  }

  /**
   * Looks up a direct child by name only; the caller strips any path. The order is: cached child,
   * then a subprofile stored in the back end, then (if create is true) a new one built from the
   * profile definition for the name, falling back to "default" and then to a plain Profile.
   * Returns null only when the profile has been destroyed or has no back end or user context; in
   * every other case it returns a profile or throws.
   */
  private synchronized ProfileInterface getMyProfile(String application, boolean create)
    throws ServiceException, RemoteException
  {
    ProfileInterface p = null;

    // nothing to look up once the profile has been destroyed
    if ((_subProfiles == null) || (_backEnd == null) || (_userContext == null))
      return null;

    p = (ProfileInterface)_subProfiles.get(application);

    // Subprofiles found in the back end are cached and parented here, so later lookups skip the
    // back end.
    if( p == null && _backEnd != null ){
      p = _backEnd.loadSubprofile(application);
      if( p != null ){
        p.setParentProfile(this);
        _subProfiles.put(application, p);
      }
    }

    if( p == null && create ){
      // Creation is serialized on the user context, not only on this profile, so sibling profiles
      // of one user do not create the same definitions at the same time.
      synchronized(_userContext){
        try {
          UserServiceInterface usi = UserContext.getUserService();
          ProfileDomain pd = usi.getProfileDefinition(application);
          if( pd == null ){
            pd = usi.getProfileDefinition("default");
          }
          if( pd == null ){
            p = new Profile(application);
          } else {
            try {
              ClassLoader cl = this.getClass().getClassLoader();
              Class objectClass = cl.loadClass(pd.getClassName());
              Constructor ctor = null;
              Class[] ctorArgs = {
                stringClass == null
                      ? ( stringClass = classForName("java.lang.String")) 
                      : stringClass };
              ctor = objectClass.getConstructor(ctorArgs);
              if( ctor != null ){
                Object[] ctorParms = {application};
                p = (ProfileInterface)ctor.newInstance(ctorParms);
              }
            } catch ( Throwable t ){
              p = new Profile(application);
            }
           }
           // createSubprofile already puts p into _subProfiles, so addProfile's own getMyProfile
           // lookup finds that same instance and passes the duplicate check. addProfile then sets
           // the parent, which setParentProfile allows only once.
           if( p != null ){
              // create the subprofile in the back end and register it
              createSubprofile(p);
              // register the profile in the profile context
              addProfile(application, p, false);
            }
        } catch( Throwable t ){
          throw new ServiceException(Message.format(RB.getResources(),
            "Profile.noprofapp.ex.fmt", application));
        }
      }
    }
    if( p == null ){
      throw new ServiceException(Message.format(RB.getResources(),
      "Profile.noprofapp.ex.fmt", application));
    }
    return p;
  }


  /**
  * Get a profile object for the specified application.
  * @param application The application the profile belongs to.
  * @return ProfileInterface object.
  */
  public ProfileInterface getProfile(String application)
    throws RemoteException, ServiceException
  {
    stateCheck();
    if (application==null) return this;
    if (application.length()==0) return this;
    return getProfile(application, false);
  }

  /**
  * Get a profile object for the specified application.
  * @param application The application the profile belongs to.
  * @param create if the profile does not aleady exist, try to create one
  * @return ProfileInterface object.
  */
  public ProfileInterface getProfile(String application, boolean create)
    throws RemoteException, ServiceException
  {
    stateCheck();
    if (application==null) return this;
    if (application.length()==0) return this;

    int index = application.indexOf("/");
    String  key = null;
    String remainder = null;
    if( index < 0 ){
      key = application;
    }else {
      key = application.substring(0, index);
      remainder = application.substring(index+1);
    }
    ProfileInterface p = getMyProfile(key, create);
    return ( p == null ? null : p.getProfile(remainder));
  }

  /**
  * Set the specified attribute.
  * @param application  The application the attribute belongs to.
  * @param key          The named attribute to set.
  * @param value        the value of the named attribute.
  */
  public void setAttribute(String application, String key, String value)
    throws RemoteException, ServiceException
  {
    stateCheck();
    if (application==null || application.length()==0){
      setAttribute(key, value);
    } else {
      // getProfile does not create missing subprofiles, so an unknown path fails with a
      // ServiceException here instead of creating one.
      ProfileInterface p = getProfile(application);
      p.setAttribute(null, key, value);
    }
  }

  /**
  * Set the specified attribute in the current profile.
  * @param key          The named attribute to set.
  * @param value        the value of the named attribute.
  */
  protected void setAttribute(String key, String value)
    throws RemoteException
  {
    // Values are trimmed, and an empty result counts as null, which removes the attribute. This
    // replaces all earlier values with the single new one.
    if( value != null  ){
      value = value.trim();
      if ( value.length()==0 ) {
        value = null;
      }
    }
    Object o = _attributes.get(key);
    if( o == null ){
      // do nothing if the attribute doesn't already exist
      // and the specified value is null
      if( value == null ){
        return;
      }
      List list = new ArrayList(ATTRIBUTE_MAP_INIT);
      list.add(value);
      _attributes.put(key, list);
    } else if ( value == null ){
      _attributes.remove(key);
      _isDirty = true;
      return;
    } else {
      List list = (List)o;

      // clear out any previous contents
      list.clear();

      // add the value to the list
      list.add(value);
    }
    _isDirty = true;
  }


  /**
  * Remove the specified attribute.
  * @param application  The application the attribute belongs to.
  * @param key          The named attribute to remove.
  */
  public void removeAttribute(String application, String key)
    throws RemoteException, ServiceException
  {
    if (application==null || application.length()==0){
      removeAttribute(key);
    } else {
      ProfileInterface p = getProfile(application);
      p.removeAttribute(null, key);
    }
  }


  /**
  * Remove the specified attribute from this profile.
  * @param key          The named attribute to remove.
  */
  protected void removeAttribute(String key)
    throws RemoteException
  {
    Object o = _attributes.get(key);
    if( o == null ){
      // do nothing if the attribute doesn't exist
    } else {
      _attributes.remove(key);
      _isDirty = true;
    }
  }


  /**
  * Add value to specified attribute.
  * @param application  The application the attribute belongs to.
  * @param key          The named attribute to add value to.
  * @param value        the value of the named attribute.
  */
  public void addAttribute(String application, String key, String value)
    throws RemoteException, ServiceException
  {
    stateCheck();
    if (application==null || application.length()==0){
      addAttribute(key, value);
    } else {
      ProfileInterface p = getProfile(application);
      if( p == null ){
        throw new ServiceException(Message.format(RB.getResources(),
          "Profile.noprofapp.ex.fmt", application));
      }
      p.addAttribute(null, key, value);
    }
  }


  /**
  * Add value to specified attribute in the current profile.
  * @param key          The named attribute to add value to.
  * @param value        the value of the named attribute.
  */
  protected void addAttribute(String key, String value)
    throws RemoteException
  {
    // Null or blank values are ignored and do not mark the profile dirty. Other values are
    // appended, so duplicates are kept.
    if( value != null ){
      value = value.trim();
      if( value.length() == 0 ){
        return;
      }
      Object o = _attributes.get(key);
      if( o == null ){
        List list = new ArrayList(ATTRIBUTE_MAP_INIT);
        list.add(value);
        _attributes.put(key, list);
      } else{
        List list = (List)o;
        list.add(value);
      }
      _isDirty = true;
    }
  }

  /**
   * set the parent profile in the profile hierarchy
   * @param parent
   */
  public void setParentProfile(ProfileInterface parent)
    throws ServiceException, RemoteException
  {
    // A profile can be attached to only one parent. Re-parenting throws an unchecked exception.
    if (_parent != null)
      throw new IllegalStateException();
    _parent = parent;
  }


  /**
   * Get the parent profile in the profile hierarchy
   */
  public ProfileInterface getParentProfile()
    throws ServiceException, RemoteException
  {
    return _parent;
  }

  /**
   * Calculate the root profile in the profile hierarchy
   */
  public ProfileInterface getRootProfile()
    throws ServiceException, RemoteException
  {
    ProfileInterface pro = this;
    while ( pro.getParentProfile() != null ){
      pro = pro.getParentProfile();
    }
    return pro;
  }

  /**
  * return the application path name from the root profile.
  */
  public String getPathFromRoot()
    throws ServiceException, RemoteException
  {
    StringBuffer buffer = new StringBuffer(PATH_BUFFER_INIT);
    ProfileInterface pro = this;
    // The root contributes no segment. For a chain root -> "a" -> "b", calling this on "b" yields
    // "a/b".
    while ( pro.getParentProfile() != null ){
      buffer.insert(0, pro.getApplication() +
        (buffer.length() > 0 ? "/" : ""));
      pro = pro.getParentProfile();
    }
    return buffer.toString();
  }

  /**
   * create a subprofile anchor in the back end for the supplied profile and add the supplied profile
   * to the current profile hierarchy.
   */
  public void createSubprofile(ProfileInterface profile)
    throws ServiceException, RemoteException
  {

    if ( _backEnd == null ) {
      throw new ServiceException(Message.format(RB.getResources(),
            "Profile.nobackend.ex.fmt.txt", _application));
    }

    // The new subprofile is anchored under this profile's repository entity, so this profile must
    // already be loaded or created with a back end.
    if ( _backEnd.getRepositoryEntity() == null ) {
      throw new ServiceException(Message.format(RB.getResources(),
            "Profile.noanchor.ex.fmt.txt", _application));
    }

    String appName = profile.getApplication();
    ProfileInterface p = (ProfileInterface)_subProfiles.get(appName);
    // fail if the subprofile already exists
    if( p != null ) {
      throw new ServiceException(Message.format(RB.getResources(),
            "Profile.dupsubprof.ex.fmt.txt", appName, getApplication()));
    }

    stateCheck();
    profile.create( _backEnd.getRepositoryEntity(), _userContext, _backEnd.getRepository(), null );

    _subProfiles.put(appName, profile);
  }

  /**
   * add a profile into the current profile context at the specified path
   * @param application - the path relative to this profile.
   * @param profile - a profile to be added.
   * @param force - true if the profiles should be loaded and added
   *              -  false if an exception should be thrown when an intermediate profile does not exist.;
   */
  public void addProfile(String application, ProfileInterface profile, boolean force)
    throws RemoteException, ServiceException
  {
    stateCheck();
    if (application==null){
      throw new ServiceException(RB.getStringResource("Profile.nonullapp.ex.txt"));
    }
    if (application.length()==0){
      throw new ServiceException(RB.getStringResource("Profile.nozeroapp.ex.txt"));
    }
    int index = application.indexOf("/");
    if( index < 0 ){
      // With create false, getMyProfile only finds a cached or stored profile under this name and
      // throws when none exists, which leaves no current profile to compare against.
      ProfileInterface currentProfile = null;
      try {
        currentProfile = getMyProfile(application, false);
      } catch ( ServiceException svcEx ){
        currentProfile = null;
      }
      // equals is used for identity here. Re-adding the same instance is allowed, but a different
      // profile under an existing name is rejected.
      if ((currentProfile != null) && (!currentProfile.equals(profile))) {
        throw new ServiceException(Message.format(RB.getResources(),
          "Profile.dupsubprof.ex.fmt.txt", application, getApplication()));
      }
      _subProfiles.put(application, profile);
      profile.setParentProfile(this);
    } else {
      String key = application.substring(0, index);
      String remainder = application.substring(index+1);
      ProfileInterface p = getMyProfile(key, true);
      if( p == null ){
        if ( !force ){
          throw new ServiceException(Message.format(RB.getResources(),
          "Profile.noprofapp.ex.fmt", key));
        }else {
          // This branch is reached only when getMyProfile returns null, which happens when this
          // profile has no back end, no user context or no subprofile map. The intermediate
          // Profile created here is kept only in memory.
          p = new Profile(key);

          //do a last check before storing the profile
          ProfileInterface currentProfile = getMyProfile(key, true);
          if ((currentProfile != null) && (!currentProfile.equals(profile))) {
            throw new ServiceException(Message.format(RB.getResources(),
              "Profile.dupsubprof.ex.fmt.txt", application, getApplication()));
          }

          _subProfiles.put(key, p);
          p.setParentProfile(this);
        }
      }
      p.addProfile(remainder, profile, force);
    }
  }


  /**
   * delete the specified profile definition
   * @param application path to the profile to be deleted
   */
  public void deleteProfile(String application)
   throws ServiceException, RemoteException
  {
    // An empty path deletes this profile itself: it is detached from its parent by its own
    // application name, and then its stored data is removed.
    if (application==null || application.length()==0){
      if ( _parent != null ){
        _parent.removeProfile( _application );
      }
      _backEnd.delete();
    } else {
      ProfileInterface theProfile = getProfile(application);
      theProfile.deleteProfile(null);
    }
  }


  /**
  * remove a profile from the current context
  * @param application - the name of the profile to remove.
  * @return boolean - true if the profile was found and removed.
  */
  public boolean removeProfile(String application)
    throws RemoteException, ServiceException
  {
    stateCheck();
    if (application==null){
      throw new ServiceException(RB.getStringResource("Profile.nonullappr.ex.txt"));
    }
    if (application.length()==0){
      throw new ServiceException(RB.getStringResource("Profile.nozeroappr.ex.txt"));
    }
    int index = application.indexOf("/");
    if( index < 0 ){
      // Removing only unlinks the child from this profile's map. The child is neither destroyed
      // nor deleted from the back end.
      return (_subProfiles.remove(application) != null);
    } else {
      String key = application.substring(0, index);
      String remainder = application.substring(index+1);
      ProfileInterface p = (ProfileInterface)_subProfiles.get(key);
      return (p == null ? false: p.removeProfile(remainder));
    }
  }

  /**
  * return a set of keys for the current profile.
  * @return Set - The current keys.
  */
  public Set keySet()
    throws RemoteException
  {
    try {
      stateCheck();
    } catch ( ServiceException svcEx ){
      // ignored
    }
    // This returns the live key view, and a later reload() replaces the underlying map, which
    // leaves the view stale.
    return _attributes.keySet();
  }

  /**
  * return a collection of values for the current profile.
  * @return Collection - The current values.
  */
  public Collection values()
    throws RemoteException
  {
    try {
      stateCheck();
    } catch ( ServiceException svcEx ){
      // ignored
    }
    return _attributes.values();
  }

  /**
   * Persist a profile so the data is not lost.
   * @param application the application path of the profile to persist.
   * @param recursive, true = persist subprofiles, false = don't
   */
  public void persist(String application, boolean recursive)
    throws RemoteException, ServiceException
  {
    if (application==null || application.length()==0){
      if ( _backEnd == null ) {
        throw new ServiceException(Message.format(RB.getResources(),
        "Profile.nobackend.ex.fmt.txt", _application));
      }
      // Only dirty profiles are written, but subprofiles are always visited when recursive is
      // true, since each child tracks its own dirty flag.
      if (_isDirty){
        _backEnd.persist();
      }
      _isDirty = false;
      if (recursive) {
        Iterator iter = _subProfiles.values().iterator();
        while (iter.hasNext()) {
          ProfileInterface pro = (ProfileInterface) iter.next();
          pro.persist(null, recursive);
        }
      }
    } else {
      ProfileInterface p = getProfile(application);
      p.persist(null, recursive);
    }
  }

  /**
  * This method is called by all object interface methods to ensure that the
  * Profile object is in a proper state.
  *
  * The profile is loaded if it has not been loaded yet, or reloaded if a
  * reload is due.  If the profile has been destroyed an
  * IllegalStateException is thrown.
  *
  * @exception IllegalStateException Profile has been destroyed.
  */
  private void stateCheck()
    throws ServiceException, RemoteException
  { 
    //this is the case when profile is unexported
    if( _application == null && 
        _attributes  == null && 
        _backEnd     == null &&
        _parent      == null 
      ) {

      throw new IllegalStateException(RB.getStringResource("UserContext.isdestroyed.msg.txt"));
    }

    // Re-entrant calls made while load() or reload() is running skip loading and reload checks
    // entirely and see the partially filled attribute map.
    if ( _isLoading ){
      return;
    }

    // Lazy load on first use. _isLoading is set around load() so that callbacks from the back end
    // into this profile during loading return early at the check above instead of recursing into
    // load() again; the finally clears it even when load() throws.
    if ( !isLoaded() ){
      _isLoading = true;
      try {
        load();
      } finally {
        _isLoading = false;
      }
    } else {
      if ( needReload() ){
        reload();
      }
    }
  }

  /**
   *  do a refresh of this profile when somebody calls
   *  to get attributes the next time.
   */
  public void refresh()
    throws ServiceException, RemoteException
  {
    if( _backEnd == null ){ throw new ServiceException(); }

    // This only marks the profile. The reload happens on the next stateCheck, which runs on the
    // next attribute access.
    _needsReload = true;
    Iterator iter = _subProfiles.values().iterator();
    while (iter.hasNext()) {
      ProfileInterface pro = (ProfileInterface) iter.next();
      pro.refresh();
    }
  }

  /**
  * check to see if the profile is dirty and needs to be reloaded.
  */
  protected boolean needReload()
    throws ServiceException, RemoteException
  {
    // if there is no back end there is no reload.
    if ( _backEnd == null ) { return false; }

    if ( _needsReload ){ return true;}
    // A negative _refreshCycle (the default -1) disables time-based reloads. For example, with a
    // cycle of 60000 and a last refresh at time T, the next stateCheck after T+60000 reloads.
    if ( _refreshCycle >= 0 && _lastRefresh + _refreshCycle <
      System.currentTimeMillis() ){
      return true;
    }
    return false;
  }

  protected void reload()
    throws ServiceException, RemoteException
  {
    if ( _backEnd == null ) { return;}
    _needsReload = false;
    // The attribute map is replaced, not cleared, before the back end repopulates it. Lists handed
    // out earlier by getAttribute, keySet or values keep the old contents and are not updated.
    _attributes = new HashMap(ATTRIBUTE_MAP_INIT);
     _isLoading = true;
    try{
      // _isLoading suppresses the stateCheck that back-end callbacks would otherwise trigger,
      // which could call reload() again before _lastRefresh is updated.
      _backEnd.refresh();
    } finally {
      _isLoading = false;
    }
    _lastRefresh = System.currentTimeMillis();
  }

  /**
  * Set the load parameters.
  * <p>This requires the load parameters to be set.  These should
  * be specified by the baseclass implementation.  This is loaded at
  * the time the UserContext is become of the service implementation.
  * The load parameters are used to connect to the metadata information
  * repository.
  * @param root    The root object assoicated with the session.
  * @param user    The user context
  * @param repos   The repository associated with the root object.
  * @param pd      The ProfileDomain object.
  */
  public void setLoadParameters (MetadataInterface root,
    UserContextInterface user,
    RepositoryInterface repos,
    ProfileDomain pd)
    throws RemoteException, ServiceException
  {
    _userContext = user;
    makeBackEnd(root, repos);
  }

  /**
   * create a back end opbject for this profile.
   */
  private void makeBackEnd(MetadataInterface root, RepositoryInterface repos)
    throws ServiceException
  {
    // load from the OMI
    _backEnd = new OMIProfileStore(root, this, repos);
  }

  /**
  * Load the profile.
  * <p>This requires the load parameters to be set.  These should
  * be specified by the baseclass implementation.  This is loaded at
  * the time the UserContext is become of the service implementation.
  * The load parameters are used to connect to the metadata information
  * repository.
  * @param root    The root object assoicated with the session.
  * @param user    The user context
  * @param repos   The repository associated with the root object.
  * @param pd      The ProfileDomain object.
  */
  public void load (MetadataInterface root,
    UserContextInterface user,
    RepositoryInterface repos,
    ProfileDomain pd)
    throws RemoteException, ServiceException
  {
    setLoadParameters(root, user, repos, pd);
    load();
  }

  /**
   * Load the profile.
   * <p>Private method to load a profile from a context.
   */
  private void load ()
    throws RemoteException, ServiceException
  {
    // The attributes are cleared before the back-end check, so a profile with no back end loses
    // its in-memory attributes on a load attempt even though the load then fails.
    _attributes.clear();

    if ( _backEnd == null ) {
        throw new ServiceException(RB.getStringResource("Profile.nobackend.ex.txt"));
    }

    try {
      _backEnd.load();
    } catch ( Throwable t ){
      // After a failed load the back end is dropped, so needReload, refresh, persist and
      // getMyProfile treat this profile as having no store. Later stateChecks still retry load()
      // because _isLoaded stays false, and that load() now fails with the no-backend message.
      _backEnd = null;
      if ( t instanceof ServiceException ){
        throw (ServiceException)t;
      } else {
        throw new ServiceException(t, RB.getStringResource("Profile.loaderr.ex.txt")+
           ":  " + t.getMessage());
      }
    }

    _isLoaded = true;
    _isDirty  = false;
    _lastRefresh = System.currentTimeMillis();
  }

  /**
  * Create the profile.
  * <p>This requires the create parameters to be set.
  * @param parent  The defining repository object.
  * @param user    The user context
  * @param repos   The repository associated with the root object.
  * @param pd      The ProfileDomain object.
  */
  public void create (MetadataInterface parent,
    UserContextInterface user,
    RepositoryInterface repos,
    ProfileDomain pd)
    throws RemoteException, ServiceException
  {
    _userContext = user;
    makeBackEnd ( parent, repos );
    try {
      _backEnd.create();
    } catch ( Throwable t){
        throw new ServiceException(t,  RB.getStringResource("Profile.loaderr.ex.txt") );
    }
   }

  /**
   * set the Locale on the Profile for this user in this context.
   */
   public void setLocale(String application, Locale locale)
     throws ServiceException, RemoteException
   {
     String localeString = ((locale == null) ? null : locale.toString());
     setAttribute(application, "locale", localeString);
   }

  /**
   * get the user's language preference for this application context.
   * @param application - the application context
   * @return the Locale for this user in the application context
   */
  public Locale getLocale(String application)
    throws ServiceException, RemoteException
  {
    String localeString = getAttribute(application, "locale");
    return attribute2Locale(localeString);
  }

  /**
   * turn an attribute string into a Locale object
   * @return Locale object
   */
  protected Locale attribute2Locale(String localeString)
    throws RemoteException
  {
    if (localeString == null) return null;

    Locale locale = null;
    StringTokenizer st = new StringTokenizer(localeString, "_");
    String[] tokens = new String[st.countTokens()];
    for (int i=0; i<tokens.length; ++i)
      tokens[i] = st.nextToken();

    // Locale strings are split on "_". Example: "en_US_POSIX_X" gives language "en", country "US"
    // and variant "POSIX_X". More than four parts, or an empty string, gives null.
    switch (tokens.length) {
      case 1: locale = new Locale(tokens[0], ""); break;
      case 2: locale = new Locale(tokens[0], tokens[1]); break;
      case 3: locale = new Locale(tokens[0], tokens[1], tokens[2]); break;
      case 4: locale = new Locale(tokens[0], tokens[1], tokens[2] + '_' + tokens[3]); break;
    }

    return locale;
  }



  /**
  * destroy the profile, its subprofiles and its back end.
  */
  public void destroy()
    throws RemoteException
  {
    // Children are destroyed first, then this profile's state is nulled. Nulling _application,
    // _attributes, _backEnd and _parent produces the marker that stateCheck rejects.
    if (_subProfiles != null) {
      Iterator iter = _subProfiles.values().iterator();
      while (iter.hasNext()) {
        ProfileInterface pro = (ProfileInterface) iter.next();
        pro.destroy();
      }
      _subProfiles.clear();
      _subProfiles = null;
    }

    if (_attributes != null) {
      _attributes.clear();
      _attributes = null;
    }

    if (_backEnd != null) {
      _backEnd.destroy();
      _backEnd = null;
    }

    _application = null;
    _parent = null;

    try {
      // Forced unexport drops in-progress remote calls. The user context is still needed for
      // logging a failure, so it is cleared last.
      UnicastRemoteObject.unexportObject(this, true);
    }
    catch (Exception e) {
      LoggerInterface logger = _userContext.getLogger();
      if (logger.isDebugEnabled(Profile.class.getName())) {
        logger.debug("Object export failed", Profile.class.getName());
      }
    }

    _userContext = null;
  }


  static Class profileClass;
  static Class stringClass;
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      // A missing class is rethrown as an Error with the original cause attached, since callers do
      // not declare a checked exception.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
    }
  }
}
