package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.AnyImpl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/*
 * A convenience abstraction for manipulating information repeated on
 * nearly every BRIDGE (client/daemon protocol) network packet sent.
 */
public final class OutboundPacket
    extends Packet
    {

    protected OutboundPacket()
	{
	}

    /*
     * Make a copy of this OutboundPacket with cloned parameters and a
     * read only view of the marshalled packet.
     */
    public Object clone()
	{
	// The superclass clone is shallow; parameters are cloned below so the copy does not share them
	// with the original.
	OutboundPacket cl = (OutboundPacket) super.clone();
	AnyImpl [] oldParms = cl.getParameterArray();
	if (oldParms != null)
	    {
	    AnyImpl [] newParms = new AnyImpl [oldParms.length];
	    for (int i = 0; i < oldParms.length; i++)
		{
		AnyImpl oldParm = oldParms[i];
		newParms[i] = (AnyImpl) oldParm.clone();
		}
	    cl.setParameterArray(newParms);
	    }
	ByteBuffer oldOutput = cl.getMarshalledPacket();
	if (oldOutput != null)
	    {
	    // Both packets share the marshalled bytes through a read-only view, so neither can change
	    // them for the other.
	    ByteBuffer newOutput = BufferManager.asReadOnlyBuffer(oldOutput);
	    cl.setMarshalledPacket(newOutput);
	    }
	return cl;
	}

    protected boolean isInbound()
	{
	return false;
	}

    protected void setParameterArray(AnyImpl [] parameterArray)
	{
	_parameterArray = parameterArray;
	}

    protected AnyImpl [] getParameterArray()
	{
	return _parameterArray;
	}

    protected boolean isSent()
	{
	return _sent;
	}

    protected void setSent(boolean sent)
	{
	_sent = sent;
	}

    protected InboundPacket getReply()
	{
	return _reply;
	}

    protected void setReply(InboundPacket packet)
	{
	_reply = packet;
	}

    protected IOException getFatalException()
	{
	return _fatalException;
	}

    protected void setFatalException(IOException exception)
	{
	_fatalException = exception;
	}

    protected int getReadCount()
	{
	return _readCount;
	}

    /**
     * The read count is a plain int, so updates need outside synchronisation when several threads
     * use the same packet.
     */
    protected void addRead()
	{
	_readCount++;
	}

    protected void removeRead()
	{
	_readCount--;
	}

    protected Integer getRC()
	{
	return _rc;
	}

    protected void setRC(Integer rc)
	{
	_rc = rc;
	}

    /**
     * A packet is a reply only once an rc has been set; a null rc marks a request.
     */
    protected boolean isReply()
	{
	return _rc != null;
	}

    protected List getEncodedStringLst()
	{
	return _encodedStringLst;
	}

    protected void setEncodedStringLst(List encodedStringLst)
	{
	_encodedStringLst = encodedStringLst;
	}

    protected ByteBuffer getMarshalledPacket()
	{
	return _marshalledPacket;
	}

    protected void setMarshalledPacket(ByteBuffer marshalledPacket)
	{
	// Only read-only buffers are accepted, so the packet bytes cannot change once stored.
	checkForReadOnlyBuffer(marshalledPacket);
	_marshalledPacket = marshalledPacket;
	}

    protected ByteBuffer getEncryptedPacket()
	{
	return _encryptedPacket;
	}

    protected void setEncryptedPacket(ByteBuffer encryptedPacket)
	{
	checkForReadOnlyBuffer(encryptedPacket);
	_encryptedPacket = encryptedPacket;
	}

    protected ByteBuffer getOutputBuffer()
	{
	// The encrypted form, when present, is what goes on the wire in place of the marshalled bytes.
	return (_encryptedPacket != null) ? _encryptedPacket : _marshalledPacket;
	}

    // always zero
    protected static final Integer zero = new Integer(0);

    // An array of Objects containing the parameters to the function.
    private AnyImpl [] _parameterArray;

    // a flag to indicate that the packet is sent or not.
    private boolean _sent;

    // Packet replied by Server.
    private InboundPacket _reply;

    // exception thrown when the current request will be terminated.
    private IOException _fatalException;

    // number of threads want to read the request packet.
    private int _readCount;

    // null for a request, non-null for a reply
    private Integer _rc;

    // String list of encoded string elements
    private List _encodedStringLst;

    // Marshalled packet.
    private ByteBuffer _marshalledPacket;

    // Transfer Syntaxed and potentially encrypted packet.
    private ByteBuffer _encryptedPacket;
    }
