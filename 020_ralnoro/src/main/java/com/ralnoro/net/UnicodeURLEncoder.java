package com.ralnoro.net;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;

/**
 * An encoder for Unicode Strings. Characters in the range 0x00..0xFF
 * (except the backslash) are copied unchanged; all other characters, and the
 * backslash itself, are written as a backslash followed by 'u' and four
 * upper-case hexadecimal digits. Use this utility to encode and decode Strings
 * in such cases.
 */
@SASScope("ALL")
@SubjectToChange
public class UnicodeURLEncoder{

    /**
     * Digits are upper-case, so encodeString always writes A-F. decodeString also accepts a-f
     * through the decode table.
     */
    private static final char[] hex       = "0123456789ABCDEF".toCharArray();

    /**
     * Indexed by character code. 103 entries reach 'f' (102), the highest hex digit. A larger code
     * throws ArrayIndexOutOfBoundsException, which decodeString turns into
     * IllegalArgumentException.
     */
    private static final char[] decode    = new char[103];

    public static final UnicodeURLEncoder defaultInstance;
    static{
        for(int i = 0; i < hex.length; i++){
            decode[hex[i]] = (char) i;
            decode[Character.toLowerCase(hex[i])] = (char) i;
        }
        defaultInstance = new UnicodeURLEncoder();
    }

    public static final String encode(String string){

        return defaultInstance.encodeString(string);

    }

    public static final String decode(String string){

        return defaultInstance.decodeString(string);

    }

    /**
     * Encodes a Unicode Java String into an ASCII encoded String. Characters
     * in the range 0x00..0xFF, except the backslash, are put into the String
     * unchanged. All other characters are written as a backslash, the letter
     * 'u' and four hexadecimal digits 0-9 or (upper-case) A-F.
     * 
     * @param in
     *            Unicode String to encode into an ASCII encoded String
     * @return
     *         ASCII encoded version of String in
     */
    public String encodeString(String in){

        // This sets the initial capacity only: 6 for each character above 0xFF and 1 for the rest.
        // The buffer grows if it needs more. Example: "a" followed by U+0100 gives 7.
        int len = 0;
        for(int i = 0, l = in.length(); i < l; i++){
            char ch = in.charAt(i);
            if(ch > '\u00FF'){
                len += 6;
            }else{
                len += 1;
            }
        }
        StringBuffer buffer = new StringBuffer(len);
        for(int i = 0, l = in.length(); i < l; i++){
            char ch = in.charAt(i);
            if(ch <= '\u00FF' && ch != '\\'){
                buffer.append(ch);
            }else{
                buffer.append('\\').append('u').append(hex[(ch >> 12) & 0xF]).append(hex[(ch >> 8) & 0xF]).append(hex[(ch >> 4) & 0xF]).append(hex[ch & 0xF]);
            }
        }
        String s = buffer.toString();

        return s;

    }

    /**
     * Decodes an ASCII encoded Java String into a Unicode String.
     * 
     * @param in
     *            ASCII encoded String to decode into a Unicode String
     * @return
     *         Unicode version of String in
     * @throws IllegalArgumentException if the input String is not a correctly
     *        encoded String
     */
    public String decodeString(String in){
        try{
            int len = 0;
            char ch;
            for(int i = 0, l = in.length(); i < l; i++){
                ch = in.charAt(i);
                if(ch == '\\'){
                    // Each escape takes six input characters and yields one output character.
                    i += 5;
                }
                len += 1;
            }
            StringBuffer buffer = new StringBuffer(len);
            for(int i = 0, l = in.length(); i < l; i++){
                ch = in.charAt(i);
                if(ch == '\\'){
                    // The character after the backslash is consumed without being compared to 'u'.
                    ch = in.charAt(++i);
                    char c1 = in.charAt(++i);
                    char c2 = in.charAt(++i);
                    char c3 = in.charAt(++i);
                    char c4 = in.charAt(++i);
                    ch = (char) ((decode[c1] << 12) | (decode[c2] << 8) | (decode[c3] << 4) | (decode[c4]));
                }
                buffer.append(ch);

            }
            String s = buffer.toString();

            return s;
        }catch(IndexOutOfBoundsException e){
            throw new IllegalArgumentException(in);
        }

    }
}
