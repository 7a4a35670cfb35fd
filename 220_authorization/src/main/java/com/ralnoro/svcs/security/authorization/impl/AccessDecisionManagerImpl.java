/*
 * Decides access for the current user or a given principal by two separate mechanisms: privileges,
 * checked on a securable (by default the current tenant from ServerSecurityContext), and five ACL
 * permissions, checked only on AclSecurable objects. Every decision is delegated to the injected
 * AuthorizationService. This class adds the on/off switches, argument checks and debug logging,
 * and turns a denial into a typed exception whose message comes from the AuthorizationMessages
 * bundle. The has* methods answer true or false, the check* methods return normally or throw, and
 * the filterBy* methods remove from a caller's list the elements that fail. The public permission
 * methods all funnel into the private doHasPermission overloads, and the privilege overloads into
 * the four-argument checkPrivilege or the three-argument checkAnyPrivileges.
 */
package com.ralnoro.svcs.security.authorization.impl;

import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authorization.client.AuthorizationService;
import com.ralnoro.svcs.security.authorization.client.Securable;
import com.ralnoro.svcs.security.authorization.client.exception.AdminPermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.AnyPrivilegeRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.DeletePermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PrivilegeRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.ReadPermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.WriteContentPermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.WriteMetadataPermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.Privilege;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.util.Assert;

/**
 * Implementation of <code>AccessDecisionManager</code>.
 */
public class AccessDecisionManagerImpl implements AccessDecisionManager {
  /**
   * Used only for debug-level messages describing a denial or a filtering pass; each use is
   * guarded by isDebugEnabled, so the strings are not built otherwise.
   */
  private static final Log log = LogFactory.getLog(AccessDecisionManagerImpl.class);

  /**
   * Backend that makes every real privilege and permission decision; it has to be injected through
   * setAuthorizationService before any check runs while the matching switch is on.
   */
  private AuthorizationService authorizationService;

  /**
   * Resolves the keys of the denial messages; built once per instance from a fresh
   * AuthorizationMessages source.
   */
  private final MessageSourceAccessor messages = AuthorizationMessages.getAccessor();

  /**
   * The two switches are independent: turning off privilege checking leaves permission checks
   * running, and the reverse. While a switch is off, every matching has* method answers true and
   * every check* method returns without consulting the service.
   */
  private boolean privilegeCheckingEnabled = true;
  private boolean permissionCheckingEnabled = true;

  /**
   * Internal selector that lets one doHasPermission, checkPermission and filterByPermission body
   * serve the five public variants of each.
   */
  private enum Permission {
    READ, WRITE_METADATA, WRITE_CONTENT, DELETE, ADMIN;
  }

  /**
   * Asks the service whether the current user holds permission p on s.
   */
  private boolean doHasPermission(Securable s,
      Permission p) {

    // Placed before the type test, so with checking off even null, or a securable that is not an
    // AclSecurable, yields true.
    if (!permissionCheckingEnabled) {
      return true;
    }

    boolean hasPermission = false;

    // Only ACL-backed objects can carry permissions; any other Securable, and null, falls through
    // to false while checking is on.
    if (s instanceof AclSecurable) {
      AclSecurable as = (AclSecurable) s;

      if (p == Permission.READ) {
        hasPermission = authorizationService.hasReadPermission(as);
      } else if (p == Permission.WRITE_METADATA) {
        hasPermission = authorizationService.hasWriteMetadataPermission(as);
      } else if (p == Permission.WRITE_CONTENT) {
        hasPermission = authorizationService.hasWriteContentPermission(as);
      } else if (p == Permission.DELETE) {
        hasPermission = authorizationService.hasDeletePermission(as);
      } else {
        hasPermission = authorizationService.hasAdminPermission(as);
      }
    }

    return hasPermission;
  }

