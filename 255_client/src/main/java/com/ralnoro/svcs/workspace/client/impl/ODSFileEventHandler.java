/*
 * Fetches ODS file output events from a WorkspaceServiceInterface and relays each one to
 * registered listeners. getEvents returns the pending batch, or an empty list when the handler is
 * destroyed or has no service. handleEvents walks the batch in order, narrows each event to the
 * subclass its type implies, and calls the helper that forwards it to every listener. Unlike the
 * libref handler, this class does not implement the listener interface itself.
 */
package com.ralnoro.svcs.workspace.client.impl;

import com.ralnoro.svcs.workspace.client.ODSFileEventListenerInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.AnchorElementODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DirectoryBeginODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DirectoryEndODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.FileODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.ODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.OutputElementODSFileWorkspaceEvent;

import java.util.Collections;
import java.util.List;

/**
 * An implementation of {@link AbstractEventHandler} used for {@link WorkspaceServiceInterface}
 * events. This class fires events to any registered {@link ODSFileEventListenerInterface}
 * listeners.
 */
public class ODSFileEventHandler
	extends
	AbstractEventHandler< ODSFileEventListenerInterface, ODSFileWorkspaceEvent, WorkspaceServiceInterface >
{

	@Override
	public List< ODSFileWorkspaceEvent > getEvents()
	{
		List< ODSFileWorkspaceEvent > result = null;

		if( !isDestroyed() && _service != null )
		{
			// Nothing here catches a failure from this call, so it reaches the caller of
			// getEvents.
			result = _service.getODSFileEvents().getODSFileWorkspaceEvents();
		}
		else
		{
			// A destroyed handler or a missing service gives an empty list, so handleEvents then
			// loops zero times.
			result = Collections.emptyList();
		}

		return result;
	}

	@Override
	public void handleEvents( final List< ODSFileWorkspaceEvent > events )
	{
		for( final ODSFileWorkspaceEvent event : events )
		{
			// Each cast relies on the type tag matching the event's runtime subclass; a mismatch
			// throws ClassCastException. COMPLETE uses the base type, so it is passed on without a
			// cast.
			switch( event.getType() )
			{
			case ANCHOR_ELEMENT:
				anchorElement( (AnchorElementODSFileWorkspaceEvent)event );
				break;
			case COMPLETE:
				odsComplete( event );
				break;
			case DIRECTORY_BEGIN:
				directoryBegin( (DirectoryBeginODSFileWorkspaceEvent)event );
				break;
			case DIRECTORY_END:
				directoryEnd( (DirectoryEndODSFileWorkspaceEvent)event );
				break;
			case FILE_CLOSE:
				fileClose( (FileODSFileWorkspaceEvent)event );
				break;
			case FILE_OPEN:
				fileOpen( (FileODSFileWorkspaceEvent)event );
				break;
			case OUTPUT_ELEMENT:
				outputElement( (OutputElementODSFileWorkspaceEvent)event );
				break;
			// Any type not listed above is skipped silently.
			default:
				break;
			}
		}
	}

	/**
	 * These package-private helpers each handle one callback: each calls the matching method on
	 * every listener from getListeners(), in that collection's iteration order.
	 */
	void odsComplete( final ODSFileWorkspaceEvent event )
	{
		for( final ODSFileEventListenerInterface listener : getListeners() )
		{
			listener.odsComplete( event );
		}
	}

	void fileOpen( final FileODSFileWorkspaceEvent event )
	{
		for( final ODSFileEventListenerInterface listener : getListeners() )
		{
			listener.fileOpen( event );
		}
	}

	void fileClose( final FileODSFileWorkspaceEvent event )
	{
		for( final ODSFileEventListenerInterface listener : getListeners() )
		{
			listener.fileClose( event );
		}
	}

	void directoryBegin( final DirectoryBeginODSFileWorkspaceEvent event )
	{
		for( final ODSFileEventListenerInterface listener : getListeners() )
		{
			listener.directoryBegin( event );
		}
	}

	void directoryEnd( final DirectoryEndODSFileWorkspaceEvent event )
	{
		for( final ODSFileEventListenerInterface listener : getListeners() )
		{
			listener.directoryEnd( event );
		}
	}

	void outputElement( final OutputElementODSFileWorkspaceEvent event )
	{
		for( final ODSFileEventListenerInterface listener : getListeners() )
		{
			listener.outputElement( event );
		}
	}

	void anchorElement( final AnchorElementODSFileWorkspaceEvent event )
	{
		for( final ODSFileEventListenerInterface listener : getListeners() )
		{
			listener.anchorElement( event );
		}
	}
}
