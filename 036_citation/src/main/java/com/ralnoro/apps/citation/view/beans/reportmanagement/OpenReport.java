/*
 * Tracks one report opened in a user session by wrapping a WebReportInterface renderer and adding
 * edit-state tracking, section navigation, prompt processing, live data preview, saving, export
 * and teardown on top of the inherited ReportController. The constructors wire callbacks,
 * rendering hints and a page renderer around the web report before calling initialize. Most
 * methods take the report rendering lock, synchronize on it and deregister in a finally block, so
 * nested calls re-enter the same monitor and each acquisition is paired with its own
 * deregistration. Unsaved changes are tracked twice: in a local flag and in the editable
 * CitationReport model. close nulls the web report and callbacks, so methods that go through them
 * cannot be used afterwards.
 */
package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.iq.data2.RootDataSelectionModel;
import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.report.RenderingCallbacksInterface;
import com.ralnoro.apps.citation.model.report.RenderingFactory;
import com.ralnoro.apps.citation.model.report.RenderingInterface;
import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.bygroups.CitationByGroups;
import com.ralnoro.apps.citation.model.rom2.editor.LayoutHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.ThreadRegisteringLock;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.view.beans.report.controller.ReportControlException;
import com.ralnoro.apps.citation.view.beans.report.controller.ReportController;
import com.ralnoro.apps.citation.view.contentgeneration.report.PageRenderer;
import com.ralnoro.apps.citation.view.contentgeneration.report.PageRendererInterface;
import com.ralnoro.apps.citation.webreport.ExportController;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * <p>
 * Title: OpenReport
 * </p>
 * <p>
 * Description: Keeps track of a single open report.
 * </p>
 */
