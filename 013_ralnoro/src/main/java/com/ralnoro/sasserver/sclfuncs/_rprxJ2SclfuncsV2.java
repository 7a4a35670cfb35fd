/*
 * Forwards each call on this object to a remote method of matching name, passing the arguments
 * through the inherited remoteObject and reading back one result. Every method runs the same
 * sequence: _RemoteObject_enter opens the call and returns a token, and the shared argument buffer
 * is cleared. Non-void methods then push a typed result slot first, the caller's arguments follow
 * in parameter order with pmode, invokeRemoteMethod runs the remote side, and a typed getter reads
 * the result. ServerBusyTimeoutException is broadcast unchanged, while RemoteSasException is
 * rebuilt as an IOException holding only its toString text. _RemoteObject_exit runs in finally
 * with the token from enter, on every path.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

/**
 * remoteObject, pmode and the _RemoteObject_ helpers are not declared in this class, so they come
 * from its supertypes. Each method below relies on them, and on the pairing of enter and exit,
 * rather than on any state of its own.
 */
public class _rprxJ2SclfuncsV2 extends _rprxJ2Sclfuncs implements SclfuncsV2Interface, DelegationModelInterface
{
   /**
    * The constructor is the only place in this class that sets the catalog entry, object name and
    * local class name, and it turns off single-delegate reuse, so every instance starts with the
    * same identity before its first call.
    */
   public _rprxJ2SclfuncsV2()
   {
      _RemoteObject_setCatalog("SASHELP.RSASMOD.SCLFUNCS.CLASS");
      _RemoteObject_setName("SclfuncsV2");
      _RemoteObject_setReuseSingleDelegate(false);
      _RemoteObject_setLocalName("com.ralnoro.sasserver.sclfuncs.SclfuncsV2");
   }

   /**
    * Returns the constant 12 whatever state the call machinery is in, so every instance reports
    * the same value.
    */
   public int _RemoteObject_version() {
      return 12;
   }

