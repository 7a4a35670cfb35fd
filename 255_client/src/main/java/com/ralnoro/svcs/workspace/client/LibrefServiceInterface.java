/*
 * Declares the remote operations on one library reference: describe it, query levels, delete or
 * rename members, turn event listening on or off and fetch events, and create, open or list
 * datasets. The interface carries the framework's publishable, stateful and
 * stateful-object-factory annotations, and every method can fail with
 * GeneralServiceExceptionHolder.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.ReturnsStateful;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;
import com.ralnoro.svcs.workspace.client.types.ArrayOfLibrefWorkspaceEventsType;
import com.ralnoro.svcs.workspace.client.types.CreateDatasetType;
import com.ralnoro.svcs.workspace.client.types.DatasetList;
import com.ralnoro.svcs.workspace.client.types.DeleteMember;
import com.ralnoro.svcs.workspace.client.types.LevelInfoResponseType;
import com.ralnoro.svcs.workspace.client.types.LevelInfoType;
import com.ralnoro.svcs.workspace.client.types.LibrefServiceInfo;
import com.ralnoro.svcs.workspace.client.types.OpenDatasetType;
import com.ralnoro.svcs.workspace.client.types.RenameMember;

/**
 * Publishable LibrefService interface
 */
@Publishable
@StatefulObjectFactory
@Stateful
public abstract interface LibrefServiceInterface {
    @DeletesStateful
    String destroy() throws GeneralServiceExceptionHolder;
    
	LibrefServiceInfo getInfo() throws GeneralServiceExceptionHolder;
    
	String getName() throws GeneralServiceExceptionHolder;
	
	LevelInfoResponseType levelInfo(LevelInfoType levelInfo) throws GeneralServiceExceptionHolder;
		
	void deleteMember(DeleteMember deleteMember) throws GeneralServiceExceptionHolder;
	
	void renameMember(RenameMember renameMember) throws GeneralServiceExceptionHolder;

	/**
	 * Takes a plain boolean switch; getLibrefEvents is the method here that returns workspace
	 * events for this reference.
	 */
	void setListeningForEvents(boolean isListening) throws GeneralServiceExceptionHolder;

	ArrayOfLibrefWorkspaceEventsType getLibrefEvents() throws GeneralServiceExceptionHolder;

	@ReturnsStateful
	DatasetServiceInterface createDataset(CreateDatasetType createDataset) throws GeneralServiceExceptionHolder;
	
	@ReturnsStateful
	DatasetServiceInterface openDataset(OpenDatasetType openDataset) throws GeneralServiceExceptionHolder;

	DatasetList listDatasets() throws GeneralServiceExceptionHolder;
}
