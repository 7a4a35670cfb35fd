package com.ralnoro.svcs.workspace.client.impl;

import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.LanguageEventListenerInterface;
import com.ralnoro.svcs.workspace.client.LanguageGlobalStatementEventListenerInterface;
import com.ralnoro.svcs.workspace.client.LanguageLogEventListenerInterface;
import com.ralnoro.svcs.workspace.client.LanguageServiceInterface;
import com.ralnoro.svcs.workspace.client.RemoteLanguageEventListenerInterface;
import com.ralnoro.svcs.workspace.client.types.LanguageGlobalStatementWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LanguageLogWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.ProcLanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageGlobalStatementWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageProcWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.SubmitCompleteLanguageWorkspaceEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class is used to facilitate polling the Workspace Service for Language events which occur in
 * the workspace and then notifies its registered listeners.
 */
public class LanguageEventHandler
        extends
        AbstractEventHandler<LanguageEventListenerInterface, LanguageWorkspaceEvent, LanguageServiceInterface>
        implements LanguageEventListenerInterface,
        LanguageGlobalStatementEventListenerInterface, LanguageLogEventListenerInterface,
        RemoteLanguageEventListenerInterface {

    /**
     * Log and list line events go only to these listeners and never to the base listener list.
     */
    private final List<LanguageLogEventListenerInterface> _logListeners = new ArrayList<LanguageLogEventListenerInterface>(
            5);
    /**
     * Every REMOTE_* event, including remote global statements, goes to this list.
     */
    private final List<RemoteLanguageEventListenerInterface> _remoteLanguageListeners = new ArrayList<RemoteLanguageEventListenerInterface>(
            5);
    /**
     * Only local GLOBALSTMT_* events go here; remote global statement events use the remote list.
     */
    private final List<LanguageGlobalStatementEventListenerInterface> _languageGlobalStmtListeners = new ArrayList<LanguageGlobalStatementEventListenerInterface>(
            5);

    /**
     * Returns <code>true</code> if <code>listener</code> was successfully added to this handler and
     * <code>false</code> otherwise.
     * 
     * @param listener
     *            The log listener listener object to add to this handler.
     * @return Returns <code>true</code> if the listener was successfully added.
     */
    public boolean addLogListener(final LanguageLogEventListenerInterface listener) {
        // Checked before the null test; after destroy() every add and remove throws
        // IllegalStateException.
        verifyNotDestroyed();
        boolean wasAdded = false;
        // Null is ignored and reported as false. A listener added twice is notified twice.
        if (null != listener) {
            synchronized (_logListeners) {
                wasAdded = _logListeners.add(listener);
            }
        }
        return wasAdded;
    }

    /**
     * Returns <code>true</code> if <code>listener</code> was successfully removed from this handler
     * and <code>false</code> otherwise.
     * 
     * @param listener
     *            The log listener listener object to remove from this handler.
     * @return Returns <code>true</code> if the listener was successfully removed.
     */
    public boolean removeLogListener(final LanguageLogEventListenerInterface listener) {
        verifyNotDestroyed();
        boolean wasRemoved = false;
        if (null != listener) {
            synchronized (_logListeners) {
                wasRemoved = _logListeners.remove(listener);
            }
        }
        return wasRemoved;
    }

    /**
     * Return the registered log listeners.
     * 
     * @return The array of log listeners.
     */
    private LanguageLogEventListenerInterface[] getLogListeners() {
        LanguageLogEventListenerInterface[] listeners = null;
        synchronized (_logListeners) {
            // Sizing and copying happen under one lock, so the array is a consistent snapshot for
            // dispatch.
            listeners = new LanguageLogEventListenerInterface[_logListeners.size()];
            listeners = _logListeners.toArray(listeners);
        }
        return listeners;
    }

    /**
     * Returns <code>true</code> if <code>listener</code> was successfully added to this handler and
     * <code>false</code> otherwise.
     * 
     * @param listener
     *            The remote language listener listener object to add to this handler.
     * @return Returns <code>true</code> if the listener was successfully added.
     */
    public boolean addRemoteLanguageListener(final RemoteLanguageEventListenerInterface listener) {
        verifyNotDestroyed();
        boolean wasAdded = false;
        if (null != listener) {
            synchronized (_remoteLanguageListeners) {
                wasAdded = _remoteLanguageListeners.add(listener);
            }
        }
        return wasAdded;
    }

    /**
     * Returns <code>true</code> if <code>listener</code> was successfully removed from this handler
     * and <code>false</code> otherwise.
     * 
     * @param listener
     *            The remote language listener listener object to remove from this handler.
     * @return Returns <code>true</code> if the listener was successfully removed.
     */
    public boolean removeRemoteLanguageListener(final RemoteLanguageEventListenerInterface listener) {
        verifyNotDestroyed();
        boolean wasRemoved = false;
        if (null != listener) {
            synchronized (_remoteLanguageListeners) {
                wasRemoved = _remoteLanguageListeners.remove(listener);
            }
        }
        return wasRemoved;
    }

    /**
     * Return the registered remote language listeners.
     * 
     * @return The array of remote language listeners.
     */
    private RemoteLanguageEventListenerInterface[] getRemoteLanguageListeners() {
        RemoteLanguageEventListenerInterface[] listeners = null;
        synchronized (_remoteLanguageListeners) {
            // The snapshot lets a remote listener remove itself during a notification without
            // disturbing the loop.
            listeners = new RemoteLanguageEventListenerInterface[_remoteLanguageListeners.size()];
            listeners = _remoteLanguageListeners.toArray(listeners);
        }
        return listeners;
    }

    /**
     * Returns <code>true</code> if <code>listener</code> was successfully added to this handler and
     * <code>false</code> otherwise.
     * 
     * @param listener
     *            The language global statement listener listener object to add to this handler.
     * @return Returns <code>true</code> if the listener was successfully added.
     */
    public boolean addLanguageGlobalStatementListener(
            final LanguageGlobalStatementEventListenerInterface listener) {
        verifyNotDestroyed();
        boolean wasAdded = false;
        if (null != listener) {
            synchronized (_languageGlobalStmtListeners) {
                wasAdded = _languageGlobalStmtListeners.add(listener);
            }
        }
        return wasAdded;
    }

    /**
     * Returns <code>true</code> if <code>listener</code> was successfully removed from this handler
     * and <code>false</code> otherwise.
     * 
     * @param listener
     *            The language global statement listener listener object to remove from this handler.
     * @return Returns <code>true</code> if the listener was successfully removed.
     */
    public boolean removeLanguageGlobalStatementListener(
            final LanguageGlobalStatementEventListenerInterface listener) {
        verifyNotDestroyed();
        boolean wasRemoved = false;
        if (null != listener) {
            synchronized (_languageGlobalStmtListeners) {
                wasRemoved = _languageGlobalStmtListeners.remove(listener);
            }
        }
        return wasRemoved;
    }

    /**
     * Return the registered language global statement listeners.
     * 
     * @return The array of language global statement listeners.
     */
    private LanguageGlobalStatementEventListenerInterface[] getLanguageGlobalStatementListeners() {
        LanguageGlobalStatementEventListenerInterface[] listeners = null;
        synchronized (_languageGlobalStmtListeners) {
            // Same snapshot rule as the other getters: the array is sized and filled while the
            // lock is held.
            listeners = new LanguageGlobalStatementEventListenerInterface[_languageGlobalStmtListeners
                    .size()];
            listeners = _languageGlobalStmtListeners.toArray(listeners);
        }
        return listeners;
    }

    /**
     * Handle each event in the list.
     * 
     * @param events
     *            The list of new workspace events to handle.
     */
    @Override
    public void handleEvents(List<LanguageWorkspaceEvent> events) {

        // Iterate over the list of events and notify the appropriate listeners with
        // the event object.
        for (LanguageWorkspaceEvent event : events) {
            // Each type goes to exactly one listener list. Unknown types fall through to default
            // and are dropped.
            switch (event.getType()) {
            // DATASTEP_* and STEP_ERROR events are passed on uncast to the base listener list.
            case DATASTEP_COMPLETE:
                datastepComplete(event);
                break;
            case DATASTEP_START:
                datastepStart(event);
                break;
            case STEP_ERROR:
                stepError(event);
                break;
            case PROC_START:
                // This cast assumes PROC_* events are ProcLanguageWorkspaceEvent instances; a
                // mismatch throws ClassCastException and the rest of the batch is not dispatched.
                procStart((ProcLanguageWorkspaceEvent) event);
                break;
            case PROC_COMPLETE:
                procComplete((ProcLanguageWorkspaceEvent) event);
                break;
            case SUBMIT_COMPLETE:
                // SUBMIT_COMPLETE must carry a SubmitCompleteLanguageWorkspaceEvent; it still goes
                // to the base listeners, not a separate list.
                submitComplete((SubmitCompleteLanguageWorkspaceEvent) event);
                break;
            case ABORT_LIST_LINES:
                // The four *_LINES types must all be LanguageLogWorkspaceEvent and reach only the
                // log listeners.
                abortListLines((LanguageLogWorkspaceEvent) event);
                break;
            case ABORT_LOG_LINES:
                abortLogLines((LanguageLogWorkspaceEvent) event);
                break;
            case STEP_LIST_LINES:
                stepListLines((LanguageLogWorkspaceEvent) event);
                break;
            case STEP_LOG_LINES:
                stepLogLines((LanguageLogWorkspaceEvent) event);
                break;
            case REMOTE_DATASTEP_COMPLETE:
                // The remote datastep and step error types share RemoteLanguageWorkspaceEvent,
                // while remote proc types need the more specific RemoteLanguageProcWorkspaceEvent.
                remoteDatastepComplete((RemoteLanguageWorkspaceEvent) event);
                break;
            case REMOTE_DATASTEP_START:
                remoteDatastepStart((RemoteLanguageWorkspaceEvent) event);
                break;
            case REMOTE_PROC_COMPLETE:
                remoteProcComplete((RemoteLanguageProcWorkspaceEvent) event);
                break;
            case REMOTE_PROC_START:
                remoteProcStart((RemoteLanguageProcWorkspaceEvent) event);
                break;
            case REMOTE_STEP_ERROR:
                remoteStepError((RemoteLanguageWorkspaceEvent) event);
                break;
            case REMOTE_GLOBALSTMT_COMPLETE:
                // Remote global statement events go to the remote listeners, not to the global
                // statement listeners.
                remoteGlobalStatementComplete((RemoteLanguageGlobalStatementWorkspaceEvent) event);
                break;
            case REMOTE_GLOBALSTMT_ERROR:
                remoteGlobalStatementError((RemoteLanguageGlobalStatementWorkspaceEvent) event);
                break;
            case GLOBALSTMT_COMPLETE:
                // Only local global statement events reach the global statement listener list.
                globalStatementComplete((LanguageGlobalStatementWorkspaceEvent) event);
                break;
            case GLOBALSTMT_ERROR:
                globalStatementError((LanguageGlobalStatementWorkspaceEvent) event);
                break;
            default:
                break;
            }
        }
    }

    @Override
    public List<LanguageWorkspaceEvent> getEvents() {

        // Declare a variable to hold the list of events and a flag to determine if we're
        // destroyed
        // or not.
        List<LanguageWorkspaceEvent> eventList = null;
        // The flag is read once, so a destroy() racing with this call cannot split the check from
        // the fetch.
        boolean isDestroyed = isDestroyed();

        // If we haven't been destroyed then go retrieve the list events.
        if (!isDestroyed && (null != _service)) {
            // Events are consumed by this fetch; a failed call does not return them again in the
            // empty list below.
            try {
                // Gets the current (previously un-retrieved) list of events
                eventList = _service.getLanguageEvents().getListOfEvents();
            } catch (GeneralServiceExceptionHolder e) {
                // A service error is turned into an empty batch, so the polling loop keeps running
                // instead of stopping.
                eventList = Collections.emptyList();
            }
        }

        // If we failed to get the list then return an empty list.
        if (null == eventList) {
            // No list of events, so return an empty list instead.
            eventList = Collections.emptyList();
        }

        // Return the list of events retrieved from the server.
        return eventList;
    }

    /**
     * Notifies any registered listeners of data step completion notifications.
     * 
     * @param languageEvent
     *            The language event fired when the datastep complete operation is performed.
     */
    @Override
    public void datastepComplete(LanguageWorkspaceEvent languageEvent) {
        // Loop over all the LanguageEventListenerInterface(s) currently registered.
        for (LanguageEventListenerInterface listener : getListeners()) {
            // Notify them of the datastep complete.
            listener.datastepComplete(languageEvent);
        }
    }

    /**
     * Notifies any registered listeners of data step start notifications.
     * 
     * @param languageEvent
     *            The language event fired when the datastep start operation is performed.
     */
    @Override
    public void datastepStart(LanguageWorkspaceEvent languageEvent) {
        // Loop over all the LanguageEventListenerInterface(s) currently registered.
        for (LanguageEventListenerInterface listener : getListeners()) {
            // Notify them of the datastep start.
            listener.datastepStart(languageEvent);
        }
    }

    /**
     * Notifies any registered listeners of step error notifications.
     * 
     * @param languageEvent
     *            The language event fired when the step error operation is performed.
     */
    @Override
    public void stepError(LanguageWorkspaceEvent languageEvent) {
        // Loop over all the LanguageEventListenerInterface(s) currently registered.
        for (LanguageEventListenerInterface listener : getListeners()) {
            // Notify them of the step error.
            listener.stepError(languageEvent);
        }
    }

    /**
     * Notifies any registered listeners of step complete notifications.
     * 
     * @param languageEvent
     *            The language proc event fired when the step complete operation is performed.
     */
    @Override
    public void procComplete(ProcLanguageWorkspaceEvent languageEvent) {
        // Loop over all the LanguageEventListenerInterface(s) currently registered.
        for (LanguageEventListenerInterface listener : getListeners()) {
            // Notify them of the proc complete.
            listener.procComplete(languageEvent);
        }
    }

    /**
     * Notifies any registered listeners of step start notifications.
     * 
     * @param languageEvent
     *            The language proc event fired when the step start operation is performed.
     */
    @Override
    public void procStart(ProcLanguageWorkspaceEvent languageEvent) {
        // Loop over all the LanguageEventListenerInterface(s) currently registered.
        for (LanguageEventListenerInterface listener : getListeners()) {
            // Notify them of the proc start.
            listener.procStart(languageEvent);
        }
    }

    /**
     * Notifies any registered listeners of submit complete notifications.
     * 
     * @param languageEvent
     *            The submit complete language event fired when the submit complete operation is
     *            performed.
     */
    @Override
    public void submitComplete(SubmitCompleteLanguageWorkspaceEvent languageEvent) {
        // Loop over all the LanguageEventListenerInterface(s) currently registered.
        for (LanguageEventListenerInterface listener : getListeners()) {
            // Notify them of the submit complete.
            listener.submitComplete(languageEvent);
        }
    }

    /**
     * Notifies any registered listeners of global statement error notifications.
     * 
     * @param languageEvent
     *            The language global statement event fired when the global statement error
     *            operation is performed.
     */
    @Override
    public void globalStatementError(LanguageGlobalStatementWorkspaceEvent languageEvent) {
        // Loop over all the LanguageGlobalStatementEventListenerInterface(s) currently registered.
        for (LanguageGlobalStatementEventListenerInterface listener : getLanguageGlobalStatementListeners()) {
            // Notify them of the global statement error.
            listener.globalStatementError(languageEvent);
        }
    }

    /**
     * Notifies any registered listeners of global statement complete notifications.
     * 
     * @param languageEvent
     *            The language global statement event fired when the global statement complete
     *            operation is performed.
     */
    @Override
    public void globalStatementComplete(LanguageGlobalStatementWorkspaceEvent languageEvent) {
        // Loop over all the LanguageGlobalStatementEventListenerInterface(s) currently registered.
        for (LanguageGlobalStatementEventListenerInterface listener : getLanguageGlobalStatementListeners()) {
            // Notify them of the global statement complete.
            listener.globalStatementComplete(languageEvent);
        }
    }

    /**
     * Notifies any registered listeners to abort the list output and return what has currently been
     * generated.
     * 
     * @param languageLogEvent
     *            The language log event fired when the list abort is initiated.
     */
    @Override
    public void abortListLines(LanguageLogWorkspaceEvent languageLogEvent) {
        // Loop over all the LanguageLogEventListenerInterface(s) currently registered.
        for (LanguageLogEventListenerInterface listener : getLogListeners()) {
            // Notify them of the list abort.
            listener.abortListLines(languageLogEvent);
        }
    }

    /**
     * Notifies any registered listeners to abort the log output and return what has currently been
     * generated.
     * 
     * @param languageLogEvent
     *            The language log event fired when the log abort is initiated.
     */
    @Override
    public void abortLogLines(LanguageLogWorkspaceEvent languageLogEvent) {
        // Loop over all the LanguageLogEventListenerInterface(s) currently registered.
        for (LanguageLogEventListenerInterface listener : getLogListeners()) {
            // Notify them of the log abort.
            listener.abortLogLines(languageLogEvent);
        }
    }

    /**
     * Notifies any registered listeners of step log lines notifications.
     * 
     * @param languageLogEvent
     *            The language log event fired when the log step operation is performed.
     */
    @Override
    public void stepLogLines(LanguageLogWorkspaceEvent languageLogEvent) {
        // Loop over all the LanguageLogEventListenerInterface(s) currently registered.
        for (LanguageLogEventListenerInterface listener : getLogListeners()) {
            // Notify them of the log step.
            listener.stepLogLines(languageLogEvent);
        }
    }

    /**
     * Notifies any registered listeners of step list lines notifications.
     * 
     * @param languageLogEvent
     *            The language log event fired when the list step operation is performed.
     */
    @Override
    public void stepListLines(LanguageLogWorkspaceEvent languageLogEvent) {
        // Loop over all the LanguageLogEventListenerInterface(s) currently registered.
        for (LanguageLogEventListenerInterface listener : getLogListeners()) {
            // Notify them of the list step.
            listener.stepListLines(languageLogEvent);
        }
    }

    /**
     * Notifies any registered listeners of a remote proc complete event.
     * 
     * @param event
     *            The info required to process the proc complete operation.
     */
    @Override
    public void remoteProcComplete(RemoteLanguageProcWorkspaceEvent event) {
        // Loop over all the RemoteLanguageEventListenerInterface(s) currently registered.
        for (RemoteLanguageEventListenerInterface listener : getRemoteLanguageListeners()) {
            // Notify them of the proc complete.
            listener.remoteProcComplete(event);
        }
    }

    /**
     * Notifies any registered listeners of a remote proc start event.
     * 
     * @param event
     *            The info required to process the proc start operation.
     */
    @Override
    public void remoteProcStart(RemoteLanguageProcWorkspaceEvent event) {
        // Loop over all the RemoteLanguageEventListenerInterface(s) currently registered.
        for (RemoteLanguageEventListenerInterface listener : getRemoteLanguageListeners()) {
            // Notify them of the proc start.
            listener.remoteProcStart(event);
        }
    }

    /**
     * Notifies any registered listeners of a datastep complete event.
     * 
     * @param event
     *            The info required to process the datastep complete operation.
     */
    @Override
    public void remoteDatastepComplete(RemoteLanguageWorkspaceEvent event) {
        // Loop over all the RemoteLanguageEventListenerInterface(s) currently registered.
        for (RemoteLanguageEventListenerInterface listener : getRemoteLanguageListeners()) {
            // Notify them of the datastep complete.
            listener.remoteDatastepComplete(event);
        }
    }

    /**
     * Notifies any registered listeners of a datastep start event.
     * 
     * @param event
     *            The info required to process the datastep start operation.
     */
    @Override
    public void remoteDatastepStart(RemoteLanguageWorkspaceEvent event) {
        // Loop over all the RemoteLanguageEventListenerInterface(s) currently registered.
        for (RemoteLanguageEventListenerInterface listener : getRemoteLanguageListeners()) {
            // Notify them of the datastep start.
            listener.remoteDatastepStart(event);
        }
    }

    /**
     * Notifies any registered listeners of a step error event.
     * 
     * @param event
     *            The info required to process the step error operation.
     */
    @Override
    public void remoteStepError(RemoteLanguageWorkspaceEvent event) {
        // Loop over all the RemoteLanguageEventListenerInterface(s) currently registered.
        for (RemoteLanguageEventListenerInterface listener : getRemoteLanguageListeners()) {
            // Notify them of the step error.
            listener.remoteStepError(event);
        }
    }

    /**
     * Notifies any registered listeners of a global statement error event.
     * 
     * @param event
     *            The info required to process the global statement error operation.
     */
    @Override
    public void remoteGlobalStatementError(RemoteLanguageGlobalStatementWorkspaceEvent event) {
        // Loop over all the RemoteLanguageEventListenerInterface(s) currently registered.
        for (RemoteLanguageEventListenerInterface listener : getRemoteLanguageListeners()) {
            // Notify them of the global statement error.
            listener.remoteGlobalStatementError(event);
        }
    }

    /**
     * Notifies any registered listeners of a global statement complete event.
     * 
     * @param event
     *            The info required to process the global statement complete operation.
     */
    @Override
    public void remoteGlobalStatementComplete(RemoteLanguageGlobalStatementWorkspaceEvent event) {
        // Loop over all the RemoteLanguageEventListenerInterface(s) currently registered.
        for (RemoteLanguageEventListenerInterface listener : getRemoteLanguageListeners()) {
            // Notify them of the global statement complete.
            listener.remoteGlobalStatementComplete(event);
        }
    }
}
