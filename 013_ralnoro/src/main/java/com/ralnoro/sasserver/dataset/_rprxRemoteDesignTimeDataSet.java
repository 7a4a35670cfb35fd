/*
 * Implements the data set, table, collection, tree-node and icon interfaces on top of the
 * inherited RemoteDesignTimeBaseClient, and the class itself makes no remote call. Property-style
 * getters and setters read and write the inherited value store through _getValue,
 * _getBooleanValue, _getIntValue and _setValue. Each call is keyed by a string that joins a
 * property name and a type name, so a getter and setter pair works on the same entry only when
 * their key strings match exactly. Every other operation ignores its arguments and either does
 * nothing or returns null, 0 or false. The constructor fixes the catalog and name held by the base
 * class.
 */
package com.ralnoro.sasserver.dataset;

/**
 * The class declares twelve interfaces but not _rprxRemoteDataSetV2. It shares most of that
 * interface's method names and signatures, yet none of its methods declares RemoteException.
 */
public class _rprxRemoteDesignTimeDataSet extends com.ralnoro.rmi.RemoteDesignTimeBaseClient implements com.ralnoro.sasserver.dataset.DataSetInterface, com.ralnoro.sasserver.dataset.RemoteDataSetInterface, com.ralnoro.ComponentInterface, com.ralnoro.table.DataTableInterface, com.ralnoro.collection.StaticOrderedCollectionInterface, com.ralnoro.collection.ContentsChangedListener, com.ralnoro.util.EventGateInterface, com.ralnoro.table.FormatInterface, com.ralnoro.models.TreeInterface, com.ralnoro.sasserver.dataset.LevelDataSetInterface, com.ralnoro.models.NodeInterface, com.ralnoro.models.NodeIconInterface
{
    /**
     * This value is fixed so that serialized instances stay compatible. Changing it makes
     * previously serialized forms fail to deserialize with InvalidClassException.
     */
    final static long serialVersionUID = 4392522388994828023L;
    /**
     * m_proxy1 and m_proxy2 hold fully qualified class names in this package as plain strings. As
     * non-transient instance fields, they are serialized with the object.
     */
    String m_proxy1 = "com.ralnoro.sasserver.dataset._rprxJ2DataSet";
    String m_proxy2 = "com.ralnoro.sasserver.dataset._rprxRSCLDataSet";

