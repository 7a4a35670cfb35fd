/*
 * Persists a user profile's attribute/value pairs as Property objects inside a repository
 * PropertySet whose role is "Profile/" followed by the profile's application name, owned by an
 * anchor metadata entity. load and refresh find that set and copy each non-blank stored value into
 * the profile; when no set matches, they create one. persist later matches the profile's values
 * against the stored properties through makePropMap, syncLists and finishPersist, reusing, adding
 * or deleting properties before it commits. The field _ps is the shared state: load or create sets
 * it, and loadSubprofile, persist, delete and getRepositoryEntity all work on it. destroy clears
 * every field, so it belongs at the end of the instance's life.
 */
package com.ralnoro.services.user.omi;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.Profile;
import com.ralnoro.services.user.ProfileDomain;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.ProfileStoreInterface;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The OMI_Profile store provides persistence of user profiles
 * based on attribute/value pairs. The attribute/value pairs are stored in a single PropertySet
 * anchored to a metadata entity. The model is for multiple PropertySets on the entity, each with a role which
 * begins with "Profile/", and which ends with the specific application name within the model.
 * The Name and PropertyName of each Property are set to the attribute name, and the
 * DefaultValue holds the attribute value. Nothing prohibits duplication of PropertySets
 * with the same role. <P>
 *
 * The use model is: <OL>
 * <LI>The data is stored within a PropertySet within the repository, associated to the
 * anchor entity. The PropertySet role represents the application to which the profile is assigned.</LI>
 * <LI>The data is read from and written to using the Profile object instance.</LI>
 * <LI>The data is written back to metadata by calling persist(), or
 * the stored PropertySet is deleted with a call to delete().</LI>
 * </OL>
 */
public class OMIProfileStore implements ProfileStoreInterface, Serializable {
  static final long serialVersionUID = -3683259503472346979L;
  
  /** the Connection to the <code>Metadata</code> entity used to anchor the collection */
  MetadataInterface _anchor;
  /** the <code>ProfileInterface</code> object being managed */
  ProfileInterface _profile;
  /** the <code>RepositoryInterface</code> entity on which collection storage lives */
  RepositoryInterface _repos;
  /** the <code>PropertySet</code> being persisted */
  PropertySet _ps;
  /** the initial size of the exception list */
  private static final int EXCEPTION_LIST_INIT = 4;
  
  /** constructor
   * @param anchor1 - the <code>Metadata</code> entity to which the
   * profile PropertySet is attached.
   * @param profile1 - the collection being persisted
   * @param repos1 - the repository on which the entity and its stored collection live
   *  */
  public OMIProfileStore( MetadataInterface anchor1, ProfileInterface profile1,
    RepositoryInterface repos1 ){
    // The arguments are stored without checks. A null anchor is reported only when load runs,
    // while create, delete and the other methods call through _anchor and _repos directly.
    _anchor = anchor1;
    _profile = profile1;
    _repos = repos1;
  }
  
  /** reloads the collection from storage
   * @throws com.ralnoro.services.ServiceException if there are any problems reading the stored data
   *  */
  public void refresh() throws com.ralnoro.services.ServiceException {
    // Passes false, so property sets and properties are read with the getters that take true,
    // whereas load() passes true and uses the no-argument getters. Nothing is cleared here, so
    // stored values reach the profile through addAttribute just as in load().
    load( false );
  }
  
  /** loads any existing stored collection for the specified attribute onto the Collection.
   * This method will add all values from a stored collection to any existing collection being
   * filled, so it is important that if there is an existing data collection, the user call
   * <code>refresh()</code>, or that the collection be empty before calling this method.
   * @throws com.ralnoro.services.ServiceException if there are any problems reading the stored data
   *  */
  public synchronized void load() throws com.ralnoro.services.ServiceException{
    // Synchronized on the store instance, as are loadSubprofile and persist, so these calls do not
    // interleave on one store. refresh, create and delete are not synchronized.
    load( true );
  }
  
