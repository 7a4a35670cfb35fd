/*
 * Defines two groups of int error codes for the driver, and the interface has no methods. A class
 * can implement it and use the names unqualified, or write VendorCode.NAME. The VC_ group numbers
 * its codes 1 to 73 in the order they are declared. The new-style group names each code after a
 * class and a condition, and uses 1 to 195 with 31, 32 and 33 unassigned. The two groups reuse the
 * same numbers, so a bare int only has meaning once the caller knows which group it came from.
 */
package com.ralnoro.tkts;

/**
 * Vendor error codes for the JDBC Driver.
 */
public interface VendorCode
{
    /**
     * Fields of an interface are implicitly public, static and final, so the modifiers written
     * here change nothing. Each value is a compile-time constant, so callers compiled against it
     * hold the literal number, and changing a value here means rebuilding those callers.
     */
    public static final int VC_NOCONNECTION=                    1;
    public static final int VC_CTORERROR=                       2;
    public static final int VC_NEXTERROR=                       3;
    public static final int VC_NOSUPMETHOD=                     4;

    /**
     * Value 5 is also General_methodNotImplemented in the new-style group, which shows the
     * overlap: a code of 5 on its own does not say which of the two conditions was meant.
     */
    public static final int VC_QUERYNOTSELECT=                  5;

    /**
     * Codes 6 to 9 continue the unbroken run. Every number in this group is written by hand, so a
     * new code in the middle would mean renumbering the lines that follow.
     */
    public static final int VC_UNKNOWNERROR=                    6;
    public static final int VC_RESULTSETERROR=                  7;
    public static final int VC_NOSTATEMENT=                     8;
    public static final int VC_ERRSELECTINUPDATE=               9;

    /**
     * Codes 10 to 13 form a block for field, row, fetch-direction and fetch-size limits. They come
     * just before the large malformed-text block that starts at 14.
     */
    public static final int VC_MAXFIELDSERR=                    10;
    public static final int VC_MAXROWSERR=                      11;
    public static final int VC_FETCHDIRERR=                     12;
    public static final int VC_FETCHSIZEERR=                    13;

    /**
     * The MAL-prefixed constants run from 14 to 29, one for each kind of construct named in the
     * suffix: statement, time, date, timestamp, outer join, escape and several functions. The
     * undefined-function case at 30 closes the block.
     */
    public static final int VC_MALSTATEMENT=                    14;
    public static final int VC_MALTIME=                         15;
    public static final int VC_MALDATE=                         16;
    public static final int VC_MALTIMESTAMP=                    17;
    public static final int VC_MALOUTERJOIN=                    18;
    public static final int VC_MALESCAPE=                       19;
    public static final int VC_MALFUNC=                         20;
    public static final int VC_MALCONCATFUNC=                   21;
    public static final int VC_MALLEFTFUNC=                     22;
    public static final int VC_MALREPEATFUNC=                   23;
    public static final int VC_MALSPACEFUNC=                    24;
    public static final int VC_MALPOWERFUNC=                    25;
    public static final int VC_MALROUNDFUNC=                    26;
    public static final int VC_MALDAYNAMEFUNC=                  27;
    public static final int VC_MALDAYYEARFUNC=                  28;
    public static final int VC_MALCHANGEMNTHNAMEFUNC=           29;
    public static final int VC_UNDEFFUNC=                       30;

    /**
     * Codes 31 to 35 carry names about a failed get, LDAP entries and user authentication. In the
     * new-style group, 31 to 33 are left unassigned and 34 and 35 belong to TKTSConnection
     * constants.
     */
    public static final int VC_GETFAILED=                       31;
    public static final int VC_GETFAILEDNE=                     32;
    public static final int VC_MISSINGLDAPENTRY=                33;
    public static final int VC_INVALIDLDAPENTRY=                34;
    public static final int VC_AUTHUSERERRORNE=                 35;

