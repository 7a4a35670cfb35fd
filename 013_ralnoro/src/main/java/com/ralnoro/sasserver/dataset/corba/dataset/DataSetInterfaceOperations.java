/*
 * Lists the same attribute accessors and SAS_ operations as DataSetInterface, but does not extend
 * org.omg.CORBA.Object, so a plain Java class can implement it. A no-argument method reads an
 * attribute, and the one-argument overload of the same name writes it. description has no writer.
 */
package com.ralnoro.sasserver.dataset.corba.dataset;

public interface DataSetInterfaceOperations {
    String description();

    byte[] cacheList();

    void cacheList(byte[] newCacheList);

    double currow();

    void currow(double newCurrow);

    org.omg.CORBA.Object dataId();

    void dataId(org.omg.CORBA.Object newDataId);

    byte[] dispColLst();

    void dispColLst(byte[] newDispColLst);

    String dsName();

    void dsName(String newDsName);

    String pmode();

    void pmode(String newPmode);

    double SAS_ADDROW(byte[] rowData, byte[] mask);

    double SAS_CLOSE();

    void SAS_COMMITROW();

    double SAS_COUNTROWS(double row);

    double SAS_DELETEROW(double row);

    byte[] SAS_FINFO();

    byte[] SAS_FOPEN(String source, String mode);

    byte[] SAS_FORMATVALUES(String formats, byte[] values);

    byte[] SAS_GETCOLUMNATTRIBUTES(double column);

    double SAS_GETCOLUMNCOUNT();

    byte[] SAS_GETFORMATTEDROWS(double row, double column);

    byte[] SAS_GETMEMBERS();

    /**
     * Here and in SAS_GETPARTIALROWS and SAS_GETROWS, the second parameter is named numRows, but
     * DataSetInterface names it columnNum; callers depend only on its position.
     */
    byte[] SAS_GETPARTIALFORMATTEDROWS(double row, double numRows);

    byte[] SAS_GETPARTIALROWS(double row, double numRows);

    double SAS_GETROWCOUNT();

    byte[] SAS_GETROWS(double row, double numRows);

    double SAS_SETDATASET(String library, String name);

    void SAS_SETDISPLAYEDCOLUMNS(byte[] columns);

    double SAS_SETENTRY(String entry);

    double SAS_SETFORMATTEDROW(double row, byte[] rowData, byte[] colsToUpdate);

    double SAS_SETROW(double row, byte[] values, byte[] columns);

    double SAS_SETSOURCE(String source);

    void SAS_SETWHERE(byte[] where);

    void SAS_term();
}