  /** loads a subprofile from the collection of profiles, using the ProfileInterface
   * implementation named by the profile definition as a factory class for the attribute storage.
   * @param application - the role to search for
   * @return - the ProfileInterface OR NULL if not found
   * @throws com.ralnoro.services.ServiceException if the requesting user does not
   * have rights to access the repository in which the stored identity lives, or
   * if the search fails for any other reason.
   */
  public synchronized ProfileInterface loadSubprofile( String application ) throws com.ralnoro.services.ServiceException{
    // _ps is set only by a successful load or create, so this method must follow one of them.
    if( _ps == null ) {
      throw new com.ralnoro.services.ServiceException( 
          RB.getStringResource( "OMIProfileStore.nullpropset.msg.txt" ) );
    }
    // Reflection failures are collected rather than thrown at once, so a fallback Profile is still
    // built for the match. However, the first failure is rethrown after the loop, and the caller
    // never receives that fallback.
    List exceptionList = new ArrayList( EXCEPTION_LIST_INIT );
    ProfileInterface result = null;
    try {
      UserServiceInterface usi = UserContext.getUserService();
      UserContextInterface uc = _repos.getUserContext();
      // The search runs over the child PropertySets of this store's own set, not over the anchor's
      // sets as load does.
      List subProfileAss = _ps.getPropertySets();
      Iterator psEnum = subProfileAss.iterator();
      MetadataInterface  subAnchor = null;
      while( psEnum.hasNext() ) {
        PropertySet sps = (PropertySet)psEnum.next();
        String role = sps.getSetRole();
        // "Profile/" is 8 characters, so substring(8) leaves the application part: a role
        // "Profile/crm" becomes "crm" and matches an application argument "crm". Roles without the
        // prefix are skipped.
        if( role.startsWith( "Profile/" ) ) {
          role = role.substring(8);
          if( role.equals( application ) ) {
            ProfileInterface newProfile = null;
            ProfileDomain pd = null;
            // The profile class comes from the user service's definition for this role, falling
            // back to the "default" definition. With no user service, or no definition at all, a
            // plain Profile named by the role is used.
            if( usi != null ) {
              pd = usi.getProfileDefinition( role );
              if( pd == null ) {
                pd = usi.getProfileDefinition( "default" );
              }
              if( pd == null ) {
                newProfile = new Profile( role );
              }
              else {
                try {
                  ClassLoader cl = this.getClass().getClassLoader();
                  // The named class is loaded through this class's loader and must have a public
                  // constructor taking one String, which receives the role. Any failure, including
                  // the cast to ProfileInterface, lands in the Throwable catch.
                  Class objectClass = cl.loadClass( pd.getClassName() );
                  Constructor ctor = null;
                  // The String class is looked up once and kept in the static stringClass field
                  // for later calls.
                  Class [] ctorArgs = new Class[]{ (stringClass==null? (stringClass=classForName("java.lang.String")) : stringClass) };
                  ctor = objectClass.getConstructor( ctorArgs );
                  if( ctor != null ) {
                    Object [] ctorParms = new Object[]{ role };
                    newProfile = (ProfileInterface)ctor.newInstance( ctorParms );
                  }
                }
                catch( Throwable t ) {
                  exceptionList.add( t );
                  newProfile = new Profile( role );
                }
              }
            }
            else {
              newProfile = new Profile( role );
            }
            // The sub-anchor is produced from the store's own PropertySet _ps. It is handed to the
            // new profile through setLoadParameters together with the user context, the repository
            // and the definition, which may be null.
            subAnchor = _repos.factoryProcess( _ps );
            newProfile.setLoadParameters( subAnchor, uc, _repos, pd );
            result = newProfile;
            // Only the first matching child set is used; later sets with the same role are
            // ignored.
            break;
          }
        }
      }
    }
    catch( RemoteException ex ) {
            throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
    }
    catch( MdException ex ) {
            throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
    }
    if( exceptionList.size() > 0 ) {
      throw new com.ralnoro.services.ServiceException( (Throwable)exceptionList.get(0), ((Throwable)exceptionList.get(0)).getMessage() );
    }
    return result;
  }
  
