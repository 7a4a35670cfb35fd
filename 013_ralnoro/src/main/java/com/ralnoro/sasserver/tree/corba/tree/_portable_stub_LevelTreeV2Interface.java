/*
 * Client stub for the extended tree interface that inherits every LevelTreeInterface operation
 * from the base stub and adds key and key-column-name calls, both with and without the SAS_
 * prefix. Each new method uses the same flow: create a named request, set a string return type or
 * add a string argument, invoke, rethrow a reported exception, then unwrap the reply.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;

/**
 * Subclassing the base stub reuses its request code and its delegate, so one reference handles old
 * and new operations alike.
 */
public class _portable_stub_LevelTreeV2Interface extends _portable_stub_LevelTreeInterface 
	implements LevelTreeV2Interface
	{
 /**
  * Overridden so the reference reports the V2 and base repository IDs instead of only the base
  * one.
  */
 public String[] _ids()
	{
	   return __ids;
	}

	/**
	 * String getter: the return type is set before invoke so the ORB can decode the reply.
	 */
	public String SAS_getKeyColumnName()
	{
		Request req = _request("SAS_getKeyColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void SAS_setKeyColumnName(String keyColumnName)
	{
		Request req = _request("SAS_setKeyColumnName");
		Any keyColumnNameAny = req.add_in_arg();
		keyColumnNameAny.insert_string(keyColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * The key value has its own getter and setter, separate from the key column name.
	 */
	public String SAS_getKey()
	{
		Request req = _request("SAS_getKey");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void SAS_setKey(String key)
	{
		Request req = _request("SAS_setKey");
		Any keyAny = req.add_in_arg();
		keyAny.insert_string(key);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * Unprefixed key getter; it sends getKey as the operation name.
	 */
	public String getKey()
	{
		Request req = _request("getKey");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void setKey(String key)
	{
		Request req = _request("setKey");
		Any keyAny = req.add_in_arg();
		keyAny.insert_string(key);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String getKeyColumnName()
	{
		Request req = _request("getKeyColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void setKeyColumnName(String keyColumnName)
	{
		Request req = _request("setKeyColumnName");
		Any keyColumnNameAny = req.add_in_arg();
		keyColumnNameAny.insert_string(keyColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * The V2 ID is listed first, then the base ID, so type checks against either interface succeed
	 * on this stub.
	 */
	private static String __ids[] = {
		LevelTreeV2InterfaceHelper.id(), LevelTreeInterfaceHelper.id()
	};

}
