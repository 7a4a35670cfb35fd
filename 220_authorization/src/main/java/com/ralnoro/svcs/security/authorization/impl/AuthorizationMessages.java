/*
 * Supplies the localized texts for authorization denials as a Spring ResourceBundleMessageSource
 * bound to a bundle named after this package. The key constants match the literal keys that
 * AccessDecisionManagerImpl looks up. getAccessor wraps a new instance for code that needs these
 * messages without a configured MessageSource.
 */
package com.ralnoro.svcs.security.authorization.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

public class AuthorizationMessages
                                                   extends ResourceBundleMessageSource {

  // AccessDecisionManager
  public static final String READ_PERMISSION_REQUIRED = "AccessDecisionManagerImpl.readPermissionRequired";
  public static final String WRITE_METADATA_PERMISSION_REQUIRED = "AccessDecisionManagerImpl.writeMetadataPermissionRequired";
  public static final String WRITE_CONTENT_PERMISSION_REQUIRED = "AccessDecisionManagerImpl.writeContentPermissionRequired";
  public static final String DELETE_PERMISSION_REQUIRED = "AccessDecisionManagerImpl.deletePermissionRequired";
  /**
   * The key AccessDecisionManagerImpl uses when ADMIN permission is denied.
   */
  public static final String MANAGE_PERMISSION_REQUIRED = "AccessDecisionManagerImpl.managePermissionRequired";
  public static final String UNKNOWN_PERMISSION_REQUIRED = "AccessDecisionManagerImpl.unknownPermissionRequired";
  public static final String PRIVILEGE_REQUIRED = "AccessDecisionManagerImpl.privilegeRequired";
  public static final String ANY_2_PRIVILEGE_REQUIRED = "AccessDecisionManagerImpl.any2PrivilegeRequired";
  public static final String ANY_3_PRIVILEGE_REQUIRED = "AccessDecisionManagerImpl.any3PrivilegeRequired";
  public static final String ANY_4_PRIVILEGE_REQUIRED = "AccessDecisionManagerImpl.any4PrivilegeRequired";
  public static final String ANY_PRIVILEGE_REQUIRED = "AccessDecisionManagerImpl.anyPrivilegeRequired";

  public static final String UNKNOWN_PRINCIPAL = "AccessDecisionManagerImpl.unknownPrincipal";

  public AuthorizationMessages() {

    // The base name is the package name plus .messages, so the bundle is resolved from
    // messages*.properties files in this package's classpath directory.
    setBasename(AuthorizationMessages.class.getPackage().getName() + ".messages");
  }

  /**
   * @return a new accessor over the messages of this package
   */
  public static MessageSourceAccessor getAccessor() {

    // Each call builds a separate source and accessor; nothing is cached or shared between
    // callers.
    return new MessageSourceAccessor(new AuthorizationMessages());
  }
}
