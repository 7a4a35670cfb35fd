/*
 * Each call wraps one option name in a one-element array and passes it to the option service,
 * which fills output holders in place instead of returning values. Any entry in the returned error
 * indices counts as failure. The first server message then goes into an Exception. The helpers are
 * static and keep no state.
 */
package com.ralnoro.ep.sascoder.rest.representations;

import com.ralnoro.iom.SAS.IOptionService;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * Reads and sets system options of a workspace server session through its option service.
 */
public class SASStudioServerUtils {

	/**
	 * Only static helpers, so no instances are made.
	 */
	private SASStudioServerUtils() {
	}

	/** The current value of the option; Exception with the server's message when it can't be read. */
	public static String GetServerOption(IWorkspace workspace, String name) throws Exception {
		IOptionService optionService = workspace.Utilities().OptionService();
		DataTypeSeqHolder types = new DataTypeSeqHolder();
		BooleanSeqHolder isPortable = new BooleanSeqHolder();
		BooleanSeqHolder isStartupOnly = new BooleanSeqHolder();
		StringSeqHolder values = new StringSeqHolder();
		LongSeqHolder errorIndices = new LongSeqHolder();
		GetErrorSeqHolder errorCodes = new GetErrorSeqHolder();
		StringSeqHolder errorMessages = new StringSeqHolder();
		// Only one name is asked for, so the first entry of the filled values holder is the result
		// read below.
		optionService.GetOptions(new String[] { name }, types, isPortable, isStartupOnly, values, errorIndices, errorCodes, errorMessages);
		// The error codes are not inspected; only whether any error index came back, plus the
		// first message.
		if (errorIndices.value != null && errorIndices.value.length > 0)
			throw new Exception("Option " + name + " could not be read: " + firstMessage(errorMessages));
		// Null when the service filled no value.
		return values.value != null && values.value.length > 0 ? values.value[0] : null;
	}

	/** Sets the option; Exception with the server's message when it is refused. */
	public static void SetServerOption(IWorkspace workspace, String name, String value) throws Exception {
		IOptionService optionService = workspace.Utilities().OptionService();
		LongSeqHolder errorIndices = new LongSeqHolder();
		SetErrorSeqHolder errorCodes = new SetErrorSeqHolder();
		StringSeqHolder errorMessages = new StringSeqHolder();
		// A null value is sent as an empty string, since the request takes an array of strings.
		optionService.SetOptions(new String[] { name }, new String[] { value == null ? "" : value }, errorIndices, errorCodes, errorMessages);
		if (errorIndices.value != null && errorIndices.value.length > 0)
			throw new Exception("Option " + name + " could not be set to " + value + ": " + firstMessage(errorMessages));
	}

	private static String firstMessage(StringSeqHolder messages) {
		// An empty string when no message came back, so the exception text ends after the colon.
		return messages.value != null && messages.value.length > 0 ? messages.value[0] : "";
	}
}
