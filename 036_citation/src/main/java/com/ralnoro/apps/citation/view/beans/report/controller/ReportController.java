package com.ralnoro.apps.citation.view.beans.report.controller;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.report.RenderingInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.ThreadRegisteringLock;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.DisplayPageFormBean;
import com.ralnoro.apps.citation.view.beans.report.TableOfContentsInterface;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessor;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessorFactory;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSReportHintsInterface;
import com.ralnoro.apps.citation.view.contentgeneration.report.PageContentsInterface;
import com.ralnoro.apps.citation.view.contentgeneration.report.PageRendererInterface;
import com.ralnoro.apps.citation.view.contentgeneration.report.ReportRendererConfig;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.relational.BaseScrollCommand;
import com.ralnoro.report.render.view.html.HtmlRenderingContext;

import java.io.StringWriter;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Abstract class for providing basic implementation of generic ReportController
 * functionality, including rendering report pages for display.
 */
public abstract class ReportController implements ReportControlInterface,
		ReportControllerInterface {

	/**
	 * Set by initialize(). getActionProvider(), executeReportCommand(), cleanup() and getTOCForm()
	 * refuse to work until it is true.
	 */
	private boolean _isInitialized = false;

	/* Hints provided to internal report renderer */
	private WRSReportHintsInterface _renderingHints = null;

	/* Internal report renderer -- handles navigation, sorting, layout */
	private transient RenderingInterface _internalRenderer = null;

	/* Contents for display of a single report page */
	private PageContentsInterface _pageContents = null;

	/*
	 * Report renderer setup/configuration instructions that determine how HTML
	 * should be rendered when viewing with this renderer.
	 */
	private ReportRendererConfig _rendererConfig = null;

	/* Session-scoped manager */
	private SessionScopeManager _smgr = null;

	/* Manages prompt values for the report. */
	private PromptProcessor _promptProcessor = null;

	/* Manages TOC UI and content data */
	private TableOfContentsInterface _tocForm = null;

	/**
	 * Setup a new ReportController with specified report renderer.
	 * 
	 * @param reportRenderer
	 *            target report renderer
	 * @throws IllegalArgumentException
	 *             if reportRenderer is null.
	 */
	protected ReportController(RenderingInterface reportRenderer) {

		// DQ validation
		if (reportRenderer == null) {
			throw new IllegalArgumentException(
					"ERROR: reportRenderer parameter must be non-null.");
		}
		_internalRenderer = reportRenderer;
	}

	/**
	 * Get the WRS rendering hints to be supplied with sas:report object.
	 * 
	 * @return rendering hints instance, null if none has been set
	 */
	protected WRSReportHintsInterface getRenderingHints() {
		return _renderingHints;
	}

	/** Set the WRS rendering hints to be used and supplied to sas:report */
	protected void setRenderingHints(WRSReportHintsInterface renderingHints) {

		// The hints are stored even if passing them to the renderer fails. Such a failure is only
		// logged, so the stored hints and the renderer's hints can differ.
		_renderingHints = renderingHints;

		try {
			getReportRenderer().setReportHints(renderingHints);
		} catch (Exception exc) {
			getLog().log(30000, exc);
		}
	}

	/** Get the logging instance associated with report controller. */
	protected Log getLog() {
		return LogHelper.getLog(this);
	}

	/**
	 * Return the raw initialization status
	 * 
	 * @return true if the controller has been initialized
	 */
	protected boolean isInitialized() {
		return _isInitialized;
	}

	/** Set the report controller initialization status */
	protected void setInitialized(boolean initialized) {
		_isInitialized = initialized;
	}

	/**
	 * Initializes ReportController for general use.
	 */
	public void initialize() throws ReportControlException {

		// This is never set to false, so the finally block always marks the controller
		// initialized. A subclass that overrides this method must set the flag itself if it wants
		// failure recorded.
		boolean initSuccess = true;

		try {
			// Dropping the TOC form makes getTOCForm() build a fresh one after re-initialization.
			_clearTOCForm();
		} finally {
			setInitialized(initSuccess);
		}
	}

	public void setRequest(HttpServletRequest request) {
		// Throws NullPointerException if no rendering hints have been set.
		getRenderingHints().setRequest(request);
	}

	private ReportControlException _wrappedRendererException(RendererException rExc) {
		return new ReportControlException(0, rExc);
	}

	/**
	 * Get the HttpActionProvider associated with rendering/execution of
	 * requests through internally managed SAS report renderer.
	 */
	public HttpActionProvider getActionProvider() throws ReportControlException {

		// METHOD STEPS:
		//
		// 1. DQ validation
		// 2. Get action provider [wrap checked exception as
		// ReportControlException]
		// 3. Return the AP
		if (!isInitialized()) {
			throw new IllegalStateException(
					"ReportController has not been initialized.");
		}

		try {
			return getInternalRenderer().getHttpActionProvider();
		} catch (RendererException rExc) {
			throw _wrappedRendererException(rExc);
		}
	}

	protected RenderingInterface getInternalRenderer() {
		return _internalRenderer;
	}

	public RenderingInterface getReportRenderer() {
		return _internalRenderer;
	}

	/**
	 * Internally maintained SAS report executes the specified report command
	 * request.
	 */
	public void executeReportCommand(HttpServletRequest request,
			HttpServletResponse response) throws ReportControlException {

		// CONCURRENCY
		ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();

		try {
			synchronized (reportRenderingLock) {

				// METHOD STEPS:
				//
				// 1. DQ Validation
				// 2. Prepare local vars: log, and CMDID
				// 3. Execute command [wrap anything other than
				// ReportControlException]
				// 4. If followup work, then do it
				if (!isInitialized()) {
					throw new IllegalStateException(
							"ReportController has not been initialized.");
				}

				// Set local vars
				Log log = getLog(request);
				String cmdId = request.getParameter("CMDID");

				try {
					log.log(10000,
							"Attempting to load and execute component for CMDID -->",
							cmdId);

					HttpActionProvider ap = getActionProvider();

					// The action provider is locked as well, so command execution and the
					// follow-up handling in postCommandExecution() run as one step on that
					// provider.
					synchronized (ap) {
						DynamicAttributeCommandInterface command = ap
								.executeCommand(request, response, response);

						postCommandExecution(command);
					}
				} catch (ReportControlException rcExc) {
					// A ReportControlException is passed through unchanged. Any other failure is
					// wrapped with reason 2 so callers see a single exception type.
					throw rcExc;
				} catch (Exception exc) {

					String msg = "Error encountered during command execution!";

					throw new ReportControlException(
							2,
							exc,
							msg);
				}
			}

		} finally {
			reportRenderingLock.deregisterMe();
		}
	}

	public ReportRendererConfig getRendererConfig() {
		return _rendererConfig;
	}

	/**
	 * Set the Report Renderer Config instance, which governs how the final
	 * report page contents should be rendered.
	 * 
	 * @param rendererConfig
	 *            new ReportRendererConfig instance.
	 */
	public void setRendererConfig(ReportRendererConfig rendererConfig) {

		_rendererConfig = rendererConfig;

	}

	/**
	 * Using internally managed renderer, (re)generate page contents for
	 * internally managed view. Page contents can be harvested using the
	 * <code>getPageContents()</code> method.
	 * 
	 * @param request
	 *            HTTP Servlet request.
	 * 
	 * @throws Exception
	 *             if page contents threw an exception (any exception) during
	 *             synchronous page generation.
	 * 
	 * @see #getPageContents
	 */
	public void generatePageContents(HttpServletRequest request)
			throws Exception {

		// CONCURRENCY
		ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();

		try {
			synchronized (reportRenderingLock) {

				// METHOD STEPS:
				//
				// =================================
				// 1. Prepare locals
				// 2. Inject request
				// 3. Clear rendering context
				// 4. Get prep renderer WITH rendering config [throwing any
				// exception]
				// 5. Generate page [throwing any exception]
				// 6. Remove request
				// 7. Clean out Prompt Processor
				// =================================

				// 1. Prepare locals
				WRSReportHintsInterface renderingHints = getRenderingHints();

				// 2. Inject request
				renderingHints.setRequest(request);

				// 3. Clear rendering context
				renderingHints.getRenderingContextManager().reset();

				// 4. Get prep renderer WITH rendering config [throwing any
				// exception]
				ReportRendererConfig rendererConfig = getRendererConfig();

				// Prepare the page renderer
				PageRendererInterface pageRenderer = getPageRenderer();
				// Throws NullPointerException unless setRendererConfig() was called first.
				pageRenderer.setPageFormName(rendererConfig.getPageFormName());
				pageRenderer.setReportControllerPath(rendererConfig
						.getReportControllerPath());

				// 5. Generate page [throwing any exception]
				PageContentsInterface pageContents = pageRenderer
						.generatePageContents(request);

				// Push contents here
				_pageContents = pageContents;

				// 6. Remove request
				renderingHints.setRequest(null);

				// 7. Clean out Prompt Processor
				closePromptProcessor();
			}
		} finally {
			reportRenderingLock.deregisterMe();
		}
	}

	/**
	 * Get the Page Contents resulting from most recent synchronous page
	 * generation. If no page has been generated, may be null.
	 * 
	 * @return most recently generated page contents, may be null.
	 */
	public PageContentsInterface getPageContents() {
		return _pageContents;
	}

	/**
	 * Get the page renderer appropriate for current view state.
	 * 
	 * @return non-null renderer correct for state of view mode, for use in
	 *         synchronously generating a view page.
	 */
	protected abstract PageRendererInterface getPageRenderer();

	/**
	 * Called after a report command has been executed by the action provider.
	 */
	protected abstract void postCommandExecution(DynamicAttributeCommandInterface command) throws ReportControlException;

	protected boolean isEditReportCommand(DynamicAttributeCommandInterface command) {

		// Any non-null command other than a scroll command counts as an edit. Paging through rows
		// is not an edit.
		return (command != null)
                &&
                !((command instanceof BaseScrollCommand));
	}

	protected Log getLog(HttpServletRequest request) {
		return SessionScopeManager.getLog(request, this);
	}

	/**
	 * Clean up to be done when all data, sessions, etc., are being dropped.
	 * 
	 * @param request
	 *            HTTP request.
	 * @throws IllegalStateException
	 *             if the controller has not been initialized.
	 */
	public void cleanup(HttpServletRequest request)
			throws ReportControlException {

		if (!isInitialized()) {
			throw new IllegalStateException(
					"ReportController has not been initialized.");
		}

		Log log = getLog(request);
		log.log(10000, "Cleaning up report controller...");
		log.log(10000, "Cleaning up report controller - completed");
	}

	public ReportControllerInterface getReportController() {
		return this;
	}

	protected static ReportControlException newReportControlException(
			int reason,
			Throwable rootCause,
			String msg) {
		return new ReportControlException(reason, rootCause, msg);
	}

	/**
	 * Get a string representation of the current report's style.
	 * 
	 * @return string representation of current report style, should never be
	 *         null.
	 */
	public String getStyleForCurrentPage() throws ReportControlException {

		StringWriter writer = new StringWriter();

		writeStyleForCurrentPage(writer);

		return writer.toString();

	}

	/**
	 * Write out a text representation of the current report's style.
	 * 
	 * @param out
	 *            target to which style data should be written.
	 */
	public void writeStyleForCurrentPage(Writer out)
			throws ReportControlException {

		try {

			HtmlRenderingContext context = new HtmlRenderingContext();
			// Output type 1 is passed unchanged to the SAS rendering context.
			context.setOutputType(1);
			context.setWriter(out);

			getReportRenderer().renderUpdatedStyle(context);
		} catch (RendererException re) {
			throw newReportControlException(
					0,
					re,
					null);
		}
	}

	public PromptProcessor getPromptProcessor() {

		if (_promptProcessor == null) {
			_promptProcessor = new PromptProcessor();
		}

		return _promptProcessor;
	}

	public void resetPromptProcessor() throws ReportControlException {

		try {
			// The new processor is built before the old one is closed. If construction fails, the
			// existing processor stays in place.
			PromptProcessor promptProcessor = PromptProcessorFactory.newPromptProcessor(
					this,
					getSessionScopeManager());

			// Cleanup existing processor and swap out
			closePromptProcessor();
			_promptProcessor = promptProcessor;
		} catch (Exception exc) {
			throw newReportControlException(
					0,
					exc,
					null);
		}
	}

	public void closePromptProcessor() {
		if (_promptProcessor != null) {
			_promptProcessor.close();
		}
		_promptProcessor = null;
	}

	/*
	 * Endorse prompts, creating a prompt processor first if none exists.
	 */
	public void endorsePrompts() throws PromptException {
		// The processor is created through the factory, bound to this controller and its session.
		// Without this, getPromptProcessor() would fall back to a bare processor with no binding.
		if (_promptProcessor == null) {
			try {
				resetPromptProcessor();
			} catch (ReportControlException rce) {
				throw new PromptException(
						12,
						rce);
			}
		}

		PromptProcessor promptProcessor = getPromptProcessor();
		if (promptProcessor != null) {
			promptProcessor.endorsePrompts(true);
		}
	}

	public void cleanUnboundPromptEndorsements() throws PromptException {
		if (_promptProcessor == null) {
			try {
				resetPromptProcessor();
			} catch (ReportControlException rce) {
				throw new PromptException(
						12,
						rce);
			}
		}

		PromptProcessor promptProcessor = getPromptProcessor();
		if (promptProcessor != null) {
			promptProcessor.cleanUnboundPromptEndorsements();
		}
	}

	/*
	 * Get the session scoped manager associated with this object instance.
	 */
	public SessionScopeManager getSessionScopeManager() {
		return _smgr;
	}

	/**
	 * Post session scoped manager instance on this controller.
	 */
	public void setSessionScopeManager(SessionScopeManager smgr) {
		_smgr = smgr;
	}

	public TableOfContentsInterface getTOCForm() {
		if (!isInitialized()) {
			throw new IllegalStateException(
					"ReportController has not been initialized.");
		}

		// The form is built lazily and its DisplayPageFormBean is initialized once. The same
		// instance is then reused until initialize() or close() clears it.
		if (_tocForm == null) {
			_tocForm = new RCToc();

			DisplayPageFormBean dpForm = new DisplayPageFormBean();
			dpForm.initialize();
			_tocForm.setDisplayPageFormBean(dpForm);
		}

		return _tocForm;
	}

	private void _clearTOCForm() {
		_tocForm = null;
	}

	public ThreadRegisteringLock getReportRenderingLock() {
		// Throws NullPointerException unless setSessionScopeManager() was called first, and also
		// after close().
		return getSessionScopeManager().getLocks().getReportRenderingLock();
	}

	private class RCToc implements TableOfContentsInterface {

		private DisplayPageFormBean _displayPageForm = null;

		public DisplayPageFormBean getDisplayPageFormBean() {
			return _displayPageForm;
		}

		public void setDisplayPageFormBean(DisplayPageFormBean form) {
			_displayPageForm = form;
		}
	}

	/**
	 * The prompt processor is closed before references are dropped. Once closed, the controller
	 * cannot render again without a new renderer.
	 */
	public void close() {
		closePromptProcessor();
		_internalRenderer = null;
		_pageContents = null;
		_rendererConfig = null;
		_renderingHints = null;
		_tocForm = null;
		_smgr = null;
	}
}
