package com.ralnoro.apps.citation.view.beans.reportmanagement;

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
 * Prompt value processor.
 * 
 */
public class PromptProcessor extends ActionForm implements PromptProcessorProviderInterface {

    private WRSPromptContainer _renderingAgent = null;

    /**
     * The prompt session to which this processor should be bound.
     */
    private SASPromptSession _promptSession = null;
    
    /** 
     * The logger we use. 
     * @serial */
    private transient Log _log = null;
        
    /**
     * Indicates that the prompt values have been changed.
     */
    public static final String CHANGE_TYPE_PROMPT_VALUE = "PROMPT_VALUE";
    
    /**
     * Property change support for this object.
     */
    private PropertyChangeSupport _changeSupport;
    
    /**
     * The name of a prompt group element within the encoded content.
     */
    public static final String PROMPT_ID = "promptId";

    /** @serial */
    private ActionForward _onCommitActionForward = null;

    private ActionForward _postCommitActionForward = null;
    
    private ActionForward _onResetToDefaultsActionForward = null;
    
    private ActionForward _drawPromptsActionForward = null;
    
    private ActionForward _defaultPromptPageActionForward = null;
    
    private transient SessionScopeManager _smgr;
    
    private PromptValueCommitListener _valueChangeRecorder = null;

    private boolean _isClosed = false;
    
    /**
     * The maximum size of list box prompt choices.
     */
    public static final int MAX_PROMPT_CHOICES = PropertyHelper.
        getPropertyAsInt("webreportstudio.max.prompt.choices", 1000);
    
    /**
     * Constructs the object.
     */
    public PromptProcessor() {
        _changeSupport = new  PropertyChangeSupport(this);
    }
    
    /**
     * Constructs the object for the given prompt session.
     *
     * @param promptSession The prompt session
     */
    PromptProcessor(SASPromptSession promptSession, SessionScopeManager smgr) {
        this();
        initialize(promptSession, smgr);
    }

    /* (non-Javadoc)
     * @see PromptProcessorProviderInterface#getPromptProcessor()
     */
    public PromptProcessor getPromptProcessor() {
        return this;
    }

    /**
     * @return Returns the _smgr.
     */
    private SessionScopeManager _getSessionScopeManager() {
        return _smgr;
    }

    /**
     * Returns the prompt session.
     *
     * @return The prompt session.
     */
    public final SASPromptSession getPromptSession() {
        return _promptSession;
    }
    
    /**
     * Initializes the prompt session being processed. Generally, there is no need to invoke this. It is run
     * at construction time.
     * @param promptSession The prompt session.
     */
    protected void initialize(SASPromptSession promptSession, SessionScopeManager smgr) {
        // instance variables
        _smgr = smgr;
        _log = null;
        _promptSession = promptSession;
        // Detach runs before the recorder is re-registered, so calling initialize again does not
        // leave a second registration on the models. At this point _promptSession already holds
        // the new session, so only the new session's models are detached; models of a previous
        // session keep their listener.
        _detachPromptValueChangeRecorder();
        _renderingAgent = null;
        
        // register as a listener for changes in prompt values
        if(_promptSession != null) {
            // Each prompt component model gets the single shared recorder, so a committed value on
            // any model fires one PROMPT_VALUE change through this processor.
            Iterator pcmItor = getPromptComponentModelIterator();
            while(pcmItor.hasNext()) {
                WRSPromptComponentModelInterface pcm = (WRSPromptComponentModelInterface)pcmItor.next();
                pcm.addPromptValueCommitListener(getPromptValueChangeRecorder());
            }        
        }

        // Runs last, after listeners are attached, so the session captures its values with the
        // listeners already in place.
        capturePersistentValues();
    }
    
    /**
     * Returns a collection of the prompt component models of all prompted items in the prompt session.
     * @return A collection of prompt component models.
     */
    private Collection _extractPromptComponentModels() {
        Collection outModels = null;
        SASPromptSession promptSession = getPromptSession();
        if(promptSession != null) {
            // go through each prompted item from the prompt session
            int promptedItemCount = promptSession.getPromptedItemCount();
            // The capacity of seven models per prompted item is only an initial size hint; a
            // session with 3 items starts at 21 slots, and the list grows as needed.
            outModels = ListFactory.newList(promptedItemCount * 7);
            for (int i = 0; i < promptedItemCount; i++) {
                PromptedSessionItemInterface promptedItem = promptSession.getPromptedItem(i);
                PromptComponentUtil.extractPromptComponentModels(promptedItem.getPromptGroup(), outModels);
            }
        }
        
        if(outModels == null) {
            // Without a session, the method returns CommonUtils.nonNull(null, 0) in place of null,
            // so callers can iterate the result without a null check.
            return CommonUtils.nonNull(null, 0);
        }

        return outModels;
    }
    
