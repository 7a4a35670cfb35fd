package com.ralnoro.visuals.image.decoder.compression;

import com.ralnoro.visuals.image.Debug;

public class CcittG4CScheme extends CcittG3CScheme {
    /**
     * Index of the row currently being decoded; processEndOfLine reads it.
     */
    int cScanLine;
    int stripIndex;
    /**
     * Strip offsets into the input in bytes, one per strip; they and rowsPerStrip must be set
     * before uncompress(), or processEndOfLine fails.
     */
    public long []stripCummCounts;
    public long rowsPerStrip;

    /** Create  a new CCITT Group 4 compressed byte array uncompression scheme 
     * @param inBytes the compressed byte array
     * @param xSize the x size in pixels
     * @param ySize the y size in pixels
     * @param uncompressedSize the uncompressed size in bytes
     * 
     * @throws ImageCompressionException when the input buffer cannot be accessed
     * 
     */
    public CcittG4CScheme(byte[] inBytes, int xSize, int ySize, int uncompressedSize) throws ImageCompressionException { 
        super(inBytes, xSize, ySize, uncompressedSize);

        // for Two-Dimensional encoding the initial imaginary reference line is white

        refLine.fill(xSize, BitBuffer.LSB_FILL);
    }

    /** Start uncompressing a G4 image by initializing the output BitBuffer then looping through the rows/strips
     *
     * @return the decompressed byte buffer
     *
     * @throws ImageCompressionException when the compressed byte array cannot be 
     * uncompressed due to invalid data
     * 
     */
    public byte[] uncompress() throws ImageCompressionException { 
        inBitBuff = new BitBuffer(inBytes, BitBuffer.MSB_FILL);
        BitBuffer oBitBuff = new BitBuffer(uncompressedSize*8, BitBuffer.MSB_FILL);
        // Receives each decoded row, which then becomes the reference line for the next row.
        BitBuffer oldRefLine = new BitBuffer(xSize, BitBuffer.MSB_FILL);
        stripIndex = 0;
        for (cScanLine=0; cScanLine < ySize; cScanLine++) {
            Debug.println("Scan = "+cScanLine);
            // Clearing is needed because zero runs only move the position.
            oldRefLine.reset();
            refLine.seek(0);
            uncompressScanLine(oldRefLine);
            // The new row becomes the reference line only after it has been fully decoded, since
            // decoding reads the old one.
            refLine.copy(oldRefLine);
            if ((long)oBitBuff.getOffset() + oldRefLine.getSizeInBits() > oBitBuff.getSizeInBits()) {
                throw new ImageCompressionException("Uncompressed size=" + uncompressedSize +
                        " too small for image");
            }
            oBitBuff.append(oldRefLine);
            oBitBuff.nextByteBoundary();
            // Alignment is done only at strip ends; within a strip, rows follow on without any
            // break in the bit stream.
            processEndOfLine();
        }
        return oBitBuff.getByteBuffer();
    }

    /** Uncompress a single two-dimensionally coded scan line
     *
     * @param oBitBuff the buffer to store the uncompressed scan line
     * 
     * @throws ImageCompressionException when a scan line is uncompressed 
     * that does not match the expected length
     * 
     */
    protected void uncompressScanLine(BitBuffer oBitBuff) throws ImageCompressionException {
        int runLength;
        markA0 = 0;
        markB2 = 0;
        markB1 = 0;
        curPixelIsWhite = true;
        int scanLineLen = 0;
        int mode;
        while (scanLineLen < xSize) {
            mode = CcittModeTree.getMode(inBitBuff);
            Debug.print("Mode="+mode);
            runLength = processMode(mode, oBitBuff);
            scanLineLen += runLength;
        }
        if (scanLineLen > xSize) {
            throw new ImageCompressionException("Uncompressed width =" + scanLineLen + " exceeds image XSize=" + xSize);
        }
    }

    /** Override the end of line handling. G4 doesn't use EOL handling and instead forces alignment on the specified strip boundaries
     *
     */
    protected void processEndOfLine() throws ImageCompressionException {
        // Runs after the last row of each strip; a rowsPerStrip of 0 throws ArithmeticException.
        if ((cScanLine+1)%rowsPerStrip==0) {
            if (stripIndex < 0 || stripIndex >= stripCummCounts.length) {
                throw new ImageCompressionException("Invalid strip index=" + stripIndex);
            }
            long targetBits = stripCummCounts[stripIndex]*8;
            if (targetBits < 0 || targetBits > inBitBuff.getSizeInBits()) {
                throw new ImageCompressionException("Invalid strip offset=" + stripCummCounts[stripIndex]);
            }
            // The range check above makes this int cast safe from overflow.
            int target=(int)targetBits;
            inBitBuff.seek(target);
            stripIndex++;
        }
    }
}
