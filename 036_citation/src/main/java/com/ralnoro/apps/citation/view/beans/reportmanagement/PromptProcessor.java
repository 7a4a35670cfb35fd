/*
 * Wraps one prompt session and gathers the prompt component models of every prompted item into a
 * flat collection, which endorsing, display preparation and listener attachment each walk.
 * initialize registers one shared recorder as a commit listener on each model, and the recorder
 * turns every commit into a PROMPT_VALUE property change for the registered listeners. A rendering
 * agent, built from the default prompt page action, handles prompt page requests, so that action
 * must be set and resetRenderingAgent called before processPromptPageAction. close detaches the
 * recorder, closes the agent and the session, and clears every reference. The static helpers build
 * a processor for each section of an OpenReport, stage or mark that section's prompt values, and
 * then endorse the whole report.
 */
package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.tbeans.html.prompts.secondgen.visuals.WRSPromptContainer;
import com.ralnoro.apps.citation.view.tbeans.html.prompts.secondgen.visuals.report.ReportElementPromptContainer;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptComponentUtil;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptValueCommitListener;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedResourceState;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.SASPromptSession;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.WRSPromptComponentModelInterface;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.report.ReportBasedPromptComponentModelInterface;
import com.ralnoro.util.ListFactory;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * Wraps a SASPromptSession, giving access to its prompt component models for committing,
 * validating, endorsing and rendering prompt values, and notifying listeners of committed prompt
 * value changes.
 */
public class PromptProcessor extends ActionForm implements PromptProcessorProviderInterface {
	/**
	 * Null until resetRenderingAgent runs, and reset to null by initialize;
	 * processPromptPageAction uses it without a check.
	 */
	private WRSPromptContainer _renderingAgent = null;

	private SASPromptSession _promptSession = null;
	/**
	 * Transient, so it is rebuilt lazily by getLog after deserialization or after initialize
	 * clears it.
	 */
	private transient Log _log = null;

	public static final String CHANGE_TYPE_PROMPT_VALUE = "PROMPT_VALUE";
	/**
	 * Created in the constructor and set to null by close, so the listener methods can be used
	 * only before close.
	 */
	private PropertyChangeSupport _changeSupport;

	/**
	 * Makes close idempotent: a second call returns at once.
	 */
	private boolean _isClosed = false;

	public static final String PROMPT_ID = "promptId";

	private ActionForward _onCommitActionForward = null;
	private ActionForward _postCommitActionForward = null;
	private ActionForward _onResetToDefaultsActionForward = null;
	private ActionForward _drawPromptsActionForward = null;
	private ActionForward _defaultPromptPageActionForward = null;

	/**
	 * When null, getLog falls back to a log that needs no session.
	 */
	private transient SessionScopeManager _smgr;

	/**
	 * A single instance serves every model, so the removePromptValueCommitListener calls pass the
	 * same object that was added.
	 */
	private PromptValueCommitListener _valueChangeRecorder = null;

	/**
	 * Read once when the class loads, with 1000 as the default passed to PropertyHelper.
	 */
	public static final int MAX_PROMPT_CHOICES = PropertyHelper.getPropertyAsInt(
	    "webreportstudio.max.prompt.choices", 1000);

	public PromptProcessor() {
		super();
		// The processor itself is the event source seen by the listeners.
		_changeSupport = new PropertyChangeSupport(this);
	}

	PromptProcessor(SASPromptSession promptSession, SessionScopeManager smgr) {
		// The no-arg constructor runs first so that _changeSupport exists before initialize wires
		// the recorder to it.
		this();
		initialize(promptSession, smgr);
	}

	public PromptProcessor getPromptProcessor() { return this; }

	private SessionScopeManager _getSessionScopeManager() { return _smgr; }

	public final SASPromptSession getPromptSession() { return _promptSession; }

	protected void initialize(
	    SASPromptSession promptSession, SessionScopeManager smgr) {
		_smgr = smgr;
		_log = null;
		// The new session is stored before the detach, so the detach walks the new session's
		// models and the loop below adds the recorder back to them.
		_promptSession = promptSession;
		_detachPromptValueChangeRecorder();
		_renderingAgent = null;

		if (_promptSession != null) {
			Iterator pcmItor = getPromptComponentModelIterator();
			while (pcmItor.hasNext()) {
				WRSPromptComponentModelInterface pcm =
				    (WRSPromptComponentModelInterface) pcmItor.next();
				pcm.addPromptValueCommitListener(getPromptValueChangeRecorder());
			}
		}

		// Runs after the listeners are attached and calls the session's capturePersistentValues,
		// or does nothing when there is no session.
		capturePersistentValues();
	}

