/*
 * Provides a client-side proxy for a remote multidimensional table, with two ways to reach the
 * remote side. Each public interface method looks up the current delegate, casts it to
 * MultidimensionalTableV2Delegate, forwards its arguments unchanged and returns whatever the
 * delegate returns. The underscore-prefixed methods instead call mObject directly: they encode
 * booleans as 1 or 0 doubles and HListInterface arguments as byte arrays, then decode the reply.
 * Each direct call runs between _RemoteObject_enter and _RemoteObject_exit, and an IOException is
 * broadcast rather than thrown, so the caller gets the method's default result. The delegate class
 * is found by name once and cached in a static field that all instances share.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;

/**
 * Adds sorting, searching, bookmarks, statistics and styling calls to the base table proxy. Each
 * forwarding method casts the result of _getDelegate to MultidimensionalTableV2Delegate, so if the
 * delegate is any other type, the call fails with a ClassCastException.
 */
public class _rprxIOMMultidimensionalTableV2 extends _rprxIOMMultidimensionalTable
  implements MultidimensionalTableV2Interface, DelegationModelInterface
{
  
/**
*   proxy constructor
*/
public _rprxIOMMultidimensionalTableV2() {
  // Catalog and name identify the remote class this proxy stands for. Setting them in the
  // constructor puts them in place before any method on this instance runs.
  _RemoteObject_setCatalog("SASHELP.RSASMOD.MDTABLE.CLASS");
  _RemoteObject_setName("MultidimensionalTableV2");
  // Passing false turns off single-delegate reuse for this proxy. The inherited remote-object code
  // is what acts on this setting.
  _RemoteObject_setReuseSingleDelegate(false);
  
  // The local name is the fully qualified Java class name, kept apart from the remote catalog
  // entry set above.
  _RemoteObject_setLocalName("com.ralnoro.sasserver.mdtable.MultidimensionalTableV2");
  
}

/**
 * Fixed at 12 for every instance, whatever the state of the object.
 */
public int _RemoteObject_version() {  return 12;  }


  /** The class of this object's delegate. */
  static Class delegateClass;
// -- ---------------------------------------------------------------- -- //
  /**
   * Get class object for delegate instance.
   *
   * @return the delegate class for this object
   */

  public Class _getDelegateClass(){
    // The first call resolves the delegate class through loadClass and stores it in the static
    // field. Later calls on any instance return the cached Class. A missing class shows up here as
    // NoClassDefFoundError, not as a checked exception.
    return (delegateClass == null ?
      (delegateClass = loadClass("com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Delegate")) : delegateClass);
  }


// -- ---------------------------------------------------------------- -- //
// -- MultidimensionalTableInterface ----------------------------------- //
// -- sort ------------------------------------------------------------- //
   public void sort(com.ralnoro.mdtable.LevelInterface arg0, int arg1) { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); delegate.sort(arg0, arg1); }
public void _Remote_sort(com.ralnoro.mdtable.LevelInterface arg0, int arg1) {
	 Object _Remote_threadId = null;
 }

 /**
  * The sort overloads differ only in their parameter types (LevelInterface, int, MemberInterface
  * array, or int with HListInterface, String and int). Each passes its arguments in the same order
  * to the delegate method with the same signature.
  */
 public void sort(int arg0, int arg1) { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); delegate.sort(arg0, arg1); }
public void _Remote_sort(int arg0, int arg1) {
	 Object _Remote_threadId = null;
 }

 public void sort(com.ralnoro.mdtable.MemberInterface[] arg0, int arg1) { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); delegate.sort(arg0, arg1); }
public void _Remote_sort(com.ralnoro.mdtable.MemberInterface[] arg0, int arg1) {
	 Object _Remote_threadId = null;
 }

 public void sort(int arg0, com.ralnoro.collection.hlist.HListInterface arg1, String arg2, int arg3) { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); delegate.sort(arg0, arg1, arg2, arg3); }