    /**
     * Sets the catalog and name through the inherited setters when each instance is built, so
     * every instance starts with the same two values; the catalog string is passed as is and not
     * parsed here.
     */
    public _rprxRemoteDesignTimeDataSet()
    {
        _RemoteObject_setCatalog("SASHELP.RSASMOD.RDATAM.CLASS");
        _RemoteObject_setName("DataSet");
    }
    /**
     * Reports the constant 12 regardless of any instance state.
     */
    public int _RemoteObject_version()
    {
        return 12;
    }
    /**
     * Always throws CloneNotSupportedException, so no instance can be copied through clone(). Code
     * that needs a second data set must construct a new one.
     */
    public Object clone() throws java.lang.CloneNotSupportedException
    {
        throw new java.lang.CloneNotSupportedException();
    }
    /**
     * Entry is read and written under the same key. The cast to String accepts a stored String or
     * null, and any other stored type throws ClassCastException.
     */
    public String getEntry()
    {
        return (String)_getValue("Entry.java.lang.String");
    }
    public void setEntry(String entry)
    {
        _setValue("Entry.java.lang.String", entry);
    }
    /**
     * DataSetName and DataSetOptions have getters only, and nothing in this class writes those
     * keys, so their values come only from the inherited store.
     */
    public String getDataSetName()
    {
        return (String)_getValue("DataSetName.java.lang.String");
    }
    public String getDataSetOptions()
    {
        return (String)_getValue("DataSetOptions.java.lang.String");
    }
    /**
     * setDataSet and getDataSet share the DataSet key. setPendingDataSet writes the separate
     * PendingDataSet key and leaves DataSet unchanged in this class.
     */
    public void setDataSet(String dataSet)
    {
        _setValue("DataSet.java.lang.String", dataSet);
    }
    public void setPendingDataSet(String dataSet)
    {
        _setValue("PendingDataSet.java.lang.String", dataSet);
    }
    public String getDataSet()
    {
        return (String)_getValue("DataSet.java.lang.String");
    }
    public String getRootText()
    {
        return (String)_getValue("RootText.java.lang.String");
    }
    public void setRootText(String text)
    {
        _setValue("RootText.java.lang.String", text);
    }
    /**
     * Writes the same LeafNode.boolean key that isLeafNode reads, passing the primitive boolean to
     * _setValue.
     */
    public void setLeafNode(boolean leafNode)
    {
        _setValue("LeafNode.boolean", leafNode);
    }
    /**
     * The empty body ignores the flag and changes no event state, just as disableEvents and
     * enableEvents below do nothing.
     */
    public void enableEventsSilently(boolean enable)
    {
    }
    public String getSource()
    {
        return (String)_getValue("Source.java.lang.String");
    }
    public void setSource(String source)
    {
        _setValue("Source.java.lang.String", source);
    }
    /**
     * The underscore operations from here to _getMembers never touch the value store: each returns
     * null, 0 or nothing whatever its arguments. For example, _getRows(0, 10) yields null rather
     * than an empty list, so callers must check for null.
     */
    public com.ralnoro.collection.hlist.HListInterface _fopen(String dataSetName, String options)
    {
        return null;
    }
    public com.ralnoro.collection.hlist.HListInterface _finfo()
    {
        return null;
    }
    /**
     * _close returns 0, and _getColumnCount and _getRowCount return 0 even when ColumnCount.int or
     * RowCount.int hold other values, since they never read them.
     */
    public int _close()
    {
        return 0;
    }
    public int _getColumnCount()
    {
        return 0;
    }
    public int _getRowCount()
    {
        return 0;
    }
    public void _setWhere(com.ralnoro.collection.hlist.HListInterface where)
    {
    }
    public int _setDataSet(String dataSetName, String options)
    {
        return 0;
    }
    public com.ralnoro.collection.hlist.HListInterface _getPartialRows(int start, int count)
    {
        return null;
    }
    public com.ralnoro.collection.hlist.HListInterface _getRows(int start, int count)
    {
        return null;
    }
    public int _setRow(int row, com.ralnoro.collection.hlist.HListInterface names, com.ralnoro.collection.hlist.HListInterface values)
    {
        return 0;
    }
    public int _addRow(com.ralnoro.collection.hlist.HListInterface names, com.ralnoro.collection.hlist.HListInterface values)
    {
        return 0;
    }
    public void _commitRow()
    {
    }
    public int _deleteRow(int row)
    {
        return 0;
    }
    public com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int start, int count)
    {
        return null;
    }
    public com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int start, int count)
    {
        return null;
    }
    public int _setFormattedRow(int row, com.ralnoro.collection.hlist.HListInterface names, com.ralnoro.collection.hlist.HListInterface values)
    {
        return 0;
    }
    public com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(int column)
    {
        return null;
    }
    public com.ralnoro.collection.hlist.HListInterface _formatValues(String format, com.ralnoro.collection.hlist.HListInterface values)
    {
        return null;
    }
    public void _setDisplayedColumns(com.ralnoro.collection.hlist.HListInterface columns)
    {
    }
    public int _countRows(int limit)
    {
        return 0;
    }
    public int _setSource(String source)
    {
        return 0;
    }
    public int _setEntry(String entry)
    {
        return 0;
    }
    public com.ralnoro.collection.hlist.HListInterface _getMembers()
    {
        return null;
    }
    /**
     * ReadOnly is kept under one key for both directions. isReadOnly goes through
     * _getBooleanValue, so its result for a key never set depends on that inherited method.
     */
    public void setReadOnly(boolean readOnly)
    {
        _setValue("ReadOnly.boolean", readOnly);
    }
    public boolean isReadOnly()
    {
        return (boolean)_getBooleanValue("ReadOnly.boolean");
    }
    /**
     * close and refresh are empty, so nothing is released or reloaded and stored property values
     * stay as they were.
     */
    public void close()
    {
    }
    public void refresh()
    {
    }
    /**
     * Returns 0 for every column name, including null or an unknown name, and never throws the
     * declared exceptions. A caller therefore cannot tell column 0 from a name that matched
     * nothing.
     */
    public int getColumnIndex(String columnName) throws IllegalArgumentException, com.ralnoro.table.TableException
    {
        return 0;
    }
    public String getColumnInfoUsed()
    {
        return (String)_getValue("ColumnInfoUsed.java.lang.String");
    }
    /**
     * Declares TableException but only stores the name. infoName is not checked against
     * getColumnInfoNames here.
     */
    public void setColumnInfoUsed(String infoName) throws com.ralnoro.table.TableException
    {
        _setValue("ColumnInfoUsed.java.lang.String", infoName);
    }
    public void setWhere(String where)
    {
        _setValue("Where.java.lang.String", where);
    }
    public String getWhere()
    {
        return (String)_getValue("Where.java.lang.String");
    }
    /**
     * DisplayedColumns is stored under a single key, and the getter casts the stored object back
     * to String[]. Any other stored type throws ClassCastException.
     */
    public String[] getDisplayedColumns()
    {
        return (String[])(String[])_getValue("DisplayedColumns.java.lang.String[]");
    }
    public void setDisplayedColumns(String[] columns)
    {
        _setValue("DisplayedColumns.java.lang.String[]", columns);
    }
    /**
     * BufferSize and BufferBlocks are plain int properties. The setters accept any int, including
     * zero or a negative value, with no range check here.
     */
    public void setBufferSize(int size)
    {
        _setValue("BufferSize.int", size);
    }
    public int getBufferSize()
    {
        return (int)_getIntValue("BufferSize.int");
    }
    public void setBufferBlocks(int blocks)
    {
        _setValue("BufferBlocks.int", blocks);
    }
    public int getBufferBlocks()
    {
        return (int)_getIntValue("BufferBlocks.int");
    }
    /**
     * commitRow has an empty body, and useBufferHints likewise discards the hints it is given.
     */
    public void commitRow()
    {
    }
    public void useBufferHints(com.ralnoro.models.BufferHints hints)
    {
    }
    /**
     * None of the structural mutators from here changes the stored ColumnCount or RowCount values.
     * Only the capability flags, such as ColumnsDeletable, are read from the store.
     */
    public void addColumn(int column, Class columnClass, Object defaultValue) throws com.ralnoro.table.TableException
    {
    }
    public void deleteColumn(int column) throws com.ralnoro.table.TableException
    {
    }
    public Object getColumnDefaultValue(int column) throws com.ralnoro.table.TableException
    {
        return null;
    }
    public Object[] getColumnDefaultValues(int start, int end) throws com.ralnoro.table.TableException
    {
        return null;
    }
    /**
     * Each capability flag reads its own boolean key, and this class offers no setter for any of
     * them.
     */
    public boolean isColumnsDeletable() throws com.ralnoro.table.TableException
    {
        return (boolean)_getBooleanValue("ColumnsDeletable.boolean");
    }
    public boolean isColumnsExtendable() throws com.ralnoro.table.TableException
    {
        return (boolean)_getBooleanValue("ColumnsExtendable.boolean");
    }
    public boolean isColumnsInsertable() throws com.ralnoro.table.TableException
    {
        return (boolean)_getBooleanValue("ColumnsInsertable.boolean");
    }
    public boolean isColumnsRedefinable() throws com.ralnoro.table.TableException
    {
        return (boolean)_getBooleanValue("ColumnsRedefinable.boolean");
    }
    public void setColumnDefaultValue(int column, Object value) throws com.ralnoro.table.TableException
    {
    }
    public void setColumnClass(int column, Class columnClass) throws com.ralnoro.table.TableException
    {
    }
    public void addRow(int row, Object[] values) throws com.ralnoro.table.TableException
    {
    }
    public void addRow(int row) throws com.ralnoro.table.TableException
    {
    }
    public boolean isRowsExtendable() throws com.ralnoro.table.TableException
    {
        return (boolean)_getBooleanValue("RowsExtendable.boolean");
    }
    public boolean isRowsInsertable() throws com.ralnoro.table.TableException
    {
        return (boolean)_getBooleanValue("RowsInsertable.boolean");
    }
    public void deleteRow(int row) throws com.ralnoro.table.TableException
    {
    }
    public boolean isRowsDeletable() throws com.ralnoro.table.TableException
    {
        return (boolean)_getBooleanValue("RowsDeletable.boolean");
    }
    /**
     * Column class and default-value queries return null for every index. For example,
     * getColumnClasses(0, 5) yields null rather than an array of entries.
     */
    public Class getColumnClass(int column) throws com.ralnoro.table.TableException
    {
        return null;
    }
    public Class[] getColumnClasses(int start, int end) throws com.ralnoro.table.TableException
    {
        return null;
    }
    public int countColumns(int limit) throws com.ralnoro.table.TableException
    {
        return 0;
    }
    public int countRows(int limit) throws com.ralnoro.table.TableException
    {
        return 0;
    }
    public Object getCell(int row, int column) throws com.ralnoro.table.TableException
    {
        return null;
    }
    /**
     * The rectangle getters return a typed null. The cast only fixes the expression's type and has
     * no effect at run time.
     */
    public Object[][] getCells(int startRow, int startColumn, int endRow, int endColumn) throws com.ralnoro.table.TableException
    {
        return (Object[][])null;
    }
    public Class getCellClass(int row, int column) throws com.ralnoro.table.TableException
    {
        return null;
    }
    public Class[][] getCellClasses(int startRow, int startColumn, int endRow, int endColumn) throws com.ralnoro.table.TableException
    {
        return (Class[][])null;
    }
    public Object[] getColumn(int column) throws com.ralnoro.table.TableException
    {
        return null;
    }
    /**
     * getColumnCount and getRowCount read the stored ColumnCount and RowCount, while countColumns
     * and countRows above return 0. The two ways of asking can therefore disagree: a stored
     * RowCount of 50 still gives countRows(100) == 0.
     */
    public int getColumnCount() throws com.ralnoro.table.TableException
    {
        return (int)_getIntValue("ColumnCount.int");
    }
    public Object[] getRow(int row) throws com.ralnoro.table.TableException
    {
        return null;
    }
    public int getRowCount() throws com.ralnoro.table.TableException
    {
        return (int)_getIntValue("RowCount.int");
    }
    /**
     * Cell modifiability and multiple-row or multiple-column update support come from stored
     * booleans, even though setCell and its relatives below do nothing.
     */
    public boolean isCellsModifiable()
    {
        return (boolean)_getBooleanValue("CellsModifiable.boolean");
    }
    public boolean isMultipleRowUpdateSupported()
    {
        return (boolean)_getBooleanValue("MultipleRowUpdateSupported.boolean");
    }
    public boolean isMultipleColumnUpdateSupported()
    {
        return (boolean)_getBooleanValue("MultipleColumnUpdateSupported.boolean");
    }
    public void setCell(int row, int column, Object value) throws com.ralnoro.table.TableException
    {
    }
    public void setCells(int startRow, int startColumn, int endRow, int endColumn, Object[][] values) throws com.ralnoro.table.TableException
    {
    }
    public void setColumn(int column, Object[] values) throws com.ralnoro.table.TableException
    {
    }
    public void setRow(int row, Object[] values) throws com.ralnoro.table.TableException
    {
    }
    public Object getRowLabel(int row) throws com.ralnoro.table.TableException
    {
        return null;
    }
    public Object[] getRowLabels(int start, int end) throws com.ralnoro.table.TableException
    {
        return null;
    }
    /**
     * RowLabelsSupported and RowsLabelSupported are distinct keys, as are ColumnLabelsSupported
     * and ColumnsLabelSupported, so each pair of similarly named methods can report different
     * values.
     */
    public boolean isRowLabelsSupported() throws com.ralnoro.table.TableException
    {
        return (boolean)_getBooleanValue("RowLabelsSupported.boolean");
    }
    public boolean isRowsLabelSupported() throws com.ralnoro.table.TableException
    {
        return (boolean)_getBooleanValue("RowsLabelSupported.boolean");
    }
    public Object getColumnLabel(int column) throws com.ralnoro.table.TableException
    {
        return null;
    }
    public Object[] getColumnLabels(int start, int end) throws com.ralnoro.table.TableException
    {
        return null;
    }
    public boolean isColumnLabelsSupported() throws com.ralnoro.table.TableException
    {
        return (boolean)_getBooleanValue("ColumnLabelsSupported.boolean");
    }
    public boolean isColumnsLabelSupported() throws com.ralnoro.table.TableException
    {
        return (boolean)_getBooleanValue("ColumnsLabelSupported.boolean");
    }
    public void setFormattedCell(int row, int column, String value) throws com.ralnoro.table.TableException
    {
    }
    public void setFormattedCells(int startRow, int startColumn, int endRow, int endColumn, String[][] values) throws com.ralnoro.table.TableException
    {
    }
    public void setFormattedColumn(int column, String[] values) throws com.ralnoro.table.TableException
    {
    }
    public void setFormattedRow(int row, String[] values) throws com.ralnoro.table.TableException
    {
    }
    /**
     * Formatted getters return null and formatted setters discard their strings, so a value
     * written with setFormattedCell cannot be read back.
     */
    public String getFormattedCell(int row, int column) throws com.ralnoro.table.TableException
    {
        return null;
    }
    public String[][] getFormattedCells(int startRow, int startColumn, int endRow, int endColumn) throws com.ralnoro.table.TableException
    {
        return (String[][])null;
    }
    public String[] getFormattedColumn(int column) throws com.ralnoro.table.TableException
    {
        return null;
    }
    public String[] getFormattedRow(int row) throws com.ralnoro.table.TableException
    {
        return null;
    }
    /**
     * ColumnInfoNames is read from the store, but getColumnInfo returns null for any column and
     * name, including names in that list.
     */
    public String[] getColumnInfoNames() throws com.ralnoro.table.TableException
    {
        return (String[])(String[])_getValue("ColumnInfoNames.java.lang.String[]");
    }
    public Object getColumnInfo(int column, String infoName) throws com.ralnoro.table.TableException
    {
        return null;
    }
    /**
     * Returns false for every argument, including this object itself. As an overload, it leaves
     * the inherited equals(Object) in place.
     */
    public boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface other)
    {
        return false;
    }
    /**
     * getIndex and getLastIndex return 0 for any item and start, and contains returns false, so
     * lookup results do not reflect what getItems() returns.
     */
    public int getIndex(Object item, int start)
    {
        return 0;
    }
    public java.util.Enumeration getItems(int start, int end)
    {
        return null;
    }
    public int getLastIndex(Object item, int start)
    {
        return 0;
    }
    public boolean contains(Object item)
    {
        return false;
    }
    public void apply(com.ralnoro.util.ApplyInterface function)
    {
    }
    /**
     * Listener registration is ignored: a listener passed to addContentsChangedListener is not
     * kept, and contentsChanged does nothing with the event it receives.
     */
    public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener)
    {
    }
    public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener)
    {
    }
    public int count()
    {
        return 0;
    }
    /**
     * The no-argument getItems reads the Items key, while getItems(start, end) above returns null
     * and count() returns 0. This enumeration may therefore hold items that count() does not
     * report.
     */
    public java.util.Enumeration getItems()
    {
        return (java.util.Enumeration)_getValue("Items.java.util.Enumeration");
    }
    public Object get(int index)
    {
        return null;
    }
    public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent event)
    {
    }
    public void disableEvents()
    {
    }
    public void enableEvents()
    {
    }
    /**
     * Returns null for any column and values, so a caller formatting an array gets no strings
     * back, not an empty array.
     */
    public String[] formatValues(int column, Object[] values) throws com.ralnoro.table.TableException
    {
        return null;
    }
    /**
     * Root is read from the store and cast to NodeInterface; a stored object of another type
     * throws ClassCastException here.
     */
    public com.ralnoro.models.NodeInterface getRoot()
    {
        return (com.ralnoro.models.NodeInterface)_getValue("Root.com.sas.models.NodeInterface");
    }
    /**
     * Level, text and index columns are int properties whose getters and setters use matching
     * keys. Nothing ties them to getColumnCount, so an index outside the table is stored as given.
     */
    public int getLevelColumn()
    {
        return (int)_getIntValue("LevelColumn.int");
    }
    public void setLevelColumn(int column)
    {
        _setValue("LevelColumn.int", column);
    }
    public int getTextColumn()
    {
        return (int)_getIntValue("TextColumn.int");
    }
    public void setTextColumn(int column)
    {
        _setValue("TextColumn.int", column);
    }
    public int getIndexColumn()
    {
        return (int)_getIntValue("IndexColumn.int");
    }
    public void setIndexColumn(int column)
    {
        _setValue("IndexColumn.int", column);
    }
    public String getNodeExpandedText()
    {
        return (String)_getValue("NodeExpandedText.java.lang.String");
    }
    public String getNodeText()
    {
        return (String)_getValue("NodeText.java.lang.String");
    }
    public String getNodeType()
    {
        return (String)_getValue("NodeType.java.lang.String");
    }
    /**
     * countNodeChildren returns 0 for any limit, while getNodeChildCount reads NodeChildCount from
     * the store, so the two can differ.
     */
    public int countNodeChildren(int limit)
    {
        return 0;
    }
    public int getNodeChildCount()
    {
        return (int)_getIntValue("NodeChildCount.int");
    }
    public boolean isLeafNode()
    {
        return (boolean)_getBooleanValue("LeafNode.boolean");
    }
    /**
     * Child nodes are never produced: getNodeChild returns null for any index, and
     * getNodeChildren(0, 3) returns null rather than an array.
     */
    public com.ralnoro.models.SimpleNodeInterface getNodeChild(int index)
    {
        return null;
    }
    public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int start, int count)
    {
        return null;
    }
    /**
     * Each icon state reads its own key, and this class has no setter for any of them.
     */
    public com.ralnoro.visuals.IconInterface getDefaultIcon()
    {
        return (com.ralnoro.visuals.IconInterface)_getValue("DefaultIcon.com.sas.visuals.IconInterface");
    }
    public com.ralnoro.visuals.IconInterface getExpandedIcon()
    {
        return (com.ralnoro.visuals.IconInterface)_getValue("ExpandedIcon.com.sas.visuals.IconInterface");
    }
    public com.ralnoro.visuals.IconInterface getSelectedIcon()
    {
        return (com.ralnoro.visuals.IconInterface)_getValue("SelectedIcon.com.sas.visuals.IconInterface");
    }
    public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()
    {
        return (com.ralnoro.visuals.IconInterface)_getValue("ExpandedSelectedIcon.com.sas.visuals.IconInterface");
    }
}
