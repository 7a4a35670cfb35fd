package com.ralnoro.visuals.image.decoder.compression;

import com.ralnoro.visuals.image.Debug;

public class Ccitt1DCScheme extends CompressionScheme {
    protected BitBuffer inBitBuff;

    
    /** Create a new CCITT 1D compressed byte array uncompression scheme 
     * @param inBytes the compressed byte array
     * @param xSize the x size in pixels
     * @param ySize the y size in pixels
     * @param uncompressedSize the uncompressed size in bytes
     * 
     * @throws ImageCompressionException when the input buffer cannot be accessed
     * 
     */
    public Ccitt1DCScheme(byte[] inBytes, int xSize, int ySize, int uncompressedSize) throws ImageCompressionException {
        super(inBytes, xSize, ySize, uncompressedSize);
    }


    /** Uncompress the compressed byte array and return the uncompressed byte buffer 
     *
     * @return the decompressed byte buffer
     *
     * @throws ImageCompressionException when the compressed byte array cannot be 
     * uncompressed due to invalid data
     * 
     */
    public byte[] uncompress() throws ImageCompressionException { 

        inBitBuff = new BitBuffer(inBytes, BitBuffer.MSB_FILL);
        // uncompressedSize is in bytes, so the output holds uncompressedSize*8 bits.
        BitBuffer oBitBuff = new BitBuffer(uncompressedSize*8, BitBuffer.MSB_FILL);

        checkStartCode();

        int i;
        // Every row but the last is followed by an end-of-line step and byte alignment of the
        // output; the last row gets neither.
        for (i=0; i<ySize-1; i++) {
            Debug.println("Scan = " + i);
            // Widened to long so a position near Integer.MAX_VALUE cannot wrap around before the
            // comparison.
            if ((long)oBitBuff.getOffset() + xSize > oBitBuff.getSizeInBits()) {
                throw new ImageCompressionException("Uncompressed size=" + uncompressedSize +
                        " too small for image");
            }
            uncompressScanLine(oBitBuff);
            processEndOfLine();
            oBitBuff.nextByteBoundary();
        }
        if ((long)oBitBuff.getOffset() + xSize > oBitBuff.getSizeInBits()) {
            throw new ImageCompressionException("Uncompressed size=" + uncompressedSize +
                    " too small for image");
        }
        uncompressScanLine(oBitBuff);

        return oBitBuff.getByteBuffer();
    }

    /** Compression is not implemented.
     * 
     * @throws ImageCompressionException when unimplemented method called
     * 
     */
    public byte[] compress() throws ImageCompressionException {
        throw new ImageCompressionException("Unsupported method");
    }


    /** Uncompress a single scan line
     * @param oBitBuff the buffer to store the uncompressed scan line
     * 
     * @throws ImageCompressionException when a scan line is uncompressed 
     * that does not match the expected length
     * 
     */
    protected void uncompressScanLine(BitBuffer oBitBuff) throws ImageCompressionException { 
        // Each row starts with a white run, and the colours alternate from there, so a black first
        // pixel needs a white run of length 0.
        boolean isWhiteRun = true; 
        int scanLineLen = 0;
        while (scanLineLen < xSize) {

            int codeWord = getRunLength(isWhiteRun);

            // Rejects a run that would go past the row width before anything is written, which
            // keeps scanLineLen at most xSize.
            if (codeWord < 0 || codeWord > xSize - scanLineLen) {
                throw new ImageCompressionException("Run length sum=" + ((long)scanLineLen + codeWord) + 
                        " exceeds image XSize=" + xSize);
            }

            oBitBuff.fill(codeWord, isWhiteRun);
            scanLineLen += codeWord;
            isWhiteRun = !isWhiteRun;
        }

        if (scanLineLen > xSize) {
            throw new ImageCompressionException("Run length sum=" + scanLineLen + 
                    " exceeds image XSize=" + xSize);
        }
    }


    /** Returns the total number of pixels comprising the run length 
     * as computed by summing the one or more components.
     * @param isWhiteRun the color of the run length 
     * 
     * @return the total number of pixels comprising the run length
     * 
     * @throws ImageCompressionException when the extracted bits do not
     * correspond to any valid code word
     * 
     */
    public int getRunLength(boolean isWhiteRun) throws ImageCompressionException {
        int runLength = 0;

        short codeWord;
        do {
            codeWord = CcittTree.getRunLength(inBitBuff, isWhiteRun);
            runLength += codeWord;
        } while (codeWord > 63);

        return runLength;
    }

    protected void checkStartCode() throws ImageCompressionException {}

    protected void processEndOfLine() throws ImageCompressionException {
        // In this base scheme, the end of a row only aligns the input to the next byte.
        inBitBuff.nextByteBoundary();
    }
}