    /**
     * Codes 36 to 40 cover workspace, transaction, server, port and connection conditions. Value
     * 40 is also TKTSConnection_closeError in the new-style group, another case of the two groups
     * sharing a number.
     */
    public static final int VC_NOWORKSPACE=                     36;
    public static final int VC_TRANSACTIONSNOSUP=               37;
    public static final int VC_NOSERVERSPEC=                    38;
    public static final int VC_INVALIDPORTSPEC=                 39;
    public static final int VC_NULLDBMSCONNECTION=              40;

    /**
     * The W-prefixed codes 41 to 46 keep the 1-to-73 sequence unbroken. Their suffixes are echoed
     * by new-style TKTSConnection constants ending in Warning, but those are numbered 48 to 53, so
     * the numbers do not line up across the groups.
     */
    public static final int VC_WINVALIDPNAME=                   41;
    public static final int VC_WNOACCESSMETH=                   42;
    public static final int VC_WINVALIDLNAME=                   43;
    public static final int VC_WNOLIB=                          44;
    public static final int VC_WLNAMENOTASS=                    45;
    public static final int VC_WINVALIDENG=                     46;

    /**
     * Code 47 stands alone between the W-prefixed run and the type-support code at 48.
     */
    public static final int VC_ASSLIBREFERR=                    47;

    public static final int VC_TYPENOTSUP=                      48;

    /**
     * Codes 49 to 54 cover index, type, null-parameter, conversion and row-position problems. All
     * values in this group are distinct, so a switch over VC_ names alone can use them as case
     * labels.
     */
    public static final int VC_INVALIDINDEX=                    49;
    public static final int VC_INVALIDTYPE=                     50;
    public static final int VC_UNKNOWNTYPE=                     51;
    public static final int VC_NULLPARMERR=                     52;
    public static final int VC_CANNOTCONVERT=                   53;
    public static final int VC_INVALIDROWPOS=                   54;

    /**
     * Code 55 sits alone between the conversion codes and the column-lookup code at 56.
     */
    public static final int VC_NUMFORMATERR=                    55;

    //Error condition for invalid columnName
    public static final int VC_NOSUCHCOLUMN=                    56;

    /**
     * Codes 57 to 60 are a block about previous-row errors, row numbers, forward-only result sets
     * and result sets that cannot be updated.
     */
    public static final int VC_PREVERROR =                      57;
    public static final int VC_INVALIDROWNUM =                  58;
    public static final int VC_TYPEFORWARDONLY =                59;
    public static final int VC_RSNOTUPDATABLE =                 60;

    /**
     * Codes 61 to 68 cover input, locking, bookmark, deletion, server, data, lock and read
     * failures, in unbroken order.
     */
    public static final int VC_INVALIDINPUT =                   61;
    public static final int VC_RECORDLOCKED =                   62;
    public static final int VC_BOOKMARKCORRUPT =                63;
    public static final int VC_RECORDDELETED =                  64;
    public static final int VC_SERVERERROR =                    65;
    public static final int VC_BADDATA =                        66;
    public static final int VC_LOCKFAILED =                     67;
    public static final int VC_READFAILED =                     68;

    /**
     * Codes 69 to 72 come next, and the column-value code after them holds 73, the highest value
     * in the VC_ group. The next free number for this group is 74.
     */
    public static final int VC_NOSUPSTOREDPROCS =               69;
    public static final int VC_NOSUPCATALOGS =                  70;
    public static final int VC_NOTABLENAME =                    71;
    public static final int VC_NOSUPFOREIGNKEYS =               72;

    //Error condition for invalid column value
    public static final int VC_INVALIDCOLVAL =                  73;



    /** new style defs **/
    public static final int General_invalidColumnType =             3;
    /**
     * General_invalidColumnType, declared on the line above, holds 3 although it comes first. In
     * this group declaration order does not follow numeric order, so the highest value has to be
     * found by scanning, not by reading the last line. Value 1 here equals VC_NOCONNECTION.
     */
    public static final int General_methodNotSupported =            1;
    public static final int General_noConnectionError =             2;
    public static final int General_invalidColumnValue =            4;
    public static final int General_methodNotImplemented =          5;

