package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSReportHintsInterface;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationDataPreviewTableAdapterCreator;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.render.view.html.HtmlViewConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * Renders a data preview of a report.
 */
final class Previewer extends RenderingImpl {
    /**
     * A <em>report model</em> for this preview.
     */
    private RenderedReportModel _model;

    // =========================== static ========================
    /**
     * Map of adapter names to classes.
     */
    private static final Map _DATA_PREVIEW_ADAPTER_MAP = new HashMap();

    /**
     * Use the data preview table adapter for tables.
     */
    static {
        // The same map is passed as both adapter maps below, so only tables get the data preview
        // adapter in both roles.
        _DATA_PREVIEW_ADAPTER_MAP.put("table",
                CitationDataPreviewTableAdapterCreator.class);
    }

    // ===================== constructor =====================
    /**
     * Construct a Previewer.
     * 
     * @param scopeManager the session scope manager.
     * @param rom the input ROM.
     * @throws RendererException if the ROM is null.
     */
    Previewer(SessionScopeManager scopeManager, SASReport rom)
            throws RendererException {
        super(scopeManager);
        // The output hint is set on the session before the ROM check, so it stays set even when
        // construction fails.
        scopeManager
                .setRendererOutputHint("ReportFragment_WebPreviewer.html");
        getLog().log(10000, "initialize: Resetting");
        if (null == rom) {
            // A null ROM fails construction with a localized message rather than a later
            // NullPointerException.
            throw new RendererException(new IllegalStateException(), 2,
                    L10N
                            .getL10N(getSessionScopeManager())
                            .getString(
                                    "wrs.model.report.previewerwasnotinitialized.txt"),
                    new RendererException.RendererExceptionParams(
                            getSessionScopeManager()));

        }
        ImageServerInterface imageServer = ImageServerFactory
                .createWebImageServer(getSessionScopeManager());

        /*
         * Make model for preview.
         */
        _model = RenderingFactory.makeROMBasedRenderedReportModel(
                getSessionScopeManager(), imageServer, rom,
                _DATA_PREVIEW_ADAPTER_MAP, _DATA_PREVIEW_ADAPTER_MAP,
                QueryCachePolicy.ALWAYS.createQueryConnector(), null, false);

        /*
         * Navigate to the current page of the first section to get the flow
         * running.
         */
        boolean[] sectionOK = { true };
        RendererState rendererState = _model
                .getContentProvider().getRendererState();
        _model.initializeTOC(sectionOK, rendererState);
        // Going to section 0 requires initializeTOC to have run first on the same renderer state.
        _model.goToCurrentPageOfSection(0, rendererState);
    }

    // ======================= RenderingImpl overrides ================
    /**
     * Partial page refresh is not used in this case.
     */
    protected boolean isPartialPageRefreshInUse() {
        return false;
    }

    /**
     * Get the preview's report model.
     */
    protected RenderedReportModel getRenderedReportModel() {
        return this._model;
    }

    /**
     * Set the report hints in this render engine and its HTML view
     * configuration.
     */
    public void setReportHints(WRSReportHintsInterface hints)
            throws RendererException {
        // The hints are always stored in the superclass; each later null check only skips passing
        // them on to the HTML view configuration.
        super.setReportHints(hints);
        ContentProvider contentProvider = _model.getContentProvider();
        if (null == contentProvider) {
            return;
        }
        RendererState rendererState = contentProvider
                .getRendererState();
        if (null == rendererState) {
            return;
        }
        HtmlViewConfiguration htmlViewConfiguration = rendererState
                .getHTMLViewConfiguration();
        if (null == htmlViewConfiguration) {
            return;
        }
        htmlViewConfiguration.setReportHints(hints);
    }

}
// End of file.
