package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.LdapRepository;
import com.ralnoro.services.information.LdapRepositoryInterface;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base for LDAP entries; subclasses keep each attribute with a state of UNSET, LOCAL or STORE and
 * report their LOCAL values through buildUpdateList.
 */
public class LdapEntity implements Serializable
{
  private static final long serialVersionUID = 621281234311982707L;

  /**
   * UNSET means not yet loaded, LOCAL means changed here and not yet written, STORE means matching
   * what was last read or written.
   */
  public static final int UNSET = 0;
  public static final int LOCAL = 1;
  public static final int STORE = 2;
  /**
   * The same three states under the names some entity classes use: UNKNOWN (not yet loaded),
   * NEW and MODIFIED (changed here, to be written), CACHED and CLEAN (as last read or written).
   */
  public static final int UNKNOWN = UNSET;
  public static final int NEW = LOCAL;
  public static final int MODIFIED = LOCAL;
  public static final int CACHED = STORE;
  public static final int CLEAN = STORE;

  private String _dn;
  protected String _nameAttribute;
  protected String _descAttribute;
  protected String _objectClass;
  protected String _modifyDate;
  protected String _createDate;
  private RepositoryInterface _repos;
  private boolean _isDeleted = false;
  /**
   * Null except between buildUpdateList and the end of update, or after getUpdates has built it.
   */
  private HashMap _updates;

  public LdapEntity() {
  }
  
  public LdapEntity(RepositoryInterface repos, String dn)
  {
    _dn = dn;
    _repos = repos;
    _nameAttribute= "cn";
    _descAttribute= "description";
    _objectClass  = "top";
  }

  public LdapEntity(RepositoryData entity)
  {
    _dn = entity.getReposId();
    _nameAttribute= "cn";
    _descAttribute= "description";
    // Assumes at least one objectclass value; a missing attribute fails with a
    // NullPointerException.
    _objectClass = (String)((ArrayList)entity.get("objectclass")).get(0);
    // LDAP puts top at the front of the list, so if they coincided,
    // take the next one
    if(_objectClass.equalsIgnoreCase("top"))
      _objectClass = (String)((ArrayList)entity.get("objectclass")).get(1);
    // The timestamp attributes may be absent, in which case the dates stay null.
    Object o = entity.get("createtimestamp");
    if(o != null)
      _createDate = (String)((ArrayList)o).get(0);
    o = entity.get("modifytimestamp");
    if(o != null)
      _modifyDate = (String)((ArrayList)o).get(0);
    _repos = entity.getRepository();
  }
  
  public boolean isUpdatePending()
  {
    return false;
  }

  public void clearLocalFlags() {}

  /**
   * Subclasses override this to load their attributes from the
   * repository data of their objectClass.
   */
  public void refresh(RepositoryData entity)
  {
  }
  
  /**
   * Copies the deleted state of the given entity to this object.
   */
  public void refresh(LdapEntity entity) 
  {
    if(entity.isDeleted()) {
      setDeleted();
      return;
    }
  }

  
  /**
   * Re-fetches this entry from the repository and refreshes this object
   * from it; errors while fetching are ignored.
   */
  public void refresh() 
  {
    // An entity built without a repository or DN cannot be re-fetched, so it keeps its current
    // values.
    if(_repos == null || _dn == null)
      return;

    try {
      // Assumes the repository also implements LdapRepositoryInterface; a cast failure lands in
      // the catch and is ignored like any fetch error.
      RepositoryData entity = 
        ((LdapRepositoryInterface)_repos).fetchRepositoryData(_dn);
      // Dispatches to the RepositoryData overload, which subclasses use to load STORE values.
      refresh(entity);
    } catch(Exception ex) {
    }
    return;
  }

  
  public String toString()
  {
    return new StringBuffer().append(_objectClass)
                             .append(":   ")
                             .append(_dn).toString();
  }

  /**
   * Throws a NullPointerException unless buildUpdateList has run first.
   */
  protected void addUpdateSingle(String attributeName, String newValue) 
  {
    _updates.put(attributeName, newValue);
  }

  protected void addUpdateMultiple(String attributeName, ArrayList newValue) 
  {
    // An empty list is recorded as null, so the update carries no values for that attribute.
    if(newValue.size() == 0)
      newValue = null;
    _updates.put(attributeName, newValue);
  }

  protected void buildUpdateList()
  {
    _updates = new HashMap();
  }
  
  public void commitUpdates() throws ServiceException, RemoteException
  {
    ((LdapRepository)_repos).updateEntity(this);
  }

  /**
   * Order matters: the list must be built before the commit, and flags move from LOCAL to STORE
   * only after the commit returns without throwing.
   */
  public void update() throws ServiceException, RemoteException
  {
    buildUpdateList();
    commitUpdates();
    clearLocalFlags();
    _updates = null;      // free up some memory
  }
  
  /**
   * Rebuilds from the current LOCAL attributes only when no list is held.
   */
  public HashMap getUpdates()
  {
    if(_updates == null)
      buildUpdateList();
    return _updates;
  }

  ////////////////////////////////////////////////////
  //
  ///  G E T T E R S   ----             B E G I N
  //
  ////////////////////////////////////////////////////

  public RepositoryInterface getRepository()
  {
    return _repos;
  }
  
  public String getDn()
  {
    return _dn;
  }
  
  public String getType()
  {
    return _objectClass;
  }
  
  /**
   * Only Name and Description, any case, are answered here; other names return null so subclasses
   * can try their own.
   */
  public List getAttribute(String attribute)
  {
    if(attribute.equalsIgnoreCase("Name")) {
      List list = new ArrayList();
      list.add(getName());
      return list;
    } else if(attribute.equalsIgnoreCase("Description")) {
      List list = new ArrayList();
      list.add(getDescription());
      return list;
    }
    return null;
  }
  
  public String getNameAttribute()
  {
    return _nameAttribute;
  }
  
  public String getDescAttribute()
  {
    return _descAttribute;
  }
  
  /**
   * Returns the value of the "name" attribute for this object.
   */
  public String getName()
  {
    return getNameAttr();
  }

  /**
   * Sets the value of the "name" attribute for this object.
   */
  public void setName(String name)
  {
    setNameAttr(name);
  }

  /**
   * Returns the value of the description attribute for this object.
   */
  public String getDescription()
  {
    return getDescAttr();
  }

  /**
   * Sets the value of the description attribute for this object.
   */
  public void setDescription(String desc)
  {
    setDescAttr(desc);
  }

  /**
   * Returns the value of the "name" attribute for this object.
   */
  public String getNameAttr()
  {
    return null;
  }

  /**
   * Sets the value of the "name" attribute for this object.
   */
  public void setNameAttr(String name)
  {
  }

  /**
   * Returns the value of the description attribute for this object.
   */
  public String getDescAttr()
  {
    return null;
  }

  /**
   * Sets the value of the description attribute for this object.
   */
  public void setDescAttr(String desc)
  {
  }
  
  public String getObjectClass()
  {
    return _objectClass;
  }
  
  public String getCreateDate()
  {
    return _createDate;
  }
  
  public String getModifyDate()
  {
    return _modifyDate;
  }
  
  public boolean isDeleted()
  {
    return _isDeleted;
  }
  
  public void setDeleted()
  {
    _isDeleted = true;
  }
  
  ////////////////////////////////////////////////////
  //
  ///  G E T T E R S   ----             E N D
  //
  ////////////////////////////////////////////////////


}
