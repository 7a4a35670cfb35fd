package com.ralnoro.spedo;

/**
 * This interface declares methods used to interrogate the capabilities of a
 * JDBC rowset.
 * <B> NOTE:</B> This interface is not recognized by %SPEDO.
 */

public interface ISupports {

/**
 * supportsAddRow method returns true if the addRow() method is supported.
 *
 * <DT>Syntax: 
 * <DD>SpedoRowset.supportsAddRow();
 *
 * @return true if addRow() is supported.
 * @exception SpedoException
 */ 

boolean supportsAddRow() throws SpedoException;

/** 
 * supportsAddColumn method returns true if the addColumn() method
 * is supported.
 *
 * <DT>Syntax:
 * <DD> SpedoRowset.supportsAddColumn();
 *
 * @return true if addColumn() is supported.
 * @exception SpedoException 
 */

boolean supportsAddColumn() throws SpedoException;

/**
 * supportsDeleteRow  method returns true if the deleteRow() method is supported.
 *
 * <DT>Syntax:
 * <DD> SpedoRowset.supportsDeleteRow();
 *
 * @return true if deleteRow() is supported.
 * @exception SpedoException 
 */

boolean supportsDeleteRow() throws SpedoException;

/**
 * supportsDeleteColumn method returns true if the deleteColumn() method
 * is supported.
 *
 * <DT>Syntax:
 * <DD> SpedoRowset.supportsDeleteColumn();
 *
 * @return true if deleteColumn() is supported.
 * @exception SpedoException
 */

boolean supportsDeleteColumn() throws SpedoException;

/**
 * supportsUpdate method returns true if the setRow() method is supported.
 *
 * <DT>Syntax:
 * <DD> SpedoRowset.supportsUpdate();
 * @return true if setRow() is supported.
 * @exception SpedoException 
 */

boolean supportsUpdate() throws SpedoException;

/**
 * supportsDelayedUpdate method returns true if the applyUpdates() method is supported.
 *
 * <DT>Syntax:
 * <DD> SpedoRowset.supportsDelayedUpdate();
 * @return true if applyUpdates() is supported.
 * @exception SpedoException
 */

boolean supportsDelayedUpdate() throws SpedoException;

/**
 * supportsBookmark method return true if the getBookmark() method is supported.
 *
 * <DT>Syntax:
 * <DD> SpedoRowset.supportsBookmark();
 * @return true if getBookmark() is supported.
 * @exception SpedoException 
 */


boolean supportsBookmark() throws SpedoException;

/**
 * supportsCreateTable method returns true if the createTable() method is supported.
 * It must also be true for %SD2DDL.
 *
 * <DT>Syntax:
 * <DD> SpedoRowset.supportsCreateTable();
 * @return true if createTable() is supported.
 * @exception SpedoException 
 */

boolean supportsCreateTable() throws SpedoException;

};
