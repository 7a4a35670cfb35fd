/*
 * Empty marker type; each Change is Serializable, like its Changes container.
 */
package com.ralnoro.svcs.security.audit.server;

import java.io.Serializable;

public interface Change extends Serializable
{
}
