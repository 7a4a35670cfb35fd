/*
 * Checked exception carrying a numeric response code, a user message looked up for that code, and
 * debug text that may include a cause's stack trace; getResponseObj packs the code and debug text
 * into a WorkflowResponse.
 */
package com.ralnoro.workflow.engine;

import java.io.PrintWriter;
import java.io.StringWriter;

public class FailedRequestException extends Exception
{
    private static final long serialVersionUID = 2328056457135390597L;

    int code;

    String userMsg = "[no user message]";

    String debugInfo = "[no debug info]";

    public FailedRequestException(int code, String debugInfo, Throwable t)
    {
        super(debugInfo);

        this.code = code;

        String msg = Responses.getMessage(code);

        if (msg != null)
        {
            this.userMsg = msg;
        }

        if (null != debugInfo)
        {
            // The cause's trace is added only when debugInfo is non-null, after Constants.LINESEP.
            // The message passed to super stays the bare debugInfo.
            this.debugInfo = "" + debugInfo + Constants.LINESEP
                    + (null != t ? stackTrace(t) : "");
        }
    }

    public FailedRequestException(int code, String debugInfo)
    {
        this(code, debugInfo, null);
    }

    public FailedRequestException(int code)
    {
        this(code, null, null);
    }

    public WorkflowResponse getResponseObj()
    {
        return (new WorkflowResponse(this.code, this.debugInfo));
    }

    public String toString()
    {
        // With no message found for the code and no debug info, code 7 prints as 7 [no user
        // message]: [no debug info].
        return "" + this.code + " " + this.userMsg + ": " + this.debugInfo;
    }

    public int getCodeNumber()
    {
        return this.code;
    }

    public String getUserMessage()
    {
        return this.userMsg;
    }

    public String getDebugInfo()
    {
        return this.debugInfo;
    }

    private static String stackTrace(Throwable t)
    {
        StringWriter sw = new StringWriter();

        t.printStackTrace(new PrintWriter(sw));

        return sw.toString();
    }
}
