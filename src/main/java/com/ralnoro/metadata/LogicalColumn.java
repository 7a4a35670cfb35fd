/*
 * Declares the deprecated LogicalColumn contract, a Feature with String attributes SASFormat,
 * SASInformat and ColumnName and int attributes ColumnLength and ColumnType. It has no
 * associations of its own, so none of its methods declares MdException. Each attribute has a value
 * getter, a state getter, setters with and without state, and a setXState. The String attributes
 * add a max length, and the int attributes add setters that take the value as text.
 */
package com.ralnoro.metadata;

/**
 * The LogicalColumn interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.LogicalColumnImpl.
 */
@Deprecated
public interface LogicalColumn extends Feature {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getSASFormat();

    public int getSASFormatState();

    public int getSASFormatMaxLength();

    public String getSASInformat();

    public int getSASInformatState();

    public int getSASInformatMaxLength();

    /**
     * ColumnLength and ColumnType have no max length because they are ints. Their String setters
     * accept the value as text, as ConnectionImpl.setAttrs does for its int IsHidden.
     */
    public int getColumnLength();

    public int getColumnLengthState();

    public int getColumnType();

    public int getColumnTypeState();

    public String getColumnName();

    public int getColumnNameState();

    public int getColumnNameMaxLength();

    public void setSASFormat(String inSASFormat);

    public void setSASFormat(String inSASFormat, int state);

    public void setSASFormatState(int state);

    public void setSASInformat(String inSASInformat);

    public void setSASInformat(String inSASInformat, int state);

    public void setSASInformatState(int state);

    public void setColumnLength(int inColumnLength);

    public void setColumnLength(int inColumnLength, int state);

    public void setColumnLength(String inColumnLength);

    public void setColumnLength(String inColumnLength, int state);

    public void setColumnLengthState(int state);

    public void setColumnType(int inColumnType);

    public void setColumnType(int inColumnType, int state);

    public void setColumnType(String inColumnType);

    public void setColumnType(String inColumnType, int state);

    public void setColumnTypeState(int state);

    public void setColumnName(String inColumnName);

    public void setColumnName(String inColumnName, int state);

    public void setColumnNameState(int state);
}
