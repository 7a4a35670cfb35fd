package com.ralnoro.sasserver.summary;

/**
 * Client stub for the remote summary object. Each remote method follows the same sequence: enter,
 * clear the argument list, add arguments, invoke by name, read any result, and exit in a finally
 * block. Only ServerBusyTimeoutException and RemoteSasException are caught. Any other exception
 * thrown during the call reaches the caller, though the exit step still runs.
 */
public class _rprxJ2Summary extends com.ralnoro.rmi.J2BaseClient implements SummaryInterface, com.ralnoro.rmi.DelegationModelInterface
{

/**
 * Connection through which every argument and every remote call in this class passes. Its argument
 * list is shared between calls, so each method clears it before adding its own arguments.
 */
protected com.ralnoro.net.server.AfRequestInterface remoteObject;
/**
 * Mode passed with each value a setter sends. Getters pass the literal 12 for their return slot
 * instead of this field.
 */
protected int pmode;

public com.ralnoro.collection.hlist.HListInterface _getColumnInfo( String p1 )
{
  com.ralnoro.collection.hlist.HListInterface value = null;
  Object _o = null;
  try
  {
    // If this enter call throws, _o stays null, and the finally block still calls exit with that
    // null.
    _o = _RemoteObject_enter("_getColumnInfo");
    // The argument list is clearing first because it is shared. Without this, arguments left over
    // from the previous call would be sent along with this one.
    remoteObject.clearArguments();
    // A getter adds an empty slot for the return value before the call. The result is read back
    // from the argument list only after invokeRemoteMethod returns, so this add must come before
    // the invoke.
    remoteObject.addListArgument( null, 12 );
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_getColumnInfo" );
    // This line is skipped when the invoke throws. In that case the method returns null rather
    // than a list, so callers must handle null after a failed call.
    value = remoteObject.getListArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    // A busy timeout is handed to _RemoteObject_broadcast as is and is not thrown to the caller.
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    // A server-side error is wrapped in an IOException that carries only the original message
    // text. The original exception object is not passed on.
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    // Exit always runs, even after a failure. It is given the same name that was passed to enter,
    // which keeps the two calls paired.
    _RemoteObject_exit("_getColumnInfo",_o); 
  }
  // Returns null unless the remote call completed and its result was read.
  return value;
}

public com.ralnoro.collection.hlist.HListInterface _getStatisticLabels()
{
  com.ralnoro.collection.hlist.HListInterface value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getStatisticLabels");
    remoteObject.clearArguments();
    remoteObject.addListArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getStatisticLabels" );
    value = remoteObject.getListArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getStatisticLabels",_o); 
  }
  return value;
}

public void _setStatisticLabels( com.ralnoro.collection.hlist.HListInterface p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setStatisticLabels");
    remoteObject.clearArguments();
    // Setters send their value with pmode and read nothing back. A failure is reported only
    // through the broadcast and not through a return value.
    remoteObject.addListArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setStatisticLabels" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setStatisticLabels",_o); 
  }
}

public String _getModifyLabels()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getModifyLabels");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getModifyLabels" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getModifyLabels",_o); 
  }
  return value;
}

public void _setModifyLabels( String p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setModifyLabels");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setModifyLabels" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setModifyLabels",_o); 
  }
}

public boolean _getLogMessage()
{
  // Returns false when the call fails. Callers therefore cannot distinguish a failure from a
  // genuine false result.
  boolean value = false;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getLogMessage");
    remoteObject.clearArguments();
    remoteObject.addBooleanArgument( false, 12 );
    remoteObject.invokeRemoteMethod( "_getLogMessage" );
    value = remoteObject.getBooleanArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getLogMessage",_o); 
  }
  return value;
}

public void _setLogMessage( boolean p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setLogMessage");
    remoteObject.clearArguments();
    remoteObject.addBooleanArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setLogMessage" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setLogMessage",_o); 
  }
}

public String _getMissing()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getMissing");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getMissing" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getMissing",_o); 
  }
  return value;
}

public void _setMissing( String p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setMissing");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setMissing" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setMissing",_o); 
  }
}

public void _setInputDataSet( String p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setInputDataSet");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( p1, pmode );
    // The remote name is spelled "_setInputDataset", with a lowercase "set" at the end. This
    // string, not the Java method name, is what gets invoked. The name given to enter and exit
    // keeps the Java spelling.
    remoteObject.invokeRemoteMethod( "_setInputDataset" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setInputDataSet",_o); 
  }
}

public String _getInputDataSet()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getInputDataSet");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    // As in the setter, the invoked name is spelled "Dataset" while the Java method and the enter
    // and exit names use "DataSet".
    remoteObject.invokeRemoteMethod( "_getInputDataset" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getInputDataSet",_o); 
  }
  return value;
}

public int _getInputDataSetRows()
{
  // Returns 0 when the call fails. That value looks the same as an empty data set.
  int value = 0;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getInputDataSetRows");
    remoteObject.clearArguments();
    remoteObject.addIntArgument( 0, 12 );
    // The invoked name uses the "Dataset" spelling, while enter and exit use the Java method name.
    remoteObject.invokeRemoteMethod( "_getInputDatasetRows" );
    value = remoteObject.getIntArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getInputDataSetRows",_o); 
  }
  return value;
}

public int _getSampleSize()
{
  // Returns 0 when the call fails.
  int value = 0;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getSampleSize");
    remoteObject.clearArguments();
    remoteObject.addIntArgument( 0, 12 );
    remoteObject.invokeRemoteMethod( "_getSampleSize" );
    value = remoteObject.getIntArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getSampleSize",_o); 
  }
  return value;
}

