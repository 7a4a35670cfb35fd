package com.ralnoro.contentserver.core.session;

import com.ralnoro.contentserver.core.SASItemManager;

import java.util.Collections;
import java.util.Set;

import javax.jcr.RepositoryException;
import javax.security.auth.Subject;

import org.apache.jackrabbit.core.ItemManager;
import org.apache.jackrabbit.core.RepositoryContext;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.SystemSession;
import org.apache.jackrabbit.core.config.WorkspaceConfig;
import org.apache.jackrabbit.core.security.SystemPrincipal;
import org.apache.jackrabbit.core.session.SessionContext;

public class SASSystemSession extends SystemSession {
	/**
	 * Creates a new <code>SASSystemSession</code> instance.
	 *
	 * @param repositoryContext repository context
	 * @param wspConfig workspace config
	 * @return <code>SystemSession</code> object
	 * @throws RepositoryException if an error occurs
	 */
	public static SystemSession create(RepositoryContext repositoryContext, WorkspaceConfig wspConfig)
			throws RepositoryException {
		// build subject (will only contain the system principal)
		Set<SystemPrincipal> principals = Collections.singleton(new SystemPrincipal());
		// A read-only subject, so doAdmin-style changes to its principals are not possible.
		Subject subject = new Subject(true, principals, Collections.emptySet(), Collections.emptySet());
		// Builds the subject with only the system principal, then returns the SAS subclass so it
		// gets the SAS context and item manager.
		return new SASSystemSession(repositoryContext, subject, wspConfig);
	}

	/**
	 * Creates a system session bound to the given repository context.
	 *
	 * @param repositoryContext The repository context.
	 * @param subject system subject
	 * @param wspConfig workspace config
	 * @throws RepositoryException if an error occurs.
	 */
	protected SASSystemSession(RepositoryContext repositoryContext,
			Subject subject,
			WorkspaceConfig wspConfig)
					throws RepositoryException
					{
		super(repositoryContext, subject, wspConfig);
					}

	protected SessionContext createSessionContext(RepositoryContext repositoryContext,
			SessionImpl session,
			WorkspaceConfig wspConfig)
					throws RepositoryException
					{
		// Uses the SAS context so system sessions get the same workspace type as user sessions.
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
		ItemManager mgr = new SASItemManager(context);
		// The manager is registered so it receives item state change notifications.
		context.getItemStateManager().addListener(mgr);
		return mgr;
	}

	public void finalize() {
		// Logs out the system session if it is still live when collected.
		if (isLive()) {
			logout();
		}
	}
}
