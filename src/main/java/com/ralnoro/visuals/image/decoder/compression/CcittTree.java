package com.ralnoro.visuals.image.decoder.compression;

import java.util.HashMap;
import java.util.Map;

/**
 * Decodes the run length code words of CCITT (ITU-T T.4) modified Huffman coding, used by the
 * 1D, Group 3 and Group 4 schemes. A code word is a terminating code (runs 0 to 63) or a makeup
 * code (multiples of 64 up to 2560); a run longer than 63 is a makeup code followed by a
 * terminating code, which the caller sums.
 */
public class CcittTree {

    /** the longest code word in bits */
    static final int MAX_CODE_LENGTH = 13;

    /** white terminating codes, index = run length 0..63 */
    static final String[] WHITE_TERMINATING = {
        "00110101", "000111", "0111", "1000", "1011", "1100", "1110", "1111",
        "10011", "10100", "00111", "01000", "001000", "000011", "110100", "110101",
        "101010", "101011", "0100111", "0001100", "0001000", "0010111", "0000011", "0000100",
        "0101000", "0101011", "0010011", "0100100", "0011000", "00000010", "00000011", "00011010",
        "00011011", "00010010", "00010011", "00010100", "00010101", "00010110", "00010111", "00101000",
        "00101001", "00101010", "00101011", "00101100", "00101101", "00000100", "00000101", "00001010",
        "00001011", "01010010", "01010011", "01010100", "01010101", "00100100", "00100101", "01011000",
        "01011001", "01011010", "01011011", "01001010", "01001011", "00110010", "00110011", "00110100"
    };

    /** white makeup codes, index i = run length 64*(i+1), 64..1728 */
    static final String[] WHITE_MAKEUP = {
        "11011", "10010", "010111", "0110111", "00110110", "00110111", "01100100", "01100101",
        "01101000", "01100111", "011001100", "011001101", "011010010", "011010011", "011010100", "011010101",
        "011010110", "011010111", "011011000", "011011001", "011011010", "011011011", "010011000", "010011001",
        "010011010", "011000", "010011011"
    };

    /** black terminating codes, index = run length 0..63 */
    static final String[] BLACK_TERMINATING = {
        "0000110111", "010", "11", "10", "011", "0011", "0010", "00011",
        "000101", "000100", "0000100", "0000101", "0000111", "00000100", "00000111", "000011000",
        "0000010111", "0000011000", "0000001000", "00001100111", "00001101000", "00001101100", "00000110111", "00000101000",
        "00000010111", "00000011000", "000011001010", "000011001011", "000011001100", "000011001101", "000001101000", "000001101001",
        "000001101010", "000001101011", "000011010010", "000011010011", "000011010100", "000011010101", "000011010110", "000011010111",
        "000001101100", "000001101101", "000011011010", "000011011011", "000001010100", "000001010101", "000001010110", "000001010111",
        "000001100100", "000001100101", "000001010010", "000001010011", "000000100100", "000000110111", "000000111000", "000000100111",
        "000000101000", "000001011000", "000001011001", "000000101011", "000000101100", "000001011010", "000001100110", "000001100111"
    };

    /** black makeup codes, index i = run length 64*(i+1), 64..1728 */
    static final String[] BLACK_MAKEUP = {
        "0000001111", "000011001000", "000011001001", "000001011011", "000000110011", "000000110100", "000000110101", "0000001101100",
        "0000001101101", "0000001001010", "0000001001011", "0000001001100", "0000001001101", "0000001110010", "0000001110011", "0000001110100",
        "0000001110101", "0000001110110", "0000001110111", "0000001010010", "0000001010011", "0000001010100", "0000001010101", "0000001011010",
        "0000001011011", "0000001100100", "0000001100101"
    };

    /** extended makeup codes of both colours, index i = run length 1792+64*i, 1792..2560 */
    static final String[] EXTENDED_MAKEUP = {
        "00000001000", "00000001100", "00000001101", "000000010010", "000000010011", "000000010100", "000000010101",
        "000000010110", "000000010111", "000000011100", "000000011101", "000000011110", "000000011111"
    };

    /** code word -> run length; the key is the code length in the high bits and the code below */
    private static final Map whiteCodes = new HashMap();
    /**
     * Both colors share the extended makeup codes, which fill adds to each map.
     */
    private static final Map blackCodes = new HashMap();

    static {
        fill(whiteCodes, WHITE_TERMINATING, WHITE_MAKEUP);
        fill(blackCodes, BLACK_TERMINATING, BLACK_MAKEUP);
    }

    private static void fill(Map codes, String[] terminating, String[] makeup) {
        for (int i = 0; i < terminating.length; i++) {
            // The index is the run length, 0..63.
            codes.put(key(terminating[i]), new Short((short) i));
        }
        for (int i = 0; i < makeup.length; i++) {
            // Makeup index i is the run 64*(i+1); for example, index 26 gives 1728.
            codes.put(key(makeup[i]), new Short((short) (64 * (i + 1))));
        }
        for (int i = 0; i < EXTENDED_MAKEUP.length; i++) {
            // Index i is 1792 + 64*i; the last, index 12, gives 2560, which fits in a short.
            codes.put(key(EXTENDED_MAKEUP[i]), new Short((short) (1792 + 64 * i)));
        }
    }

    /**
     * Reads the string as binary; the leading zeros are kept by putting its length into the key.
     */
    private static Integer key(String code) {
        return key(code.length(), Integer.parseInt(code, 2));
    }

    private static Integer key(int length, int code) {
        // Without the length, words like "010" and "0010" would both be 2. With it they stay
        // distinct: (3 << 16) | 2 and (4 << 16) | 2. A 13-bit code stays below bit 16, so the
        // parts never overlap.
        return new Integer((length << 16) | code);
    }

    /** Reads one code word from the buffer and returns its run length
     * @param inBitBuff the compressed bits, positioned at the start of a code word
     * @param isWhiteRun the colour of the run
     *
     * @return the run length of the code word: 0..63 for a terminating code, a multiple of 64
     * for a makeup code
     *
     * @throws ImageCompressionException when the bits do not form a valid code word
     */
    public static short getRunLength(BitBuffer inBitBuff, boolean isWhiteRun) throws ImageCompressionException {
        // The map must match the color of the run: the same bits can mean different runs in the
        // two maps.
        Map codes = isWhiteRun ? whiteCodes : blackCodes;
        int code = 0;
        // Reads one bit at a time and stops at the first length that matches. Because the codes
        // are prefix-free, that match is the whole code word.
        for (int length = 1; length <= MAX_CODE_LENGTH; length++) {
            code = (code << 1) | inBitBuff.extract();
            Short run = (Short) codes.get(key(length, code));
            if (run != null) {
                return run.shortValue();
            }
        }
        // After 13 bits with no match the read fails; the bits read so far stay consumed.
        throw new ImageCompressionException("Invalid " + (isWhiteRun ? "white" : "black")
                + " code word=" + Integer.toBinaryString(code));
    }
}
