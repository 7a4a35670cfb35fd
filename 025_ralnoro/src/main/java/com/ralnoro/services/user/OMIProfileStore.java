/*
 * Keeps one application's profile preferences as Property objects inside a metadata PropertySet
 * owned by the anchor object, whose set role is "Profile/<application>". load finds that set among
 * the anchor's property sets and copies each property's name and trimmed default value into the
 * profile. In a full load it also builds and loads a sub-profile for each nested set whose role
 * begins with "Profile/". When no set matches, load creates one. persist reconciles the set's
 * properties with the profile's keys and values, then saves the set. The set in use is cached in
 * _ps; load() performs the full load and refresh() the partial one.
 */
package com.ralnoro.services.user;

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
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * OMI Profile Storage Provider.
 * Profile preferences are stored as property name/value pairs in a
 * property set associated with the parent (anchor) object. The PropertySet's
 * setrole attribute contains "Profile/<appname>".
 */
public class OMIProfileStore implements ProfileStoreInterface, Serializable {
    /**
     * Explicit stream version for Serializable; changing it makes previously serialized stores
     * unreadable.
     */
    static final long serialVersionUID = -3683259503472346979L;
    MetadataInterface _anchor = null;
    ProfileInterface _profile = null;
    RepositoryInterface _repos = null;
    /**
     * Property set holding this profile, cached by load or create and read by persist and
     * getRepositoryEntity.
     */
    com.ralnoro.metadata.remote.PropertySet _ps = null;

    /**
     * Constructor
     *
     */
    public OMIProfileStore(MetadataInterface mdi,
                           ProfileInterface pi, RepositoryInterface ri) {
        _anchor = mdi;
        _profile = pi;
        _repos = ri;
    }

    /**
     * Implements ProfileStoreInterface.refresh
     */
    public void refresh() throws ServiceException {
        load(false);
    }

    /**
     * Implements ProfileStoreInterface.load
     */
    public void load() throws ServiceException {
        load(true);
    }

