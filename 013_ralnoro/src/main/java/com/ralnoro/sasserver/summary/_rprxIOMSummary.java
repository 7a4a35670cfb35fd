/*
 * Client-side proxy for a summary model that splits its work between a local SummaryDelegate and a
 * remote object kept in mObject. Public methods such as getCategoryName fetch the delegate from
 * _getDelegate(), cast it to SummaryDelegate and pass arguments and results through unchanged.
 * Methods such as _getCategoryName instead call the matching SAS_ method on mObject between
 * _RemoteObject_enter and _RemoteObject_exit, turning HListInterface values into byte arrays and
 * back. An IOException from those calls is broadcast, not thrown, and the caller gets a default
 * value. mObject is set by _RemoteObject_getInstance or _RemoteObject_newInstance and cleared by
 * stop.
 */
package com.ralnoro.sasserver.summary;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.util.Enumeration;

public class _rprxIOMSummary
  extends IOMBaseClient
  implements SummaryInterface, DelegationModelInterface
{
  /**
   * Typed handle to the remote object, taken from _RemoteObject_getObject() after the base class
   * obtains an instance. It is null before _RemoteObject_getInstance or _RemoteObject_newInstance
   * has run and again after stop. A remote wrapper called in that state throws
   * NullPointerException at the mObject dereference; its IOException handler does not catch that,
   * but its finally block still calls _RemoteObject_exit.
   */
  protected com.ralnoro.sasserver.summary.corba.summary.SummaryInterface mObject;
  
  /**
   * Clears the typed handle before handing shutdown to the base class, so after stop no method of
   * this class can reach the remote object through mObject until an instance is obtained again.
   */
  public void stop()
  {
    // Done before super.stop() so that the handle is already gone while the base class tears down,
    // rather than left pointing at an object being released.
    this.mObject = null;
    super.stop();
  }
  
  /**
   * Lazily filled cache of the Class for the remote summary interface; it stays null until the
   * first _getDelegateInterfaceClass call loads it. Being static, it is shared by all instances of
   * this proxy and loaded at most once per successful lookup.
   */
  static Class summaryInterfaceClass = null;
  
  /**
   * Returns the remote interface Class, loading it by name only when the cache is still empty. A
   * missing class surfaces as NoClassDefFoundError from classForName rather than as a checked
   * exception, so callers need no throws clause.
   */
  public Class _getDelegateInterfaceClass()
  {
    // The assignment sits inside the conditional expression, so the first call both stores the
    // loaded Class in the static field and returns it; later calls take the other branch and
    // return the cached value without another lookup.
    return (summaryInterfaceClass == null) ? 
      (summaryInterfaceClass = classForName("com.ralnoro.sasserver.summary.corba.summary.SummaryInterface")) : summaryInterfaceClass;
  }
  
  public void _setRemoteHandle(Object remoteHandle) {}
  
  /**
   * Registers the identifying strings and the delegate policy with the base class. Because these
   * calls run in the constructor, they are in place before any _RemoteObject_getInstance or
   * _RemoteObject_newInstance call can be made on this object.
   */
  public _rprxIOMSummary()
  {
    // Catalog path and short name are passed as literal strings; this class never checks them, so
    // a typo here shows up only when the base class uses them.
    _RemoteObject_setCatalog("sashelp.rsasmod.Summary.class");
    _RemoteObject_setName("Summary");

    
    // Passes false for delegate reuse. This class keeps no delegate reference of its own; each
    // forwarding method asks _getDelegate() again on every call.
    _RemoteObject_setReuseSingleDelegate(false);

    
    // The local name is the fully qualified name of a class in this package written as a plain
    // string, so renaming or moving that class requires updating this literal by hand.
    _RemoteObject_setLocalName("com.ralnoro.sasserver.summary.Summary");
  }
  
  /**
   * Lets the base class obtain an existing instance first, then stores the generic object it holds
   * as the typed remote interface. The method is synchronized, as is _RemoteObject_newInstance, so
   * on one proxy the two cannot interleave their super call and the mObject assignment.
   */
  public synchronized void _RemoteObject_getInstance()
    throws Exception
  {
    // Must run before the read below: _RemoteObject_getObject() is only meaningful once super has
    // obtained the instance, and if super throws, mObject keeps its previous value.
    super._RemoteObject_getInstance();
    // The cast throws ClassCastException if the base class holds an object that does not implement
    // the remote summary interface; mObject is then left unchanged.
    this.mObject = ((com.ralnoro.sasserver.summary.corba.summary.SummaryInterface)_RemoteObject_getObject());
  }
  
  /**
   * Same sequence as _RemoteObject_getInstance but asking the base class for a new instance; the
   * typed handle is refreshed only after super returns normally.
   */
  public synchronized void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();
    this.mObject = ((com.ralnoro.sasserver.summary.corba.summary.SummaryInterface)_RemoteObject_getObject());
  }
  
  /**
   * Returns the constant 12; nothing in this class computes or changes it.
   */
  public int _RemoteObject_version()
  {
    return 12;
  }
  
  /**
   * Static cache for the SummaryDelegate Class, filled on the first _getDelegateClass call and
   * shared by all instances of this proxy.
   */
  static Class summaryDelegateClass = null;
  
  /**
   * Loads SummaryDelegate by its fully qualified name on first use, as _getDelegateInterfaceClass
   * does for the remote interface. The string must match the real package and class name, or
   * classForName throws NoClassDefFoundError on that first call.
   */
  public Class _getDelegateClass()
  {
    return (summaryDelegateClass == null) ? 
      (summaryDelegateClass = classForName("com.ralnoro.sasserver.summary.SummaryDelegate")) : summaryDelegateClass;
  }
  
  /**
   * Overloads rather than overrides Object.equals, because the parameter type is
   * StaticOrderedCollectionInterface. A call whose argument is statically typed as Object resolves
   * to Object.equals, so only callers holding a StaticOrderedCollectionInterface reference reach
   * the delegate's comparison.
   */
  public boolean equals(StaticOrderedCollectionInterface o)
  {
    // _getDelegate() is cast to SummaryDelegate here and in every forwarding method below; if the
    // base class supplies any other type, the cast throws ClassCastException before the delegate
    // is called.
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    // Whatever the delegate returns is passed back unchanged; this method adds no null check on o.
    boolean _ret = delegate.equals(o);
    
    return _ret;
  }
  
  public boolean _Remote_equals(StaticOrderedCollectionInterface o)
  {
    boolean _ret = false;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Reads the category name from the local delegate, not from mObject; the remote value is read by
   * _getCategoryName, which this method does not call itself.
   */
  public String getCategoryName()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getCategoryName();
    
    return _ret;
  }
  
  public String _Remote_getCategoryName()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Passes the name to the delegate unchanged, with no null or empty check in this class.
   */
  public void setCategoryName(String s)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setCategoryName(s);
  }
  
  public void _Remote_setCategoryName(String s) {
    Object _o = null;
    
  }
  
  /**
   * Delegate-side response name; the remote form is read and written by _getResponseName and
   * _setResponseName.
   */
  public String getResponseName()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getResponseName();
    
    return _ret;
  }
  
  public String _Remote_getResponseName()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  public void setResponseName(String s)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setResponseName(s);
  }
  
  public void _Remote_setResponseName(String s) {
    Object _o = null;
    
  }
  
  /**
   * Delegate-side subgroup name, kept apart from the remote _getSubGroupName and _setSubGroupName
   * further down.
   */
  public String getSubGroupName()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getSubGroupName();
    
    return _ret;
  }
  
  public String _Remote_getSubGroupName()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  public void setSubGroupName(String s)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setSubGroupName(s);
  }
  
  public void _Remote_setSubGroupName(String s) {
    Object _o = null;
    
  }
  
  /**
   * Delegate-side group name; this class does not synchronise it with the remote value behind
   * _getGroupName.
   */
  public String getGroupName()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getGroupName();
    
    return _ret;
  }
  
  public String _Remote_getGroupName()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  public void setGroupName(String s)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setGroupName(s);
  }
  
  public void _Remote_setGroupName(String s) {
    Object _o = null;
    
  }
  
  /**
   * Delegate-side colour name. Its remote counterpart is _getColorName, which calls
   * SAS_getColorName, so a search for ResponseColor will not find the remote method.
   */
  public String getResponseColorName()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getResponseColorName();
    
    return _ret;
  }
  
  public String _Remote_getResponseColorName()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  public void setResponseColorName(String s)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setResponseColorName(s);
  }
  
  public void _Remote_setResponseColorName(String s) {
    Object _o = null;
    
  }
  
  /**
   * Returns the statistic as a StatisticTypes value from the delegate, while the remote
   * _getResponseStatistic returns a plain String; this class converts in neither direction.
   */
  public StatisticTypes getResponseStatistic()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    StatisticTypes _ret = delegate.getResponseStatistic();
    
    return _ret;
  }
  
  public StatisticTypes _Remote_getResponseStatistic()
  {
    StatisticTypes _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  public String getResponseStatisticString()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Takes the StatisticTypes form; setResponseStatisticString below takes a String instead, and
   * each calls its own delegate method.
   */
  public void setResponseStatistic(StatisticTypes statistic)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setResponseStatistic(statistic);
  }
  
  public void _Remote_setResponseStatistic(StatisticTypes statistic) {
    Object _o = null;
    
  }
  
  /**
   * String form of the statistic setter; the text goes to the delegate unchanged, with no parsing
   * into StatisticTypes in this class.
   */
  public void setResponseStatisticString(String statistic)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setResponseStatisticString(statistic);
  }
  
  public void _Remote_setResponseStatisticString(String statistic) {
    Object _o = null;
    
  }
  
  /**
   * Colour statistic from the delegate as StatisticTypes; the remote counterpart
   * _getColorStatistic returns a String.
   */
  public StatisticTypes getResponseColorStatistic()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    StatisticTypes _ret = delegate.getResponseColorStatistic();
    
    return _ret;
  }
  
  public StatisticTypes _Remote_getResponseColorStatistic()
  {
    StatisticTypes _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  public String getResponseColorStatisticString()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Enum-typed colour statistic setter; its String twin is setResponseColorStatisticString.
   */
  public void setResponseColorStatistic(StatisticTypes statistic)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setResponseColorStatistic(statistic);
  }
  
  public void _Remote_setResponseColorStatistic(StatisticTypes statistic) {
    Object _o = null;
    
  }
  
  /**
   * Passes the colour statistic text to the delegate unchanged; no validation of the string
   * happens here.
   */
  public void setResponseColorStatisticString(String statistic)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setResponseColorStatisticString(statistic);
  }
  
  public void _Remote_setResponseColorStatisticString(String statistic) {
    Object _o = null;
    
  }
  
  /**
   * Category statistic from the delegate as StatisticTypes; the remote _getCategoryStatistic
   * carries the same setting as a String.
   */
  public StatisticTypes getCategoryStatistic()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    StatisticTypes _ret = delegate.getCategoryStatistic();
    
    return _ret;
  }
  
  public StatisticTypes _Remote_getCategoryStatistic()
  {
    StatisticTypes _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  public String getCategoryStatisticString()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Enum-typed category statistic setter, forwarded to the delegate without any null check.
   */
  public void setCategoryStatistic(StatisticTypes statistic)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setCategoryStatistic(statistic);
  }
  
  public void _Remote_setCategoryStatistic(StatisticTypes statistic) {
    Object _o = null;
    
  }
  
  /**
   * String form of the category statistic setter, passed through as given.
   */
  public void setCategoryStatisticString(String statistic)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setCategoryStatisticString(statistic);
  }
  
  public void _Remote_setCategoryStatisticString(String statistic) {
    Object _o = null;
    
  }
  
  /**
   * Sort order from the delegate as SortOrders; _getSortOrder returns the remote String form, and
   * this class does not map one to the other.
   */
  public SortOrders getSortOrder()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    SortOrders _ret = delegate.getSortOrder();
    
    return _ret;
  }
  
  public SortOrders _Remote_getSortOrder()
  {
    SortOrders _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  public String getSortOrderString()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Enum-typed sort order setter; the String twin is setSortOrderString below.
   */
  public void setSortOrder(SortOrders sortOrder)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setSortOrder(sortOrder);
  }
  
  public void _Remote_setSortOrder(SortOrders sortOrder) {
    Object _o = null;
    
  }
  
  /**
   * Forwards the sort order text unchanged, so an unknown value reaches the delegate as is.
   */
  public void setSortOrderString(String sortOrder)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setSortOrderString(sortOrder);
  }
  
  public void _Remote_setSortOrderString(String sortOrder) {
    Object _o = null;
    
  }
  
  /**
   * Label mode from the delegate as ColumnLabelTypes; the remote _getModifyLabels uses a String
   * for the same setting.
   */
  public ColumnLabelTypes getModifyLabels()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    ColumnLabelTypes _ret = delegate.getModifyLabels();
    
    return _ret;
  }
  
  public ColumnLabelTypes _Remote_getModifyLabels()
  {
    ColumnLabelTypes _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  public String getModifyLabelsString()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Enum-typed label setter; setModifyLabelsString below accepts the text form.
   */
  public void setModifyLabels(ColumnLabelTypes labels)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setModifyLabels(labels);
  }
  
  public void _Remote_setModifyLabels(ColumnLabelTypes labels) {
    Object _o = null;
    
  }
  
  /**
   * Passes the label text to the delegate without converting it to ColumnLabelTypes.
   */
  public void setModifyLabelsString(String labels)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setModifyLabelsString(labels);
  }
  
  public void _Remote_setModifyLabelsString(String labels) {
    Object _o = null;
    
  }
  
  /**
   * Forwards to the delegate; this class keeps no enabled flag of its own, so repeated disable or
   * enable calls are handled entirely by the delegate.
   */
  public void disableSummarize()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.disableSummarize();
  }
  
  public void _Remote_disableSummarize() {
    Object _o = null;
    
  }
  
  /**
   * Counterpart of disableSummarize, forwarded the same way and with no local state.
   */
  public void enableSummarize()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.enableSummarize();
  }
  
  public void _Remote_enableSummarize() {
    Object _o = null;
    
  }
  
  /**
   * Returns the delegate's array as is; this method adds no copy, so changes a caller makes to the
   * returned array are not isolated by this class.
   */
  public String[] getColumnInfoList(ColumnInfoTypes infoType)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String[] _ret = delegate.getColumnInfoList(infoType);
    
    return _ret;
  }
  
  public String[] _Remote_getColumnInfoList(ColumnInfoTypes infoType)
  {
    String[] _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Delegate-side statistic format; the remote value is read through _getStatisticFormat.
   */
  public String getStatisticFormat()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getStatisticFormat();
    
    return _ret;
  }
  
  public String _Remote_getStatisticFormat()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Passes the format text to the delegate unchanged; this class does not check its syntax.
   */
  public void setStatisticFormat(String format)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setStatisticFormat(format);
  }
  
  public void _Remote_setStatisticFormat(String format) {
    Object _o = null;
    
  }
  
  /**
   * Percent decimals from the delegate; the remote value comes through _getPercentDecimals.
   */
  public int getPercentDecimals()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    int _ret = delegate.getPercentDecimals();
    
    return _ret;
  }
  
  public int _Remote_getPercentDecimals()
  {
    int _ret = 0;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * The int goes to the delegate unchecked, so a negative count such as -1 is not rejected here.
   */
  public void setPercentDecimals(int decimals)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setPercentDecimals(decimals);
  }
  
  public void _Remote_setPercentDecimals(int decimals) {
    Object _o = null;
    
  }
  
  /**
   * Confidence level from the delegate, as a double with no rounding in this class.
   */
  public double getConfidenceLevel()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    double _ret = delegate.getConfidenceLevel();
    
    return _ret;
  }
  
  public double _Remote_getConfidenceLevel()
  {
    double _ret = 0.0D;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * No range check here: both 0.95 and 95.0 reach the delegate unchanged, so any scale rule lives
   * outside this method.
   */
  public void setConfidenceLevel(double level)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setConfidenceLevel(level);
  }
  
  public void _Remote_setConfidenceLevel(double level) {
    Object _o = null;
    
  }
  
  /**
   * Classifier cutoff from the delegate; _getClassifierCutoff reads the remote value instead.
   */
  public int getClassifierCutoff()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    int _ret = delegate.getClassifierCutoff();
    
    return _ret;
  }
  
  public int _Remote_getClassifierCutoff()
  {
    int _ret = 0;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Forwards the cutoff as an int with no bounds check.
   */
  public void setClassifierCutoff(int cutoff)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setClassifierCutoff(cutoff);
  }
  
  public void _Remote_setClassifierCutoff(int cutoff) {
    Object _o = null;
    
  }
  
  /**
   * Missing-value mode from the delegate as MissingTypes; the remote _getMissing returns a String.
   */
  public MissingTypes getMissingType()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    MissingTypes _ret = delegate.getMissingType();
    
    return _ret;
  }
  
  public MissingTypes _Remote_getMissingType()
  {
    MissingTypes _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  public String getMissingTypeString()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Enum-typed missing-value setter; setMissingTypeString below is the text form.
   */
  public void setMissingType(MissingTypes missingType)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setMissingType(missingType);
  }
  
  public void _Remote_setMissingType(MissingTypes missingType) {
    Object _o = null;
    
  }
  
  /**
   * Forwards the missing-value text without converting it to MissingTypes.
   */
  public void setMissingTypeString(String missingType)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setMissingTypeString(missingType);
  }
  
  public void _Remote_setMissingTypeString(String missingType) {
    Object _o = null;
    
  }
  
  /**
   * Filter text from the delegate; the remote filter is read by _getWhere.
   */
  public String getWhere()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getWhere();
    
    return _ret;
  }
  
  public String _Remote_getWhere()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Forwards the filter text unchanged; this class does not parse or validate it.
   */
  public void setWhere(String where)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setWhere(where);
  }
  
  public void _Remote_setWhere(String where) {
    Object _o = null;
    
  }
  
  /**
   * Setter with no getter in this class; the flag goes only to the delegate.
   */
  public void setBuildTime(boolean b)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setBuildTime(b);
  }
  
  public void _Remote_setBuildTime(boolean b) {
    Object _o = null;
    
  }
  
  /**
   * Reads the category name from the remote object. _ret starts as null and is replaced only when
   * SAS_getCategoryName returns, so an IOException leaves null as the result; callers cannot tell
   * a failure from a remote null without listening for the broadcast.
   */
  public String _getCategoryName()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      // The token from _RemoteObject_enter is kept in _o and handed back to _RemoteObject_exit in
      // the finally block; if enter itself throws, _o stays null and exit is still called with
      // that null.
      _o = _RemoteObject_enter("_getCategoryName");
      

      // Dereferences mObject, so this line requires a prior _RemoteObject_getInstance or
      // _RemoteObject_newInstance and no stop since.
      _ret = this.mObject.SAS_getCategoryName();
      

    }
    catch (IOException e)
    {

      // The IOException is not rethrown. A new IOException whose message is e.toString() is
      // broadcast instead, so listeners get the original class name and message text but not its
      // stack trace or cause; an original message of "closed" becomes "java.io.IOException:
      // closed".
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      // Runs on success, after the caught IOException and on any unchecked exception, so the enter
      // above is always matched by an exit under the same name.
      _RemoteObject_exit("_getCategoryName", _o);
    }
    // Returns null whenever the remote call failed with an IOException.
    return _ret;
  }
  
  /**
   * Remote setter with the same enter, call, broadcast, exit shape as _getCategoryName; because it
   * returns nothing, a failure is visible only through the broadcast.
   */
  public void _setCategoryName(String s)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setCategoryName");
      
      // s is passed straight to the remote call; no null check happens before it.
      this.mObject.SAS_setCategoryName(s);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setCategoryName", _o);
    }
  }
  

  /**
   * Same pattern as _getCategoryName for the response name; null on IOException.
   */
  public String _getResponseName()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getResponseName");
      

      _ret = this.mObject.SAS_getResponseName();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getResponseName", _o);
    }
    return _ret;
  }
  
  /**
   * Remote response-name setter; failures go only to the broadcast.
   */
  public void _setResponseName(String s)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setResponseName");
      
      this.mObject.SAS_setResponseName(s);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setResponseName", _o);
    }
  }
  

  /**
   * Remote subgroup name read with the same bracket; null on IOException.
   */
  public String _getSubGroupName()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getSubGroupName");
      

      _ret = this.mObject.SAS_getSubGroupName();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getSubGroupName", _o);
    }
    return _ret;
  }
  
  /**
   * Remote subgroup setter; nothing is returned, so only the broadcast reports an IOException.
   */
  public void _setSubGroupName(String s)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setSubGroupName");
      
      this.mObject.SAS_setSubGroupName(s);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setSubGroupName", _o);
    }
  }
  

  /**
   * Remote group name read; null on IOException.
   */
  public String _getGroupName()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getGroupName");
      

      _ret = this.mObject.SAS_getGroupName();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getGroupName", _o);
    }
    return _ret;
  }
  
  /**
   * Remote group setter, with failures reported only through the broadcast.
   */
  public void _setGroupName(String s)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setGroupName");
      
      this.mObject.SAS_setGroupName(s);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setGroupName", _o);
    }
  }
  

  /**
   * Remote colour name; the delegate-side equivalent in this class is getResponseColorName.
   */
  public String _getColorName()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getColorName");
      

      _ret = this.mObject.SAS_getColorName();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getColorName", _o);
    }
    return _ret;
  }
  
  /**
   * Writes the colour name remotely; it does not update the delegate's response colour name.
   */
  public void _setColorName(String s)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setColorName");
      
      this.mObject.SAS_setColorName(s);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setColorName", _o);
    }
  }
  

  /**
   * The remote object returns overlays as a byte array, which ByteArrayToHList decodes into an
   * HListInterface. Decoding sits inside the try after enter, so exit still runs if decoding
   * throws, and null is returned when an IOException is broadcast.
   */
  public HListInterface _getResponseOverlays()
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getResponseOverlays");
      

      byte[] returnByteArray = this.mObject.SAS_getResponseOverlays();
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      // _ret is assigned only after decoding finishes, so a partly decoded list never reaches the
      // caller.
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getResponseOverlays", _o);
    }
    return _ret;
  }
  
  /**
   * Encodes the list with HListToByteArray before sending it. Encoding runs after
   * _RemoteObject_enter, so it falls inside the enter/exit bracket and any exception it throws
   * still reaches the finally block.
   */
  public void _setResponseOverlays(HListInterface overlays)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setResponseOverlays");
      
      byte[] overlaysByteArray = HListToByteArray(overlays);
      this.mObject.SAS_setResponseOverlays(overlaysByteArray);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setResponseOverlays", _o);
    }
  }
  

  /**
   * Remote ID name; there is no delegate-side getter for it in this class, so it is reachable only
   * through this method and _setIDName.
   */
  public String _getIDName()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getIDName");
      

      _ret = this.mObject.SAS_getIDName();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getIDName", _o);
    }
    return _ret;
  }
  
  /**
   * Remote ID name setter, passed through without checks.
   */
  public void _setIDName(String idName)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setIDName");
      
      this.mObject.SAS_setIDName(idName);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setIDName", _o);
    }
  }
  

  /**
   * Remote X name, like _getIDName available only through the remote wrappers.
   */
  public String _getXName()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getXName");
      

      _ret = this.mObject.SAS_getXName();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getXName", _o);
    }
    return _ret;
  }
  
  /**
   * Remote X name setter; failures go to the broadcast.
   */
  public void _setXName(String xName)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setXName");
      
      this.mObject.SAS_setXName(xName);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setXName", _o);
    }
  }
  

  /**
   * Remote Y name read; null on IOException.
   */
  public String _getYName()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getYName");
      

      _ret = this.mObject.SAS_getYName();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getYName", _o);
    }
    return _ret;
  }
  
  /**
   * Remote Y name setter with the usual bracket.
   */
  public void _setYName(String yName)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setYName");
      
      this.mObject.SAS_setYName(yName);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setYName", _o);
    }
  }
  

  /**
   * The remote sort order travels as a String, unlike getSortOrder, which returns SortOrders from
   * the delegate; this class does not convert between them.
   */
  public String _getSortOrder()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getSortOrder");
      

      _ret = this.mObject.SAS_getSortOrder();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getSortOrder", _o);
    }
    return _ret;
  }
  
  /**
   * Sends the sort order as raw text; setSortOrderString is the delegate-side equivalent.
   */
  public void _setSortOrder(String sortOrder)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setSortOrder");
      
      this.mObject.SAS_setSortOrder(sortOrder);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setSortOrder", _o);
    }
  }
  

  /**
   * Remote response statistic as a String; compare getResponseStatistic, which returns
   * StatisticTypes from the delegate.
   */
  public String _getResponseStatistic()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getResponseStatistic");
      

      _ret = this.mObject.SAS_getResponseStatistic();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getResponseStatistic", _o);
    }
    return _ret;
  }
  
  /**
   * Sends the statistic name as given, without checking it against StatisticTypes.
   */
  public void _setResponseStatistic(String statistic)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setResponseStatistic");
      
      this.mObject.SAS_setResponseStatistic(statistic);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setResponseStatistic", _o);
    }
  }
  

  /**
   * Remote colour statistic as a String; the delegate-side getter is getResponseColorStatistic.
   */
  public String _getColorStatistic()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getColorStatistic");
      

      _ret = this.mObject.SAS_getColorStatistic();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getColorStatistic", _o);
    }
    return _ret;
  }
  
  /**
   * Remote colour statistic setter, passed through unchanged.
   */
  public void _setColorStatistic(String statistic)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setColorStatistic");
      
      this.mObject.SAS_setColorStatistic(statistic);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setColorStatistic", _o);
    }
  }
  

  /**
   * Remote category statistic as a String; null on IOException.
   */
  public String _getCategoryStatistic()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getCategoryStatistic");
      

      _ret = this.mObject.SAS_getCategoryStatistic();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getCategoryStatistic", _o);
    }
    return _ret;
  }
  
  /**
   * Remote category statistic setter.
   */
  public void _setCategoryStatistic(String statistic)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setCategoryStatistic");
      
      this.mObject.SAS_setCategoryStatistic(statistic);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setCategoryStatistic", _o);
    }
  }
  

  /**
   * Reads the remote cutoff and narrows it to int; returns 0 both on IOException and when the
   * remote value is 0, so 0 alone does not signal failure.
   */
  public int _getClassifierCutoff()
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getClassifierCutoff");
      

      // If SAS_getClassifierCutoff yields a floating value, the cast drops the fraction toward
      // zero: 7.9 becomes 7 and -7.9 becomes -7, and values beyond the int range clamp to
      // Integer.MAX_VALUE or Integer.MIN_VALUE.
      _ret = (int)this.mObject.SAS_getClassifierCutoff();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getClassifierCutoff", _o);
    }
    return _ret;
  }
  
  /**
   * Sends the int cutoff as given; no range check is made before the call.
   */
  public void _setClassifierCutoff(int cutoff)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setClassifierCutoff");
      
      this.mObject.SAS_setClassifierCutoff(cutoff);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setClassifierCutoff", _o);
    }
  }
  

  /**
   * Looks up remote information for one column by name and decodes the reply into an
   * HListInterface; it differs from getColumnInfo(int, String), which asks the delegate by index.
   */
  public HListInterface _getColumnInfo(String columnName)
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getColumnInfo");
      

      byte[] returnByteArray = this.mObject.SAS_getColumnInfo(columnName);
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getColumnInfo", _o);
    }
    return _ret;
  }
  

  /**
   * Remote statistic labels, decoded from bytes; null on IOException.
   */
  public HListInterface _getStatisticLabels()
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getStatisticLabels");
      

      byte[] returnByteArray = this.mObject.SAS_getStatisticLabels();
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getStatisticLabels", _o);
    }
    return _ret;
  }
  
  /**
   * Encodes the labels list before the call, inside the enter/exit bracket.
   */
  public void _setStatisticLabels(HListInterface labels)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setStatisticLabels");
      
      byte[] labelsByteArray = HListToByteArray(labels);
      this.mObject.SAS_setStatisticLabels(labelsByteArray);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setStatisticLabels", _o);
    }
  }
  

  /**
   * Remote label mode as a String; getModifyLabels returns the delegate's ColumnLabelTypes.
   */
  public String _getModifyLabels()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getModifyLabels");
      

      _ret = this.mObject.SAS_getModifyLabels();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getModifyLabels", _o);
    }
    return _ret;
  }
  
  /**
   * Sends the label mode text unchanged.
   */
  public void _setModifyLabels(String labels)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setModifyLabels");
      
      this.mObject.SAS_setModifyLabels(labels);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setModifyLabels", _o);
    }
  }
  

  /**
   * Turns the remote numeric log flag into a boolean; false both on IOException and when the
   * remote value is 0.
   */
  public boolean _getLogMessage()
  {
    boolean _ret = false;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getLogMessage");
      

      // Any nonzero value counts as true: 1.0 and 2.0 give true, 0.0 gives false, and NaN gives
      // true because NaN != 0.0 holds.
      _ret = this.mObject.SAS_getLogMessage() != 0.0D;
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getLogMessage", _o);
    }
    return _ret;
  }
  
  /**
   * Sends the flag as a number, the inverse of _getLogMessage's mapping.
   */
  public void _setLogMessage(boolean logMessage)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setLogMessage");
      
      // true is sent as 1.0 and false as 0.0, so a value written here reads back through
      // _getLogMessage as the same boolean.
      this.mObject.SAS_setLogMessage(logMessage ? 1.0D : 0.0D);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setLogMessage", _o);
    }
  }
  

  /**
   * Remote missing-value setting as a String; the delegate-side form is MissingTypes.
   */
  public String _getMissing()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getMissing");
      

      _ret = this.mObject.SAS_getMissing();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getMissing", _o);
    }
    return _ret;
  }
  
  /**
   * Sends the missing-value text as given.
   */
  public void _setMissing(String missing)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setMissing");
      
      this.mObject.SAS_setMissing(missing);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setMissing", _o);
    }
  }
  

  /**
   * The wrapper spells DataSet while the remote method spells Dataset; keep both spellings in mind
   * when tracing a call by name.
   */
  public void _setInputDataSet(String dataSet)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setInputDataSet");
      
      this.mObject.SAS_setInputDataset(dataSet);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setInputDataSet", _o);
    }
  }
  

  /**
   * Remote input data set name; null on IOException.
   */
  public String _getInputDataSet()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getInputDataSet");
      

      _ret = this.mObject.SAS_getInputDataset();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getInputDataSet", _o);
    }
    return _ret;
  }
  

  /**
   * Row count narrowed to int; 0 is returned both on failure and for an empty input, so 0 does not
   * by itself mean the call failed.
   */
  public int _getInputDataSetRows()
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getInputDataSetRows");
      

      _ret = (int)this.mObject.SAS_getInputDatasetRows();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getInputDataSetRows", _o);
    }
    return _ret;
  }
  

  /**
   * Remote sample size narrowed to int, with 0 as the failure default.
   */
  public int _getSampleSize()
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getSampleSize");
      

      _ret = (int)this.mObject.SAS_getSampleSize();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getSampleSize", _o);
    }
    return _ret;
  }
  
  /**
   * Sends the int sample size without a range check.
   */
  public void _setSampleSize(int sampleSize)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setSampleSize");
      
      this.mObject.SAS_setSampleSize(sampleSize);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setSampleSize", _o);
    }
  }
  

  /**
   * Remote statistic format text; null on IOException.
   */
  public String _getStatisticFormat()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getStatisticFormat");
      

      _ret = this.mObject.SAS_getStatisticFormat();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getStatisticFormat", _o);
    }
    return _ret;
  }
  
  /**
   * Sends the format text unchanged.
   */
  public void _setStatisticFormat(String format)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setStatisticFormat");
      
      this.mObject.SAS_setStatisticFormat(format);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setStatisticFormat", _o);
    }
  }
  

  /**
   * Remote percent decimals narrowed to int; 0 on failure, which is also a plausible real setting.
   */
  public int _getPercentDecimals()
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getPercentDecimals");
      

      _ret = (int)this.mObject.SAS_getPercentDecimals();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getPercentDecimals", _o);
    }
    return _ret;
  }
  
  /**
   * Sends the decimals count unchecked.
   */
  public void _setPercentDecimals(int decimals)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setPercentDecimals");
      
      this.mObject.SAS_setPercentDecimals(decimals);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setPercentDecimals", _o);
    }
  }
  

  /**
   * Confidence level is read as a double with no cast, so fractions such as 0.95 survive; 0.0 is
   * returned on IOException.
   */
  public double _getConfidenceLevel()
  {
    double _ret = 0.0D;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getConfidenceLevel");
      

      _ret = this.mObject.SAS_getConfidenceLevel();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getConfidenceLevel", _o);
    }
    return _ret;
  }
  
  /**
   * Sends the double as given.
   */
  public void _setConfidenceLevel(double level)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setConfidenceLevel");
      
      this.mObject.SAS_setConfidenceLevel(level);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setConfidenceLevel", _o);
    }
  }
  

  /**
   * Remote filter text; null on IOException.
   */
  public String _getWhere()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getWhere");
      

      _ret = this.mObject.SAS_getWhere();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getWhere", _o);
    }
    return _ret;
  }
  
  /**
   * Sends the filter text to the remote object; it does not update the delegate's filter.
   */
  public void _setWhere(String where)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setWhere");
      
      this.mObject.SAS_setWhere(where);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setWhere", _o);
    }
  }
  

  /**
   * Returns the remote reply String unchanged; null means either a null reply or a broadcast
   * IOException.
   */
  public String _validate()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_validate");
      

      _ret = this.mObject.SAS_validate();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_validate", _o);
    }
    return _ret;
  }
  
  /**
   * Runs the remote computation and returns its String reply, with null on IOException as in
   * _validate.
   */
  public String _compute()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_compute");
      

      _ret = this.mObject.SAS_compute();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_compute", _o);
    }
    return _ret;
  }
  
  /**
   * Remote summary data set name as a String; null on failure.
   */
  public String _getSummaryDataSet()
  {
    String _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getSummaryDataSet");
      

      _ret = this.mObject.SAS_getSummaryDataset();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getSummaryDataSet", _o);
    }
    return _ret;
  }
  

  /**
   * Remote error list decoded from bytes into an HListInterface; null if the call or decoding
   * failed with an IOException.
   */
  public HListInterface _getErrorList()
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getErrorList");
      

      byte[] returnByteArray = this.mObject.SAS_getErrorList();
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getErrorList", _o);
    }
    return _ret;
  }
  
  /**
   * Separate remote call from _resetAll; this method does not touch the delegate.
   */
  public void _reset()
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_reset");
      
      this.mObject.SAS_reset();
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_reset", _o);
    }
  }
  

  /**
   * Remote full reset; like _reset, it leaves the delegate and mObject untouched.
   */
  public void _resetAll()
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_resetAll");
      
      this.mObject.SAS_resetAll();
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_resetAll", _o);
    }
  }
  
  /**
   * Delegate-side entry value; the remote write goes through _setEntry.
   */
  public String getEntry()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getEntry();
    
    return _ret;
  }
  
  public String _Remote_getEntry()
  {
    String _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Forwards the entry to the delegate only; it does not call _setEntry.
   */
  public void setEntry(String entry)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setEntry(entry);
  }
  
  public void _Remote_setEntry(String entry) {
    Object _o = null;
    
  }
  
  /**
   * Data set name from the delegate; compare getDataSet and getDataSetOptions, which are separate
   * delegate calls.
   */
  public String getDataSetName()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getDataSetName();
    
    return _ret;
  }
  
  public String _Remote_getDataSetName()
  {
    String _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Data set options from the delegate, returned unchanged.
   */
  public String getDataSetOptions()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getDataSetOptions();
    
    return _ret;
  }
  
  public String _Remote_getDataSetOptions()
  {
    String _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Forwards the data set string to the delegate; _setDataSet(String, String) is a different path
   * that takes name and options apart.
   */
  public void setDataSet(String dataset)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setDataSet(dataset);
  }
  
  public void _Remote_setDataSet(String dataset) {
    Object _o = null;
    

  }
  
  /**
   * Separate from setDataSet; each calls its own delegate method.
   */
  public void setPendingDataSet(String dataset)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setPendingDataSet(dataset);
  }
  
  public void _Remote_setPendingDataSet(String dataset) {
    Object _o = null;
    

  }
  
  /**
   * Data set from the delegate, as a single String.
   */
  public String getDataSet()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getDataSet();
    
    return _ret;
  }
  
  public String _Remote_getDataSet()
  {
    String _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Root text from the delegate.
   */
  public String getRootText()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getRootText();
    
    return _ret;
  }
  
  public String _Remote_getRootText()
  {
    String _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Forwards the root text unchanged.
   */
  public void setRootText(String rootText)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setRootText(rootText);
  }
  
  public void _Remote_setRootText(String rootText) {
    Object _o = null;
    

  }
  
  /**
   * Forwards the leaf flag; isLeafNode reads it back through the delegate.
   */
  public void setLeafNode(boolean b)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setLeafNode(b);
  }
  
  public void _Remote_setLeafNode(boolean b) {
    Object _o = null;
    

  }
  
  /**
   * Forwards the boolean to the delegate; separate from disableEvents and enableEvents.
   */
  public void enableEventsSilently(boolean b)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.enableEventsSilently(b);
  }
  
  public void _Remote_enableEventsSilently(boolean b) {
    Object _o = null;
    

  }
  
  /**
   * Delegate-side source; the remote write is _setSource, which returns an int.
   */
  public String getSource()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getSource();
    
    return _ret;
  }
  
  public String _Remote_getSource()
  {
    String _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Forwards the source to the delegate only.
   */
  public void setSource(String source)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setSource(source);
  }
  
  public void _Remote_setSource(String source) {
    Object _o = null;
    

  }
  
  public void _setWhere(HListInterface whereList) {
    Object _o = null;
    

  }
  

  /**
   * Sends both strings to the remote open call and decodes the reply into an HListInterface; null
   * on IOException.
   */
  public HListInterface _fopen(String fileref, String ffoption)
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_fopen");
      

      byte[] returnByteArray = this.mObject.SAS_FOPEN(fileref, ffoption);
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_fopen", _o);
    }
    return _ret;
  }
  

  /**
   * Remote file information decoded from bytes; null on failure.
   */
  public HListInterface _finfo()
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_finfo");
      

      byte[] returnByteArray = this.mObject.SAS_FINFO();
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_finfo", _o);
    }
    return _ret;
  }
  

  /**
   * Remote close narrowed to int; 0 is returned on IOException, and since 0 may also be a real
   * result, a 0 is ambiguous without the broadcast.
   */
  public int _close()
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_close");
      

      _ret = (int)this.mObject.SAS_CLOSE();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_close", _o);
    }
    return _ret;
  }
  

  /**
   * Remote column count narrowed to int; getColumnCount is the delegate-side version.
   */
  public int _getColumnCount()
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getColumnCount");
      

      _ret = (int)this.mObject.SAS_GETCOLUMNCOUNT();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getColumnCount", _o);
    }
    return _ret;
  }
  

  /**
   * Remote row count narrowed to int; 0 on failure.
   */
  public int _getRowCount()
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getRowCount");
      

      _ret = (int)this.mObject.SAS_GETROWCOUNT();
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getRowCount", _o);
    }
    return _ret;
  }
  

  /**
   * Despite the underscore prefix, this forwards to the delegate's _setDataSet and returns its int
   * result unchanged.
   */
  public int _setDataSet(String dataSetName, String dataSetOptions)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    int _ret = delegate._setDataSet(dataSetName, dataSetOptions);
    
    return _ret;
  }
  
  /**
   * Sends the data set name and options to the remote object and narrows the result to int; 0 is
   * returned when an IOException is broadcast.
   */
  public int _Remote__setDataSet(String dataSetName, String dataSetOptions)
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_Remote__setDataSet");
      

      _ret = (int)this.mObject.SAS_SETDATASET(dataSetName, dataSetOptions);
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setDataSet", _o);
    }
    return _ret;
  }
  

  /**
   * startRow and numRows are passed without bounds checks; the reply is decoded into an
   * HListInterface, or null on IOException.
   */
  public HListInterface _getPartialRows(int startRow, int numRows)
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getPartialRows");
      

      byte[] returnByteArray = 
        this.mObject.SAS_GETPARTIALROWS(startRow, numRows);
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getPartialRows", _o);
    }
    return _ret;
  }
  

  /**
   * Same shape as _getPartialRows but calls SAS_GETROWS with an offset; the two remote calls are
   * distinct.
   */
  public HListInterface _getRows(int offset, int numRows)
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getRows");
      

      byte[] returnByteArray = this.mObject.SAS_GETROWS(offset, numRows);
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getRows", _o);
    }
    return _ret;
  }
  

  /**
   * Both lists are encoded before the remote call, values first; if encoding oValues throws,
   * oTypes is never encoded and SAS_SETROW is not called.
   */
  public int _setRow(int columnCount, HListInterface oValues, HListInterface oTypes)
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setRow");
      
      byte[] valuesByteArray = HListToByteArray(oValues);
      // Named optionsByteArray but built from oTypes; it is the third argument to SAS_SETROW.
      byte[] optionsByteArray = HListToByteArray(oTypes);
      
      // The int result is the remote reply narrowed by a cast; 0 on IOException.
      _ret = (int)this.mObject.SAS_SETROW(columnCount, valuesByteArray, optionsByteArray);
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setRow", _o);
    }
    return _ret;
  }
  

  /**
   * Like _setRow without a column count; values are encoded before types, and both travel in one
   * remote call.
   */
  public int _addRow(HListInterface oValues, HListInterface oTypes)
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_addRow");
      
      byte[] valuesByteArray = HListToByteArray(oValues);
      byte[] optionsByteArray = HListToByteArray(oTypes);
      
      _ret = (int)this.mObject.SAS_ADDROW(valuesByteArray, optionsByteArray);
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_addRow", _o);
    }
    return _ret;
  }
  
  /**
   * Remote commit; commitRow is the delegate-side call and does not invoke this method.
   */
  public void _commitRow()
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_commitRow");
      
      this.mObject.SAS_COMMITROW();
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_commitRow", _o);
    }
  }
  

  /**
   * Sends the row number unchecked and narrows the reply to int.
   */
  public int _deleteRow(int rowNumber)
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_deleteRow");
      

      _ret = (int)this.mObject.SAS_DELETEROW(rowNumber);
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_deleteRow", _o);
    }
    return _ret;
  }
  

  /**
   * Formatted variant of _getPartialRows, calling SAS_GETPARTIALFORMATTEDROWS with the same
   * arguments.
   */
  public HListInterface _getPartialFormattedRows(int startRow, int numRows)
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getPartialFormattedRows");
      

      byte[] returnByteArray = 
        this.mObject.SAS_GETPARTIALFORMATTEDROWS(startRow, numRows);
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getPartialFormattedRows", _o);
    }
    return _ret;
  }
  

  /**
   * Formatted variant of _getRows with the same offset and count semantics on this side.
   */
  public HListInterface _getFormattedRows(int offset, int numRows)
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getFormattedRows");
      

      byte[] returnByteArray = this.mObject.SAS_GETFORMATTEDROWS(offset, numRows);
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getFormattedRows", _o);
    }
    return _ret;
  }
  

  /**
   * Formatted variant of _setRow; values are encoded first, then types.
   */
  public int _setFormattedRow(int columnCount, HListInterface oValues, HListInterface oTypes)
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setFormattedRow");
      
      byte[] valuesByteArray = HListToByteArray(oValues);
      byte[] optionsByteArray = HListToByteArray(oTypes);
      
      _ret = (int)this.mObject.SAS_SETFORMATTEDROW(columnCount, valuesByteArray, optionsByteArray);
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setFormattedRow", _o);
    }
    return _ret;
  }
  

  /**
   * Remote attributes for one column number, decoded into an HListInterface.
   */
  public HListInterface _getColumnAttributes(int colnum)
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getColumnAttributes");
      

      byte[] returnByteArray = this.mObject.SAS_GETCOLUMNATTRIBUTES(colnum);
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getColumnAttributes", _o);
    }
    return _ret;
  }
  

  /**
   * Encodes oValues, sends it with the column name and decodes the reply; encode, call and decode
   * all run inside one enter/exit bracket.
   */
  public HListInterface _formatValues(String columnName, HListInterface oValues)
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_formatValues");
      
      byte[] valuesByteArray = HListToByteArray(oValues);
      byte[] returnByteArray = this.mObject.SAS_FORMATVALUES(columnName, valuesByteArray);
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_formatValues", _o);
    }
    return _ret;
  }
  

  /**
   * Remote display list sent as an encoded HListInterface; setDisplayedColumns(String[]) is the
   * delegate-side path.
   */
  public void _setDisplayedColumns(HListInterface columnList)
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setDisplayedColumns");
      
      byte[] columnsByteArray = HListToByteArray(columnList);
      
      this.mObject.SAS_SETDISPLAYEDCOLUMNS(columnsByteArray);
      


    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));

    }
    finally
    {

      _RemoteObject_exit("_setDisplayedColumns", _o);
    }
  }
  

  /**
   * Remote row count for one column, narrowed to int; countRows(int) is the delegate-side version.
   */
  public int _countRows(int colnum)
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_countRows");
      

      _ret = (int)this.mObject.SAS_COUNTROWS(colnum);
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_countRows", _o);
    }
    return _ret;
  }
  

  /**
   * Sends the source string remotely and returns the narrowed int reply; setSource forwards to the
   * delegate instead.
   */
  public int _setSource(String source)
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setSource");
      

      _ret = (int)this.mObject.SAS_SETSOURCE(source);
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setSource", _o);
    }
    return _ret;
  }
  

  /**
   * Remote entry setter returning an int reply; 0 on IOException.
   */
  public int _setEntry(String entry)
  {
    int _ret = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setEntry");
      

      _ret = (int)this.mObject.SAS_SETENTRY(entry);
      

    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setEntry", _o);
    }
    return _ret;
  }
  

  /**
   * Remote member list decoded from bytes; null on failure.
   */
  public HListInterface _getMembers()
  {
    HListInterface _ret = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getMembers");
      

      byte[] returnByteArray = this.mObject.SAS_GETMEMBERS();
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      
      _ret = hlistRetValue;
      
    }
    catch (IOException e)
    {

      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getMembers", _o);
    }
    return _ret;
  }

  
  /**
   * Forwards the read-only flag; this class does not check it before any setter.
   */
  public void setReadOnly(boolean readOnly)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setReadOnly(readOnly);
  }
  
  public void _Remote_setReadOnly(boolean readOnly) {
    Object _o = null;
    

  }
  
  /**
   * Read-only flag from the delegate.
   */
  public boolean isReadOnly()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    boolean _ret = delegate.isReadOnly();
    
    return _ret;
  }

  public boolean _Remote_isReadOnly()
  {
    boolean _ret = false;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Closes through the delegate only; it calls neither _close nor stop, so mObject stays set.
   */
  public void close()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.close();
  }
  
  public void _Remote_close() {
    Object _o = null;
    

  }
  
  /**
   * Forwards refresh to the delegate; no remote call is made here.
   */
  public void refresh()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.refresh();
  }
  
  public void _Remote_refresh() {
    Object _o = null;
    

  }
  
  /**
   * The catch blocks rethrow the same exception objects, so callers see the delegate's
   * IllegalArgumentException or TableException unchanged.
   */
  public int getColumnIndex(String columnName)
    throws IllegalArgumentException, TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    // Declared without a value; the compiler still accepts the return below because each catch
    // rethrows, so control reaches it only after a normal assignment.
    int _ret;
    try {
      _ret = delegate.getColumnIndex(columnName);
    } catch (IllegalArgumentException iae) {
      throw iae;
    } catch (TableException te) {
      throw te;
    }
    
    return _ret;
  }

  public int _Remote_getColumnIndex(String columnName)
    throws IllegalArgumentException, TableException
  {
    int _ret = 0;
    Object _o = null;

    return _ret;
  }
  
  public String getColumnInfoUsed()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getColumnInfoUsed();
    
    return _ret;
  }
  
  public String _Remote_getColumnInfoUsed()
  {
    String _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Rethrows the delegate's TableException as is; no wrapping or logging happens here.
   */
  public void setColumnInfoUsed(String columnInfo)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.setColumnInfoUsed(columnInfo);
    } catch (TableException te) {
      throw te;
    }
  }
  
  public void _Remote_setColumnInfoUsed(String columnInfo)
    throws TableException
  {
    Object _o = null;
    

  }
  
  /**
   * Returns the delegate's array without copying it.
   */
  public String[] getDisplayedColumns()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String[] _ret = delegate.getDisplayedColumns();
    
    return _ret;
  }
  
  public String[] _Remote_getDisplayedColumns()
  {
    String[] _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Passes the array reference to the delegate; this class keeps no copy of its own.
   */
  public void setDisplayedColumns(String[] columnNames)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setDisplayedColumns(columnNames);
  }
  
  public void _Remote_setDisplayedColumns(String[] columnNames) {
    Object _o = null;
    

  }
  
  /**
   * Forwards the buffer size unchecked.
   */
  public void setBufferSize(int bufferSize)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setBufferSize(bufferSize);
  }
  
  public void _Remote_setBufferSize(int bufferSize) {
    Object _o = null;
    

  }
  
  public int getBufferSize()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    int _ret = delegate.getBufferSize();
    
    return _ret;
  }
  
  public int _Remote_getBufferSize()
  {
    int _ret = 0;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Forwards the block count unchecked.
   */
  public void setBufferBlocks(int bufferBlocks)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.setBufferBlocks(bufferBlocks);
  }
  
  public void _Remote_setBufferBlocks(int bufferBlocks) {
    Object _o = null;
    

  }
  
  public int getBufferBlocks()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    int _ret = delegate.getBufferBlocks();
    
    return _ret;
  }
  
  public int _Remote_getBufferBlocks()
  {
    int _ret = 0;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Delegate-side commit; the remote commit is _commitRow.
   */
  public void commitRow()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.commitRow();
  }
  
  public void _Remote_commitRow() {
    Object _o = null;
    

  }
  
  /**
   * Forwards the hints object to the delegate as given.
   */
  public void useBufferHints(BufferHints hints)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.useBufferHints(hints);
  }
  
  public void _Remote_useBufferHints(BufferHints hints) {
    Object _o = null;
    

  }
  
  /**
   * Rethrows the delegate's TableException unchanged; index, type and defaultValue are not checked
   * here.
   */
  public void addColumn(int index, Class type, Object defaultValue)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.addColumn(index, type, defaultValue);
    } catch (TableException te) {
      throw te;
    }
  }
  
  public void _Remote_addColumn(int index, Class type, Object defaultValue)
    throws TableException
  {
    Object _o = null;
    

  }
  
  /**
   * Same rethrow pattern as addColumn.
   */
  public void deleteColumn(int index)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.deleteColumn(index);
    } catch (TableException te) {
      throw te;
    }
  }
  
  public void _Remote_deleteColumn(int index)
    throws TableException
  {
    Object _o = null;
    

  }
  
  /**
   * Declares TableException but has no try block, so a TableException from the delegate propagates
   * just as it does in the try-and-rethrow methods.
   */
  public Object getColumnDefaultValue(int index)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Object _ret = delegate.getColumnDefaultValue(index);
    
    return _ret;
  }
  
  public Object _Remote_getColumnDefaultValue(int index)
    throws TableException
  {
    Object _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * The fromColumn and toColumn bounds go to the delegate unchecked; which bounds are inclusive is
   * decided there.
   */
  public Object[] getColumnDefaultValues(int fromColumn, int toColumn)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Object[] _ret = delegate.getColumnDefaultValues(fromColumn, toColumn);
    
    return _ret;
  }
  
  public Object[] _Remote_getColumnDefaultValues(int fromColumn, int toColumn)
    throws TableException
  {
    Object[] _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Capability flag from the delegate, with TableException passing straight through.
   */
  public boolean isColumnsDeletable()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    boolean _ret = delegate.isColumnsDeletable();
    
    return _ret;
  }
  
  public boolean _Remote_isColumnsDeletable()
    throws TableException
  {
    boolean _ret = false;
    Object _o = null;
    

    return _ret;
  }
  
  public boolean isColumnsExtendable()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    boolean _ret = delegate.isColumnsExtendable();
    
    return _ret;
  }
  
  public boolean _Remote_isColumnsExtendable()
    throws TableException
  {
    boolean _ret = false;
    Object _o = null;
    

    return _ret;
  }
  
  public boolean isColumnsInsertable()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    boolean _ret = delegate.isColumnsInsertable();
    
    return _ret;
  }
  
  public boolean _Remote_isColumnsInsertable()
    throws TableException
  {
    boolean _ret = false;
    Object _o = null;
    

    return _ret;
  }
  
  public boolean isColumnsRedefinable()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    boolean _ret = delegate.isColumnsRedefinable();
    
    return _ret;
  }
  
  public boolean _Remote_isColumnsRedefinable()
    throws TableException
  {
    boolean _ret = false;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Rethrows the delegate's TableException unchanged.
   */
  public void setColumnDefaultValue(int index, Object defaultValue)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.setColumnDefaultValue(index, defaultValue);
    } catch (TableException te) {
      throw te;
    }
  }
  
  public void _Remote_setColumnDefaultValue(int index, Object defaultValue)
    throws TableException
  {
    Object _o = null;
    

  }
  
  /**
   * Forwards the column class; TableException is rethrown as is.
   */
  public void setColumnClass(int index, Class type)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.setColumnClass(index, type);
    } catch (TableException te) {
      throw te;
    }
  }
  
  public void _Remote_setColumnClass(int index, Class type)
    throws TableException
  {
    Object _o = null;
    

  }
  
  /**
   * Overload taking initial values; addRow(int) below adds a row with the index only.
   */
  public void addRow(int index, Object[] values)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.addRow(index, values);
    } catch (TableException te) {
      throw te;
    }
  }
  
  public void _Remote_addRow(int index, Object[] values)
    throws TableException
  {
    Object _o = null;
    

  }
  
  /**
   * Index-only overload; both overloads rethrow TableException unchanged.
   */
  public void addRow(int index)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.addRow(index);
    } catch (TableException te) {
      throw te;
    }
  }
  
  public void _Remote_addRow(int index)
    throws TableException
  {
    Object _o = null;
    

  }
  
  public boolean isRowsExtendable()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    boolean _ret = delegate.isRowsExtendable();
    
    return _ret;
  }
  
  public boolean _Remote_isRowsExtendable()
    throws TableException
  {
    boolean _ret = false;
    Object _o = null;
    

    return _ret;
  }
  
  public boolean isRowsInsertable()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    boolean _ret = delegate.isRowsInsertable();
    
    return _ret;
  }
  
  public boolean _Remote_isRowsInsertable()
    throws TableException
  {
    boolean _ret = false;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Rethrows the delegate's TableException; the index is not checked here.
   */
  public void deleteRow(int index)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.deleteRow(index);
    } catch (TableException te) {
      throw te;
    }
  }
  
  public void _Remote_deleteRow(int index)
    throws TableException
  {
    Object _o = null;
    

  }
  
  public boolean isRowsDeletable()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    boolean _ret = delegate.isRowsDeletable();
    
    return _ret;
  }
  
  public boolean _Remote_isRowsDeletable()
    throws TableException
  {
    boolean _ret = false;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Column class from the delegate; TableException passes through.
   */
  public Class getColumnClass(int index)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Class _ret = delegate.getColumnClass(index);
    
    return _ret;
  }
  
  public Class _Remote_getColumnClass(int index)
    throws TableException
  {
    Class _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  public Class[] getColumnClasses(int fromColumn, int toColumn)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Class[] _ret = delegate.getColumnClasses(fromColumn, toColumn);
    
    return _ret;
  }
  
  public Class[] _Remote_getColumnClasses(int fromColumn, int toColumn)
    throws TableException
  {
    Class[] _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Column count for one row, as reported by the delegate.
   */
  public int countColumns(int row)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    int _ret = delegate.countColumns(row);
    
    return _ret;
  }
  
  public int _Remote_countColumns(int row)
    throws TableException
  {
    int _ret = 0;
    Object _o = null;
    

    return _ret;
  }
  
  public int countRows(int column)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    int _ret = delegate.countRows(column);
    
    return _ret;
  }
  
  public int _Remote_countRows(int column)
    throws TableException
  {
    int _ret = 0;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Cell value from the delegate, returned as a plain Object.
   */
  public Object getCell(int row, int column)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Object _ret = delegate.getCell(row, column);
    
    return _ret;
  }
  
  public Object _Remote_getCell(int row, int column)
    throws TableException
  {
    Object _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Rectangular range from the delegate; the four bounds are not checked or reordered here.
   */
  public Object[][] getCells(int fromRow, int fromColumn, int toRow, int toColumn)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Object[][] _ret = delegate.getCells(fromRow, fromColumn, toRow, toColumn);
    
    return _ret;
  }
  
  public Object[][] _Remote_getCells(int fromRow, int fromColumn, int toRow, int toColumn)
    throws TableException
  {
    Object[][] _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  public Class getCellClass(int row, int column)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Class _ret = delegate.getCellClass(row, column);
    
    return _ret;
  }
  
  public Class _Remote_getCellClass(int row, int column)
    throws TableException
  {
    Class _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  public Class[][] getCellClasses(int fromRow, int fromColumn, int toRow, int toColumn)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Class[][] _ret = delegate.getCellClasses(fromRow, fromColumn, toRow, toColumn);
    
    return _ret;
  }

  public Class[][] _Remote_getCellClasses(int fromRow, int fromColumn, int toRow, int toColumn)
    throws TableException
  {
    Class[][] _ret = null;
    Object _o = null;

    return _ret;
  }
  
  public Object[] getColumn(int index)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Object[] _ret = delegate.getColumn(index);
    
    return _ret;
  }
  
  public Object[] _Remote_getColumn(int index)
    throws TableException
  {
    Object[] _ret = null;
    Object _o = null;
    
    return _ret;
  }
  
  /**
   * Delegate-side column count, separate from the remote _getColumnCount.
   */
  public int getColumnCount()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    int _ret = delegate.getColumnCount();
    
    return _ret;
  }
  
  public int _Remote_getColumnCount()
    throws TableException
  {
    int _ret = 0;
    Object _o = null;
    

    return _ret;
  }
  
  public Object[] getRow(int index)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Object[] _ret = delegate.getRow(index);
    
    return _ret;
  }
  
  public Object[] _Remote_getRow(int index)
    throws TableException
  {
    Object[] _ret = null;
    Object _o = null;
    

    return _ret;
  }
  
  /**
   * Delegate-side row count, separate from the remote _getRowCount.
   */
  public int getRowCount()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    int _ret = delegate.getRowCount();
    
    return _ret;
  }

  public int _Remote_getRowCount()
    throws TableException
  {
    int _ret = 0;
    Object _o = null;

    return _ret;
  }
  
  /**
   * Declares no checked exception, unlike most table queries here.
   */
  public boolean isCellsModifiable()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    boolean _ret = delegate.isCellsModifiable();

    return _ret;
  }

  public boolean _Remote_isCellsModifiable()
  {
    boolean _ret = false;
    Object _o = null;

    return _ret;
  }
  
  public boolean isMultipleRowUpdateSupported()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    boolean _ret = delegate.isMultipleRowUpdateSupported();

    return _ret;
  }

  public boolean _Remote_isMultipleRowUpdateSupported()
  {
    boolean _ret = false;
    Object _o = null;

    return _ret;
  }
  
  public boolean isMultipleColumnUpdateSupported()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    boolean _ret = delegate.isMultipleColumnUpdateSupported();

    return _ret;
  }

  public boolean _Remote_isMultipleColumnUpdateSupported()
  {
    boolean _ret = false;
    Object _o = null;

    return _ret;
  }
  
  /**
   * Rethrows the delegate's TableException unchanged.
   */
  public void setCell(int row, int column, Object value)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.setCell(row, column, value);
    } catch (TableException te) {
      throw te;
    }
  }

  public void _Remote_setCell(int row, int column, Object value)
    throws TableException
  {
    Object _o = null;

  }
  
  /**
   * Passes the whole values array to the delegate; its shape is not checked against the bounds
   * here.
   */
  public void setCells(int fromRow, int fromColumn, int toRow, int toColumn, Object[][] values)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.setCells(fromRow, fromColumn, toRow, toColumn, values);
    } catch (TableException te) {
      throw te;
    }
  }

  public void _Remote_setCells(int fromRow, int fromColumn, int toRow, int toColumn, Object[][] values)
    throws TableException
  {
    Object _o = null;

  }
  
  /**
   * Forwards the column values with the usual rethrow.
   */
  public void setColumn(int index, Object[] values)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.setColumn(index, values);
    } catch (TableException te) {
      throw te;
    }
  }

  public void _Remote_setColumn(int index, Object[] values)
    throws TableException
  {
    Object _o = null;

  }
  
  /**
   * Forwards the row values with the usual rethrow.
   */
  public void setRow(int index, Object[] values)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.setRow(index, values);
    } catch (TableException te) {
      throw te;
    }
  }

  public void _Remote_setRow(int index, Object[] values)
    throws TableException
  {
    Object _o = null;

  }
  
  /**
   * Row label from the delegate.
   */
  public Object getRowLabel(int index)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Object _ret = delegate.getRowLabel(index);
    
    return _ret;
  }
  
  public Object _Remote_getRowLabel(int index)
    throws TableException
  {
    Object _ret = null;
    Object _o = null;

    return _ret;
  }
  
  public Object[] getRowLabels(int fromRow, int toRow)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Object[] _ret = delegate.getRowLabels(fromRow, toRow);
    
    return _ret;
  }
  
  public Object[] _Remote_getRowLabels(int fromRow, int toRow)
    throws TableException
  {
    Object[] _ret = null;
    Object _o = null;

    return _ret;
  }
  
  /**
   * Distinct from isRowsLabelSupported below; each name calls its own delegate method.
   */
  public boolean isRowLabelsSupported()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    boolean _ret = delegate.isRowLabelsSupported();
    
    return _ret;
  }
  
  public boolean _Remote_isRowLabelsSupported()
    throws TableException
  {
    boolean _ret = false;
    Object _o = null;

    return _ret;
  }
  
  /**
   * Near-twin of isRowLabelsSupported; the two are forwarded separately and may answer
   * differently.
   */
  public boolean isRowsLabelSupported()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    boolean _ret = delegate.isRowsLabelSupported();
    
    return _ret;
  }
  
  public boolean _Remote_isRowsLabelSupported()
    throws TableException
  {
    boolean _ret = false;
    Object _o = null;

    return _ret;
  }
  
  public Object getColumnLabel(int index)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Object _ret = delegate.getColumnLabel(index);
    
    return _ret;
  }
  
  public Object _Remote_getColumnLabel(int index)
    throws TableException
  {
    Object _ret = null;
    Object _o = null;

    return _ret;
  }
  
  public Object[] getColumnLabels(int fromColumn, int toColumn)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Object[] _ret = delegate.getColumnLabels(fromColumn, toColumn);
    
    return _ret;
  }
  
  public Object[] _Remote_getColumnLabels(int fromColumn, int toColumn)
    throws TableException
  {
    Object[] _ret = null;
    Object _o = null;

    return _ret;
  }
  
  /**
   * Distinct from isColumnsLabelSupported; each name calls its own delegate method.
   */
  public boolean isColumnLabelsSupported()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    boolean _ret = delegate.isColumnLabelsSupported();
    
    return _ret;
  }
  
  public boolean _Remote_isColumnLabelsSupported()
    throws TableException
  {
    boolean _ret = false;
    Object _o = null;

    return _ret;
  }

  public boolean isColumnsLabelSupported()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    boolean _ret = delegate.isColumnsLabelSupported();

    return _ret;
  }

  public boolean _Remote_isColumnsLabelSupported()
    throws TableException
  {
    boolean _ret = false;
    Object _o = null;

    return _ret;
  }
  
  /**
   * Formatted String setter; TableException is rethrown unchanged.
   */
  public void setFormattedCell(int row, int column, String value)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.setFormattedCell(row, column, value);
    } catch (TableException te) {
      throw te;
    }
  }

  public void _Remote_setFormattedCell(int row, int column, String value)
    throws TableException
  {
    Object _o = null;

  }
  
  /**
   * Formatted range setter; the array shape is not checked here.
   */
  public void setFormattedCells(int fromRow, int fromColumn, int toRow, int toColumn, String[][] values)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.setFormattedCells(fromRow, fromColumn, toRow, toColumn, values);
    } catch (TableException te) {
      throw te;
    }
  }

  public void _Remote_setFormattedCells(int fromRow, int fromColumn, int toRow, int toColumn, String[][] values)
    throws TableException
  {
    Object _o = null;

  }
  
  public void setFormattedColumn(int index, String[] values)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.setFormattedColumn(index, values);
    } catch (TableException te) {
      throw te;
    }
  }

  public void _Remote_setFormattedColumn(int index, String[] values)
    throws TableException
  {
    Object _o = null;

  }
  
  public void setFormattedRow(int index, String[] values)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    try
    {
      delegate.setFormattedRow(index, values);
    } catch (TableException te) {
      throw te;
    }
  }

  public void _Remote_setFormattedRow(int index, String[] values)
    throws TableException
  {
    Object _o = null;

  }
  
  /**
   * Formatted cell text from the delegate.
   */
  public String getFormattedCell(int row, int column)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String _ret = delegate.getFormattedCell(row, column);
    
    return _ret;
  }
  
  public String _Remote_getFormattedCell(int row, int column)
    throws TableException
  {
    String _ret = null;
    Object _o = null;

    return _ret;
  }
  
  public String[][] getFormattedCells(int fromRow, int fromColumn, int toRow, int toColumn)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String[][] _ret = delegate.getFormattedCells(fromRow, fromColumn, toRow, toColumn);
    
    return _ret;
  }
  
  public String[][] _Remote_getFormattedCells(int fromRow, int fromColumn, int toRow, int toColumn)
    throws TableException
  {
    String[][] _ret = null;
    Object _o = null;

    return _ret;
  }
  
  public String[] getFormattedColumn(int index)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String[] _ret = delegate.getFormattedColumn(index);
    
    return _ret;
  }
  
  public String[] _Remote_getFormattedColumn(int index)
    throws TableException
  {
    String[] _ret = null;
    Object _o = null;

    return _ret;
  }
  
  public String[] getFormattedRow(int index)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String[] _ret = delegate.getFormattedRow(index);
    
    return _ret;
  }

  public String[] _Remote_getFormattedRow(int index)
    throws TableException
  {
    String[] _ret = null;
    Object _o = null;

    return _ret;
  }
  
  /**
   * Names of the column information items, from the delegate.
   */
  public String[] getColumnInfoNames()
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    String[] _ret = delegate.getColumnInfoNames();
    
    return _ret;
  }
  
  public String[] _Remote_getColumnInfoNames()
    throws TableException
  {
    String[] _ret = null;
    Object _o = null;

    return _ret;
  }
  
  /**
   * Asks the delegate by column index, unlike _getColumnInfo, which asks the remote object by
   * column name.
   */
  public Object getColumnInfo(int index, String name)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Object _ret = delegate.getColumnInfo(index, name);
    
    return _ret;
  }
  
  public Object _Remote_getColumnInfo(int index, String name)
    throws TableException
  {
    Object _ret = null;
    Object _o = null;

    return _ret;
  }
  
  /**
   * The result comes from the delegate's clone, not from Object.clone on this proxy, so this
   * method does not duplicate the proxy's own fields such as mObject.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Object _ret = delegate.clone();
    
    return _ret;
  }
  
  /**
   * Search from startIndex, as done by the delegate.
   */
  public int getIndex(Object value, int startIndex)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    int _ret = delegate.getIndex(value, startIndex);
    
    return _ret;
  }

  public int _Remote_getIndex(Object value, int startIndex)
  {
    int _ret = 0;
    Object _o = null;

    return _ret;
  }
  
  /**
   * The index range goes to the delegate unchecked; the Enumeration is returned as is.
   */
  public Enumeration getItems(int startIndex, int endIndex)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    Enumeration _ret = delegate.getItems(startIndex, endIndex);
    
    return _ret;
  }

  public Enumeration _Remote_getItems(int startIndex, int endIndex)
  {
    Enumeration _ret = null;
    Object _o = null;

    return _ret;
  }
  
  /**
   * Reverse search counterpart of getIndex, forwarded the same way.
   */
  public int getLastIndex(Object value, int startIndex)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    int _ret = delegate.getLastIndex(value, startIndex);
    
    return _ret;
  }

  public int _Remote_getLastIndex(Object value, int startIndex)
  {
    int _ret = 0;
    Object _o = null;

    return _ret;
  }
  
  /**
   * Membership test done by the delegate.
   */
  public boolean contains(Object value)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    boolean _ret = delegate.contains(value);
    
    return _ret;
  }

  public boolean _Remote_contains(Object value)
  {
    boolean _ret = false;
    Object _o = null;

    return _ret;
  }
  
  /**
   * Hands the apply callback to the delegate; this class does not iterate itself.
   */
  public void apply(ApplyInterface apply)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.apply(apply);
  }

  public void _Remote_apply(ApplyInterface apply)
  {
    Object _o = null;

  }
  
  /**
   * Listeners are registered on the delegate, not on this proxy, so events come from the
   * delegate's own notification code.
   */
  public void addContentsChangedListener(ContentsChangedListener listener)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.addContentsChangedListener(listener);
  }

  public void _Remote_addContentsChangedListener(ContentsChangedListener listener)
  {
    Object _o = null;

  }
  
  /**
   * Removes from the delegate's listener set; this class holds no listener list.
   */
  public void removeContentsChangedListener(ContentsChangedListener listener)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.removeContentsChangedListener(listener);
  }

  public void _Remote_removeContentsChangedListener(ContentsChangedListener listener)
  {
    Object _o = null;

  }

  /**
   * Item count from the delegate.
   */
  public int count()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    int _ret = delegate.count();

    return _ret;
  }

  public int _Remote_count()
  {
    int _ret = 0;
    Object _o = null;

    return _ret;
  }

  public Enumeration getItems()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    Enumeration _ret = delegate.getItems();

    return _ret;
  }

  public Enumeration _Remote_getItems()
  {
    Enumeration _ret = null;
    Object _o = null;

    return _ret;
  }

  /**
   * Item at index from the delegate; no bounds check here.
   */
  public Object get(int index)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    Object _ret = delegate.get(index);

    return _ret;
  }

  public Object _Remote_get(int index)
  {
    Object _ret = null;
    Object _o = null;

    return _ret;
  }

  /**
   * Passes the event on to the delegate unchanged.
   */
  public void contentsChanged(ContentsChangedEvent evt)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.contentsChanged(evt);
  }

  public void _Remote_contentsChanged(ContentsChangedEvent evt)
  {
    Object _o = null;

  }
  
  /**
   * Forwards to the delegate; compare enableEventsSilently, which takes a boolean.
   */
  public void disableEvents()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.disableEvents();
  }

  public void _Remote_disableEvents()
  {
    Object _o = null;

  }
  
  public void enableEvents()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    
    delegate.enableEvents();
  }

  public void _Remote_enableEvents()
  {
    Object _o = null;

  }
  
  public String[] formatValues(int index, Object[] values)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    String[] _ret = delegate.formatValues(index, values);

    return _ret;
  }

  public String[] _Remote_formatValues(int index, Object[] values)
    throws TableException
  {
    String[] _ret = null;
    Object _o = null;

    return _ret;
  }

  /**
   * Tree root from the delegate.
   */
  public NodeInterface getRoot()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    NodeInterface _ret = delegate.getRoot();

    return _ret;
  }

  public NodeInterface _Remote_getRoot()
  {
    NodeInterface _ret = null;
    Object _o = null;

    return _ret;
  }

  /**
   * Index of the level column, kept by the delegate.
   */
  public int getLevelColumn()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    int _ret = delegate.getLevelColumn();

    return _ret;
  }

  public int _Remote_getLevelColumn()
  {
    int _ret = 0;
    Object _o = null;

    return _ret;
  }

  public void setLevelColumn(int index)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    delegate.setLevelColumn(index);
  }

  public void _Remote_setLevelColumn(int index)
  {
    Object _o = null;

  }

  /**
   * Index of the text column from the delegate.
   */
  public int getTextColumn()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    int _ret = delegate.getTextColumn();

    return _ret;
  }

  public int _Remote_getTextColumn()
  {
    int _ret = 0;
    Object _o = null;

    return _ret;
  }

  public void setTextColumn(int index)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    delegate.setTextColumn(index);
  }

  public void _Remote_setTextColumn(int index)
  {
    Object _o = null;

  }

  /**
   * Index of the index column from the delegate.
   */
  public int getIndexColumn()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    int _ret = delegate.getIndexColumn();

    return _ret;
  }

  public int _Remote_getIndexColumn()
  {
    int _ret = 0;
    Object _o = null;

    return _ret;
  }

  public void setIndexColumn(int index)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    delegate.setIndexColumn(index);
  }

  public void _Remote_setIndexColumn(int index)
  {
    Object _o = null;

  }

  /**
   * Expanded node text from the delegate.
   */
  public String getNodeExpandedText()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    String _ret = delegate.getNodeExpandedText();

    return _ret;
  }

  public String _Remote_getNodeExpandedText()
  {
    String _ret = null;
    Object _o = null;

    return _ret;
  }

  public String getNodeText()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    String _ret = delegate.getNodeText();

    return _ret;
  }

  public String _Remote_getNodeText()
  {
    String _ret = null;
    Object _o = null;

    return _ret;
  }

  public String getNodeType()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    String _ret = delegate.getNodeType();

    return _ret;
  }

  public String _Remote_getNodeType()
  {
    String _ret = null;
    Object _o = null;

    return _ret;
  }

  /**
   * Child count to the given depth, computed by the delegate.
   */
  public int countNodeChildren(int depth)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    int _ret = delegate.countNodeChildren(depth);

    return _ret;
  }

  public int _Remote_countNodeChildren(int depth)
  {
    int _ret = 0;
    Object _o = null;

    return _ret;
  }

  public int getNodeChildCount()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    int _ret = delegate.getNodeChildCount();

    return _ret;
  }

  public int _Remote_getNodeChildCount()
  {
    int _ret = 0;
    Object _o = null;

    return _ret;
  }

  public boolean isLeafNode()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    boolean _ret = delegate.isLeafNode();

    return _ret;
  }

  public boolean _Remote_isLeafNode()
  {
    boolean _ret = false;
    Object _o = null;

    return _ret;
  }

  /**
   * Child at index from the delegate, with no bounds check here.
   */
  public SimpleNodeInterface getNodeChild(int index)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    SimpleNodeInterface _ret = delegate.getNodeChild(index);

    return _ret;
  }

  public SimpleNodeInterface _Remote_getNodeChild(int index)
  {
    SimpleNodeInterface _ret = null;
    Object _o = null;

    return _ret;
  }

  /**
   * Range of children from the delegate; the bounds are not checked here.
   */
  public SimpleNodeInterface[] getNodeChildren(int startIndex, int endIndex)
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    SimpleNodeInterface[] _ret = delegate.getNodeChildren(startIndex, endIndex);

    return _ret;
  }

  public SimpleNodeInterface[] _Remote_getNodeChildren(int startIndex, int endIndex)
  {
    SimpleNodeInterface[] _ret = null;
    Object _o = null;

    return _ret;
  }

  /**
   * Default icon from the delegate; the other icon getters follow the same forwarding.
   */
  public IconInterface getDefaultIcon()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    IconInterface _ret = delegate.getDefaultIcon();

    return _ret;
  }

  public IconInterface _Remote_getDefaultIcon()
  {
    IconInterface _ret = null;
    Object _o = null;

    return _ret;
  }

  public IconInterface getExpandedIcon()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    IconInterface _ret = delegate.getExpandedIcon();

    return _ret;
  }

  public IconInterface _Remote_getExpandedIcon()
  {
    IconInterface _ret = null;
    Object _o = null;

    return _ret;
  }

  public IconInterface getSelectedIcon()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    IconInterface _ret = delegate.getSelectedIcon();

    return _ret;
  }

  public IconInterface _Remote_getSelectedIcon()
  {
    IconInterface _ret = null;
    Object _o = null;

    return _ret;
  }

  public IconInterface getExpandedSelectedIcon()
  {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();

    IconInterface _ret = delegate.getExpandedSelectedIcon();

    return _ret;
  }

  public IconInterface _Remote_getExpandedSelectedIcon()
  {
    IconInterface _ret = null;
    Object _o = null;

    return _ret;
  }
  
  /**
   * Turns the checked ClassNotFoundException from Class.forName into an unchecked error, so the
   * lazy class getters need no throws clause.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // initCause keeps the ClassNotFoundException as the cause, so its message and stack trace
      // stay reachable from the NoClassDefFoundError.
      throw ((NoClassDefFoundError)new NoClassDefFoundError().initCause(e));
    }
  }
}
