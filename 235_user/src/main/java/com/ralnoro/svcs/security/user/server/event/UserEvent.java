/*
 * Defines the user event family: an abstract base over AuditInfoEvent with User as the source
 * type, and nested concrete classes that come in pairs, one plain event and one post event for
 * each user action. Each constructor only hands the user and its AuditInfo to the base class, and
 * the update events also keep the user's previous state. Stereotype interfaces mark what kind of
 * action a class stands for. Every post variant carries a post stereotype, while the plain
 * password-update, lock, unlock, logon, logon-failed, logon-succesful, logoff and timeout classes
 * carry none.
 */
package com.ralnoro.svcs.security.user.server.event;

import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.stereotype.ActivateEvent;
import com.ralnoro.svcs.event.server.stereotype.ActivatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.DeactivateEvent;
import com.ralnoro.svcs.event.server.stereotype.DeactivatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.PostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.user.client.User;

/**
 * Abstract, so only the nested classes are instantiated; code that must tell actions apart has to
 * check the concrete class or its stereotype interface.
 */
public abstract class UserEvent extends AuditInfoEvent<User> {
  /**
   * Serialization version id, left at 1L here and in every nested class.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Passes both arguments straight to AuditInfoEvent with no checks here, so whatever the base
   * class does with a null user or audit info applies unchanged.
   */
  public UserEvent(User source, AuditInfo auditInfo) {
    super(source, auditInfo);
  }
  
  /**
   * Plain creation event tagged only with CreateEvent; UserCreatePostEvent below is its post
   * counterpart.
   */
  public static class UserCreateEvent extends UserEvent implements CreateEvent {
    private static final long serialVersionUID = 1L;

    public UserCreateEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }

  public static class UserCreatePostEvent extends UserEvent implements CreatePostEvent {
    private static final long serialVersionUID = 1L;
    
    public UserCreatePostEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }
  
  /**
   * Carries the new user as the source and the user as it was before, so handlers can compare old
   * and new values.
   */
  public static class UserUpdateEvent extends UserEvent implements UpdateEvent<User> {
    private static final long serialVersionUID = 1L;
    /**
     * Set once in the constructor and never checked, so it is null whenever the caller passed
     * null.
     */
    private final User previousSource;

    public UserUpdateEvent(User source, User previousSource, AuditInfo auditInfo) {
      super(source, auditInfo);
      this.previousSource = previousSource;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made to it through this event
     * reach the same object.
     */
    @Override
    public User getPreviousSource() {
      return this.previousSource;
    }
  }
  
  /**
   * Post counterpart of UserUpdateEvent with the same two-user shape, tagged UpdatePostEvent
   * instead of UpdateEvent.
   */
  public static class UserUpdatePostEvent extends UserEvent implements UpdatePostEvent<User> {
    private static final long serialVersionUID = 1L;
    private final User previousSource;

    public UserUpdatePostEvent(User source, User previousSource, AuditInfo auditInfo) {
      super(source, auditInfo);
      this.previousSource= previousSource;
    }

    @Override
    public User getPreviousSource() {
      return this.previousSource;
    }
  }

  /*
   * Delete is explicit.
   */
  public static class UserDeleteEvent extends UserEvent implements DeleteEvent {
    private static final long serialVersionUID = 1L;

    public UserDeleteEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }

    /**
     * Constant result: no argument or state can make a UserDeleteEvent report a delete that is not
     * explicit.
     */
    public boolean isExplicit() {
      return true;
    }
  }

  /*
   * Delete is explicit.
   */
  public static class UserDeletePostEvent extends UserEvent implements DeletePostEvent {
    private static final long serialVersionUID = 1L;

    public UserDeletePostEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }

    /**
     * Same constant true as UserDeleteEvent, for the post variant.
     */
    public boolean isExplicit() {
      return true;
    }
  }
  
  /**
   * Shares the UpdateEvent<User> stereotype with UserUpdateEvent, so only the concrete class tells
   * an account update apart from a general user update.
   */
  public static class UserAccountUpdateEvent extends UserEvent implements UpdateEvent<User> {
    private static final long serialVersionUID = 1L;
    private final User previousSource;

    public UserAccountUpdateEvent(User source, User previousSource, AuditInfo auditInfo) {
      super(source, auditInfo);
      this.previousSource = previousSource;
    }

    @Override
    public User getPreviousSource() {
      return this.previousSource;
    }
  }
  
  /**
   * Post variant of the account update; by stereotype alone it looks the same as
   * UserUpdatePostEvent.
   */
  public static class UserAccountUpdatePostEvent extends UserEvent implements UpdatePostEvent<User> {
    private static final long serialVersionUID = 1L;
    private final User previousSource;

    public UserAccountUpdatePostEvent(User source, User previousSource, AuditInfo auditInfo) {
      super(source, auditInfo);
      this.previousSource= previousSource;
    }

    @Override
    public User getPreviousSource() {
      return this.previousSource;
    }
  }

  /**
   * Implements no stereotype interface, so anything that selects events by stereotype will not
   * match a plain password update.
   */
  public static class UserPasswordUpdateEvent extends UserEvent {
    private static final long serialVersionUID = 1L;

    public UserPasswordUpdateEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }

  /**
   * Unlike its plain partner, this class is marked, with the generic PostEvent.
   */
  public static class UserPasswordUpdatePostEvent extends UserEvent implements PostEvent {
    private static final long serialVersionUID = 1L;

    public UserPasswordUpdatePostEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }


	/**
	 * Activation and deactivation use their own stereotype pairs, ActivateEvent with
	 * ActivatePostEvent and DeactivateEvent with DeactivatePostEvent, and hold nothing beyond the
	 * user and audit info.
	 */
	public static class UserActivateEvent extends UserEvent implements ActivateEvent {
		private static final long serialVersionUID = 1L;

		public UserActivateEvent(User source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	public static class UserActivatePostEvent extends UserEvent implements ActivatePostEvent {
    private static final long serialVersionUID = 1L;

    public UserActivatePostEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }

	public static class UserDeactivateEvent extends UserEvent implements DeactivateEvent {
    private static final long serialVersionUID = 1L;

    public UserDeactivateEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }

	public static class UserDeactivatePostEvent extends UserEvent implements DeactivatePostEvent {
    private static final long serialVersionUID = 1L;

    public UserDeactivatePostEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }

	/**
	 * Lock and unlock carry no stereotype on the plain side; only their post variants are marked,
	 * with PostEvent.
	 */
	public static class UserLockEvent extends UserEvent {
		private static final long serialVersionUID = 1L;

		public UserLockEvent(User source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	public static class UserLockPostEvent extends UserEvent implements PostEvent {
    private static final long serialVersionUID = 1L;

    public UserLockPostEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }

	public static class UserUnlockEvent extends UserEvent {
    private static final long serialVersionUID = 1L;

    public UserUnlockEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }

	public static class UserUnlockPostEvent extends UserEvent implements PostEvent {
    private static final long serialVersionUID = 1L;

    public UserUnlockPostEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }
	
	/**
	 * UserLogonEvent, UserLogonFailedEvent and UserLogonSuccesfulEvent are separate classes with
	 * no fields of their own, so only the class tells a failed logon from a successful one.
	 */
	public static class UserLogonEvent extends UserEvent {
		private static final long serialVersionUID = 1L;

		public UserLogonEvent(User source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	public static class UserLogonPostEvent extends UserEvent implements PostEvent {
    private static final long serialVersionUID = 1L;

    public UserLogonPostEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }

  /**
   * The timeout pair holds only the user and audit info; no time value is part of the event
   * itself.
   */
  public static class UserTimeoutEvent extends UserEvent {
    private static final long serialVersionUID = 1L;

    public UserTimeoutEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }

  public static class UserTimeoutPostEvent extends UserEvent implements PostEvent {
    private static final long serialVersionUID = 1L;

    public UserTimeoutPostEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }

	public static class UserLogonFailedEvent extends UserEvent {    
		private static final long serialVersionUID = 1L;

		public UserLogonFailedEvent(User source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	public static class UserLogonFailedPostEvent extends UserEvent implements PostEvent {
    private static final long serialVersionUID = 1L;

    public UserLogonFailedPostEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }

	/**
	 * Logoff follows the same pattern: an unmarked plain event and a PostEvent-marked post
	 * variant.
	 */
	public static class UserLogoffEvent extends UserEvent {
		private static final long serialVersionUID = 1L;

		public UserLogoffEvent(User source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
  public static class UserLogoffPostEvent extends UserEvent implements PostEvent {
    private static final long serialVersionUID = 1L;

    public UserLogoffPostEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }
	
	/**
	 * The class name is spelled UserLogonSuccesful, and any lookup by class name must use that
	 * spelling.
	 */
	public static class UserLogonSuccesfulEvent extends UserEvent {
		private static final long serialVersionUID = 1L;

		public UserLogonSuccesfulEvent(User source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

  public static class UserLogonSuccesfulPostEvent extends UserEvent implements PostEvent {
    private static final long serialVersionUID = 1L;

    public UserLogonSuccesfulPostEvent(User source, AuditInfo auditInfo) {
      super(source, auditInfo);
    }
  }
}
