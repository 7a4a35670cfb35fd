/*
 * Keeps a local copy of one directory entry of object class sasPortalProfile: five single-valued
 * and seven multi-valued attributes, each paired with a state counter. The constructor used
 * decides how each attribute starts: not loaded, pending, or loaded from a RepositoryData. Getters
 * call the inherited no-argument refresh when an attribute is still in state 0. Setters and
 * add/remove calls mark attributes as pending. buildUpdateList and isUpdatePending report only
 * pending attributes, clearLocalFlags moves them to state 2, and the two refresh overloads merge
 * values from another entity or from raw repository data.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasportalprofile extends Sascommontop
{
  // Attribute states: 0 = not loaded yet, 1 = changed locally (update pending), 2 = in sync with the repository
  private String _sasportalusercn;

  private int _sasportalusercnState;

  private String _sasportalistemplate;

  private int _sasportalistemplateState;

  private String _sasportallocale;

  private int _sasportallocaleState;

  /**
   * Each multi-valued attribute is an ArrayList that is non-null once a constructor or
   * refresh(RepositoryData) has run, because absent data becomes an empty list; getters hand out
   * copies.
   */
  private ArrayList _sasportalpagedn;

  private int _sasportalpagednState;

  private ArrayList _sasportalprofileextensiondn;

  private int _sasportalprofileextensiondnState;

  private String _sasportalthemedn;

  private int _sasportalthemednState;

  private ArrayList _sastemplategroupdn;

  private int _sastemplategroupdnState;

  private String _sasimagesize;

  private int _sasimagesizeState;

  private ArrayList _saspersondn;

  private int _saspersondnState;

  private ArrayList _sasportalpersonalwindows;

  private int _sasportalpersonalwindowsState;

  private ArrayList _sasportalpublicwindows;

  private int _sasportalpublicwindowsState;

  private ArrayList _sasportaltoolwindows;

  private int _sasportaltoolwindowsState;

  private static final int ARRAY_LIST_INIT = 8;

  /**
   * Starts every attribute in state 0, so the first getter call on any attribute runs the
   * inherited refresh().
   */
  public Sasportalprofile()
  {
    _objectClass = "sasPortalProfile";
    _sasportalusercn = null;
    _sasportalusercnState = 0;
    _sasportalistemplate = null;
    _sasportalistemplateState = 0;
    _sasportallocale = null;
    _sasportallocaleState = 0;
    // Initial capacity 8; an empty list here is what getAttribute and the list getters see until a
    // refresh or add fills it.
    _sasportalpagedn = new ArrayList(8);
    _sasportalpagednState = 0;
    _sasportalprofileextensiondn = new ArrayList(8);
    _sasportalprofileextensiondnState = 0;
    _sasportalthemedn = null;
    _sasportalthemednState = 0;
    _sastemplategroupdn = new ArrayList(8);
    _sastemplategroupdnState = 0;
    _sasimagesize = null;
    _sasimagesizeState = 0;
    _saspersondn = new ArrayList(8);
    _saspersondnState = 0;
    _sasportalpersonalwindows = new ArrayList(8);
    _sasportalpersonalwindowsState = 0;
    _sasportalpublicwindows = new ArrayList(8);
    _sasportalpublicwindowsState = 0;
    _sasportaltoolwindows = new ArrayList(8);
    _sasportaltoolwindowsState = 0;

    // The entry's display name comes from sasportalusercn; there is no description attribute.
    _nameAttribute = "sasportalusercn";
    _descAttribute = "";
  }

  /**
   * Every attribute starts pending with a null or empty value, so buildUpdateList sends all twelve
   * and the getters never trigger a lazy refresh on this object.
   */
  public Sasportalprofile(RepositoryInterface repos, String dn)
  {
    super(repos, dn);
    _objectClass = "sasPortalProfile";
    _sasportalusercn = null;
    // A state of 1 also makes refresh(RepositoryData) skip the attribute, so repository values
    // never overwrite these starting values.
    _sasportalusercnState = 1;
    _sasportalistemplate = null;
    _sasportalistemplateState = 1;
    _sasportallocale = null;
    _sasportallocaleState = 1;
    _sasportalpagedn = new ArrayList(8);
    _sasportalpagednState = 1;
    _sasportalprofileextensiondn = new ArrayList(8);
    _sasportalprofileextensiondnState = 1;
    _sasportalthemedn = null;
    _sasportalthemednState = 1;
    _sastemplategroupdn = new ArrayList(8);
    _sastemplategroupdnState = 1;
    _sasimagesize = null;
    _sasimagesizeState = 1;
    _saspersondn = new ArrayList(8);
    _saspersondnState = 1;
    _sasportalpersonalwindows = new ArrayList(8);
    _sasportalpersonalwindowsState = 1;
    _sasportalpublicwindows = new ArrayList(8);
    _sasportalpublicwindowsState = 1;
    _sasportaltoolwindows = new ArrayList(8);
    _sasportaltoolwindowsState = 1;

    _nameAttribute = "sasportalusercn";
    _descAttribute = "";
  }

  /**
   * The states are still 0 from Java's int default when refresh(entity) runs, so every attribute
   * is read from the data and ends in state 2.
   */
  public Sasportalprofile(RepositoryData entity)
  {
    super(entity);
    _nameAttribute = "sasportalusercn";
    _descAttribute = "";
    // Must come after the super call, because the inherited part of refresh(RepositoryData) runs
    // first inside it.
    refresh(entity);
  }

  /**
   * Adds an entry for each pending attribute after the inherited attributes, using the lower-case
   * repository names that refresh(RepositoryData) reads.
   */
  protected void buildUpdateList()
  {
    super.buildUpdateList();
    if (_sasportalusercnState == 1)
    {
      // Single-valued attributes go through addUpdateSingle even when the value is null, for
      // example after setSasportalusercn(null).
      addUpdateSingle("sasportalusercn", _sasportalusercn);
    }
    if (_sasportalistemplateState == 1)
    {
      addUpdateSingle("sas-portalistemplate", _sasportalistemplate);
    }
    if (_sasportallocaleState == 1)
    {
      addUpdateSingle("sas-portallocale", _sasportallocale);
    }
    if (_sasportalpagednState == 1)
    {
      // The whole current list is sent, not a difference, so a pending list of ["a","b"] replaces
      // what the repository holds.
      addUpdateMultiple("sas-portalpagedn", _sasportalpagedn);
    }
    if (_sasportalprofileextensiondnState == 1)
    {
      addUpdateMultiple("sas-portalprofileextensiondn", _sasportalprofileextensiondn);
    }
    if (_sasportalthemednState == 1)
    {
      addUpdateSingle("sas-portalthemedn", _sasportalthemedn);
    }
    if (_sastemplategroupdnState == 1)
    {
      addUpdateMultiple("sas-templategroupdn", _sastemplategroupdn);
    }
    if (_sasimagesizeState == 1)
    {
      addUpdateSingle("sasimagesize", _sasimagesize);
    }
    if (_saspersondnState == 1)
    {
      addUpdateMultiple("saspersondn", _saspersondn);
    }
    if (_sasportalpersonalwindowsState == 1)
    {
      addUpdateMultiple("sasportalpersonalwindows", _sasportalpersonalwindows);
    }
    if (_sasportalpublicwindowsState == 1)
    {
      addUpdateMultiple("sasportalpublicwindows", _sasportalpublicwindows);
    }
    if (_sasportaltoolwindowsState == 1)
    {
      addUpdateMultiple("sasportaltoolwindows", _sasportaltoolwindows);
    }
  }

  /**
   * Tests the same twelve attributes as buildUpdateList, so it is true exactly when that method
   * would add at least one entry beyond the inherited ones.
   */
  public boolean isUpdatePending()
  {
    if (super.isUpdatePending())
    {
      return true;
    }
    if (_sasportalusercnState == 1)
    {
      return true;
    }
    if (_sasportalistemplateState == 1)
    {
      return true;
    }
    if (_sasportallocaleState == 1)
    {
      return true;
    }
    if (_sasportalpagednState == 1)
    {
      return true;
    }
    if (_sasportalprofileextensiondnState == 1)
    {
      return true;
    }
    if (_sasportalthemednState == 1)
    {
      return true;
    }
    if (_sastemplategroupdnState == 1)
    {
      return true;
    }
    if (_sasimagesizeState == 1)
    {
      return true;
    }
    if (_saspersondnState == 1)
    {
      return true;
    }
    if (_sasportalpersonalwindowsState == 1)
    {
      return true;
    }
    if (_sasportalpublicwindowsState == 1)
    {
      return true;
    }
    if (_sasportaltoolwindowsState == 1)
    {
      return true;
    }
    return false;
  }

  /**
   * Only 1 becomes 2; an attribute still in state 0 stays 0, so its getter will still lazy-load
   * it.
   */
  public void clearLocalFlags()
  {
    super.clearLocalFlags();
    if (_sasportalusercnState == 1)
    {
      _sasportalusercnState = 2;
    }
    if (_sasportalistemplateState == 1)
    {
      _sasportalistemplateState = 2;
    }
    if (_sasportallocaleState == 1)
    {
      _sasportallocaleState = 2;
    }
    if (_sasportalpagednState == 1)
    {
      _sasportalpagednState = 2;
    }
    if (_sasportalprofileextensiondnState == 1)
    {
      _sasportalprofileextensiondnState = 2;
    }
    if (_sasportalthemednState == 1)
    {
      _sasportalthemednState = 2;
    }
    if (_sastemplategroupdnState == 1)
    {
      _sastemplategroupdnState = 2;
    }
    if (_sasimagesizeState == 1)
    {
      _sasimagesizeState = 2;
    }
    if (_saspersondnState == 1)
    {
      _saspersondnState = 2;
    }
    if (_sasportalpersonalwindowsState == 1)
    {
      _sasportalpersonalwindowsState = 2;
    }
    if (_sasportalpublicwindowsState == 1)
    {
      _sasportalpublicwindowsState = 2;
    }
    if (_sasportaltoolwindowsState == 1)
    {
      _sasportaltoolwindowsState = 2;
    }
  }

  /**
   * Copies only the attributes that are pending (state 1) in the other profile, leaving every
   * other value and all of this object's state counters unchanged.
   */
  public void refresh(LdapEntity entity)
  {
    // Any other entity type returns before the inherited refresh runs, so nothing at all is
    // copied.
    if (!(entity instanceof Sasportalprofile))
    {
      return;
    }
    Sasportalprofile sentity = (Sasportalprofile)entity;
    super.refresh(entity);
    // The source getters here never take their lazy-refresh path, because they run only when the
    // source state is 1, not 0.
    if (sentity.getSasportalusercnState() == 1)
    {
      _sasportalusercn = sentity.getSasportalusercn();
    }
    if (sentity.getSasportalistemplateState() == 1)
    {
      _sasportalistemplate = sentity.getSasportalistemplate();
    }
    if (sentity.getSasportallocaleState() == 1)
    {
      _sasportallocale = sentity.getSasportallocale();
    }
    if (sentity.getSasportalpagednState() == 1)
    {
      // Copies the list so later edits to either profile do not show up in the other.
      _sasportalpagedn = new ArrayList(sentity.getSasportalpagednList());
    }
    if (sentity.getSasportalprofileextensiondnState() == 1)
    {
      _sasportalprofileextensiondn = new ArrayList(sentity.getSasportalprofileextensiondnList());
    }
    if (sentity.getSasportalthemednState() == 1)
    {
      _sasportalthemedn = sentity.getSasportalthemedn();
    }
    if (sentity.getSastemplategroupdnState() == 1)
    {
      _sastemplategroupdn = new ArrayList(sentity.getSastemplategroupdnList());
    }
    if (sentity.getSasimagesizeState() == 1)
    {
      _sasimagesize = sentity.getSasimagesize();
    }
    if (sentity.getSaspersondnState() == 1)
    {
      _saspersondn = new ArrayList(sentity.getSaspersondnList());
    }
    if (sentity.getSasportalpersonalwindowsState() == 1)
    {
      _sasportalpersonalwindows = new ArrayList(sentity.getSasportalpersonalwindowsList());
    }
    if (sentity.getSasportalpublicwindowsState() == 1)
    {
      _sasportalpublicwindows = new ArrayList(sentity.getSasportalpublicwindowsList());
    }
    if (sentity.getSasportaltoolwindowsState() == 1)
    {
      _sasportaltoolwindows = new ArrayList(sentity.getSasportaltoolwindowsList());
    }
  }

  /**
   * Reloads every attribute that is not pending, so local edits survive a reload, and marks each
   * reloaded attribute as state 2.
   */
  public void refresh(RepositoryData entity)
  {
    super.refresh(entity);
    if (_sasportalusercnState != 1)
    {
      // The data maps an attribute name to an ArrayList of values; a name that is missing returns
      // null.
      ArrayList list = (ArrayList)entity.get("sasportalusercn");

      // A missing single-valued attribute keeps its previous value and is not set to null; a
      // present one must hold at least one value, since get(0) on an empty list throws
      // IndexOutOfBoundsException.
      if (list != null)
      {
        _sasportalusercn = ((String)list.get(0));
      }
      // Set even when the attribute was missing, so the getter does not keep trying to refresh it.
      _sasportalusercnState = 2;
    }
    if (_sasportalistemplateState != 1)
    {
      ArrayList list = (ArrayList)entity.get("sas-portalistemplate");

      if (list != null)
      {
        _sasportalistemplate = ((String)list.get(0));
      }
      _sasportalistemplateState = 2;
    }
    if (_sasportallocaleState != 1)
    {
      ArrayList list = (ArrayList)entity.get("sas-portallocale");

      if (list != null)
      {
        _sasportallocale = ((String)list.get(0));
      }
      _sasportallocaleState = 2;
    }
    if (_sasportalpagednState != 1)
    {
      ArrayList list = (ArrayList)entity.get("sas-portalpagedn");

      // A missing multi-valued attribute becomes an empty list, unlike the single-valued case; a
      // present one is copied so the repository's list is not shared.
      _sasportalpagedn = ((list != null) ? new ArrayList(list) : new ArrayList(8));

      _sasportalpagednState = 2;
    }
    if (_sasportalprofileextensiondnState != 1)
    {
      ArrayList list = (ArrayList)entity.get("sas-portalprofileextensiondn");

      _sasportalprofileextensiondn = ((list != null) ? new ArrayList(list) : new ArrayList(8));

      _sasportalprofileextensiondnState = 2;
    }
    if (_sasportalthemednState != 1)
    {
      ArrayList list = (ArrayList)entity.get("sas-portalthemedn");

      if (list != null)
      {
        _sasportalthemedn = ((String)list.get(0));
      }
      _sasportalthemednState = 2;
    }
    if (_sastemplategroupdnState != 1)
    {
      ArrayList list = (ArrayList)entity.get("sas-templategroupdn");

      _sastemplategroupdn = ((list != null) ? new ArrayList(list) : new ArrayList(8));

      _sastemplategroupdnState = 2;
    }
    if (_sasimagesizeState != 1)
    {
      ArrayList list = (ArrayList)entity.get("sasimagesize");

      if (list != null)
      {
        _sasimagesize = ((String)list.get(0));
      }
      _sasimagesizeState = 2;
    }
    if (_saspersondnState != 1)
    {
      ArrayList list = (ArrayList)entity.get("saspersondn");

      _saspersondn = ((list != null) ? new ArrayList(list) : new ArrayList(8));

      _saspersondnState = 2;
    }
    if (_sasportalpersonalwindowsState != 1)
    {
      ArrayList list = (ArrayList)entity.get("sasportalpersonalwindows");

      _sasportalpersonalwindows = ((list != null) ? new ArrayList(list) : new ArrayList(8));

      _sasportalpersonalwindowsState = 2;
    }
    if (_sasportalpublicwindowsState != 1)
    {
      ArrayList list = (ArrayList)entity.get("sasportalpublicwindows");

      _sasportalpublicwindows = ((list != null) ? new ArrayList(list) : new ArrayList(8));

      _sasportalpublicwindowsState = 2;
    }
    if (_sasportaltoolwindowsState != 1)
    {
      ArrayList list = (ArrayList)entity.get("sasportaltoolwindows");

      _sasportaltoolwindows = ((list != null) ? new ArrayList(list) : new ArrayList(8));

      _sasportaltoolwindowsState = 2;
    }
  }

  /**
   * Resolves an attribute by name without lazy loading, because it reads the fields directly
   * rather than through the getters.
   */
  public List getAttribute(String attribute)
  {
    List result = null;
    // Inherited attribute names take priority; only a null from the superclass falls through to
    // this class's names.
    result = super.getAttribute(attribute);
    if (result != null)
    {
      return result;
    }
    // Names match case-insensitively, so "SASPORTALUSERCN" and the lower-case name used in
    // buildUpdateList both match here.
    if (attribute.equalsIgnoreCase("sasPortalUserCn"))
    {
      ArrayList list = new ArrayList(8);
      // Single-valued attributes come back as a one-element list, even when the value is null, for
      // example [null].
      list.add(_sasportalusercn);

      return list; }
    if (attribute.equalsIgnoreCase("sas-PortalIsTemplate"))
    {
      ArrayList list = new ArrayList(8);
      list.add(_sasportalistemplate);

      return list; }
    if (attribute.equalsIgnoreCase("sas-PortalLocale"))
    {
      ArrayList list = new ArrayList(8);
      list.add(_sasportallocale);

      return list; }
    if (attribute.equalsIgnoreCase("sas-PortalPageDn"))
    {
      // A copy, so callers cannot change the stored list or its state without going through the
      // add, remove or set methods.
      ArrayList list = new ArrayList(_sasportalpagedn);

      return list; }
    if (attribute.equalsIgnoreCase("sas-PortalProfileExtensionDn"))
    {
      ArrayList list = new ArrayList(_sasportalprofileextensiondn);

      return list; }
    if (attribute.equalsIgnoreCase("sas-PortalThemeDn"))
    {
      ArrayList list = new ArrayList(8);
      list.add(_sasportalthemedn);

      return list; }
    if (attribute.equalsIgnoreCase("sas-TemplateGroupDn"))
    {
      ArrayList list = new ArrayList(_sastemplategroupdn);

      return list; }
    if (attribute.equalsIgnoreCase("sasImageSize"))
    {
      ArrayList list = new ArrayList(8);
      list.add(_sasimagesize);

      return list; }
    if (attribute.equalsIgnoreCase("sasPersonDn"))
    {
      ArrayList list = new ArrayList(_saspersondn);

      return list; }
    if (attribute.equalsIgnoreCase("sasPortalPersonalWindows"))
    {
      ArrayList list = new ArrayList(_sasportalpersonalwindows);

      return list; }
    if (attribute.equalsIgnoreCase("sasPortalPublicWindows"))
    {
      ArrayList list = new ArrayList(_sasportalpublicwindows);

      return list; }
    if (attribute.equalsIgnoreCase("sasPortalToolWindows"))
    {
      ArrayList list = new ArrayList(_sasportaltoolwindows);

      return list;
    }

    // An unknown name, or a name that is spelled without the hyphen (for example "sasportallocale"
    // instead of "sas-PortalLocale"), gives null.
    return null;
  }

  /**
   * Uses the getter rather than the field, so the name is lazy-loaded like any other attribute.
   */
  public String getNameAttr()
  {
    return getSasportalusercn();
  }

  public void setNameAttr(String name)
  {
    setSasportalusercn(name);
  }

  /**
   * Always null; there is no description attribute for this object class.
   */
  public String getDescAttr()
  {
    return null;
  }

  /**
   * Ignores the argument and marks nothing pending.
   */
  public void setDescAttr(String description)
  {
  }

  /**
   * The inherited refresh() runs only in state 0; in states 1 and 2 the stored value is returned
   * as is, including null.
   */
  public String getSasportalusercn()
  {
    if (_sasportalusercnState == 0)
    {
      refresh();
    }
    return _sasportalusercn;
  }

  /**
   * Marks the value pending even if it is unchanged, and stops refresh(RepositoryData) from
   * overwriting it.
   */
  public void setSasportalusercn(String sasportalusercn)
  {
    _sasportalusercn = sasportalusercn;
    _sasportalusercnState = 1;
  }

  /**
   * Read by refresh(LdapEntity) on another profile to decide which values to copy from this one.
   */
  public int getSasportalusercnState()
  {
    return _sasportalusercnState;
  }

  public String getSasportalistemplate()
  {
    if (_sasportalistemplateState == 0)
    {
      refresh();
    }
    return _sasportalistemplate;
  }

  public void setSasportalistemplate(String sasportalistemplate)
  {
    _sasportalistemplate = sasportalistemplate;
    _sasportalistemplateState = 1;
  }

  public int getSasportalistemplateState()
  {
    return _sasportalistemplateState;
  }

  public String getSasportallocale()
  {
    if (_sasportallocaleState == 0)
    {
      refresh();
    }
    return _sasportallocale;
  }

  public void setSasportallocale(String sasportallocale)
  {
    _sasportallocale = sasportallocale;
    _sasportallocaleState = 1;
  }

  public int getSasportallocaleState()
  {
    return _sasportallocaleState;
  }

  /**
   * A copy of the list: changing it marks nothing pending and leaves this object unchanged.
   */
  public List getSasportalpagednList()
  {
    if (_sasportalpagednState == 0)
    {
      refresh();
    }
    return new ArrayList(_sasportalpagedn);
  }

  /**
   * Appends without checking for duplicates; on an object still in state 0 the list is empty, and
   * state 1 then stops the repository values from ever being loaded, so only the added values are
   * sent.
   */
  public void addSasportalpagedn(String sasportalpagedn)
  {
    _sasportalpagedn.
      add(sasportalpagedn);
    _sasportalpagednState = 1;
  }

  /**
   * Removes only the first equal value; the state changes only when something was actually
   * removed, so a miss leaves an unchanged list unmarked.
   */
  public boolean removeSasportalpagedn(String sasportalpagedn)
  {
    if (!_sasportalpagedn.remove(sasportalpagedn))
    {
      return false;
    }
    _sasportalpagednState = 1;
    return true;
  }

  /**
   * Replaces the contents in place: the object keeps its own list, so later changes to the
   * argument do not affect it.
   */
  public void setSasportalpagedn(List sasportalpagednList)
  {
    // Runs before addAll, so a null argument leaves the list empty and the state unchanged when
    // addAll throws NullPointerException.
    _sasportalpagedn.clear();
    _sasportalpagedn.addAll(sasportalpagednList);
    _sasportalpagednState = 1;
  }

  public int getSasportalpagednState()
  {
    return _sasportalpagednState;
  }

  public List getSasportalprofileextensiondnList()
  {
    if (_sasportalprofileextensiondnState == 0)
    {
      refresh();
    }
    return new ArrayList(_sasportalprofileextensiondn);
  }

  public void addSasportalprofileextensiondn(String sasportalprofileextensiondn)
  {
    _sasportalprofileextensiondn.
      add(sasportalprofileextensiondn);
    _sasportalprofileextensiondnState = 1;
  }

  public boolean removeSasportalprofileextensiondn(String sasportalprofileextensiondn)
  {
    if (!_sasportalprofileextensiondn.remove(sasportalprofileextensiondn))
    {
      return false;
    }
    _sasportalprofileextensiondnState = 1;
    return true;
  }

  public void setSasportalprofileextensiondn(List sasportalprofileextensiondnList)
  {
    _sasportalprofileextensiondn.clear();
    _sasportalprofileextensiondn.addAll(sasportalprofileextensiondnList);
    _sasportalprofileextensiondnState = 1;
  }

  public int getSasportalprofileextensiondnState()
  {
    return _sasportalprofileextensiondnState;
  }

  /**
   * Same lazy pattern as the other single-valued getters: the inherited refresh() runs only in
   * state 0.
   */
  public String getSasportalthemedn()
  {
    if (_sasportalthemednState == 0)
    {
      refresh();
    }
    return _sasportalthemedn;
  }

  public void setSasportalthemedn(String sasportalthemedn)
  {
    _sasportalthemedn = sasportalthemedn;
    _sasportalthemednState = 1;
  }

  public int getSasportalthemednState()
  {
    return _sasportalthemednState;
  }

  /**
   * Returns a copy after a lazy refresh in state 0, like the other list getters.
   */
  public List getSastemplategroupdnList()
  {
    if (_sastemplategroupdnState == 0)
    {
      refresh();
    }
    return new ArrayList(_sastemplategroupdn);
  }

  public void addSastemplategroupdn(String sastemplategroupdn)
  {
    _sastemplategroupdn.
      add(sastemplategroupdn);
    _sastemplategroupdnState = 1;
  }

  public boolean removeSastemplategroupdn(String sastemplategroupdn)
  {
    if (!_sastemplategroupdn.remove(sastemplategroupdn))
    {
      return false;
    }
    _sastemplategroupdnState = 1;
    return true;
  }

  public void setSastemplategroupdn(List sastemplategroupdnList)
  {
    _sastemplategroupdn.clear();
    _sastemplategroupdn.addAll(sastemplategroupdnList);
    _sastemplategroupdnState = 1;
  }

  public int getSastemplategroupdnState()
  {
    return _sastemplategroupdnState;
  }

  /**
   * The image size is held as a plain string; nothing here parses or checks it.
   */
  public String getSasimagesize()
  {
    if (_sasimagesizeState == 0)
    {
      refresh();
    }
    return _sasimagesize;
  }

  public void setSasimagesize(String sasimagesize)
  {
    _sasimagesize = sasimagesize;
    _sasimagesizeState = 1;
  }

  public int getSasimagesizeState()
  {
    return _sasimagesizeState;
  }

  /**
   * Returns a copy; use addSaspersondn, removeSaspersondn or setSaspersondn to change the stored
   * values and mark them pending.
   */
  public List getSaspersondnList()
  {
    if (_saspersondnState == 0)
    {
      refresh();
    }
    return new ArrayList(_saspersondn);
  }

  public void addSaspersondn(String saspersondn)
  {
    _saspersondn.
      add(saspersondn);
    _saspersondnState = 1;
  }

  public boolean removeSaspersondn(String saspersondn)
  {
    if (!_saspersondn.remove(saspersondn))
    {
      return false;
    }
    _saspersondnState = 1;
    return true;
  }

  public void setSaspersondn(List saspersondnList)
  {
    _saspersondn.clear();
    _saspersondn.addAll(saspersondnList);
    _saspersondnState = 1;
  }

  public int getSaspersondnState()
  {
    return _saspersondnState;
  }

  /**
   * Returns a copy; changes must go through the add, remove or set methods to reach
   * buildUpdateList.
   */
  public List getSasportalpersonalwindowsList()
  {
    if (_sasportalpersonalwindowsState == 0)
    {
      refresh();
    }
    return new ArrayList(_sasportalpersonalwindows);
  }

  public void addSasportalpersonalwindows(String sasportalpersonalwindows)
  {
    _sasportalpersonalwindows.
      add(sasportalpersonalwindows);
    _sasportalpersonalwindowsState = 1;
  }

  public boolean removeSasportalpersonalwindows(String sasportalpersonalwindows)
  {
    if (!_sasportalpersonalwindows.remove(sasportalpersonalwindows))
    {
      return false;
    }
    _sasportalpersonalwindowsState = 1;
    return true;
  }

  public void setSasportalpersonalwindows(List sasportalpersonalwindowsList)
  {
    _sasportalpersonalwindows.clear();
    _sasportalpersonalwindows.addAll(sasportalpersonalwindowsList);
    _sasportalpersonalwindowsState = 1;
  }

  public int getSasportalpersonalwindowsState()
  {
    return _sasportalpersonalwindowsState;
  }

  /**
   * Returns a copy, lazily loaded in state 0 like the other multi-valued attributes.
   */
  public List getSasportalpublicwindowsList()
  {
    if (_sasportalpublicwindowsState == 0)
    {
      refresh();
    }
    return new ArrayList(_sasportalpublicwindows);
  }

  public void addSasportalpublicwindows(String sasportalpublicwindows)
  {
    _sasportalpublicwindows.
      add(sasportalpublicwindows);
    _sasportalpublicwindowsState = 1;
  }

  public boolean removeSasportalpublicwindows(String sasportalpublicwindows)
  {
    if (!_sasportalpublicwindows.remove(sasportalpublicwindows))
    {
      return false;
    }
    _sasportalpublicwindowsState = 1;
    return true;
  }

  public void setSasportalpublicwindows(List sasportalpublicwindowsList)
  {
    _sasportalpublicwindows.clear();
    _sasportalpublicwindows.addAll(sasportalpublicwindowsList);
    _sasportalpublicwindowsState = 1;
  }

  public int getSasportalpublicwindowsState()
  {
    return _sasportalpublicwindowsState;
  }

  /**
   * Returns a copy of the last multi-valued attribute that buildUpdateList and isUpdatePending
   * check.
   */
  public List getSasportaltoolwindowsList()
  {
    if (_sasportaltoolwindowsState == 0)
    {
      refresh();
    }
    return new ArrayList(_sasportaltoolwindows);
  }

  public void addSasportaltoolwindows(String sasportaltoolwindows)
  {
    _sasportaltoolwindows.
      add(sasportaltoolwindows);
    _sasportaltoolwindowsState = 1;
  }

  /**
   * Uses equals, so only a value that matches exactly, case included, is removed.
   */
  public boolean removeSasportaltoolwindows(String sasportaltoolwindows)
  {
    if (!_sasportaltoolwindows.remove(sasportaltoolwindows))
    {
      return false;
    }
    _sasportaltoolwindowsState = 1;
    return true;
  }

  /**
   * Like the other setters, this marks the list pending even when the new contents equal the old
   * ones.
   */
  public void setSasportaltoolwindows(List sasportaltoolwindowsList)
  {
    _sasportaltoolwindows.clear();
    _sasportaltoolwindows.addAll(sasportaltoolwindowsList);
    _sasportaltoolwindowsState = 1;
  }

  public int getSasportaltoolwindowsState()
  {
    return _sasportaltoolwindowsState;
  }
}