	private Collection _extractPromptComponentModels() {
		Collection outModels = null;
		SASPromptSession promptSession = getPromptSession();
		if (promptSession != null) {
			int promptedItemCount = promptSession.getPromptedItemCount();
			outModels = ListFactory.newList(promptedItemCount * 7);
			// Each prompted item's prompt group adds its models to the same collection, giving one
			// flat list across all items.
			for (int i = 0; i < promptedItemCount; i++) {
				PromptedSessionItemInterface promptedItem = promptSession.getPromptedItem(i);
				PromptComponentUtil.extractPromptComponentModels(
				    promptedItem.getPromptGroup(), outModels);
			}
		}

		// Without a session the result comes from CommonUtils.nonNull instead of null, and
		// getPromptComponentModelIterator calls iterator() on it directly.
		if (outModels == null) { return CommonUtils.nonNull(null, 0); }

		return outModels;
	}

	public Iterator getPromptComponentModelIterator() {
		// Builds a new collection on every call, so the result reflects the session's current
		// prompted items.
		return _extractPromptComponentModels().iterator();
	}

	public boolean hasDisplayablePrompt() {
		if (getPromptSession() == null) { return false; }
		return getPromptSession().hasDisplayablePrompt();
	}

	protected Log getLog() {
		if (_log == null) {
			// Prefers the session scope manager's log and otherwise uses the session-less one; the
			// result is cached until initialize or close clears it.
			_log =
			    _getSessionScopeManager() == null ? SessionScopeManager
			            .getLogWOSession(this) : _getSessionScopeManager().getLog(this);
		}

		return _log;
	}

	public ActionMessage resetDefaultResponses() {
		if (getPromptSession() == null) { return null; }
		return getPromptSession().resetDefaultValues();
	}

	/**
	 * Clears all prompt session values.
	 */
	public ActionMessage clearPromptValues() {
		if (getPromptSession() == null) { return null; }
		return getPromptSession().clearPromptValues();
	}

	/**
	 * Capture the current prompting state. Called when the PromptProcessor is initialized.
	 */
	public synchronized void capturePersistentValues() {
		if (getPromptSession() != null) {
			getPromptSession().capturePersistentValues();
		}
	}

	/** Filter contents for display. */
	protected void filterContentsForDisplay() {
		SASPromptSession promptSession = getPromptSession();
		if (promptSession != null) {
			promptSession.filterContentsForDisplay();
		}
	}

	/**
	 * A PromptException from one model is logged and the loop moves on, so one failing model does
	 * not stop the rest from being prepared.
	 */
	public synchronized void preparePromptValuesForDisplay() {
		Iterator pcmItor = getPromptComponentModelIterator();
		while (pcmItor.hasNext()) {
			WRSPromptComponentModelInterface pcModel =
			    (WRSPromptComponentModelInterface) pcmItor.next();
			try {
				_preparePromptValueForDisplay(pcModel);
			} catch (PromptException pe) {
				getLog().log(40000, pe);
			}
		}
	}

	private void _preparePromptValueForDisplay(
	    WRSPromptComponentModelInterface promptComponentModel) throws PromptException {
		try {
			// Endorsed models keep their current values as the persistent ones, while unendorsed
			// models go back to their defaults.
			if (promptComponentModel.isEndorsed()) {
				promptComponentModel.capturePersistentValues();
			} else {
				promptComponentModel.resetToDefaultValues();
			}
		} catch (RuntimeException re) {
			// Runtime exceptions pass through unchanged, and only checked exceptions are wrapped
			// in a PromptException.
			throw re;
		} catch (Exception e) {
			throw new PromptException(12, e);
		}
	}

	/**
	 * Sets the same endorsed flag on every model of the session; with no session the collection is
	 * empty, so nothing changes.
	 */
	public synchronized void endorsePrompts(boolean endorse) {
		Iterator pcmItor = getPromptComponentModelIterator();
		while (pcmItor.hasNext()) {
			WRSPromptComponentModelInterface pcModel =
			    (WRSPromptComponentModelInterface) pcmItor.next();
			pcModel.setEndorsed(endorse);
		}
	}

	/**
	 * Removes any endorsements for prompts that are not explicitly bound with a criteria map condition
	 * on the reporting session
	 */
	public synchronized void cleanUnboundPromptEndorsements() {
		SASPromptSession promptSession = getPromptSession();
		if (promptSession != null) {
			PromptedResourceState promptState = promptSession.getPromptedResourceState();
			promptState.cleanUnboundPromptEndorsements();
		}
	}

