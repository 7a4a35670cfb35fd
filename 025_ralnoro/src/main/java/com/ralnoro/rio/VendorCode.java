/*
 * Holds two separate sets of int constants and a table of message file names. The VC_ codes run
 * from 1 to 73 with no gaps and are not linked to anything else here. The second set runs from
 * General_invalidColumnType = 0 up to DESC_SPN = 222, and each value is a position in
 * errorStrings, so errorStrings[MVAResultSet_nextError] is errorStrings[91],
 * "MVAResultSet.nextError.txt". Interface fields are implicitly public, static and final, so an
 * implementing class can use these names without qualifying them, and nothing can reassign them.
 * Lookups stay correct only while the index constants and the array keep the same order and stay
 * gapless.
 */
package com.ralnoro.rio;

/**
 * This interface manages all the constants used by
 * the rio error package.
 */

public interface VendorCode 
{

  /**
   * The VC_ family starts at 1, so 0 is not one of its values. These numbers overlap the index
   * family below: 1 is both VC_NOCONNECTION and General_methodNotSupported. A value is only
   * meaningful next to the family it came from, and a VC_ code must not be used to subscript
   * errorStrings.
   */
  static final int VC_NOCONNECTION = 1;
  static final int VC_CTORERROR = 2;
  static final int VC_NEXTERROR = 3;
  static final int VC_NOSUPMETHOD = 4;
  static final int VC_QUERYNOTSELECT = 5;
  static final int VC_UNKNOWNERROR = 6;
  static final int VC_RESULTSETERROR = 7;
  static final int VC_NOSTATEMENT = 8;
  /**
   * VC_ERRSELECTINUPDATE is 9 here, while the index constant with a matching name,
   * MVAStatement_noSelectInUpdateError, is 141. Similar names across the two families never share
   * a value.
   */
  static final int VC_ERRSELECTINUPDATE = 9;
  static final int VC_MAXFIELDSERR = 10;
  static final int VC_MAXROWSERR = 11;
  static final int VC_FETCHDIRERR = 12;
  static final int VC_FETCHSIZEERR = 13;
  /**
   * VC_MALSTATEMENT through VC_UNDEFFUNC (14 to 30) track the same kinds of statement-parse errors
   * as MVAStatement_malformedStatement through MVAStatement_malformedRoundFunction (157 to 173),
   * but in a different order. Here the round-function code is 26, before the day-name codes. In
   * the index family, round is last at 173, and undefinedFunction sits at 164 between
   * malformedFunction and malformedConcatFunction.
   */
  static final int VC_MALSTATEMENT = 14;
  static final int VC_MALTIME = 15;
  static final int VC_MALDATE = 16;
  static final int VC_MALTIMESTAMP = 17;
  static final int VC_MALOUTERJOIN = 18;
  static final int VC_MALESCAPE = 19;
  static final int VC_MALFUNC = 20;
  static final int VC_MALCONCATFUNC = 21;
  static final int VC_MALLEFTFUNC = 22;
  static final int VC_MALREPEATFUNC = 23;
  static final int VC_MALSPACEFUNC = 24;
  static final int VC_MALPOWERFUNC = 25;
  static final int VC_MALROUNDFUNC = 26;
  static final int VC_MALDAYNAMEFUNC = 27;
  static final int VC_MALDAYYEARFUNC = 28;
  static final int VC_MALCHANGEMNTHNAMEFUNC = 29;
  /**
   * VC_UNDEFFUNC (30) comes after every VC_MAL code. Its index counterpart,
   * MVAStatement_undefinedFunction, is 164, which sits inside the malformed run. Reordering one
   * family to match the other would change existing values.
   */
  static final int VC_UNDEFFUNC = 30;
  static final int VC_GETFAILED = 31;
  static final int VC_GETFAILEDNE = 32;
  /**
   * VC_MISSINGLDAPENTRY and VC_INVALIDLDAPENTRY (33 and 34) correspond by name to
   * LDAPDatabaseMetaData_missingLDAPEntryError and LDAPDatabaseMetaData_invalidLDAPEntryError,
   * which are 21 and 22. Each pair differs by 12.
   */
  static final int VC_MISSINGLDAPENTRY = 33;
  static final int VC_INVALIDLDAPENTRY = 34;
  static final int VC_AUTHUSERERRORNE = 35;
  static final int VC_NOWORKSPACE = 36;
  static final int VC_TRANSACTIONSNOSUP = 37;
  /**
   * VC_NOSERVERSPEC is 38 and VC_NULLDBMSCONNECTION is 40. Their name matches in the index family,
   * MVAConnection_urlMustSpecifyServer and MVAConnection_nullDbmsConnection, are 40 and 41. So the
   * value 40 means a null DBMS connection here but a server-specification message as an index.
   */
  static final int VC_NOSERVERSPEC = 38;
  static final int VC_INVALIDPORTSPEC = 39; 
  static final int VC_NULLDBMSCONNECTION = 40; 
  /**
   * VC_WINVALIDPNAME through VC_ASSLIBREFERR (41 to 47) run exactly two below
   * MVAConnection_invalidPnameWarning through MVAConnection_assignLibrefError (43 to 49). If a
   * code from this run were used as an index, it would quietly pick a neighbouring file. For
   * example, VC_WNOLIB is 44, and errorStrings[44] is "MVAConnection.noAccessMethodWarning.txt",
   * not the no-library warning.
   */
  static final int VC_WINVALIDPNAME = 41;
  static final int VC_WNOACCESSMETH = 42;
  static final int VC_WINVALIDLNAME = 43;
  static final int VC_WNOLIB = 44;
  static final int VC_WLNAMENOTASS = 45;
  static final int VC_WINVALIDENG = 46;
  static final int VC_ASSLIBREFERR = 47;
  /**
   * VC_TYPENOTSUP through VC_NOSUCHCOLUMN (48 to 56) cover type, index, null-parameter, conversion
   * and column-lookup failures. Their result-set counterparts in the index family start at 75, so
   * the two families are not interchangeable.
   */
  static final int VC_TYPENOTSUP = 48;
  static final int VC_INVALIDINDEX = 49;
  static final int VC_INVALIDTYPE= 50;
  static final int VC_UNKNOWNTYPE= 51;
  static final int VC_NULLPARMERR= 52;   
  static final int VC_CANNOTCONVERT = 53;      
  static final int VC_INVALIDROWPOS = 54;
  static final int VC_NUMFORMATERR = 55;  
  static final int VC_NOSUCHCOLUMN = 56;
  /**
   * VC_PREVERROR (57), VC_INVALIDROWNUM (58) and VC_TYPEFORWARDONLY (59) sit beside
   * MVAResultSet_previousError (92), MVAResultSet_invalidRowNumber (95) and
   * MVAResultSet_cantPerformForwardOnly (195). This is another case where the names line up but
   * the numbers do not.
   */
  static final int VC_PREVERROR = 57;
  static final int VC_INVALIDROWNUM = 58;
  static final int VC_TYPEFORWARDONLY = 59;
  static final int VC_RSNOTUPDATABLE = 60;
  static final int VC_INVALIDINPUT = 61;
  /**
   * VC_RECORDLOCKED through VC_READFAILED (62 to 68) describe record-level outcomes: locked, bad
   * bookmark, deleted, server error, bad data, lock failure and read failure. The index family
   * gives update and delete each their own copy of several of these, at 118 to 129.
   */
  static final int VC_RECORDLOCKED = 62;
  static final int VC_BOOKMARKCORRUPT = 63;
  static final int VC_RECORDDELETED = 64;
  static final int VC_SERVERERROR = 65;  
  static final int VC_BADDATA = 66;
  static final int VC_LOCKFAILED = 67;
  static final int VC_READFAILED = 68;
  /**
   * VC_NOSUPSTOREDPROCS, VC_NOSUPCATALOGS, VC_NOTABLENAME and VC_NOSUPFOREIGNKEYS (69 to 72) match
   * by name the metadata entries at 51, 54, 57 and 60.
   */
  static final int VC_NOSUPSTOREDPROCS = 69 ;
  static final int VC_NOSUPCATALOGS = 70;
  static final int VC_NOTABLENAME = 71;
  static final int VC_NOSUPFOREIGNKEYS = 72;
  /**
   * VC_INVALIDCOLVAL (73) is the highest VC_ code. A new code in this family takes 74 and needs no
   * entry in errorStrings, because nothing here ties VC_ values to array positions.
   */
  static final int VC_INVALIDCOLVAL = 73;

