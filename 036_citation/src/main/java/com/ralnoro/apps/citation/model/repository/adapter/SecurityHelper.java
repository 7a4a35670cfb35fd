/*
 * Applies, checks and copies access permissions on one citation entry's metadata object through
 * that object's security processor. Callers pass separate bit masks: one chooses target identities
 * (the acting user, an admin identity and the PUBLIC and SASUSERS groups), and the others choose
 * the grants and denies to add or remove. Each target is resolved to an identity and each mask to
 * Permission objects before the processor's add or remove calls. applySecurityDirective turns a
 * numeric code into a fixed sequence of these changes. The admin identity comes from the shared
 * metadata-write session when that session's user name differs from the current logon.
 * copyPermissionsTo reads the source's permissions, keeps only those backed by an explicit
 * low-level authorization, and adds them to a destination helper.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Authorization;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.IdentityGroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.SecurityProcessorInterface;
import com.ralnoro.services.security.Permission;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Encapsulates the details of setting and retrieving authorizations on 
 * citations and folders.
 */
public class SecurityHelper {


   public static final int GRANT_RM = 1; // means get ReadMetadata
   /**
    * Grant and deny flags sit in distinct bits (1, 2, 4 and 16, 32), so they can be OR'd freely;
    * GRANT_WAM and DENY_WAM alias the write flags and produce WriteMetadata permissions.
    */
   public static final int GRANT_WM = 2;
   public static final int GRANT_READ= 4; 
   public static final int GRANT_WAM = GRANT_WM;  
   public static final int DENY_RM = 16;
   public static final int DENY_WM = 32;
   public static final int DENY_WAM = DENY_WM;
   
   /**
    * Target bits start at 0x100, above every permission bit, so target and permission masks are
    * passed as separate arguments and never overlap.
    */
   public static final int TARGET_USER = 0x100;
   public static final int TARGET_ADMIN = 0x200;
   public static final int TARGET_PUBLIC = 0x400;
   public static final int TARGET_SASUSERS = 0x800;
   
   /**
    * Exact group names searched for in getGroupIdentity when TARGET_PUBLIC or TARGET_SASUSERS is
    * requested.
    */
   public static final String GROUP_PUBLIC = "PUBLIC";
   public static final String GROUP_SASUSERS = "SASUSERS";
   public static final String TYPE_GRANT ="GRANT";
   public static final String TYPE_DENY ="DENY";
   
   /**
    * Action names placed in Permission objects; findAuthorization compares Permission.getAction
    * against the action of each low-level authorization.
    */
   public static final String PERMISSION_READMETADATA = "ReadMetadata";
   public static final String PERMISSION_READ = "Read"; 
   public static final String PERMISSION_WRITEMETADATA = "WriteMetadata";
   public static final String PERMISSION_WRITEMEMBERMETADATA = "WriteMemberMetadata";
   
   /**
    * Metadata object of the wrapped entry, set once in the constructor; its security processor is
    * requested afresh on every permission call.
    */
   private PublicObjectInterface _publicObject;
   private SessionScopeManager _session;
   private RRBasedCitationEntry _entry;
   
   /**
    * The entry must be an RRBasedCitationEntry or the cast throws ClassCastException; a failed
    * metadata lookup surfaces as an unchecked RuntimeException.
    */
   public SecurityHelper(SessionScopeManager session, CitationEntryInterface entry) {
      _entry = (RRBasedCitationEntry) entry;
      _publicObject = toMetadataInterface(entry);
      _session = session;
   }

   private static MetadataInterface toMetadataInterface(CitationEntryInterface entry)   {
      MetadataInterface rval;
      try {
         rval = (MetadataInterface) entry.getImpl().getMetadataObject();
      } catch (CitationRepositoryException e) {
         // Wrapped unchecked because the constructor that calls this declares no checked
         // exceptions.
         throw new RuntimeException("Unexpected repository error", e);
      }
      return rval;
   }
   