   /**
    * Returns the int that the remote "system" method writes back into the result slot. If a
    * failure is broadcast and _RemoteObject_broadcast returns instead of throwing, the caller gets
    * the initial 0, so 0 can mean either a remote result or a swallowed failure.
    */
   public int system(String bscmd)
   {
      // Holds the token from _RemoteObject_enter for _RemoteObject_exit. It stays null if enter
      // itself throws, and the finally block still passes that null to exit.
      java.lang.Object _RemoteObject_call =  null;
      // Default result, returned as is whenever the remote call never reaches the getter.
      int _RemoteObject_result = 0;

      try
      {
         // enter sits inside the try so that the finally block pairs every attempt with an exit,
         // even one that fails in enter.
         _RemoteObject_call = _RemoteObject_enter("system");
         // remoteObject is one buffer shared by every method here. Clearing it first keeps
         // arguments left from an earlier call from being sent with this one.
         remoteObject.clearArguments();
         // Pushes the result slot ahead of the caller's argument: value 0 with mode 12 instead of
         // pmode. Every int-returning method here opens this way, and getIntArgument later reads
         // the value the remote side put there.
         remoteObject.addIntArgument(0, 12);
         // Caller arguments follow the slot in parameter order, all with pmode. For system("x")
         // the buffer holds [0, "x"] when the call is made.
         remoteObject.addStringArgument(bscmd, pmode);
         remoteObject.invokeRemoteMethod("system");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         // The busy-timeout exception is passed on in its original type, so listeners can tell it
         // apart from remote errors.
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         // Only the toString text of the remote exception survives. No cause is attached to the
         // new IOException, so the original stack trace is not carried along.
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         // Runs after success, after either broadcast, and after any other exception thrown in the
         // try, so the call opened by enter is always closed under the same name.
         _RemoteObject_exit("system", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Same sequence as system, but for the remote "search". search("a") sends [0, "a"] and returns
    * the int read back, or 0 when a failure is broadcast without a throw.
    */
   public int search(String sname)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("search");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addStringArgument(sname, pmode);
         remoteObject.invokeRemoteMethod("search");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("search", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Sends two int arguments after the result slot, in parameter order: instance(4, 7) sends [0,
    * 4, 7]. Swapping nlbslot and slot would swap them on the remote side too, since only their
    * position identifies them.
    */
   public int instance(int nlbslot, int slot)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("instance");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addIntArgument(nlbslot, pmode);
         remoteObject.addIntArgument(slot, pmode);
         remoteObject.invokeRemoteMethod("instance");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("instance", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Pushes entry before xtype, so exist("e", "t") sends [0, "e", "t"]. The int result comes back
    * through the slot.
    */
   public int exist(String entry, String xtype)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("exist");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addStringArgument(entry, pmode);
         remoteObject.addStringArgument(xtype, pmode);
         remoteObject.invokeRemoteMethod("exist");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("exist", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Sends fname alone after the int slot and returns the remote int, or 0 when a failure is
    * broadcast and control returns here.
    */
   public int fileexist(String fname)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("fileexist");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addStringArgument(fname, pmode);
         remoteObject.invokeRemoteMethod("fileexist");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("fileexist", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Same shape as fileexist, but calls the remote "fexist" with fref. The two methods differ only
    * in the remote name they invoke.
    */
   public int fexist(String fref)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("fexist");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addStringArgument(fref, pmode);
         remoteObject.invokeRemoteMethod("fexist");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("fexist", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * String-returning calls open with a null string slot in mode 12 instead of an int 0. The
    * result is read with getStringArgument and stays null when a failure is broadcast without a
    * throw.
    */
   public String getEntryDescription(String catalogEntry)
   {
      java.lang.Object _RemoteObject_call =  null;
      String _RemoteObject_result = null;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("getEntryDescription");
         remoteObject.clearArguments();
         // A null here is the slot's initial value, not a missing argument. catalogEntry follows
         // it as the first real argument.
         remoteObject.addStringArgument(null, 12);
         remoteObject.addStringArgument(catalogEntry, pmode);
         remoteObject.invokeRemoteMethod("getEntryDescription");
         _RemoteObject_result = (String)remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("getEntryDescription", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Sends catalogEntry after an int slot and returns the remote int. The layout matches
    * cupdatable, apart from the method name.
    */
   public int cexist(String catalogEntry)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("cexist");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addStringArgument(catalogEntry, pmode);
         remoteObject.invokeRemoteMethod("cexist");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("cexist", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Identical layout to cexist: [0, catalogEntry] is sent, then the remote "cupdatable" is
    * invoked and its int result read back.
    */
   public int cupdatable(String catalogEntry)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("cupdatable");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addStringArgument(catalogEntry, pmode);
         remoteObject.invokeRemoteMethod("cupdatable");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("cupdatable", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Sends four caller arguments after the int slot, in this order: ctypes, xlook, optcatname,
    * then sysfrefs as a list argument. The call catname("a", "b", "c", list) sends [0, "a", "b",
    * "c", list].
    */
   public int catname(String ctypes, String xlook, String optcatname, HListInterface sysfrefs)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("catname");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addStringArgument(ctypes, pmode);
         remoteObject.addStringArgument(xlook, pmode);
         remoteObject.addStringArgument(optcatname, pmode);
         // The cast only restates the declared parameter type. Passing the list through
         // addListArgument lets the remote side receive it as a list rather than a scalar.
         remoteObject.addListArgument((HListInterface)sysfrefs, pmode);
         remoteObject.invokeRemoteMethod("catname");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("catname", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Unlike the other methods, the remote name invoked here is lowercase "searchpath", while enter
    * and exit use "searchPath". Changing either string alters which remote method runs or which
    * call is reported.
    */
   public String searchPath(String path, boolean trimBlanks)
   {
      java.lang.Object _RemoteObject_call =  null;
      String _RemoteObject_result = null;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("searchPath");
         remoteObject.clearArguments();
         remoteObject.addStringArgument(null, 12);
         remoteObject.addStringArgument(path, pmode);
         // trimBlanks travels as a boolean argument after path, so searchPath("p", true) sends
         // [null, "p", true].
         remoteObject.addBooleanArgument(trimBlanks, pmode);
         // This string selects the remote method and is kept separate from the name given to enter
         // and exit.
         remoteObject.invokeRemoteMethod("searchpath");
         _RemoteObject_result = (String)remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("searchPath", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Sends did as an int after the int slot, so dclose(3) sends [0, 3], and returns the remote
    * int.
    */
   public int dclose(int did)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("dclose");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addIntArgument(did, pmode);
         remoteObject.invokeRemoteMethod("dclose");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("dclose", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Mixes an int and a string after the null string slot. dinfo(3, "n") sends [null, 3, "n"] and
    * returns the string read back, or null on a broadcast failure.
    */
   public String dinfo(int did, String dname)
   {
      java.lang.Object _RemoteObject_call =  null;
      String _RemoteObject_result = null;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("dinfo");
         remoteObject.clearArguments();
         remoteObject.addStringArgument(null, 12);
         remoteObject.addIntArgument(did, pmode);
         remoteObject.addStringArgument(dname, pmode);
         remoteObject.invokeRemoteMethod("dinfo");
         _RemoteObject_result = (String)remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("dinfo", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Sends [0, did] to the remote "dnum" and returns the int read back. It shares its layout with
    * dclose and doptnum.
    */
   public int dnum(int did)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("dnum");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addIntArgument(did, pmode);
         remoteObject.invokeRemoteMethod("dnum");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("dnum", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Sends fileref after the int slot and returns the remote int. Later calls in this class that
    * take did receive an int, while dopen is the one that returns an int from a fileref.
    */
   public int dopen(String fileref)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("dopen");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addStringArgument(fileref, pmode);
         remoteObject.invokeRemoteMethod("dopen");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("dopen", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Two ints follow the null string slot. doptname(3, 2) sends [null, 3, 2], and the string
    * result is null if a failure is broadcast and control returns.
    */
   public String doptname(int did, int ntharg)
   {
      java.lang.Object _RemoteObject_call =  null;
      String _RemoteObject_result = null;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("doptname");
         remoteObject.clearArguments();
         remoteObject.addStringArgument(null, 12);
         remoteObject.addIntArgument(did, pmode);
         remoteObject.addIntArgument(ntharg, pmode);
         remoteObject.invokeRemoteMethod("doptname");
         _RemoteObject_result = (String)remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("doptname", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Same layout as dnum, but it invokes the remote "doptnum"; [0, did] is sent and an int is read
    * back.
    */
   public int doptnum(int did)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("doptnum");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addIntArgument(did, pmode);
         remoteObject.invokeRemoteMethod("doptnum");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("doptnum", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * String result with two int arguments. dread(3, 5) sends [null, 3, 5] to the remote "dread".
    */
   public String dread(int did, int nrec)
   {
      java.lang.Object _RemoteObject_call =  null;
      String _RemoteObject_result = null;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("dread");
         remoteObject.clearArguments();
         remoteObject.addStringArgument(null, 12);
         remoteObject.addIntArgument(did, pmode);
         remoteObject.addIntArgument(nrec, pmode);
         remoteObject.invokeRemoteMethod("dread");
         _RemoteObject_result = (String)remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("dread", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * The longest argument list here, with five values after the int slot. mopen(3, "m", 'i', 1,
    * 'v') sends [0, 3, "m", 'i', 1, 'v'], and type and rectype go through addCharArgument as
    * single chars.
    */
   public int mopen(int did, String member, char type, int nrec, char rectype)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("mopen");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addIntArgument(did, pmode);
         remoteObject.addStringArgument(member, pmode);
         remoteObject.addCharArgument(type, pmode);
         remoteObject.addIntArgument(nrec, pmode);
         remoteObject.addCharArgument(rectype, pmode);
         remoteObject.invokeRemoteMethod("mopen");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("mopen", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Sends var after a null string slot and returns the remote string, or null when a failure is
    * broadcast and control returns.
    */
   public String symget(String var)
   {
      java.lang.Object _RemoteObject_call =  null;
      String _RemoteObject_result = null;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("symget");
         remoteObject.clearArguments();
         remoteObject.addStringArgument(null, 12);
         remoteObject.addStringArgument(var, pmode);
         remoteObject.invokeRemoteMethod("symget");
         _RemoteObject_result = (String)remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("symget", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Double-returning calls open with a double slot. The int literal 0 widens to 0.0, and the
    * result is read with getDoubleArgument.
    */
   public double symgetn(String var)
   {
      java.lang.Object _RemoteObject_call =  null;
      // Returned as 0.0 when the remote call does not reach the getter.
      double _RemoteObject_result = 0.0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("symgetn");
         remoteObject.clearArguments();
         remoteObject.addDoubleArgument(0, 12);
         remoteObject.addStringArgument(var, pmode);
         remoteObject.invokeRemoteMethod("symgetn");
         _RemoteObject_result = (double)remoteObject.getDoubleArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("symgetn", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Void calls push no result slot, so the buffer holds only [var, val]. Nothing is read back
    * after invokeRemoteMethod, and a broadcast failure gives the caller no return value to check.
    */
   public void symput(String var, String val)
   {
      java.lang.Object _RemoteObject_call =  null;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("symput");
         remoteObject.clearArguments();
         remoteObject.addStringArgument(var, pmode);
         remoteObject.addStringArgument(val, pmode);
         remoteObject.invokeRemoteMethod("symput");
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("symput", _RemoteObject_call);
      }
   }

   /**
    * Like symput, but val goes through addDoubleArgument, so symputn("v", 2.5) sends ["v", 2.5]
    * with no result slot.
    */
   public void symputn(String var, double val)
   {
      java.lang.Object _RemoteObject_call =  null;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("symputn");
         remoteObject.clearArguments();
         remoteObject.addStringArgument(var, pmode);
         remoteObject.addDoubleArgument(val, pmode);
         remoteObject.invokeRemoteMethod("symputn");
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("symputn", _RemoteObject_call);
      }
   }

   /**
    * Sends [0, classname] to the remote "loadclass" and returns the int read back, or 0 on a
    * broadcast failure that returns.
    */
   public int loadclass(String classname)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("loadclass");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addStringArgument(classname, pmode);
         remoteObject.invokeRemoteMethod("loadclass");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("loadclass", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Same layout as loadclass, with resource as the only caller argument, sent to the remote
    * "loadres".
    */
   public int loadres(String resource)
   {
      java.lang.Object _RemoteObject_call =  null;
      int _RemoteObject_result = 0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("loadres");
         remoteObject.clearArguments();
         remoteObject.addIntArgument(0, 12);
         remoteObject.addStringArgument(resource, pmode);
         remoteObject.invokeRemoteMethod("loadres");
         _RemoteObject_result = (int)remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("loadres", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Sends nlbcat after a null string slot and returns the remote string. A broadcast failure
    * leaves the result null.
    */
   public String comamid(String nlbcat)
   {
      java.lang.Object _RemoteObject_call =  null;
      String _RemoteObject_result = null;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("comamid");
         remoteObject.clearArguments();
         remoteObject.addStringArgument(null, 12);
         remoteObject.addStringArgument(nlbcat, pmode);
         remoteObject.invokeRemoteMethod("comamid");
         _RemoteObject_result = (String)remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("comamid", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * String result for one string argument: optgetc("o") sends [null, "o"] and returns what the
    * remote side wrote into the slot.
    */
   public String optgetc(String option)
   {
      java.lang.Object _RemoteObject_call =  null;
      String _RemoteObject_result = null;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("optgetc");
         remoteObject.clearArguments();
         remoteObject.addStringArgument(null, 12);
         remoteObject.addStringArgument(option, pmode);
         remoteObject.invokeRemoteMethod("optgetc");
         _RemoteObject_result = (String)remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("optgetc", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Double counterpart of optgetc. It sends [0.0, option] and reads back with getDoubleArgument,
    * returning 0.0 when the getter is not reached.
    */
   public double optgetn(String option)
   {
      java.lang.Object _RemoteObject_call =  null;
      double _RemoteObject_result = 0.0;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("optgetn");
         remoteObject.clearArguments();
         remoteObject.addDoubleArgument(0, 12);
         remoteObject.addStringArgument(option, pmode);
         remoteObject.invokeRemoteMethod("optgetn");
         _RemoteObject_result = (double)remoteObject.getDoubleArgument();
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("optgetn", _RemoteObject_call);
      }
      return(_RemoteObject_result);
   }

   /**
    * Void call with no result slot: [option, val] is sent and nothing is read afterwards.
    */
   public void optsetc(String option, String val)
   {
      java.lang.Object _RemoteObject_call =  null;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("optsetc");
         remoteObject.clearArguments();
         remoteObject.addStringArgument(option, pmode);
         remoteObject.addStringArgument(val, pmode);
         remoteObject.invokeRemoteMethod("optsetc");
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("optsetc", _RemoteObject_call);
      }
   }

   /**
    * Despite the n suffix, val is declared and sent as a String through addStringArgument, unlike
    * symputn. optsetn("o", "3") sends ["o", "3"] with no result slot.
    */
   public void optsetn(String option, String val)
   {
      java.lang.Object _RemoteObject_call =  null;

      try
      {
         _RemoteObject_call = _RemoteObject_enter("optsetn");
         remoteObject.clearArguments();
         remoteObject.addStringArgument(option, pmode);
         remoteObject.addStringArgument(val, pmode);
         remoteObject.invokeRemoteMethod("optsetn");
      }
      catch (ServerBusyTimeoutException _RemoteObject_e)
      {
         _RemoteObject_broadcast(_RemoteObject_e);
      }
      catch (RemoteSasException _RemoteObject_e)
      {
         _RemoteObject_broadcast(new IOException(_RemoteObject_e.toString()));
      }
      finally
      {
         _RemoteObject_exit("optsetn", _RemoteObject_call);
      }
   }
}
