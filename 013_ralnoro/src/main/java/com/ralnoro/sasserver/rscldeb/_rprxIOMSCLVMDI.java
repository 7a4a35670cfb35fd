/*
 * Forwards each SCLVMDIInterface call to a CORBA delegate held in mObject. Either
 * _RemoteObject_getInstance or _RemoteObject_newInstance must fill mObject before any forwarding
 * call, and stop clears it. Every forwarding method follows one pattern: take a token from
 * _RemoteObject_enter under the method's name, call the matching operation on mObject, and hand
 * the token to _RemoteObject_exit in finally. An IOException is not thrown to the caller; it is
 * rewrapped and passed to _RemoteObject_broadcast, and the method then returns its default (null
 * or 0.0). Object arguments that are themselves proxies are unwrapped to their remote object
 * first.
 */
package com.ralnoro.sasserver.rscldeb;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;
import com.ralnoro.rmi.RemoteBaseClient;

import java.io.IOException;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;

/**
 * IOM client proxy that forwards SCLVMDIInterface calls to the remote CORBA object.
 */
public class _rprxIOMSCLVMDI extends IOMBaseClient implements SCLVMDIInterface, DelegationModelInterface
{
	// The CORBA object
	protected com.ralnoro.sasserver.rscldeb.corba.rscldeb.SCLVMDIInterface mObject;

	/** 
	 * Releases the CORBA object and calls super.stop()
	 * to clean up. 
	 */
    public void stop() {
  	    
  	    // Dropping the delegate before the parent cleanup means later forwarding calls have no
  	    // target until one of the instance methods sets mObject again.
  	    mObject = null;

  	    // Call parent to finish cleanup.
  	    super.stop();
  	    
    }	

	// get the class that represents the low-level delegate interface
		static Class				delegateInterfaceClass;
		public Class _getDelegateInterfaceClass()
		{
			// Lazily loaded once and kept in a static field shared by all proxies of this class.
			if(delegateInterfaceClass == null) {
				// classForName turns a ClassNotFoundException into NoClassDefFoundError, so this
				// method needs no throws clause.
				delegateInterfaceClass = classForName("com.ralnoro.sasserver.rscldeb.corba.rscldeb.SCLVMDIInterface");
			}
			return delegateInterfaceClass;
		}
	
	// set the remote handle; not used by this proxy
		public void _setRemoteHandle(Object str)
        {        
        }
		
	// constructor, set the default catalog, object name, and reuse single delegate flag
		public _rprxIOMSCLVMDI() { 
			// The catalog comes from the contextClasspath constant inherited from
			// SCLVMDIInterface.
			_RemoteObject_setCatalog(contextClasspath);
			_RemoteObject_setName("SCLVMDI");
			_RemoteObject_setReuseSingleDelegate(false);
			_RemoteObject_setLocalName("com.ralnoro.sasserver.rscldeb.SCLVMDI");
		}

	// get the object that represents the low-level delegate
		public synchronized void _RemoteObject_getInstance() throws Exception {
			// The parent call must run first, because _RemoteObject_getObject returns the object
			// it obtained; the cast throws ClassCastException if that object is not the CORBA
			// SCLVMDIInterface.
			super._RemoteObject_getInstance();
			mObject = (com.ralnoro.sasserver.rscldeb.corba.rscldeb.SCLVMDIInterface) _RemoteObject_getObject();		
		}

	// create a new remote delegate
		public synchronized void _RemoteObject_newInstance() throws Exception {
			// Same order as _RemoteObject_getInstance: create through the parent, then cache the
			// typed delegate in mObject.
			super._RemoteObject_newInstance();
			mObject = (com.ralnoro.sasserver.rscldeb.corba.rscldeb.SCLVMDIInterface) _RemoteObject_getObject();
		}

	// RemoteObject version
		public static final int _RemoteObject_version_ = 12;

	// Get the RemoteObject version
		public int _RemoteObject_version() {
			// Reports the fixed constant 12 from _RemoteObject_version_.
			return _RemoteObject_version_;
		}

