/*
 * Holds one directory entry of object class "sas-MsgRendModel" as nine single-valued string
 * attributes, each paired with a state flag that drives loading and saving. Getters call the
 * inherited no-arg refresh() while a flag is 0, and setters mark a flag 1. refresh(RepositoryData)
 * fills every attribute not marked 1 and marks it 2. buildUpdateList and isUpdatePending report
 * the flags still at 1, and clearLocalFlags moves them to 2. Every overridden method first
 * delegates to the Sascommontop version, so inherited attributes are handled before these nine.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The attribute sasmsgrendmodelcn serves as the entry's name, and the class has no description
 * attribute.
 */
public class Sasmsgrendmodel extends Sascommontop {

    // Attribute states: 0 = not loaded yet, 1 = changed locally, 2 = in sync with the repository.
    private String _sasmsgrendmodelcn;
    private int _sasmsgrendmodelcnState;
    private String _sasmsgdaemon;
    private int _sasmsgdaemonState;
    private String _sasmsgledger;
    private int _sasmsgledgerState;
    private String _sasmsgnetwork;
    private int _sasmsgnetworkState;
    private String _sasmsgrelayagent;
    private int _sasmsgrelayagentState;
    private String _sasmsgrequestold;
    private int _sasmsgrequestoldState;
    private String _sasmsgservice;
    private int _sasmsgserviceState;
    private String _sasmsgsyncledger;
    private int _sasmsgsyncledgerState;
    private String _sasmsgcmname;
    private int _sasmsgcmnameState;

    /**
     * Builds a detached instance with every flag at 0, so the first getter call on any attribute
     * goes through the inherited refresh().
     */
    public Sasmsgrendmodel() {
        _objectClass = "sas-MsgRendModel";
        _sasmsgrendmodelcn = null;
        _sasmsgrendmodelcnState = 0;
        _sasmsgdaemon = null;
        _sasmsgdaemonState = 0;
        _sasmsgledger = null;
        _sasmsgledgerState = 0;
        _sasmsgnetwork = null;
        _sasmsgnetworkState = 0;
        _sasmsgrelayagent = null;
        _sasmsgrelayagentState = 0;
        _sasmsgrequestold = null;
        _sasmsgrequestoldState = 0;
        _sasmsgservice = null;
        _sasmsgserviceState = 0;
        _sasmsgsyncledger = null;
        _sasmsgsyncledgerState = 0;
        _sasmsgcmname = null;
        _sasmsgcmnameState = 0;
        _nameAttribute = "sasmsgrendmodelcn";
        _descAttribute = "";
    }

    /**
     * Every flag starts at 1, so isUpdatePending is true at once and buildUpdateList queues all
     * nine attributes, nulls included, on the first save.
     */
    public Sasmsgrendmodel(RepositoryInterface repos, String dn) {
        super(repos, dn);
        _objectClass = "sas-MsgRendModel";
        _sasmsgrendmodelcn = null;
        _sasmsgrendmodelcnState = 1;
        _sasmsgdaemon = null;
        _sasmsgdaemonState = 1;
        _sasmsgledger = null;
        _sasmsgledgerState = 1;
        _sasmsgnetwork = null;
        _sasmsgnetworkState = 1;
        _sasmsgrelayagent = null;
        _sasmsgrelayagentState = 1;
        _sasmsgrequestold = null;
        _sasmsgrequestoldState = 1;
        _sasmsgservice = null;
        _sasmsgserviceState = 1;
        _sasmsgsyncledger = null;
        _sasmsgsyncledgerState = 1;
        _sasmsgcmname = null;
        _sasmsgcmnameState = 1;
        _nameAttribute = "sasmsgrendmodelcn";
        _descAttribute = "";
    }

    /**
     * No flag is assigned before refresh(entity), so all nine still hold Java's default 0. The
     * RepositoryData overload therefore reads every attribute from the data and marks each one 2.
     */
    public Sasmsgrendmodel(RepositoryData entity) {
        super(entity);
        _nameAttribute = "sasmsgrendmodelcn";
        _descAttribute = "";
        refresh(entity);
    }

