package com.ralnoro.models.datasources;

/**
 * A source of data (a table, a cube, an information map, ...): the kind of
 * source, given as a single-bit type value, and where it is found.
 */
public interface DataSourceInterface extends Cloneable
{
    /**
     * @return the kind of data source: one of the single-bit values 1, 2, 4, 8,
     *         16 or 32, or -1 when not known
     */
    public long getDataSourceType();

    /**
     * @return where the data source is found (its path or name)
     */
    public String getDataSourceLocation();

    /**
     * @return a copy of the data source
     * @throws CloneNotSupportedException if the data source cannot be copied
     */
    public Object clone() throws CloneNotSupportedException;
}
