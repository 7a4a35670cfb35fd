/*
 * Session context whose workspace is a SASWorkspaceImpl instead of Jackrabbit's default
 * WorkspaceImpl. Both SASSessionImpl and SASSystemSession create their contexts through this
 * class.
 */
package com.ralnoro.contentserver.core.session;

import com.ralnoro.contentserver.core.SASWorkspaceImpl;

import javax.jcr.RepositoryException;

import org.apache.jackrabbit.core.RepositoryContext;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.WorkspaceImpl;
import org.apache.jackrabbit.core.config.WorkspaceConfig;
import org.apache.jackrabbit.core.session.SessionContext;

public class SASSessionContext extends SessionContext {

	public SASSessionContext(RepositoryContext repositoryContext,
			SessionImpl session, WorkspaceConfig workspaceConfig)
			throws RepositoryException {
		super(repositoryContext, session, workspaceConfig);
	}

	protected WorkspaceImpl createWorkspaceImpl(SessionContext sessionContext,
			WorkspaceConfig wspConfig) throws RepositoryException {
		// The override makes every workspace built for this context a SASWorkspaceImpl.
		return new SASWorkspaceImpl(sessionContext, wspConfig);
	}

}