    /**
     * Loads the profile attributes from the property set.
     *
     * @param full Specifies whether to load full profile including sub-profiles
     */
    private void load(boolean full) throws ServiceException {

        List errors = new ArrayList();

        // May be null; sub-profiles then always use the plain Profile class.
        UserServiceInterface us = UserContext.getUserService();

        // install logger, if provided
        UserContextInterface uci = null;
        LoggerInterface li = null;
        // Failures while fetching the logger are ignored, leaving li null.
        try {
            uci = _repos.getUserContext();
            if ( uci != null ) {
                li = uci.getLogger();
            }
        } catch ( Exception ex ) {
            ;
        } //ignore
        try {
            // Best-effort message: any Throwable, including one caused by a null logger, is
            // swallowed.
            li.info( Message.format(RB.getResources(), "OMIProfileStore.loadprof.msg.fmt",
                               _profile.getApplication(),
                               _repos.getUrl(), _anchor.getEntityKey()
        ));
    } catch (Throwable thr) {

    }
    Object o = null;

    if ( _anchor == null ) {
        throw new ServiceException( RB.getStringResource("OMIProfileStore.nullanchor.ex.txt") );
    }
    try {
        o = _anchor.getRepositoryEntity();
    } catch ( RemoteException re ) {
        throw new ServiceException( re,
                                    RB.getStringResource("DAVProfileStore.remoteexception.ex.txt") );
    }
    // The entity must be a CMetadata; it is then used through the Root type for its property sets
    // and object store.
    if ( !(o instanceof CMetadata) ) {
        throw new ServiceException( Message.format(RB.getResources(),
                                                 "OMIProfileStore.wrongtype.ex.fmt",
                                                 o == null ? "null" : o.getClass().getName() ) );
    }
    Root md = (Root)o;
    AssociationList ass = null;
    try {
        // The full load and the refresh call different getPropertySets overloads; the same choice
        // is made below for the set's properties.
        if ( full ) {
            ass = md.getPropertySets();
        } else {
            ass = md.getPropertySets(true);
        }
    } catch (Exception ex) {
        throw new ServiceException( ex,
                                    RB.getStringResource("OMIProfileStore.nopropset.ex.txt") );
    }
    int listSize = ass.size();
    boolean _foundit = false;
    com.ralnoro.metadata.remote.PropertySet ps = null;
    // Scans the anchor's sets in order and stops at the first whose role matches exactly, case
    // included.
    for (int i = 0; i < listSize; i++) {
        o = null;
        try {
            // A failing or null element ends the load at once with a warning, without creating a
            // set and without throwing the collected errors.
            ps = (com.ralnoro.metadata.remote.PropertySet)ass.elementAt(i);
        } catch ( Throwable thr ) {
            li.warn(" ", "com.ralnoro.services.user.OMIProfileStore", thr);
            return;
        }
        if ( ps == null ) {
            li.warn( RB.getStringResource("OMIProfileStore.nullpropset.msg.txt"),
                     "com.ralnoro.services.user.OMIProfileStore" );
            return;
        }
        try {
            String setrole = ps.getSetRole();
            if ( setrole.equals("Profile/"+_profile.getApplication()) ) {
                _foundit = true;
                _ps = ps;
                String app = setrole.substring(7);
                if ( app.startsWith("/") ) {
                    app = app.substring(1);
                }
                o = null;
                AssociationList pl = null;
                if ( full ) {
                    pl = ps.getSetProperties();
                } else {
                    pl = ps.getSetProperties(true);
                }
                Iterator setPropIt = pl.iterator();
                while ( setPropIt.hasNext() ) {
                    Property prop = (Property)setPropIt.next();
                    String attName = prop.getPropertyName();
                    // A blank PropertyName falls back to the object's Name as the key.
                    if (attName == null || attName.trim().length() == 0) {
                        attName = prop.getName();  // OMI attributes only...
                    }
                    // Values are trimmed and blank ones are skipped: a default value of "  en  "
                    // is added as en, and one of "   " is not added at all.
                    String attValue = prop.getDefaultValue();
                    if (attValue != null) {
                        attValue = attValue.trim();
                    }
                    if (attValue == null || attValue.length() == 0) {
                        continue;
                    }
                    _profile.addAttribute(null, attName, attValue);
                }
                if (full) {
                    // load sub-profiles
                    List profileList = new ArrayList();

                    // Sub-profiles are the sets nested in the matched set; a role of
                    // "Profile/reports" gives the name reports, the text after the 8-character
                    // prefix.
                    AssociationList apl = ps.getPropertySets();
                    Iterator setPsetIt = apl.iterator();
                    while (setPsetIt.hasNext()) {
                        PropertySet ppps = (PropertySet) setPsetIt.next();
                        String rollo = ppps.getSetRole();
                        if (rollo.startsWith("Profile/")) {
                            boolean skip = false;

                            String profile = rollo.substring(8);
                            // Names are compared ignoring case, so a "Profile/Reports" seen after
                            // "Profile/reports" only produces a warning and is not loaded.
                            for (int k = 0; k < profileList.size(); k++) {
                                String v = (String) profileList.get(k);
                                if (profile.equalsIgnoreCase(v)) {
                                    skip = true;
                                }
                            }
                            if (skip == false) {
                              ProfileInterface p = null;
                              ProfileDomain prodom = null;

                              profileList.add(profile);
                              if (us != null) {
                                // The profile class comes from the user service's definition for
                                // this name, or else from the "default" definition, and must have
                                // a public constructor taking the name as a String. Any failure to
                                // load or build it is recorded in errors, and a plain Profile is
                                // used instead.
                                prodom = us.getProfileDefinition(profile);
                                if ( prodom == null ) {
                                  prodom = us.getProfileDefinition("default");
                                }
                                if ( prodom != null ) {
                                try {
                                    Class c = getClass().getClassLoader().loadClass(prodom.getClassName());
                                    Constructor cn = null;
                                    cn = c.getConstructor(new Class[] {classForName("java.lang.String")});
                                    if (cn != null) {
                                        Object[] args = new Object[1];
                                        args[0] = profile;
                                        Object newp = cn.newInstance(args);
                                        p = (ProfileInterface) newp;
                                    }
                                } catch (Throwable thx) {
                                    errors.add(thx);
                                    p = new Profile(profile);
                                }
                                } else {
                                  p = new Profile(profile);
                                }
                              } else {
                                p = new Profile(profile);
                              }
                              // The sub-profile is loaded against a Metadata wrapping the parent
                              // set. It is added to this profile before its own load, so it stays
                              // attached even when that load fails.
                              Metadata mmm = new Metadata(ps);
                              mmm.setRepository(_repos);
                              _profile.addProfile(profile, p, false);
                              try {
                                  p.load(mmm, uci, _repos, prodom);

                              } catch (Exception ex) {
                                  errors.add(ex);
                              }
                          } else {
                            li.warn( Message.format(RB.getResources(),
                                              "OMIProfileStore.multpropset.msg.fmt.txt",
                                              profile),
                                              "com.ralnoro.services.user.OMIProfileStore");
                          }

                        }
                    } // for sub-profiles
                } // full

                // Stops after the first matching set; any later set with the same role is ignored.
                break; //got it
            }
        } catch ( Throwable px ) {
            // A failure while handling one set is recorded, and the scan moves on to the next set.
            errors.add(px);
            continue;
        } // invalid ps
    }
    // No matching set was found. A new one with role "Profile/<application>" is created, with the
    // bare application name passed to the factory where create passes "Profile/<application>". It
    // is appended to the anchor's sets and the anchor is saved. Failures here are only logged, and
    // since _ps is assigned before the save, it stays set even if the save fails.
    if ( !_foundit ) {
        try {
            li.debug(Message.format( RB.getResources(),
                                "OMIProfileStore.nopropset.msg.fmt.txt",
                                _profile.getApplication() ),
                     "com.ralnoro.services.user.OMIProfileStore" );
        } catch (Throwable tx) {}
        try {
            // add a new ps and association
            MdObjectStore mos = (MdObjectStore)md.getObjectStore();
            MdFactory f = mos.getFactory();
            ps = (com.ralnoro.metadata.remote.PropertySet )f.createComplexMetadataObject( mos, null, _profile.getApplication(), "PropertySet", md.getRepositoryID());
            ps.setSetRole("Profile/"+_profile.getApplication());
            _ps = ps;
            ass.add( (Object)ps);
            md.updateMetadataAll();

        } catch ( Exception mde ) {
            if ( li != null ) {
                li.warn(RB.getStringResource("OMIProfileStore.creatpropset.ex.txt"),
                        "com.ralnoro.services.user.OMIProfileStore", mde);
            }
        } // failed
    }
    // Collected errors are thrown only at the end, after every readable attribute and sub-profile
    // has been added; only the first is passed on, with an empty message.
    if ( errors.size() > 0 ) {
        throw new ServiceException((Throwable)errors.get(0), "");
    }
    return;
}

