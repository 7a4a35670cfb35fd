/*
 * Replaceable box for one DataSetInfoInterface reference, used for out and inout parameters;
 * _read, _write and _type all hand off to DataSetInfoInterfaceHelper.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

/**
* Generated from IDL interface "DataSetInfoInterface".
*/

public final class DataSetInfoInterfaceHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Public and null after the no-argument constructor, until _read or a caller assigns it.
	 */
	public com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface value;



	public DataSetInfoInterfaceHolder()
	{
	}



	public DataSetInfoInterfaceHolder(com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface initial)
	{
		value = initial;
	}



	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterfaceHelper.read(in);
	}



	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterfaceHelper.write(out,value);
	}



	public org.omg.CORBA.TypeCode _type()
	{
		return com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterfaceHelper.type();
	}


}
