package com.ralnoro.bi.dashboard.pdv;

import java.io.UnsupportedEncodingException;

/**
 * The answer to a chart call that could not be drawn: the message to show (as a small HTML page
 * in an inline frame) and the exception behind it, if any.
 */
public class ErrorResponseImpl implements PdvResponse
{
    private String errorMessage;
    private Throwable sourceThrowable;

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public Throwable getSourceThrowable()
    {
        return sourceThrowable;
    }

    public void setSourceThrowable(Throwable sourceThrowable)
    {
        this.sourceThrowable = sourceThrowable;
    }

    public String getContentType()
    {
        // The charset here has to match the UTF-8 encoding used in getBytes.
        return "text/html; charset=UTF-8";
    }

    /** @return the message, HTML-escaped, in a page */
    public byte[] getBytes()
    {
        // A null message gives an empty paragraph rather than failing.
        String msg = (errorMessage == null) ? "" : errorMessage;
        StringBuilder sb = new StringBuilder("<html><body><p>");
        for (int i = 0; i < msg.length(); i++)
        {
            char c = msg.charAt(i);
            // Escapes the message so it shows as text and cannot add markup. For example, "a<b &
            // c" becomes "a&lt;b &amp; c".
            switch (c)
            {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        sb.append("</p></body></html>");
        try
        {
            return sb.toString().getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // Java platforms must support UTF-8, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public String getImageMapMarkup()
    {
        return null;
    }

    public boolean displayInIframe()
    {
        // Always true, because the answer is always an HTML page.
        return true;
    }
}
