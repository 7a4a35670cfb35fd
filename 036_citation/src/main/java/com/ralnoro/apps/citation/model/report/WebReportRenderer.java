package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.converter.AbstractVersionConverter;
import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.repository.adapter.RepositoryChangeData;
import com.ralnoro.apps.citation.model.repository.adapter.RepositoryChangeInterface;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.ROMUtils;
import com.ralnoro.apps.citation.model.rom2.WRSReportUtil;
import com.ralnoro.apps.citation.model.user.KeyUserActionLog;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.ThreadRegisteringLock;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportDescriptionInterface;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessor;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessorFactory;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSReportHintsInterface;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.SASPromptSession;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.util.ReposEntryHolderInterface;
import com.ralnoro.report.render.view.ViewInterface;
import com.ralnoro.report.render.view.html.HtmlView;
import com.ralnoro.report.render.view.html.adapters.AdapterManagerInterface;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.services.ReportDataUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Renders a report view using the nearly-universal HTML rendering.
 */
final class WebReportRenderer
 extends RenderingImpl
 implements WebReportInterface, RepositoryChangeInterface, OpenReportDescriptionInterface {
    private CitationUrl __url;
    private RenderedReportModel __model;
    private RenderingFactoryAgent _modelMaker;
    private ReportDescription _reportDescription;

    private boolean _hasBeenSaved;

    private CitationReport _citationReport;

    /**
     * Various settings for prompted value behavior after performing a save operation.
     */
    private static final String 
        CLEAR_PROMPT_VALUES = "ClearPromptValues",
        RESET_PROMPT_VALUES_WITH_DEFAULTS = "ResetPromptValues",
        KEEP_CUSTOMER_PROMPT_VALUES = "KeepCustomerPromptValues";

    /**
     * WRS property for setting the behavior of prompted value behavior after a save operation.
     */
    private static final String PROMPT_VALUES_SAVE_OPTION =
        PropertyHelper.getProperty("wrs.save.promptValues.option", KEEP_CUSTOMER_PROMPT_VALUES);

    /**
     * Creates a report renderer bound to the given session.
     * @param   url
     *          Report source URL; can be <code>null</code> if
     *          <code>citationReport</code> is not <code>null</code>.
     * @param   mgr
     *          Parent-session state.
     * @param   citationReport
     *          Optional pre-created report.
     * @exception RendererException
     *            On failure to create the initial report model.
     * @exception IllegalArgumentException
     *            Thrown if the session state is missing.
     */
    private WebReportRenderer(final CitationUrl url,
                              final SessionScopeManager mgr,
                              final CitationReport citationReport)
     throws RendererException, IllegalArgumentException {
        // The session manager is checked before anything else, so a null one fails with
        // IllegalArgumentException before any field or model is set up.
        super((SessionScopeManager) verifyNonNull(mgr));

        _citationReport = citationReport;
        _hasBeenSaved = false;
        __model = null;
        
        // Ensure that the contained report is properly initialized to hold on
        // to data write-back prompts:
        if (null != citationReport)
        	setPromptStateTracker(citationReport.getPromptStateTracker());

        _modelMaker = new RenderingFactoryAgent(citationReport);
        _reportDescription = null;

        // setUrl also calls getRenderedReportModel, so the model is created here; _modelMaker must
        // already be assigned above or this would fail with a null agent.
        setUrl(url);   // Force model initialization:

        // Ensure that renderings get optimized:
        getSessionScopeManager().setRendererOutputHint(getUrl());

        // Keep track of what kind of report was previously saved.
        _lastSavedAsBatch = getRenderedReportModel().wasLoadedAsBatch();

        // Establish usage data:
        if (null != url) {
            KeyUserActionLog.instance()
             .logReportOperation(getSessionScopeManager(),
                                 url,
                                 4);
            getSessionScopeManager().getReportHistory()
             .updateHistory(100, url);
        }
    }

    /**
     * Creates a report renderer bound to the given session.
     * @param   url
     *          Report source URL.
     * @param   mgr
     *          Parent-session state.
     * @exception RendererException
     *            On failure to create the initial report model.
     * @exception IllegalArgumentException
     *            Thrown if the URL or the session state is missing.
     */
     WebReportRenderer(final CitationUrl url,
                       final SessionScopeManager mgr) throws RendererException, IllegalArgumentException {
        this((CitationUrl) verifyNonNull(url), mgr, null /* citationReport */);
    }
     
     public void setCitationReport(CitationReport citationReport) {
    	 try {
    		 _citationReport = citationReport;
    	 } catch (final Exception ex) {;}
     }

    /**
     * Creates a report renderer bound to the given session using the ROM model.
     * @param   report
     *          Model for the initial rendering.
     * @param   mgr
     *          Parent-session state.
     * @exception RendererException
     *            On failure to create the initial report model.
     * @exception IllegalArgumentException
     *            Thrown if the given report reference is missing.
     */
     WebReportRenderer(final CitationReport report,
                       final SessionScopeManager mgr)
      throws RendererException, IllegalArgumentException {
        this(null, mgr, (CitationReport) verifyNonNull(report));
    }

    /* Throws an IllegalArgumentException on a null input; returns the input
       otherwise: */
    private static Object verifyNonNull(final Object o) {
        if (null == o) throw new IllegalArgumentException();
        return o;
    }


    /**
     * Notifies this renderer that prompts have been processed
     * on its current section.
     * @exception IndexOutOfBoundsException
     *            If the present section is invalid.
     * @exception RendererException
     *            Thrown if the renderable report could not be loaded.
     */
    public final void setPromptsHaveBeenProcessedOnCurrentSection()
     throws RendererException {
        // Every locked method follows this pattern: the lock is taken inside try so deregisterMe
        // runs in finally on every exit, including exceptions.
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		setPromptsHaveBeenProcessedOnSection(getAgreedUponCurrentSection());
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /**
     * @return True only if prompts have been
     *         processed on the current section of
     *         this renderer's report.
     * @exception IndexOutOfBoundsException
     *            If the present section is invalid.
     * @exception RendererException
     *            Thrown if the renderable report could not be loaded.
     */
    public boolean promptsHaveBeenProcessedOnCurrentSection() throws RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		return super.promptsHaveBeenProcessedOnSection(getAgreedUponCurrentSection());
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Gets the agreed upon current section from the section navigation state.
     * @return
     *         Agreed-upon section; can be  <code>-1</code>.
     */
    private int getAgreedUponCurrentSection() {
        // Returns the navigation state's section without resynchronizing; the value can be -1.
        return getSectionNavigationInterface().getCurrentSection();
    }

    /**
     * Gets/initializes model. The model is recreated when it is missing or
     * has been closed.
     * @return
     *         Model to use for the constant report contents.
     * @exception RendererException
     *         Thrown if the renderable report could not be loaded.
     */
    @Override
    protected final RenderedReportModel getRenderedReportModel()
     throws RendererException {
        // A closed model is replaced transparently, so callers never receive a closed model.
        if (null == __model || __model.isClosed())
            __model = _modelMaker.createRenderedReportModel(getUrl(), getSessionScopeManager());
        return __model;
    }

    /**
     * Gets access to the <code>CitationFileInterface</code> that contains the
     * current, static, time-locked view of the report.
     * @return
     *         Cached file to use.
     * @exception RendererException
     *            Thrown if the renderer is closed.
     */
    public final CitationFileInterface getCitationFileInterface()
     throws RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		checkIfClosed();
        		return getRenderedReportModel().getCachedFile();
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /**
     * @return
     *         <code>true</code> if the report is not a batch report and is
     *         prompted; <code>false</code> otherwise or on failure.
     */
    public boolean isPrompted() {
        try {
            // Any failure, including a closed renderer, is logged and reported as not prompted.
            return !isBatch() && isPromptedReport();
        } catch (final Exception exc) {
            getLog().log(30000, exc);
        }
        return false;
    }

    /**
     * Returns a prompt session for this instance's current, rendered page.
     * @return
     *         Session connected to the current page, or <code>null</code> if
     *         no such session exists.
     * @exception RendererException
     *            Thrown on failure to process the report.
     */
    public SASPromptSession newPromptSessionForCurrentSection()
     throws RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		final int currentSectionIndex = getAgreedUponCurrentSection();
        		return newPromptSessionForSection(currentSectionIndex);
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

   /**
     * Returns a prompt session for the given page.
    * @param   sectionIndex
    *          Section to search for prompts.
     * @return
     *         Session connected to the given section. Can be
     *         <code>null</code> if no such session exists.
    * @exception RendererException
    *            Thrown on failure to process the report.
     */
    @Override
    public SASPromptSession newPromptSessionForSection(final int sectionIndex)
     throws RendererException {
        return super.newPromptSessionForSection(sectionIndex);
    }

    /**
     * Returns a prompt session for the given page.
    * @param   sectionIndex
    *          Section to search for prompts.
     * @return
     *         Session connected to the given section. Can be
     *         <code>null</code> if no such session exists.
    * @exception RendererException
    *            Thrown on failure to process the report.
     */
    @Override
    public SASPromptSession newPromptSessionForSectionEvenIfBatch(final int sectionIndex)
     throws RendererException {
        return super.newPromptSessionForSectionEvenIfBatch(sectionIndex);
    }

    /**
     * Gets an editable copy of the contained report. This method will return
     * <code>null</code> when the report is not editable.
     * @return
     *         Editable report; can be <code>null</code>.
     * @exception CitationReportException
     *            Thrown on data modeling failure.
     * @exception RendererException
     *            Thrown on failure to render from the ROM; thrown on failure
     *            to verify the contained report.
     */
    public final CitationReport getEditableCopy()
     throws CitationReportException, RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		checkIfClosed();
        		CitationReport copy = ensureEditableCopyExists();
        		// batch reports won't have a copy in the model, so create one
        		// TODO: need a better infrastructure to guarantee isOperable, isEditable, isBatchReport
        		if ((null == copy) && isBatchReport()) {
        			final SASReport rom =
        					getRenderedReportModel().getOrLoadROM(RenderedReportModel.getOrLoadROMPrivilege.onlyIfNotBatch);
        			copy = createCitationReport(rom); /* rendering is UNMODIFIED here */
        			getRenderedReportModel().setROM(rom);
        		}
        		return copy; 
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Gets an editable copy of the contained report even if the renderer contains a batch report.
     * @return
     *         Editable report.
     * @exception CitationReportException
     *            Thrown on data modeling failure.
     * @exception RendererException
     *            Thrown on failure to render from the ROM; thrown on failure
     *            to verify the contained report.
     */
    public final CitationReport getEditableCopyEvenIfBatch()
     throws CitationReportException, RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		checkIfClosed();
        		CitationReport copy = ensureEditableCopyExists();
        		// batch reports won't have a copy in the model, so create one
        		if ((null == copy) && isBatchReport()) {
        			final SASReport rom =
        					getRenderedReportModel().getOrLoadROM(RenderedReportModel.getOrLoadROMPrivilege.evenIfBatch);
        			copy = createCitationReport(rom); /* rendering is UNMODIFIED here */
        			getRenderedReportModel().setROM(rom);
        		}
        		return copy;
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    public final SASReport getOrLoadROMEvenIfBatch() {
		SASReport rom = null;
		try {
			rom =
					getRenderedReportModel().getOrLoadROM(RenderedReportModel.getOrLoadROMPrivilege.evenIfBatch);
		} catch (RendererException e) {
			getLog().log(30000, e);
		}
		return rom;
    }

    /**
     * Gets an editable copy of the contained report.
     * @return
     *         Editable report.
     * @exception CitationReportException
     *            Thrown on data modeling failure.
     * @exception RendererException
     *            Thrown on failure to render from the ROM; thrown on failure
     *            to verify the contained report.
     */
    public final CitationReport getUnsynchronizedEditableCopy()
     throws CitationReportException, RendererException {
        // This variant takes no lock; callers must already hold the rendering lock or accept
        // racing with other renderer operations.
        CitationReport _report = ensureEditableCopyExists();
        // batch reports won't have a copy in the model, so create one
        // TODO: need a better infrastructure to guarantee isOperable, isEditable, isBatchReport
		if (null == _report) {
	        final RenderedReportModel renderedReportModel = getRenderedReportModel();
			if (renderedReportModel.isBatch()) {
				final SASReport rom =
						renderedReportModel.getOrLoadROM(RenderedReportModel.getOrLoadROMPrivilege.onlyIfNotBatch);
				_report = createCitationReport(rom); /* rendering is UNMODIFIED here */
				getRenderedReportModel().setROM(rom);
			}
		}
        return _report;
    }

    /**
     * Gets this renderer in a <code>OpenReportDescriptionInterface</code>
     * interface.
     * @return
     *         Parent renderer; never <code>null</code>.
     */
    public final OpenReportDescriptionInterface getOpenReportDescriptionInterface() {
        return this;
    }

    /**
     * Gets the URL (if any) for the report loaded in this renderer.
     * @return
     *         URL for this report; can be <code>null</code>.
     */
    public final CitationUrl getUrl() { return __url; }

    /**
     * Navigates the active view to the given section.
     * @param   section
     *          Section to navigate to.
     * @exception
     *          IndexOutOfBoundsException
     *            Thrown when the input is not a valid page reference.
     * @exception RendererException
     *            Thrown when the renderer has been closed or the views
     *            cannot be resynchronized.
     */
    // The views are resynchronized before navigating so that elements added
    // since the last rendering are part of the view being navigated.
    @Override
    public void goToCurrentPageOfSection(final int section)
     throws RendererException, IndexOutOfBoundsException {
        // A section the report doesn't have is refused before anything moves to it.
        if (section < 0 || section >= getSectionCount())
            throw new IndexOutOfBoundsException("section " + section + " of " + getSectionCount());
        // The section is set before resynchronizing because hint processing reads the current
        // section.
        getSectionNavigationInterface().setCurrentSection(section);
        try {
        resynchronizeViews();
        }
        catch(java.io.IOException ioe) {
        	throw new RendererException(ioe,3,null,
        			new RendererException.RendererExceptionParams(getSessionScopeManager()));
        }
        super.goToCurrentPageOfSection(section);
    }

    public final void prepareForViewing()
     throws RendererException, IOException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
            synchronized (reportRenderingLock) {
            	checkIfClosed();
            	resynchronizeViews();
            	// This needs to be done after every resync in order to ensure the
            	// correct page is being shown:
            	goToCorrectSection();
            }
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /*
     * Returns the model's editable report, or creates one from the current
     * ROM when none exists yet.
     */
    private CitationReport ensureEditableCopyExists()
     throws CitationReportException, RendererException {
        {
            final CitationReport report = getRenderedReportModel().getEditableReport();
            if (null != report) return report;
        }
        return createCitationReport(getRom());
    }

    private CitationReport createCitationReport(final SASReport sourceROM)
     throws CitationReportException, RendererException {
        // A missing ROM yields no editable report rather than an error.
        if (null == sourceROM) return null;

        // If render was cancelled, make sure the report data is loaded
        // before building the editable report:
        if (getRenderedReportModel().hasBeenCancelled()) {
            ReportUtil.ensureReportDataLoaded(sourceROM, getSessionScopeManager());
            getRenderedReportModel().clearCancellation();
        }
        CitationReport editor = new CitationReport(sourceROM, getSessionScopeManager());
        editor.setOpenReportDescriptionInterface(this);
        editor.setPromptStateTracker(getPromptStateTracker());

        // The editor is registered with the model and the model maker so later model recreation is
        // based on this same editor.
        getRenderedReportModel().setEditableReport(editor);
        if (null != getReportHints()) {
            editor.setRenderingHints(getReportHints());
        }
        _modelMaker.setCitationReport(editor);
        return editor;
    }

    /**
     * Stamps the ROM model as having been modified with the given application.
     * @param   appName
     *          Application; can be <code>null</code>.
     * @param   appVersion
     *          Version of application to stamp; can be <code>null</code>. 
     * @exception RendererException
     *            Thrown when the renderer is closed or no ROM is available.
     */
    public final void noteModifyingApplication(final String appName,
                                               final String appVersion)
     throws RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		checkIfClosed();
        		final SASReport rom = getRom();
        		if (null == rom)
        			throw new RendererException(false,
        					2,
        					null,
        					new RendererException.RendererExceptionParams(getSessionScopeManager(),
        							null,
        							getUrl()));
        		CitationReport.noteModifyingApplication(rom, appName, appVersion);
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Saves the current report to the repository using the current report
     * description, then updates this renderer's URL, cached file and hints to
     * match the saved report.
     * @param   repository
     *          Repository to save to.
     * @param   saveAsBatch
     *          <code>true</code> to save the report as a batch report.
     * @param   fileType
     *          Type to assign to the saved report.
     * @return
     *         Cached report file.
     * @exception CitationRepositoryException
     *            Thrown if the report cannot be saved to the repository.
     * @exception RendererException
     *            Thrown on rendering failure.
     */
    public final CitationFileInterface save(final CitationRepositoryInterface repository,
                                            final boolean saveAsBatch,
                                            final String fileType)
        throws CitationReportException,
               CitationRepositoryException,
               DataRetrievalException,
               RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		// The dirty state is captured before saving, because saving and resetting the
        		// editor can change the hints; the value is used both to pick the batch save path
        		// and to decide whether to reset the hints afterwards.
        		final boolean wasDirty = !isInSynchWithEditor();
        		final CitationFileInterface cacheFile =
        				save(repository,
        						getReportDescription(),
        						saveAsBatch,
        						fileType,
        						wasDirty);

        		final CitationUrl oldUrl = getUrl();
        		final CitationUrl newUrl = cacheFile.getCitationUrl();

        		// Failures after the file is written are only logged, so a completed save still
        		// returns its cached file even if the URL, hints or cache bookkeeping could not be
        		// updated.
        		try {
        			getRenderedReportModel().setCachedFile(cacheFile);
        			setUrl(newUrl);

        			// Reset the url on the ROM's repository entry holder so the
        			// ROM won't be out of date:
        			{
        				final SASReport rom = getRom();
        				if (null != rom) {
        					final ReposEntryHolderInterface holder =
        							rom.getReposEntryHolder();
        					if (null != holder && holder instanceof WRSReposEntryHolderImpl)
        						((WRSReposEntryHolderImpl) holder).updateUrl(newUrl);
        				}
        			}

        			// A batch report saved as a non-batch report needs its model
        			// reset to the current renderer state:
        			if (isBatch() && !saveAsBatch) {
        				getRenderedReportModel().forceReset(getRendererState());
        			}

        			final CitationReport editor = getRenderedReportModel().getEditableReport();
        			if (null != editor) editor.resetUnsavedChangesFlag();

        			// If no further modifications were made in advance of the save, restore the
        			// hint model, since there are no unsaved changes:
        			final WRSReportHintsInterface renderingHints = getReportHints();
        			// Hints are reset only when nothing was pending before the save but the
        			// renderer is now out of step with the editor, that is, when the save itself
        			// caused the difference.
        			if (renderingHints != null && !wasDirty && !isInSynchWithEditor()) {
        				renderingHints.reset();
        			}

        			_lastSavedAsBatch = saveAsBatch;

        			_hasBeenSaved = true;
        			OpenReportManager.renameReport(oldUrl, newUrl, getSessionScopeManager());

        			// Evaluate whether we need to remove any of the EGCaches from Repository:
        			if (shouldTheEGCacheBeRemoved()) {
        				cacheFile.removeCachesByPrefix("EG_Cache");
        			} else if ((!newUrl.equals(oldUrl)) && 
        					(null != oldUrl) && (mayNeedToReplicateEGCache(oldUrl))) {
        				cacheFile.replicateEGCaches(oldUrl);
        			}

        		}
        		catch (final RendererException exc) { getLog().log(30000, exc); }

        		return cacheFile;
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    private boolean mayNeedToReplicateEGCache(CitationUrl oldUrl) {
    	// Any URL that is not positively one of the listed non-report kinds is treated as possibly
    	// a report, so replication errs toward copying caches.
    	boolean rval = oldUrl.maybeIsReport();
    	if (!rval) {
    		rval = (!oldUrl.isBurst() && !oldUrl.isDataExploration() && !oldUrl.isFolder() &&
    				!oldUrl.isInformationMap() && !oldUrl.isStoredProcess() &&
    				!oldUrl.isCube() && !oldUrl.isTable());
    	}
    	return(rval);
    }

	private boolean shouldTheEGCacheBeRemoved() throws RendererException {
    	final CitationReport cr = getRenderedReportModel().getEditableReport();
    	return((null != cr) && (cr.isLastEGSectionRemoved()));
    }

    /* ROM cleanup prep., only used on save: stamps the modifying application
       and copies name, description and author onto the ROM. */
    private void prepareROMForSaving() {
    	try {
    		noteModifyingApplication("WebReportStudio",
    				"4.3");
    	}
    	catch (final RendererException ex) {
    		getLog().log(30000, ex);
    	}
    	final ReportDescription reportDescription = getReportDescription();
    	try {
    		final SASReport rom = getSASReport();
    		// Ensure name match on the file:
    		if (null != rom)
    			rom.setName(reportDescription.getReportName());

    		String author = reportDescription.getAuthor();
    		if (CommonUtils.isEmpty(author)) {
    			// Fall back to the logged-on user's name for reports without
    			// an author:
    			final SessionScopeManager smgr = getSessionScopeManager();
    			author = smgr.getLogonCredential().getFullUserName();
    		}
    		if (null != rom) {
    			CitationReport.updateSASReportProperty(rom,
    					"ReportDescription",
    					reportDescription.getDescription());
    			CitationReport.updateSASReportProperty(rom,
    					"Author",
    					author);
    		}
    	}
    	catch (final RendererException ex) {
    		getLog().log(30000, ex);
    	}
    }

    /**
     * An added flag that says the report is closing.
     */
    private boolean _isReportClosing = false;
    
    /**
     * Frees all resources associated with this renderer and stops listening
     * for repository events.
     */
    @Override
    public final void close() {
    	final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
    	try {
    		synchronized (reportRenderingLock) {
    			try {
    				// The closing flag lets debugDumpROM skip dumping while close is in progress;
    				// the finally clears it even if closing throws.
    				_isReportClosing = true;
    				stopListeningForWRSEvents();
    				super.close();
    			} finally {
    				_isReportClosing = false;
    			}
    		}
    	}
    	finally {
    		reportRenderingLock.deregisterMe();
    	}
    }

    private void stopListeningForWRSEvents() {
        final CitationRepositoryInterface repository = getCitationRepository();
        if (null != repository)
            repository.removeListener(this);    }

    public final void noticeTimeEvent(final RepositoryChangeData event) { /* ignored */ }

    public final void updateCache(final RepositoryChangeData change) {
        // Only file changes are handled; a move and a rename both repoint this renderer to the
        // destination URL.
        if (change.isFile())
        switch (change.getChangeCode()) {
          case 3:
            processChange(change, "Moving ");
            break;
          case 2:
            processChange(change, "Renaming ");
            break;

          // No changes in the URL:
          case 1:
          case 4:
          case 5:
            break;
          default:
            getLog().log(20000, "Unhandled event ", change);
        }
    }

    private void processChange(final RepositoryChangeData change, final String verb) {
        // The lock is the current URL object, and setUrl replaces __url inside it, so a concurrent
        // change may lock a different object.
        if (null != __url) synchronized(__url) {
            if (__url.equals(change.getUrl())) {
                getLog().log(20000,
                             verb,
                             change.getUrl(),
                             " to ",
                             change.getMoveDestUrl());
                try {
                    setUrl(change.getMoveDestUrl());
                }
                catch (final RendererException exc) {
                    getLog().log(30000, exc);
                }
            }
        }
    }

    /**
     * Gets the report description object, determining it on first access.
     * @return
     *         Report description.
     */
    public final ReportDescription getReportDescription() {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		// The description is determined lazily once and cached; setReportDescription or a
        		// save replaces it.
        		ReportDescription desc = _reportDescription;
        		if (null == desc) {
        			desc = determineReportDescription();
        			setReportDescription(desc);
        		}
        		return desc;
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }
    
    /*   
     * Creates the report description for this report:
     * <ol><li>Special reports get a description built from their URL name.</li>
     *     <li>Reports with a URL use the repository's description.</li>
     *     <li>Otherwise, or on failure, an empty description is created.</li></ol>
     */
    private ReportDescription determineReportDescription() {
        ReportDescription description = null;
        Exception exc = null;
        try {
        	// Special reports take precedence over URL lookup; a report without a URL gets an
        	// empty description.
        	description = (isSpecialReport()) ?
        			getSpecialReportDescription()
        			: (null != getUrl()) ?
        					getURLBasedDescription()
        					: getROMBasedDescription();
        }
        catch (final CitationRepositoryException cre) {
        	exc = cre;
        	description = getROMBasedDescription();
        }
        catch (final RendererException re) {
        	exc = re;
        	description = getROMBasedDescription();
        }
        finally {
        	if (null != exc)
        		getLog().log(30000,
        				      getL10N().processFormat("wrs.model.rom.excFailedReportDesc.fmt.txt",
        				    		                  getUrl(),
        				    		                  exc));
        }
        return description;
    }
    
    /*
     * Creates a ReportDescription without any knowledge of a file URL: an
     * empty, newly created description. Used for reports that do not have an
     * existing URL behind them.
     */
    private ReportDescription getROMBasedDescription() {
    	return new ReportDescription();
    }
    
    /*
     * Retrieves the ReportDescription for the report's URL from the
     * repository's report description cache.
     */
    private ReportDescription getURLBasedDescription() throws CitationRepositoryException {
    	final CitationUrl citationUrl = getUrl();
        final CitationRepositoryInterface reportRepository =
        	AdapterFactory.getRepository(getSessionScopeManager());
        return reportRepository.getReportDescriptionCache().getReportDescription(citationUrl);
    }

    /*
     * Build report description for "special" reports: stored processes, data
     * explorations, information maps, cubes and tables. Report names are
     * obtained from the URLs.
     */
    private ReportDescription getSpecialReportDescription() throws CitationRepositoryException, RendererException {
        if (isStoredProcess())
        	return getStoredProcessDescription();
        if (isDataExploration())
        	return getDataExplorationDescription();
        if (isInformationMap())
        	return getInformationMapDescription();
        if (isCube())
        	return getCubeDescription();
        if (isTable())
        	return getTableDescription();
        // If control drops to the end of the method, the current renderer was
        // called on to display an unknown report type:
        throw new RendererException(
        		false,
        		0,
        		"",
        		new RendererException.RendererExceptionParams(getSessionScopeManager(),
        				                                      getRom(),
        				                                      getUrl()));
    }
    
    /*
     * Special, data exploration reports:
     */
    private ReportDescription getDataExplorationDescription() {
    	final String fileName =
        	getUrl().getFileNameWOExtension();
    	return createSpecialDescription(fileName);
    }

    /*
     * Special, information map reports:
     */
    private ReportDescription getInformationMapDescription() {
    	final String fileName =
        	getUrl().getFileNameWOExtension();
    	return createSpecialDescription(fileName);
    }

    /*
     * Special, OLAP reports:
     */
    private ReportDescription getCubeDescription() {
    	final String fileName =
        	getUrl().getFileNameWOExtension();
    	return createSpecialDescription(fileName);
    }

    /*
     * Special, table query reports:
     */
    private ReportDescription getTableDescription() {
    	final String fileName =
    			getUrl().getFileNameWOExtension();
    	return createSpecialDescription(fileName);
    }

    /*
     * Stored process reports use the full file name of the URL as the report
     * name.
     */
    private ReportDescription getStoredProcessDescription() throws CitationRepositoryException {
        // Unlike the other special kinds, stored processes keep the file extension in their name.
        final String fileName =
        	getUrl().getFileName();
        return createSpecialDescription(fileName);
    }

    /*
     * Builds a default report description carrying the given file name:
     */
    private ReportDescription createSpecialDescription(final String fileName) {
    	final ReportDescription description =
            WRSReportUtil.newDefaultReportDescriptionInstance(getSessionScopeManager());
        description.setReportName(fileName, false);
        return description;
    }

    public final void setReportDescription(final ReportDescription desc) {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		_reportDescription = desc;
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    private CitationRepositoryInterface getCitationRepository() {
        CitationRepositoryInterface _repository = null;
        try {
            _repository = AdapterFactory.getRepository(getSessionScopeManager());
        }
        catch (final CitationRepositoryException excRep) {
            getLog().log(30000,
                         getL10NString("wrs.model.report.cannotregisterforrepositoryevents.txt"),
                         excRep);
        }
        return _repository;
    }

    private L10N getL10N() {
        return L10N.getL10N(getSessionScopeManager());
    }

    private String getL10NString(final String key) {
        return getL10N().getString(key);
    }

    private SASReport getRom() {
    	try {
    		return getRenderedReportModel().getRom();
    	}
    	catch (final RendererException ex) { return null; }
    }

    private void setUrl(final CitationUrl url)
     throws RendererException {
        // Report name follows the URL, or the default name without one:
        if (null == url)
            setReportName(getL10N().getDefaultReportName());
        else setReportName(url.getFileNameWOExtension());


        // The listener is added only on the first transition from no URL to a URL; later URL
        // changes reuse the same registration, so the renderer is never added twice.
        if (null != url && null == getUrl()) {
            final CitationRepositoryInterface repository = getCitationRepository();
            if (null != repository) repository.addListener(this);
        }

        // __url is assigned before the model is told, and after the listener check, because that
        // check compares against the previous value returned by getUrl.
        __url = url;
        getRenderedReportModel().setUrl(url);
    }

    /**
     * Resets the report URL object using a report description.
     * @param   description
     *          Report description to reset the report's file name from.
     * @exception
     *          RendererException
     *            Thrown when the renderer is closed or the URL cannot be
     *            created from the description.
     */
    public final void resetReportDescription(final ReportDescription description)
     throws RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		checkIfClosed();
        		try {
        			setUrl(new CitationUrl(description, getSessionScopeManager()));
        		}
        		catch (final CitationRepositoryException ex) {
        			throw new RendererException(ex,
        					2,
        					null,
        					new RendererException.RendererExceptionParams(getSessionScopeManager(),
        							getRom(),
        							getUrl()));
        		}
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /*
     * Saves out the report to the given destination. Unmodified batch reports
     * are saved through saveBatchReport; otherwise the ROM is prepared and
     * written to a new repository file, and, when saving as batch, a batch
     * report is created.
     */
    private CitationFileInterface save(final CitationRepositoryInterface repository,
                                       final ReportDescription destination,
                                       final boolean saveAsBatch,
                                       final String reportType,
                                       final boolean dirty) 
     throws CitationReportException, CitationRepositoryException, RendererException {
        // The type is set before the existence check so the check and the created file both use
        // the requested report type.
        destination.setType(reportType);

            // Check for existence of report repository and file.
            // Let exception propagate:
            repository.createFileWouldSucceed(destination);

            // The ROM is stamped and renamed before the batch test, so even the unmodified batch
            // path goes out with the current name, description and author.
            prepareROMForSaving();
            
            CitationFileInterface reportFile = null;
            
	        boolean isBatch = false;
	        SessionScopeManager session = getSessionScopeManager();
	        try {
	        	isBatch = isBatchReport();
	        } catch (final RendererException e1) {
	        	session.getLog(this).log(30000, e1);
	        }
	        // An unmodified batch report is saved as is:
	        if (isBatch && !dirty) {
	        	try {
	        		saveBatchReport(repository, destination, saveAsBatch);
	        	} catch (final RendererException e) {
	        		session.getLog(this).log(40000, e);
	        		throw e;
	        	}
	        	CitationUrl target = new CitationUrl(destination, session);
	        	reportFile = AdapterFactory.getFile(target, session); // this is the cached file
	        } else if (null != getRom()) {
	                final SASReport saveableROM = processROMForSaving(destination);
	            
	                reportFile = repository.createFile(destination);
	                ReportUtil.writeReport(saveableROM, reportFile.getOutputStream(), session);
	                // The version state is forced to clean once the report is written:
	                AbstractVersionConverter.removeVersionDirtyFlag(getRom());
	                ReportUtil.updateReportHints(saveableROM, reportFile, destination, session);
	                if (saveAsBatch) {
	                	// Every section must be renderable before a batch report is created; one
	                	// false entry aborts with error code 17 after the report file has already
	                	// been written.
	                	boolean[] sectionCheck = determineWhichSectionsAreRenderable();
	                	for (boolean sectionChecked: sectionCheck) {
	                		if (!sectionChecked) {
				        		boolean expected = true;
				        		int errorCode = 17;
				        		String message = 
				        				getL10N().getString
				        				("wrs.model.report.cannot.save.manual.refresh.with.unanswered.prompts.txt"); // long message
				        		CitationUrl url = reportFile.getCitationUrl();
				        		RendererException.RendererExceptionParams params =
				        				new RendererException.RendererExceptionParams(session,saveableROM,url);
				        		throw new RendererException(expected,errorCode,message,params);
	                		}
	                	}
	                	new BatchReportCreation(session, reportFile).execute();
	                }
	        }
	        
	        // Once the report is saved, update the name and description
	        // immediately:
	        setReportDescription(destination);

	        return reportFile;
    }

    /*
     * Prepares the ROM for saving: sets the name, purges data, removes group
     * break assignments, processes prompt values and transforms queries.
     */
    private SASReport processROMForSaving(final ReportDescription destination)
            throws CitationReportException {
		SASReport outputROM = getRom();
	    
	    // Set the report name in metadata to correspond to the
	    // file name, overriding any name that the ROM has.
	    outputROM.setName(destination.getReportName());
	    // Cleanse the ROM data:
	    try {
	    	// Purging can return a different ROM object, so later steps use outputROM rather than
	    	// the model's ROM.
	    	if (null != outputROM.getData() || ROMUtils.hasSASProcessElements(outputROM)) {
	    		outputROM = ReportUtil.purgeROMData(outputROM, getSessionScopeManager());
	    		// We will remove section-level group break assignments that 
	    		// are invalidated by the removal of group break definitions. 
	        	if ((_citationReport != null) && 
	        			(_citationReport.hasByGroup() && _citationReport.getSavingGroupBreakAssignments())) {
		    		removeGroupBreakAssignmentsOfSectionsWithoutAGroupBreak(_citationReport);
	        	} else {
	        		removeAssignedGroupBreakValues(outputROM);
	        	}
	    	}
	    	// Prompt values of non-template reports are processed prior
	    	// to saving. Let exception below pass out of method:
		    if (!destination.isTemplate()) {
		    	processPromptValues4Save(outputROM);
		    }

		 // Strip out the cached sas query elements:
			transformBusinessQueries(outputROM,
					ReportUtil.convertRefreshPolicyToTransformType(
							0));
	        return outputROM;
	    } catch (final RendererException ex) {
	    	getSessionScopeManager().getLog(this).log(40000, ex);
	    	throw new CitationReportException(ex, destination.getReportName());
	    } catch (final PromptException ex) {
	    	getSessionScopeManager().getLog(this).log(40000, ex);
	    	throw new CitationReportException(ex, destination.getReportName());
	    }
	}

    // This property defines the behavior of prompted value ON SAVE:
    private void processPromptValues4Save(final SASReport outputROM) throws PromptException {
		// With the default option nothing is touched; any value other than the three known ones
		// still commits the current responses without clearing or resetting them.
		if (KEEP_CUSTOMER_PROMPT_VALUES.equals(PROMPT_VALUES_SAVE_OPTION))
			return;
		
		final PromptProcessor promptProcessor = 
				PromptProcessorFactory.newPromptProcessor(outputROM, getSessionScopeManager());
		if (CLEAR_PROMPT_VALUES.equals(PROMPT_VALUES_SAVE_OPTION))
			promptProcessor.clearPromptValues();
		else if (RESET_PROMPT_VALUES_WITH_DEFAULTS.equals(PROMPT_VALUES_SAVE_OPTION))
			promptProcessor.resetDefaultResponses(); 
		promptProcessor.commitResponses();
	}
	// always remove section-level group break assignments:
	private static void removeAssignedGroupBreakValues(final SASReport report) {
		final List sections = report.getView().getSections();
		for (Iterator iter = sections.iterator(); iter.hasNext();) {
			final Section section = (Section) iter.next();
			String property = "reportStudio:groupBreakSettings";
			section.getAttributeExtensions().remove(property);
		}
	}

	// section-level group break assignments invalid when all group breaks are removed from a section:
	private static void removeGroupBreakAssignmentsOfSectionsWithoutAGroupBreak(CitationReport cr) {
		String property = "reportStudio:groupBreakSettings";
		int numSections = cr.getSectionCount();
		for (int n=0; n<numSections; n++) {
			final CitationSection cs = cr.getSection(n);
			if (!cs.hasByGroup()) {
				Section theSection = cs.getSection();
				theSection.getAttributeExtensions().remove(property);
			}
		}
	}

	public final boolean resynchronizeViews()
     throws RendererException, IOException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		checkIfClosed();

        		final boolean changesDetected = !isInSynchWithEditor();
        		// Nothing to resynchronize for an unchanged batch report:
        		if (!changesDetected && isBatch()) return false;

        		SASReport rom = null;
        		// This reads __model directly, so it assumes the model already exists; a null
        		// editor leaves rom null and editBatchReport receives null.
        		CitationReport reportEditor = __model.getEditableReport();
        		
        		if (reportEditor != null) {
        			rom = reportEditor.getROM();
        		} 
        		if (changesDetected) {
        			__model.editBatchReport(rom, __model.getContentProvider().getRendererState());
        		}

        		processReportRenderingHints();

        		// If the model has been closed, recreate it.
        		if (__model.isClosed()) {
        			_modelMaker.setCitationReport(reportEditor);
        			CitationUrl noUrl = null;
        			__model = _modelMaker.createRenderedReportModel(noUrl, getSessionScopeManager());
        		}

        		return changesDetected;
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }
    
    
    private void processReportRenderingHints() throws RendererException {
        try {
            // Status is scrubbed before hints are processed; if processing fails, all status is
            // discarded so no partial state survives the rethrow.
            scrubAllSectionStatus();
            getRenderedReportModel().processHints(getAgreedUponCurrentSection());
        }
        catch (final RendererException re) {
            // this is good preparation before tossing out a status object:
        	discardAllSectionStatus();
            throw re; /* rethrow*/
        }
    }

    private void goToCorrectSection() throws RendererException {
        final int targetSection = getAgreedUponCurrentSection();
        goToCurrentPageOfSection(targetSection);
    }

    private boolean isInSynchWithEditor() {
        final WRSReportHintsInterface renderingHints = getReportHints();
        // No hints, or disabled hints, mean there is nothing pending from the editor, so the
        // renderer counts as in sync.
        return null == renderingHints || !renderingHints.isEnabled();
    }

    public final boolean isSynchronizedWithBuilder() throws RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		checkIfClosed();
        		return isInSynchWithEditor();
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /*
     * Whether the rendered report model holds a batch report.
     */
    private boolean isBatch() throws RendererException {
    	return getRenderedReportModel().isBatch();
    }

    private Boolean _lastSavedAsBatch;
    
    public boolean wasLastSavedAsBatch() throws IllegalStateException {
    	final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
    	try {
    		synchronized (reportRenderingLock) {
    			// The value is set in the constructor from the model, so it is null only if the
    			// model returned no batch state.
    			if (null == _lastSavedAsBatch) throw new IllegalStateException();
    			return _lastSavedAsBatch.booleanValue();
    		}
    	}
    	finally {
    		reportRenderingLock.deregisterMe();
    	}
    }

    @Override
    public void setReportHints(final WRSReportHintsInterface hints)
     throws RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		checkIfClosed();
        		super.setReportHints(hints);
        		// Null hints are still passed to the superclass but are not pushed to the editor.
        		if (null != hints) {
        			final CitationReport cr = getRenderedReportModel().getEditableReport();
        			if (null != cr)
        				cr.setRenderingHints(hints);
        		}
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Predicate that returns <code>true</code> if this renderer's
     * contained report can be saved out as a batch report; currently always
     * <code>true</code> for an open renderer.
     * @return
     *         <code>true</code>.
     * @exception RendererException
     *            Can be thrown if the render has been closed.
     */
    public boolean canBeSavedAsBatch() throws RendererException  {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		checkIfClosed();
        		return true;
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Requests that the model contained by this renderer invalidate its
     * currently contained file.
     */
    @Override
    public final void refresh() throws RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		super.refresh();
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Requests that the model contained by this renderer invalidate its
     * currently contained report data.
     * @exception RendererException
     *            Thrown on failure to render from the ROM; thrown on failure
     *            to verify the contained report.
     */
    @Override
    public final void refreshReportData() throws RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		super.refreshReportData();
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Gets whether or not the current section of the contained report
     * contains stored process content.
     * @return
     *         <code>true</code> if it has been detected that the current
     *         section contains stored process content; <code>false</code> if
     *         none, for batch reports, or if an error occurred.
     */
    public boolean hasStoredProcessContent() {
       final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		try {
        			if (isBatchReport()) return false;
        			return getOrCreateSectionStatus(getAgreedUponCurrentSection()).
        			hasStoredProcessContent();
        		}
        		catch (final RendererException ex) { /* return default, below*/ }
        		return false;
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Gets the log messages obtained from any stored process code that has
     * been invoked on this report's current section.
     * @return
     *         Text messages from any stored process connectors; an empty
     *         string for batch reports or on failure.
     */
    public String getStoredProcessLogs() {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		try {
        			if (isBatchReport()) return "";
        			return getOrCreateSectionStatus(getAgreedUponCurrentSection()).
        			getStoredProcessLogsAsString(getRenderedReportModel());
        		}
        		catch (final RendererException ex) { /* return default, below */ }
        		return "";
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Indicates whether or not the parent-session report has already been
     * saved or is a loadable resource from a repository.
     */
    public boolean hasBeenSaved() {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		// The saved flag is sticky; once a non-special URL is seen it is cached so later
        		// calls skip the check.
        		if (_hasBeenSaved) return true;
        		// This could have been opened...
        		if (null == getUrl()) return false;
        		try {
        			// ...but special reports are not counted as saved:
        			if (isSpecialReport()) return false;
        			_hasBeenSaved = true;
        			return true;
        		}
        		catch (final RendererException exc) { getLog().log(30000, exc); }
        		return false;
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    /**
     * Access the contained report's current section index. The value returned
     * may not correspond to the section's on-screen rendering as it may not be
     * <i>resynchronized </i>.
     * @return
     *         unsynchronized section index; can be <code>-1</code>.
     */
    public int getUnsynchronizedCurrentSection() {
        return getUnsynchronizedCurrentSectionIndex();
    }

    /**
     * Render a specific element into its HTML representation.
     * @param  elementID
     *         Identifier of the element to render.
     * @return
     *         Cached content of rendered element.
     * @exception RendererException
     *            On rendering or I/O failure.
     */
    public CachingIOStream renderViewElement(final String elementID)
     throws RendererException {
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
        	synchronized (reportRenderingLock) {
        		checkIfClosed();
        		return getRenderedReportModel().getRenderedViewElement(elementID);
        	}
        }
        finally {
        	reportRenderingLock.deregisterMe();
        }
    }

    public QueryConnectorClientInterface getQueryConnectorClient()
     throws RendererException {
        return getRenderedReportModel().getQueryConnectorClient();
    }

    //--------------------------------------------------------------------
    // Linked content path. Linked content adapters retain tailored HTML
    // to wrap around simple sets of adapters.
    //--------------------------------------------------------------------
    /*
     * Prepends the caller's adapter to the siblings when requested and
     * available.
     */
    private List maybeAddCallersAdapter(final String adapterID,
                                        final boolean includeCallersAdapter,
                                        final List siblings,
                                        final AdapterManagerInterface adapterManager) {
    	// 1.) if not wanted, don't include:
    	if (!includeCallersAdapter)      return siblings;
    	// 2.) if we don't have an adapter manager, don't include:
    	if (null == adapterManager)      return siblings;

    	// 3.) don't include if we don't have an appropriate adapter id:
    	final VisualAdapterInterface callersAdapter = adapterManager.getAdapterById(adapterID);
    	if (null == callersAdapter)      return siblings;

    	// 4.) include the caller's adapter first:
    	final List family = new ArrayList(1 + siblings.size());
    	family.add(callersAdapter);
    	family.addAll(siblings);

    	return family;
    }

    /**
     * Access the adapters associated with the container and its dependent
     * content.
     * @return
     *         Adapter manager proper to provide binding and content access.
     *         Can be <code>null</code> for batch reports or when the view
     *         is not an HTML view.
     * @exception
     *          RendererException
     *            Thrown on failure to access the rendered report model.
     */
    private AdapterManagerInterface getAdapterManager() throws RendererException {
    	// Batch reports have no adapters, so this returns null; getAdapterById then
    	// returns null and getCurrentlyVisibleAdapters returns an empty list.
    	if (isBatch()) return null;
        final ViewInterface currentView =
            getRenderedReportModel().getContentProvider().getRendererState().getHTMLView();
        if (!(currentView instanceof HtmlView))
        	return null;
        return ((HtmlView) currentView).getAdapterManager();
    }

    /**
     * Gets all adapters related to the given adapter ID that provides
     * access to a linked container.
     * @param adapterID
     *        Identifier of the caller's adapter.
     * @param includeCallersAdapter
     *        If <code>true</code>, the caller's adapter is included when
     *        it can be found.
     * @return Non-null <code>List</code> of adapters.
     * @exception  RendererException
     *             Thrown on failure to access the rendered report model.
     */
    public List getLinkedContainerSiblings(final String adapterID,
                                           final boolean includeCallersAdapter)
     throws RendererException {
    	// The result is never null; with no adapter manager or no linked container it is empty, or
    	// just the caller's adapter.
    	List siblings = Collections.EMPTY_LIST;
        final AdapterManagerInterface  adapterManager = getAdapterManager();
        // Not currently in a container case:
        if (null != adapterManager &&
        	adapterManager.inLinkedContainer(adapterID)) {
        	List candidateList = adapterManager.getLinkedContainerAndContent(adapterID);
        	if (null != candidateList)
        		siblings = candidateList;
        }
        return maybeAddCallersAdapter(adapterID,
                                      includeCallersAdapter,
                                      siblings,
                                      adapterManager);
    }

    public VisualAdapterInterface getAdapterById(final String id)
     throws RendererException {
        final AdapterManagerInterface adapterManager = getAdapterManager();
        if (null == adapterManager) return null;
        return adapterManager.getAdapterById(id);
    }

    public List getCurrentlyVisibleAdapters() throws RendererException {
        final AdapterManagerInterface adapterManager = getAdapterManager();
        if (null == adapterManager) return Collections.EMPTY_LIST;
        return adapterManager.getCurrentlyVisibleAdapters();
    }
    //--------------------------------------------------------------------
    // Debugging support.
    //--------------------------------------------------------------------
    /**
     * Dumps the report ROM state when ROM dumping is active for the task.
     */
    public void debugDumpROM(final String taskIdentifier) {
    	// The lock is taken only when dumping is active, so ignored requests never block on
    	// rendering.
    	if (ReportUtil.isDumpRomActive(taskIdentifier)) {
			final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
			try {
				synchronized (reportRenderingLock) {
					if (!isClosed() && !_isReportClosing) {
						final SASReport rom = getRom();
						if (null != rom)
							ReportUtil.dumpRom(rom, getSessionScopeManager(), taskIdentifier);
					}
				}
			} finally {
				reportRenderingLock.deregisterMe();
			}
        } else {
    		getLog().log(20000, "Ignoring Dump Rom request for ..." + taskIdentifier);
    	}
    }

    public boolean internalSpecialROMWrite(final OutputStream stream)
     throws IllegalArgumentException {
        if (null == stream) throw new IllegalArgumentException();
        // Reading the description may take the rendering lock; the remaining reads here do not.
        final String reportName = getReportDescription().getReportName();
        final QueryConnectorClientInterface queryConnectorClient;
        try {
            queryConnectorClient = getQueryConnectorClient();
        }
        catch (final Exception exc) {
            logInternalWriteError(reportName, exc, 30000);
            return false;
        }
        return executeInternalSpecialROMWrite(reportName,
                                              getSessionScopeManager(),
                                              getRom(),
                                              _citationReport,
                                              queryConnectorClient,
                                              stream);
    }

    // When true, ROM data is purged and queries are transformed on internal writes:
    private static final boolean _CLEANSE_ROM_CONTENTS_ON_INTERNAL_WRITE =
        PropertyHelper.getPropertyAsBool("cleanse.ROM.on.internal.write",
                                         false);
    // Writes a copy of the ROM to the given stream; the stream is always closed:
    private static boolean executeInternalSpecialROMWrite(final String  reportName,
                                                          final SessionScopeManager ssm,
                                                          final SASReport  originalRom,
                                                          final CitationReport  editor,
                                                          final QueryConnectorClientInterface queryConnector,
                                                          final OutputStream stream) {
        boolean rval = false;
        try {
            // The copy is modified and written, so the open report's ROM is left unchanged.
            final SASReport rom = ReportUtil.makeCopyOfROM(originalRom, ssm, true);
            rom.setName(reportName);
            if (_CLEANSE_ROM_CONTENTS_ON_INTERNAL_WRITE) {
            	if (null != rom.getData() || ROMUtils.hasSASProcessElements(rom)) {
            		ReportUtil.purgeDataFromModifiableROM(rom);
            		// only remove assigned group breaks when they will not be saved
            		if ((editor != null) && (!editor.hasByGroup() || !editor.getSavingGroupBreakAssignments())) {
            			removeAssignedGroupBreakValues(rom);
            		}
            	}
            	new ReportDataUtil().transformBusinessQueries(rom,
            	                                                    queryConnector.getQueryConnector(),
            	                                                    ReportUtil.convertRefreshPolicyToTransformType(
            	                                                                                                   0));
            }
            ReportUtil.writeReport(rom, stream, ssm);
            // Success is recorded right after the write, so a failure in the debug dump is logged
            // at the lower level and still returns true.
            rval = true;
            ReportUtil.dumpRom(rom, ssm, "internal write");
        }
        catch(final Exception exc) {
            // If the write already succeeded, log at a lower level:
            final int logLevel = rval ? 10000 : 30000;
            logInternalWriteError(reportName, exc, logLevel);
        }
        finally { CommonUtils.close(stream); }
        return rval;
    }

    @Override
    public String getPromptedSectionsAnsweredList() {
    	return super.getPromptedSectionsAnsweredList(); 
    }
    
    private static void logInternalWriteError(final String reportName,
                                              final Exception exc,
                                              final int logLevel) {
        final String message =
            L10N.getDefaultL10N().processFormat("wrs.model.report.error.internal.write.fmt.txt",
                                                reportName);
        LogHelper.getLog(WebReportRenderer.class).log(logLevel, message, exc);
    }
}
