package com.ralnoro.visuals.image.decoder.compression;

public class Ccitt1DG3CScheme extends Ccitt1DCScheme {

    /** Create a new CCITT Group 3 compressed byte array uncompression scheme 
     * @param inBytes the compressed byte array
     * @param xSize the x size in pixels
     * @param ySize the y size in pixels
     * @param uncompressedSize the uncompressed size in bytes
     * 
     * @throws ImageCompressionException when the input buffer cannot be accessed
     * 
     */

    public Ccitt1DG3CScheme(byte[] inBytes, int xSize, int ySize, int uncompressedSize) throws ImageCompressionException { 
        super(inBytes, xSize, ySize, uncompressedSize);
    }


    protected void checkStartCode() throws ImageCompressionException {
        // The data must begin with an EOL code word just like the end of each row.
        processEndOfLine();
    }

    protected void processEndOfLine() throws ImageCompressionException {
        int zeros = 0;

        // Count the number of bits up to the next "1"
        // Note that the "1" is consumed
        while (true) {
            // Fails if the input runs out before a 1 is found, instead of reading past the array.
            if (inBitBuff.getOffset() >= inBitBuff.getSizeInBits()) {
                throw new ImageCompressionException("Missing EOL code word");
            }
            if (inBitBuff.extract() == 1) {
                break;
            }
            else {
                zeros++;
            }
        }

        // An EOL code word is at least 11 zeros followed by a "1"
        if (zeros < 11) { 
            throw new ImageCompressionException("Missing EOL code word");
        }
    }
}
