/*
 * Exposes host queries and option get/set calls of an IOM utilities handle as client-facing
 * workspace types. The handle and session are supplied through init, and destroy releases the
 * handle and clears it. After that, any method that calls checkIOMHandle fails with a
 * GeneralServiceExceptionHolder. The IOM calls return results through holder objects and parallel
 * sequences. Error entries carry an index back into the request, so each method uses these indices
 * to join errors to option names, and converts GenericError into GeneralServiceExceptionHolder.
 * getFormatService hands the same session to a new format service wrapped around the handle's
 * format component.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.entities.GUID;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataType;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetError;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetError;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.svcs.workspace.client.FormatServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.OptionErrorHolder;
import com.ralnoro.svcs.workspace.client.SetOptionsExceptionHolder;
import com.ralnoro.svcs.workspace.client.UtilitiesServiceInterface;
import com.ralnoro.svcs.workspace.client.types.GetHostEnvVariable;
import com.ralnoro.svcs.workspace.client.types.GetHostEnvVariableResponse;
import com.ralnoro.svcs.workspace.client.types.GetHostInfoResponse;
import com.ralnoro.svcs.workspace.client.types.GetOptions;
import com.ralnoro.svcs.workspace.client.types.GetOptionsResponse;
import com.ralnoro.svcs.workspace.client.types.HardwareInfoType;
import com.ralnoro.svcs.workspace.client.types.NameValuePair;
import com.ralnoro.svcs.workspace.client.types.OptionErrorCodeType;
import com.ralnoro.svcs.workspace.client.types.OptionType;
import com.ralnoro.svcs.workspace.client.types.OptionValueType;
import com.ralnoro.svcs.workspace.client.types.OptionsErrorType;
import com.ralnoro.svcs.workspace.client.types.SetOptions;
import com.ralnoro.svcs.workspace.client.types.SoftwareInfoType;
import com.ralnoro.svcs.workspace.client.types.UtilitiesServiceInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;
import org.omg.CORBA.StringHolder;

public class UtilitiesServiceImpl implements UtilitiesServiceInterface {
	
	private IUtilities iUtilities;
	private WorkspaceSession session;
	// Logging
	private static final Logger LOGGER = 
				Logger.getLogger(UtilitiesServiceImpl.class);

	/**
	 * Generated once per instance; getInfo reports it and destroy returns it, so callers can match
	 * the two.
	 */
	private final String _id = GUID.newGUID();

	public void init(IUtilities iUtilities) {
		// Builds a default session from the handle via Utilities.defaultSession before delegating
		// to the two-argument init.
		init(Utilities.defaultSession(iUtilities), iUtilities);
	}
	
	public void init(WorkspaceSession session, IUtilities iUtilities) {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("Initializing utilities service");
		this.session = session;
		this.iUtilities = iUtilities;
	}

	/**
	 * Runs all three host queries, and each one checks the handle first. Calling this after
	 * destroy therefore throws instead of returning a partial info object.
	 */
	public UtilitiesServiceInfo getInfo()
			throws GeneralServiceExceptionHolder {
		UtilitiesServiceInfo info = new UtilitiesServiceInfo();
		info.setID(_id);
		info.setGetHostDNSNameResponse(getIOMHostDNSName());
		info.setGetHostInfoResponse(getIOMHostInfo());
		info.setGetHostServerTimeResponse(getIOMHostServerTime());
		return info;
	}

	public String destroy() {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("Destroy utilities service");
		
		// The handle is released once and then cleared, so a second destroy does nothing and later
		// calls fail in checkIOMHandle.
		if(iUtilities!=null){
		iUtilities._release();
		iUtilities = null;
		}
		return _id;
	}

	/**
	 * Shared guard that turns a missing handle into a GeneralServiceExceptionHolder wrapping an
	 * IllegalStateException.
	 */
	private void checkIOMHandle() throws GeneralServiceExceptionHolder {
		if (iUtilities == null) {
			LOGGER.error("IUtilities was null");
			throw Utilities
					.exceptionToGSEH(new IllegalStateException(
							"Handle to IOM Utilities Service was not set"), null);
		}
	}

	public String getHostDNSName() throws GeneralServiceExceptionHolder {
		return getIOMHostDNSName();
	}

	public GetHostEnvVariableResponse getHostEnvironment(
			GetHostEnvVariable getHostEnvVariable)
			throws GeneralServiceExceptionHolder {
		checkIOMHandle();
		try {
			GetHostEnvVariableResponse response = new GetHostEnvVariableResponse();
			StringHolder returnVal = new StringHolder();
			// GetEnv reports through its boolean result whether the variable exists and writes the
			// value into the holder; the response copies both.
			response.setFound(iUtilities.HostSystem().GetEnv(getHostEnvVariable
					.getVariable(), returnVal));
			response.setValue(returnVal.value);
			return response;
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	public GetHostInfoResponse getHostInfo()
			throws GeneralServiceExceptionHolder {
		return getIOMHostInfo();
	}

	public Calendar getHostServerTime() throws GeneralServiceExceptionHolder {
		return getIOMHostServerTime();
	}

	public GetOptionsResponse getOptions(GetOptions getOptions)
			throws GeneralServiceExceptionHolder {
		String[] options = new String[getOptions.getOptionNames().size()];
		options = getOptions.getOptionNames().toArray(options);

		StringSeqHolder errorMsgs = new StringSeqHolder();
		LongSeqHolder errorIndices = new LongSeqHolder();
		BooleanSeqHolder isPortable = new BooleanSeqHolder();
		GetErrorSeqHolder errorCodes = new GetErrorSeqHolder();
		BooleanSeqHolder isStartupOnly = new BooleanSeqHolder();
		DataTypeSeqHolder types = new DataTypeSeqHolder();
		StringSeqHolder values = new StringSeqHolder();

		try {
			iUtilities.OptionService().GetOptions(options, types, isPortable,
					isStartupOnly, values, errorIndices, errorCodes, errorMsgs);

			// Indexed by request position so each error lands beside the option it belongs to;
			// slots with no error stay null.
			OptionsErrorType[] isError = new OptionsErrorType[options.length];
			// errorIndices, errorCodes and errorMsgs are parallel: entry i of each describes the
			// option at position errorIndices[i]. For example, with names [A,B,C] and errorIndices
			// [1], only slot 1 gets an error.
			for (int index = 0; index < errorIndices.value.length; index++) {
				int errorIndex = errorIndices.value[index];
				isError[errorIndex] = new OptionsErrorType();
				isError[errorIndex]
						.setErrorCode(IOMErrorCodeToWorkspaceErrorCode(errorCodes.value[index]));
				isError[errorIndex].setErrorMessage(errorMsgs.value[index]);
				isError[errorIndex].setOptionName(options[errorIndex]);
			}

			GetOptionsResponse response = new GetOptionsResponse();
			// Rebuilds the response in request order, emitting an error entry where a slot was
			// filled and an OptionType otherwise. For names [A,B,C] with an error on B, the
			// response is option A, error B, option C. Type, portability, startup flag and value
			// are read by request position, so the code relies on those sequences having one entry
			// per requested name.
			for (int index = 0; index < options.length; index++) {
				if (isError[index] != null)
					response.getOptionsAndErrors().add(isError[index]);
				else {
					OptionType option = new OptionType();
					option.setPortable(isPortable.value[index]);
					option.setStartupOnly(isStartupOnly.value[index]);
					option.setType(IOMOptionTypeToWorkspaceOptionType(types.value[index]));
					option.setValue(values.value[index]);
					option.setOptionName(options[index]);
					response.getOptionsAndErrors().add(option);
				}
			}
			return response;
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}

	}

	public void setOption(NameValuePair setOption)
			throws OptionErrorHolder, GeneralServiceExceptionHolder {
		StringSeqHolder errorMsgs = new StringSeqHolder();
		// Wraps the single pair in one-element arrays so the batch SetOptions call can be reused.
		String[] optionNames = { setOption.getName() };
		SetErrorSeqHolder errorCodes = new SetErrorSeqHolder();
		LongSeqHolder errorIndices = new LongSeqHolder();
		String[] values = { setOption.getValue() };
		try {
			iUtilities.OptionService().SetOptions(optionNames, values,
					errorIndices, errorCodes, errorMsgs);
			// Any returned error code becomes an OptionErrorHolder built from the first code and
			// message, named with the requested option.
			if (errorCodes.value.length > 0) {
				OptionsErrorType errorType = new OptionsErrorType();
				errorType.setErrorCode(IOMErrorCodeToWorkspaceErrorCode(errorCodes.value[0]));
				errorType.setErrorMessage(errorMsgs.value[0]);
				errorType.setOptionName(setOption.getName());
				OptionErrorHolder error = new OptionErrorHolder(errorType);
				// Replaces the holder's recorded stack trace with the current thread's before
				// throwing.
				error.setStackTrace(Thread.currentThread().getStackTrace());				
				throw error;
			}
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}

	}

	public void setOptions(SetOptions setOptions)
			throws SetOptionsExceptionHolder, GeneralServiceExceptionHolder {

		String[] optionNames = new String[setOptions.getOptions().size()];
		String[] values = new String[setOptions.getOptions().size()];
		// Splits the pairs into parallel name and value arrays in list order; the error indices
		// returned below refer to these positions.
		for (int index = 0; index < optionNames.length; index++) {
			NameValuePair option = setOptions.getOptions().get(index);
			optionNames[index] = option.getName();
			values[index] = option.getValue();
		}

		StringSeqHolder errorMsgs = new StringSeqHolder();
		SetErrorSeqHolder errorCodes = new SetErrorSeqHolder();
		LongSeqHolder errorIndices = new LongSeqHolder();

		try {
			iUtilities.OptionService().SetOptions(optionNames, values,
					errorIndices, errorCodes, errorMsgs);

			// An empty error list means every option was set and the method returns normally.
			// Otherwise all errors are collected into one exception rather than failing on the
			// first.
			if (errorIndices.value.length > 0) {
				List<OptionsErrorType> optionsErrorTypeList = new ArrayList<OptionsErrorType>(
						errorIndices.value.length);
				for (int index = 0; index < errorIndices.value.length; index++) {
					OptionsErrorType error = new OptionsErrorType();
					error
							.setErrorCode(IOMErrorCodeToWorkspaceErrorCode(errorCodes.value[index]));
					error.setErrorMessage(errorMsgs.value[index]);
					// Maps the error back to its name through the returned index. For example,
					// names [X,Y,Z] with errorIndices [2] yield one error naming Z.
					error.setOptionName(optionNames[errorIndices.value[index]]);
					optionsErrorTypeList.add(error);
				}
				SetOptionsExceptionHolder exception = new SetOptionsExceptionHolder(
						optionsErrorTypeList);
				exception.setStackTrace(Thread.currentThread().getStackTrace());				
				throw exception;
			}
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	public OptionType getOption(String getOption)
			throws OptionErrorHolder, GeneralServiceExceptionHolder {
		String[] options = { getOption };
		StringSeqHolder errorMsgs = new StringSeqHolder();
		LongSeqHolder errorIndices = new LongSeqHolder();
		BooleanSeqHolder isPortable = new BooleanSeqHolder();
		GetErrorSeqHolder errorCodes = new GetErrorSeqHolder();
		BooleanSeqHolder isStartupOnly = new BooleanSeqHolder();
		DataTypeSeqHolder types = new DataTypeSeqHolder();
		StringSeqHolder values = new StringSeqHolder();

		try {
			iUtilities.OptionService().GetOptions(options, types, isPortable,
					isStartupOnly, values, errorIndices, errorCodes, errorMsgs);
			// A single-name request can have at most one relevant error, so the first code and
			// message are used. When an error is reported, no OptionType is built.
			if (errorIndices.value.length > 0) {
				OptionsErrorType errorType = new OptionsErrorType();
				errorType.setErrorCode(IOMErrorCodeToWorkspaceErrorCode(errorCodes.value[0]));
				errorType.setErrorMessage(errorMsgs.value[0]);
				errorType.setOptionName(getOption);
				OptionErrorHolder error = new OptionErrorHolder(errorType);
				throw error;
			}

			OptionType response = new OptionType();
			response.setPortable(isPortable.value[0]);
			response.setStartupOnly(isStartupOnly.value[0]);
			response.setType(IOMOptionTypeToWorkspaceOptionType(types.value[0]));
			response.setValue(values.value[0]);
			response.setOptionName(getOption);

			return response;

		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}
	
	public FormatServiceInterface getFormatService()
					throws GeneralServiceExceptionHolder{
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("Getting format service");
		// Same null check as checkIOMHandle but with its own message.
		if(iUtilities==null) {
			LOGGER.error("IUtilities was null");
			throw Utilities.exceptionToGSEH(
					new IllegalStateException("Handle to Workspace Utilities was not set."), null);
		}
		
		// A new format service is created on each call; it shares this session and wraps the
		// handle's format component.
		FormatServiceImpl formatService = new FormatServiceImpl();
		formatService.init(session, iUtilities.FormatService());
		return formatService;		
	}
	
	/**
	 * Translates get-option error codes. The "none" code maps to WARNING and an invalid name maps
	 * to INVALID_NAME. Every other code collapses to ERROR_UNKNOWN.
	 */
	private static OptionErrorCodeType IOMErrorCodeToWorkspaceErrorCode(GetError errorCode){
		if (errorCode == GetError.GetErrorNone)
			return OptionErrorCodeType.WARNING;			
		else if (errorCode == GetError.GetErrorInvalidName)
			return OptionErrorCodeType.INVALID_NAME;		
		else
			return OptionErrorCodeType.ERROR_UNKNOWN;
	}
	
	/**
	 * Same translation for set-option error codes, adding INVALID_VALUE and NOT_SETTABLE. Unlisted
	 * codes map to ERROR_UNKNOWN.
	 */
	private static OptionErrorCodeType IOMErrorCodeToWorkspaceErrorCode(SetError errorCode){
		if (errorCode == SetError.SetErrorNone)
			return OptionErrorCodeType.WARNING;
		else if (errorCode == SetError.SetErrorInvalidName)
			return OptionErrorCodeType.INVALID_NAME;
		else if (errorCode == SetError.SetErrorInvalidValue)
			return OptionErrorCodeType.INVALID_VALUE;
		else if (errorCode == SetError.SetErrorNotSettable)
			return OptionErrorCodeType.NOT_SETTABLE;
		else
			return OptionErrorCodeType.ERROR_UNKNOWN;
	}	

	/**
	 * Any data type other than boolean, double or integer is reported as a string type.
	 */
	private static OptionValueType IOMOptionTypeToWorkspaceOptionType(
			DataType type) {
		if(type == DataType.DataTypeBoolean){
			return OptionValueType.DATA_TYPE_BOOLEAN;
		} else if(type == DataType.DataTypeDouble){
			return OptionValueType.DATA_TYPE_DOUBLE;
		} else if (type == DataType.DataTypeInteger){
			return OptionValueType.DATA_TYPE_INTEGER;
		} else{
			return OptionValueType.DATA_TYPE_STRING;
		}
	}	

	private String getIOMHostDNSName() throws GeneralServiceExceptionHolder {
		checkIOMHandle();
		// Unlike the other host calls, this one has no GenericError handler.
		return iUtilities.HostSystem().DNSName();
	}

	private GetHostInfoResponse getIOMHostInfo()
			throws GeneralServiceExceptionHolder {
		checkIOMHandle();
		try {
			StringSeqHolder softwareInfoResult = new StringSeqHolder();
			VariableArray2dOfStringHolder hardwareInfoResult = new VariableArray2dOfStringHolder();
			iUtilities.HostSystem().GetInfo(softwareInfoResult,
					hardwareInfoResult);

			GetHostInfoResponse response = new GetHostInfoResponse();
			// Each hardware row is read positionally as model name, model number and serial
			// number, so every row needs at least three entries.
			for (String[] resultRows : hardwareInfoResult.value) {
				HardwareInfoType hardwareInfo = new HardwareInfoType();
				hardwareInfo.setModelName(resultRows[0]);
				hardwareInfo.setModelNumber(resultRows[1]);
				hardwareInfo.setSerialNumber(resultRows[2]);
				response.getServerProcessors().add(hardwareInfo);
			}

			SoftwareInfoType softwareInfo = new SoftwareInfoType();
			// The software sequence is read by fixed position and needs at least eight entries.
			// Positions 0–1 are the version strings, 2–4 the OS name, family and version, 5 the
			// job or process ID, 6 the server user and 7 the client user.
			softwareInfo.setClientUserID(softwareInfoResult.value[7]);
			softwareInfo.setJobOrProcessID(softwareInfoResult.value[5]);
			softwareInfo.setOSFamily(softwareInfoResult.value[3]);
			softwareInfo.setOSName(softwareInfoResult.value[2]);
			softwareInfo.setOSVersion(softwareInfoResult.value[4]);
			softwareInfo.setSASVersion(softwareInfoResult.value[0]);
			softwareInfo.setSASVersionLong(softwareInfoResult.value[1]);
			softwareInfo.setServerUserID(softwareInfoResult.value[6]);

			response.setSoftwareInfo(softwareInfo);
			return response;
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	private Calendar getIOMHostServerTime()
			throws GeneralServiceExceptionHolder {
		checkIOMHandle();
		try {
			DateTimeHolder gmtResult = new DateTimeHolder();
			DateTimeHolder serverLocalResult = new DateTimeHolder();

			// Both GMT and server-local times are requested, but only the local time is converted
			// and returned.
			iUtilities.HostSystem().ServerTime(gmtResult, serverLocalResult);
			return Utilities.SASDateTimeToCalendar(serverLocalResult.value);
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}
}
