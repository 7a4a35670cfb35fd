package com.ralnoro.visuals.image.encoder.compression;

import java.io.EOFException;

/**
 * Packs fixed-width units into a byte array least significant bit first, continuing each unit from
 * the bit where the previous one ended.
 */
public class BitBuffer {

    protected byte buf[];
    protected int bufLength;

    protected int byteOffset, bitOffset;
    protected int unitSize;
    protected int mask;

    public BitBuffer (byte _buf[])
    {
        buf = _buf;
        bufLength = buf.length;
        byteOffset = 0;
        bitOffset = 0;
        mask = 0;
        unitSize = 0;
    }

    public void finalizer ()
    {
    }

    /**
     *  Change unit size, e.g. symbol, code, key.
     */
    public void setUnitSize (int _size)
    {
        unitSize = _size;
        mask = (1 << unitSize) - 1;
    }

    public int read() throws EOFException
    {
        int nextBitOffset = bitOffset + unitSize;
        // With bitOffset 5 and unitSize 9, 14 bits end 1 byte further on at bit offset 6.
        int nextByteOffset = byteOffset + (nextBitOffset >> 3);    // truncate div by 8
        nextBitOffset &= 0x07;      // take modulo 8

        int i;
        int v;
        // The byte holding the end position must exist, so a unit ending exactly on the last byte
        // boundary is still rejected.
        if (nextByteOffset >= bufLength) {
            throw new EOFException ("Post byte offset="+ nextByteOffset +
                            " exceeds buffer length="+ bufLength);
        }

        int nb = nextByteOffset - byteOffset + 1;   // get # of bytes in unit
        for (v = 0, i = 0; i < nb; i++) {
            // Bytes are taken unsigned before shifting, so a byte of 0x80 or above does not set
            // the high bits of v.
            v |= (buf[byteOffset + i] & 0xff) << (i * 8);
        }

        v = (v >>> bitOffset) & mask;

        bitOffset = nextBitOffset;      // truncated to 0 - 7
        byteOffset = nextByteOffset;
        return v;
    }

    public void writeUnit (int v) throws EOFException
    {
        int nextBitOffset = bitOffset + unitSize;
        int nextByteOffset = byteOffset + (nextBitOffset >> 3);    // truncate div by 8
        nextBitOffset &= 0x07;      // take modulo 8

        int i;
        int buffval;

        if (nextByteOffset >= bufLength) {
            throw new EOFException ("Post byte offset="+ nextByteOffset +
                            " exceeds buffer length="+ bufLength);
        }

        // Counts the byte at nextByteOffset as well, so the partly filled last byte is stored and
        // picked up by the next write.
        int nb = nextByteOffset - byteOffset + 1;

        v &= mask;

        // Bits below bitOffset in the current byte come from earlier writes and are kept by ORing;
        // the sign extension is cut off when each byte is narrowed.
        buffval = buf[byteOffset]; // get basevalue possible from previous writes

        v = buffval | (v << bitOffset);

        for (i = 0; i < nb; i++) {

            buffval = (byte)(v & 0xff);
            buf[byteOffset + i] = (byte)(buffval);
            v = v>>>8;
        }

        byteOffset = nextByteOffset;
        bitOffset = nextBitOffset;      // truncated to 0 - 7
    }

    public int getByteOffset()  { return byteOffset; }
    public int getBitOffset()   { return bitOffset; }

    public boolean skipBytes (int delta)
    {
        // must move to next byte, skipping remainder bits
        if (bitOffset > 0) {
            delta += 1;
        }
        // Seeking always clears bitOffset, so a partial byte is never resumed.
        return seekByte (byteOffset + delta);   // correct bitOffset down to 0
    }

    public boolean seekByte (int seekValue)
    {
        if (seekValue >= bufLength) {
            // Past the end the offset is clamped to bufLength, which makes isEndOfBuffer true.
            byteOffset = bufLength;
            bitOffset = 0;  // sets byte boundary
            return false;
        }

        byteOffset = seekValue;
        bitOffset = 0;  // sets byte boundary
        return true;
    }

    /**
     *  Shift requested bytes up to the beginning of the buffer.  Update offset
     *  pointers accordingly.  Note that because the final uncommitted byte is
     *  copied into the front of buffer, remove that byte from the offset
     *  pointer.
     *
     *  Note that committed byte move must skip part of 1st byte in buffer.
     */
    public void shiftToBegin (int _nBytes)
    {
        if (_nBytes == 0) {
            return;
        }

        int nExtra = _nBytes - 1;
        // At most byteOffset bytes can be dropped, so nMoveBytes is never negative.
        if (nExtra > byteOffset) {
            nExtra = byteOffset;
        }
        int nMoveBytes = byteOffset - nExtra;
        if (nMoveBytes > 0) {
            System.arraycopy (buf, _nBytes, buf, 0, nMoveBytes);
            // The copied tail includes the uncommitted byte at the front, so the offset is one
            // less than the moved count.
            byteOffset = nMoveBytes - 1;
            return;
        }

        byteOffset = 0;
    }

    // Note: does not check for underrun of buffer.
    public boolean isEndOfBuffer ()
    {
        return (byteOffset >= bufLength);
    }

    public String toString()
    {
       StringBuffer sb = new StringBuffer();

       for (int i = 0; i <= byteOffset; i++) {
            sb.append (Integer.toHexString (0xff & (int)buf[i]) + " ");
            }
        return sb.toString();
    }
}