	/**
	 * Commit all prompt responses and endorse all prompts.
	 *
	 * @return an error message if the commit failed, otherwise null
	 */
	public synchronized ActionMessage commitResponses() {
		// Stays null both on success and when there is no session, so a null return does not show
		// that anything was committed.
		ActionMessage outError = null;
		try {
			SASPromptSession promptSession = getPromptSession();
			if (promptSession != null) {
				promptSession.commitBufferedValues();
				// Endorsement runs only after the commit succeeds; if commitBufferedValues throws,
				// no prompt is endorsed.
				endorsePrompts(true);
			}
		} catch (PromptException pExc) {
			getLog().log(40000, pExc);
			outError =
			    new ActionMessage("error.report.prompts.commit.failed.txt");
		}

		return outError;
	}

	/**
	 * Test for whether or not this session has any prompt that cannot be answered.
	 */
	public boolean hasUnanswerablePrompt() {
		if (getPromptSession() == null) { return false; }
		return getPromptSession().hasUnanswerablePrompt();
	}

	/** @see org.apache.struts.action.ActionForm#validate(ActionMapping, HttpServletRequest) */
	public ActionErrors validate(
	    ActionMapping actionMapping, HttpServletRequest request) {
		// Struts validation goes through validateCurrentResponses, so each validate call also
		// stores the messages on the session.
		return validateCurrentResponses().getActionErrors();
	}

	/**
	 * Validate all buffered prompt values and record the resulting messages on the session.
	 *
	 * @return The validation messages for this session.
	 *
	 * @see #hasUnanswerablePrompt()
	 */
	public synchronized PromptActionMessages validateCurrentResponses() {
		SASPromptSession promptSession = getPromptSession();
		// Without a session an empty message set is returned and nothing is stored.
		if (promptSession == null) { return new PromptActionMessages(); }
		PromptActionMessages actionMessages =
		    promptSession.validateBufferedValues();
		// Stores the latest result on the session, replacing whatever earlier validation left
		// there.
		promptSession.setValidationMessages(actionMessages);
		return actionMessages;
	}

	/**
	 * Validate the non-empty buffered prompt values and record the resulting messages on the session.
	 *
	 * @return The validation messages for this session.
	 *
	 * @see #hasUnanswerablePrompt()
	 */
	public synchronized PromptActionMessages validateNonEmptyResponses() {
		SASPromptSession promptSession = getPromptSession();
		if (promptSession == null) { return new PromptActionMessages(); }
		PromptActionMessages actionMessages =
		    promptSession.validateNonEmptyBufferedValues();
		// Overwrites the same session slot that validateCurrentResponses uses, so whichever
		// validation runs last is the one the session keeps.
		promptSession.setValidationMessages(actionMessages);
		return actionMessages;
	}

	public ActionForward getPostCommitAction() {
		return _postCommitActionForward;
	}

	public void setPostCommitAction(ActionForward postCommitAction) {
		_postCommitActionForward = postCommitAction;
	}

	public ActionForward getOnCommitAction() {
		return _onCommitActionForward;
	}

	public void setOnCommitAction(ActionForward onCommitAction) {
		_onCommitActionForward = onCommitAction;
	}

	public ActionForward getDrawPromptsAction() {
		return _drawPromptsActionForward;
	}

	public void setDrawPromptsAction(ActionForward forcePromptingAction) {
		_drawPromptsActionForward = forcePromptingAction;
	}

	public void setDefaultPromptPageAction(
	    ActionForward defaultPromptPageActionForward) {
		_defaultPromptPageActionForward = defaultPromptPageActionForward;
	}

	public ActionForward getDefaultPromptPageAction() {
		return _defaultPromptPageActionForward;
	}

	/**
	 * @return An ActionForward to use for a reset-to-defaults operation.
	 */
	public ActionForward getOnResetToDefaultsAction() {
		return _onResetToDefaultsActionForward;
	}

	public void setOnResetToDefaultsAction(
	    ActionForward onResetToDefaultsActionForward) {
		_onResetToDefaultsActionForward = onResetToDefaultsActionForward;
	}

