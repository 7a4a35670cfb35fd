package com.ralnoro.models.datasources;

/**
 * A column of a data source: its name, label, type and the data source
 * it belongs to.
 */
public interface DataSourceColumnInterface extends Cloneable
{
    /**
     * @return the name of the column
     */
    public String getColumnName();

    /**
     * @return the label of the column (its name when it has no label)
     */
    public String getColumnLabel();

    /**
     * @return the type of the column's values
     */
    public long getColumnType();

    /**
     * @return the data source the column belongs to
     */
    public DataSourceInterface getDataSource();

    /**
     * @return a copy of the column
     * @throws CloneNotSupportedException if the column cannot be copied
     */
    public Object clone() throws CloneNotSupportedException;
}
