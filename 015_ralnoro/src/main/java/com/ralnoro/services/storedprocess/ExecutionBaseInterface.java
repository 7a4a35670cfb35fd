package com.ralnoro.services.storedprocess;

import com.ralnoro.io.InputStreamHeaderInterface;
import com.ralnoro.io.OutputStreamHeaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessAlertItemInterface;

import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Encapsulates the stored process execution details that are common to
 * executing stored processes.
 */
public interface ExecutionBaseInterface extends Remote {

    /** 
     * Indicates that the stored process is executing (not complete). 
     */
    public static final int STATUS_EXECUTING = 1;

    /**
     * Indicates that the SAS session has signaled that an exception has occurred.
     */
    public static final int STATUS_SAS_EXCEPTION_OCCURRED = 2;

    /**
     * Indicates that the stored process has completed executing without an exception.
     */
    public static final int STATUS_COMPLETED_WITHOUT_EXCEPTION = 3;

    /**
     * Indicates that an exception occurred during the execution of the stored process.
     */
    public static final int STATUS_EXCEPTION_OCCURRED = 4;

    /** 
     * Indicates that the execution has been destroyed.
     */
    public static final int STATUS_DESTROYED = 5;


    /** 
     * Requests all the lines of the SAS log.
     */
    public static final int LOG_ALL_LINES = -1;


    /** 
     * SAS log in text format.
     */
    public static final int LOG_FORMAT_TEXT = 1;

    /** 
     * SAS log in HTML format.
     */
    public static final int LOG_FORMAT_HTML = 2;


    /**
     * Returns the result package of the stored process.
     * 
     * @return the requested result package
     * @exception IllegalStateException when the system is not in a state where results can be returned.
     * @exception RemoteException if a server or transport-linkage error occurred.
     */
    public ResultPackageInterface getResultPackage()
        throws IllegalStateException, RemoteException;

    /**
     * @return the current status of the execution
     * @exception RemoteException when a server or transport-linkage error occurs
     */
    public int getStatus()
        throws RemoteException;

    /**
     * @return <code>true</code> if the stored process was run synchronously;
     * <code>false</code>, otherwise
     * @exception RemoteException when a server or transport-linkage error occurs
     */
    public boolean isSynchronous()
        throws RemoteException;

    /**
     * Returns the exceptions that occurred during the stored process' execution.
     *
     * @see #getStatus()
     * @exception RemoteException if there is a server or transport linkage error
     * @return an array containing the exception(s) that occurred while processing the stored process
     */
    public ExecutionException[] getExceptions()
        throws RemoteException;

    /**
     * Returns the contents of the SAS log, in text or HTML format.
     *
     * @param noLines The maximum number of lines to request from the SAS log,
     *        or LOG_ALL_LINES.
     * @param logFormat Either LOG_FORMAT_TEXT or LOG_FORMAT_HTML.
     * @return A String containing the requested lines of the SAS log.
     * @exception TransportException if a communications error occurs.
     * @exception RemoteException if a server or transport-linkage error occurs.
     * @exception IllegalStateException if the log cannot be read in the current state.
     */
    public String readSASLog(int noLines, int logFormat)
        throws RemoteException, IllegalStateException, TransportException;

    /**
     * Waits until execution completes and returns the status of the stored process.
     * 
     * @return the status of the execution
     * @exception InterruptedException when the thread of execution is interrupted
     * @exception RemoteException when a server or transport-linkage error occurs
     */
    public int waitForCompletion()
        throws InterruptedException, RemoteException;

    /**
     * Waits until execution completes or the timeout elapses.
     * 
     * @param timeoutValueinSeconds the timeout value
     * @return the status of the execution at the time this method returns
     * @exception InterruptedException when the thread of execution is interrupted
     * @exception RemoteException when a server or transport-linkage error occurs
     */
    public int waitForCompletion(long timeoutValueinSeconds)
        throws InterruptedException, RemoteException;


    /**
     * Terminates this execution and frees its associated resources.
     *
     * @exception ConnectionFactoryException if a connection error occurs
     * @exception TransportException if a communications error occurs
     * @exception RemoteException if a server or transport-linkage error occurs
     */
    public void destroy()
        throws RemoteException, IllegalStateException,
         ConnectionFactoryException, TransportException;

        
    /**
     * Retrieves the SAS session identifier associated with this execution of the stored process.
     * @exception IllegalStateException if the execution is not in a valid state
     * @exception RemoteException when a server or transport-linkage error occurs
     */
    public String getSessionID()
        throws IllegalStateException, RemoteException;

    /**
     * Returns the stored process alert item associated with this execution.
     * @exception RemoteException when a server or transport-linkage error occurs
     */
    public StoredProcessAlertItemInterface getStoredProcessAlert()
        throws RemoteException;

    /**
     * Gets an <code>InputStream</code> from which the bytes produced by the stored process are read.
     * @param iStreamSpecObj Identifies the stored process output stream
     * for which an <code>InputStream</code> is requested.
     * @return the requested input stream
     * @exception IllegalStateException if the execution is not in a valid state
     * @exception RemoteException if a server or transport-linkage error occurs
     */
    public InputStream getInputStream(Object iStreamSpecObj)
       throws IllegalStateException, RemoteException;

    /**
     * Gets an <code>OutputStream</code> to which data can be written for consumption
     * by the stored process.
     * @param oStreamSpecObj Identifies the stored process input stream
     * for which an <code>OutputStream</code> is requested.
     * @return the requested output stream
     * @exception IllegalStateException if the execution is not in a valid state
     * @exception RemoteException if a server or transport-linkage error occurs
     */
    public OutputStream getOutputStream(Object oStreamSpecObj)
       throws IllegalStateException, RemoteException;

    /**
     * Returns header information about an input stream.
     *
     * @param iStreamSpecObj the name of the stream
     * @return the requested input stream header
     * @exception RemoteException if any communications errors occur
     */
    public InputStreamHeaderInterface getInputStreamHeader(String iStreamSpecObj)
        throws RemoteException;

    /**
     * Returns header information about an output stream.
     *
     * @param oStreamSpecObj the name of the stream
     * @return the requested output stream header
     * @exception RemoteException if any communications errors occur
     */
    public OutputStreamHeaderInterface getOutputStreamHeader(String oStreamSpecObj)
        throws RemoteException;

    /**
     * Returns the SAS condition code value for this stored process execution.
     * 
     * @return the SAS condition code
     * @exception RemoteException when a server or transport-
     * linkage error occurs
     */
    public int getSASConditionCode()
        throws RemoteException;

}
