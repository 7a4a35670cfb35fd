/*
 * Subclass of java.rmi.RemoteException with no state of its own, offering empty, message and
 * message-with-cause constructors.
 */
package com.ralnoro.rmi;

public class ServerBusyTimeoutException extends java.rmi.RemoteException {
    public ServerBusyTimeoutException(){
    }
    public ServerBusyTimeoutException(String s){
        super(s);
    }
    public ServerBusyTimeoutException(String s, Throwable t){
        super(s, t);
    }
}
