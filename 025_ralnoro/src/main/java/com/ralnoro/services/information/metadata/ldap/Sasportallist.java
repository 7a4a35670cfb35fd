/*
 * Mirrors one LDAP entry of object class "sasPortalList" as local fields: six single-valued
 * strings and four string lists, each paired with an int state of 0 (unread), 1 (changed locally)
 * or 2 (in sync). Getters load lazily by calling refresh() while a state is 0, and setters, add
 * and remove mark it 1. buildUpdateList hands only state-1 attributes to the inherited update
 * helpers, isUpdatePending reports whether any exist, and clearLocalFlags turns each 1 into 2.
 * refresh(RepositoryData) skips state-1 attributes, so local edits survive a reload. Every
 * overridden method calls the Sascommontop version first, so shared attributes are handled there.
 */
package com.ralnoro.services.information.metadata.ldap;

import java.util.ArrayList;

public class Sasportallist extends com.ralnoro.services.information.metadata.ldap.Sascommontop
{
    /**
     *  init array list to this numbers of element
     */
    private static final int ARRAY_LIST_INIT = 8;

    /**
     *  local declaration for all LDAP attributes
     */
    // [SB(SINGLE VALUED ATTRIBUTE)/MB(MULTI VALUED ATTRIBUTE)] Attribute: sas-PortalEntityType = SBDefAttrib
    private java.lang.String _sasportalentitytype;
    // Attribute State: [0=UNREAD; 1=UPDATED LOCAL; 2=INSYNC]
    private int _sasportalentitytypeState;
    // [SB(SINGLE VALUED ATTRIBUTE)/MB(MULTI VALUED ATTRIBUTE)] Attribute: sasPortalListCn = SBDefAttrib
    private java.lang.String _sasportallistcn;
    // Attribute State: [0=UNREAD; 1=UPDATED LOCAL; 2=INSYNC]
    private int _sasportallistcnState;
    // [SB(SINGLE VALUED ATTRIBUTE)/MB(MULTI VALUED ATTRIBUTE)] Attribute: description = SBDefAttrib
    private java.lang.String _description;
    // Attribute State: [0=UNREAD; 1=UPDATED LOCAL; 2=INSYNC]
    private int _descriptionState;
    // [SB(SINGLE VALUED ATTRIBUTE)/MB(MULTI VALUED ATTRIBUTE)] Attribute: sas-PortalRefreshTime = SBDefAttrib
    private java.lang.String _sasportalrefreshtime;
    // Attribute State: [0=UNREAD; 1=UPDATED LOCAL; 2=INSYNC]
    private int _sasportalrefreshtimeState;
    // [SB(SINGLE VALUED ATTRIBUTE)/MB(MULTI VALUED ATTRIBUTE)] Attribute: sasKeyword = MBDefAttrib
    private java.util.ArrayList _saskeyword;
    // Attribute State: [0=UNREAD; 1=UPDATED LOCAL; 2=INSYNC]
    private int _saskeywordState;
    // [SB(SINGLE VALUED ATTRIBUTE)/MB(MULTI VALUED ATTRIBUTE)] Attribute: sasLabel = SBDefAttrib
    private java.lang.String _saslabel;
    // Attribute State: [0=UNREAD; 1=UPDATED LOCAL; 2=INSYNC]
    private int _saslabelState;
    // [SB(SINGLE VALUED ATTRIBUTE)/MB(MULTI VALUED ATTRIBUTE)] Attribute: sasPortalCollection = MBDefAttrib
    private java.util.ArrayList _sasportalcollection;
    // Attribute State: [0=UNREAD; 1=UPDATED LOCAL; 2=INSYNC]
    private int _sasportalcollectionState;
    // [SB(SINGLE VALUED ATTRIBUTE)/MB(MULTI VALUED ATTRIBUTE)] Attribute: sasPortalComparator = MBDefAttrib
    private java.util.ArrayList _sasportalcomparator;
    // Attribute State: [0=UNREAD; 1=UPDATED LOCAL; 2=INSYNC]
    private int _sasportalcomparatorState;
    // [SB(SINGLE VALUED ATTRIBUTE)/MB(MULTI VALUED ATTRIBUTE)] Attribute: sasPortalFilter = MBDefAttrib
    private java.util.ArrayList _sasportalfilter;
    // Attribute State: [0=UNREAD; 1=UPDATED LOCAL; 2=INSYNC]
    private int _sasportalfilterState;
    // [SB(SINGLE VALUED ATTRIBUTE)/MB(MULTI VALUED ATTRIBUTE)] Attribute: sasPortalMessage = SBDefAttrib
    private java.lang.String _sasportalmessage;
    // Attribute State: [0=UNREAD; 1=UPDATED LOCAL; 2=INSYNC]
    private int _sasportalmessageState;

