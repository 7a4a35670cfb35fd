/*
 * Stands in for com.platform.LSFJobFlow.api.JFInvalidTemplateException of the batch scheduler's
 * job-flow client API, which no package registry serves. A job template whose text is not a
 * template definition. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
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
