package com.ralnoro.models;

/**
 * The alphabetic sequence used to name spreadsheet columns: A to Z, then AA to AZ, BA and so on.
 * Index 0 is "A", 25 is "Z", 26 is "AA" and 701 is "ZZ".
 */
public class AlphabeticSequencer
{
    public static final AlphabeticSequencer defaultInstance = new AlphabeticSequencer();

    /**
     * Returns the name at the given index, as a String.
     *
     * @throws IndexOutOfBoundsException if index is negative
     */
    public Object get(int index)
    {
        if (index < 0)
            throw new IndexOutOfBoundsException("index " + index);
        StringBuffer sb = new StringBuffer();
        // Counting from 1 and taking one off per digit gives digits A to Z with no zero digit.
        // Index 26 gives n 27, digit A with 1 left, then A again: "AA".
        int n = index + 1;
        while (n > 0) {
            n--;
            sb.insert(0, (char) ('A' + n % 26));
            n /= 26;
        }
        return sb.toString();
    }
}
