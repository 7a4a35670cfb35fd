/*
 * Adds existence and catalog checks, directory access, macro-variable get and put, object loading
 * and option get and set calls to SclfuncsInterface, and inherits its contextClassPath. The
 * directory calls are tied together by an int: dopen returns one, and dclose, dinfo, dnum,
 * doptname, doptnum and dread take it as di.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;

public interface SclfuncsV2Interface extends SclfuncsInterface {

    int exist(String str1, String str2);
    int fileexist(String string);
    int fexist(String string);
    String getEntryDescription(String str1);
    int cexist(String str1);
    int cupdatable(String entry);
    int catname(String libref, String name, String type, HListInterface list);

    int search(String name);
    String searchPath(String str1, boolean multiSearch);

    int system(String string);

    int dclose(int di);
    String dinfo(int di, String name);
    int dnum(int di);
    int dopen(String string);
    String doptname(int di, int num);
    int doptnum(int di);
    String dread(int di, int num);

    int mopen(int oid, String filename, char ar, int recl, char rt);

    String symget(String name);
    double symgetn(String name);
    void  symput(String name, String value);
    void  symputn(String name, double value);

    int instance(int classId, int oid);
    int loadclass(String catalogEntry);
    int loadres(String entryId);

    String comamid(String avNameStr);

    // option functions
    String optgetc (String name);
    double optgetn (String name);
    void optsetc (String name, String value);
    /**
     * value is a String here, whereas symputn takes its numeric value as a double.
     */
    void optsetn (String name, String value);
}