  /**
   * Same dispatch as the two-argument overload, but asks about the given principal instead of the
   * current user; the principal is passed on unchecked.
   */
  private boolean doHasPermission(Securable s,
      Permission p,
      Principal principal) {

    if (!permissionCheckingEnabled) {
      return true;
    }

    boolean hasPermission = false;

    if (s instanceof AclSecurable) {
      AclSecurable as = (AclSecurable) s;

      if (p == Permission.READ) {
        hasPermission = authorizationService.principalHasReadPermission(as,
            principal);
      } else if (p == Permission.WRITE_METADATA) {
        hasPermission = authorizationService.principalHasWriteMetadataPermission(
            as,
            principal);
      } else if (p == Permission.WRITE_CONTENT) {
        hasPermission = authorizationService.principalHasWriteContentPermission(
            as,
            principal);
      } else if (p == Permission.DELETE) {
        hasPermission = authorizationService.principalHasDeletePermission(as,
            principal);
      } else {
        hasPermission = authorizationService.principalHasAdminPermission(as,
            principal);
      }
    }

    return hasPermission;
  }

  /**
   * Throws one exception type per permission, so callers can tell which permission was missing.
   */
  private void checkPermission(Securable s,
      Permission p) {

    // A null securable is treated as nothing to protect and passes, whereas the has* methods
    // answer false for null while checking is on.
    if (s == null) {
      return;
    }

    if (!doHasPermission(s, p)) {
      if (log.isDebugEnabled()) {
        log.debug("Access denied. [" + ClientSecurityContext.getCurrentUserId() + "] "
            + "requires " + p.name()
            + " permission on the object " + s + " to invoke this action");
      }

      // ADMIN maps to the managePermissionRequired message key, the others to keys named after the
      // permission.
      if (p == Permission.READ) {
        throw new ReadPermissionRequiredAccessDeniedException(messages.getMessage("AccessDecisionManagerImpl.readPermissionRequired"));
      } else if (p == Permission.WRITE_METADATA) {
        throw new WriteMetadataPermissionRequiredAccessDeniedException(messages.getMessage("AccessDecisionManagerImpl.writeMetadataPermissionRequired"));
      } else if (p == Permission.WRITE_CONTENT) {
        throw new WriteContentPermissionRequiredAccessDeniedException(messages.getMessage("AccessDecisionManagerImpl.writeContentPermissionRequired"));
      } else if (p == Permission.DELETE) {
        throw new DeletePermissionRequiredAccessDeniedException(messages.getMessage("AccessDecisionManagerImpl.deletePermissionRequired"));
      } else if (p == Permission.ADMIN) {
        throw new AdminPermissionRequiredAccessDeniedException(messages.getMessage("AccessDecisionManagerImpl.managePermissionRequired"));
      } else {
        throw new PermissionRequiredAccessDeniedException(messages.getMessage("AccessDecisionManagerImpl.unknownPermissionRequired"));
      }
    }
  }

  /**
   * Edits the caller's list in place, keeping only the elements for which doHasPermission is true
   * and preserving their order.
   */
  private void filterByPermission(List<? extends Securable> ss,
      Permission p) {
    // A null list fails here with IllegalArgumentException before anything is logged.
    Assert.notNull(ss, "Securables are required");

    // Raw type, so that the addAll below compiles against the wildcard element type of ss.
    List retainList = new ArrayList(ss.size());

    if (log.isDebugEnabled()) {
      log.debug("Filtering collection with " + ss.size() + " elements");
    }

    // Example: for [a, b, c] where only b is an AclSecurable with the permission, retainList ends
    // as [b]; a null element is dropped while checking is on and kept while it is off.
    for (Securable s : ss) {
      if (doHasPermission(s, p)) {
        retainList.add(s);
      }
    }

    if (log.isDebugEnabled()) {
      log.debug("Retaining elements: " + retainList);
    }

    // Clearing and re-adding needs a modifiable list; an unmodifiable one throws
    // UnsupportedOperationException here, after all the checks have already run.
    ss.clear();
    ss.addAll(retainList);
  }