    /**
     * Starts every state at 0, so the first getter call on any attribute triggers refresh(). The
     * list attributes start empty rather than null, so add and remove work at once.
     */
    public Sasportallist()
    {
        super();
        _objectClass = "sasPortalList";
        _sasportalentitytype = null;
        _sasportalentitytypeState = 0;
        _sasportallistcn = null;
        _sasportallistcnState = 0;
        _description = null;
        _descriptionState = 0;
        _sasportalrefreshtime = null;
        _sasportalrefreshtimeState = 0;
        _saskeyword = new java.util.ArrayList(ARRAY_LIST_INIT);
        _saskeywordState = 0;
        _saslabel = null;
        _saslabelState = 0;
        _sasportalcollection = new java.util.ArrayList(ARRAY_LIST_INIT);
        _sasportalcollectionState = 0;
        _sasportalcomparator = new java.util.ArrayList(ARRAY_LIST_INIT);
        _sasportalcomparatorState = 0;
        _sasportalfilter = new java.util.ArrayList(ARRAY_LIST_INIT);
        _sasportalfilterState = 0;
        _sasportalmessage = null;
        _sasportalmessageState = 0;
        // The lower-case key matches the one buildUpdateList sends for the same attribute;
        // getNameAttr and setNameAttr route to this attribute's accessors.
        _nameAttribute = "sasportallistcn";
        _descAttribute = "description";
    }

    /**
     * Starts every state at 1, so all ten attributes count as pending even while null or empty.
     * isUpdatePending returns true right away, and buildUpdateList includes every attribute; null
     * strings and empty lists are passed as they are.
     */
    public Sasportallist(com.ralnoro.services.information.RepositoryInterface posRepository, java.lang.String posRetentionDN)
    {
        super(posRepository, posRetentionDN);
        _objectClass = "sasPortalList";
        _sasportalentitytype = null;
        _sasportalentitytypeState = 1;
        _sasportallistcn = null;
        _sasportallistcnState = 1;
        _description = null;
        _descriptionState = 1;
        _sasportalrefreshtime = null;
        _sasportalrefreshtimeState = 1;
        _saskeyword = new java.util.ArrayList(ARRAY_LIST_INIT);
        _saskeywordState = 1;
        _saslabel = null;
        _saslabelState = 1;
        _sasportalcollection = new java.util.ArrayList(ARRAY_LIST_INIT);
        _sasportalcollectionState = 1;
        _sasportalcomparator = new java.util.ArrayList(ARRAY_LIST_INIT);
        _sasportalcomparatorState = 1;
        _sasportalfilter = new java.util.ArrayList(ARRAY_LIST_INIT);
        _sasportalfilterState = 1;
        _sasportalmessage = null;
        _sasportalmessageState = 1;
        _nameAttribute = "sasportallistcn";
        _descAttribute = "description";
    }

    /**
     * No field is assigned before refresh runs, so all states are still the Java default 0 and the
     * four lists are still null.
     */
    public Sasportallist(com.ralnoro.services.information.RepositoryData reposData)
    {
        super(reposData);
        _nameAttribute = "sasportallistcn";
        _descAttribute = "description";
        // This call creates the four lists and moves every state to 2. Without it, addSaskeyword
        // and the other add methods would hit a null list.
        refresh(reposData);
    }

