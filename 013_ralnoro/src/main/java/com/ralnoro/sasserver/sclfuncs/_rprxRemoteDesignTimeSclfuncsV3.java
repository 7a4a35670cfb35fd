/*
 * Gives a design-time client for the SclfuncsV3 operations, declared to implement
 * SclfuncsV3Interface and SclfuncsV2Interface. It also carries the full SclfuncsV2 and Sclfuncs
 * method sets. Construction stores its own SCLFUNCSV3 catalog entry and the name "SclfuncsV3" in
 * the base class. Apart from clone and _RemoteObject_version, every public method returns 0, 0.0
 * or null, or returns at once if void. No method reads its arguments or changes any field, so
 * puts, inserts and setters leave nothing that a later get, pop or search could return.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeSclfuncsV3 extends RemoteDesignTimeBaseClient implements SclfuncsV3Interface, SclfuncsV2Interface {
    /**
     * Same serialization identifier as the other two design-time classes; changing it breaks
     * deserialization of instances written with this value.
     */
    static final long serialVersionUID = 4392522388994828023L;
    /**
     * Held only as text, so declaring these fields loads neither named class.
     */
    String m_proxy1 = "com.ralnoro.sasserver.sclfuncs._rprxJ2SclfuncsV3";
    String m_proxy2 = "com.ralnoro.sasserver.sclfuncs._rprxRSCLSclfuncsV3";

    public _rprxRemoteDesignTimeSclfuncsV3() {
        // Unlike V1 and V2, which share one catalog entry, this class points at its own.
        this._RemoteObject_setCatalog("SASHELP.RSASMOD.SCLFUNCSV3.CLASS");
        this._RemoteObject_setName("SclfuncsV3");
    }

    /**
     * Same constant as the V1 and V2 design-time classes.
     */
    public int _RemoteObject_version() {
        return 12;
    }

    /**
     * Every call throws, so a new instance must be built with the constructor.
     */
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Returns 0 whatever member or action is passed.
     */
    public int lock(String member, String action) {
        return 0;
    }

    /**
     * The text is discarded; nothing is written anywhere.
     */
    public void put(String text) {
    }

    public int append(int tableId, String option) {
        return 0;
    }

    public int copy(String source, String target, String type) {
        return 0;
    }

    /**
     * Returns 0 for any name, type, password or generation; nothing is removed.
     */
    public int delete(String name, String type, String password, int generation) {
        return 0;
    }

    public int rewind(int tableId) {
        return 0;
    }

    /**
     * Returns 0 for any argument set, and no later call sees the new name.
     */
    public int rename(String oldName, String newName, String type, String description, int generation, String password) {
        return 0;
    }

    public int format(String format, String type) {
        return 0;
    }

    public int update(int tableId) {
        return 0;
    }

    public int curobs(int tableId) {
        return 0;
    }

    public int delobs(int tableId) {
        return 0;
    }

    public int dropnote(int tableId, int noteId) {
        return 0;
    }

    /**
     * Returns null rather than an empty string for any table id and variable number.
     */
    public String getvarf(int tableId, int varNum) {
        return null;
    }

    public String ivarlist(int tableId, String keyName) {
        return null;
    }

    /**
     * None of the seven arguments is read; the result is 0 and no constraint is recorded, so
     * icdescribe still returns null afterwards.
     */
    public int iccreate(int tableId, String icName, String icType, String varList, String argument, String message, String action) {
        return 0;
    }

    public int icdelete(int tableId, String icName) {
        return 0;
    }

    /**
     * Returns null, not an empty HListInterface, so callers must null-check.
     */
    public HListInterface icdescribe(int tableId) {
        return null;
    }

    public int icreate(int tableId, String keyName, String varList, String options) {
        return 0;
    }

    public String ictype(int tableId, String icName) {
        return null;
    }

    public String icvalue(int tableId, String icName) {
        return null;
    }

    public int idelete(int tableId, String keyName) {
        return 0;
    }

    /**
     * Returns 0 and clears nothing.
     */
    public int initrow(int tableId) {
        return 0;
    }

    public String ioption(int tableId, String keyName) {
        return null;
    }

    public String isindex(int tableId, String varName) {
        return null;
    }

    public int keycount(int tableId) {
        return 0;
    }

    public int libname(String libref, String path, String engine, String options) {
        return 0;
    }

    public int libref(String libref) {
        return 0;
    }

    /**
     * Returns 0 for any search value, sort order or direction.
     */
    public int locatec(int tableId, int varNum, String value, String sortOrder, String direction) {
        return 0;
    }

    public int locaten(int tableId, int varNum, int value, String sortOrder, String direction) {
        return 0;
    }

    public int modvar(int tableId, String varName, String newName, String label, String format, String informat) {
        return 0;
    }

    /**
     * Creates nothing, so a later open of the same name still returns 0 like any other.
     */
    public void newTable(String tableName, String options, int varListId) {
    }

    public int newVar(int listId, String name, String type, int length, String label, String format, String informat) {
        return 0;
    }

    public int note(int tableId) {
        return 0;
    }

    public int point(int tableId, int noteId) {
        return 0;
    }

    /**
     * The value is not stored, so getvarn on the same table and variable still returns 0.0. Here
     * the value is an int while getvarn returns a double.
     */
    public void putvarn(int tableId, int varNum, int value) {
    }

    public int setkey(int tableId, String keyName, String condition, String scroll, int listId) {
        return 0;
    }

    public int unlock(int tableId) {
        return 0;
    }

    public String varfmt(int tableId, int varNum) {
        return null;
    }

    public String varinfmt(int tableId, int varNum) {
        return null;
    }

    public String varlabel(int tableId, int varNum) {
        return null;
    }

    /**
     * Returns a null array, not an empty one; a for-each over the result throws
     * NullPointerException.
     */
    public String[] varlevel(int tableId, String varName) {
        return null;
    }

    /**
     * The variable list and statistics are not read; the result is 0.
     */
    public int varstat(int tableId, String varList, String statistics) {
        return 0;
    }

    /**
     * Any clause is accepted and ignored, and the result is 0.
     */
    public int where(int tableId, String clause) {
        return 0;
    }

    /**
     * Returns 0 for any option; since nothing was stored, there is nothing to clear.
     */
    public int clearList(int listId, String option) {
        return 0;
    }

    public int compareList(int firstListId, int secondListId, String options) {
        return 0;
    }

    /**
     * The target list is not filled, so getitemc on it still returns null.
     */
    public int copyList(int listId, String options, int targetListId) {
        return 0;
    }

    public int delnitem(int listId, String itemName, int occurrence, int startIndex, String ignoreCase) {
        return 0;
    }

    /**
     * Nothing is removed: listlen returns 0 before and after any delitem call.
     */
    public void delitem(int listId, int index) {
    }

    public int dellist(int listId, String option) {
        return 0;
    }

    public int envlist(String scope) {
        return 0;
    }

    /**
     * Neither list is filled from the source; the result is 0.
     */
    public int fillist(String type, String source, int listId, int attrListId) {
        return 0;
    }

    public String getlattr(int listId, int index) {
        return null;
    }

    /**
     * Returns null even when a defaultValue is supplied, because no argument is read.
     */
    public String getnitemc(int listId, String itemName, int occurrence, int startIndex, String defaultValue, String ignoreCase) {
        return null;
    }

    /**
     * getnitemn(5, "X", 1, 1, 42, "N") returns 0, not 42: defaultValue is ignored like every other
     * argument.
     */
    public int getnitemn(int listId, String itemName, int occurrence, int startIndex, int defaultValue, String ignoreCase) {
        return 0;
    }

    public int getniteml(int listId, String itemName, int occurrence, int startIndex, int defaultValue, String ignoreCase) {
        return 0;
    }

    public int hasattr(int listId, String attribute, int index) {
        return 0;
    }

    /**
     * The value is not inserted, so getitemc(listId, index) afterwards still returns null.
     */
    public void insertc(int listId, String value, int index, String itemName) {
    }

    public void insertl(int listId, int sublistId, int index, String itemName) {
    }

    public void insertn(int listId, int value, int index, String itemName) {
    }

    public int lvarlevel(int tableId, String varName, int listId) {
        return 0;
    }

    public String nameitem(int listId, int index) {
        return null;
    }

    /**
     * Returns null and renames nothing, so nameitem on that index still returns null.
     */
    public String renameitem(int listId, int index, String newName) {
        return null;
    }

    public int nameditem(int listId, String itemName, int occurrence, int startIndex, String ignoreCase) {
        return 0;
    }

    /**
     * The list is not changed, so repeated calls keep returning null and give no sign that a list
     * is empty.
     */
    public String popc(int listId, int index) {
        return null;
    }

    public int popl(int listId, int index) {
        return 0;
    }

    /**
     * Returns an int 0, whereas getitemn returns a double 0.0.
     */
    public int popn(int listId, int index) {
        return 0;
    }

    /**
     * Nothing is printed; label and indent are not read.
     */
    public void putlist(int listId, String label, int indent) {
    }

    /**
     * Returns 0 and writes nothing to the destination.
     */
    public int savelist(String type, String destination, int listId, int attrListId, String description) {
        return 0;
    }

    /**
     * Returns 0 for any value, occurrence, start index or case option.
     */
    public int searchc(int listId, String value, int occurrence, int startIndex, String ignoreCase, String prefix) {
        return 0;
    }

    public int searchl(int listId, int sublistId, int occurrence, int startIndex) {
        return 0;
    }

    public int searchn(int listId, int value, int occurrence, int startIndex) {
        return 0;
    }

    public int setlattr(int listId, String attributes, int index) {
        return 0;
    }

    /**
     * Returns 0 and stores nothing, so getnitemc with the same name still returns null.
     */
    public int setnitemc(int listId, String value, String itemName, int occurrence, int startIndex, String forceUp) {
        return 0;
    }

    public int setniteml(int listId, int sublistId, String itemName, int occurrence, int startIndex, String forceUp) {
        return 0;
    }

    public int setnitemn(int listId, int value, String itemName, int occurrence, int startIndex, String forceUp) {
        return 0;
    }

    /**
     * No reordering occurs, and start and end are not range-checked, so any pair, even start
     * greater than end, is accepted.
     */
    public void sortlist(int listId, String options, int start, int end) {
    }

    /**
     * Returns null, not an empty HListInterface.
     */
    public HListInterface getListContents(int listId) {
        return null;
    }

    /**
     * Returns null and creates no directory.
     */
    public String dcreate(String dirName, String parentDir) {
        return null;
    }

    public int fappend(int fileId, String carriageControl) {
        return 0;
    }

    public int fcol(int fileId) {
        return 0;
    }

    public int fdelete(String fileref) {
        return 0;
    }

    public int fileref(String fileref) {
        return 0;
    }

    public String finfo(int fileId, String infoItem) {
        return null;
    }

    public int fnote(int fileId) {
        return 0;
    }

    public String foptname(int fileId, int optNum) {
        return null;
    }

    public int foptnum(int fileId) {
        return 0;
    }

    public int fpoint(int fileId, int noteId) {
        return 0;
    }

    public int fpos(int fileId, int column) {
        return 0;
    }

    /**
     * The length is not compared with the value's length; any pair returns 0.
     */
    public int fput(int fileId, String value, int length) {
        return 0;
    }

    public int frewind(int fileId) {
        return 0;
    }

    public int frlen(int fileId) {
        return 0;
    }

    public int fsep(int fileId, String delimiter) {
        return 0;
    }

    /**
     * Nothing is written, so a later fread or fget sees no new record.
     */
    public int fwrite(int fileId, String carriageControl) {
        return 0;
    }

    public String pathname(String fileref) {
        return null;
    }

    public int createScl(String classEntry, String sclEntry, String description, int options) {
        return 0;
    }

    /**
     * sysmsg returns null and sysrc 0 after any earlier call, because no call records a status.
     */
    public String sysmsg() {
        return null;
    }

    public int sysrc() {
        return 0;
    }

    public int informat(String informat, String type) {
        return 0;
    }

    public String inputc(String value, String informat) {
        return null;
    }

    /**
     * Returns 0 for any text: inputn("12", anyInformat) gives 0, not 12.
     */
    public int inputn(String value, String informat) {
        return 0;
    }

    public String putc(String value, String format) {
        return null;
    }

    /**
     * Returns null for any value and format.
     */
    public String putn(int value, String format) {
        return null;
    }

    /**
     * The list passed in is not filled with any description.
     */
    public int describe(String tableName, int listId, String options) {
        return 0;
    }

    public int sasname(String name) {
        return 0;
    }

    /**
     * From here the SclfuncsV2Interface methods follow, with the same fixed results as in
     * _rprxRemoteDesignTimeSclfuncsV2.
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

    public int catname(String catref, String action, String catalogs, HListInterface list) {
        return 0;
    }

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

    public int mopen(int dirId, String member, char openMode, int recordLength, char recordFormat) {
        return 0;
    }

    public String symget(String macroVar) {
        return null;
    }

    public double symgetn(String macroVar) {
        return 0.0D;
    }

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

    public void optsetc(String option, String value) {
    }

    public void optsetn(String option, String value) {
    }

    /**
     * From here the SclfuncsInterface methods follow, with the same fixed results as in
     * _rprxRemoteDesignTimeSclfuncs, though that interface is not named in this class's implements
     * clause.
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
     * Value comes before the item number, the reverse of setiteml's order.
     */
    public void setitemc(int listId, String value, int itemNum) {
    }

    public void setitemn(int listId, double value, int itemNum) {
    }

    /**
     * Returns null for any args list, so the result must be null-checked.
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
