package com.ralnoro.sasserver.datawizard;

/**
 * Decides whether a line of a printed call stack is the one a
 * StackChecker looks for.
 */
public interface StackCheckerFilter
{
    /**
     * @param line one line of the printed stack
     * @param clientData what the checker was asked to look for
     * @return true if the line matches, which ends the check
     */
    public boolean acceptStackLine(String line, Object clientData);
}
