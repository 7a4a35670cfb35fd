/*
 * Maps each error or warning condition of the rio driver to an SQLSTATE and an English message
 * pattern. MVASQLException and MVASQLWarning take a code plus values, remove any Throwable from
 * the values, and pass the rest to format; the text and getSQLState become the exception's reason
 * and state. Every state string here is one of the MVASQLState values, stored as a plain string.
 * The patterns are java.text.MessageFormat patterns, so an apostrophe in a new pattern would start
 * a quoted section and must be doubled to appear in the text.
 */
package com.ralnoro.rio;

import java.text.MessageFormat;

/**
 * The messages of the rio driver's {@link MVASQLException}s and {@link MVASQLWarning}s: each code
 * carries its SQLSTATE and its message text, a {@link MessageFormat} pattern whose arguments are
 * the values given with the exception.
 */
public enum MessageCode
{
   /**
    * Constants are grouped by a prefix before the underscore; only the constant itself is
    * referenced, and its name is never shown in the message.
    */
   General_invalidColumnValue("22018", "The column value is not valid."),
   MVAAnnotatedResultSet_invalidType("HY004", "The annotated result set does not support this data type."),
   /**
    * Uses placeholder {0}, filled with the first non-Throwable value given to the exception; with
    * no values the text keeps the literal "{0}".
    */
   MVAAnnotatedResultSet_noAnnotation("22023", "No annotation named {0} exists."),
   MVAAnnotatedResultSet_notUpdatableResultSetError("24000", "The annotated result set is not updatable."),
   MVAConnection_assignLibrefError("HY000", "The library reference could not be assigned."),
   MVAConnection_urlMustSpecifyServer("08001", "The connection URL must specify a server."),
   MVADatabaseMetaData_getSchemaError("HY000", "The schemas could not be read."),
   MVADatabaseMetaData_productVersionError("HY000", "The database product version could not be determined."),
   /**
    * Parameter {0} receives the value as a string, so an index of 1000 prints as "1000", not
    * "1,000" as MessageFormat would format an Integer.
    */
   MVAPreparedStatement_substituteParamError("22023", "Parameter {0} has not been set."),
   MVAResultSet_cannotConvertToFloat("22018", "The value cannot be converted to a float."),
   MVAResultSet_cannotConvertToInt("22018", "The value cannot be converted to an int."),
   MVAResultSet_cannotConvertToLong("22018", "The value cannot be converted to a long."),
   MVAResultSet_cannotConvertToShort("22018", "The value cannot be converted to a short."),
   MVAResultSet_deleteFailed("HY000", "The row could not be deleted."),
   MVAResultSet_deleteFailedBadBookmark("HY000", "The row could not be deleted: its bookmark is not valid."),
   MVAResultSet_deleteFailedRecordDeleted("HY000", "The row could not be deleted: the record has already been deleted."),
   MVAResultSet_deleteFailedRecordLocked("HY000", "The row could not be deleted: the record is locked."),
   MVAResultSet_deleteFailedServerError("HY000", "The row could not be deleted because of a server error."),
   MVAResultSet_insertFailedError("HY000", "The row could not be inserted."),
   MVAResultSet_insertServerError("HY000", "The row could not be inserted because of a server error."),
   MVAResultSet_invalidRowPosition("HY109", "The cursor is not positioned on a valid row."),
   MVAResultSet_lockRecordsFailed("HY000", "The records could not be locked."),
   MVAResultSet_lockRecordsFailedError("HY000", "An error occurred while locking the records."),
   MVAResultSet_notOpenError("24000", "The result set is not open."),
   MVAResultSet_readRecordsFailed("HY000", "The records could not be read."),
   MVAResultSet_recordBookmarkError("HY000", "The bookmark of the record is not valid."),
   MVAResultSet_recordDeletedError("HY000", "The record has been deleted."),
   MVAResultSet_recordLockedError("HY000", "The record is locked."),
   MVAResultSet_updateFailed("HY000", "The row could not be updated."),
   MVAResultSet_updateFailedBadBookmark("HY000", "The row could not be updated: its bookmark is not valid."),
   MVAResultSet_updateFailedRecordDeleted("HY000", "The row could not be updated: the record has been deleted."),
   MVAResultSet_updateFailedRecordLocked("HY000", "The row could not be updated: the record is locked."),
   MVAResultSet_updateFailedServerError("HY000", "The row could not be updated because of a server error."),
   MVAStatement_genericQueryError("HY000", "The query could not be run."),
   MVAStatement_invalidQuery("42000", "The query is not valid."),
   MVAStatement_malformedChangeMonthName("42000", "The MONTHNAME function is malformed."),
   MVAStatement_malformedConcatFunction("42000", "The CONCAT function is malformed."),
   MVAStatement_malformedDate("42000", "The date escape is malformed."),
   MVAStatement_malformedDayNameFunction("42000", "The DAYNAME function is malformed."),
   MVAStatement_malformedDayOfYearFunction("42000", "The DAYOFYEAR function is malformed."),
   MVAStatement_malformedEscape("42000", "The escape clause is malformed."),
   MVAStatement_malformedFunction("42000", "The function escape is malformed."),
   MVAStatement_malformedLeftFunction("42000", "The LEFT function is malformed."),
   MVAStatement_malformedOuterJoin("42000", "The outer join escape is malformed."),
   MVAStatement_malformedPowerFunction("42000", "The POWER function is malformed."),
   MVAStatement_malformedRepeatFunction("42000", "The REPEAT function is malformed."),
   MVAStatement_malformedRoundFunction("42000", "The ROUND function is malformed."),
   MVAStatement_malformedSpaceFunction("42000", "The SPACE function is malformed."),
   MVAStatement_malformedStatement("42000", "The statement is malformed."),
   MVAStatement_malformedTime("42000", "The time escape is malformed."),
   MVAStatement_malformedTimeStamp("42000", "The timestamp escape is malformed."),
   MVAStatement_nullArrayError("HY009", "The array of values must not be null."),
   MVAStatement_nullLibrefError("HY009", "The library reference must not be null."),
   MVAStatement_nullTableNameError("HY009", "The table name must not be null."),
   MVAStatement_undefinedFunction("42000", "The function is not defined."),
   /**
    * The column and row numbers are shown exactly as given by String.valueOf, with no locale
    * grouping or base shift.
    */
   Matrix_colError("22023", "Column {0} is out of range."),
   Matrix_rowError("22023", "Row {0} is out of range."),
   Matrix_typeError("HY004", "Column type {0} is not supported."),
   /**
    * Same text as MVAConnection_assignLibrefError but in class 01000, so it is a warning state and
    * not an error state.
    */
   RIOUtil_assignLibrefFail("01000", "The library reference could not be assigned."),
   RIOUtil_connectionFailure("08006", "The connection to the server failed."),
   RIOUtil_connectionUnableToEstablish("08001", "A connection to the server could not be established."),
   RIOUtil_corbaFail("08006", "The request to the server failed."),
   RIOUtil_countRecordsFail("HY000", "The records could not be counted."),
   RIOUtil_createTableFail("HY000", "The table could not be created."),
   RIOUtil_dataSetOpenFail("HY000", "The data set could not be opened."),
   RIOUtil_deleteTableFail("HY000", "The table could not be deleted."),
   RIOUtil_dropAttributesError("HY000", "The extended attributes could not be dropped."),
   RIOUtil_dropAttributesGeneric("HY000", "An error occurred while dropping the extended attributes."),
   RIOUtil_dropAttributesInterfaceError("0A000", "The server does not support dropping extended attributes."),
   RIOUtil_dropAttributesInvalidFlag("22023", "The flag for dropping the extended attributes is not valid."),
   RIOUtil_dropAttributesInvalidOpenMode("HY000", "The data set is not open in a mode that allows dropping extended attributes."),
   /**
    * The whole message is the first value. A null value gives an empty text, which
    * MVASQLWarning.text then replaces with the cause's message when a Throwable was passed.
    */
   RIOUtil_generalWarning("01000", "{0}"),
   RIOUtil_getAttributesError("HY000", "The extended attributes could not be read."),
   RIOUtil_getAttributesGeneric("HY000", "An error occurred while reading the extended attributes."),
   RIOUtil_getAttributesSearch("HY000", "The extended attributes could not be searched."),
   RIOUtil_getAttributesSearchFlags("22023", "The flags for searching the extended attributes are not valid."),
   RIOUtil_getColumnDefsFail("HY000", "The column definitions could not be read."),
   RIOUtil_invalidPassword("28000", "The password is not valid."),
   RIOUtil_openAttributesCorbaMemory("HY001", "The server ran out of memory while opening the extended attributes."),
   RIOUtil_openAttributesError("HY000", "The extended attributes could not be opened."),
   RIOUtil_openAttributesGeneric("HY000", "An error occurred while opening the extended attributes."),
   RIOUtil_openAttributesInterfaceError("0A000", "The server does not support extended attributes."),
   RIOUtil_openAttributesInvalidOpenMode("HY000", "The data set is not open in a mode that allows reading extended attributes."),
   RIOUtil_openAttributesNotSupported("0A000", "Extended attributes are not supported for this data set."),
   RIOUtil_releaseLibrefFail("HY000", "The library reference could not be released."),
   RIOUtil_schemaInvalid("3F000", "The schema is not valid."),
   RIOUtil_setAttributesColumnAttr("HY000", "The column attribute does not exist."),
   RIOUtil_setAttributesColumnDup("HY000", "The column attribute already exists."),
   RIOUtil_setAttributesError("HY000", "The extended attributes could not be set."),
   RIOUtil_setAttributesGeneric("HY000", "An error occurred while setting the extended attributes."),
   RIOUtil_setAttributesInvalidFlag("22023", "The flag for setting the extended attributes is not valid."),
   RIOUtil_setAttributesInvalidName("22023", "The extended attribute name is not valid."),
   RIOUtil_setAttributesInvalidOpenMode("HY000", "The data set is not open in a mode that allows setting extended attributes."),
   RIOUtil_setAttributesNoColName("22023", "A column name is needed for the extended attribute."),
   RIOUtil_setAttributesNoName("22023", "An extended attribute name is needed."),
   RIOUtil_setAttributesTableAttr("HY000", "The table attribute does not exist."),
   RIOUtil_setAttributesTableDup("HY000", "The table attribute already exists."),
   /**
    * The only RIOUtil_setAttributes code in warning class 01000; the other setAttributes codes are
    * in classes HY000 or 22023.
    */
   RIOUtil_setAttributesTruncation("01000", "The extended attribute value was truncated."),
   RIOUtil_tableNotFound("42S02", "The table was not found.");

