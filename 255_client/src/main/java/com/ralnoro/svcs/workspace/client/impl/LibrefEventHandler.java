/*
 * Fetches libref workspace events from _service and forwards each one to the listeners from
 * getListeners(). getEvents supplies a batch, and handleEvents routes each event by its type to a
 * member method that calls the same callback on every listener. Because it implements the listener
 * interface, this handler has the same four callbacks its listeners do.
 */
package com.ralnoro.svcs.workspace.client.impl;

import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.LibrefEventListenerInterface;
import com.ralnoro.svcs.workspace.client.LibrefServiceInterface;
import com.ralnoro.svcs.workspace.client.types.LibrefWorkspaceEvent;

import java.util.Collections;
import java.util.List;

public class LibrefEventHandler
	extends
	AbstractEventHandler< LibrefEventListenerInterface, LibrefWorkspaceEvent, LibrefServiceInterface >
	implements LibrefEventListenerInterface
{
	@Override
	public void handleEvents( final List< LibrefWorkspaceEvent > events )
	{
		for( final LibrefWorkspaceEvent event : events )
		{
			// Types other than these four fall through with no action; a null type would make the
			// switch throw NullPointerException.
			switch( event.getType() )
			{
			case MEMBER_CREATE:
				memberCreate( event );
				break;
			case MEMBER_DELETE:
				memberDelete( event );
				break;
			case MEMBER_RENAME:
				memberRename( event );
				break;
			case MEMBER_REPLACE:
				memberReplace( event );
				break;
			}
		}
	}

	@Override
	public List< LibrefWorkspaceEvent > getEvents()
	{
		List< LibrefWorkspaceEvent > result = null;

		// A destroyed handler or a missing service skips the call, and the result becomes an empty
		// list below.
		if( !isDestroyed() && _service != null )
		{
			try
			{
				result = _service.getLibrefEvents().getListOfEvents();
			}
			catch( final GeneralServiceExceptionHolder e )
			{
				// A service failure is swallowed here, so callers get an empty batch instead of an
				// exception.
				result = Collections.emptyList();
			}
		}

		// Covers a null list from the service too, so the result is never null and handleEvents
		// can loop over it without a check.
		if( result == null )
		{
			result = Collections.emptyList();
		}

		return result;
	}

	@Override
	public void memberCreate( final LibrefWorkspaceEvent event )
	{
		for( final LibrefEventListenerInterface listener : getListeners() )
		{
			listener.memberCreate( event );
		}
	}

	@Override
	public void memberDelete( final LibrefWorkspaceEvent event )
	{
		for( final LibrefEventListenerInterface listener : getListeners() )
		{
			listener.memberDelete( event );
		}
	}

	@Override
	public void memberRename( final LibrefWorkspaceEvent event )
	{
		for( final LibrefEventListenerInterface listener : getListeners() )
		{
			listener.memberRename( event );
		}
	}

	@Override
	public void memberReplace( final LibrefWorkspaceEvent event )
	{
		for( final LibrefEventListenerInterface listener : getListeners() )
		{
			listener.memberReplace( event );
		}
	}
}