	// return the class that serves as a _delegate of this class
		public Class _getDelegateClass() {
			// No delegate class is supplied; calls reach the remote side through mObject.
			return null;
		}

	// method: set
		public void set(java.lang.Object arg1)
		{
			// t stays null if _RemoteObject_enter itself throws, and the finally block still
			// passes that null to _RemoteObject_exit.
			Object t = null;
			try {
				t = _RemoteObject_enter("set");
				Object iarg1 = arg1;
				// A proxy argument is replaced by its underlying remote object. Any other value is
				// cast directly, so a non-proxy object that is not a CORBA object throws
				// ClassCastException. Null fails instanceof and is passed on as null.
				if(arg1 instanceof RemoteBaseClient) {
					iarg1 = ((RemoteBaseClient) arg1)._RemoteObject_getObject();
				}
				mObject.set((org.omg.CORBA.Object) iarg1);
			} 
			catch (IOException e) {
				// Only e.toString() survives in the new exception; the original stack trace and
				// cause are not attached.
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				// Runs on success and on failure, with the same name given to _RemoteObject_enter.
				_RemoteObject_exit("set", t);
			}
		}
	
	// method: command
		public java.lang.String command()
		{
			// Stays null when the call fails and the error is broadcast, so a null result can mean
			// failure.
			java.lang.String rc = null;
			Object t = null;
			try {
				t = _RemoteObject_enter("command");
				rc = mObject.command();
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("command", t);
			}
			return rc;
		}