	/**
	 * Releases all resources. Once closed a PromptProcessor should not be used. Note: the
	 * SASPromptSession object that was passed into this object is also closed.
	 */
	public void close() {
		if (_isClosed) { return; }

		_isClosed = true;

		// Removes the listeners one by one from the array returned by getPropertyChangeListeners.
		PropertyChangeListener[] listeners =
		    _changeSupport.getPropertyChangeListeners();
		for (int i = 0; i < listeners.length; i++) {
			_changeSupport.removePropertyChangeListener(listeners[i]);
		}
		// Must run before _promptSession and _valueChangeRecorder are nulled, because the detach
		// reaches the models through the session and needs the recorder that was added.
		_detachPromptValueChangeRecorder();
		if (_renderingAgent != null) {
			_renderingAgent.close();
		}
		if (_promptSession != null) {
			_promptSession.close();
		}

		// Cleared only after the agent and the session have been closed.
		_changeSupport = null;
		_defaultPromptPageActionForward = null;
		_drawPromptsActionForward = null;
		_log = null;
		_onCommitActionForward = null;
		_onResetToDefaultsActionForward = null;
		_postCommitActionForward = null;
		_promptSession = null;
		_renderingAgent = null;
		_smgr = null;
		_valueChangeRecorder = null;
	}

	private void _detachPromptValueChangeRecorder() {
		Collection pcs = _extractPromptComponentModels();
		// Guards the walk with isEmpty, since the collection comes from the no-session branch when
		// no session is set.
		if (!CommonUtils.isEmpty(pcs)) {
			Iterator pcmItor = pcs.iterator();
			while (pcmItor.hasNext()) {
				WRSPromptComponentModelInterface pcm =
				    (WRSPromptComponentModelInterface) pcmItor.next();
				pcm.removePromptValueCommitListener(getPromptValueChangeRecorder());
			}
		}
	}

	/**
	 * Called when a prompt value commit occurs on any of the prompt component models; fires a
	 * PROMPT_VALUE property change to the registered listeners.
	 */
	public void notePromptValueChange() {
		getLog().log(10000, "Noting prompt value change.");
		// The old value true and new value false differ, so PropertyChangeSupport always delivers
		// the event; equal values would be dropped.
		_changeSupport.firePropertyChange(CHANGE_TYPE_PROMPT_VALUE, true, false);
	}

	public void addListener(PropertyChangeListener listener) {
		_changeSupport.addPropertyChangeListener(listener);
	}

	public void removeListener(PropertyChangeListener listener) {
		_changeSupport.removePropertyChangeListener(listener);
	}

	public static interface PromptToResponseInterface {
		public Object getCoercedResponse(
		    ReportBasedPromptComponentModelInterface promptComponentModel)
		    throws Exception;

		public boolean hasResponse(
		    ReportBasedPromptComponentModelInterface promptComponentModel);

		public String getDisplayStringForResponse(
		    ReportBasedPromptComponentModelInterface promptComponentModel, int index);
	}

	/**
	 * Works through each section in turn; any exception in one section is logged and the next
	 * section is still tried, and afterwards the whole report is endorsed.
	 */
	public static void stagePromptValues(
	    OpenReport report, PromptToResponseInterface responseMapper) {
		Log log = SessionScopeManager.getLogWOSession(PromptProcessor.class);
		WebReportInterface webReportInterface = report.getWebReport();
		WRSReportHintsInterface reportHints = webReportInterface.getReportHints();
		// Captured before staging so that any toggle of the hint state during staging can be
		// detected at the end.
		boolean hintsAreEnabled = reportHints.isEnabled();

		int sectionCount = report.getSectionCount();
		for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
			try {
				PromptProcessor sectionPromptProcessor =
				    report.newPromptProcessor(sectionIndex);
				if (!sectionPromptProcessor.hasDisplayablePrompt()) {
					// Nothing to prompt for: the section's prompts count as processed
					webReportInterface.setPromptsHaveBeenProcessedOnSection(sectionIndex);
				} else {
					boolean allPromptsFilled =
					    _stagePromptValues(sectionPromptProcessor, responseMapper);
					// Closed before the section is marked, whether or not staging filled every
					// prompt.
					sectionPromptProcessor.close();
					if (allPromptsFilled) {
						// All prompt values for this section were staged, so mark its prompts as processed
						try {
							webReportInterface.setPromptsHaveBeenProcessedOnSection(sectionIndex);
						} catch (Exception exc) {
							log.log(30000, exc);
						}
					}
				}
			} catch (Exception sectionPromptExc) {
				log.log(30000, sectionPromptExc);
			}
		}

		try {
			report.endorsePrompts();
		} catch (PromptException endorseExc) {
			log.log(30000, endorseExc);
		}

