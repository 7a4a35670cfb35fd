package com.ralnoro.svcs.saslog.impl;

import com.ralnoro.codepolicy.SASScope;

/**
 * Utility method to find and replace any (Unicode) undefined characters.
 */
@SASScope
final class UndefinedCharacters
{

    /**
     * Static helper only; never instantiated.
     */
    private UndefinedCharacters()
    {
    }

    /**
     * Replaces (Unicode) undefined characters (if any) in the specified line with a specified character.
     * 
     * @param inputString
     *            the line containing undefined characters to replace.
     * @param replacementUnicodeCharacter
     *            the replacement character.
     * @return the line including the replaced character; returns the original line if there are no undefined characters.
     */
    static String replaceUndefinedCharacters( String inputString, char replacementUnicodeCharacter )
    {
        if ( inputString == null )
        {
            // Null passes through so callers need no check of their own.
            return inputString;
        }

        // Checked once per call, and only for non-null input.
        if ( !Character.isDefined( replacementUnicodeCharacter ) )
        {
            throw new IllegalArgumentException( "Character '" + replacementUnicodeCharacter + "' is not a Unicode character." );
        }
        char[] characters = inputString.toCharArray();
        int index = 0;
        boolean foundBadChars = false;
        // Scans a second char array so the copy can be written in place while reading; surrogate
        // halves are checked one by one.
        for ( char character : inputString.toCharArray() )
        {
            if ( !Character.isDefined( character ) )
            {
                foundBadChars = true;
                characters[index] = replacementUnicodeCharacter;
            }
            index++;
        }
        // Returns the same instance when nothing changed, avoiding a new String per clean line.
        return foundBadChars ? new String( characters ) : inputString;
    }

}
