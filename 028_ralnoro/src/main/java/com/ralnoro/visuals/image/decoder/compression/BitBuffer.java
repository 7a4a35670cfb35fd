package com.ralnoro.visuals.image.decoder.compression;

import com.ralnoro.visuals.image.Debug;

/**
 * Bits are addressed as a byte offset plus a bit offset 0..7 within that byte, where bit offset 0
 * is the most significant bit (mask 128), whatever fillOrder holds.
 */
public class BitBuffer {

    /** Variable length coding bits are stored most significant bit first */
    public static final boolean MSB_FILL = false;

    /** Variable length coding bits are stored least significant bit first */
    public static final boolean LSB_FILL = true;

    /**
     * onesFill[n-1] is a value with its low n bits set, so onesFill[2] is 7 (binary 111); index 7
     * gives a full byte of ones.
     */
    static final int []onesFill = {1, 3, 7, 15, 31, 63, 127, 255};
    /**
     * onesMask[k] selects bit offset k counting from the most significant end, so offset 0 is 128
     * and offset 7 is 1.
     */
    static final int []onesMask = {128, 64, 32, 16, 8, 4, 2, 1};

    protected byte []buff;
    protected int sizeInBits;
    protected boolean fillOrder;
    protected int bitOffset;
    protected int byteOffset;
    protected int maxByteOffset;
    protected int maxBitOffset; 


    /** Create a new bit buffer based on the size in bits and fill order
     *
     * @param sizeInBits the size of the buffer in bits 
     * @param fillOrder the fill order of the buffer
     *   
     */
    public BitBuffer(int sizeInBits, boolean fillOrder) {
        // Rounds up to whole bytes, so 10 bits need 2 bytes.
        int numBytes = (sizeInBits+7)/8;
        this.buff = new byte[numBytes];
        this.maxByteOffset = numBytes-1;

        this.sizeInBits = sizeInBits;
        // Last valid bit offset in the last byte; for 10 bits it is 1, for 16 bits it is 7.
        this.maxBitOffset = (this.sizeInBits-1)%8;

        this.fillOrder = fillOrder;

        this.bitOffset = 0;
        this.byteOffset = 0;
    }


    /** Create a new bit buffer based on the input buffer and the fill order
     *
     * @param buff the input buffer
     * @param fillOrder the fill order of the buffer
     *  
     */
    public BitBuffer(byte[] buff, boolean fillOrder) {
        this.buff = buff;
        // The end limits cover the whole array, so findBit and reset see every byte.
        this.maxByteOffset = buff.length-1;
        this.sizeInBits = buff.length*8;
        this.maxBitOffset = (this.sizeInBits-1)%8;

        this.fillOrder = fillOrder;

        this.bitOffset = 0;
        this.byteOffset = 0;
    }

    /** Release the buffer memory */
    public void finalizer() {
        this.buff = null;
    }


    /** Fill a number of bits of ones
     *
     * @param amt the number of bits to fill
     * 
     */
    public void fillOnes(int amt) { 

        // Overrunning the size is only logged; the writes below go on and can run past the array.
        if ((amt+(byteOffset*8)+bitOffset) > sizeInBits) {
            Debug.println("Exceeded allocated size");
        }

        if (amt == 0) { 
            Debug.println("Zero length");
            return; 
        }

        // see if we are in the middle of a byte
        if (bitOffset != 0) {
            // m is the number of bits still free in the current byte; writing m bits completes it.
            int m = 8 - bitOffset;
            if (amt < m) {
                int mask = onesFill[amt-1];
                // Shifts the ones down so they start at the current bit offset; with bitOffset 2
                // and amt 3, m is 6 and 7 << 3 sets bit offsets 2..4.
                buff[byteOffset] |= (mask << (m-amt));
                bitOffset += amt;
                return;
            }
            else{
                int mask = onesFill[m-1];
                buff[byteOffset] |= (mask << 0);
                byteOffset++;
                bitOffset = 0;
                amt -= m;
            }
        }

        // fill in whole bytes
        int whole = amt / 8;
        while (whole > 0) {
            // Whole bytes are assigned rather than ORed, so any bits already there are overwritten
            // with ones.
            buff[byteOffset] = (byte) onesFill[7];
            byteOffset++;
            whole--;
        }

        // fill in any remaining bits
        int r = amt % 8;
        if (r > 0) {
            int mask = onesFill[r-1];
            // Places r ones at the top of the next byte; r = 3 gives 7 << 5, which is 224.
            buff[byteOffset] |= (mask << 8-r);
            bitOffset = r;
        }
    }


