/*
 * Dispatches incoming CORBA requests for the ISecurity_1_1 interface through the Dynamic Skeleton
 * Interface, turning each ServerRequest into a call on one of fifteen abstract operations that a
 * concrete subclass supplies. invoke looks up the operation name in a static name-to-index table.
 * The matching switch branch then builds a typed NVList describing that operation's parameters,
 * lets the ORB fill in the in values, and calls the Java method with plain values plus Holder
 * objects for out values. Listed user exceptions are converted into an Any and reported with
 * set_exception; otherwise the out Anys are filled from the holders. All the dispatch data is
 * static and shared by every servant; eight of the fifteen operations take a credHandle string.
 */
package com.ralnoro.meta.SASOMI;

/**
 * Abstract servant base: it implements invoke and _ids but none of the ISecurity_1_1 operations
 * themselves, so a concrete subclass must supply all fifteen methods that invoke calls. It extends
 * DynamicImplementation, so it relies on _orb() for every list and Any it creates, and the servant
 * must already be connected to an ORB before any request reaches invoke.
 */
public abstract class _ISecurity_1_1ImplBase extends org.omg.CORBA.DynamicImplementation implements
		com.ralnoro.meta.SASOMI.ISecurity_1_1 {

	// Constructor
	public _ISecurity_1_1ImplBase() {
		// No per-instance state is created, because the id list and the method table below are
		// both static, so every servant of this type shares the same dispatch data.
		super();
	}

	// Type strings for this class and its superclases
	private static String _type_ids[] = {
			ISecurity_1_1Helper.id(),
			ISecurityHelper.id()
	};

	/**
	 * Reports the repository ids this object supports, most specific first: the ISecurity_1_1 id
	 * and then the ISecurity id. Because both are listed, a client asking whether the object is an
	 * ISecurity also gets a yes.
	 */
	public String[] _ids() {
		// Returns the shared static array itself, so each call and each servant sees the same two
		// entries in the same order.
		return _type_ids;
	}

	/**
	 * Maps each IDL operation name to the integer used as a case label in invoke's switch. It is a
	 * raw, synchronized Hashtable, filled once in the static initializer and only read afterwards,
	 * so concurrent requests can look up names without further locking.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();

	static {
		// Keys must match the operation names sent on the wire exactly, including case: a request
		// for "getinfo" finds nothing and is rejected. Each value must equal the case label of the
		// branch that handles that operation; renumbering one side without the other sends
		// requests to the wrong branch.
		_methodTable.put("GetInfo", new java.lang.Integer(0));
		_methodTable.put("GetLoginForAuthDomain", new java.lang.Integer(1));
		_methodTable.put("GetAuthorizationsForObjects", new java.lang.Integer(2));
		_methodTable.put("GetApplicationActionsAuthorizations", new java.lang.Integer(3));
		_methodTable.put("IsInRole", new java.lang.Integer(4));
		_methodTable.put("SetInternalPassword", new java.lang.Integer(5));
		_methodTable.put("DeleteInternalLogin", new java.lang.Integer(6));
		_methodTable.put("GetInternalLoginSitePolicies", new java.lang.Integer(7));
		_methodTable.put("GetInternalLoginUserInfo", new java.lang.Integer(8));
		_methodTable.put("SetInternalLoginUserOptions", new java.lang.Integer(9));
		_methodTable.put("GetCredentials", new java.lang.Integer(10));
		_methodTable.put("IsAuthorized", new java.lang.Integer(11));
		_methodTable.put("GetAuthorizations", new java.lang.Integer(12));
		_methodTable.put("GetIdentity", new java.lang.Integer(13));
		// The indices run without gaps from 0 to 14, one per operation. Adding an operation means
		// adding a table entry here and a case with the same number in invoke.
		_methodTable.put("FreeCredentials", new java.lang.Integer(14));
	}

	/**
	 * Handles every incoming request. For a known operation it declares the parameter list, reads
	 * the in values, calls the subclass method, and then either reports a user exception or writes
	 * the out values. No branch calls set_result, so every operation here returns void and all
	 * results travel as out parameters. The ORB marshals the out Anys after this method returns;
	 * because they are the same objects placed in the NVList, inserting into them afterwards is
	 * enough.
	 */
	public void invoke(org.omg.CORBA.ServerRequest $orb_dii_req) {
		// A null result means the name is absent from the table; for a name that is present, the
		// cast to Integer always succeeds, because the table only ever holds Integer values.
		java.lang.Integer method = (java.lang.Integer) _methodTable.get($orb_dii_req.operation());
		// An unrecognized operation is reported to the client as a BAD_OPERATION system exception
		// whose message is the operation name, before any arguments are read.
		if (method == null)
			throw new org.omg.CORBA.BAD_OPERATION($orb_dii_req.operation());
		// Each case below is a braced block, so the parameter and holder locals such as credHandle
		// and options can reuse the same names in every branch without clashing.
		switch (method.intValue()) {
			// GetInfo takes two strings and an options table, and returns another two-dimensional
			// string table in output.
			case 0: // GetInfo
			{
				// The list starts empty and grows with each add_value. Its order and TypeCodes
				// must match the operation's IDL signature exactly, because the ORB uses them to
				// unmarshal the request body.
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__infoType = _orb().create_any();
				// An Any given only a TypeCode carries no value yet; it tells the ORB what type to
				// decode into this slot when arguments is called.
				$__infoType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				// ARG_IN marks a value the ORB fills from the request; the name string identifies
				// the parameter within the list.
				$__params.add_value("infoType", $__infoType, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__credHandle = _orb().create_any();
				$__credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("credHandle", $__credHandle, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__options = _orb().create_any();
				$__options.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
				// A two-dimensional string array travels as the VariableArray2dOfString type; the
				// helper supplies its TypeCode and later extracts it as String[][].
				$__params.add_value("options", $__options, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__output = _orb().create_any();
				$__output.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
				// ARG_OUT slots are not read from the request; they stay empty until the branch
				// inserts the result after the call succeeds.
				$__params.add_value("output", $__output, org.omg.CORBA.ARG_OUT.value);
				// This single call hands the list to the ORB, which decodes the incoming arguments
				// into the ARG_IN Anys. It must come before any extract call, because until then
				// those Anys hold no value.
				$orb_dii_req.arguments($__params);
				String infoType;
				// extract_string works here only because the ORB has already decoded a tk_string
				// into this Any; a type mismatch would surface as an exception from the extract
				// call.
				infoType = $__infoType.extract_string();
				String credHandle;
				credHandle = $__credHandle.extract_string();
				String options[][];
				options = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($__options);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder output;
				// The holder starts empty; the subclass sets output.value, and that value is what
				// gets inserted into the out Any once the call returns normally.
				output = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
				try {
					// Calls the subclass implementation with ordinary Java values. Any exception
					// not listed in the catch clauses below is not handled by this branch and
					// leaves invoke unconverted.
					GetInfo(infoType, credHandle, options, output);
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle $_exception) {
					// Each listed user exception is wrapped in a fresh Any by its helper so the
					// ORB can marshal it back to the client as that IDL exception type.
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert($exception, $_exception);
					// set_exception replaces a normal reply, so the out parameters are never sent
					// for this request.
					$orb_dii_req.set_exception($exception);
					// Returning immediately skips the out-value insertion at the end of the
					// branch, so a failed call never touches the output Any.
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoTypeHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionNameHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValueHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					// GenericError is caught last in every branch, after the operation-specific
					// exceptions, and is the only exception every operation can report.
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
				// Runs only after a normal return. It copies the holder's table into the out Any
				// that is already registered in the request's parameter list.
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($__output, output.value);
			}
				// The break ends this branch; invoke then returns and the ORB sends the reply
				// carrying the filled out values.
				break;

			// GetLoginForAuthDomain has the same shape as GetInfo, with credHandle first and an
			// authDomain string in place of infoType, and returns its result as a two-dimensional
			// string table.
			case 1: // GetLoginForAuthDomain
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__credHandle = _orb().create_any();
				$__credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("credHandle", $__credHandle, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__authDomain = _orb().create_any();
				$__authDomain.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("authDomain", $__authDomain, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__options = _orb().create_any();
				$__options.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
				$__params.add_value("options", $__options, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__output = _orb().create_any();
				$__output.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
				$__params.add_value("output", $__output, org.omg.CORBA.ARG_OUT.value);
				$orb_dii_req.arguments($__params);
				String credHandle;
				credHandle = $__credHandle.extract_string();
				String authDomain;
				authDomain = $__authDomain.extract_string();
				String options[][];
				options = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($__options);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder output;
				output = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
				try {
					// Arguments are passed in the same order they were added to the list:
					// credHandle, authDomain, options, then the output holder.
					GetLoginForAuthDomain(credHandle, authDomain, options, output);
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionNameHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValueHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					// This is the only branch that can report AuthDomainDoesNotExist; an unknown
					// authDomain otherwise reaches the client only as a GenericError.
					com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExistHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($__output, output.value);
			}
				break;

			// GetAuthorizationsForObjects takes three sequences as input and fills four parallel
			// output sequences. It is the only branch with more than one out parameter of sequence
			// type, so all four are inserted together after a successful call.
			case 2: // GetAuthorizationsForObjects
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__credHandle = _orb().create_any();
				$__credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("credHandle", $__credHandle, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__permissions = _orb().create_any();
				// StringSeq maps to String[]; its helper supplies both the TypeCode here and the
				// extract and insert calls used later.
				$__permissions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				$__params.add_value("permissions", $__permissions, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__objects = _orb().create_any();
				$__objects.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				$__params.add_value("objects", $__objects, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__permMask = _orb().create_any();
				// LongSeq carries IDL long values, which are 32-bit, so they appear in Java as
				// int[]: a mask of 5 arrives as the int 5, not as a Java long.
				$__permMask.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				$__params.add_value("permMask", $__permMask, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__GRANTs = _orb().create_any();
				$__GRANTs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				// The parameter name is registered exactly as written, "GRANTs", mixed case
				// included; the ORB matches parameters by position, so the name does not affect
				// decoding.
				$__params.add_value("GRANTs", $__GRANTs, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__conditionNDXs = _orb().create_any();
				$__conditionNDXs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				$__params.add_value("conditionNDXs", $__conditionNDXs, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__conditionPermMasks = _orb().create_any();
				$__conditionPermMasks.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				$__params.add_value("conditionPermMasks", $__conditionPermMasks, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__conditions = _orb().create_any();
				$__conditions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				$__params.add_value("conditions", $__conditions, org.omg.CORBA.ARG_OUT.value);
				$orb_dii_req.arguments($__params);
				String credHandle;
				credHandle = $__credHandle.extract_string();
				String permissions[];
				permissions = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($__permissions);
				String objects[];
				objects = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($__objects);
				int permMask[];
				// Only the three in sequences are read from the request; the four out sequences
				// below begin as empty holders.
				permMask = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($__permMask);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder GRANTs;
				GRANTs = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder conditionNDXs;
				conditionNDXs = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder conditionPermMasks;
				conditionPermMasks = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder conditions;
				conditions = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				try {
					// The subclass receives the three input arrays and must place its results into
					// the four holders. Whatever each holder contains afterwards is what gets
					// inserted, in the order the parameters were declared.
					GetAuthorizationsForObjects(credHandle, permissions, objects, permMask, GRANTs, conditionNDXs, conditionPermMasks, conditions);
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.PermissionDoesNotExist $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurity_1_1Package.PermissionDoesNotExistHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidObjectSpecification $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidObjectSpecificationHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.ObjectDoesNotExist $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurity_1_1Package.ObjectDoesNotExistHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidPermMask $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidPermMaskHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
				// All four out Anys are filled in declaration order, only after a normal return;
				// if any exception was caught above, none of them is set.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($__GRANTs, GRANTs.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($__conditionNDXs, conditionNDXs.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($__conditionPermMasks, conditionPermMasks.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($__conditions, conditions.value);
			}
				break;

			// GetApplicationActionsAuthorizations takes credHandle, an applicationContext string
			// and options, and returns a two-dimensional string table in authorizations.
			case 3: // GetApplicationActionsAuthorizations
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__credHandle = _orb().create_any();
				$__credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("credHandle", $__credHandle, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__applicationContext = _orb().create_any();
				$__applicationContext.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("applicationContext", $__applicationContext, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__options = _orb().create_any();
				$__options.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
				$__params.add_value("options", $__options, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__authorizations = _orb().create_any();
				$__authorizations.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
				$__params.add_value("authorizations", $__authorizations, org.omg.CORBA.ARG_OUT.value);
				$orb_dii_req.arguments($__params);
				String credHandle;
				credHandle = $__credHandle.extract_string();
				String applicationContext;
				applicationContext = $__applicationContext.extract_string();
				String options[][];
				options = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($__options);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder authorizations;
				authorizations = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
				try {
					GetApplicationActionsAuthorizations(credHandle, applicationContext, options, authorizations);
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					// NotTrustedUser and InvalidResourceSpec come from the base ISecurity
					// exception package, unlike the ISecurity_1_1 exceptions used by the first
					// three cases.
					com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($__authorizations, authorizations.value);
			}
				break;

			// IsInRole checks a roleSpec string against a credHandle, using an options table, and
			// returns a single boolean out value.
			case 4: // IsInRole
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__credHandle = _orb().create_any();
				$__credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("credHandle", $__credHandle, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__roleSpec = _orb().create_any();
				$__roleSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("roleSpec", $__roleSpec, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__options = _orb().create_any();
				$__options.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
				$__params.add_value("options", $__options, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__inRole = _orb().create_any();
				// tk_boolean maps to a Java boolean; the matching BooleanHolder below starts as
				// false.
				$__inRole.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("inRole", $__inRole, org.omg.CORBA.ARG_OUT.value);
				$orb_dii_req.arguments($__params);
				String credHandle;
				credHandle = $__credHandle.extract_string();
				String roleSpec;
				roleSpec = $__roleSpec.extract_string();
				String options[][];
				options = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($__options);
				org.omg.CORBA.BooleanHolder inRole;
				// An unassigned BooleanHolder stays false, so if the subclass returns normally
				// without setting it, the client receives false.
				inRole = new org.omg.CORBA.BooleanHolder();
				try {
					IsInRole(credHandle, roleSpec, options, inRole);
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
				// Writes the boolean result into the out Any only after a normal return.
				$__inRole.insert_boolean(inRole.value);
			}
				break;

			// SetInternalPassword takes a username and a new password as in strings and has no out
			// values, so a normal return needs no post-call step.
			case 5: // SetInternalPassword
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__username = _orb().create_any();
				$__username.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("username", $__username, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__newPassword = _orb().create_any();
				$__newPassword.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("newPassword", $__newPassword, org.omg.CORBA.ARG_IN.value);
				// arguments must still be called even though nothing is returned, because it is
				// what makes the ORB decode both in strings.
				$orb_dii_req.arguments($__params);
				String username;
				username = $__username.extract_string();
				String newPassword;
				newPassword = $__newPassword.extract_string();
				try {
					// GenericError is the only exception this operation reports; any other failure
					// is not converted here.
					SetInternalPassword(username, newPassword);
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
			}
				// No out parameters exist, so after a normal return the reply carries no values
				// beyond the successful completion itself.
				break;

			// DeleteInternalLogin takes a single username string and returns nothing; its only
			// reportable user exception is GenericError.
			case 6: // DeleteInternalLogin
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__username = _orb().create_any();
				$__username.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("username", $__username, org.omg.CORBA.ARG_IN.value);
				$orb_dii_req.arguments($__params);
				String username;
				username = $__username.extract_string();
				try {
					DeleteInternalLogin(username);
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
			}
				break;

			// GetInternalLoginSitePolicies takes no input at all and returns nine out values:
			// seven longs and two booleans.
			case 7: // GetInternalLoginSitePolicies
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__siteMinPasswordLength = _orb().create_any();
				// tk_long is a 32-bit IDL long, which is why each of these values is held in an
				// IntHolder and later written back with insert_long taking a Java int.
				$__siteMinPasswordLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				$__params.add_value("siteMinPasswordLength", $__siteMinPasswordLength, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__siteIsDigitRequired = _orb().create_any();
				$__siteIsDigitRequired.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("siteIsDigitRequired", $__siteIsDigitRequired, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__siteIsMixedCaseRequired = _orb().create_any();
				$__siteIsMixedCaseRequired.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("siteIsMixedCaseRequired", $__siteIsMixedCaseRequired, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__siteSizeHistoryList = _orb().create_any();
				$__siteSizeHistoryList.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				$__params.add_value("siteSizeHistoryList", $__siteSizeHistoryList, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__sitePasswordChangeDelayInMinutes = _orb().create_any();
				$__sitePasswordChangeDelayInMinutes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				$__params.add_value("sitePasswordChangeDelayInMinutes", $__sitePasswordChangeDelayInMinutes, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__siteExpirationDays = _orb().create_any();
				$__siteExpirationDays.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				$__params.add_value("siteExpirationDays", $__siteExpirationDays, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__siteNumFailuresForLockout = _orb().create_any();
				$__siteNumFailuresForLockout.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				$__params.add_value("siteNumFailuresForLockout", $__siteNumFailuresForLockout, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__siteLockoutInMinutes = _orb().create_any();
				$__siteLockoutInMinutes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				$__params.add_value("siteLockoutInMinutes", $__siteLockoutInMinutes, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__siteDaysToSuspension = _orb().create_any();
				$__siteDaysToSuspension.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				$__params.add_value("siteDaysToSuspension", $__siteDaysToSuspension, org.omg.CORBA.ARG_OUT.value);
				// The list contains only out slots, yet arguments is still required: it registers
				// the list with the request, which is what lets the values inserted below travel
				// in the reply.
				$orb_dii_req.arguments($__params);
				org.omg.CORBA.IntHolder siteMinPasswordLength;
				// Each holder starts at its default, 0 for IntHolder and false for BooleanHolder,
				// so any value the subclass leaves unset is sent with that default.
				siteMinPasswordLength = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.BooleanHolder siteIsDigitRequired;
				siteIsDigitRequired = new org.omg.CORBA.BooleanHolder();
				org.omg.CORBA.BooleanHolder siteIsMixedCaseRequired;
				siteIsMixedCaseRequired = new org.omg.CORBA.BooleanHolder();
				org.omg.CORBA.IntHolder siteSizeHistoryList;
				siteSizeHistoryList = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder sitePasswordChangeDelayInMinutes;
				sitePasswordChangeDelayInMinutes = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder siteExpirationDays;
				siteExpirationDays = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder siteNumFailuresForLockout;
				siteNumFailuresForLockout = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder siteLockoutInMinutes;
				siteLockoutInMinutes = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder siteDaysToSuspension;
				siteDaysToSuspension = new org.omg.CORBA.IntHolder();
				try {
					// The nine holders are passed in the same order as the list entries, which is
					// also the order in which they are written back below.
					GetInternalLoginSitePolicies(siteMinPasswordLength, siteIsDigitRequired, siteIsMixedCaseRequired, siteSizeHistoryList, sitePasswordChangeDelayInMinutes, siteExpirationDays, siteNumFailuresForLockout, siteLockoutInMinutes, siteDaysToSuspension);
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
				// insert_long stores the Java int as an IDL long; for example, a minimum length of
				// 8 set in the holder reaches the client as 8.
				$__siteMinPasswordLength.insert_long(siteMinPasswordLength.value);
				$__siteIsDigitRequired.insert_boolean(siteIsDigitRequired.value);
				$__siteIsMixedCaseRequired.insert_boolean(siteIsMixedCaseRequired.value);
				$__siteSizeHistoryList.insert_long(siteSizeHistoryList.value);
				$__sitePasswordChangeDelayInMinutes.insert_long(sitePasswordChangeDelayInMinutes.value);
				$__siteExpirationDays.insert_long(siteExpirationDays.value);
				$__siteNumFailuresForLockout.insert_long(siteNumFailuresForLockout.value);
				$__siteLockoutInMinutes.insert_long(siteLockoutInMinutes.value);
				$__siteDaysToSuspension.insert_long(siteDaysToSuspension.value);
			}
				break;

			// GetInternalLoginUserInfo takes one username and returns eighteen out values: twelve
			// booleans, two longs and four DateTime values, making it the largest branch in the
			// switch.
			case 8: // GetInternalLoginUserInfo
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__username = _orb().create_any();
				$__username.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("username", $__username, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__hasInternalLogin = _orb().create_any();
				$__hasInternalLogin.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("hasInternalLogin", $__hasInternalLogin, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__isDisabled = _orb().create_any();
				$__isDisabled.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("isDisabled", $__isDisabled, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__bypassStrength = _orb().create_any();
				$__bypassStrength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("bypassStrength", $__bypassStrength, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__bypassHistory = _orb().create_any();
				$__bypassHistory.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("bypassHistory", $__bypassHistory, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__useStdPasswordExpirationDays = _orb().create_any();
				$__useStdPasswordExpirationDays.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("useStdPasswordExpirationDays", $__useStdPasswordExpirationDays, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__passwordExpirationDays = _orb().create_any();
				$__passwordExpirationDays.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				$__params.add_value("passwordExpirationDays", $__passwordExpirationDays, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__bypassLockout = _orb().create_any();
				$__bypassLockout.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("bypassLockout", $__bypassLockout, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__bypassInactivitySuspension = _orb().create_any();
				$__bypassInactivitySuspension.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("bypassInactivitySuspension", $__bypassInactivitySuspension, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__doesAccountExpire = _orb().create_any();
				$__doesAccountExpire.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("doesAccountExpire", $__doesAccountExpire, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__accountExpirationDate = _orb().create_any();
				// DateTime values use their own helper for the TypeCode; on the Java side they are
				// plain long values, as the extract in the SetInternalLoginUserOptions branch
				// shows.
				$__accountExpirationDate.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
				$__params.add_value("accountExpirationDate", $__accountExpirationDate, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__lastPasswordChange = _orb().create_any();
				$__lastPasswordChange.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
				$__params.add_value("lastPasswordChange", $__lastPasswordChange, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__lastLogin = _orb().create_any();
				$__lastLogin.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
				$__params.add_value("lastLogin", $__lastLogin, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__numFailuresSinceLogin = _orb().create_any();
				$__numFailuresSinceLogin.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				$__params.add_value("numFailuresSinceLogin", $__numFailuresSinceLogin, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__lastLockout = _orb().create_any();
				$__lastLockout.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
				$__params.add_value("lastLockout", $__lastLockout, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__isLockedOut = _orb().create_any();
				$__isLockedOut.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("isLockedOut", $__isLockedOut, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__isPasswordExpired = _orb().create_any();
				$__isPasswordExpired.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("isPasswordExpired", $__isPasswordExpired, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__isSuspended = _orb().create_any();
				$__isSuspended.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("isSuspended", $__isSuspended, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__isAccountExpired = _orb().create_any();
				$__isAccountExpired.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("isAccountExpired", $__isAccountExpired, org.omg.CORBA.ARG_OUT.value);
				// Only username is an in parameter; the ORB decodes just that one value, and the
				// other seventeen list entries wait for the results.
				$orb_dii_req.arguments($__params);
				String username;
				username = $__username.extract_string();
				org.omg.CORBA.BooleanHolder hasInternalLogin;
				hasInternalLogin = new org.omg.CORBA.BooleanHolder();
				org.omg.CORBA.BooleanHolder isDisabled;
				isDisabled = new org.omg.CORBA.BooleanHolder();
				org.omg.CORBA.BooleanHolder bypassStrength;
				bypassStrength = new org.omg.CORBA.BooleanHolder();
				org.omg.CORBA.BooleanHolder bypassHistory;
				bypassHistory = new org.omg.CORBA.BooleanHolder();
				org.omg.CORBA.BooleanHolder useStdPasswordExpirationDays;
				useStdPasswordExpirationDays = new org.omg.CORBA.BooleanHolder();
				org.omg.CORBA.IntHolder passwordExpirationDays;
				passwordExpirationDays = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.BooleanHolder bypassLockout;
				bypassLockout = new org.omg.CORBA.BooleanHolder();
				org.omg.CORBA.BooleanHolder bypassInactivitySuspension;
				bypassInactivitySuspension = new org.omg.CORBA.BooleanHolder();
				org.omg.CORBA.BooleanHolder doesAccountExpire;
				doesAccountExpire = new org.omg.CORBA.BooleanHolder();
				com.ralnoro.iom.SASIOMDefs.DateTimeHolder accountExpirationDate;
				// DateTimeHolder wraps the long form of a DateTime; the subclass sets value, and
				// DateTimeHelper inserts it after the call.
				accountExpirationDate = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
				com.ralnoro.iom.SASIOMDefs.DateTimeHolder lastPasswordChange;
				lastPasswordChange = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
				com.ralnoro.iom.SASIOMDefs.DateTimeHolder lastLogin;
				lastLogin = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
				org.omg.CORBA.IntHolder numFailuresSinceLogin;
				numFailuresSinceLogin = new org.omg.CORBA.IntHolder();
				com.ralnoro.iom.SASIOMDefs.DateTimeHolder lastLockout;
				lastLockout = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
				org.omg.CORBA.BooleanHolder isLockedOut;
				isLockedOut = new org.omg.CORBA.BooleanHolder();
				org.omg.CORBA.BooleanHolder isPasswordExpired;
				isPasswordExpired = new org.omg.CORBA.BooleanHolder();
				org.omg.CORBA.BooleanHolder isSuspended;
				isSuspended = new org.omg.CORBA.BooleanHolder();
				org.omg.CORBA.BooleanHolder isAccountExpired;
				isAccountExpired = new org.omg.CORBA.BooleanHolder();
				try {
					// The nineteen arguments follow exactly the order of the parameter list.
					// Because many of them are BooleanHolders, swapping two of them would still
					// compile yet send values under the wrong names.
					GetInternalLoginUserInfo(username, hasInternalLogin, isDisabled, bypassStrength, bypassHistory, useStdPasswordExpirationDays, passwordExpirationDays, bypassLockout, bypassInactivitySuspension, doesAccountExpire, accountExpirationDate, lastPasswordChange, lastLogin, numFailuresSinceLogin, lastLockout, isLockedOut, isPasswordExpired, isSuspended, isAccountExpired);
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
				// The eighteen insertions repeat the declaration order. A DateTime uses its
				// helper, and the other values use the primitive insert calls matching their
				// TypeCodes.
				$__hasInternalLogin.insert_boolean(hasInternalLogin.value);
				$__isDisabled.insert_boolean(isDisabled.value);
				$__bypassStrength.insert_boolean(bypassStrength.value);
				$__bypassHistory.insert_boolean(bypassHistory.value);
				$__useStdPasswordExpirationDays.insert_boolean(useStdPasswordExpirationDays.value);
				$__passwordExpirationDays.insert_long(passwordExpirationDays.value);
				$__bypassLockout.insert_boolean(bypassLockout.value);
				$__bypassInactivitySuspension.insert_boolean(bypassInactivitySuspension.value);
				$__doesAccountExpire.insert_boolean(doesAccountExpire.value);
				// Each of the four DateTime results is written through DateTimeHelper so the Any
				// gets the DateTime TypeCode, not a bare IDL long long.
				com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert($__accountExpirationDate, accountExpirationDate.value);
				com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert($__lastPasswordChange, lastPasswordChange.value);
				com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert($__lastLogin, lastLogin.value);
				$__numFailuresSinceLogin.insert_long(numFailuresSinceLogin.value);
				com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert($__lastLockout, lastLockout.value);
				$__isLockedOut.insert_boolean(isLockedOut.value);
				$__isPasswordExpired.insert_boolean(isPasswordExpired.value);
				$__isSuspended.insert_boolean(isSuspended.value);
				$__isAccountExpired.insert_boolean(isAccountExpired.value);
			}
				break;

			// SetInternalLoginUserOptions is the in-only counterpart of the user-info query: a
			// username, seven booleans, one long and one DateTime, with no out values.
			case 9: // SetInternalLoginUserOptions
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__username = _orb().create_any();
				$__username.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("username", $__username, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__isDisabled = _orb().create_any();
				$__isDisabled.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("isDisabled", $__isDisabled, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__bypassStrength = _orb().create_any();
				$__bypassStrength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("bypassStrength", $__bypassStrength, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__bypassHistory = _orb().create_any();
				$__bypassHistory.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("bypassHistory", $__bypassHistory, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__useStdPasswordExpirationDays = _orb().create_any();
				$__useStdPasswordExpirationDays.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("useStdPasswordExpirationDays", $__useStdPasswordExpirationDays, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__passwordExpirationDays = _orb().create_any();
				$__passwordExpirationDays.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				$__params.add_value("passwordExpirationDays", $__passwordExpirationDays, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__bypassLockout = _orb().create_any();
				$__bypassLockout.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("bypassLockout", $__bypassLockout, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__bypassInactivitySuspension = _orb().create_any();
				$__bypassInactivitySuspension.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("bypassInactivitySuspension", $__bypassInactivitySuspension, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__expireAccount = _orb().create_any();
				$__expireAccount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				// This flag is registered as expireAccount, whereas the query branch returns a
				// value named doesAccountExpire; each branch uses only its own name.
				$__params.add_value("expireAccount", $__expireAccount, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__accountExpirationDate = _orb().create_any();
				$__accountExpirationDate.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
				$__params.add_value("accountExpirationDate", $__accountExpirationDate, org.omg.CORBA.ARG_IN.value);
				$orb_dii_req.arguments($__params);
				String username;
				username = $__username.extract_string();
				boolean isDisabled;
				isDisabled = $__isDisabled.extract_boolean();
				boolean bypassStrength;
				bypassStrength = $__bypassStrength.extract_boolean();
				boolean bypassHistory;
				bypassHistory = $__bypassHistory.extract_boolean();
				boolean useStdPasswordExpirationDays;
				useStdPasswordExpirationDays = $__useStdPasswordExpirationDays.extract_boolean();
				int passwordExpirationDays;
				// extract_long yields a Java int, matching the 32-bit IDL long declared for
				// passwordExpirationDays.
				passwordExpirationDays = $__passwordExpirationDays.extract_long();
				boolean bypassLockout;
				bypassLockout = $__bypassLockout.extract_boolean();
				boolean bypassInactivitySuspension;
				bypassInactivitySuspension = $__bypassInactivitySuspension.extract_boolean();
				boolean expireAccount;
				expireAccount = $__expireAccount.extract_boolean();
				long accountExpirationDate;
				// DateTimeHelper.extract yields a Java long, which is passed to the subclass
				// unchanged.
				accountExpirationDate = com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract($__accountExpirationDate);
				try {
					// All ten in values are passed in list order. The only user exception reported
					// is GenericError, and a normal return produces an empty reply.
					SetInternalLoginUserOptions(username, isDisabled, bypassStrength, bypassHistory, useStdPasswordExpirationDays, passwordExpirationDays, bypassLockout, bypassInactivitySuspension, expireAccount, accountExpirationDate);
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
			}
				break;

			// GetCredentials turns a subject string into a credHandle string returned as an out
			// value. It is the only branch that reports NoCredential.
			case 10: // GetCredentials
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__subject = _orb().create_any();
				$__subject.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("subject", $__subject, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__credHandle = _orb().create_any();
				$__credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				// Here credHandle is an out parameter, whereas most other branches declare it as
				// an in parameter of the same string type.
				$__params.add_value("credHandle", $__credHandle, org.omg.CORBA.ARG_OUT.value);
				$orb_dii_req.arguments($__params);
				String subject;
				subject = $__subject.extract_string();
				org.omg.CORBA.StringHolder credHandle;
				// A StringHolder starts with a null value; the subclass is responsible for
				// assigning credHandle.value before returning normally.
				credHandle = new org.omg.CORBA.StringHolder();
				try {
					GetCredentials(subject, credHandle);
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
				// Writes the handle string chosen by the subclass into the out Any after a normal
				// return.
				$__credHandle.insert_string(credHandle.value);
			}
				break;

			// IsAuthorized takes credHandle, resource and permission strings, and returns two out
			// values: a condition string and a boolean decision.
			case 11: // IsAuthorized
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__credHandle = _orb().create_any();
				$__credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("credHandle", $__credHandle, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__resource = _orb().create_any();
				$__resource.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("resource", $__resource, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__permission = _orb().create_any();
				$__permission.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("permission", $__permission, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__permissionCondition = _orb().create_any();
				$__permissionCondition.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				// The order of the two out slots, permissionCondition first and authorized second,
				// must match both the call below and the insertions after it.
				$__params.add_value("permissionCondition", $__permissionCondition, org.omg.CORBA.ARG_OUT.value);

				org.omg.CORBA.Any $__authorized = _orb().create_any();
				$__authorized.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
				$__params.add_value("authorized", $__authorized, org.omg.CORBA.ARG_OUT.value);
				$orb_dii_req.arguments($__params);
				String credHandle;
				credHandle = $__credHandle.extract_string();
				String resource;
				resource = $__resource.extract_string();
				String permission;
				permission = $__permission.extract_string();
				org.omg.CORBA.StringHolder permissionCondition;
				permissionCondition = new org.omg.CORBA.StringHolder();
				org.omg.CORBA.BooleanHolder authorized;
				authorized = new org.omg.CORBA.BooleanHolder();
				try {
					// The subclass fills both holders. An unset permissionCondition stays null and
					// an unset authorized stays false.
					IsAuthorized(credHandle, resource, permission, permissionCondition, authorized);
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
				// Both out values are written only after a normal return, in declaration order; an
				// exception leaves both unset.
				$__permissionCondition.insert_string(permissionCondition.value);
				$__authorized.insert_boolean(authorized.value);
			}
				break;

			// GetAuthorizations takes four in strings, with authType first and credHandle second,
			// and returns a two-dimensional string table.
			case 12: // GetAuthorizations
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__authType = _orb().create_any();
				$__authType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("authType", $__authType, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__credHandle = _orb().create_any();
				$__credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("credHandle", $__credHandle, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__resource = _orb().create_any();
				$__resource.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("resource", $__resource, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__permission = _orb().create_any();
				$__permission.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("permission", $__permission, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__authorizations = _orb().create_any();
				$__authorizations.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
				$__params.add_value("authorizations", $__authorizations, org.omg.CORBA.ARG_OUT.value);
				$orb_dii_req.arguments($__params);
				String authType;
				authType = $__authType.extract_string();
				String credHandle;
				credHandle = $__credHandle.extract_string();
				String resource;
				resource = $__resource.extract_string();
				String permission;
				permission = $__permission.extract_string();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder authorizations;
				authorizations = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
				try {
					// The call passes authType before credHandle, the same order used in the
					// parameter list above.
					GetAuthorizations(authType, credHandle, resource, permission, authorizations);
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					// InvalidAuthType is reported only by this branch, matching its extra authType
					// input.
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthTypeHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($__authorizations, authorizations.value);
			}
				break;

			// GetIdentity takes a credHandle string and returns an identity string through a
			// StringHolder.
			case 13: // GetIdentity
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__credHandle = _orb().create_any();
				$__credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("credHandle", $__credHandle, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $__identity = _orb().create_any();
				$__identity.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("identity", $__identity, org.omg.CORBA.ARG_OUT.value);
				$orb_dii_req.arguments($__params);
				String credHandle;
				credHandle = $__credHandle.extract_string();
				org.omg.CORBA.StringHolder identity;
				identity = new org.omg.CORBA.StringHolder();
				try {
					// The only user exceptions reported are InvalidCredHandle and GenericError.
					GetIdentity(credHandle, identity);
				} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
				// Copies the identity chosen by the subclass into the out Any after a normal
				// return.
				$__identity.insert_string(identity.value);
			}
				break;

			// FreeCredentials takes one string, registered as "credentials", and returns nothing;
			// like the other void-only branches, it reports only GenericError.
			case 14: // FreeCredentials
			{
				org.omg.CORBA.NVList $__params = _orb().create_list(0);

				org.omg.CORBA.Any $__credentials = _orb().create_any();
				$__credentials.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				$__params.add_value("credentials", $__credentials, org.omg.CORBA.ARG_IN.value);
				$orb_dii_req.arguments($__params);
				String credentials;
				credentials = $__credentials.extract_string();
				try {
					// After a normal return nothing is inserted, because the parameter list
					// contains no out slots.
					FreeCredentials(credentials);
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError $_exception) {
					org.omg.CORBA.Any $exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, $_exception);
					$orb_dii_req.set_exception($exception);
					return;
				}
			}
				break;

			// Only reached if the table holds an index with no case. The branch sets neither
			// arguments nor an exception, so any new table entry needs a matching case above.
			default:
				break;
		}
	}

}
