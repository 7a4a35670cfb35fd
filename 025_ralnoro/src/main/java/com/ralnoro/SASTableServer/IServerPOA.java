/*
 * Serves IServer requests through the Dynamic Skeleton Interface. invoke looks the operation name
 * up in a static table and builds an NVList of typed Anys for every in and out parameter. It then
 * has the request fill that list, extracts the inputs and calls the matching IServerOperations
 * method, which a subclass implements. Afterwards it either places a declared user exception on
 * the request or copies the holder outputs into the out Anys. _this and _all_interfaces tie the
 * servant to the single IServer repository ID.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

/**
 * IDL/IFR intrinsic base class: interface IServer
 */
public abstract class IServerPOA
	extends org.omg.PortableServer.DynamicImplementation
	implements IServerOperations
{ 

    /**
     * Obtains a reference for this servant and narrows it; IServerHelper.narrow returns it
     * directly if it already implements IServer, else wraps its delegate in a stub.
     */
    public IServer _this() {
        return IServerHelper.narrow(this._this_object());
    }

    /**
     * Same as above, but the reference is obtained against the given ORB.
     */
    public IServer _this(org.omg.CORBA.ORB orb) {
        return IServerHelper.narrow(this._this_object(orb));
    }

    /**
     * IDL ID of the most-derived interface
     */
    private static String[] __ids = {
	IServerHelper.id()
    };

    /**
     * Returns the same one-element array for any POA and object ID, so IServer is reported as the
     * only interface; callers get the shared static array itself.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * Dispatches a dynamic request to the matching operation
     */
    public void invoke(org.omg.CORBA.ServerRequest req) {
    	// Maps the operation name to a case number; for example CreateConnectionWithAttrs yields 1
    	// and runs the second case. Names must match exactly, case included.
    	Integer _method = (Integer)_methodTable.get(req.operation());
		// An unknown operation name raises BAD_OPERATION carrying that name before any argument is
		// read.
		if (_method == null)
    		throw new org.omg.CORBA.BAD_OPERATION(req.operation());
		switch (_method.intValue()) {
			case 0:
		    {
				// Starts empty; each add_value appends one parameter, and the ORB pairs them with
				// the request's arguments by position, so the order must follow the IDL signature.
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any $localeName = _orb().create_any();
				// Setting the TypeCode before arguments() tells the ORB how to unmarshal the
				// incoming string into this Any.
				$localeName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("localeName", $localeName, org.omg.CORBA.ARG_IN.value);

				// arguments() fills the IN Anys from the request and is called once per request;
				// the extract calls below depend on it having run first.
				req.arguments(_params);
				String localeName;
				localeName = $localeName.extract_string();

				ISession _result;
				try {
					// Calls the subclass implementation directly; no argument checks are made
					// here.
					_result = this.CreateSession(localeName);
				}
				catch (GenericError ex0) {
				    // A GenericError becomes the reply's exception through an Any built by its
				    // helper; returning at once skips set_result.
				    org.omg.CORBA.Any _exex0 = _orb().create_any();
					GenericErrorHelper.insert(_exex0, ex0);
					req.set_exception(_exex0);
					return;
				}
				// The returned session reference is marshaled as the operation's result value.
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				ISessionHelper.insert(_resultAny,_result);
				req.set_result(_resultAny);
				return;
		    }
			case 1:
		    {
				// Describes twelve parameters in signature order: seven ARG_IN followed by five
				// ARG_OUT.
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any $localeName = _orb().create_any();
				$localeName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("localeName", $localeName, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $envAttrs = _orb().create_any();
				// Attribute codes and indicators travel as LongSeq and values as AnySeq, which
				// extract into int[] and Any[] respectively.
				$envAttrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("envAttrs", $envAttrs, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $envAttrsIndicators = _orb().create_any();
				$envAttrsIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("envAttrsIndicators", $envAttrsIndicators, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $envAttrsValues = _orb().create_any();
				$envAttrsValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("envAttrsValues", $envAttrsValues, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $conAttrs = _orb().create_any();
				$conAttrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("conAttrs", $conAttrs, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $conAttrsIndicators = _orb().create_any();
				$conAttrsIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("conAttrsIndicators", $conAttrsIndicators, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $conAttrsValues = _orb().create_any();
				$conAttrsValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("conAttrsValues", $conAttrsValues, org.omg.CORBA.ARG_IN.value);

				// Out parameters need their TypeCode now as well, so the ORB can marshal whatever
				// is inserted into these Anys after the call.
				org.omg.CORBA.Any $session = _orb().create_any();
				$session.type(ISessionHelper.type());
				_params.add_value("session", $session, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $environment = _orb().create_any();
				$environment.type(IEnvironmentHelper.type());
				_params.add_value("environment", $environment, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $envAttrsStatus = _orb().create_any();
				$envAttrsStatus.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("envAttrsStatus", $envAttrsStatus, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $connection = _orb().create_any();
				$connection.type(IConnectionHelper.type());
				_params.add_value("connection", $connection, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $conAttrsStatus = _orb().create_any();
				$conAttrsStatus.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("conAttrsStatus", $conAttrsStatus, org.omg.CORBA.ARG_OUT.value);

				req.arguments(_params);
				String localeName;
				localeName = $localeName.extract_string();
				int[] envAttrs;
				envAttrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($envAttrs);
				int[] envAttrsIndicators;
				envAttrsIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($envAttrsIndicators);
				org.omg.CORBA.Any[] envAttrsValues;
				envAttrsValues = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($envAttrsValues);
				int[] conAttrs;
				conAttrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($conAttrs);
				int[] conAttrsIndicators;
				conAttrsIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($conAttrsIndicators);
				org.omg.CORBA.Any[] conAttrsValues;
				conAttrsValues = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($conAttrsValues);
				// Fresh holders give the implementation a place for each output; whatever the
				// holder's no-argument constructor left in value is inserted if the implementation
				// never sets it.
				ISessionHolder session;
				session = new ISessionHolder();
				IEnvironmentHolder environment;
				environment = new IEnvironmentHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus;
				envAttrsStatus = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				IConnectionHolder connection;
				connection = new IConnectionHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatus;
				conAttrsStatus = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

				try {
					// All seven inputs and five holders are passed in the declared order.
					this.CreateConnectionWithAttrs(localeName, envAttrs, envAttrsIndicators, envAttrsValues, conAttrs, conAttrsIndicators, conAttrsValues, session, environment, envAttrsStatus, connection, conAttrsStatus);
				}
				catch (TKTS_ERROR ex0) {
				    org.omg.CORBA.Any _exex0 = _orb().create_any();
					TKTS_ERRORHelper.insert(_exex0, ex0);
					req.set_exception(_exex0);
					return;
				}
				catch (TKTS_INVALID_HANDLE ex1) {
				    org.omg.CORBA.Any _exex1 = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exex1, ex1);
					req.set_exception(_exex1);
					return;
				}
				catch (GenericError ex2) {
				    org.omg.CORBA.Any _exex2 = _orb().create_any();
					GenericErrorHelper.insert(_exex2, ex2);
					req.set_exception(_exex2);
					return;
				}
				// Only after a normal return are holder values copied into the out Anys registered
				// in the list, which is how the ORB sends them back. The operation returns void,
				// so set_result is not called.
				ISessionHelper.insert($session, session.value);
				IEnvironmentHelper.insert($environment, environment.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($envAttrsStatus, envAttrsStatus.value);
				IConnectionHelper.insert($connection, connection.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($conAttrsStatus, conAttrsStatus.value);
				return;
		    }
			case 2:
		    {
				// Describes nineteen parameters in signature order: twelve ARG_IN followed by
				// seven ARG_OUT.
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any $localeName = _orb().create_any();
				$localeName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("localeName", $localeName, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $envAttrs = _orb().create_any();
				$envAttrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("envAttrs", $envAttrs, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $envAttrsIndicators = _orb().create_any();
				$envAttrsIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("envAttrsIndicators", $envAttrsIndicators, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $envAttrsValues = _orb().create_any();
				$envAttrsValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("envAttrsValues", $envAttrsValues, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $conAttrsPre = _orb().create_any();
				$conAttrsPre.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("conAttrsPre", $conAttrsPre, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $conAttrsIndicatorsPre = _orb().create_any();
				$conAttrsIndicatorsPre.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("conAttrsIndicatorsPre", $conAttrsIndicatorsPre, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $conAttrsValuesPre = _orb().create_any();
				$conAttrsValuesPre.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("conAttrsValuesPre", $conAttrsValuesPre, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $inConnectionString = _orb().create_any();
				$inConnectionString.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("inConnectionString", $inConnectionString, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $driverCompletion = _orb().create_any();
				// The enum TypeCode from its helper lets the ORB decode the completion option;
				// DriverCompletionOptionsHelper.extract later turns it into the Java type.
				$driverCompletion.type(DriverCompletionOptionsHelper.type());
				_params.add_value("driverCompletion", $driverCompletion, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $conAttrsPost = _orb().create_any();
				$conAttrsPost.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("conAttrsPost", $conAttrsPost, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $conAttrsIndicatorsPost = _orb().create_any();
				$conAttrsIndicatorsPost.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("conAttrsIndicatorsPost", $conAttrsIndicatorsPost, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $conAttrsValuesPost = _orb().create_any();
				$conAttrsValuesPost.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("conAttrsValuesPost", $conAttrsValuesPost, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $session = _orb().create_any();
				$session.type(ISessionHelper.type());
				_params.add_value("session", $session, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $environment = _orb().create_any();
				$environment.type(IEnvironmentHelper.type());
				_params.add_value("environment", $environment, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $envAttrsStatus = _orb().create_any();
				$envAttrsStatus.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("envAttrsStatus", $envAttrsStatus, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $connection = _orb().create_any();
				$connection.type(IConnectionHelper.type());
				_params.add_value("connection", $connection, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $conAttrsStatusPre = _orb().create_any();
				$conAttrsStatusPre.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("conAttrsStatusPre", $conAttrsStatusPre, org.omg.CORBA.ARG_OUT.value);

				// This string out parameter uses the primitive string TypeCode and is filled
				// afterwards with insert_string rather than through a helper.
				org.omg.CORBA.Any $outConnectionString = _orb().create_any();
				$outConnectionString.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("outConnectionString", $outConnectionString, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $conAttrsStatusPost = _orb().create_any();
				$conAttrsStatusPost.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("conAttrsStatusPost", $conAttrsStatusPost, org.omg.CORBA.ARG_OUT.value);

				// Must come after all nineteen add_value calls, since the ORB fills the list as it
				// stands at this point.
				req.arguments(_params);
				String localeName;
				localeName = $localeName.extract_string();
				int[] envAttrs;
				envAttrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($envAttrs);
				int[] envAttrsIndicators;
				envAttrsIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($envAttrsIndicators);
				org.omg.CORBA.Any[] envAttrsValues;
				envAttrsValues = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($envAttrsValues);
				int[] conAttrsPre;
				conAttrsPre = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($conAttrsPre);
				int[] conAttrsIndicatorsPre;
				conAttrsIndicatorsPre = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($conAttrsIndicatorsPre);
				org.omg.CORBA.Any[] conAttrsValuesPre;
				conAttrsValuesPre = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($conAttrsValuesPre);
				String inConnectionString;
				inConnectionString = $inConnectionString.extract_string();
				DriverCompletionOptions driverCompletion;
				driverCompletion = DriverCompletionOptionsHelper.extract($driverCompletion);
				int[] conAttrsPost;
				conAttrsPost = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($conAttrsPost);
				int[] conAttrsIndicatorsPost;
				conAttrsIndicatorsPost = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($conAttrsIndicatorsPost);
				org.omg.CORBA.Any[] conAttrsValuesPost;
				conAttrsValuesPost = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($conAttrsValuesPost);
				// Seven holders are created, one per out parameter registered above, and each is
				// copied into its matching Any after the call.
				ISessionHolder session;
				session = new ISessionHolder();
				IEnvironmentHolder environment;
				environment = new IEnvironmentHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus;
				envAttrsStatus = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				IConnectionHolder connection;
				connection = new IConnectionHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPre;
				conAttrsStatusPre = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				org.omg.CORBA.StringHolder outConnectionString;
				outConnectionString = new org.omg.CORBA.StringHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPost;
				conAttrsStatusPost = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

				try {
					// Inputs and holders go in IDL order. Many neighbours share a type, such as
					// the int[] lists, so a swapped argument would still compile; the order needs
					// care when editing.
					this.CreateConnectedConnectionWithAttrs(localeName, envAttrs, envAttrsIndicators, envAttrsValues, conAttrsPre, conAttrsIndicatorsPre, conAttrsValuesPre, inConnectionString, driverCompletion, conAttrsPost, conAttrsIndicatorsPost, conAttrsValuesPost, session, environment, envAttrsStatus, connection, conAttrsStatusPre, outConnectionString, conAttrsStatusPost);
				}
				catch (GenericError ex0) {
				    org.omg.CORBA.Any _exex0 = _orb().create_any();
					GenericErrorHelper.insert(_exex0, ex0);
					req.set_exception(_exex0);
					return;
				}
				// Out values are inserted only on the success path, in the same order the out
				// parameters were registered.
				ISessionHelper.insert($session, session.value);
				IEnvironmentHelper.insert($environment, environment.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($envAttrsStatus, envAttrsStatus.value);
				IConnectionHelper.insert($connection, connection.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($conAttrsStatusPre, conAttrsStatusPre.value);
				$outConnectionString.insert_string(outConnectionString.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($conAttrsStatusPost, conAttrsStatusPost.value);
				return;
		    }
		}
	}

    /**
     * Filled once when the class loads and only read afterwards. The Integer values are the case
     * labels in invoke, so adding an operation needs both a table entry and a matching case.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable ();
    static {
        _methodTable.put("CreateSession", new java.lang.Integer(0));
        _methodTable.put("CreateConnectionWithAttrs", new java.lang.Integer(1));
        _methodTable.put("CreateConnectedConnectionWithAttrs", new java.lang.Integer(2));
    }

}