    /**
     * The two Column codes take 6 and 7, directly after the General codes 1 to 5.
     */
    public static final int Column_setColumnNameError =             6;
    public static final int Column_setMaxLengthError =              7;

    /**
     * Each LDAP result-set class below gets a constructor code followed by a next code, numbered
     * as a consecutive pair.
     */
    public static final int LDAPColumnsResultSet_constructorError = 8;
    public static final int LDAPColumnsResultSet_nextError =        9;

    /**
     * LDAPDatabaseMetaData takes the unbroken range 10 to 24, one code per operation or condition
     * named in the suffix.
     */
    public static final int LDAPDatabaseMetaData_constructorError = 10;
    public static final int LDAPDatabaseMetaData_getTableTypesError = 11;
    public static final int LDAPDatabaseMetaData_getTablesError =   12;
    public static final int LDAPDatabaseMetaData_getSchemasError =  13;
    public static final int LDAPDatabaseMetaData_getColumnsError =  14;
    public static final int LDAPDatabaseMetaData_getSASColumnsError = 15;
    public static final int LDAPDatabaseMetaData_getSASTablesError = 16;
    public static final int LDAPDatabaseMetaData_getContextDataError = 17;
    public static final int LDAPDatabaseMetaData_getSASTablednError = 18;
    public static final int LDAPDatabaseMetaData_getSASLibrariesError = 19;
    public static final int LDAPDatabaseMetaData_getSASLibrarydnError = 20;
    public static final int LDAPDatabaseMetaData_getSASLibrefError =21;
    public static final int LDAPDatabaseMetaData_missingLDAPEntryError = 22;
    public static final int LDAPDatabaseMetaData_invalidLDAPEntryError = 23;
    public static final int LDAPDatabaseMetaData_authenticateUserError = 24;

    /**
     * The LDAP schema, tables and table-types result sets fill 25 to 30 in pairs. That ends the
     * LDAP range and leaves 31 to 33 unused before the TKTSConnection codes.
     */
    public static final int LDAPSchemaResultSet_constructorError =  25;
    public static final int LDAPSchemaResultSet_nextError =         26;

    public static final int LDAPTablesResultSet_constructorError =  27;
    public static final int LDAPTablesResultSet_nextError =         28;

    public static final int LDAPTableTypesResultSet_constructorError = 29;
    public static final int LDAPTableTypesResultSet_nextError =     30;

    /**
     * The TKTSConnection codes span 34 to 53 but are listed out of order: 46 and 47 first, 39
     * last. A switch that mixed VC_ and new-style names would not compile, because Java rejects
     * duplicate case labels, for example VC_NOCONNECTION and General_methodNotSupported, which are
     * both 1.
     */
    public static final int TKTSConnection_generalSQLExceptionChained =	46;
    public static final int TKTSConnection_generalSQLException =    47;
    public static final int TKTSConnection_error =                  34;
    public static final int TKTSConnection_workspaceError =         35;
    public static final int TKTSConnection_createStatementError =   36;
    public static final int TKTSConnection_prepareStatementError =  37;
    public static final int TKTSConnection_transactionError =       38;
    public static final int TKTSConnection_closeError =             40;
    public static final int TKTSConnection_getMetadataError =       41;
    public static final int TKTSConnection_noTransactionsError =    42;
    public static final int TKTSConnection_urlMustSpecifyServer =   43;
    public static final int TKTSConnection_nullDbmsConnection =     45;
    public static final int TKTSConnection_executeUndoPolicyError =     44;
    public static final int TKTSConnection_invalidPnameWarning =    48;
    public static final int TKTSConnection_noAccessMethodWarning =  49;
    public static final int TKTSConnection_invalidLNameWarning =    50;
    public static final int TKTSConnection_noLibraryWarning =       51;
    public static final int TKTSConnection_lnameNotAssignedWarning = 52;
    public static final int TKTSConnection_invalidEngineWarning =   53;
    public static final int TKTSConnection_assignLibrefError =      39;

