/*
 * Models a directory entry of object class "sas-stcBookmark" with four single-valued attributes on
 * top of Sascontent's own, each with a state flag. Getters load lazily through the inherited
 * refresh() while a flag is 0, and setters set it to 1. buildUpdateList and isUpdatePending report
 * the flag-1 values, and clearLocalFlags moves them to 2 once written. refresh(RepositoryData)
 * reads stored values but skips flag-1 attributes, so unsaved local edits survive a reload. Every
 * override calls the superclass first so the inherited attributes go through the same cycle.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasstcbookmark extends Sascontent {
    // Attribute states: 0 = not loaded, 1 = changed locally (pending update), 2 = loaded
    private String _sasmddbname;
    private int _sasmddbnameState;
    private String _sasmetabase;
    private int _sasmetabaseState;
    private String _sassharedflag;
    private int _sassharedflagState;
    private String _sasstcbookmarklist;
    private int _sasstcbookmarklistState;

    /**
     * All flags start at 0, so the first get of each attribute triggers a load.
     */
    public Sasstcbookmark()
    {
	super();
	_objectClass = "sas-stcBookmark";
	_sasmddbname = null;
	_sasmddbnameState = 0;
	_sasmetabase = null;
	_sasmetabaseState = 0;
	_sassharedflag = null;
	_sassharedflagState = 0;
	_sasstcbookmarklist = null;
	_sasstcbookmarklistState = 0;
	_nameAttribute = "cn";
	_descAttribute = "description";
    }

    /**
     * All flags start at 1, so every attribute, even while still null, counts as pending and is
     * sent by buildUpdateList.
     */
    public Sasstcbookmark(RepositoryInterface repos, String dn) {
	super(repos,dn);
	_objectClass = "sas-stcBookmark";
	_sasmddbname = null;
	_sasmddbnameState = 1;
	_sasmetabase = null;
	_sasmetabaseState = 1;
	_sassharedflag = null;
	_sassharedflagState = 1;
	_sasstcbookmarklist = null;
	_sasstcbookmarklistState = 1;
	_nameAttribute = "cn";
	_descAttribute = "description";
    }

    /**
     * Fields start at Java's default 0, so refresh(entity) loads all four attributes and leaves
     * each flag at 2.
     */
    public Sasstcbookmark(RepositoryData entity) {
	super(entity);
	_nameAttribute = "cn";
	_descAttribute = "description";
	refresh(entity);
    }

    /**
     * Adds only attributes at flag 1, each as a single value; null values are passed through as
     * they are.
     */
    protected void buildUpdateList() {
	super.buildUpdateList();
	if (_sasmddbnameState == 1) {
	    addUpdateSingle("sas-mddbname", _sasmddbname);
	}
	if (_sasmetabaseState == 1) {
	    addUpdateSingle("sas-metabase", _sasmetabase);
	}
	if (_sassharedflagState == 1) {
	    addUpdateSingle("sas-sharedflag", _sassharedflag);
	}
	if (_sasstcbookmarklistState == 1) {
	    addUpdateSingle("sas-stcbookmarklist", _sasstcbookmarklist);
	}
    }

    /**
     * True if the base class or any of the four attributes has an unsaved change.
     */
    public boolean isUpdatePending() {
	if (super.isUpdatePending()) {
	    return true;
	}
	if (_sasmddbnameState == 1) {
	    return true;
	}
	if (_sasmetabaseState == 1) {
	    return true;
	}
	if (_sassharedflagState == 1) {
	    return true;
	}
	if (_sasstcbookmarklistState == 1) {
	    return true;
        }
	return false;
    }

    /**
     * Only flag 1 moves to 2; an attribute never loaded stays at 0 and is still fetched on its
     * next get.
     */
    public void clearLocalFlags() {
	super.clearLocalFlags();
	if (_sasmddbnameState == 1) {
	    _sasmddbnameState = 2;
	}
	if (_sasmetabaseState == 1) {
	    _sasmetabaseState = 2;
	}
	if (_sassharedflagState == 1) {
	    _sassharedflagState = 2;
	}
	if (_sasstcbookmarklistState == 1) {
	    _sasstcbookmarklistState = 2;
        }
    }

    /**
     * Copies only the values the other object changed locally, and leaves this object's flags as
     * they are. Any other entity type is ignored entirely, including the base-class refresh.
     */
    public void refresh(LdapEntity entity) {
	if (!(entity instanceof Sasstcbookmark)) {
	    return;
	}
	Sasstcbookmark sentity = (Sasstcbookmark)entity;
	super.refresh(entity);
	if (sentity.getSasmddbnameState() == 1) {
	    _sasmddbname = sentity.getSasmddbname();
	}
	if (sentity.getSasmetabaseState() == 1) {
	    _sasmetabase = sentity.getSasmetabase();
	}
	if (sentity.getSassharedflagState() == 1) {
	    _sassharedflag = sentity.getSassharedflag();
	}
	if (sentity.getSasstcbookmarklistState() == 1) {
	    _sasstcbookmarklist = sentity.getSasstcbookmarklist();
        }
    }

    /**
     * Keeps only the first element of each value list. An absent attribute keeps its old value but
     * still moves to flag 2, so it is not fetched again. For example, after setSasmetabase("x")
     * the flag is 1, and "x" survives this call.
     */
    public void refresh(RepositoryData entity) {
	super.refresh(entity);
	if (_sasmddbnameState != 1) {
	    ArrayList list = (ArrayList)entity.get("sas-mddbname");
	    if (list != null) {
		_sasmddbname = (String)list.get(0);
	    }
	    _sasmddbnameState = 2;
	}
	if (_sasmetabaseState != 1) {
	    ArrayList list = (ArrayList)entity.get("sas-metabase");
	    if (list != null) {
		_sasmetabase = (String)list.get(0);
	    }
	    _sasmetabaseState = 2;
	}
	if (_sassharedflagState != 1) {
	    ArrayList list = (ArrayList)entity.get("sas-sharedflag");
	    if (list != null) {
		_sassharedflag = (String)list.get(0);
	    }
	    _sassharedflagState = 2;
	}
	if (_sasstcbookmarklistState != 1) {
	    ArrayList list = (ArrayList)entity.get("sas-stcbookmarklist");
	    if (list != null) {
		_sasstcbookmarklist = (String)list.get(0);
	    }
	    _sasstcbookmarklistState = 2;
        }
    }

    /**
     * Base-class attributes take precedence, and names match case-insensitively. A known name
     * always gives a one-element list, which may hold null. An unknown name gives null.
     */
    public List getAttribute(String attribute) {
	List result = null;
	result = super.getAttribute(attribute);
	if (result != null) {
	    return result;
	}
	if (attribute.equalsIgnoreCase("sas-MDDBName")) {
	    ArrayList list = new ArrayList();
	    list.add(_sasmddbname);
	    return list;
	} else if (attribute.equalsIgnoreCase("sas-Metabase")) {
	    ArrayList list = new ArrayList();
	    list.add(_sasmetabase);
	    return list;
	} else if (attribute.equalsIgnoreCase("sas-sharedflag")) {
	    ArrayList list = new ArrayList();
	    list.add(_sassharedflag);
	    return list;
	} else if (attribute.equalsIgnoreCase("sas-stcbookmarklist")) {
	    ArrayList list = new ArrayList();
	    list.add(_sasstcbookmarklist);
	    return list;
	}
	return null;
    }

    public String getNameAttr() {
	return getCn();
    }

    public void setNameAttr(String name) {
	setCn(name);
    }

    public String getDescAttr() {
	return getDescription();
    }

    public void setDescAttr(String description) {
	setDescription(description);
    }

    /**
     * With flag 0 this triggers a full inherited refresh() before the field is read. Flags 1 and 2
     * return the field without any repository access.
     */
    public String getSasmddbname() {
	if (_sasmddbnameState == 0) {
	    refresh();
	}
	return _sasmddbname;
    }

    /**
     * Marks the attribute pending even if the value is unchanged or null.
     */
    public void setSasmddbname(String sasmddbname) {
	_sasmddbname = sasmddbname;
	_sasmddbnameState = 1;
    }

    public int getSasmddbnameState() {
	return _sasmddbnameState;
    }

    public String getSasmetabase() {
	if (_sasmetabaseState == 0) {
	    refresh();
	}
	return _sasmetabase;
    }

    public void setSasmetabase(String sasmetabase) {
	_sasmetabase = sasmetabase;
	_sasmetabaseState = 1;
    }

    public int getSasmetabaseState() {
	return _sasmetabaseState;
    }

    public String getSassharedflag() {
	if (_sassharedflagState == 0) {
	    refresh();
	}
	return _sassharedflag;
    }

    public void setSassharedflag(String sassharedflag) {
	_sassharedflag = sassharedflag;
	_sassharedflagState = 1;
    }

    public int getSassharedflagState() {
	return _sassharedflagState;
    }

    public String getSasstcbookmarklist() {
	if (_sasstcbookmarklistState == 0) {
	    refresh();
	}
	return _sasstcbookmarklist;
    }

    public void setSasstcbookmarklist(String sasstcbookmarklist) {
	_sasstcbookmarklist = sasstcbookmarklist;
	_sasstcbookmarklistState = 1;
    }

    public int getSasstcbookmarklistState() {
	return _sasstcbookmarklistState;
    }

}