   /**
    * Five-character SQLSTATE returned unchanged by getSQLState and given to the SQLException
    * constructor.
    */
   private final String m_sqlState;

   /**
    * MessageFormat pattern; its {n} placeholders are filled by format and left as they are when no
    * value is given.
    */
   private final String m_pattern;

   /**
    * Enum constructor; both values are fixed per constant and never change after class
    * initialisation.
    */
   private MessageCode(String sqlState, String pattern)
   {
      m_sqlState = sqlState;
      m_pattern = pattern;
   }

   /** @return the SQLSTATE reported with this message */
   public String getSQLState()
   {
      return m_sqlState;
   }

   /** @return the message pattern */
   public String getPattern()
   {
      return m_pattern;
   }

   /** @return the message text with args put in its placeholders */
   public String format(Object... args)
   {
      // With no values the pattern still goes through MessageFormat, so quoting in it is handled
      // the same way, and placeholders such as "{0}" stay in the text literally.
      if (args == null || args.length == 0)
         return MessageFormat.format(m_pattern, new Object[0]);
      // A new array is used so the caller's varargs array, which can be the value array built in
      // MVASQLWarning.text, is never changed.
      Object[] texts = new Object[args.length];
      // Each value becomes a string first: null turns into "" instead of MessageFormat's "null",
      // and numbers and dates are printed with toString instead of MessageFormat's locale
      // formatting. For example, 12345 gives "12345" and not "12,345".
      for (int i = 0; i < args.length; i++)
         texts[i] = args[i] == null ? "" : String.valueOf(args[i]);
      // Values beyond the highest placeholder are ignored. Placeholders beyond the number of
      // values stay literal, so a code with one placeholder and two values uses only the first
      // value.
      return MessageFormat.format(m_pattern, texts);
   }
}
