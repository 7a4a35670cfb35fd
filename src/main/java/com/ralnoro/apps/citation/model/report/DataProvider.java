package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSReportHintsInterface;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.view.RenderingContextInterface;
import com.ralnoro.report.render.view.ViewInterface;
import com.ralnoro.report.render.view.html.HtmlRenderingContext;
import com.ralnoro.report.render.view.html.HtmlView;
import com.ralnoro.report.render.view.html.HtmlViewConfiguration;
import com.ralnoro.report.render.view.html.adapters.AdapterManagerInterface;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Acquires one part of a rendered page for a content provider: the page's style sheet or its
 * HTML content, rendered by the report's HTML view. For a batch report the part is read from
 * the batch cache entry when the entry holds the page, and otherwise rendered and kept in the
 * entry for later requests. Two further kinds render on their own: the style of a page after
 * changes, into the caller's rendering context, and the content of one view element.
 */
abstract class DataProvider
{
    /**
     * This is the initial size of every stream made here: 8192.
     */
    private static final int _INITIAL_SIZE = 8192;

    /**
     * This is not final, because disconnectContentProvider clears it.
     */
    private ContentProvider _contentProvider;
    private final SessionScopeManager _ssm;
    private final CitationUrl _url;
    private WRSReportHintsInterface _hints;

    /** the batch cache file being written, deleted if the rendering fails */
    private File _pendingFile;

    DataProvider( ContentProvider contentProvider, SessionScopeManager ssm, CitationUrl url,
                  WRSReportHintsInterface hints )
    {
        _contentProvider = contentProvider;
        _ssm = ssm;
        _url = url;
        _hints = hints;
    }

    /** A provider of the page's style sheet. */
    static DataProvider getStyleProvider( ContentProvider contentProvider, SessionScopeManager ssm,
                                          CitationUrl url, WRSReportHintsInterface hints )
    {
        return new PagePartProvider( contentProvider, ssm, url, hints, BatchReportCacheEntry.STYLE );
    }

    /** A provider of the page's HTML content. */
    static DataProvider getHTMLProvider( ContentProvider contentProvider, SessionScopeManager ssm,
                                         CitationUrl url, WRSReportHintsInterface hints )
    {
        return new PagePartProvider( contentProvider, ssm, url, hints, BatchReportCacheEntry.CONTENT );
    }

    final SessionScopeManager getSessionScopeManager()
    {
        return _ssm;
    }

    final CitationUrl getUrl()
    {
        return _url;
    }

    final WRSReportHintsInterface getReportHints()
    {
        return _hints;
    }

    void setReportHints( WRSReportHintsInterface hints )
    {
        _hints = hints;
    }

    /** Detaches this provider from its content provider, which is replacing it. */
    void disconnectContentProvider()
    {
        _contentProvider = null;
    }

    final ContentProvider getContentProvider()
    {
        if( null == _contentProvider )
        {
            // Once disconnected, any use of the content provider fails here.
            throw new IllegalStateException( "data provider no longer connected to a content provider" );
        }
        return _contentProvider;
    }

    /**
     * Acquires this provider's part of the page of the section.
     *
     * @param batchCacheEntry the batch cache entry of the report, or null for a live report
     * @param batchEntryIsSane whether the entry holds the page ready to be served
     */
    void provideData( PageContents contents, BatchReportCacheEntry batchCacheEntry,
                      int section, int page, boolean batchEntryIsSane,
                      RendererState rendererState )
        throws RendererException
    {
        // The base kinds ignore the batch entry and always render. Only PagePartProvider reads and
        // writes batch cache files.
        provideNonBatchData( contents, rendererState );
    }

    /**
     * Acquires this provider's part by rendering it.
     */
    abstract void provideNonBatchData( PageContents contents, RendererState rendererState )
        throws RendererException;