	// property: SAS_callback
		public java.lang.Object getSAS_callback()
		{
			java.lang.Object rc = null;
			Object t = null;
			try {
				t = _RemoteObject_enter("getSAS_callback");
				// Under the CORBA attribute mapping, the no-argument SAS_callback() reads the
				// remote property and the one-argument overload writes it; the other property
				// accessors follow the same split.
				rc = mObject.SAS_callback();
			} catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} finally {
				_RemoteObject_exit("getSAS_callback", t);
			}
			return rc;
		}
	
		public void setSAS_callback(java.lang.Object arg1)
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("setSAS_callback");
				Object iarg1 = arg1;
				// Same proxy-unwrapping rule as in set.
				if(arg1 instanceof RemoteBaseClient) {
					iarg1 = ((RemoteBaseClient) arg1)._RemoteObject_getObject();
				}
				mObject.SAS_callback((org.omg.CORBA.Object) iarg1);
			} catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} finally {
				_RemoteObject_exit("setSAS_callback", t);
			}
		}

	// property: debugon
		public double getDebugon()
		{
			// 0.0 is returned when the call fails, which callers cannot tell apart from a real
			// 0.0.
			double rc = 0.0;
			Object t = null;
			try {
				t = _RemoteObject_enter("getDebugon");
				rc = mObject.debugon();
			} catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} finally {
				_RemoteObject_exit("getDebugon", t);
			}
			return rc;
		}
	
		public void setDebugon(double arg1)
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("setDebugon");
				mObject.debugon(arg1);
			} catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} finally {
				_RemoteObject_exit("setDebugon", t);
			}
		}

	// property: sock
		public java.lang.Object getSock()
		{
			java.lang.Object rc = null;
			Object t = null;
			try {
				t = _RemoteObject_enter("getSock");
				rc = mObject.sock();
			} catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} finally {
				_RemoteObject_exit("getSock", t);
			}
			return rc;
		}
	
		public void setSock(java.lang.Object arg1)
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("setSock");
				Object iarg1 = arg1;
				// Same proxy-unwrapping rule as in set.
				if(arg1 instanceof RemoteBaseClient) {
					iarg1 = ((RemoteBaseClient) arg1)._RemoteObject_getObject();
				}
				mObject.sock((org.omg.CORBA.Object) iarg1);
			} catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} finally {
				_RemoteObject_exit("setSock", t);
			}
		}

	// property: connection
		public java.lang.String getConnection()
		{
			java.lang.String rc = null;
			Object t = null;
			try {
				t = _RemoteObject_enter("getConnection");
				rc = mObject.connection();
			} catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} finally {
				_RemoteObject_exit("getConnection", t);
			}
			return rc;
		}
	
		public void setConnection(java.lang.String arg1)
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("setConnection");
				mObject.connection(arg1);
			} catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} finally {
				_RemoteObject_exit("setConnection", t);
			}
		}

	// method: sets
		public void sets(java.lang.String arg1, java.lang.String arg2, java.lang.String arg3)
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("sets");
				// The three strings are forwarded unchanged, in the same order.
				mObject.sets(arg1, arg2, arg3);
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("sets", t);
			}
		}
	
	// method: unset
		public void unset()
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("unset");
				mObject.unset();
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("unset", t);
			}
		}
	
	// method: getv
		public double getv()
		{
			// As with getDebugon, a failed call yields 0.0.
			double rc = 0.0;
			Object t = null;
			try {
				t = _RemoteObject_enter("getv");
				rc = mObject.getv();
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("getv", t);
			}
			return rc;
		}

	// method: syncstart
		public void syncstart()
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("syncstart");
				mObject.syncstart();
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("syncstart", t);
			}
		}
	
	// method: syncend
		public void syncend()
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("syncend");
				mObject.syncend();
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("syncend", t);
			}
		}
	
	// method: slwrite
		public void slwrite(DoubleHolder arg1, DoubleHolder arg2)
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("slwrite");
				// The holders are passed by reference, so after return their value fields hold
				// whatever the remote side wrote.
				mObject.slwrite(arg1, arg2);
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("slwrite", t);
			}
		}
	
	// method: sswrite
		public void sswrite(DoubleHolder arg1, StringHolder arg2)
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("sswrite");
				// Same holder behaviour as slwrite: arg1 and arg2 may carry values back.
				mObject.sswrite(arg1, arg2);
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("sswrite", t);
			}
		}
	
	// method: io
		public java.lang.String io(double arg1, StringHolder arg2)
		{
			java.lang.String rc = null;
			Object t = null;
			try {
				t = _RemoteObject_enter("io");
				// io can deliver two results: the returned string and the contents written into
				// arg2.
				rc = mObject.io(arg1, arg2);
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("io", t);
			}
			return rc;
		}
	
	// method: SAS_source
		public double SAS_source(double arg1, java.lang.String arg2)
		{
			double rc = 0.0;
			Object t = null;
			try {
				t = _RemoteObject_enter("SAS_source");
				// Returns 0.0 on failure, the same as a remote result of 0.0.
				rc = mObject.SAS_source(arg1, arg2);
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("SAS_source", t);
			}
			return rc;
		}
	
	// method: quit
		public void quit()
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("quit");
				mObject.quit();
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("quit", t);
			}
		}
	
	// method: setbreak
		public void setbreak(double arg1, java.lang.String arg2)
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("setbreak");
				mObject.setbreak(arg1, arg2);
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("setbreak", t);
			}
		}
	
	// method: delbreak
		public void delbreak(double arg1, java.lang.String arg2)
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("delbreak");
				mObject.delbreak(arg1, arg2);
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("delbreak", t);
			}
		}
		
	// method: expresult
		public void expresult(StringHolder arg1)
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("expresult");
				// The result reaches the caller only through arg1.value; the method itself returns
				// nothing.
				mObject.expresult(arg1);
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("expresult", t);
			}
		}

	// method: endsession
		public void endsession()
		{
			Object t = null;
			try {
				t = _RemoteObject_enter("endsession");
				mObject.endsession();
			} 
			catch (IOException e) {
				_RemoteObject_broadcast(new IOException(e.toString()));
			} 
			finally {
				_RemoteObject_exit("endsession", t);
			}
		}

	// methods for obtaining classes by name
		static Class classForName(String className) {
			// Shared helper that loads the delegate interface class by name.
			try {
				return Class.forName(className);
			}
			catch(ClassNotFoundException e) {
				// initCause returns Throwable, so the cast restores the NoClassDefFoundError type,
				// and the ClassNotFoundException is kept as its cause.
				throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
			}
		}
	
}