    /**
     * Adds one entry per state-1 attribute: strings through addUpdateSingle and lists through
     * addUpdateMultiple, using lower-case keys. For example, after setSaslabel("x") on an object
     * whose states are all 2, only "saslabel" is added. States are left unchanged here;
     * clearLocalFlags is what marks them in sync.
     */
    protected void buildUpdateList()
    {
        super.buildUpdateList();
        if(_sasportalentitytypeState == 1)
            addUpdateSingle("sas-portalentitytype", _sasportalentitytype);
        if(_sasportallistcnState == 1)
            addUpdateSingle("sasportallistcn", _sasportallistcn);
        if(_descriptionState == 1)
            addUpdateSingle("description", _description);
        if(_sasportalrefreshtimeState == 1)
            addUpdateSingle("sas-portalrefreshtime", _sasportalrefreshtime);
        if(_saskeywordState == 1)
            addUpdateMultiple("saskeyword", _saskeyword);
        if(_saslabelState == 1)
            addUpdateSingle("saslabel", _saslabel);
        if(_sasportalcollectionState == 1)
            addUpdateMultiple("sasportalcollection", _sasportalcollection);
        if(_sasportalcomparatorState == 1)
            addUpdateMultiple("sasportalcomparator", _sasportalcomparator);
        if(_sasportalfilterState == 1)
            addUpdateMultiple("sasportalfilter", _sasportalfilter);
        if(_sasportalmessageState == 1)
            addUpdateSingle("sasportalmessage", _sasportalmessage);
    }

    /**
     * Stops at the first state-1 attribute found, checking the superclass first, and returns false
     * only when none is pending.
     */
    public boolean isUpdatePending()
    {
        if(super.isUpdatePending())
            return true;
        if(_sasportalentitytypeState == 1)
            return true;
        if(_sasportallistcnState == 1)
            return true;
        if(_descriptionState == 1)
            return true;
        if(_sasportalrefreshtimeState == 1)
            return true;
        if(_saskeywordState == 1)
            return true;
        if(_saslabelState == 1)
            return true;
        if(_sasportalcollectionState == 1)
            return true;
        if(_sasportalcomparatorState == 1)
            return true;
        if(_sasportalfilterState == 1)
            return true;
        return _sasportalmessageState == 1;
    }

    /**
     * Only 1 becomes 2. An attribute still at 0 stays unread, so its getter will still load it
     * lazily.
     */
    public void clearLocalFlags()
    {
        super.clearLocalFlags();
        if(_sasportalentitytypeState == 1)
            _sasportalentitytypeState = 2;
        if(_sasportallistcnState == 1)
            _sasportallistcnState = 2;
        if(_descriptionState == 1)
            _descriptionState = 2;
        if(_sasportalrefreshtimeState == 1)
            _sasportalrefreshtimeState = 2;
        if(_saskeywordState == 1)
            _saskeywordState = 2;
        if(_saslabelState == 1)
            _saslabelState = 2;
        if(_sasportalcollectionState == 1)
            _sasportalcollectionState = 2;
        if(_sasportalcomparatorState == 1)
            _sasportalcomparatorState = 2;
        if(_sasportalfilterState == 1)
            _sasportalfilterState = 2;
        if(_sasportalmessageState == 1)
            _sasportalmessageState = 2;
    }

