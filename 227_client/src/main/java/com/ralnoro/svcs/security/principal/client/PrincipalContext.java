package com.ralnoro.svcs.security.principal.client;

import com.ralnoro.svcs.common.client.Identifiable;

/**
 * Marker interface for instances that represent a context for a {@link Principal}.
 */
public interface PrincipalContext extends Identifiable {
}
