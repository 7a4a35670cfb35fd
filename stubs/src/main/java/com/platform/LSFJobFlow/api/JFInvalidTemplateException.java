/*
 * Stands in for the batch scheduler's job-flow client API (com.platform.LSFJobFlow), which no package
 * registry serves. Only the members the scheduling classes call are here, written from those
 * callers; the scheduler server is kept in this process (JFServer).
 */
package com.platform.LSFJobFlow.api;

/** A job template whose text is not a template definition. */
public class JFInvalidTemplateException extends JFException
{
    private static final long serialVersionUID = 1L;

    public JFInvalidTemplateException(String message)
    {
        super(message);
    }
}
