package com.ralnoro.apps.citation.view.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A piece of ready-made markup placed into a slot of a template-based layout. The content is
 * written exactly as given: callers encode it beforehand where it holds user text.
 */
public class HTMLDocumentContent extends BaseTransformation
{
    private String _content;

    public HTMLDocumentContent()
    {
        super();
    }

    public void setContent(String content)
    {
        // Stored as given, with no check. Null sets the content back to unset, so write outputs
        // nothing.
        _content = content;
    }

    /**
     * Writes the content; nothing is written while it is unset.
     */
    public void write(PrintWriter out) throws IOException
    {
        if (_content != null)
        {
            out.print(_content);
        }
    }
}
