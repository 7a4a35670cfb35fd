/*
 * Declares host and option utilities for a workspace: host name, host details, environment lookup
 * and server time, single and bulk option get and set, and a format service. Every method can
 * throw GeneralServiceExceptionHolder, and the option methods add their own error holders.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.ReturnsStateful;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;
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

/**
 * Publishable UtilitiesService interface
 */
@Publishable
@StatefulObjectFactory
@Stateful
public abstract interface UtilitiesServiceInterface {
  
    @DeletesStateful
    String destroy() throws GeneralServiceExceptionHolder;
    
	@ReturnsStateful
	FormatServiceInterface getFormatService() throws GeneralServiceExceptionHolder;
    
	String getHostDNSName() throws GeneralServiceExceptionHolder;
	
	GetHostInfoResponse getHostInfo() throws GeneralServiceExceptionHolder;
	
	GetHostEnvVariableResponse getHostEnvironment(GetHostEnvVariable getHostEnvVar) throws GeneralServiceExceptionHolder;
	
	Calendar getHostServerTime() throws GeneralServiceExceptionHolder;
	
    UtilitiesServiceInfo getInfo() throws GeneralServiceExceptionHolder;
	
	/**
	 * A rejected single option arrives as OptionErrorHolder, which carries one OptionsErrorType;
	 * getOption uses the same holder.
	 */
	void setOption(NameValuePair option) throws  OptionErrorHolder, GeneralServiceExceptionHolder;

	/**
	 * Bulk failures arrive as SetOptionsExceptionHolder, whose constructor wraps a List of
	 * OptionsErrorType into a SetOptionsException built through ObjectFactory.
	 */
	void setOptions(SetOptions setOptions) throws SetOptionsExceptionHolder, GeneralServiceExceptionHolder;

	OptionType getOption(String optionName) throws OptionErrorHolder, GeneralServiceExceptionHolder;

	GetOptionsResponse getOptions(GetOptions getOptions) throws GeneralServiceExceptionHolder;
}