    /**
     * Forgets data left by a failed or cancelled acquisition: a batch cache file being written is
     * deleted, so the page is not served half written.
     */
    synchronized void purgeData()
    {
        // This and setPendingFile both lock the provider, so the pending file is read and cleared
        // in one step.
        if( null != _pendingFile )
        {
            _pendingFile.delete();
            _pendingFile = null;
        }
    }

    final synchronized void setPendingFile( File file )
    {
        _pendingFile = file;
    }

    /**
     * The HTML view of the state, with this provider's hints on its configuration.
     */
    final HtmlView getHtmlView( RendererState rendererState ) throws RendererException
    {
        final ViewInterface view = rendererState.getHTMLView();
        if( !( view instanceof HtmlView ) )
        {
            throw makeException( new IllegalStateException( "no HTML view" ), 2 );
        }
        // Without hints, the state's configuration is left as it is.
        if( null != _hints )
        {
            final HtmlViewConfiguration configuration = rendererState.getHTMLViewConfiguration();
            configuration.setReportHints( _hints );
        }
        return (HtmlView) view;
    }

    /** Renders the view into a new stream with the given output type. */
    final CachingIOStream render( RendererState rendererState, int outputType ) throws RendererException
    {
        final HtmlView view = getHtmlView( rendererState );
        // On success the caller owns the returned stream. On failure its temporary resources are
        // released here before the exception is thrown.
        final CachingIOStream stream = new CachingIOStream( _INITIAL_SIZE );
        try
        {
            final Writer writer = stream.getWriter();
            final HtmlRenderingContext context = new HtmlRenderingContext();
            context.setWriter( writer );
            context.setOutputType( outputType );
            view.write( context );
            // The writer is closed before the stream is returned.
            writer.close();
            return stream;
        }
        catch( ReportRenderException e )
        {
            stream.disposeTempResources();
            throw makeException( e, 2 );
        }
        catch( IOException e )
        {
            stream.disposeTempResources();
            throw makeException( e, 2 );
        }
    }

    final RendererException makeException( Throwable t, int reasonCode )
    {
        final String nullMessage = null;
        return new RendererException( t, reasonCode, nullMessage,
                                      new RendererException.RendererExceptionParams( _ssm, null, _url ) );
    }

    /**
     * The style sheet or the content of the current page.
     */
    private static final class PagePartProvider extends DataProvider
    {
        private final int _kind;

        PagePartProvider( ContentProvider contentProvider, SessionScopeManager ssm, CitationUrl url,
                          WRSReportHintsInterface hints, int kind )
        {
            super( contentProvider, ssm, url, hints );
            _kind = kind;
        }

        private int getOutputType()
        {
            // Every kind other than STYLE renders as content.
            return BatchReportCacheEntry.STYLE == _kind
                ? HtmlRenderingContext.OUTPUT_STYLE
                : HtmlRenderingContext.OUTPUT_CONTENT;
        }

        private void store( PageContents contents, CachingIOStream stream )
        {
            // The same kind test as getOutputType decides whether the page contents get the style
            // or the content.
            if( BatchReportCacheEntry.STYLE == _kind )
            {
                contents.setStyle( stream );
            }
            else
            {
                contents.setContents( stream );
            }
        }

        void provideNonBatchData( PageContents contents, RendererState rendererState )
            throws RendererException
        {
            store( contents, render( rendererState, getOutputType() ) );
        }

        void provideData( PageContents contents, BatchReportCacheEntry entry, int section, int page,
                          boolean batchEntryIsSane, RendererState rendererState )
            throws RendererException
        {
            // A null entry means a live report, which is always rendered and never cached.
            if( null == entry )
            {
                provideNonBatchData( contents, rendererState );
                return;
            }
            if( batchEntryIsSane )
            {
                final File file = entry.getFile( _kind, section, page );
                if( null != file )
                {
                    store( contents, readFile( file ) );
                    return;
                }
                // the entry lost the file: render the page again below
            }
            final CachingIOStream stream = render( rendererState, getOutputType() );
            // The file is marked pending before writing, so purgeData deletes a half-written file.
            // The mark is cleared only after the write has finished.
            final File file = entry.getFileLocation( _kind, section, page );
            setPendingFile( file );
            // If the write fails, writeFile deletes the file and releases the stream. The
            // exception then skips both the clearing and the storing below.
            writeFile( stream, file );
            setPendingFile( null );
            store( contents, stream );
        }

