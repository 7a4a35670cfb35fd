package com.ralnoro.io;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * Provides methods to set headers for an output stream.
 */
@SASScope("ALL")
@SubjectToChange
public interface OutputStreamHeaderInterface
extends Remote 
{

    /**
     * Set the header headerName to headerValue.
     */
    void setHeader(String headerName, String headerValue)
            throws IOException, IllegalStateException, RemoteException;

 
    /**
     * Set the headers given as name/value pairs in the map.
     */
    void setHeaders(Map map)
            throws IOException, IllegalStateException, RemoteException;
}
