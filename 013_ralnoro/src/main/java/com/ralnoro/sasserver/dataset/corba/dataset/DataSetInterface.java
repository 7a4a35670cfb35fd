/*
 * Declares the client-side view of a remote data set object, which callers reach through a CORBA
 * object reference from DataSetInterfaceHelper.narrow or read. Paired no-argument and one-argument
 * methods read and write a named attribute. The SAS_ methods are remote operations whose counts,
 * row numbers and column numbers travel as double.
 */
package com.ralnoro.sasserver.dataset.corba.dataset;

/**
 * Only the methods listed here are declared: DataSetInterfaceOperations repeats them, but this
 * interface does not extend it.
 */
public interface DataSetInterface extends org.omg.CORBA.Object {
    /**
     * description has no one-argument overload, so it is read-only through this interface.
     */
    String description();

    byte[] cacheList();

    void cacheList(byte[] value);

    double currow();

    void currow(double value);

    org.omg.CORBA.Object dataId();

    void dataId(org.omg.CORBA.Object value);

    byte[] dispColLst();

    void dispColLst(byte[] value);

    String dsName();

    void dsName(String value);

    String pmode();

    void pmode(String value);

    double SAS_ADDROW(byte[] rowData, byte[] mask);

    double SAS_CLOSE();

    void SAS_COMMITROW();

    double SAS_COUNTROWS(double rowNum);

    double SAS_DELETEROW(double rowNum);

    byte[] SAS_FINFO();

    byte[] SAS_FOPEN(String fileName, String options);

    byte[] SAS_FORMATVALUES(String formatList, byte[] dataValues);

    byte[] SAS_GETCOLUMNATTRIBUTES(double columnNum);

    double SAS_GETCOLUMNCOUNT();

    byte[] SAS_GETFORMATTEDROWS(double rowNum, double columnNum);

    byte[] SAS_GETMEMBERS();

    byte[] SAS_GETPARTIALFORMATTEDROWS(double rowNum, double columnNum);

    byte[] SAS_GETPARTIALROWS(double rowNum, double columnNum);

    double SAS_GETROWCOUNT();

    byte[] SAS_GETROWS(double rowNum, double columnNum);

    double SAS_SETDATASET(String dataSetLibref, String dataSetName);

    void SAS_SETDISPLAYEDCOLUMNS(byte[] dataValues);

    double SAS_SETENTRY(String entryName);

    double SAS_SETFORMATTEDROW(double rowNum, byte[] dataValues, byte[] updateFlags);

    double SAS_SETROW(double rowNum, byte[] dataValues, byte[] updateFlags);

    double SAS_SETSOURCE(String sourceString);

    void SAS_SETWHERE(byte[] where);

    void SAS_term();
}
