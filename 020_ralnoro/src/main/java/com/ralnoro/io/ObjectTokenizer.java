/*
 * Reads a character stream one value at a time and turns each value into a Java object. Quoted
 * text becomes a String, or a Character for a single-quoted single character; unquoted text that
 * looks numeric becomes the narrowest enabled of Byte, Short, Integer, Long, Float or Double;
 * true, false and (optionally) null become Boolean or null; anything else becomes a trimmed
 * String. The base StreamTokenizer is set so nearly every character is its own token, and
 * nextObject, parseAnObject and skipWhitespace hand the current character to each other through
 * the shared token field. They use pushBack so the token that ends a value is read again by the
 * next step. Callers choose the separators through the delimiters string and read each result with
 * getLastObject after nextObject returns TT_OBJECT.
 */
package com.ralnoro.io;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.NumberUtil;

import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.text.NumberFormat;

/**
 * Parse out primitives and Strings from an input stream.
 */
@SASScope
public class ObjectTokenizer
    extends StreamTokenizer
{
    /**
     * Returned by nextObject when a value was parsed; it is negative and differs from the
     * StreamTokenizer TT_ constants, so it cannot be mistaken for a character or for end of
     * stream.
     */
    public static final int TT_OBJECT = -600;

    public  
    ObjectTokenizer(Reader r)
    {
        super(r);
        // Clears the base tokenizer's default word, number, comment and whitespace classes so
        // characters come back one at a time; the override also registers the single quote and
        // turns off every numeric and boolean flag.
        resetSyntax();

        quoteChar('\"');
        // Control characters and the space are made ordinary, so whitespace arrives as single
        // tokens and Character.isWhitespace plus the delimiters string decide what it means.
        ordinaryChars(0, 32);
    }

    public void
    resetSyntax()  
    {
        super.resetSyntax();
        ordinaryChars(0, 32);

        parseCharacters(); 
        parseBytes(false);
        parseShorts(false);
        parseIntegers(false);
        parseLongs(false);
        parseFloats(false);
        parseDoubles(false);
        parseBooleans(false);
    }


    protected boolean
    parsingNumbers()
    {
        return parseBytes | parseShorts | parseIntegers | parseLongs |
               parseFloats | parseDoubles;
    }


    // A token is numeric if it is a digit or a character that appears
    // in the locale's rendering of -1.5.
    private boolean
    tokenIsNumeric(String delimiters)
    {
        // Delimiters are tested first, so a delimiter that also occurs in the locale form (a comma
        // where -1.5 is written -1,5) ends a number instead of joining it.
        if(delimiters.indexOf((char) token)>=0)
            return false;
        if(localeFormattedNumber == null)
        {
            NumberFormat nf = NumberFormat.getInstance();
            // Computed once from the default locale on first use and kept for this tokenizer's
            // lifetime.
            localeFormattedNumber = nf.format(-1.5);
        }
        // Digits pass through Character.isDigit; the minus sign and decimal separator count only
        // through the locale string, and TT_EOF (-1) fails both tests.
        return Character.isDigit((char)token) ||
               localeFormattedNumber.indexOf(token)>=0 ; 
    }

    private void
    resetStringBuffer()
    {
        if (buffer == null)
        {
            buffer = new StringBuffer(16);
        }
        buffer.setLength(0);
    }


    /*
       Parse out a single object from the stream.

       @param delimiters Any string of chars to be interpreted as white space 
                         between objects
                  eg "," would cause the strings "a,b,c" to be 
                     interpreted as three distinct objects.

       @return  ObjectTokenizer.TT_OBJECT, -1 for EOD, or
                a single delimiter character, such as an equals sign.
    */ 

    public int
    nextObject(String delimiters, boolean allowNull)
                        throws IOException
    {
        // Cleared first, so a call that returns a delimiter or TT_EOF leaves getLastObject
        // returning null.
        lastObject = null;

        // Restores the defaults on every call (Integer, Long, Double, Boolean, both quote
        // characters), so parseBytes, parseFloats and similar settings made before the call do not
        // carry into it.
        parseObjects();

        // Leading whitespace is consumed unless it is itself a delimiter; the first other token is
        // pushed back and read again by nextToken.
        skipWhitespace(delimiters);
        token = nextToken();
        if (token == StreamTokenizer.TT_EOF)
        {
            return StreamTokenizer.TT_EOF;
        }
        else
        if(    (token == '\'') 
            && sval.length() == 1
            && parseCharacters
        )
        {
            // A single-quoted text of exactly one character, such as 'x', becomes a Character;
            // 'xy' or an empty pair of quotes falls to the next branch and stays a String.
            lastObject = new Character(sval.charAt(0));
        }
        else
        if((token == '\"') | (token == '\'')) 
        {
            lastObject = sval;
        }
        else
        {
            if( delimiters.indexOf(token) != -1)
            {
                // A delimiter found where a value should start, e.g. the = in ' = 5' with = among
                // the delimiters, is returned as its character code with no object set.
                return token;
            }
            parseAnObject(delimiters, allowNull);
        }

        skipWhitespace(delimiters);
        return ObjectTokenizer.TT_OBJECT;
    }

    /**
     * Builds one unquoted value starting from the token already held in the token field.
     * Numeric-looking characters are collected first; if they run up to a delimiter or end of
     * stream they are converted to a number. Otherwise all text up to the next delimiter becomes a
     * String, a Boolean or null.
     */
    private void
    parseAnObject(String delimiters, boolean allowNull)
                        throws IOException
    {
        resetStringBuffer();

        boolean lookingForNumbers = tokenIsNumeric(delimiters);
        // Collects digits, locale number characters and exponent letters; for '12e3,' with ',' as
        // delimiter the buffer becomes 12e3 and the loop stops on the comma.
        while(lookingForNumbers)
        {
           if    (tokenIsNumeric(delimiters))
           {
                buffer.append((char) token); 
                token = nextToken();
            }
            else
            if  (token == 'e' || token == 'E') 
            {
                buffer.append((char)token);
                token = nextToken();
            }
            else
            {
                break;
            }
        }
         
        if(lookingForNumbers)
        {
            int length = buffer.length();
            // Whitespace after the digits is appended, but its starting length is recorded first.
            // The whitespace can then be cut off for a number, or kept for text such as '12 ab',
            // which becomes the String 12 ab.
            skipWhitespace(delimiters, true);
            if(    token == StreamTokenizer.TT_EOF 
                || delimiters.indexOf(token) != -1
            )
            {
                // The delimiter or end of stream is pushed back so that nextObject's trailing
                // skipWhitespace, and the next call, still see it.
                pushBack();
                try
                {
                    buffer.setLength(length);
                    nval = NumberUtil.doubleValueOf(buffer.toString());
                    // Tries the enabled types from narrowest to widest and takes the first whose
                    // range holds the value and, for integer types, whose cast loses nothing. With
                    // the defaults, 42 gives Integer 42, 3000000000 exceeds Integer.MAX_VALUE and
                    // gives Long, and 1.5 fails the integral test and gives Double.
                    if(    parseBytes 
                        && nval >= Byte.MIN_VALUE
                        && nval <= Byte.MAX_VALUE
                        && nval == (byte)nval
                    )
                    {
                        lastObject = new Byte((byte) nval);
                    }
                    else
                    if(     parseShorts 
                        &&  nval >= Short.MIN_VALUE
                        &&  nval <= Short.MAX_VALUE
                        &&  nval == (short)nval
                    )
                    {
                        lastObject = new Short((short) nval);
                    }
                    else
                    if(    parseIntegers 
                        && nval >= Integer.MIN_VALUE
                        && nval <= Integer.MAX_VALUE
                        && nval == (int)nval
                    )
                    {
                        lastObject = new Integer((int) nval);
                    }
                    else 
                    if(    parseLongs 
                        && nval >= Long.MIN_VALUE
                        && nval <= Long.MAX_VALUE
                        && nval == (long)nval
                    )
                    {
                        lastObject = new Long((long) nval);
                    }
                    else
                    if(    parseFloats 
                        && nval >= -Float.MAX_VALUE
                        && nval <= Float.MAX_VALUE
                    )
                    {
                        // Float is range-checked only, so a fraction is rounded to the nearest
                        // float when cast.
                        lastObject = new Float((float) nval);
                    }
                    else
                    if(parseDoubles)
                    {
                        lastObject = new Double(nval);
                    } 
                    else
                    {
                        lastObject = sval;
                    }
                    return;
                }

                // If we can't parse a number out, treat it as a string
                catch(Exception e)
                { }
            }
        }

        // Switches to a syntax with no quote characters, so quote marks met from here on are
        // ordinary characters until parseObjects restores the syntax.
        super.resetSyntax();
        ordinaryChars(0, 32);

        // Appends every token up to a delimiter or end of stream, whitespace included, starting
        // from the token already held; '12abc' arrives with 12 buffered and yields the String
        // 12abc.
        for(;!(
            token == StreamTokenizer.TT_EOF || (delimiters.indexOf(token)!=-1));
            token = nextToken()
        )
        {
            if (sval == null)
            {
                buffer.append((char)token);
            }
            else
            {
                // A token read before the syntax switch may be a quoted string; its text is
                // appended without the quote marks, so 12"ab" becomes 12ab.
                buffer.append(sval);
            }
        }
        pushBack();

        // Must make sure this comes after a set syntax
        parseBooleans(true);
        String itemText = buffer.toString();
        String trimmedText = itemText.trim();   // No leading or trailing whitespace

        // Only whole-text matches count after trimming. 'true ' becomes Boolean.TRUE, 'True' stays
        // a String, and null gives a null object only when allowNull is set, while nextObject
        // still returns TT_OBJECT.
        if(allowNull && trimmedText.equals("null"))
            lastObject = null;
        else
        if(parseBooleans && trimmedText.equals("true"))
            lastObject = Boolean.TRUE; 
        else
        if(parseBooleans && trimmedText.equals("false"))
            lastObject = Boolean.FALSE;
        else
            lastObject = trimmedText;

        // Puts back the quote characters and defaults removed for text scanning, so later
        // nextToken calls see the normal syntax.
        parseObjects();
    }


    public Object
    getLastObject() 
    {
        return lastObject;
    }

    /**
     * Null both when nothing was read and when null was read with allowNull, so only the return
     * value of nextObject tells these cases apart.
     */
    protected Object lastObject; 

    /**
     * Within this class the flag is only ever set to true, so super.resetSyntax removes the
     * single-quote syntax but leaves Character results enabled.
     */
    public void
    parseCharacters()
    {
        quoteChar('\'');
        parseCharacters = true;
    }

    private boolean parseCharacters;

    public void
    parseBooleans(boolean state)
    {
        parseBooleans = state;
    }

    private boolean parseBooleans;

    protected void
    parseObjects()
    {
        resetSyntax();
        parseNumbers();
        parseBooleans(true);
        ordinaryChars(0, 32);
        quoteChar('\"');
    }

    public void
    parseBytes(boolean state)
    {
        parseBytes = state;
    }

    private boolean parseBytes;

    public void
    parseShorts(boolean state)
    {
        parseShorts = state;
    }

    private boolean parseShorts;

    public void
    parseIntegers(boolean state)
    {
        parseIntegers = state;
    }

    private boolean parseIntegers;

    public void
    parseLongs(boolean state)
    {
        parseLongs= state;
    }

    private boolean parseLongs;

    public void
    parseFloats(boolean state)
    {
        parseFloats = state;
    }

    private boolean parseFloats;

    public void
    parseDoubles(boolean state)
    {
        parseDoubles = state;
    }

    private boolean parseDoubles;

    /**
     * Overrides the base method, so the base tokenizer's own digit parsing is never switched on
     * through it; it enables Integer, Long and Double while Byte, Short and Float stay off.
     */
    public void
    parseNumbers()
    {
        parseBytes(false);
        parseShorts(false);
        parseIntegers(true);
        parseLongs(true);
        parseFloats(false);
        parseDoubles(true);
    }

    // ------------------------------------------------------------------
    //
    //  Private data members
    //
    // ------------------------------------------------------------------

    private int token;

    // Buffer for strings created out of tokens
    private StringBuffer buffer;

    // A locale specific string to test for numbers.
    // The local word for -1.5 should do.
    private String localeFormattedNumber;

    /*
     *  Skip whitespace tokens that are not in the delimiters argument.
     *  The first token that stops the scan is pushed back into the
     *  input stream.
     */
    public void
    skipWhitespace
    (
        String delimiters
    )
    throws IOException
    {
        token = nextToken();
        // A delimiter is never skipped even when it is whitespace: with a space in the delimiters
        // the scan stops there and the next nextObject returns the space as a delimiter.
        while   ( token != StreamTokenizer.TT_EOF
              &&  delimiters.indexOf(token)  == -1
              &&  Character.isWhitespace((char)token)
        )
        {
            token = nextToken();
        }
        pushBack();
    }
  
    /*
     *  Skip whitespace tokens, starting with the current token, that are
     *  not in the delimiters argument.  If appendWhitespace is true, the
     *  skipped whitespace characters are appended to the string buffer.
     */
    public void
    skipWhitespace
    (
        String delimiters,
        boolean appendWhitespace
    )
    throws IOException
    {
        // Unlike the one-argument form, this reads no new token first and pushes nothing back; on
        // return the token field holds the first non-whitespace token, still unconsumed.
        while   ( token != StreamTokenizer.TT_EOF
                &&  delimiters.indexOf(token) == -1
                &&  Character.isWhitespace((char)token)
        )
        {
            if (appendWhitespace)
            {
                buffer.append((char)token);
            }
            token = nextToken();
        }
    }
}