    /**
     * Merges another entity's local edits into this one: only attributes the source marks as state
     * 1 are copied. This object's own state fields are left unchanged.
     */
    public void refresh(com.ralnoro.services.information.metadata.ldap.LdapEntity sasldapentitymodel)
    {
        // Any other entity type is ignored completely, and the superclass refresh is skipped as
        // well.
        if(!(sasldapentitymodel instanceof Sasportallist))
            return;
        Sasportallist sasldapentitymodel_t = (Sasportallist)sasldapentitymodel;
        super.refresh(sasldapentitymodel);
        // The source's state is 1 here, so its getter returns the field without a lazy refresh of
        // its own.
        if(sasldapentitymodel_t.getSasportalentitytypeState() == 1)
            _sasportalentitytype = sasldapentitymodel_t.getSasportalentitytype();
        if(sasldapentitymodel_t.getSasportallistcnState() == 1)
            _sasportallistcn = sasldapentitymodel_t.getSasportallistcn();
        if(sasldapentitymodel_t.getDescriptionState() == 1)
            _description = sasldapentitymodel_t.getDescription();
        if(sasldapentitymodel_t.getSasportalrefreshtimeState() == 1)
            _sasportalrefreshtime = sasldapentitymodel_t.getSasportalrefreshtime();
        // getSaskeywordList already returns a copy; wrapping it again still leaves the two objects
        // with separate lists.
        if(sasldapentitymodel_t.getSaskeywordState() == 1)
            _saskeyword = new ArrayList(sasldapentitymodel_t.getSaskeywordList());
        if(sasldapentitymodel_t.getSaslabelState() == 1)
            _saslabel = sasldapentitymodel_t.getSaslabel();
        if(sasldapentitymodel_t.getSasportalcollectionState() == 1)
            _sasportalcollection = new ArrayList(sasldapentitymodel_t.getSasportalcollectionList());
        if(sasldapentitymodel_t.getSasportalcomparatorState() == 1)
            _sasportalcomparator = new ArrayList(sasldapentitymodel_t.getSasportalcomparatorList());
        if(sasldapentitymodel_t.getSasportalfilterState() == 1)
            _sasportalfilter = new ArrayList(sasldapentitymodel_t.getSasportalfilterList());
        if(sasldapentitymodel_t.getSasportalmessageState() == 1)
            _sasportalmessage = sasldapentitymodel_t.getSasportalmessage();
    }

    /**
     * Loads every attribute whose state is not 1 from reposData and marks it 2, even when its key
     * is absent. A missing single-valued key keeps the current value, which is null on a fresh
     * object. A missing multi-valued key yields an empty list.
     */
    public void refresh(com.ralnoro.services.information.RepositoryData reposData)
    {
        super.refresh(reposData);
        // Reused for each attribute to hold the list that reposData returns under that attribute's
        // key.
        java.util.ArrayList removeList = null;
        if(_sasportalentitytypeState != 1)
        {
            removeList = (java.util.ArrayList)reposData.get("sas-portalentitytype");
            // A single-valued attribute takes only element 0. If reposData holds ["A","B"] under
            // this key, the field becomes "A".
            if(removeList != null)
                _sasportalentitytype = (java.lang.String)removeList.get(0);
            // Marked in sync even when the key was missing, so the getter will not trigger another
            // lazy refresh for this attribute.
            _sasportalentitytypeState = 2;
        }
        if(_sasportallistcnState != 1)
        {
            removeList = (java.util.ArrayList)reposData.get("sasportallistcn");
            if(removeList != null)
                _sasportallistcn = (java.lang.String)removeList.get(0);
            _sasportallistcnState = 2;
        }
        if(_descriptionState != 1)
        {
            removeList = (java.util.ArrayList)reposData.get("description");
            if(removeList != null)
                _description = (java.lang.String)removeList.get(0);
            _descriptionState = 2;
        }
        if(_sasportalrefreshtimeState != 1)
        {
            removeList = (java.util.ArrayList)reposData.get("sas-portalrefreshtime");
            if(removeList != null)
                _sasportalrefreshtime = (java.lang.String)removeList.get(0);
            _sasportalrefreshtimeState = 2;
        }
        if(_saskeywordState != 1)
        {
            removeList = (java.util.ArrayList)reposData.get("saskeyword");
            // The repository list is copied, so later add and remove calls on this object do not
            // change reposData.
            _saskeyword = removeList != null ? new ArrayList(removeList) : new ArrayList(ARRAY_LIST_INIT);
            _saskeywordState = 2;
        }
        if(_saslabelState != 1)
        {
            removeList = (java.util.ArrayList)reposData.get("saslabel");
            if(removeList != null)
                _saslabel = (java.lang.String)removeList.get(0);
            _saslabelState = 2;
        }
        if(_sasportalcollectionState != 1)
        {
            removeList = (java.util.ArrayList)reposData.get("sasportalcollection");
            _sasportalcollection = removeList != null ? new ArrayList(removeList) : new ArrayList(ARRAY_LIST_INIT);
            _sasportalcollectionState = 2;
        }
        if(_sasportalcomparatorState != 1)
        {
            removeList = (java.util.ArrayList)reposData.get("sasportalcomparator");
            _sasportalcomparator = removeList != null ? new ArrayList(removeList) : new ArrayList(ARRAY_LIST_INIT);
            _sasportalcomparatorState = 2;
        }
        if(_sasportalfilterState != 1)
        {
            removeList = (java.util.ArrayList)reposData.get("sasportalfilter");
            _sasportalfilter = removeList != null ? new ArrayList(removeList) : new ArrayList(ARRAY_LIST_INIT);
            _sasportalfilterState = 2;
        }
        if(_sasportalmessageState != 1)
        {
            removeList = (java.util.ArrayList)reposData.get("sasportalmessage");
            if(removeList != null)
                _sasportalmessage = (java.lang.String)removeList.get(0);
            _sasportalmessageState = 2;
        }
    }

