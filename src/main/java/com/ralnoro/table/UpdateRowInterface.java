package com.ralnoro.table;

/**
 * Implemented by table models whose rows can be changed in place.
 */
public interface UpdateRowInterface
{
    /**
     * @return true if the values of existing rows may be changed
     */
    public boolean isRowUpdateAllowed();
}
