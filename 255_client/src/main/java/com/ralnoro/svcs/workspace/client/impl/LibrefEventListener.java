/*
 * A no-op implementation of LibrefEventListenerInterface: every callback ignores its event, so a
 * subclass can override only the callbacks it needs.
 */
package com.ralnoro.svcs.workspace.client.impl;

import com.ralnoro.svcs.workspace.client.LibrefEventListenerInterface;
import com.ralnoro.svcs.workspace.client.types.LibrefWorkspaceEvent;

public class LibrefEventListener
	implements LibrefEventListenerInterface
{

	@Override
	public void memberCreate( final LibrefWorkspaceEvent librefWorkspaceEvent )
	{
	}

	@Override
	public void memberDelete( final LibrefWorkspaceEvent librefWorkspaceEvent )
	{
	}

	@Override
	public void memberRename( final LibrefWorkspaceEvent librefWorkspaceEvent )
	{
	}

	@Override
	public void memberReplace( final LibrefWorkspaceEvent librefWorkspaceEvent )
	{
	}

}