  @Required
  public void setAuthorizationService(AuthorizationService authorizationService) {
    this.authorizationService = authorizationService;
  }

  /**
   * Indicates if privilege checking is enabled. This can be used by client
   * applications to flip the security on and off.
   * 
   * @default true
   * @param privilegeCheckingEnabled
   */
  public void setPrivilegeCheckingEnabled(boolean privilegeCheckingEnabled) {
    this.privilegeCheckingEnabled = privilegeCheckingEnabled;
  }

  /**
   * Indicates if permission checking is enabled. This can be used by client
   * applications to flip the security on and off.
   * 
   * @default true
   * @param permissionCheckingEnabled
   */
  public void setPermissionCheckingEnabled(boolean permissionCheckingEnabled) {
    this.permissionCheckingEnabled = permissionCheckingEnabled;
  }

  /**
   * {@inheritDoc}<br>
   * <i>Default implementation uses Tenant as the securable, i.e. this is a
   * tenant-level privilege.</i>
   */
  public boolean hasPrivilege(Privilege p) {

    // Privileges without an explicit securable are checked against the tenant of the current
    // server security context.
    return hasPrivilege(ServerSecurityContext.getCurrentTenant(),
        p);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasPrivilege(Securable s,
      Privilege p) {

    // Arguments are validated before the switch is consulted, so a null securable or privilege
    // raises IllegalArgumentException even while privilege checking is off.
    Assert.notNull(s, "Securable is required");
    Assert.notNull(p, "Privilege is required");

    if (!privilegeCheckingEnabled) {
      return true;
    }

    return authorizationService.hasPrivilege(s, p);
  }

  /**
   * {@inheritDoc}<br>
   * <i>Default implementation uses Tenant as the securable, i.e. this is a
   * tenant-level privilege.</i>
   */
  public void checkPrivilege(Privilege p) {
    checkPrivilege(p, null, null);
  }

  /**
   * {@inheritDoc}<br>
   * <i>Default implementation uses Tenant as the securable, i.e. this is a
   * tenant-level privilege, and uses messageKey = p.getIdentifier() + ".name"</i>
   */
  public void checkPrivilege(Privilege p,
      MessageSource localMsgs) {

    // The default message key appends .name to the identifier, e.g. identifier doc.edit gives key
    // doc.edit.name.
    checkPrivilege(ServerSecurityContext.getCurrentTenant(),
        p,
        localMsgs,
        p.getIdentifier() + ".name");
  }

  public void checkPrivilege(Privilege p,
      MessageSource localMsgs,
      String messageKey) {

    checkPrivilege(ServerSecurityContext.getCurrentTenant(),
        p,
        localMsgs,
        messageKey);
  }

  /**
   * {@inheritDoc}
   */
  public void checkPrivilege(Securable s,
      Privilege p) {

    checkPrivilege(s, p, null, null);
  }

  /**
   * {@inheritDoc}<br>
   * <i>Default implementation uses messageKey = p.getIdentifier() + ".name"</i>
   */
  public void checkPrivilege(Securable s,
      Privilege p,
      MessageSource localMsgs) {

    checkPrivilege(s, p, localMsgs, p.getIdentifier() + ".name");
  }

  public void checkPrivilege(Securable s,
      Privilege p,
      MessageSource localMsgs,
      String messageKey) {

    // As in hasPrivilege, validation comes before the switch.
    Assert.notNull(s, "Securable is required");
    Assert.notNull(p, "Privilege is required");

    if (!privilegeCheckingEnabled) {
      return;
    }

    if (!authorizationService.hasPrivilege(s, p)) {
      if (log.isDebugEnabled()) {
        log.debug("Access denied. [" + ClientSecurityContext.getCurrentUserId() + "] "
            + "requires the privilege "
            + p.getIdentifier()
            + " on the object " + s + " to invoke this action");
      }

      // The identifier is the name shown in the message unless a message source and a key are both
      // given and the lookup yields a value; the lookup uses the JVM default locale.
      String privilegeName = p.getIdentifier();
      if (localMsgs != null && messageKey != null) {
        String n = localMsgs.getMessage(messageKey,
            null,
            Locale.getDefault());

        if (n != null) {
          privilegeName = n;
        }
      }

      // The denied privilege travels with the exception, and its display name fills the first
      // argument of the privilegeRequired message.
      throw new PrivilegeRequiredAccessDeniedException(p,
          messages.getMessage("AccessDecisionManagerImpl.privilegeRequired",
          new Object[] { privilegeName }));
    }
  }

  /**
   * {@inheritDoc}<br>
   * <i>Default implementation uses Tenant as the securable, i.e. this is a
   * tenant-level privilege, and does not provide a message bundle for
   * translation purposes (resulting in the privilege identifiers as names).</i>
   */
  public void checkAnyPrivileges(Privilege... ps) {

    checkAnyPrivileges(null, ps);
  }

  /**
   * {@inheritDoc}<br>
   * <i>Default implementation uses Tenant as the securable, i.e. this is a
   * tenant-level privilege.</i>
   */
  public void checkAnyPrivileges(MessageSource localMsgs,
      Privilege... ps) {

    checkAnyPrivileges(ServerSecurityContext.getCurrentTenant(),
        localMsgs,
        ps);
  }

  /**
   * {@inheritDoc}<br>
   * <i> Default implementation uses messageKey = p.getIdentifier() + ".name"</i>
   */
  public void checkAnyPrivileges(Securable s,
      MessageSource localMsgs,
      Privilege... ps) {

    // Passes as soon as any one privilege is held, and the later ones are not queried. Like
    // checkPrivilege, this method passes at once when privilegeCheckingEnabled is false.
    Assert.notNull(s, "Securable is required");
    // A null or empty array is rejected, so the loop below always has at least one privilege to
    // try.
    Assert.notEmpty(ps, "Privileges are required");

    if (!privilegeCheckingEnabled) {
      return;
    }

    // ids feeds only the debug log, while names holds the display names that become the message
    // arguments, one per denied privilege.
    StringBuffer ids = new StringBuffer("[");
    List<String> names = new ArrayList<String>();

    for (Privilege p : ps) {
      if (authorizationService.hasPrivilege(s, p)) {
        return;
      } else {
        ids.append(" " + p.getIdentifier());

        String privilegeName = p.getIdentifier();
        if (localMsgs != null) {
          // Unlike checkPrivilege, the key here is always the identifier plus .name; there is no
          // parameter to override it.
          String n = localMsgs.getMessage(p.getIdentifier() + ".name",
              null,
              Locale.getDefault());
          if (n != null) {
            privilegeName = n;
          }
        }
        names.add(privilegeName);
      }
    }
    ids.append(" ]");

    if (log.isDebugEnabled()) {
      log.debug("Access denied. [" + ClientSecurityContext.getCurrentUserId() + "] "
          + "requires one of the privileges "
          + ids
          + " on the object " + s + " to invoke this action");
    }

    // Reaching this point means every privilege was denied, so names has exactly ps.length
    // entries. Example: three denied privileges A, B and C give ids "[ A B C ]" and the
    // any3PrivilegeRequired message with three name arguments. A single privilege reuses the plain
    // privilegeRequired message and exception type.
    if (ps.length == 1) {
      throw new PrivilegeRequiredAccessDeniedException(ps[0],
          messages.getMessage("AccessDecisionManagerImpl.privilegeRequired",
          names.toArray()));
    } else if (ps.length == 2) {
      throw new AnyPrivilegeRequiredAccessDeniedException(Arrays.asList(ps),
          messages.getMessage("AccessDecisionManagerImpl.any2PrivilegeRequired",
          names.toArray()));
    } else if (ps.length == 3) {
      throw new AnyPrivilegeRequiredAccessDeniedException(Arrays.asList(ps),
          messages.getMessage("AccessDecisionManagerImpl.any3PrivilegeRequired",
          names.toArray()));
    } else if (ps.length == 4) {
      throw new AnyPrivilegeRequiredAccessDeniedException(Arrays.asList(ps),
          messages.getMessage("AccessDecisionManagerImpl.any4PrivilegeRequired",
          names.toArray()));
    } else {
      // Five or more privileges share the generic anyPrivilegeRequired message, which still
      // receives all the names as arguments.
      throw new AnyPrivilegeRequiredAccessDeniedException(Arrays.asList(ps),
          messages.getMessage("AccessDecisionManagerImpl.anyPrivilegeRequired",
          names.toArray()));
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasReadPermission(Securable s) {
    // The public has*Permission methods answer false rather than throwing, including for null or
    // non-ACL securables while checking is on.
    return doHasPermission(s, Permission.READ);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasWriteMetadataPermission(Securable s) {
    return doHasPermission(s, Permission.WRITE_METADATA);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasWriteContentPermission(Securable s) {
    return doHasPermission(s, Permission.WRITE_CONTENT);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasDeletePermission(Securable s) {
    return doHasPermission(s, Permission.DELETE);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasAdminPermission(Securable s) {
    return doHasPermission(s, Permission.ADMIN);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasReadPermission(Securable s,
      Principal p) {

    // The principal-specific variants check the given principal instead of the current user, with
    // the same switch and AclSecurable rules.
    return doHasPermission(s, Permission.READ, p);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasWriteMetadataPermission(Securable s,
      Principal p) {

    return doHasPermission(s, Permission.WRITE_METADATA, p);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasWriteContentPermission(Securable s,
      Principal p) {

    return doHasPermission(s, Permission.WRITE_CONTENT, p);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasDeletePermission(Securable s,
      Principal p) {

    return doHasPermission(s, Permission.DELETE, p);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasAdminPermission(Securable s,
      Principal p) {

    return doHasPermission(s, Permission.ADMIN, p);
  }

  /**
   * {@inheritDoc}
   */
  public void checkReadPermission(Securable s) {
    // The check*Permission methods throw a permission-specific exception on denial and let a null
    // securable pass.
    checkPermission(s, Permission.READ);
  }

  /**
   * {@inheritDoc}
   */
  public void checkWriteMetadataPermission(Securable s) {
    checkPermission(s, Permission.WRITE_METADATA);
  }

  /**
   * {@inheritDoc}
   */
  public void checkWriteContentPermission(Securable s) {
    checkPermission(s, Permission.WRITE_CONTENT);
  }

  /**
   * {@inheritDoc}
   */
  public void checkDeletePermission(Securable s) {
    checkPermission(s, Permission.DELETE);
  }

  /**
   * {@inheritDoc}
   */
  public void checkAdminPermission(Securable s) {
    checkPermission(s, Permission.ADMIN);
  }

  /**
   * {@inheritDoc}
   */
  public void filterByReadPermission(List<? extends Securable> ss) {
    // The filterBy* methods mutate the given list, so denied elements are removed rather than
    // reported by an exception.
    filterByPermission(ss, Permission.READ);
  }

  /**
   * {@inheritDoc}
   */
  public void filterByWriteMetadataPermission(List<? extends Securable> ss) {
    filterByPermission(ss, Permission.WRITE_METADATA);
  }

  /**
   * {@inheritDoc}
   */
  public void filterByWriteContentPermission(List<? extends Securable> ss) {
    filterByPermission(ss, Permission.WRITE_CONTENT);
  }

  /**
   * {@inheritDoc}
   */
  public void filterByDeletePermission(List<? extends Securable> ss) {
    filterByPermission(ss, Permission.DELETE);
  }

  /**
   * {@inheritDoc}
   */
  public void filterByAdminPermission(List<? extends Securable> ss) {
    filterByPermission(ss, Permission.ADMIN);
  }
}