public void _Remote_sort(int arg0, com.ralnoro.collection.hlist.HListInterface arg1, String arg2, int arg3) {
	 Object _Remote_threadId = null;
 }

 /**
  * The int result comes straight from the delegate, and this proxy neither checks nor maps it.
  */
 public int findMember(String arg0, String arg1, boolean arg2) { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); int mdtableret_findMember = delegate.findMember(arg0, arg1, arg2); return mdtableret_findMember; }
public int _Remote_findMember(String arg0, String arg1, boolean arg2) { int mdtableret_findMember = 0; Object _Remote_threadId = null;

	return mdtableret_findMember; }

 public int findCubeMember(String arg0, String arg1, boolean arg2, boolean arg3) { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); int mdtableret_findCubeMember = delegate.findCubeMember(arg0, arg1, arg2, arg3); return mdtableret_findCubeMember; }
public int _Remote_findCubeMember(String arg0, String arg1, boolean arg2, boolean arg3) { int mdtableret_findCubeMember = 0; Object _Remote_threadId = null;

	return mdtableret_findCubeMember; }

 public int findNextMember(String arg0, String arg1, boolean arg2, int arg3) { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); int mdtableret_findNextMember = delegate.findNextMember(arg0, arg1, arg2, arg3); return mdtableret_findNextMember; }
public int _Remote_findNextMember(String arg0, String arg1, boolean arg2, int arg3) { int mdtableret_findNextMember = 0; Object _Remote_threadId = null;

	return mdtableret_findNextMember; }

 public int findPrevMember(String arg0, String arg1, boolean arg2, int arg3) { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); int mdtableret_findPrevMember = delegate.findPrevMember(arg0, arg1, arg2, arg3); return mdtableret_findPrevMember; }
public int _Remote_findPrevMember(String arg0, String arg1, boolean arg2, int arg3) { int mdtableret_findPrevMember = 0; Object _Remote_threadId = null;

	return mdtableret_findPrevMember; }

 /**
  * findNextAxisLabel and findPrevAxisLabel take the same five arguments and differ only in which
  * delegate method receives them.
  */
 public int findNextAxisLabel(int arg0, com.ralnoro.collection.hlist.HListInterface arg1, String arg2, boolean arg3, int arg4) { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); int mdtableret_findNextAxisLabel = delegate.findNextAxisLabel(arg0, arg1, arg2, arg3, arg4); return mdtableret_findNextAxisLabel; }
public int _Remote_findNextAxisLabel(int arg0, com.ralnoro.collection.hlist.HListInterface arg1, String arg2, boolean arg3, int arg4) { int mdtableret_findNextAxisLabel = 0; Object _Remote_threadId = null;

	return mdtableret_findNextAxisLabel; }

 public int findPrevAxisLabel(int arg0, com.ralnoro.collection.hlist.HListInterface arg1, String arg2, boolean arg3, int arg4) { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); int mdtableret_findPrevAxisLabel = delegate.findPrevAxisLabel(arg0, arg1, arg2, arg3, arg4); return mdtableret_findPrevAxisLabel; }
public int _Remote_findPrevAxisLabel(int arg0, com.ralnoro.collection.hlist.HListInterface arg1, String arg2, boolean arg3, int arg4) { int mdtableret_findPrevAxisLabel = 0; Object _Remote_threadId = null;

	return mdtableret_findPrevAxisLabel; }

 /**
  * The application info is returned as the delegate produced it. The direct _setApplicationInfo
  * below is a separate path that takes an HList and returns a long.
  */
 public Object getApplicationInfo() { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); Object mdtableret_getApplicationInfo = delegate.getApplicationInfo(); return mdtableret_getApplicationInfo; }
public Object _Remote_getApplicationInfo() { Object mdtableret_getApplicationInfo = null; Object _Remote_threadId = null; return mdtableret_getApplicationInfo; }

 /**
  * A TableException raised by the delegate reaches the caller unchanged, because the proxy has no
  * catch here.
  */
 public void setApplicationInfo(Object arg0) throws com.ralnoro.table.TableException { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); delegate.setApplicationInfo(arg0); }