		// If staging switched the hints on or off, they are reset; if the state is unchanged they
		// are left as they are.
		if (hintsAreEnabled != reportHints.isEnabled()) {
			// Hint enabled state has been toggled; reset the hint state
			reportHints.reset();
		}
	}

	public static void markAllPromptsProcessed(
	    OpenReport report, String promptedSectionAnsweredList) {
		// For example, "0,2" marks sections 0 and 2; an entry that does not parse as an int is
		// logged and skipped.
		String[] answeredSections = PropertyManager
		    .commaSplitter(promptedSectionAnsweredList);
		Log log = SessionScopeManager.getLogWOSession(PromptProcessor.class);
		WebReportInterface webReportInterface = report.getWebReport();
		WRSReportHintsInterface reportHints = webReportInterface.getReportHints();
		boolean hintsAreEnabled = reportHints.isEnabled();
		for (String sectionIndexStr : answeredSections) {
			try {
				int sectionIndex = Integer.parseInt(sectionIndexStr);
				webReportInterface.setPromptsHaveBeenProcessedOnSection(sectionIndex);
			} catch (Exception sectionPromptExc) {
				log.log(30000, sectionPromptExc);
			}
		}
		try {
			report.endorsePrompts();
		} catch (PromptException endorseExc) {
			log.log(30000, endorseExc);
		}

		if (hintsAreEnabled != reportHints.isEnabled()) {
			reportHints.reset();
		}
	}

	static boolean stagePromptValues(
	    PromptProcessor promptProcessor, PromptToResponseInterface responseMapper) {
		boolean rval = _stagePromptValues(promptProcessor, responseMapper);
		// Unlike the per-section path in the public overload, this one endorses every prompt
		// whatever the staging result.
		promptProcessor.endorsePrompts(true);
		return rval;
	}

	private static boolean _stagePromptValues(
	    PromptProcessor promptProcessor, PromptToResponseInterface responseMapper) {
		// A missing processor counts as fully staged, so its caller treats it as success.
		if (promptProcessor == null) { return true; }

		PromptValueStager stager =
		    PromptValueStager.stagePromptValues(promptProcessor, responseMapper);
		return stager.stagingSuccessful();
	}

	public final WRSPromptContainer getPromptRenderingAgent() { return _renderingAgent; }

	public void resetRenderingAgent() throws Exception {
		_renderingAgent = newRenderingAgent();
	}

	protected WRSPromptContainer newRenderingAgent() throws Exception {
		ActionForward defaultPromptPageAction = getDefaultPromptPageAction();
		// Fails fast if the default prompt page action is missing, because its path becomes the
		// container's default action path.
		if (defaultPromptPageAction == null) { throw new IllegalStateException(
		    "The \"defaultPromptPageAction\" property must be set prior to "
		            + "creation of new rendering agent."); }

		String path = defaultPromptPageAction.getPath();
		ReportElementPromptContainer promptContainer =
		    new ReportElementPromptContainer();
		promptContainer.setDefaultActionPath(path);
		// Without a session the container is returned with only its default path set.
		if (getPromptSession() != null) {
			promptContainer.initialize(getPromptSession());
		}

		return promptContainer;
	}

	public synchronized void processPromptPageAction(
	    HttpServletRequest request, HttpServletResponse response)
	    throws PromptException {
		WRSPromptContainer promptContainer = getPromptRenderingAgent();
		try {
			promptContainer.processActionRequest(request, response);
			return;
		} catch (PromptException pe) {
			throw pe;
		} catch (Exception exc) {
			// Checked exceptions other than PromptException are wrapped with the same code 12 that
			// _preparePromptValueForDisplay uses.
			throw new PromptException(12, exc);
		}
	}

	public boolean isAJAXPromptPageAction(HttpServletRequest request) {
		// Returns false until resetRenderingAgent has built an agent, and again after initialize
		// or close clears it.
		if (_renderingAgent == null) { return false; }

		return _renderingAgent.isAJAXRequest(request);
	}

	/**
	 * A static nested class holding an explicit reference, so the only link to the processor is
	 * the one passed into its constructor.
	 */
	private static class PromptValueChangeRecorder
	    implements PromptValueCommitListener {
		private PromptProcessor _promptProcessor;

		PromptValueChangeRecorder(PromptProcessor processor) {
			_promptProcessor = processor;
		}

		public void promptValueChangeCommitted() {
			_promptProcessor.notePromptValueChange();
		}
	}

	/**
	 * Created lazily on the first request and reused afterwards, which keeps the add and remove
	 * calls on the same instance.
	 */
	PromptValueCommitListener getPromptValueChangeRecorder() {
		if (_valueChangeRecorder == null) {
			_valueChangeRecorder = new PromptValueChangeRecorder(this);
		}

		return _valueChangeRecorder;
	}

}
