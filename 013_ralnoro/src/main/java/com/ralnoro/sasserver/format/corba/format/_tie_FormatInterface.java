/*
 * Adapts any FormatInterfaceOperations object to the dynamic server base. The base's invoke
 * decodes each request and calls one of these methods, which passes the same arguments to the
 * delegate and returns its result unchanged.
 */
package com.ralnoro.sasserver.format.corba.format;

public class _tie_FormatInterface extends com.ralnoro.sasserver.format.corba.format._FormatInterfaceImplBase
{
	/**
	 * The delegate is fixed at construction; passing null makes every later call throw
	 * NullPointerException.
	 */
	public _tie_FormatInterface(com.ralnoro.sasserver.format.corba.format.FormatInterfaceOperations _delegate)
	{
		this._delegate = _delegate;
	}

	public String description()
	{
		return _delegate.description();
	}

	public byte[] cacheList()
	{
		return _delegate.cacheList();
	}

	public void cacheList(byte[] cacheList)
	{
		_delegate.cacheList(cacheList);
	}

	public String form()
	{
		return _delegate.form();
	}

	public void form(String form)
	{
		_delegate.form(form);
	}

	public String fType()
	{
		return _delegate.fType();
	}

	public void fType(String fType)
	{
		_delegate.fType(fType);
	}

	public String inform()
	{
		return _delegate.inform();
	}

	public void inform(String inform)
	{
		_delegate.inform(inform);
	}

	public String iType()
	{
		return _delegate.iType();
	}

	public void iType(String iType)
	{
		_delegate.iType(iType);
	}

	public byte[] APPLYFORMATLIST(byte[] INPUTV, byte[] FMTV)
	{
		return _delegate.APPLYFORMATLIST(INPUTV, FMTV);
	}

	public byte[] APPLYINFORMATLIST(byte[] INPUTV, byte[] FMTV)
	{
		return _delegate.APPLYINFORMATLIST(INPUTV, FMTV);
	}

	public byte[] FORMATVALUES(byte[] INPUTV)
	{
		return _delegate.FORMATVALUES(INPUTV);
	}

	public String GETFORMAT()
	{
		return _delegate.GETFORMAT();
	}

	public String GETINFORMAT()
	{
		return _delegate.GETINFORMAT();
	}

	public byte[] INFORMATVALUES(byte[] INPUTV)
	{
		return _delegate.INFORMATVALUES(INPUTV);
	}

	/**
	 * The double from the delegate is returned as it is; the base then sends it with
	 * insert_double.
	 */
	public double SETFORMAT(String PFORMAT)
	{
		return _delegate.SETFORMAT(PFORMAT);
	}

	public double SETINFORMAT(String PINFORM)
	{
		return _delegate.SETINFORMAT(PINFORM);
	}

	public void SAS_term()
	{
		_delegate.SAS_term();
	}

	/**
	 * Set only by the constructor, which replaces the null initializer before any method can run.
	 */
	private com.ralnoro.sasserver.format.corba.format.FormatInterfaceOperations _delegate = null;
}