public void _Remote_setApplicationInfo(Object arg0) throws com.ralnoro.table.TableException {
	 Object _Remote_threadId = null;
 }

 /**
  * getBookmark and gotoBookmark both treat the bookmark as an Object handled only by the delegate;
  * the proxy never looks inside it.
  */
 public Object getBookmark() { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); Object mdtableret_getBookmark = delegate.getBookmark(); return mdtableret_getBookmark; }
public Object _Remote_getBookmark() { Object mdtableret_getBookmark = null; Object _Remote_threadId = null; return mdtableret_getBookmark; }

 public void gotoBookmark(Object arg0) { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); delegate.gotoBookmark(arg0); }
public void _Remote_gotoBookmark(Object arg0) {
	 Object _Remote_threadId = null;
 }

 public String getDefaultAction() { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); String mdtableret_getDefaultAction = delegate.getDefaultAction(); return mdtableret_getDefaultAction; }
public String _Remote_getDefaultAction() { String mdtableret_getDefaultAction = null; Object _Remote_threadId = null; return mdtableret_getDefaultAction; }

 /**
  * This setter and the two after it replace a property with a whole array in one call, which is
  * forwarded untouched. Any TableException from the delegate propagates to the caller.
  */
 public void setComputedValuesProperty(ComputedValueInterface[] arg0) throws com.ralnoro.table.TableException { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); delegate.setComputedValuesProperty(arg0); }
public void _Remote_setComputedValuesProperty(ComputedValueInterface[] arg0) throws com.ralnoro.table.TableException {
	 Object _Remote_threadId = null;
 }

 public void setSubsetsProperty(SubsetInterface[] arg0) throws com.ralnoro.table.TableException { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); delegate.setSubsetsProperty(arg0); }
public void _Remote_setSubsetsProperty(SubsetInterface[] arg0) throws com.ralnoro.table.TableException {
	 Object _Remote_threadId = null;
 }

 public void setTotalsProperty(TotalInterface[] arg0) throws com.ralnoro.table.TableException { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); delegate.setTotalsProperty(arg0); }
public void _Remote_setTotalsProperty(TotalInterface[] arg0) throws com.ralnoro.table.TableException {
	 Object _Remote_threadId = null;
 }

 /**
  * The commands mask is a 64-bit long, passed through with no masking or range check on either
  * side.
  */
 public long getCommandsMask() { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); long commandsmaski_getCommandsMask = delegate.getCommandsMask(); return commandsmaski_getCommandsMask; }
public long _Remote_getCommandsMask() { long commandsmaski_getCommandsMask = 0; Object _Remote_threadId = null; return commandsmaski_getCommandsMask; }

 public void setCommandsMask(long arg0) { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); delegate.setCommandsMask(arg0); }
public void _Remote_setCommandsMask(long arg0) {
	 Object _Remote_threadId = null;
 }

 /**
  * The array reference from the delegate is returned directly, so a null or empty result reaches
  * the caller as it is.
  */
 public com.ralnoro.mdtable.MemberInterface[] getStatistics(String arg0) throws com.ralnoro.table.TableException { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); com.ralnoro.mdtable.MemberInterface[] mdtablemiarrayret_getStatistics = delegate.getStatistics(arg0); return mdtablemiarrayret_getStatistics; }
public com.ralnoro.mdtable.MemberInterface[] _Remote_getStatistics(String arg0) throws com.ralnoro.table.TableException { com.ralnoro.mdtable.MemberInterface[] mdtablemiarrayret_getStatistics = null; Object _Remote_threadId = null; return mdtablemiarrayret_getStatistics; }

 public com.ralnoro.mdtable.MemberInterface[] getSelectedStatistics(String arg0) throws com.ralnoro.table.TableException { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); com.ralnoro.mdtable.MemberInterface[] mdtablemiarrayret_getSelectedStatistics = delegate.getSelectedStatistics(arg0); return mdtablemiarrayret_getSelectedStatistics; }
