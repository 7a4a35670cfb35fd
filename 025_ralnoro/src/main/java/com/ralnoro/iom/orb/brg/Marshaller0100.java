package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.AnyImpl;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;

/*
 * Supports protocol version 01.00.
 */
public final class Marshaller0100 extends Marshaller
    {

    protected Marshaller0100()
	{
	}

    // calculate the size of parameter array
    @SuppressWarnings("unchecked")
    protected void calculateParameterArraySize(Conversation conversation,
                                               OutboundPacket packet,
                                               IntHolder mapCountHolder,
                                               IntHolder dataSizeHolder,
                                               List stringList)
        {
        AnyImpl [] parmArray = packet.getParameterArray();
        if (parmArray != null)
            {
	    int type = packet.getType();
	    int methodID = packet.getMethodId();

            for (int i = 0; i < parmArray.length; i++)
                {
                AnyImpl parm = parmArray[i];
		// The WZX:OCTET1D[] parm of internal method 1 is sent as a
		// null terminated octet array.
		int iomType = parm.iomType();
		// Only parameters of IOM type 4 on internal method 1 take the null terminated octet
		// layout; every other parameter goes through the generic size calculation, which must
		// match the marshalling path below.
		if (type == Packet.INTERNAL && methodID == 1 && iomType == 4)
		    {
		    byte[] d = (byte[])parm.extractIOM();
		    calculateWZXOctet1dArrayNTSize(conversation, d, mapCountHolder, dataSizeHolder);
		    }
		else
		    {
		    calculateParameterSize(conversation, parm, mapCountHolder, dataSizeHolder, stringList);
		    }
                }
            }
        }

    /*
     * Marshall a parameter array.  The Iterator technique is used when
     * marshalling string arrays to simplify the search for Strings in
     * an arbitrary data structure.
     */
    @SuppressWarnings("unchecked")
    protected void marshalParameterArray(Conversation conversation, OutboundPacket packet,
                                         ByteBuffer mapBuf, ByteBuffer dataBuf)
        {
        AnyImpl [] parmArray = packet.getParameterArray();
        List stringLst = packet.getEncodedStringLst();
        Iterator stringItr = stringLst.iterator();

	int type = packet.getType();
	int methodID = packet.getMethodId();

        for (int i = 0; i < parmArray.length; i++)
            {
            AnyImpl parm = parmArray[i];
	    // The WZX:OCTET1D[] parm of internal method 1 is sent as a
	    // null terminated octet array.
	    int iomType = parm.iomType();
	    // This test must stay identical to the one in calculateParameterArraySize, or the sizes
	    // computed there will not match the bytes written here.
	    if (type == Packet.INTERNAL && methodID == 1 && iomType == 4)
		{
		byte[] d = (byte[])parm.extractIOM();
		marshalWZXOctet1dArrayNT(conversation, d, mapBuf, dataBuf);
		}
	    else
		{
		// The string iterator is shared across all parameters, so strings are consumed in the same
		// order calculateParameterArraySize appended them.
		marshalParameter(conversation, parm, mapBuf, dataBuf, stringItr);
		}
            }
        }

    // convert corba date/time to sas date/time.
    protected void marshalDatetime(Conversation conversation, long d, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
	// The conversion loses precision beyond what a double can hold, so round trips through
	// corbaToSas and sasToCorba are not guaranteed to return the same tick count.
	double s = corbaToSas(d);
	marshalDouble(conversation, s, mapBuf, dataBuf);
	}

    // convert array of corba time to array of sas time.
    protected void marshalDatetime1dArray(Conversation conversation, long[] d, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
	// The dimension count and the length are written before the element maps, mirroring the order
	// unmarshalDatetime1dArray reads them back.
	marshalShort(conversation, (short) 1, mapBuf, dataBuf);
	marshalWZXUnsignedLong(conversation, d.length, mapBuf, dataBuf);
	if (d.length > 0)
	    {
	    // An empty array writes no element maps and no doubles, only the dimension count and the
	    // length.
	    marshalMaps(83886080, d.length, mapBuf);
	    for (int i = 0; i < d.length; i++)
		{
		double s = corbaToSas(d[i]);
		dataBuf.putDouble(s);				
		}
	    }
	}

    protected void marshalDatetime2dArray(Conversation conversation, long[][] d, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
	int l0 = d.length;
	// The inner length is taken from the first row only, so every row is assumed to be that
	// length; an empty outer array gives 0 by 0.
	int l1 = l0 > 0 ? d[0].length : 0;
	int l = l0 * l1;
	marshalShort(conversation, (short) 2, mapBuf, dataBuf);
	marshalWZXUnsignedLong1dArray2Elements(conversation, l0, l1, mapBuf, dataBuf);
	if (l > 0)
	    {
	    marshalMaps(83886080, l, mapBuf);
	    for (int i0 = 0; i0 < l0; i0++)
		{
		for (int i1 = 0; i1 < l1; i1++)
		    {
		    double s = corbaToSas(d[i0][i1]);
		    dataBuf.putDouble(s);				
		    }
		}
	    }
	}

    // unmarshal sas date/time
    protected long unmarshalDatetime(Conversation conversation, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
	double s = unmarshalDouble(conversation, mapBuf, dataBuf);
	return sasToCorba(s);
	}

    // unmarshal array of sas time 
    protected long[] unmarshalDatetime1dArray(Conversation conversation, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
	unmarshalMaps(conversation, mapBuf, 33554432, 1);
	unmarshalMaps(conversation, mapBuf, 20971520, 1);
	// The dimension count read here is discarded; the shape comes from the map checks above.
	dataBuf.getShort();
	int l = dataBuf.getInt();
	// Rejects negative or oversized counts before allocating, so a bad length throws MARSHAL
	// instead of allocating a huge array.
	checkDoubleCount(l, dataBuf);
	long[] d = new long[l];
	if (l > 0)
	    {
	    unmarshalMaps(conversation, mapBuf, 83886080, l);
	    for (int i = 0; i < l; i++)
		{
		double s = dataBuf.getDouble();
		d[i] = sasToCorba(s);
		}
	    }
	return d;
	}

    protected long[][] unmarshalDatetime2dArray(Conversation conversation, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
	unmarshalMaps(conversation, mapBuf, 33554432, 1);
	unmarshalMaps(conversation, mapBuf, 20971520, 2);
	dataBuf.getShort();
	int l0 = dataBuf.getInt();
	int l1 = dataBuf.getInt();
	// The product is computed in long so that two large dimensions cannot overflow into a small
	// positive count that passes the check.
	checkDoubleCount((l0 < 0 || l1 < 0) ? -1L : (long) l0 * l1, dataBuf);
	int l = l0 * l1;
	long[][] d = new long[l0][l1];
	if (l > 0)
	    {
	    unmarshalMaps(conversation, mapBuf, 83886080, l);
	    for (int i0 = 0; i0 < l0; i0++)
		{
		for (int i1 = 0; i1 < l1; i1++)
		    {
		    double s = dataBuf.getDouble();
		    d[i0][i1] = sasToCorba(s);
		    }
		}
	    }
	return d;
	}

    // ensure count doubles can be read from the remaining data.
    private static void checkDoubleCount(long count, ByteBuffer dataBuf)
	{
	// Each element is 8 bytes, so the count is compared with remaining()/8; for example, 20
	// remaining bytes allow at most 2 doubles.
	if (count < 0 || count > dataBuf.remaining() / 8)
	    {
	    throw new MARSHAL();
	    }
	}

    /*
     * Inline translation factor for date/time values, in seconds.
     */
    private static final double timeConversionFactor = 1.19036736E10;

    // convert corba time to sas time. corbaTime is subject to the limitation of 
    // double precision.
    private static double corbaToSas(long corba)
	{
	// Corba time counts 100 nanosecond ticks, so dividing by 10,000,000 gives seconds; the fixed
	// offset then shifts the epoch.
	double corbaInSecs = corba / 10000000.0D;
	double sasTime = corbaInSecs - timeConversionFactor;
	return sasTime;
	}

    // convert sas time to corba time. sasTime is subject to the limitation of 
    // double precision.
    private static long sasToCorba(double sas)
	{
	double corbaInSecs = sas + timeConversionFactor;
	// The cast truncates toward zero, so fractional ticks are dropped.
	long corbaTime = (long) (corbaInSecs * 10000000.0D);
	return corbaTime;
	}
    }
