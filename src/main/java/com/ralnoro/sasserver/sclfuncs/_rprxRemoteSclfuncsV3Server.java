// Copyright (c) 1998 by Acme Widgets Co., Anytown
/**
 * _rprxRemoteSclfuncsV3Server.java
 * RMI server implementation for SclfuncsV3
 * 
 * Created by RMIGenerator Sat Dec 12 21:29:45 UTC 2026
 * Template version 19970527.1230
 *
**/

package com.ralnoro.sasserver.sclfuncs;

/**
 * Serves the SclfuncsV3 remote interface by forwarding each call to a delegate held in mObject,
 * which the base server supplies. _RemoteObject_newInstance and _RemoteObject_getInstance are the
 * only places mObject is filled, so one of them must run before any remote method, and stop clears
 * it again. Each remote method from lock onward follows one pattern: _RemoteObject_enter is called
 * with the method's own name and returns a token, the matching SclfuncsV3Interface method gets the
 * arguments unchanged, and _RemoteObject_exit receives the same name and token in a finally block.
 * Results come back exactly as the delegate returned them, and delegate exceptions propagate after
 * exit has run.
 */
public class _rprxRemoteSclfuncsV3Server
  extends com.ralnoro.rmi.RMIBaseServer
  implements com.ralnoro.sasserver.sclfuncs._rprxRemoteSclfuncsV3
{
  /**
   * Delegate that every remote method calls. It is null until an instance hook runs and null again
   * after stop, so a call in either window throws NullPointerException inside the try block, after
   * enter has already run.
   */
  private SclfuncsV3Interface mObject;
  /**
   * Holds the base object's debug flag. Each instance hook refreshes it, and stop resets it to
   * false.
   */
  private boolean mTracing;

  /**
   * Drops the delegate and the tracing flag before handing over to the base shutdown. Any remote
   * call arriving after this point reaches a null mObject instead of the old delegate.
   */
  public void stop()
    {
       mObject = null;
       mTracing = false;
       super.stop();
    }
  
  /**
   * Builds the base server first, then passes false to _RMIBaseServer_setReuseSingleDelegate.
   * Either step can raise the RemoteException or Exception named in the throws clause.
   */
  public _rprxRemoteSclfuncsV3Server()
    throws java.rmi.RemoteException, Exception
    {
      super();
      _RMIBaseServer_setReuseSingleDelegate(false);
    }
  
  public static void main(String args[])
    {
      // Hands start-up to the base class's static entry point with the interface name SclfuncsV3,
      // this class's package name and the command-line arguments unchanged.
      com.ralnoro.rmi.RMIBaseServer._RMIBaseServer_main("SclfuncsV3","com.ralnoro.sasserver.sclfuncs",args);    
    }
  
  /**
   * Sets up a fresh instance through the base class, then captures the delegate and debug flag the
   * base now holds.
   */
  public void _RemoteObject_newInstance()
    throws java.rmi.RemoteException, Exception
    {
      // Runs first so the delegate read on the next line is the one the base has just prepared. A
      // delegate of another type fails the cast with ClassCastException, while a null delegate
      // passes the cast and leaves mObject null.
      super._RemoteObject_newInstance();
      // _RMIBaseServer_setDelegate(new SclfuncsV3());  
      mObject = (SclfuncsV3Interface) _RMIBaseServer_getDelegate();
      // Re-reads the debug flag on every instance set-up, so a change in the base setting shows up
      // here the next time this hook runs.
      mTracing = _RemoteObject_getDebug();
    }

  /**
   * Same sequence as _RemoteObject_newInstance, but through the base class's getInstance path;
   * afterwards mObject reflects whatever delegate the base holds at that moment.
   */
  public void _RemoteObject_getInstance()
    throws java.rmi.RemoteException, Exception
    {
      // Must come before the delegate is read below. Otherwise mObject would keep whatever the
      // base held before this call.
      super._RemoteObject_getInstance();
      // _RMIBaseServer_setDelegate((mObject == null) ? new SclfuncsV3() : mObject);
      mObject = (SclfuncsV3Interface) _RMIBaseServer_getDelegate();
      // Keeps mTracing in step with the base debug setting after the instance is fetched.
      mTracing = _RemoteObject_getDebug();
    }


  
  
  // _RemoteConstructor
  public void _RemoteConstructor() throws java.rmi.RemoteException
  {
  }

  /**
   * Template for every remote method below: enter, delegate call, exit in finally. Two strings go
   * in and the delegate's int comes back.
   */
  public int lock(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    // Starting value that no caller ever sees. If enter or the delegate throws, the return below
    // is skipped and the exception propagates instead.
    int value = 0;
    // Starts as null so the finally block has a token to pass even when _RemoteObject_enter itself
    // throws. In that case exit is called with null.
    Object _o = null;
    try
    {
      // Uses the same name string as the exit call below, spelled as the Java method name; the
      // token returned here is handed back there.
      _o = _RemoteObject_enter("lock");
      // Arguments reach the delegate in declared order. For example, lock("A", "B") calls
      // mObject.lock("A", "B"), and if that returns 3, value becomes 3 and lock returns 3.
      value= mObject.lock(p1,p2);
    }
    finally
    {
      // Runs on every path out of the try, whether the delegate returned or threw, so each enter
      // attempt is paired with exactly one exit call.
      _RemoteObject_exit("lock",_o);
    }
    return value;
  }

  /**
   * Void forwarder, so no result local is kept. The single string is passed straight to
   * mObject.put between enter and exit.
   */
  public void put(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("put");
      mObject.put(p1);
    }
    finally
    {
      _RemoteObject_exit("put",_o);
    }
  }

  /**
   * The int comes first and the string second, matching the delegate's signature; the delegate's
   * int result is returned unchanged.
   */
  public int append(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("append");
      value= mObject.append(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("append",_o);
    }
    return value;
  }

  /**
   * Single int in, int out. If mObject.update throws, exit still runs and the exception reaches
   * the caller with no value returned.
   */
  public int update(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("update");
      value= mObject.update(p1);
    }
    finally
    {
      _RemoteObject_exit("update",_o);
    }
    return value;
  }

  /**
   * Both strings keep their order. For example, format("x", "y") forwards exactly ("x", "y") and
   * returns whatever int the delegate gives.
   */
  public int format(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("format");
      value= mObject.format(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("format",_o);
    }
    return value;
  }

  /**
   * All four parameters are Strings, so position alone ties each one to the delegate's parameter.
   * Swapping two here would still compile.
   */
  public int libname(
    java.lang.String p1,
    java.lang.String p2,
    java.lang.String p3,
    java.lang.String p4
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("libname");
      value= mObject.libname(p1,p2,p3,p4);
    }
    finally
    {
      _RemoteObject_exit("libname",_o);
    }
    return value;
  }

  /**
   * Three strings, then an int, forwarded in that order; the delegate's int result is passed back
   * unaltered.
   */
  public int delete(
    java.lang.String p1,
    java.lang.String p2,
    java.lang.String p3,
    int p4
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("delete");
      value= mObject.delete(p1,p2,p3,p4);
    }
    finally
    {
      _RemoteObject_exit("delete",_o);
    }
    return value;
  }

  /**
   * Three String arguments forwarded by position only, since the types give no check on their
   * order.
   */
  public int copy(
    java.lang.String p1,
    java.lang.String p2,
    java.lang.String p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("copy");
      value= mObject.copy(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("copy",_o);
    }
    return value;
  }

  /**
   * One int argument. The same "rewind" name string goes to both enter and exit.
   */
  public int rewind(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("rewind");
      value= mObject.rewind(p1);
    }
    finally
    {
      _RemoteObject_exit("rewind",_o);
    }
    return value;
  }

  /**
   * Wrapped the same way as lock, but with a single int argument; the delegate's int becomes the
   * result.
   */
  public int unlock(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("unlock");
      value= mObject.unlock(p1);
    }
    finally
    {
      _RemoteObject_exit("unlock",_o);
    }
    return value;
  }

  /**
   * Six arguments, the fifth an int among Strings. All reach mObject.rename in declared order, and
   * its int result is returned.
   */
  public int rename(
    java.lang.String p1,
    java.lang.String p2,
    java.lang.String p3,
    java.lang.String p4,
    int p5,
    java.lang.String p6
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("rename");
      value= mObject.rename(p1,p2,p3,p4,p5,p6);
    }
    finally
    {
      _RemoteObject_exit("rename",_o);
    }
    return value;
  }

  /**
   * The String result starts as null only as a placeholder, so a null the caller sees came from
   * the delegate itself.
   */
  public java.lang.String pathname(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("pathname");
      value= mObject.pathname(p1);
    }
    finally
    {
      _RemoteObject_exit("pathname",_o);
    }
    return value;
  }

  /**
   * Void call with two strings and an int. With nothing to return, the method ends once the
   * finally block has called exit.
   */
  public void newTable(
    java.lang.String p1,
    java.lang.String p2,
    int p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("newTable");
      mObject.newTable(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("newTable",_o);
    }
  }

  /**
   * Takes one int and returns the delegate's int. Enter runs before the call and exit after it,
   * even on failure.
   */
  public int curobs(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("curobs");
      value= mObject.curobs(p1);
    }
    finally
    {
      _RemoteObject_exit("curobs",_o);
    }
    return value;
  }

  /**
   * One int in, the delegate's int out; an exception from mObject.delobs leaves the caller with no
   * result.
   */
  public int delobs(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("delobs");
      value= mObject.delobs(p1);
    }
    finally
    {
      _RemoteObject_exit("delobs",_o);
    }
    return value;
  }

  /**
   * Two ints forwarded in order. For example, dropnote(1, 2) calls mObject.dropnote(1, 2) and
   * returns its int.
   */
  public int dropnote(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("dropnote");
      value= mObject.dropnote(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("dropnote",_o);
    }
    return value;
  }

  /**
   * Two int arguments and a String result. Null from the delegate passes through unchanged.
   */
  public java.lang.String getvarf(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getvarf");
      value= mObject.getvarf(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("getvarf",_o);
    }
    return value;
  }

  /**
   * Int then String in, String out, using the same enter and exit bracketing as the other methods.
   */
  public java.lang.String ivarlist(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("ivarlist");
      value= mObject.ivarlist(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("ivarlist",_o);
    }
    return value;
  }

  /**
   * Seven arguments, one int followed by six Strings. The six Strings are matched to the delegate
   * only by position.
   */
  public int iccreate(
    int p1,
    java.lang.String p2,
    java.lang.String p3,
    java.lang.String p4,
    java.lang.String p5,
    java.lang.String p6,
    java.lang.String p7
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("iccreate");
      value= mObject.iccreate(p1,p2,p3,p4,p5,p6,p7);
    }
    finally
    {
      _RemoteObject_exit("iccreate",_o);
    }
    return value;
  }

  /**
   * Int plus String forwarded as given; the returned int is the delegate's own value.
   */
  public int icdelete(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("icdelete");
      value= mObject.icdelete(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("icdelete",_o);
    }
    return value;
  }

  /**
   * Returns the HListInterface object exactly as the delegate produced it; this method neither
   * reads nor changes its contents.
   */
  public com.ralnoro.collection.hlist.HListInterface icdescribe(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    com.ralnoro.collection.hlist.HListInterface value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("icdescribe");
      value= mObject.icdescribe(p1);
    }
    finally
    {
      _RemoteObject_exit("icdescribe",_o);
    }
    return value;
  }

  /**
   * One int and three Strings passed in order; the delegate's int result is returned.
   */
  public int icreate(
    int p1,
    java.lang.String p2,
    java.lang.String p3,
    java.lang.String p4
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("icreate");
      value= mObject.icreate(p1,p2,p3,p4);
    }
    finally
    {
      _RemoteObject_exit("icreate",_o);
    }
    return value;
  }

  /**
   * Int and String in, String out. Null comes back only if the delegate itself returns null.
   */
  public java.lang.String ictype(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("ictype");
      value= mObject.ictype(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("ictype",_o);
    }
    return value;
  }

  /**
   * Forwards the int and String unchanged and returns the delegate's String.
   */
  public java.lang.String icvalue(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("icvalue");
      value= mObject.icvalue(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("icvalue",_o);
    }
    return value;
  }

  /**
   * Int and String in, int out, wrapped like the rest with the "idelete" name on both enter and
   * exit.
   */
  public int idelete(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("idelete");
      value= mObject.idelete(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("idelete",_o);
    }
    return value;
  }

  /**
   * One int argument and an int result taken straight from mObject.initrow.
   */
  public int initrow(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("initrow");
      value= mObject.initrow(p1);
    }
    finally
    {
      _RemoteObject_exit("initrow",_o);
    }
    return value;
  }

  /**
   * Int plus String forwarded; the String the delegate returns is handed back as is.
   */
  public java.lang.String ioption(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("ioption");
      value= mObject.ioption(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("ioption",_o);
    }
    return value;
  }

  /**
   * Same shape as ioption: int and String in, the delegate's String out.
   */
  public java.lang.String isindex(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("isindex");
      value= mObject.isindex(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("isindex",_o);
    }
    return value;
  }

  /**
   * Single int in; the count or code the delegate returns is passed back without change.
   */
  public int keycount(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("keycount");
      value= mObject.keycount(p1);
    }
    finally
    {
      _RemoteObject_exit("keycount",_o);
    }
    return value;
  }

  /**
   * Takes one String and returns the delegate's int; nothing is checked or converted on the way.
   */
  public int libref(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("libref");
      value= mObject.libref(p1);
    }
    finally
    {
      _RemoteObject_exit("libref",_o);
    }
    return value;
  }

  /**
   * Two ints, then three Strings, forwarded in that order to mObject.locatec.
   */
  public int locatec(
    int p1,
    int p2,
    java.lang.String p3,
    java.lang.String p4,
    java.lang.String p5
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("locatec");
      value= mObject.locatec(p1,p2,p3,p4,p5);
    }
    finally
    {
      _RemoteObject_exit("locatec",_o);
    }
    return value;
  }

  /**
   * Three ints, then two Strings, the same count as locatec but with a different type mix. Order
   * is preserved.
   */
  public int locaten(
    int p1,
    int p2,
    int p3,
    java.lang.String p4,
    java.lang.String p5
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("locaten");
      value= mObject.locaten(p1,p2,p3,p4,p5);
    }
    finally
    {
      _RemoteObject_exit("locaten",_o);
    }
    return value;
  }

  /**
   * One int followed by five Strings. The Strings rely on position alone to reach the right
   * delegate parameters.
   */
  public int modvar(
    int p1,
    java.lang.String p2,
    java.lang.String p3,
    java.lang.String p4,
    java.lang.String p5,
    java.lang.String p6
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("modvar");
      value= mObject.modvar(p1,p2,p3,p4,p5,p6);
    }
    finally
    {
      _RemoteObject_exit("modvar",_o);
    }
    return value;
  }

  /**
   * Seven arguments, with ints in the first and fourth positions. All reach mObject.newVar in
   * declared order.
   */
  public int newVar(
    int p1,
    java.lang.String p2,
    java.lang.String p3,
    int p4,
    java.lang.String p5,
    java.lang.String p6,
    java.lang.String p7
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("newVar");
      value= mObject.newVar(p1,p2,p3,p4,p5,p6,p7);
    }
    finally
    {
      _RemoteObject_exit("newVar",_o);
    }
    return value;
  }

  /**
   * Int in, int out, returned directly from mObject.note.
   */
  public int note(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("note");
      value= mObject.note(p1);
    }
    finally
    {
      _RemoteObject_exit("note",_o);
    }
    return value;
  }

  /**
   * Two ints forwarded in order. For example, point(5, 9) becomes mObject.point(5, 9).
   */
  public int point(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("point");
      value= mObject.point(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("point",_o);
    }
    return value;
  }

  /**
   * Void forwarder with three ints. Completion without an exception is the only outcome the caller
   * observes.
   */
  public void putvarn(
    int p1,
    int p2,
    int p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("putvarn");
      mObject.putvarn(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("putvarn",_o);
    }
  }

  /**
   * Int, three Strings, then int, preserved in that order on the way to mObject.setkey.
   */
  public int setkey(
    int p1,
    java.lang.String p2,
    java.lang.String p3,
    java.lang.String p4,
    int p5
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("setkey");
      value= mObject.setkey(p1,p2,p3,p4,p5);
    }
    finally
    {
      _RemoteObject_exit("setkey",_o);
    }
    return value;
  }

  /**
   * Two ints in, a String out; the delegate's null, if any, reaches the caller.
   */
  public java.lang.String varfmt(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("varfmt");
      value= mObject.varfmt(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("varfmt",_o);
    }
    return value;
  }

  /**
   * Same argument and result types as varfmt, but it calls mObject.varinfmt under its own name.
   */
  public java.lang.String varinfmt(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("varinfmt");
      value= mObject.varinfmt(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("varinfmt",_o);
    }
    return value;
  }

  /**
   * Two ints forwarded; the String label the delegate returns is passed back unchanged.
   */
  public java.lang.String varlabel(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("varlabel");
      value= mObject.varlabel(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("varlabel",_o);
    }
    return value;
  }

  /**
   * Returns the String array exactly as the delegate returned it, null included; no element is
   * inspected here.
   */
  public java.lang.String[] varlevel(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String[] value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("varlevel");
      value= mObject.varlevel(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("varlevel",_o);
    }
    return value;
  }

  /**
   * Int and two Strings in, int out, bracketed by enter and exit under the name "varstat".
   */
  public int varstat(
    int p1,
    java.lang.String p2,
    java.lang.String p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("varstat");
      value= mObject.varstat(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("varstat",_o);
    }
    return value;
  }

  /**
   * Int plus String forwarded; the delegate's int result is returned.
   */
  public int where(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("where");
      value= mObject.where(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("where",_o);
    }
    return value;
  }

  /**
   * Int and String in, int out; an exception from the delegate propagates after exit.
   */
  public int clearList(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("clearList");
      value= mObject.clearList(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("clearList",_o);
    }
    return value;
  }

  /**
   * Two ints and a String, forwarded in order to mObject.compareList.
   */
  public int compareList(
    int p1,
    int p2,
    java.lang.String p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("compareList");
      value= mObject.compareList(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("compareList",_o);
    }
    return value;
  }

  /**
   * Int, String, int: the same types as compareList but in a different arrangement, each kept in
   * place.
   */
  public int copyList(
    int p1,
    java.lang.String p2,
    int p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("copyList");
      value= mObject.copyList(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("copyList",_o);
    }
    return value;
  }

  /**
   * Five arguments, with ints in the third and fourth positions. The int result comes straight
   * from the delegate.
   */
  public int delnitem(
    int p1,
    java.lang.String p2,
    int p3,
    int p4,
    java.lang.String p5
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("delnitem");
      value= mObject.delnitem(p1,p2,p3,p4,p5);
    }
    finally
    {
      _RemoteObject_exit("delnitem",_o);
    }
    return value;
  }

  /**
   * Void call taking two ints; there is no result local, only the enter and exit bracketing.
   */
  public void delitem(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("delitem");
      mObject.delitem(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("delitem",_o);
    }
  }

  /**
   * Int plus String in, the delegate's int out.
   */
  public int dellist(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("dellist");
      value= mObject.dellist(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("dellist",_o);
    }
    return value;
  }

  /**
   * One String forwarded; the int the delegate returns is passed back.
   */
  public int envlist(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("envlist");
      value= mObject.envlist(p1);
    }
    finally
    {
      _RemoteObject_exit("envlist",_o);
    }
    return value;
  }

  /**
   * Two Strings, then two ints, in declared order; the delegate's int result is returned.
   */
  public int fillist(
    java.lang.String p1,
    java.lang.String p2,
    int p3,
    int p4
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fillist");
      value= mObject.fillist(p1,p2,p3,p4);
    }
    finally
    {
      _RemoteObject_exit("fillist",_o);
    }
    return value;
  }

  /**
   * Two ints in, String out. A null from mObject.getlattr reaches the caller as null.
   */
  public java.lang.String getlattr(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getlattr");
      value= mObject.getlattr(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("getlattr",_o);
    }
    return value;
  }

  /**
   * Six arguments mixing ints and Strings; the String result is the delegate's own.
   */
  public java.lang.String getnitemc(
    int p1,
    java.lang.String p2,
    int p3,
    int p4,
    java.lang.String p5,
    java.lang.String p6
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getnitemc");
      value= mObject.getnitemc(p1,p2,p3,p4,p5,p6);
    }
    finally
    {
      _RemoteObject_exit("getnitemc",_o);
    }
    return value;
  }

  /**
   * Same six-argument shape as getnitemc, except the fifth parameter is an int and the result is
   * an int.
   */
  public int getnitemn(
    int p1,
    java.lang.String p2,
    int p3,
    int p4,
    int p5,
    java.lang.String p6
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getnitemn");
      value= mObject.getnitemn(p1,p2,p3,p4,p5,p6);
    }
    finally
    {
      _RemoteObject_exit("getnitemn",_o);
    }
    return value;
  }

  /**
   * Identical signature to getnitemn but routed to mObject.getniteml under the name "getniteml".
   */
  public int getniteml(
    int p1,
    java.lang.String p2,
    int p3,
    int p4,
    int p5,
    java.lang.String p6
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getniteml");
      value= mObject.getniteml(p1,p2,p3,p4,p5,p6);
    }
    finally
    {
      _RemoteObject_exit("getniteml",_o);
    }
    return value;
  }

  /**
   * Int, String, int forwarded as given; the delegate's int is returned.
   */
  public int hasattr(
    int p1,
    java.lang.String p2,
    int p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("hasattr");
      value= mObject.hasattr(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("hasattr",_o);
    }
    return value;
  }

  /**
   * Void call with int, String, int, String. Nothing is returned once exit has run.
   */
  public void insertc(
    int p1,
    java.lang.String p2,
    int p3,
    java.lang.String p4
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("insertc");
      mObject.insertc(p1,p2,p3,p4);
    }
    finally
    {
      _RemoteObject_exit("insertc",_o);
    }
  }

  /**
   * Void, with three ints and a trailing String, forwarded in order to mObject.insertl.
   */
  public void insertl(
    int p1,
    int p2,
    int p3,
    java.lang.String p4
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("insertl");
      mObject.insertl(p1,p2,p3,p4);
    }
    finally
    {
      _RemoteObject_exit("insertl",_o);
    }
  }

  /**
   * Same types as insertl but sent to mObject.insertn under its own name string.
   */
  public void insertn(
    int p1,
    int p2,
    int p3,
    java.lang.String p4
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("insertn");
      mObject.insertn(p1,p2,p3,p4);
    }
    finally
    {
      _RemoteObject_exit("insertn",_o);
    }
  }

  /**
   * Int, String, int in, int out, unchanged by this wrapper.
   */
  public int lvarlevel(
    int p1,
    java.lang.String p2,
    int p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("lvarlevel");
      value= mObject.lvarlevel(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("lvarlevel",_o);
    }
    return value;
  }

  /**
   * Two ints in, and the String from the delegate is returned as is.
   */
  public java.lang.String nameitem(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("nameitem");
      value= mObject.nameitem(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("nameitem",_o);
    }
    return value;
  }

  /**
   * Two ints and a String forwarded in order; the String result comes from the delegate.
   */
  public java.lang.String renameitem(
    int p1,
    int p2,
    java.lang.String p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("renameitem");
      value= mObject.renameitem(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("renameitem",_o);
    }
    return value;
  }

  /**
   * Five arguments, int, String, int, int, String; the delegate's int is passed back.
   */
  public int nameditem(
    int p1,
    java.lang.String p2,
    int p3,
    int p4,
    java.lang.String p5
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("nameditem");
      value= mObject.nameditem(p1,p2,p3,p4,p5);
    }
    finally
    {
      _RemoteObject_exit("nameditem",_o);
    }
    return value;
  }

  /**
   * Two ints in, String out. The placeholder null is replaced on any normal return.
   */
  public java.lang.String popc(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("popc");
      value= mObject.popc(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("popc",_o);
    }
    return value;
  }

  /**
   * Two ints forwarded; the int result is the delegate's own value.
   */
  public int popl(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("popl");
      value= mObject.popl(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("popl",_o);
    }
    return value;
  }

  /**
   * Same shape as popl, routed to mObject.popn.
   */
  public int popn(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("popn");
      value= mObject.popn(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("popn",_o);
    }
    return value;
  }

  /**
   * Void call with int, String, int; only the enter and exit bracketing surrounds it.
   */
  public void putlist(
    int p1,
    java.lang.String p2,
    int p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("putlist");
      mObject.putlist(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("putlist",_o);
    }
  }

  /**
   * Two Strings, two ints, then a String, in that order; the delegate's int is returned.
   */
  public int savelist(
    java.lang.String p1,
    java.lang.String p2,
    int p3,
    int p4,
    java.lang.String p5
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("savelist");
      value= mObject.savelist(p1,p2,p3,p4,p5);
    }
    finally
    {
      _RemoteObject_exit("savelist",_o);
    }
    return value;
  }

  /**
   * Six arguments with ints in the third and fourth slots; the delegate's int result is returned.
   */
  public int searchc(
    int p1,
    java.lang.String p2,
    int p3,
    int p4,
    java.lang.String p5,
    java.lang.String p6
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("searchc");
      value= mObject.searchc(p1,p2,p3,p4,p5,p6);
    }
    finally
    {
      _RemoteObject_exit("searchc",_o);
    }
    return value;
  }

  /**
   * Four ints forwarded by position, so swapping any two would still compile.
   */
  public int searchl(
    int p1,
    int p2,
    int p3,
    int p4
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("searchl");
      value= mObject.searchl(p1,p2,p3,p4);
    }
    finally
    {
      _RemoteObject_exit("searchl",_o);
    }
    return value;
  }

  /**
   * Same four-int shape as searchl, sent to mObject.searchn.
   */
  public int searchn(
    int p1,
    int p2,
    int p3,
    int p4
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("searchn");
      value= mObject.searchn(p1,p2,p3,p4);
    }
    finally
    {
      _RemoteObject_exit("searchn",_o);
    }
    return value;
  }

  /**
   * Int, String, int in; the delegate's int comes back unchanged.
   */
  public int setlattr(
    int p1,
    java.lang.String p2,
    int p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("setlattr");
      value= mObject.setlattr(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("setlattr",_o);
    }
    return value;
  }

  /**
   * Int, two Strings, two ints and a String; six values forwarded in declared order.
   */
  public int setnitemc(
    int p1,
    java.lang.String p2,
    java.lang.String p3,
    int p4,
    int p5,
    java.lang.String p6
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("setnitemc");
      value= mObject.setnitemc(p1,p2,p3,p4,p5,p6);
    }
    finally
    {
      _RemoteObject_exit("setnitemc",_o);
    }
    return value;
  }

  /**
   * Like setnitemc, but the second parameter is an int and the third a String.
   */
  public int setniteml(
    int p1,
    int p2,
    java.lang.String p3,
    int p4,
    int p5,
    java.lang.String p6
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("setniteml");
      value= mObject.setniteml(p1,p2,p3,p4,p5,p6);
    }
    finally
    {
      _RemoteObject_exit("setniteml",_o);
    }
    return value;
  }

  /**
   * Same types as setniteml, sent to mObject.setnitemn under its own name.
   */
  public int setnitemn(
    int p1,
    int p2,
    java.lang.String p3,
    int p4,
    int p5,
    java.lang.String p6
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("setnitemn");
      value= mObject.setnitemn(p1,p2,p3,p4,p5,p6);
    }
    finally
    {
      _RemoteObject_exit("setnitemn",_o);
    }
    return value;
  }

  /**
   * Void, taking int, String and two ints, forwarded in order.
   */
  public void sortlist(
    int p1,
    java.lang.String p2,
    int p3,
    int p4
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("sortlist");
      mObject.sortlist(p1,p2,p3,p4);
    }
    finally
    {
      _RemoteObject_exit("sortlist",_o);
    }
  }

  /**
   * Returns the delegate's HListInterface for the given int without examining it.
   */
  public com.ralnoro.collection.hlist.HListInterface getListContents(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    com.ralnoro.collection.hlist.HListInterface value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getListContents");
      value= mObject.getListContents(p1);
    }
    finally
    {
      _RemoteObject_exit("getListContents",_o);
    }
    return value;
  }

  /**
   * Two Strings in, String out, both taken and returned unchanged.
   */
  public java.lang.String dcreate(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("dcreate");
      value= mObject.dcreate(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("dcreate",_o);
    }
    return value;
  }

  /**
   * Int plus String forwarded; the int result is the delegate's.
   */
  public int fappend(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fappend");
      value= mObject.fappend(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("fappend",_o);
    }
    return value;
  }

  /**
   * One int argument; the int the delegate returns is handed back.
   */
  public int fcol(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fcol");
      value= mObject.fcol(p1);
    }
    finally
    {
      _RemoteObject_exit("fcol",_o);
    }
    return value;
  }

  /**
   * Single String forwarded to mObject.fdelete; its int result is returned.
   */
  public int fdelete(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fdelete");
      value= mObject.fdelete(p1);
    }
    finally
    {
      _RemoteObject_exit("fdelete",_o);
    }
    return value;
  }

  /**
   * Single String in, int out, bracketed under the name "fileref".
   */
  public int fileref(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fileref");
      value= mObject.fileref(p1);
    }
    finally
    {
      _RemoteObject_exit("fileref",_o);
    }
    return value;
  }

  /**
   * Int and String in, String out; null from the delegate passes through.
   */
  public java.lang.String finfo(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("finfo");
      value= mObject.finfo(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("finfo",_o);
    }
    return value;
  }

  /**
   * One int in, int out, returned directly.
   */
  public int fnote(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fnote");
      value= mObject.fnote(p1);
    }
    finally
    {
      _RemoteObject_exit("fnote",_o);
    }
    return value;
  }

  /**
   * Two ints in, String out, forwarded in order.
   */
  public java.lang.String foptname(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("foptname");
      value= mObject.foptname(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("foptname",_o);
    }
    return value;
  }

  /**
   * One int in, the delegate's int out.
   */
  public int foptnum(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("foptnum");
      value= mObject.foptnum(p1);
    }
    finally
    {
      _RemoteObject_exit("foptnum",_o);
    }
    return value;
  }

  /**
   * Two ints forwarded in order; the delegate's int result is returned.
   */
  public int fpoint(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fpoint");
      value= mObject.fpoint(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("fpoint",_o);
    }
    return value;
  }

  /**
   * Two ints in, int out; same shape as fpoint but a separate delegate method.
   */
  public int fpos(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fpos");
      value= mObject.fpos(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("fpos",_o);
    }
    return value;
  }

  /**
   * Int, String, int forwarded; the int result comes straight back.
   */
  public int fput(
    int p1,
    java.lang.String p2,
    int p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fput");
      value= mObject.fput(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("fput",_o);
    }
    return value;
  }

  /**
   * Single int in, int out, wrapped by enter and exit.
   */
  public int frewind(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("frewind");
      value= mObject.frewind(p1);
    }
    finally
    {
      _RemoteObject_exit("frewind",_o);
    }
    return value;
  }

  /**
   * One int argument; the delegate's int is returned.
   */
  public int frlen(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("frlen");
      value= mObject.frlen(p1);
    }
    finally
    {
      _RemoteObject_exit("frlen",_o);
    }
    return value;
  }

  /**
   * Int plus String forwarded unchanged; int result.
   */
  public int fsep(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fsep");
      value= mObject.fsep(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("fsep",_o);
    }
    return value;
  }

  /**
   * Int and String in, int out, same shape as fsep.
   */
  public int fwrite(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fwrite");
      value= mObject.fwrite(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("fwrite",_o);
    }
    return value;
  }

  /**
   * Three Strings and an int, forwarded in order; the delegate's int is returned.
   */
  public int createScl(
    java.lang.String p1,
    java.lang.String p2,
    java.lang.String p3,
    int p4
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("createScl");
      value= mObject.createScl(p1,p2,p3,p4);
    }
    finally
    {
      _RemoteObject_exit("createScl",_o);
    }
    return value;
  }

  /**
   * No arguments are sent; the String comes entirely from mObject.sysmsg().
   */
  public java.lang.String sysmsg(
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("sysmsg");
      value= mObject.sysmsg();
    }
    finally
    {
      _RemoteObject_exit("sysmsg",_o);
    }
    return value;
  }

  /**
   * No arguments; the int result is whatever mObject.sysrc() returns.
   */
  public int sysrc(
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("sysrc");
      value= mObject.sysrc();
    }
    finally
    {
      _RemoteObject_exit("sysrc",_o);
    }
    return value;
  }

  /**
   * Two Strings in, int out, unchanged by this wrapper.
   */
  public int informat(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("informat");
      value= mObject.informat(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("informat",_o);
    }
    return value;
  }

  /**
   * Two Strings in, String out, passed through as is.
   */
  public java.lang.String inputc(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("inputc");
      value= mObject.inputc(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("inputc",_o);
    }
    return value;
  }

  /**
   * Same arguments as inputc, but the delegate's result here is an int.
   */
  public int inputn(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("inputn");
      value= mObject.inputn(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("inputn",_o);
    }
    return value;
  }

  /**
   * Two Strings in, and the delegate's String is returned.
   */
  public java.lang.String putc(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("putc");
      value= mObject.putc(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("putc",_o);
    }
    return value;
  }

  /**
   * Int plus String in, String out.
   */
  public java.lang.String putn(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("putn");
      value= mObject.putn(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("putn",_o);
    }
    return value;
  }

  /**
   * String, int, String forwarded in order; int result.
   */
  public int describe(
    java.lang.String p1,
    int p2,
    java.lang.String p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("describe");
      value= mObject.describe(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("describe",_o);
    }
    return value;
  }

  /**
   * Single String in, int out.
   */
  public int sasname(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("sasname");
      value= mObject.sasname(p1);
    }
    finally
    {
      _RemoteObject_exit("sasname",_o);
    }
    return value;
  }

  /**
   * One String forwarded to mObject.system; the int it returns comes back unchanged.
   */
  public int system(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("system");
      value= mObject.system(p1);
    }
    finally
    {
      _RemoteObject_exit("system",_o);
    }
    return value;
  }

  /**
   * Single String in; the delegate's int is returned.
   */
  public int search(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("search");
      value= mObject.search(p1);
    }
    finally
    {
      _RemoteObject_exit("search",_o);
    }
    return value;
  }

  /**
   * Two ints in, int out, forwarded in order.
   */
  public int instance(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("instance");
      value= mObject.instance(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("instance",_o);
    }
    return value;
  }

  /**
   * Two Strings in, int out; their order decides which delegate parameter each fills.
   */
  public int exist(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("exist");
      value= mObject.exist(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("exist",_o);
    }
    return value;
  }

  /**
   * Single String in, int out.
   */
  public int fileexist(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fileexist");
      value= mObject.fileexist(p1);
    }
    finally
    {
      _RemoteObject_exit("fileexist",_o);
    }
    return value;
  }

  /**
   * Same shape as fileexist, routed to mObject.fexist.
   */
  public int fexist(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fexist");
      value= mObject.fexist(p1);
    }
    finally
    {
      _RemoteObject_exit("fexist",_o);
    }
    return value;
  }

  /**
   * One String in, String out; null from the delegate is returned as null.
   */
  public java.lang.String getEntryDescription(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getEntryDescription");
      value= mObject.getEntryDescription(p1);
    }
    finally
    {
      _RemoteObject_exit("getEntryDescription",_o);
    }
    return value;
  }

  /**
   * Single String forwarded; int result.
   */
  public int cexist(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("cexist");
      value= mObject.cexist(p1);
    }
    finally
    {
      _RemoteObject_exit("cexist",_o);
    }
    return value;
  }

  /**
   * One String in, the delegate's int out.
   */
  public int cupdatable(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("cupdatable");
      value= mObject.cupdatable(p1);
    }
    finally
    {
      _RemoteObject_exit("cupdatable",_o);
    }
    return value;
  }

  /**
   * Three Strings plus an HListInterface argument; the list object is passed on as received, and
   * the int result comes back.
   */
  public int catname(
    java.lang.String p1,
    java.lang.String p2,
    java.lang.String p3,
    com.ralnoro.collection.hlist.HListInterface p4
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("catname");
      value= mObject.catname(p1,p2,p3,p4);
    }
    finally
    {
      _RemoteObject_exit("catname",_o);
    }
    return value;
  }

  /**
   * String and boolean forwarded; the String result is the delegate's own.
   */
  public java.lang.String searchPath(
    java.lang.String p1,
    boolean p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("searchPath");
      value= mObject.searchPath(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("searchPath",_o);
    }
    return value;
  }

  /**
   * One int in, int out.
   */
  public int dclose(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("dclose");
      value= mObject.dclose(p1);
    }
    finally
    {
      _RemoteObject_exit("dclose",_o);
    }
    return value;
  }

  /**
   * Int and String in, String out.
   */
  public java.lang.String dinfo(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("dinfo");
      value= mObject.dinfo(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("dinfo",_o);
    }
    return value;
  }

  /**
   * Single int in, int result from the delegate.
   */
  public int dnum(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("dnum");
      value= mObject.dnum(p1);
    }
    finally
    {
      _RemoteObject_exit("dnum",_o);
    }
    return value;
  }

  /**
   * One String in; the int the delegate returns is passed back.
   */
  public int dopen(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("dopen");
      value= mObject.dopen(p1);
    }
    finally
    {
      _RemoteObject_exit("dopen",_o);
    }
    return value;
  }

  /**
   * Two ints in, String out.
   */
  public java.lang.String doptname(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("doptname");
      value= mObject.doptname(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("doptname",_o);
    }
    return value;
  }

  /**
   * One int in, int out.
   */
  public int doptnum(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("doptnum");
      value= mObject.doptnum(p1);
    }
    finally
    {
      _RemoteObject_exit("doptnum",_o);
    }
    return value;
  }

  /**
   * Two ints forwarded in order; the String result comes straight back.
   */
  public java.lang.String dread(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("dread");
      value= mObject.dread(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("dread",_o);
    }
    return value;
  }

  /**
   * Mixes int, String, char, int, char. The two char values reach the delegate as single
   * characters with no conversion here.
   */
  public int mopen(
    int p1,
    java.lang.String p2,
    char p3,
    int p4,
    char p5
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("mopen");
      value= mObject.mopen(p1,p2,p3,p4,p5);
    }
    finally
    {
      _RemoteObject_exit("mopen",_o);
    }
    return value;
  }

  /**
   * One String in, String out, unchanged.
   */
  public java.lang.String symget(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("symget");
      value= mObject.symget(p1);
    }
    finally
    {
      _RemoteObject_exit("symget",_o);
    }
    return value;
  }

  /**
   * Returns a double. The 0 starting value is never returned, because an exception skips the
   * return statement.
   */
  public double symgetn(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    double value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("symgetn");
      value= mObject.symgetn(p1);
    }
    finally
    {
      _RemoteObject_exit("symgetn",_o);
    }
    return value;
  }

  /**
   * Void call with two Strings; nothing comes back once exit has run.
   */
  public void symput(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("symput");
      mObject.symput(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("symput",_o);
    }
  }

  /**
   * Void, taking a String and a double, forwarded without rounding or conversion.
   */
  public void symputn(
    java.lang.String p1,
    double p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("symputn");
      mObject.symputn(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("symputn",_o);
    }
  }

  /**
   * Single String in, int out.
   */
  public int loadclass(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("loadclass");
      value= mObject.loadclass(p1);
    }
    finally
    {
      _RemoteObject_exit("loadclass",_o);
    }
    return value;
  }

  /**
   * Same shape as loadclass, sent to mObject.loadres.
   */
  public int loadres(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("loadres");
      value= mObject.loadres(p1);
    }
    finally
    {
      _RemoteObject_exit("loadres",_o);
    }
    return value;
  }

  /**
   * One String in, String out.
   */
  public java.lang.String comamid(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("comamid");
      value= mObject.comamid(p1);
    }
    finally
    {
      _RemoteObject_exit("comamid",_o);
    }
    return value;
  }

  /**
   * Single String in; the delegate's String is returned.
   */
  public java.lang.String optgetc(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("optgetc");
      value= mObject.optgetc(p1);
    }
    finally
    {
      _RemoteObject_exit("optgetc",_o);
    }
    return value;
  }

  /**
   * String in, double out; the result is exactly the delegate's double.
   */
  public double optgetn(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    double value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("optgetn");
      value= mObject.optgetn(p1);
    }
    finally
    {
      _RemoteObject_exit("optgetn",_o);
    }
    return value;
  }

  /**
   * Void call with two Strings, forwarded in order.
   */
  public void optsetc(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("optsetc");
      mObject.optsetc(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("optsetc",_o);
    }
  }

  /**
   * Takes two Strings, not a String and a number, and forwards both as received.
   */
  public void optsetn(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("optsetn");
      mObject.optsetn(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("optsetn",_o);
    }
  }

  /**
   * HListInterface goes in as the third argument and a possibly different HListInterface comes
   * out; neither is touched here.
   */
  public com.ralnoro.collection.hlist.HListInterface apply(
    int p1,
    java.lang.String p2,
    com.ralnoro.collection.hlist.HListInterface p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    com.ralnoro.collection.hlist.HListInterface value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("apply");
      value= mObject.apply(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("apply",_o);
    }
    return value;
  }

  /**
   * Two Strings in, int out.
   */
  public int filename(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("filename");
      value= mObject.filename(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("filename",_o);
    }
    return value;
  }

  /**
   * One int in, the delegate's int out.
   */
  public int close(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("close");
      value= mObject.close(p1);
    }
    finally
    {
      _RemoteObject_exit("close",_o);
    }
    return value;
  }

  /**
   * No arguments; the double comes wholly from mObject.date().
   */
  public double date(
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    double value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("date");
      value= mObject.date();
    }
    finally
    {
      _RemoteObject_exit("date",_o);
    }
    return value;
  }

  /**
   * Two Strings in, int out, passed in declared order.
   */
  public int open(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("open");
      value= mObject.open(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("open",_o);
    }
    return value;
  }

  /**
   * No arguments; returns the delegate's double directly.
   */
  public double time(
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    double value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("time");
      value= mObject.time();
    }
    finally
    {
      _RemoteObject_exit("time",_o);
    }
    return value;
  }

  /**
   * Void call with one String; the caller learns only whether it returned or threw.
   */
  public void submit(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("submit");
      mObject.submit(p1);
    }
    finally
    {
      _RemoteObject_exit("submit",_o);
    }
  }

  /**
   * Int plus String in, String out.
   */
  public java.lang.String attrc(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("attrc");
      value= mObject.attrc(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("attrc",_o);
    }
    return value;
  }

  /**
   * Same arguments as attrc but returns an int from mObject.attrn.
   */
  public int attrn(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("attrn");
      value= mObject.attrn(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("attrn",_o);
    }
    return value;
  }

  /**
   * Two Strings in, int out.
   */
  public int dsid(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("dsid");
      value= mObject.dsid(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("dsid",_o);
    }
    return value;
  }

  /**
   * One int in, String out.
   */
  public java.lang.String dsname(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("dsname");
      value= mObject.dsname(p1);
    }
    finally
    {
      _RemoteObject_exit("dsname",_o);
    }
    return value;
  }

  /**
   * Single int in, int out.
   */
  public int fetch(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fetch");
      value= mObject.fetch(p1);
    }
    finally
    {
      _RemoteObject_exit("fetch",_o);
    }
    return value;
  }

  /**
   * Two ints forwarded in order; int result.
   */
  public int fetchobs(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fetchobs");
      value= mObject.fetchobs(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("fetchobs",_o);
    }
    return value;
  }

  /**
   * Two ints in, String out; null from the delegate passes through.
   */
  public java.lang.String getvarc(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getvarc");
      value= mObject.getvarc(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("getvarc",_o);
    }
    return value;
  }

  /**
   * Same arguments as getvarc but returns the delegate's double.
   */
  public double getvarn(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    double value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getvarn");
      value= mObject.getvarn(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("getvarn",_o);
    }
    return value;
  }

  /**
   * Void, taking two ints and a String, forwarded in order.
   */
  public void putvarc(
    int p1,
    int p2,
    java.lang.String p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("putvarc");
      mObject.putvarc(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("putvarc",_o);
    }
  }

  /**
   * Two ints in, int out.
   */
  public int varlen(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("varlen");
      value= mObject.varlen(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("varlen",_o);
    }
    return value;
  }

  /**
   * Two ints in, String out.
   */
  public java.lang.String varname(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("varname");
      value= mObject.varname(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("varname",_o);
    }
    return value;
  }

  /**
   * Int and String in, int out.
   */
  public int varnum(
    int p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("varnum");
      value= mObject.varnum(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("varnum",_o);
    }
    return value;
  }

  /**
   * Two ints in, String out, returned unchanged.
   */
  public java.lang.String vartype(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("vartype");
      value= mObject.vartype(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("vartype",_o);
    }
    return value;
  }

  /**
   * One int in, the delegate's int out.
   */
  public int fclose(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fclose");
      value= mObject.fclose(p1);
    }
    finally
    {
      _RemoteObject_exit("fclose",_o);
    }
    return value;
  }

  /**
   * Single int in, String out.
   */
  public java.lang.String fget(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fget");
      value= mObject.fget(p1);
    }
    finally
    {
      _RemoteObject_exit("fget",_o);
    }
    return value;
  }

  /**
   * Two Strings in, int out, forwarded in order.
   */
  public int fopen(
    java.lang.String p1,
    java.lang.String p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fopen");
      value= mObject.fopen(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("fopen",_o);
    }
    return value;
  }

  /**
   * One int in, int out.
   */
  public int fread(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("fread");
      value= mObject.fread(p1);
    }
    finally
    {
      _RemoteObject_exit("fread",_o);
    }
    return value;
  }

  /**
   * One int in; the HListInterface from the delegate is returned untouched.
   */
  public com.ralnoro.collection.hlist.HListInterface frlist(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    com.ralnoro.collection.hlist.HListInterface value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("frlist");
      value= mObject.frlist(p1);
    }
    finally
    {
      _RemoteObject_exit("frlist",_o);
    }
    return value;
  }

  /**
   * Two ints in, int out.
   */
  public int getiteml(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getiteml");
      value= mObject.getiteml(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("getiteml",_o);
    }
    return value;
  }

  /**
   * Two ints in, and the delegate's String is returned.
   */
  public java.lang.String getitemc(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getitemc");
      value= mObject.getitemc(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("getitemc",_o);
    }
    return value;
  }

  /**
   * Two ints in, double out, taken straight from mObject.getitemn.
   */
  public double getitemn(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    double value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getitemn");
      value= mObject.getitemn(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("getitemn",_o);
    }
    return value;
  }

  /**
   * Two ints in, String out.
   */
  public java.lang.String itemtype(
    int p1,
    int p2
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    java.lang.String value = null;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("itemtype");
      value= mObject.itemtype(p1,p2);
    }
    finally
    {
      _RemoteObject_exit("itemtype",_o);
    }
    return value;
  }

  /**
   * One int in; the delegate's int is returned.
   */
  public int listlen(
    int p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("listlen");
      value= mObject.listlen(p1);
    }
    finally
    {
      _RemoteObject_exit("listlen",_o);
    }
    return value;
  }

  /**
   * No arguments; the int result comes wholly from mObject.makelist().
   */
  public int makelist(
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("makelist");
      value= mObject.makelist();
    }
    finally
    {
      _RemoteObject_exit("makelist",_o);
    }
    return value;
  }

  /**
   * Void call with three ints, forwarded by position.
   */
  public void setiteml(
    int p1,
    int p2,
    int p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("setiteml");
      mObject.setiteml(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("setiteml",_o);
    }
  }

  /**
   * Void, taking int, String, int, in that order.
   */
  public void setitemc(
    int p1,
    java.lang.String p2,
    int p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("setitemc");
      mObject.setitemc(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("setitemc",_o);
    }
  }

  /**
   * Void, taking int, double, int; the double reaches the delegate unconverted.
   */
  public void setitemn(
    int p1,
    double p2,
    int p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("setitemn");
      mObject.setitemn(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("setitemn",_o);
    }
  }

  /**
   * Int, String, int in, int out.
   */
  public int applyint(
    int p1,
    java.lang.String p2,
    int p3
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("applyint");
      value= mObject.applyint(p1,p2,p3);
    }
    finally
    {
      _RemoteObject_exit("applyint",_o);
    }
    return value;
  }

  /**
   * The last forwarder: one String in, and the delegate's int is returned under the same enter and
   * exit bracketing as every other method.
   */
  public int newObj(
    java.lang.String p1
  )
      throws  com.ralnoro.rmi.ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("newObj");
      value= mObject.newObj(p1);
    }
    finally
    {
      _RemoteObject_exit("newObj",_o);
    }
    return value;
  }

} 
