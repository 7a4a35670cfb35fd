/*
 * Mirrors UtilitiesServiceInterface method for method, adding a String statefulId as the first
 * parameter of each and keeping the same exception lists. getFormatService is the one method whose
 * return type changes, from FormatServiceInterface to String.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.GetHostEnvVariable;
import com.ralnoro.svcs.workspace.client.types.GetHostEnvVariableResponse;
import com.ralnoro.svcs.workspace.client.types.GetHostInfoResponse;
import com.ralnoro.svcs.workspace.client.types.GetOptions;
import com.ralnoro.svcs.workspace.client.types.GetOptionsResponse;
import com.ralnoro.svcs.workspace.client.types.NameValuePair;
import com.ralnoro.svcs.workspace.client.types.OptionType;
import com.ralnoro.svcs.workspace.client.types.SetOptions;
import com.ralnoro.svcs.workspace.client.types.UtilitiesServiceInfo;

import java.util.Calendar;

public abstract interface UtilitiesServiceInterfaceFlex {
	String destroy(String statefulId) throws GeneralServiceExceptionHolder;
	    
	/**
	 * Returns a String where the annotated interface returns a FormatServiceInterface.
	 */
	String getFormatService(String statefulId) throws GeneralServiceExceptionHolder;
	    
	String getHostDNSName(String statefulId) throws GeneralServiceExceptionHolder;
	
	GetHostInfoResponse getHostInfo(String statefulId) throws GeneralServiceExceptionHolder;
	
	GetHostEnvVariableResponse getHostEnvironment(String statefulId, GetHostEnvVariable getHostEnvVar) throws GeneralServiceExceptionHolder;
	
	/**
	 * getHostServerTime returns a java.util.Calendar, just as in the annotated interface.
	 */
	Calendar getHostServerTime(String statefulId) throws GeneralServiceExceptionHolder;
	
    UtilitiesServiceInfo getInfo(String statefulId) throws GeneralServiceExceptionHolder;
	
	/**
	 * Option failures still arrive as OptionErrorHolder or SetOptionsExceptionHolder, so callers
	 * catch the same types as they would with the annotated interface.
	 */
	void setOption(String statefulId, NameValuePair option) throws OptionErrorHolder, GeneralServiceExceptionHolder;

	void setOptions(String statefulId, SetOptions setOptions) throws SetOptionsExceptionHolder, GeneralServiceExceptionHolder;

	OptionType getOption(String statefulId, String optionName) throws OptionErrorHolder, GeneralServiceExceptionHolder;

	GetOptionsResponse getOptions(String statefulId, GetOptions getOptions) throws GeneralServiceExceptionHolder;
}