public com.ralnoro.mdtable.MemberInterface[] _Remote_getSelectedStatistics(String arg0) throws com.ralnoro.table.TableException { com.ralnoro.mdtable.MemberInterface[] mdtablemiarrayret_getSelectedStatistics = null; Object _Remote_threadId = null; return mdtablemiarrayret_getSelectedStatistics; }

 /**
  * The String and String[] are forwarded as given; the proxy does no null check before the
  * delegate sees them.
  */
 public void setSelectedStatistics(String arg0, String[] arg1) throws com.ralnoro.table.TableException { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); delegate.setSelectedStatistics(arg0, arg1); }
public void _Remote_setSelectedStatistics(String arg0, String[] arg1) throws com.ralnoro.table.TableException {
	 Object _Remote_threadId = null;
 }

 public boolean isStatisticsPerMeasureSupported() { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); boolean mdtableret_isStatisticsPerMeasureSupported = delegate.isStatisticsPerMeasureSupported(); return mdtableret_isStatisticsPerMeasureSupported; }
public boolean _Remote_isStatisticsPerMeasureSupported() { boolean mdtableret_isStatisticsPerMeasureSupported = false; Object _Remote_threadId = null; return mdtableret_isStatisticsPerMeasureSupported; }





/**
 * Searches for a member on the remote object directly, bypassing the delegate. Both booleans
 * travel as doubles: exactmatch=true with caseSensitive=false becomes 1.0 and 0.0. validResultMask
 * and occurrenceNumber pass as ints, and the reply is cast to int.
 */
public int _findMember(
String cubename
,String dimname
,boolean exactmatch
,boolean caseSensitive
,String text
,int validResultMask
,int occurrenceNumber
){
	// Default result, returned unchanged if the remote call raises an IOException.
	int retval = 0;
	Object _Remote_threadId = null;
	try{
		// Because enter is called inside the try, the finally block still calls exit if enter
		// itself throws, in that case with a null thread id.
		_Remote_threadId = _RemoteObject_enter("_findMember");
		retval=(int) mObject.SAS_FINDMEMBER((String)cubename ,(String)dimname ,(double) (exactmatch? 1: 0) ,(double) (caseSensitive? 1: 0) ,(String)text ,(int)validResultMask ,(int)occurrenceNumber 		);
	}
	catch( java.io.IOException e){
		// Only the original exception's toString text goes into the new IOException, so its stack
		// trace and cause are not carried over. The new exception is handed to the broadcast, not
		// thrown, and control falls through to return retval.
		_RemoteObject_broadcast(new java.io.IOException(e.toString()));}
	finally{
		// Exit gets the same method name and token that enter used, so each call is closed as a
		// pair. It runs on success and on failure alike.
		_RemoteObject_exit("_findMember", _Remote_threadId);
	}	return retval;
}

/**
 * Searches for an axis label remotely. The HList is serialized before the call, only exactmatch is
 * boolean-encoded (1.0 or 0.0), and the int parameters pass through as they are.
 */
public int _findAxisLabel(
int axis
,HListInterface hlist
,String cubename
,boolean exactmatch
,int validResultMask
,int occurrenceNumber
){
	int retval = 0;
	Object _Remote_threadId = null;
	try{
		_Remote_threadId = _RemoteObject_enter("_findAxisLabel");
		// The conversion happens inside the bracketed try, so any exception it raises still
		// reaches the finally block and its exit call.
		byte[] hlistb=HListToByteArray(hlist);
		retval=(int) mObject.SAS_FINDAXISLABEL((int)axis ,(byte[])hlistb ,(String)cubename ,(double) (exactmatch? 1: 0) ,(int)validResultMask ,(int)occurrenceNumber 		);
	}
	catch( java.io.IOException e){
		_RemoteObject_broadcast(new java.io.IOException(e.toString()));}
	finally{
		_RemoteObject_exit("_findAxisLabel", _Remote_threadId);
	}	return retval;
}

/**
 * Sorts on the remote side and returns nothing. sortlist is sent as bytes, cubelabel as a String
 * and sortorder as an int.
 */
