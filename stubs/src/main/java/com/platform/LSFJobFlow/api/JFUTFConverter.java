/*
 * Stands in for the batch scheduler's job-flow client API (com.platform.LSFJobFlow), which no package
 * registry serves. Only the members the scheduling classes call are here, written from those
 * callers; the scheduler server is kept in this process (JFServer).
 */
package com.platform.LSFJobFlow.api;

/** Text checks for commands sent to the scheduler. */
public class JFUTFConverter
{
    /** @return true when text has a character outside 7-bit ASCII */
    public static boolean hasUnicode(String text)
    {
        if (text == null)
            return false;
        for (int i = 0; i < text.length(); i++)
            if (text.charAt(i) > 127)
                return true;
        return false;
    }
}