    /**
     * Queues one single-value update per attribute whose flag is 1, after the parent's entries,
     * using the lower-case repository names such as "sas-msgdaemon". Flags are left as they are;
     * only clearLocalFlags moves them on.
     */
    protected void buildUpdateList() {
        super.buildUpdateList();
        if (_sasmsgrendmodelcnState == 1) {
            addUpdateSingle("sas-msgrendmodelcn", _sasmsgrendmodelcn);
        }
        if (_sasmsgdaemonState == 1) {
            addUpdateSingle("sas-msgdaemon", _sasmsgdaemon);
        }
        if (_sasmsgledgerState == 1) {
            addUpdateSingle("sas-msgledger", _sasmsgledger);
        }
        if (_sasmsgnetworkState == 1) {
            addUpdateSingle("sas-msgnetwork", _sasmsgnetwork);
        }
        if (_sasmsgrelayagentState == 1) {
            addUpdateSingle("sas-msgrelayagent", _sasmsgrelayagent);
        }
        if (_sasmsgrequestoldState == 1) {
            addUpdateSingle("sas-msgrequestold", _sasmsgrequestold);
        }
        if (_sasmsgserviceState == 1) {
            addUpdateSingle("sas-msgservice", _sasmsgservice);
        }
        if (_sasmsgsyncledgerState == 1) {
            addUpdateSingle("sas-msgsyncledger", _sasmsgsyncledger);
        }
        if (_sasmsgcmnameState == 1) {
            addUpdateSingle("sas-msgcmname", _sasmsgcmname);
        }
    }

    /**
     * Returns true if the parent or any of the nine flags is 1. Flags at 0 (never loaded) or 2 do
     * not count, so an instance from the no-arg constructor reports nothing pending from these
     * fields.
     */
    public boolean isUpdatePending() {
        if (super.isUpdatePending()) {
            return true;
        }
        if (_sasmsgrendmodelcnState == 1) {
            return true;
        }
        if (_sasmsgdaemonState == 1) {
            return true;
        }
        if (_sasmsgledgerState == 1) {
            return true;
        }
        if (_sasmsgnetworkState == 1) {
            return true;
        }
        if (_sasmsgrelayagentState == 1) {
            return true;
        }
        if (_sasmsgrequestoldState == 1) {
            return true;
        }
        if (_sasmsgserviceState == 1) {
            return true;
        }
        if (_sasmsgsyncledgerState == 1) {
            return true;
        }
        if (_sasmsgcmnameState == 1) {
            return true;
        }
        return false;
    }

    /**
     * Turns each 1 into 2 after the parent does its own. A flag at 0 stays 0, so an attribute that
     * was never loaded is still fetched lazily by its getter later.
     */
    public void clearLocalFlags() {
        super.clearLocalFlags();
        if (_sasmsgrendmodelcnState == 1) {
            _sasmsgrendmodelcnState = 2;
        }
        if (_sasmsgdaemonState == 1) {
            _sasmsgdaemonState = 2;
        }
        if (_sasmsgledgerState == 1) {
            _sasmsgledgerState = 2;
        }
        if (_sasmsgnetworkState == 1) {
            _sasmsgnetworkState = 2;
        }
        if (_sasmsgrelayagentState == 1) {
            _sasmsgrelayagentState = 2;
        }
        if (_sasmsgrequestoldState == 1) {
            _sasmsgrequestoldState = 2;
        }
        if (_sasmsgserviceState == 1) {
            _sasmsgserviceState = 2;
        }
        if (_sasmsgsyncledgerState == 1) {
            _sasmsgsyncledgerState = 2;
        }
        if (_sasmsgcmnameState == 1) {
            _sasmsgcmnameState = 2;
        }
    }

    /**
     * Copies from the other instance only the attributes it changed locally (its flag is 1). This
     * object's flags are not touched, so a copied value keeps this side's flag: with flag 2 it is
     * not reported by isUpdatePending. If the argument is not a Sasmsgrendmodel, the method
     * returns before super.refresh, so inherited attributes are skipped as well.
     */
    public void refresh(LdapEntity entity) {
        if (!(entity instanceof Sasmsgrendmodel)) {
            return;
        }
        Sasmsgrendmodel sentity = (Sasmsgrendmodel) entity;
        super.refresh(entity);
        if (sentity.getSasmsgrendmodelcnState() == 1) {
            _sasmsgrendmodelcn = sentity.getSasmsgrendmodelcn();
        }
        if (sentity.getSasmsgdaemonState() == 1) {
            _sasmsgdaemon = sentity.getSasmsgdaemon();
        }
        if (sentity.getSasmsgledgerState() == 1) {
            _sasmsgledger = sentity.getSasmsgledger();
        }
        if (sentity.getSasmsgnetworkState() == 1) {
            _sasmsgnetwork = sentity.getSasmsgnetwork();
        }
        if (sentity.getSasmsgrelayagentState() == 1) {
            _sasmsgrelayagent = sentity.getSasmsgrelayagent();
        }
        if (sentity.getSasmsgrequestoldState() == 1) {
            _sasmsgrequestold = sentity.getSasmsgrequestold();
        }
        if (sentity.getSasmsgserviceState() == 1) {
            _sasmsgservice = sentity.getSasmsgservice();
        }
        if (sentity.getSasmsgsyncledgerState() == 1) {
            _sasmsgsyncledger = sentity.getSasmsgsyncledger();
        }
        if (sentity.getSasmsgcmnameState() == 1) {
            _sasmsgcmname = sentity.getSasmsgcmname();
        }
    }

