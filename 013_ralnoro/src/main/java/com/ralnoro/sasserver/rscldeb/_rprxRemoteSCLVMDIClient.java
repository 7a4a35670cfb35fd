/*
 * Forwards each SCLVMDIInterface call to a remote _rprxRemoteSCLVMDI stub held in mObject. The
 * stub is filled from _RemoteObject_getObject() after _RemoteObject_getInstance or
 * _RemoteObject_newInstance runs, and stop() clears it. Each proxy method gets a token from
 * _RemoteObject_enter under its own name, makes the remote call, then passes the same name and
 * token to _RemoteObject_exit in a finally block. An IOException from the call, which includes
 * RemoteException, goes to _RemoteObject_broadcast and is swallowed, so callers get null or 0.0.
 * Any other exception still propagates once the exit step has run.
 */
package com.ralnoro.sasserver.rscldeb;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;

/**
 * This is the SCLVMDIInterface that callers see; RMIBaseClient supplies the enter, exit and
 * broadcast steps that each proxy method below uses.
 */
public class _rprxRemoteSCLVMDIClient extends RMIBaseClient implements SCLVMDIInterface, ComponentInterface, DelegationModelInterface {
 
 /**
  * Stub for the server side, null until an instance is obtained or created and null again after
  * stop(); a proxy call made while it is null throws a NullPointerException, which the IOException
  * handlers do not catch.
  */
 private _rprxRemoteSCLVMDI mObject;
 /**
  * Drops the stub before the base class shuts down, so a later proxy call cannot reach the old
  * remote object.
  */
 public void stop() {
    mObject = null;   super.stop();
  }
 /**
  * Ignores its argument; mObject is only ever taken from _RemoteObject_getObject().
  */
 public void _setRemoteHandle(Object object) {
 }
 /**
  * Gives the base client the remote name SCLVMDI, the same name the server's main passes to
  * _RMIBaseServer_main, and turns off single-delegate reuse, as the server constructor also does.
  */
 public _rprxRemoteSCLVMDIClient() {
    _RemoteObject_setName("SCLVMDI");
    _RemoteObject_setReuseSingleDelegate( false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.rscldeb.SCLVMDI");
  }
 /**
  * Synchronized together with _RemoteObject_newInstance, so the base-class lookup and the caching
  * of the stub happen as one step for each client; the cast throws ClassCastException if the base
  * returns an object of another type.
  */
 public synchronized void _RemoteObject_getInstance() throws Exception {
    super._RemoteObject_getInstance();
    mObject = (_rprxRemoteSCLVMDI)_RemoteObject_getObject();
  }
 /**
  * Same as _RemoteObject_getInstance, but asks the base class for a new instance before caching
  * the stub.
  */
 public synchronized void _RemoteObject_newInstance() throws Exception {
    super._RemoteObject_newInstance();
    mObject = (_rprxRemoteSCLVMDI)_RemoteObject_getObject();
  }
 public int _RemoteObject_version() { return (12); }
 /**
  * No local delegate class is supplied, because the client only forwards calls to mObject.
  */
 public Class _getDelegateClass(){ return null; }
 public void _RemoteConstructor() throws Exception, RemoteException {
  }
 /**
  * Needs mObject to be set first; it runs the server's _RemoteConstructor, which is empty in
  * _rprxRemoteSCLVMDIServer.
  */
 public void newRemoteObject() throws Exception {
    mObject._RemoteConstructor();
  }
 public void set(Object  _sasobj ) {
	   Object _token = null;
	   try {
	      // The token from enter is what exit receives; because enter runs inside the try, exit
	      // still runs with a null token if enter itself throws.
	      _token = _RemoteObject_enter("set");
	      mObject.set( _sasobj );
	      return;
	   } catch (IOException ioe) {
	      // Reports the IOException through the base class instead of throwing it, so set returns
	      // normally even when the remote call failed.
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      // Runs on every path, including the return and non-IO exceptions, so each enter is
	      // matched by one exit with the same method name.
	      _RemoteObject_exit("set", _token);
	   }
   }
 public String command() {
	   Object _token = null;
	   // Starts at null, so a swallowed IOException makes command return null.
	   String _returnValue = null;
	   try {
	      _token = _RemoteObject_enter("command");
	      _returnValue = mObject.command();
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	   } finally {
	      _RemoteObject_exit("command", _token);
	   }
	   return(_returnValue);
	}
 public Object getSAS_callback() {
	   Object _token = null;
	   Object _returnValue = null;
	   try {
	      _token = _RemoteObject_enter("getSAS_callback");
	      _returnValue = mObject.getSAS_callback();
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	   } finally {
	      _RemoteObject_exit("getSAS_callback", _token);
	   }
	   return(_returnValue);
	}
 public void setSAS_callback(Object  _sasobj ) {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("setSAS_callback");
	      mObject.setSAS_callback( _sasobj );
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("setSAS_callback", _token);
	   }
   }
 public double getDebugon() {
	    Object _token = null;
	    // Stays 0.0 when the remote call fails with an IOException, and a caller cannot tell that
	    // apart from a remote value of 0.0.
	    double _returnValue = 0.0d;
	    try {
	       _token = _RemoteObject_enter("getDebugon");
	       _returnValue = mObject.getDebugon();
	    } catch (IOException ioe) {
	       _RemoteObject_broadcast( ioe);
	    } finally {
	       _RemoteObject_exit("getDebugon", _token);
	    }
	    return(_returnValue);
	 }
 public void setDebugon(double _sasobj ) {
	    Object _token = null;
	    try {
	       _token = _RemoteObject_enter("setDebugon");
	       mObject.setDebugon( _sasobj );
	       return;
	    } catch (IOException ioe) {
	       _RemoteObject_broadcast( ioe);
	       return;
	    } finally {
	       _RemoteObject_exit("setDebugon", _token);
	    }
	 }
 public Object getSock() {
	   Object _token = null;
	   Object _returnValue = null;
	   try {
	      _token = _RemoteObject_enter("getSock");
	      _returnValue = mObject.getSock();
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	   } finally {
	      _RemoteObject_exit("getSock", _token);
	   }
	   return(_returnValue);
	}
 public void setSock(Object  _sasobj ) {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("setSock");
	      mObject.setSock( _sasobj );
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("setSock", _token);
	   }
   }
 public String getConnection() {
	   Object _token = null;
	   String _returnValue = null;
	   try {
	      _token = _RemoteObject_enter("getConnection");
	      _returnValue = mObject.getConnection();
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	   } finally {
	      _RemoteObject_exit("getConnection", _token);
	   }
	   return(_returnValue);
	}
 public void setConnection(String _sasobj ) {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("setConnection");
	      mObject.setConnection( _sasobj );
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("setConnection", _token);
	   }
   }
 public void sets(String  attname2 , String  attname3 , String  attname4 ) {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("sets");
	      mObject.sets(attname2 , attname3 , attname4 );
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("sets", _token);
	   }
   }
 public void unset() {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("unset");
	      mObject.unset();
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("unset", _token);
	   }
   }
 public double getv() {
	    Object _token = null;
	    double _returnValue = 0.0d;
	    try {
	       _token = _RemoteObject_enter("getv");
	       _returnValue = mObject.getv();
	    } catch (IOException ioe) {
	       _RemoteObject_broadcast( ioe);
	    } finally {
	       _RemoteObject_exit("getv", _token);
	    }
	    return(_returnValue);
	 }
 /**
  * syncstart and syncend are separate remote calls; this proxy neither pairs them nor checks the
  * order in which they are made.
  */
 public void syncstart() {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("syncstart");
	      mObject.syncstart();
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("syncstart", _token);
	   }
   }
 public void syncend() {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("syncend");
	      mObject.syncend();
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("syncend", _token);
	   }
   }
 /**
  * The holders are handed to the stub as they are; this proxy neither reads nor fills their value
  * fields.
  */
 public void slwrite( DoubleHolder  attname2, DoubleHolder  attname3 ) {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("slwrite");
	      mObject.slwrite( attname2, attname3 );
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("slwrite", _token);
	   }
   }
 public void sswrite( DoubleHolder  attname2, StringHolder  attname3 ) {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("sswrite");
	      mObject.sswrite( attname2, attname3 );
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("sswrite", _token);
	   }
   }
 /**
  * Takes a number and a StringHolder and returns the remote string, or null after a swallowed
  * IOException.
  */
 public String io(double  attname2 , StringHolder  attname3 ) {
	   Object _token = null;
	   String _returnValue = null;
	   try {
	      _token = _RemoteObject_enter("io");
	      _returnValue = mObject.io(attname2 , attname3 );
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	   } finally {
	      _RemoteObject_exit("io", _token);
	   }
	   return(_returnValue);
	}
 /**
  * Returns 0.0 if the remote call raised an IOException.
  */
 public double SAS_source(double  _sasindex , String  _sasprop ) {
	    Object _token = null;
	    double _returnValue = 0.0d;
	    try {
	       _token = _RemoteObject_enter("SAS_source");
	       _returnValue = mObject.SAS_source(_sasindex , _sasprop );
	    } catch (IOException ioe) {
	       _RemoteObject_broadcast( ioe);
	    } finally {
	       _RemoteObject_exit("SAS_source", _token);
	    }
	    return(_returnValue);
	 }
 public void quit() {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("quit");
	      mObject.quit();
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("quit", _token);
	   }
   }
 /**
  * setbreak and delbreak take the same number-and-string pair, and each forwards it unchanged to
  * the remote method of the same name.
  */
 public void setbreak(double  attname2 , String  attname3 ) {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("setbreak");
	      mObject.setbreak(attname2 , attname3 );
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("setbreak", _token);
	   }
   }
 public void delbreak(double  attname2 , String  attname3 ) {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("delbreak");
	      mObject.delbreak(attname2 , attname3 );
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("delbreak", _token);
	   }
   }
 public void expresult( StringHolder  attname2 ) {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("expresult");
	      mObject.expresult( attname2 );
	      return;
	   } catch (IOException ioe) {
	      _RemoteObject_broadcast( ioe);
	      return;
	   } finally {
	      _RemoteObject_exit("expresult", _token);
	   }
   }
 /**
  * Like quit, this leaves mObject in place; only stop() clears the stub.
  */
 public void endsession( ) {
	    Object _token = null;
	    try {
	       _token = _RemoteObject_enter("endsession");
	       mObject.endsession();
	       return;
	    } catch (IOException ioe) {
	       _RemoteObject_broadcast( ioe);
	       return;
	    } finally {
	       _RemoteObject_exit("endsession", _token);
	    }
	 }
           }
