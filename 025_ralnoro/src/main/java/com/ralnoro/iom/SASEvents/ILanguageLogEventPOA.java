/*
 * Receives remote ILanguageLogEvent calls through CORBA's dynamic skeleton. The ORB hands each
 * request to invoke, which looks the operation name up in _methodTable and builds a typed NVList
 * for that operation's three in-parameters. The request fills the list, the Java arrays are
 * extracted, and the matching abstract operation is called. All four operations carry two
 * sequences describing line formatting plus a string sequence of lines, and differ only in the
 * method they reach. No branch sets a result, so nothing is written back into the request.
 */
package com.ralnoro.iom.SASEvents;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ServerRequest;

/**
 * Abstract because AbortLogLines, AbortListLines, StepLogLines and StepListLines come from the
 * operations interface and get their bodies in a subclass such as the tie class.
 */
public abstract class ILanguageLogEventPOA extends org.omg.PortableServer.DynamicImplementation
	implements com.ralnoro.iom.SASEvents.ILanguageLogEventOperations
{

	/**
	 * Gets the CORBA reference for this servant and narrows it to the typed interface. Outside a
	 * call on this servant, the servant must already be active or its default POA must allow
	 * implicit activation.
	 */
	public ILanguageLogEvent _this() 
	{
		return ILanguageLogEventHelper.narrow(_this_object());
	}

	/**
	 * Same as _this(), but first associates the servant with the given ORB, so it also works
	 * before the servant is tied to one.
	 */
	public ILanguageLogEvent _this(org.omg.CORBA.ORB orb) 
	{
		return ILanguageLogEventHelper.narrow(_this_object(orb));
	}

	/**
	 * Both arguments are ignored, so every POA and object id gets the one repository id held in
	 * __ids. The shared static array itself is returned rather than a copy.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
	{
		return __ids;
	}

	/**
	 * Called by the ORB for each incoming request on this servant. Only the operation name decides
	 * which branch runs.
	 */
	public void invoke(ServerRequest _request)
	{
        // The table maps an operation name to its case number. For example, "StepLogLines" gives 2
        // and selects the StepLogLines branch. Names must match exactly, including letter case.
        Integer _method = (Integer)_methodTable.get(_request.operation());
        // An unknown name fails with BAD_OPERATION carrying that name, before any argument is
        // read.
        if (_method == null)
           throw new BAD_OPERATION(_request.operation());

       // Each case number must agree with its put in the static block below. Changing one without
       // the other routes a call to the wrong method.
       switch (_method.intValue())
       {
         case 0:  // SASEvents/ILanguageLogEvent/AbortLogLines
         {
           // Starts as an empty list that add_value appends to, so the parameters must be added in
           // the order the request carries them.
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $carriageControls = _orb().create_any();
           // Setting the TypeCode tells the ORB how to decode this argument when the request fills
           // the Any.
           $carriageControls.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
           _params.add_value( "carriageControls", $carriageControls, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $lineTypes = _orb().create_any();
           $lineTypes.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
           _params.add_value( "lineTypes", $lineTypes, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $logLines = _orb().create_any();
           $logLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
           _params.add_value( "logLines", $logLines, org.omg.CORBA.ARG_IN.value );
           // Decodes the request's in-arguments into the three Anys. It must run before the
           // extract calls below, which read the values stored here.
           _request.arguments(_params);
           // Each helper turns its Any into a Java array. The three sequences arrive separately,
           // and nothing here checks that their lengths match.
           com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls = com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.extract($carriageControls);
           com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes = com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.extract($lineTypes);
           String[] logLines = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($logLines);
           // Hands the decoded arrays to the subclass. An exception thrown there propagates out of
           // invoke.
           AbortLogLines(carriageControls, lineTypes, logLines);
           break;
         }

         // Decodes the same way as case 0; only the last parameter's name and the target method
         // differ.
         case 1:  // SASEvents/ILanguageLogEvent/AbortListLines
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $carriageControls = _orb().create_any();
           $carriageControls.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
           _params.add_value( "carriageControls", $carriageControls, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $lineTypes = _orb().create_any();
           $lineTypes.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
           _params.add_value( "lineTypes", $lineTypes, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $listLines = _orb().create_any();
           $listLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
           _params.add_value( "listLines", $listLines, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls = com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.extract($carriageControls);
           com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes = com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.extract($lineTypes);
           String[] listLines = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($listLines);
           AbortListLines(carriageControls, lineTypes, listLines);
           break;
         }

         // Same three parameters as case 0, routed to StepLogLines instead of AbortLogLines.
         case 2:  // SASEvents/ILanguageLogEvent/StepLogLines
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $carriageControls = _orb().create_any();
           $carriageControls.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
           _params.add_value( "carriageControls", $carriageControls, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $lineTypes = _orb().create_any();
           $lineTypes.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
           _params.add_value( "lineTypes", $lineTypes, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $logLines = _orb().create_any();
           $logLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
           _params.add_value( "logLines", $logLines, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls = com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.extract($carriageControls);
           com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes = com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.extract($lineTypes);
           String[] logLines = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($logLines);
           StepLogLines(carriageControls, lineTypes, logLines);
           break;
         }

         // Same decoding as case 1, routed to StepListLines.
         case 3:  // SASEvents/ILanguageLogEvent/StepListLines
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $carriageControls = _orb().create_any();
           $carriageControls.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
           _params.add_value( "carriageControls", $carriageControls, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $lineTypes = _orb().create_any();
           $lineTypes.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
           _params.add_value( "lineTypes", $lineTypes, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $listLines = _orb().create_any();
           $listLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
           _params.add_value( "listLines", $listLines, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls = com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.extract($carriageControls);
           com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes = com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.extract($lineTypes);
           String[] listLines = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($listLines);
           StepListLines(carriageControls, lineTypes, listLines);
           break;
         }

       }
	}

	// Data
	private static String[] __ids = {
		ILanguageLogEventHelper.id()
	};

	/**
	 * Raw Hashtable that the static block fills once when the class loads; invoke only reads it
	 * afterwards.
	 */
	private static Hashtable _methodTable = new Hashtable();
	/**
	 * Its numbers 0 to 3 are exactly the case labels in invoke.
	 */
	static
	{
		_methodTable.put("AbortLogLines", new java.lang.Integer(0));
		_methodTable.put("AbortListLines", new java.lang.Integer(1));
		_methodTable.put("StepLogLines", new java.lang.Integer(2));
		_methodTable.put("StepListLines", new java.lang.Integer(3));
	}

}