    /**
     * Skips every attribute whose flag is 1, so local edits survive a reload. Only the first
     * element of the stored list is taken. When the key is absent, the field keeps its old value
     * but its flag still becomes 2. For example, loading data without "sas-msgledger" into a new
     * instance leaves the ledger null with flag 2, so getSasmsgledger no longer calls refresh().
     */
    public void refresh(RepositoryData entity) {
        super.refresh(entity);
        if (_sasmsgrendmodelcnState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-msgrendmodelcn");
            if (list != null) _sasmsgrendmodelcn = (String)list.get(0);
            _sasmsgrendmodelcnState = 2;
        }
        if (_sasmsgdaemonState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-msgdaemon");
            if (list != null) _sasmsgdaemon = (String)list.get(0);
            _sasmsgdaemonState = 2;
        }
        if (_sasmsgledgerState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-msgledger");
            if (list != null) _sasmsgledger = (String)list.get(0);
            _sasmsgledgerState = 2;
        }
        if (_sasmsgnetworkState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-msgnetwork");
            if (list != null) _sasmsgnetwork = (String)list.get(0);
            _sasmsgnetworkState = 2;
        }
        if (_sasmsgrelayagentState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-msgrelayagent");
            if (list != null) _sasmsgrelayagent = (String)list.get(0);
            _sasmsgrelayagentState = 2;
        }
        if (_sasmsgrequestoldState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-msgrequestold");
            if (list != null) _sasmsgrequestold = (String)list.get(0);
            _sasmsgrequestoldState = 2;
        }
        if (_sasmsgserviceState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-msgservice");
            if (list != null) _sasmsgservice = (String)list.get(0);
            _sasmsgserviceState = 2;
        }
        if (_sasmsgsyncledgerState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-msgsyncledger");
            if (list != null) _sasmsgsyncledger = (String)list.get(0);
            _sasmsgsyncledgerState = 2;
        }
        if (_sasmsgcmnameState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-msgcmname");
            if (list != null) _sasmsgcmname = (String)list.get(0);
            _sasmsgcmnameState = 2;
        }
    }

    /**
     * A non-null result from the parent wins. Names are compared with equalsIgnoreCase, so
     * "SAS-MSGCMNAME" and "sas-Msgcmname" both match. The fields are read directly rather than
     * through the getters, so an attribute still at flag 0 comes back unloaded, as a one-element
     * list holding null. An unknown name yields null.
     */
    public List getAttribute(String attribute) {
        List result = null;
        result = super.getAttribute(attribute);
        if (result != null) return result;
        if (attribute.equalsIgnoreCase("sas-MsgRendModelCn")) {
            ArrayList list = new ArrayList();
            list.add(_sasmsgrendmodelcn);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-MsgDaemon")) {
            ArrayList list = new ArrayList();
            list.add(_sasmsgdaemon);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-MsgLedger")) {
            ArrayList list = new ArrayList();
            list.add(_sasmsgledger);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-MsgNetwork")) {
            ArrayList list = new ArrayList();
            list.add(_sasmsgnetwork);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-MsgRelayAgent")) {
            ArrayList list = new ArrayList();
            list.add(_sasmsgrelayagent);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-MsgRequestOld")) {
            ArrayList list = new ArrayList();
            list.add(_sasmsgrequestold);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-MsgService")) {
            ArrayList list = new ArrayList();
            list.add(_sasmsgservice);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-MsgSyncLedger")) {
            ArrayList list = new ArrayList();
            list.add(_sasmsgsyncledger);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-Msgcmname")) {
            ArrayList list = new ArrayList();
            list.add(_sasmsgcmname);
            return list;
        }
        return null;
    }

    /**
     * Goes through the getter, so reading the name can trigger the inherited refresh() just like
     * any other attribute.
     */
    public String getNameAttr() {
        return getSasmsgrendmodelcn();
    }

    /**
     * Goes through the setter, so renaming marks sasmsgrendmodelcn as changed and buildUpdateList
     * sends it.
     */
    public void setNameAttr(String name) {
        setSasmsgrendmodelcn(name);
    }

    /**
     * Always null, matching the empty _descAttribute set in every constructor.
     */
    public String getDescAttr() {
        return null;
    }

    /**
     * The value is discarded, since this entry type has no description attribute to hold it.
     */
    public void setDescAttr(String description) {
    }

    /**
     * Lazy read: while the flag is 0 the inherited refresh() runs first, then the field is
     * returned as it stands, which may still be null.
     */
    public String getSasmsgrendmodelcn() {
        if (_sasmsgrendmodelcnState == 0) refresh();
        return _sasmsgrendmodelcn;
    }

