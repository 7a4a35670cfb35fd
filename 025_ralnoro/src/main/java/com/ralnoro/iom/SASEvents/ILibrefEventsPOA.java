/*
 * Dispatches remote ILibrefEvents calls through CORBA's dynamic skeleton. invoke maps the
 * operation name to a case number, reads one string argument named memberName, and passes it to
 * the matching abstract method. MemberCreate, MemberDelete, MemberRename and MemberReplace each
 * take that single string and return nothing. Their branches therefore differ only in the method
 * they call.
 */
package com.ralnoro.iom.SASEvents;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * Abstract because the four operations get their bodies in a subclass such as the tie class.
 */
public abstract class ILibrefEventsPOA extends org.omg.PortableServer.DynamicImplementation
	implements com.ralnoro.iom.SASEvents.ILibrefEventsOperations
{

	public ILibrefEvents _this() 
	{
		return ILibrefEventsHelper.narrow(_this_object());
	}

	public ILibrefEvents _this(org.omg.CORBA.ORB orb) 
	{
		return ILibrefEventsHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
	{
		return __ids;
	}

	/**
	 * Called by the ORB for each request on this servant; the operation name alone selects the
	 * branch.
	 */
	public void invoke(ServerRequest _request)
	{
        // For example, "MemberRename" looks up 2. Any name missing from the table, including one
        // in different letter case, throws BAD_OPERATION with that name.
        Integer _method = (Integer)_methodTable.get(_request.operation());
        if (_method == null)
           throw new BAD_OPERATION(_request.operation());

       // Case labels must match the numbers stored in the static block.
       switch (_method.intValue())
       {
         case 0:  // SASEvents/ILibrefEvents/MemberCreate
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $memberName = _orb().create_any();
           // The primitive string TypeCode makes the ORB decode the argument as a CORBA string,
           // which extract_string returns as a Java String.
           $memberName.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "memberName", $memberName, org.omg.CORBA.ARG_IN.value );
           // Must run before extract_string, because it is what fills $memberName from the
           // request.
           _request.arguments(_params);
           String memberName = $memberName.extract_string();
           MemberCreate(memberName);
           break;
         }

         case 1:  // SASEvents/ILibrefEvents/MemberDelete
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $memberName = _orb().create_any();
           $memberName.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "memberName", $memberName, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           String memberName = $memberName.extract_string();
           MemberDelete(memberName);
           break;
         }

         case 2:  // SASEvents/ILibrefEvents/MemberRename
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $memberName = _orb().create_any();
           $memberName.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "memberName", $memberName, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           String memberName = $memberName.extract_string();
           MemberRename(memberName);
           break;
         }

         case 3:  // SASEvents/ILibrefEvents/MemberReplace
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $memberName = _orb().create_any();
           $memberName.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "memberName", $memberName, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           String memberName = $memberName.extract_string();
           MemberReplace(memberName);
           break;
         }

       }
	}

	// Data
	private static String[] __ids = {
		ILibrefEventsHelper.id()
	};

	/**
	 * Filled once at class load by the static block, then only read by invoke.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static
	{
		_methodTable.put("MemberCreate", new java.lang.Integer(0));
		_methodTable.put("MemberDelete", new java.lang.Integer(1));
		_methodTable.put("MemberRename", new java.lang.Integer(2));
		_methodTable.put("MemberReplace", new java.lang.Integer(3));
	}

}
