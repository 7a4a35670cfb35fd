package com.ralnoro.rmi;

/**
 * What Rocf asks of every remote object proxy it makes (RemoteBaseClient and its bases): the
 * proxy's version, checked against Rocf.VERSION, and whether its remote object still answers.
 */
public interface RocfRemoteObject
{
    int _RemoteObject_version();

    /**
     * Reports a vanished object as false; IOMBaseClient never throws here.
     */
    boolean _RemoteObject_ping();
}
