/*
 * Keeps one application's profile preferences in an LDAP directory entry of type sas-Profile,
 * named cn=<application>, directly beneath the anchor entry's DN. load and refresh search for that
 * entry, split each stored value at its first underscore into a key and a value, and add them to
 * the profile. When no entry is found, they create one. persist writes the profile back as
 * key_value strings, adding new ones and removing stale ones before updating the entry. The entry
 * that was found or created is cached in _ps; persist needs it and calls create when load has not
 * set it.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.metadata.ldap.Sasprofile;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * LDAP Profile Storage Provider.
 * Profile preferences are stored as values in a list attached to an
 * instance of the Sasprofile class.
 */
public class LDAPProfileStore implements ProfileStoreInterface {
  /**
   * Entry beneath which the profile entry lives; its repository entity must be an LdapEntity for
   * load and create to work.
   */
  MetadataInterface _anchor = null;
  ProfileInterface _profile = null;
  RepositoryInterface _repos = null;
  /**
   * Profile entry cached by load or create; persist and getRepositoryEntity work on it, and
   * destroy clears it.
   */
  Sasprofile _ps = null;

  /**
   * Constructor
   *
   */
  public LDAPProfileStore(MetadataInterface mdi,
                          ProfileInterface pi, RepositoryInterface ri) {
    _anchor = mdi;
    _profile = pi;
    _repos = ri;
  }

  /**
   * Implements ProfileStoreInterface.load
   */
  public void load() throws ServiceException {
    // Reads only this profile's own values, not sub-profiles.
    load(false);
  }

  /**
   * Loads the profile attributes from the directory.
   *
   * @param full Specifies whether to load full profile including sub-profiles
   */
  private void load(boolean full) throws ServiceException {
    boolean _foundit = false;
    Sasprofile ps = null;
    Object o = null;

    try {
      o = _anchor.getRepositoryEntity();
    } catch (RemoteException re) {
      throw new ServiceException(re,
                                 RB.getStringResource("DAVProfileStore.remoteexception.ex.txt") );
    }
    // The instanceof check is also false when o is null, which raises the same ServiceException.
    if ( !(o instanceof LdapEntity) ) {
      throw new ServiceException(Message.format(RB.getResources(),
                                              "LDAPProfileStore.wrongtype.ex.fmt", o == null ? "null" : o.getClass().getName()) );
    }
    LdapEntity mco = (LdapEntity)o;
    try {
      // Matches cn equal to the application name; LDAP scope 1 limits the search to entries
      // exactly one level below the anchor DN, excluding the anchor itself and anything deeper.
      Filter af = new Filter("cn", 0, _profile.getApplication());
      af.setLdapBase(mco.getDn());
      af.setType("sas-Profile");
      af.setLdapScope(1);
      List l = _repos.search(af);
      if ( l == null || l.size() == 0 ) {
        _foundit = false;
      } else {
        _foundit = true;
      }
      // When several entries match, the values of each are added to the same profile, and _ps ends
      // up holding the last one.
      Iterator i = l.iterator();
      while ( i.hasNext() ) {
        MetadataInterface mdi = (MetadataInterface)i.next();
        ps = (Sasprofile)mdi.getRepositoryEntity();
        _ps = ps;
        List l2 = ps.getSasvalueList();
        Iterator i2 = l2.iterator();
        while ( i2.hasNext() ) {
          String attvalue = (String)i2.next();
          // Splits at the first underscore: "color_blue" gives key color and value blue, and
          // "a_b_c" gives key a and value b_c. Values with no underscore, or with one at position
          // 0, are skipped.
          int j = attvalue.indexOf("_");
          if ( j > 0 ) {
            String key = attvalue.substring(0,j);
            String value = attvalue.substring(j + 1);
            _profile.addAttribute(null, key, value);
          }
        }
        // Sub-profiles are the sas-Profile entries one level below the matched entry; each becomes
        // a Profile named after that entry and is added to this profile.
        if ( full ) {
          Filter _af = new Filter();
          _af.setLdapBase(ps.getDn());
          _af.setType("sas-Profile");
          _af.setLdapScope(1);
          Iterator af2 = _repos.search(_af).iterator();
          while ( af2.hasNext() ) {
            Metadata md = (Metadata)af2.next();
            String profile = md.getName();
            Profile p = new Profile(profile);
            p.load(new Metadata(_ps), null, _repos, null);
            _profile.addProfile(profile, p, false);
          }
        }//full
      }//while profiles returned
    } catch (Exception ex) {
      // Any failure in the search, the casts or the value parsing is rethrown as a load error.
      throw new ServiceException(ex,
                                 RB.getStringResource("LDAPProfileStore.loaderror.ex.txt") );
    }//try/catch
    // No matching entry was found, so one is created at cn=<application>,<anchor DN>, the place
    // the search looked; this guarantees that _ps is set after a successful load.
    if ( !_foundit ) {
      try {
        String tempdn = "cn="+_profile.getApplication()+","+mco.getDn();
        MetadataInterface mdit = _repos.newMetadata(tempdn, _profile.getApplication(), "Sasprofile");
        _repos.addEntity(mdit);
        _ps = (Sasprofile)mdit.getRepositoryEntity();
      } catch (Exception ex) {
        throw new ServiceException(ex,
                                   RB.getStringResource("LDAPProfileStore.ahcrap.msg.txt"));
      }
    }
    return;
  }

