package com.ralnoro.solutions.cdc;

/**
 * Makes the data objects of one cached table.
 */
public interface DataFactoryInterface {

    /** The table whose rows the factory's objects hold. */
    String getTableName();
}
