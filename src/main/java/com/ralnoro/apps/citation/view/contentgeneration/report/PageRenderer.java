/*
 * Generates an open report's current page. It first points the report's action provider at the
 * configured controller path, if one is set, then renders style before content and wraps both,
 * with the form name, in a Contents result. A renderer error with reason code 4 counts as a
 * cancellation: any style already rendered has its temporary resources disposed, and a cancelled
 * result with no streams is returned. Any other error propagates. After terminateRenderingSupport
 * clears the report, generation throws IllegalStateException.
 */
package com.ralnoro.apps.citation.view.contentgeneration.report;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.webreport.RendererException;

import javax.servlet.http.HttpServletRequest;

/**
 * Generates the current page of an open report through the report's web renderer: its style and
 * its content, with the page's actions sent to the configured report controller.
 */
public class PageRenderer implements PageRendererInterface
{
    /** The renderer's reason code of a cancelled rendering. */
    private static final int _CANCELLED_REASON = 4;

    /**
     * Null once terminateRenderingSupport has run, which makes every later generatePageContents
     * call fail fast.
     */
    private OpenReport _report;
    private String _pageFormName;
    private String _reportControllerPath;

    public PageRenderer( OpenReport report )
    {
        _report = report;
    }

    public void setPageFormName( String pageFormName )
    {
        _pageFormName = pageFormName;
    }

    public void setReportControllerPath( String reportControllerPath )
    {
        _reportControllerPath = reportControllerPath;
    }

    public PageContentsInterface generatePageContents( HttpServletRequest request ) throws Exception
    {
        if( null == _report )
        {
            throw new IllegalStateException( "page renderer terminated" );
        }
        final WebReportInterface webReport = _report.getWebReport();
        // With no controller path set, the action provider keeps whatever controller URL it
        // already had.
        if( null != _reportControllerPath )
        {
            final HttpActionProvider actionProvider = webReport.getHttpActionProvider();
            if( null != actionProvider )
            {
                actionProvider.setControllerURL( _reportControllerPath );
            }
        }
        // Declared outside the try so the catch can release a style that was rendered before
        // content rendering was cancelled.
        CachingIOStream style = null;
        try
        {
            style = webReport.renderStyle();
            final CachingIOStream content = webReport.renderContent();
            return new Contents( PageContentsInterface.PAGE_GENERATED, _pageFormName, style, content );
        }
        catch( RendererException e )
        {
            // Only the cancellation code becomes a result; any other reason code is rethrown
            // unchanged.
            if( _CANCELLED_REASON != e.getReasonCode() )
            {
                throw e;
            }
            if( null != style )
            {
                style.disposeTempResources();
            }
            // Cancelled contents carry null style and content, so callers must check the status
            // before reading either stream.
            return new Contents( PageContentsInterface.PAGE_CANCELLED, _pageFormName, null, null );
        }
    }

    public void terminateRenderingSupport()
    {
        _report = null;
    }

    /**
     * A generated page: its status, the name of its form, and its style and content (none when
     * cancelled).
     */
    static final class Contents implements PageContentsInterface
    {
        private final int _status;
        private final String _pageFormName;
        private final CachingIOStream _style;
        private final CachingIOStream _content;

        Contents( int status, String pageFormName, CachingIOStream style, CachingIOStream content )
        {
            _status = status;
            _pageFormName = pageFormName;
            _style = style;
            _content = content;
        }

        public int getPageExecutionStatus()
        {
            return _status;
        }

        String getPageFormName()
        {
            return _pageFormName;
        }

        CachingIOStream getStyle()
        {
            return _style;
        }

        CachingIOStream getContent()
        {
            return _content;
        }
    }
}
