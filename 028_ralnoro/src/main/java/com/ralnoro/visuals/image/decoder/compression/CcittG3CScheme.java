/*
 * Decodes Group 3 fax data in which each line is coded either as one-dimensional run lengths or
 * two-dimensionally against the previous decoded line. The inherited uncompress loop calls
 * checkStartCode once, then uncompressScanLine and processEndOfLine for each line. Here both of
 * those EOL hooks demand eleven or more zeros followed by a one. uncompressScanLine reads a tag
 * bit to choose the coding, and feeds each 2D mode from CcittModeTree to processMode, which
 * measures runs on refLine from markA0. Each decoded line becomes the new refLine, so lines must
 * be decoded in order.
 */
package com.ralnoro.visuals.image.decoder.compression;

public class CcittG3CScheme extends Ccitt1DCScheme {
    /**
     * The previously decoded line, one bit per pixel with white stored as 1, which every 2D mode
     * searches.
     */
    protected BitBuffer refLine = new BitBuffer(xSize, BitBuffer.MSB_FILL);
    /**
     * markA0 is the column where the next run of the current line starts, markB1 and markB2 are
     * positions found on refLine, and curPixelIsWhite is the color of the run starting at markA0.
     */
    int markA0;
    int markB1;
    int markB2;
    boolean curPixelIsWhite;

    /** Create  a new CCITT Group 3 compressed byte array uncompression scheme 
     * @param inBytes the compressed byte array
     * @param xSize the x size in pixels
     * @param ySize the y size in pixels
     * @param uncompressedSize the uncompressed size in bytes
     * 
     * @throws ImageCompressionException when the input buffer cannot be accessed
     * 
     */
    public CcittG3CScheme(byte[] inBytes, int xSize, int ySize, int uncompressedSize) throws ImageCompressionException { 
        super(inBytes, xSize, ySize, uncompressedSize);
    }


    protected void checkStartCode() throws ImageCompressionException {
        processEndOfLine();
    }

    protected void uncompressScanLine(BitBuffer oBitBuff) throws ImageCompressionException { 

        int runLength;

        int bit = inBitBuff.extract();

        // If the starting bit is 1, then 1D encoding is used.  Consume the bit and then extract the scan line
        if (bit == 1) { 
            // The line is decoded straight into a cleared refLine, so it becomes the reference for
            // the next line before being copied to the output.
            refLine.reset();
            super.uncompressScanLine(refLine);
            oBitBuff.append(refLine);
        }

        // Two dimensional encoding
        else {
            markA0 = 0;
            markB2 = 0;
            markB1 = 0;

            curPixelIsWhite = true;

            int scanLineLen = 0;
            // A separate buffer is needed because processMode keeps reading refLine while this
            // line is written; it replaces refLine only once the line is complete.
            BitBuffer curLine = new BitBuffer(xSize, BitBuffer.MSB_FILL);

            while (scanLineLen < xSize) {

                int mode = CcittModeTree.getMode(inBitBuff);

                runLength = processMode(mode, curLine);
                scanLineLen += runLength;
            }
            if (scanLineLen > xSize) {
                throw new ImageCompressionException("Uncompressed width =" + scanLineLen + 
                        " exceeds image XSize=" + xSize);
            }
            oBitBuff.append(curLine);
            refLine = curLine;
        }
    }

    protected void processEndOfLine() throws ImageCompressionException {
        int zeros = 0;

        // Count the number of bits up to the next "1"
        // Note that the "1" is consumed
        while (true) {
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

    protected int processMode(int mode, BitBuffer oBitBuff) throws ImageCompressionException {

        int runLength=0;
        int codeWord;

        // Every mode searches refLine from the current a0, so the positions it finds are at or
        // after a0.
        refLine.seek(markA0);

        switch(mode) {
        case CcittModeTree.PASS:
            // Example: refLine 11100111, a0=0, white: b1=3 (the first 0 after the ones), b2=5 (the
            // next 1), so 5 white pixels are written and the color is not toggled.
            markB1 = refLine.findOppositeRun(curPixelIsWhite);
            if (markB1 < 0) {
                // With no opposite pixel left, both marks become the line end, so the run fills
                // the rest of the line.
                markB2 = markB1 = xSize; 
            }
            else {
                markB2 = refLine.findBit(curPixelIsWhite);
                if (markB2 < 0) {
                    markB2 = xSize; 
                }
            }
            runLength = markB2 - markA0;
            if (runLength < 0 || runLength > xSize - markA0) {
                throw new ImageCompressionException("Invalid run length=" + runLength +
                        " for image XSize=" + xSize);
            }

            oBitBuff.fill(runLength, curPixelIsWhite);
            break;

        case CcittModeTree.HOR:
            // Two full run lengths follow, the current color and then the opposite. The color is
            // left unchanged because the run after them is again the current color.
            int a0a1RunLength = super.getRunLength(curPixelIsWhite);
            if (a0a1RunLength < 0 || a0a1RunLength > xSize - markA0) {
                throw new ImageCompressionException("Invalid run length=" + a0a1RunLength +
                        " for image XSize=" + xSize);
            }
            oBitBuff.fill(a0a1RunLength, curPixelIsWhite);
            runLength += a0a1RunLength;

            int a1a2RunLength = super.getRunLength(!curPixelIsWhite);
            // The first run is subtracted so that the two runs together fit in the width left
            // after a0.
            if (a1a2RunLength < 0 || a1a2RunLength > xSize - markA0 - runLength) {
                throw new ImageCompressionException("Invalid run length=" + a1a2RunLength +
                        " for image XSize=" + xSize);
            }
            oBitBuff.fill(a1a2RunLength, !curPixelIsWhite);
            runLength += a1a2RunLength;
            break;

        case CcittModeTree.V_0:
        case CcittModeTree.V_R1:
        case CcittModeTree.V_R2:
        case CcittModeTree.V_R3:
        case CcittModeTree.V_L1:
        case CcittModeTree.V_L2:
        case CcittModeTree.V_L3:

            // offset of a1 relative to b1, from -3 to +3
            codeWord = mode - 6;

            markB1 = refLine.findOppositeRun(curPixelIsWhite);
            if (markB1 < 0) {
                markB1 = xSize;
            }
            int verticalRunLength = markB1 - markA0;

            // Example: a0=0, b1=3 and V_L1 (mode 5, offset -1) give a run of 2 current-color
            // pixels, after which the color flips.
            runLength = codeWord + verticalRunLength;
            if (runLength < 0 || runLength > xSize - markA0) {
                throw new ImageCompressionException("Invalid run length=" + runLength +
                        " for image XSize=" + xSize);
            }
            oBitBuff.fill(runLength, curPixelIsWhite);
            curPixelIsWhite = !curPixelIsWhite;
            break;

        case CcittModeTree.TWOD_EXT:
        case CcittModeTree.ONED_EXT:
            throw new ImageCompressionException("Unsupported extension=" + mode);
        default:
            throw new ImageCompressionException("Unknown mode=" + mode);
        }

        // Advancing a0 by each mode's run makes the next call's seek start where this run ended.
        markA0 += runLength;

        return runLength;
    }
}
