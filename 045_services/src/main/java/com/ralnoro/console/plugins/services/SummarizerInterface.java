/*
 * Contract for writers that append an HTML summary of a metadata root to a buffer.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

public interface SummarizerInterface {

	public void summarize(StringBuffer sb, Root r) throws MdException,
			RemoteException;

}