  private void load( boolean recursive ) throws com.ralnoro.services.ServiceException {
    // Exceptions for individual property sets are collected so that the loop reads every set
    // before the first failure is rethrown at the end.
    List exceptionList = new ArrayList( EXCEPTION_LIST_INIT );
    UserContextInterface user = null;
    LoggerInterface loggerIf = null;

    try {
      // Any failure while fetching the user context or logger just leaves the logger null. The
      // info call below is wrapped, so a null logger or a formatting error there is ignored.
      user = _repos.getUserContext();
      if( user != null ) {
        loggerIf = user.getLogger();
      }
    }
    catch( Exception ex ) {
      // no logging, if no UserContext
    }

    try{
      loggerIf.info(Message.format(RB.getResources(), "OMIProfileStore.loadprof.msg.fmt", _profile.getApplication(), 
                                   _repos.getUrl(), _anchor.getEntityKey()));
    }
    catch( Throwable t ) {
      // no logging, if no UserContext
    }

    Object o = null;
    // Checked after the logging attempt, whose own failure on a null anchor is swallowed above.
    if( _anchor == null ) {
      throw new com.ralnoro.services.ServiceException(RB.getStringResource("OMIProfileStore.nullanchor.ex.txt"));
    }
    try {
      o = _anchor.getRepositoryEntity();
    }
    catch ( RemoteException rex ) {
      throw new com.ralnoro.services.ServiceException( rex, RB.getStringResource("OMIProfileStore.remoteexception.ex.txt") );
    }

    if( o == null ) {
      throw new com.ralnoro.services.ServiceException( RB.getStringResource("OMIProfileStore.creatnonull.ex.fmt.txt") );
    }
    // Only CMetadata entities are accepted; the entity is then handled through its Root type for
    // the property set and object store calls.
    if( !(o instanceof CMetadata) ) {
      throw new com.ralnoro.services.ServiceException( Message.format(
              RB.getResources(), "OMIProfileStore.wrongtype.ex.fmt", o.getClass().getName()) ); 
    }
    Root entity = (Root)o;

    // using local variable --- just in case
    AssociationList propSets = null;
    try {
      // recursive selects the getter: true uses getPropertySets() and false uses
      // getPropertySets(true). The same choice is made for each set's properties below.
      propSets = (recursive? entity.getPropertySets() : entity.getPropertySets(true));
    }
    catch( Exception e ) {
      throw new com.ralnoro.services.ServiceException( e, RB.getStringResource("OMIProfileStore.nopropset.ex.txt") );
    }

    int size = propSets.size();
    boolean found_propertyset = false;
    // An element that cannot be read, or is null, ends the whole load at once with a warning. This
    // skips both the rethrow of collected exceptions and the create step below.
    for ( int i=0; i<size; i++ ) {
      PropertySet ps = null;
      try {
        ps = (PropertySet)propSets.elementAt(i);
      }
      catch( Throwable t ) {
        loggerIf.warn( " ", "com.ralnoro.services.user.OMIProfileStore", t );
        return;
      }
      if( ps == null ) {
        loggerIf.warn( RB.getStringResource("OMIProfileStore.nullpropset.msg.txt"), "com.ralnoro.services.user.OMIProfileStore" );
        return;
      }
      try {
        String role = ps.getSetRole();
        // Role matching here is exact and case-sensitive. With several matching sets every one is
        // read, and _ps ends up holding the last of them.
        if( role.equals( "Profile/" + _profile.getApplication() )){
          found_propertyset = true;
          _ps = ps;
          // substring(7) keeps the slash: "Profile/crm" becomes "/crm", and the slash check then
          // leaves "crm".
          role = role.substring( 7 );
          if( role.charAt( 0 ) == '/' ){
            role = role.substring( 1 );
          }
          AssociationList propAss = (recursive? ps.getSetProperties() : ps.getSetProperties(true));
          Iterator en = propAss.iterator();
          while( en.hasNext() ){
            Property prop = (Property)en.next();
            String name = prop.getPropertyName();
            // A blank PropertyName falls back to the object's Name, the same rule makePropMap
            // uses, so persist later matches these properties to the same key.
            if( name == null || name.trim().length() == 0  ) {
              name = prop.getName();
            }
            String value = prop.getDefaultValue();
            // Values are trimmed, and blank or null values are skipped, so an attribute stored as
            // "  " never reaches the profile.
            if( value != null ) {
              value = value.trim();
            }
            if( value == null || value.length() == 0 ) {
              continue;
            }
            _profile.addAttribute( null, name, value );
          }
        }
      }
      catch( Throwable t ) {
        exceptionList.add( t );
      }
    }
    // No matching set means nothing is stored yet for this application, so a new empty set is
    // created and attached to the anchor right away.
    if (!found_propertyset) {
      try {
        loggerIf.debug(Message.format(RB.getResources(), "OMIProfileStore.nopropset.msg.fmt.txt", _profile.getApplication()), 
                                      "com.ralnoro.services.user.OMIProfileStore");
      }
      catch( Throwable t ) {
        // no logging, if no UserContext
      }

      // This path requires the repository to implement OMIRepositoryInterface for the
      // authorization check.
      OMIRepositoryInterface ori = (OMIRepositoryInterface)_repos;
      boolean canCreate = true;
      try {
        // If the authorization check itself fails, remotely or with a ServiceException, creation
        // is still attempted; only an explicit false stops it.
        canCreate = ori.isUserAuthorizedInRepository( "WriteMetadata" );
      }
      catch ( java.rmi.RemoteException rex ) {
        canCreate = true;
      }
      catch ( com.ralnoro.services.ServiceException ex ) {
        canCreate = true;
      }
      if( !canCreate ) {
        throw new com.ralnoro.services.ServiceException( RB.getStringResource("OMIProfileStore.usercantcreate.ex.txt") );
      }

      // no profile PropertySet exists yet, so create one for this application
      try {
        MdObjectStore store = (MdObjectStore)entity.getObjectStore();
        MdFactory factory = store.getFactory();

        // The new set is named with the bare application name, while the role set next carries the
        // "Profile/" prefix that the matching above looks for.
        PropertySet propSet = (PropertySet)factory.createComplexMetadataObject(store, null, 
                  _profile.getApplication(), "PropertySet", entity.getRepositoryID());

        propSet.setSetRole("Profile/" + _profile.getApplication());

        _ps = propSet;

        // The set is added to the anchor's association list and committed with the whole entity.
        // If that commit fails, the set is deleted, _ps is reset to null and the failure is
        // rethrown below.
        propSets.add( propSet );
        try {
          entity.updateMetadataAll();
        }
        catch( MdException ex ) {
          exceptionList.add( ex );
          propSet.delete();
          propSet = null;
          _ps = null;
        }
      }
      catch( Exception ex ) {
        exceptionList.add( ex );
      }
    }
    // Only the first collected failure is reported; the others are dropped.
    if( exceptionList.size() > 0 ) {
      Throwable t = (Throwable)exceptionList.get( 0 );
      throw new com.ralnoro.services.ServiceException(t, t.getMessage() );
    }
  }