    /**
     * Implements ProfileStoreInterface.persist
     */
  public void persist() throws ServiceException {

      Object o = null;
      LoggerInterface li = null;

      // As in load, create is tried only when no set is cached; if it leaves _ps unset, nothing is
      // written.
      if ( _ps == null ) {
          create();
          if ( _ps == null ) {
              return;
          }
      }
      try {
          UserContextInterface uci = _repos.getUserContext();
          if (uci != null) {
              li = uci.getLogger();
          }

          if ( li != null ) {
              li.debug(Message.format(RB.getResources(),
                                    "OMIProfileStore.persistprof.msg.fmt.txt",
                                    _profile.getApplication(),
                                    _repos.getUrl(), uci.getName()),
                      "com.ralnoro.services.user.OMIProfileStore");
          }

          o = null;
          // Despite its name, ps is the list of properties in the cached set; every change below
          // is made to this list and saved at the end.
          AssociationList ps = null;
          try {
              ps = _ps.getSetProperties();
          } catch ( Exception ex ) {
              throw new ServiceException(ex,
                                         RB.getStringResource("OMIProfileStore.nopropset.ex.txt"));
          }
          Set keys = null;
          try {
              keys = _profile.keySet();
          } catch (RemoteException ex) {
              throw new ServiceException(ex,
                                         RB.getStringResource("OMIProfileStore.keyseterr.ex.txt"));
          }
          Iterator keyIter = keys.iterator();

          while ( keyIter.hasNext() ) {
              // Maps each stored default value to its property, for properties whose name equals
              // this key; two properties with the same value leave only the later one in the map.
              Map thisProfAPs = new HashMap();
              o = null;
              String key = (String)keyIter.next();
              for ( int i = 0; i < ps.size(); i++) {
                  try {
                      Property p = (Property)ps.get(i);
                      String attName = p.getPropertyName();
                      if (attName == null || attName.length() == 0) {
                          attName = p.getName();    // default for OMI properties...
                      }
                      if ( attName.equals(key) ) {
                          String attValue = p.getDefaultValue();
                          thisProfAPs.put( p.getDefaultValue(), (Object)p);
                      }
                  } catch ( Exception tx ) {
                      throw new ServiceException(tx,
                                                 RB.getStringResource("OMIProfileStore.loaderror.ex.txt"));
                  }
              }
              // No stored property has this key, so every non-empty value becomes a new property.
              // Its name and PropertyName are the key, and it is typed by a new StringType
              // PropertyType with SQL type 12, which is VARCHAR in java.sql.Types.
              if ( thisProfAPs.size() == 0 ) {
                  // add all of the profile values as new metadata
                  try {
                      for ( Object vo : _profile.getAttributes(null, key)) {
                          String value = vo.toString();
                          if ( value == null || value.length() == 0 ) {
                              continue;
                          }
                          MdObjectStore mos = (MdObjectStore)_ps.getObjectStore();
                          MdFactory f = mos.getFactory();
                          Property prop = (Property)f.createComplexMetadataObject( mos, null, "property", "Property", _ps.getRepositoryID());
                          prop.setName(key);
                          prop.setPropertyName(key);
                          prop.setDefaultValue(value);
                          PropertyType pt = (PropertyType)f.createComplexMetadataObject( mos, null, "StringType", "PropertyType", _ps.getRepositoryID());
                          pt.setSQLType(12);
                          prop.setOwningType(pt);

                          if ( li != null ) {
                              li.debug(Message.format(RB.getResources(),
                                                    "OMIProfileStore.addattr.msg.fmt.txt",
                                                    prop.getName(), prop.getDefaultValue()),
                                      "com.ralnoro.services.user.OMIProfileStore");
                          }
                          ps.add((Object)prop);
                      }
                  } catch (Throwable ie) {
                      throw new ServiceException(ie,
                                                 RB.getStringResource("OMIProfileStore.persisprop.ex.txt"));
                  }
              } else { // value set exists on metadata
                  // compare each value to each metadata object
                  try {
                      // Values already stored are kept and struck from the map, and missing ones
                      // are created. Example: stored lang=en and lang=fr, with profile lang=[en,
                      // de], keeps en, creates de and leaves fr in the map.
                      List profValues = _profile.getAttributes(null, key);
                      Iterator iter = profValues.iterator();

                      while ( iter.hasNext() ) {
                          String v = (String)iter.next();
                          MdObjectStore mos = (MdObjectStore)_ps.getObjectStore();
                          MdFactory f = mos.getFactory();
                          Property prop = (Property)thisProfAPs.get(v);
                          if ( prop == null ) {
                              prop = (Property)f.createComplexMetadataObject( mos, null, "property", "Property", _ps.getRepositoryID());
                              prop.setName(key);
                              prop.setPropertyName(key);
                              prop.setDefaultValue(v);

                              if ( li != null ) {
                                  li.debug(Message.format(RB.getResources(),
                                                        "OMIProfileStore.addattr.msg.fmt.txt",
                                                        key, v),
                                           "com.ralnoro.services.user.OMIProfileStore");
                              }


                              PropertyType pt = (PropertyType)f.createComplexMetadataObject( mos, null, "StringType", "PropertyType", _ps.getRepositoryID());
                              pt.setSQLType(12);
                              prop.setOwningType(pt);

                              ps.add((Object)prop);


                          } else {
                              thisProfAPs.remove(v);
                          }
                      }
                  } catch ( Throwable thr ) {
                      throw new ServiceException(thr,
                                                 RB.getStringResource("OMIProfileStore.updateprop.ex.txt") );
                  }
                  // Properties still in the map hold values the profile no longer has; each is
                  // taken out of the list and deleted from the repository, which requires _repos
                  // to be an OMIRepositoryInterface.
                  Iterator iter = thisProfAPs.values().iterator();
                  while ( iter.hasNext() ) {
                      Property p = (Property)iter.next();
                      if ( li != null ) {
                          li.debug(Message.format(RB.getResources(),
                                                "OMIProfileStore.remattr.msg.fmt.txt",
                                                p.getPropertyName(), p.getDefaultValue()),
                                  "com.ralnoro.services.user.OMIProfileStore");
                      }

                      ps.remove(p);
                      OMIRepositoryInterface oriface = (OMIRepositoryInterface)_repos;
                      oriface.deleteEntity(p);
                      ps.setState(16);
                  }
              }
          }
          // A property whose PropertyName (or Name, when that is blank) is no longer a profile
          // key is dropped from the association. Unlike the per-value removals above, it is not
          // deleted from the repository.
          Iterator _i = ps.iterator();
          while ( _i.hasNext() ) {
              Property p = (Property)_i.next();
              String attName = p.getPropertyName();
              if (attName == null || attName.length() == 0) {
                  attName = p.getName();    // default for OMI properties...
              }
              if ( !keys.contains(attName) ) {
                  _i.remove();
              }
          }

          try {
              // The list is marked with state 16 before being set back on the property set;
              // updateMetadataAll then saves the set together with its properties.
              ps.setState(16);
              _ps.setSetProperties(ps);
              _ps.updateMetadataAll();
          } catch ( Exception ie ) {
              throw new ServiceException(ie,
                                         RB.getStringResource("OMIProfileStore.updpropset.ex.txt"));
          }
      } catch (RemoteException ex) {
          // RemoteExceptions not converted earlier, such as those from the user context or logger
          // lookup, are reported as a property update error.
          throw new ServiceException(ex,
                                     RB.getStringResource("OMIProfileStore.updateprop.ex.txt"));
      }
      return;
  }