public void _sort(
int axis
,HListInterface sortlist
,String cubelabel
,int sortorder
){
	Object _Remote_threadId = null;
	try{
		_Remote_threadId = _RemoteObject_enter("_sort");
		byte[] sortlistb=HListToByteArray(sortlist);
		// This remote call returns nothing, so a failure leaves no sign for the caller apart from
		// the broadcast.
		mObject.SAS_SORT((int)axis ,(byte[])sortlistb ,(String)cubelabel ,(int)sortorder 		);
	}
	catch( java.io.IOException e){
		_RemoteObject_broadcast(new java.io.IOException(e.toString()));}
	finally{
		_RemoteObject_exit("_sort", _Remote_threadId);
	}
}

/**
 * Sends the list as bytes and returns the remote reply cast to long. It returns 0 when the call
 * raised an IOException.
 */
public long _setApplicationInfo(
HListInterface list
){
	long retval = 0;
	Object _Remote_threadId = null;
	try{
		_Remote_threadId = _RemoteObject_enter("_setApplicationInfo");
		byte[] listb=HListToByteArray(list);
		retval=(long) mObject.SAS_SETAPPLICATIONINFO((byte[])listb 		);
	}
	catch( java.io.IOException e){
		_RemoteObject_broadcast(new java.io.IOException(e.toString()));}
	finally{
		_RemoteObject_exit("_setApplicationInfo", _Remote_threadId);
	}	return retval;
}

/**
 * Each of the four HList arguments is serialized to bytes. The statistics String array is first
 * turned into an HList and then serialized the same way. All five parameters therefore reach the
 * remote method as byte arrays, in declaration order.
 */
public long _initializeMeasureStatTable(
HListInterface axisSpec
,String[] statistics
,HListInterface cellValues
,HListInterface cellStyles
,HListInterface labelStyles
){
	long retval = 0;
	Object _Remote_threadId = null;
	try{
		_Remote_threadId = _RemoteObject_enter("_initializeMeasureStatTable");
		byte[] axisSpecb=HListToByteArray(axisSpec);
		 // This extra step is needed because HListToByteArray takes an HListInterface, not a
		 // String array.
		 HListInterface statisticsList = stringArrayToHList( statistics);
		byte[] statisticsb=HListToByteArray(statisticsList);
		byte[] cellValuesb=HListToByteArray(cellValues);
		byte[] cellStylesb=HListToByteArray(cellStyles);
		byte[] labelStylesb=HListToByteArray(labelStyles);
		// The argument order must match what the remote method expects. All five arguments have
		// the same byte[] type, so swapping any two would still compile.
		retval=(long) mObject.SAS_INITIALIZEMEASURESTATTABLE((byte[])axisSpecb ,(byte[])statisticsb ,(byte[])cellValuesb ,(byte[])cellStylesb ,(byte[])labelStylesb 		);
	}
	catch( java.io.IOException e){
		_RemoteObject_broadcast(new java.io.IOException(e.toString()));}
	finally{
		_RemoteObject_exit("_initializeMeasureStatTable", _Remote_threadId);
	}	return retval;
}

/**
 * Works in the reverse direction: the remote reply arrives as bytes and ByteArrayToHList rebuilds
 * it. If an IOException was broadcast, null is returned.
 */
public HListInterface _getMeasureStatistics(
){
	HListInterface retval = null;
	Object _Remote_threadId = null;
	try{
		_Remote_threadId = _RemoteObject_enter("_getMeasureStatistics");
		byte[] retvalb=mObject.SAS_GETMEASURESTATISTICS(		);
		HListInterface retvalHList=ByteArrayToHList( retvalb);
		retval=(HListInterface)retvalHList;
	}
	catch( java.io.IOException e){
		_RemoteObject_broadcast(new java.io.IOException(e.toString()));}
	finally{
		_RemoteObject_exit("_getMeasureStatistics", _Remote_threadId);
	}
	return (HListInterface)retval;
}

