package com.ralnoro.svcs.workspace.client.impl;

import com.ralnoro.svcs.workspace.client.LanguageEventListenerInterface;
import com.ralnoro.svcs.workspace.client.LanguageGlobalStatementEventListenerInterface;
import com.ralnoro.svcs.workspace.client.LanguageLogEventListenerInterface;
import com.ralnoro.svcs.workspace.client.RemoteLanguageEventListenerInterface;
import com.ralnoro.svcs.workspace.client.types.LanguageGlobalStatementWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LanguageLogWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.ProcLanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageGlobalStatementWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageProcWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.SubmitCompleteLanguageWorkspaceEvent;

/**
 * The event listener for receiving and processing workspace Language events. To use this
 * class, register it with a polling thread (see LanguageEventHandler), and override the
 * methods declared within to process the event types you are interested in handling.
 */
public class LanguageEventListener implements LanguageEventListenerInterface,
        LanguageGlobalStatementEventListenerInterface, LanguageLogEventListenerInterface,
        RemoteLanguageEventListenerInterface {

    /**
     * Notifies any registered listeners of data step completion notifications.
     * 
     * @param languageEvent
     *            The language event fired when the datastep complete operation is performed.
     */
    @Override
    public void datastepComplete(LanguageWorkspaceEvent languageEvent) {
    }

    /**
     * Notifies any registered listeners of data step start notifications.
     * 
     * @param languageEvent
     *            The language event fired when the datastep start operation is performed.
     */
    @Override
    public void datastepStart(LanguageWorkspaceEvent languageEvent) {
    }

    /**
     * Notifies any registered listeners of step complete notifications.
     * 
     * @param languageEvent
     *            The language Proc event fired when the step complete operation is performed.
     */
    @Override
    public void procComplete(ProcLanguageWorkspaceEvent languageEvent) {
    }

    /**
     * Notifies any registered listeners of step start notifications.
     * 
     * @param languageEvent
     *            The language Proc event fired when the step start operation is performed.
     */
    @Override
    public void procStart(ProcLanguageWorkspaceEvent languageEvent) {
    }

    /**
     * Notifies any registered listeners of step error notifications.
     * 
     * @param languageEvent
     *            The language event fired when the step error operation is performed.
     */
    @Override
    public void stepError(LanguageWorkspaceEvent languageEvent) {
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
    }

    /**
     * Notifies any registered listeners of abort log lines notifications.
     * 
     * @param languageLogEvent
     *            The language log event fired when the log aborts operation is performed.
     */
    @Override
    public void abortLogLines(LanguageLogWorkspaceEvent languageLogEvent) {
    }

    /**
     * Notifies any registered listeners of abort list lines notifications.
     * 
     * @param languageLogEvent
     *            The language log event fired when the list aborts operation is performed.
     */
    @Override
    public void abortListLines(LanguageLogWorkspaceEvent languageLogEvent) {
    }

    /**
     * Notifies any registered listeners of step list lines notifications.
     * 
     * @param languageLogEvent
     *            The language log event fired when the step list operation is performed.
     */
    @Override
    public void stepListLines(LanguageLogWorkspaceEvent languageLogEvent) {
    }

    /**
     * Notifies any registered listeners of step log lines notifications.
     * 
     * @param languageLogEvent
     *            The language log event fired when the step log operation is performed.
     */
    @Override
    public void stepLogLines(LanguageLogWorkspaceEvent languageLogEvent) {
    }

    /**
     * Notifies any registered listeners of a remote language datastep complete event.
     * 
     * @param event
     *            The info required to process the datastep complete operation.
     */
    @Override
    public void remoteDatastepComplete(RemoteLanguageWorkspaceEvent event) {
    }

    /**
     * Notifies any registered listeners of a remote language datastep start event.
     * 
     * @param event
     *            The info required to process the datastep start operation.
     */
    @Override
    public void remoteDatastepStart(RemoteLanguageWorkspaceEvent event) {

    }

    /**
     * Notifies any registered listeners of a remote language proc complete event.
     * 
     * @param event
     *            The info required to process the proc complete operation.
     */
    @Override
    public void remoteProcComplete(RemoteLanguageProcWorkspaceEvent event) {

    }

    /**
     * Notifies any registered listeners of a remote language proc start event.
     * 
     * @param event
     *            The info required to process the proc start operation.
     */
    @Override
    public void remoteProcStart(RemoteLanguageProcWorkspaceEvent event) {

    }

    /**
     * Notifies any registered listeners of a remote language step error event.
     * 
     * @param event
     *            The info required to process the step error operation.
     */
    @Override
    public void remoteStepError(RemoteLanguageWorkspaceEvent event) {

    }

    /**
     * Notifies any registered listeners of a remote language global statement error event.
     * 
     * @param event
     *            The info required to process the global statement error operation.
     */
    @Override
    public void remoteGlobalStatementError(RemoteLanguageGlobalStatementWorkspaceEvent event) {

    }

    /**
     * Notifies any registered listeners of a remote language global statement complete event.
     * 
     * @param event
     *            The info required to process the global statement complete operation.
     */
    @Override
    public void remoteGlobalStatementComplete(RemoteLanguageGlobalStatementWorkspaceEvent event) {

    }
}