   public IdentityInterface getUsersIdentity() throws CitationRepositoryException {
      IdentityInterface rval;
      try {
         // RemoteException from the user context is wrapped with code 2 and an empty message, the
         // same pattern used across this class.
         rval = _session.getUserContext().getPerson();
      } catch (RemoteException e) {
         throw new CitationRepositoryException(2, e, "");
      }      
      return rval;
   }
   
   public SecurityProcessorInterface getSecurityProcessor() throws CitationRepositoryException {
      SecurityProcessorInterface rval;
      try {
         // The processor is looked up by interface name on each call; any failure, including an
         // unsupported processor, becomes a CitationRepositoryException with code 2.
         rval = (SecurityProcessorInterface) 
		_publicObject.getProcessorInterface("com.ralnoro.services.information.publicobject.SecurityProcessorInterface");
      } catch (Exception e) {
         throw new CitationRepositoryException(2, e, "");
      }      
      return rval;      
   }

   public boolean isAuthorized(String permission) throws CitationRepositoryException {
      boolean rval;
      try {
         rval = getSecurityProcessor().isAuthorized(permission);
      } catch (CitationRepositoryException e) {
         throw e;
      } catch (Exception e) {
         throw new CitationRepositoryException(2, e, "");
      }      
      return rval;      
   }
   

   public void changePermissions(IdentityInterface userIdent, 
         int permissionsToSet, int permissionsToClear) throws CitationRepositoryException {
      // A null identity makes this a no-op, so an unresolved group or admin silently skips that
      // target. Removals run before additions: clearing and setting GRANT_WM together removes then
      // re-adds WriteMetadata, leaving it granted. A zero mask skips the processor call.
      if (userIdent==null) return;
      // The processor API works on identity lists, so the single identity is wrapped in a
      // one-element list.
      List identList = new ArrayList(1);
      identList.add(userIdent);
      try {         
         if (permissionsToClear!=0) {
            List permissions = flagsToPermissionStrs(permissionsToClear);
            getSecurityProcessor().removePermissions(identList, permissions);
         }
         if (permissionsToSet!=0) {
            List permissions = flagsToPermissionStrs(permissionsToSet);
            getSecurityProcessor().addPermissions(identList, permissions);
         }
      } catch (CitationRepositoryException e) {
         throw e;
      } catch (Exception e) {
         throw new CitationRepositoryException(2, e, "");
      }            
   }
   void changePermissions(int targets, int permissionsToSet, int permissionsToClear) 
   	throws CitationRepositoryException {
      // getAdminIdentityIfNotMe returns null when no separate admin session exists, and the
      // five-argument overload then uses the caller's own identity for TARGET_ADMIN.
      changePermissions(getAdminIdentityIfNotMe(), getMyIdentity(), 
      	targets, permissionsToSet, permissionsToClear);
   }
   /**
   * Sets and clears the specified permissions on the specified
   * entry. 
   * @param targets a bitwise OR of TARGET_USER, TARGET_ADMIN, TARGET_PUBLIC and TARGET_SASUSERS.  This
   * specifies which users will have their permission altered.  
   * @param permissionsToSet a bitwise OR of GRANT_RM, GRANT_WM, GRANT_READ, DENY_RM and DENY_WM.  Specifies
   * permission to be set/added.
   * @param permissionsToClear a bitwise OR of the same flags, specifying
   * what permission(s) to clear/remove.  To remove a "deny", this param must specify the same value used to 
   * originally set the "deny".
   * @throws CitationRepositoryException
   */
   void changePermissions(IdentityInterface adminIdent, IdentityInterface userIdent, int targets,
                          int permissionsToSet, int permissionsToClear) 
         throws CitationRepositoryException {
      try {
         // Targets run in fixed order: user, admin, PUBLIC, SASUSERS. A failure stops the rest
         // while earlier targets stay changed. Example: targets 0x500 (TARGET_USER |
         // TARGET_PUBLIC) changes the user, then the PUBLIC group.
         if ((targets & TARGET_USER)==TARGET_USER) {
            changePermissions(userIdent, permissionsToSet, permissionsToClear);
         }
         if ((targets & TARGET_ADMIN)==TARGET_ADMIN) {
            if (adminIdent==null) {
               // With no separate admin, TARGET_USER | TARGET_ADMIN applies the same change to one
               // identity twice.
               adminIdent = userIdent;
            }
            changePermissions(adminIdent, permissionsToSet, permissionsToClear);
         }
         if ((targets & TARGET_PUBLIC)==TARGET_PUBLIC) {
            // getGroupIdentity returns null on failure or no match, which the single-identity
            // overload treats as a no-op.
            changePermissions(this.getGroupIdentity(GROUP_PUBLIC), permissionsToSet, permissionsToClear);
         }
         if ((targets & TARGET_SASUSERS)==TARGET_SASUSERS) {
            changePermissions(this.getGroupIdentity(GROUP_SASUSERS), permissionsToSet, permissionsToClear);
         }
      } catch (Exception e) {
         if (e instanceof CitationRepositoryException) {
            throw (CitationRepositoryException) e;
         } else {
            // Non-repository exceptions are wrapped with code 2 and the context text
            // ChangePermissions.
            throw new CitationRepositoryException(
                   2, e,
                                                 "ChangePermissions");
         }
      }
   }