public void _setSampleSize( int p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setSampleSize");
    remoteObject.clearArguments();
    remoteObject.addIntArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setSampleSize" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setSampleSize",_o); 
  }
}

public String _getStatisticFormat()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getStatisticFormat");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getStatisticFormat" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getStatisticFormat",_o); 
  }
  return value;
}

public void _setStatisticFormat( String p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setStatisticFormat");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setStatisticFormat" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setStatisticFormat",_o); 
  }
}

public int _getPercentDecimals()
{
  // Returns 0 when the call fails.
  int value = 0;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getPercentDecimals");
    remoteObject.clearArguments();
    remoteObject.addIntArgument( 0, 12 );
    remoteObject.invokeRemoteMethod( "_getPercentDecimals" );
    value = remoteObject.getIntArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getPercentDecimals",_o); 
  }
  return value;
}

public void _setPercentDecimals( int p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setPercentDecimals");
    remoteObject.clearArguments();
    remoteObject.addIntArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setPercentDecimals" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setPercentDecimals",_o); 
  }
}

public double _getConfidenceLevel()
{
  // Returns 0.0 when the call fails.
  double value = 0.0d;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getConfidenceLevel");
    remoteObject.clearArguments();
    remoteObject.addDoubleArgument( 0.0d, 12 );
    remoteObject.invokeRemoteMethod( "_getConfidenceLevel" );
    value = remoteObject.getDoubleArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getConfidenceLevel",_o); 
  }
  return value;
}

public void _setConfidenceLevel( double p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setConfidenceLevel");
    remoteObject.clearArguments();
    remoteObject.addDoubleArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setConfidenceLevel" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setConfidenceLevel",_o); 
  }
}

public String _getWhere()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getWhere");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getWhere" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getWhere",_o); 
  }
  return value;
}

public void _setWhere( String p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setWhere");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setWhere" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setWhere",_o); 
  }
}

public String _validate()
{
  String value = null;
  Object _o = null;
  try
  {
    // The result comes back as a string read from the argument list after the call. It is null
    // when the call fails.
    _o = _RemoteObject_enter("_validate");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_validate" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_validate",_o); 
  }
  return value;
}

public String _compute()
{
  String value = null;
  Object _o = null;
  try
  {
    // The result comes back as a string. It is null when the call fails.
    _o = _RemoteObject_enter("_compute");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_compute" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_compute",_o); 
  }
  return value;
}

public String _getSummaryDataSet()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getSummaryDataSet");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    // The invoked name uses the "Dataset" spelling.
    remoteObject.invokeRemoteMethod( "_getSummaryDataset" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getSummaryDataSet",_o); 
  }
  return value;
}

public com.ralnoro.collection.hlist.HListInterface _getErrorList()
{
  com.ralnoro.collection.hlist.HListInterface value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getErrorList");
    remoteObject.clearArguments();
    remoteObject.addListArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getErrorList" );
    value = remoteObject.getListArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getErrorList",_o); 
  }
  return value;
}

/**
 * Sends no arguments. Clearing is still needed so that arguments from an earlier call are not
 * sent.
 */
public void _reset()
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_reset");
    remoteObject.clearArguments();
    remoteObject.invokeRemoteMethod( "_reset" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_reset",_o); 
  }
}

/**
 * Sends no arguments, but the argument list is cleared for the same reason as in _reset.
 */
public void _resetAll()
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_resetAll");
    remoteObject.clearArguments();
    remoteObject.invokeRemoteMethod( "_resetAll" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_resetAll",_o); 
  }
}

/**
 * Does not contact the server itself. It forwards to the delegate returned by _getDelegate, which
 * must be a SummaryDelegate or the cast throws a ClassCastException.
 */
public String getEntry()
{
  SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
  String _ret = _lmh.getEntry(); 
  return _ret; 
}

/**
 * Remote form of getEntry. It invokes "getEntry" on the server, and the names given to enter and
 * exit differ.
 */
public String _Remote_getEntry()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_Remote_getEntry");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "getEntry" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("getEntry",_o); 
  }
  return value;
}

/**
 * Forwards to the delegate. The same cast rule as getEntry applies.
 */
public void setEntry(String p1)
{
  SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
  _lmh.setEntry(p1); 
}

/**
 * Remote form of setEntry. It sends the value with pmode and invokes "setEntry".
 */
public void _Remote_setEntry( String p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_Remote_setEntry");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "setEntry" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("setEntry",_o); 
  }
}

/**
 * Forwards to the delegate, which must be a SummaryDelegate.
 */
public String getDataSetName()
{
  SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
  String _ret = _lmh.getDataSetName(); 
  return _ret; 
}

/**
 * Remote form of getDataSetName. It returns null when the call fails.
 */
public String _Remote_getDataSetName()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_Remote_getDataSetName");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "getDataSetName" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("getDataSetName",_o); 
  }
  return value;
}

/**
 * Forwards to the delegate, which must be a SummaryDelegate.
 */
public String getDataSetOptions()
{
  SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
  String _ret = _lmh.getDataSetOptions(); 
  return _ret; 
}

/**
 * Remote form of getDataSetOptions. It returns null when the call fails.
 */
public String _Remote_getDataSetOptions()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_Remote_getDataSetOptions");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "getDataSetOptions" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("getDataSetOptions",_o); 
  }
  return value;
}

}
