package com.ralnoro.visuals.image.encoder.compression;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

/*
 *  This class is essentially a base class for LZW compression algorithms.
 *  The basic logic for coding the LZW compression data stream has been
 *  encapsulated here.  The compressed codes are written to the output
 *  stream as length-prefixed sub-blocks.
 */

public class LZWCScheme
{
    // general constants
    protected final int maxUnitSize;
    protected final int maxSubBlockSize;

    // Data text stream objects
    protected byte[] inBytes;
    protected byte[] compressedBytes;
    protected OutputStream oStrm;
    protected BitBuffer outBuf;

    protected long optionFlags;

    // Common compression text math values
    protected int symbolSize;           // Number of bits per input symbol
    protected int unitSize;             // Current code size in bits
    protected int unitSizeCapacity;     // 1 << unitSize
    protected Hashtable symbolStringHashTable;
    protected KeyEntry testKey;
    protected short curPrefix;
    protected short curCode;
    protected short clearCode, endCode;
    protected boolean foundWasLast;

    /**
     *  This constructor does some other initialization that is required
     *  either as a function of the output stream blocking factor or by
     *  direct value spec.
     */
    public LZWCScheme (
            byte[] _inByteBuf,
            OutputStream _oStrm,
            int _symbolSize,
            int _maxUnitSize,
            int _maxSubBlockSize)
    {
        inBytes = _inByteBuf;
        oStrm = _oStrm;

        // Reserve room for one more unit beyond the sub-block size.
        int maxUnitSizeMargin = (_maxUnitSize+7) / 8;
        maxUnitSize = _maxUnitSize;
        maxSubBlockSize = _maxSubBlockSize;
        compressedBytes = new byte[maxSubBlockSize + maxUnitSizeMargin];

        symbolSize = _symbolSize;
        // For 8-bit symbols the clear code is 256 and the end code is 257, just above the literal
        // range.
        clearCode = (short)(1 << symbolSize);
        endCode = (short)(clearCode + 1);

        outBuf = new BitBuffer (compressedBytes);
        // Codes start one bit wider than symbols so that the clear and end codes fit.
        setUnit (symbolSize + 1);
    }

    protected void setUnit (int _newUnitSize)
    {
        unitSize = _newUnitSize;
        unitSizeCapacity = 1 << unitSize;
        outBuf.setUnitSize (unitSize);
    }

    public void finalizer ()
    {
    }

    /**
     *  Compresses the input bytes and writes them as sub-blocks to the
     *  output stream, followed by a zero-length terminator.
     */
    public void compress ()
            throws IOException
    {
        int byteCount = inBytes.length;
        int index = 0;

        initSymbolStringHashTable ();
        // A prefix of -1 matches the single-symbol keys, so the first byte is always found.
        curPrefix = -1;
        testKey = new KeyEntry ((short)0, (byte)0);

        try {
            // Output the clear code as the first code in the data.
            outBuf.writeUnit (clearCode);
        } catch (EOFException e) {
            throw new IOException ("Buffer already full at initial write");
        }

        while (index < byteCount) {
            processSymbol ((byte)inBytes[index]);
            index++;
        }
        outputEndCode ();
        writeBufferToStream ();

        // must flush rest if some exists
        if (outBuf.getByteOffset () > 0
         || outBuf.getBitOffset () > 0)
        {
            writeBufferToStream ();
        }

        // Terminator, read as a zero-length sub-block
        oStrm.write (0);

        // Destroy pointer to data segment
        outBuf = null;
    }

    protected void writeBufferToStream ()
            throws IOException
    {
        // Includes the partly filled byte at byteOffset.
        int nBytesRaw = outBuf.getByteOffset () + 1;
        int nBytes = nBytesRaw < maxSubBlockSize ? nBytesRaw : maxSubBlockSize;

        // Prepare and flush block out to stream.
        oStrm.write (nBytes);
        oStrm.write (compressedBytes, 0, nBytes);

        // Clean out written bytes by moving rest up to front.
        // Note: bitOffset is unaffected.
        outBuf.shiftToBegin (nBytes);
    }