        private CachingIOStream readFile( File file ) throws RendererException
        {
            final CachingIOStream stream = new CachingIOStream( _INITIAL_SIZE );
            try
            {
                final InputStream in = new FileInputStream( file );
                CommonUtils.copyAndCloseOutput( in, stream.getOutputStream() );
                in.close();
                return stream;
            }
            catch( IOException e )
            {
                stream.disposeTempResources();
                throw makeException( e, 2 );
            }
        }

        private void writeFile( CachingIOStream stream, File file ) throws RendererException
        {
            try
            {
                final InputStream in = stream.getInputStream();
                final OutputStream out = new FileOutputStream( file );
                CommonUtils.copyAndCloseOutput( in, out );
                in.close();
            }
            catch( IOException e )
            {
                // A partly written file is deleted, so the entry never keeps half a page.
                file.delete();
                stream.disposeTempResources();
                throw makeException( e, 2 );
            }
        }
    }

    /**
     * The style sheet of the current page after changes, of the adapters the page was drawn with,
     * written into the caller's rendering context rather than kept in the page contents.
     */
    static final class UpdatedStyleProvider extends DataProvider
    {
        private final RenderingContextInterface _context;

        UpdatedStyleProvider( ContentProvider contentProvider, SessionScopeManager ssm, CitationUrl url,
                              WRSReportHintsInterface hints, RenderingContextInterface context )
        {
            super( contentProvider, ssm, url, hints );
            _context = context;
        }

        void provideNonBatchData( PageContents contents, RendererState rendererState )
            throws RendererException
        {
            final HtmlView view = getHtmlView( rendererState );
            try
            {
                // The style is written straight into the caller's context, and the page contents
                // are left untouched.
                view.writeUpdatedStyle( _context );
            }
            catch( ReportRenderException e )
            {
                throw makeException( e, 2 );
            }
        }
    }

    /**
     * The content of one view element of the current page, rendered by its adapter and kept in
     * the page contents under the element's id.
     */
    static final class ViewElementProvider extends DataProvider
    {
        private final String _elementID;

        ViewElementProvider( ContentProvider contentProvider, SessionScopeManager ssm, CitationUrl url,
                             WRSReportHintsInterface hints, String elementID )
        {
            super( contentProvider, ssm, url, hints );
            _elementID = elementID;
        }

        void provideNonBatchData( PageContents contents, RendererState rendererState )
            throws RendererException
        {
            final HtmlView view = getHtmlView( rendererState );
            final AdapterManagerInterface adapters = view.getAdapterManager();
            // A view without an adapter manager is treated like an unknown element id.
            final VisualAdapterInterface adapter = null == adapters ? null : adapters.getAdapterById( _elementID );
            if( null == adapter )
            {
                throw makeException( new IllegalArgumentException( "no view element " + _elementID ), 12 );
            }
            final CachingIOStream stream = new CachingIOStream( _INITIAL_SIZE );
            try
            {
                final Writer writer = stream.getWriter();
                final HtmlRenderingContext context = new HtmlRenderingContext();
                context.setWriter( writer );
                context.setOutputType( HtmlRenderingContext.OUTPUT_CONTENT );
                adapter.write( context );
                writer.close();
            }
            catch( IOException e )
            {
                stream.disposeTempResources();
                throw makeException( e, 2 );
            }
            // The stream is stored only after its writer has been closed without error.
            contents.setViewElementContents( _elementID, stream );
        }
    }
}