    /**
     * TKTSDatabaseMetaData takes 54 to 65 in declaration order, directly after the highest
     * TKTSConnection warning at 53.
     */
    public static final int TKTSDatabaseMetaData_productVersionError = 54;
    public static final int TKTSDatabaseMetaData_storedProcsUnsupported = 55;
    public static final int TKTSDatabaseMetaData_getTableError =     56;
    public static final int TKTSDatabaseMetaData_getSchemaError =    57;
    public static final int TKTSDatabaseMetaData_getCatalogsError =  58;
    public static final int TKTSDatabaseMetaData_getTableTypesError = 59;
    public static final int TKTSDatabaseMetaData_getColumnsError =   60;
    public static final int TKTSDatabaseMetaData_noTableNameError =  61;
    public static final int TKTSDatabaseMetaData_getBestRowIdentifierError = 62;
    public static final int TKTSDatabaseMetaData_getPrimaryKeysError = 63;
    public static final int TKTSDatabaseMetaData_foreignKeysError =  64;
    public static final int TKTSDatabaseMetaData_getIndexInfoError = 65;

    /**
     * TKTSModifiedResultSet has only this code, at 66.
     */
    public static final int TKTSModifiedResultSet_nextError =  66;

    /**
     * The TKTSPreparedStatement codes run 67 to 77 in order. substituteParamError then jumps to
     * 177, which sits between the TKTSStatement code at 176 and TKTSResultSet_updateNullError at
     * 178.
     */
    public static final int TKTSPreparedStatement_invalidParamIndexError =       67;
    public static final int TKTSPreparedStatement_setNullError =                 68;
    public static final int TKTSPreparedStatement_sqlTypeBITUnsupported =        69;
    public static final int TKTSPreparedStatement_sqlTypeTINYINTUnsupported =    70;
    public static final int TKTSPreparedStatement_sqlTypeSMALLINTUnsupported =   71;
    public static final int TKTSPreparedStatement_sqlTypeBigIntUnsupported =     72;
    public static final int TKTSPreparedStatement_sqlTypeNumericUnsupported =    73;
    public static final int TKTSPreparedStatement_sqlTypeBINARYUnsupported =     74;
    public static final int TKTSPreparedStatement_sqlTypeLONGVARCHARUnsupported = 75;
    public static final int TKTSPreparedStatement_unknownObjectType =            76;
    public static final int TKTSPreparedStatement_getMetaDataError =             77;
    public static final int TKTSPreparedStatement_substituteParamError =         177;

    /**
     * The TKTSResultSet codes are scattered. invalidRowPosition is 138, while the getter
     * conversion codes fill 78 to 95 in an order unlike their declarations. For example,
     * cannotConvertToByte is 90 although it is declared before numberFormatError at 78.
     */
    public static final int TKTSResultSet_invalidRowPosition =        138;
    public static final int TKTSResultSet_cannotConvertToBoolean =    79 ;
    public static final int TKTSResultSet_cannotConvertToByte =       90;
    public static final int TKTSResultSet_numberFormatError =         78;
    public static final int TKTSResultSet_cannotConvertToShort =      80;
    public static final int TKTSResultSet_cannotConvertToInt =        81;
    public static final int TKTSResultSet_cannotConvertToLong =       82;
    public static final int TKTSResultSet_cannotConvertToFloat =      83;
    public static final int TKTSResultSet_cannotConvertToNumeric =    84;
    public static final int TKTSResultSet_getBytesError =             93;
    public static final int TKTSResultSet_cannotConvertToDate =       85;
    public static final int TKTSResultSet_cannotConvertToTime =       86;
    public static final int TKTSResultSet_cannotConvertToTimestamp =  87;
    public static final int TKTSResultSet_cannotConvertToInputStream = 88;
    public static final int TKTSResultSet_findColumnError =            94;
    public static final int TKTSResultSet_cannotConvertToReader =      89;
    /**
     * The cursor and row-state codes from next through notUpdatableResultSetError take 95 to 107
     * in declaration order.
     */
    public static final int TKTSResultSet_nextError =                  95;
    public static final int TKTSResultSet_previousError =              96;
    public static final int TKTSResultSet_readRecordsFailed =          97;
    public static final int TKTSResultSet_isLastError =              98;
    public static final int TKTSResultSet_invalidRowNumber =           99;
    public static final int TKTSResultSet_absoluteRowError =          100;
    public static final int TKTSResultSet_absoluteError =             101;
    public static final int TKTSResultSet_invalidFetchDirection =     102;
    public static final int TKTSResultSet_invalidFetchSize =          103;
    public static final int TKTSResultSet_rowUpdatedError =           104;
    public static final int TKTSResultSet_rowInsertedError =          105;
    public static final int TKTSResultSet_rowDeletedError =           106;
    public static final int TKTSResultSet_notUpdatableResultSetError =          107;

