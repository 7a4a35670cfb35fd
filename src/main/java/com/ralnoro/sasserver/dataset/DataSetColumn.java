package com.ralnoro.sasserver.dataset;

import com.ralnoro.collection.hlist.HListInterface;

/**
 * What a data set model knows of one column, as the server describes it (DataSetDelegate reads
 * TABLE, NAME, LABEL, TYPE, FORMAT, INFORMAT and LENGTH of each column, and keeps the whole
 * description as its style list).
 */
public class DataSetColumn implements java.io.Serializable
{
    /** Column types. */
    public static final int NUMERIC = 1;
    public static final int CHARACTER = 2;

    private String table;
    private String name;
    private String label;
    /**
     * A column whose TYPE is never set reads as NUMERIC, not as 0 or CHARACTER.
     */
    private int type = NUMERIC;
    private String format;
    private String informat;
    /**
     * Stays 0 until setLength is called.
     */
    private int length;
    /**
     * Transient, so a deserialized column has a null style list even though every other field
     * survives serialization.
     */
    private transient HListInterface styleList;

    public String getTable() { return table; }
    public void setTable(String table) { this.table = table; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }

    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }

    public String getInformat() { return informat; }
    public void setInformat(String informat) { this.informat = informat; }

    public int getLength() { return length; }
    public void setLength(int length) { this.length = length; }

    public HListInterface getStyleList() { return styleList; }
    public void setStyleList(HListInterface styleList) { this.styleList = styleList; }
}
