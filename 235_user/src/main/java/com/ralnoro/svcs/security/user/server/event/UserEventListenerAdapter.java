/*
 * Routes events from a general listener interface to one handler method per kind of user event, so
 * a subclass can react to just the kinds it cares about. onEvent tests the event's runtime type
 * against each nested UserEvent class in a fixed order and calls the matching hook with the event
 * cast to that class. Each hook has an empty body here, so any event whose hook is not overridden
 * is dropped without effect. The class holds no fields, so instances share no state between calls.
 */
package com.ralnoro.svcs.security.user.server.event;

import com.ralnoro.svcs.event.server.Event;

/**
 * Abstract even though every UserEventListener hook has a body here, so callers must subclass it
 * and override the hooks they need.
 */
public abstract class UserEventListenerAdapter implements UserEventListener
{
	/**
	 * Final, so subclasses can only react through the hooks and cannot change how events are
	 * routed.
	 */
	public final void onEvent(Event<?> event)
	{
		// Events that are not UserEvent instances fall through with no call and no error, so this
		// listener can sit on a channel that also carries other event types.
		if (event instanceof UserEvent)
		{
			// The first matching instanceof branch wins and the rest are skipped, so if one event
			// class extends another, the subclass test must come before its parent's. Each action
			// has a plain event and a matching post event, and each is routed to its own hook;
			// this listener does not call them in any order itself.
			if (event instanceof UserEvent.UserCreateEvent)
			{
				onUserCreate((UserEvent.UserCreateEvent) event);
			}
			else if (event instanceof UserEvent.UserCreatePostEvent)
			{
				onUserPostCreate((UserEvent.UserCreatePostEvent) event);
			}
			else if (event instanceof UserEvent.UserUpdateEvent)
			{
				onUserUpdate((UserEvent.UserUpdateEvent) event);
			}
			else if (event instanceof UserEvent.UserUpdatePostEvent)
			{
				onUserPostUpdate((UserEvent.UserUpdatePostEvent) event);
			}
			else if (event instanceof UserEvent.UserDeleteEvent)
			{
				onUserDelete((UserEvent.UserDeleteEvent) event);
			}
			else if (event instanceof UserEvent.UserDeletePostEvent)
			{
				onUserPostDelete((UserEvent.UserDeletePostEvent) event);
			}
			else if (event instanceof UserEvent.UserActivateEvent)
			{
				onUserActivate((UserEvent.UserActivateEvent) event);
			}
			else if (event instanceof UserEvent.UserActivatePostEvent)
			{
				onUserPostActivate((UserEvent.UserActivatePostEvent) event);
			}
			else if (event instanceof UserEvent.UserDeactivateEvent)
			{
				onUserDeactivate((UserEvent.UserDeactivateEvent) event);
			}
			else if (event instanceof UserEvent.UserDeactivatePostEvent)
			{
				onUserPostDeactivate((UserEvent.UserDeactivatePostEvent) event);
			}
			else if (event instanceof UserEvent.UserAccountUpdateEvent)
			{
				// From here the hook names end in Event, unlike the hooks above (for example
				// onUserAccountUpdateEvent versus onUserPostCreate), so match them by the event
				// class, not by name pattern.
				onUserAccountUpdateEvent((UserEvent.UserAccountUpdateEvent) event);
			}
			else if (event instanceof UserEvent.UserAccountUpdatePostEvent)
			{
				onUserAccountUpdatePostEvent((UserEvent.UserAccountUpdatePostEvent) event);
			}
			else if (event instanceof UserEvent.UserPasswordUpdateEvent)
			{
				onUserPasswordUpdateEvent((UserEvent.UserPasswordUpdateEvent) event);
			}
			else if (event instanceof UserEvent.UserPasswordUpdatePostEvent)
			{
				onUserPasswordUpdatePostEvent((UserEvent.UserPasswordUpdatePostEvent) event);
			}
			else if (event instanceof UserEvent.UserLockEvent)
			{
				onUserLockEvent((UserEvent.UserLockEvent) event);
			}
			else if (event instanceof UserEvent.UserLockPostEvent)
			{
				onUserLockPostEvent((UserEvent.UserLockPostEvent) event);
			}
			else if (event instanceof UserEvent.UserUnlockEvent)
			{
				onUserUnlockEvent((UserEvent.UserUnlockEvent) event);
			}
			else if (event instanceof UserEvent.UserUnlockPostEvent)
			{
				onUserUnlockPostEvent((UserEvent.UserUnlockPostEvent) event);
			}
			else if (event instanceof UserEvent.UserLogonEvent)
			{
				onUserLogonEvent((UserEvent.UserLogonEvent) event);
			}
			else if (event instanceof UserEvent.UserLogonPostEvent)
			{
				onUserLogonPostEvent((UserEvent.UserLogonPostEvent) event);
			}
			else if (event instanceof UserEvent.UserLogonFailedEvent)
			{
				onUserLogonFailedEvent((UserEvent.UserLogonFailedEvent) event);
			}
			else if (event instanceof UserEvent.UserLogonFailedPostEvent)
			{
				onUserLogonFailedPostEvent((UserEvent.UserLogonFailedPostEvent) event);
			}
			else if (event instanceof UserEvent.UserLogoffEvent)
			{
				onUserLogoffEvent((UserEvent.UserLogoffEvent) event);
			}
			else if (event instanceof UserEvent.UserLogoffPostEvent)
			{
				onUserLogoffPostEvent((UserEvent.UserLogoffPostEvent) event);
			}
			else if (event instanceof UserEvent.UserTimeoutEvent)
			{
				onUserTimeoutEvent((UserEvent.UserTimeoutEvent) event);
			}
			else if (event instanceof UserEvent.UserTimeoutPostEvent)
			{
				onUserTimeoutPostEvent((UserEvent.UserTimeoutPostEvent) event);
			}
			else
			{
				// Reached only for a UserEvent whose class has no branch above. A new UserEvent
				// subtype added without its own branch makes every such event throw here instead
				// of being ignored.
				throw new IllegalStateException("Unknown event cannot be routed " + event);
			}
		}
	}

