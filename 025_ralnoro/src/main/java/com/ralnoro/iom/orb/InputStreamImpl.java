/*
 * Reads values back from a list of objects filled in order beforehand. Each read takes the next
 * element through one iterator, casts it to the expected type and throws MARSHAL when the list is
 * exhausted or the type does not match. All integer types are stored as Long and all floating
 * types as Double, then narrowed to the requested width. Arrays are stored as whole primitive
 * arrays and must match the requested length exactly. Unsigned and wide reads reuse their signed
 * or narrow counterparts.
 */
package com.ralnoro.iom.orb;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

public final class InputStreamImpl extends InputStream
{
	protected InputStreamImpl(ORBBase orb, List stream)
	{
		// The list is kept as given, and reads walk it from its first element.
		_stream = stream;
	}

	public boolean read_boolean()
	{
		Object o = next();

		try {
			boolean b = ((Boolean)o).booleanValue();
			return b;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public char read_char()
	{
		Object o = next();

		try {
			char c = ((Character)o).charValue();
			return c;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public char read_wchar()
	{
		return read_char();
	}

	public byte read_octet()
	{
		// Convert from Long (the stream's only fixed-point object) to byte
		Long fixed = readFixed();
		// byteValue keeps only the low eight bits, so a stored Long of 300 reads back as 44.
		byte b = fixed.byteValue();

		return b;
	}

	public short read_short()
	{
		// Convert from Long (the stream's only fixed-point object) to short
		Long fixed = readFixed();
		// shortValue keeps the low sixteen bits, so 70000 reads back as 4464.
		short s = fixed.shortValue();

		return s;
	}

	public short read_ushort()
	{
		// The same bits are returned, so a stored 65535 reads back as -1.
		return read_short();
	}

	public synchronized int read_long()
	{
		// Convert from Long (the stream's only fixed-point object) to int
		Long fixed = readFixed();
		// intValue keeps the low 32 bits of the stored Long.
		int i = fixed.intValue();

		return i;
	}

	public int read_ulong()
	{
		return read_long();
	}

	public synchronized long read_longlong()
	{
		// Long is the stream's only fixed-point object.
		Long fixed = readFixed();
		long l = fixed.longValue();

		return l;
	}

	public long read_ulonglong()
	{
		return read_longlong();
	}

	public float read_float()
	{
		// Convert from Double (the stream's only floating-point object) to float
		Double floating = readFloating();
		// Narrowing to float can lose precision, and doubles beyond float range become infinity.
		float f = floating.floatValue();

		return f;
	}

	public double read_double()
	{
		// Double is the stream's only floating-point object.
		Double floating = readFloating();
		double d = floating.doubleValue();

		return d;
	}

	public String read_string()
	{
		Object o = next();

		try {
			// A stored null passes the cast and is returned as null.
			return (String)o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public String read_wstring()
	{
		return read_string();
	}

	public void read_boolean_array(boolean value[], int offset, int length)
	{
		boolean[] ba = getBooleanArray();

		// The stored array must have exactly the requested length; a shorter or longer one throws
		// MARSHAL, and the element is already consumed.
		if (ba.length != length) {
			throw new MARSHAL();
		}

		// Elements go into value starting at offset, so value needs at least offset plus length
		// slots.
		System.arraycopy(ba, 0, value, offset, length);
	}

	public boolean[] getBooleanArray()
	{
		Object o = next();

		try {
			// The stored array itself is returned, not a copy.
			return (boolean[])o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public void read_char_array(char value[], int offset, int length)
	{
		char[] ca = getCharArray();

		if (ca.length != length) {
			throw new MARSHAL();
		}

		System.arraycopy(ca, 0, value, offset, length);
	}

	public char[] getCharArray()
	{
		Object o = next();

		try {
			return (char[])o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public void read_wchar_array(char value[], int offset, int length)
	{
		// Wide characters share the char array path, so they must be stored as char[].
		read_char_array(value, offset, length);
	}

	public void read_octet_array(byte value[], int offset, int length)
	{
		byte[] ba = getByteArray();

		if (ba.length != length) {
			throw new MARSHAL();
		}

		System.arraycopy(ba, 0, value, offset, length);
	}

	public byte[] getByteArray()
	{
		Object o = next();

		try {
			return (byte[])o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public void read_short_array(short value[], int offset, int length)
	{
		short[] sa = getShortArray();

		if (sa.length != length) {
			throw new MARSHAL();
		}

		System.arraycopy(sa, 0, value, offset, length);
	}

	public short[] getShortArray()
	{
		Object o = next();

		try {
			return (short[])o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public void read_ushort_array(short value[], int offset, int length)
	{
		// Unsigned values use the same short[] storage and are returned with the same bits.
		read_short_array(value, offset, length);
	}

	public void read_long_array(int value[], int offset, int length)
	{
		int[] ia = getLongArray();

		if (ia.length != length) {
			throw new MARSHAL();
		}

		System.arraycopy(ia, 0, value, offset, length);
	}

	public synchronized int[] getLongArray()
	{
		Object o = next();

		try {
			return (int[])o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public void read_ulong_array(int value[], int offset, int length)
	{
		read_long_array(value, offset, length);
	}

	public void read_longlong_array(long value[], int offset, int length)
	{
		long[] la = getLongLongArray();

		if (la.length != length) {
			throw new MARSHAL();
		}

		System.arraycopy(la, 0, value, offset, length);
	}

	public long[] getLongLongArray()
	{
		Object o = next();

		try {
			return (long[])o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public void read_ulonglong_array(long value[], int offset, int length)
	{
		read_longlong_array(value, offset, length);
	}

	public void read_float_array(float value[], int offset, int length)
	{
		float[] fa = getFloatArray();

		if (fa.length != length) {
			throw new MARSHAL();
		}

		System.arraycopy(fa, 0, value, offset, length);
	}

	public float[] getFloatArray()
	{
		Object o = next();

		try {
			return (float[])o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public void read_double_array(double value[], int offset, int length)
	{
		double[] da = getDoubleArray();

		if (da.length != length) {
			throw new MARSHAL();
		}

		System.arraycopy(da, 0, value, offset, length);
	}

	public double[] getDoubleArray()
	{
		Object o = next();

		try {
			return (double[])o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public org.omg.CORBA.Object read_Object()
	{
		Object o = next();

		try {
			// Any stored CORBA object passes, whatever its interface; narrowing is left to the
			// caller.
			return (org.omg.CORBA.Object)o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public TypeCode read_TypeCode()
	{
		Object o = next();

		try {
			return (TypeCode)o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	public Any read_any()
	{
		Object o = next();

		try {
			// The stored Any itself is returned, so changes to it affect the list's element.
			return (Any)o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	protected List getStream()
	{
		// Returns the backing list, including elements already read.
		return _stream;
	}

	private void checkItr()
	{
		// The iterator is created on the first read and then kept, so each read continues where
		// the previous one stopped and there is no rewind.
		if (_streamItr == null) {
			_streamItr = _stream.iterator();
		}
	}

	private synchronized Object next()
	{
		checkItr();

		try {
			Object o = _streamItr.next();
			return o;
		} catch (NoSuchElementException nsee) {
			// Running past the last element is reported as MARSHAL rather than
			// NoSuchElementException.
			throw new MARSHAL();
		}
	}

	private Long readFixed()
	{
		// Every integer read goes through here, so a stored Integer or Short fails the cast and
		// throws MARSHAL.
		Object o = next();

		try {
			return (Long)o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	private Double readFloating()
	{
		// A stored Float fails this cast; floating values must be stored as Double.
		Object o = next();

		try {
			return (Double)o;
		} catch (ClassCastException cce) {
			throw new MARSHAL();
		}
	}

	private List _stream;
	private Iterator _streamItr;
}
