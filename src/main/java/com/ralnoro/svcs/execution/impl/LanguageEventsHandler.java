package com.ralnoro.svcs.execution.impl;

import com.ralnoro.iom.SASEvents.ILanguageEventsOperations;

/**
 * Receives the language events of a workspace server while submitted code runs: data steps and
 * procedures starting and ending, step errors, and the end of the submission with its return
 * code. Events a subclass does not override are ignored.
 */
public abstract class LanguageEventsHandler implements ILanguageEventsOperations {

    /**
     * The method names are fixed by the server's event interface this class implements.
     */
    @Override
    public void ProcStart(String procname) {
    }

    @Override
    public void ProcComplete(String procname) {
    }

    @Override
    public void DatastepStart() {
    }

    @Override
    public void DatastepComplete() {
    }

    @Override
    public void StepError() {
    }

    /**
     * sasrc is the return code of the whole submission; this empty body ignores it.
     */
    @Override
    public void SubmitComplete(int sasrc) {
    }
}
