package com.ralnoro.spedo;

/**
 * This interface combines all methods that must be implemented by a
 * rowset with the ability to open a rowset.
 * <B> NOTE:</B> This interface is not recognized by %SPEDO.
 */
public interface IOpenSpedoRowset {

/**
 * The isOpen method returns TRUE if the rowset is open. Otherwise, it returns FALSE.
 *
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> boolean returnedValue = spedoRowset.isOpen();
 * @return TRUE if the rowset is open. Otherwise, it returns FALSE.
 * @exception SpedoException 
 */

boolean isOpen() throws SpedoException;

/**
 * The open method opens the rowset.
 *
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> spedoRowset.open();
 *
 * @exception SpedoException 
 */

void open() throws SpedoException;

/**
 * The close method closes the table for input and output.
 *
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> spedoRowset.close();
 *
 * @exception SpedoException
 */

void close() throws SpedoException;

/**
 * Sets the number of records to cache.
 *
 * @param rows Number of records to cache.
 * @exception SpedoException
 */
void setRecordCache(int rows) throws SpedoException;


/**
 * The setAccessMode method sets the type of access to the source of data whose values
 * must be specified as a value defined in the AccessMode
 * interface.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetIndex spedoRowset = (SpedoRowsetIndex) 
  	        connection_.createRowset("<Table-Name>", "<method-name>");
 * <DD> spedoRowset.setAccessMode(AccessMode.all);
 * <DD> spedoRowset.open();
 *
 * @exception SpedoException 
 */

void setAccessMode(int accessMode) throws SpedoException;


/**
 * The setOpenMode method specifies the shared mode value for this session.  Valid
 * shared mode values which must be set are shown below:
 * <DD>OpenMode.Exclusive
 * <DD>OpenMode.Share
 * <DD>OpenMode.AllowRead
 * <DD>OpenMode.AllowWrite
 * <DD>OpenMode,AllowReadWrite
 * </dl>
 * This must be done prior to opening the table for output.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetIndex spedoRowset = (SpedoRowsetIndex) connection.createRowset(table_name, "<method-name>");
 * <DD> spedoRowset.setOpenMode(OpenMode.Exclusive);
 * <DD> spedoRowset.open();
 * </dl>
 *
 * @exception SpedoException 
 */


void setOpenMode (int openMode) throws SpedoException;


/**
 * The setLockType method specifies whether file locking is done on a per table or per SAS session engine
 * basis. The valid values for this parameter are the following:
 *<dl>
 * <DD>LockMode.Table
 * <DD>LockMode.Engine
 * </dl>
 * This must be done prior to opening the table for output.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetIndex spedoRowset = (SpedoRowsetIndex) connection.createRowset("Table-Name", "<method-name>");
 * <DD> spedoRowset.setLockType(LockMode.TABLE);
 * <DD> spedoRowset.open();
 * </dl>
 *
 * @exception SpedoException 
 */


void setLockType (int locktype) throws SpedoException;


/**
 * The setUpdateMode method specifies whether an attempt is made to make a record updated
 * through a view visible to a different SAS session using the same view.  Valid
 * values are as follows:
 * <dl>
 * <DD> UpdateMode.Onmodify
 * <DD> UpdateMode.Onupdate
 * </dl>
 * These values are defined in UpdateMode interface.
 *
 *
 *<DT>Syntax:
 * <DD> SpedoRowsetIndex spedoRowset = (SpedoRowsetIndex) connection.createRowset("Table-Name", "<method-name>");
 * <DD> spedoRowset.setUpdateMode(UpdateMode.ONMODIFY);
 * <DD> spedoRowset.open();
 * </dl>
 *
 * @exception SpedoException 
 */

void setUpdateMode (int updateMode) throws SpedoException;


/**
 * The getBOF method returns TRUE if you beyond the record found at the beginning of the table,
 * otherwise it returns FALSE. 
 *
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset= (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> boolean returnedValue = spedoRowset.getBOF();
 *
 * @return TRUE if you are beyond beginning of the table.
 * @exception SpedoException 
 */
boolean getBOF ( ) throws SpedoException;

/**
 * The getEOF method returns TRUE if you beyond the last record of the table,
 * otherwise it returns FALSE. 
 *
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> boolean returnedValue = spedoRowset.getEOF();
 *
 * @return TRUE if you are beyond end of the table.
 * @exception SpedoException
 */
boolean getEOF ( ) throws SpedoException;

/**
 * The getRecordCache method returns an integer value containing the number of records cached.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetIndex spedoRowset = (SpedoRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> int returnedValue = spedoRowset.getRecordCache();
 *
 * @return number of records cached.
 * @exception SpedoException 
 */
int getRecordCache ( ) throws SpedoException;

/**
 * The getTableName method returns the string table specification associated with this RowsetIndex object.
 *<dl>
 * <DT>Syntax:
 * <DD> SpedoRowsetIndex spedoRowset = (SpedoRowsetIndex) connection.createRowset(Table-Name, "<method-name>");
 * <DD> String returnedValue = spedoRowset.getTableName( );
 *</dl>
 *
 * @return the table name associated with this object.
 * @exception SpedoException 
 */
String getTableName ( ) throws SpedoException;

/**
 * This method returns the ISpedoDSO object associated with this Rowset.
 * @return ISpedoDSO
 * @exception SpedoException
 */
ISpedoDSO getDSO() throws SpedoException;

/**
 * The AccessMode method returns the type
 * of access to the source of data.
 * 
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> int returnedValue = spedoRowset.getAccessMode();
 *
 * values for this method are as follows:
 * <DD> random - Random access (the default)
 * <DD> sequential, seqrec - Sequential
 * <DD> all - All (Random and Sequential)
 * 
 * @exception SpedoException
 */

 
int getAccessMode() throws SpedoException;

/**
 * The getOpenMode method returns the shared mode value for this session.  Valid
 * shared mode values are as follows:
 *<dl>
 * <DD> exclusive - Exclusive access
 * <DD> share - Share Access
 * <DD> allowread - read only
 * <DD> allowwrite - Allows Write Access
 * <DD> allowreadwrite - Allows Read/Write Access
 *</dl>
 *
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> int returnedValue = spedoRowset.getOpenMode();
 * 
 * @exception SpedoException
 */

int getOpenMode() throws SpedoException;

/**
 * The getLockType method returns whether file locking is done on a per table or per SAS session engine
 * basis. The valid values for this parameter are the following:
 *<dl>
 * <DD> table
 * <DD> engine
 *</dl>
 *
 *<DT> Syntax 
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset(Table-Name, "methodName");
 * <DD> int returnedValue = spedoRowset.getLockType();
 * 
 * @exception SpedoException
 */

int getLockType() throws SpedoException;

/**
 * The getUpdateMode method returns whether an attempt is made to make a record updated
 * through a view visible to a different SAS session using the same view.  Valid
 * values are as follows:
 * <dl>
 * <DD> 0 - incremental update
 * <DD> 1 - immediate update
 * <DD> </dl>
 * these values are defined in UpdateMode interface.
 *
 * <DT>Syntax:
 * <DD IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> int returnedValue = spedoRowset.getUpdateMode();
 *
 * @exception SpedoException
 */

int getUpdateMode() throws SpedoException;

/**
 * sets the password for this Rowset.
 *
 * @param password The password for the Rowset.
 * @exception SpedoException
 */
void setPassword(String password) throws SpedoException;

/**
 * returns the password for this rowset if it was passed.
 *
 * @return a password - or null if no password was submitted.
 * @exception SpedoException
 */
String getPassword() throws SpedoException;
};
