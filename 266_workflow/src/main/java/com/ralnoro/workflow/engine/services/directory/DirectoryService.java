/*
 * Declares directory lookups: titles and groups matched by a pattern, users in a group or holding
 * a title, a user's email and a logical server. It also turns credentials into a user context and
 * a context string into a session context. Every method declares ServiceRequestException, and the
 * List results are raw, so callers cast their elements.
 */
package com.ralnoro.workflow.engine.services.directory;

import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workflow.engine.services.AbstractServiceInterface;
import com.ralnoro.workflow.engine.services.ServiceRequestException;

import java.util.List;

public interface DirectoryService extends AbstractServiceInterface 
{
	public List lookupTitles( String titlePattern ) throws ServiceRequestException;
	
	public List lookupGroups( String groupPattern ) throws ServiceRequestException;
	
	public String lookupEmail(String userId) throws ServiceRequestException;
	
	public List lookupUsersInGroup( String group ) throws ServiceRequestException;
	
	public List lookupUsersWithTitle( String title ) throws ServiceRequestException;
	
	/**
	 * Takes the UserContextInterface type that getUserContext returns, so a caller can obtain a
	 * context first and then resolve a server for that user.
	 */
	public LogicalServerInterface lookupLogicalServer( String serverName, String userName, 
			UserContextInterface userContext) throws ServiceRequestException ;

	public UserContextInterface getUserContext( String userName, String password, 
			String domainName ) throws ServiceRequestException;
	
	public SessionContextInterface getSessionContext( String userContextString ) throws ServiceRequestException;
}
