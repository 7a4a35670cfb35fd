/*
 * Keeps a local copy of the attributes of one "sasSpawner" entry, each paired with an int state: 0
 * means not yet read, 1 means changed locally and waiting to be written, and 2 means read or
 * already written. Values come in through refresh(RepositoryData), which loads every attribute not
 * in state 1, or through refresh(LdapEntity), which copies only the pending values of another
 * instance. Setters, add and remove put an attribute in state 1. isUpdatePending and
 * buildUpdateList look for those attributes, and clearLocalFlags then turns them into 2. Getters
 * call the inherited no-argument refresh first while their attribute is still 0.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasspawner extends Sascommontop
{
  /**
   * Initial capacity for each multi-valued list and for the one-element lists that getAttribute
   * builds; it sets no limit on how many values a list may hold.
   */
  private static final int ARRAY_LIST_INIT = 8;

  // Member variables

  private ArrayList _sasmachinednsname;
  /**
   * Each ...State field uses the same code for the value field beside it: 0 unread, 1 pending
   * write, 2 in step. sasmachinednsname, sasluname and saslogicalname are multi-valued lists; the
   * rest hold one String, null when absent.
   */
  private int _sasmachinednsnameState;
  private String _sasspawnercn;
  private int _sasspawnercnState;
  private String _description;
  private int _descriptionState;
  private String _sasdomainname;
  private int _sasdomainnameState;
  private String _sasencryptionmodulespath;
  private int _sasencryptionmodulespathState;
  private ArrayList _sasluname;
  private int _saslunameState;
  private String _saslogfile;
  private int _saslogfileState;
  private ArrayList _saslogicalname;
  private int _saslogicalnameState;
  private String _sasmasterport;
  private int _sasmasterportState;
  private String _sasmasterservice;
  private int _sasmasterserviceState;
  private String _sasnetencrkey;
  private int _sasnetencrkeyState;
  private String _sasnetmac;
  private int _sasnetmacState;
  private String _sasoperatorpassword;
  private int _sasoperatorpasswordState;
  private String _sasoperatorport;
  private int _sasoperatorportState;
  private String _sasoperatorservice;
  private int _sasoperatorserviceState;
  private String _sasuuidnode;
  private int _sasuuidnodeState;
  private String _sasuuidport;
  private int _sasuuidportState;
  private String _sasuuidservice;
  private int _sasuuidserviceState;
  private String _sasverbose;
  private int _sasverboseState;
  
  // Constructors

  public Sasspawner()
  {
    // Builds an unread object: every state is 0, so the first getter call for an attribute
    // triggers refresh() before it returns a value.
    super();

    _objectClass = "sasSpawner";

    // Lists start empty rather than null, so add, remove and set can work on them before any load
    // has happened.
    _sasmachinednsname = new ArrayList(ARRAY_LIST_INIT);
    _sasmachinednsnameState = 0;
    _sasspawnercn = null;
    _sasspawnercnState = 0;
    _description = null;
    _descriptionState = 0;
    _sasdomainname = null;
    _sasdomainnameState = 0;
    _sasencryptionmodulespath = null;
    _sasencryptionmodulespathState = 0;
    _sasluname = new ArrayList(ARRAY_LIST_INIT);
    _saslunameState = 0;
    _saslogfile = null;
    _saslogfileState = 0;
    _saslogicalname = new ArrayList(ARRAY_LIST_INIT);

    _saslogicalnameState = 0;
    _sasmasterport = null;
    _sasmasterportState = 0;
    _sasmasterservice = null;
    _sasmasterserviceState = 0;
    _sasnetencrkey = null;
    _sasnetencrkeyState = 0;
    _sasnetmac = null;
    _sasnetmacState = 0;
    _sasoperatorpassword = null;
    _sasoperatorpasswordState = 0;
    _sasoperatorport = null;
    _sasoperatorportState = 0;
    _sasoperatorservice = null;
    _sasoperatorserviceState = 0;
    _sasuuidnode = null;
    _sasuuidnodeState = 0;
    _sasuuidport = null;
    _sasuuidportState = 0;
    _sasuuidservice = null;
    _sasuuidserviceState = 0;
    _sasverbose = null;
    _sasverboseState = 0;

    // Set object attributes to use for name and description.
    _nameAttribute = "sasspawnercn";
    // These names point the superclass at sasspawnercn and description, the same pair that
    // getNameAttr/setNameAttr and getDescAttr/setDescAttr use below.
    _descAttribute = "description";
  }

  public Sasspawner(RepositoryInterface repos, String dn)
  {
    // Every attribute starts in state 1, not 0. No getter triggers a refresh, and isUpdatePending
    // and buildUpdateList treat every attribute as pending, with null strings and empty lists,
    // until clearLocalFlags moves them to 2. Until then refresh(RepositoryData) skips all of them.
    super(repos, dn);

    _objectClass = "sasSpawner";

    _sasmachinednsname = new ArrayList(ARRAY_LIST_INIT);
    _sasmachinednsnameState = 1;
    _sasspawnercn = null;
    _sasspawnercnState = 1;
    _description = null;
    _descriptionState = 1;
    _sasdomainname = null;
    _sasdomainnameState = 1;
    _sasencryptionmodulespath = null;
    _sasencryptionmodulespathState = 1;
    _sasluname = new ArrayList(ARRAY_LIST_INIT);
    _saslunameState = 1;
    _saslogfile = null;
    _saslogfileState = 1;
    _saslogicalname = new ArrayList(ARRAY_LIST_INIT);

    _saslogicalnameState = 1;
    _sasmasterport = null;
    _sasmasterportState = 1;
    _sasmasterservice = null;
    _sasmasterserviceState = 1;
    _sasnetencrkey = null;
    _sasnetencrkeyState = 1;
    _sasnetmac = null;
    _sasnetmacState = 1;
    _sasoperatorpassword = null;
    _sasoperatorpasswordState = 1;
    _sasoperatorport = null;
    _sasoperatorportState = 1;
    _sasoperatorservice = null;
    _sasoperatorserviceState = 1;
    _sasuuidnode = null;
    _sasuuidnodeState = 1;
    _sasuuidport = null;
    _sasuuidportState = 1;
    _sasuuidservice = null;
    _sasuuidserviceState = 1;
    _sasverbose = null;
    _sasverboseState = 1;

    // Set object attributes to use for name and description.
    _nameAttribute = "sasspawnercn";
    _descAttribute = "description";
  }

  public Sasspawner(RepositoryData entity)
  {
    // Here the fields start at Java defaults (states 0, lists null), so refresh(entity) loads
    // every attribute. Each list becomes a copy of the entry's values or an empty list, and each
    // state becomes 2.
    super(entity);

    // Set object attributes to use for name and description.
    _nameAttribute = "sasspawnercn";
    _descAttribute = "description";

    refresh(entity);
  }

  // Methods needed for class

  protected void buildUpdateList()
  {
    // The base class's attributes are queued first. An attribute here is added only when its state
    // is 1: the whole list for multi-valued attributes, and the single value, possibly null, for
    // the others.
    super.buildUpdateList();

    if (_sasmachinednsnameState == 1)
    {
      addUpdateMultiple("sasmachinednsname", _sasmachinednsname);
    }

    if (_sasspawnercnState == 1)
    {
      addUpdateSingle("sasspawnercn", _sasspawnercn);
    }

    if (_descriptionState == 1)
    {
      addUpdateSingle("description", _description);
    }

    if (_sasdomainnameState == 1)
    {
      addUpdateSingle("sasdomainname", _sasdomainname);
    }

    if (_sasencryptionmodulespathState == 1)
    {
      addUpdateSingle("sasencryptionmodulespath", _sasencryptionmodulespath);
    }

    if (_saslunameState == 1)
    {
      // Example: a loaded sasluname of [a] followed by addSasluname("x") queues [a, x], the full
      // list rather than only the added value.
      addUpdateMultiple("sasluname", _sasluname);
    }

    if (_saslogfileState == 1)
    {
      addUpdateSingle("saslogfile", _saslogfile);
    }

    if (_saslogicalnameState == 1)
    {
      addUpdateMultiple("saslogicalname", _saslogicalname);
    }

    if (_sasmasterportState == 1)
    {
      addUpdateSingle("sasmasterport", _sasmasterport);
    }

    if (_sasmasterserviceState == 1)
    {
      addUpdateSingle("sasmasterservice", _sasmasterservice);
    }

    if (_sasnetencrkeyState == 1)
    {
      addUpdateSingle("sasnetencrkey", _sasnetencrkey);
    }

    if (_sasnetmacState == 1)
    {
      addUpdateSingle("sasnetmac", _sasnetmac);
    }

    if (_sasoperatorpasswordState == 1)
    {
      addUpdateSingle("sasoperatorpassword", _sasoperatorpassword);
    }

    if (_sasoperatorportState == 1)
    {
      addUpdateSingle("sasoperatorport", _sasoperatorport);
    }

    if (_sasoperatorserviceState == 1)
    {
      addUpdateSingle("sasoperatorservice", _sasoperatorservice);
    }

    if (_sasuuidnodeState == 1)
    {
      addUpdateSingle("sasuuidnode", _sasuuidnode);
    }

    if (_sasuuidportState == 1)
    {
      addUpdateSingle("sasuuidport", _sasuuidport);
    }

    if (_sasuuidserviceState == 1)
    {
      addUpdateSingle("sasuuidservice", _sasuuidservice);
    }

    if (_sasverboseState == 1)
    {
      addUpdateSingle("sasverbose", _sasverbose);
    }
  }

  public boolean isUpdatePending()
  {
    // Returns at the first pending attribute, checking the base class first. The order changes
    // only how many checks run, never the result.
    if (super.isUpdatePending())
    {
      return true;
    }

    if (_sasmachinednsnameState == 1)
    {
      return true;
    }

    if (_sasspawnercnState == 1)
    {
      return true;
    }

    if (_descriptionState == 1)
    {
      return true;
    }

    if (_sasdomainnameState == 1)
    {
      return true;
    }

    if (_sasencryptionmodulespathState == 1)
    {
      return true;
    }

    if (_saslunameState == 1)
    {
      return true;
    }

    if (_saslogfileState == 1)
    {
      return true;
    }

    if (_saslogicalnameState == 1)
    {
      return true;
    }

    if (_sasmasterportState == 1)
    {
      return true;
    }

    if (_sasmasterserviceState == 1)
    {
      return true;
    }

    if (_sasnetencrkeyState == 1)
    {
      return true;
    }

    if (_sasnetmacState == 1)
    {
      return true;
    }

    if (_sasoperatorpasswordState == 1)
    {
      return true;
    }

    if (_sasoperatorportState == 1)
    {
      return true;
    }

    if (_sasoperatorserviceState == 1)
    {
      return true;
    }

    if (_sasuuidnodeState == 1)
    {
      return true;
    }

    if (_sasuuidportState == 1)
    {
      return true;
    }

    if (_sasuuidserviceState == 1)
    {
      return true;
    }

    if (_sasverboseState == 1)
    {
      return true;
    }

    // Reached only when the base class reports nothing pending and every attribute here is in
    // state 0 or 2.
    return false;
  }

  public void clearLocalFlags()
  {
    // Only state 1 becomes 2. Attributes still at 0 stay unread, so their getters will still
    // refresh. Values are left as they are; only the flags change.
    super.clearLocalFlags();

    if (_sasmachinednsnameState == 1)
    {
      _sasmachinednsnameState = 2;
    }

    if (_sasspawnercnState == 1)
    {
      _sasspawnercnState = 2;
    }

    if (_descriptionState == 1)
    {
      _descriptionState = 2;
    }

    if (_sasdomainnameState == 1)
    {
      _sasdomainnameState = 2;
    }

    if (_sasencryptionmodulespathState == 1)
    {
      _sasencryptionmodulespathState = 2;
    }

    if (_saslunameState == 1)
    {
      _saslunameState = 2;
    }

    if (_saslogfileState == 1)
    {
      _saslogfileState = 2;
    }

    if (_saslogicalnameState == 1)
    {
      _saslogicalnameState = 2;
    }

    if (_sasmasterportState == 1)
    {
      _sasmasterportState = 2;
    }

    if (_sasmasterserviceState == 1)
    {
      _sasmasterserviceState = 2;
    }

    if (_sasnetencrkeyState == 1)
    {
      _sasnetencrkeyState = 2;
    }

    if (_sasnetmacState == 1)
    {
      _sasnetmacState = 2;
    }

    if (_sasoperatorpasswordState == 1)
    {
      _sasoperatorpasswordState = 2;
    }

    if (_sasoperatorportState == 1)
    {
      _sasoperatorportState = 2;
    }

    if (_sasoperatorserviceState == 1)
    {
      _sasoperatorserviceState = 2;
    }

    if (_sasuuidnodeState == 1)
    {
      _sasuuidnodeState = 2;
    }

    if (_sasuuidportState == 1)
    {
      _sasuuidportState = 2;
    }

    if (_sasuuidserviceState == 1)
    {
      _sasuuidserviceState = 2;
    }

    if (_sasverboseState == 1)
    {
      _sasverboseState = 2;
    }

  }

  public void refresh(LdapEntity entity)
  {
    // Anything other than a Sasspawner, null included, returns here before super.refresh, so the
    // base attributes are left unchanged too.
    if (!(entity instanceof Sasspawner))
    {
      return;
    }

    Sasspawner sentity = (Sasspawner)entity;

    // Copies only the values the source marks as pending (state 1). This object's own flags are
    // not touched, so a copied value is queued for writing here only if it was already pending on
    // this side.
    super.refresh(entity);

    if (sentity.getSasmachinednsnameState() == 1)
    {
      // The source's list getter already returns a new list, and it is copied again here, so the
      // two objects never share a list.
      _sasmachinednsname = new ArrayList(sentity.getSasmachinednsnameList());
    }

    if (sentity.getSasspawnercnState() == 1)
    {
      _sasspawnercn = sentity.getSasspawnercn();
    }

    if (sentity.getDescriptionState() == 1)
    {
      _description = sentity.getDescription();
    }

    if (sentity.getSasdomainnameState() == 1)
    {
      _sasdomainname = sentity.getSasdomainname();
    }

    if (sentity.getSasencryptionmodulespathState() == 1)
    {
      _sasencryptionmodulespath = sentity.getSasencryptionmodulespath();
    }

    if (sentity.getSaslunameState() == 1)
    {
      _sasluname = new ArrayList(sentity.getSaslunameList());
    }

    if (sentity.getSaslogfileState() == 1)
    {
      _saslogfile = sentity.getSaslogfile();
    }

    if (sentity.getSaslogicalnameState() == 1)
    {
      _saslogicalname = new ArrayList(sentity.getSaslogicalnameList());
    }

    if (sentity.getSasmasterportState() == 1)
    {
      _sasmasterport = sentity.getSasmasterport();
    }

    if (sentity.getSasmasterserviceState() == 1)
    {
      _sasmasterservice = sentity.getSasmasterservice();
    }

    if (sentity.getSasnetencrkeyState() == 1)
    {
      _sasnetencrkey = sentity.getSasnetencrkey();
    }

    if (sentity.getSasnetmacState() == 1)
    {
      _sasnetmac = sentity.getSasnetmac();
    }

    if (sentity.getSasoperatorpasswordState() == 1)
    {
      _sasoperatorpassword = sentity.getSasoperatorpassword();
    }

    if (sentity.getSasoperatorportState() == 1)
    {
      _sasoperatorport = sentity.getSasoperatorport();
    }

    if (sentity.getSasoperatorserviceState() == 1)
    {
      _sasoperatorservice = sentity.getSasoperatorservice();
    }

    if (sentity.getSasuuidnodeState() == 1)
    {
      _sasuuidnode = sentity.getSasuuidnode();
    }

    if (sentity.getSasuuidportState() == 1)
    {
      _sasuuidport = sentity.getSasuuidport();
    }

    if (sentity.getSasuuidserviceState() == 1)
    {
      _sasuuidservice = sentity.getSasuuidservice();
    }

    if (sentity.getSasverboseState() == 1)
    {
      _sasverbose = sentity.getSasverbose();
    }

  }

  public void refresh(RepositoryData entity)
  {
    // Loads from an entry map whose values are lists. Attributes in state 1 are skipped so that
    // local edits survive a reload.
    super.refresh(entity);

    ArrayList list;

    if (_sasmachinednsnameState != 1)
    {
      list = (ArrayList)entity.get("sasmachinednsname");
      // A missing multi-valued attribute becomes an empty list and replaces whatever was held. For
      // example, an entry without sasmachinednsname turns [a, b] into [].
      _sasmachinednsname = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);

      // State 2 is set whether or not the entry had the attribute, so the getters will not call
      // refresh again for it.
      _sasmachinednsnameState = 2;
    }

    if (_sasspawnercnState != 1)
    {
      list = (ArrayList)entity.get("sasspawnercn");
      // Single-valued attributes take only the first element of the list, and any further values
      // are ignored. When the key is missing, the old value is kept rather than set to null, yet
      // the state below still becomes 2.
      if (list != null)
      {
        _sasspawnercn = (String)list.get(0);
      }

      _sasspawnercnState = 2;
    }

    if (_descriptionState != 1)
    {
      list = (ArrayList)entity.get("description");
      if (list != null)
      {
        _description = (String)list.get(0);
      }

      _descriptionState = 2;
    }

    if (_sasdomainnameState != 1)
    {
      list = (ArrayList)entity.get("sasdomainname");
      if (list != null)
      {
        _sasdomainname = (String)list.get(0);
      }

      _sasdomainnameState = 2;
    }

    if (_sasencryptionmodulespathState != 1)
    {
      list = (ArrayList)entity.get("sasencryptionmodulespath");
      if (list != null)
      {
        _sasencryptionmodulespath = (String)list.get(0);
      }

      _sasencryptionmodulespathState = 2;
    }

    if (_saslunameState != 1)
    {
      list = (ArrayList)entity.get("sasluname");
      _sasluname = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);

      _saslunameState = 2;
    }

    if (_saslogfileState != 1)
    {
      list = (ArrayList)entity.get("saslogfile");
      if (list != null)
      {
        _saslogfile = (String)list.get(0);
      }

      _saslogfileState = 2;
    }

    if (_saslogicalnameState != 1)
    {
      list = (ArrayList)entity.get("saslogicalname");
      _saslogicalname = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);

      _saslogicalnameState = 2;
    }

    if (_sasmasterportState != 1)
    {
      list = (ArrayList)entity.get("sasmasterport");
      if (list != null)
      {
        _sasmasterport = (String)list.get(0);
      }

      _sasmasterportState = 2;
    }

    if (_sasmasterserviceState != 1)
    {
      list = (ArrayList)entity.get("sasmasterservice");
      if (list != null)
      {
        _sasmasterservice = (String)list.get(0);
      }

      _sasmasterserviceState = 2;
    }

    if (_sasnetencrkeyState != 1)
    {
      list = (ArrayList)entity.get("sasnetencrkey");
      if (list != null)
      {
        _sasnetencrkey = (String)list.get(0);
      }

      _sasnetencrkeyState = 2;
    }

    if (_sasnetmacState != 1)
    {
      list = (ArrayList)entity.get("sasnetmac");
      if (list != null)
      {
        _sasnetmac = (String)list.get(0);
      }

      _sasnetmacState = 2;
    }

    if (_sasoperatorpasswordState != 1)
    {
      list = (ArrayList)entity.get("sasoperatorpassword");
      if (list != null)
      {
        _sasoperatorpassword = (String)list.get(0);
      }

      _sasoperatorpasswordState = 2;
    }

    if (_sasoperatorportState != 1)
    {
      list = (ArrayList)entity.get("sasoperatorport");
      if (list != null)
      {
        _sasoperatorport = (String)list.get(0);
      }

      _sasoperatorportState = 2;
    }

    if (_sasoperatorserviceState != 1)
    {
      list = (ArrayList)entity.get("sasoperatorservice");
      if (list != null)
      {
        _sasoperatorservice = (String)list.get(0);
      }

      _sasoperatorserviceState = 2;
    }

    if (_sasuuidnodeState != 1)
    {
      list = (ArrayList)entity.get("sasuuidnode");
      if (list != null)
      {
        _sasuuidnode = (String)list.get(0);
      }

      _sasuuidnodeState = 2;
    }

    if (_sasuuidportState != 1)
    {
      list = (ArrayList)entity.get("sasuuidport");
      if (list != null)
      {
        _sasuuidport = (String)list.get(0);
      }

      _sasuuidportState = 2;
    }

    if (_sasuuidserviceState != 1)
    {
      list = (ArrayList)entity.get("sasuuidservice");
      if (list != null)
      {
        _sasuuidservice = (String)list.get(0);
      }

      _sasuuidserviceState = 2;
    }

    if (_sasverboseState != 1)
    {
      list = (ArrayList)entity.get("sasverbose");
      if (list != null)
      {
        _sasverbose = (String)list.get(0);
      }

      _sasverboseState = 2;
    }

  }

  public List getAttribute(String attribute)
  {
    List result = null;

    // The superclass is asked first, and any non-null answer it gives is returned unchanged.
    result = super.getAttribute(attribute);
    if (result != null)
    {
      return result;
    }


    // Names match case-insensitively, so "SASMACHINEDNSNAME" lands here too. Unlike the getters,
    // this reads the fields directly and never triggers refresh, so an unread attribute reports
    // its starting value.
    if (attribute.equalsIgnoreCase("sasMachineDNSName"))
    {
      // A copy is returned so that callers cannot change the held list, or bypass its state flag,
      // through it.
      ArrayList list = new ArrayList(_sasmachinednsname);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasSpawnercn"))
    {
      // A single value is wrapped in a one-element list even when it is null, so callers get
      // [null] rather than null or an empty list.
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasspawnercn);
      return list;
    }

    if (attribute.equalsIgnoreCase("description"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_description);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasDomainName"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasdomainname);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasEncryptionModulesPath"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasencryptionmodulespath);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasLUName"))
    {
      ArrayList list = new ArrayList(_sasluname);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasLogFile"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_saslogfile);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasLogicalName"))
    {
      ArrayList list = new ArrayList(_saslogicalname);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasMasterPort"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasmasterport);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasMasterService"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasmasterservice);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasNetEncrKey"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasnetencrkey);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasNetMac"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasnetmac);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasOperatorPassword"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasoperatorpassword);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasOperatorPort"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasoperatorport);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasOperatorService"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasoperatorservice);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasUUIDNode"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasuuidnode);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasUUIDPort"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasuuidport);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasUUIDService"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasuuidservice);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasVerbose"))
    {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasverbose);
      return list;
    }

    // null means the name is unknown both here and in the superclass. A known but empty attribute
    // yields [] or [null] instead.
    return null;
  }

  // Set/Get methods

  public String getNameAttr()
  {
    // The generic name accessor maps onto sasspawnercn, so it follows the same lazy-load rule as
    // getSasspawnercn.
    return getSasspawnercn();
  }

  public void setNameAttr(String name)
  {
    // Goes through the setter, so renaming marks sasspawnercn pending (state 1) like any other
    // edit.
    setSasspawnercn(name);
  }

  public String getDescAttr()
  {
    return getDescription();
  }

  public void setDescAttr(String description)
  {
    setDescription(description);
  }

  public List getSasmachinednsnameList()
  {
    // Only state 0 triggers the inherited no-argument refresh. States 1 and 2 return what is held,
    // so pending edits are never overwritten here.
    if (_sasmachinednsnameState == 0)
    {
      refresh();
    }

    // Returns a copy, so changing it alters neither the object nor its state; add, remove and set
    // are the way to change the attribute.
    return (new ArrayList(_sasmachinednsname));
  }

  public void addSasmachinednsname(String sasmachinednsname)
  {
    // Works on the held list without loading it first. On an unread object the list then holds
    // only locally added values, and state 1 stops later loads from replacing it. Duplicates are
    // kept.
    _sasmachinednsname.add(sasmachinednsname);
    _sasmachinednsnameState = 1;
  }

  public boolean removeSasmachinednsname(String sasmachinednsname)
  {
    // ArrayList.remove drops only the first equal element. When none matches, false is returned
    // and the state is left as it was, so nothing is queued.
    if (_sasmachinednsname.remove(sasmachinednsname) == false)
    {
      return false;
    }

    _sasmachinednsnameState = 1;
    return true;
  }

  public void setSasmachinednsname(List sasmachinednsnameList)
  {
    // Replaces the contents in place. The caller's values are copied in, not kept, so later
    // changes to the caller's list are not seen here.
    _sasmachinednsname.clear();
    _sasmachinednsname.addAll(sasmachinednsnameList);

    _sasmachinednsnameState = 1;
  }

  public int getSasmachinednsnameState()
  {
    // Returned raw as 0, 1 or 2; refresh(LdapEntity) on another instance uses it to decide what to
    // copy.
    return _sasmachinednsnameState;
  }

  // Single-valued attribute sasspawnercn
  public String getSasspawnercn()
  {
    // Returns null when the entry had no sasspawnercn and nothing was set locally.
    if (_sasspawnercnState == 0)
    {
      refresh();
    }

    return _sasspawnercn;
  }

  public void setSasspawnercn(String sasspawnercn)
  {
    // Setting null also counts as a change: the state becomes 1 and buildUpdateList passes null
    // for this attribute.
    _sasspawnercn = sasspawnercn;
    _sasspawnercnState = 1;
  }

  public int getSasspawnercnState()
  {
    return _sasspawnercnState;
  }

  // Single-valued attribute description
  public String getDescription()
  {
    if (_descriptionState == 0)
    {
      // Triggers a refresh only on an unread object; in state 2 a missing description stays null
      // without another load.
      refresh();
    }

    return _description;
  }

  public void setDescription(String description)
  {
    // Also what setDescAttr calls, so both routes mark description pending.
    _description = description;
    _descriptionState = 1;
  }

  public int getDescriptionState()
  {
    return _descriptionState;
  }

  // Single-valued attribute sasdomainname
  public String getSasdomainname()
  {
    if (_sasdomainnameState == 0)
    {
      refresh();
    }

    return _sasdomainname;
  }

  public void setSasdomainname(String sasdomainname)
  {
    // The value is stored as given, with no check on its form.
    _sasdomainname = sasdomainname;
    _sasdomainnameState = 1;
  }

  public int getSasdomainnameState()
  {
    return _sasdomainnameState;
  }

  // Single-valued attribute sasencryptionmodulespath
  public String getSasencryptionmodulespath()
  {
    if (_sasencryptionmodulespathState == 0)
    {
      refresh();
    }

    return _sasencryptionmodulespath;
  }

  public void setSasencryptionmodulespath(String sasencryptionmodulespath)
  {
    _sasencryptionmodulespath = sasencryptionmodulespath;
    _sasencryptionmodulespathState = 1;
  }

  public int getSasencryptionmodulespathState()
  {
    return _sasencryptionmodulespathState;
  }

  public List getSaslunameList()
  {
    if (_saslunameState == 0)
    {
      refresh();
    }

    // A new list each call, so repeated calls do not share state with each other or with the held
    // list.
    return (new ArrayList(_sasluname));
  }

  public void addSasluname(String sasluname)
  {
    _sasluname.add(sasluname);
    _saslunameState = 1;
  }

  public boolean removeSasluname(String sasluname)
  {
    // When nothing is removed the flag stays put, so a value that is already pending stays pending
    // and one in state 2 is not queued.
    if (_sasluname.remove(sasluname) == false)
    {
      return false;
    }

    _saslunameState = 1;
    return true;
  }

  public void setSasluname(List saslunameList)
  {
    _sasluname.clear();
    // Passing an empty list clears the attribute and still marks it pending, so buildUpdateList
    // sends an empty list for it.
    _sasluname.addAll(saslunameList);

    _saslunameState = 1;
  }

  public int getSaslunameState()
  {
    return _saslunameState;
  }

  // Single-valued attribute saslogfile
  public String getSaslogfile()
  {
    if (_saslogfileState == 0)
    {
      refresh();
    }

    return _saslogfile;
  }

  public void setSaslogfile(String saslogfile)
  {
    _saslogfile = saslogfile;
    _saslogfileState = 1;
  }

  public int getSaslogfileState()
  {
    return _saslogfileState;
  }

  public List getSaslogicalnameList()
  {
    if (_saslogicalnameState == 0)
    {
      refresh();
    }

    // Same lazy load as the other list getters: only state 0 triggers refresh.
    return (new ArrayList(_saslogicalname));
  }

  public void addSaslogicalname(String saslogicalname)
  {
    // Appends to the end even if the value is already present.
    _saslogicalname.add(saslogicalname);
    _saslogicalnameState = 1;
  }

  public boolean removeSaslogicalname(String saslogicalname)
  {
    if (_saslogicalname.remove(saslogicalname) == false)
    {
      return false;
    }

    _saslogicalnameState = 1;
    return true;
  }

  public void setSaslogicalname(List saslogicalnameList)
  {
    _saslogicalname.clear();
    // The existing list object is kept and refilled, so copies handed out earlier are unaffected.
    _saslogicalname.addAll(saslogicalnameList);

    _saslogicalnameState = 1;
  }

  public int getSaslogicalnameState()
  {
    return _saslogicalnameState;
  }

  // Single-valued attribute sasmasterport
  public String getSasmasterport()
  {
    if (_sasmasterportState == 0)
    {
      refresh();
    }

    // After a load, this holds the first value the entry listed for sasmasterport, or the earlier
    // value if the entry had none.
    return _sasmasterport;
  }

  public void setSasmasterport(String sasmasterport)
  {
    _sasmasterport = sasmasterport;
    _sasmasterportState = 1;
  }

  public int getSasmasterportState()
  {
    return _sasmasterportState;
  }

  // Single-valued attribute sasmasterservice
  public String getSasmasterservice()
  {
    if (_sasmasterserviceState == 0)
    {
      refresh();
    }

    return _sasmasterservice;
  }

  public void setSasmasterservice(String sasmasterservice)
  {
    _sasmasterservice = sasmasterservice;
    _sasmasterserviceState = 1;
  }

  public int getSasmasterserviceState()
  {
    return _sasmasterserviceState;
  }

  // Single-valued attribute sasnetencrkey
  public String getSasnetencrkey()
  {
    if (_sasnetencrkeyState == 0)
    {
      refresh();
    }

    return _sasnetencrkey;
  }

  public void setSasnetencrkey(String sasnetencrkey)
  {
    // Stored as given, like every other single-valued setter, and sent as is by buildUpdateList
    // once pending.
    _sasnetencrkey = sasnetencrkey;
    _sasnetencrkeyState = 1;
  }

  public int getSasnetencrkeyState()
  {
    return _sasnetencrkeyState;
  }

  // Single-valued attribute sasnetmac
  public String getSasnetmac()
  {
    if (_sasnetmacState == 0)
    {
      refresh();
    }

    return _sasnetmac;
  }

  public void setSasnetmac(String sasnetmac)
  {
    _sasnetmac = sasnetmac;
    _sasnetmacState = 1;
  }

  public int getSasnetmacState()
  {
    return _sasnetmacState;
  }

  // Single-valued attribute sasoperatorpassword
  public String getSasoperatorpassword()
  {
    if (_sasoperatorpasswordState == 0)
    {
      refresh();
    }

    return _sasoperatorpassword;
  }

  public void setSasoperatorpassword(String sasoperatorpassword)
  {
    // Marks the attribute pending even when the new value equals the old one; no comparison is
    // made.
    _sasoperatorpassword = sasoperatorpassword;
    _sasoperatorpasswordState = 1;
  }

  public int getSasoperatorpasswordState()
  {
    return _sasoperatorpasswordState;
  }

  // Single-valued attribute sasoperatorport
  public String getSasoperatorport()
  {
    if (_sasoperatorportState == 0)
    {
      refresh();
    }

    return _sasoperatorport;
  }

  public void setSasoperatorport(String sasoperatorport)
  {
    _sasoperatorport = sasoperatorport;
    _sasoperatorportState = 1;
  }

  public int getSasoperatorportState()
  {
    return _sasoperatorportState;
  }

  // Single-valued attribute sasoperatorservice
  public String getSasoperatorservice()
  {
    if (_sasoperatorserviceState == 0)
    {
      refresh();
    }

    return _sasoperatorservice;
  }

  public void setSasoperatorservice(String sasoperatorservice)
  {
    _sasoperatorservice = sasoperatorservice;
    _sasoperatorserviceState = 1;
  }

  public int getSasoperatorserviceState()
  {
    return _sasoperatorserviceState;
  }

  // Single-valued attribute sasuuidnode
  public String getSasuuidnode()
  {
    if (_sasuuidnodeState == 0)
    {
      refresh();
    }

    return _sasuuidnode;
  }

  public void setSasuuidnode(String sasuuidnode)
  {
    _sasuuidnode = sasuuidnode;
    _sasuuidnodeState = 1;
  }

  public int getSasuuidnodeState()
  {
    return _sasuuidnodeState;
  }

  // Single-valued attribute sasuuidport
  public String getSasuuidport()
  {
    if (_sasuuidportState == 0)
    {
      // On a constructor-built object with a repository and dn, this state starts at 1, so no
      // refresh runs and null is returned until something is set.
      refresh();
    }

    return _sasuuidport;
  }

  public void setSasuuidport(String sasuuidport)
  {
    _sasuuidport = sasuuidport;
    _sasuuidportState = 1;
  }

  public int getSasuuidportState()
  {
    return _sasuuidportState;
  }

  // Single-valued attribute sasuuidservice
  public String getSasuuidservice()
  {
    if (_sasuuidserviceState == 0)
    {
      refresh();
    }

    return _sasuuidservice;
  }

  public void setSasuuidservice(String sasuuidservice)
  {
    _sasuuidservice = sasuuidservice;
    _sasuuidserviceState = 1;
  }

  public int getSasuuidserviceState()
  {
    return _sasuuidserviceState;
  }

  // Single-valued attribute sasverbose
  public String getSasverbose()
  {
    if (_sasverboseState == 0)
    {
      // The only point where this attribute is loaded lazily; getAttribute("sasVerbose") reads the
      // field without this check.
      refresh();
    }

    return _sasverbose;
  }

  public void setSasverbose(String sasverbose)
  {
    // A later refresh(RepositoryData) will not overwrite this value while the state stays 1, that
    // is, until clearLocalFlags runs.
    _sasverbose = sasverbose;
    _sasverboseState = 1;
  }

  public int getSasverboseState()
  {
    // Reads the flag without loading, so it can be checked without any refresh side effect.
    return _sasverboseState;
  }

}
