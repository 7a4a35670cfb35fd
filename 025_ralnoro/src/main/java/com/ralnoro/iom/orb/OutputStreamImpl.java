/*
 * Buffers CORBA output as a list of Java values in write order instead of encoding bytes. Integer
 * types are widened to Long, float to Double and wide chars to Character. Strings, objects,
 * TypeCodes and Anys are stored as given, and array writes store a fresh copy of the requested
 * slice. The list is created on the first write, and create_input_stream gives InputStreamImpl a
 * snapshot of it together with the ORB.
 */
package com.ralnoro.iom.orb;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class OutputStreamImpl extends OutputStream {

    /**
     * ORB handed to every input stream made from this buffer.
     */
    private ORBBase orb;
    /**
     * Null until the first write or a setStream call; it holds one element per write call, and an
     * array counts as one element.
     */
    private List    stream;

    protected OutputStreamImpl(final ORBBase orb) {
        this.orb = orb;
    }

    /**
     * Copies the list so that later writes do not appear in the returned stream; with no writes
     * yet, the input stream gets an empty list.
     */
    public synchronized InputStream create_input_stream() {
        final int size = stream != null ? stream.size() : 0;
        final List copy = new ArrayList(size);
        if (size > 0) {
            copy.addAll(stream);
        }
        final InputStream iStream = new InputStreamImpl(orb, copy);
        return iStream;
    }

    public synchronized void write_boolean(final boolean b) {
        // Stores the shared Boolean instances from AnyImpl rather than new objects.
        final Boolean value = b ? AnyImpl.Btrue : AnyImpl.Bfalse;
        checkStream();
        stream.add(value);
    }

    public synchronized void write_char(final char value) {
        final Character c = new Character(value);
        checkStream();
        stream.add(c);
    }

    public void write_wchar(final char value) {
        write_char(value);
    }

    /**
     * Every integer width ends up as a Long; for example, write_short((short) 7) appends Long 7,
     * so a reader sees one element whatever the declared size, and Java widening sign-extends the
     * value.
     */
    public void write_octet(final byte value) {
        write_longlong(value);
    }

    public void write_short(final short value) {
        write_longlong(value);
    }

    public void write_ushort(final short value) {
        write_longlong(value);
    }

    public void write_long(final int value) {
        write_longlong(value);
    }

    public void write_ulong(final int value) {
        write_longlong(value);
    }

    public synchronized void write_longlong(final long value) {
        final Long l = new Long(value);
        checkStream();
        stream.add(l);
    }

    public void write_ulonglong(final long value) {
        write_longlong(value);
    }

    /**
     * The float is widened to a Double before storing; for example, 0.5f appends Double 0.5.
     */
    public void write_float(final float value) {
        write_double(value);
    }

    public synchronized void write_double(final double value) {
        final Double d = new Double(value);
        checkStream();
        stream.add(d);
    }

    public void write_string(final String value) {
        writeObject(value);
    }

    public void write_wstring(final String value) {
        writeObject(value);
    }

    public void write_boolean_array(final boolean[] value, final int offset,
            final int length) {
        // Allocates exactly length elements, so a negative length throws
        // NegativeArraySizeException before any copying.
        final boolean ba[] = new boolean[length];
        writeArray(value, offset, length, ba);
    }

    public void write_char_array(final char[] value, final int offset,
            final int length) {
        final char ca[] = new char[length];
        writeArray(value, offset, length, ca);
    }

    public void write_wchar_array(final char[] value, final int offset,
            final int length) {
        write_char_array(value, offset, length);
    }

    public void write_octet_array(final byte[] value, final int offset,
            final int length) {
        final byte ba[] = new byte[length];
        writeArray(value, offset, length, ba);
    }

    public void write_short_array(final short[] value, final int offset,
            final int length) {
        final short sa[] = new short[length];
        writeArray(value, offset, length, sa);
    }

    public void write_ushort_array(final short[] value, final int offset,
            final int length) {
        write_short_array(value, offset, length);
    }

    public void write_long_array(final int[] value, final int offset,
            final int length) {
        final int ia[] = new int[length];
        writeArray(value, offset, length, ia);
    }

    public void write_ulong_array(final int[] value, final int offset,
            final int length) {
        write_long_array(value, offset, length);
    }

    public void write_longlong_array(final long[] value, final int offset,
            final int length) {
        final long la[] = new long[length];
        writeArray(value, offset, length, la);
    }

    public void write_ulonglong_array(final long[] value, final int offset,
            final int length) {
        write_longlong_array(value, offset, length);
    }

    public void write_float_array(final float[] value, final int offset,
            final int length) {
        final float fa[] = new float[length];
        writeArray(value, offset, length, fa);
    }

    public void write_double_array(final double[] value, final int offset,
            final int length) {
        final double da[] = new double[length];
        writeArray(value, offset, length, da);
    }

    public void write_Object(final org.omg.CORBA.Object value) {
        writeObject(value);
    }

    public void write_TypeCode(final TypeCode value) {
        writeObject(value);
    }

    public void write_any(final Any value) {
        writeObject(value);
    }

    /**
     * Replaces the buffer with the caller's list, and later writes append to it directly; passing
     * null makes the next write start a new list.
     */
    protected void setStream(final List stream) {
        this.stream = stream;
    }

    protected List getStream() {
        return stream;
    }

    /**
     * Its callers hold the instance lock, so the list is created only once.
     */
    private void checkStream() {
        if (stream == null) {
            stream = new LinkedList();
        }
    }

    private synchronized void writeObject(final Object o) {
        checkStream();
        stream.add(o);
    }

    /**
     * Copies len elements starting at off into copy and appends copy as one element; for example,
     * offset 1 and length 2 of {4, 5, 6} store {5, 6}. An out-of-range slice throws
     * IndexOutOfBoundsException, and a null source throws NullPointerException from
     * System.arraycopy.
     */
    private void writeArray(final Object orig, final int off, final int len,
            final Object copy) {
        System.arraycopy(orig, off, copy, 0, len);
        writeObject(copy);
    }
}