  /** saves the user's session-cached collection data back to the repository for this entity.
   * Simply copies all member data to the same attribute in the repository entity, no
   * implied locking.
   * @throws com.ralnoro.services.ServiceException if the requesting user does not 
   * have rights to write values to the identity, or if the write operation fails
   * for any other reason.
   * */
  public synchronized void persist() throws com.ralnoro.services.ServiceException {
    
    UserContextInterface user = null;
    LoggerInterface logger = null;
    
    // With no set yet, create makes one; the second check covers create returning without setting
    // _ps.
    if( _ps == null ){
      create();
      if( _ps == null ){
        // create() should have thrown in this case
        return;
      }
    }

    try {
      user = _repos.getUserContext();
      if( user != null ) {
        logger = user.getLogger();
      }
      // user is non-null whenever logger is, so user.getName() is reached only with a context.
      if( logger != null && logger.isDebugEnabled( "com.ralnoro.services.user.OMIProfileStore" ) ) {
        logger.debug(  Message.format(RB.getResources(), "OMIProfileStore.persistprof.msg.fmt.txt",
                _profile.getApplication(), _repos.getUrl(), user.getName()), "com.ralnoro.services.user.OMIProfileStore"  );
      }

      AssociationList propAss = null;
      try{
        // Fetched before any property is edited, and handed back to _ps with setState(16) after
        // finishPersist has run.
        propAss = _ps.getSetProperties(true);
      }
      catch( Exception e ){
        throw new com.ralnoro.services.ServiceException( e, RB.getStringResource( "OMIProfileStore.nopropset.ex.txt" ) );
      }
      // create map
      Map dataMap = makePropMap();
      
      // get keyset from profile
      Set keys = null;
      try {
        // The keys come from the profile; each key's values are compared against the stored
        // properties grouped under the same name.
        keys = _profile.keySet();
      }
      catch( java.rmi.RemoteException e ) {
        throw new com.ralnoro.services.ServiceException( e, RB.getStringResource( "OMIProfileStore.keyseterr.ex.txt" ) );
      }
      
      List deadList = new ArrayList( 5 );
      List newList = new ArrayList( 5 );
      
      Iterator it = keys.iterator();
      while( it.hasNext() ) {
        String nextKey = (String)it.next();
        // Example: key "color" with profile values "red","blue" and one stored property "green"
        // goes to syncLists, which sorts the profile values to blue, red, rewrites green to blue
        // and queues ("color","red") as new.
        List profileList = _profile.getAttributes( null, nextKey );
        List dataList = (List)dataMap.get( nextKey );
        if( dataList == null ) {
          dataList = Collections.EMPTY_LIST;
        }
        syncLists( nextKey, profileList, dataList, newList, deadList );
        // Removing the key marks its properties as handled, so what stays in the map belongs to
        // attributes that are no longer in the profile.
        dataMap.remove( nextKey );
      }

      // properties left in dataMap have no matching profile key, so they are dead
      it = dataMap.values().iterator();
      // Those leftover properties all become dead, for example a stored "size" property after the
      // profile dropped the "size" key.
      while( it.hasNext() ) {
        List list = (List)it.next();
        deadList.addAll( list );
      }

      // add new, reassign old, then delete dead
      finishPersist( newList, deadList );
      try {
        // Commits the edited association list back to _ps in one updateMetadataAll call.
        // Properties created by addProperty and the renamed reused ones are written here as well.
        propAss.setState( 16 );
        _ps.setSetProperties( propAss );
        _ps.updateMetadataAll();
      }
      catch( Exception e ){
        throw new com.ralnoro.services.ServiceException( e, RB.getStringResource( "OMIProfileStore.updpropset.ex.txt" ) );
      }
    } // end of try
    catch( RemoteException rex ) {
        throw new com.ralnoro.services.ServiceException( rex, RB.getStringResource( "OMIProfileStore.updateprop.ex.txt" ) );
    }
  }
  