    /**
     * Answers by attribute name, reading the fields directly without any lazy refresh, so a
     * state-0 attribute returns whatever the field currently holds. The superclass is asked first,
     * and a non-null answer from it wins. Names are compared ignoring case, so
     * "sas-portalentitytype" also matches.
     */
    public java.util.List getAttribute(java.lang.String attribute)
    {
        java.util.List ret = null;
        ret = super.getAttribute(attribute);
        if(ret != null)
            return ret;
        // A single-valued attribute comes back as a one-element list, and that element can be
        // null.
        if(attribute.equalsIgnoreCase("sas-PortalEntityType"))
        {
            java.util.ArrayList _retList = new java.util.ArrayList(ARRAY_LIST_INIT);
            _retList.add(_sasportalentitytype);
            return _retList;
        }
        if(attribute.equalsIgnoreCase("sasPortalListCn"))
        {
            java.util.ArrayList _retList = new java.util.ArrayList(ARRAY_LIST_INIT);
            _retList.add(_sasportallistcn);
            return _retList;
        }
        if(attribute.equalsIgnoreCase("description"))
        {
            java.util.ArrayList _retList = new java.util.ArrayList(ARRAY_LIST_INIT);
            _retList.add(_description);
            return _retList;
        }
        if(attribute.equalsIgnoreCase("sas-PortalRefreshTime"))
        {
            java.util.ArrayList _retList = new java.util.ArrayList(ARRAY_LIST_INIT);
            _retList.add(_sasportalrefreshtime);
            return _retList;
        }
        // Multi-valued attributes come back as copies, so a caller editing the list does not
        // change this object.
        if(attribute.equalsIgnoreCase("sasKeyword"))
            return new java.util.ArrayList(_saskeyword);
        if(attribute.equalsIgnoreCase("sasLabel"))
        {
            java.util.ArrayList _retList = new java.util.ArrayList(ARRAY_LIST_INIT);
            _retList.add(_saslabel);
            return _retList;
        }
        if(attribute.equalsIgnoreCase("sasPortalCollection"))
            return new java.util.ArrayList(_sasportalcollection);
        if(attribute.equalsIgnoreCase("sasPortalComparator"))
            return new java.util.ArrayList(_sasportalcomparator);
        if(attribute.equalsIgnoreCase("sasPortalFilter"))
            return new java.util.ArrayList(_sasportalfilter);
        if(attribute.equalsIgnoreCase("sasPortalMessage"))
        {
            java.util.ArrayList _retList = new java.util.ArrayList(ARRAY_LIST_INIT);
            _retList.add(_sasportalmessage);
            return _retList;
        }
        // Returned for names that neither the superclass nor this class knows.
        return null;
    }

    /**
     * Goes through the attribute getter, so the lazy load applies and setNameAttr marks the
     * attribute state 1.
     */
    public java.lang.String getNameAttr()
    {
        return getSasportallistcn();
    }

    public void setNameAttr(java.lang.String name)
    {
        setSasportallistcn(name);
    }

    /**
     * Backed by the "description" attribute, named by _descAttribute in the constructors.
     */
    public java.lang.String getDescAttr()
    {
        return getDescription();
    }

    public void setDescAttr(java.lang.String description)
    {
        setDescription(description);
    }

