package com.ralnoro.sasserver.imdb;

/**
 * What IMDBTableDelegate keeps of one column of a query result: the data set and variable the
 * column comes from, and its NAME and TYPE once the server has been asked for them (null until then).
 */
class IMDBColumn
{
    /**
     * Boxed, so a column can hold no data set or variable id at all.
     */
    Integer dataSetID;
    Integer variableID;
    /**
     * Null until the server has answered for this column.
     */
    String  columnName;
    String  columnType;
}
