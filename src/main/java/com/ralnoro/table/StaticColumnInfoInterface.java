package com.ralnoro.table;

/**
 * Implemented by table models that describe their columns by named pieces of information, such
 * as the column NAME, its LABEL and the CLASS_NAME of its values. Columns are numbered from 1.
 */
public interface StaticColumnInfoInterface
{
    /** The column info holding the column name */
    public static final String NAME = "NAME";

    /** The column info holding the column label */
    public static final String LABEL = "LABEL";

    /** The column info holding the class name of the column values */
    public static final String CLASS_NAME = "CLASS_NAME";

    /**
     * @param col      the column, numbered from 1
     * @param infoName the name of the info, e.g. NAME, LABEL or CLASS_NAME
     * @return the info of the column
     * @throws TableException if the column or the info does not exist
     */
    public Object getColumnInfo(int col, String infoName) throws TableException;

    /**
     * @return the names of the column infos this model supplies
     * @throws TableException if they cannot be read
     */
    public String[] getColumnInfoNames() throws TableException;
}