    /**
     * Creates the MDR structure that represents the profile to be saved.
     *
     * @throws ServiceException
     */
    public void create() throws ServiceException {

        LoggerInterface li = null;
        Object o = null;

        // Logging is optional, but a RemoteException while reading the user context aborts create.
        try {
            UserContextInterface ui = _repos.getUserContext();
            if ( ui != null ) {
                li = ui.getLogger();
            }

            if ( li != null ) {
                li.debug( Message.format(RB.getResources(),
                                       "OMIProfileStore.creatprof.msg.fmt.txt",
                                       _profile.getApplication(),
                                       _repos.getUrl(), ui.getName()),
                         "com.ralnoro.services.user.OMIProfileStore");
            }
        } catch (RemoteException ex) {
            throw new ServiceException(ex,ex.getMessage());
        }

        o = null;
        try {
            o = _anchor.getRepositoryEntity();
        } catch (RemoteException re) {
            throw new ServiceException(re,
                                       RB.getStringResource("DAVProfileStore.remoteexception.ex.txt") );
        }
        // A null entity gets its own message; any other non-CMetadata type is reported by class
        // name.
        if ( !(o instanceof CMetadata) ) {
            if ( o == null ) {
                throw new ServiceException(RB.getStringResource("OMIProfileStore.creatnonull.ex.fmt.txt"));
            }
            throw new ServiceException(Message.format(RB.getResources(),
                                                    "OMIProfileStore.wrongtype.ex.fmt",
                                                    o.getClass().getName() ) );
        }
        Root md = (Root)o;
        try {
            AssociationList ass = md.getPropertySets();
            String setrole = "Profile/"+_profile.getApplication();
            // Refuses to create a second set for the application, comparing roles ignoring case;
            // this ServiceException is not caught below and reaches the caller unchanged.
            for (int i = 0; i < ass.size(); i++) {
                com.ralnoro.metadata.remote.PropertySet ps = (com.ralnoro.metadata.remote.PropertySet)ass.get(i);
                if ( ps.getSetRole().equalsIgnoreCase(setrole) ) {
                    throw new ServiceException( "Attempt to create duplicate profile "+_profile.getApplication() );
                }
            }
            MdObjectStore mos = (MdObjectStore)md.getObjectStore();
            MdFactory f = mos.getFactory();
            // The new set is owned by the anchor, given the role "Profile/<application>", and
            // saved before it is cached in _ps, so a failed save leaves _ps untouched.
            com.ralnoro.metadata.remote.PropertySet ps = (com.ralnoro.metadata.remote.PropertySet )f.createComplexMetadataObject( mos, null, "Profile/"+_profile.getApplication(), "PropertySet", md.getRepositoryID());
            ps.setDesc(Message.format(RB.getResources(),
                                    "OMIProfileStore.propsetdesc.msg.fmt.txt",
                                    _repos.getUser().getName(),
                                    _profile.getApplication()));
            ps.setOwningObject(md);
            ps.setSetRole("Profile/"+_profile.getApplication());
            ps.updateMetadataAll();

            _ps = ps;
        } catch (MdException mde) {
            throw new ServiceException( mde, RB.getStringResource("OMIProfileStore.creatpropset.ex.txt"));
        } catch ( RemoteException rx ) {
            throw new ServiceException(rx,
                                       RB.getStringResource("DAVProfileStore.remoteexception.ex.txt") );
        }
        return;
    }

