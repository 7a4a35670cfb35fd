/*
 * Produces the PDF of a rendered report through one private write path. Both getPDFStream and
 * writePDFToFile call write, which either copies a PDF the batch report cache already holds or has
 * the model render one with the helper and the content provider's renderer state. The response
 * path wraps the servlet stream, so closing the output after writing does not close it; the file
 * path closes its own stream and deletes a partial file on failure. I/O errors become a
 * RendererException carrying the model's parameters.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.webreport.RendererException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

/**
 * Writes a rendered report as PDF, as its helper says, to a servlet response or to a file. The
 * entire report of a batch report is taken from the batch results when they hold its PDF.
 */
final class PDFGenerator
{
    static final String PDF_CONTENT_TYPE = "application/pdf";

    private final SessionScopeManager _ssm;
    private final RenderedReportModel _model;
    private final PDFHelper _helper;

    PDFGenerator( SessionScopeManager ssm, RenderedReportModel model, PDFHelper helper )
    {
        _ssm = ssm;
        _model = model;
        _helper = helper;
    }

    /**
     * Writes the PDF into the response, as its content.
     *
     * @return the response's stream, written and flushed
     */
    ServletOutputStream getPDFStream( HttpServletResponse response ) throws RendererException
    {
        try
        {
            // The content type is set before any body bytes are written, since headers have to
            // come first.
            response.setContentType( PDF_CONTENT_TYPE );
            final ServletOutputStream out = response.getOutputStream();
            // write closes the stream it is given, so the wrapper turns that close into a flush
            // and the response stream stays open for the caller.
            write( new UnclosingOutputStream( out ) );
            out.flush();
            return out;
        }
        catch( IOException e )
        {
            throw makeException( e );
        }
    }

    /**
     * Writes the PDF to the file of that path.
     *
     * @param isForeignQueryConnector whether the report's query connector belongs to the caller,
     *        which keeps it open after the rendering
     */
    void writePDFToFile( String pathName, boolean isForeignQueryConnector ) throws RendererException
    {
        // Only a dynamic query connector client can be told not to close when rendering completes;
        // other clients are left as they are.
        if( isForeignQueryConnector )
        {
            final QueryConnectorClientInterface client = _model.getQueryConnectorClient();
            if( client instanceof DynamicQueryConnectorClientInterface )
            {
                ((DynamicQueryConnectorClientInterface) client).disableClosingWhenRenderingComplete();
            }
        }
        writePDFToFile( new File( pathName ) );
    }

    /** Writes the PDF to the file. */
    void writePDFToFile( File file ) throws RendererException
    {
        OutputStream out = null;
        try
        {
            // This creates or truncates the file; from here on a failure deletes it, so no partial
            // PDF is left behind.
            out = new BufferedOutputStream( new FileOutputStream( file ) );
            write( out );
        }
        catch( IOException e )
        {
            // The file is deleted before the exception is thrown; the finally block still closes
            // the stream afterwards.
            file.delete();
            throw makeException( e );
        }
        finally
        {
            if( null != out )
            {
                try
                {
                    out.close();
                }
                catch( IOException e )
                {
                    // A failure to close is only logged, so an otherwise complete write does not
                    // turn into an error.
                    _ssm.getLog( this ).log( Log.WARN, e );
                }
            }
        }
    }

    /**
     * Writes the PDF to the stream, which is closed afterwards.
     */
    private void write( OutputStream out ) throws RendererException, IOException
    {
        // A cached PDF is used as it is, and nothing is rendered.
        final File cached = getCachedPDF();
        if( null != cached )
        {
            // Copies the whole cached file into the stream and closes the stream.
            CommonUtils.copyAndCloseOutput( new FileInputStream( cached ), out );
            return;
        }
        _model.writePDF( out, _helper, _model.getContentProvider().getRendererState() );
    }

    /**
     * @return the batch results' PDF of the entire report, or null
     */
    private File getCachedPDF()
    {
        // The cached PDF fits only a batch report printed whole without comments; a partial print
        // or one with comments is always rendered.
        if( !_model.isBatch() || !_helper.isPrintingEntireReport() || _helper.shouldPrintComments() )
        {
            return null;
        }
        final BatchReportCacheEntry entry = BatchReportCache.instance().getOrCreateEntry( _model.getCachedFile() );
        final File pdf = entry.getFile( BatchReportCacheEntry.PDF, 0, 0 );
        // A missing or unreadable cache file falls back to rendering.
        return null != pdf && pdf.canRead() ? pdf : null;
    }

    private RendererException makeException( Throwable t )
    {
        return new RendererException( t, 9, null, _model.makeRendererExceptionParams() );
    }

    /**
     * Passes writes on to the response's stream but leaves it open when closed, so the caller
     * gets it back usable.
     */
    private static final class UnclosingOutputStream extends OutputStream
    {
        private final OutputStream _out;

        UnclosingOutputStream( OutputStream out )
        {
            _out = out;
        }

        public void write( int b ) throws IOException
        {
            _out.write( b );
        }

        public void write( byte[] b, int off, int len ) throws IOException
        {
            _out.write( b, off, len );
        }

        public void flush() throws IOException
        {
            _out.flush();
        }

        public void close() throws IOException
        {
            // Closing only flushes; the wrapped stream stays open.
            _out.flush();
        }
    }
}
