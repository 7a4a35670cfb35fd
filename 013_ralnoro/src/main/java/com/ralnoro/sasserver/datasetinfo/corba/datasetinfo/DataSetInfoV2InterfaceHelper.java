/*
 * Provides the same narrowing, stream and Any conversions as DataSetInfoInterfaceHelper, but keyed
 * to the V2 repository id and producing _portable_stub_DataSetInfoV2Interface stubs, so a narrowed
 * reference also offers SAS_getAllInfo. The TypeCode is built lazily on the ORB from
 * ORBBase.getSingletonORB and cached.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

/**
* Generated from IDL interface "DataSetInfoV2Interface".
*/

public abstract class DataSetInfoV2InterfaceHelper
{
	public static com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface narrow(org.omg.CORBA.Object from_obj)
	{
		// A reference whose object does not report the V2 id through _is_a narrows to null, not to
		// an error.
		return narrow(from_obj, false);
	}



	public static com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface read(org.omg.CORBA.portable.InputStream in)
	{
		// Passes true, so the reference is wrapped in a V2 stub without an _is_a check.
		return narrow(in.read_Object(), true);
	}



	public static void write(org.omg.CORBA.portable.OutputStream out, com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface value)
	{
		out.write_Object(value);
	}



	public static void insert(org.omg.CORBA.Any any, com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface value)
	{
   		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,value);
   		any.read_value(out.create_input_stream(),type());
	}



	public static com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface extract(org.omg.CORBA.Any any)
	{
   		// An Any holding a DataSetInfoInterface reference also fails with BAD_TYPECODE, since its
   		// TypeCode carries a different id.
   		if ( !any.type().equal(type()) )
   			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}



	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}



	/**
	 * synchronized ensures that concurrent first calls create only one TypeCode.
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			_type = _orb().create_interface_tc(id(),"DataSetInfoV2Interface");
		}
		return _type;
	}



	public static String id()
	{
		return "DCE:eb5579f3-8a9c-11d5-b5d8-00c04f2c014c:1";
	}



	private static com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface narrow(org.omg.CORBA.Object from_obj, boolean is_a_already)
	{
		if (from_obj == null)
			return null;
		if (from_obj instanceof com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface)
	            return (com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface)from_obj;
	      	
		if (!is_a_already && !from_obj._is_a(id()))
			return null;

		_portable_stub_DataSetInfoV2Interface stub = new _portable_stub_DataSetInfoV2Interface();
		// The new stub shares from_obj's delegate, and from_obj must be an ObjectImpl or the cast
		// fails.
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)from_obj)._get_delegate());
		return stub;
	}



}
