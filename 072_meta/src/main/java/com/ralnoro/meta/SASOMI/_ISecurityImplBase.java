/*
 * Dynamic-skeleton dispatcher for a security interface with five operations: obtaining and freeing
 * credentials, resolving an identity, and checking or listing authorizations. invoke turns the
 * operation name into a code via _methodTable, builds a typed NVList for that operation, lets the
 * ServerRequest fill the IN arguments, and calls the abstract method a subclass implements. None
 * of these operations has a return value; results travel only through OUT arguments, which are
 * written into their registered Anys after a normal return. Each declared user exception is caught
 * on its own and converted with its own Helper, so the caller receives that exact exception type.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ServerRequest;

public abstract class _ISecurityImplBase extends org.omg.CORBA.DynamicImplementation implements
		com.ralnoro.meta.SASOMI.ISecurity {
	// Constructor
	public _ISecurityImplBase() {
		super();
	}

	// Type strings for this class and its superclases
	private static final String _type_ids[] = { ISecurityHelper.id(), };

	/**
	 * Returns the static array itself, so every caller shares it; it holds only the repository id
	 * from ISecurityHelper.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	public void invoke(ServerRequest orbix_req) {
		// For example, "IsAuthorized" maps to 1 and runs the second case, while an unknown or
		// differently cased name throws BAD_OPERATION before any argument is read.
		Integer mcode = (Integer) _methodTable.get(orbix_req.operation());
		if (mcode == null)
			throw new BAD_OPERATION(orbix_req.operation());
		switch (mcode.intValue()) {
		case 0: { // GetCredentials
			org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
			org.omg.CORBA.Any subject = _orb().create_any();
			subject.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("subject", subject, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any credHandle = _orb().create_any();
			credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			// credHandle is OUT only, so the ORB leaves it unfilled on input, and it receives the
			// holder's value after GetCredentials returns normally.
			_orbix_arglist_.add_value("credHandle", credHandle, org.omg.CORBA.ARG_OUT.value);
			orbix_req.arguments(_orbix_arglist_);

			String subject_value = subject.extract_string();
			org.omg.CORBA.StringHolder credHandle_value = new org.omg.CORBA.StringHolder();

			// Each catch converts one declared user exception, and the first catch whose type
			// matches wins; returning at once skips the OUT write below, so no credHandle
			// accompanies the exception.
			try {
				GetCredentials(subject_value, credHandle_value);
			} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper.insert(_orbix_user_any_,
						_orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.insert(_orbix_user_any_,
						_orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			}
			// Copying the holder into the Any registered in the list is what delivers the OUT
			// value; no set_result follows because the operation returns nothing.
			credHandle.insert_string(credHandle_value.value);
			break;
		}
		case 1: { // IsAuthorized
			org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
			org.omg.CORBA.Any credHandle = _orb().create_any();
			credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("credHandle", credHandle, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any resource = _orb().create_any();
			resource.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("resource", resource, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any permission = _orb().create_any();
			permission.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("permission", permission, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any permissionCondition = _orb().create_any();
			permissionCondition.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			// permissionCondition and authorized are both OUT, so the list carries three IN
			// strings followed by these two, in parameter order.
			_orbix_arglist_.add_value("permissionCondition", permissionCondition,
					org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any authorized = _orb().create_any();
			// The boolean type code here must agree with the BooleanHolder below and the
			// insert_boolean call after IsAuthorized returns.
			authorized.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
			_orbix_arglist_.add_value("authorized", authorized, org.omg.CORBA.ARG_OUT.value);
			orbix_req.arguments(_orbix_arglist_);

			String credHandle_value = credHandle.extract_string();
			String resource_value = resource.extract_string();
			String permission_value = permission.extract_string();
			org.omg.CORBA.StringHolder permissionCondition_value = new org.omg.CORBA.StringHolder();
			org.omg.CORBA.BooleanHolder authorized_value = new org.omg.CORBA.BooleanHolder();

			// IsAuthorized gives its answer only through the two holders; both are written back
			// after success, and neither is written when any of the four exceptions is caught.
			try {
				IsAuthorized(credHandle_value, resource_value, permission_value,
						permissionCondition_value, authorized_value);
			} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.insert(_orbix_user_any_,
						_orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert(
						_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.insert(
						_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			}
			permissionCondition.insert_string(permissionCondition_value.value);
			authorized.insert_boolean(authorized_value.value);
			break;
		}
		case 2: { // GetAuthorizations
			org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
			org.omg.CORBA.Any authType = _orb().create_any();
			authType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("authType", authType, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any credHandle = _orb().create_any();
			credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("credHandle", credHandle, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any resource = _orb().create_any();
			resource.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("resource", resource, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any permission = _orb().create_any();
			permission.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("permission", permission, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any authorizations = _orb().create_any();
			// authorizations takes a composite type code from VariableArray2dOfStringHelper rather
			// than a primitive one, so its value is put back through that helper's insert instead
			// of an insert_ method on Any.
			authorizations.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
			_orbix_arglist_.add_value("authorizations", authorizations,
					org.omg.CORBA.ARG_OUT.value);
			orbix_req.arguments(_orbix_arglist_);

			String authType_value = authType.extract_string();
			String credHandle_value = credHandle.extract_string();
			String resource_value = resource.extract_string();
			String permission_value = permission.extract_string();
			// The holder starts empty here; its value after GetAuthorizations returns is what the
			// helper inserts into the authorizations Any.
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder authorizations_value = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();

			// GetAuthorizations adds InvalidAuthType to the exceptions IsAuthorized can raise,
			// giving five catch clauses, each ending the call without the OUT value.
			try {
				GetAuthorizations(authType_value, credHandle_value, resource_value, permission_value,
						authorizations_value);
			} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.insert(_orbix_user_any_,
						_orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert(
						_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.insert(
						_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthTypeHelper.insert(_orbix_user_any_,
						_orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			}
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(authorizations,
					authorizations_value.value);
			break;
		}
		case 3: { // GetIdentity
			org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
			org.omg.CORBA.Any credHandle = _orb().create_any();
			credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("credHandle", credHandle, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any identity = _orb().create_any();
			identity.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("identity", identity, org.omg.CORBA.ARG_OUT.value);
			orbix_req.arguments(_orbix_arglist_);

			String credHandle_value = credHandle.extract_string();
			org.omg.CORBA.StringHolder identity_value = new org.omg.CORBA.StringHolder();

			try {
				// GetIdentity turns the IN credHandle into the identity OUT string; only
				// InvalidCredHandle and GenericError are caught for it.
				GetIdentity(credHandle_value, identity_value);
			} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert(
						_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			}
			identity.insert_string(identity_value.value);
			break;
		}
		case 4: { // FreeCredentials
			org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
			org.omg.CORBA.Any credentials = _orb().create_any();
			credentials.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("credentials", credentials, org.omg.CORBA.ARG_IN.value);
			orbix_req.arguments(_orbix_arglist_);

			String credentials_value = credentials.extract_string();

			// FreeCredentials has neither OUT arguments nor a result, so on success the request
			// keeps only its filled IN list.
			try {
				FreeCredentials(credentials_value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			}
			break;
		}
		default:
			break;
		}
	}

	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// Codes 0 to 4 must stay aligned with the case labels in invoke; a code with no matching
		// case would fall to the default branch and finish with no result or OUT value set.
		_methodTable.put("GetCredentials", new Integer(0));
		_methodTable.put("IsAuthorized", new Integer(1));
		_methodTable.put("GetAuthorizations", new Integer(2));
		_methodTable.put("GetIdentity", new Integer(3));
		_methodTable.put("FreeCredentials", new Integer(4));
	}
}