    /**
     * Implements ProfileStoreInterface.delete(): removes the property set
     * of this store from the repository.
     */
    public void delete() throws ServiceException {
        try {
            // getRepositoryEntity returns null if _ps cannot be wrapped, and that null is passed
            // on to deleteEntity.
            _repos.deleteEntity(getRepositoryEntity());
        } catch (RemoteException re) {
            throw new ServiceException(re, re.getMessage());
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
     * Implements ProfileStoreInterface.getRepositoryEntity()
     */
    public MetadataInterface getRepositoryEntity() {
        MetadataInterface mdi = null;
        Object o = null;
        try {

	    // use the factory to get the correct class...
	    Factory factory = Factory.getInstance();

	    try {

                // The Factory picks the Metadata class for the set. A ServiceException from it
                // falls back to a plain Metadata, while a RemoteException makes the method return
                // null; in both non-null cases the repository is attached.
                mdi = factory.process(_ps);
	        mdi.setRepository(_repos);

            } catch (ServiceException e) {

	        mdi = new Metadata(_ps);
        	mdi.setRepository(_repos);
	    }

        } catch (RemoteException re) {
            mdi = null;
        }

	return mdi;
    }

    /**
     * Implements ProfileStoreInterface.getRepository()
     */
    public RepositoryInterface getRepository() {
        return _repos;
    }

    /**
     *  Releases the references held by this store.
     *
     */
    public void destroy() {
        // Drops every reference; later calls that dereference them fail with NullPointerException.
        _anchor = null;
        _profile = null;
        _repos = null;
        _ps = null;
        return;
    }

	/**
	 * Loader.
	 * @param name Class name
	 * @return corresponding Class object for name
	 */
	static Class classForName(String name) {
		try {
			// Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
			// callers need no checked handler.
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new
				NoClassDefFoundError(e.getMessage());
		}
	}

}