    /** Fill a number of bits of zeros
     *
     * @param amt the number of bits to fill
     * 
     */
    public void fillZeros(int amt) {

        if ((amt+(byteOffset*8)+bitOffset) > sizeInBits) {
            Debug.println("Exceeded allocated size");
        }

        if (amt == 0) {
            Debug.println("Zero length");
            return;
        }
        // see if we are in the middle of a byte
        if (bitOffset != 0) {
            int m = 8 - bitOffset;
            // Zeros are written only by moving the position, so the bytes must already be zero;
            // reset() or a new buffer makes that true.
            if (amt < m) {
                bitOffset += amt;
                return;
            }
            else{
                byteOffset++;
                bitOffset = 0;
                amt -= m;
            }
        }

        // skip whole bytes
        int whole = amt / 8;
        byteOffset += whole;

        // skip any remaining bits
        int r = amt % 8;
        if (r > 0) {
            bitOffset = r;
        }
    }




    /** Copy a buffer into this buffer. Both buffers must be the same length
     *
     * @param iBuff the input buffer
     * 
     */
    public void copy(BitBuffer iBuff) { 
        int iBuffLen = iBuff.buff.length;
        int thisBuffLen = buff.length;
        // A shorter source is only logged; the arraycopy below still copies this buffer's full
        // length and then reads past the end of the source.
        if (iBuffLen > thisBuffLen) {
            Debug.println("Insufficient length: self=" +
                    thisBuffLen + " iBuff=" +
                    iBuffLen);
        }

        System.arraycopy(iBuff.buff, 0, buff, 0, thisBuffLen);
    }


    /** Append a buffer to the end of this buffer.
     * 
     * @param iBuff the buffer to append
     *
     */
    public void append(BitBuffer iBuff) {
        int copyAmt = iBuff.getSizeInBits();
        if ((copyAmt + getOffset()) > sizeInBits) {
            Debug.println("Exceeded allocated size");
        }

        if (copyAmt == 0) {
            Debug.println("Zero length");
            return;
        }

        // Reads the source from its start and rewinds it again afterwards, so its own position is
        // left at 0.
        iBuff.seek(0);
        while (copyAmt > 0) {
            int bit = iBuff.extract();
            // Writes one bit at a time, so this buffer does not have to be byte aligned.
            fill(1, (bit == 1) ? true : false );
            copyAmt--;
        }

        iBuff.seek(0);

    }


    /** Fill a number of bits of the specified value
     *
     * @param amt the number of bits to fill
     * @param bit true to fill ones, false to fill zeros
     *
     */
    public void fill(int amt, boolean bit) {
        if (bit == true) {
            fillOnes(amt);
        }
        else{
            fillZeros(amt);
        }
    }


    /** Extract the next available bit pointed to by the current position
     * and adjust the position accordingly 
     *
     * @return the next available bit
     *
     */
    public int extract() {
        int ret = getBit(byteOffset, bitOffset);
        // Crossing the end of a byte moves on to the most significant bit of the next one.
        if (bitOffset == 7) {
            bitOffset = 0;
            byteOffset++; 
        }
        else{
            bitOffset++;
        }
        return ret;
    }

    private int getBit(int byteOffset, int bitOffset) { 

        int bit= (buff[byteOffset] & (int)onesMask[bitOffset]);
        return   bit == 0 ? 0 : 1;
    }


    /** Set the current bit position in the buffer 
     * 
     * @param bitPos the bit position to seek to
     * 
     */
    public void seek(int bitPos) {
        this.byteOffset = bitPos / 8;
        this.bitOffset = bitPos % 8;
    }