    /**
     * The Double and BigDecimal conversions hold 91 and 92, which fill the gap left in the 78 to
     * 95 run above.
     */
    public static final int TKTSResultSet_cannotConvertToDouble =       91;
    public static final int TKTSResultSet_cannotConvertToBigDecimal =   92;
    /**
     * From invalidInputString to openDataSetError, the values run 108 to 137 without a gap. They
     * cover update streams, locking, insert, update, delete, refresh and fetch failures.
     */
    public static final int TKTSResultSet_invalidInputString =        108;
    public static final int TKTSResultSet_updateAsciiStreamFailedError =109;
    public static final int TKTSResultSet_updateBinaryStreamFailedError =110;
    public static final int TKTSResultSet_updateCharStreamFailedError = 111;
    public static final int TKTSResultSet_unknownObjectType =         112;
    public static final int TKTSResultSet_recordLockedError =         113;
    public static final int TKTSResultSet_recordBookmarkError =       114;
    public static final int TKTSResultSet_recordDeletedError =         115;
    public static final int TKTSResultSet_insertServerError =         116;
    public static final int TKTSResultSet_insertFailedError =         117;
    public static final int TKTSResultSet_lockFailedBadData =         118;
    public static final int TKTSResultSet_lockRecordsFailedError =    119;
    public static final int TKTSResultSet_updateFailedRecordLocked =  120;
    public static final int TKTSResultSet_updateFailedBadBookmark =   121;
    public static final int TKTSResultSet_updateFailedRecordDeleted = 122;
    public static final int TKTSResultSet_updateFailedServerError =   123;
    public static final int TKTSResultSet_updateFailed =              124;
    public static final int TKTSResultSet_notDeletableResultSetError =          125;
    public static final int TKTSResultSet_lockRecordsFailed =         126;
    public static final int TKTSResultSet_deleteFailedRecordLocked =  127;
    public static final int TKTSResultSet_deleteFailedBadBookmark =   128;
    public static final int TKTSResultSet_deleteFailedRecordDeleted = 129;
    public static final int TKTSResultSet_deleteFailedServerError =   130;
    public static final int TKTSResultSet_deleteFailed =              131;
    public static final int TKTSResultSet_refreshRowError =           132;
    public static final int TKTSResultSet_insertsNotSupported =       133;
    public static final int TKTSResultSet_fetchsaveError =            134;
    public static final int TKTSResultSet_fetchRefreshError =         135;
    public static final int TKTSResultSet_getColumnInformationError = 136;
    public static final int TKTSResultSet_openDataSetError =         137;

    /**
     * TKTSResultSetMetaData has a single code, 139, between invalidRowPosition at 138 and the
     * first TKTSStatement code at 140.
     */
    public static final int TKTSResultSetMetaData_noResultSetError =  139;

