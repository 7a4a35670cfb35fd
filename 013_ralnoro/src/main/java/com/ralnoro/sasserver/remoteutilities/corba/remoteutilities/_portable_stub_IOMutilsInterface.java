/*
 * Client-side proxy for the utilities interface that turns each Java call into a dynamic CORBA
 * request sent through the ORB. Every method follows the same sequence: create a request named
 * after the operation, declare the return TypeCode, append the in-arguments in parameter order,
 * and invoke synchronously. It then rethrows any exception the request's environment reports and
 * extracts the typed return value. Connection-point container behaviour comes from the parent
 * stub, and _ids reports both repository IDs.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs._portable_stub_ConnectionPointContainer;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;

public class _portable_stub_IOMutilsInterface
             extends _portable_stub_ConnectionPointContainer
             implements IOMutilsInterface
{
	/**
	 * Returns the shared static array, not a copy.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	public double setClassName( String className){
		// The operation name string must match the name the servant dispatches on; any other
		// spelling reaches the server as an unknown operation.
		org.omg.CORBA.Request _request = _request("setClassName");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		Any $className = _request.add_in_arg();
		$className.insert_string( className);

		// invoke blocks until the reply arrives; failures are not thrown from here but recorded in
		// the request's environment, which is why the environment is checked next.
		_request.invoke();

		Exception _exception;

		// A non-null exception is rethrown cast to SystemException, so the return value is never
		// read after a failed call.
		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		// extract_double matches the tk_double return type declared above; declaring one type and
		// extracting another would fail at extraction.
		return _request.return_value().extract_double();
	}

	public double setClassPkgName( String classPkgName){
		org.omg.CORBA.Request _request = _request("setClassPkgName");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		Any $classPkgName = _request.add_in_arg();
		$classPkgName.insert_string( classPkgName);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	public double setJavaPackageName( String packageName){
		org.omg.CORBA.Request _request = _request("setJavaPackageName");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		Any $packageName = _request.add_in_arg();
		$packageName.insert_string( packageName);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	/**
	 * Operations without parameters only set the return type before invoking; no arguments are
	 * added.
	 */
	public double detachOutIF( ){
		org.omg.CORBA.Request _request = _request("detachOutIF");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	/**
	 * This call returns an object reference rather than a double, so the return TypeCode is
	 * tk_objref and extract_Object reads the reply.
	 */
	public org.omg.CORBA.Object createIDLoutIF( String IDLoutIFname){
		org.omg.CORBA.Request _request = _request("createIDLoutIF");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_objref));
		Any $IDLoutIFname = _request.add_in_arg();
		$IDLoutIFname.insert_string( IDLoutIFname);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_Object();
	}

	/**
	 * Seven in-arguments are appended in the order of the Java parameters: generateType as a
	 * double, then the six prefix and suffix strings. The server decodes by position, so this
	 * order must match the operation's declaration.
	 */
	public double generateIDL( double generateType, String modulePrefix, String moduleSuffix, String componentPrefix, String componentSuffix, String interfacePrefix, String interfaceSuffix){
		org.omg.CORBA.Request _request = _request("generateIDL");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		Any $generateType = _request.add_in_arg();
		$generateType.insert_double( generateType);
		Any $modulePrefix = _request.add_in_arg();
		$modulePrefix.insert_string( modulePrefix);
		Any $moduleSuffix = _request.add_in_arg();
		$moduleSuffix.insert_string( moduleSuffix);
		Any $componentPrefix = _request.add_in_arg();
		$componentPrefix.insert_string( componentPrefix);
		Any $componentSuffix = _request.add_in_arg();
		$componentSuffix.insert_string( componentSuffix);
		Any $interfacePrefix = _request.add_in_arg();
		$interfacePrefix.insert_string( interfacePrefix);
		Any $interfaceSuffix = _request.add_in_arg();
		$interfaceSuffix.insert_string( interfaceSuffix);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	public double getIOMdata( ){
		org.omg.CORBA.Request _request = _request("getIOMdata");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	/**
	 * Both arguments travel as doubles, IOMdata first and then replaceMergeType.
	 */
	public double setIOMdata( double IOMdata, double replaceMergeType){
		org.omg.CORBA.Request _request = _request("setIOMdata");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		Any $IOMdata = _request.add_in_arg();
		$IOMdata.insert_double( IOMdata);
		Any $replaceMergeType = _request.add_in_arg();
		$replaceMergeType.insert_double( replaceMergeType);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	public double getClassPkgData( ){
		org.omg.CORBA.Request _request = _request("getClassPkgData");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	public double setClassPkgData( double classPkgData, double replaceMergeType){
		org.omg.CORBA.Request _request = _request("setClassPkgData");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		Any $classPkgData = _request.add_in_arg();
		$classPkgData.insert_double( classPkgData);
		Any $replaceMergeType = _request.add_in_arg();
		$replaceMergeType.insert_double( replaceMergeType);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	/**
	 * The first ID names this interface; the second names the connection-point container interface
	 * that the stub also implements through its parent.
	 */
	private static String[] __ids =
	{
		IOMutilsInterfaceHelper.id(),
		ConnectionPointContainerHelper.id()
	};
}