  /**
   * The index family starts here at 0, matching the first slot of errorStrings. Each value equals
   * the position of its file name, and each file name is the class-style prefix and member name
   * joined by a dot. For example, General_invalidColumnValue = 3 selects
   * "General.invalidColumnValue.txt". The groups below follow the array order, so a block's first
   * and last values show which slice of the array it owns.
   */
  static final int General_invalidColumnType = 0;
  static final int General_methodNotSupported = 1;
  static final int General_noConnectionError = 2;
  static final int General_invalidColumnValue = 3;
  static final int General_methodNotImplemented = 4;

  /**
   * The Column pair takes slots 5 and 6, directly after the five General entries (0 to 4).
   */
  static final int Column_setColumnNameError = 5;
  static final int Column_setMaxLengthError = 6;

  /**
   * Each LDAP result-set class owns two consecutive slots, a constructor error then a next error:
   * columns 7–8, schema 24–25, tables 26–27, table types 28–29. The LDAPDatabaseMetaData block of
   * fifteen (9 to 23) sits between the first pair and the rest.
   */
  static final int LDAPColumnsResultSet_constructorError = 7;
  static final int LDAPColumnsResultSet_nextError = 8;

  /**
   * LDAPDatabaseMetaData takes slots 9 to 23. authenticateUserError at 23 is the last of the
   * block, so anything added here would shift LDAPSchemaResultSet_constructorError and every later
   * value.
   */
  static final int LDAPDatabaseMetaData_constructorError = 9;
  static final int LDAPDatabaseMetaData_getTableTypesError = 10;
  static final int LDAPDatabaseMetaData_getTablesError = 11;
  static final int LDAPDatabaseMetaData_getSchemasError = 12;
  static final int LDAPDatabaseMetaData_getColumnsError = 13;
  static final int LDAPDatabaseMetaData_getSASColumnsError = 14;
  static final int LDAPDatabaseMetaData_getSASTablesError = 15;
  static final int LDAPDatabaseMetaData_getContextDataError = 16;
  static final int LDAPDatabaseMetaData_getSASTablednError = 17;
  static final int LDAPDatabaseMetaData_getSASLibrariesError = 18;
  static final int LDAPDatabaseMetaData_getSASLibrarydnError = 19;
  static final int LDAPDatabaseMetaData_getSASLibrefError = 20;
  static final int LDAPDatabaseMetaData_missingLDAPEntryError = 21;
  static final int LDAPDatabaseMetaData_invalidLDAPEntryError = 22;
  static final int LDAPDatabaseMetaData_authenticateUserError = 23;

  /**
   * LDAPSchemaResultSet_constructorError = 24 selects "LDAPSchemaResultSet.constructorError.txt".
   * The two entries after it, 25 and 26, are the schema next error and the tables constructor
   * error.
   */
  static final int LDAPSchemaResultSet_constructorError = 24;
  static final int LDAPSchemaResultSet_nextError = 25;

  static final int LDAPTablesResultSet_constructorError = 26;
  static final int LDAPTablesResultSet_nextError = 27;

  /**
   * LDAPTableTypesResultSet_nextError at 29 is the last LDAP-prefixed slot. Slot 30 belongs to
   * MVAConnection.
   */
  static final int LDAPTableTypesResultSet_constructorError = 28;
  static final int LDAPTableTypesResultSet_nextError = 29;

  /**
   * MVAConnection owns slots 30 to 49. The first two select files ending in ".fmt" rather than
   * ".txt", as do 74, 153 to 156, 174, 177 and 213. The suffix is part of the name stored at that
   * slot, so the message for a value comes from whichever file name sits at its position.
   */
  static final int MVAConnection_generalSQLExceptionChained = 30;
  static final int MVAConnection_generalSQLException = 31;
  static final int MVAConnection_error = 32;
  static final int MVAConnection_workspaceError = 33;
  static final int MVAConnection_createStatementError = 34;
  static final int MVAConnection_prepareStatementError = 35;
  static final int MVAConnection_transactionError = 36;
  static final int MVAConnection_closeError = 37;
  static final int MVAConnection_getMetadataError = 38;
  static final int MVAConnection_noTransactionsError = 39;
  static final int MVAConnection_urlMustSpecifyServer = 40;
  static final int MVAConnection_nullDbmsConnection = 41;
  static final int MVAConnection_executeUndoPolicyError = 42;
  /**
   * From 43 to 48 the MVAConnection entries are warnings, and 49 returns to an error. The array
   * follows the numbers, not an error/warning split, so a new warning must still go at the end
   * with the next free value.
   */
  static final int MVAConnection_invalidPnameWarning = 43;
  static final int MVAConnection_noAccessMethodWarning = 44;
  static final int MVAConnection_invalidLNameWarning = 45;
  static final int MVAConnection_noLibraryWarning = 46;
  static final int MVAConnection_lnameNotAssignedWarning = 47;
  static final int MVAConnection_invalidEngineWarning = 48;
  /**
   * MVAConnection_assignLibrefError at 49 is the last of this block. errorStrings[49] is
   * "MVAConnection.assignLibrefError.txt".
   */
  static final int MVAConnection_assignLibrefError = 49;