    /**
     * TKTSStatement starts at 140 but skips 143 and runs to 153. It then jumps to 171 to 174 for
     * the null-argument and create-table codes.
     */
    public static final int TKTSStatement_querySelectError =          140;
    public static final int TKTSStatement_genericQueryError =         141;
    public static final int TKTSStatement_genericResultSetError =     142;
    public static final int TKTSStatement_noStatementError =          144;
    public static final int TKTSStatement_noSelectInUpdateError =     145;
    public static final int TKTSStatement_executeUpdateError =        146;
    public static final int TKTSStatement_maxFieldsError =            147;
    public static final int TKTSStatement_maxRowsError =              148;
    public static final int TKTSStatement_executeError =              149;
    public static final int TKTSStatement_resultSetError =            150;
    public static final int TKTSStatement_fetchDirectionError =       151;
    public static final int TKTSStatement_fetchSizeError =            152;
    public static final int TKTSStatement_batchUpdateException =	153;
    public static final int TKTSStatement_nullLibrefError =           171;
    public static final int TKTSStatement_nullTableNameError =        172;
    public static final int TKTSStatement_nullArrayError =            173;
    public static final int TKTSStatement_createTableError =          174;

    /**
     * Values 143, 176 and 175 fill the holes left above. The malformed block then covers 154 to
     * 170, with undefinedFunction at 170 and malformedRoundFunction at 166 declared last.
     */
    public static final int TKTSStatement_genericResultSetError2 =    143;
    public static final int TKTSStatement_deleteFailed =        176;
    public static final int TKTSStatement_useLibrefError =        175;
    public static final int TKTSStatement_malformedStatement =        154;
    public static final int TKTSStatement_malformedTime =             155;
    public static final int TKTSStatement_malformedDate =             156;
    public static final int TKTSStatement_malformedTimeStamp =        157;
    public static final int TKTSStatement_malformedOuterJoin =        158;
    public static final int TKTSStatement_malformedEscape =           159;
    public static final int TKTSStatement_malformedFunction =         160;
    public static final int TKTSStatement_undefinedFunction =         170;
    public static final int TKTSStatement_malformedConcatFunction =   161;
    public static final int TKTSStatement_malformedLeftFunction =     162;
    public static final int TKTSStatement_malformedRepeatFunction =   163;
    public static final int TKTSStatement_malformedSpaceFunction =    164;
    public static final int TKTSStatement_malformedPowerFunction =    165;
    public static final int TKTSStatement_malformedDayNameFunction = 167;
    public static final int TKTSStatement_malformedDayOfYearFunction = 168;
    public static final int TKTSStatement_malformedChangeMonthName = 169;
    public static final int TKTSStatement_malformedRoundFunction =    166;

    /**
     * Codes 178 to 195 are added in declaration order across several classes, so the newest codes
     * of any class appear here. The next unused value is 196, and 31 to 33 also remain free in
     * this group.
     */
    public static final int TKTSResultSet_updateNullError =            178;
    public static final int TKTSConnection_scrollTypesWarning =    179;
    public static final int TKTSConnection_concurrencyTypesWarning = 180;	
    public static final int TKTSConnection_workspaceConnectionError = 181;
    public static final int TKTSConnection_rsTypeWarning = 182;
    public static final int TKTSResultSet_concurrencyWarning=183;
    public static final int TKTSResultSet_missingByteWarning=184;
    public static final int TKTSResultSet_missingDoubleWarning=185;
    public static final int TKTSResultSet_missingFloatWarning=186;
    public static final int TKTSResultSet_missingIntWarning=187;
    public static final int TKTSResultSet_missingLongWarning=188;
    public static final int TKTSResultSet_missingShortWarning=189;
    public static final int TKTSPreparedStatement_sqlTypeLONGVARBINARYUnsupported=190;
    public static final int TKTSResultSet_invalidRSType = 191;
    public static final int TKTSResultSet_isBeforeFirstError = 192;
    public static final int TKTSResultSet_isAfterLastError = 193;
    public static final int TKTSResultSet_notOnInsertRowError = 194;
    public static final int TKTSStatement_rsNotUpdatableWarning = 195;
}
