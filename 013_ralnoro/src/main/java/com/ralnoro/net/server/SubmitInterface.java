/*
 * Runs program text either synchronously, returning a SubmitOutput, or in the background with the
 * result sent to a callback. Log, list and submit text are read as string arrays, and each kind is
 * cleared by its own method.
 */
package com.ralnoro.net.server;

public interface SubmitInterface extends ServerObjectInterface {
    /* synchronous submit */
    public SubmitOutput submit( String programText )
        throws RemoteSasException;
    /* asynchronous submit */
    public void submitBackground( String programText, SubmitNotificationInterface callback )
        throws RemoteSasException;
    /* get output */
    public String[] getLog() throws RemoteSasException;
    public String[] getList() throws RemoteSasException;
    public String[] getSubmit() throws RemoteSasException;
    /* clear output */
    public void clearLog() throws RemoteSasException;
    public void clearList() throws RemoteSasException;
    public void clearSubmit() throws RemoteSasException;
}
