package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Person extends LdapEntity 
{
  private static final int ARRAY_LIST_INIT = 8;

  private String _cn;
  private int _cnState;
  private String _sn;
  private int _snState;
  private String _description;
  private int _descriptionState;
  private String _seealso;
  private int _seealsoState;
  private ArrayList _telephonenumber;
  private int _telephonenumberState;
  private ArrayList _userpassword;
  private int _userpasswordState;

  /**
   * Every attribute starts UNSET, so the first get calls refresh, which returns at once here
   * because there is no repository or DN.
   */
  public  Person()
  {
    super();
    _objectClass = "person";
    _cn = null;
    _cnState = UNSET;
    _sn = null;
    _snState = UNSET;
    _description = null;
    _descriptionState = UNSET;
    _seealso = null;
    _seealsoState = UNSET;
    _telephonenumber = new ArrayList(ARRAY_LIST_INIT);
    _telephonenumberState = UNSET;
    _userpassword = new ArrayList(ARRAY_LIST_INIT);
    _userpasswordState = UNSET;

    _nameAttribute = "cn";
    _descAttribute = "description";
  }
  
  /**
   * Every attribute starts LOCAL with empty values, so a following update writes them all, nulls
   * and empty lists included.
   */
  public  Person(RepositoryInterface repos, String dn)
  {
    super(repos, dn);
    _objectClass = "person";
    _cn = null;
    _cnState = LOCAL;
    _sn = null;
    _snState = LOCAL;
    _description = null;
    _descriptionState = LOCAL;
    _seealso = null;
    _seealsoState = LOCAL;
    _telephonenumber = new ArrayList(ARRAY_LIST_INIT);
    _telephonenumberState = LOCAL;
    _userpassword = new ArrayList(ARRAY_LIST_INIT);
    _userpasswordState = LOCAL;

    _nameAttribute = "cn";
    _descAttribute = "description";
  }
  
  /**
   * refresh(entity) runs after super(entity), so every state is still 0 (UNSET) and each attribute
   * is loaded and marked STORE.
   */
  public  Person(RepositoryData entity)
  {
    super(entity);
    _nameAttribute = "cn";
    _descAttribute = "description";
    refresh(entity);
  }
  
  /**
   * Only LOCAL attributes are added, so an update never rewrites values read from the store.
   */
  protected void buildUpdateList()
  {
    super.buildUpdateList();
    if(_cnState == LOCAL)
      addUpdateSingle("cn", _cn);
    if(_snState == LOCAL)
      addUpdateSingle("sn", _sn);
    if(_descriptionState == LOCAL)
      addUpdateSingle("description", _description);
    if(_seealsoState == LOCAL)
      addUpdateSingle("seealso", _seealso);
    if(_telephonenumberState == LOCAL)
      addUpdateMultiple("telephonenumber", _telephonenumber);
    if(_userpasswordState == LOCAL)
      addUpdateMultiple("userpassword", _userpassword);
  }
  
  public boolean isUpdatePending()
  {
    if(super.isUpdatePending())
      return true;

    if(_cnState == LOCAL)
      return true;
    if(_snState == LOCAL)
      return true;
    if(_descriptionState == LOCAL)
      return true;
    if(_seealsoState == LOCAL)
      return true;
    if(_telephonenumberState == LOCAL)
      return true;
    if(_userpasswordState == LOCAL)
      return true;
    return false;
  }

  /**
   * Called after a successful commit; UNSET attributes stay UNSET.
   */
  public void clearLocalFlags()
  {
    super.clearLocalFlags();
    if(_cnState == LOCAL)
      _cnState = STORE;
    if(_snState == LOCAL)
      _snState = STORE;
    if(_descriptionState == LOCAL)
      _descriptionState = STORE;
    if(_seealsoState == LOCAL)
      _seealsoState = STORE;
    if(_telephonenumberState == LOCAL)
      _telephonenumberState = STORE;
    if(_userpasswordState == LOCAL)
      _userpasswordState = STORE;
  }
  
  /**
   * Copies the locally changed attributes of the given Person
   * into this object.
   */
  public void refresh(LdapEntity entity)
  {
    // A non-Person argument is ignored entirely, including its deleted flag.
    if(!(entity instanceof Person))
      return;
    Person sentity = (Person) entity;
    super.refresh(entity);
    if(sentity.getCnState() == LOCAL)
        _cn = sentity.getCn();
    if(sentity.getSnState() == LOCAL)
        _sn = sentity.getSn();
    if(sentity.getDescriptionState() == LOCAL)
        _description = sentity.getDescription();
    if(sentity.getSeealsoState() == LOCAL)
        _seealso = sentity.getSeealso();
    if(sentity.getTelephonenumberState() == LOCAL)
        _telephonenumber = new ArrayList(sentity.getTelephonenumberList());
    if(sentity.getUserpasswordState() == LOCAL)
        _userpassword = new ArrayList(sentity.getUserpasswordList());
  }

  /**
   * Loads every attribute that has no local change from the
   * repository data and marks it as stored.
   */
  public void refresh(RepositoryData entity) 
  {
    // LOCAL attributes keep their pending values; the rest take the stored value, and an absent
    // single value leaves the old one in place.
    super.refresh(entity);
    if(_cnState != LOCAL) { 
      ArrayList list = (ArrayList)entity.get("cn");
      if(list != null)
        _cn = (String)list.get(0);
      _cnState = STORE;
    }
    if(_snState != LOCAL) { 
      ArrayList list = (ArrayList)entity.get("sn");
      if(list != null)
        _sn = (String)list.get(0);
      _snState = STORE;
    }
    if(_descriptionState != LOCAL) { 
      ArrayList list = (ArrayList)entity.get("description");
      if(list != null)
        _description = (String)list.get(0);
      _descriptionState = STORE;
    }
    if(_seealsoState != LOCAL) { 
      ArrayList list = (ArrayList)entity.get("seealso");
      if(list != null)
        _seealso = (String)list.get(0);
      _seealsoState = STORE;
    }
    if(_telephonenumberState != LOCAL) { 
      ArrayList list = (ArrayList)entity.get("telephonenumber");
      // An absent multi-valued attribute becomes an empty list rather than keeping old values.
      _telephonenumber = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
      _telephonenumberState = STORE;
    }
    if(_userpasswordState != LOCAL) { 
      ArrayList list = (ArrayList)entity.get("userpassword");
      _userpassword = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
      _userpasswordState = STORE;
    }
  }
  
  public List getAttribute(String attribute)
  {
    List result = null;
    // The base answers Name and Description first, so a "description" request here is already
    // handled above.
    result = super.getAttribute(attribute);
    if(result != null)
      return result;

    if(attribute.equalsIgnoreCase("cn")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_cn);
      return list;
    }
    else if(attribute.equalsIgnoreCase("sn")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sn);
      return list;
    }
    else if(attribute.equalsIgnoreCase("description")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_description);
      return list;
    }
    else if(attribute.equalsIgnoreCase("seeAlso")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_seealso);
      return list;
    }
    else if(attribute.equalsIgnoreCase("telephoneNumber")) {
      // Multi-valued attributes are returned as copies; changing the result does not change this
      // object.
      ArrayList list = new ArrayList(_telephonenumber);
      return list;
    }
    else if(attribute.equalsIgnoreCase("userPassword")) {
      ArrayList list = new ArrayList(_userpassword);
      return list;
    }
    return null;
  }
  
  ////////////////////////////////////////////////////
  //
  ///  G E T T E R S   ----             B E G I N
  //
  ////////////////////////////////////////////////////

    /**
     * Returns the value of the nameAttr attribute for this object.
     */
    public String getNameAttr()
    {
        return getCn();
    }

    /**
     * Sets the value of the nameAttr attribute for this object.
     */
    public void setNameAttr(String name)
    {
      setCn(name);
    }

  /**
   * Returns the value of the descAttr attribute for this object.
   */
  public String getDescAttr()
  {
    return getDescription();
  }

  /**
   * Sets the value of the descAttr attribute for this object.
   */
  public void setDescAttr(String description)
  {
    setDescription(description);
  }

  public String getCn()
  {
    // The first read of an UNSET value triggers a repository fetch, which fills every non-LOCAL
    // attribute at once.
    if(_cnState == UNSET)
      refresh();
    return _cn;
  }

  /**
   * This allows the user to set the cn of the object.
   */
  public void setCn(String cn)
  {
    _cn = cn;
    _cnState = LOCAL;
  }

  public int getCnState()
  {
    return _cnState;
  }

  public String getSn()
  {
    if(_snState == UNSET)
      refresh();
    return _sn;
  }

  /**
   * This allows the user to set the sn of the object.
   */
  public void setSn(String sn)
  {
    _sn = sn;
    _snState = LOCAL;
  }

  public int getSnState()
  {
    return _snState;
  }

  public String getDescription()
  {
    if(_descriptionState == UNSET)
      refresh();
    return _description;
  }

  /**
   * This allows the user to set the description of the object.
   */
  public void setDescription(String description)
  {
    _description = description;
    _descriptionState = LOCAL;
  }

  public int getDescriptionState()
  {
    return _descriptionState;
  }

  public String getSeealso()
  {
    if(_seealsoState == UNSET)
      refresh();
    return _seealso;
  }

  /**
   * This allows the user to set the seealso of the object.
   */
  public void setSeealso(String seealso)
  {
    _seealso = seealso;
    _seealsoState = LOCAL;
  }

  public int getSeealsoState()
  {
    return _seealsoState;
  }

  public List getTelephonenumberList()
  {
    if(_telephonenumberState == UNSET)
      refresh();
    // Returns a copy; use the add, remove or set methods to change the value.
    return new ArrayList(_telephonenumber);
  }

  /**
   * Add a telephonenumber to the end of the current list
   * of them for this object
   */
  public void addTelephonenumber(String telephonenumber)
  {
    _telephonenumber.add(telephonenumber);
    _telephonenumberState = LOCAL;
  }

  /**
   * Remove a single telephonenumber from the list of them for
   * this object. If there is more than one instance of this
   * particular value, only the first one is removed.
   */
  public boolean removeTelephonenumber(String telephonenumber)
  {
    // The state changes to LOCAL only when a value was actually removed.
    if(!_telephonenumber.remove(telephonenumber)) {
      return false;
    }
    _telephonenumberState = LOCAL;
    return true;
  }

  /**
   * This allows the user to update the telephonenumber of the object.
   */
  public void setTelephonenumber(List telephonenumberList)
  {
    // Contents are copied, so later changes to the caller's list do not affect this object; a null
    // list throws after the clear.
    _telephonenumber.clear();
    _telephonenumber.addAll(telephonenumberList);
    _telephonenumberState = LOCAL;
  }

  public int getTelephonenumberState()
  {
    return _telephonenumberState;
  }

  public List getUserpasswordList()
  {
    if(_userpasswordState == UNSET)
      refresh();
    return new ArrayList(_userpassword);
  }

  /**
   * Add a userpassword to the end of the current list
   * of them for this object
   */
  public void addUserpassword(String userpassword)
  {
    _userpassword.add(userpassword);
    _userpasswordState = LOCAL;
  }

  /**
   * Remove a single userpassword from the list of them for
   * this object. If there is more than one instance of this
   * particular value, only the first one is removed.
   */
  public boolean removeUserpassword(String userpassword)
  {
    if(!_userpassword.remove(userpassword)) {
      return false;
    }
    _userpasswordState = LOCAL;
    return true;
  }

  /**
   * This allows the user to update the userpassword of the object.
   */
  public void setUserpassword(List userpasswordList)
  {
    _userpassword.clear();
    _userpassword.addAll(userpasswordList);
    _userpasswordState = LOCAL;
  }

  public int getUserpasswordState()
  {
    return _userpasswordState;
  }

  
}