    /**
     * Returns an iterator over the prompt component models in the prompt session.
     * @return An iterator over the prompt component models.
     */
    public Iterator getPromptComponentModelIterator() {
        return _extractPromptComponentModels().iterator();
    }
    
    /**
     * Returns whether this prompt processor contains a prompt that can be displayed to the user.
     * 
     * @return <code>true</code> if there is a prompt available for display; <code>false</code> if there 
     *     are no prompts or the only prompt component models are hidden components or static text components.
     */
    public boolean hasDisplayablePrompt() {
        if(getPromptSession() == null) {
            return false;
        }
        return getPromptSession().hasDisplayablePrompt();
    }
    
    /**
     * Returns the log for the prompting session.
     */
    protected Log getLog() {
        // The log is created lazily because the field is transient and is set back to null by
        // initialize and close. Without a session scope manager it falls back to the session-less
        // log.
        if(_log == null) {
            _log = _getSessionScopeManager() == null?
                SessionScopeManager.getLogWOSession(this) : _getSessionScopeManager().getLog(this);
        }
        return _log;
    }

    public ActionMessage resetDefaultResponses() {
        if(getPromptSession() == null) return null;
        return getPromptSession().resetDefaultValues();
    }

    /**
     * Performs tasks required immediately before the receiving instance is
     * made viewable to an end user in an interactive session.
     */
    synchronized public void capturePersistentValues() {
        if(getPromptSession() != null) {
            getPromptSession().capturePersistentValues();
        }
    }
    
    /**
     * Executes any data massage that should take place prior to displaying prompts to a user for the purpose of
     * gathering response data.
     *
     */
    protected void filterContentsForDisplay() {
        SASPromptSession promptSession = getPromptSession();
        if(promptSession != null) {
            promptSession.filterContentsForDisplay();
        }
    }    
    
    /**
     * Forces each of the prompt value model objects contained in the receiving instance
     * to setup itself for viewing by an end user.  If a 
     * model object has firmly endorsed responses (i.e., those that have previously been committed
     * via a call to {@link #endorsePrompts(boolean) endorsePrompts()}), then
     * {@link PromptComponentModel#capturePersistentValues() capturePersistentValues()}
     * is invoked.
     *
     */
    synchronized public void preparePromptValuesForDisplay() {
        Iterator pcmItor = getPromptComponentModelIterator();
        // loop through each of the prompt component models
        while(pcmItor.hasNext()) {
            WRSPromptComponentModelInterface pcModel = (WRSPromptComponentModelInterface)pcmItor.next();
            try {
                _preparePromptValueForDisplay(pcModel);
            } catch(PromptException pe) {
                // A failure on one model is logged and the loop goes on, so the other models are
                // still prepared for display.
                getLog().log(40000, pe);
            }
        }
    }
    
    /**
     * Executes any necessary operations on the given prompt component model so that it is suitable for display by 
     * WRS. If the prompt component model checks positive as having firmly endorsed responses (i.e., those that 
     * have previously been committed, see {@link PromptComponentModel#isEndorsed() isEndorsed()}), then the model
     * is instructed to retain those values registered by the user. Otherwise, 
     * {@link PromptComponentModelInterface#resetToDefaultValues() resetToDefaultValues()} is invoked on the model. 
     * 
     * @throws PromptException If there is a problem preparing the prompt component model for display.
     */
    private void _preparePromptValueForDisplay(WRSPromptComponentModelInterface promptComponentModel) 
        throws PromptException {
        try {
            // if the model has firmly endorsed responses, the input responses
            // from the decoding phase of the request processing are preserved.
            if(promptComponentModel.isEndorsed()) {
                promptComponentModel.capturePersistentValues();
            } else {
                promptComponentModel.resetToDefaultValues();
            }
        } catch(RuntimeException re) {
            // If it's a RuntimeException, we just want to re-throw it without adding it as the
            // root cause of a PromptException.
            throw re;            
        } catch (Exception exc) {
            throw new PromptException(12, exc);
        }
    }

    synchronized public void endorsePrompts(boolean endorse) {
        Iterator pcmItor = getPromptComponentModelIterator();
        // loop through each of the prompt component models
        while(pcmItor.hasNext()) {
            WRSPromptComponentModelInterface pcModel = (WRSPromptComponentModelInterface)pcmItor.next();
            pcModel.setEndorsed(endorse);
        }
    }
    
