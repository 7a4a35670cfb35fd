/*
 * Stands in locally for an IMDBTable object by handing calls on to a delegate. The constructor
 * first tells the base stub which object this is. Forwarding methods then fetch the delegate
 * through _getDelegate, cast it to IMDBTableDelegate and pass their arguments through. The
 * remaining table methods, and each _Remote_ variant, never reach the delegate and return their
 * type's default: null, false or 0. The delegate class is looked up by name on first use and kept
 * in a static field that all instances share.
 */
package com.ralnoro.sasserver.imdb;

import com.ralnoro.models.BufferHints;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.gmsstub._rprxIOMGMSStub;
import com.ralnoro.table.TableException;

/**
 * Extends the base stub, which supplies _getDelegate and the _RemoteObject_ setters, so callers
 * can hold this object as an IMDBTableInterface.
 */
public class _rprxIOMIMDBTable
  extends _rprxIOMGMSStub
  implements IMDBTableInterface, DelegationModelInterface
{
  /**
   * Holds the Class object for IMDBTableDelegate once it has been looked up; it stays null until
   * the first call to _getDelegateClass.
   */
  static Class class$com$sas$sasserver$imdb$IMDBTableDelegate;

  /**
   * Stores identity settings in the base stub before any delegate is used, so these calls must run
   * before the first forwarding method.
   */
  public _rprxIOMIMDBTable()
  {
    _RemoteObject_setCatalog("");
    _RemoteObject_setName("IMDBTable");
    _RemoteObject_setReuseSingleDelegate(false);
    // The local name is a fully qualified class name given as a string, so setting it here loads
    // no class.
    _RemoteObject_setLocalName("com.ralnoro.sasserver.imdb.IMDBTable");
  }
  /**
   * Returns 12, the same version number that _rprxRemoteDesignTimeIMDBTable reports.
   */
  public int _RemoteObject_version() { return 12; }
  /**
   * On the first call the field is null, so class$ loads the delegate class and stores it, and
   * later calls return the stored Class. There is no lock, so two threads calling at once may both
   * run the lookup and both assign the field.
   */
  public Class _getDelegateClass() {return class$com$sas$sasserver$imdb$IMDBTableDelegate == null ? (class$com$sas$sasserver$imdb$IMDBTableDelegate=class$("com.ralnoro.sasserver.imdb.IMDBTableDelegate")) : class$com$sas$sasserver$imdb$IMDBTableDelegate;}
  /**
   * Each forwarding method fetches the delegate again and casts it; a delegate of any other type
   * fails here with ClassCastException, before the operation runs.
   */
  public String getQuery() {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); String _ret = _lmh.getQuery(); return _ret;}
  /**
   * _o is null when the test runs, so this returns null. The other _Remote_ getters follow the
   * same pattern and return null, false or 0 for their types.
   */
  public String _Remote_getQuery() {Object _o = null; return _o != null ? (String)_o : null;}
  public void setQuery(String query) {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); _lmh.setQuery(query);}
  public void _Remote_setQuery(String query) {Object _o = null;}
  /**
   * This three-argument addRow reaches the delegate; the two- and one-argument overloads further
   * down return without doing so.
   */
  public void addRow(int row, Object[] values, int mode) {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); _lmh.addRow(row, values, mode);}
  public void _Remote_addRow(int row, Object[] values, int mode) {Object _o = null;}
  public void setReadOnly(boolean readOnly) {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); _lmh.setReadOnly(readOnly);}
  public void _Remote_setReadOnly(boolean readOnly) {Object _o = null;}
  public boolean isReadOnly() {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); boolean _ret = _lmh.isReadOnly(); return _ret;}
  /**
   * Returns false, because the Boolean unboxing branch is only taken when _o is non-null.
   */
  public boolean _Remote_isReadOnly() {Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  public void close() {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); _lmh.close();}
  public void _Remote_close() {Object _o = null;}
  public void refresh() {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); _lmh.refresh();}
  public void _Remote_refresh() {Object _o = null;}
  /**
   * Handled in this class without the delegate.
   */
  public int getColumnIndex(String columnName)
    throws IllegalArgumentException, TableException
  {
    // Returns 0 for every column name and throws neither declared exception.
    Object _o = null; return _o != null ? ((Integer)_o).intValue() : 0;}
  public String getColumnInfoUsed() {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); String _ret = _lmh.getColumnInfoUsed(); return _ret;}
  public String _Remote_getColumnInfoUsed() {Object _o = null; return _o != null ? (String)_o : null;}
  /**
   * A TableException thrown by the delegate passes straight through to the caller.
   */
  public void setColumnInfoUsed(String columnInfo) throws TableException {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); _lmh.setColumnInfoUsed(columnInfo);}
  public void _Remote_setColumnInfoUsed(String columnInfo) throws TableException {Object _o = null;}
  public void setWhere(String where) {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); _lmh.setWhere(where);}
  public void _Remote_setWhere(String where) {Object _o = null;}
  public String getWhere() {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); String _ret = _lmh.getWhere(); return _ret;}
  public String _Remote_getWhere() {Object _o = null; return _o != null ? (String)_o : null;}
  public String[] getDisplayedColumns() {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); String _ret[] = _lmh.getDisplayedColumns(); return _ret;}
  public String[] _Remote_getDisplayedColumns() {Object _o = null; return _o != null ? (String[])_o : null;}
  public void setDisplayedColumns(String[] columns) {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); _lmh.setDisplayedColumns(columns);}
  public void _Remote_setDisplayedColumns(String[] columns) {Object _o = null;}
  /**
   * The size is passed on unchecked, so zero or negative values are left for the delegate to
   * accept or reject; setBufferBlocks does the same.
   */
  public void setBufferSize(int size) {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); _lmh.setBufferSize(size);}
  public void _Remote_setBufferSize(int size) {Object _o = null;}
  public int getBufferSize() {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); int _ret = _lmh.getBufferSize(); return _ret;}
  public int _Remote_getBufferSize() {Object _o = null; return _o != null ? ((Integer)_o).intValue() : 0;}
  public void setBufferBlocks(int blocks) {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); _lmh.setBufferBlocks(blocks);}
  public void _Remote_setBufferBlocks(int blocks) {Object _o = null;}
  public int getBufferBlocks() {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); int _ret = _lmh.getBufferBlocks(); return _ret;}
  public int _Remote_getBufferBlocks() {Object _o = null; return _o != null ? ((Integer)_o).intValue() : 0;}
  /**
   * Takes no row argument, so which row is committed depends on the state of the delegate.
   */
  public void commitRow() {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); _lmh.commitRow();}
  public void _Remote_commitRow() {Object _o = null;}
  /**
   * The hints object is handed over as given, including null.
   */
  public void useBufferHints(BufferHints hints) {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); _lmh.useBufferHints(hints);}
  public void _Remote_useBufferHints(BufferHints hints) {Object _o = null;}
  /**
   * Returns without using row or values and without reaching the delegate.
   */
  public void addRow(int row, Object[] values)
    throws TableException
  {
    Object _o = null; return;}
  public void addRow(int row)
    throws TableException
  {
    Object _o = null; return;}
  public void addColumn(int column, Class columnClass, Object defaultValue)
    throws TableException
  {
    Object _o = null; return;}
  public void deleteColumn(int column)
    throws TableException
  {
    Object _o = null; return;}
  /**
   * Returns null for every column index, as do the other default-value reads.
   */
  public Object getColumnDefaultValue(int column)
    throws TableException
  {
    Object _o = null; return _o != null ? _o : null;}
  public Object[] getColumnDefaultValues(int column, int count)
    throws TableException
  {
    Object _o = null; return _o != null ? (Object[])_o : null;}
  /**
   * Reports false, so a caller that tests these capability flags sees columns as not deletable,
   * extendable, insertable or redefinable.
   */
  public boolean isColumnsDeletable()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  public boolean isColumnsExtendable()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  public boolean isColumnsInsertable()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  public boolean isColumnsRedefinable()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  public void setColumnDefaultValue(int column, Object defaultValue)
    throws TableException
  {
    Object _o = null; return;}
  public void setColumnClass(int column, Class columnClass)
    throws TableException
  {
    Object _o = null; return;}
  /**
   * Reports false for row extension, just as isRowsInsertable and isRowsDeletable do further down.
   */
  public boolean isRowsExtendable()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  public boolean isRowsInsertable()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  /**
   * Returns without deleting anything, whatever index is passed.
   */
  public void deleteRow(int row)
    throws TableException
  {
    Object _o = null; return;}
  public boolean isRowsDeletable()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  /**
   * Column and cell class queries return null rather than a Class, so callers must handle null
   * before using the result.
   */
  public Class getColumnClass(int column)
    throws TableException
  {
    Object _o = null; return _o != null ? (Class)_o : null;}
  public Class[] getColumnClasses(int column, int count)
    throws TableException
  {
    Object _o = null; return _o != null ? (Class[])_o : null;}
  /**
   * Both counts return 0 for any row or column argument.
   */
  public int countColumns(int row)
    throws TableException
  {
    Object _o = null; return _o != null ? ((Integer)_o).intValue() : 0;}
  public int countRows(int column)
    throws TableException
  {
    Object _o = null; return _o != null ? ((Integer)_o).intValue() : 0;}
  /**
   * Cell, row and column reads return null even for indexes that are in range.
   */
  public Object getCell(int row, int column)
    throws TableException
  {
    Object _o = null; return _o != null ? _o : null;}
  public Object[][] getCells(int row, int column, int rowCount, int columnCount)
    throws TableException
  {
    Object _o = null; return _o != null ? (Object[][])_o : null;}
  public Class getCellClass(int row, int column)
    throws TableException
  {
    Object _o = null; return _o != null ? (Class)_o : null;}
  public Class[][] getCellClasses(int row, int column, int rowCount, int columnCount)
    throws TableException
  {
    Object _o = null; return _o != null ? (Class[][])_o : null;}
  public Object[] getColumn(int column)
    throws TableException
  {
    Object _o = null; return _o != null ? (Object[])_o : null;}
  /**
   * getColumnCount and getRowCount return 0, so a caller that loops up to these counts does no
   * iterations.
   */
  public int getColumnCount()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Integer)_o).intValue() : 0;}
  public Object[] getRow(int row)
    throws TableException
  {
    Object _o = null; return _o != null ? (Object[])_o : null;}
  public int getRowCount()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Integer)_o).intValue() : 0;}
  /**
   * Asks the delegate, so this flag reflects the delegate, while setCell and the other cell
   * writers in this class return without reaching it.
   */
  public boolean isCellsModifiable()
  {
    IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); boolean _ret = _lmh.isCellsModifiable(); return _ret;}
  public boolean _Remote_isCellsModifiable() {Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  /**
   * Both multi-update flags are read from the delegate rather than answered locally.
   */
  public boolean isMultipleRowUpdateSupported() {IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); boolean _ret = _lmh.isMultipleRowUpdateSupported(); return _ret;}
  public boolean _Remote_isMultipleRowUpdateSupported() {Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  public boolean isMultipleColumnUpdateSupported()
  {
    IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); boolean _ret = _lmh.isMultipleColumnUpdateSupported(); return _ret;}
  public boolean _Remote_isMultipleColumnUpdateSupported() {Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  /**
   * The value is dropped; no TableException is raised and no delegate is reached.
   */
  public void setCell(int row, int column, Object value)
    throws TableException
  {
    Object _o = null; return;}
  public void setCells(int row, int column, int rowCount, int columnCount, Object[][] values)
    throws TableException
  {
    Object _o = null; return;}
  public void setColumn(int column, Object[] values)
    throws TableException
  {
    Object _o = null; return;}
  public void setRow(int row, Object[] values)
    throws TableException
  {
    Object _o = null; return;}
  /**
   * Row and column label reads return null, and the label-support flags below return false.
   */
  public Object getRowLabel(int row)
    throws TableException
  {
    Object _o = null; return _o != null ? _o : null;}
  public Object[] getRowLabels(int row, int count)
    throws TableException
  {
    Object _o = null; return _o != null ? (Object[])_o : null;}
  public boolean isRowLabelsSupported()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  public boolean isRowsLabelSupported()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  public Object getColumnLabel(int column)
    throws TableException
  {
    Object _o = null; return _o != null ? _o : null;}
  public Object[] getColumnLabels(int column, int count)
    throws TableException
  {
    Object _o = null; return _o != null ? (Object[])_o : null;}
  public boolean isColumnLabelsSupported()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  public boolean isColumnsLabelSupported()
    throws TableException
  {
    Object _o = null; return _o != null ? ((Boolean)_o).booleanValue() : false;}
  /**
   * The formatted writers ignore their strings and return.
   */
  public void setFormattedCell(int row, int column, String value)
    throws TableException
  {
    Object _o = null; return;}
  public void setFormattedCells(int row, int column, int rowCount, int columnCount, String[][] values)
    throws TableException
  {
    Object _o = null; return;}
  public void setFormattedColumn(int column, String[] values)
    throws TableException
  {
    Object _o = null; return;}
  public void setFormattedRow(int row, String[] values)
    throws TableException
  {
    Object _o = null; return;}
  /**
   * The only formatted read that is forwarded; getFormattedCells, getFormattedColumn and
   * getFormattedRow return null without reaching the delegate.
   */
  public String getFormattedCell(int row, int column)
    throws TableException
  {
    IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); String _ret = _lmh.getFormattedCell(row, column); return _ret;}
  public String _Remote_getFormattedCell(int row, int column) throws TableException {Object _o = null; return _o != null ? (String)_o : null;}
  public String[][] getFormattedCells(int row, int column, int rowCount, int columnCount)
    throws TableException
  {
    Object _o = null; return _o != null ? (String[][])_o : null;}
  public String[] getFormattedColumn(int column)
    throws TableException
  {
    Object _o = null; return _o != null ? (String[])_o : null;}
  public String[] getFormattedRow(int row)
    throws TableException
  {
    Object _o = null; return _o != null ? (String[])_o : null;}
  /**
   * Column info names and single column info values both come from the delegate, and its
   * TableException passes through.
   */
  public String[] getColumnInfoNames()
    throws TableException
  {
    IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); String _ret[] = _lmh.getColumnInfoNames(); return _ret;}
  public String[] _Remote_getColumnInfoNames() throws TableException {Object _o = null; return _o != null ? (String[])_o : null;}
  public Object getColumnInfo(int column, String infoName)
    throws TableException
  {
    IMDBTableDelegate _lmh = (IMDBTableDelegate)_getDelegate(); Object _ret = _lmh.getColumnInfo(column, infoName); return _ret;}
  public Object _Remote_getColumnInfo(int column, String infoName) throws TableException {Object _o = null; return _o != null ? _o : null;}
  /*synthetic*/ static Class class$(String className)
  {
    try
    {
      // Class.forName uses the loader of this class and initialises the named class.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Wraps the checked ClassNotFoundException in a NoClassDefFoundError, with the original as
      // its cause, so _getDelegateClass need not declare it.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