    /** Reset the buffer contents to zeros and position the current bit position to 
     * the beginning  
     *
     */
    public void reset() {
        // Clears up to maxByteOffset, which both constructors set.
        for (int i=maxByteOffset; i>=0; ) {
            buff[i--] = 0;
        }
        seek(0);
    }

    /** For variable length buffers, attempts to locate the specified bit value 
     * starting from the current position.  
     *
     * @param bit the bit value to search for
     * 
     * @return the bit offset containing the bit or the EOR (end of row) marker (ie -1)
     * if not found
     * 
     */
    public int findBit(boolean bit) {
        int eor = -1;

        int b = (bit == true) ? 1 : 0;

        // Don't search past EOR
        if ((byteOffset > maxByteOffset) || ((byteOffset == maxByteOffset) && (bitOffset > maxBitOffset))) {
            return eor;
        }

        // Search for the target bit
        int bitValue;
        while (true) { 
            bitValue = extract();
            if (b == bitValue) {
                break;
            }
            // Stop at EOR
            if ((byteOffset > maxByteOffset) || ((byteOffset == maxByteOffset) && (bitOffset > maxBitOffset))) {
                break;
            }
        }
        // Found the bit
        if (b == bitValue) {
            // extract() has already moved past the matching bit, so it sits one position back.
            return getOffset()-1;
        }
        else{
            // EOR
            return eor;
        }
    }


    /** For variable length buffers, attempts to locate the specified value
     * starting from the current position.  If the current position doesn't include 
     * the desired bit, then the method looks for the next opposite bit.
     *  
     * If for example, the starting position for a scan were "10010", then 
     *
     * 1) findOppositeRun(true) would return 1 and the current bit offset would be 1
     * 2) findOppositeRun(false) would return 3 and the current bit offset would be 3 
     *
     * @param bit the bit value of the run
     *  
     * @return the bit offset containing the next opposite bit or the end of row marker (ie -1) 
     * if the opposite bit is not found
     * 
     */
    public int findOppositeRun(boolean bit) {

        int nextOppPos;

        int b = (bit == true) ? 1 : 0;

        // Skip ahead to the start of a run of the requested value
        if (getBit(byteOffset, bitOffset) != b) {
            findBit(bit);
        }
        nextOppPos = findBit(!bit);
        return nextOppPos;
    }
    /** For variable length buffers, moves the position to the next byte boundary
     * if the current position is not on a byte boundary.
     * 
     */
    public void nextByteBoundary() {
        if (bitOffset != 0) {
            bitOffset = 0;
            byteOffset++;
        }
    }


    /** Get the underlying byte buffer.
     * 
     *  
     * @return the underlying byte buffer.        
     * 
     */
    public byte[] getByteBuffer() {

        return buff;
    }


    /** 
     * @return the size of the buffer in bits
     *  
     */
    public int getSizeInBits() {
        return sizeInBits;
    }


    /** 
     *
     * @return the current position in the buffer
     */
    public int getOffset() 
    {
        return (byteOffset*8) + bitOffset;
    }

    /**
     * @return a human readable string of the buffer 
     */
    public String toString() {
        // Dumps every byte of the array, which for a byte-array buffer can be larger than
        // sizeInBits.
        return dumpBytes(0, buff.length);
    }


    /**
     * @param begin the beginning byte offset
     * @param end the ending byte offset
     *
     * @return a human readable string of the buffer that is delimited by the begin
     * and end parameters
     *
     */
    public String dumpBytes(int begin, int end) {
        int span = end - begin;
        int remainder;
        String str;
        // Starts a new line after every five bytes; each byte is left-padded with zeros to eight
        // binary digits.
        StringBuffer sb = new StringBuffer(span);

        for (int i=0, j=begin; i<span; i++, j++) {
            if (i%5 == 0) {
                sb.append("\n");
            }

            str = Integer.toBinaryString(0xFF & buff[j]);
            remainder = 8 - str.length();
            int len = sb.length();

            while (remainder != 0) {
                sb.insert(len, '0');
                remainder--;
            }
            sb.append(str + " ");
        }
        sb.append("\nOffsets " + "Byte=" + byteOffset + " " + "Bit=" + bitOffset);
        return sb.toString();
    }
}
