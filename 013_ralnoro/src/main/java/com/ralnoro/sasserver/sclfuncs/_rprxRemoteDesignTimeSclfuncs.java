/*
 * Gives a design-time client for the Sclfuncs operations, usable through SclfuncsInterface and
 * ComponentInterface. Construction stores a catalog entry and the name "Sclfuncs" in the
 * RemoteDesignTimeBaseClient base. Apart from clone and _RemoteObject_version, every public method
 * returns 0, 0.0 or null, or returns at once if void. None reads its arguments or calls the base,
 * so calls may come in any order and handles such as the int from open need not be valid.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeSclfuncs extends RemoteDesignTimeBaseClient implements SclfuncsInterface, ComponentInterface {
    /**
     * Fixes the Java serialization identity; changing it makes instances serialized with this
     * value fail to deserialize with InvalidClassException.
     */
    static final long serialVersionUID = 4392522388994828023L;
    /**
     * Kept as plain strings, so declaring these fields loads none of the named classes.
     */
    String m_proxy1 = "com.ralnoro.sasserver.sclfuncs._rprxJ2Sclfuncs";
    String m_proxy2 = "com.ralnoro.sasserver.sclfuncs._rprxRSCLSclfuncs";

    /**
     * Runs before any other method can be called, so catalog and name are set for the object's
     * whole life.
     */
    public _rprxRemoteDesignTimeSclfuncs() {
        this._RemoteObject_setCatalog("SASHELP.RSASMOD.SCLFUNCS.CLASS");
        this._RemoteObject_setName("Sclfuncs");
    }

    /**
     * Constant, the same in the V2 and V3 design-time classes.
     */
    public int _RemoteObject_version() {
        return 12;
    }

    /**
     * Made public only to refuse: every call throws, so a second instance must come from the
     * constructor.
     */
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Returns 0 for any handle, including one never opened.
     */
    public int close(int handle) {
        return 0;
    }

    public int open(String name, String options) {
        return 0;
    }

    public double time() {
        return 0.0D;
    }

    public int filename(String fileref, String path) {
        return 0;
    }

    public double date() {
        return 0.0D;
    }

    /**
     * Returns null, not an empty string, so callers must check before dereferencing.
     */
    public String attrc(int handle, String attribute) {
        return null;
    }

    public int attrn(int handle, String attribute) {
        return 0;
    }

    public int dsid(String dataset, String mode) {
        return 0;
    }

    public String dsname(int handle) {
        return null;
    }

    public int fetch(int handle) {
        return 0;
    }

    public int fetchobs(int handle, int obs) {
        return 0;
    }

    public String getvarc(int handle, int varNum) {
        return null;
    }

    public double getvarn(int handle, int varNum) {
        return 0.0D;
    }

    public void putvarc(int handle, int varNum, String value) {
    }

    public int varlen(int handle, int varNum) {
        return 0;
    }

    public String varname(int handle, int varNum) {
        return null;
    }

    public int varnum(int handle, String varName) {
        return 0;
    }

    public String vartype(int handle, int varNum) {
        return null;
    }

    public void submit(String code) {
    }

    public int fclose(int fileId) {
        return 0;
    }

    public String fget(int fileId) {
        return null;
    }

    public int fopen(String fileref, String options) {
        return 0;
    }

    public int fread(int fileId) {
        return 0;
    }

    public HListInterface frlist(int handle) {
        return null;
    }

    public int getiteml(int listId, int itemNum) {
        return 0;
    }

    public String getitemc(int listId, int itemNum) {
        return null;
    }

    public double getitemn(int listId, int itemNum) {
        return 0.0D;
    }

    public String itemtype(int listId, int itemNum) {
        return null;
    }

    public int listlen(int listId) {
        return 0;
    }

    public int makelist() {
        return 0;
    }

    public void setiteml(int listId, int itemNum, int value) {
    }

    /**
     * Value comes before the item number here, the reverse of setiteml's order.
     */
    public void setitemc(int listId, String value, int itemNum) {
    }

    public void setitemn(int listId, double value, int itemNum) {
    }

    public HListInterface apply(int handle, String methodName, HListInterface args) {
        return null;
    }

    public int applyint(int handle, String methodName, int argument) {
        return 0;
    }

    public int newObj(String className) {
        return 0;
    }
}
