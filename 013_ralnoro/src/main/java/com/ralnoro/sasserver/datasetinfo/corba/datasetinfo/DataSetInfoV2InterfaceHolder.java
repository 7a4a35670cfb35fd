/*
 * Replaceable box for one DataSetInfoV2Interface reference, used for out and inout parameters;
 * _read goes through DataSetInfoV2InterfaceHelper.read, so incoming references get no _is_a check.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

/**
* Generated from IDL interface "DataSetInfoV2Interface".
*/

public final class DataSetInfoV2InterfaceHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null after the no-argument constructor, until _read or a caller assigns it.
	 */
	public com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface value;



	public DataSetInfoV2InterfaceHolder()
	{
	}



	public DataSetInfoV2InterfaceHolder(com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface initial)
	{
		value = initial;
	}



	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2InterfaceHelper.read(in);
	}



	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2InterfaceHelper.write(out,value);
	}



	public org.omg.CORBA.TypeCode _type()
	{
		return com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2InterfaceHelper.type();
	}


}
