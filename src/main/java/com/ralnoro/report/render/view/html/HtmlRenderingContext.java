package com.ralnoro.report.render.view.html;

import java.io.Writer;

import com.ralnoro.report.render.view.RenderingContextInterface;

/**
 * The target of an HTML view: the writer the markup goes to and what to write.
 */
public class HtmlRenderingContext implements RenderingContextInterface
{
    /** Output type: the whole page (style and content). */
    public static final int OUTPUT_PAGE = 0;
    /** Output type: only the style sheet of the current page. */
    public static final int OUTPUT_STYLE = 1;

    /** Output type: only the content (body) of the current page, without its style sheet. */
    public static final int OUTPUT_CONTENT = 2;

    /**
     * May stay null; a view refuses to write to a context that has no writer.
     */
    private Writer _writer;
    /**
     * The whole page until set otherwise.
     */
    private int _outputType = OUTPUT_PAGE;

    public void setWriter(Writer writer)
    {
        _writer = writer;
    }

    public Writer getWriter()
    {
        return _writer;
    }

    /**
     * @param outputType {@link #OUTPUT_PAGE}, {@link #OUTPUT_STYLE} or {@link #OUTPUT_CONTENT}
     * @throws IllegalArgumentException for any other value
     */
    public void setOutputType(int outputType)
    {
        // Only the three known values get through, so a view can rely on them: every type but
        // content writes the style, every type but style writes the body.
        if (outputType != OUTPUT_PAGE && outputType != OUTPUT_STYLE && outputType != OUTPUT_CONTENT)
        {
            throw new IllegalArgumentException("Unknown output type " + outputType);
        }
        _outputType = outputType;
    }

    public int getOutputType()
    {
        return _outputType;
    }
}