  /** called by <code>persist()</code> to synchronize two <code>List</code> instances.
   * Both lists are sorted by value, and the existing properties are reused in order:
   * each stored property gets the profile value at the same position, changed only if
   * the value differs. Profile values beyond the stored properties are added to
   * <code>newList</code>, and stored properties beyond the profile values are added
   * to <code>deadList</code>. This avoids deleting and re-adding every property.
   * @param key the profile attribute name
   * @param profileList the values from the in-memory profile awaiting persist()
   * @param dataList the values from the repository, in the same attribute
   * @param newList attribute/name pairs which will need to be added
   * @param deadList attributes whose values are no longer used
   * @throws com.ralnoro.services.ServiceException if something bad happens
   * during the synchronization.
   */
  private void syncLists( String key, List profileList, List dataList,
          List newList, List deadList ) throws com.ralnoro.services.ServiceException {
    try {
      // With one value on each side no sorting is needed. The stored property is updated in place
      // when its value differs, including when the stored value is null.
      if( profileList.size() == 1 && dataList.size() == 1 ) {
        // optimize!
        String profileValue = (String)profileList.get( 0 );
        String metadataValue = ((Property)(dataList.get( 0 ))).getDefaultValue();
        if( !profileValue.equals( metadataValue ) ) {
          ((Property)(dataList.get( 0 ))).setDefaultValue( profileValue );
        }
        return;
      }

      // Sorting both sides by value pairs equal values at the same index where possible, so
      // unchanged values need no write; e.g. profile [a,b] against data [a,c] only rewrites c to
      // b.
      Collections.sort( profileList );
      Collections.sort( dataList, new PropertyComparator() ); // by DefaultValue value

      int profileSize = profileList.size();
      int dataSize = dataList.size();

      int profilecnt = 0;
      int datacnt = 0;

      for( profilecnt = 0; profilecnt < profileList.size(); profilecnt++ ) {
        // left is profileList, right is dataList
        String nextValue = (String)profileList.get( profilecnt );
        // Example: profile [a,b,c] against stored values [a,x]. Index 0 matches, index 1 rewrites
        // x to b, and index 2 is past dataSize, so (key,c) joins newList.
        if( (profilecnt + 1) > dataSize ) {
          newList.add( new PropertyHolder( key, nextValue ) );
        }
        else {
          Property prop = (Property)dataList.get( profilecnt );
          String defaultValue = prop.getDefaultValue();
          if( !(nextValue).equals( defaultValue ) ){
            prop.setDefaultValue( (String)nextValue );
          }
        }
      }
  
      // With more stored properties than profile values, the surplus, highest-sorted ones go to
      // deadList; e.g. data [a,b,z] against profile [a] marks b and z dead.
      if( profileSize < dataSize ) {
        for( datacnt = profileSize; datacnt <dataSize; datacnt++ ) {
          Property prop = (Property)dataList.get( datacnt );
          deadList.add( prop );
        }
      }
    } // end of try
    catch( RemoteException ex ) {
      throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
    }
  }

  /** completes the <code>persist()</code> operation.
   * It adds new entries to metadata, reusing dead properties where possible,
   * and deletes the remaining dead entries.
   */
  private void finishPersist( List newList, List deadList )
    throws com.ralnoro.services.ServiceException {
    try {
      int newSize = newList.size();
      // Each pending value first takes over a dead property, which is renamed to the new key and
      // given the value. Dropping one attribute and adding another therefore costs neither a
      // delete nor a create. With two new values and one dead property, the first reuses it and
      // the second goes to addProperty.
      for( int i = 0; i < newSize; i++ ) {
        PropertyHolder ph = (PropertyHolder)newList.get( i );
        if( deadList.size() > 0 ) {
          Property prop = (Property)deadList.get( 0 );
          deadList.remove( 0 );
          prop.setPropertyName( ph.key );
          prop.setName( ph.key );
          prop.setDefaultValue( ph.value );
        }
        else {
          addProperty( ph.key, ph.value );
        }
      }
      
      // Only the dead properties left after all reuse are deleted, together with their types.
      if( deadList.size() > 0 ) {
        deleteProperties( deadList );
      }
    } // end of try
    catch( RemoteException ex ) {
        throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
    }
  }

  /** helper method to read all of the properties of the PropertySet into a <code>Map</code>
   * keyed by property name.
   */
  private Map makePropMap() throws com.ralnoro.services.ServiceException {
    // Returns null with no set; persist always ensures _ps exists before calling, so it receives a
    // map there.
    if( _ps == null ) return null;
    try {
      // Uses the no-argument getter, unlike persist's getSetProperties(true).
      AssociationList propList = _ps.getSetProperties();
      Map result = new HashMap( propList.size() );
      Iterator it = propList.iterator();
      while( it.hasNext() ) {
        Property prop = (Property)it.next();
        String propName = prop.getPropertyName();
        // same name fallback as load, so such a property is matched to its profile key
        if( propName == null || propName.trim().length() == 0 ) {
          propName = prop.getName();
        }
        // Properties sharing a name collect in one list, so an attribute stored with several
        // values maps to all of them; two "color" properties give a list of two.
        List list = (List)result.get( propName );
        if( list == null ) {
          list = new ArrayList( 1 );
          list.add( prop );
          result.put( propName, list );
        }
        else {
          list.add( prop );
        }
      }
      return result;
    }
        catch( MdException ex ) {
                throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
        }
    catch( RemoteException ex ) {
      throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
    }
  }

