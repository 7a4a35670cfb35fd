/*
 * Remote interface that reports through hasInputStream whether a stream is available. It then
 * hands that stream out for a request id, either as a local InputStream or as a
 * RemoteInputStreamInterface.
 */
package com.ralnoro.io;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

@SASScope("ALL")
@SubjectToChange
public interface InputStreamProviderInterface extends Remote {
	public Object hasInputStream() throws UnmarshalException, RemoteException;
	public InputStream getInputStream(Object requestId) throws UnmarshalException, IOException, RemoteException;
	public RemoteInputStreamInterface getRemoteInputStream(Object requestId) throws IOException, RemoteException;
}
