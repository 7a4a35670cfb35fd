/*
 * Remote interface for querying a stream's header metadata: its character and content encodings,
 * its content type, a header field read as a date or an int, the full header map, and whether
 * headers are present.
 */
package com.ralnoro.io;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

@SASScope("ALL")
@SubjectToChange
public interface InputStreamHeaderInterface extends Remote {
	public abstract String getCharacterEncoding() throws IOException, RemoteException;
	public abstract String getContentEncoding() throws IOException, RemoteException;
	public abstract String getContentType() throws IOException, RemoteException;
	public abstract long getHeaderFieldDate(String arg0, long arg1) throws IOException, RemoteException;
	public abstract int getHeaderFieldInt(String arg0, int arg1) throws IOException, RemoteException;
	public abstract Map getHeaders() throws IOException, RemoteException;
	/**
	 * Unlike the other methods here, this one declares only RemoteException.
	 */
	public abstract boolean headerAvailable() throws RemoteException;
}
