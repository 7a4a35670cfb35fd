/*
 * Encodes outbound request and reply packets into a 64-byte header, an area of 4-byte map words
 * and a data area, and decodes inbound packets laid out the same way. Sending takes two passes.
 * calculatePacketSize walks every parameter to total the map words and data bytes, and encodes
 * each string or UUID once into a list it stores on the packet. marshalPacket then writes the
 * header and walks the parameters again in the same order, taking those encoded strings from the
 * list's iterator. Each value puts its bytes in the data area and a map word with its type,
 * attributes and repetition count in the map area; unmarshalling reads and checks the map word
 * first, then the data. Object references become integer IDs and back through the conversation's
 * local and remote maps, and text goes through the conversation's shared encoder and decoder.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.FloatSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfBooleanHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfFloatHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfShortHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfUUIDHelper;
import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.DelegateLocal;
import com.ralnoro.iom.orb.GenericObject;
import com.ralnoro.iom.orb.TypeCodeImpl;
import com.ralnoro.iom.orb.UUIDConverter;
import com.ralnoro.text.Message;

import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Keeps no instance fields. All state lives in the conversation, packet, buffers and holders
 * passed to each method, so one instance can serve many packets.
 */
public class Marshaller
{
  /**
   * The low 19 bits of a map word carry the repetition factor, so one word covers at most 524287
   * elements. Larger counts use the extended form that marshalMaps writes and unmarshalMaps reads.
   */
  protected static final int WZX_REP_MASK = 0x0007ffff;
  /**
   * Bits 19 to 23 hold attributes. The only attribute set here is WZX_ATTR_UNSIGNED, bit 22.
   */
  protected static final int WZX_ATTR_MASK = 0x00f80000;
  protected static final int WZX_ATTR_UNSIGNED = 0x00400000;
  /**
   * Bits 24 to 30 hold the element type. printParameters masks with this alone to name the type of
   * a map word.
   */
  protected static final int WZX_TYPE_MASK = 0x7f000000;
  /**
   * 4-byte integer type. It is plain for long values and arrays of them, and combined with
   * WZX_ATTR_UNSIGNED for array lengths.
   */
  protected static final int WZX_TYPE_LONG = 0x01000000;
  /**
   * 2-byte type. Besides short values it also tags an array's dimension count and the leading type
   * code of an any.
   */
  protected static final int WZX_TYPE_SHORT = 0x02000000;
  /**
   * 4-byte type that the marshal methods here always pair with the unsigned attribute: reply
   * codes, ref counts, enums and object IDs.
   */
  protected static final int WZX_TYPE_INT = 0x03000000;
  /**
   * 4-byte float type. Only printParameters reads it; floats are written as WZX_TYPE_DOUBLE
   * instead.
   */
  protected static final int WZX_TYPE_FLOAT = 0x04000000;
  protected static final int WZX_TYPE_DOUBLE = 0x05000000;
  /**
   * One byte per encoded character of a null-terminated string. Its repetition count includes the
   * terminating 0.
   */
  protected static final int WZX_TYPE_CHAR = 0x06000000;
  /**
   * Single bytes for booleans (0 or 1) and octets, and for null-terminated raw byte arrays.
   */
  protected static final int WZX_TYPE_CHAR_B = 0x07000000;
  /**
   * 8-byte type for both int64 and datetime values.
   */
  protected static final int WZX_TYPE_INT64 = 0x19000000;
  /**
   * Bit 31 marks an extended map. The first word carries no count, and each following word adds
   * its count until a word without this bit ends the entry.
   */
  protected static final int WZX_MAP32XTND = 0x80000000;

  // Primitive Envelope Types for anys
  private static final short PE_ANY_TYPE_ANY = 0;
  /**
   * These codes form the leading short of an any. iomTypeToAnyType and anyTypeToIOMType convert
   * them to and from IOM type codes.
   */
  private static final short PE_ANY_TYPE_BOOLEAN = 1;
  private static final short PE_ANY_TYPE_DATETIME = 2;
  private static final short PE_ANY_TYPE_DOUBLE = 3;
  private static final short PE_ANY_TYPE_ENUM = 4;
  private static final short PE_ANY_TYPE_FLOAT = 5;
  private static final short PE_ANY_TYPE_IFACE = 6;
  private static final short PE_ANY_TYPE_INT16 = 7;
  private static final short PE_ANY_TYPE_INT32 = 8;
  private static final short PE_ANY_TYPE_INT64 = 9;
  private static final short PE_ANY_TYPE_OCTET = 10;
  private static final short PE_ANY_TYPE_STRING = 11;
  private static final short PE_ANY_TYPE_UUID = 12;
  private static final short PE_ANY_TYPE_NULL = 13;
  /**
   * Added to an element code to mark an array any; for example, a double array is sent as 0x8003.
   * Whether it is 1d or 2d comes from the dimension count at the start of the array body.
   */
  private static final short PE_ANY_TYPE_ARRAY = (short)0x8000;

  /**
   * Fixed header length. It holds seven 4-byte ints (28 bytes) plus the UUID string, which
   * unmarshalHeader reads as 36 bytes, so 28 + 36 = 64. Map words start right after it.
   */
  protected static final int headerSize = 64;
  /**
   * Bytes per map word. Map area size is map count times this.
   */
  protected static final int mapL = 4;

  /**
   * Type and attribute bits that unmarshalMaps compares exactly. They equal 0x7ff80000, which
   * leaves out the repetition count and the extension bit.
   */
  private static final int attrTypeMask = WZX_ATTR_MASK | WZX_TYPE_MASK;


