/*
 * Declares data set, external file, list, object and code submission functions as Java methods on
 * top of ComponentInterface. Calls within a family are linked by int values: open and dsid return
 * an int that the data set calls take as dsid or ds, fopen returns one that the file calls take as
 * fRid, and makelist returns one that the list calls take as la.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;

/**
 * Interface for SCL direct access functions.
 *
 */
public interface SclfuncsInterface extends ComponentInterface {
    /**
     * Interface fields are implicitly public static final. SclfuncsV3Interface declares a field of
     * the same name that hides this one, so the value read depends on which interface the
     * reference names.
     */
    final String contextClassPath = "SASHELP.RSASMOD.SCLFUNCS.CLASS";

    String attrc(int dsid, String attr);
    int attrn(int dsid, String attr);
    int close(int dsid);
    int dsid(String dataset, String how);
    String dsname(int ds);
    int fetch(int ds);
    int fetchobs(int dsid, int obs);
    String getvarc(int dsid, int varnum);
    double getvarn(int dsid, int varnum);
    int open(String dataset, String mode);
    void putvarc(int dsid, int varnum, String value);
    int varlen(int dsid, int varnum);
    String varname(int dsid, int varnum);
    int varnum(int dsid, String varname);
    String vartype(int dsid, int varnum);
    void submit(String code);
    int fclose(int fRid);
    String fget(int fRid);
    int filename(String fileref, String pathStr);
    int fopen(String fileref, String rwo);
    int fread(int fRid);
    HListInterface frlist(int fRid);
    double date();
    double time();
    int getiteml(int la, int event);
    String getitemc(int la, int event);
    double getitemn(int la, int event);
    String itemtype(int la, int entryNum);
    int listlen(int la);
    int makelist();
    void setiteml(int la, int item, int value);
    void setitemc(int la, String item, int value);
    void setitemn(int la, double item, int value);
    HListInterface apply(int la, String objName, HListInterface list);
    int applyint(int la, String objName, int resultType);
    int newObj(String type);

}