   /**
    * Builds Permission objects, not strings, with a null owner, in this order: grant ReadMetadata,
    * grant WriteMetadata, grant Read, deny ReadMetadata, deny WriteMetadata. Example: 34 (GRANT_WM
    * | DENY_WM) yields [GRANT WriteMetadata, DENY WriteMetadata]. Bits outside the five flags,
    * such as 8, are ignored.
    */
   private List flagsToPermissionStrs(int permissionFlags) {
      List rval = new ArrayList();
      MetadataInterface owner = null;
      if (isSet(permissionFlags, GRANT_RM)) rval.add(new Permission(TYPE_GRANT, PERMISSION_READMETADATA, owner));
      if (isSet(permissionFlags, GRANT_WM)) rval.add(new Permission(TYPE_GRANT, PERMISSION_WRITEMETADATA, owner));
      if (isSet(permissionFlags, GRANT_READ)) rval.add(new Permission(TYPE_GRANT, PERMISSION_READ, owner));
      if (isSet(permissionFlags, DENY_RM)) rval.add(new Permission(TYPE_DENY, PERMISSION_READMETADATA, owner));
      if (isSet(permissionFlags, DENY_WM)) rval.add(new Permission(TYPE_DENY, PERMISSION_WRITEMETADATA, owner));
      return rval;
   }
   
   private boolean isSet(int permissions, int flag) {
      // True only when every bit of flag is present; for the single-bit flags used here this
      // equals a nonzero test.
      return ((permissions & flag) == flag);
   }

   /**
    * Named directive codes for applySecurityDirective: 6 locks the entry to user and admin, 2 lets
    * PUBLIC write, 5 gives PUBLIC read without write, and 8 grants Read to user, admin and PUBLIC.
    */
   public static int SECURE_TO_USER = 6;
   public static int OPEN_PUBLIC = 2;
   public static int PUBLIC_READ_NO_WRITE = 5;
   public static int PUBLIC_INFO_MAP_READ = 8;
   
