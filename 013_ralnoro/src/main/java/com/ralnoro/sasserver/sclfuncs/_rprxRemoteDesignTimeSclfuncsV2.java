/*
 * Gives a design-time client for the SclfuncsV2 operations, implementing both SclfuncsV2Interface
 * and SclfuncsInterface so one instance serves callers of either. Construction stores the same
 * catalog entry as the Sclfuncs class, with the name "SclfuncsV2", in the base class. Apart from
 * clone and _RemoteObject_version, every public method returns 0, 0.0 or null, or returns at once
 * if void. No field changes after construction, and no method depends on an earlier call, so
 * setters have no effect a later getter could see.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeSclfuncsV2 extends RemoteDesignTimeBaseClient implements SclfuncsV2Interface, SclfuncsInterface {
    /**
     * Same serialization identifier as the Sclfuncs and SclfuncsV3 design-time classes; changing
     * it breaks deserialization of instances written with this value.
     */
    static final long serialVersionUID = 4392522388994828023L;
    String m_proxy1 = "com.ralnoro.sasserver.sclfuncs._rprxJ2SclfuncsV2";
    String m_proxy2 = "com.ralnoro.sasserver.sclfuncs._rprxRSCLSclfuncsV2";

    public _rprxRemoteDesignTimeSclfuncsV2() {
        // Shares the catalog entry of _rprxRemoteDesignTimeSclfuncs; only the name below tells the
        // two apart.
        this._RemoteObject_setCatalog("SASHELP.RSASMOD.SCLFUNCS.CLASS");
        this._RemoteObject_setName("SclfuncsV2");
    }

    public int _RemoteObject_version() {
        return 12;
    }

    /**
     * Every call throws, so copies must be built with the constructor.
     */
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Returns 0 and does nothing with the command string.
     */
    public int system(String command) {
        return 0;
    }

    public int search(String catref) {
        return 0;
    }

    public int instance(int classId, int listId) {
        return 0;
    }

    public int exist(String name, String type) {
        return 0;
    }

    public int fileexist(String path) {
        return 0;
    }

    public int fexist(String fileref) {
        return 0;
    }

    public String getEntryDescription(String entry) {
        return null;
    }

    public int cexist(String entry) {
        return 0;
    }

    public int cupdatable(String entry) {
        return 0;
    }

    /**
     * The list argument is not touched, so a caller that expects entries to be added finds it
     * unchanged.
     */
    public int catname(String catref, String action, String catalogs, HListInterface list) {
        return 0;
    }

    /**
     * Returns null for either value of fullPath.
     */
    public String searchPath(String entry, boolean fullPath) {
        return null;
    }

    public int dclose(int dirId) {
        return 0;
    }

    public String dinfo(int dirId, String infoItem) {
        return null;
    }

    public int dnum(int dirId) {
        return 0;
    }

    public int dopen(String fileref) {
        return 0;
    }

    public String doptname(int dirId, int optNum) {
        return null;
    }

    public int doptnum(int dirId) {
        return 0;
    }

    public String dread(int dirId, int memberNum) {
        return null;
    }

    /**
     * Neither char argument nor the record length is read; the result is 0 for any combination.
     */
    public int mopen(int dirId, String member, char openMode, int recordLength, char recordFormat) {
        return 0;
    }

    /**
     * Returns null, not an empty string, for any name; symgetn likewise returns 0.0.
     */
    public String symget(String macroVar) {
        return null;
    }

    public double symgetn(String macroVar) {
        return 0.0D;
    }

    /**
     * Nothing is stored, so symget("X") still returns null after symput("X", "abc").
     */
    public void symput(String macroVar, String value) {
    }

    public void symputn(String macroVar, double value) {
    }

    public int loadclass(String className) {
        return 0;
    }

    public int loadres(String resourceName) {
        return 0;
    }

    public String comamid(String name) {
        return null;
    }

    public String optgetc(String option) {
        return null;
    }

    public double optgetn(String option) {
        return 0.0D;
    }

    /**
     * As with symput, no value is kept, so optgetc on the same option still returns null.
     */
    public void optsetc(String option, String value) {
    }

    public void optsetn(String option, String value) {
    }

    /**
     * From here the SclfuncsInterface methods follow, with the same fixed results as in
     * _rprxRemoteDesignTimeSclfuncs.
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
     * Value comes before the item number, unlike setiteml.
     */
    public void setitemc(int listId, String value, int itemNum) {
    }

    public void setitemn(int listId, double value, int itemNum) {
    }

    /**
     * Returns null for any args list, so the result must be null-checked before use.
     */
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