    /**
     *  Recover from EOB by writing out a full subblock, then trying again.
     */

 void writeValue (int _code) throws IOException
    {
        try {
            outBuf.writeUnit (_code);
        } catch (EOFException e) {
            // After flushing, the buffer has room, so a second failure means the unit cannot fit
            // even in an empty buffer.
            writeBufferToStream ();
            try {
                outBuf.writeUnit (_code);
            } catch (EOFException e2) {
                throw new IOException ("EOB Exception: Buffer already cleared!");
            }
        }
    }

    protected void processSymbol (byte _symbol)
            throws IOException
    {
        short tableSize;
        Short rec;

        // Look into hash table for possible part of symbol string.
        testKey.setValue (curPrefix, _symbol);
        // Only the shared testKey is used for lookup; a clone is stored, because later setValue
        // calls would change stored keys.
        rec = (Short) symbolStringHashTable.get (testKey);
        if (rec != null) {
            // match found
            curPrefix = ((Short)rec).shortValue ();
            foundWasLast = true;
        } else {
            // A new symbol combination is found.
            // This number would be the current hash table size.
            // (Note, the hash is a superset of the original codeTable in GIF).
            tableSize = (short) symbolStringHashTable.size();

            writeValue (curPrefix);

            curPrefix = (short)(0xff & _symbol);
            foundWasLast = false;

            // Grow the unit size once the table reaches its capacity.
            if (tableSize == unitSizeCapacity) {
                if (unitSize < maxUnitSize) {
                    // Do not increase beyond codePoolSize, i.e. maxUnitSize.
                    setUnit (++unitSize);
                } else {
                    // Output the clear code, then reset the symbol string
                    //   hash table to the initial symbols.
                    writeValue (clearCode);
                    symbolStringHashTable.clear ();
                    symbolStringHashTable = null;
                    initSymbolStringHashTable ();
                    // Marking this as found stops the pending pair from being added to the fresh
                    // table.
                    foundWasLast = true;

                    // Also reset the unit size as a function of symbol array.
                    unitSize = symbolSize+1;
                    // This mirrors setUnit, which is not called because unitSize is set directly.
                    unitSizeCapacity = 1 << unitSize;
                        outBuf.setUnitSize (unitSize);

                    curPrefix = (short)(0xff & _symbol);
                }
            }

            if (!foundWasLast) {
                // Create a new symbol string in the list for the new prefix.
                KeyEntry tk = (KeyEntry) testKey.clone ();
                symbolStringHashTable.put (tk, new Short (tableSize));
            }
        }
    }

    /**
     *  Terminate the run: writes the pending prefix code, if any, followed
     *  by the end code (1 greater than clearCode).
     */
    public void outputEndCode () throws IOException
    {
        // Output the current index and end of description.
        if (curPrefix >= 0) {
            writeValue (curPrefix);
        }
        writeValue (endCode);
    }

    public void setOptions (long _optionFlags)
    {
        optionFlags = _optionFlags;
    }

    /* Reformulate table with initial symbols for 0 to (2^symbolSize)-1,
     *   plus entries for the clear and end codes
     */
    protected void initSymbolStringHashTable ()
    {
        int tabInitSize = 1<<symbolSize;
        // The capacity is twice the initial entries, leaving room for the first growth before
        // rehashing.
        int hashTabSize = 2*tabInitSize;

        symbolStringHashTable = new Hashtable (hashTabSize);

        // Load basic symbol reclist into hash table.
        // Prefixed symbols will also be added in as compression goes along.
        for (short i=0; i<tabInitSize; i++) {
                KeyEntry tk =
                    new KeyEntry ((short)-1, (byte)(0xff & i));
                symbolStringHashTable.put (tk, new Short (i));
        }

        KeyEntry tk = new KeyEntry ((short)-2, (byte)0);
            // These entries use prefix -2 and are never matched; they only keep the table size
            // equal to the next code.
            symbolStringHashTable.put (tk, new Short (clearCode));
        tk = new KeyEntry ((short)-2, (byte)1);
            symbolStringHashTable.put (tk, new Short (endCode));
    }
}
