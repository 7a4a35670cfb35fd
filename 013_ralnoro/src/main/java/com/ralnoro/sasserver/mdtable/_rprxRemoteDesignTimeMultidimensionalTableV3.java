/*
 * Implements the multidimensional table interfaces and the format interface with bodies of two
 * kinds. Property accessors call the inherited _getValue, _getBooleanValue, _getIntValue,
 * _getLongValue and _setValue with a key made of the property name, a dot and the declared type
 * name. Every other method ignores its arguments and returns 0, 0L, 0.0D, null or nothing. A
 * setter and a getter share a value only when their key strings match exactly. The constructor
 * sets the catalog entry and object name on the base class before any caller can reach a property.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

/**
 * Design-time stand-in for the remote multidimensional table. Properties are kept
 * locally through _getValue/_setValue; all other operations return default values.
 */
public class _rprxRemoteDesignTimeMultidimensionalTableV3 extends RemoteDesignTimeBaseClient implements MultidimensionalTableV3Interface, MultidimensionalTableV2Interface, RemoteMultidimensionalTableV3Interface, com.ralnoro.table.FormatInterface
{
  /**
   * Pins the serialization identifier so streams written by earlier instances stay readable;
   * changing it makes Java reject those streams with InvalidClassException on deserialization.
   */
  static final long serialVersionUID = 4392522388994828023L;
  String m_proxy1 = "com.ralnoro.sasserver.mdtable._rprxJ2MultidimensionalTableV3";

  String m_proxy2 = "com.ralnoro.sasserver.mdtable._rprxRSCLMultidimensionalTableV3";
  /**
   * Records a fixed catalog entry and object name through the inherited setters, so every
   * instance, however created, carries the same identity before any property is stored.
   */
  public _rprxRemoteDesignTimeMultidimensionalTableV3(){
    super._RemoteObject_setCatalog("SASHELP.RSASMOD.MDTABLE.CLASS");
    super._RemoteObject_setName("MultidimensionalTableV3");
  }



