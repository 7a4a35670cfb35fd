package com.ralnoro.iom.orb.brg;

import java.nio.ByteBuffer;
import java.util.List;

import org.omg.CORBA.INTERNAL;

/*
 * A convenience abstraction for manipulating information repeated on
 * nearly every BRIDGE (client/daemon protocol) network packet sent.
 */
public abstract class Packet
    implements Cloneable
    {

    protected Packet()
	{
	}

    /*
     * Make a shallow copy of this Packet.
     */
    public Object clone()
	{
	try
	    {
	    // Packet implements Cloneable, so this catch is reached only if that contract changes.
	    return super.clone();
	    }
	catch (CloneNotSupportedException cnse)
	    {
	    INTERNAL internal = new INTERNAL();
	    internal.initCause(cnse);
	    throw internal;
	    }
	}

    protected abstract boolean isInbound();

    protected int getSize()
	{
	return _size;
	}

    protected int getType()
	{
	return _type;
	}

    protected int getClientId()
	{
	return _clientId;
	}

    protected int getObjectId()
	{
	return _objectId;
	}

    protected int getMethodId()
	{
	return _methodId;
	}

    protected int getReplyId()
	{
	return _replyId;
	}

    protected int getMapCount()
	{
	return _mapCount;
	}

    protected String getUuid()
	{
	return _uuid;
	}

    protected List getModifierLst()
	{
	return _modifierLst;
	}

    protected void setSize(int size)
	{
	_size = size;
	}

    protected void setType(int type)
	{
	_type = type;
	}

    protected void setClientId(int clientId)
	{
	_clientId = clientId;
	}

    protected void setObjectId(int objectId)
	{
	_objectId = objectId;
	}

    protected void setMethodId(int methodId)
	{
	_methodId = methodId;
	}

    protected void setReplyId(int replyId)
	{
	_replyId = replyId;
	}

    protected void setMapCount(int mapCount)
	{
	_mapCount = mapCount;
	}

    protected void setUuid(String uuid)
	{
	// A null uuid resets the value to the all-zero default instead of storing null.
	_uuid = uuid != null ? uuid : _defaultUUID;
	}

    protected void setModifierLst(List modifierLst)
	{
	_modifierLst = modifierLst;
	}

    protected static String typeToString(int type)
	{
	switch (type)
	    {
	    case INTERNAL:
		return "INTERNAL";
	    case REQUEST:
		return "REQUEST";
	    case REPLY:
		return "REPLY";
	    case EVENT:
		return "EVENT";
	    case REQUEST_BY_NAME:
		return "REQUEST_BY_NAME";
	    case EVENT_BY_NAME:
		return "EVENT_BY_NAME";
	    case MODIFIER:
		return "MODIFIER";
	    default:
		// Unknown type values give a placeholder name instead of throwing, so logging never fails
		// on a bad type.
		return "WHO_KNOWS?";
	    }
	}

    protected static void checkForReadOnlyBuffer(ByteBuffer buffer)
	{
	// A null buffer passes, so callers can clear a stored buffer; a writable buffer throws
	// IllegalArgumentException.
	if (buffer != null && !buffer.isReadOnly())
	    {
	    throw new IllegalArgumentException();
	    }
	}

    /*
     * All valid packet types.
     */
    protected static final int INTERNAL = 0;
    /**
     * These values are the numbers written on the wire and must stay in step with
     * PACKET_TYPE_COUNT and typeToString.
     */
    protected static final int REQUEST = 1;
    protected static final int REPLY = 2;
    protected static final int EVENT = 3;
    protected static final int REQUEST_BY_NAME = 4;
    protected static final int EVENT_BY_NAME = 5;
    protected static final int MODIFIER = 6;

    /*
     * The number of types available.
     */
    protected static final int PACKET_TYPE_COUNT = 7;

    /*
     * Protocol modifier stack element.
     */
    protected static class Modifier
	{

	/**
	 * The modifier flags are single high bits, so they can be combined in one pattern and tested
	 * with a bitwise and.
	 */
	protected static final int PEM_Correlator = 0x80000000;
	protected static final int PEM_EncryptedPkt = 0x40000000;

	protected Modifier(int type)
	    {
	    _type = type;
	    }

	protected int getType()
	    {
	    return _type;
	    }

	protected static String modifierPatternToString(int modifierPattern)
	    {
	    StringBuffer buf = new StringBuffer(32);
	    boolean first = true;
	    if ((modifierPattern & Modifier.PEM_Correlator) != 0)
		{
		buf.append("PEM_Correlator");
		first = false;
		}
	    if ((modifierPattern & Modifier.PEM_EncryptedPkt) != 0)
		{
		if (!first)
		    {
		    buf.append("|");
		    }
		buf.append("PEM_EncryptedPkt");
		first = false;
		}
	    String str = buf.toString();
	    return str;
	    }

	private int _type;
	}

    /*
     * Element to hold data associated with a PEM_Correlator packet
     * modifier.
     */
    protected static class CorrelatorModifier
	extends Modifier
	{

	protected CorrelatorModifier(String correlator)
	    {
	    super(PEM_Correlator);
	    _correlator = correlator;
	    }

	protected String getCorrelator()
	    {
	    return _correlator;
	    }

	private String _correlator;
	}

    // The length of the marshaled packet.
    private int _size;

    // type of the packet: 0 internal use, 1 request, 2 reply,
    // 3 server sent event, 4 string oriented request, 5 string
    // oriented event, 6 modifier
    private int _type;

    // client id.
    private int _clientId;

    // object id.
    private int _objectId;

    // method id.
    private int _methodId;

    // correlation id.
    private int _replyId = -1;

    // number of maps
    private int _mapCount;  

    // unique identifier for the particular instance of the peer.
    private String _uuid = _defaultUUID;

    // list of pem stack elements.
    private List _modifierLst;
    
    // Default UUID.
    private static final String _defaultUUID = "00000000-0000-0000-0000-000000000000";
    }
