package com.ralnoro.services.user;

import java.rmi.Remote;
import java.util.EventListener;

/**
 * A listener, possibly remote, registered with a user context through
 * {@link UserContextInterface#addUserIdentityListener} to follow the identities of the user.
 * The user context keeps the listeners it is given until it is destroyed.
 */
public interface UserIdentityListener extends EventListener, Remote
{
}