public class OpenReport extends ReportController
        implements OpenReportDescriptionInterface, WRSSectionNavigationInterface {

    /** The report is in an unknown state. */
    public static final int REPORT_SESSION_MODE_UNKNOWN = -1;

    /** The report is in the designer mode -- the builder session. */
    public static final int REPORT_SESSION_MODE_BUILDER = 0;

    /** The report is being viewed. */
    public static final int REPORT_SESSION_MODE_VIEWER = 1;

    /** The report is being viewed as a wizard section views. */
    public static final int REPORT_SESSION_MODE_WIZARD = 2;

    /**
     * Holds one of the REPORT_SESSION_MODE constants; it stays unknown until setReportSessionMode
     * is called, and canAccessReportModel and isRendering read it.
     */
    private int _reportSessionMode = REPORT_SESSION_MODE_UNKNOWN;
    /**
     * Only builder or wizard values are stored here, so after a switch to viewer mode it still
     * holds the earlier editing mode; it stays unknown until an editing mode is set.
     */
    private int _lastEditReportSessionMode = REPORT_SESSION_MODE_UNKNOWN;

    // The callbacks interface implementation.
    private RenderingCallbacksInterface _callbacks;

    // The reference to the Web Renderer. This is used by the callback
    // implementation class.
    private WebReportInterface           _webReport               = null;

    // Indicates that we know about pending, unsaved changes to this report.
    private boolean                      _hasUnsavedChanges       = false;

    // Prompt processing resources
    private PromptProcessor              _promptProcessor         = null;
    /**
     * Attached to every prompt processor built by resetPromptProcessor, so PROMPT_VALUE events
     * mark this report as changed.
     */
    private PromptSessionListener        _promptSessionListener   = null;
    /**
     * Set by endorsePrompts after all sections are endorsed; nothing in this class clears it.
     */
    private boolean                      _promptEndorsementsOccurred = false;

    // Live data preview support
    private PreviewDataController        _dataPreviewer           = null;

    /**
     * Set by package callers; close clears it so the closed report does not keep another open
     * report reachable.
     */
    private OpenReport                   _previousReport          = null;

    // Tracks when this OpenReport is closed
    private boolean                      _isClosed                = false;
    
    /**
     * Starts from the web report's batch state at construction and is overwritten by save with the
     * saveAsBatch argument, so it reflects the last save rather than the live state that isBatch
     * reads.
     */
    private boolean                      _isSavedAsBatch = false;

    /**
     * Created with this controller as its owner, handed out through getPageRenderer, and
     * terminated and nulled by close.
     */
    private PageRendererInterface        _pageRenderer            = null;

    /**
     * Asks RenderingFactory for a web report over the given model and delegates to the other
     * constructor.
     */
    OpenReport(CitationReport citationReport, SessionScopeManager smgr) throws Exception {
        this(RenderingFactory.getWebReportInterface(citationReport, smgr), smgr);
    }

    OpenReport(WebReportInterface webReport, SessionScopeManager smgr) throws Exception {
        // The session manager is set before the hints are built because WRSReportHints receives
        // it, and _callbacks must exist before that point because the hints are built around them.
        super(webReport);
        setSessionScopeManager(smgr);
        _webReport = webReport;

        _promptSessionListener = new PromptSessionListener();

        _callbacks = new OpenReportRenderingCallbacks();

        _isSavedAsBatch = webReport.isBatchReport();
      
        WRSReportHints reportHints = new WRSReportHints(_callbacks, smgr);
        setRenderingHints(reportHints);
        
        _pageRenderer = new PageRenderer(this);
        // initialize runs last, once the hints and the page renderer are in place.
        initialize();
    }

    // ------------------------------ External support

    // This returns the callbacks interface for this controller
    RenderingCallbacksInterface getRenderingCallbacks() {
        return _callbacks;
    }

    // ------------------------------ Attribute Access

    boolean ensureROMAccessible() {
        // Goes through getOrLoadROMEvenIfBatch rather than getSASReport, and is true only when
        // that call yields a non-null object.
        return getWebReport().getOrLoadROMEvenIfBatch() != null;
    }

    /** Indicates whether the runtime report object for this instance is available.
     * Returns false if the web report cannot supply it.
     */
    public boolean isROMAccessible(){
        // Only RendererException is mapped to false; other runtime exceptions from the web report
        // propagate.
        try{
            SASReport rom = getWebReport().getSASReport();
            return rom != null;
        } catch(RendererException re){
            return false;
        }
    }

    public boolean isWRSEditible() {
        // The lock is obtained per call and deregisterMe in the finally block undoes the
        // registration even when the body throws or returns early.
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                boolean retval = false;
                try {
                    // Batch reports are never editable here; any exception, including one from
                    // isBatch, leaves the result false.
                    if (!isBatch()) {
                        CitationReport citReport = getCitationReport();
                        retval = (citReport != null);
                    }
                } catch (Exception exc) {
                }
                return retval;
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Same check as isWRSEditible but without the batch test, using the EvenIfBatch editable copy.
     */
    public boolean isWRSEditibleEvenIfBatch() {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                boolean retval = false;
                try {
                    CitationReport citReport = getCitationReportEvenIfBatch();
                    retval = (citReport != null);
                } catch (Exception exc) {
                }
                return retval;
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Null after close, since close clears the field.
     */
    public WebReportInterface getWebReport() {
        return _webReport;
    }

    public CitationUrl getUrl() {
        return getWebReport().getUrl();
    }

    /**
     * Fetches the editable copy from the web report and, when its back-reference points elsewhere,
     * re-points it at this OpenReport so the returned model always refers back here; a null copy
     * is returned unchanged.
     */
    public CitationReport getCitationReport() throws Exception {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                CitationReport rval = _webReport.getEditableCopy();
                if (rval != null && rval.getOpenReportDescriptionInterface() != this) {
                    rval.setOpenReportDescriptionInterface(this);
                }
                return rval;
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Same as getCitationReport but through getEditableCopyEvenIfBatch, so callers that must work
     * on batch reports (prompt endorsement, isWRSEditibleEvenIfBatch) use this variant.
     */
    public CitationReport getCitationReportEvenIfBatch() throws Exception {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                CitationReport rval = _webReport.getEditableCopyEvenIfBatch();
                if (rval != null && rval.getOpenReportDescriptionInterface() != this) {
                    rval.setOpenReportDescriptionInterface(this);
                }
                return rval;
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Reads the live state of the web report under the lock, unlike isSavedAsBatch which returns a
     * cached flag.
     */
    public boolean isBatch() throws Exception {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                return getWebReport().isBatchReport();
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /** Tells if the report was last saved as a batch report. */
    public boolean isSavedAsBatch() {
    	return _isSavedAsBatch;
    }

    /**
     * Builder mode always grants access; any other mode grants it only for non-batch reports. For
     * example a batch report in viewer mode gives false, the same report in builder mode gives
     * true, and an exception from isBatch gives false.
     */
    public boolean canAccessReportModel() {
        boolean retVal = false;
        try {
            // In builder mode, we can access the citation report model.
            retVal = (REPORT_SESSION_MODE_BUILDER == getReportSessionMode());

            // Otherwise, we should be able to access the model unless
            // it is a batch report.
            if (!retVal) {
                retVal = !isBatch();
            }

        } catch (Exception e) {
            retVal = false;
        }
        return retVal;
    }

    public CitationSection getCurrentCitationSection() throws Exception {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                CitationReport citationReport = getCitationReport();
                // Assumes getCitationReport returns a model; a null model ends in a
                // NullPointerException for the caller.
                return (citationReport.getSection(getCurrentSection()));
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * When the web report is in step with the editor its count is used; otherwise the model's
     * count is preferred, and only if reading the model fails are the views resynchronized and the
     * web report asked again. Any remaining failure is logged and yields 0, so loops over sections
     * such as endorsePrompts then do nothing.
     */
    public int getSectionCount() {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                try {
                    if (isSynchronizedWithEditor()) {
                        return getWebReport().getSectionCount();
                    } else {
                        try {
                            return getCitationReport().getSectionCount();
                        } catch (Exception crExc) {
                            // Fall back to the resynchronized web report
                        }
                        // Reached only when the model could not be read; resynchronizing first
                        // lets the web report answer with current sections.
                        synchronizeWithEditor();
                        return getWebReport().getSectionCount();
                    }
                } catch (Exception exc) {
                    getLog().log(40000, exc);
                    return 0;
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Follows the same three-way choice as getSectionCount, returning section names; for a model
     * with sections named S1 and S2 the result is [S1, S2] in collection order.
     */
    public String[] getSectionIdentifiers() {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                try {
                    if (isSynchronizedWithEditor()) {
                        return getWebReport().getSectionIdentifiers();
                    } else {
                        try {
                            CitationReport citationReport = getCitationReport();
                            // An empty or missing section collection yields the shared empty
                            // array; the outer failure path returns a fresh empty array instead.
                            String[] sectionIds = CommonUtils.EMPTY_STRING_ARRAY;
                            Collection cSections = citationReport.getSections();
                            if (!CommonUtils.isEmpty(cSections)) {
                                sectionIds = new String[cSections.size()];
                                int sectionIndex = 0;
                                Iterator csItor = cSections.iterator();
                                while (csItor.hasNext()) {
                                    CitationSection cSection = (CitationSection) csItor.next();
                                    sectionIds[sectionIndex] = cSection.getName();
                                    sectionIndex++;
                                }
                            }
                            return sectionIds;
                        } catch (Exception crExc) {
                            // Fall back to the resynchronized web report
                        }
                        synchronizeWithEditor();
                        return getWebReport().getSectionIdentifiers();
                    }
                } catch (Exception exc) {
                    getLog().log(40000, exc);
                    // Callers get an empty array rather than null on any failure.
                    return new String[0];
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Same path as getSectionIdentifiers but each entry is the section's label instead of its
     * name; indexes in both arrays line up with the model's section order.
     */
    public String[] getSectionLabels() {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                try {
                    if (isSynchronizedWithEditor()) {
                        return getWebReport().getSectionLabels();
                    } else {
                        try {
                            CitationReport citationReport = getCitationReport();
                            String[] sectionLabels = CommonUtils.EMPTY_STRING_ARRAY;
                            Collection cSections = citationReport.getSections();
                            if (!CommonUtils.isEmpty(cSections)) {
                                sectionLabels = new String[cSections.size()];
                                int sectionIndex = 0;
                                Iterator csItor = cSections.iterator();
                                while (csItor.hasNext()) {
                                    CitationSection cSection = (CitationSection) csItor.next();
                                    sectionLabels[sectionIndex] = cSection.getLabel();
                                    sectionIndex++;
                                }
                            }
                            return sectionLabels;
                        } catch (Exception crExc) {
                            // Fall back to the resynchronized web report
                        }
                        synchronizeWithEditor();
                        return getWebReport().getSectionLabels();
                    }
                } catch (Exception exc) {
                    getLog().log(40000, exc);
                    return new String[0];
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Consults the rendered report object rather than the editable model; a RendererException is
     * logged and reported as not synchronized.
     */
    public boolean isSectionSynchronized(int sectionIndex) {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                try {
                    SASReport rom = getWebReport().getSASReport();                    
                    Section romSection = CitationReport.getSection(rom, sectionIndex);
                    return CitationSection.isSynchronized(romSection);

                } catch (RendererException rExc) {
                    getLog().log(30000, rExc);
                    return false;
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    public boolean canCurrentSectionBeSynchronized() {
        // Uses the navigation interface's current index directly, without checking for a negative
        // value.
        return (canSectionBeSynchronized(getCurrentSection()));
    }

    /**
     * A section can switch to synchronized only if the model is accessible, it is currently
     * independent, it has result set data items and neither it nor anything it contains is a
     * stored process; any exception is logged and gives false.
     */
    public boolean canSectionBeSynchronized(int sectionIndex) {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                try {
                    if (!canAccessReportModel()) {
                        return false;
                    }
                    CitationReport citationReport = getCitationReport();
                    if (citationReport == null) {
                        return false;
                    }
                    CitationSection citSection = citationReport.getSection(sectionIndex);

                    return (!citSection.isSynchronized())
                            && (!CommonUtils.isEmpty(citSection.getResultSetDataItems()))
                            && (!citSection.isStoredProcess())
                            && (!citSection.containsStoredProcess());

                } catch (Exception exc) {
                    getLog().log(30000, exc);
                    return false;
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    public boolean canCurrentSectionBeUnsynchronized() {
        return (canSectionBeUnsynchronized(getCurrentSection()));
    }

    /**
     * Asks the current section whether switching to synchronized needs a warning; a missing
     * section or any exception yields false.
     */
    public boolean isWarningNeededOnSynchronize() {
        boolean warn = false;
        try {
            CitationSection section = getCurrentCitationSection();
            if (section != null) {
                warn = section.needSwitchToSyncedWarning();
            }
            return warn;
        } catch (Exception e) {
            return warn;
        }
    }

    /**
     * Mirror of isWarningNeededOnSynchronize for switching the current section to independent.
     */
    public boolean isWarningNeededOnUnSynchronize() {
        boolean warn = false;
        try {
            CitationSection section = getCurrentCitationSection();
            if (section != null) {
                warn = section.needSwitchToIndependentWarning();
            }
            return warn;
        } catch (Exception e) {
            return warn;
        }
    }

    /**
     * Same gate as canSectionBeSynchronized except the section must already be synchronized.
     */
    public boolean canSectionBeUnsynchronized(int sectionIndex) {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                try {
                    if (!canAccessReportModel()) {
                        return false;
                    }
                    CitationReport citationReport = getCitationReport();
                    if (citationReport == null) {
                        return false;
                    }
                    CitationSection citSection = citationReport.getSection(sectionIndex);

                    return citSection.isSynchronized()
                            && (!CommonUtils.isEmpty(citSection.getResultSetDataItems()))
                            && (!citSection.isStoredProcess())
                            && (!citSection.containsStoredProcess());

                } catch (Exception exc) {
                    getLog().log(30000, exc);
                    return false;
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    public boolean isCurrentSectionSynchronized() {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                int sectionIndex = getCurrentSection();
                // A negative index means there is no current section, so the answer is false
                // without touching the report.
                if (sectionIndex >= 0) {
                    return isSectionSynchronized(sectionIndex);
                }
                return false;
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    public boolean isCurrentSectionOLAP() {
        return (isOLAPSection(getCurrentSection()));
    }

    /**
     * Returns false when the model is null or reading the section fails; failures are logged.
     */
    public boolean isOLAPSection(int sectionIndex) {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                try {
                    CitationReport citationReport = getCitationReport();
                    if (citationReport != null) {
                        CitationSection citSection = citationReport.getSection(sectionIndex);
                        return citSection.isOLAP();
                    }
                } catch (Exception exc) {
                    getLog().log(30000, exc);
                }
                return false;
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    public boolean isPrompted() {
        return getWebReport().isPrompted();
    }

    /**
     * Not taken under the rendering lock; the index comes straight from the web report's
     * navigation interface and may be negative.
     */
    public int getCurrentSection() {
        return getWebReport().getSectionNavigationInterface().getCurrentSection();
    }

    public void setCurrentSection(int sectionIndex) {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                getWebReport().getSectionNavigationInterface().setCurrentSection(sectionIndex);
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Returns the navigation interface's result, which tells whether the identifier was accepted.
     */
    public boolean setCurrentSection(String sectionIdentifier) {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                return getWebReport().getSectionNavigationInterface().setCurrentSection(
                        sectionIdentifier);
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    public OpenReport getPreviousReport() {
        return _previousReport;
    }

    void setPreviousReport(OpenReport previousReport) {
        _previousReport = previousReport;
    }

    /**
     * Supplies the PageRenderer built in the constructor to the inherited controller; it is null
     * after close.
     */
    @Override
    protected PageRendererInterface getPageRenderer() {
        return _pageRenderer;
    }

    // ---------------------------------------- Prompt Dialog Support

    /**
     * This method is called when prompt values change; such changes count as unsaved changes.
     */
    void processPromptValueChange() {
        // Prompt value changes only set the local flag; the model's own change state is untouched.
        noteUnsavedChange();
    }

    public boolean promptEndorsementsOccurred() {
        return _promptEndorsementsOccurred;
    }
    /**
     * Endorses the prompt values for subsequent adjustment by the save process.
     */
    @Override
    public void endorsePrompts() throws PromptException {
        // Builds a fresh EvenIfBatch prompt processor for each index from 0 to getSectionCount
        // minus 1 and endorses it with true. The flag is set only after every section succeeds, so
        // a PromptException part way through leaves it false.
        int sectionCount = getSectionCount();
        for (int s = 0; s < sectionCount; s++) {
            PromptProcessor promptProcessor = newPromptProcessorEvenIfBatch(s);
            promptProcessor.endorsePrompts(true);
        }
        _promptEndorsementsOccurred = true;
    }

    @Override
    public void cleanUnboundPromptEndorsements() throws PromptException {
        // Each section gets its own processor, which is closed right after its unbound
        // endorsements are cleaned; a PromptException stops the loop and later sections are not
        // visited.
        int sectionCount = getSectionCount();
        for (int s = 0; s < sectionCount; s++) {
            PromptProcessor promptProcessor = newPromptProcessorEvenIfBatch(s);
            promptProcessor.cleanUnboundPromptEndorsements();
            promptProcessor.close();
        }
    }

    /**
     * Returns a new processor on each call; the caller owns it and must close it.
     */
    public PromptProcessor newPromptProcessor(int sectionIndex) throws PromptException {
        PromptProcessor promptProcessor = PromptProcessorFactory.newSectionPromptProcessor(this, sectionIndex);
        return promptProcessor;
    }

    private PromptProcessor newPromptProcessorEvenIfBatch(int sectionIndex) throws PromptException {
        PromptProcessor promptProcessor = PromptProcessorFactory.newSectionPromptProcessorEvenIfBatch(this, sectionIndex);
        return promptProcessor;
    }

    /**
     * Lazily builds the processor for the current section the first time it is needed; if building
     * fails the error is logged and the current field, possibly null, is returned.
     */
    @Override
    public PromptProcessor getPromptProcessor() {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                if (_promptProcessor == null) {
                    try {
                        resetPromptProcessor(getCurrentSection());
                    } catch (ReportControlException rce) {
                        // Log and return whatever prompt processor is set (possibly null)
                        getLog().log(30000, rce);
                    }
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
        return _promptProcessor;
    }

    @Override
    public void closePromptProcessor() {
        // Safe to call repeatedly, since the field is nulled after closing.
        if (_promptProcessor != null) {
            _promptProcessor.close();
        }
        _promptProcessor = null;
    }
    @Override
    public void resetPromptProcessor() throws ReportControlException {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                resetPromptProcessor(getCurrentSection());
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * The new processor is created before the old one is closed, so a failure while creating it
     * leaves the existing processor in place. Any exception is wrapped in a ReportControlException
     * with code 0.
     */
    public void resetPromptProcessor(int sectionIndex) throws ReportControlException {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                try {
                    PromptProcessor promptProcessor = newPromptProcessor(sectionIndex);
                    closePromptProcessor();
                    _promptProcessor = promptProcessor;
                    // Without this listener, prompt value changes on the new processor would not
                    // count as unsaved changes.
                    _promptProcessor.addListener(getPromptSessionListener());
                } catch (Exception exc) {
                    throw newReportControlException(0, exc,
                            null);
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    PropertyChangeListener getPromptSessionListener() {
        return _promptSessionListener;
    }

    // ---------------------------------------- General Report Functions

    public ReportDescription getReportDescription() {
        // Delegates to the web report's own description interface; not taken under the rendering
        // lock.
        return getWebReport().getOpenReportDescriptionInterface().getReportDescription();
    }

    public void setReportDescription(ReportDescription description) {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                getWebReport().getOpenReportDescriptionInterface().setReportDescription(description);
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * The web report is reset first and the description then set through setReportDescription,
     * which re-enters the same lock monitor and deregisters its own acquisition.
     */
    public void resetReportDescription(ReportDescription description) throws RendererException {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                getWebReport().resetReportDescription(description);
                setReportDescription(description);
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    public void noteUnsavedChange() {
        _hasUnsavedChanges = true;
    }

    /**
     * A set local flag answers true immediately; otherwise the model is asked through the
     * callbacks, which do not take the rendering lock, and only when the rendered report object is
     * accessible. For example, flag false and model reporting changes gives true; a runtime
     * exception gives false.
     */
    public boolean hasUnsavedChanges() {
        if (_hasUnsavedChanges) {
            return _hasUnsavedChanges;
        }
        boolean retval = false;
        try {
            if (isROMAccessible()){
                CitationReport report = getRenderingCallbacks().getCitationReportForCallback();
                if (report != null) {
                    retval = report.hasUnsavedChanges();
                }
            }
        } catch (RuntimeException exc) {
            retval = false;
        }
        return retval;
    }

    /**
     * The local flag is cleared first, so it is cleared even when reading the model fails; the
     * model's flag is cleared only for non-batch reports and any exception there is ignored.
     */
    public void resetUnsavedChangesFlag() {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                _hasUnsavedChanges = false;
                try {
                    if (!isBatch()) {
                        CitationReport rval = getCitationReport();
                        if (rval != null) {
                            rval.resetUnsavedChangesFlag();
                        }
                    }
                } catch (Exception exc) {
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    public boolean hasBeenSaved() {
        return getWebReport().hasBeenSaved();
    }

    public void prepareForViewing() throws Exception {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                WebReportInterface webReport = getWebReport();
                // Prepares the web report for display before the action provider lookup that
                // follows, which is called only for its side effect.
                webReport.prepareForViewing();

                // Ensure that batch report action providers are instantiated
                webReport.getHttpActionProvider();
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    
    /**
     * Returns whatever resynchronizeViews reports for the web report.
     */
    public boolean synchronizeWithEditor() throws Exception {
        boolean ret = false;
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                ret = getWebReport().resynchronizeViews();
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
        return ret;
    }

    // Returns true when it _is_ synchronized (i.e., we don't need to re-push it.)
    public boolean isSynchronizedWithEditor() {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                try {
                    // An exception is treated as synchronized, which sends getSectionCount and the
                    // other section readers down the web report path.
                    return _webReport.isSynchronizedWithBuilder();
                } catch (Exception exc) {
                    // Unknown; assume it is synchronized
                    return true;
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * After a full refresh, a report that was last saved as batch is marked as changed; an
     * IllegalStateException from that check is discarded so the refresh still completes normally.
     */
    public void refresh() throws Exception {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                WebReportInterface webReport = getWebReport();
                webReport.refresh();
                try {
                    if (webReport.wasLastSavedAsBatch()) {
                        noteUnsavedChange();
                    }
                } catch (IllegalStateException ise) {
                    ise.getMessage();
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Same as refresh but only the report data is reloaded through refreshReportData.
     */
    public void refreshData() throws Exception {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                WebReportInterface webReport = getWebReport();
                webReport.refreshReportData();
                try {
                    if (webReport.wasLastSavedAsBatch()) {
                        noteUnsavedChange();
                    }
                } catch (IllegalStateException ise) {
                    ise.getMessage();
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    } 
    
    
    /** Saves the report at a defined location.
     */
    public CitationFileInterface save(CitationRepositoryInterface repository, boolean saveAsBatch, 
            String fileType) throws Exception {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                // If the web report's save throws, the batch flag and unsaved-change flags are
                // left as they were.
                CitationFileInterface outFile = getWebReport().save(repository, saveAsBatch, fileType);

                // Updated only after a successful save, then the unsaved-change flags of both this
                // object and the model are cleared.
                _isSavedAsBatch = saveAsBatch;

                resetUnsavedChangesFlag();

                return outFile;
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }
    
    @Override
    public void close() {
        // Don't re-close
        if (isClosed()) {
            return;
        }
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                try {
                    // Teardown order: data previewer, model (only when the rendered report object
                    // is accessible), web report, session HTTP action providers, page renderer.
                    // Each step's exceptions are logged and do not stop later steps.
                    try {
                        closeDataPreviewer();
                    } catch (Exception e) {
                        // Not really serious
                        getLog().log(20000,
                                "Ignoring exception during close: ", e);
                    }
                    try {
                        if (this.isROMAccessible()) {
                            getCitationReport().close();
                        }
                    } catch (Exception e) {
                        // Not really serious
                        getLog().log(20000,
                                "Ignoring exception during close: ", e);
                    }

                    try {                        
                        getWebReport().close();
                    } catch (Exception e) {
                        // Not really serious
                        getLog().log(20000,
                                "Ignoring exception during close: ", e);
                    }

                    // Gratuitous cleanup of any registered HTTP action
                    // providers, just to be sure
                    SessionCleanser cleanser = new SessionCleanser(getSessionScopeManager());
                    // Removes HTTP action providers registered in the session through a
                    // SessionCleanser built on this report's session manager.
                    cleanser.cleanseHttpActionProviders();

                    // Terminate the page renderer, if necessary
                    if (_pageRenderer != null) {
                        _pageRenderer.terminateRenderingSupport();
                    }

                } catch (Exception e) {
                    // Not really serious
                    getLog().log(20000,
                            "Ignoring exception during close: ", e);
                } finally {

                    // Be sure we don't try to close it again
                    _isClosed = true;

                    // Remove the closed report from the session's open report
                    // manager
                    SessionScopeManager smgr = getSessionScopeManager();
                    // Without a session manager there is no open report manager to remove this
                    // report from.
                    if (smgr != null) {
                        OpenReportManager.removeClosedReport(this, smgr);
                    }

                    // Paranoid disconnect of the callbacks, web report, and other resources
                    setPreviousReport(null);
                    _callbacks = null;
                    _pageRenderer = null;
                    _promptSessionListener = null;
                    // From here on getWebReport returns null, so callers must check isClosed
                    // before using this report.
                    _webReport = null;

                    // Cut off report controller properties
                    try {
                        // The inherited controller is closed last, after this class has released
                        // its own references; its exceptions are logged.
                        super.close();
                    } catch (Exception e) {
                        // Not really serious
                        getLog().log(20000,
                                "Ignoring exception during close: ", e);
                    }

                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    public boolean isClosed() {
        return _isClosed;
    }

    // ---------------------------------- Other protected support

    @Override
    protected void postCommandExecution(DynamicAttributeCommandInterface command)
            throws ReportControlException {
        // Clears the request and response attributes after each command; any Throwable is logged
        // and swallowed, so this method never throws.
        try {
            if (command != null) {
                // Cut off references to the HTTP request and response after the
                // command executes
                command.setAttribute("request", null);
                command.setAttribute("response", null);
            }
        } catch (Throwable t) {
            getLog().log(10000, t);
        }
    }

    // Data Preview support for the current section
    public PreviewDataController getDataPreviewer() throws Exception {
        // Lazily creates the previewer for the current section; creation errors such as the
        // IllegalStateException for a section without data propagate to the caller.
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                if (_dataPreviewer == null) {
                    resetDataPreviewer();
                }
                PreviewDataController rval = _dataPreviewer;
                return rval;
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }
    
    /** Returns the by-group labels of the current section, each followed by
     * ".levelName" when the group's data item has a starting level name.
     * Returns an empty array when there are no by-groups.
     */
    public String[] getGroupBreakArray() {
        // One entry per by-group: its label, plus a dot and the starting level name when that name
        // is non-empty. For example label Region with level Country gives Region.Country, and
        // Region with no level gives Region. A group whose lookup throws a metadata or report
        // exception keeps a null entry.
        String[] ids = null;
        try {
            CitationSection section = getCurrentCitationSection();
            if (section != null) {
                CitationByGroups byGrps = section.getCitationByGroups();
                if (null != byGrps) {
                    int numGroups = byGrps.getByGroupCount();
                    ids = new String[numGroups];
                    for (int i = 0; i < numGroups; i++) {
                        try {
                            DataItem byGroupDataItem = byGrps.getByGroupDataItem(i);
                            String levelName = byGroupDataItem.getStartingLevelName();
                            StringBuffer labelAndLevel = new StringBuffer();
                            labelAndLevel.append(byGrps.getByGroupLabel(i));
                            if (levelName != null && levelName.length() > 0) {
                                labelAndLevel.append(".").append(levelName);
                            }
                            ids[i] = labelAndLevel.toString();
                        } catch (MetadataException me) {
                            // nothing added, this group's entry stays null
                        }catch(CitationReportException cre){
                            // nothing added, this group's entry stays null
                        }
                    }
                }
            }
        } catch (Exception e) {
            // nothing to return, ids remains null
        }
        // Missing section, missing by-groups or an early failure all end here, giving an empty
        // array rather than null.
        if (null == ids) {
            ids = new String[0];
        }
        return ids;
    }

    /**
     * The old previewer is closed before the new one is built, so if building fails the field
     * stays null and the next getDataPreviewer call tries again.
     */
    public void resetDataPreviewer() throws Exception {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                closeDataPreviewer();
                _dataPreviewer = _newDataPreviewer();
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Closes the previewer's own report renderer; only IllegalStateException is swallowed, after
     * which the field is cleared.
     */
    public void closeDataPreviewer() {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                if (_dataPreviewer != null) {
                    try {
                        _dataPreviewer.getReportController().getReportRenderer().close();
                    } catch (IllegalStateException isExc) {
                    }
                    _dataPreviewer = null;
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Called under the lock from resetDataPreviewer; it requires the current section to have a
     * data model and builds a separate renderer over the section's preview report object, sharing
     * the web report's prompt state tracker and this session manager.
     */
    private PreviewDataController _newDataPreviewer() throws Exception {
        CitationReport reportEditor = getCitationReport();
        CitationSection currentSection = reportEditor.getSection(getCurrentSection());
        RootDataSelectionModel dataModel = currentSection.getDataModel();
        if (dataModel == null) {
            throw new IllegalStateException(
                    "The current section does not have any assigned data.");
        }

        RenderingInterface previewRenderer = RenderingFactory.getDataPreviewer(currentSection
                .getPreviewDataRom(), getWebReport().getPromptStateTracker(), getSessionScopeManager());
        PreviewDataController previewDataControl = new PreviewDataController(previewRenderer, this);
        previewDataControl.setSessionScopeManager(getSessionScopeManager());
        return previewDataControl;
    }

    // ---------------------------------- Report session mode

    public int getReportSessionMode() {
        return _reportSessionMode;
    }

    /**
     * True only in viewer mode; builder, wizard and unknown all give false.
     */
    public boolean isRendering() {
        return (REPORT_SESSION_MODE_VIEWER == _reportSessionMode);
    }

    /**
     * The mode is stored without validation. For example switching builder to viewer leaves mode 1
     * and last edit mode 0; switching to wizard sets both to 2.
     */
    public void setReportSessionMode(int mode) {
        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                _reportSessionMode = mode;

                // Remember the last editing mode ('build' or 'wizard')
                if ((mode == REPORT_SESSION_MODE_BUILDER)
                        || (mode == REPORT_SESSION_MODE_WIZARD)) {
                    _lastEditReportSessionMode = mode;
                }
            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }

    public void setReportSessionModeToBuilder() {
        setReportSessionMode(REPORT_SESSION_MODE_BUILDER);
    }

    public void setReportSessionModeToViewer() {
        setReportSessionMode(REPORT_SESSION_MODE_VIEWER);
    }

    public void setReportSessionModeToWizard() {
        setReportSessionMode(REPORT_SESSION_MODE_WIZARD);
    }

    public int getLastEditReportSessionMode() {
        return _lastEditReportSessionMode;
    }

    // -- export

    /**
     * Export a report to an output stream.
     * <p>
     * The request object is set as a rendering hint and removed when the export is done.
     * 
     * @param stream an output stream the report shall be written to.
     * @param controller an export controller for the given output stream.
     * @param request a http servlet request needed for accessing url parameters.
     */
    public void exportReport(OutputStream stream, ExportController controller, 
            HttpServletRequest request) throws Exception {
        // The request is a rendering hint only for the duration of the export and is cleared once
        // exportReport returns.
        getRenderingHints().setRequest(request);
        getReportRenderer().exportReport(stream, controller);
        getRenderingHints().setRequest(null);
    }

    /**
     * Handed to WRSReportHints and used by hasUnsavedChanges; it reads the web report through its
     * unsynchronized accessors and never takes the rendering lock.
     */
    private class OpenReportRenderingCallbacks implements RenderingCallbacksInterface {

        public CitationSection getCurrentCitationSectionForCallback() {
            CitationReport citationReport = getCitationReportForCallback();
            if (null == citationReport) {
                return null;
            }
            // Returns null when no model could be obtained; the section index comes from the web
            // report's unsynchronized current section.
            return citationReport.getSection(_webReport.getUnsynchronizedCurrentSection());
        }

        public CitationReport getCitationReportForCallback() {
            try {
                // Failure to get the editable copy is logged and turned into null, which callers
                // treat as no model.
                return _webReport.getUnsynchronizedEditableCopy();
            } catch (Exception e) {
                getLog().log(30000, e);
            }
            return null;
        }

    }

    /**
     * Listener for prompt events -- such as the acceptance of prompted values or changes in the
     * prompt state.
     */
    private class PromptSessionListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent evt) {
            String changeType = evt.getPropertyName();
            // Only PROMPT_VALUE events count; every other property name is ignored.
            if ("PROMPT_VALUE".equals(changeType)) {
                processPromptValueChange();
            }
        }
    }

    /** Indicate if there are unsaved changes to be saved. */
    public boolean savableChangesExist() {
        // No changes means nothing to save. With changes, an existing file decides by its write
        // access, while a report without a file falls back to whether the session's capabilities
        // allow saving; any listed exception is logged and gives false.
        if (!hasUnsavedChanges()) {
            return false;
        }
        WebReportInterface report = getWebReport();
        if (null == report) {
            // if there are changes, there's an editable
            // report, so this should never happen...
            getLog().log(30000, new NullPointerException());
            return false;
        }
        try {
            CitationFileInterface file = report.getCitationFileInterface();
            if (null != file) {
                // if there is a file, check its access
                return file.canWrite();
            } else {
                // Check that user is capable to save
                return getSessionScopeManager().getCapabilities().isSaveAllowed();
            }
        } catch (RendererException e) {
            getLog().log(30000, e);
            return false;
        } catch (CitationRepositoryException e) {
            getLog().log(30000, e);
            return false;
        } catch (RuntimeException e) {
            getLog().log(30000, e);
            return false;
        }
    }

    /**
     * Prepares the open report for viewing before rendering.
     */
    @Override
    public void generatePageContents(HttpServletRequest request) throws Exception {
        // Only alter padding for wrs reports
        if (!isBatch()) {
            // Layout padding is adjusted only for non-batch reports and before the rendering lock
            // is taken; a failure is logged and page generation continues.
            try {
                // Adjust the layout so there aren't extra padding boxes in place.
                LayoutHelper.adjustLayoutBeforeDisplay(SessionScopeManager
                        .getSessionScopeManager(request), getLog(), this);
            } catch (Exception eSection) {
                getLog().log(30000,
                        "Exception attempting to adjust layout padding before viewing.");
            }
        }

        ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
                // Viewing preparation must happen before the inherited generatePageContents
                // renders the page.
                prepareForViewing();
                super.generatePageContents(request);

                // now (and only now) that the contents have been generated we know that prompts
                // have been processed on this section
                try {
                    int currentSectionIndex = getCurrentSection();
                    // A negative index means no current section, so prompts are not marked as
                    // processed.
                    if (currentSectionIndex > -1) {
                        WebReportInterface renderingAgent = getWebReport();
                        renderingAgent.setPromptsHaveBeenProcessedOnCurrentSection();
                    }
                } catch (RendererException re) {
                    getLog().log(30000, re);
                }

            }
        } finally {
            reportRenderingLock.deregisterMe();
        }
    }
}
