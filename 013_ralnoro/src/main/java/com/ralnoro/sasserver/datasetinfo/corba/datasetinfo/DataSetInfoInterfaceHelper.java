/*
 * Converts between CORBA object references and DataSetInfoInterface. narrow either checks the
 * interface id or takes it as given, then wraps the reference's delegate in a
 * _portable_stub_DataSetInfoInterface. read, write, insert and extract move references through
 * portable streams and Any values. The interface TypeCode is built lazily from id() on the ORB
 * returned by ORBBase.getSingletonORB and cached in a static field.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

/**
* Generated from IDL interface "DataSetInfoInterface".
*/

public abstract class DataSetInfoInterfaceHelper
{
	public static com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface narrow(org.omg.CORBA.Object from_obj)
	{
		return narrow(from_obj, false);
	}



	public static com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface read(org.omg.CORBA.portable.InputStream in)
	{
		// Passes true, so a reference read from a stream is wrapped without an _is_a check against
		// id().
		return narrow(in.read_Object(), true);
	}



	public static void write(org.omg.CORBA.portable.OutputStream out, com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface value)
	{
		out.write_Object(value);
	}



	public static void insert(org.omg.CORBA.Any any, com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface value)
	{
   		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,value);
   		// Writes the reference into a scratch stream, then has the Any read it back tagged with
   		// type(), so extract later finds a matching TypeCode.
   		any.read_value(out.create_input_stream(),type());
	}



	public static com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface extract(org.omg.CORBA.Any any)
	{
   		if ( !any.type().equal(type()) )
   			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}



	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}



	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			_type = _orb().create_interface_tc(id(),"DataSetInfoInterface");
		}
		return _type;
	}



	public static String id()
	{
		return "DCE:6af519d0-6155-11d3-8793-00c04f421564:1";
	}



	private static com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface narrow(org.omg.CORBA.Object from_obj, boolean is_a_already)
	{
		if (from_obj == null)
			return null;
		if (from_obj instanceof com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface)
	            return (com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface)from_obj;
	      	
		// A reference that fails the _is_a check narrows to null rather than raising an exception.
		if (!is_a_already && !from_obj._is_a(id()))
			return null;

		_portable_stub_DataSetInfoInterface stub = new _portable_stub_DataSetInfoInterface();
		// The cast requires from_obj to be an ObjectImpl; the new stub shares its delegate, so
		// both address the same remote object.
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)from_obj)._get_delegate());
		return stub;
	}



}