    /**
     * Sets flag 1 even when the value is unchanged or null; a null is then queued as a null
     * update. Until clearLocalFlags runs, refresh(RepositoryData) will not overwrite this value.
     */
    public void setSasmsgrendmodelcn(String sasmsgrendmodelcn) {
        _sasmsgrendmodelcn = sasmsgrendmodelcn;
        _sasmsgrendmodelcnState = 1;
    }

    /**
     * Read by refresh(LdapEntity) on another instance to decide which attributes to copy from this
     * one.
     */
    public int getSasmsgrendmodelcnState() {
        return _sasmsgrendmodelcnState;
    }

    /**
     * Lazy read, as for sasmsgrendmodelcn: a 0 flag triggers refresh() before the field is
     * returned.
     */
    public String getSasmsgdaemon() {
        if (_sasmsgdaemonState == 0) refresh();
        return _sasmsgdaemon;
    }

    /**
     * Marks the daemon attribute changed; this is reported by isUpdatePending until
     * clearLocalFlags turns the flag into 2.
     */
    public void setSasmsgdaemon(String sasmsgdaemon) {
        _sasmsgdaemon = sasmsgdaemon;
        _sasmsgdaemonState = 1;
    }

    public int getSasmsgdaemonState() {
        return _sasmsgdaemonState;
    }

    public String getSasmsgledger() {
        if (_sasmsgledgerState == 0) refresh();
        return _sasmsgledger;
    }

    public void setSasmsgledger(String sasmsgledger) {
        _sasmsgledger = sasmsgledger;
        _sasmsgledgerState = 1;
    }

    public int getSasmsgledgerState() {
        return _sasmsgledgerState;
    }

    /**
     * Lazy read, as for sasmsgrendmodelcn: a 0 flag triggers refresh() first.
     */
    public String getSasmsgnetwork() {
        if (_sasmsgnetworkState == 0) refresh();
        return _sasmsgnetwork;
    }

    public void setSasmsgnetwork(String sasmsgnetwork) {
        _sasmsgnetwork = sasmsgnetwork;
        _sasmsgnetworkState = 1;
    }

    public int getSasmsgnetworkState() {
        return _sasmsgnetworkState;
    }

    public String getSasmsgrelayagent() {
        if (_sasmsgrelayagentState == 0) refresh();
        return _sasmsgrelayagent;
    }

    public void setSasmsgrelayagent(String sasmsgrelayagent) {
        _sasmsgrelayagent = sasmsgrelayagent;
        _sasmsgrelayagentState = 1;
    }

    public int getSasmsgrelayagentState() {
        return _sasmsgrelayagentState;
    }

    /**
     * Lazy read, as for sasmsgrendmodelcn: a 0 flag triggers refresh() first.
     */
    public String getSasmsgrequestold() {
        if (_sasmsgrequestoldState == 0) refresh();
        return _sasmsgrequestold;
    }

    public void setSasmsgrequestold(String sasmsgrequestold) {
        _sasmsgrequestold = sasmsgrequestold;
        _sasmsgrequestoldState = 1;
    }

    public int getSasmsgrequestoldState() {
        return _sasmsgrequestoldState;
    }

    public String getSasmsgservice() {
        if (_sasmsgserviceState == 0) refresh();
        return _sasmsgservice;
    }

    public void setSasmsgservice(String sasmsgservice) {
        _sasmsgservice = sasmsgservice;
        _sasmsgserviceState = 1;
    }

    public int getSasmsgserviceState() {
        return _sasmsgserviceState;
    }

    public String getSasmsgsyncledger() {
        if (_sasmsgsyncledgerState == 0) refresh();
        return _sasmsgsyncledger;
    }

    /**
     * Marks the attribute with flag 1; buildUpdateList sends it under "sas-msgsyncledger".
     */
    public void setSasmsgsyncledger(String sasmsgsyncledger) {
        _sasmsgsyncledger = sasmsgsyncledger;
        _sasmsgsyncledgerState = 1;
    }

    public int getSasmsgsyncledgerState() {
        return _sasmsgsyncledgerState;
    }

    /**
     * Lazy read, as for sasmsgrendmodelcn; getAttribute reaches this field under "sas-Msgcmname"
     * without loading it.
     */
    public String getSasmsgcmname() {
        if (_sasmsgcmnameState == 0) refresh();
        return _sasmsgcmname;
    }

    /**
     * Marks the attribute with flag 1; buildUpdateList sends it under "sas-msgcmname", even if the
     * value is null.
     */
    public void setSasmsgcmname(String sasmsgcmname) {
        _sasmsgcmname = sasmsgcmname;
        _sasmsgcmnameState = 1;
    }

    /**
     * Read by refresh(LdapEntity) on another instance to decide whether to copy this attribute.
     */
    public int getSasmsgcmnameState() {
        return _sasmsgcmnameState;
    }

}