  protected Marshaller()
  {
  }
  /**
   * Fills in the packet's map count and total size before marshalPacket runs, and stores the
   * encoded strings that marshalParameterArray later uses. A request without parameters skips the
   * walk, which gives size 64 and map count 0; marshalPayload treats that as an empty payload. For
   * example, a reply with one long parameter counts a reply code (1 word, 4 bytes) and the long (1
   * word, 4 bytes). That is 2 map words and 8 data bytes, so the size is 64 + 8 + 8 = 80.
   */
  protected void calculatePacketSize(Conversation conversation,
                                     OutboundPacket packet)
  {
    AnyImpl[] parmArray = packet.getParameterArray();
    int dataSize = 0;
    int mapCount = 0;
    List stringList = null;

    // && binds before ||, so this reads as "has parameters, or is a reply". Replies are walked
    // even with no parameters because the reply code still has to be counted.
    if (parmArray != null && parmArray.length > 0 || packet.isReply())
    {
      // calculate the data and map size
      IntHolder mapCountHolder = new IntHolder();
      IntHolder dataSizeHolder = new IntHolder();
      // Collects each string and UUID in encoded form, in walk order. marshalStringNT and
      // marshalUUID take them back in that same order during the write pass.
      stringList = new LinkedList();
      calculatePayloadSize(conversation, packet,
                           mapCountHolder, dataSizeHolder, stringList);
      dataSize = dataSizeHolder.value;
      mapCount = mapCountHolder.value;
      final List roStringList;
      // A read-only view is stored when strings were found; otherwise the shared empty list is
      // stored, so the packet never holds the mutable list.
      if (!stringList.isEmpty())
        roStringList = Collections.unmodifiableList(stringList);
      else
        roStringList = Collections.EMPTY_LIST;
      packet.setEncodedStringLst(roStringList);
    }
    // set packet values
    packet.setMapCount(mapCount);
    // map is 4-byte aligned
    int mapSize = mapCount * mapL;
    // header is always padded to 64 bytes so no need to align to 4
    int packetSize = headerSize + mapSize + dataSize;
    // marshalHeader writes this total as the header's first int, and marshalPayload compares it
    // with headerSize to detect an empty payload.
    packet.setSize(packetSize);
  }
  /**
   * Counts the values that only replies carry, then the parameters. It mirrors marshalPayload item
   * for item, so any value added there must be counted here as well, or the data would not fit the
   * computed size.
   */
  protected void calculatePayloadSize(Conversation conversation,
                                      OutboundPacket packet,
                                      IntHolder mapCountHolder,
                                      IntHolder dataSizeHolder,
                                      List stringList)
  {
    if (packet.isReply())
    {
      // reply code
      calculateWZXUnsignedIntSize(conversation, mapCountHolder, dataSizeHolder);
      // for get/resolve, the refCount
      int packetType = packet.getType();
      int methodID = packet.getMethodId();
      // A reply with packet type 2 and method 1 or 2 also carries a ref count in marshalPayload:
      // one more unsigned int, 4 bytes and one map word.
      if (packetType == 2
          && (methodID == 1
              || methodID == 2))
      {
        // refCount
        calculateWZXUnsignedIntSize(conversation, mapCountHolder, dataSizeHolder);
      }
    }
    calculateParameterArraySize(conversation, packet,
                                mapCountHolder, dataSizeHolder, stringList);
  }
  /**
   * A null parameter array adds nothing. Parameters are counted in array order, which fixes the
   * order of the string list that the write pass consumes.
   */
  protected void calculateParameterArraySize(Conversation conversation,
                                             OutboundPacket packet,
                                             IntHolder mapCountHolder,
                                             IntHolder dataSizeHolder,
                                             List stringList)
  {
    AnyImpl[] parmArray = packet.getParameterArray();
    if (parmArray != null)
      for (int i = 0; i < parmArray.length; i++)
      {
        AnyImpl parm = parmArray[i];
        calculateParameterSize(conversation, parm,
                               mapCountHolder, dataSizeHolder, stringList);
      }
  }
  /**
   * Dispatches on the parameter's IOM type code to the matching size method, casting the extracted
   * value to the Java type that code carries. For example, codes 15, 16 and 17 are double,
   * double[] and double[][]. Scalar sizes are fixed, so scalar values are not extracted at all.
   * Array and text values are extracted because their length, or their encoded bytes, set the
   * size.
   */
  protected final void calculateParameterSize(Conversation conversation,
                                              AnyImpl parm,
                                              IntHolder mapCountHolder,
                                              IntHolder dataSizeHolder,
                                              List stringList)
  {
    // IOM type codes: each scalar code is followed by its 1d and 2d array codes
    final int iomTC = parm.iomType();
    switch (iomTC)
    {
      // An IOM type of -100 is rejected with BAD_PARAM. Its localized message is formatted with
      // the type code's string form, so the caller sees which type could not be sent.
      case -100:
      {
        TypeCode type = parm.type();
        String typeName = TypeCodeImpl.toString(type);
        String messageIndex = "Engine.039.ex.fmt";
        String messagePattern = RB.getStringResource(messageIndex);
        String message = Message.format(messagePattern, typeName);
        throw new BAD_PARAM(message);
      }
      case 0:
      {
        calculateBooleanSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 1:
      {
        boolean[] d = (boolean[])parm.extractIOM();
        calculateBoolean1dArraySize(conversation, d,
                                    mapCountHolder, dataSizeHolder);
        break;
      }
      case 2:
      {
        boolean[][] d = (boolean[][])parm.extractIOM();
        calculateBoolean2dArraySize(conversation, d,
                                    mapCountHolder, dataSizeHolder);
        break;
      }
      case 3:
      {
        calculateOctetSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 4:
      {
        byte[] d = (byte[])parm.extractIOM();
        calculateOctet1dArraySize(conversation, d,
                                  mapCountHolder, dataSizeHolder);
        break;
      }

      case 5:
      {
        byte[][] d = (byte[][])parm.extractIOM();
        calculateOctet2dArraySize(conversation, d,
                                  mapCountHolder, dataSizeHolder);
        break;
      }

      case 6:
      {
        calculateShortSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 7:
      {
        short[] d = (short[])parm.extractIOM();
        calculateShort1dArraySize(conversation, d,
                                  mapCountHolder, dataSizeHolder);
        break;
      }
      case 8:
      {
        short[][] d = (short[][])parm.extractIOM();
        calculateShort2dArraySize(conversation, d,
                                  mapCountHolder, dataSizeHolder);
        break;
      }
      case 9:
      {
        calculateLongSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 10:
      {
        int[] d = (int[])parm.extractIOM();
        calculateLong1dArraySize(conversation, d,
                                 mapCountHolder, dataSizeHolder);
        break;
      }
      case 11:
      {
        int[][] d = (int[][])parm.extractIOM();
        calculateLong2dArraySize(conversation, d,
                                 mapCountHolder, dataSizeHolder);
        break;
      }

      case 12:
      {
        calculateFloatSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 13:
      {
        float[] d = (float[])parm.extractIOM();
        calculateFloat1dArraySize(conversation, d,
                                  mapCountHolder, dataSizeHolder);
        break;
      }
      case 14:
      {
        float[][] d = (float[][])parm.extractIOM();
        calculateFloat2dArraySize(conversation, d,
                                  mapCountHolder, dataSizeHolder);
        break;
      }
      case 15:
      {
        calculateDoubleSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 16:
      {
        double[] d = (double[])parm.extractIOM();
        calculateDouble1dArraySize(conversation, d,
                                   mapCountHolder, dataSizeHolder);
        break;
      }
      case 17:
      {
        double[][] d = (double[][])parm.extractIOM();
        calculateDouble2dArraySize(conversation, d,
                                   mapCountHolder, dataSizeHolder);
        break;
      }
      case 18:
      {
        String d = (String)parm.extractIOM();
        calculateStringNTSize(conversation, d,
                              mapCountHolder, dataSizeHolder, stringList);
        break;
      }
      case 19:
      {
        String[] d = (String[])parm.extractIOM();
        calculateStringNT1dArraySize(conversation, d,
                                     mapCountHolder, dataSizeHolder,
                                     stringList);
        break;
      }
      case 20:
      {
        String[][] d = (String[][])parm.extractIOM();
        calculateStringNT2dArraySize(conversation, d,
                                     mapCountHolder, dataSizeHolder,
                                     stringList);
        break;
      }
      case 21:
      {
        calculateEnumSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 22:
      {
        int[] d = (int[])parm.extractIOM();
        calculateEnum1dArraySize(conversation, d,
                                 mapCountHolder, dataSizeHolder);
        break;
      }
      case 23:
      {
        int[][] d = (int[][])parm.extractIOM();
        calculateEnum2dArraySize(conversation, d,
                                 mapCountHolder, dataSizeHolder);
        break;
      }
      // An object reference travels as a 4-byte unsigned ID; see marshalObject.
      case 24:
      {
        calculateObjectSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 27:
      {
        calculateDatetimeSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 28:
      {
        long[] d = (long[])parm.extractIOM();
        calculateDatetime1dArraySize(conversation, d,
                                     mapCountHolder, dataSizeHolder);
        break;
      }
      case 29:
      {
        long[][] d = (long[][])parm.extractIOM();
        calculateDatetime2dArraySize(conversation, d,
                                     mapCountHolder, dataSizeHolder);
        break;
      }
      case 30:
      {
        UUID d = (UUID)parm.extractIOM();

        calculateUUIDSize(conversation, d,
                          mapCountHolder, dataSizeHolder, stringList);
        break;
      }
      case 31:
      {
        UUID[] d = (UUID[])parm.extractIOM();
        calculateUUID1dArraySize(conversation, d,
                                 mapCountHolder, dataSizeHolder, stringList);
        break;
      }
      case 32:
      {
        UUID[][] d = (UUID[][])parm.extractIOM();
        calculateUUID2dArraySize(conversation, d,
                                 mapCountHolder, dataSizeHolder, stringList);
        break;
      }
      case 33:
      {
        Any d = (Any)parm.extractIOM();
        calculateAnySize(conversation, d,
                         mapCountHolder, dataSizeHolder, stringList);
        break;
      }
      case 34:
      {
        Any[] d = (Any[])parm.extractIOM();
        calculateAny1dArraySize(conversation, d,
                                mapCountHolder, dataSizeHolder, stringList);
        break;
      }
      case 35:
      {
        Any[][] d = (Any[][])parm.extractIOM();
        calculateAny2dArraySize(conversation, d,
                                mapCountHolder, dataSizeHolder, stringList);
        break;
      }
      case 36:
      {
        calculateInt64Size(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 37:
      {
        long[] i = (long[])parm.extractIOM();
        calculateInt641dArraySize(conversation, i,
                                  mapCountHolder, dataSizeHolder);
        break;
      }
      case 38:
      {
        long[][] i = (long[][])parm.extractIOM();
        calculateInt642dArraySize(conversation, i,
                                  mapCountHolder, dataSizeHolder);
        break;
      }
      // Void: no map word and no data are sent.
      case 39:
      {
        break;
      }
      // Any code not listed, such as 25 or 26, ends in INTERNAL.
      default:
      {
        throw new INTERNAL();
      }
    }
  }
  /**
   * An any costs a 2-byte type short plus its value. An AnyImpl carries its IOM type directly and
   * is sized through calculateParameterSize. Any other Any is sized from its TypeCode in
   * extractAndCalculate, the same split marshalAny makes.
   */
  protected void calculateAnySize(Conversation conversation,
                                  Any d,
                                  IntHolder mapCountHolder,
                                  IntHolder dataSizeHolder,
                                  List stringList)
  {
    calculateShortSize(conversation, mapCountHolder, dataSizeHolder);
    if (d instanceof AnyImpl)
    {
      AnyImpl _d = (AnyImpl)d;
      calculateParameterSize(conversation, _d,
                             mapCountHolder, dataSizeHolder, stringList);
    }
    else
      extractAndCalculate(conversation, d,
                          mapCountHolder, dataSizeHolder, stringList);
  }
  /**
   * The array header is counted first, then each element's full any size: its own type short plus
   * its value. Elements are visited in index order, so their encoded strings line up with
   * marshalAny1dArray.
   */
  protected void calculateAny1dArraySize(Conversation conversation,
                                         Any[] d,
                                         IntHolder mapCountHolder,
                                         IntHolder dataSizeHolder,
                                         List stringList)
  {
    calculate1dArrayHeaderSize(mapCountHolder, dataSizeHolder);
    for (int i = 0; i < d.length; i++)
    {
      Any any = d[i];
      calculateAnySize(conversation, any,
                       mapCountHolder, dataSizeHolder, stringList);
    }
  }
  /**
   * Counts the 2d header, then visits every element of every row in row-major order, each element
   * being a complete any with its own type short.
   */
  protected void calculateAny2dArraySize(Conversation conversation,
                                         Any[][] d,
                                         IntHolder mapCountHolder,
                                         IntHolder dataSizeHolder,
                                         List stringList)
  {
    calculate2dArrayHeaderSize(mapCountHolder, dataSizeHolder);
    for (int i = 0; i < d.length; i++)
    {
      Any[] rowD = d[i];
      for (int j = 0; j < rowD.length; j++)
      {
        Any any = rowD[j];
        calculateAnySize(conversation, any,
                         mapCountHolder, dataSizeHolder, stringList);
      }
    }
  }
  /**
   * One byte and one map word, as marshalBoolean writes.
   */
  protected void calculateBooleanSize(Conversation conversation,
                                      IntHolder mapCountHolder,
                                      IntHolder dataSizeHolder)
  {
    calculatePrimitiveDataSize(1, 1, mapCountHolder, dataSizeHolder);
  }
  /**
   * Header plus one byte per element; an empty array adds only the header.
   */
  protected void calculateBoolean1dArraySize(Conversation conversation,
                                             boolean[] d,
                                             IntHolder mapCountHolder,
                                             IntHolder dataSizeHolder)
  {
    calculatePrimitive1dArraySize(1, d, mapCountHolder, dataSizeHolder);
  }
  protected void calculateBoolean2dArraySize(Conversation conversation,
                                             boolean[][] d,
                                             IntHolder mapCountHolder,
                                             IntHolder dataSizeHolder)
  {
    calculatePrimitive2dArraySize(1, d, mapCountHolder, dataSizeHolder);
  }
  /**
   * Datetimes share the int64 layout, 8 bytes under one map word.
   */
  protected void calculateDatetimeSize(Conversation conversation,
                                       IntHolder mapCountHolder,
                                       IntHolder dataSizeHolder)
  {
    calculatePrimitiveDataSize(8, 1, mapCountHolder, dataSizeHolder);
  }
  protected void calculateDatetime1dArraySize(Conversation conversation,
                                              long[] d,
                                              IntHolder mapCountHolder,
                                              IntHolder dataSizeHolder)
  {
    calculatePrimitive1dArraySize(8, d, mapCountHolder, dataSizeHolder);
  }
  protected void calculateDatetime2dArraySize(Conversation conversation,
                                              long[][] d,
                                              IntHolder mapCountHolder,
                                              IntHolder dataSizeHolder)
  {
    calculatePrimitive2dArraySize(8, d, mapCountHolder, dataSizeHolder);
  }
  /**
   * One 8-byte value under one map word.
   */
  protected void calculateDoubleSize(Conversation conversation,
                                     IntHolder mapCountHolder,
                                     IntHolder dataSizeHolder)
  {
    calculatePrimitiveDataSize(8, 1, mapCountHolder, dataSizeHolder);
  }
  protected void calculateDouble1dArraySize(Conversation conversation,
                                            double[] d,
                                            IntHolder mapCountHolder,
                                            IntHolder dataSizeHolder)
  {
    calculatePrimitive1dArraySize(8, d, mapCountHolder, dataSizeHolder);
  }
  protected void calculateDouble2dArraySize(Conversation conversation,
                                            double[][] d,
                                            IntHolder mapCountHolder,
                                            IntHolder dataSizeHolder)
  {
    calculatePrimitive2dArraySize(8, d, mapCountHolder, dataSizeHolder);
  }
  /**
   * Enums are sent as a 4-byte unsigned int.
   */
  protected void calculateEnumSize(Conversation conversation,
                                   IntHolder mapCountHolder,
                                   IntHolder dataSizeHolder)
  {
    calculatePrimitiveDataSize(4, 1, mapCountHolder, dataSizeHolder);
  }
  protected void calculateEnum1dArraySize(Conversation conversation,
                                          int[] d,
                                          IntHolder mapCountHolder,
                                          IntHolder dataSizeHolder)
  {
    calculatePrimitive1dArraySize(4, d, mapCountHolder, dataSizeHolder);
  }
  protected void calculateEnum2dArraySize(Conversation conversation,
                                          int[][] d,
                                          IntHolder mapCountHolder,
                                          IntHolder dataSizeHolder)
  {
    calculatePrimitive2dArraySize(4, d, mapCountHolder, dataSizeHolder);
  }
  /**
   * Floats are widened to double on the wire by marshalFloat, so a float costs 8 bytes, not 4.
   */
  protected void calculateFloatSize(Conversation conversation,
                                    IntHolder mapCountHolder,
                                    IntHolder dataSizeHolder)
  {
    calculatePrimitiveDataSize(8, 1, mapCountHolder, dataSizeHolder);
  }
  /**
   * 8 bytes per element for the same reason as calculateFloatSize: each float is written as a
   * double.
   */
  protected void calculateFloat1dArraySize(Conversation conversation,
                                           float[] d,
                                           IntHolder mapCountHolder,
                                           IntHolder dataSizeHolder)
  {
    calculatePrimitive1dArraySize(8, d, mapCountHolder, dataSizeHolder);
  }
  /**
   * Rows times row-0 length elements, 8 bytes each, since floats travel as doubles.
   */
  protected void calculateFloat2dArraySize(Conversation conversation,
                                           float[][] d,
                                           IntHolder mapCountHolder,
                                           IntHolder dataSizeHolder)
  {
    calculatePrimitive2dArraySize(8, d, mapCountHolder, dataSizeHolder);
  }
  /**
   * One 8-byte value and one map word.
   */
  protected void calculateInt64Size(Conversation conversation,
                                    IntHolder mapCountHolder,
                                    IntHolder dataSizeHolder)
  {
    calculatePrimitiveDataSize(8, 1, mapCountHolder, dataSizeHolder);
  }
  protected void calculateInt641dArraySize(Conversation conversation,
                                           long[] d,
                                           IntHolder mapCountHolder,
                                           IntHolder dataSizeHolder)
  {
    calculatePrimitive1dArraySize(8, d, mapCountHolder, dataSizeHolder);
  }
  protected void calculateInt642dArraySize(Conversation conversation,
                                           long[][] d,
                                           IntHolder mapCountHolder,
                                           IntHolder dataSizeHolder)
  {
    calculatePrimitive2dArraySize(8, d, mapCountHolder, dataSizeHolder);
  }
  /**
   * One 4-byte value and one map word.
   */
  protected void calculateLongSize(Conversation conversation,
                                   IntHolder mapCountHolder,
                                   IntHolder dataSizeHolder)
  {
    calculatePrimitiveDataSize(4, 1, mapCountHolder, dataSizeHolder);
  }
  protected void calculateLong1dArraySize(Conversation conversation,
                                          int[] d,
                                          IntHolder mapCountHolder,
                                          IntHolder dataSizeHolder)
  {
    calculatePrimitive1dArraySize(4, d, mapCountHolder, dataSizeHolder);
  }
  protected void calculateLong2dArraySize(Conversation conversation,
                                          int[][] d,
                                          IntHolder mapCountHolder,
                                          IntHolder dataSizeHolder)
  {
    calculatePrimitive2dArraySize(4, d, mapCountHolder, dataSizeHolder);
  }
  /**
   * A reference is sent as its 4-byte ID, one map word.
   */
  protected void calculateObjectSize(Conversation conversation,
                                     IntHolder mapCountHolder,
                                     IntHolder dataSizeHolder)
  {
    calculatePrimitiveDataSize(4, 1, mapCountHolder, dataSizeHolder);
  }
  /**
   * One byte and one map word.
   */
  protected void calculateOctetSize(Conversation conversation,
                                    IntHolder mapCountHolder,
                                    IntHolder dataSizeHolder)
  {
    calculatePrimitiveDataSize(1, 1, mapCountHolder, dataSizeHolder);
  }
  protected void calculateOctet1dArraySize(Conversation conversation,
                                           byte[] d,
                                           IntHolder mapCountHolder,
                                           IntHolder dataSizeHolder)
  {
    calculatePrimitive1dArraySize(1, d, mapCountHolder, dataSizeHolder);
  }
  protected void calculateOctet2dArraySize(Conversation conversation,
                                           byte[][] d,
                                           IntHolder mapCountHolder,
                                           IntHolder dataSizeHolder)
  {
    calculatePrimitive2dArraySize(1, d, mapCountHolder, dataSizeHolder);
  }
  /**
   * Two bytes and one map word.
   */
  protected void calculateShortSize(Conversation conversation,
                                    IntHolder mapCountHolder,
                                    IntHolder dataSizeHolder)
  {
    calculatePrimitiveDataSize(2, 1, mapCountHolder, dataSizeHolder);
  }
  protected void calculateShort1dArraySize(Conversation conversation,
                                           short[] d,
                                           IntHolder mapCountHolder,
                                           IntHolder dataSizeHolder)
  {
    calculatePrimitive1dArraySize(2, d, mapCountHolder, dataSizeHolder);
  }
  protected void calculateShort2dArraySize(Conversation conversation,
                                           short[][] d,
                                           IntHolder mapCountHolder,
                                           IntHolder dataSizeHolder)
  {
    calculatePrimitive2dArraySize(2, d, mapCountHolder, dataSizeHolder);
  }
  /**
   * Encodes the string now, keeps the buffer for the write pass and counts its bytes plus the
   * terminating 0. For example, "abc" in a one-byte charset gives 4 data bytes and 1 map word. A
   * null string throws NullPointerException from stringToBuffer.
   */
  protected void calculateStringNTSize(Conversation conversation,
                                       String d,
                                       IntHolder mapCountHolder,
                                       IntHolder dataSizeHolder,
                                       List stringList)
  {
    ByteBuffer strBuf = stringToBuffer(conversation, d);
    stringList.add(strBuf);
    int dataSize = strBuf.remaining() + 1;
    mapCountHolder.value += calculateMapCount(dataSize);
    dataSizeHolder.value += dataSize;
  }
  /**
   * Each string gets its own map word rather than one for the whole array, because each string's
   * count is its own byte length. An empty array adds only the header.
   */
  protected void calculateStringNT1dArraySize(Conversation conversation,
                                              String[] d,
                                              IntHolder mapCountHolder,
                                              IntHolder dataSizeHolder,
                                              List stringList)
  {
    calculate1dArrayHeaderSize(mapCountHolder, dataSizeHolder);
    for (int i = 0; i < d.length; i++)
    {
      String str = d[i];
      calculateStringNTSize(conversation, str,
                            mapCountHolder, dataSizeHolder, stringList);
    }
  }
  /**
   * Row-major walk over every row's own length, adding each string to the list in the order
   * marshalStringNT2dArray will take them.
   */
  protected void calculateStringNT2dArraySize(Conversation conversation,
                                              String[][] d,
                                              IntHolder mapCountHolder,
                                              IntHolder dataSizeHolder,
                                              List stringList)
  {
    calculate2dArrayHeaderSize(mapCountHolder, dataSizeHolder);
    for (int i = 0; i < d.length; i++)
    {
      String[] rowD = d[i];
      for (int j = 0; j < rowD.length; j++)
      {
        String str = rowD[j];
        calculateStringNTSize(conversation, str,
                              mapCountHolder, dataSizeHolder, stringList);
      }
    }
  }
  /**
   * A UUID is sent as its string form. It is sized and cached exactly like a string: encoded bytes
   * plus a terminating 0, one map word.
   */
  protected void calculateUUIDSize(Conversation conversation, UUID d,
                                   IntHolder mapCountHolder,
                                   IntHolder dataSizeHolder,
                                   List stringList)
  {
    String str = UUIDConverter.uuidToString(d);
    ByteBuffer strBuf = stringToBuffer(conversation, str);
    stringList.add(strBuf);
    int dataSize = strBuf.remaining() + 1;
    int mapCount = calculateMapCount(dataSize);
    mapCountHolder.value += mapCount;
    dataSizeHolder.value += dataSize;
  }
  /**
   * Header plus one map word and encoded length + 1 bytes per UUID.
   */
  protected void calculateUUID1dArraySize(Conversation conversation,
                                          UUID[] d,
                                          IntHolder mapCountHolder,
                                          IntHolder dataSizeHolder,
                                          List stringList)
  {
    calculate1dArrayHeaderSize(mapCountHolder, dataSizeHolder);
    for (int i = 0; i < d.length; i++)
    {
      UUID uuid = d[i];
      calculateUUIDSize(conversation, uuid,
                        mapCountHolder, dataSizeHolder, stringList);
    }
  }
  protected void calculateUUID2dArraySize(Conversation conversation,
                                          UUID[][] d,
                                          IntHolder mapCountHolder,
                                          IntHolder dataSizeHolder,
                                          List stringList)
  {
    calculate2dArrayHeaderSize(mapCountHolder, dataSizeHolder);
    for (int i = 0; i < d.length; i++)
    {
      UUID[] rowD = d[i];
      for (int j = 0; j < rowD.length; j++)
      {
        UUID uuid = rowD[j];
        calculateUUIDSize(conversation, uuid,
                          mapCountHolder, dataSizeHolder, stringList);
      }
    }
  }

  /**
   * Sizes a raw byte array sent with a trailing 0 by marshalWZXOctet1dArrayNT. There is no array
   * header and nothing is added to the string list.
   */
  protected void calculateWZXOctet1dArrayNTSize(Conversation conversation,
                                                byte[] d,
                                                IntHolder mapCountHolder,
                                                IntHolder dataSizeHolder)
  {
    // space for bytes and the null
    int l = d.length + 1;
    mapCountHolder.value += calculateMapCount(l);
    dataSizeHolder.value += l;
  }
  /**
   * Reply codes and ref counts use this: 4 bytes and one map word.
   */
  protected void calculateWZXUnsignedIntSize(Conversation conversation,
                                             IntHolder mapCountHolder,
                                             IntHolder dataSizeHolder)
  {
    calculatePrimitiveDataSize(4, 1, mapCountHolder, dataSizeHolder);
  }
  /**
   * Returns how many map words marshalMaps writes for a repetition factor. A count of 0 needs none
   * and up to 524287 needs one. Larger counts need an extension header, one full word per whole
   * 524287 block before the last, and a final word. For example, 600000 gives 1 + (599999 /
   * 524287) + 1 = 3, matching the header, a 524287 word and a 75713 word.
   */
  protected int calculateMapCount(int repFactor)
  {
    if (repFactor == 0)
      return 0;
    if (repFactor <= WZX_REP_MASK)
      return 1;
    else
      return 1 + ((repFactor - 1) / WZX_REP_MASK) + 1;
  }

  /**
   * Adds elementSize times count bytes, and the map words for one entry of count elements. A count
   * of 0 adds nothing, matching the marshal methods that write no element map for empty arrays.
   */
  private void calculatePrimitiveDataSize(int elementSize, int elementCount,
                                          IntHolder mapCountHolder,
                                          IntHolder dataSizeHolder)
  {
    mapCountHolder.value += calculateMapCount(elementCount);
    dataSizeHolder.value += elementSize * elementCount;
  }
  /**
   * Mirrors the two values every 1d array writes first, whatever its element type:
   * marshalShort(1), then marshalWZXUnsignedLong(length).
   */
  private void calculate1dArrayHeaderSize(IntHolder mapCountHolder,
                                          IntHolder dataSizeHolder)
  {
    // dimension count (short) and one length (unsigned long)
    mapCountHolder.value += 2 * calculateMapCount(1);
    // 2 bytes for the dimension short plus 4 for the length.
    dataSizeHolder.value += 6;
  }
  /**
   * Two map words: one for the dimension short, and one covering both lengths with a repetition
   * factor of 2, as marshalWZXUnsignedLong1dArray2Elements writes.
   */
  private void calculate2dArrayHeaderSize(IntHolder mapCountHolder,
                                          IntHolder dataSizeHolder)
  {
    // dimension count (short) and two lengths (unsigned long)
    mapCountHolder.value += calculateMapCount(1) + calculateMapCount(2);
    // 2 bytes for the dimension short plus 4 for each of the two lengths.
    dataSizeHolder.value += 10;
  }
  /**
   * Array.getLength works on any primitive array type, so this one helper serves every element
   * type.
   */
  private void calculatePrimitive1dArraySize(int elementSize, Object d,
                                             IntHolder mapCountHolder,
                                             IntHolder dataSizeHolder)
  {
    calculate1dArrayHeaderSize(mapCountHolder, dataSizeHolder);
    int l = Array.getLength(d);
    calculatePrimitiveDataSize(elementSize, l,
                               mapCountHolder, dataSizeHolder);
  }
  /**
   * Treats the array as rectangular: the element count is rows times the length of row 0, and an
   * array with no rows counts 0 elements. For example, double[3][4] gives 12 elements, which is 96
   * bytes and one element map word on top of the 10-byte header.
   */
  private void calculatePrimitive2dArraySize(int elementSize, Object d,
                                             IntHolder mapCountHolder,
                                             IntHolder dataSizeHolder)
  {
    calculate2dArrayHeaderSize(mapCountHolder, dataSizeHolder);
    int l1 = Array.getLength(d);
    int l2 = l1 > 0 ? Array.getLength(Array.get(d, 0)) : 0;
    int l = l1 * l2;
    calculatePrimitiveDataSize(elementSize, l,
                               mapCountHolder, dataSizeHolder);
  }

  /**
   * Expects buf at the packet start with room for packet.getSize() bytes, as set by
   * calculatePacketSize, because marshalPayload places the data area at absolute offsets.
   * Rewinding afterwards leaves the position at 0 so the packet can be sent from its start.
   */
  protected void marshalPacket(Conversation conversation,
                               OutboundPacket packet,
                               ByteBuffer buf)
  {
    marshalHeader(conversation, packet, buf);
    marshalPayload(conversation, packet, buf);
    buf.rewind();
  }
  /**
   * Writes seven ints in this order: size, client ID, object ID, method ID, reply ID, type and map
   * count. It then encodes the UUID straight into buf; unmarshalHeader reads the same order. The
   * map area begins wherever this leaves buf, so the encoded UUID has to end exactly at
   * headerSize.
   */
  protected void marshalHeader(Conversation conversation,
                               OutboundPacket packet,
                               ByteBuffer buf)
  {
    final int packetSize = packet.getSize();
    buf.putInt(packetSize);
    final int clientID = packet.getClientId();
    buf.putInt(clientID);
    final int objectID = packet.getObjectId();
    buf.putInt(objectID);
    final int methodID = packet.getMethodId();
    buf.putInt(methodID);
    final int replyID = packet.getReplyId();
    buf.putInt(replyID);
    int type = packet.getType();
    buf.putInt(type);
    int mapCount = packet.getMapCount();
    buf.putInt(mapCount);
    String uuid = packet.getUuid();
    encodeString(conversation, uuid, buf);
  }
  /**
   * Writes maps and data through two views of the same bytes. mapBuf is buf itself, continuing
   * after the header, and dataBuf is a duplicate placed past the whole map area. The map count
   * from calculatePacketSize fixes where the data starts, so both areas fill in one pass without
   * knowing any data offsets ahead.
   */
  protected void marshalPayload(Conversation conversation,
                                OutboundPacket packet,
                                ByteBuffer buf)
  {
    final int packetSize = packet.getSize();
    // A size of 64 means the sizing pass counted nothing, so there are no maps or data to write.
    if (packetSize == headerSize) // i.e. empty payload
      return;
    ByteBuffer mapBuf = buf;
    ByteBuffer dataBuf = BufferManager.duplicate(buf);
    int mapCount = packet.getMapCount();
    int mapSize = mapCount * mapL;
    int dataPos = headerSize + mapSize;
    dataBuf.position(dataPos);

    // A reply's first value is its code; unmarshalRC reads it back first on the other side.
    if (packet.isReply())
    {
      // reply code
      Integer RC = packet.getRC();
      int rc = RC.intValue();
      marshalWZXUnsignedInt(conversation, rc, mapBuf, dataBuf);
      int packetType = packet.getType();
      int methodID = packet.getMethodId();
      // The ref count is 2 - methodID: method 1 sends 1 and method 2 sends 0.
      if (packetType == 2
          && (methodID == 1
              || methodID == 2))
      {
        // refCount
        int refCount = 2 - methodID;
        marshalWZXUnsignedInt(conversation, refCount, mapBuf, dataBuf);
      }
    }

    marshalParameterArray(conversation, packet, mapBuf, dataBuf);
  }
  /**
   * Creates one iterator over the strings encoded in calculatePacketSize and passes it through
   * every parameter, so each string or UUID consumes exactly the next buffer. The parameters must
   * not change between the two passes, or the buffers no longer line up with their values.
   */
  protected void marshalParameterArray(Conversation conversation,
                                       OutboundPacket packet,
                                       ByteBuffer mapBuf,
                                       ByteBuffer dataBuf)
  {
    AnyImpl[] parmArray = packet.getParameterArray();
    if (parmArray != null && parmArray.length > 0)
    {
      List stringLst = packet.getEncodedStringLst();
      Iterator stringItr = stringLst.iterator();
      for (int i = 0; i < parmArray.length; i++)
      {
        AnyImpl parm = parmArray[i];
        marshalParameter(conversation, parm, mapBuf, dataBuf, stringItr);
      }
    }
  }
  /**
   * Same dispatch as calculateParameterSize, writing values instead of counting them. Scalars
   * arrive boxed. Integral codes come as Long and are narrowed here by Java casts that keep the
   * low bits; for example, a Long 300 sent as an octet becomes the byte 44. Booleans come as
   * Boolean and doubles as Double.
   */
  protected final void marshalParameter(Conversation conversation,
                                        AnyImpl parm,
                                        ByteBuffer mapBuf,
                                        ByteBuffer dataBuf,
                                        Iterator stringItr)
  {
    final int iomTC = parm.iomType();
    switch (iomTC)
    {
      case 0:
      {
        boolean b = ((Boolean)parm.extractIOM()).booleanValue();
        marshalBoolean(conversation, b, mapBuf, dataBuf);
        break;
      }
      case 1:
      {
        boolean[] b = (boolean[])parm.extractIOM();
        marshalBoolean1dArray(conversation, b, mapBuf, dataBuf);
        break;
      }
      case 2:
      {
        boolean[][] b = (boolean[][])parm.extractIOM();
        marshalBoolean2dArray(conversation, b, mapBuf, dataBuf);
        break;
      }
      case 3:
      {
        Long l = (Long)parm.extractIOM();
        byte o = l.byteValue();
        marshalOctet(conversation, o, mapBuf, dataBuf);
        break;
      }
      case 4:
      {
        byte[] o = (byte[])parm.extractIOM();
        marshalOctet1dArray(conversation, o, mapBuf, dataBuf);
        break;
      }
      case 5:
      {
        byte[][] o = (byte[][])parm.extractIOM();
        marshalOctet2dArray(conversation, o, mapBuf, dataBuf);
        break;
      }
      case 6:
      {
        Long l = (Long)parm.extractIOM();
        short s = l.shortValue();
        marshalShort(conversation, s, mapBuf, dataBuf);
        break;
      }
      case 7:
      {
        short[] s = (short[])parm.extractIOM();
        marshalShort1dArray(conversation, s, mapBuf, dataBuf);
        break;
      }
      case 8:
      {
        short[][] s = (short[][])parm.extractIOM();
        marshalShort2dArray(conversation, s, mapBuf, dataBuf);
        break;
      }
      case 9:
      {
        Long l = (Long)parm.extractIOM();
        int l32 = (int)l.longValue();
        marshalLong(conversation, l32, mapBuf, dataBuf);
        break;
      }
      case 10:
      {
        int[] l = (int[])parm.extractIOM();
        marshalLong1dArray(conversation, l, mapBuf, dataBuf);
        break;
      }
      case 11:
      {
        int[][] l = (int[][])parm.extractIOM();
        marshalLong2dArray(conversation, l, mapBuf, dataBuf);
        break;
      }
      case 12:
      {
        // The Double is narrowed to float and then marshalFloat widens it back to double for the
        // wire. The value sent is therefore rounded to float precision.
        Double d = (Double)parm.extractIOM();
        float f = d.floatValue();
        marshalFloat(conversation, f, mapBuf, dataBuf);
        break;
      }
      case 13:
      {
        float[] f = (float[])parm.extractIOM();
        marshalFloat1dArray(conversation, f, mapBuf, dataBuf);
        break;
      }
      case 14:
      {
        float[][] f = (float[][])parm.extractIOM();
        marshalFloat2Array(conversation, f, mapBuf, dataBuf);
        break;
      }
      case 15:
      {
        double d = ((Double)parm.extractIOM()).doubleValue();
        marshalDouble(conversation, d, mapBuf, dataBuf);
        break;
      }
      case 16:
      {
        double[] d = (double[])parm.extractIOM();
        marshalDouble1dArray(conversation, d, mapBuf, dataBuf);
        break;
      }
      case 17:
      {
        double[][] d = (double[][])parm.extractIOM();
        marshalDouble2dArray(conversation, d, mapBuf, dataBuf);
        break;
      }
      case 18:
      {
        String s = (String)parm.extractIOM();
        marshalStringNT(conversation, s, mapBuf, dataBuf, stringItr);
        break;
      }
      case 19:
      {
        String[] s = (String[])parm.extractIOM();
        marshalStringNT1dArray(conversation, s, mapBuf, dataBuf, stringItr);
        break;
      }
      case 20:
      {
        String[][] s = (String[][])parm.extractIOM();
        marshalStringNT2dArray(conversation, s, mapBuf, dataBuf, stringItr);
        break;
      }
      case 21:
      {
        Long l = (Long)parm.extractIOM();
        int e = (int)l.longValue();
        marshalEnum(conversation, e, mapBuf, dataBuf);
        break;
      }
      case 22:
      {
        int[] e = (int[])parm.extractIOM();
        marshalEnum1dArray(conversation, e, mapBuf, dataBuf);
        break;
      }
      case 23:
      {
        int[][] e = (int[][])parm.extractIOM();
        marshalEnum2dArray(conversation, e, mapBuf, dataBuf);
        break;
      }
      case 24:
      {
        org.omg.CORBA.Object obj
          = (org.omg.CORBA.Object)parm.extractIOM();
        marshalObject(conversation, obj, mapBuf, dataBuf);
        break;
      }
      case 27:
      {
        long d = ((Long)parm.extractIOM()).longValue();
        marshalDatetime(conversation, d, mapBuf, dataBuf);
        break;
      }
      case 28:
      {
        long[] d = (long[])parm.extractIOM();
        marshalDatetime1dArray(conversation, d, mapBuf, dataBuf);
        break;
      }
      case 29:
      {
        long[][] d = (long[][])parm.extractIOM();
        marshalDatetime2dArray(conversation, d, mapBuf, dataBuf);
        break;
      }
      case 30:
      {
        UUID u = (UUID)parm.extractIOM();
        marshalUUID(conversation, u, mapBuf, dataBuf, stringItr);
        break;
      }
      case 31:
      {
        UUID[] u = (UUID[])parm.extractIOM();
        marshalUUID1dArray(conversation, u, mapBuf, dataBuf, stringItr);
        break;
      }
      case 32:
      {
        UUID[][] u = (UUID[][])parm.extractIOM();
        marshalUUID2dArray(conversation, u, mapBuf, dataBuf, stringItr);
        break;
      }
      case 33:
      {
        Any aa = (Any)parm.extractIOM();
        marshalAny(conversation, aa, mapBuf, dataBuf, stringItr);
        break;
      }
      case 34:
      {
        Any[] aa = (Any[])parm.extractIOM();
        marshalAny1dArray(conversation, aa, mapBuf, dataBuf, stringItr);
        break;
      }
      case 35:
      {
        Any[][] aa = (Any[][])parm.extractIOM();
        marshalAny2dArray(conversation, aa, mapBuf, dataBuf, stringItr);
        break;
      }
      case 36:
      {
        long i = ((Long)parm.extractIOM()).longValue();
        marshalInt64(conversation, i, mapBuf, dataBuf);
        break;
      }
      case 37:
      {
        long[] i = (long[])parm.extractIOM();
        marshalInt641dArray(conversation, i, mapBuf, dataBuf);
        break;
      }
      case 38:
      {
        long[][] i = (long[][])parm.extractIOM();
        marshalInt642dArray(conversation, i, mapBuf, dataBuf);
        break;
      }
      // Void writes nothing, matching the size pass.
      case 39:
      {
        break;
      }
      default:
      {
        throw new INTERNAL();
      }
    }

  }
  /**
   * Writes the any's type short, then its value. An AnyImpl supplies its IOM code directly and
   * goes through marshalParameter. Any other Any has its TypeCode converted, and its value pulled
   * out with the matching helper in extractAndMarshal.
   */
  protected void marshalAny(Conversation conversation,
                            Any d,
                            ByteBuffer mapBuf,
                            ByteBuffer dataBuf,
                            Iterator stringItr)
  {
    if (d instanceof AnyImpl)
    {
      AnyImpl _d = (AnyImpl)d;
      int iomTC = _d.iomType();
      marshalAnyTC(conversation, iomTC, mapBuf, dataBuf);
      marshalParameter(conversation, _d, mapBuf, dataBuf, stringItr);
    }
    else
    {
      TypeCode orbTC = d.type();
      int iomTC = TypeCodeImpl.typeCodeToIOMType(orbTC);
      marshalAnyTC(conversation, iomTC, mapBuf, dataBuf);
      extractAndMarshal(conversation, d, iomTC, mapBuf, dataBuf, stringItr);
    }
  }
  /**
   * Same header as the primitive arrays, but every element is a full any with its own type short,
   * so there is no shared element map.
   */
  protected void marshalAny1dArray(Conversation conversation,
                                   Any[] d,
                                   ByteBuffer mapBuf,
                                   ByteBuffer dataBuf,
                                   Iterator stringItr)
  {
    marshalShort(conversation, (short)1, mapBuf, dataBuf);
    marshalWZXUnsignedLong(conversation, d.length, mapBuf, dataBuf);
    for (int i = 0; i < d.length; i++)
    {
      Any any = d[i];
      marshalAny(conversation, any, mapBuf, dataBuf, stringItr);
    }
  }
  /**
   * Uses row 0's length for every row and writes elements in row-major order after the dimension
   * count and both lengths.
   */
  protected void marshalAny2dArray(Conversation conversation,
                                   Any[][] d,
                                   ByteBuffer mapBuf,
                                   ByteBuffer dataBuf,
                                   Iterator stringItr)
  {
    int l0 = d.length;
    int l1 = l0 > 0 ? d[0].length : 0;
    marshalShort(conversation, (short)2,
                 mapBuf, dataBuf);
    marshalWZXUnsignedLong1dArray2Elements(conversation, l0, l1,
                                           mapBuf, dataBuf);
    for (int i0 = 0; i0 < l0; i0++)
    {
      for (int i1 = 0; i1 < l1; i1++)
      {
        Any any = d[i0][i1];
        marshalAny(conversation, any, mapBuf, dataBuf, stringItr);
      }
    }
  }
  /**
   * One byte, 1 for true and 0 for false, under a CHAR_B map word. ANDing with attrTypeMask
   * returns the type constant itself; it only keeps stray count bits out of the type.
   */
  protected void marshalBoolean(Conversation conversation,
                                boolean d,
                                ByteBuffer mapBuf,
                                ByteBuffer dataBuf)
  {
    marshalBooleanData(d, dataBuf);
    marshalMaps(attrTypeMask
                  & (WZX_TYPE_CHAR_B),
                1, mapBuf);
  }
  /**
   * Writes the header, then, only for a non-empty array, one map word covering all elements
   * followed by their bytes. An empty array leaves just the header, matching the size pass adding
   * nothing for 0 elements.
   */
  protected void marshalBoolean1dArray(Conversation conversation,
                                       boolean[] d,
                                       ByteBuffer mapBuf,
                                       ByteBuffer dataBuf)
  {
    marshalShort(conversation, (short)1, mapBuf, dataBuf);
    marshalWZXUnsignedLong(conversation, d.length, mapBuf, dataBuf);
    if (d.length > 0)
    {
      marshalMaps(attrTypeMask
                    & (WZX_TYPE_CHAR_B),
                  d.length, mapBuf);
      for (int i = 0; i < d.length; i++)
      {
        boolean b = d[i];
        marshalBooleanData(b, dataBuf);
      }
    }
  }
  /**
   * For example, boolean[2][3] writes dimension 2, lengths 2 and 3, one CHAR_B map word with count
   * 6, and then 6 bytes row by row.
   */
  protected void marshalBoolean2dArray(Conversation conversation,
                                       boolean[][] d,
                                       ByteBuffer mapBuf,
                                       ByteBuffer dataBuf)
  {
    int l0 = d.length;
    int l1 = l0 > 0 ? d[0].length : 0;
    int l = l0 * l1;
    marshalShort(conversation, (short)2,
                 mapBuf, dataBuf);
    marshalWZXUnsignedLong1dArray2Elements(conversation, l0, l1,
                                           mapBuf, dataBuf);
    if (l > 0)
    {
      marshalMaps(attrTypeMask
                    & (WZX_TYPE_CHAR_B),
                  l, mapBuf);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
        {
          boolean b = d[i0][i1];
          marshalBooleanData(b, dataBuf);
        }
    }
  }
  /**
   * Datetimes use the int64 encoding: 8 bytes under a WZX_TYPE_INT64 map, read back by
   * unmarshalDatetime through unmarshalInt64.
   */
  protected void marshalDatetime(Conversation conversation,
                                 long d,
                                 ByteBuffer mapBuf,
                                 ByteBuffer dataBuf)
  {
    marshalInt64(conversation, d, mapBuf, dataBuf);
  }
  protected void marshalDatetime1dArray(Conversation conversation,
                                        long[] d,
                                        ByteBuffer mapBuf,
                                        ByteBuffer dataBuf)
  {
    marshalInt641dArray(conversation, d, mapBuf, dataBuf);
  }
  protected void marshalDatetime2dArray(Conversation conversation,
                                        long[][] d,
                                        ByteBuffer mapBuf,
                                        ByteBuffer dataBuf)
  {
    marshalInt642dArray(conversation, d, mapBuf, dataBuf);
  }
  /**
   * 8 bytes in dataBuf's byte order under a DOUBLE map word. The data goes first, but the order
   * only matters within each buffer because the two areas are separate.
   */
  protected void marshalDouble(Conversation conversation,
                               double d,
                               ByteBuffer mapBuf,
                               ByteBuffer dataBuf)
  {
    dataBuf.putDouble(d);
    marshalMaps(attrTypeMask
                  & (WZX_TYPE_DOUBLE),
                1, mapBuf);
  }
  /**
   * One DOUBLE map word with the element count covers the whole non-empty array.
   */
  protected void marshalDouble1dArray(Conversation conversation,
                                      double[] d,
                                      ByteBuffer mapBuf,
                                      ByteBuffer dataBuf)
  {
    marshalShort(conversation, (short)1, mapBuf, dataBuf);
    marshalWZXUnsignedLong(conversation, d.length, mapBuf, dataBuf);
    if (d.length > 0)
    {
      marshalMaps(attrTypeMask
                    & (WZX_TYPE_DOUBLE),
                  d.length, mapBuf);
      for (int i = 0; i < d.length; i++)
      {
        double dd = d[i];
        dataBuf.putDouble(dd);
      }
    }
  }
  protected void marshalDouble2dArray(Conversation conversation,
                                      double[][] d,
                                      ByteBuffer mapBuf,
                                      ByteBuffer dataBuf)
  {
    int l0 = d.length;
    int l1 = l0 > 0 ? d[0].length : 0;
    int l = l0 * l1;
    marshalShort(conversation, (short)2,
                 mapBuf, dataBuf);
    marshalWZXUnsignedLong1dArray2Elements(conversation, l0, l1,
                                           mapBuf, dataBuf);
    if (l > 0)
    {
      marshalMaps(attrTypeMask
                    & (WZX_TYPE_DOUBLE),
                  l, mapBuf);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
        {
          double dd = d[i0][i1];
          dataBuf.putDouble(dd);
        }
    }
  }
  /**
   * Enum ordinals travel as unsigned ints, so unmarshalEnum expects an INT map with the unsigned
   * attribute.
   */
  protected void marshalEnum(Conversation conversation,
                             int d,
                             ByteBuffer mapBuf,
                             ByteBuffer dataBuf)
  {
    marshalWZXUnsignedInt(conversation, d, mapBuf, dataBuf);
  }
  /**
   * The elements share one unsigned INT map, unlike marshalLong1dArray, which uses the signed LONG
   * type. The receiver checks the exact type, so the two are not interchangeable.
   */
  protected void marshalEnum1dArray(Conversation conversation,
                                    int[] d,
                                    ByteBuffer mapBuf,
                                    ByteBuffer dataBuf)
  {
    marshalShort(conversation, (short)1, mapBuf, dataBuf);
    marshalWZXUnsignedLong(conversation, d.length, mapBuf, dataBuf);
    if (d.length > 0)
    {
      marshalMaps(attrTypeMask & (WZX_ATTR_UNSIGNED | WZX_TYPE_INT),
                  d.length, mapBuf);
      for (int i = 0; i < d.length; i++)
      {
        int ii = d[i];
        dataBuf.putInt(ii);
      }
    }
  }
  protected void marshalEnum2dArray(Conversation conversation,
                                    int[][] d,
                                    ByteBuffer mapBuf,
                                    ByteBuffer dataBuf)
  {
    int l0 = d.length;
    int l1 = l0 > 0 ? d[0].length : 0;
    int l = l0 * l1;
    marshalShort(conversation, (short)2,
                 mapBuf, dataBuf);
    marshalWZXUnsignedLong1dArray2Elements(conversation, l0, l1,
                                           mapBuf, dataBuf);
    if (l > 0)
    {
      marshalMaps(attrTypeMask & (WZX_ATTR_UNSIGNED | WZX_TYPE_INT),
                  l, mapBuf);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
        {
          int ii = d[i0][i1];
          dataBuf.putInt(ii);
        }
    }
  }
  /**
   * Widened to double, so a float costs 8 bytes, as calculateFloatSize counts. unmarshalFloat
   * narrows it again.
   */
  protected void marshalFloat(Conversation conversation,
                              float d,
                              ByteBuffer mapBuf,
                              ByteBuffer dataBuf)
  {
    marshalDouble(conversation, (double)d, mapBuf, dataBuf);
  }
  /**
   * Each element is widened to double before it is written, under a DOUBLE map.
   */
  protected void marshalFloat1dArray(Conversation conversation,
                                     float[] d,
                                     ByteBuffer mapBuf,
                                     ByteBuffer dataBuf)
  {
    marshalShort(conversation, (short)1, mapBuf, dataBuf);
    marshalWZXUnsignedLong(conversation, d.length, mapBuf, dataBuf);
    if (d.length > 0)
    {
      marshalMaps(attrTypeMask & (WZX_TYPE_DOUBLE),
                  d.length, mapBuf);
      for (int i = 0; i < d.length; i++)
      {
        float ff = d[i];
        double dd = (double)ff;
        dataBuf.putDouble(dd);
      }
    }
  }
  /**
   * Rectangular layout from row 0's length, with each float widened to an 8-byte double.
   */
  protected void marshalFloat2Array(Conversation conversation,
                                    float[][] d,
                                    ByteBuffer mapBuf,
                                    ByteBuffer dataBuf)
  {
    int l0 = d.length;
    int l1 = l0 > 0 ? d[0].length : 0;
    int l = l0 * l1;
    marshalShort(conversation, (short)2,
                 mapBuf, dataBuf);
    marshalWZXUnsignedLong1dArray2Elements(conversation, l0, l1,
                                           mapBuf, dataBuf);
    if (l > 0)
    {
      marshalMaps(attrTypeMask & (WZX_TYPE_DOUBLE),
                  l, mapBuf);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
        {
          float ff = d[i0][i1];
          double dd = (double)ff;
          dataBuf.putDouble(dd);
        }
    }
  }
  /**
   * 8 bytes under an INT64 map word. This is also the encoding for datetimes.
   */
  protected void marshalInt64(Conversation conversation,
                              long d,
                              ByteBuffer mapBuf,
                              ByteBuffer dataBuf)
  {
    dataBuf.putLong(d);
    marshalMaps(attrTypeMask
                  & (WZX_TYPE_INT64),
                1, mapBuf);
  }
  protected void marshalInt641dArray(Conversation conversation,
                                     long[] d,
                                     ByteBuffer mapBuf,
                                     ByteBuffer dataBuf)
  {
    marshalShort(conversation, (short)1, mapBuf, dataBuf);
    marshalWZXUnsignedLong(conversation, d.length, mapBuf, dataBuf);
    if (d.length > 0)
    {
      marshalMaps(attrTypeMask
                    & (WZX_TYPE_INT64),
                  d.length, mapBuf);
      for (int i = 0; i < d.length; i++)
      {
        long l = d[i];
        dataBuf.putLong(l);
      }
    }
  }
  protected void marshalInt642dArray(Conversation conversation,
                                     long[][] d,
                                     ByteBuffer mapBuf,
                                     ByteBuffer dataBuf)
  {
    int l0 = d.length;
    int l1 = l0 > 0 ? d[0].length : 0;
    int l = l0 * l1;
    marshalShort(conversation, (short)2,
                 mapBuf, dataBuf);
    marshalWZXUnsignedLong1dArray2Elements(conversation, l0, l1,
                                           mapBuf, dataBuf);
    if (l > 0)
    {
      marshalMaps(attrTypeMask
                    & (WZX_TYPE_INT64),
                  l, mapBuf);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
        {
          long ll = d[i0][i1];
          dataBuf.putLong(ll);
        }
    }
  }
  /**
   * 4 bytes under a plain LONG map; unmarshalLong rejects any other type, including unsigned INT.
   */
  protected void marshalLong(Conversation conversation,
                             int d,
                             ByteBuffer mapBuf,
                             ByteBuffer dataBuf)
  {
    dataBuf.putInt(d);
    marshalMaps(attrTypeMask & (WZX_TYPE_LONG), 1, mapBuf);
  }
  protected void marshalLong1dArray(Conversation conversation,
                                    int[] d,
                                    ByteBuffer mapBuf,
                                    ByteBuffer dataBuf)
  {
    marshalShort(conversation, (short)1, mapBuf, dataBuf);
    marshalWZXUnsignedLong(conversation, d.length, mapBuf, dataBuf);
    if (d.length > 0)
    {
      marshalMaps(attrTypeMask & (WZX_TYPE_LONG), d.length, mapBuf);
      for (int x = 0; x < d.length; x++)
      {
        int l = d[x];
        dataBuf.putInt(l);
      }
    }
  }
  protected void marshalLong2dArray(Conversation conversation,
                                    int[][] d,
                                    ByteBuffer mapBuf,
                                    ByteBuffer dataBuf)
  {
    int l0 = d.length;
    int l1 = l0 > 0 ? d[0].length : 0;
    int l = l0 * l1;
    marshalShort(conversation, (short)2,
                 mapBuf, dataBuf);
    marshalWZXUnsignedLong1dArray2Elements(conversation, l0, l1,
                                           mapBuf, dataBuf);
    if (l > 0)
    {
      marshalMaps(attrTypeMask & (WZX_TYPE_LONG), l, mapBuf);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
        {
          int ll = d[i0][i1];
          dataBuf.putInt(ll);
        }
    }
  }
  /**
   * Sends the object as the unsigned ID from objectToObjectID. A null reference becomes 0, and a
   * local object not yet known is registered in the conversation's local map as a side effect.
   */
  protected void marshalObject(Conversation conversation,
                               org.omg.CORBA.Object d,
                               ByteBuffer mapBuf,
                               ByteBuffer dataBuf)
  {
    int objectID = objectToObjectID(conversation, d);
    marshalWZXUnsignedInt(conversation, objectID, mapBuf, dataBuf);
  }
  protected void marshalOctet(Conversation conversation,
                              byte d,
                              ByteBuffer mapBuf,
                              ByteBuffer dataBuf)
  {
    dataBuf.put(d);
    marshalMaps(attrTypeMask & (WZX_TYPE_CHAR_B), 1, mapBuf);
  }
  /**
   * One CHAR_B map word, then the whole array in a single bulk put.
   */
  protected void marshalOctet1dArray(Conversation conversation,
                                     byte[] d,
                                     ByteBuffer mapBuf,
                                     ByteBuffer dataBuf)
  {
    marshalShort(conversation, (short)1, mapBuf, dataBuf);
    marshalWZXUnsignedLong(conversation, d.length, mapBuf, dataBuf);
    if (d.length > 0)
    {
      marshalMaps(attrTypeMask & (WZX_TYPE_CHAR_B),
                  d.length, mapBuf);
      dataBuf.put(d);
    }
  }
  /**
   * Puts each row in one bulk copy. The lengths and map count assume every row matches row 0's
   * length.
   */
  protected void marshalOctet2dArray(Conversation conversation,
                                     byte[][] d,
                                     ByteBuffer mapBuf,
                                     ByteBuffer dataBuf)
  {
    int l0 = d.length;
    int l1 = l0 > 0 ? d[0].length : 0;
    int l = l0 * l1;
    marshalShort(conversation, (short)2,
                 mapBuf, dataBuf);
    marshalWZXUnsignedLong1dArray2Elements(conversation, l0, l1,
                                           mapBuf, dataBuf);
    if (l > 0)
    {
      marshalMaps(attrTypeMask & (WZX_TYPE_CHAR_B), l, mapBuf);
      for (int i0 = 0; i0 < l0; i0++)
      {
        dataBuf.put(d[i0]);
      }
    }
  }
  /**
   * Also used for array dimension counts and for the type code at the start of an any.
   */
  protected void marshalShort(Conversation conversation,
                              short d,
                              ByteBuffer mapBuf,
                              ByteBuffer dataBuf)
  {
    dataBuf.putShort(d);
    marshalMaps(attrTypeMask & (WZX_TYPE_SHORT), 1, mapBuf);
  }
  protected void marshalShort1dArray(Conversation conversation,
                                     short[] d,
                                     ByteBuffer mapBuf,
                                     ByteBuffer dataBuf)
  {
    marshalShort(conversation, (short)1, mapBuf, dataBuf);
    marshalWZXUnsignedLong(conversation, d.length, mapBuf, dataBuf);
    if (d.length > 0)
    {
      marshalMaps(attrTypeMask & (WZX_TYPE_SHORT),
                  d.length, mapBuf);
      for (int i = 0; i < d.length; i++)
      {
        short s = d[i];
        dataBuf.putShort(s);
      }
    }
  }
  protected void marshalShort2dArray(Conversation conversation,
                                     short[][] d,
                                     ByteBuffer mapBuf,
                                     ByteBuffer dataBuf)
  {
    int l0 = d.length;
    int l1 = l0 > 0 ? d[0].length : 0;
    int l = l0 * l1;
    marshalShort(conversation, (short)2,
                 mapBuf, dataBuf);
    marshalWZXUnsignedLong1dArray2Elements(conversation, l0, l1,
                                           mapBuf, dataBuf);
    if (l > 0)
    {
      marshalMaps(attrTypeMask & (WZX_TYPE_SHORT), l, mapBuf);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
        {
          short s = d[i0][i1];
          dataBuf.putShort(s);
        }
    }
  }
  /**
   * With an iterator, the bytes come from the buffer encoded during sizing and d is not read;
   * without one, the string is encoded now. Either way, the bytes and a 0 byte go to dataBuf, and
   * one unsigned CHAR map word counts the bytes plus the 0. Putting a cached buffer drains it, so
   * it can be written once only.
   */
  protected void marshalStringNT(Conversation conversation,
                                 String d,
                                 ByteBuffer mapBuf,
                                 ByteBuffer dataBuf,
                                 Iterator stringItr)
  {
    // Cached buffers are consumed in the order the sizing pass added them. A null iterator means
    // no sizing pass ran for this value.
    ByteBuffer b = stringItr != null ? (ByteBuffer)stringItr.next()
      : stringToBuffer(conversation, d);
    int r = b.remaining() + 1; // +1 to include null character
    dataBuf.put(b);
    dataBuf.put((byte)0); // put null character at end of string
    marshalMaps(attrTypeMask
                  & (WZX_ATTR_UNSIGNED | WZX_TYPE_CHAR),
                r, mapBuf);
  }
  /**
   * Each string carries its own map word and there is no element-wide map, so an empty array
   * writes only the header.
   */
  protected void marshalStringNT1dArray(Conversation conversation,
                                        String[] d,
                                        ByteBuffer mapBuf,
                                        ByteBuffer dataBuf,
                                        Iterator stringItr)
  {
    marshalShort(conversation, (short)1, mapBuf, dataBuf);
    marshalWZXUnsignedLong(conversation, d.length, mapBuf, dataBuf);
    for (int i = 0; i < d.length; i++)
    {
      String s = d[i];
      marshalStringNT(conversation, s, mapBuf, dataBuf, stringItr);
    }
  }
  /**
   * Writes row 0's length as the column count and walks rows in the same order the sizing pass
   * listed the strings.
   */
  protected void marshalStringNT2dArray(Conversation conversation,
                                        String[][] d,
                                        ByteBuffer mapBuf,
                                        ByteBuffer dataBuf,
                                        Iterator stringItr)
  {
    int l0 = d.length;
    int l1 = l0 > 0 ? d[0].length : 0;
    marshalShort(conversation, (short)2,
                 mapBuf, dataBuf);
    marshalWZXUnsignedLong1dArray2Elements(conversation, l0, l1,
                                           mapBuf, dataBuf);
    for (int i0 = 0; i0 < l0; i0++)
      for (int i1 = 0; i1 < l1; i1++)
      {
        String s = d[i0][i1];
        marshalStringNT(conversation, s, mapBuf, dataBuf, stringItr);
      }
  }
  /**
   * Same as marshalStringNT, applied to the UUID's string form; the cached buffer is used when an
   * iterator is given.
   */
  protected void marshalUUID(Conversation conversation,
                             UUID d,
                             ByteBuffer mapBuf,
                             ByteBuffer dataBuf,
                             Iterator stringItr)
  {
    ByteBuffer b = null;
    if (stringItr != null)
      b = (ByteBuffer)stringItr.next();
    else
    {
      String s = UUIDConverter.uuidToString(d);
      b = stringToBuffer(conversation, s);
    }
    int r = b.remaining() + 1;
    dataBuf.put(b);
    dataBuf.put((byte)0); // put null character at end of string
    marshalMaps(attrTypeMask & (WZX_ATTR_UNSIGNED | WZX_TYPE_CHAR), r, mapBuf);
  }
  /**
   * Header, then one terminated string and map word per UUID.
   */
  protected void marshalUUID1dArray(Conversation conversation,
                                    UUID[] d,
                                    ByteBuffer mapBuf,
                                    ByteBuffer dataBuf,
                                    Iterator stringItr)
  {
    marshalShort(conversation, (short)1, mapBuf, dataBuf);
    marshalWZXUnsignedLong(conversation, d.length, mapBuf, dataBuf);
    for (int i = 0; i < d.length; i++)
    {
      UUID uuid = d[i];
      marshalUUID(conversation, uuid, mapBuf, dataBuf, stringItr);
    }
  }
  protected void marshalUUID2dArray(Conversation conversation,
                                    UUID[][] d,
                                    ByteBuffer mapBuf,
                                    ByteBuffer dataBuf,
                                    Iterator stringItr)
  {
    int l0 = d.length;
    int l1 = l0 > 0 ? d[0].length : 0;
    marshalShort(conversation, (short)2,
                 mapBuf, dataBuf);
    marshalWZXUnsignedLong1dArray2Elements(conversation, l0, l1,
                                           mapBuf, dataBuf);
    for (int i0 = 0; i0 < l0; i0++)
      for (int i1 = 0; i1 < l1; i1++)
      {
        UUID uuid = d[i0][i1];
        marshalUUID(conversation, uuid, mapBuf, dataBuf, stringItr);
      }
  }
  /**
   * Writes raw bytes plus a 0 under a CHAR_B map with count length + 1. There is no charset
   * conversion and no array header. unmarshalWZXOctet1dArrayNTToString reads this back.
   */
  protected void marshalWZXOctet1dArrayNT(Conversation conversation,
                                          byte[] d,
                                          ByteBuffer mapBuf,
                                          ByteBuffer dataBuf)
  {
    int l = d.length + 1;
    dataBuf.put(d);
    dataBuf.put((byte)0); // put null character at end of string
    marshalMaps(attrTypeMask & (WZX_TYPE_CHAR_B),
                l, mapBuf);
  }
  /**
   * Copies an already encoded buffer and a 0 byte under an unsigned CHAR map. A null buffer sends
   * just the 0 with count 1, which unmarshalStringNT reads back as an empty string.
   */
  protected void marshalWZXUnsignedChar1dArrayNTFromBuf(Conversation conversation,
                                                        ByteBuffer d,
                                                        ByteBuffer mapBuf,
                                                        ByteBuffer dataBuf)
  {
    int l = marshalBufNTData(conversation, d, dataBuf);
    marshalMaps(attrTypeMask
                  & (WZX_ATTR_UNSIGNED | WZX_TYPE_CHAR),
                l, mapBuf);
  }
  /**
   * In this class, reply codes, ref counts, enums and object IDs all use this unsigned INT form.
   */
  protected void marshalWZXUnsignedInt(Conversation conversation,
                                       int i,
                                       ByteBuffer mapBuf,
                                       ByteBuffer dataBuf)
  {
    dataBuf.putInt(i);
    marshalMaps(attrTypeMask & (WZX_ATTR_UNSIGNED | WZX_TYPE_INT), 1, mapBuf);
  }
  /**
   * Used for 1d array lengths. The int's bits go out as they are; the unsigned attribute only tags
   * the map word.
   */
  protected void marshalWZXUnsignedLong(Conversation converation,
                                        int l,
                                        ByteBuffer mapBuf,
                                        ByteBuffer dataBuf)
  {
    dataBuf.putInt(l);
    marshalMaps(attrTypeMask
                  & (WZX_ATTR_UNSIGNED | WZX_TYPE_LONG),
                1, mapBuf);
  }
  /**
   * Both 2d lengths share one map word with count 2, so the receiver passes 2 as the expected
   * count to unmarshalMaps.
   */
  protected void marshalWZXUnsignedLong1dArray2Elements(Conversation converation,
                                                        int l0,
                                                        int l1,
                                                        ByteBuffer mapBuf,
                                                        ByteBuffer dataBuf)
  {
    dataBuf.putInt(l0);
    dataBuf.putInt(l1);
    marshalMaps(attrTypeMask
                  & (WZX_ATTR_UNSIGNED | WZX_TYPE_LONG),
                2, mapBuf);
  }
  /**
   * Writes the map words for one entry; a count up to 524287 fits in one word. Larger counts write
   * an extension header with count 0, then full 524287 words with the extension bit, then a final
   * word without the bit that carries the rest. For example, 1100000 gives a header, two full
   * words leaving 51426, and a final 51426: four words, as calculateMapCount predicts.
   */
  protected static void marshalMaps(int wzxType, int repFactor,
                                    ByteBuffer mapBuf)
  {
    if (repFactor == 0)
      // zero length maps don't have to be written
      return;
    if (repFactor <= WZX_REP_MASK)
      mapBuf.putInt(wzxType | repFactor);
    else
    {
      mapBuf.putInt(wzxType | WZX_MAP32XTND);
      do
      {
        mapBuf.putInt(wzxType | WZX_MAP32XTND | WZX_REP_MASK);
        repFactor -= WZX_REP_MASK;
      }
      while (repFactor > WZX_REP_MASK);
      mapBuf.putInt(wzxType | repFactor);
    }
  }
  /**
   * Converts the IOM code into the any type short and writes it as a SHORT value. For example, 16
   * (double[]) becomes the array flag plus 3.
   */
  private void marshalAnyTC(Conversation conversation,
                            int iomTC,
                            ByteBuffer mapBuf,
                            ByteBuffer dataBuf)
  {
    short anyTC = iomTypeToAnyType(iomTC);
    marshalShort(conversation, anyTC, mapBuf, dataBuf);
  }
  /**
   * Returns the bytes written, including the 0 terminator; the caller uses this as the map count.
   */
  private int marshalBufNTData(Conversation conversation,
                               ByteBuffer d,
                               ByteBuffer dataBuf)
  {
    int l = 1;
    if (d != null)
    {
      l += d.remaining();
      dataBuf.put(d);
    }
    dataBuf.put((byte)0);
    return l;
  }
  /**
   * Booleans are sent as 1 or 0 in a single byte.
   */
  private static void marshalBooleanData(boolean b,
                                         ByteBuffer dataBuf)
  {
    final byte v = b ? (byte)1 : (byte)0;
    dataBuf.put(v);
  }
  /**
   * Reads the fields in marshalHeader's order and decodes the UUID from exactly 36 bytes. Reading
   * from the packet start, this leaves buf at offset 64, where the maps begin.
   */
  protected void unmarshalHeader(Conversation conversation,
                                 InboundPacket packet,
                                 ByteBuffer buf)
  {
    int tempInt;
    tempInt = buf.getInt();
    packet.setSize(tempInt);
    tempInt = buf.getInt();
    packet.setClientId(tempInt);
    tempInt = buf.getInt();
    packet.setObjectId(tempInt);
    tempInt = buf.getInt();
    packet.setMethodId(tempInt);
    tempInt = buf.getInt();
    packet.setReplyId(tempInt);
    tempInt = buf.getInt();
    packet.setType(tempInt);
    tempInt = buf.getInt();
    packet.setMapCount(tempInt);
    String uuid = decodeString(conversation, buf, 36);
    packet.setUuid(uuid);
  }
  /**
   * Reads one value of the given IOM type and returns it boxed the way marshalParameter expects.
   * Booleans come back as Boolean; octet, short, long, enum, int64 and datetime as Long; float and
   * double as Double; arrays as their Java array types. Octets are sign-extended, so the byte 0xFF
   * returns as Long -1. Unknown codes, -100 included, throw NO_IMPLEMENT.
   */
  protected final Object unmarshalParameter(Conversation conversation,
                                            int iomType,
                                            ByteBuffer mapBuf,
                                            ByteBuffer dataBuf)
  {
    switch (iomType)
    {
      case 33:
      {
        return unmarshalAny(conversation, mapBuf, dataBuf);
      }
      case 34:
      {
        return unmarshalAny1dArray(conversation, mapBuf, dataBuf);
      }
      case 35:
      {
        return unmarshalAny2dArray(conversation, mapBuf, dataBuf);
      }
      case 0:
      {
        return new Boolean(unmarshalBoolean(conversation, mapBuf, dataBuf));
      }
      case 1:
      {
        return unmarshalBoolean1dArray(conversation, mapBuf, dataBuf);
      }
      case 2:
      {
        return unmarshalBoolean2dArray(conversation, mapBuf, dataBuf);
      }
      case 3:
      {
        return new Long(unmarshalOctet(conversation, mapBuf, dataBuf));
      }
      case 4:
      {
        return unmarshalOctet1dArray(conversation, mapBuf, dataBuf);
      }
      case 5:
      {
        return unmarshalOctet2dArray(conversation, mapBuf, dataBuf);
      }
      case 27:
      {
        return new Long(unmarshalDatetime(conversation, mapBuf, dataBuf));
      }
      case 28:
      {
        return unmarshalDatetime1dArray(conversation, mapBuf, dataBuf);
      }
      case 29:
      {
        return unmarshalDatetime2dArray(conversation, mapBuf, dataBuf);
      }
      case 15:
      {
        return new Double(unmarshalDouble(conversation, mapBuf, dataBuf));
      }
      case 16:
      {
        return unmarshalDouble1dArray(conversation, mapBuf, dataBuf);
      }
      case 17:
      {
        return unmarshalDouble2dArray(conversation, mapBuf, dataBuf);
      }
      case 12:
      {
        return new Double(unmarshalFloat(conversation, mapBuf, dataBuf));
      }
      case 13:
      {
        return unmarshalFloat1dArray(conversation, mapBuf, dataBuf);
      }
      case 14:
      {
        return unmarshalFloat2dArray(conversation, mapBuf, dataBuf);
      }
      case 21:
      {
        return new Long(unmarshalEnum(conversation, mapBuf, dataBuf));
      }
      case 22:
      {
        return unmarshalEnum1dArray(conversation, mapBuf, dataBuf);
      }
      case 23:
      {
        return unmarshalEnum2dArray(conversation, mapBuf, dataBuf);
      }
      case 36:
      {
        return new Long(unmarshalInt64(conversation, mapBuf, dataBuf));
      }
      case 37:
      {
        return unmarshalInt641dArray(conversation, mapBuf, dataBuf);
      }
      case 38:
      {
        return unmarshalInt642dArray(conversation, mapBuf, dataBuf);
      }
      case 9:
      {
        return new Long(unmarshalLong(conversation, mapBuf, dataBuf));
      }
      case 10:
      {
        return unmarshalLong1dArray(conversation, mapBuf, dataBuf);
      }
      case 11:
      {
        return unmarshalLong2dArray(conversation, mapBuf, dataBuf);
      }
      case 24:
      {
        return unmarshalObject(conversation, mapBuf, dataBuf);
      }
      case 6:
      {
        return new Long(unmarshalShort(conversation, mapBuf, dataBuf));
      }
      case 7:
      {
        return unmarshalShort1dArray(conversation, mapBuf, dataBuf);
      }
      case 8:
      {
        return unmarshalShort2dArray(conversation, mapBuf, dataBuf);
      }
      case 18:
      {
        return unmarshalStringNT(conversation, mapBuf, dataBuf);
      }
      case 19:
      {
        return unmarshalStringNT1dArray(conversation, mapBuf, dataBuf);
      }
      case 20:
      {
        return unmarshalStringNT2dArray(conversation, mapBuf, dataBuf);
      }
      case 30:
      {
        return unmarshalUUID(conversation, mapBuf, dataBuf);
      }
      case 31:
      {
        return unmarshalUUID1dArray(conversation, mapBuf, dataBuf);
      }
      case 32:
      {
        return unmarshalUUID2dArray(conversation, mapBuf, dataBuf);
      }

      case 39:
        // void type has nothing to unmarshal
        return null;

      default:
        throw new NO_IMPLEMENT();
    }
  }
  /**
   * Reads the SHORT type code, converts it to an IOM type, reads that value through
   * unmarshalParameter and wraps it in a new AnyImpl from the conversation's ORB, together with
   * its IOM code.
   */
  protected Any unmarshalAny(Conversation conversation,
                             ByteBuffer mapBuf,
                             ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    short anyTC = dataBuf.getShort();
    short dim = 0;
    // For an array, the dimension count that starts the array body is peeked with an absolute get,
    // leaving the position for the array reader, which also consumes its map word. For example,
    // the array flag plus 3 with dimension 2 gives 15 + 2 = 17, double[][].
    if ((anyTC & PE_ANY_TYPE_ARRAY) != 0)
    {
      // need to look ahead to figure out whether we are 1 or 2
      // dimensional
      int pos = dataBuf.position();
      dim = dataBuf.getShort(pos);
    }
    int iomTC = anyTypeToIOMType(anyTC, dim);
    Object val = unmarshalParameter(conversation, iomTC, mapBuf, dataBuf);
    ORBImpl orb = conversation.getORB();
    AnyImpl d = (AnyImpl)orb.create_any();
    d.insertIOM(iomTC, val);
    return d;
  }
  /**
   * The length check uses 2 bytes per element, the least an any can occupy (its type short).
   */
  protected Any[] unmarshalAny1dArray(Conversation conversation,
                                      ByteBuffer mapBuf,
                                      ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1);
    dataBuf.getShort(); // dimension count
    int l = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l, 1, 2);
    Any[] d = new Any[l];
    for (int i = 0; i < l; i++)
    {
      Any any = unmarshalAny(conversation, mapBuf, dataBuf);
      d[i] = any;
    }
    return d;
  }
  /**
   * The element check also uses 2 bytes per any. The elements are then read row by row in the
   * order marshalAny2dArray writes them.
   */
  protected Any[][] unmarshalAny2dArray(Conversation conversation,
                                        ByteBuffer mapBuf,
                                        ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2);
    dataBuf.getShort(); // dimension count
    int l0 = dataBuf.getInt();
    int l1 = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l0, l1, 2);
    Any[][] d = new Any[l0][l1];
    for (int i0 = 0; i0 < l0; i0++)
      for (int i1 = 0; i1 < l1; i1++)
      {
        Any any = unmarshalAny(conversation, mapBuf, dataBuf);
        d[i0][i1] = any;
      }
    return d;
  }
  /**
   * Any nonzero byte reads as true.
   */
  protected boolean unmarshalBoolean(Conversation conversation,
                                     ByteBuffer mapBuf,
                                     ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_CHAR_B, 1);
    return unmarshalBooleanData(dataBuf);
  }
  /**
   * Reads the two header maps, the dimension count and the length, and checks that the length fits
   * the remaining data before allocating. A non-empty array then must carry one CHAR_B map with
   * exactly that count. A negative or oversized length throws MARSHAL.
   */
  protected boolean[] unmarshalBoolean1dArray(Conversation conversation,
                                              ByteBuffer mapBuf,
                                              ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1);
    dataBuf.getShort(); // dimension count
    int l = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l, 1, 1);
    boolean[] d = new boolean[l];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_CHAR_B, l);
      for (int i = 0; i < l; i++)
        d[i] = unmarshalBooleanData(dataBuf);
    }
    return d;
  }
  /**
   * checkDataLength multiplies in long arithmetic, so two large lengths cannot overflow past it.
   * For example, 65536 by 65536 is 4294967296 elements and is rejected, even though their int
   * product here wraps to 0.
   */
  protected boolean[][] unmarshalBoolean2dArray(Conversation conversation,
                                                ByteBuffer mapBuf,
                                                ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2);
    // read the dimension count
    dataBuf.getShort();
    int l0 = dataBuf.getInt();
    int l1 = dataBuf.getInt();
    int l = l0 * l1;
    checkDataLength(conversation, dataBuf, l0, l1, 1);
    boolean[][] d = new boolean[l0][l1];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_CHAR_B, l);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
          d[i0][i1] = unmarshalBooleanData(dataBuf);
    }
    return d;
  }
  /**
   * Delegates to unmarshalInt64, the same layout marshalDatetime writes.
   */
  protected long unmarshalDatetime(Conversation conversation,
                                   ByteBuffer mapBuf,
                                   ByteBuffer dataBuf)
  {
    return unmarshalInt64(conversation, mapBuf, dataBuf);
  }
  protected long[] unmarshalDatetime1dArray(Conversation conversation,
                                            ByteBuffer mapBuf,
                                            ByteBuffer dataBuf)
  {
    return unmarshalInt641dArray(conversation, mapBuf, dataBuf);
  }
  protected long[][] unmarshalDatetime2dArray(Conversation conversation,
                                              ByteBuffer mapBuf,
                                              ByteBuffer dataBuf)
  {
    return unmarshalInt642dArray(conversation, mapBuf, dataBuf);
  }
  /**
   * Expects exactly one DOUBLE map word, then reads 8 bytes.
   */
  protected double unmarshalDouble(Conversation conversation,
                                   ByteBuffer mapBuf,
                                   ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_DOUBLE, 1);
    return dataBuf.getDouble();
  }
  /**
   * Length is checked at 8 bytes per element; the element map is present only for a non-empty
   * array.
   */
  protected double[] unmarshalDouble1dArray(Conversation conversation,
                                            ByteBuffer mapBuf,
                                            ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1);
    dataBuf.getShort(); // dimension count
    int l = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l, 1, 8);
    double[] d = new double[l];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_DOUBLE, l);
      for (int i = 0; i < l; i++)
        d[i] = dataBuf.getDouble();
    }
    return d;
  }
  protected double[][] unmarshalDouble2dArray(Conversation conversation,
                                              ByteBuffer mapBuf,
                                              ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2);
    dataBuf.getShort(); // dimension count
    int l0 = dataBuf.getInt();
    int l1 = dataBuf.getInt();
    int l = l0 * l1;
    checkDataLength(conversation, dataBuf, l0, l1, 8);
    double[][] d = new double[l0][l1];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_DOUBLE, l);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
          d[i0][i1] = dataBuf.getDouble();
    }
    return d;
  }
  /**
   * Expects the unsigned INT map that marshalEnum writes.
   */
  protected int unmarshalEnum(Conversation conversation,
                              ByteBuffer mapBuf,
                              ByteBuffer dataBuf)
  {
    return unmarshalWZXUnsignedInt(conversation, mapBuf, dataBuf);
  }
  /**
   * The elements' map must be unsigned INT, matching marshalEnum1dArray; a LONG map fails with
   * MARSHAL.
   */
  protected int[] unmarshalEnum1dArray(Conversation conversation,
                                       ByteBuffer mapBuf,
                                       ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1);
    dataBuf.getShort(); // dimension count
    int l = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l, 1, 4);
    int[] d = new int[l];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_INT | WZX_ATTR_UNSIGNED, l);
      for (int i = 0; i < l; i++)
        d[i] = dataBuf.getInt();
    }
    return d;
  }
  protected int[][] unmarshalEnum2dArray(Conversation conversation,
                                         ByteBuffer mapBuf,
                                         ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2);
    dataBuf.getShort(); // dimension count
    int l0 = dataBuf.getInt();
    int l1 = dataBuf.getInt();
    int l = l0 * l1;
    checkDataLength(conversation, dataBuf, l0, l1, 4);
    int[][] d = new int[l0][l1];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_INT | WZX_ATTR_UNSIGNED, l);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
          d[i0][i1] = dataBuf.getInt();
    }
    return d;
  }
  /**
   * Reads a DOUBLE and narrows it to float, undoing marshalFloat's widening.
   */
  protected float unmarshalFloat(Conversation conversation,
                                 ByteBuffer mapBuf,
                                 ByteBuffer dataBuf)
  {
    return (float)unmarshalDouble(conversation, mapBuf, dataBuf);
  }
  /**
   * Each 8-byte double is narrowed to float as it is stored.
   */
  protected float[] unmarshalFloat1dArray(Conversation conversation,
                                          ByteBuffer mapBuf,
                                          ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1);
    dataBuf.getShort(); // dimension count
    int l = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l, 1, 8);
    float[] d = new float[l];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_DOUBLE, l);
      for (int i = 0; i < l; i++)
        d[i] = (float)dataBuf.getDouble();
    }
    return d;
  }
  protected float[][] unmarshalFloat2dArray(Conversation conversation,
                                            ByteBuffer mapBuf,
                                            ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2);
    dataBuf.getShort(); // dimension count
    int l0 = dataBuf.getInt();
    int l1 = dataBuf.getInt();
    int l = l0 * l1;
    checkDataLength(conversation, dataBuf, l0, l1, 8);
    float[][] d = new float[l0][l1];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_DOUBLE, l);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
          d[i0][i1] = (float)dataBuf.getDouble();
    }
    return d;
  }
  /**
   * Expects one INT64 map word, then reads 8 bytes.
   */
  protected long unmarshalInt64(Conversation conversation,
                                ByteBuffer mapBuf,
                                ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_INT64, 1);
    return dataBuf.getLong();
  }
  protected long[] unmarshalInt641dArray(Conversation conversation,
                                         ByteBuffer mapBuf,
                                         ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1);
    dataBuf.getShort(); // dimension count
    int l = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l, 1, 8);
    long[] d = new long[l];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_INT64, l);
      for (int i = 0; i < l; i++)
        d[i] = dataBuf.getLong();
    }
    return d;
  }
  protected long[][] unmarshalInt642dArray(Conversation conversation,
                                           ByteBuffer mapBuf,
                                           ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2);
    dataBuf.getShort(); // dimension count
    int l0 = dataBuf.getInt();
    int l1 = dataBuf.getInt();
    int l = l0 * l1;
    checkDataLength(conversation, dataBuf, l0, l1, 8);
    long[][] d = new long[l0][l1];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_INT64, l);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
          d[i0][i1] = dataBuf.getLong();
    }
    return d;
  }
  /**
   * Expects a plain LONG map. An unsigned INT value in this position fails the type check with
   * MARSHAL.
   */
  protected int unmarshalLong(Conversation conversation,
                              ByteBuffer mapBuf,
                              ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG, 1);
    return dataBuf.getInt();
  }
  protected int[] unmarshalLong1dArray(Conversation conversation,
                                       ByteBuffer mapBuf,
                                       ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1);
    dataBuf.getShort(); // dimension count
    int l = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l, 1, 4);
    int[] d = new int[l];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG, l);
      for (int i = 0; i < l; i++)
        d[i] = dataBuf.getInt();
    }
    return d;
  }
  protected int[][] unmarshalLong2dArray(Conversation conversation,
                                         ByteBuffer mapBuf,
                                         ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2);
    dataBuf.getShort(); // dimension count
    int l0 = dataBuf.getInt();
    int l1 = dataBuf.getInt();
    int l = l0 * l1;
    checkDataLength(conversation, dataBuf, l0, l1, 4);
    int[][] d = new int[l0][l1];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG, l);
      for (int i0 = 0; i0 < l0; i0++)
        for (int i1 = 0; i1 < l1; i1++)
          d[i0][i1] = dataBuf.getInt();
    }
    return d;
  }
  /**
   * Reads the unsigned ID and resolves it through objectIDToObject, which may throw
   * OBJECT_NOT_EXIST for an unknown local ID.
   */
  protected org.omg.CORBA.Object unmarshalObject(Conversation conversation,
                                                 ByteBuffer mapBuf,
                                                 ByteBuffer dataBuf)
  {
    int objectID = unmarshalWZXUnsignedInt(conversation, mapBuf, dataBuf);
    return objectIDToObject(conversation, objectID);
  }
  /**
   * Returns the signed byte; unmarshalParameter widens it to Long.
   */
  protected byte unmarshalOctet(Conversation conversation,
                                ByteBuffer mapBuf,
                                ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_CHAR_B, 1);
    return dataBuf.get();
  }
  /**
   * After the checks, a non-empty array is filled in one bulk get.
   */
  protected byte[] unmarshalOctet1dArray(Conversation conversation,
                                         ByteBuffer mapBuf,
                                         ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1);
    dataBuf.getShort(); // dimension count
    int l = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l, 1, 1);
    byte[] d = new byte[l];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_CHAR_B, l);
      dataBuf.get(d);
    }
    return d;
  }
  protected byte[][] unmarshalOctet2dArray(Conversation conversation,
                                           ByteBuffer mapBuf,
                                           ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2);
    dataBuf.getShort(); // dimension count
    int l0 = dataBuf.getInt();
    int l1 = dataBuf.getInt();
    int l = l0 * l1;
    checkDataLength(conversation, dataBuf, l0, l1, 1);
    byte[][] d = new byte[l0][l1];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_CHAR_B, l);
      for (int i0 = 0; i0 < l0; i0++)
      {
        // Each row is filled in one bulk get of l1 bytes.
        dataBuf.get(d[i0]);
      }
    }
    return d;
  }
  /**
   * Expects one SHORT map word, then reads 2 bytes.
   */
  protected short unmarshalShort(Conversation conversation,
                                 ByteBuffer mapBuf,
                                 ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    return dataBuf.getShort();
  }
  protected short[] unmarshalShort1dArray(Conversation conversation,
                                          ByteBuffer mapBuf,
                                          ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1);
    dataBuf.getShort(); // dimension count
    int l = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l, 1, 2);
    short[] d = new short[l];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, l);
      for (int i = 0; i < l; i++)
        d[i] = dataBuf.getShort();
    }
    return d;
  }
  protected short[][] unmarshalShort2dArray(Conversation conversation,
                                            ByteBuffer mapBuf,
                                            ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2);
    dataBuf.getShort(); // dimension count
    int l0 = dataBuf.getInt();
    int l1 = dataBuf.getInt();
    int l = l0 * l1;
    checkDataLength(conversation, dataBuf, l0, l1, 2);
    short[][] d = new short[l0][l1];
    if (l > 0)
    {
      unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, l);
      for (int i0 = 0; i0 < l0; i0++)
      {
        for (int i1 = 0; i1 < l1; i1++)
          d[i0][i1] = dataBuf.getShort();
      }
    }
    return d;
  }
  /**
   * Accepts any count (expected -1), decodes count - 1 bytes and then skips the terminating byte
   * without checking it. For example, a map count of 4 decodes 3 bytes. A count of 0 gives length
   * -1, which decodeString's length check rejects with MARSHAL.
   */
  protected String unmarshalStringNT(Conversation conversation,
                                     ByteBuffer mapBuf,
                                     ByteBuffer dataBuf)
  {
    int repFactor = unmarshalMaps(conversation, mapBuf,
                                  WZX_TYPE_CHAR | WZX_ATTR_UNSIGNED, -1);
    int l = repFactor - 1;
    String str = decodeString(conversation, dataBuf, l);
    dataBuf.get(); // read null terminator
    return str;
  }
  /**
   * Element size 1 for the length check, since each string takes at least its terminator byte.
   * Each string then brings its own map word.
   */
  protected String[] unmarshalStringNT1dArray(Conversation conversation,
                                              ByteBuffer mapBuf,
                                              ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1);
    dataBuf.getShort(); // dimension count
    int l = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l, 1, 1);
    String[] d = new String[l];
    for (int i = 0; i < l; i++)
    {
      String str = unmarshalStringNT(conversation, mapBuf, dataBuf);
      d[i] = str;
    }
    return d;
  }
  protected String[][] unmarshalStringNT2dArray(Conversation conversation,
                                                ByteBuffer mapBuf,
                                                ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2);
    dataBuf.getShort(); // dimension count
    int l0 = dataBuf.getInt();
    int l1 = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l0, l1, 1);
    String[][] d = new String[l0][l1];
    for (int i0 = 0; i0 < l0; i0++)
    {
      for (int i1 = 0; i1 < l1; i1++)
      {
        String str = unmarshalStringNT(conversation, mapBuf, dataBuf);
        d[i0][i1] = str;
      }
    }
    return d;
  }
  /**
   * Reads the UUID's string form and converts it back with UUIDConverter.
   */
  protected UUID unmarshalUUID(Conversation conversation,
                               ByteBuffer mapBuf,
                               ByteBuffer dataBuf)
  {
    String s = unmarshalStringNT(conversation, mapBuf, dataBuf);
    return UUIDConverter.stringToUUID(s);
  }
  protected UUID[] unmarshalUUID1dArray(Conversation conversation,
                                        ByteBuffer mapBuf,
                                        ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1);
    dataBuf.getShort(); // dimension count
    int l = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l, 1, 1);
    UUID[] d = new UUID[l];
    for (int i = 0; i < l; i++)
    {
      UUID uuid = unmarshalUUID(conversation, mapBuf, dataBuf);
      d[i] = uuid;
    }
    return d;
  }
  protected UUID[][] unmarshalUUID2dArray(Conversation conversation,
                                          ByteBuffer mapBuf,
                                          ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_SHORT, 1);
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2);
    dataBuf.getShort(); // dimension count
    int l0 = dataBuf.getInt();
    int l1 = dataBuf.getInt();
    checkDataLength(conversation, dataBuf, l0, l1, 1);
    UUID[][] d = new UUID[l0][l1];
    for (int i0 = 0; i0 < l0; i0++)
    {
      for (int i1 = 0; i1 < l1; i1++)
      {
        UUID uuid = unmarshalUUID(conversation, mapBuf, dataBuf);
        d[i0][i1] = uuid;
      }
    }
    return d;
  }

  /**
   * Like unmarshalStringNT, but for a CHAR_B map without the unsigned attribute: the form
   * marshalWZXOctet1dArrayNT writes.
   */
  protected String unmarshalWZXOctet1dArrayNTToString(Conversation conversation,
                                                      ByteBuffer mapBuf,
                                                      ByteBuffer dataBuf)
  {
    int l = unmarshalMaps(conversation, mapBuf, WZX_TYPE_CHAR_B, -1);
    String d = decodeString(conversation, dataBuf, l-1);
    // skip the null terminator
    dataBuf.get();
    return d;
  }
  /**
   * Expects one unsigned INT map word, then reads 4 bytes.
   */
  protected int unmarshalWZXUnsignedInt(Conversation conversation,
                                        ByteBuffer mapBuf,
                                        ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, WZX_TYPE_INT | WZX_ATTR_UNSIGNED, 1);
    return dataBuf.getInt();
  }
  /**
   * Reads one entry's map words and returns its count. The first word's type and attribute bits
   * must equal wzxType exactly, or MARSHAL is thrown. A plain word gives its low 19 bits, while an
   * extended one sums the counts of the following words until one lacks the extension bit, undoing
   * marshalMaps. An expected value of -1 skips the count check; otherwise a different count throws
   * MARSHAL.
   */
  protected static int unmarshalMaps(Conversation conversation,
                                     ByteBuffer mapBuf,
                                     final int wzxType,
                                     int expected)
  {
    final int wzxMap = mapBuf.getInt();
    if ((wzxMap & attrTypeMask) != wzxType)
    {
      Locale locale = conversation.getLocale();
      String messageIndex = "Engine.022.ex.txt";
      String message = RB.getStringResource(messageIndex, locale);
      throw new MARSHAL(message);
    }
    boolean xtnd = (wzxMap & WZX_MAP32XTND) != 0;
    int repFactor = 0;
    if (!xtnd)
      repFactor = wzxMap & WZX_REP_MASK;
    else
    {
      do
      {
        final int wzxMapXtnd = mapBuf.getInt();
        repFactor += wzxMapXtnd & WZX_REP_MASK;
        xtnd = (wzxMapXtnd & WZX_MAP32XTND) != 0;
      } while (xtnd);
    }
    if (expected >= 0 && repFactor != expected)
    {
      Locale locale = conversation.getLocale();
      String messageIndex = "Engine.023.ex.txt";
      String message = RB.getStringResource(messageIndex, locale);
      throw new MARSHAL(message);
    }
    return repFactor;
  }
  /**
   * Reads the reply code that marshalPayload writes as a reply's first unsigned INT. It must run
   * before any other read from the reply's map and data buffers.
   */
  protected int unmarshalRC(Conversation conversation,
                            InboundPacket reply)
  {
    ByteBuffer mapBuf = reply.getMapBuf();
    ByteBuffer dataBuf = reply.getDataBuf();
    return unmarshalWZXUnsignedInt(conversation, mapBuf, dataBuf);
  }
  private static boolean unmarshalBooleanData(ByteBuffer dataBuf)
  {
    return dataBuf.get() != 0;
  }
  /**
   * Rejects negative lengths, and element counts that cannot fit in what remains of dataBuf,
   * before any array is allocated. Multiplying as long avoids int overflow, and dividing remaining
   * by the element size compares in elements. For example, 1000 doubles with 4000 bytes left gives
   * 4000 / 8 = 500, so MARSHAL is thrown.
   */
  private static void checkDataLength(Conversation conversation,
                                      ByteBuffer dataBuf,
                                      int l0, int l1, int elementSize)
  {
    if (l0 < 0 || l1 < 0
        || (long)l0 * l1 > dataBuf.remaining() / elementSize)
    {
      Locale locale = conversation.getLocale();
      String messageIndex = "Engine.023.ex.txt";
      String message = RB.getStringResource(messageIndex, locale);
      throw new MARSHAL(message);
    }
  }

  /**
   * A null reference gives 0. A proxy for a peer object (DelegateImpl) returns the peer's ID with
   * bit 31 set, which objectIDToObject on the receiving side reads as one of its own objects. Any
   * other delegate is cast to DelegateLocal and looked up by value in the conversation's local
   * map. If absent, it is registered under a new ID from the conversation.
   */
  protected int objectToObjectID(Conversation conversation,
                                 org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return 0;
    Delegate del = ((ObjectImpl)obj)._get_delegate();
    if (del instanceof DelegateImpl)
    {
      // object is a reference to a remote object
      DelegateImpl delegate = (DelegateImpl)del;
      int objectID = delegate.getObjectID();
      objectID = objectID | 0x80000000;
      return objectID;
    }
    // object is a local object
    DelegateLocal delegate = (DelegateLocal)del;
    Map localMap = conversation.getLocalMap();
    // Search and registration share one lock on the map, so they run as a single step with respect
    // to other code locking the same map.
    synchronized (localMap)
    {
      // Linear scan of all entries by value, comparing delegates with equals.
      for (Iterator entryItr = localMap.entrySet().iterator();
           entryItr.hasNext();)
      {
        Map.Entry entry = (Map.Entry)entryItr.next();
        DelegateLocal entryDel = (DelegateLocal)entry.getValue();
        if (delegate.equals(entryDel))
        {
          // the object was found in the local map...
          Integer ID = (Integer)entry.getKey();
          return ID;
        }
      }
      // the object was not found in the local map so it has to be
      // registered first.
      int objectID = conversation.getObjectID();
      Integer ID = new Integer(objectID);
      localMap.put(ID, delegate);
      return objectID;
    }
  }
  /**
   * IDs with bit 31 clear name the peer's objects. Their delegates are cached in the remote map
   * through WeakReferences, reused while still reachable and otherwise recreated, and each call
   * returns a new GenericObject around that delegate. IDs with bit 31 set name this side's
   * objects: the bit is cleared and the local map must hold the delegate, or OBJECT_NOT_EXIST is
   * thrown.
   */
  protected ObjectImpl objectIDToObject(Conversation conversation,
                                        int objectID)
  {
    if ((objectID & 0x80000000) == 0)
    {
      // remote object
      Integer key = new Integer(objectID);
      Map remoteMap = conversation.getRemoteMap();
      DelegateImpl delegate = null;
      synchronized (remoteMap)
      {
        // A missing entry and a cleared reference both lead to a new delegate replacing the entry.
        WeakReference ref
          = (WeakReference)(remoteMap.get(key));
        delegate = ref == null ? null : (DelegateImpl)ref.get();
        if (delegate == null)
        {
          delegate = new DelegateImpl(conversation, key);
          ref = new WeakReference(delegate);
          remoteMap.put(key, ref);
        }
      }
      GenericObject object = new GenericObject();
      object._set_delegate(delegate);
      return object;
    }
    else
    {
      // Clears bit 31 to recover the key objectToObjectID registered.
      objectID = objectID & 0x7fffffff;
      // local object
      Integer key = new Integer(objectID);
      Map localMap = conversation.getLocalMap();
      DelegateLocal delegate = null;
      synchronized (localMap)
      {
        delegate = (DelegateLocal)(localMap.get(key));
      }
      if (delegate == null)
        throw new OBJECT_NOT_EXIST();
      ObjectImpl reference = delegate.getReference();
      return reference;
    }
  }

  /**
   * The 1d and 2d codes of a type map to the same array any code, because the dimension count
   * inside the array body tells them apart. Codes without an any form throw NO_IMPLEMENT.
   */
  private static short iomTypeToAnyType(int iomType)
  {
    switch (iomType)
    {
      case 33:
        return PE_ANY_TYPE_ANY;
      case 34:
      case 35:
        return (short)(PE_ANY_TYPE_ARRAY + PE_ANY_TYPE_ANY);
      case 0:
        return PE_ANY_TYPE_BOOLEAN;
      case 1:
      case 2:
        return (short)(PE_ANY_TYPE_ARRAY + PE_ANY_TYPE_BOOLEAN);
      case 3:
        return PE_ANY_TYPE_OCTET;
      case 4:
      case 5:
        return (short)(PE_ANY_TYPE_ARRAY + PE_ANY_TYPE_OCTET);
      case 27:
        return PE_ANY_TYPE_DATETIME;
      case 28:
      case 29:
        return (short)(PE_ANY_TYPE_ARRAY + PE_ANY_TYPE_DATETIME);
      case 15:
        return PE_ANY_TYPE_DOUBLE;
      case 16:
      case 17:
        return (short)(PE_ANY_TYPE_ARRAY + PE_ANY_TYPE_DOUBLE);
      case 21:
        return PE_ANY_TYPE_ENUM;
      case 22:
      case 23:
        return (short)(PE_ANY_TYPE_ARRAY + PE_ANY_TYPE_ENUM);
      case 12:
        return PE_ANY_TYPE_FLOAT;
      case 13:
      case 14:
        return (short)(PE_ANY_TYPE_ARRAY + PE_ANY_TYPE_FLOAT);
      case 36:
        return PE_ANY_TYPE_INT64;
      case 37:
      case 38:
        return (short)(PE_ANY_TYPE_ARRAY + PE_ANY_TYPE_INT64);
      case 9:
        return PE_ANY_TYPE_INT32;
      case 10:
      case 11:
        return (short)(PE_ANY_TYPE_ARRAY + PE_ANY_TYPE_INT32);
      case 39:
        return PE_ANY_TYPE_NULL;
      case 24:
        return PE_ANY_TYPE_IFACE;
      case 6:
        return PE_ANY_TYPE_INT16;
      case 7:
      case 8:
        return (short)(PE_ANY_TYPE_ARRAY + PE_ANY_TYPE_INT16);
      case 18:
        return PE_ANY_TYPE_STRING;
      case 19:
      case 20:
        return (short)(PE_ANY_TYPE_ARRAY + PE_ANY_TYPE_STRING);
      case 30:
        return PE_ANY_TYPE_UUID;
      case 31:
      case 32:
        return (short)(PE_ANY_TYPE_ARRAY + PE_ANY_TYPE_UUID);
      default:
        throw new NO_IMPLEMENT();
    }
  }
  /**
   * Both operands are widened to int with sign extension, so ~PE_ANY_TYPE_ARRAY keeps only the low
   * 15 bits, the element code. dim is 0 for scalars and the peeked dimension count for arrays. For
   * example, the array flag plus 9 with dim 1 gives 36 + 1 = 37, a long long array.
   */
  private static int anyTypeToIOMType(short anyType,
                                      int dim)
  {
    int iomType = 0;
    switch(anyType & ~PE_ANY_TYPE_ARRAY)
    {
      case PE_ANY_TYPE_ANY:
        iomType = 33;
        break;
      case PE_ANY_TYPE_BOOLEAN:
        iomType = 0;
        break;
      case PE_ANY_TYPE_DATETIME:
        iomType = 27;
        break;
      case PE_ANY_TYPE_DOUBLE:
        iomType = 15;
        break;
      case PE_ANY_TYPE_ENUM:
        iomType = 21;
        break;
      case PE_ANY_TYPE_FLOAT:
        iomType = 12;
        break;
      case PE_ANY_TYPE_IFACE:
        iomType = 24;
        break;
      case PE_ANY_TYPE_INT16:
        iomType = 6;
        break;
      case PE_ANY_TYPE_INT32:
        iomType = 9;
        break;
      case PE_ANY_TYPE_INT64:
        iomType = 36;
        break;
      case PE_ANY_TYPE_OCTET:
        iomType = 3;
        break;
      case PE_ANY_TYPE_STRING:
        iomType = 18;
        break;
      case PE_ANY_TYPE_UUID:
        iomType = 30;
        break;
      case PE_ANY_TYPE_NULL:
        iomType = 39;
        break;
      default:
        throw new NO_IMPLEMENT();
    }
    // the 1d and 2d array codes follow the element code in sequence
    iomType = iomType + dim;
    return iomType;
  }

  /**
   * For an Any that is not an AnyImpl, pulls the value out with the standard extract call or the
   * generated helper matching iomTC. It then hands the value to the same marshal method
   * marshalParameter would use. Its case list must agree with extractAndCalculate, so both passes
   * handle the same values in the same order.
   */
  private void extractAndMarshal(Conversation conversation,
                                 Any any,
                                 int iomTC,
                                 ByteBuffer mapBuf,
                                 ByteBuffer dataBuf,
                                 Iterator stringItr)
  {
    switch (iomTC)
    {
      case 33:
      {
        // A nested any recurses through marshalAny, which writes its own type short before its
        // value.
        Any aa = any.extract_any();
        marshalAny(conversation, aa, mapBuf, dataBuf, stringItr);
        break;
      }
      case 34:
      {
        Any[] aa = AnySeqHelper.extract(any);
        marshalAny1dArray(conversation, aa, mapBuf, dataBuf, stringItr);
        break;
      }
      case 35:
      {
        Any[][] aa = VariableArray2dOfAnyHelper.extract(any);
        marshalAny2dArray(conversation, aa, mapBuf, dataBuf, stringItr);
        break;
      }
      case 0:
      {
        boolean b = any.extract_boolean();
        marshalBoolean(conversation, b, mapBuf, dataBuf);
        break;
      }
      case 1:
      {
        boolean[] b = BooleanSeqHelper.extract(any);
        marshalBoolean1dArray(conversation, b, mapBuf, dataBuf);
        break;
      }
      case 2:
      {
        boolean[][] b = VariableArray2dOfBooleanHelper.extract(any);
        marshalBoolean2dArray(conversation, b, mapBuf, dataBuf);
        break;
      }
      case 3:
      {
        byte o = any.extract_octet();
        marshalOctet(conversation, o, mapBuf, dataBuf);
        break;
      }
      case 4:
      {
        byte[] o = OctetSeqHelper.extract(any);
        marshalOctet1dArray(conversation, o, mapBuf, dataBuf);
        break;
      }
      case 5:
      {
        byte[][] o = VariableArray2dOfOctetHelper.extract(any);
        marshalOctet2dArray(conversation, o, mapBuf, dataBuf);
        break;
      }
      case 6:
      {
        short s = any.extract_short();
        marshalShort(conversation, s, mapBuf, dataBuf);
        break;
      }
      case 7:
      {
        short[] s = ShortSeqHelper.extract(any);
        marshalShort1dArray(conversation, s, mapBuf, dataBuf);
        break;
      }
      case 8:
      {
        short[][] s = VariableArray2dOfShortHelper.extract(any);
        marshalShort2dArray(conversation, s, mapBuf, dataBuf);
        break;
      }
      case 9:
      {
        int l = any.extract_long();
        marshalLong(conversation, l, mapBuf, dataBuf);
        break;
      }
      case 10:
      {
        int[] l = LongSeqHelper.extract(any);
        marshalLong1dArray(conversation, l, mapBuf, dataBuf);
        break;
      }
      case 11:
      {
        int[][] l = VariableArray2dOfLongHelper.extract(any);
        marshalLong2dArray(conversation, l, mapBuf, dataBuf);
        break;
      }
      case 12:
      {
        float f = any.extract_float();
        marshalFloat(conversation, f, mapBuf, dataBuf);
        break;
      }
      case 13:
      {
        float[] f = FloatSeqHelper.extract(any);
        marshalFloat1dArray(conversation, f, mapBuf, dataBuf);
        break;
      }
      case 14:
      {
        float[][] f = VariableArray2dOfFloatHelper.extract(any);
        marshalFloat2Array(conversation, f, mapBuf, dataBuf);
        break;
      }
      case 15:
      {
        double d = any.extract_double();
        marshalDouble(conversation, d, mapBuf, dataBuf);
        break;
      }
      case 16:
      {
        double[] d = DoubleSeqHelper.extract(any);
        marshalDouble1dArray(conversation, d, mapBuf, dataBuf);
        break;
      }
      case 17:
      {
        double[][] d = VariableArray2dOfDoubleHelper.extract(any);
        marshalDouble2dArray(conversation, d, mapBuf, dataBuf);
        break;
      }
      case 18:
      {
        String s = any.extract_string();
        marshalStringNT(conversation, s, mapBuf, dataBuf, stringItr);
        break;
      }
      case 19:
      {
        String[] s = StringSeqHelper.extract(any);
        marshalStringNT1dArray(conversation, s, mapBuf, dataBuf, stringItr);
        break;
      }
      case 20:
      {
        String[][] s = VariableArray2dOfStringHelper.extract(any);
        marshalStringNT2dArray(conversation, s, mapBuf, dataBuf, stringItr);
        break;
      }
      // Void writes nothing, as in marshalParameter.
      case 39:
      {
        break;
      }
      case 24:
      {
        org.omg.CORBA.Object obj = any.extract_Object();
        marshalObject(conversation, obj, mapBuf, dataBuf);
        break;
      }
      case 27:
      {
        long d = DateTimeHelper.extract(any);
        marshalDatetime(conversation, d, mapBuf, dataBuf);
        break;
      }
      case 28:
      {
        long[] d = DateTimeSeqHelper.extract(any);
        marshalDatetime1dArray(conversation, d, mapBuf, dataBuf);
        break;
      }
      case 29:
      {
        long[][] d = VariableArray2dOfDateTimeHelper.extract(any);
        marshalDatetime2dArray(conversation, d, mapBuf, dataBuf);
        break;
      }
      case 30:
      {
        UUID u = UUIDHelper.extract(any);
        marshalUUID(conversation, u, mapBuf, dataBuf, stringItr);
        break;
      }
      case 31:
      {
        UUID[] u = UUIDSeqHelper.extract(any);
        marshalUUID1dArray(conversation, u, mapBuf, dataBuf, stringItr);
        break;
      }
      case 32:
      {
        UUID[][] u = VariableArray2dOfUUIDHelper.extract(any);
        marshalUUID2dArray(conversation, u, mapBuf, dataBuf, stringItr);
        break;
      }
      case 36:
      {
        long i = any.extract_longlong();
        marshalInt64(conversation, i, mapBuf, dataBuf);
        break;
      }
      case 37:
      {
        long[] i = LongLongSeqHelper.extract(any);
        marshalInt641dArray(conversation, i, mapBuf, dataBuf);
        break;
      }
      case 38:
      {
        long[][] i = VariableArray2dOfLongLongHelper.extract(any);
        marshalInt642dArray(conversation, i, mapBuf, dataBuf);
        break;
      }
      default:
      {
        throw new INTERNAL();
      }
    }
  }

  /**
   * Size-pass counterpart of extractAndMarshal. It converts the TypeCode with the same
   * TypeCodeImpl call as marshalAny, so both passes pick the same case and the string list stays
   * aligned.
   */
  private void extractAndCalculate(Conversation conversation,
                                   Any any,
                                   IntHolder mapCountHolder,
                                   IntHolder dataSizeHolder,
                                   List stringList)
  {
    TypeCode orbTC = any.type();
    int iomTC = TypeCodeImpl.typeCodeToIOMType(orbTC);
    switch (iomTC)
    {
      case 33:
      {
        // A nested any adds its own type short and value through calculateAnySize.
        Any d = any.extract_any();
        calculateAnySize(conversation, d,
                         mapCountHolder, dataSizeHolder, stringList);
        break;
      }
      case 34:
      {
        Any[] d = AnySeqHelper.extract(any);
        calculateAny1dArraySize(conversation, d,
                                mapCountHolder, dataSizeHolder, stringList);
        break;
      }
      case 35:
      {
        Any[][] d = VariableArray2dOfAnyHelper.extract(any);
        calculateAny2dArraySize(conversation, d,
                                mapCountHolder, dataSizeHolder, stringList);
        break;
      }
      case 0:
      {
        calculateBooleanSize(conversation,
                             mapCountHolder, dataSizeHolder);
        break;
      }
      case 1:
      {
        boolean[] d = BooleanSeqHelper.extract(any);
        calculateBoolean1dArraySize(conversation, d,
                                    mapCountHolder, dataSizeHolder);
        break;
      }
      case 2:
      {
        boolean[][] d = VariableArray2dOfBooleanHelper.extract(any);
        calculateBoolean2dArraySize(conversation, d,
                                    mapCountHolder, dataSizeHolder);
        break;
      }
      case 3:
      {
        calculateOctetSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 4:
      {
        byte[] d = OctetSeqHelper.extract(any);
        calculateOctet1dArraySize(conversation, d,
                                  mapCountHolder, dataSizeHolder);
        break;
      }
      case 5:
      {
        byte[][] d = VariableArray2dOfOctetHelper.extract(any);
        calculateOctet2dArraySize(conversation, d,
                                  mapCountHolder, dataSizeHolder);
        break;
      }
      case 6:
      {
        calculateShortSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 7:
      {
        short[] d = ShortSeqHelper.extract(any);
        calculateShort1dArraySize(conversation, d,
                                  mapCountHolder, dataSizeHolder);
        break;
      }
      case 8:
      {
        short[][] d = VariableArray2dOfShortHelper.extract(any);
        calculateShort2dArraySize(conversation, d,
                                  mapCountHolder, dataSizeHolder);
        break;
      }
      case 9:
      {
        calculateLongSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 10:
      {
        int[] d = LongSeqHelper.extract(any);
        calculateLong1dArraySize(conversation, d,
                                 mapCountHolder, dataSizeHolder);
        break;
      }
      case 11:
      {
        int[][] d = VariableArray2dOfLongHelper.extract(any);
        calculateLong2dArraySize(conversation, d,
                                 mapCountHolder, dataSizeHolder);
        break;
      }
      case 12:
      {
        calculateFloatSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 13:
      {
        float[] d = FloatSeqHelper.extract(any);
        calculateFloat1dArraySize(conversation, d,
                                  mapCountHolder, dataSizeHolder);
        break;
      }
      case 14:
      {
        float[][] d = VariableArray2dOfFloatHelper.extract(any);
        calculateFloat2dArraySize(conversation, d,
                                  mapCountHolder, dataSizeHolder);
        break;
      }
      case 15:
      {
        calculateDoubleSize(conversation, mapCountHolder, dataSizeHolder);
        break;
      }
      case 16:
      {
        double[] d = DoubleSeqHelper.extract(any);
        calculateDouble1dArraySize(conversation, d,
                                   mapCountHolder, dataSizeHolder);
        break;
      }
      case 17:
      {
        double[][] d = VariableArray2dOfDoubleHelper.extract(any);
        calculateDouble2dArraySize(conversation, d,
                                   mapCountHolder, dataSizeHolder);
        break;
      }
      case 18:
      {
        String d = any.extract_string();
        calculateStringNTSize(conversation, d,
                              mapCountHolder, dataSizeHolder, stringList);
        break;
      }
      case 19:
      {
        String[] d = StringSeqHelper.extract(any);
        calculateStringNT1dArraySize(conversation, d,
                                     mapCountHolder, dataSizeHolder,
                                     stringList);
        break;
      }
      case 20:
      {
        String[][] d = VariableArray2dOfStringHelper.extract(any);
        calculateStringNT2dArraySize(conversation, d,
                                     mapCountHolder, dataSizeHolder,
                                     stringList);
        break;
      }
      case 39:
      {
        break;
      }
      case 24:
      {
        calculateObjectSize(conversation,
                            mapCountHolder,
                            dataSizeHolder);
        break;
      }
      case 27:
      {
        calculateDatetimeSize(conversation,
                              mapCountHolder, dataSizeHolder);
        break;
      }
      case 28:
      {
        long[] d = DateTimeSeqHelper.extract(any);
        calculateDatetime1dArraySize(conversation, d,
                                     mapCountHolder, dataSizeHolder);
        break;
      }
      case 29:
      {
        long[][] d = VariableArray2dOfDateTimeHelper.extract(any);
        calculateDatetime2dArraySize(conversation, d,
                                     mapCountHolder, dataSizeHolder);
        break;
      }
      case 30:
      {
        UUID d = UUIDHelper.extract(any);
        calculateUUIDSize(conversation,
                          d, mapCountHolder, dataSizeHolder, stringList);
        break;
      }
      case 31:
      {
        UUID[] d = UUIDSeqHelper.extract(any);
        calculateUUID1dArraySize(conversation,
                                 d, mapCountHolder, dataSizeHolder,
                                 stringList);
        break;
      }
      case 32:
      {
        UUID[][] d = VariableArray2dOfUUIDHelper.extract(any);
        calculateUUID2dArraySize(conversation,
                                 d, mapCountHolder, dataSizeHolder,
                                 stringList);
        break;
      }
      case 36:
      {
        calculateInt64Size(conversation,
                           mapCountHolder, dataSizeHolder);
        break;
      }
      case 37:
      {
        long[] d = LongLongSeqHelper.extract(any);
        calculateInt641dArraySize(conversation,
                                  d, mapCountHolder, dataSizeHolder);
        break;
      }
      case 38:
      {
        long[][] d = VariableArray2dOfLongLongHelper.extract(any);
        calculateInt642dArraySize(conversation,
                                  d, mapCountHolder, dataSizeHolder);
        break;
      }
      default:
      {
        throw new INTERNAL();
      }
    }
  }

  /**
   * Encodes with the conversation's charset into a new array holding exactly the encoded bytes.
   */
  protected byte[] stringToBytes(Conversation conversation,
                                 String str)
  {
    ByteBuffer bBuf = stringToBuffer(conversation, str);
    int size = bBuf.remaining();
    byte[] ba = new byte[size];
    bBuf.get(ba);
    return ba;
  }
  /**
   * Null strings are refused with a localized NullPointerException. The buffer comes from the
   * conversation's buffer manager and is sized for the worst case: maxBytesPerChar times the
   * length, rounded up and capped at Integer.MAX_VALUE. For example, 10 chars at 3.0 bytes per
   * char reserve 30 bytes. After encoding, flip leaves position 0 and the limit at the encoded
   * length, so remaining() is the byte count the callers use.
   */
  protected ByteBuffer stringToBuffer(Conversation conversation,
                                      String str)
  {
    if (str == null)
    {
      Locale locale = conversation.getLocale();
      String msgIndex = "Marshaller.000.ex.txt";
      String msg = RB.getStringResource(msgIndex, locale);
      throw new NullPointerException(msg);
    }

    int l = str.length();
    CharsetEncoder encoder = conversation.getEncoder();
    double f = encoder.maxBytesPerChar();
    double m = f * l;
    int bl = (m <= Integer.MAX_VALUE ? (int)Math.ceil(m) : Integer.MAX_VALUE);

    BufferManager bufferManager = conversation.getBufferManager();
    ByteBuffer bBuf = bufferManager.allocate(bl);
    encodeString(conversation, str, bBuf);
    bBuf.flip();
    return bBuf;
  }
  /**
   * Decodes the whole array.
   */
  protected String bytesToString(Conversation conversation,
                                 byte[] ba)
  {
    String str = bytesToString(conversation, ba, 0, ba.length);
    return str;
  }
  /**
   * The wrap gives a buffer whose position is index and limit index + length, so decodeString's
   * length check passes for an in-range slice.
   */
  protected String bytesToString(Conversation conversation,
                                 byte[] ba, int index, int length)
  {
    ByteBuffer bBuf = ByteBuffer.wrap(ba, index, length);
    String str = decodeString(conversation, bBuf, length);
    return str;
  }
  /**
   * Encodes the whole string into bBuf at its current position with the conversation's shared
   * encoder. CharsetEncoder keeps state between calls, so use is serialized on the encoder and
   * reset first. Malformed or unmappable input ends as INTERNAL with the coding exception as
   * cause. A full bBuf makes throwException raise BufferOverflowException, which passes through
   * uncaught.
   */
  protected void encodeString(Conversation conversation,
                              String str,
                              ByteBuffer bBuf)
  {
    CharsetEncoder encoder = conversation.getEncoder();
    CharBuffer cBuf = CharBuffer.wrap(str);
    synchronized (encoder)
    {
      encoder.reset();
      try
      {
        CoderResult cr = encoder.encode(cBuf, bBuf, true);
        if (!cr.isUnderflow())
          cr.throwException();
        // flush writes any final bytes the charset holds back until the end of input.
        cr = encoder.flush(bBuf);
        if (!cr.isUnderflow())
          cr.throwException();
      }
      catch (CharacterCodingException cce)
      {
        INTERNAL internal = new INTERNAL();
        internal.initCause(cce);
        throw internal;
      }
    }
  }
  /**
   * Decodes exactly dataLen bytes from dataBuf's position. The length is checked against the
   * remaining bytes first (MARSHAL on failure). The limit is then narrowed to the string's end so
   * the decoder cannot read past it, and restored afterwards, leaving the position just after the
   * string. The char buffer holds maxCharsPerByte times dataLen chars, the most the decoder can
   * produce.
   */
  protected String decodeString(Conversation conversation,
                                ByteBuffer dataBuf,
                                int dataLen)
  {
    checkDataLength(conversation, dataBuf, dataLen, 1, 1);
    CharsetDecoder decoder = conversation.getDecoder();
    double f = decoder.maxCharsPerByte();
    double m = f * dataLen;
    int bl = (m <= Integer.MAX_VALUE
              ? (int)Math.ceil(m) : Integer.MAX_VALUE);
    CharBuffer strBuf = CharBuffer.allocate(bl);
    final int oldLimit = dataBuf.limit();
    final int oldPos = dataBuf.position();
    dataBuf.limit(oldPos + dataLen);
    synchronized (decoder)
    {
      // Reset and serialized for the same reason as the encoder in encodeString: one decoder is
      // shared by the conversation.
      decoder.reset();
      try
      {
        CoderResult cr = decoder.decode(dataBuf, strBuf, true);
        if (!cr.isUnderflow())
          cr.throwException();
        cr = decoder.flush(strBuf);
        if (!cr.isUnderflow())
          cr.throwException();
      }
      catch (CharacterCodingException cce)
      {
        INTERNAL internal = new INTERNAL();
        internal.initCause(cce);
        throw internal;
      }
    }
    // Flip so toString returns only the decoded characters.
    strBuf.flip();
    String str = strBuf.toString();
    dataBuf.limit(oldLimit);
    return str;
  }
  /**
   * Writes a readable dump of the remaining maps and data, one line per map entry, consuming both
   * buffers. Each map word is peeked for its type and attributes, then passed to unmarshalMaps
   * with exactly those bits, so the type check passes and the full count is read, extended or not.
   * At most 10 values are shown per entry, but every value is read so the data position stays in
   * step.
   */
  protected void printParameters(Conversation conversation,
                                 ByteBuffer mapBuf,
                                 ByteBuffer dataBuf,
                                 PrintWriter pw)
  {
    while (mapBuf.remaining() > 0)
    {
      pw.println();
      int pos = mapBuf.position();
      // Absolute get: the word is read again by unmarshalMaps below.
      final int wzxMap = mapBuf.getInt(pos);
      final int wzxType = wzxMap & WZX_TYPE_MASK;
      String wzxTypeString = null;
      switch (wzxType)
      {
        case WZX_TYPE_CHAR:
          wzxTypeString = "WZX_CHAR  ";
          break;
        case WZX_TYPE_CHAR_B:
          wzxTypeString = "WZX_CHAR_B";
          break;
        case WZX_TYPE_DOUBLE:
          wzxTypeString = "WZX_DOUBLE";
          break;
        case WZX_TYPE_FLOAT:
          wzxTypeString = "WZX_FLOAT ";
          break;
        case WZX_TYPE_INT:
          wzxTypeString = "WZX_INT   ";
          break;
        case WZX_TYPE_INT64:
          wzxTypeString = "WZX_INT64 ";
          break;
        case WZX_TYPE_LONG:
          wzxTypeString = "WZX_LONG  ";
          break;
        case WZX_TYPE_SHORT:
          wzxTypeString = "WZX_SHORT ";
          break;
        default:
          wzxTypeString = "UNKNOWN   ";
      }

      pw.print(wzxTypeString);

      final int wzxAttr = wzxMap & WZX_ATTR_MASK;

      final boolean unsigned = (wzxAttr & WZX_ATTR_UNSIGNED) != 0;
      if (unsigned)
        pw.print(" (uns)");
      else
        pw.print("      ");

      pw.print(":");
      // Expected -1 accepts whatever count the entry carries.
      final int repFactor
        = unmarshalMaps(conversation, mapBuf, wzxType | wzxAttr, -1);

      switch (wzxType)
      {
        case WZX_TYPE_CHAR:
        {
          // String entries print as decoded text cut to 64 characters, with the full length added
          // when cut.
          int len = repFactor - 1;
          String s = decodeString(conversation, dataBuf, len);
          dataBuf.get(); //  null at end of string
          int sl = s.length();
          if (sl > 64)
            s = s.substring(0, 64);
          pw.print(" ");
          pw.print(s);
          if (sl > 64)
          {
            pw.print(" (");
            pw.print(sl);
            pw.print(" chars)");
          }
          break;
        }
        case WZX_TYPE_CHAR_B:
        {
          for (int i = 0; i < repFactor; i++)
          {
            long l = dataBuf.get();
            if (i < 10)
            {
              // Unsigned bytes are shown in 0 to 255; for example, -1 prints as 255.
              if (unsigned && l < 0)
                l += 256L;
              pw.print(" ");
              pw.print(l);
            }
          }
          break;
        }
        case WZX_TYPE_DOUBLE:
        {
          for (int i = 0; i < repFactor; i++)
          {
            double l = dataBuf.getDouble();
            if (i < 10)
            {
              pw.print(" ");
              pw.print(l);
            }
          }
          break;
        }
        case WZX_TYPE_FLOAT:
        {
          for (int i = 0; i < repFactor; i++)
          {
            float l = dataBuf.getFloat();
            if (i < 10)
            {
              pw.print(" ");
              pw.print(l);
            }
          }
          break;
        }
        case WZX_TYPE_INT:
        case WZX_TYPE_LONG:
        {
          for (int i = 0; i < repFactor; i++)
          {
            long l = dataBuf.getInt();
            if (i < 10)
            {
              // Unsigned ints are shown as positive values; for example, -1 prints as 4294967295.
              if (unsigned && l < 0)
                l += 4294967296L;
              pw.print(" ");
              pw.print(l);
            }
          }
          break;
        }
        case WZX_TYPE_INT64:
        {
          for (int i = 0; i < repFactor; i++)
          {
            long l = dataBuf.getLong();
            if (i < 10)
            {
              pw.print(" ");
              pw.print(l);
            }
          }
          break;
        }
        case WZX_TYPE_SHORT:
        {
          for (int i = 0; i < repFactor; i++)
          {
            long l = dataBuf.getShort();
            if (i < 10)
            {
              // Unsigned shorts are shown in 0 to 65535; for example, -1 prints as 65535.
              if (unsigned && l < 0)
                l += 65536;
              pw.print(" ");
              pw.print(l);
            }
          }
          break;
        }
      }

      // Non-string entries with more than 10 values also print their full count, since only the
      // first 10 were shown.
      if (wzxType != WZX_TYPE_CHAR && repFactor > 10)
      {
        pw.print(" (");
        pw.print(repFactor);
        pw.print(" elements)");
      }
    }
  }
  /**
   * True for a map word of type INT with the unsigned attribute, whatever its count or other
   * attributes. For example, 0x03400001 qualifies, while a LONG word with the same attribute does
   * not.
   */
  protected static boolean isWZXUnsignedInt(int map)
  {
    return (map & WZX_TYPE_MASK) == WZX_TYPE_INT
      && (map & WZX_ATTR_UNSIGNED) != 0;
  }

}