    /**
     * Lazy load: a state of 0 triggers refresh() once, and after that the field is returned as it
     * stands.
     */
    public java.lang.String getSasportalentitytype()
    {
        if(_sasportalentitytypeState == 0)
            refresh();
        return _sasportalentitytype;
    }

    /**
     * Any value, null included, marks the attribute pending, even if it equals the current value.
     */
    public void setSasportalentitytype(java.lang.String sasportalentitytype)
    {
        _sasportalentitytype = sasportalentitytype;
        _sasportalentitytypeState = 1;
    }

    /**
     * Read by refresh(LdapEntity) on another instance to decide whether to copy this attribute.
     */
    public int getSasportalentitytypeState()
    {
        return _sasportalentitytypeState;
    }

    /**
     * Same lazy load as the other getters. The value also serves as the entry's name through
     * getNameAttr.
     */
    public java.lang.String getSasportallistcn()
    {
        if(_sasportallistcnState == 0)
            refresh();
        return _sasportallistcn;
    }

    /**
     * Also reached through setNameAttr.
     */
    public void setSasportallistcn(java.lang.String sasportallistcn)
    {
        _sasportallistcn = sasportallistcn;
        _sasportallistcnState = 1;
    }

    public int getSasportallistcnState()
    {
        return _sasportallistcnState;
    }

    /**
     * Same lazy load; also reached through getDescAttr.
     */
    public java.lang.String getDescription()
    {
        if(_descriptionState == 0)
            refresh();
        return _description;
    }

    public void setDescription(java.lang.String description)
    {
        _description = description;
        _descriptionState = 1;
    }

    public int getDescriptionState()
    {
        return _descriptionState;
    }

    /**
     * Same lazy load as the other single-valued getters.
     */
    public java.lang.String getSasportalrefreshtime()
    {
        if(_sasportalrefreshtimeState == 0)
            refresh();
        return _sasportalrefreshtime;
    }

    public void setSasportalrefreshtime(java.lang.String sasportalrefreshtime)
    {
        _sasportalrefreshtime = sasportalrefreshtime;
        _sasportalrefreshtimeState = 1;
    }

    public int getSasportalrefreshtimeState()
    {
        return _sasportalrefreshtimeState;
    }

    /**
     * Returns a copy, so editing the result does not change the attribute or its state; use the
     * add, remove and set methods instead.
     */
    public java.util.List getSaskeywordList()
    {
        if(_saskeywordState == 0)
            refresh();
        return new ArrayList(_saskeyword);
    }

    /**
     * Does not load first. On an unread object the state jumps from 0 to 1, and
     * refresh(RepositoryData) then skips this attribute, so repository values are not merged in.
     * Duplicates are kept.
     */
    public void addSaskeyword(java.lang.String saskeyword)
    {
        _saskeyword.add(saskeyword);
        _saskeywordState = 1;
    }

    /**
     * ArrayList.remove drops only the first equal element. When nothing matches, the state is left
     * unchanged and false is returned.
     */
    public boolean removeSaskeyword(java.lang.String saskeyword)
    {
        if(!_saskeyword.remove(saskeyword))
            return false;
        _saskeywordState = 1;
        return true;
    }

    /**
     * Replaces the contents in place: the elements are copied into the existing list, and the
     * caller's list is not kept.
     */
    public void setSaskeyword(java.util.List saskeywordList)
    {
        _saskeyword.clear();
        _saskeyword.addAll(saskeywordList);
        _saskeywordState = 1;
    }

    public int getSaskeywordState()
    {
        return _saskeywordState;
    }

    /**
     * Same lazy load as the other single-valued getters.
     */
    public java.lang.String getSaslabel()
    {
        if(_saslabelState == 0)
            refresh();
        return _saslabel;
    }

    public void setSaslabel(java.lang.String saslabel)
    {
        _saslabel = saslabel;
        _saslabelState = 1;
    }

    public int getSaslabelState()
    {
        return _saslabelState;
    }

    /**
     * Same lazy load and copy rules as getSaskeywordList.
     */
    public java.util.List getSasportalcollectionList()
    {
        if(_sasportalcollectionState == 0)
            refresh();
        return new ArrayList(_sasportalcollection);
    }