  /**
   * MVADatabaseMetaData owns slots 50 to 61, running from the product-version error through the
   * index-info error.
   */
  static final int MVADatabaseMetaData_productVersionError = 50;
  static final int MVADatabaseMetaData_storedProcsUnsupported =  51;
  static final int MVADatabaseMetaData_getTableError = 52;
  static final int MVADatabaseMetaData_getSchemaError = 53;
  static final int MVADatabaseMetaData_getCatalogsError =  54;
  static final int MVADatabaseMetaData_getTableTypesError = 55;
  static final int MVADatabaseMetaData_getColumnsError = 56;
  static final int MVADatabaseMetaData_noTableNameError = 57;
  static final int MVADatabaseMetaData_getBestRowIdentifierError = 58;
  static final int MVADatabaseMetaData_getPrimaryKeysError = 59;
  /**
   * The constant here is named foreignKeysError, without the get prefix its neighbours have, and
   * it selects "MVADatabaseMetaData.foreignKeysError.txt" at slot 60.
   */
  static final int MVADatabaseMetaData_foreignKeysError = 60;
  static final int MVADatabaseMetaData_getIndexInfoError = 61;

  /**
   * MVAModifiedResultSet has the single slot 62, between the database-metadata block and the
   * prepared-statement block.
   */
  static final int MVAModifiedResultSet_nextError =62;

  /**
   * MVAPreparedStatement owns slots 63 to 74. Its unsupported-SQL-type entries run from BIT at 65
   * to LONGVARCHAR at 71. The LONGVARBINARY entry for the same class sits far away at 186, so its
   * slot does not follow these.
   */
  static final int MVAPreparedStatement_invalidParamIndexError = 63;
  static final int MVAPreparedStatement_setNullError = 64;
  static final int MVAPreparedStatement_sqlTypeBITUnsupported = 65;
  static final int MVAPreparedStatement_sqlTypeTINYINTUnsupported = 66;
  static final int MVAPreparedStatement_sqlTypeSMALLINTUnsupported = 67;
  static final int MVAPreparedStatement_sqlTypeBigIntUnsupported = 68;
  static final int MVAPreparedStatement_sqlTypeNumericUnsupported = 69;
  static final int MVAPreparedStatement_sqlTypeBINARYUnsupported = 70;
  static final int MVAPreparedStatement_sqlTypeLONGVARCHARUnsupported = 71;
  static final int MVAPreparedStatement_unknownObjectType = 72;
  static final int MVAPreparedStatement_getMetaDataError = 73;
  /**
   * MVAPreparedStatement_substituteParamError at 74 selects
   * "MVAPreparedStatement.substituteParamError.fmt", the only file in this block ending in ".fmt".
   */
  static final int MVAPreparedStatement_substituteParamError = 74;

  /**
   * MVAResultSet owns slots 75 to 135, the largest block. The cannotConvertTo entries (76 to 90,
   * plus 104 and 105) are not contiguous, so new conversion messages cannot be slotted in beside
   * them without renumbering.
   */
  static final int MVAResultSet_invalidRowPosition = 75;
  static final int MVAResultSet_cannotConvertToBoolean = 76;
  static final int MVAResultSet_cannotConvertToByte = 77;
  /**
   * MVAResultSet_numberFormatError at 78 sits between the byte and short conversion entries.
   * errorStrings[78] is "MVAResultSet.numberFormatError.txt".
   */
  static final int MVAResultSet_numberFormatError = 78;
  static final int MVAResultSet_cannotConvertToShort = 79;
  static final int MVAResultSet_cannotConvertToInt = 80;
  static final int MVAResultSet_cannotConvertToLong = 81;
  static final int MVAResultSet_cannotConvertToFloat = 82;
  static final int MVAResultSet_cannotConvertToNumeric = 83;
  static final int MVAResultSet_getBytesError = 84;
  static final int MVAResultSet_cannotConvertToDate = 85;
  static final int MVAResultSet_cannotConvertToTime = 86;
  static final int MVAResultSet_cannotConvertToTimestamp= 87;
  static final int MVAResultSet_cannotConvertToInputStream = 88;
  static final int MVAResultSet_findColumnError = 89;
  static final int MVAResultSet_cannotConvertToReader = 90;
  /**
   * Slots 91 to 97 cover navigation: next, previous, reading records, isLast, invalid row number
   * and the two absolute-positioning errors.
   */
  static final int MVAResultSet_nextError = 91;
  static final int MVAResultSet_previousError =  92;
  static final int MVAResultSet_readRecordsFailed = 93;
  static final int MVAResultSet_isLastError = 94;
  static final int MVAResultSet_invalidRowNumber = 95;
  static final int MVAResultSet_absoluteRowError  = 96;
  static final int MVAResultSet_absoluteError = 97;
  /**
   * The fetch direction and fetch size entries at 98 and 99 are separate from
   * MVAStatement_fetchDirectionError (147) and MVAStatement_fetchSizeError (148). Those two are
   * MVAStatement slots with their own files.
   */
  static final int MVAResultSet_invalidFetchDirection = 98;
  static final int MVAResultSet_invalidFetchSize  = 99;
  static final int MVAResultSet_rowUpdatedError = 100;
  static final int MVAResultSet_rowInsertedError = 101;
  static final int MVAResultSet_rowDeletedError = 102;
  static final int MVAResultSet_notUpdatableResultSetError = 103;
  static final int MVAResultSet_cannotConvertToDouble = 104;
  static final int MVAResultSet_cannotConvertToBigDecimal = 105;
  static final int MVAResultSet_invalidInputString = 106;
  static final int MVAResultSet_updateAsciiStreamFailedError = 107;
  static final int MVAResultSet_updateBinaryStreamFailedError = 108;
  static final int MVAResultSet_updateCharStreamFailedError = 109;
  /**
   * MVAResultSet_unknownObjectType is 110, while MVAPreparedStatement_unknownObjectType is 72. The
   * two select different files despite the shared suffix.
   */
  static final int MVAResultSet_unknownObjectType = 110;
  static final int MVAResultSet_recordLockedError = 111;
  static final int MVAResultSet_recordBookmarkError = 112;
  static final int MVAResultSet_recordDeletedError = 113;
  /**
   * Slots 114 to 129 are write failures. Updates (118 to 122) and deletes (125 to 129) each run in
   * the same order: record locked, bad bookmark, record deleted, server error, then a general
   * failure. For example, MVAResultSet_deleteFailedServerError = 128 selects
   * "MVAResultSet.deleteFailedServerError.txt".
   */
  static final int MVAResultSet_insertServerError = 114;
  static final int MVAResultSet_insertFailedError = 115;
  static final int MVAResultSet_lockFailedBadData = 116;
  static final int MVAResultSet_lockRecordsFailedError = 117;
  static final int MVAResultSet_updateFailedRecordLocked = 118;
  static final int MVAResultSet_updateFailedBadBookmark  = 119;
  static final int MVAResultSet_updateFailedRecordDeleted = 120;
  static final int MVAResultSet_updateFailedServerError = 121;
  static final int MVAResultSet_updateFailed = 122;
  static final int MVAResultSet_notDeletableResultSetError = 123;
  /**
   * MVAResultSet_lockRecordsFailed (124) and MVAResultSet_lockRecordsFailedError (117) are
   * distinct slots with distinct files, "MVAResultSet.lockRecordsFailed.txt" and
   * "MVAResultSet.lockRecordsFailedError.txt".
   */
  static final int MVAResultSet_lockRecordsFailed = 124;
  static final int MVAResultSet_deleteFailedRecordLocked = 125;
  static final int MVAResultSet_deleteFailedBadBookmark = 126;
  static final int MVAResultSet_deleteFailedRecordDeleted = 127;
  static final int MVAResultSet_deleteFailedServerError = 128;
  static final int MVAResultSet_deleteFailed = 129;
  static final int MVAResultSet_refreshRowError = 130;
  static final int MVAResultSet_insertsNotSupported = 131;
  /**
   * The file at slot 132 is spelled "MVAResultSet.fetchSaveError.txt", with a capital S. A search
   * for the constant's exact spelling will not match the file name.
   */
  static final int MVAResultSet_fetchsaveError = 132;
  static final int MVAResultSet_fetchRefreshError = 133;
  static final int MVAResultSet_getColumnInformationError = 134;
  /**
   * MVAResultSet_openDataSetError at 135 closes the first MVAResultSet block. Later MVAResultSet
   * entries appear from 174 onward, mixed with other prefixes.
   */
  static final int MVAResultSet_openDataSetError = 135;

