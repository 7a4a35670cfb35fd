package com.ralnoro.contentserver.core.session;

import com.ralnoro.contentserver.core.SASItemManager;
import com.ralnoro.services.security.login.OMIServerPrincipal;

import java.security.Principal;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jcr.AccessDeniedException;
import javax.jcr.RepositoryException;
import javax.security.auth.Subject;

import org.apache.jackrabbit.core.ItemManager;
import org.apache.jackrabbit.core.RepositoryContext;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.XASessionImpl;
import org.apache.jackrabbit.core.config.WorkspaceConfig;
import org.apache.jackrabbit.core.security.SystemPrincipal;
import org.apache.jackrabbit.core.security.authentication.AuthContext;
import org.apache.jackrabbit.core.security.principal.AdminPrincipal;
import org.apache.jackrabbit.core.session.SessionContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A session that uses the SAS session context and item manager and
 * can temporarily act as an admin.
 */
public class SASSessionImpl extends XASessionImpl
{
	private static final Logger log = LoggerFactory.getLogger(SASSessionImpl.class);
	private static final Principal adminPrincipal = new AdminPrincipal("admin");

	/**
	 * Counts nested doAdmin calls. The session counts as admin while the count is above zero.
	 */
	private AtomicInteger actingAdmin = new AtomicInteger(0);
	/**
	 * Whether the outermost doAdmin call added the admin principal to the subject.
	 */
	private boolean addedAdminPrincipal = false;
	/**
	 * Computed once from the subject at construction, so later principal changes do not update it.
	 */
	private boolean isSystemOrAdmin = false;

	/**
	 * Creates a session bound to the given repository context.
	 *
	 * @param repositoryContext The repository context.
	 * @param loginContext JAAS login context
	 * @param wspConfig workspace configuration
	 * @throws AccessDeniedException if the access is denied.
	 * @throws RepositoryException   if another error occurs.
	 */
	public SASSessionImpl(RepositoryContext repositoryContext,
			AuthContext loginContext,
			WorkspaceConfig wspConfig)
			throws AccessDeniedException, RepositoryException
			{
		this(repositoryContext, loginContext.getSubject(), wspConfig);
			}


	/**
	 * Creates a session bound to the given repository context.
	 *
	 * @param repositoryContext The repository context.
	 * @param subject the current subject performing the operation
	 * @param wspConfig workspace configuration
	 * @throws AccessDeniedException if the access is denied.
	 * @throws RepositoryException   if another error occurs.
	 */
	public SASSessionImpl(RepositoryContext repositoryContext,
			Subject subject,
			WorkspaceConfig wspConfig)
			throws AccessDeniedException, RepositoryException
			{
		super(repositoryContext,
				subject,
				wspConfig);
		// Computed after super returns. isAdmin calls made while the superclass constructor runs
		// see false unless actingAdmin is already above zero.
		isSystemOrAdmin = isSystemOrAdmin(subject);
			}

	protected SessionContext createSessionContext(RepositoryContext repositoryContext,
			SessionImpl session,
			WorkspaceConfig wspConfig)
					throws RepositoryException
					{
		return new SASSessionContext(repositoryContext, session, wspConfig);
					}

	/**
	 * Creates the <code>SASItemManager</code> for this session and registers
	 * it as a listener of the session's item state manager.
	 *
	 * @return the item manager
	 */
	protected ItemManager createItemManager()
	{
		// The manager is registered as a listener on the item state manager so it is told about
		// item state changes.
		ItemManager mgr = new SASItemManager(context);
		context.getItemStateManager().addListener(mgr);
		return mgr;
	}

	public void finalize(){
		// Logs out a still-live session when it is garbage collected.
		if (isLive()) {
			logout();
		}
	}
	public static boolean isSystemOrAdmin (Subject subject) {
		// We don't ever want to authorize based on a null subject
		if (subject == null)
			return false;

		Set<OMIServerPrincipal> principals = null;

		// A user class holding "Unrestricted" or "Trusted" as a comma-separated, trimmed,
		// case-insensitive entry counts as privileged, e.g. "Normal, trusted".
		if (!(principals = subject.getPrincipals(OMIServerPrincipal.class)).isEmpty()) {
			for (OMIServerPrincipal p : principals) {
				String[] keywords = p.getUserClass().split(",");
				for (int k = 0; k < keywords.length; k++) {
					String keyword = keywords[k].trim();
					if (keyword.equalsIgnoreCase("Unrestricted") || keyword.equalsIgnoreCase("Trusted")) {
						return true;
					}
				}
			}
		}

		// If we have any of these principals, we are either admin or system and it doesn't really matter
		return (!subject.getPrincipals(SystemPrincipal.class).isEmpty() || !subject.getPrincipals(AdminPrincipal.class).isEmpty());
	}
	/**
	 * Set the current subject to be an admin since the current user is about to 
	 * perform an admin task on behalf of the user.
	 * This is only done if the session isn't both admin and system and the subject is not read-only.
	 */
	public void doAdmin() {
		// The principal set is a set, so repeated doAdmin calls add the admin principal only once,
		// while the counter still rises on each call.
		if ((!isAdmin() || !isSystem())
				&& !subject.isReadOnly()) {
			boolean added = subject.getPrincipals().add(adminPrincipal);
			if (actingAdmin.getAndIncrement() == 0) {
				addedAdminPrincipal = added;
			}
		}
	}

	/**
	 * Toggle the current subject to be a non admin before the operation is 
	 * performed
	 */
	public void endAdmin() {
		if ((!isAdmin() || !isSystem()) 
				&& actingAdmin.get() > 0 
				&& !subject.isReadOnly()) {
			// The principal is removed only when the count reaches zero, and only if doAdmin added it.
			if (actingAdmin.decrementAndGet() == 0 && addedAdminPrincipal) {
				subject.getPrincipals().remove(adminPrincipal);
				addedAdminPrincipal = false;
			}
		}
	}

	/**
	 * Returns whether the session has "admin" rights.
	 * @return true if session has admin rights, false otherwise
	 */
	@Override
	public boolean isAdmin() {
		// Checks for null because the superclass constructor may call isAdmin before the field
		// initializers run.
		if (actingAdmin != null && actingAdmin.get() > 0)
			return true;
		else
			return isSystemOrAdmin;
	}

}