   /**
    * Applies the specified security directive to the repository item.
    * @param securityCode the security directive code
    * @throws CitationRepositoryException
    */
   public void applySecurityDirective(int securityCode, SessionScopeManager user) throws CitationRepositoryException {
      // Code 1 returns before any identity lookup and leaves permissions untouched.
      if (securityCode == 1) return;
      try {
         // The admin identity falls back to the current session's own identity. A null user
         // session gives a null user identity, and the user-target changes are then skipped.
         IdentityInterface adminIdent = getAdminIdentity();
         IdentityInterface userIdent = getIdentityForUser(user);
         switch (securityCode) {
            // User and admin get ReadMetadata and WriteMetadata, and PUBLIC is granted
            // WriteMetadata.
            case 2:
               changePermissions(adminIdent, userIdent, TARGET_USER | TARGET_ADMIN, 
                  GRANT_RM | GRANT_WM, 0);
               changePermissions(adminIdent, userIdent, TARGET_PUBLIC, GRANT_WM, 0);
               break;
            // Same as code 2, but the SASUSERS group gets WriteMetadata instead of PUBLIC.
            case 3:
               changePermissions(adminIdent, userIdent, TARGET_USER | TARGET_ADMIN, 
                  GRANT_RM | GRANT_WM, 0);
               changePermissions(adminIdent, userIdent, TARGET_SASUSERS, GRANT_WM, 0);
               break;
            // User and admin get full metadata access, and PUBLIC gets an explicit deny of
            // WriteMetadata.
            case 4:
               changePermissions(adminIdent, userIdent, TARGET_USER | TARGET_ADMIN, 
                  GRANT_RM | GRANT_WM, 0);
               changePermissions(adminIdent, userIdent, TARGET_PUBLIC, DENY_WM, 0);
               break;
            case 5:
               changePermissions(adminIdent, userIdent, TARGET_USER | TARGET_ADMIN, 
                  GRANT_RM | GRANT_WM, 0);               
               // An earlier PUBLIC grant of WriteMetadata is removed before the deny is added, so
               // a grant and a deny for the same action are not left side by side.
               changePermissions(adminIdent, userIdent, TARGET_PUBLIC, 0, GRANT_WM);
               changePermissions(adminIdent, userIdent, TARGET_PUBLIC, GRANT_RM | DENY_WM, 0);
               break;
            case 6:
               
               changePermissions(adminIdent, userIdent, TARGET_USER | TARGET_ADMIN, 
                  GRANT_RM | GRANT_WM, 0);        // must always give admin permissions
               
               // Any PUBLIC grants of ReadMetadata and WriteMetadata are removed first, and both
               // are then denied, leaving access only to user and admin.
               changePermissions(adminIdent, userIdent, TARGET_PUBLIC, 0, GRANT_RM | GRANT_WM);
               changePermissions(adminIdent, userIdent, TARGET_PUBLIC, DENY_RM | DENY_WM, 0);
               break;
            case 7:
               // Removing a deny needs the same flag that set it, so this undoes the PUBLIC
               // WriteMetadata deny added by codes 4, 5 or 6, and touches no other identity.
               changePermissions(adminIdent, userIdent, TARGET_PUBLIC, 0, DENY_WM);
               break;
            case 8:
               // Targets mask 0x700 grants Read to user, admin and PUBLIC alike.
               changePermissions(adminIdent, userIdent, TARGET_USER | TARGET_ADMIN | TARGET_PUBLIC, 
                  GRANT_READ, 0);
               break;
            default:
               // The generic catch below turns this into a CitationRepositoryException with code
               // 2.
               throw new IllegalArgumentException("CODE BUG: unrecognized permission code (" + securityCode  + ")");
         }
      } catch (CitationRepositoryException e) {
         throw e;
      } catch (Exception e) {
         throw new CitationRepositoryException(
            2, e, "SecurityHelper.applySecurityDirective");
      }
   }

   /**
    * Returns the administration session manager object, if one exists for
    * this app instance and the passed session.  If the admin session is
    * the same session as the given session, or an admin session doesn't exist,
    * then null is returned.
    * @param me the logon session object.
    * @return the admin session
    */
   static SessionScopeManager getAdminIfNotMe(SessionScopeManager me) {
      SessionScopeManager rval = null;
      try {
         // Compares the logon credential name with the metadata-write user name. If either lookup
         // throws a runtime error, including a null myName, the error is logged and null is
         // returned.
         String myName = me.getLogonCredential().getName();
         String adminName = MultiSessionManager.instance().getSessionForMetadataWriteUserName();
         if (!myName.equals(adminName)) {
            rval = MultiSessionManager.instance().getSessionForMetadataWrite();
         }
      } catch (CitationLogonException e) {
         // Logon and runtime failures are logged at level 30000 and treated as having no separate
         // admin session.
         me.getLog(SecurityHelper.class).log(30000, e);
      } catch (RuntimeException e) {
         me.getLog(SecurityHelper.class).log(30000, e);
      }
      return rval;
   }

