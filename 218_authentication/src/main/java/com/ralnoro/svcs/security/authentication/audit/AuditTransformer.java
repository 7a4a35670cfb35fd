/*
 * Builds an Audit record from an audit context map and an optional session id header. The
 * transform method fills each field through a private helper that reads one key of the map. The
 * action code under "actionPerformed" is read twice: once to pick the audited action type through
 * actionMap, and once to infer success from its suffix. Unmapped action codes give a null action
 * type, and a missing "actionPerformed", "principal" or timestamp key ends in a
 * NullPointerException.
 */
package com.ralnoro.svcs.security.authentication.audit;

import com.ralnoro.svcs.audit.client.Audit;
import com.ralnoro.svcs.audit.client.AuditEntry;
import com.ralnoro.svcs.audit.client.AuditableAction;
import com.ralnoro.svcs.security.authentication.handler.support.SasJaasAuthenticationHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.integration.annotation.Header;

public class AuditTransformer {
   /*
    * Maps the CAS action performed to the audited action type.
    */
   public static final Map<String, String> actionMap = new HashMap<String, String>();

   static {
      // A failed authentication is also audited as LOGIN; getSuccessFlag marks it as not succeeded
      // because the code ends in "FAILED".
      actionMap.put("TICKET_GRANTING_TICKET_CREATED",
            AuditableAction.LOGIN.toString());
      actionMap.put("AUTHENTICATION_FAILED", AuditableAction.LOGIN.toString());
      actionMap.put("TICKET_GRANTING_TICKET_DESTROYED",
            AuditableAction.LOGOUT.toString());
   }

   public Audit transform(Map<String, Object> auditContext,
         @Header(required = false, value = "SAS_SESSION_IDENTIFIER") String sessionId)
         throws SecurityException, NoSuchMethodException {
      Audit audit = new Audit();

      audit.setTimestamp(getDate(auditContext));
      audit.setUserId(getUserid(auditContext));
      audit.setActionType(getAction(auditContext));
      // The session id comes from an optional header, so it may be null.
      audit.setSessionId(sessionId);
      audit.setActionSucceeded(getSuccessFlag(auditContext));
      audit.getAuditEntries().add(
            new AuditEntry("client_ip_address", (String) auditContext
                  .get("clientIpAddress")));
      audit.getAuditEntries().add(
            new AuditEntry("server_ip_address", (String) auditContext
                  .get("serverIpAddress")));

      return audit;
   }

   private String getUserid(Map<String, Object> auditContext) {
      String principal = (String) auditContext.get("principal");

      // Drops "]" and keeps the trimmed text after the first ":". For example, "Principal[id:
      // alice]" becomes "alice". With no ":", indexOf gives -1, so the whole string is kept.
      principal = principal.replace("]", "");
      principal = principal.substring(principal.indexOf(":") + 1).trim();
      // splitIdentity returns {userId, person} or throws IllegalArgumentException, so index 1
      // replaces the principal with the person name.
      if (principal.indexOf(SasJaasAuthenticationHandler.IDENTITY_SEPARATOR) > 0) {
         String[] identities = SasJaasAuthenticationHandler
               .splitIdentity(principal);

         if (identities.length > 1) {
            principal = identities[1];
         }
      }
      return principal;
   }

   private Date getDate(Map<String, Object> auditContext) {
      // The value must be a Long epoch-millisecond time; a missing key fails on unboxing.
      return new Date((Long) auditContext.get("whenActionWasPerformed.time"));
   }

   private String getAction(Map<String, Object> auditContext) {

      String actionPerformed = getActionPerformed(auditContext);

      return actionMap.get(actionPerformed);
   }

   private String getActionPerformed(Map<String, Object> auditContext) {
      String actionPerformed = (String) auditContext.get("actionPerformed");
      return actionPerformed;
   }

   private boolean getSuccessFlag(Map<String, Object> auditContext) {
      String actionPerformed = getActionPerformed(auditContext);
      boolean flag = true;
      // "AUTHENTICATION_FAILED" gives false, and "TICKET_GRANTING_TICKET_CREATED" gives true. Any
      // other code not ending in "FAILED" or "NOT_CREATED" counts as success.
      if (actionPerformed.endsWith("FAILED")
            || actionPerformed.endsWith("NOT_CREATED")) {
         flag = false;

      }
      return flag;

   }

}
