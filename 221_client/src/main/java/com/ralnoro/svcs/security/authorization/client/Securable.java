package com.ralnoro.svcs.security.authorization.client;

import com.ralnoro.svcs.common.client.Referenceable;

/**
 * An object on which permissions and privileges can be checked.
 */
public interface Securable extends Referenceable {
}