    public synchronized void cleanUnboundPromptEndorsements() {
        SASPromptSession promptSession = getPromptSession();
        if(promptSession != null) {
            PromptedResourceState promptState = promptSession.getPromptedResourceState();
            promptState.cleanUnboundPromptEndorsements();
        }
    }
        
    /**
     * Commits the responses entered for the prompts managed by the receiving instance.
     */
    synchronized public ActionMessage commitResponses() {
        // A null return means the commit succeeded, or that there was no session to commit.
        ActionMessage outError = null;
        
        // Endorsement runs only after commitBufferedValues returns normally. On a PromptException
        // the prompts stay unendorsed and the caller gets an ActionMessage in place of an
        // exception.
        try {
            SASPromptSession promptSession = getPromptSession();
            if(promptSession != null) {
                promptSession.commitBufferedValues();
                endorsePrompts(true);
            }
            
        } 
        catch (PromptException pExc) {
            getLog().log(40000, pExc);
            outError = new ActionMessage(
                "error.report.prompts.commit.failed.txt");
        }
        return outError;
        
    }
    
    public boolean hasUnanswerablePrompt() {
        if(getPromptSession() == null) return false;
        return getPromptSession().hasUnanswerablePrompt();
    }
    
    /**
     * Validates the contents of the form.
     * 
     * @param actionMapping The background mapping used to select this instance.
     * @param request The servlet request we are processing.
     * @return ActionErrors
     */
    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest request) {
        // This is the Struts form validation hook. Validating buffered values also stores the
        // messages on the prompt session as a side effect.
        return validateCurrentResponses().getActionErrors();
    }
    
    public synchronized PromptActionMessages validateCurrentResponses() {
        SASPromptSession promptSession = getPromptSession();
        if(promptSession == null) {
            // Without a session this returns an empty message set, so validation passes.
            return new PromptActionMessages();
        }
        PromptActionMessages actionMessages = promptSession.validateBufferedValues();
        promptSession.setValidationMessages(actionMessages);
        return actionMessages;
    }

    synchronized public PromptActionMessages validateNonEmptyResponses() {
        SASPromptSession promptSession = getPromptSession();
        if(promptSession == null) {
            return new PromptActionMessages();
        }
        PromptActionMessages actionMessages = promptSession.validateNonEmptyBufferedValues();
        promptSession.setValidationMessages(actionMessages);
        return actionMessages;
    }

    /**
     * Returns the action path to timelessly forward to after committal of prompt
     * responses.
     *
     * @return The action path.
     */
    public ActionForward getPostCommitAction() {
        return _postCommitActionForward;
    }
    
    /**
     * Sets the action path to timelessly forward to after committal of prompt
     * responses.
     *
     * @param forward The action path.
     */
    public void setPostCommitAction(ActionForward forward) {
        _postCommitActionForward = forward;
    }
    
    /**
     * Returns the action path that timelessly calls this prompt page.
     *
     * @return The action path.
     */
    public ActionForward getOnCommitAction() {
        return _onCommitActionForward;
    }
    
    /**
     * Sets the action path that timelessly calls this prompt page.
     *
     * @param forward The action path.
     */
    public void setOnCommitAction(ActionForward forward) {
        _onCommitActionForward = forward;
    }
    
    /**
     * Returns the action path that timelessly draws/refreshes the prompts.
     *
     * @return The action path.
     */
    public ActionForward getDrawPromptsAction() {
        return _drawPromptsActionForward;
    }
    
    /**
     * Sets the action path that timelessly draws/refreshes the prompts.
     *
     * @param forward The action path.
     */
    public void setDrawPromptsAction(ActionForward forward) {
        _drawPromptsActionForward = forward;
    }
    
    /**
     * Sets the action path to timelessly forward to when invoking the 
     * default prompt page action.
     * 
     * @param forward The path.
     */
    public void setDefaultPromptPageAction(ActionForward forward) {
        _defaultPromptPageActionForward = forward;
    }
    
    public ActionForward getDefaultPromptPageAction() {
        return _defaultPromptPageActionForward;
    }
    
    /**
     * Returns the action path that timelessly resets the prompts to default values.
     *
     * @return The action path.
     */
    public ActionForward getOnResetToDefaultsAction() {
        return _onResetToDefaultsActionForward;
    }
    
    /**
     * Sets the action path that timelessly resets the prompts to default values.
     *
     * @param forward The action path.
     */
    public void setOnResetToDefaultsAction(ActionForward forward) {
        _onResetToDefaultsActionForward = forward;
    }
    
    /**
     * Releases resources held by the receiving instance.
     */
    public void close() {
        // The _isClosed flag makes close idempotent. A second call returns before it can touch the
        // nulled fields.
        if(_isClosed) return;
        // make sure all of the listeners are detached from the property change support.
        _isClosed = true;
        // The listener array is a snapshot, so removing listeners while walking it is allowed.
        PropertyChangeListener[] listeners = _changeSupport.getPropertyChangeListeners();
        for(int i = 0; i < listeners.length; i++) {
            _changeSupport.removePropertyChangeListener(listeners[i]);
        }
        
        // This must run before _promptSession is cleared, because the models to detach are found
        // through the session.
        _detachPromptValueChangeRecorder();
        
        if(_renderingAgent != null) {
            _renderingAgent.close();
        }
        if(_promptSession != null) {
            _promptSession.close();
        }
        
        // After close, notePromptValueChange, addListener and removeListener would hit a null
        // _changeSupport, so the processor must not be used again.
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
    
    /**
     * Removes the value recorder as a listener to prompt value changing events
     * from the prompts contained in the receiving instance.
     */
    private void _detachPromptValueChangeRecorder() {
        Collection pcs = _extractPromptComponentModels();
        if(!CommonUtils.isEmpty(pcs)) {
            Iterator pcmItor = pcs.iterator();
            while(pcmItor.hasNext()) {
                WRSPromptComponentModelInterface pcm = (WRSPromptComponentModelInterface)pcmItor.next();
                pcm.removePromptValueCommitListener(getPromptValueChangeRecorder());
            }
        }
    }
    
    /**
     * Indicates that the prompt values have been changed.
     */
    public void notePromptValueChange() {
        getLog().log(10000, "Noting prompt value change.");
        // The old value and new value differ, so PropertyChangeSupport always fires; an equal pair
        // would be dropped without notice.
        _changeSupport.firePropertyChange(CHANGE_TYPE_PROMPT_VALUE, true, false);
    }
    
    /**
     * Adds a property change listener to the receiving processor.
     *
     * @param listener The property change listener to add.
     */
    public void addListener(PropertyChangeListener listener) {
        _changeSupport.addPropertyChangeListener(listener);
    }
    
    /**
     * Removes a property change listener from the receiving processor.
     *
     * @param listener The property change listener to remove.
     */
    public void removeListener(PropertyChangeListener listener) {
        _changeSupport.removePropertyChangeListener(listener);
    }

    public static void stagePromptValues(OpenReport report, PromptToResponseInterface responseMapper) {
        Log log = SessionScopeManager.getLogWOSession(PromptProcessor.class);
        
        WebReportInterface webReportInterface = report.getWebReport();

        WRSReportHintsInterface reportHints = webReportInterface.getReportHints();
        // The hints' enabled state is recorded before staging, so they can be reset if staging
        // changes it.
        boolean hintsAreEnabled = reportHints.isEnabled();
        
        int sectionCount = report.getSectionCount();
        for(int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
            try {
                PromptProcessor sectionPromptProcessor = report.newPromptProcessor(sectionIndex);
                
                // A section with nothing to display counts as processed right away, so it is never
                // prompted.
                if( ! sectionPromptProcessor.hasDisplayablePrompt()) {
                    // If there are no displayable prompts for the section, then
                    
                    // be sure to mark that the section prompts have been processed.
                    webReportInterface.setPromptsHaveBeenProcessedOnSection(sectionIndex);
                    
                } else {
                    boolean allPromptsFilled = _stagePromptValues(sectionPromptProcessor, responseMapper);
                    
                    // Each section's processor is closed before its result is applied. If staging
                    // throws, close is skipped and the outer catch only logs the error.
                    sectionPromptProcessor.close();

                    // A section is marked processed only when every prompt got a response;
                    // otherwise it stays open for the user to answer.
                    if(allPromptsFilled) {
                        try {
                            // Mark the section as having processed its prompts.
                            webReportInterface.setPromptsHaveBeenProcessedOnSection(sectionIndex);
                        } catch (Exception exc) {
                            log.log(30000, exc);
                        }
                    }
                }
            } catch(Exception sectionPromptExc) {
                // Something bad happened while processing this section's prompts.
                log.log(30000, sectionPromptExc);
            }
        }
        
        try {
            // Report-wide endorsement runs even when some sections failed.
            report.endorsePrompts();
        } catch(PromptException endorseExc) {
            log.log(30000, endorseExc);
        }
        
        // Reset happens only if staging toggled the hints' enabled state.
        if(hintsAreEnabled != reportHints.isEnabled()) {
            reportHints.reset();
        }
    }

    static boolean stagePromptValues(PromptProcessor promptProcessor, PromptToResponseInterface responseMapper) {
        boolean rval = _stagePromptValues(promptProcessor, responseMapper);
        
        // clean up stagings and restore to normal state.
        promptProcessor.endorsePrompts(true);
        return rval;
    }

    private static boolean _stagePromptValues(PromptProcessor promptProcessor,
        PromptToResponseInterface responseMapper) {
        if(promptProcessor == null) {
            // A missing processor has nothing to fill, so it counts as complete.
            return true;
        }
        PromptValueStager stager = PromptValueStager.stagePromptValues(promptProcessor, responseMapper);
        return stager.stagingSuccessful();
    }

    public final WRSPromptContainer getPromptRenderingAgent() {
        return _renderingAgent;
    }
    
    public void resetRenderingAgent() throws Exception {
        _renderingAgent = newRenderingAgent();
    }
    
    protected WRSPromptContainer newRenderingAgent() throws Exception {
        ActionForward defaultPromptPageAction = getDefaultPromptPageAction();
        // The container's default action path comes from this forward, so
        // setDefaultPromptPageAction must be called before resetRenderingAgent.
        if(defaultPromptPageAction == null) {
            throw new IllegalStateException("The \"defaultPromptPageAction\" "
                + "property must be set prior to creation of "
                + "new rendering agent.");
        }
        
        ReportElementPromptContainer promptContainer = new ReportElementPromptContainer();
        promptContainer.setDefaultActionPath(defaultPromptPageAction.getPath());
        // The container must be initialized with the session before it can set control defaults.
        // With no session, it is returned uninitialized.
        if(getPromptSession() != null) {
            // one must first initialize the container in order to set default prompts for
            // controls, etc.
            promptContainer.initialize(getPromptSession());
        }
        
        return promptContainer;        
    }
    
    synchronized public void processPromptPageAction(HttpServletRequest request, HttpServletResponse response) 
        throws PromptException {
        // This is null until resetRenderingAgent has been called, and then processActionRequest
        // would throw a NullPointerException. That exception is wrapped as PromptException 12, not
        // passed through.
        WRSPromptContainer promptContainer = getPromptRenderingAgent();
        
        try {
            promptContainer.processActionRequest(request, response);
        } catch(PromptException pe) {
            // PromptExceptions are rethrown as they are, so they are not wrapped twice.
            throw pe;
        } catch(Exception exc) {
            throw new PromptException(12, exc);
        }
    }
    
    public boolean isAJAXPromptPageAction(HttpServletRequest request) {
        if(_renderingAgent == null) {
            return false;
        }
        return _renderingAgent.isAJAXRequest(request);
    }
    
    PromptValueCommitListener getPromptValueChangeRecorder() {
        // One recorder is created lazily and reused, so removePromptValueCommitListener receives
        // the same instance that was added. After close clears it, a new instance would be
        // created.
        if(_valueChangeRecorder == null) {
            _valueChangeRecorder = new PromptValueChangeRecorder(this);
        }
            return _valueChangeRecorder;
    }
    
    /**
     * The static nested class holds its processor only through an explicit field and forwards
     * every commit to notePromptValueChange.
     */
    private static class PromptValueChangeRecorder implements PromptValueCommitListener{
        
        private PromptProcessor _promptProcessor;
        
        PromptValueChangeRecorder(PromptProcessor processor) {
            _promptProcessor = processor;
        }
        
        public void promptValueChangeCommitted() {
            _promptProcessor.notePromptValueChange();
        }
    }
    
    /**
     * This maps prompt models to responses during staging. hasResponse tells whether a prompt can
     * be filled, and getCoercedResponse supplies the value.
     */
    public static interface PromptToResponseInterface {
        
        /**
         * Returns a response that corresponds to the given prompt.
         * 
         * @param wrsPromptModel
         * @return
         * @throws Exception
         */
        public Object getCoercedResponse(ReportBasedPromptComponentModelInterface wrsPromptModel) throws Exception;
        
        public boolean hasResponse(ReportBasedPromptComponentModelInterface promptModel);
        
        public String getDisplayStringForResponse(ReportBasedPromptComponentModelInterface model,int sectionIndex);
    }
    
}