  /**
   * MVAResultSetMetaData has the single slot 136.
   */
  static final int MVAResultSetMetaData_noResultSetError = 136;

  /**
   * MVAStatement owns slots 137 to 173. From 153 to 156 (create table, second generic result-set
   * error, delete failed and libref use) the selected files end in ".fmt".
   */
  static final int MVAStatement_querySelectError = 137;
  static final int MVAStatement_genericQueryError = 138;
  static final int MVAStatement_genericResultSetError = 139;
  static final int MVAStatement_noStatementError = 140;
  static final int MVAStatement_noSelectInUpdateError = 141;
  static final int MVAStatement_executeUpdateError = 142;
  static final int MVAStatement_maxFieldsError = 143;
  static final int MVAStatement_maxRowsError = 144;
  static final int MVAStatement_executeError = 145;
  static final int MVAStatement_resultSetError =146;
  static final int MVAStatement_fetchDirectionError = 147;
  static final int MVAStatement_fetchSizeError = 148;
  static final int MVAStatement_batchUpdateException = 149;
  static final int MVAStatement_nullLibrefError = 150;
  static final int MVAStatement_nullTableNameError = 151;
  static final int MVAStatement_nullArrayError = 152;
  static final int MVAStatement_createTableError = 153;
  /**
   * MVAStatement_genericResultSetError2 at 154 is a different slot from
   * MVAStatement_genericResultSetError at 139. It selects
   * "MVAStatement.genericResultSetError2.fmt", while 139 selects a ".txt" file.
   */
  static final int MVAStatement_genericResultSetError2 = 154;
  static final int MVAStatement_deleteFailed = 155;
  static final int MVAStatement_useLibrefError = 156;
  /**
   * The malformed run, 157 to 173, is the one stretch where the array entries carry no trailing
   * constant names. Their order must match this list exactly: statement, time, date, timestamp,
   * outer join, escape, function, undefined function, concat, left, repeat, space, power, day
   * name, day of year, change month name, round.
   */
  static final int MVAStatement_malformedStatement = 157;
  static final int MVAStatement_malformedTime = 158;
  static final int MVAStatement_malformedDate = 159;
  static final int MVAStatement_malformedTimeStamp = 160;
  static final int MVAStatement_malformedOuterJoin = 161;
  static final int MVAStatement_malformedEscape = 162;
  static final int MVAStatement_malformedFunction = 163;
  /**
   * MVAStatement_undefinedFunction at 164 sits inside the malformed run. Removing or moving it
   * would shift the concat through round entries down by one slot.
   */
  static final int MVAStatement_undefinedFunction = 164;
  static final int MVAStatement_malformedConcatFunction = 165;
  static final int MVAStatement_malformedLeftFunction = 166;     
  static final int MVAStatement_malformedRepeatFunction = 167;
  static final int MVAStatement_malformedSpaceFunction = 168;    
  static final int MVAStatement_malformedPowerFunction = 169;
  static final int MVAStatement_malformedDayNameFunction = 170;
  static final int MVAStatement_malformedDayOfYearFunction = 171;
  static final int MVAStatement_malformedChangeMonthName= 172;
  static final int MVAStatement_malformedRoundFunction = 173;  

  /**
   * From 174 to 197 the values no longer follow class grouping. MVAResultSet, MVAConnection,
   * MVAPreparedStatement and MVAStatement entries are interleaved in numeric order.
   * MVAResultSet_updateNullError = 174 selects "MVAResultSet.updateNullError.fmt".
   */
  static final int MVAResultSet_updateNullError = 174;
  static final int MVAConnection_scrollTypesWarning = 175;
  static final int MVAConnection_concurrencyTypesWarning = 176;
  /**
   * MVAConnection_workspaceConnectionError at 177 selects a ".fmt" file.
   * MVAConnection_workspaceError at 33 selects "MVAConnection.workspaceError.txt".
   */
  static final int MVAConnection_workspaceConnectionError = 177;
  static final int MVAConnection_rsTypeWarning = 178;

  static final int MVAResultSet_concurrencyWarning = 179;
  /**
   * The missing-value warnings at 180 to 185 are ordered Byte, Double, Float, Int, Long, Short.
   * errorStrings[183] is "MVAResultSet.missingIntWarning.txt".
   */
  static final int MVAResultSet_missingByteWarning = 180;
  static final int MVAResultSet_missingDoubleWarning = 181;
  static final int MVAResultSet_missingFloatWarning = 182;
  static final int MVAResultSet_missingIntWarning = 183;
  static final int MVAResultSet_missingLongWarning = 184;
  static final int MVAResultSet_missingShortWarning = 185;