	/**
	 * The default hooks do nothing. A subclass that overrides only onUserCreate still receives
	 * every other user event through onEvent, and each one ends in an empty call.
	 */
	@Override
	public void onUserCreate(UserEvent.UserCreateEvent event)
	{
	}

	@Override
	public void onUserPostCreate(UserEvent.UserCreatePostEvent event)
	{
	}

	@Override
	public void onUserUpdate(UserEvent.UserUpdateEvent event)
	{
	}

	@Override
	public void onUserPostUpdate(UserEvent.UserUpdatePostEvent event)
	{
	}

	@Override
	public void onUserDelete(UserEvent.UserDeleteEvent event)
	{
	}

	@Override
	public void onUserPostDelete(UserEvent.UserDeletePostEvent event)
	{
	}

	@Override
	public void onUserActivate(UserEvent.UserActivateEvent event)
	{
	}

	@Override
	public void onUserPostActivate(UserEvent.UserActivatePostEvent event)
	{
	}

	@Override
	public void onUserDeactivate(UserEvent.UserDeactivateEvent event)
	{
	}

	@Override
	public void onUserPostDeactivate(UserEvent.UserDeactivatePostEvent event)
	{
	}

	@Override
	public void onUserAccountUpdateEvent(UserEvent.UserAccountUpdateEvent event)
	{
	}

	@Override
	public void onUserAccountUpdatePostEvent(UserEvent.UserAccountUpdatePostEvent event)
	{
	}

	@Override
	public void onUserLockEvent(UserEvent.UserLockEvent event)
	{
	}

	@Override
	public void onUserLockPostEvent(UserEvent.UserLockPostEvent event)
	{
	}

	@Override
	public void onUserLogoffEvent(UserEvent.UserLogoffEvent event)
	{
	}

	@Override
	public void onUserLogoffPostEvent(UserEvent.UserLogoffPostEvent event)
	{
	}

	@Override
	public void onUserLogonEvent(UserEvent.UserLogonEvent event)
	{
	}

	@Override
	public void onUserLogonFailedEvent(UserEvent.UserLogonFailedEvent event)
	{
	}

	@Override
	public void onUserLogonFailedPostEvent(UserEvent.UserLogonFailedPostEvent event)
	{
	}

	@Override
	public void onUserLogonPostEvent(UserEvent.UserLogonPostEvent event)
	{
	}

	@Override
	public void onUserPasswordUpdatePostEvent(UserEvent.UserPasswordUpdatePostEvent event)
	{
	}

	@Override
	public void onUserPasswordUpdateEvent(UserEvent.UserPasswordUpdateEvent event)
	{
	}

	@Override
	public void onUserUnlockEvent(UserEvent.UserUnlockEvent event)
	{
	}

	@Override
	public void onUserUnlockPostEvent(UserEvent.UserUnlockPostEvent event)
	{
	}

	@Override
	public void onUserTimeoutEvent(UserEvent.UserTimeoutEvent event)
	{
	}

	/**
	 * Last of the default hooks. Every branch in onEvent calls one of these by name, so renaming
	 * or removing a hook also means changing its branch.
	 */
	@Override
	public void onUserTimeoutPostEvent(UserEvent.UserTimeoutPostEvent event)
	{
	}
}
