package com.ralnoro.rmi;

import java.rmi.server.UnicastRemoteObject;

public class ClientNotify extends UnicastRemoteObject implements ClientNotifyInterface {
    private transient boolean _finished;
    private transient boolean _runForeverComplete;
    
	public ClientNotify() throws java.rmi.RemoteException { super(); }

	/**
	 * Blocks the calling thread until terminate sets _finished. The loop waits again after any
	 * other wake-up, such as one from terminationReceived. An interrupt ends the wait early.
	 */
	public void runForever() throws java.rmi.RemoteException {
        try {
            while( !_finished ) {
                synchronized( this ) {
                    wait( Long.MAX_VALUE );
                }
            }
        } catch(InterruptedException ex) {
            // interrupted: stop waiting
        }
    }

    public void terminate() throws java.rmi.RemoteException {
        _finished=true;
        synchronized( this ) {
            notifyAll();
        }
    }
    
    /**
     * Wakes waiters without setting _finished, so runForever keeps waiting.
     */
    public void terminationReceived() throws java.rmi.RemoteException {
        _runForeverComplete=true;
        synchronized( this ) {
            notifyAll();
        }
    }
    
    /**
     *	The client will be able to tell if the server has gone down while the connection is basically live because
     *	the ping will throw a RemoteException.
     */
    public void ping() throws java.rmi.RemoteException {
        // doesn't do anything
    }
}
