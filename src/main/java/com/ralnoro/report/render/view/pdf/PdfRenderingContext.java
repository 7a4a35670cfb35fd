package com.ralnoro.report.render.view.pdf;

import java.io.OutputStream;

import com.ralnoro.report.render.view.RenderingContextInterface;

/**
 * The target of a PDF view: the stream the document's bytes go to.
 */
public class PdfRenderingContext implements RenderingContextInterface
{
    /**
     * Null until set; PdfView refuses a context without a stream. The caller owns the stream: the
     * view flushes it but does not close it.
     */
    private OutputStream _outputStream;

    public void setOutputStream(OutputStream outputStream)
    {
        _outputStream = outputStream;
    }

    public OutputStream getOutputStream()
    {
        return _outputStream;
    }
}
