package com.ralnoro.iom.orb.brg;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.orb.AnyImpl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/*
 * Encapsulate the outbound message from the client/stub.
 * See the {@link com.ralnoro.iom.orb.brg.Packet} javadoc for more information.
 */
@SASScope
public final class OutboundPacket extends Packet {
    protected OutboundPacket() { }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        // The superclass clone copies fields shallowly, so the reply, the fatal exception, the
        // encoded string list and the encrypted buffer stay shared with the original. Only the
        // parameters and the marshalled buffer get their own copies below.
        OutboundPacket cl = (OutboundPacket) super.clone();
        
        AnyImpl[] oldParms = cl.getParameterArray();
        if (oldParms!=null) {
            AnyImpl[] newParms = new AnyImpl[oldParms.length];
            for (int i=0; i < oldParms.length; i++) {
                AnyImpl oldParm = oldParms[i];
                // Each parameter is cloned so that changes to the copy's values do not reach the
                // original. Every element must be non-null, or this call throws a
                // NullPointerException.
                newParms[i] = (AnyImpl) oldParm.clone();
            }
            cl.setParameterArray(newParms);
        }
        ByteBuffer oldOutput = cl.getMarshalledPacket();
        if (oldOutput != null) {
            // these should never be modified
            ByteBuffer newOutput = BufferManager.asReadOnlyBuffer(oldOutput);
            cl.setMarshalledPacket(newOutput);
        }
        return cl;
    }
    /*
     * @see com.ralnoro.iom.orb.brg.Packet#isInbound()
     */
    protected boolean isInbound() {
        // An outbound packet is never inbound, whatever its reply or RC state.
        return false;
    }
    
    /*
     * value used when further processing requires a zero value
     */
    protected static final Integer zero = new Integer(0);
    
    /*
     * Value filled in by encode during marshalling and required by decode during demarshalling 
     */
    private AnyImpl[] _parameterArray;
    
    /**
     * Set only be the encode method
     * @param parameterArray -- AnyImpl objects processed for each corresponding field in the message.
     */
    protected void setParameterArray(AnyImpl[] parameterArray) {
        // The array is stored by reference, so later changes to it by the caller show through
        // getParameterArray.
        _parameterArray = parameterArray;
    }
    /**
     * Called by the decode method
     * @return the parameter array associated with this reply
     */
    protected AnyImpl[] getParameterArray() {
        return _parameterArray;
    }
    /**
     * Has this request been sent?
     */
    private boolean _sent;
    /**
     * @return true if this request to send has been sent
     */
    protected boolean isSent() {
        return _sent;
    }
    /**
     * @param sent if this requested to be sent has been sent (code set after using the socket, for example)
     */
    protected void setSent(boolean sent) {
        _sent = sent;
    }

    /**
     * The reply packet
     */
    private InboundPacket _reply;

    /**
     * @return the inbound reply generated for this socket
     */
    protected InboundPacket getReply() {
        return _reply;
    }

    /**
     * @param packet the reply generated for this socket
     */
    protected void setReply(InboundPacket packet) {
        // The reply is stored by reference, and clones of this packet share the same reply object.
        _reply = packet;
    }

    /*
     * objects to communicate problems to the Reader thread
     */
    private IOException _fatalException;
    
    /**
     * Set by the the Reader thread if a read failed
     * @return the IOException that occurred during the fill buffer for this socket or null if none
     */
    protected IOException getFatalException() {
        return _fatalException;
    }

    /**
     * Receive any IO Exception
     * @param exception the exception that occurred during the fill buffer for this socket
     */
    protected void setFatalException(IOException exception) {
        // A null argument clears any earlier exception, so getFatalException then reports that no
        // failure occurred.
        _fatalException = exception;
    }
    
    /**
     * Count of the number of times this socket has been read
     */
    private int _readCount;

    /**
     * @return the current read count
     */
    protected int getReadCount() {
        return _readCount;
    }

    /**
     * Called when a packet has been read
     */
    protected void addRead() {
        // This is a plain increment with no synchronization. Callers on different threads must
        // coordinate access themselves.
        _readCount++;
    }
    
    /**
     * Called when an unneeded messed has been read and the count needs decremented 
     */
    protected void removeRead() {
        // There is no lower bound here. More removals than additions leave the count negative, for
        // example one addRead and two removeRead calls give -1.
        _readCount--;
    }
    
    /**
     * Any RC value returned by the brigdge
     */
    private Integer _rc;
    
    /**
     * returns the RC value set via {@link #setRC(Integer)}
     * @return the RC value set for this packet or null if not set
     */
    protected Integer getRC() {
        return _rc;
    }

    /**
     * Sets the RC value for this packet
     * @param rc the rc value read from the bridge
     */
    protected void setRC(Integer rc) {
        _rc = rc;
    }
    /**
     * Is this packet a reply?
     * @return true if an RC value has been set
     */
    protected boolean isReply() {
        // Whether this packet counts as a reply depends only on the presence of an RC value, not
        // on the reply packet or the sent flag. Passing null to setRC makes it a non-reply again.
        return _rc != null;
    }
    /*
     * @see com.ralnoro.iom.orb.brg.Packet#getEncodedStringLst()
     */
    private List _encodedStringLst;

    protected List getEncodedStringLst() {
        return _encodedStringLst;
    }

    /*
     * @see com.ralnoro.iom.orb.brg.Packet#setEncodedStringLst(java.util.List)
     */
    protected void setEncodedStringLst(List encodedStringLst) {
        _encodedStringLst = encodedStringLst;
    }
    
    /*
     * the marshalled, unencrypted packet
     */
    private ByteBuffer _marshalledPacket;

    protected ByteBuffer getMarshalledPacket() {
        return _marshalledPacket;
    }

    /*
     * rejects read-only buffers before storing
     */
    protected void setMarshalledPacket(ByteBuffer marshalledPacket) {
        checkForReadOnlyBuffer(marshalledPacket);
        _marshalledPacket = marshalledPacket;
    }
    private ByteBuffer _encryptedPacket;
    /*
     * @see com.ralnoro.iom.orb.brg.Packet#getEncryptedPacket()
     */
    protected ByteBuffer getEncryptedPacket() {
        return _encryptedPacket;
    }

    /*
     * @see com.ralnoro.iom.orb.brg.Packet#setEncryptedPacket(java.nio.ByteBuffer)
     */
    protected void setEncryptedPacket(ByteBuffer encryptedPacket) {
        checkForReadOnlyBuffer(encryptedPacket);
        _encryptedPacket = encryptedPacket;
    }

    /**
     * returns the buffer that needs to be passed to the network layer
     * @return buffer ready for network layer
     */
    protected ByteBuffer getOutputBuffer() {
        // Encryption takes precedence: once an encrypted buffer is set, the marshalled one is
        // never handed to the network layer. If neither buffer is set, this returns null.
        return _encryptedPacket != null ? _encryptedPacket : _marshalledPacket;
    }
}
