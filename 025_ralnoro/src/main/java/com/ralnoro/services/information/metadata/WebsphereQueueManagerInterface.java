package com.ralnoro.services.information.metadata;

/**
 * The interface WebsphereQueueManagerInterface identifies Websphere Queue Managers.
 */

public interface WebsphereQueueManagerInterface
	extends QueueManagerInterface
{
	// No methods.
}
