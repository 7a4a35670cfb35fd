/*
 * Mirrors LibrefServiceInterface method for method, with a String statefulId added as the first
 * parameter of each one. The two methods that return DatasetServiceInterface there return a String
 * here, and this interface carries no framework annotations.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.ArrayOfLibrefWorkspaceEventsType;
import com.ralnoro.svcs.workspace.client.types.CreateDatasetType;
import com.ralnoro.svcs.workspace.client.types.DatasetList;
import com.ralnoro.svcs.workspace.client.types.DeleteMember;
import com.ralnoro.svcs.workspace.client.types.LevelInfoResponseType;
import com.ralnoro.svcs.workspace.client.types.LevelInfoType;
import com.ralnoro.svcs.workspace.client.types.LibrefServiceInfo;
import com.ralnoro.svcs.workspace.client.types.OpenDatasetType;
import com.ralnoro.svcs.workspace.client.types.RenameMember;

public abstract interface LibrefServiceInterfaceFlex {
    /**
     * destroy keeps its String result and needs only the statefulId, matching the no-argument
     * destroy of the annotated interface.
     */
    String destroy(String statefulId) throws GeneralServiceExceptionHolder;
    
	LibrefServiceInfo getInfo(String statefulId) throws GeneralServiceExceptionHolder;
    
	String getName(String statefulId) throws GeneralServiceExceptionHolder;
	
	LevelInfoResponseType levelInfo(String statefulId, LevelInfoType levelInfo) throws GeneralServiceExceptionHolder;
		
	void deleteMember(String statefulId, DeleteMember deleteMember) throws GeneralServiceExceptionHolder;
	
	void renameMember(String statefulId, RenameMember renameMember) throws GeneralServiceExceptionHolder;

	void setListeningForEvents(String statefulId, boolean isListening) throws GeneralServiceExceptionHolder;

	ArrayOfLibrefWorkspaceEventsType getLibrefEvents(String statefulId) throws GeneralServiceExceptionHolder;

	/**
	 * Where LibrefServiceInterface.createDataset returns a DatasetServiceInterface, this form
	 * returns a String; openDataset below is changed the same way.
	 */
	String createDataset(String statefulId, CreateDatasetType createDataset) throws GeneralServiceExceptionHolder;
	
	String openDataset(String statefulId, OpenDatasetType openDataset)	throws GeneralServiceExceptionHolder;

	DatasetList listDatasets(String statefulId) throws GeneralServiceExceptionHolder;
}
