/*
 * Declares the operations on one connected workspace: describe it, obtain its language, data, file
 * and utilities services, manage the ODS event profile and events, and end the session by
 * disconnecting, destroying or storing the connection.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.ReturnsStateful;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;
import com.ralnoro.svcs.workspace.client.types.ArrayOfODSFileWorkspaceEvents;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.DisconnectInfo;
import com.ralnoro.svcs.workspace.client.types.LanguageServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.ODSEventsProfile;
import com.ralnoro.svcs.workspace.client.types.WorkspaceServiceInfo;

import java.math.BigInteger;

/**
 * Publishable WorkspaceService interface
 */
@Publishable
@StatefulObjectFactory
@Stateful
public abstract interface WorkspaceServiceInterface {
	
	WorkspaceServiceInfo getInfo() throws GeneralServiceExceptionHolder;
	
	@DeletesStateful
	String disconnect(DisconnectInfo disconnInfo) throws GeneralServiceExceptionHolder, ConnectionExceptionHolder;
	
	/**
	 * The language and data services take an events profile argument, while the file and utilities
	 * services take none.
	 */
	@ReturnsStateful
	LanguageServiceInterface getLanguageService(LanguageServiceEventsProfileType profile) throws GeneralServiceExceptionHolder; 
	
	@ReturnsStateful
	DataServiceInterface getDataService(DataServiceEventsProfileType profile) throws GeneralServiceExceptionHolder;
		
	@ReturnsStateful
	FileServiceInterface getFileService() throws GeneralServiceExceptionHolder;
	
	@ReturnsStateful
	UtilitiesServiceInterface getUtilitiesService() throws GeneralServiceExceptionHolder;
	
	@DeletesStateful
	String destroy() throws GeneralServiceExceptionHolder;
	
	/**
	 * The three ODS methods declare no checked exceptions, unlike every other method in this
	 * interface.
	 */
	void setODSEventsProfile(ODSEventsProfile profile);
	
	ODSEventsProfile getODSEventsProfile();	
	
	ArrayOfODSFileWorkspaceEvents getODSFileEvents();
	
	/**
	 * storeConnection takes its timeout as a BigInteger, so the value is not limited to the int or
	 * long range.
	 */
	@DeletesStateful
	String storeConnection(BigInteger timeout) throws GeneralServiceExceptionHolder;
}
