package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;

/**
 * Handler-level transport options, returned by
 * {@link com.ralnoro.services.transport.TransportHandlerInterface#getOptionsInterface()}.  No members are defined.
 */
@Deprecated
@SASScope
public interface TransportOptionsInterface {
   
}
