/*
 * Decodes two-dimensional CCITT mode code words by walking a binary tree stored as a table,
 * reading one input bit per step.
 */
package com.ralnoro.visuals.image.decoder.compression;

public class CcittModeTree {

    static final int ZERO_CHILD = 0;
    static final int ONE_CHILD = 1;
    static final int MODE_VALUE = 2;

    static final short PASS = 1;
    static final short HOR = 2;

    /**
     * The vertical modes are consecutive with V_0 at 6, so mode - 6 yields offsets -3 to +3.
     */
    static final short V_L3 = 3;
    static final short V_L2 = 4;
    static final short V_L1 = 5;
    static final short V_0 = 6;
    static final short V_R1 = 7;
    static final short V_R2 = 8;
    static final short V_R3 = 9;

    static final short TWOD_EXT = 10;
    static final short ONED_EXT = 11;

    /**
     * Each row holds the next row for a 0 bit, the next row for a 1 bit and the leaf mode, with -1
     * for none. For example, bits 011 go to rows 0, 18 and 20, giving V_R1. Row 21 is reached only
     * from a first bit of 1.
     */
    static final short [][]modeTree={
        /* 0 */  { 1, 18, -1},
        /* 1 */  { 2, 17, -1},
        /* 2 */  { 3, 16, -1},
        /* 3 */  { 4, 13, -1},
        /* 4 */  { 5, 10, -1},
        /* 5 */  { 6,  9, -1},
        /* 6 */  { 7, -1, -1},

        /* 7 */  {-1,  8, -1},
        /* 8 */  {-1, -1, ONED_EXT},
        /* 9 */  {-1, -1, TWOD_EXT},
        /* 10 */ {11, 12, -1},
        /* 11 */ {-1, -1, V_L3},

        /* 12 */ {-1, -1, V_R3},
        /* 13 */ {14, 15, -1},
        /* 14 */ {-1, -1, V_L2},
        /* 15 */ {-1, -1, V_R2},
        /* 16 */ {-1, -1, PASS},
        /* 17 */ {-1, -1, HOR},

        /* 18 */ {19, 20, -1},
        /* 19 */ {-1, -1, V_L1},
        /* 20 */ {-1, -1, V_R1},
        /* 21 */ {-1, -1, V_0}
    };


    /** Walks the mode code tree bit by bit until a mode value is reached
     */

    public static short getMode(BitBuffer inBitBuff) throws ImageCompressionException {
        short node;
        short mode;

        int branch = inBitBuff.extract() == ZERO_CHILD ? ZERO_CHILD : ONE_CHILD;
        node = (short)(branch == ZERO_CHILD ? 0 : 21);
        mode = modeTree[node][MODE_VALUE];

        /* if no match yet, read another bit and continue via tree */
        while (mode < 0) {
            // The raw bit indexes the row directly because ZERO_CHILD and ONE_CHILD are 0 and 1.
            branch = inBitBuff.extract();
            node = (short)modeTree[node][branch];
            // A -1 child means the bits match no code word; 0000001 ends this way at row 6.
            if (node == -1) {
                throw new ImageCompressionException("Bad mode tree index");
            }
            mode = modeTree[node][MODE_VALUE];
        }

        return mode;
    }
}
