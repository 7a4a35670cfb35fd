/*
 * Serializes an HListItem whose value is a Java array of any depth, with booleans, numeric
 * primitives, chars, Strings or HList elements, and reads it back. write sends the base item data
 * and then a WriteVisitor emits a header: depth byte, element-type code byte, and one int per
 * dimension giving that level's largest length. After the header comes each array's length
 * followed by its contents, nested levels recursively. read consumes the same header, skips the
 * maximum lengths, and rebuilds the array by recursion in readArray using the Class chain built by
 * types. ToStringVisitor walks the same structure to build text.
 */
package com.ralnoro.collection.hlist;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.MissingValues;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;

public class ArrayItem extends HListItem
  {
  public static final String RB_KEY = "ArrayItem.";

  static final long serialVersionUID = 3036331836519439149L;

  /**
   * Holds any array object, or null; nothing checks its type until write, where an unsupported
   * base type is rejected.
   */
  protected Object array;

  public static final char streamCode='A';
  public static final byte itemType=(byte)5;

  /**
   * Codes written as the element-type byte of the header; elementType and baseType must map them
   * identically in both directions.
   */
  static final int UNKNOWN=0;

  static final int BOOLEAN=10;
  static final int BYTE=11;
  static final int CHARACTER=12;
  static final int SHORT=13;
  static final int INT=14;
  static final int LONG=15;
  static final int FLOAT=16;
  static final int DOUBLE=17;
  static final int STRING=18;
  static final int LIST=19;

  /**
   * Code written for a null value; it pairs with a depth of 0 so the reader restores null.
   */
  static final int NULL=0x7F;

  static Class HListInterfaceClass = GlobalInfoTable._loadClass("com.ralnoro.collection.hlist.HListInterface");
  /**
   * Lazily cached by elementType and baseType on first use of the STRING code.
   */
  static Class stringClass;

  public ArrayItem()
    {
    }

  /**
   * Shares the same array reference as the source item rather than copying its contents.
   */
  public ArrayItem(ArrayItem item)
    {
    array=item.array;
    }

  public ArrayItem(Object array)
    {
    this.array=array;
    }

  public ArrayItem(Object array, String name)
    {
    super(name);
    this.array=array;
    }

  public ArrayItem(Object array, String name, short attributes)
    {
    super(name,attributes);
    this.array=array;
    }

  public Object getValue()
    {
    return array;
    }

  public void setValue(Object object)
    {
    array=object;
    }

  /**
   * Only the held arrays are compared, through Util.arrayEqual; names and attributes from the
   * superclass are not considered.
   */
  public boolean equals(Object other)
    {
    if (other instanceof ArrayItem)
      {
      ArrayItem otherObject=(ArrayItem)other;
      return Util.arrayEqual(this.getValue(), otherObject.getValue());
      }
    else
      {
      return false;
      }
    }

  protected final char streamCode()
    {
    return streamCode;
    }

  protected final byte itemType()
    {
    // Returns the same constant as the itemType field.
    return (byte)5;
    }

  public final Object toObject()
    {
    return getValue();
    }

  public String toString()
    {
    // The visitor's buffer starts with the superclass text, and the array text is appended after
    // it.
    ToStringVisitor visitor = new ToStringVisitor(super.toString());
    visitor.visit( getValue() );
    return visitor.toString();
    }


  public void write(DataOutputStream stream, StreamEnv env) throws IOException
    {
    // The base item data must precede the array header so that read, which calls super.read first,
    // stays in step.
    super.write(stream, env);
    WriteVisitor visitor = new WriteVisitor(getValue(), stream, env);
    visitor.visit( getValue() );
    }

  public void read(DataInputStream stream, StreamEnv env) throws IOException
    {
    super.read(stream, env);
    // Header order mirrors the WriteVisitor constructor: depth byte, then element-type byte, then
    // one int per dimension.
    int nDims = stream.readByte();
    int eltType = stream.readByte();
    if (nDims < 0)
      throw new IOException("Invalid array dimension count: " + nDims);
    for (int d=nDims; d>0; --d)
      stream.readInt(); // skip the stored maximum dimensions
    Class elementType = elementType(eltType);
    // A depth of 0 with the NULL code is the null case; any nonzero depth needs a recognized
    // element type other than NULL.
    if (nDims > 0 && (elementType == null || elementType == Void.TYPE))
      throw new IOException("Invalid array element type: " + eltType);
    Class[] types = types(nDims,elementType);
    setValue(readArray(nDims, types, elementType, eltType, stream, env));
    }

  /**
   * Builds the array class for each level, innermost first: for depth 3 over ints the result is
   * int, int[], int[][], so types[nDims-1] is the component class for the outermost array.
   */
  Class[] types(int nDims, Class elementType)
    {
    Class[] types=new Class[nDims];
    if (nDims > 0)
      {
      types[0]=elementType;
      for (int d=1; d < nDims; ++d)
        {
        Object array=Array.newInstance(types[d-1],0);
        types[d]=array.getClass();
        }
      }
    return types;
    }

  static String typeName(Class c)
    {
    if (c.isArray())
      return typeName(c.getComponentType()) + "[]";
    else
      return c.getName();
    }

  Class elementType(int eltType)
    {
    if (eltType == BOOLEAN)
      return Boolean.TYPE;
    else if (eltType == BYTE)
      return Byte.TYPE;
    else if (eltType == CHARACTER)
      return Character.TYPE;
    else if (eltType == SHORT)
      return Short.TYPE;
    else if (eltType == INT)
      return Integer.TYPE;
    else if (eltType == LONG)
      return Long.TYPE;
    else if (eltType == FLOAT)
      return Float.TYPE;
    else if (eltType == DOUBLE)
      return Double.TYPE;
    else if (eltType == STRING)
      return stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
    else if (eltType == LIST)
      return HListInterfaceClass;
    else if (eltType == NULL)
      return Void.TYPE;
    else
      return null;
    }

  /**
   * Each level reads its own length int; at depth 1 the element-type code selects how elements are
   * decoded, and deeper levels recurse once per element, so a null element written as length 0
   * comes back as an empty sub-array.
   */
  Object readArray(int nDims, Class[] types, Class elementType, int eltType, DataInputStream stream, StreamEnv env) throws IOException
    {
    int len=0;
    if (nDims==0)
      return null;

    len=stream.readInt();
    if (len < 0)
      throw new IOException("Invalid array length: " + len);
    Object array=null;

    boolean[] booleans;
    byte[] bytes;
    short[] shorts;
    int[] ints;
    long[] longs;
    float[] floats;
    double[] doubles;
    String[] strings;
    HListInterface[] interfaces;
    int i=0;

    if (nDims==1)
      {
        switch(eltType)
        {
        case BOOLEAN:
          booleans = readBooleanArray(stream, len);
          array=booleans;
          break;

        case BYTE:
          bytes = new byte[len];
          for (i=0; i<len; ++i)
            bytes[i]=stream.readByte();
          array=bytes;
          break;

        case CHARACTER:
          bytes = new byte[len];
          for (i=0; i<len; ++i)
            bytes[i]=stream.readByte();
          // Exactly len bytes are read here and then decoded by the env encoder, so len counts
          // encoded bytes, not characters.
          char[] chars = env.encoder.toCharArray(bytes, 0, len);
          array=chars;
          break;

        case SHORT:
          shorts = new short[len];
          for (i=0; i<len; ++i)
            shorts[i]= stream.readShort();
          array=shorts;
          break;

        case INT:
          ints = new int[len];
          for (i=0; i<len; ++i)
            ints[i]= stream.readInt();
          array=ints;
          break;

        case LONG:
          longs = new long[len];
          for (i=0; i<len; ++i)
            longs[i] = stream.readLong();
          array=longs;
          break;

        case FLOAT:
          floats = new float[len];
          for (i=0; i<len; ++i)
            {
            float f = stream.readFloat();
            floats[i] = f;
            // A NaN is followed by an extra code byte on the stream; the NaN value itself is kept
            // and the code byte is discarded.
            if (Float.isNaN(f))
              stream.readByte(); // skip the missing-value code
            }
          array=floats;
          break;

        case DOUBLE:
          doubles = new double[len];
          for (i=0; i<len; ++i)
            {
            double d = stream.readDouble();
            doubles[i] = d;
            if (Double.isNaN(d))
              stream.readByte(); // skip the missing-value code
            }
          array=doubles;
          break;

        case STRING:
          strings = new String[len];
          for (i=0; i<len; ++i)
            {
            strings[i] = env.readString(stream);
            }
          array=strings;
          break;

        case LIST:
          interfaces = new HListInterface[len];
          for (i=0; i<len; ++i)
            {
            // Each element is read as a full HList from the stream.
            interfaces[i] = new HList(stream, env);
            }
          array=interfaces;
          break;
        }
      }
    else
      {
      // Multi-dimensional array
      array=Array.newInstance(types[nDims-1],len);
      for (i=0; i<len; ++i)
        {
        Array.set(array, i, readArray(nDims-1, types, elementType, eltType, stream, env));
        }
      }
    return array;
    }

  /**
   * Booleans are packed eight per byte, lowest bit first; a fresh byte is read whenever i is a
   * multiple of 8. For example byte 0x05 with len 3 yields {true,false,true}.
   */
  static boolean[] readBooleanArray(InputStream stream, int len) throws IOException
    {
    boolean[] array = new boolean[len];
    int b = 0;
    for (int i=0; i<len; ++i)
      {
      if (i %8 == 0)
        b = stream.read();
      array[i]= ((b & 0x01) == 0x01);
      b>>=1;
      }
    return array;
    }


  /**
   * Bit j of b marks array[i]; after every eighth element the byte is written and the mask
   * restarts at 1. With len 10, one full byte is written inside the loop and the remaining two
   * bits are flushed after it.
   */
  static void writeBooleanArray(OutputStream stream, boolean[] array) throws IOException
    {
    int len=array.length;
    int b=0;
    for (int i=0, j=1; i<len; ++i, j<<=1)
      {
      if (array[i]) b |= j;

      if (i%8 == 7)
        {
        stream.write(b);
        b=0;
        j=1;
        }
      }
    // A final partial byte is written only when the last index did not end a full byte; an empty
    // array writes nothing.
    if (len > 0)
      if ((len-1) % 8 != 7)
        stream.write((byte)(b & 0xff));
    }


  static Class classForName(String name)
    {
    try
      {
      return Class.forName(name);
      }
    catch (ClassNotFoundException e) {throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);}
    }


  static class WriteVisitor
    {
    DataOutputStream stream;
    int eltType;
    int depth;
    StreamEnv env;
    
    /**
     * The header is written here, so constructing the visitor already writes to the stream; an
     * unsupported type throws before any byte is written.
     */
    public WriteVisitor(Object array, DataOutputStream stream, StreamEnv env) throws IOException
      {
      this.stream = stream;
      this.env = env;
      this.eltType = baseType(array);
      if (this.eltType == UNKNOWN)
        throw new IOException( Message.format( RB.getStringResource("ArrayItem.","cannotWriteArrayType.ex.txt"), typeName(array.getClass())));
      this.depth = depth(array);
      stream.write(this.depth);
      stream.write(this.eltType);
      // For int[][] {{1,2},{3,4,5}} the header is depth 2, code 14, then maxima 2 and 3.
      writeMaxDims(array);
      }

    public void visit(Object array) throws IOException
      {
      visit(array, this.depth);
      }

    /**
     * Every array writes its length first; for the example above the data is 2, then 2,1,2, then
     * 3,3,4,5.
     */
    public void visit(Object array, int depth) throws IOException
      {
      if (array == null)
        return;
      int length = Array.getLength(array);
      stream.writeInt(length);
      if (depth > 1)
        {
        for(int i=0; i<length; ++i)
          {
          Object element = Array.get(array, i);
          // A null sub-array is written as length 0.
          if (element == null)
            stream.writeInt(0);
          else if (element.getClass().isArray())
            visit(element, depth-1);
          }
        }
      else
        {
        boolean[] booleans;
        byte[] bytes;
        short[] shorts ;
        int[] ints;
        long[] longs;
        float[] floats;
        double[] doubles;
        String[] strings;
        HListInterface[] interfaces;
        int len, i;

        switch(eltType)
        {
        case BOOLEAN:
          booleans = (boolean[]) array;
          writeBooleanArray(stream, booleans);
          break;

        case BYTE:
          bytes = (byte[]) array;
          len = bytes.length;
          for (i=0; i<len; ++i)
            stream.writeByte(bytes[i]);
          break;

        case CHARACTER:
          // The length already written is the char count, while the bytes that follow come from
          // the encoder.
          char[] chars = (char[])array;
          bytes = env.encoder.toByteArray(chars, 0, chars.length);
          len=bytes.length;
          for (i=0; i<len; ++i)
            stream.writeByte(bytes[i]);
          break;

        case SHORT:
          shorts = (short[]) array;
          len = shorts.length;
          for (i=0; i<len; ++i)
            stream.writeShort(shorts[i]);
          break;

        case INT:
          ints = (int[]) array;
          len = ints.length;
          for (i=0; i<len; ++i)
            stream.writeInt(ints[i]);
          break;

        case LONG:
          longs = (long[]) array;
          len = longs.length;
          for (i=0; i<len; ++i)
            stream.writeLong(longs[i]);
          break;

        case FLOAT:
          floats = (float[]) array;
          len = floats.length;
          for (i=0; i<len; ++i)
            { float f=floats[i];
            stream.writeFloat(f);
            if (Float.isNaN(f))
              stream.writeByte(MissingValues.Dot.getValue()); // missing-value code
            }
          break;

        case DOUBLE:
          doubles = (double[]) array;
          len = doubles.length;
          for (i=0; i<len; ++i)
            { double d=doubles[i];
            stream.writeDouble(d);
            if (Double.isNaN(d))
              stream.writeByte(MissingValues.Dot.getValue()); // missing-value code
            }
          break;

        case STRING:
          strings = (String[]) array;
          len = strings.length;
          for (i=0; i<len; ++i)
            env.writeString(strings[i], stream);
          break;

        case LIST:
          interfaces = (HListInterface[]) array;
          len = interfaces.length;
          // Every element must be an HList, because of the cast and the reader's new HList per
          // element.
          for (i=0; i<len; ++i)
            ((HList)interfaces[i]).write(stream,env);
          break;
        }
      }
      }

    void writeMaxDims(Object array) throws IOException
      {
      int[] maxDims = maxDims(array);
      for (int i=0, len=maxDims.length-1; i<=len; ++i)
        stream.writeInt(maxDims[i]);
      }

    static int[] maxDims(Object array)
      {
      int depth = depth(array);
      int[] maxDims = new int[depth];
      maxDims(array, maxDims, 0);
      return maxDims;
      }

    /**
     * Records the largest length seen at each level, descending only while another dimension
     * remains; null sub-arrays are skipped and leave the maximum unchanged.
     */
    static void maxDims(Object array, int[] maxDims, int depth) 
      {
      if (array == null)
        return;
      int len = Array.getLength(array);
      maxDims[depth] = Math.max( maxDims[depth], len);
      if (depth < maxDims.length - 1)
        {
        for(int i=0; i<len; ++i)
          {
          Object a = Array.get(array, i);
          maxDims(a, maxDims, depth+1);
          }
        }
      }

    static int baseType(Object array)
      {
      if (array == null)
        return NULL;
      Class arrayClass = array.getClass();
      return baseType(arrayClass);
      }

    /**
     * Array classes are unwrapped to their innermost component before matching; HListInterface and
     * HList are matched by class name, and anything unmatched gives UNKNOWN.
     */
    static int baseType(Class arrayClass)
      {
      if (arrayClass.isArray())
        {
        return baseType(arrayClass.getComponentType());
        }
      else if (arrayClass == Void.TYPE)
        return NULL;
      else if (arrayClass == Boolean.TYPE)
        return BOOLEAN;
      else if (arrayClass == Byte.TYPE)
        return BYTE;
      else if (arrayClass == Character.TYPE)
        return CHARACTER;
      else if (arrayClass == Short.TYPE)
        return SHORT;
      else if (arrayClass == Integer.TYPE)
        return INT;
      else if (arrayClass == Long.TYPE)
        return LONG;
      else if (arrayClass == Float.TYPE)
        return FLOAT;
      else if (arrayClass == Double.TYPE)
        return DOUBLE;
      else if (arrayClass == (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))))
        return STRING;
      else if (arrayClass.getName().equals("com.ralnoro.collection.hlist.HListInterface"))
        return LIST;
      else if (arrayClass.getName().equals("com.ralnoro.collection.hlist.HList"))
        return LIST;
      else
        return UNKNOWN;
      }


    static int depth(Object array)
      {
      if (array == null)
        return 0;
      else
        return depth(array.getClass());
      }

    /**
     * Counts array nesting from the class alone, so the result is the declared depth even if the
     * arrays are ragged or partly null.
     */
    static int depth(Class arrayClass)
      {
      if (!arrayClass.isArray())
        return 0;
      else
        return 1 + depth(arrayClass.getComponentType());
      }

    } // class WriteVisitor


  static class ToStringVisitor
    {
    StringBuffer buffer = new StringBuffer();

    public ToStringVisitor(String string)
      {
      buffer.append(string);
      }

    /**
     * Each array level appends a brace, then its elements with "." between non-array elements;
     * nested arrays recurse instead, and a null array appends "null".
     */
    public void visit(Object array)
      {
      if (array == null)
        {
        buffer.append("null");
        return;
        }
      int length = Array.getLength(array);
      buffer.append("{");
      for(int i=0; i<length; ++i)
        {
        Object element = Array.get(array, i);
        if (element != null && element.getClass().isArray())
          visit(element);
        else
          {
          buffer.append(String.valueOf(element));
          if (i < length-1)
            buffer.append(".");
          }
        }
      }

    public String toString()
      {
	  return buffer.toString();
      }


    }

  }