   IdentityInterface getAdminIdentityIfNotMe() {
      IdentityInterface rval = null;
      SessionScopeManager adminSession = getAdminIfNotMe(this.getSessionManager());
      if (adminSession != null) {
         try {
            // Identity lookup errors are logged and give null, so TARGET_ADMIN then falls back to
            // the user identity.
            rval = getIdentityForUser(adminSession);
         } catch (Exception e) {
            this.getLog().log(30000, e);
         }
      }
      return rval;
   }
   
   /**
    * Return the sessions administration session, if any.  If one doesn't
    * exist, returns the logged on session.
    * @return the session to use for administration purposes.
    */
   private SessionScopeManager getAdmin() {
      SessionScopeManager me = this.getSessionManager();
      SessionScopeManager admin = getAdminIfNotMe(me);
      if (admin==null) {
         // Falling back to the current session means the result is null only if this helper's
         // session is null.
         admin = me;
      }
      return admin;
   }
   
   private IdentityInterface getAdminIdentity() throws CitationRepositoryException, RemoteException {
      return getIdentityForUser(getAdmin());
   }
   
   IdentityInterface getMyIdentity() {
      IdentityInterface rval;
      try {
         // The identity comes from the session of the entry's repository, resolved through the
         // platform server. Any failure is logged and gives null, which turns TARGET_USER changes
         // into no-ops.
         CitationRepositoryInterface citationRepos = getRepos();
         rval = getIdentityFromRepos(citationRepos);
      } catch (Exception e) {
         // the failure is logged and ignored; callers get no identity
         getLog().log(30000, 
                      L10N.getL10N((Locale) null).processFormat(
                            "wrs.model.repository.adapter.excIgnoringUnexpectedIdentityCheck.fmt.txt", e));
         rval = null;
      }
      return rval;      
   }

   static IdentityInterface getIdentityFromRepos(CitationRepositoryInterface citationRepos) 
         throws CitationRepositoryException, RemoteException {
      SessionScopeManager session = citationRepos.getSessionManager();
      ServerInterface serverInterface = Server.getServer(session).getPlatformServerInterface();
      IdentityInterface myId;
      try {
         // Only ServiceException is wrapped here; CitationRepositoryException and RemoteException
         // propagate to the caller.
         myId = serverInterface.getPerson();
      } catch (ServiceException e) {
         throw new CitationRepositoryException(2, e, "");
      }
      return myId;
   }
   
   static IdentityInterface getIdentityForUser(SessionScopeManager user) 
         throws CitationRepositoryException, RemoteException {
      // A null session gives a null identity, which changePermissions treats as "skip this
      // target".
      if (user == null) return null;
      CitationRepositoryInterface citationRepos = AdapterFactory.getRepository(user);
      return getIdentityFromRepos(citationRepos);
   }
   
   IdentityGroupInterface getGroupIdentity(String identityGroup) {
      IdentityGroupInterface rval = null;
      try {
         // Filters on an exact Name match with type IdentityGroup. Only the first result is used,
         // and an empty result gives null.
         Filter filter = new Filter("Name", 0, identityGroup);
         filter.setType("IdentityGroup");
         filter.setOMRFlags(8192);
         RepositoryInterface realRepos =
            _entry.getInfoServiceRepository();
         List results = realRepos.search(filter);
         if (results.size() > 0) {
            rval = (IdentityGroupInterface) results.get(0);            
         }
      } catch (Exception e) {
         // Search failures are logged with the group name, and null is returned instead of an
         // exception.
         this.getLog().log(
            30000, 
            L10N.getL10N((Locale) null).processFormat(
                  "wrs.model.repository.adapter.excIgnoringUnexpectedIdentityCheck.fmt.txt",
                  identityGroup), e);
      }
      return rval;
   }
      
   private CitationRepositoryInterface getRepos() {
      return _entry.getRepos();
   }
   
   private Log getLog() {
      return _session.getLog(this);
   }
   
   private SessionScopeManager getSessionManager() {
      return _session;
   }

   public void copyPermissionsTo(SecurityHelper dest) throws CitationRepositoryException {
      // A new PermCopier is made per call; it reads this helper's entry and session and writes
      // through dest's security processor.
      new PermCopier().copyPermissionsTo(dest);
   }
   
