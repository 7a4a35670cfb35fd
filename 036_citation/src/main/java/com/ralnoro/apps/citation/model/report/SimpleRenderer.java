package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.ThreadRegisteringLock;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.report.models.SASReport;

import java.util.Map;

final class SimpleRenderer extends RenderingImpl
{
    /**
     * Common constructor.
     * @param ssm Session scope configuration manager.
     * @param ism Image server handling images.
     */
    private SimpleRenderer( final SessionScopeManager ssm, final ImageServerInterface ism )
    {
    	super(ssm);
        _imageProcessor = ism;

        // The model starts null so that the renderer counts as closed until a subclass constructor
        // installs a model.
        setModel(null);

        // Set the default output hint if an override is not specified
        if ( null ==  ssm.getRendererOutputHint() )
        {
            // Sets the output hint only when none is present, so an existing session setting is
            // kept.
            ssm.setRendererOutputHint( "ReportFragment_FacadeRenderer.html" );
        }
    }

    /**
     * Constructor for a file-based report.
     * @param ssm Session scope configuration manager.
     * @param ism Image server handling images.
     * @param citationFile The citation file being rendered
     * @param sasMap SAS -> Adapter settings
     * @param gaggleMap Gaggle -> Adapter settings
     * @throws RendererException If fails to build the internal @see RenderedReportModel.
     */
    SimpleRenderer(final SessionScopeManager ssm, final ImageServerInterface ism,
                                   final CitationFileInterface citationFile, final Map sasMap,final  Map gaggleMap )
        throws RendererException
    {
        this( ssm, ism );
        setReportName(citationFile.getName());

        try
        {
            setModel(RenderingFactory.makeFileBasedRenderedReportModel(getSessionScopeManager(),
                    sasMap, gaggleMap, citationFile, ism));
        }
        catch(RendererException re)
        {
            // The failure is logged at debug level and rethrown unchanged, so callers still see
            // the original exception.
            getLog().log(10000, re);
            throw re;
        }
    }

    /**
     * Generate an IQ based report.
     * @param ssm Session scope configuration manager.
     * @param ism Image server handling images.
     * @param rom SASReport object model.
     * @param sasMap SAS -> Adapter settings
     * @param gaggleMap Gaggle -> Adapter settings
     * @param queryConnector Thin Client Query Service connector
     */
    SimpleRenderer(final SessionScopeManager ssm, final ImageServerInterface ism,
                                   final SASReport rom, final Map sasMap, final Map gaggleMap, final QueryConnector queryConnector)
        throws RendererException
    {
        this( ssm, ism );
        try
        {
            setModel(RenderingFactory.makeROMBasedRenderedReportModel(getSessionScopeManager(), _imageProcessor, rom, sasMap, gaggleMap, queryConnector, null, false));
        }
        catch(RendererException re)
        {
            getLog().log(10000, re);
            throw re;
        }
    }

    /**
     * Determine whether partial-page refreshing is in use so that the 
     * invokers of flip page will know whether a footnote refresh is necessary
     * 
     * In the case of a SimpleRenderer, it's never in use
     */
    @Override
    protected boolean isPartialPageRefreshInUse()
    {
        return false;
    }

    /**
     * Release set resources.
     */
    @Override
    public final void close()
    {
        // The lock is deregistered in finally even when the close work throws.
        ThreadRegisteringLock lock = getReportRenderingLock();
        try
        {
            synchronized (lock)
            {
                // Closing twice does nothing: a null model marks the renderer as already closed.
                if (!isClosed())
                {
                    try
                    {
                        super.close();
                    }
                    finally
                    {
                        // The model is cleared even if super.close throws, so the renderer still
                        // ends up closed.
                        setModel(null);
                    }
                }
            }
        }
        finally
        {
            lock.deregisterMe();
        }
    }

    @Override
    protected RenderedReportModel getRenderedReportModel() throws RendererException
    {
        if (isClosed())
        {
            // Any use of the model after close raises a RendererException instead of returning
            // null.
            throw new RendererException(false, 5, null, new RendererException.RendererExceptionParams(getSessionScopeManager()));
        }
        return getModel();
    }

    private RenderedReportModel getModel()
    {
        return _model;
    }

    @Override
    public final boolean isClosed()
    {
        ThreadRegisteringLock lock = getReportRenderingLock();
        try
        {
            // Checking under the rendering lock keeps isClosed consistent with a close running at
            // the same moment.
            synchronized (lock)
            {
                return (null == getModel());
            }
        }
        finally
        {
            lock.deregisterMe();
        }
    }

    private void setModel(RenderedReportModel model)
    {
        _model = model;
    }

    private RenderedReportModel _model;
    private ImageServerInterface _imageProcessor;
}
