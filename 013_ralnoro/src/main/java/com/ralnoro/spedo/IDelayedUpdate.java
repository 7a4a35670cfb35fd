package com.ralnoro.spedo;

/**
 * This interface declares methods that must be implemented by a
 * JDBC rowset with the ability to do delayed update.
 * <B> NOTE:</B> This interface is not recognized by %SPEDO.
 */
public interface IDelayedUpdate {

/**
 * This method updates the values in the buffer.
 *<DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> spedoRowset.applyUpdates();
 *
 * @exception SpedoException
 */
void applyUpdates() throws SpedoException;

/**
 * This method clears the values in the buffer.
 *<DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> spedoRowset.cancelUpdates();
 * @exception SpedoException
 */
void cancelUpdates() throws SpedoException;

};
