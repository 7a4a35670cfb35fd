package com.ralnoro.spedo;

/**
 * This interface declares methods that must be implemented by a
 * JDBC rowset with the ability to return a bookmark.
 * <B> NOTE:</B> This interface is not recognized by %SPEDO.
 */

public interface IBookmark {

/**
 * getBookmark method implements a unique identifier (bookmark) for 
 * a row of data.
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> Bookmark bookmark = rowsetInterface.getBookmark();
 * @return identifier for retrieved data row.
 * @exception SpedoException
 */
IBookmark getBookmark() throws SpedoException;
};