  private void addProperty( String name, String value )
          throws com.ralnoro.services.ServiceException {
    // Same authorization rule as in load: only a definite false from the check stops the creation.
    OMIRepositoryInterface ori = (OMIRepositoryInterface)_repos;
    boolean canCreate = true;
    try {
            canCreate = ori.isUserAuthorizedInRepository( "WriteMetadata" );
    }
    catch ( java.rmi.RemoteException rex ) {
      canCreate = true;
    }
    catch ( com.ralnoro.services.ServiceException ex ) {
      canCreate = true;
    }
    if( !canCreate ) {
      throw new com.ralnoro.services.ServiceException( RB.getStringResource("OMIProfileStore.usercantcreate.ex.txt") );
    }
          
    try {
      MdObjectStore store = (MdObjectStore)_ps.getObjectStore();
      MdFactory factory = store.getFactory();

      // The new Property and its PropertyType are only created and linked here. They are written
      // to the repository by the updateMetadataAll that persist calls after finishPersist.
      Property prop = (Property)factory.createComplexMetadataObject(store, null, 
                name, "Property", _ps.getRepositoryID() );

        prop.setName( name );
        prop.setPropertyName( name );
        prop.setDefaultValue( value );

        // create the propertyType
        PropertyType propType = (PropertyType)factory.createComplexMetadataObject(store, 
            null, "StringType", "PropertyType", _ps.getRepositoryID());
        // Every value is typed as a VARCHAR string.
        propType.setSQLType( Types.VARCHAR );
  
        prop.setOwningType( propType );
  
        // add property to ps
        _ps.getSetProperties().add(prop);
    }
        catch( MdException ex ) {
                throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
        }
    catch( RemoteException ex ) {
      throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
    }
  }

  /** delete a list of properties and their owningtypes.
   * The owning types are collected first, then the properties are deleted,
   * then the property types.
   */
  private void deleteProperties( List propList )
    throws com.ralnoro.services.ServiceException {

    // The owning types are read while the properties still exist, so each type can be deleted
    // after its property in the second deleteEntities call.
    List typeList = new ArrayList( propList.size() );
    Iterator it = propList.iterator();
    try {
      while( it.hasNext() ) {
        Property prop = (Property)it.next();
        typeList.add( prop.getOwningType() );
      }
    }
    catch( MdException ex ) {
      throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
    }
    catch( RemoteException ex ) {
      throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
    }

    // delete the entity
    try {
      ((OMIRepositoryInterface)_repos).deleteEntities( propList );
    }
    catch( RemoteException ex ) {
      throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
    }
    try {
      ((OMIRepositoryInterface)_repos).deleteEntities( typeList );
    }
    catch( RemoteException ex ) {
      throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
    }
  }

