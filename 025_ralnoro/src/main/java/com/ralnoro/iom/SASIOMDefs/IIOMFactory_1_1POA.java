/*
 * Dynamic skeleton for the 1.1 factory interface. invoke looks up the requested operation name in
 * a static table and builds an NVList of typed string IN parameters, which the ServerRequest
 * fills. It then calls the matching abstract operation, which a subclass implements. It replies
 * with either the returned object reference or a declared user exception, wrapped in an Any. The
 * servant reports both the 1.1 and the original factory repository ids, so clients of either
 * interface accept it.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.PortableServer.POA;

public abstract class IIOMFactory_1_1POA   extends org.omg.PortableServer.DynamicImplementation
    implements IIOMFactory_1_1Operations
     {

	/**
	 * The 1.1 id is listed first, as the most-derived interface, followed by the base factory id
	 * it extends.
	 */
	private static String[]	ids =
			{
			IIOMFactory_1_1Helper.id(),
			IIOMFactoryHelper.id()
			};

  //	_this

	public IIOMFactory_1_1 _this()
	{
	// _this_object() obtains the reference for this servant from its POA; the helper's narrow
	// turns it into the typed 1.1 reference.
	return IIOMFactory_1_1Helper.narrow(_this_object());
	}

	public IIOMFactory_1_1 _this(org.omg.CORBA.ORB orb)
	{
	return IIOMFactory_1_1Helper.narrow(_this_object(orb));
	}

  //	_all_interfaces

	public String[] _all_interfaces(POA poa, byte[] objectID)
	{
	// The POA and object id are ignored, so every object served by this skeleton reports the same
	// interfaces.
	return ids;
	}

  //	invoke

	private static java.util.Hashtable	_methodTable = new java.util.Hashtable();

	/**
	 * Maps each operation name to the case number used by the switch in invoke. A name added here
	 * needs a matching case there, or the switch ends without setting any result.
	 */
	static
	   {
	   _methodTable.put("Instantiate", new java.lang.Integer(0));
	   _methodTable.put("InstantiateWithUserID", new java.lang.Integer(1));
	   _methodTable.put("CreateObject", new java.lang.Integer(2));
	   _methodTable.put("CreateObjectWithUserID", new java.lang.Integer(3));
	   }

	public void invoke(org.omg.CORBA.ServerRequest _request)
	{
	// Operation names match exactly and case-sensitively; for example, "createObject" is not
	// found.
	java.lang.Integer	_method = (java.lang.Integer)_methodTable.get(_request.operation());

	if (_method == null)
		{
		// An unknown operation is returned to the client as a BAD_OPERATION system exception
		// carrying the requested name.
		throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		}

	switch (_method.intValue())
		{
		case 0 :	// Instantiate
			{
			// Parameters are added in the order the operation declares them, because the request
			// fills the list positionally.
			org.omg.CORBA.NVList	_params = _orb().create_list(0);

			org.omg.CORBA.Any		classIDAny = _orb().create_any();
			// Setting the string TypeCode tells the ORB how to unmarshal this argument into the
			// Any.
			classIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

			_params.add_value("classID", classIDAny, org.omg.CORBA.ARG_IN.value);
			// arguments() must run before any extract_string call: it is what copies the incoming
			// values into the Anys.
			_request.arguments(_params);

			java.lang.String			classID;

			classID = classIDAny.extract_string();

			org.omg.CORBA.Object	_result;

			try
				{
				_result = Instantiate(classID);
				}
			catch (com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed ex0)
				{
				// A declared user exception is packed into an Any with its helper and sent through
				// set_exception. Returning at once skips set_result, since a request carries only
				// one outcome.
				org.omg.CORBA.Any	ex0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.insert(ex0Any, ex0);
				_request.set_exception(ex0Any);
				return;
				}
			org.omg.CORBA.Any	_resultAny = _orb().create_any();
			_resultAny.insert_Object(_result);
			_request.set_result(_resultAny);
			break;
			}

		// Three string IN arguments, in the order classID, id, password.
		case 1 :	// InstantiateWithUserID
			{
			org.omg.CORBA.NVList	_params = _orb().create_list(0);

			org.omg.CORBA.Any		classIDAny = _orb().create_any();
			classIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("classID", classIDAny, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any		idAny = _orb().create_any();
			idAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("id", idAny, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any		passwordAny = _orb().create_any();
			passwordAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("password", passwordAny, org.omg.CORBA.ARG_IN.value);

			_request.arguments(_params);

			java.lang.String			classID;
			java.lang.String			id;
			java.lang.String			password;

			classID = classIDAny.extract_string();
			id = idAny.extract_string();
			password = passwordAny.extract_string();

			org.omg.CORBA.Object	_result;

			try
				{
				_result = InstantiateWithUserID(classID, id, password);
				}
			catch (com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed ex0)
				{
				org.omg.CORBA.Any	ex0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.insert(ex0Any, ex0);
				_request.set_exception(ex0Any);
				return;
				}
			catch (com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon ex1)
				{
				org.omg.CORBA.Any	ex1Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper.insert(ex1Any, ex1);
				_request.set_exception(ex1Any);
				return;
				}
			org.omg.CORBA.Any	_resultAny = _orb().create_any();
			_resultAny.insert_Object(_result);
			_request.set_result(_resultAny);
			break;
			}

		case 2 :	// CreateObject
			{
			// CreateObject takes no arguments, but an empty list is still handed to arguments()
			// before the result is set.
			org.omg.CORBA.NVList	_params = _orb().create_list(0);
			_request.arguments(_params);

			org.omg.CORBA.Object	_result;

			try
				{
				_result = CreateObject();
				}
			catch (com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed ex0)
				{
				org.omg.CORBA.Any	ex0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.insert(ex0Any, ex0);
				_request.set_exception(ex0Any);
				return;
				}
			org.omg.CORBA.Any	_resultAny = _orb().create_any();
			_resultAny.insert_Object(_result);
			_request.set_result(_resultAny);
			break;
			}

		// Like InstantiateWithUserID without classID: only id and password are read.
		case 3 :	// CreateObjectWithUserID
			{
			org.omg.CORBA.NVList	_params = _orb().create_list(0);

			org.omg.CORBA.Any		idAny = _orb().create_any();
			idAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("id", idAny, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any		passwordAny = _orb().create_any();
			passwordAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("password", passwordAny, org.omg.CORBA.ARG_IN.value);

			_request.arguments(_params);

			java.lang.String			id;
			java.lang.String			password;

			id = idAny.extract_string();
			password = passwordAny.extract_string();

			org.omg.CORBA.Object	_result;

			try
				{
				_result = CreateObjectWithUserID(id, password);
				}
			catch (com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed ex0)
				{
				org.omg.CORBA.Any	ex0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.insert(ex0Any, ex0);
				_request.set_exception(ex0Any);
				return;
				}
			catch (com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon ex1)
				{
				org.omg.CORBA.Any	ex1Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper.insert(ex1Any, ex1);
				_request.set_exception(ex1Any);
				return;
				}
			org.omg.CORBA.Any	_resultAny = _orb().create_any();
			_resultAny.insert_Object(_result);
			_request.set_result(_resultAny);
			break;
			}

		}
	}
}
