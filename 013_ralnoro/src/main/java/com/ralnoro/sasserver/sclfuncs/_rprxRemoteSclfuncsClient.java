/*
 * Forwards calls made through SclfuncsInterface to a server object of type _rprxRemoteSclfuncs.
 * That object is held in mObject once _RemoteObject_getInstance or _RemoteObject_newInstance has
 * fetched it from the RMIBaseClient superclass. Every forwarding method wraps its call between
 * _RemoteObject_enter and _RemoteObject_exit, using the same method-name string for both and
 * passing exit the value that enter returned. An IOException from the call is handed to
 * _RemoteObject_broadcast instead of being thrown, and the method then returns its initial default
 * of 0, 0.0 or null, or simply returns if it is void. stop clears mObject, so an instance has to
 * be obtained again before forwarding works.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

/** _rprxRemoteSclfuncsClient;
 *  Represents the client-side representative of the corresponding
 *  server-side object (_rprxRemoteSclfuncs).
 *
 *  @see com.ralnoro.sasserver.sclfuncs._rprxRemoteSclfuncs
 */
public class _rprxRemoteSclfuncsClient extends RMIBaseClient
  implements SclfuncsInterface,
             ComponentInterface,
             DelegationModelInterface
{
  /**
   * Server-side object that every forwarding method calls. It is null from construction until
   * getInstance or newInstance runs, and null again after stop. A forwarding call made while it is
   * null throws NullPointerException, which the IOException handlers do not catch, though exit
   * still runs in the finally block.
   */
  private _rprxRemoteSclfuncs mObject;

  /**
   * Drops the cached server object before the superclass stop runs, so later forwarding calls find
   * null instead of the previous server object.
   */
  public void stop (){ mObject = null; super.stop (); }
  /**
   * The argument is ignored. mObject is given a server object only in getInstance and newInstance.
   */
  public void _setRemoteHandle (Object obj) {}

  /*
   * Constructor
   */
  public _rprxRemoteSclfuncsClient ()
  {
    // The remote name and the local class name are fixed strings handed to the superclass setters
    // at construction, before any instance is requested. Reuse of a single delegate is switched
    // off.
    _RemoteObject_setName ("Sclfuncs");
    _RemoteObject_setReuseSingleDelegate (false);
    _RemoteObject_setLocalName ("com.ralnoro.sasserver.sclfuncs.Sclfuncs");
  }

  /*
   * Get the server instance
   */
  public synchronized void _RemoteObject_getInstance()
                 throws Exception
  {
    // The superclass obtains the instance first, and the object is then read back through
    // _RemoteObject_getObject and cast. The cast throws ClassCastException if that object is not a
    // _rprxRemoteSclfuncs. If the superclass call throws, mObject keeps its earlier value. The
    // method is synchronized, so this runs under the client's lock.
    super._RemoteObject_getInstance();
    mObject = (_rprxRemoteSclfuncs) _RemoteObject_getObject();
  }

  /*
   * Create the server instance
   */
  public synchronized void _RemoteObject_newInstance()
                 throws Exception
  {
    // Follows the same two steps as getInstance but goes through the superclass creation path. If
    // creation throws, mObject is not updated.
    super._RemoteObject_newInstance();
    mObject = (_rprxRemoteSclfuncs) _RemoteObject_getObject();
  }

  /*
   * Return the version
   */
  public int _RemoteObject_version() { return 12 ; }

  /*
   * Return the delegate class
   */
  public Class _getDelegateClass() { return null ; }

  /*
   * Constructor (dummy) 
   */
  public void _RemoteConstructor() throws Exception, RemoteException
               {
               }

  /*
   * RemoteConstructor call
   */
  public void newRemoteObject()
                 throws Exception
  {
    // Invokes the server object's _RemoteConstructor, not the empty one declared in this class, so
    // getInstance or newInstance must already have set mObject. Exceptions are not caught here and
    // reach the caller.
    mObject._RemoteConstructor();
  }

  /*
   * Remote Methods
   */


  public int close(int param1) 
  {
    // Default that is returned when the forwarded call fails with IOException. For example, if the
    // server call throws for close(5), the error is broadcast and 0 comes back, which the return
    // value alone cannot tell apart from a genuine result of 0.
    int result = (int)0;
    // Stays null if _RemoteObject_enter throws, so in that case exit is called with null.
    Object remoteConn = null;
    
    try
    {
      // Each forwarding method passes the same literal name to enter and to exit. A renamed method
      // has to change both strings together.
      remoteConn = _RemoteObject_enter("close");
      
      result = mObject.close(param1);
    }
    catch (IOException e)
    {
      // Only IOException is caught, and that includes java.rmi.RemoteException because it is a
      // subclass. Any other exception propagates to the caller after exit has run.
      _RemoteObject_broadcast(e);
    }
    finally
    {
      // Runs once per call whether the forwarded call returned, failed with IOException or threw
      // something else, so every entry is matched by an exit.
      _RemoteObject_exit("close", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Both strings are forwarded unchanged and in order. Like close, it returns 0 after a broadcast
   * IOException.
   */
  public int open(java.lang.String param1, java.lang.String param2) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("open");
      
      result = mObject.open(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("open", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Double-returning methods start from 0.0, so a failed time() call yields 0.0, not an exception.
   */
  public double time() 
  {
    double result = (double)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("time");
      
      result = mObject.time();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("time", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Same wrapping as open: two strings in, an int result out, and 0 if an IOException is
   * broadcast.
   */
  public int filename(java.lang.String param1, java.lang.String param2) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("filename");
      
      result = mObject.filename(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("filename", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Takes no arguments and returns 0.0 when the forwarded call fails with IOException.
   */
  public double date() 
  {
    double result = (double)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("date");
      
      result = mObject.date();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("date", remoteConn);
    }
    
    return result;
  }
  

  /**
   * String-returning methods start from null, so an IOException makes them return null. Callers
   * that use the result directly need a null check.
   */
  public java.lang.String attrc(int param1, java.lang.String param2) 
  {
    java.lang.String result = (java.lang.String)null;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("attrc");
      
      result = mObject.attrc(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("attrc", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Numeric counterpart of attrc with the same argument list. It falls back to 0 when an
   * IOException is broadcast.
   */
  public int attrn(int param1, java.lang.String param2) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("attrn");
      
      result = mObject.attrn(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("attrn", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Two strings in and an int out. The default of 0 applies on IOException.
   */
  public int dsid(java.lang.String param1, java.lang.String param2) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("dsid");
      
      result = mObject.dsid(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("dsid", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Returns null after a broadcast IOException, like every other String-returning method here.
   */
  public java.lang.String dsname(int param1) 
  {
    java.lang.String result = (java.lang.String)null;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("dsname");
      
      result = mObject.dsname(param1);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("dsname", remoteConn);
    }
    
    return result;
  }
  

  /**
   * The single int is forwarded as given, and the server's result is returned unchanged when no
   * IOException occurs.
   */
  public int fetch(int param1) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("fetch");
      
      result = mObject.fetch(param1);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("fetch", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Both ints are passed to the server call in the same order they arrive.
   */
  public int fetchobs(int param1, int param2) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("fetchobs");
      
      result = mObject.fetchobs(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("fetchobs", remoteConn);
    }
    
    return result;
  }
  

  /**
   * String variant of getvarn with the same two int arguments. It yields null on IOException.
   */
  public java.lang.String getvarc(int param1, int param2) 
  {
    java.lang.String result = (java.lang.String)null;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("getvarc");
      
      result = mObject.getvarc(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getvarc", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Yields 0.0 on IOException, so a failed read looks the same as a stored value of 0.0.
   */
  public double getvarn(int param1, int param2) 
  {
    double result = (double)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("getvarn");
      
      result = mObject.getvarn(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getvarn", remoteConn);
    }
    
    return result;
  }
  /**
   * Void methods have no default to return. An IOException is broadcast and the method then
   * returns normally, so the caller gets no sign of failure from the call itself.
   */
  public void putvarc(int param1, int param2, java.lang.String param3) 
  {
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("putvarc");

      mObject.putvarc(param1, param2, param3);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("putvarc", remoteConn);
    }
  }
  

  /**
   * Returns 0 when the forwarded call fails with IOException.
   */
  public int varlen(int param1, int param2) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("varlen");
      
      result = mObject.varlen(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("varlen", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Yields null when the call fails with IOException.
   */
  public java.lang.String varname(int param1, int param2) 
  {
    java.lang.String result = (java.lang.String)null;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("varname");
      
      result = mObject.varname(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("varname", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Takes an int and a string, and returns 0 after a broadcast IOException.
   */
  public int varnum(int param1, java.lang.String param2) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("varnum");
      
      result = mObject.varnum(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("varnum", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Returns null after a broadcast IOException.
   */
  public java.lang.String vartype(int param1, int param2) 
  {
    java.lang.String result = (java.lang.String)null;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("vartype");
      
      result = mObject.vartype(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("vartype", remoteConn);
    }
    
    return result;
  }
  /**
   * Void forwarding with a single string. A failure is reported only through the broadcast.
   */
  public void submit(java.lang.String param1) 
  {
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("submit");

      mObject.submit(param1);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("submit", remoteConn);
    }
  }
  

  /**
   * The int argument is forwarded unchanged, and 0 is returned on IOException.
   */
  public int fclose(int param1) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("fclose");
      
      result = mObject.fclose(param1);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("fclose", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Returns the server's string, or null after a broadcast IOException.
   */
  public java.lang.String fget(int param1) 
  {
    java.lang.String result = (java.lang.String)null;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("fget");
      
      result = mObject.fget(param1);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("fget", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Same wrapping as open with its own method name. A failed call returns 0.
   */
  public int fopen(java.lang.String param1, java.lang.String param2) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("fopen");
      
      result = mObject.fopen(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("fopen", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Returns 0 if the forwarded call throws IOException.
   */
  public int fread(int param1) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("fread");
      
      result = mObject.fread(param1);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("fread", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Returns the HListInterface the server call yields, or null after an IOException. Nothing in
   * this method changes the returned object.
   */
  public com.ralnoro.collection.hlist.HListInterface frlist(int param1) 
  {
    com.ralnoro.collection.hlist.HListInterface result = (com.ralnoro.collection.hlist.HListInterface)null;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("frlist");
      
      result = mObject.frlist(param1);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("frlist", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Two ints in and an int out. The default is 0 on failure.
   */
  public int getiteml(int param1, int param2) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("getiteml");
      
      result = mObject.getiteml(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getiteml", remoteConn);
    }
    
    return result;
  }
  

  /**
   * String counterpart of getitemn and getiteml. It returns null on failure.
   */
  public java.lang.String getitemc(int param1, int param2) 
  {
    java.lang.String result = (java.lang.String)null;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("getitemc");
      
      result = mObject.getitemc(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getitemc", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Returns 0.0 on IOException, the same value as a stored 0.0 item.
   */
  public double getitemn(int param1, int param2) 
  {
    double result = (double)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("getitemn");
      
      result = mObject.getitemn(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getitemn", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Returns null after a broadcast IOException.
   */
  public java.lang.String itemtype(int param1, int param2) 
  {
    java.lang.String result = (java.lang.String)null;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("itemtype");
      
      result = mObject.itemtype(param1, param2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("itemtype", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Forwards one int and returns 0 when the call fails with IOException.
   */
  public int listlen(int param1) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("listlen");
      
      result = mObject.listlen(param1);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("listlen", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Takes no arguments. A failed call returns 0 instead of a value from the server.
   */
  public int makelist() 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("makelist");
      
      result = mObject.makelist();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("makelist", remoteConn);
    }
    
    return result;
  }
  /**
   * Void setter with three ints. A failed set is visible only through the broadcast.
   */
  public void setiteml(int param1, int param2, int param3) 
  {
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("setiteml");

      mObject.setiteml(param1, param2, param3);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setiteml", remoteConn);
    }
  }
  /**
   * Arguments stay in the order int, String, int when passed to the server. The method returns
   * normally even if the call failed.
   */
  public void setitemc(int param1, java.lang.String param2, int param3) 
  {
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("setitemc");

      mObject.setitemc(param1, param2, param3);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setitemc", remoteConn);
    }
  }
  /**
   * The double sits in the middle position, matching the server method's signature.
   */
  public void setitemn(int param1, double param2, int param3) 
  {
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("setitemn");

      mObject.setitemn(param1, param2, param3);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setitemn", remoteConn);
    }
  }
  

  /**
   * The list in param3 is passed to the server call as received. The result is null if an
   * IOException is broadcast.
   */
  public com.ralnoro.collection.hlist.HListInterface apply(int param1, java.lang.String param2, com.ralnoro.collection.hlist.HListInterface param3) 
  {
    com.ralnoro.collection.hlist.HListInterface result = (com.ralnoro.collection.hlist.HListInterface)null;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("apply");
      
      result = mObject.apply(param1, param2, param3);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("apply", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Same argument shape as apply except that the last argument and the result are ints. The
   * default is 0 on failure.
   */
  public int applyint(int param1, java.lang.String param2, int param3) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("applyint");
      
      result = mObject.applyint(param1, param2, param3);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("applyint", remoteConn);
    }
    
    return result;
  }
  

  /**
   * Last forwarding method, wrapped between enter and exit under the name "newObj". It returns 0
   * if the call throws IOException.
   */
  public int newObj(java.lang.String param1) 
  {
    int result = (int)0;
    Object remoteConn = null;
    
    try
    {
      remoteConn = _RemoteObject_enter("newObj");
      
      result = mObject.newObj(param1);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("newObj", remoteConn);
    }
    
    return result;
  }
}
