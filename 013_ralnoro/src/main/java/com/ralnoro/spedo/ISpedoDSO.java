package com.ralnoro.spedo;

import java.util.Properties;

/**
 * ISpedoDSO is the base interface that all JDBC SDOs must implement.
 * <B> NOTE:</B> This interface is not recognized by %SPEDO.
 */
public interface ISpedoDSO {
/**
 * Set the provider property.
 * 
 * @param anOOB_provider Provider to set.
 * @exception SpedoException
 */

void setProvider(String anOOB_provider) throws SpedoException;

/**
 * Retrieve the provider property.
 * 
 * @return Business object provider property.
 * @exception SpedoException
 */

String getProvider() throws SpedoException;

/**
 * Set the OOB property.
 * 
 * @param anOOB_spedoDSO SDO to set.
 * @exception SpedoException
 */
void setSpedoDSO(String anOOB_spedoDSO) throws SpedoException;

/**
 * Retrieve the SpedoDSO property.
 *
 * @return Business object SpedoDSO property.
 * @exception SpedoException
 */

String getSpedoDSO() throws SpedoException;

/**
 * Set the user property.
 *               
 * @param anOOB_user The user property.
 * @exception SpedoException
 */

void setUser (String anOOB_user) throws SpedoException;

/** 
 * Retrieve the user property.
 *
 * @return Business object user property.
 * @exception SpedoException
 */

String getUser () throws SpedoException;

/**   
 * Set the password for this DSO.
 *
 * @param anOOB_passwd The password property.
 * @exception SpedoException
 */

void setPassword (String anOOB_passwd) throws SpedoException;

/**     
 * Retrieve the password property for this DSO.
 *
 * @return Business object password property.
 * @exception SpedoException
 */

String getPassword () throws SpedoException;

/**
 * Set the server property.
 * 
 * @param anOOB_server_dns Server to set.
 * @exception SpedoException
 */

void setServer(String anOOB_server_dns) throws SpedoException;

/**
 * Retrieve the server property.
 *
 * @return Business object server property.
 * @exception SpedoException
 */
 
String getServer() throws SpedoException;

/**
 * Set the optionString property.
 *
 * @param anOOB_OptionString optionString to set.
 * @exception SpedoException
 */

void setOptionString(String anOOB_OptionString) throws SpedoException;

/**
 * Retrieve the optionString property.
 *
 * @return Business object optionString property.
 * @exception SpedoException
 */

String getOptionString () throws SpedoException;

/**
 * Set multiple properties for this dso.
 *
 * @param Count number of properties.
 * @param info Java Properties class instance containing properties
 * and their values.
 *
 * @exception SpedoException
 */
 
void setProperty (int Count, Properties info) throws SpedoException;

/**
 * Returns value of specified property.
 *
 * @param property_name Property to return.
 * @return Value of property specified.
 * @exception SpedoException
 * @throws SpedoException if error.
 */
 
String getProperty (String property_name) throws SpedoException;

/**
 * Supports %sd2ddl.
 *
 * @return ISpedoSchemaRowset The schemarowset for the Business
 * Framework object. The methods on that rowset can be used by the %sd2ddl
 * procedure.
 *
 * @exception SpedoException
 */
ISpedoSchemaRowset getDSOSchemaRowset() throws SpedoException;

/**
 * supportsTableCreation tells if the JDBC objects support creating new JDBC
 * tables for data stored in SAS tables managed by this DSO.
 * <B> NOTE:</B> Does not guarantee that the user who connects to this DSO can create new tables. They may not have the privilege to do so.
 *
 * @return true if a Business Framework Object in this DSO can create a new JDBC table for accessing data that is stored in a SAS data set.
 *
 * @exception SpedoException
 */
boolean supportsTableCreation() throws SpedoException;

/**
 * Instructs this Connection object to establish a connection to the provider.
 * The DSO must have already been specified, using the setSpedoDSO method, before calling this method.
 *
 * @exception SpedoException
 */
 
void connect() throws SpedoException;

/**
 * Instructs this connection object to establish a connection to the provider.
 * The DSO must have already been specified, using the setSpedoDSO method, before
 * calling this method.
 *
 * @param connection &quot;Connection&quot; object.
 * @exception SpedoException
 */
 
void connect(Object connection) throws SpedoException;

/**
 * Returns a run-time rowset containing a row describing each of the physical
 * tables in the data source.
 *
 * @exception SpedoException
 */
ISpedoSchemaRowset getTableRowset() throws SpedoException;

/**
 * This method returns an SpedoRowsetInterface object having the schema
 * of the given table.
 *
 * @param tablename The table for which the schema is desired.
 * @exception SpedoException
 */
ISpedoSchemaRowset getColumnRowset(String tablename) throws SpedoException;
/**
 * Same as getColumnRowset(tablename), but passes a password for the table so that a protected
 * table's schema can be read.
 */
ISpedoSchemaRowset getColumnRowset(String tablename, String password) throws SpedoException;

/**
 * Creates a rowset for data retrieval or update.
 *
 * @param tablename The table for which the rowset is desired.
 * @return An ISpedoRowset whose schema matches tablename.
 *
 * @exception SpedoException
 */ 
ISpedoRowset createRowset(String tablename, String password) throws SpedoException;

/**
 * createRowset Create a Rowset for this DSO.
 *
 * @param tableName Table for which the rowset is desired.
 * @return An ISpedoRowset whose schema matches tableName.
 * @exception SpedoException
 */
ISpedoRowset createRowset(String tableName, String password, String className) throws SpedoException;

/**
 * deleteTable to delete a table from the source.
 *
 * @param tablename The name of the table that is to be deleted.
 * @return True if operation successful, false if operation failed.
 * @throws SpedoException if error.
 */
boolean deleteTable(String tablename) throws SpedoException;

/**
 * getFormats method returns a Format object.  If a format is specified, the
 * ID is ignored.  If an ID is specified, a format string is not required.
 * The Format object contains the following:
 *<PRE>
 * format name, format ID, format width, and format precision.
 *</PRE>
 *
 * @param format_id
 * @return SpedoFormat object
 * @exception SpedoException
 */
Object getFormats(String format_name, int format_id) throws SpedoException;

/**
 * formatToId Converts a format string into a format ID.
 *
 * @param format_name Format string name.
 * @return format ID
 * @exception SpedoException
 *
 */
 
int formatToId(String format_name) throws SpedoException;

/**
 * idToFormat Converts a format ID into a format string name.
 *
 * @param format_id Format ID.
 * @return format string name
 * @exception SpedoException
 */
 
String idToFormat(int format_id) throws SpedoException;

};