  /** creates a new profile PropertySet in the repository, attached to the anchor entity.
   * Throws a ServiceException if a PropertySet for this application already exists,
   * if the user may not write metadata, or if there is a repository error.
   * @throws com.ralnoro.services.ServiceException when there is some sort of repository error
   *  */
  public void create() throws com.ralnoro.services.ServiceException {
    // Logging runs only when a logger exists and debug is enabled for this class name.
    UserContextInterface user = null;
    LoggerInterface logger = null;
    try {
      user = _repos.getUserContext();
      if( user != null ) {
        logger = user.getLogger();
      }
      if( logger != null && logger.isDebugEnabled( "com.ralnoro.services.user.OMIProfileStore" ) ) {
        logger.debug(  Message.format(RB.getResources(), 
                      "OMIProfileStore.creatprof.msg.fmt.txt", 
                      _profile.getApplication(), 
                      _repos.getUrl(), 
                      user.getName()),
                      "com.ralnoro.services.user.OMIProfileStore" );
      }
    }
    catch( RemoteException rex ) {
      throw new com.ralnoro.services.ServiceException( rex, rex.getMessage() );
    }
    OMIRepositoryInterface ori = (OMIRepositoryInterface)_repos;
    boolean canCreate = true;
    try {
            // Same rule as elsewhere: a failure of the authorization check itself allows creation,
            // and only false blocks it.
            canCreate = ori.isUserAuthorizedInRepository( "WriteMetadata" );
    }
    catch ( java.rmi.RemoteException rex ) {
      canCreate = true;
    }
    catch ( com.ralnoro.services.ServiceException ex ) {
      canCreate = true;
    }
    if( !canCreate ) {
      throw new com.ralnoro.services.ServiceException( RB.getStringResource("OMIProfileStore.usercantcreate.ex.txt") );
    }

    Object o = null;
    try {
      o = _anchor.getRepositoryEntity();
    }
    catch ( RemoteException rex ) {
      throw new com.ralnoro.services.ServiceException( rex, RB.getStringResource("OMIProfileStore.remoteexception.ex.txt") );
    }

    // A null entity and an entity of another type get distinct messages.
    if( !(o instanceof CMetadata) ) {
      if( o == null ) {
        throw new com.ralnoro.services.ServiceException( RB.getStringResource("OMIProfileStore.creatnonull.ex.fmt.txt") );
      }
      else {
        throw new com.ralnoro.services.ServiceException( Message.format(
                RB.getResources(), "OMIProfileStore.wrongtype.ex.fmt", o.getClass().getName()) ); 
      }
    }
    Root entity = (Root)o;
    try {
      // check for an existing profile with the same role
      AssociationList propertySets = entity.getPropertySets();
      // The duplicate test ignores case, so "Profile/CRM" blocks creating "Profile/crm", while
      // load matches roles exactly. The ServiceException thrown here passes straight out, since
      // only MdException and RemoteException are caught below.
      String test = "Profile/" + _profile.getApplication();
      int propertySetsSize = propertySets.size();
      for( int i=0; i<propertySetsSize; i++ ) {
        PropertySet ps = (PropertySet)propertySets.get(i);
        String psSetRole = ps.getSetRole();
        if( psSetRole.equalsIgnoreCase( test ) ) {
          throw new com.ralnoro.services.ServiceException( Message.format(RB.getResources(), 
              "OMIProfileStore.atmptcretdup.ex.fmt.txt", _profile.getApplication()));
        }
      }

      MdObjectStore store = (MdObjectStore)entity.getObjectStore();
      MdFactory factory = store.getFactory();
      // Here the set's name carries the "Profile/" prefix as well as its role.
      PropertySet propset = (PropertySet)factory.createComplexMetadataObject(store, null,
        "Profile/" + _profile.getApplication(), "PropertySet", entity.getRepositoryID() );

      // description for propertyset
      propset.setDesc( Message.format(RB.getResources(), 
                                      "OMIProfileStore.propsetdesc.msg.fmt.txt",
                                      _repos.getIdentity().getName(),
                                      _profile.getApplication())  );
      // sets owning entity
      propset.setOwningObject( entity );
      // set the PropertySet role 
      propset.setSetRole( "Profile/"  + _profile.getApplication() );

      // commit
      try {
              // If the commit fails, the local object is deleted and _ps keeps its previous value,
              // since it is assigned only after a successful commit.
              propset.updateMetadataAll();
      }
      catch( MdException ex ) {
        propset.delete();
        propset = null;
        throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
      }
      _ps = propset;
    }
    catch( MdException me ) {
      throw new com.ralnoro.services.ServiceException( me, RB.getStringResource("OMIProfileStore.creatpropset.ex.txt") );
    }
    catch( RemoteException rex ) {
        throw new com.ralnoro.services.ServiceException( rex, RB.getStringResource("OMIProfileStore.remoteexception.ex.txt") );
    }
  }


  /** removes the data represented by the collection and cleans up the corresponding
   * metadata entities, including child property sets, properties and property types.
   * Must be used with caution, as all reference to the collection data
   * will be lost. Errors from the final metadata update are ignored.
   * @throws com.ralnoro.services.ServiceException if something goes wrong during
   * the removal operation.
   *  */
  public void delete() throws com.ralnoro.services.ServiceException {

    UserContextInterface user = null;
    LoggerInterface logger = null;
    try {
      // The debug message uses the same format key as create.
      user = _repos.getUserContext();
      if( user != null ) {
        logger = user.getLogger();
      }
      if( logger != null && logger.isDebugEnabled( "com.ralnoro.services.user.OMIProfileStore" ) ) {
        logger.debug(  Message.format(RB.getResources(), 
                      "OMIProfileStore.creatprof.msg.fmt.txt", 
                      _profile.getApplication(), 
                      _repos.getUrl(), 
                      user.getName()),
                      "com.ralnoro.services.user.OMIProfileStore" );
      }
    }
    catch( RemoteException rex ) {
      throw new com.ralnoro.services.ServiceException( rex, rex.getMessage() );
    }

    Object o = null;
    try {
      o = _anchor.getRepositoryEntity();
    }
    catch ( RemoteException rex ) {
      throw new com.ralnoro.services.ServiceException( rex, RB.getStringResource("OMIProfileStore.remoteexception.ex.txt") );
    }

    // The anchor's entity is checked for the CMetadata type before anything is deleted, though the
    // deletion itself works through _ps.
    if( !(o instanceof CMetadata) ) {
      if( o == null ) {
        throw new com.ralnoro.services.ServiceException( RB.getStringResource("OMIProfileStore.creatnonull.ex.fmt.txt") );
      }
      else {
        throw new com.ralnoro.services.ServiceException( Message.format(
                RB.getResources(), "OMIProfileStore.wrongtype.ex.fmt", o.getClass().getName()) ); 
      }
    }

    // _ps must already be set by load or create. After the recursive delete, a commit on _ps is
    // attempted and its failures are swallowed, so the caller sees only errors from
    // deletePropertySet.
    deletePropertySet( _ps );
    try {
      _ps.updateMetadataAll();
    }
    catch( MdException ex ) {
      // ignored
    }
    catch( RemoteException ex ) {
      // ignored
    }
  }

