/*
 * Declares one callback for each user event class, each typed to the concrete nested class of
 * UserEvent, so an implementer gets the plain and post variant of an action through separate
 * methods. The 26 methods cover every pair except UserLogonSuccesfulEvent and
 * UserLogonSuccesfulPostEvent. The interface gives no default bodies, so implementers must define
 * every method.
 */
package com.ralnoro.svcs.security.user.server.event;

import com.ralnoro.svcs.event.server.EventListener;

public interface UserEventListener extends EventListener {
	/**
	 * Each plain handler sits beside its post partner, and both must be kept in step when an event
	 * pair in UserEvent is added or renamed.
	 */
	public void onUserCreate(UserEvent.UserCreateEvent event);

	public void onUserPostCreate(UserEvent.UserCreatePostEvent event);

	public void onUserUpdate(UserEvent.UserUpdateEvent event);

	public void onUserPostUpdate(UserEvent.UserUpdatePostEvent event);

	public void onUserDelete(UserEvent.UserDeleteEvent event);

	public void onUserPostDelete(UserEvent.UserDeletePostEvent event);

	public void onUserActivate(UserEvent.UserActivateEvent event);

  public void onUserPostActivate(UserEvent.UserActivatePostEvent event);

	public void onUserDeactivate(UserEvent.UserDeactivateEvent event);

  public void onUserPostDeactivate(UserEvent.UserDeactivatePostEvent event);

	/**
	 * Account and password updates get handlers of their own, apart from onUserUpdate, even though
	 * UserAccountUpdateEvent shares the UpdateEvent stereotype with UserUpdateEvent.
	 */
	public void onUserAccountUpdateEvent(UserEvent.UserAccountUpdateEvent event);

  public void onUserAccountUpdatePostEvent(UserEvent.UserAccountUpdatePostEvent event);

  public void onUserPasswordUpdateEvent(UserEvent.UserPasswordUpdateEvent event);

  public void onUserPasswordUpdatePostEvent(UserEvent.UserPasswordUpdatePostEvent event);

	public void onUserLockEvent(UserEvent.UserLockEvent event);
	
	public void onUserLockPostEvent(UserEvent.UserLockPostEvent event);

	public void onUserUnlockEvent(UserEvent.UserUnlockEvent event);

	public void onUserUnlockPostEvent(UserEvent.UserUnlockPostEvent event);

	public void onUserLogonEvent(UserEvent.UserLogonEvent event);

	public void onUserLogonPostEvent(UserEvent.UserLogonPostEvent event);

	public void onUserLogonFailedEvent(UserEvent.UserLogonFailedEvent event);

	public void onUserLogonFailedPostEvent(UserEvent.UserLogonFailedPostEvent event);

	public void onUserLogoffEvent(UserEvent.UserLogoffEvent event);

	public void onUserLogoffPostEvent(UserEvent.UserLogoffPostEvent event);

	public void onUserTimeoutEvent(UserEvent.UserTimeoutEvent event);

	public void onUserTimeoutPostEvent(UserEvent.UserTimeoutPostEvent event);
}
