/*
 * Exposes a user context from an object the container can dispose.
 */
package com.ralnoro.webapp.components.services;

import com.ralnoro.services.user.UserContextInterface;

import org.picocontainer.Disposable;

public interface TrustedOmrUser extends Disposable
{
	UserContextInterface getUserContext();
}
