package com.ralnoro.SASTableServer;

/**
 * Dynamic skeleton for IStatement_1_1: requests are looked up by operation name instead of static
 * per-method stubs. Subclasses supply the interface methods.
 */
abstract public class _IStatement_1_1ImplBase extends org.omg.CORBA.DynamicImplementation
implements com.ralnoro.SASTableServer.IStatement_1_1
{
    // Repository ids of this interface and its base interface
    private static java.lang.String[] __ids = {
        IStatement_1_1Helper.id(),
        IStatementHelper.id()
    };

    // Method hashtable
    private static java.util.Hashtable _methodTable
	= new java.util.Hashtable();
    /**
     * Filled once at class load, before any request can be dispatched, so lookups never see a
     * partly built table.
     */
    static
    {
        // Keys must match the wire operation names exactly and are case-sensitive; an unlisted
        // name gets no index. Each index must be unique, because two names sharing one would reach
        // the same handler. Renumbering an entry changes which handler serves that operation.
        _methodTable.put("GetData64", new java.lang.Integer(0));
        _methodTable.put("FetchScroll2", new java.lang.Integer(1));
        _methodTable.put("PutQuery", new java.lang.Integer(2));
        // Attribute reads arrive as operations with a "_get_" prefix, so the Id and Parent
        // attributes are entered under those names, not their plain names.
        _methodTable.put("_get_Id", new java.lang.Integer(3));
        _methodTable.put("_get_Parent", new java.lang.Integer(4));
        _methodTable.put("Add", new java.lang.Integer(5));
        _methodTable.put("BindCols", new java.lang.Integer(6));
        _methodTable.put("BindParameters", new java.lang.Integer(7));
        _methodTable.put("BulkOpsAdd", new java.lang.Integer(8));
        _methodTable.put("Cancel", new java.lang.Integer(9));
        _methodTable.put("Close", new java.lang.Integer(10));
        _methodTable.put("CloseCursor", new java.lang.Integer(11));
        _methodTable.put("ColAttributes", new java.lang.Integer(12));
        _methodTable.put("ColAttributesFlat", new java.lang.Integer(13));
        _methodTable.put("ColumnPrivileges", new java.lang.Integer(14));
        _methodTable.put("Columns", new java.lang.Integer(15));
        _methodTable.put("ColumnStatistics", new java.lang.Integer(16));
        _methodTable.put("Delete", new java.lang.Integer(17));
        _methodTable.put("DeleteByBookmark", new java.lang.Integer(18));
        _methodTable.put("DescribeCols", new java.lang.Integer(19));
        _methodTable.put("DescribeParam", new java.lang.Integer(20));
        _methodTable.put("DescribeParams", new java.lang.Integer(21));
        _methodTable.put("ExecDirect", new java.lang.Integer(22));
        _methodTable.put("ExecDirectWithRowCount", new java.lang.Integer(23));
        _methodTable.put("Execute", new java.lang.Integer(24));
        _methodTable.put("ExecuteWithRowCount", new java.lang.Integer(25));
        _methodTable.put("Fetch", new java.lang.Integer(26));
        _methodTable.put("FetchByBookmark", new java.lang.Integer(27));
        _methodTable.put("FetchScroll", new java.lang.Integer(28));
        _methodTable.put("ForeignKeys", new java.lang.Integer(29));
        _methodTable.put("FreeStmt", new java.lang.Integer(30));
        _methodTable.put("FreeStmtArray", new java.lang.Integer(31));
        _methodTable.put("GetAttr", new java.lang.Integer(32));
        _methodTable.put("GetAttrs", new java.lang.Integer(33));
        _methodTable.put("GetData", new java.lang.Integer(34));
        _methodTable.put("GetDiagFields", new java.lang.Integer(35));
        _methodTable.put("GetDiagRecs", new java.lang.Integer(36));
        _methodTable.put("GetTypeInformation", new java.lang.Integer(37));
        _methodTable.put("MoreResults", new java.lang.Integer(38));
        _methodTable.put("NumParams", new java.lang.Integer(39));
        _methodTable.put("NumResultCols", new java.lang.Integer(40));
        _methodTable.put("ParamData", new java.lang.Integer(41));
        _methodTable.put("Position", new java.lang.Integer(42));
        _methodTable.put("Prepare", new java.lang.Integer(43));
        _methodTable.put("PrepareWithNumResultCols", new java.lang.Integer(44));
        _methodTable.put("PrimaryKeys", new java.lang.Integer(45));
        _methodTable.put("ProcedureColumns", new java.lang.Integer(46));
        _methodTable.put("Procedures", new java.lang.Integer(47));
        _methodTable.put("PutData", new java.lang.Integer(48));
        _methodTable.put("Refresh", new java.lang.Integer(49));
        _methodTable.put("RowCount", new java.lang.Integer(50));
        _methodTable.put("SetAttr", new java.lang.Integer(51));
        _methodTable.put("SetAttrs", new java.lang.Integer(52));
        _methodTable.put("SpecialColumns", new java.lang.Integer(53));
        _methodTable.put("Statistics", new java.lang.Integer(54));
        _methodTable.put("TablePrivileges", new java.lang.Integer(55));
        _methodTable.put("Tables", new java.lang.Integer(56));
        _methodTable.put("Update", new java.lang.Integer(57));
        _methodTable.put("UpdateByBookmark", new java.lang.Integer(58));
    }

}
