package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;

/**
 * Marker interface for connection prompting, returned by
 * {@link com.ralnoro.services.transport.TransportHandlerInterface#getConnectionPromptingInterface()}.
 */
@Deprecated
@SASScope
public interface TransportConnectionPromptingInterface {
}