   /**
    * Gathers relavent state, and then encapsulates the act of actually
    * copying the permissions over.
    */
   private class PermCopier {
      
      public void copyPermissionsTo(SecurityHelper dest) throws CitationRepositoryException {
         try {
            SecurityProcessorInterface srcProcessor = getSecurityProcessor();
            SecurityProcessorInterface destProcessor = dest.getSecurityProcessor();
            // A server that is not a MetadataServerInterface throws ClassCastException, which is
            // wrapped below with code 10.
            MetadataServerInterface server = (MetadataServerInterface) Server.getServer(SecurityHelper.this._session).getPlatformServerInterface();
            String srcResourceStr = getResourceString(SecurityHelper.this._entry);
            // Authorizations for the source object are fetched once and reused to filter every
            // identity's permissions.
            List<Authorization> lowLevelAuths = server.getAuthorizationsOnObj(srcResourceStr, null, null, 0);
            List<IdentityInterface> srcIdentities = srcProcessor.getIdentities();
            for (IdentityInterface identity : srcIdentities) {
               List<Permission> permissions = srcProcessor.getPermissions(identity);
               // Drops permissions that have no explicit low-level authorization, so only directly
               // set ones are copied.
               permissions = onlyExplicitPermissions(identity, permissions, lowLevelAuths);
               if (CommonUtils.isNotEmpty(permissions)) {
                  List<IdentityInterface> identList = new ArrayList<IdentityInterface>(1);
                  identList.add(identity);
                  // Permissions are only added to the destination, so what it already has stays in
                  // place.
                  destProcessor.addPermissions(identList, permissions);
               }
            }
         } catch (CitationRepositoryException e) {
            throw e;
         } catch (Exception e) {
            throw new CitationRepositoryException(
                  10, e, "");
         }           
      }

      private List<Permission> onlyExplicitPermissions(IdentityInterface identity, 
                              List<Permission> allPerms, List<Authorization> lowLevelAuths) {
         List<Permission> rval = new ArrayList<Permission>(0);
         // A permission is kept only if a matching authorization exists and its source is 1; with
         // no match it is dropped.
         for (Permission perm : allPerms) {
            Authorization auth = findAuthorization(identity, perm, lowLevelAuths);
            if (auth != null) {
               // 1 marks an explicitly set authorization
               if (auth.getAuthSource() == 1) {
                  rval.add(perm);
               }
            }
         }
         return rval;
      }
      
      /**
       * Matches on identity name and action only, and the first match wins. A null identity name
       * throws inside the try, so null is returned.
       */
      private Authorization findAuthorization(IdentityInterface identity, Permission perm, List<Authorization> lowLevelAuths) {
         Authorization rval = null;
         try {
            String identName = identity.getName();
            for (Authorization auth : lowLevelAuths) {
               String authIdentName = auth.getIdentName();
               if (identName.equals(authIdentName)) {
                  String authAction = auth.getAuthAction();
                  String permAction = perm.getAction();
                  if (authAction !=null && authAction.equals(permAction)) {
                     rval = auth;
                     break;
                  }
               }
            }
         } catch (Exception e) {
            // lookup failures leave the result as found so far
         }
         return rval;
      }


      private String getResourceString(CitationEntryInterface entry) throws CitationRepositoryException, RemoteException {
         // The prefix depends on the entry type: files use Transformation and everything else uses
         // Tree. For example, a folder whose repository id is X gives "OMSOBJ:Tree/X"; 39 is only
         // the starting buffer size.
         StringBuilder rval = new StringBuilder(39);
         if (entry instanceof CitationFileInterface) {
            rval.append("OMSOBJ:Transformation/");
         } else {
            rval.append("OMSOBJ:Tree/");
         }
         rval.append(get8dot8(entry));
         return rval.toString();
      }
      
      private String get8dot8(CitationEntryInterface entry) throws CitationRepositoryException, RemoteException {
         // Returns the repository id of the entry's metadata object, which is appended to the
         // resource prefix.
         String rval = ((MetadataInterface) entry.getImpl().getMetadataObject()).getReposId();
         return rval;
      }

      
   }

   
}
