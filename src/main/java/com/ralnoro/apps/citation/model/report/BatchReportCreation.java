/*
 * Renders every page of every section of a report file and stores each page's style and content,
 * and then a PDF of the entire report, in the file's transient "Batch" cache inside one
 * transaction. While this runs, the report's URL is counted in the shared ActiveBatchMonitor. The
 * counting is undone in a finally block, so a failure never leaves the report marked as busy.
 * Repository and I/O failures all reach the caller as a RendererException with reason code 3. Once
 * the results are stored, the report's entry in BatchReportCache is dropped.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.RepositoryException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Makes the batch results of a report file: every page of every section is rendered, and its
 * content and style, and the PDF of the entire report, are stored in the file's batch results,
 * where viewers of the batch report read them. While this runs the report is monitored as having
 * a save as batch in progress.
 */
final class BatchReportCreation
{
    private final SessionScopeManager _ssm;
    private final CitationFileInterface _reportFile;

    BatchReportCreation( SessionScopeManager ssm, CitationFileInterface reportFile )
    {
        _ssm = ssm;
        _reportFile = reportFile;
    }

    /**
     * @throws RendererException if the report cannot be rendered or its results not stored
     */
    void execute() throws RendererException
    {
        // The URL is read once and used both to monitor and to unmonitor, so the monitor's count
        // for it goes up and down by the same key.
        final CitationUrl url = _reportFile.getCitationUrl();
        ActiveBatchMonitor.getInstance().monitor( url );
        // Stays null if the report or its model cannot be made, and the finally block then has no
        // model to close.
        RenderedReportModel model = null;
        try
        {
            final SASReport rom = ReportUtil.createSASReport( _reportFile, _ssm );
            model = RenderingFactory.createRenderedReportModel( rom, _ssm, null );
            final RendererState state = model.getContentProvider().getRendererState();
            // made at the first save as batch, transient as deleteBatchReport expects
            final CacheInterface results = _reportFile.getCache( "Batch", true, true );
            // The transaction end in the finally below runs even when storing a page or the PDF
            // throws.
            results.createTransactionStart();
            try
            {
                storePages( model, state, results );
                storePDF( model, state, results );
            }
            finally
            {
                results.createTransactionEnd();
            }
            // viewers of the report read the new results from now on
            BatchReportCache.instance().removeEntry( _reportFile );
        }
        catch( CitationRepositoryException e )
        {
            // Each of the three repository and I/O failure types is wrapped in the same way.
            throw makeException( e );
        }
        catch( RepositoryException e )
        {
            throw makeException( e );
        }
        catch( IOException e )
        {
            throw makeException( e );
        }
        finally
        {
            if( null != model )
            {
                // The model is closed before the report is unmonitored, so the report counts as
                // busy until its rendering resources are released.
                model.closeRenderedReportModel( model.getContentProvider().getRendererState() );
            }
            ActiveBatchMonitor.getInstance().unmonitor( url );
        }
    }

    private void storePages( RenderedReportModel model, RendererState state, CacheInterface results )
        throws RendererException, RepositoryException, IOException
    {
        final int sectionCount = model.getSectionCount( state );
        // Every flag is set, so the table of contents covers every section; with 3 sections the
        // array is {true, true, true}.
        final boolean[] allSections = new boolean[sectionCount];
        java.util.Arrays.fill( allSections, true );
        model.initializeTOC( allSections, state );
        for( int section = 0; section < sectionCount; ++section )
        {
            // The model moves into the section first, so the page names read next belong to that
            // section.
            model.goToCurrentPageOfSection( section, state );
            final int pageCount = model.getPageNames( state ).length;
            for( int page = 0; page < pageCount; ++page )
            {
                model.goToPage( section, page, state );
                store( results, BatchReportCacheEntry.itemName( BatchReportCacheEntry.STYLE, section, page ),
                       model.getRenderedStyle() );
                store( results, BatchReportCacheEntry.itemName( BatchReportCacheEntry.CONTENT, section, page ),
                       model.getRenderedContent() );
            }
        }
    }

    private void storePDF( RenderedReportModel model, RendererState state, CacheInterface results )
        throws RendererException, RepositoryException
    {
        // A null renderer is never used here, because in entire-report mode getFirstPage and
        // getLastPage return the stored locators instead of asking the renderer.
        final PDFHelper helper = new PDFHelper( null );
        helper.prepareToPrintEntireReport();
        // The PDF is filed under section 0, page 0 of the PDF kind.
        final OutputStream out =
            results.create( BatchReportCacheEntry.itemName( BatchReportCacheEntry.PDF, 0, 0 ) ).getOutputStream();
        model.writePDF( out, helper, state );
    }

    private static void store( CacheInterface results, String itemName, CachingIOStream stream )
        throws RepositoryException, IOException
    {
        // A page part the model did not render leaves no item in the cache.
        if( null == stream )
        {
            return;
        }
        try
        {
            CommonUtils.copyAndCloseOutput( stream.getInputStream(), results.create( itemName ).getOutputStream() );
        }
        finally
        {
            // The stream's temporary resources are released even when copying it into the cache
            // fails.
            stream.disposeTempResources();
        }
    }

    private RendererException makeException( Throwable t )
    {
        final String nullMessage = null;
        // The cause is kept with reason code 3 and the report's URL, and no message is given.
        return new RendererException( t, 3, nullMessage,
                                      new RendererException.RendererExceptionParams( _ssm, null,
                                                                                      _reportFile.getCitationUrl() ) );
    }
}
