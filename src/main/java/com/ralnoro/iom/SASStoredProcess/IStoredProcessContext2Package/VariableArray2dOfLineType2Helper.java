/*
 * Marshals a two-level array of LineType2 as a sequence of LineType2Seq sequences. write sends the
 * row count and then each row through LineType2SeqHelper, and read mirrors that. insert and
 * extract wrap the result in an Any whose alias TypeCode is built once.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL definition of alias "VariableArray2dOfLineType2"
 */

public abstract class VariableArray2dOfLineType2Helper
{
	/**
	 * Reads a length-prefixed sequence of inner sequences; each row is read by LineType2SeqHelper,
	 * so rows may differ in length.
	 */
	public static LineType2[][] read (InputStream in)
	{
		LineType2[][] result;
		// For example, a count of 2 followed by rows of lengths 3 and 0 gives a jagged array whose
		// second row is empty.
		result = new LineType2[in.read_long()][];
		for (int i=0; i<result.length; i++)
		{
			result[i] = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2SeqHelper.read(in);
		}

		return result;
	}

	public static void write (OutputStream out, LineType2[][] s)
	{
		out.write_long(s.length);
		for (int i=0; i<s.length; i++)
		{
			// Every row must be non-null, because LineType2SeqHelper.write reads its length.
			LineType2SeqHelper.write(out, s[i]);
		}

	}

	public static void insert (Any any, LineType2[][] s)
	{
		OutputStream out = any.create_output_stream();
		write (out,s);
		any.read_value (out.create_input_stream(), type());
	}

	public static LineType2[][] extract (Any any)
	{
		if(!any.type().equal(type()))
			throw new BAD_TYPECODE();
	
		return read(any.create_input_stream());

	}
	private static TypeCode _type=null;

	public static synchronized TypeCode type()
	{
		if (_type==null)
		{
			// _type briefly holds the plain sequence TypeCode before it is wrapped in the alias.
			// Both steps run under the class lock, so no other caller of type sees the
			// intermediate value.
			_type = _orb().create_sequence_tc( 0, LineType2SeqHelper.type());
			_type = _orb().create_alias_tc(id(),"VariableArray2dOfLineType2",_type);
		}
		return _type;
	}

	public static String id()
	{
		return _id;
	}

	private static final String _id = "IDL:SASStoredProcess/IStoredProcessContext2/VariableArray2dOfLineType2:1.0";

	private static ORB _orb()
	{
		return ORB.init();
	}

}
