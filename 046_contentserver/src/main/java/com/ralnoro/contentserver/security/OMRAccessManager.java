/*
 * Builds the principal set that a repository session's access checks run against, then hands off
 * to the parent access manager. Unless the subject is read-only, `init` adds the everyone
 * principal to it. When `isSystemOrAdmin` accepts the subject, it also adds an admin principal. It
 * then passes the whole set through the ACL provider's conversion and writes the result back into
 * the subject before calling `super.init`.
 */
package com.ralnoro.contentserver.security;

import com.ralnoro.services.security.login.OMIServerPrincipal;

import java.security.Principal;
import java.util.Set;

import javax.jcr.AccessDeniedException;
import javax.security.auth.Subject;

import org.apache.jackrabbit.core.security.AMContext;
import org.apache.jackrabbit.core.security.SystemPrincipal;
import org.apache.jackrabbit.core.security.authorization.AccessControlProvider;
import org.apache.jackrabbit.core.security.authorization.WorkspaceAccessManager;
import org.apache.jackrabbit.core.security.principal.AdminPrincipal;
import org.apache.jackrabbit.core.security.principal.EveryonePrincipal;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OMRAccessManager extends SASDefaultAccessManager {

	private static final Logger log = LoggerFactory
			.getLogger(OMRAccessManager.class);

	@Override
	public void init(AMContext amContext, AccessControlProvider acProvider,
			WorkspaceAccessManager wspAccessManager)
			throws AccessDeniedException, Exception {

		// A read-only subject's principal set cannot be changed, so such a subject goes to
		// `super.init` exactly as it arrived.
		if (!amContext.getSubject().isReadOnly()) {

			Set<Principal> principals = amContext.getSubject().getPrincipals();

			//always add the everyone group to the subject.
			principals.add(EveryonePrincipal.getInstance());

			//If the user is the system user then also add the admin
			//user to ensure that the user has the credentials to 
			//perform admin level changes

			boolean isSystemOrAdmin = isSystemOrAdmin(amContext.getSubject());

			// Adding the admin principal here means the conversion below and the parent's checks
			// both see it.
			if (isSystemOrAdmin) {
				principals.add(new AdminPrincipal("admin"));
				log.debug("adding admin principal");
			}

			// The cast requires the provider to be a `SASACLProvider`; any other provider type
			// throws `ClassCastException`.
			principals = ((SASACLProvider) acProvider)
					.convertToJCRPrincipals(principals);

			// The subject's set is emptied and refilled, so afterwards it holds only the converted
			// principals.
			amContext.getSubject().getPrincipals().clear();
			for (Principal principal : principals) {
				amContext.getSubject().getPrincipals().add(principal);
			}
		}

		// Runs last so the parent initialises with the rewritten subject.
		super.init(amContext, acProvider, wspAccessManager);
	}

    /**
     * Accepts a subject in either of two ways: one of its server principals carries the right
     * user-class keyword, or it already holds a system or admin principal. A null subject returns
     * false.
     */
    private static boolean isSystemOrAdmin(Subject subject) {
          if (subject == null) {
                 return false;
          }

          Set<OMIServerPrincipal> principals = null;

          if (!(principals = subject.getPrincipals(OMIServerPrincipal.class))
                        .isEmpty()) {

                 for (OMIServerPrincipal p : principals) {
                        // The user class is a comma list matched case-insensitively after
                        // trimming; for example "Normal, trusted" splits into "Normal" and "
                        // trusted", and "trusted" matches.
                        String[] keywords = p.getUserClass().split(",");
                        for (int k = 0; k < keywords.length; k++) {
                               String keyword = keywords[k].trim();
                               if (keyword.equalsIgnoreCase("Unrestricted")
                                            || keyword.equalsIgnoreCase("Trusted")) {

                                     return true;
                               }
                        }
                 }
          }

          return !subject.getPrincipals(SystemPrincipal.class).isEmpty()
                        || !subject.getPrincipals(AdminPrincipal.class).isEmpty();
    }
}
