/*
 * Message source for the status texts of batch delete, lock and unlock operations. Each operation
 * has a key prefix constant, and the suffix constants hold the same values across the three
 * operations, for example "info.ok" and "error.userMissing".
 */
package com.ralnoro.svcs.security.user.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

public class UserMessages extends ResourceBundleMessageSource {

  public static final String DELETE = "BatchUserService.delete.status";
  public static final String DELETE_INFO_OK = "info.ok";
  public static final String DELETE_ERROR_USER_MISSING = "error.userMissing";
  public static final String DELETE_ERROR_USER_INVALID_LOGIN_STATE = "error.invalidLoginState";
  public static final String DELETE_ERROR_MEMBERSHIP_EXISTS = "error.membershipExists";
  public static final String DELETE_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

  public static final String LOCK = "BatchUserService.lock.status";
  public static final String LOCK_INFO_OK = "info.ok";
  public static final String LOCK_ERROR_USER_MISSING = "error.userMissing";
  public static final String LOCK_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

  public static final String UNLOCK = "BatchUserService.unlock.status";
  public static final String UNLOCK_INFO_OK = "info.ok";
  public static final String UNLOCK_ERROR_USER_MISSING = "error.userMissing";
  public static final String UNLOCK_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

  public UserMessages() {
    // Resolves to the ResourceBundle base name com.ralnoro.svcs.security.user.impl.messages, that
    // is, properties files under com/ralnoro/svcs/security/user/impl on the classpath.
    setBasename(UserMessages.class.getPackage().getName() + ".messages");
  }

  /**
   * Each call builds a new UserMessages, so accessors share no message source or bundle cache.
   */
  public static MessageSourceAccessor getAccessor() {
    return new MessageSourceAccessor(new UserMessages());
  }

}