/**
 * Encodes the flag as 1.0 for true or 0.0 for false, the same boolean encoding the other direct
 * calls use.
 */
public void _setCoordinatorEnabled(
boolean enabled
){
	Object _Remote_threadId = null;
	try{
		_Remote_threadId = _RemoteObject_enter("_setCoordinatorEnabled");
		mObject.SAS_SETCOORDINATORENABLED((double) (enabled? 1: 0) 		);
	}
	catch( java.io.IOException e){
		_RemoteObject_broadcast(new java.io.IOException(e.toString()));}
	finally{
		_RemoteObject_exit("_setCoordinatorEnabled", _Remote_threadId);
	}
}

 /**
  * The styling getters forward to the delegate and return its property bags directly. A
  * TableException from the delegate passes through unchanged.
  */
 public com.ralnoro.collection.StaticPropertyBagInterface getCellStyle(int arg0) throws com.ralnoro.table.TableException { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); com.ralnoro.collection.StaticPropertyBagInterface stylingi_getCellStyle = delegate.getCellStyle(arg0); return stylingi_getCellStyle; }
public com.ralnoro.collection.StaticPropertyBagInterface _Remote_getCellStyle(int arg0) throws com.ralnoro.table.TableException { com.ralnoro.collection.StaticPropertyBagInterface stylingi_getCellStyle = null; Object _Remote_threadId = null; return stylingi_getCellStyle; }

 /**
  * The answer comes only from the delegate; the proxy has no capability logic of its own.
  */
 public boolean isCellStylesSupported() { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); boolean mdtableret_isCellStylesSupported = delegate.isCellStylesSupported(); return mdtableret_isCellStylesSupported; }
public boolean _Remote_isCellStylesSupported() { boolean mdtableret_isCellStylesSupported = false; Object _Remote_threadId = null; return mdtableret_isCellStylesSupported; }

 public com.ralnoro.collection.StaticPropertyBagInterface getDefaultCellStyle() throws com.ralnoro.table.TableException { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); com.ralnoro.collection.StaticPropertyBagInterface stylingi_getDefaultCellStyle = delegate.getDefaultCellStyle(); return stylingi_getDefaultCellStyle; }
public com.ralnoro.collection.StaticPropertyBagInterface _Remote_getDefaultCellStyle() throws com.ralnoro.table.TableException { com.ralnoro.collection.StaticPropertyBagInterface stylingi_getDefaultCellStyle = null; Object _Remote_threadId = null; return stylingi_getDefaultCellStyle; }

 public com.ralnoro.collection.StaticPropertyBagInterface getDefaultLabelStyle() throws com.ralnoro.table.TableException { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)
     (_getDelegate()); com.ralnoro.collection.StaticPropertyBagInterface stylingi_getDefaultLabelStyle = delegate.getDefaultLabelStyle(); return stylingi_getDefaultLabelStyle; }
public com.ralnoro.collection.StaticPropertyBagInterface _Remote_getDefaultLabelStyle() throws com.ralnoro.table.TableException { com.ralnoro.collection.StaticPropertyBagInterface stylingi_getDefaultLabelStyle = null; Object _Remote_threadId = null; return stylingi_getDefaultLabelStyle; }



  // ------------ -- ------------ -- ------------ -- ------------ -- ------------ //
  // ---- System Methods -------- -- ------------ -- ------------ -- ------------ //
  // ------------ -- ------------ -- ------------ -- ------------ -- ------------ //
  /** Loads the Class for the given class name, turning a missing class
   * into a <code>NoClassDefFoundError</code>.
   * @param className Name of the class for which a Class object is loaded
   * @return the class
   */
  static Class loadClass(String className) {
    try {
      // Class.forName loads and initializes the named class using the class loader of this class.
      return Class.forName(className);
    } catch (ClassNotFoundException cNFE) {
      // initCause returns Throwable, so the cast back to NoClassDefFoundError lets it be thrown
      // without declaring a checked exception. The original ClassNotFoundException stays attached
      // as the cause.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cNFE);
    }
  };
}