    /**
     * Same rules as addSaskeyword: no load first, and duplicates are kept.
     */
    public void addSasportalcollection(java.lang.String sasportalcollection)
    {
        _sasportalcollection.add(sasportalcollection);
        _sasportalcollectionState = 1;
    }

    /**
     * Same rules as removeSaskeyword: only the first match is removed, and the state changes only
     * on success.
     */
    public boolean removeSasportalcollection(java.lang.String sasportalcollection)
    {
        if(!_sasportalcollection.remove(sasportalcollection))
            return false;
        _sasportalcollectionState = 1;
        return true;
    }

    /**
     * Copies the given elements into the existing list and marks the attribute pending.
     */
    public void setSasportalcollection(java.util.List sasportalcollectionList)
    {
        _sasportalcollection.clear();
        _sasportalcollection.addAll(sasportalcollectionList);
        _sasportalcollectionState = 1;
    }

    public int getSasportalcollectionState()
    {
        return _sasportalcollectionState;
    }

    /**
     * Same lazy load and copy rules as getSaskeywordList.
     */
    public java.util.List getSasportalcomparatorList()
    {
        if(_sasportalcomparatorState == 0)
            refresh();
        return new ArrayList(_sasportalcomparator);
    }

    /**
     * Same rules as addSaskeyword: no load first, and duplicates are kept.
     */
    public void addSasportalcomparator(java.lang.String sasportalcomparator)
    {
        _sasportalcomparator.add(sasportalcomparator);
        _sasportalcomparatorState = 1;
    }

    /**
     * Only the first equal element is removed, and the state changes only when one was found.
     */
    public boolean removeSasportalcomparator(java.lang.String sasportalcomparator)
    {
        if(!_sasportalcomparator.remove(sasportalcomparator))
            return false;
        _sasportalcomparatorState = 1;
        return true;
    }

    /**
     * Clears the list, then copies the given elements into it.
     */
    public void setSasportalcomparator(java.util.List sasportalcomparatorList)
    {
        _sasportalcomparator.clear();
        _sasportalcomparator.addAll(sasportalcomparatorList);
        _sasportalcomparatorState = 1;
    }

    public int getSasportalcomparatorState()
    {
        return _sasportalcomparatorState;
    }

    /**
     * Same lazy load and copy rules as getSaskeywordList.
     */
    public java.util.List getSasportalfilterList()
    {
        if(_sasportalfilterState == 0)
            refresh();
        return new ArrayList(_sasportalfilter);
    }

    /**
     * Same rules as addSaskeyword: no load first, and duplicates are kept.
     */
    public void addSasportalfilter(java.lang.String sasportalfilter)
    {
        _sasportalfilter.add(sasportalfilter);
        _sasportalfilterState = 1;
    }

    /**
     * Same rules as removeSaskeyword.
     */
    public boolean removeSasportalfilter(java.lang.String sasportalfilter)
    {
        if(!_sasportalfilter.remove(sasportalfilter))
            return false;
        _sasportalfilterState = 1;
        return true;
    }

    /**
     * Clears the list, then copies the given elements into it and marks the attribute pending.
     */
    public void setSasportalfilter(java.util.List sasportalfilterList)
    {
        _sasportalfilter.clear();
        _sasportalfilter.addAll(sasportalfilterList);
        _sasportalfilterState = 1;
    }

    public int getSasportalfilterState()
    {
        return _sasportalfilterState;
    }

    /**
     * Same lazy load as the other single-valued getters.
     */
    public java.lang.String getSasportalmessage()
    {
        if(_sasportalmessageState == 0)
            refresh();
        return _sasportalmessage;
    }

    /**
     * Marks the attribute pending whatever the value, null included.
     */
    public void setSasportalmessage(java.lang.String sasportalmessage)
    {
        _sasportalmessage = sasportalmessage;
        _sasportalmessageState = 1;
    }

    /**
     * Consulted by refresh(LdapEntity) on another instance when merging that instance's edits.
     */
    public int getSasportalmessageState()
    {
        return _sasportalmessageState;
    }
}
