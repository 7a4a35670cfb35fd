/*
 * Forwards every operation to a separate SCLVMDIInterfaceOperations object, so that object can
 * serve requests without extending the dispatcher. invoke in SCLVMDIInterfacePOA calls these
 * methods, and each passes arguments and holders through unchanged and returns the delegate's
 * result. The delegate can be replaced while running through the setter form of _delegate.
 */
package com.ralnoro.sasserver.rscldeb.corba.rscldeb;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class SCLVMDIInterfacePOATie
	extends SCLVMDIInterfacePOA
{
	// Constructors

	public SCLVMDIInterfacePOATie(SCLVMDIInterfaceOperations delegate)
	{
		// With this constructor _poa stays null, so _default_POA falls back to the inherited
		// choice.
		_delegate = delegate;
	}

	public SCLVMDIInterfacePOATie(SCLVMDIInterfaceOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	// Operations

	public SCLVMDIInterfaceOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(SCLVMDIInterfaceOperations delegate)
	{
		_delegate = delegate;
	}

	public POA _default_POA()
	{
		// A null POA given to the two-argument constructor behaves like the one-argument
		// constructor.
		if ( _poa != null )
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	public org.omg.CORBA.Object SAS_callback()
	{
		// Each forwarding method uses whatever _delegate holds at call time, so a delegate swapped
		// in takes over from the next request on.
		return _delegate.SAS_callback();
	}

	public void SAS_callback(org.omg.CORBA.Object newSAS_callback)
	{
		_delegate.SAS_callback(newSAS_callback);
	}

	public double debugon()
	{
		return _delegate.debugon();
	}

	public void debugon(double newdebugon)
	{
		_delegate.debugon(newdebugon);
	}

	public org.omg.CORBA.Object sock()
	{
		return _delegate.sock();
	}

	public void sock(org.omg.CORBA.Object newsock)
	{
		_delegate.sock(newsock);
	}

	public String connection()
	{
		return _delegate.connection();
	}

	public void connection(String newconnection)
	{
		_delegate.connection(newconnection);
	}

	public void set(org.omg.CORBA.Object obj)
	{
		_delegate.set(obj);
	}

	public void sets(String host, String program, String obj)
	{
		_delegate.sets(host, program, obj);
	}

	public void unset()
	{
		_delegate.unset();
	}

	public double getv()
	{
		return _delegate.getv();
	}

	public void syncstart()
	{
		_delegate.syncstart();
	}

	public void syncend()
	{
		_delegate.syncend();
	}

	public void slwrite(DoubleHolder m, DoubleHolder n)
	{
		// Holders are passed as they are, so values the delegate writes into m and n reach the
		// reply that invoke builds.
		_delegate.slwrite(m, n);
	}

	public void sswrite(DoubleHolder m, StringHolder s)
	{
		_delegate.sswrite(m, s);
	}

	public String io(double m, StringHolder e)
	{
		return _delegate.io(m, e);
	}

	public double SAS_source(double m, String s)
	{
		return _delegate.SAS_source(m, s);
	}

	public void quit()
	{
		_delegate.quit();
	}

	public void setbreak(double m, String e)
	{
		_delegate.setbreak(m, e);
	}

	public void delbreak(double m, String e)
	{
		_delegate.delbreak(m, e);
	}

	public void expresult(StringHolder s)
	{
		_delegate.expresult(s);
	}

	public void endsession()
	{
		_delegate.endsession();
	}

	public String command()
	{
		return _delegate.command();
	}

	// Attributes

	private SCLVMDIInterfaceOperations _delegate = null;
	/**
	 * Set only by the two-argument constructor and read only by _default_POA.
	 */
	private POA _poa = null;
}	// class SCLVMDIInterfacePOATie
