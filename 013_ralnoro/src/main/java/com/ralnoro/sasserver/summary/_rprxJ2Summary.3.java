package com.ralnoro.sasserver.summary;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

/**
 * Client-side proxy for a remote summary object. Public getters and setters such as getWhere and
 * setWhere go through the object returned by _getDelegate, while the _Remote_ methods and the
 * underscore-prefixed accessors marshal a call over remoteObject. Every remote call follows the
 * same shape: enter, clear arguments, add arguments, invoke by name, read the result if any, and
 * always exit in a finally block.
 */
public class _rprxJ2Summary extends J2BaseClient
    implements SummaryInterface, DelegationModelInterface
{
  /**
   * The single remote handle used by every method. Each call resets its argument list and then
   * reads results back from it, so two overlapping calls on the same instance could mix their
   * arguments unless _RemoteObject_enter and _RemoteObject_exit keep them apart.
   */
  protected com.ralnoro.net.server.AfRequestInterface remoteObject;
  /**
   * Mode passed with every value a setter sends. Getters use the literal 12 for their placeholder
   * slot instead of this field.
   */
  protected int pmode;

  /**
   * Sends the string with pmode and expects no result. Failures are broadcast, not thrown, so the
   * caller sees a normal return even when the server call failed.
   */
  public void _Remote_setMissingTypeString(String missingTypeString)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_Remote_setMissingTypeString");
      // Arguments are cleared before every call because remoteObject is a shared field. Values
      // left over from the previous invocation would otherwise be sent along with this one.
      remoteObject.clearArguments();
      remoteObject.addStringArgument(missingTypeString, pmode);
      remoteObject.invokeRemoteMethod("setMissingTypeString");
    } catch (ServerBusyTimeoutException e) {
      // The busy timeout is passed to _RemoteObject_broadcast as it is, rather than wrapped like
      // the RemoteSasException case below.
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("setMissingTypeString", Token);
    }
  }

  @Override
  public String getWhere()
  {
    // The cast assumes _getDelegate returns a SummaryDelegate. Any other delegate type fails here
    // with a ClassCastException, and a null delegate fails with a NullPointerException on the next
    // line.
    SummaryDelegate delegate_of_getWhere = (SummaryDelegate) this._getDelegate();
    String proceed_with_result_of_getWhere = delegate_of_getWhere.getWhere();
    return proceed_with_result_of_getWhere;
  }

  public String _Remote_getWhere()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_Remote_getWhere");
      remoteObject.clearArguments();
      // In getters the single argument slot is a placeholder for the return value: a null value
      // with mode 12 is added, and after the call the result is read back from that slot. Setters
      // pass the real value with pmode instead, so the mode decides how each argument is treated,
      // and the two must not be swapped.
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("getWhere");
      // The result is read only after invokeRemoteMethod returns normally. If either exception is
      // caught, ReturnValue stays null and the caller gets null rather than an exception, so a
      // null here cannot tell a failed call apart from a server that answered null.
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      // RemoteSasException is not thrown to the caller. It is wrapped as an IOException carrying
      // only its text and handed to _RemoteObject_broadcast, so any handling is up to whatever
      // that method reaches, and the cause chain of the original exception is lost.
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      // The exit name is the remote method name, while the enter name at the top carries the
      // _Remote_ prefix. The two are not the same string in the _Remote_ methods, so changing
      // either one must be checked against what _RemoteObject_enter and _RemoteObject_exit expect.
      // Token stays null if _RemoteObject_enter itself throws, and exit is still called with that
      // null.
      _RemoteObject_exit("getWhere", Token);
    }
    return ReturnValue;
  }

  @Override
  public void setWhere(String where)
  {
    // Setting the where value goes through the delegate, not the remote object directly.
    // _Remote_setWhere is the path that actually calls the server.
    SummaryDelegate delegate_of_setWhere = (SummaryDelegate) this._getDelegate();
    delegate_of_setWhere.setWhere(where);
  }

  public void _Remote_setWhere(String where)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_Remote_setWhere");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(where, pmode);
      remoteObject.invokeRemoteMethod("setWhere");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("setWhere", Token);
    }
  }

  @Override
  public void setBuildTime(boolean buildTime)
  {
    // Same delegation as setWhere: the boolean goes to the delegate, and _Remote_setBuildTime is
    // the direct remote path.
    SummaryDelegate delegate_of_setBuildTime = (SummaryDelegate) this._getDelegate();
    delegate_of_setBuildTime.setBuildTime(buildTime);
  }

  public void _Remote_setBuildTime(boolean buildTime)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_Remote_setBuildTime");
      remoteObject.clearArguments();
      // Booleans go through addBooleanArgument with the same pmode as the string setters.
      remoteObject.addBooleanArgument(buildTime, pmode);
      remoteObject.invokeRemoteMethod("setBuildTime");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("setBuildTime", Token);
    }
  }

  @Override
  public String _getCategoryName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      // Here the enter and exit names are identical, unlike the _Remote_ methods, because these
      // interface methods already carry the remote name.
      Token = _RemoteObject_enter("_getCategoryName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getCategoryName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getCategoryName", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setCategoryName(String categoryName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setCategoryName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(categoryName, pmode);
      remoteObject.invokeRemoteMethod("_setCategoryName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setCategoryName", Token);
    }
  }

  @Override
  public String _getResponseName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getResponseName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getResponseName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getResponseName", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setResponseName(String responseName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setResponseName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(responseName, pmode);
      remoteObject.invokeRemoteMethod("_setResponseName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setResponseName", Token);
    }
  }

  @Override
  public String _getSubGroupName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getSubGroupName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getSubGroupName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getSubGroupName", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setSubGroupName(String subGroupName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setSubGroupName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(subGroupName, pmode);
      remoteObject.invokeRemoteMethod("_setSubGroupName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setSubGroupName", Token);
    }
  }

  @Override
  public String _getGroupName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getGroupName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getGroupName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getGroupName", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setGroupName(String groupName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setGroupName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(groupName, pmode);
      remoteObject.invokeRemoteMethod("_setGroupName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setGroupName", Token);
    }
  }

  @Override
  public String _getColorName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getColorName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getColorName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getColorName", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setColorName(String colorName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setColorName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(colorName, pmode);
      remoteObject.invokeRemoteMethod("_setColorName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setColorName", Token);
    }
  }

  @Override
  public HListInterface _getResponseOverlays()
  {
    HListInterface ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getResponseOverlays");
      remoteObject.clearArguments();
      // Same placeholder pattern as the string getters, but for a list slot: null with mode 12
      // goes in, and getListArgument reads the returned HListInterface back out.
      remoteObject.addListArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getResponseOverlays");
      ReturnValue = remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getResponseOverlays", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setResponseOverlays(HListInterface responseOverlays)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setResponseOverlays");
      remoteObject.clearArguments();
      // The list is handed to addListArgument as passed in, together with pmode. The shown code
      // makes no copy and no null check of its own.
      remoteObject.addListArgument(responseOverlays, pmode);
      remoteObject.invokeRemoteMethod("_setResponseOverlays");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setResponseOverlays", Token);
    }
  }

  @Override
  public String _getIDName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getIDName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getIDName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getIDName", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setIDName(String IDName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setIDName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(IDName, pmode);
      remoteObject.invokeRemoteMethod("_setIDName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setIDName", Token);
    }
  }

  @Override
  public String _getXName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getXName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getXName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getXName", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setXName(String XName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setXName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(XName, pmode);
      remoteObject.invokeRemoteMethod("_setXName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setXName", Token);
    }
  }

  @Override
  public String _getYName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getYName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getYName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getYName", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setYName(String YName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setYName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(YName, pmode);
      remoteObject.invokeRemoteMethod("_setYName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setYName", Token);
    }
  }

  @Override
  public String _getSortOrder()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getSortOrder");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getSortOrder");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getSortOrder", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setSortOrder(String sortOrder)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setSortOrder");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(sortOrder, pmode);
      remoteObject.invokeRemoteMethod("_setSortOrder");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setSortOrder", Token);
    }
  }

  @Override
  public String _getResponseStatistic()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getResponseStatistic");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getResponseStatistic");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getResponseStatistic", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setResponseStatistic(String responseStat)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setResponseStatistic");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(responseStat, pmode);
      remoteObject.invokeRemoteMethod("_setResponseStatistic");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setResponseStatistic", Token);
    }
  }

  @Override
  public String _getColorStatistic()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getColorStatistic");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getColorStatistic");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getColorStatistic", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setColorStatistic(String colorStat)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setColorStatistic");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(colorStat, pmode);
      remoteObject.invokeRemoteMethod("_setColorStatistic");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setColorStatistic", Token);
    }
  }

  @Override
  public String _getCategoryStatistic()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getCategoryStatistic");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getCategoryStatistic");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getCategoryStatistic", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setCategoryStatistic(String categoryStat)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setCategoryStatistic");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(categoryStat, pmode);
      remoteObject.invokeRemoteMethod("_setCategoryStatistic");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setCategoryStatistic", Token);
    }
  }

  @Override
  public int _getClassifierCutoff()
  {
    // Initialised to 0 so that a caught remote failure returns 0. A caller therefore cannot tell a
    // failure from a real cutoff of 0.
    int ReturnValue = 0;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getClassifierCutoff");
      remoteObject.clearArguments();
      // 0 here is only the value for the return slot under mode 12, not a cutoff being sent. The
      // server's answer replaces it and is read back with getIntArgument.
      remoteObject.addIntArgument(0, 12);
      remoteObject.invokeRemoteMethod("_getClassifierCutoff");
      ReturnValue = remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getClassifierCutoff", Token);
    }
    return ReturnValue;
  }

  @Override
  public void _setClassifierCutoff(int classifierCutoff)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setClassifierCutoff");
      remoteObject.clearArguments();
      // The int is sent unchanged. No range is checked on the client side.
      remoteObject.addIntArgument(classifierCutoff, pmode);
      remoteObject.invokeRemoteMethod("_setClassifierCutoff");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setClassifierCutoff", Token);
    }
  }
}
