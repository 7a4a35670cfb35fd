/*
 * Stands in for com.platform.LSFJobFlow.api.JFUTFConverter of the batch scheduler's job-flow
 * client API, which no package registry serves. Text checks for commands sent to the scheduler.
 * The scheduler server is kept in this process (com.platform.LSFJobFlow.api.JFServer).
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
