/*
 * Widens SclfuncsV2Interface with data set navigation and metadata, integrity constraints and
 * indexes, list manipulation, external-file functions, and formatting and catalog entry calls. It
 * redeclares contextClassPath, so code that names this type gets the V3 path while
 * SclfuncsInterface.contextClassPath keeps the base one. Each method declared here has a
 * like-named int array in SclfuncsInterfaceSCLClassInfo whose length equals the method's parameter
 * count; for example, iccreate's seven parameters match seven entries. Changing a signature here
 * without resizing that array leaves the two out of step.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;

public interface SclfuncsV3Interface extends SclfuncsV2Interface {
    /**
     * A String literal constant is a compile-time constant, so classes that read it get the value
     * copied in when they compile. Changing it here reaches them only after they are recompiled.
     */
    final String contextClassPath = "SASHELP.RSASMOD.SCLFUNCSV3.CLASS";

    int append(int dsid, String opts);
    int curobs(int dsid);
    int delobs(int dsid);
    int dropnote(int dsid1, int dsid2);
    String getvarf(int dsid, int varNum);
    String ivarlist(int dsid, String type);
    /**
     * The seven parameters are passed positionally in the order ds, message, andor, column, limit,
     * column2, limit2, so swapping the two column and limit pairs changes the call.
     */
    int iccreate(int ds, String message, String andor,
                     String column, String limit, String column2,
                     String limit2);
    int icdelete(int dsid, String message);
    HListInterface icdescribe(int dsid);

    int icreate(int dsid, String name, String type, String description);
    String ictype(int dsid, String name);
    String icvalue(int dsid, String name);
    int idelete(int dsid, String name);

    int initrow(int dsid);
    String ioption(int dsid, String key);
    String isindex(int dsid, String name);
    int keycount(int dsid);
    int libname(String libref, String engine, String path, String options);
    int libref(String string);
    int locatec(int dsid, int section, String var, String op, String val);
    int locaten(int dsid, int section, int var, String op, String val);
    int lock(String oid, String string);
    int modvar(int ds, String var, String invar, String outvar,
                      String fmt, String len);
    /**
     * newTable returns nothing, so a caller gets no status back from it, unlike most data set
     * calls here, which return an int.
     */
    void newTable(String mem, String input, int NobsTrueFlag);
    int newVar(int Nds, String name, String charNum, int len,
                      String fmt, String outvar, String invar);
    int note(int dsid);
    int point(int ds, int obs);
    /**
     * The value parameter is an int here, while getvarn in SclfuncsInterface returns a double.
     */
    void  putvarn(int dsid, int varnum, int value);
    int rewind(int dsid);
    int setkey(int dsid, String key, String field, String op, int flag);
    int unlock(int dsid);
    int update(int dsid);
    String varfmt(int dsid, int varnum);
    String varinfmt(int dsid, int varnum);
    String varlabel(int dsid, int varnum);
    /**
     * varlevel is the only method in this interface that returns a Java array. icdescribe and
     * getListContents return an HListInterface instead.
     */
    String[] varlevel(int dsid, String string);

    int varstat(int dsid, String var, String stat);
    int where(int dsid, String Key);

    // list functions
    int clearList(int listID, String direction);
    int compareList(int sourceListID, int compareListID, String op);
    int copyList(int sourceListID, String type, int NDdataSetID);
    int delnitem (int listID, String listOp,int keepFlag, int itemsToDelete, String algo);

    void delitem(int listID, int listNum);
    int dellist(int baseID, String opts);
    int envlist (String printValueFlag);
    int fillist(String fref, String listName , int overwriteFlag, int keepFlag);
    String getlattr(int listId, int listNum);
    String getnitemc(int listId, String entryKey, int listNum, int listSize, String searchOptions, String itemName);
    /**
     * searchOptions is an int here and in getniteml, but a String in getnitemc above.
     */
    int getnitemn(int               listId, String          entryKey,int            listNum,
                         int               listSize,
                         int               searchOptions,
                         String  itemName);
    int getniteml(int               listId, String          entryKey,int            listNum,
                         int               listSize,
                         int               searchOptions,
                         String  itemName);
    int hasattr(int listId, String listNum, int attr);
    void insertc (int listId, String name, int loc, String item);
    void insertl (int listId, int listNum, int loc, String item);
    void insertn (int listId, int listNum, int loc, String item);
    int lvarlevel(int listId, String listNum, int listlevel);
    String nameitem(int listId, int listOrLevelNum);
    String  renameitem(int   listId, int             ItemNum,
                              String            name);
    int nameditem(int  listId,String listnum,
                         int          looklevel,
                         int          noMatchFlag,
                         String       namePattern);
    String popc(int listId, int listNum);
    int popl (int listId,
                    int          listNum);
    int popn(int                listId, int           listNum);
    /**
     * putlist, delitem, insertc, insertl, insertn and sortlist return void, so none of them
     * reports a status.
     */
    void putlist(int                listID,String type, int             NDdataSetID);
    int savelist(String name, String repl, int number, int r16,              String allflag);
    int searchc(int listid, String search, int i, int startIndex , String options, String pType);
    int searchl(int listid, int search, int i, int startIndex);
    int searchn(int listid, int search, int i, int startIndex);
    int setlattr(int listid, String s, int i);
    int setnitemc(int listid, String s, String s1, int i,  int i1, String flag);
    int setniteml(int listid, int pType, String  s1, int i, int startIndex , String flag);

    int setnitemn(int listid, int pType, String s1, int i, int startIndex , String flag);
    void sortlist(int listid, String pType, int flag, int i);
    HListInterface getListContents(int listid);
    // file functions
    String dcreate(String name, String home);
    int fappend(int fid, String s1);
    int fcol(int fid);
    int fdelete(String  name);
    int fileref(String fnameOrref);
    String finfo(int i,              String   name);
    int fnote(int dsid);
    String foptname(int i,int h);
    int foptnum(int dsid);
    int fpoint(int dsid, int l);
    int fpos(int dsid, int i);
    int fput(int dsid, String s, int flag);
    int frewind(int dsid);
    int frlen(int dsid);
    int fsep(int dsid, String s);
    int fwrite(int dsid, String refList);
    String pathname(String refList);
    int createScl(String name, String type,
                         String dateOrAno,
                         int desc);
    /**
     * sysmsg and sysrc take no arguments, which is why their parameter arrays in
     * SclfuncsInterfaceSCLClassInfo are empty.
     */
    String sysmsg();
    int sysrc();
    int     format(String name,  String opt);
    int     informat(String name,String changedType);
    String inputc(String  stringValue,String stringFormat);
    int             inputn(String  stringValue,String           informat);
    String putc(String  value,String putformat);
    /**
     * putn takes an int value, while putc takes a String, so each is bound to its own argument
     * type.
     */
    String putn(int     value,String  putFormat);
    int     copy(String  source,String target,String overwrite);
    /**
     * delete has four parameters and rename below has six; their arrays have four and six entries.
     */
    int     delete(String oid,              String           type,
                          String           NameOrEntry,
                          int              goodOrJustOk);
    int     describe(String  pathFlagQualifiedEntry,
                            int     createOrReplace,
                            String           value);
    void    put(String text);
    int     rename(String oid,
                          String type,
                          String oldName,
                          String newName,
                          int codeOrCurrentDesc,
                          String newDesc);
    /**
     * sasname is the last method, and its array is the last of the lower-case block, with one
     * entry.
     */
    int sasname(String  name);
}
