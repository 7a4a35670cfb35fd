package com.ralnoro.svcs.workspace.client.impl;

import com.ralnoro.svcs.streaming.client.InputStream;
import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;
import com.ralnoro.svcs.workspace.client.FilerefServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;

/**
 * An {@link InputStream} implementation for reading from a Workspace Server fileref.
 */
public class WorkspaceInputStream
	extends InputStream
{
	/**
	 * Constructor.
	 *
	 * @param filerefService A {@link FilerefServiceInterface} used to open the binary stream.
	 *
	 * @throws GeneralServiceExceptionHolder If the stream could not be opened.
	 */
	public WorkspaceInputStream(
		final FilerefServiceInterface filerefService )
		throws GeneralServiceExceptionHolder
	{
		// Opens the fileref for reading before the superclass is constructed; if the open fails,
		// the exception propagates and no stream object is created.
		super( filerefService.openBinaryStream( StreamOpenModeType.READ ) );
	}
}