  /** the private method for deleting a PropertySet and all resident properties
   * and property types,
   * as well as any child property sets contained within the property set
   * using recursion.
   * @param propSet the root article of the set of property sets to erase
   * @throws com.ralnoro.services.ServiceException if any metadata operation fails
   */
  private void deletePropertySet( PropertySet propSet )
    throws com.ralnoro.services.ServiceException {
    try {
      // get children first, clean up properties and propertytypes, then delete parent
      List propertySetList = new ArrayList( propSet.getPropertySets() );
      if( propertySetList.size() > 0 ) {
        Iterator it = propertySetList.iterator();
        while( it.hasNext() ) {
          PropertySet nextPS = (PropertySet)it.next();
          deletePropertySet( nextPS );
        }
      }
      List attributeList = new ArrayList( propSet.getSetProperties() );
      Iterator it = attributeList.iterator();
      while( it.hasNext() ) {
        Property nextProp = (Property)it.next();
        // Each property's type is taken before the property is deleted, then deleted right after
        // it.
        PropertyType pt = nextProp.getOwningType();
        nextProp.delete();
        pt.delete();
      }
      propSet.delete();
    }
    catch( MdException ex ) {
      throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
    }
    catch( RemoteException ex ) {
      throw new com.ralnoro.services.ServiceException( ex, ex.getMessage() );
    }
  }

  /** returns the metadata entity corresponding to the persisted PropertySet.
   * If the repository cannot produce a registered type for it, a plain
   * <code>Metadata</code> entity anchored to the PropertySet is returned;
   * returns null on a remote error.
   */
  public MetadataInterface getRepositoryEntity() {
    MetadataInterface mi = null;
    try {
      try {
        // factoryProcess maps the PropertySet to a registered entity type. A ServiceException
        // there is treated as not registered, and a plain Metadata wrapper is built instead.
        mi = _repos.factoryProcess( _ps );
      }
      catch ( ServiceException svcEx ) {
        // not a registered type, so return a Metadata entity
        // anchored to the PropertySet itself
        mi = new Metadata( _ps );
        mi.setRepository(_repos);
      }
    }
    catch( java.rmi.RemoteException rex ) {
      mi = null;
    }
    return mi;
  }

  /** returns the repository on which this profile store lives
   */
  public RepositoryInterface getRepository() {
    return _repos;
  }

  /** allow the profile store to clear any locally cached resources associated with the ProfileStore.
   * For this ProfileStore implementation, we simply clear the objects.
   */
  public void destroy() {
    // load, persist, create and delete all dereference these fields, so this must be the last call
    // on the instance.
    _anchor = null;
    _profile = null;
    _repos = null;
    _ps = null;
  }

    /* cached Class object for java.lang.String */
    static Class stringClass;

    /*
     * Reflective Class.forName() call; the result should be cached.
     */
    static Class classForName(String className) {
        try {
            // In loadSubprofile this runs inside the Throwable catch, so the resulting
            // NoClassDefFoundError is collected like the other reflection failures.
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    } 

  class PropertyComparator implements Comparator {
    /**
     * Orders properties by their DefaultValue strings, the same natural order used for the
     * profile's String values, so syncLists can pair them index by index. A RemoteException while
     * reading makes the pair count as equal.
     */
    public int compare( Object o1, Object o2 ) {
      Property p1 = (Property)o1;
      Property p2 = (Property)o2;
      try {
        String value1 = p1.getDefaultValue();
        String value2 = p2.getDefaultValue();
        return value1.compareTo( value2 );
      }
      catch( RemoteException ex ) {
        return 0;
      }
    }
  }

  /**
   * One pending attribute value produced by syncLists and consumed by finishPersist, either by
   * reusing a dead property or by creating a new one through addProperty.
   */
  class PropertyHolder {
    /** the attribute name, which might dup existing attrs, but simply
     * holds the keys for added attribute values */
    public String key;
    /** the new value of the attribute - might dup an existing value */
    public String value;

    public PropertyHolder( String key, String value ) {
      this.key = key;
      this.value = value;
    }
  }
}