  /**
   * Implements ProfileStoreInterface.refresh
   */
  public void refresh() throws ServiceException {
    load(false);
  }

  /**
   * Implements ProfileStoreInterface.persist
   */
  public void persist() throws ServiceException {

    // create is tried only when nothing was loaded; if it still leaves _ps unset, nothing is
    // written.
    if ( _ps == null ) {
      create();
      if ( _ps == null ) {
        return;
      }
    }

    Object o = null;
    List atts = null;
    try {
      // Snapshot of the stored values; each value still present in the profile is struck from it,
      // so what remains afterwards is exactly what must be deleted.
      atts = new ArrayList( _ps.getSasvalueList() );
    } catch (Exception ex) {
      throw new ServiceException(ex,
                                 RB.getStringResource("LDAPProfileStore.valueerr.ex.txt"));
    }
    Iterator i;
    try {
      i = _profile.keySet().iterator();
    } catch (RemoteException ex) {
      throw new ServiceException(ex,
                                 RB.getStringResource("LDAPProfileStore.keyserr.ex.txt"));
    }
    while ( i.hasNext() ) {
      String key = (String)i.next();
      o = null;
      List l;
      try {
        l = _profile.getAttributes(null, key);
      } catch ( Exception ex ) {
        throw new ServiceException(ex,
                                   RB.getStringResource("LDAPProfileStore.valueerr.ex.txt"));
      }
      Iterator _i = l.iterator();
      while ( _i.hasNext() ) {
        String value = (String)_i.next();
        // Example: stored {a_1, b_2} and profile a=[1], c=[3]. a_1 is already stored and is
        // struck, c_3 is added, and b_2 stays in atts and is removed below.
        String newValue = new String(key+"_"+value);
        if ( atts.contains(newValue) ) {
          atts.remove(newValue);
          continue;
        } else {
          _ps.addSasvalue(newValue);
          atts.remove(newValue);
        }
      }
    }

    // Removes the stored values that no longer match any key and value pair in the profile.
    Iterator _i = new Vector(atts).iterator();
    while ( _i.hasNext() ) {
      String v = (String)_i.next();
      _ps.removeSasvalue(v);
    }

    try{
      // The changes above only alter the cached entry; update writes them to the directory.
      _ps.update();
    } catch ( Exception ex ) {
      throw new ServiceException(ex,
                                 RB.getStringResource("LDAPProfileStore.updprofile.ex.txt"));
    }

    return;
  }

  /**
   * Creates the LDAP metadata structure (sasprofile) that represents
   * the profile to be saved.
   *
   * @throws ServiceException
   */
  public void create() throws ServiceException {

    Object o = null;
    try {
      o = _anchor.getRepositoryEntity();
    } catch (RemoteException re) {
      throw new ServiceException(re,
                                 RB.getStringResource("DAVProfileStore.remoteexception.ex.txt") );
    }
    if ( !(o instanceof LdapEntity) ) {
      throw new ServiceException(Message.format(RB.getResources(),
                                              "LDAPProfileStore.wrongtype.ex.fmt", o == null ? "null" : o.getClass().getName()) );
    }
    LdapEntity mco = (LdapEntity)o;
    String tempdn = mco.getDn();

    // Builds the entry at cn=<application>,<anchor DN>, where load searches, and caches it in _ps
    // only after addEntity has succeeded.
    try {
      tempdn = "cn="+_profile.getApplication()+","+tempdn;
      Sasprofile ps = new Sasprofile(_repos, tempdn);
      ps.setCn(_profile.getApplication());

      // The description names the repository's user and the application.
      ps.setDescription(Message.format(RB.getResources(),
                                     "LDAPProfileStore.profiledesc.msg.fmt.txt",
                                     _repos.getUser().getName(),
                                     _profile.getApplication() ) );
      MetadataInterface mdi = new Metadata(ps);
      _repos.addEntity(mdi);
      _ps = ps;
    } catch ( RemoteException ex ) {
      throw new ServiceException(ex,
                                 RB.getStringResource("DAVProfileStore.remoteexception.ex.txt") );
    }
    return;
  }

  /**
   * Implements ProfileStoreInterface.delete(): removes the sasprofile entry
   * of this store from the repository.
   *
   * @throws ServiceException
   */
  public void delete() throws ServiceException {
    try {
      // getRepositoryEntity yields null when wrapping _ps throws RemoteException, and that null is
      // passed on to deleteEntity.
      _repos.deleteEntity(getRepositoryEntity());
    } catch ( RemoteException ex ) {
      throw new ServiceException(ex,
                                 RB.getStringResource("DAVProfileStore.remoteexception.ex.txt") );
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
    Metadata mdi = null;
    Object o = null;
    try {
      // Wraps the cached entry anew on each call; a RemoteException from the wrapping is swallowed
      // and null returned.
      mdi = new Metadata( (Sasprofile)_ps );
    } catch (RemoteException re) {
      mdi = null;
    } // ignore
    return mdi;
  }

  /**
   * Implements ProfileStoreInterface.getRepository()
   */
  public RepositoryInterface getRepository() {
    return _repos;
  }

  /**
   * Drops every reference; later calls that dereference them fail with NullPointerException.
   */
  public void destroy() {
    _anchor = null;
    _profile = null;
    _repos = null;
    _ps = null;
    return;
  }
}
