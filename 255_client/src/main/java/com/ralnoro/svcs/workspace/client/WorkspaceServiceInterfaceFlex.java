/*
 * Mirrors WorkspaceServiceInterface method for method, with a String statefulId first in each and
 * no framework annotations. The four service getters return a String instead of a service
 * interface.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.ArrayOfODSFileWorkspaceEvents;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.DisconnectInfo;
import com.ralnoro.svcs.workspace.client.types.LanguageServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.ODSEventsProfile;
import com.ralnoro.svcs.workspace.client.types.WorkspaceServiceInfo;

import java.math.BigInteger;

public abstract interface WorkspaceServiceInterfaceFlex {
	WorkspaceServiceInfo getInfo(String statefulId) throws GeneralServiceExceptionHolder;
	
	String disconnect(String statefulId, DisconnectInfo disconnInfo) throws GeneralServiceExceptionHolder, ConnectionExceptionHolder;
	
	/**
	 * getLanguageService and getDataService keep their events profile parameter after the
	 * statefulId.
	 */
	String getLanguageService(String statefulId, LanguageServiceEventsProfileType profile) throws GeneralServiceExceptionHolder; 
	
	String getDataService(String statefulId, DataServiceEventsProfileType profile) throws GeneralServiceExceptionHolder;
		
	String getFileService(String statefulId) throws GeneralServiceExceptionHolder;
	
	String getUtilitiesService(String statefulId) throws GeneralServiceExceptionHolder;
	
	String destroy(String statefulId) throws GeneralServiceExceptionHolder;
	
	/**
	 * These ODS methods still declare no checked exceptions, matching the annotated interface.
	 */
	void setODSEventsProfile(String statefulId, ODSEventsProfile profile);
	
	ODSEventsProfile getODSEventsProfile(String statefulId);
	
	ArrayOfODSFileWorkspaceEvents getODSFileEvents(String statefulId);
	
	/**
	 * Keeps the BigInteger timeout and the String result of the annotated interface.
	 */
	String storeConnection(String statefulId, BigInteger timeout) throws GeneralServiceExceptionHolder;
}
