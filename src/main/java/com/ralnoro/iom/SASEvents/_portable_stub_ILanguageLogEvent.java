/*
 * Forwards batches of log and listing output to a remote object, one synchronous dynamic request
 * per call. All four methods marshal three arguments through their sequence helpers in a fixed
 * order: carriage controls, then line types, then text lines. Each then invokes the request and
 * throws any exception left in its environment as a SystemException. Each array travels as its own
 * sequence, and the stub never compares their lengths. The static id list holds only this
 * interface's repository id.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Client stub for ILanguageLogEvent. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ILanguageLogEvent
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILanguageLogEvent
{
	/**
	 * Returns the shared static array, not a copy. Its single entry is the repository id the ORB
	 * uses when it asks what this stub supports.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ILanguageLogEventHelper.id()
	} ;


	//
	// operation "AbortLogLines"
	//
	public void AbortLogLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes, String[] logLines)
	{
		org.omg.CORBA.Request _request = _request("AbortLogLines") ;
		org.omg.CORBA.Any _carriageControls = _request.add_in_arg() ;
		// The helper writes the whole array into the Any as an IDL sequence. The order of these
		// add_in_arg calls fixes the argument positions the server reads, so it must follow the
		// operation's declared parameter order.
		com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.insert(_carriageControls, carriageControls);
		org.omg.CORBA.Any _lineTypes = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.insert(_lineTypes, lineTypes);
		org.omg.CORBA.Any _logLines = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_logLines, logLines);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "AbortListLines"
	//
	public void AbortListLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes, String[] listLines)
	{
		// Marshals exactly as AbortLogLines does, so the server can tell the two apart only by the
		// operation name passed here.
		org.omg.CORBA.Request _request = _request("AbortListLines") ;
		org.omg.CORBA.Any _carriageControls = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.insert(_carriageControls, carriageControls);
		org.omg.CORBA.Any _lineTypes = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.insert(_lineTypes, lineTypes);
		org.omg.CORBA.Any _listLines = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_listLines, listLines);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "StepLogLines"
	//
	public void StepLogLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes, String[] logLines)
	{
		org.omg.CORBA.Request _request = _request("StepLogLines") ;
		org.omg.CORBA.Any _carriageControls = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.insert(_carriageControls, carriageControls);
		org.omg.CORBA.Any _lineTypes = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.insert(_lineTypes, lineTypes);
		org.omg.CORBA.Any _logLines = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_logLines, logLines);
		// invoke blocks until the reply arrives, so a large batch holds the caller for the whole
		// round trip.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		// The cast and throw happen before the method returns, so a caller that sees a normal
		// return knows the environment held no exception.
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "StepListLines"
	//
	public void StepListLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes, String[] listLines)
	{
		org.omg.CORBA.Request _request = _request("StepListLines") ;
		org.omg.CORBA.Any _carriageControls = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.insert(_carriageControls, carriageControls);
		org.omg.CORBA.Any _lineTypes = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.insert(_lineTypes, lineTypes);
		org.omg.CORBA.Any _listLines = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_listLines, listLines);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