  /**
   * MVAPreparedStatement_sqlTypeLONGVARBINARYUnsupported is 186, not next to the other
   * unsupported-type slots at 65 to 71. errorStrings[186] is
   * "MVAPreparedStatement.sqlTypeLONGVARBINARYUnsupported.txt".
   */
  static final int MVAPreparedStatement_sqlTypeLONGVARBINARYUnsupported  = 186;
  static final int MVAResultSet_invalidRSType = 187;
  static final int MVAResultSet_isBeforeFirstError = 188;
  static final int MVAResultSet_isAfterLastError = 189;
  static final int MVAResultSet_notOnInsertRowError = 190;
  /**
   * MVAStatement_rsNotUpdatableWarning at 191 falls between MVAResultSet slots 190 and 192, so its
   * neighbours in errorStrings belong to a different class.
   */
  static final int MVAStatement_rsNotUpdatableWarning = 191;
  static final int MVAResultSet_insertRowUpdateError = 192;
  static final int MVAResultSet_unableToMoveToInsertRowError = 193;
  static final int MVAResultSet_unableToMoveToCurrentRowError = 194;
  static final int MVAResultSet_cantPerformForwardOnly = 195;

  /**
   * MVAResultSet_notOpenError (196) and MVAResultSet_insertFailedNoDataError (197) are the last
   * message slots. Everything from 198 on is a description file, apart from 218 and 219.
   */
  static final int MVAResultSet_notOpenError = 196;
  static final int MVAResultSet_insertFailedNoDataError= 197;

  /**
   * The DESC_ constants (198 to 222) select files whose names start with "Desc.". The names after
   * the dot are written in mixed case, for example DESC_USER_NAME = 198 selects
   * "Desc.User_Name.txt".
   */
  static final int DESC_USER_NAME = 198;
  static final int DESC_PASSWORD = 199;
  static final int DESC_DBMS =200;
  static final int DESC_DBMS_OPTIONS = 201;
  static final int DESC_REMARKS = 202;
  static final int DESC_UNDO_POLICY_NONE = 203;
  static final int DESC_LIBREFS = 204;

  /**
   * The three encryption descriptions take 205 to 207 and select "Desc.EncryptionPolicy.txt",
   * "Desc.EncryptionContent.txt" and "Desc.EncryptionAlgorithms.txt" in that order.
   */
  static final int DESC_ENCRYPTIONPOLICY = 205;
  static final int DESC_ENCRYPTIONCONTENT = 206;
  static final int DESC_ENCRYPTIONALGORITHMS =207;

  /**
   * Slots 208 to 213 hold the LDAP-related descriptions, from "Desc.Ldap_Dbmd.txt" through the
   * security principal and credentials entries.
   */
  static final int DESC_LDAP_DBMD = 208;
  static final int DESC_PROVIDER_URL = 209;
  static final int DESC_SECURITY_AUTHENTICATION =210;
  static final int DESC_BASE_CONTEXT =211;
  static final int DESC_SECURITY_PRINCIPAL = 212;
  /**
   * DESC_SECURITY_CREDENTIALS at 213 selects "Desc.Security_Credentials.fmt". It is the only Desc
   * entry whose file ends in ".fmt".
   */
  static final int DESC_SECURITY_CREDENTIALS =213; 
  static final int DESC_APPLY_FORMATS= 214;
  static final int DESC_RMIURL = 215;
  static final int DESC_SASIFYTABLENAMES = 216;
  static final int DESC_COERCENUMERICTYPES = 217;
  /**
   * MVADriver_InvalidProperty (218) and MVAStatement_CONCURCHANGE (219) sit inside the DESC_ run.
   * Their files are "MVADriver.invalidProperty.txt" and "MVAStatement.concurChange.txt", so the
   * Desc prefix does not hold for every slot above 197.
   */
  static final int MVADriver_InvalidProperty = 218;      
  static final int MVAStatement_CONCURCHANGE = 219;
  static final int DESC_DEBUGLEVEL = 220;
  static final int DESC_USESSPI = 221;
  /**
   * DESC_SPN at 222 is the highest index, and errorStrings has 223 entries, with slot 222 being
   * "Desc.spn.txt". A new entry takes 223, and its file name goes after "Desc.spn.txt". Inserting
   * a name anywhere else shifts every later file by one, so each later constant would select its
   * neighbour's file. A constant of 223 with no matching array entry makes the lookup throw
   * ArrayIndexOutOfBoundsException.
   */
  static final int DESC_SPN = 222;

  // This is the list of files that contain our warning messages, and
  // descriptions.  If any of these get changed, please change the
  // indexes above.

