package com.ralnoro.svcs.workspace.client.impl;

import com.ralnoro.svcs.workspace.client.ODSFileEventListenerInterface;
import com.ralnoro.svcs.workspace.client.types.AnchorElementODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DirectoryBeginODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DirectoryEndODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.FileODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.ODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.OutputElementODSFileWorkspaceEvent;

/**
 * A default implementation of {@link ODSFileEventListenerInterface} is provided for convenience.
 * {@link ODSFileEventListener} methods do nothing; subclasses override the ones they need.
 */
public class ODSFileEventListener
	implements ODSFileEventListenerInterface
{
	/** Called when the last of the ODS output is written to file. */
	@Override
	public void odsComplete( final ODSFileWorkspaceEvent event )
	{
	}

	/** Called when the output document is opened to write output. */
	@Override
	public void fileOpen( final FileODSFileWorkspaceEvent event )
	{
	}

	/** Called when the output document is closed. */
	@Override
	public void fileClose( final FileODSFileWorkspaceEvent event )
	{
	}

	/** Called when the start of a procedure or PROC group occurs. */
	@Override
	public void directoryBegin( final DirectoryBeginODSFileWorkspaceEvent event )
	{
	}

	/** Called when the end of a procedure or PROC group occurs. */
	@Override
	public void directoryEnd( final DirectoryEndODSFileWorkspaceEvent event )
	{
	}

	/** Called when output is written to the output document in an open directory. */
	@Override
	public void outputElement( final OutputElementODSFileWorkspaceEvent event )
	{
	}

	/** Called when a named anchor is written to the output document in an open directory. */
	@Override
	public void anchorElement( final AnchorElementODSFileWorkspaceEvent event )
	{
	}
}