  /**
   * Returns a constant for every instance; no stored property or argument affects it.
   */
  public int _RemoteObject_version(){
    return 12;
  }
  /**
   * Always refuses copying, including calls that reach here through super.clone in a subclass, so
   * a copy has to be built as a new instance with its properties set again.
   */
  public Object clone() throws CloneNotSupportedException{
    throw new CloneNotSupportedException();
  }
  /**
   * Returns without sorting. No order is recorded, so getSortOrders is unchanged afterwards; the
   * other sort overloads and _sort behave the same way.
   */
  public void sort(int axis, com.ralnoro.collection.hlist.HListInterface labels, int position, int direction){
  }
  /**
   * Does nothing, so repeated calls and calls in any order are harmless; stored properties stay
   * readable afterwards.
   */
  public void close(){
  }
  /**
   * Reads back what setSortOrders(SortInterface[]) stored under the identical key. That setter is
   * the only writer in this class and is typed, so anything it stored, null included, passes this
   * cast.
   */
  public com.ralnoro.sasserver.mdtable.SortInterface[] getSortOrders() throws com.ralnoro.table.TableException{
    return (com.ralnoro.sasserver.mdtable.SortInterface[])this._getValue("SortOrders.com.sas.sasserver.mdtable.SortInterface[]");
  }
  public void setSortOrders(com.ralnoro.sasserver.mdtable.SortInterface[] sortOrders){
    super._setValue("SortOrders.com.sas.sasserver.mdtable.SortInterface[]", sortOrders);
  }
  /**
   * The no-argument overload neither writes nor clears the sort-order key, so a previously stored
   * array survives this call.
   */
  public void setSortOrders() throws com.ralnoro.table.TableException{
  }
  /**
   * Both modifyTable overloads return 0L whatever modifications are passed, null or empty arrays
   * included, and change no stored property.
   */
  public long modifyTable() throws com.ralnoro.table.TableException{
    return 0L;
  }
  public long modifyTable(java.lang.String[][] modifications) throws com.ralnoro.table.TableException{
    return 0L;
  }
  /**
   * Returns null rather than an empty array, so callers that index the result must check for null
   * first.
   */
  public long[][] getCommandsMasks(int axis, int start, int count) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * Returns null for every measure and statistic pair, because neither argument is read.
   */
  public java.lang.String getMeasureFormat(java.lang.String measure, java.lang.String statistic){
    return null;
  }
  /**
   * Writes the same key that isStatisticLabelHidden reads. For example,
   * setStatisticLabelHidden(true) followed by isStatisticLabelHidden() reads back true, while
   * _isStatisticLabelHidden() still returns 0 because it never reads this key.
   */
  public void setStatisticLabelHidden(boolean hidden){
    super._setValue("StatisticLabelHidden.boolean", hidden);
  }
  public boolean isStatisticLabelHidden(){
    return super._getBooleanValue("StatisticLabelHidden.boolean");
  }
  /**
   * Leaves the passed RangeCollection untouched; the array returned by getRanges() is not updated
   * either.
   */
  public void addRange(java.lang.String startMember, java.lang.String endMember, com.ralnoro.sasserver.mdtable.RangeCollection ranges) throws com.ralnoro.table.TableException{
  }
  /**
   * The label and member search methods from here through findPrevAxisLabel return 0 for every
   * input, null text included, because no argument is read.
   */
  public int findNextLabel(int axis, com.ralnoro.collection.hlist.HListInterface labels, java.lang.String text, boolean matchCase, int start, int level){
    return 0;
  }
  public int findPrevLabel(int axis, com.ralnoro.collection.hlist.HListInterface labels, java.lang.String text, boolean matchCase, int start, int level){
    return 0;
  }
  public int findNextMember(java.lang.String level, java.lang.String text, boolean matchCase, int start, int count){
    return 0;
  }
  public int findPrevMember(java.lang.String level, java.lang.String text, boolean matchCase, int start, int count){
    return 0;
  }
  /**
   * Ignores both arguments. Only the single-argument String[] overload stores selected statistics,
   * so this call does not change what getSelectedStatistics() returns.
   */
  public void setSelectedStatistics(java.lang.String measure, com.ralnoro.mdtable.MemberInterface[] statistics) throws com.ralnoro.table.TableException{
  }
  /**
   * The three Property getters use keys that end in "Property". These keys are separate from those
   * read by getComputedValues, getSubsets and getTotals, so each pair stores its own value.
   */
  public com.ralnoro.sasserver.mdtable.ComputedValueInterface[] getComputedValuesProperty() throws com.ralnoro.table.TableException{
    return (com.ralnoro.sasserver.mdtable.ComputedValueInterface[])this._getValue("ComputedValuesProperty.com.sas.sasserver.mdtable.ComputedValueInterface[]");
  }
  public com.ralnoro.sasserver.mdtable.SubsetInterface[] getSubsetsProperty() throws com.ralnoro.table.TableException{
    return (com.ralnoro.sasserver.mdtable.SubsetInterface[])this._getValue("SubsetsProperty.com.sas.sasserver.mdtable.SubsetInterface[]");
  }
  public com.ralnoro.sasserver.mdtable.TotalInterface[] getTotalsProperty() throws com.ralnoro.table.TableException{
    return (com.ralnoro.sasserver.mdtable.TotalInterface[])this._getValue("TotalsProperty.com.sas.sasserver.mdtable.TotalInterface[]");
  }
  /**
   * Returns null for any name, so a lookup never finds a level.
   */
  public com.ralnoro.sasserver.mdtable.Level findLevel(java.lang.String name) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * Reads a long key that no method in this class writes, so its result is whatever the base class
   * yields for that key.
   */
  public long getDefaultActionMask(){
    return super._getLongValue("DefaultActionMask.long");
  }
  public void sort(com.ralnoro.mdtable.LevelInterface level, int direction){
  }
  public void sort(int axis, int direction){
  }
  public void sort(com.ralnoro.mdtable.MemberInterface[] members, int direction){
  }
  public void sort(int axis, com.ralnoro.collection.hlist.HListInterface labels, java.lang.String measure, int direction){
  }
  /**
   * The four-argument find overloads act like the five-argument ones above and return 0.
   */
  public int findNextMember(java.lang.String level, java.lang.String text, boolean matchCase, int start){
    return 0;
  }
  public int findPrevMember(java.lang.String level, java.lang.String text, boolean matchCase, int start){
    return 0;
  }
  /**
   * The per-measure String[] overload does nothing, unlike setSelectedStatistics(String[]), which
   * stores the array.
   */
  public void setSelectedStatistics(java.lang.String measure, java.lang.String[] statistics) throws com.ralnoro.table.TableException{
  }
  /**
   * Returns 0 without searching; findCubeMember below behaves the same whether exact is true or
   * false.
   */
  public int findMember(java.lang.String level, java.lang.String text, boolean matchCase){
    return 0;
  }
  public int findCubeMember(java.lang.String level, java.lang.String text, boolean matchCase, boolean exact){
    return 0;
  }
  public int findNextAxisLabel(int axis, com.ralnoro.collection.hlist.HListInterface labels, java.lang.String text, boolean matchCase, int start){
    return 0;
  }
  public int findPrevAxisLabel(int axis, com.ralnoro.collection.hlist.HListInterface labels, java.lang.String text, boolean matchCase, int start){
    return 0;
  }
  /**
   * Shares its key with setApplicationInfo. _setApplicationInfo and _getApplicationInfo do not
   * touch that key, returning 0L and null.
   */
  public java.lang.Object getApplicationInfo(){
    return this._getValue("ApplicationInfo.java.lang.Object");
  }
  /**
   * Declares TableException, but storing through _setValue here throws nothing of that type.
   */
  public void setApplicationInfo(java.lang.Object info) throws com.ralnoro.table.TableException{
    super._setValue("ApplicationInfo.java.lang.Object", info);
  }
  /**
   * The bookmark key has no writer in this class, and gotoBookmark ignores its argument, so moving
   * to a bookmark changes nothing read back.
   */
  public java.lang.Object getBookmark(){
    return this._getValue("Bookmark.java.lang.Object");
  }
  public void gotoBookmark(java.lang.Object bookmark){
  }
  /**
   * No method in this class writes the default-action key; the result depends on the base class.
   */
  public java.lang.String getDefaultAction(){
    return (java.lang.String)this._getValue("DefaultAction.java.lang.String");
  }
  /**
   * Writes the "Property" key that getComputedValuesProperty reads; getComputedValues reads a
   * different key and does not see this value.
   */
  public void setComputedValuesProperty(com.ralnoro.sasserver.mdtable.ComputedValueInterface[] computedValues) throws com.ralnoro.table.TableException{
    super._setValue("ComputedValuesProperty.com.sas.sasserver.mdtable.ComputedValueInterface[]", computedValues);
  }
  public void setSubsetsProperty(com.ralnoro.sasserver.mdtable.SubsetInterface[] subsets) throws com.ralnoro.table.TableException{
    super._setValue("SubsetsProperty.com.sas.sasserver.mdtable.SubsetInterface[]", subsets);
  }
  public void setTotalsProperty(com.ralnoro.sasserver.mdtable.TotalInterface[] totals) throws com.ralnoro.table.TableException{
    super._setValue("TotalsProperty.com.sas.sasserver.mdtable.TotalInterface[]", totals);
  }
  /**
   * Shares its key with setCommandsMask. For example, setCommandsMask(6L) then getCommandsMask()
   * returns 6L from the base class, and no mask bits are interpreted anywhere in this class.
   */
  public long getCommandsMask(){
    return super._getLongValue("CommandsMask.long");
  }
  public void setCommandsMask(long mask){
    super._setValue("CommandsMask.long", mask);
  }
  /**
   * The per-measure statistic queries return null, while the no-argument getStatistics and
   * getSelectedStatistics read stored keys.
   */
  public com.ralnoro.mdtable.MemberInterface[] getStatistics(java.lang.String measure) throws com.ralnoro.table.TableException{
    return null;
  }
  public com.ralnoro.mdtable.MemberInterface[] getSelectedStatistics(java.lang.String measure) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * Reads a boolean key that no method in this class writes.
   */
  public boolean isStatisticsPerMeasureSupported(){
    return super._getBooleanValue("StatisticsPerMeasureSupported.boolean");
  }
  /**
   * Reads the message key, which no method in this class writes; _getMessage returns null
   * regardless.
   */
  public java.lang.String getMessage(){
    return (java.lang.String)this._getValue("Message.java.lang.String");
  }
  /**
   * Neither reset overload clears stored properties, so values written earlier remain readable
   * afterwards.
   */
  public void reset(com.ralnoro.sasserver.mdtable.Axis axis){
  }
  public void reset(){
  }
  public void addRange(com.ralnoro.mdtable.MemberInterface startMember, com.ralnoro.mdtable.MemberInterface endMember, com.ralnoro.sasserver.mdtable.RangeCollection ranges) throws com.ralnoro.table.TableException{
  }
  /**
   * Pairs with getSelectedStatistics() through the same key. getStatistics() reads a different
   * key, so selecting statistics does not change the list of available ones.
   */
  public void setSelectedStatistics(java.lang.String[] statistics) throws com.ralnoro.table.TableException{
    super._setValue("SelectedStatistics.java.lang.String[]", statistics);
  }
  public java.lang.String[] getStatistics() throws com.ralnoro.table.TableException{
    return (java.lang.String[])this._getValue("Statistics.java.lang.String[]");
  }
  public java.lang.String[] getSelectedStatistics() throws com.ralnoro.table.TableException{
    return (java.lang.String[])this._getValue("SelectedStatistics.java.lang.String[]");
  }
  /**
   * Returns null for any level name.
   */
  public java.lang.String[] getLabels(java.lang.String level) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * All three getDependentLabels overloads return null; start, count and options are ignored.
   */
  public com.ralnoro.models.TreeInterface getDependentLabels(int axis) throws com.ralnoro.table.TableException{
    return null;
  }
  public com.ralnoro.models.TreeInterface getDependentLabels(int axis, int start, int count) throws com.ralnoro.table.TableException{
    return null;
  }
  public com.ralnoro.models.TreeInterface getDependentLabels(int axis, int start, int count, java.lang.String options) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * getPointCount returns 0 and getAxisCoordinates returns null for any cell. getCellOrdinal
   * returns 0 even for a null coordinates array, since the array is never read.
   */
  public int getPointCount(int axis) throws com.ralnoro.table.TableException{
    return 0;
  }
  public int[] getAxisCoordinates(int cell) throws com.ralnoro.table.TableException{
    return null;
  }
  public int getCellOrdinal(int[] coordinates) throws com.ralnoro.table.TableException{
    return 0;
  }
  /**
   * None of the setSource overloads stores metabase or database. For example, setSource("m", "d")
   * leaves getMetabase() returning whatever setMetabase last stored.
   */
  public void setSource() throws com.ralnoro.table.TableException{
  }
  public void setSource(java.lang.String metabase, java.lang.String database, boolean initialize) throws com.ralnoro.table.TableException{
  }
  public void setSource(java.lang.String metabase, java.lang.String database) throws com.ralnoro.table.TableException{
  }
  /**
   * Neither initializeTable overload copies its axes, measures or statistics into the ColumnAxis,
   * RowAxis, SlicerAxis or SelectedMeasures keys.
   */
  public void initializeTable() throws com.ralnoro.table.TableException{
  }
  public void initializeTable(java.lang.String[][] axes, java.lang.String[] measures, java.lang.String[] statistics, java.lang.String[] options) throws com.ralnoro.table.TableException{
  }
  public void initializeTable(java.lang.String[][] axes, java.lang.String[] measures, java.lang.String[] statistics, java.lang.String[] options, com.ralnoro.sasserver.mdtable.SubsetInterface[] subsets, com.ralnoro.sasserver.mdtable.TotalInterface[] totals) throws com.ralnoro.table.TableException{
  }
  /**
   * Returns 0L and writes nothing. The key read by getSubsets has no writer in this class, and
   * setSubsetsProperty writes a different key.
   */
  public long setSubsets(com.ralnoro.sasserver.mdtable.SubsetInterface[] subsets) throws com.ralnoro.table.TableException{
    return 0L;
  }
  public long setSubsets() throws com.ralnoro.table.TableException{
    return 0L;
  }
  public com.ralnoro.sasserver.mdtable.SubsetInterface[] getSubsets() throws com.ralnoro.table.TableException{
    return (com.ralnoro.sasserver.mdtable.SubsetInterface[])this._getValue("Subsets.com.sas.sasserver.mdtable.SubsetInterface[]");
  }
  /**
   * The key read here has no writer in this class; setComputedValues and setComputedValue only
   * return 0L.
   */
  public com.ralnoro.sasserver.mdtable.ComputedValueInterface[] getComputedValues() throws com.ralnoro.table.TableException{
    return (com.ralnoro.sasserver.mdtable.ComputedValueInterface[])this._getValue("ComputedValues.com.sas.sasserver.mdtable.ComputedValueInterface[]");
  }
  public long setComputedValues(com.ralnoro.sasserver.mdtable.ComputedValueInterface[] computedValues) throws com.ralnoro.table.TableException{
    return 0L;
  }
  public long setComputedValues() throws com.ralnoro.table.TableException{
    return 0L;
  }
  /**
   * Returns 0L regardless of name, expression or arguments, null included.
   */
  public long setComputedValue(java.lang.String name, java.lang.String expression, java.lang.Object[] arguments) throws com.ralnoro.table.TableException{
    return 0L;
  }
  /**
   * Reads a key with no writer in this class; getDimensions(int, int) further down returns null
   * instead of consulting it.
   */
  public java.lang.String[] getDimensions() throws com.ralnoro.table.TableException{
    return (java.lang.String[])this._getValue("Dimensions.java.lang.String[]");
  }
  /**
   * Reads the Measures key, which is separate from SelectedMeasures, so setSelectedMeasures does
   * not change this result.
   */
  public java.lang.String[] getMeasures() throws com.ralnoro.table.TableException{
    return (java.lang.String[])this._getValue("Measures.java.lang.String[]");
  }
  /**
   * The measure-member and statistic-member keys are read here but written nowhere in this class.
   */
  public com.ralnoro.mdtable.MemberInterface[] getMeasureMembers() throws com.ralnoro.table.TableException{
    return (com.ralnoro.mdtable.MemberInterface[])this._getValue("MeasureMembers.com.sas.mdtable.MemberInterface[]");
  }
  public com.ralnoro.mdtable.MemberInterface[] getStatisticMembers() throws com.ralnoro.table.TableException{
    return (com.ralnoro.mdtable.MemberInterface[])this._getValue("StatisticMembers.com.sas.mdtable.MemberInterface[]");
  }
  /**
   * Writes the key getMetabase reads; setDatabase below pairs with getDatabase in the same way.
   */
  public void setMetabase(java.lang.String metabase) throws com.ralnoro.table.TableException{
    super._setValue("Metabase.java.lang.String", metabase);
  }
  public void setDatabase(java.lang.String database) throws com.ralnoro.table.TableException{
    super._setValue("Database.java.lang.String", database);
  }
  /**
   * Writes the key isCoordinatorEnabled reads, whereas _setCoordinatorEnabled ignores its argument
   * and stores nothing.
   */
  public void setCoordinatorEnabled(boolean enabled){
    super._setValue("CoordinatorEnabled.boolean", enabled);
  }
  /**
   * The three axis setters each write their own key. For example, setRowAxis(levels) followed by
   * getRowAxis() returns what the base class holds under the RowAxis key, and getColumnAxis() is
   * unaffected.
   */
  public void setColumnAxis(java.lang.String[] levels) throws com.ralnoro.table.TableException{
    super._setValue("ColumnAxis.java.lang.String[]", levels);
  }
  public void setRowAxis(java.lang.String[] levels) throws com.ralnoro.table.TableException{
    super._setValue("RowAxis.java.lang.String[]", levels);
  }
  public void setSlicerAxis(java.lang.String[] levels) throws com.ralnoro.table.TableException{
    super._setValue("SlicerAxis.java.lang.String[]", levels);
  }
  /**
   * Pairs with getSelectedMeasures through the same key.
   */
  public void setSelectedMeasures(java.lang.String[] measures) throws com.ralnoro.table.TableException{
    super._setValue("SelectedMeasures.java.lang.String[]", measures);
  }
  public java.lang.String getMetabase() throws com.ralnoro.table.TableException{
    return (java.lang.String)this._getValue("Metabase.java.lang.String");
  }
  public java.lang.String getDatabase() throws com.ralnoro.table.TableException{
    return (java.lang.String)this._getValue("Database.java.lang.String");
  }
  /**
   * Declares TableException although its setter does not; reading the key here throws nothing of
   * that type.
   */
  public boolean isCoordinatorEnabled() throws com.ralnoro.table.TableException{
    return super._getBooleanValue("CoordinatorEnabled.boolean");
  }
  public java.lang.String[] getColumnAxis() throws com.ralnoro.table.TableException{
    return (java.lang.String[])this._getValue("ColumnAxis.java.lang.String[]");
  }
  public java.lang.String[] getRowAxis() throws com.ralnoro.table.TableException{
    return (java.lang.String[])this._getValue("RowAxis.java.lang.String[]");
  }
  public java.lang.String[] getSlicerAxis() throws com.ralnoro.table.TableException{
    return (java.lang.String[])this._getValue("SlicerAxis.java.lang.String[]");
  }
  public java.lang.String[] getSelectedMeasures() throws com.ralnoro.table.TableException{
    return (java.lang.String[])this._getValue("SelectedMeasures.java.lang.String[]");
  }
  /**
   * The key read here has no writer in this class. setTotals overloads return 0L, and
   * setTotalsProperty writes the separate "Property" key.
   */
  public com.ralnoro.sasserver.mdtable.TotalInterface[] getTotals() throws com.ralnoro.table.TableException{
    return (com.ralnoro.sasserver.mdtable.TotalInterface[])this._getValue("Totals.com.sas.sasserver.mdtable.TotalInterface[]");
  }
  public long setTotals(com.ralnoro.sasserver.mdtable.TotalInterface[] totals) throws com.ralnoro.table.TableException{
    return 0L;
  }
  public long setTotals() throws com.ralnoro.table.TableException{
    return 0L;
  }
  /**
   * The three level collection keys are read here but never written by this class.
   */
  public com.ralnoro.collection.Dictionary getAllLevels() throws com.ralnoro.table.TableException{
    return (com.ralnoro.collection.Dictionary)this._getValue("AllLevels.com.sas.collection.Dictionary");
  }
  public com.ralnoro.collection.OrderedCollection getTableLevels() throws com.ralnoro.table.TableException{
    return (com.ralnoro.collection.OrderedCollection)this._getValue("TableLevels.com.sas.collection.OrderedCollection");
  }
  public com.ralnoro.collection.OrderedCollection getSubsetLevels() throws com.ralnoro.table.TableException{
    return (com.ralnoro.collection.OrderedCollection)this._getValue("SubsetLevels.com.sas.collection.OrderedCollection");
  }
  /**
   * Pairs with setRanges through the same key. getRanges(String) returns null for any level
   * instead of filtering the stored array.
   */
  public com.ralnoro.sasserver.mdtable.RangeInterface[] getRanges() throws com.ralnoro.table.TableException{
    return (com.ralnoro.sasserver.mdtable.RangeInterface[])this._getValue("Ranges.com.sas.sasserver.mdtable.RangeInterface[]");
  }
  public com.ralnoro.sasserver.mdtable.RangeInterface[] getRanges(java.lang.String level) throws com.ralnoro.table.TableException{
    return null;
  }
  public void setRanges(com.ralnoro.sasserver.mdtable.RangeInterface[] ranges) throws com.ralnoro.table.TableException{
    super._setValue("Ranges.com.sas.sasserver.mdtable.RangeInterface[]", ranges);
  }
  /**
   * Returns null for any pair of members.
   */
  public com.ralnoro.sasserver.mdtable.RangeCollection getRange(com.ralnoro.sasserver.mdtable.Member startMember, com.ralnoro.sasserver.mdtable.Member endMember) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * Pairs with getApplication through the same key; _setApplication returns 0L and does not write
   * it.
   */
  public void setApplication(java.lang.String application) throws com.ralnoro.table.TableException{
    super._setValue("Application.java.lang.String", application);
  }
  public java.lang.String getApplication() throws com.ralnoro.table.TableException{
    return (java.lang.String)this._getValue("Application.java.lang.String");
  }
  /**
   * Reads a key with no writer in this class; _getIndependentLevels returns null regardless.
   */
  public com.ralnoro.mdtable.LevelInterface[] getIndependentLevels() throws com.ralnoro.table.TableException{
    return (com.ralnoro.mdtable.LevelInterface[])this._getValue("IndependentLevels.com.sas.mdtable.LevelInterface[]");
  }
  /**
   * None of the refreshTable overloads changes stored properties or notifies listeners.
   */
  public void refreshTable(){
  }
  public void refreshTable(com.ralnoro.sasserver.mdtable.Axis axis, com.ralnoro.mdtable.AxisLabelInterface label){
  }
  public void refreshTable(com.ralnoro.sasserver.mdtable.Axis axis, com.ralnoro.mdtable.AxisLabelInterface label, boolean expand){
  }
  public void refreshTable(com.ralnoro.mdtable.AxisLabelInterface label, int action){
  }
  public void refreshTable(int axis, com.ralnoro.mdtable.MemberInterface startMember, com.ralnoro.mdtable.MemberInterface endMember){
  }
  /**
   * Returns null for any name.
   */
  public com.ralnoro.mdtable.LevelInterface findCubeLevel(java.lang.String name) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * Pairs with isVerifyEnabled through the same key.
   */
  public void setVerifyEnabled(boolean enabled){
    super._setValue("VerifyEnabled.boolean", enabled);
  }
  public boolean isVerifyEnabled(){
    return super._getBooleanValue("VerifyEnabled.boolean");
  }
  /**
   * The cell class queries return null for any index and count, negative values included.
   */
  public java.lang.Class getCellClass(int cell) throws com.ralnoro.table.TableException{
    return null;
  }
  public java.lang.Class[] getCellClasses(int start, int count) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * The underscore-prefixed methods from here onward return 0, 0L, 0.0D, null or nothing. None
   * touches stored properties, even where a public counterpart does.
   */
  public double _getRawCell(int cell){
    return 0.0D;
  }
  public double[] _getRawCells(int start, int count){
    return null;
  }
  public java.lang.String _getFormattedCell(int cell){
    return null;
  }
  public java.lang.String[] _getFormattedCells(int start, int count){
    return null;
  }
  /**
   * Returns 0 whatever getAxisCount reads from its stored key, so the two counts can disagree.
   */
  public int _getAxisCount(){
    return 0;
  }
  public com.ralnoro.collection.hlist.HListInterface _getAxisLevels(int axis){
    return null;
  }
  public int _getMemberCount(java.lang.String level, java.lang.String parent){
    return 0;
  }
  public com.ralnoro.collection.hlist.HListInterface _getMembers(java.lang.String level, java.lang.String parent, int start, int count){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _getPointIndexes(int axis, int start, int count){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _getDependentIndexes(int axis, int start, int count, java.lang.String options){
    return null;
  }
  /**
   * Returns 0, as getPointCount does, for every axis.
   */
  public int _getPointCount(int axis){
    return 0;
  }
  public int _getAxisCoordinate(int axis, java.lang.String[] members){
    return 0;
  }
  public int[] _getAxisCoordinates(int cell){
    return null;
  }
  public int _getCellOrdinal(int[] coordinates){
    return 0;
  }
  /**
   * Both return 0L and store nothing, so they do not feed getMetabase, getDatabase or the axis
   * getters.
   */
  public long _setSource(java.lang.String metabase, java.lang.String database, java.lang.String options){
    return 0L;
  }
  public long _initializeTable(com.ralnoro.collection.hlist.HListInterface axes, java.lang.String[] measures, java.lang.String[] statistics, java.lang.String[] options, com.ralnoro.collection.hlist.HListInterface subsets, com.ralnoro.collection.hlist.HListInterface totals){
    return 0L;
  }
  public long _subsetTable(com.ralnoro.collection.hlist.HListInterface subsets){
    return 0L;
  }
  /**
   * Returns null; it does not read the key used by getSubsets.
   */
  public com.ralnoro.collection.hlist.HListInterface _getSubsets(){
    return null;
  }
  public java.lang.String[] _getMessage(){
    return null;
  }
  public java.lang.String _getTableName(){
    return null;
  }
  /**
   * The action methods return null for every axis, labels list and action name.
   */
  public java.lang.String[] _getActions(int axis, com.ralnoro.collection.hlist.HListInterface labels){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _performAction(java.lang.String action, int axis, com.ralnoro.collection.hlist.HListInterface labels){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _getRange(java.lang.String startMember, java.lang.String endMember){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _getRanges(){
    return null;
  }
  public long _setApplication(java.lang.String application){
    return 0L;
  }
  /**
   * The metadata list methods through _getAllLevels return null and do not consult the matching
   * stored keys.
   */
  public com.ralnoro.collection.hlist.HListInterface _getDimensions(){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _getHierarchies(java.lang.String dimension){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _getLevels(java.lang.String hierarchy){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _getMeasures(){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _getStatistics(){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _getApplicationInfo(){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _getIndependentLevels(){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _getAllLevels(){
    return null;
  }
  /**
   * Returns null for every type; _setCustomizations below returns 0L without storing anything.
   */
  public com.ralnoro.collection.hlist.HListInterface _getCustomizations(java.lang.String type){
    return null;
  }
  public long _setCustomizations(com.ralnoro.collection.hlist.HListInterface customizations, java.lang.String type){
    return 0L;
  }
  /**
   * These setters return 0L and store nothing, so the related getters are unaffected.
   */
  public long _setTotals(com.ralnoro.collection.hlist.HListInterface totals){
    return 0L;
  }
  public long _setComputedValues(com.ralnoro.collection.hlist.HListInterface computedValues){
    return 0L;
  }
  public long _setComputedValue(java.lang.String name, java.lang.String expression, com.ralnoro.collection.hlist.HListInterface arguments){
    return 0L;
  }
  public com.ralnoro.collection.hlist.HListInterface _getComputedValues(){
    return null;
  }
  /**
   * Ignores the options list.
   */
  public void _setOptions(com.ralnoro.collection.hlist.HListInterface options){
  }
  /**
   * Both formatted-cell getters return null for any index and count.
   */
  public java.lang.String getFormattedCell(int cell) throws com.ralnoro.table.TableException{
    return null;
  }
  public java.lang.String[] getFormattedCells(int start, int count) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * The listener methods do not retain listeners, so adding and then removing one is harmless and
   * no ContentsChangedEvent is ever delivered from here.
   */
  public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent event){
  }
  public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener){
  }
  public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener){
  }
  /**
   * Returns null for any range, unlike getDimensions(), which reads a stored array.
   */
  public com.ralnoro.mdtable.DimensionInterface[] getDimensions(int start, int count) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * The cube-label key has no writer in this class.
   */
  public java.lang.String getCubeLabel() throws com.ralnoro.table.TableException{
    return (java.lang.String)this._getValue("CubeLabel.java.lang.String");
  }
  /**
   * Reads an int key with no writer here; the value is not derived from the length of the
   * getDimensions() array.
   */
  public int getDimensionCount() throws com.ralnoro.table.TableException{
    return super._getIntValue("DimensionCount.int");
  }
  public com.ralnoro.mdtable.DimensionInterface getDimension(int index) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * Reads the Root key, which no method in this class writes.
   */
  public com.ralnoro.models.NodeInterface getRoot(){
    return (com.ralnoro.models.NodeInterface)this._getValue("Root.com.sas.models.NodeInterface");
  }
  public java.lang.String getTableLabel() throws com.ralnoro.table.TableException{
    return (java.lang.String)this._getValue("TableLabel.java.lang.String");
  }
  /**
   * Reads a stored int. Both getAxis and getAxes still return null, whatever count this reports.
   */
  public int getAxisCount() throws com.ralnoro.table.TableException{
    return super._getIntValue("AxisCount.int");
  }
  public com.ralnoro.mdtable.AxisInterface getAxis(int index) throws com.ralnoro.table.TableException{
    return null;
  }
  public com.ralnoro.mdtable.AxisInterface[] getAxes(int start, int count) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * Reads a stored int, while getCell and getCells return null. For example, if the base class
   * yields 4 here, getCell(0) through getCell(3) are still null.
   */
  public int getCellCount() throws com.ralnoro.table.TableException{
    return super._getIntValue("CellCount.int");
  }
  public java.lang.Object getCell(int cell) throws com.ralnoro.table.TableException{
    return null;
  }
  public java.lang.Object[] getCells(int start, int count) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * Reads a stored array; getCellTypeStyle returns null even for a type name present in that
   * array.
   */
  public com.ralnoro.collection.StaticPropertyBagInterface[] getCellTypeStyles() throws com.ralnoro.table.TableException{
    return (com.ralnoro.collection.StaticPropertyBagInterface[])this._getValue("CellTypeStyles.com.sas.collection.StaticPropertyBagInterface[]");
  }
  public com.ralnoro.collection.StaticPropertyBagInterface getCellTypeStyle(java.lang.String cellType) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * Reads a stored array of type names; getCellType returns null for every cell.
   */
  public java.lang.String[] getCellTypes() throws com.ralnoro.table.TableException{
    return (java.lang.String[])this._getValue("CellTypes.java.lang.String[]");
  }
  public java.lang.String[] getCellType(int cell) throws com.ralnoro.table.TableException{
    return null;
  }
  /**
   * Keeps no counter, so enableEvents and disableEvents need not be called in balanced pairs.
   */
  public void disableEvents(){
  }
  public void enableEvents(){
  }
  /**
   * Drill listeners are not retained, so none is ever called.
   */
  public void addDrillListener(com.ralnoro.mdtable.DrillListener listener){
  }
  public void removeDrillListener(com.ralnoro.mdtable.DrillListener listener){
  }
  /**
   * Both return 0 for any search text and direction.
   */
  public int _findMember(java.lang.String level, java.lang.String text, boolean matchCase, boolean exact, java.lang.String direction, int start, int count){
    return 0;
  }
  public int _findAxisLabel(int axis, com.ralnoro.collection.hlist.HListInterface labels, java.lang.String text, boolean matchCase, int start, int direction){
    return 0;
  }
  public void _sort(int axis, com.ralnoro.collection.hlist.HListInterface labels, java.lang.String measure, int direction){
  }
  public long _setApplicationInfo(com.ralnoro.collection.hlist.HListInterface info){
    return 0L;
  }
  /**
   * Returns 0L; none of the passed axes, measures, statistics, subsets or totals is stored.
   */
  public long _initializeMeasureStatTable(com.ralnoro.collection.hlist.HListInterface axes, java.lang.String[] measures, com.ralnoro.collection.hlist.HListInterface statistics, com.ralnoro.collection.hlist.HListInterface subsets, com.ralnoro.collection.hlist.HListInterface totals){
    return 0L;
  }
  public com.ralnoro.collection.hlist.HListInterface _getMeasureStatistics(){
    return null;
  }
  public void _setCoordinatorEnabled(boolean enabled){
  }
  /**
   * Returns null for any cell, independent of what isCellStylesSupported reports.
   */
  public com.ralnoro.collection.StaticPropertyBagInterface getCellStyle(int cell) throws com.ralnoro.table.TableException{
    return null;
  }
  public boolean isCellStylesSupported(){
    return super._getBooleanValue("CellStylesSupported.boolean");
  }
  /**
   * The default cell and label style keys are read here but written nowhere in this class.
   */
  public com.ralnoro.collection.StaticPropertyBagInterface getDefaultCellStyle() throws com.ralnoro.table.TableException{
    return (com.ralnoro.collection.StaticPropertyBagInterface)this._getValue("DefaultCellStyle.com.sas.collection.StaticPropertyBagInterface");
  }
  public com.ralnoro.collection.StaticPropertyBagInterface getDefaultLabelStyle() throws com.ralnoro.table.TableException{
    return (com.ralnoro.collection.StaticPropertyBagInterface)this._getValue("DefaultLabelStyle.com.sas.collection.StaticPropertyBagInterface");
  }
  /**
   * Returns 0L, as the public modifyTable overloads do.
   */
  public long _modifyTable(com.ralnoro.collection.hlist.HListInterface modifications, com.ralnoro.collection.hlist.HListInterface options){
    return 0L;
  }
  /**
   * The mask-based action methods return null for every mask, axis and labels list.
   */
  public com.ralnoro.collection.hlist.HListInterface _getActionsMasks(int axis, int start, int count){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _performMaskAction(long mask, int axis, com.ralnoro.collection.hlist.HListInterface labels){
    return null;
  }
  public com.ralnoro.collection.hlist.HListInterface _getMaskActions(int axis, com.ralnoro.collection.hlist.HListInterface labels, long mask){
    return null;
  }
  /**
   * Returns null for any measures list.
   */
  public com.ralnoro.collection.hlist.HListInterface _getMeasureFormats(com.ralnoro.collection.hlist.HListInterface measures){
    return null;
  }
  /**
   * Returns 0L without writing the key read by isStatisticLabelHidden; _isStatisticLabelHidden
   * below returns 0 regardless of that key.
   */
  public long _setStatisticLabelHidden(boolean hidden){
    return 0L;
  }
  public int _isStatisticLabelHidden(){
    return 0;
  }
  /**
   * Both return 0 for every input.
   */
  public int _findLabel(int axis, com.ralnoro.collection.hlist.HListInterface labels, java.lang.String text, boolean matchCase, int start, int level, int direction){
    return 0;
  }
  public int _findMemberLabel(java.lang.String level, java.lang.String text, boolean matchCase, int start, java.lang.String direction, int position, int count){
    return 0;
  }
  /**
   * Does nothing, like close, so it can be called any number of times.
   */
  public void _close(){
  }
  /**
   * Returns null.
   */
  public com.ralnoro.collection.hlist.HListInterface _describeCube(){
    return null;
  }
  /**
   * Returns null for any column and values array, including null or empty input.
   */
  public java.lang.String[] formatValues(int column, java.lang.Object[] values) throws com.ralnoro.table.TableException{
    return null;
  }
}