  static final String [] errorStrings =
  {
    "General.invalidColumnType.txt", //General_invalidColumnType
    "General.methodNotSupported.txt", //General_methodNotSupported
    "General.noConnectionError.txt", //General_noConnectionError
    "General.invalidColumnValue.txt", //General_invalidColumnValue
    "General.methodNotImplemented.txt", //General_methodNotImplemented

    "Column.setColumnNameError.txt", //Column_setColumnNameError
    "Column.setMaxLengthError.txt", //Column_setMaxLengthError

    "LDAPColumnsResultSet.constructorError.txt", //LDAPColumnsResultSet_constructorError
    "LDAPColumnsResultSet.nextError.txt", //LDAPColumnsResultSet_nextError

    "LDAPDatabaseMetaData.constructorError.txt", //LDAPDatabaseMetaData_constructorError
    "LDAPDatabaseMetaData.getTableTypesError.txt", //LDAPDatabaseMetaData_getTableTypesError
    "LDAPDatabaseMetaData.getTablesError.txt", //LDAPDatabaseMetaData_getTablesError
    "LDAPDatabaseMetaData.getSchemasError.txt", //LDAPDatabaseMetaData_getSchemasError
    "LDAPDatabaseMetaData.getColumnsError.txt", //LDAPDatabaseMetaData_getColumnsError
    "LDAPDatabaseMetaData.getSASColumnsError.txt", //LDAPDatabaseMetaData_getSASColumnsError
    "LDAPDatabaseMetaData.getSASTablesError.txt", //LDAPDatabaseMetaData_getSASTablesError
    "LDAPDatabaseMetaData.getContextDataError.txt", //LDAPDatabaseMetaData_getContextDataError
    "LDAPDatabaseMetaData.getSASTablednError.txt", //LDAPDatabaseMetaData_getSASTablednError
    "LDAPDatabaseMetaData.getSASLibrariesError.txt", //LDAPDatabaseMetaData_getSASLibrariesError
    "LDAPDatabaseMetaData.getSASLibrarydnError.txt", //LDAPDatabaseMetaData_getSASLibrarydnError
    "LDAPDatabaseMetaData.getSASLibrefError.txt", //LDAPDatabaseMetaData_getSASLibrefError
    "LDAPDatabaseMetaData.missingLDAPEntryError.txt", //LDAPDatabaseMetaData_missingLDAPEntryError
    "LDAPDatabaseMetaData.invalidLDAPEntryError.txt", //LDAPDatabaseMetaData_invalidLDAPEntryError
    "LDAPDatabaseMetaData.authenticateUserError.txt", // LDAPDatabaseMetaData_authenticateUserError

    "LDAPSchemaResultSet.constructorError.txt", //LDAPSchemaResultSet_constructorError
    "LDAPSchemaResultSet.nextError.txt", //LDAPSchemaResultSet_nextError

    "LDAPTablesResultSet.constructorError.txt", //LDAPTablesResultSet_constructorError
    "LDAPTablesResultSet.nextError.txt", //LDAPTablesResultSet_nextError

    "LDAPTableTypesResultSet.constructorError.txt", //LDAPTableTypesResultSet_constructorError
    "LDAPTableTypesResultSet.nextError.txt", //LDAPTableTypesResultSet_nextError

    "MVAConnection.generalSQLExceptionChained.fmt", //MVAConnection_generalSQLExceptionChained
    "MVAConnection.generalSQLException.fmt", //MVAConnection_generalSQLException
    "MVAConnection.error.txt", //MVAConnection_error
    "MVAConnection.workspaceError.txt", //MVAConnection_workspaceError
    "MVAConnection.createStatementError.txt", //MVAConnection_createStatementError
    "MVAConnection.prepareStatementError.txt", //MVAConnection_prepareStatementError
    "MVAConnection.transactionError.txt", //MVAConnection_transactionError
    "MVAConnection.closeError.txt", //MVAConnection_closeError
    "MVAConnection.getMetadataError.txt", //MVAConnection_getMetadataError
    "MVAConnection.noTransactionsError.txt", //MVAConnection_noTransactionsError
    "MVAConnection.urlMustSpecifyServer.txt", //MVAConnection_urlMustSpecifyServer
    "MVAConnection.nullDbmsConnection.txt", //MVAConnection_nullDbmsConnection
    "MVAConnection.executeUndoPolicyError.txt", //MVAConnection_executeUndoPolicyError
    "MVAConnection.invalidPnameWarning.txt", //MVAConnection_invalidPnameWarning
    "MVAConnection.noAccessMethodWarning.txt",//MVAConnection_noAccessMethodWarning
    "MVAConnection.invalidLNameWarning.txt", //MVAConnection_invalidLNameWarning
    "MVAConnection.noLibraryWarning.txt", //MVAConnection_noLibraryWarning
    "MVAConnection.lnameNotAssignedWarning.txt", //MVAConnection_lnameNotAssignedWarning
    "MVAConnection.invalidEngineWarning.txt", //MVAConnection_invalidEngineWarning
    "MVAConnection.assignLibrefError.txt", //MVAConnection_assignLibrefError

    "MVADatabaseMetaData.productVersionError.txt", //MVADatabaseMetaData_productVersionError
    "MVADatabaseMetaData.storedProcsUnsupported.txt", //MVADatabaseMetaData_storedProcsUnsupported
    "MVADatabaseMetaData.getTableError.txt", //MVADatabaseMetaData_getTableError
    "MVADatabaseMetaData.getSchemaError.txt", //MVADatabaseMetaData_getSchemaError
    "MVADatabaseMetaData.getCatalogsError.txt", //MVADatabaseMetaData_getCatalogsError
    "MVADatabaseMetaData.getTableTypesError.txt", //MVADatabaseMetaData_getTableTypesError
    "MVADatabaseMetaData.getColumnsError.txt", //MVADatabaseMetaData_getColumnsError
    "MVADatabaseMetaData.noTableNameError.txt", //MVADatabaseMetaData_noTableNameError
    "MVADatabaseMetaData.getBestRowIdentifierError.txt", //MVADatabaseMetaData_getBestRowIdentifierError
    "MVADatabaseMetaData.getPrimaryKeysError.txt", //MVADatabaseMetaData_getPrimaryKeysError
    "MVADatabaseMetaData.foreignKeysError.txt", //MVADatabaseMetaData_foreignKeysError
    "MVADatabaseMetaData.getIndexInfoError.txt", //MVADatabaseMetaData_getIndexInfoError

    "MVAModifiedResultSet.nextError.txt", //MVAModifiedResultSet_nextError

    "MVAPreparedStatement.invalidParamIndexError.txt", //MVAPreparedStatement_invalidParamIndexError
    "MVAPreparedStatement.setNullError.txt", //MVAPreparedStatement_setNullError
    "MVAPreparedStatement.sqlTypeBITUnsupported.txt", //MVAPreparedStatement_sqlTypeBITUnsupported
    "MVAPreparedStatement.sqlTypeTINYINTUnsupported.txt", //MVAPreparedStatement_sqlTypeTINYINTUnsupported
    "MVAPreparedStatement.sqlTypeSMALLINTUnsupported.txt",//MVAPreparedStatement_sqlTypeSMALLINTUnsupported
    "MVAPreparedStatement.sqlTypeBigIntUnsupported.txt", //MVAPreparedStatement_sqlTypeBigIntUnsupported
    "MVAPreparedStatement.sqlTypeNumericUnsupported.txt", //MVAPreparedStatement_sqlTypeNumericUnsupported
    "MVAPreparedStatement.sqlTypeBINARYUnsupported.txt", //MVAPreparedStatement_sqlTypeBINARYUnsupported
    "MVAPreparedStatement.sqlTypeLONGVARCHARUnsupported.txt", //MVAPreparedStatement_sqlTypeLONGVARCHARUnsupported
    "MVAPreparedStatement.unknownObjectType.txt", //MVAPreparedStatement_unknownObjectType
    "MVAPreparedStatement.getMetaDataError.txt", //MVAPreparedStatement_getMetaDataError
    "MVAPreparedStatement.substituteParamError.fmt", //MVAPreparedStatement_substituteParamError

    "MVAResultSet.invalidRowPosition.txt", //MVAResultSet_invalidRowPosition
    "MVAResultSet.cannotConvertToBoolean.txt", //MVAResultSet_cannotConvertToBoolean
    "MVAResultSet.cannotConvertToByte.txt", //MVAResultSet_cannotConvertToByte
    "MVAResultSet.numberFormatError.txt", //MVAResultSet_numberFormatError
    "MVAResultSet.cannotConvertToShort.txt", //MVAResultSet_cannotConvertToShort
    "MVAResultSet.cannotConvertToInt.txt", //MVAResultSet_cannotConvertToInt
    "MVAResultSet.cannotConvertToLong.txt", //MVAResultSet_cannotConvertToLong
    "MVAResultSet.cannotConvertToFloat.txt", //MVAResultSet_cannotConvertToFloat
    "MVAResultSet.cannotConvertToNumeric.txt", //MVAResultSet_cannotConvertToNumeric
    "MVAResultSet.getBytesError.txt", //MVAResultSet_getBytesError
    "MVAResultSet.cannotConvertToDate.txt", //MVAResultSet_cannotConvertToDate
    "MVAResultSet.cannotConvertToTime.txt", //MVAResultSet_cannotConvertToTime
    "MVAResultSet.cannotConvertToTimestamp.txt", //MVAResultSet_cannotConvertToTimestamp
    "MVAResultSet.cannotConvertToInputStream.txt", // MVAResultSet_cannotConvertToInputStream
    "MVAResultSet.findColumnError.txt", //MVAResultSet_findColumnError
    "MVAResultSet.cannotConvertToReader.txt", // MVAResultSet_cannotConvertToReader 
    "MVAResultSet.nextError.txt", //MVAResultSet_nextError
    "MVAResultSet.previousError.txt", //MVAResultSet_previousError
    "MVAResultSet.readRecordsFailed.txt", //MVAResultSet_readRecordsFailed
    "MVAResultSet.isLastError.txt", //MVAResultSet_isLastError
    "MVAResultSet.invalidRowNumber.txt", //MVAResultSet_invalidRowNumber
    "MVAResultSet.absoluteRowError.txt", //MVAResultSet_absoluteRowError
    "MVAResultSet.absoluteError.txt", //MVAResultSet_absoluteError
    "MVAResultSet.invalidFetchDirection.txt", //MVAResultSet_invalidFetchDirection
    "MVAResultSet.invalidFetchSize.txt", //MVAResultSet_invalidFetchSize
    "MVAResultSet.rowUpdatedError.txt", //MVAResultSet_rowUpdatedError
    "MVAResultSet.rowInsertedError.txt", //MVAResultSet_rowInsertedError
    "MVAResultSet.rowDeletedError.txt", //MVAResultSet_rowDeletedError
    "MVAResultSet.notUpdatableResultSetError.txt", //MVAResultSet_notUpdatableResultSetError
    "MVAResultSet.cannotConvertToDouble.txt",//MVAResultSet_cannotConvertToDouble
    "MVAResultSet.cannotConvertToBigDecimal.txt",//MVAResultSet_cannotConvertToBigDecimal
    "MVAResultSet.invalidInputString.txt",//MVAResultSet_invalidInputString
    "MVAResultSet.updateAsciiStreamFailedError.txt",//MVAResultSet_updateAsciiStreamFailedError
    "MVAResultSet.updateBinaryStreamFailedError.txt",//MVAResultSet_updateBinaryStreamFailedError
    "MVAResultSet.updateCharStreamFailedError.txt",//MVAResultSet_updateCharStreamFailedError
    "MVAResultSet.unknownObjectType.txt",//MVAResultSet_unknownObjectType
    "MVAResultSet.recordLockedError.txt",//MVAResultSet_recordLockedError
    "MVAResultSet.recordBookmarkError.txt",//MVAResultSet_recordBookmarkError
    "MVAResultSet.recordDeletedError.txt",//MVAResultSet_recordDeletedError
    "MVAResultSet.insertServerError.txt",//MVAResultSet_insertServerError
    "MVAResultSet.insertFailedError.txt",//MVAResultSet_insertFailedError
    "MVAResultSet.lockFailedBadData.txt",//MVAResultSet_lockFailedBadData
    "MVAResultSet.lockRecordsFailedError.txt",//MVAResultSet_lockRecordsFailedError
    "MVAResultSet.updateFailedRecordLocked.txt",//MVAResultSet_updateFailedRecordLocked
    "MVAResultSet.updateFailedBadBookmark.txt",//MVAResultSet_updateFailedBadBookmark 
    "MVAResultSet.updateFailedRecordDeleted.txt",//MVAResultSet_updateFailedRecordDeleted
    "MVAResultSet.updateFailedServerError.txt",//MVAResultSet_updateFailedServerError
    "MVAResultSet.updateFailed.txt",//MVAResultSet_updateFailed
    "MVAResultSet.notDeletableResultSetError.txt",//MVAResultSet_notDeletableResultSetError
    "MVAResultSet.lockRecordsFailed.txt",//MVAResultSet_lockRecordsFailed
    "MVAResultSet.deleteFailedRecordLocked.txt",//MVAResultSet_deleteFailedRecordLocked
    "MVAResultSet.deleteFailedBadBookmark.txt",//MVAResultSet_deleteFailedBadBookmark
    "MVAResultSet.deleteFailedRecordDeleted.txt",//MVAResultSet_deleteFailedRecordDeleted
    "MVAResultSet.deleteFailedServerError.txt",//MVAResultSet_deleteFailedServerError
    "MVAResultSet.deleteFailed.txt",//MVAResultSet_deleteFailed
    "MVAResultSet.refreshRowError.txt",//MVAResultSet_refreshRowError
    "MVAResultSet.insertsNotSupported.txt",//MVAResultSet_insertsNotSupported
    "MVAResultSet.fetchSaveError.txt",//MVAResultSet_fetchsaveError
    "MVAResultSet.fetchRefreshError.txt",//MVAResultSet_fetchRefreshError
    "MVAResultSet.getColumnInformationError.txt",//MVAResultSet_getColumnInformationError
    "MVAResultSet.openDataSetError.txt",//MVAResultSet_openDataSetError

    "MVAResultSetMetaData.noResultSetError.txt", //MVAResultSetMetaData_noResultSetError

    "MVAStatement.querySelectError.txt", //MVAStatement_querySelectError
    "MVAStatement.genericQueryError.txt", //MVAStatement_genericQueryError
    "MVAStatement.genericResultSetError.txt", //MVAStatement_genericResultSetError
    "MVAStatement.noStatementError.txt", //MVAStatement_noStatementError
    "MVAStatement.noSelectInUpdateError.txt", // MVAStatement_noSelectInUpdateError
    "MVAStatement.executeUpdateError.txt", //MVAStatement_executeUpdateError
    "MVAStatement.maxFieldsError.txt", //MVAStatement_maxFieldsError
    "MVAStatement.maxRowsError.txt", //MVAStatement_maxRowsError
    "MVAStatement.executeError.txt", // MVAStatement_executeError
    "MVAStatement.resultSetError.txt", // MVAStatement_resultSetError
    "MVAStatement.fetchDirectionError.txt", // MVAStatement_fetchDirectionError
    "MVAStatement.fetchSizeError.txt", // MVAStatement_fetchSizeError
    "MVAStatement.batchUpdateException.txt", // MVAStatement_batchUpdateException
    "MVAStatement.nullLibrefError.txt", // MVAStatement_nullLibrefError
    "MVAStatement.nullTableNameError.txt", // MVAStatement_nullTableNameError
    "MVAStatement.nullArrayError.txt", // MVAStatement_nullArrayError
    "MVAStatement.createTableError.fmt", // MVAStatement_createTableError
    "MVAStatement.genericResultSetError2.fmt", // MVAStatement_genericResultSetError2
    "MVAStatement.deleteFailed.fmt", // MVAStatement_deleteFailed
    "MVAStatement.useLibrefError.fmt", // MVAStatement_useLibrefError
    "MVAStatement.malformedStatement.txt",
    "MVAStatement.malformedTime.txt",
    "MVAStatement.malformedDate.txt",
    "MVAStatement.malformedTimeStamp.txt",
    "MVAStatement.malformedOuterJoin.txt",
    "MVAStatement.malformedEscape.txt",
    "MVAStatement.malformedFunction.txt",
    "MVAStatement.undefinedFunction.txt",
    "MVAStatement.malformedConcatFunction.txt",
    "MVAStatement.malformedLeftFunction.txt",
    "MVAStatement.malformedRepeatFunction.txt",
    "MVAStatement.malformedSpaceFunction.txt",
    "MVAStatement.malformedPowerFunction.txt",
    "MVAStatement.malformedDayNameFunction.txt", 
    "MVAStatement.malformedDayOfYearFunction.txt",
    "MVAStatement.malformedChangeMonthName.txt",
    "MVAStatement.malformedRoundFunction.txt",

    "MVAResultSet.updateNullError.fmt",// MVAResultSet_updateNullError
    "MVAConnection.scrollTypesWarning.txt", //MVAConnection_scrollTypesWarning
    "MVAConnection.concurrencyTypesWarning.txt", // MVAConnection_concurrencyTypesWarning
    "MVAConnection.workspaceConnectionError.fmt",// MVAConnection_workspaceConnectionError
    "MVAConnection.rsTypeWarning.txt", //MVAConnection_rsTypeWarning

    "MVAResultSet.concurrencyWarning.txt", //MVAResultSet_concurrencyWarning
    "MVAResultSet.missingByteWarning.txt", //MVAResultSet_missingByteWarning
    "MVAResultSet.missingDoubleWarning.txt", //MVAResultSet_missingDoubleWarning
    "MVAResultSet.missingFloatWarning.txt", //MVAResultSet_missingFloatWarning
    "MVAResultSet.missingIntWarning.txt", //MVAResultSet_missingIntWarning
    "MVAResultSet.missingLongWarning.txt", //MVAResultSet_missingLongWarning
    "MVAResultSet.missingShortWarning.txt", // MVAResultSet_missingShortWarning
    "MVAPreparedStatement.sqlTypeLONGVARBINARYUnsupported.txt",//MVAPreparedStatement_sqlTypeLONGVARBINARYUnsupported
    "MVAResultSet.invalidRSType.txt", //MVAResultSet_invalidRSType
    "MVAResultSet.isBeforeFirstError.txt", // MVAResultSet_isBeforeFirstError
    "MVAResultSet.isAfterLastError.txt",  //MVAResultSet_isAfterLastError
    "MVAResultSet.notOnInsertRowError.txt", //MVAResultSet_notOnInsertRowError
    "MVAStatement.rsNotUpdatableWarning.txt",//MVAStatement_rsNotUpdatableWarning 

    "MVAResultSet.insertRowUpdateError.txt",//MVAResultSet_insertRowUpdateError
    "MVAResultSet.unableToMoveToInsertRowError.txt",//MVAResultSet_unableToMoveToInsertRowError
    "MVAResultSet.unableToMoveToCurrentRowError.txt",//MVAResultSet_unableToMoveToCurrentRowError
    "MVAResultSet.cantPerformForwardOnly.txt",//MVAResultSet_cantPerformForwardOnly
    "MVAResultSet.notOpenError.txt",//MVAResultSet_notOpenError
    "MVAResultSet.insertFailedNoDataError.txt",//MVAResultSet_insertFailedNoDataError
    "Desc.User_Name.txt",//DESC_USER_NAME
    "Desc.Password.txt",//DESC_PASSWORD
    "Desc.Dbms.txt",//DESC_DBMS
    "Desc.Dbms_Options.txt", //DESC_DBMS_OPTIONS
    "Desc.Remarks.txt", //DESC_REMARKS
    "Desc.Undo_Policy_None.txt",//DESC_UNDO_POLICY_NONE
    "Desc.Librefs.txt",//DESC_LIBREFS

    "Desc.EncryptionPolicy.txt",//DESC_ENCRYPTIONPOLICY
    "Desc.EncryptionContent.txt",//DESC_ENCRYPTIONCONTENT
    "Desc.EncryptionAlgorithms.txt",//DESC_ENCRYPTIONALGORITHMS

    "Desc.Ldap_Dbmd.txt",//DESC_LDAP_DBMD
    "Desc.Provider_Url.txt",//DESC_PROVIDER_URL
    "Desc.Security_Authentication.txt",//DESC_SECURITY_AUTHENTICATION
    "Desc.Base_Context.txt",//DESC_BASE_CONTEXT
    "Desc.Security_Principal.txt",//DESC_SECURITY_PRINCIPAL
    "Desc.Security_Credentials.fmt",//DESC_SECURITY_CREDENTIALS
    "Desc.Apply_Formats.txt",//DESC_APPLY_FORMATS
    "Desc.RmiUrl.txt", //DESC_RMIURL
    "Desc.SasifyTableNames.txt",//DESC_SASIFYTABLENAMES
    "Desc.CoerceNumericTypes.txt",//DESC_COERCENUMERICTYPES

    "MVADriver.invalidProperty.txt",//MVADriver_InvalidProperty
    "MVAStatement.concurChange.txt",//MVAStatement_CONCURCHANGE
    "Desc.DebugLevel.txt",//DESC_DEBUGLEVEL
    "Desc.UseSSPI.txt",//DESC_USESSPI
    "Desc.spn.txt"//DESC_SPN

  };
}
