/*
 * Serves remote calls on the SclfuncsInterface operations through the CORBA Dynamic Skeleton
 * Interface: the ORB hands each incoming request to invoke, which turns the operation name into a
 * case number through the static methodTable and runs that case. Each case builds an NVList of
 * typed, in-only Any slots in parameter order, lets the ORB unmarshal the caller's values into
 * them with rq.arguments, extracts them into Java locals, calls the abstract operation, and wraps
 * any return value in a new Any for rq.set_result. Numbers cross the wire as IDL doubles and text
 * as strings, while byte arrays and string arrays go through OctetSeqHelper and StringSeqHelper.
 * methodTable and __ids are static and filled once at class load, so every instance shares them
 * and afterwards only reads them.
 */
package com.ralnoro.sasserver.sclfuncs.corba.sclfuncs;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * Extends DynamicImplementation so that the ORB delivers each request to invoke as a
 * ServerRequest, instead of through a typed skeleton. It implements SclfuncsInterface without
 * defining its operations, so a concrete subclass supplies them and the switch in invoke calls
 * back into that subclass.
 */
public abstract class _SclfuncsInterfaceImplBase
	extends DynamicImplementation
	implements SclfuncsInterface
{
	/**
	 * Reports the repository IDs of the interfaces this servant supports, which the ORB uses for
	 * type queries such as _is_a. It returns the static __ids array shared by all instances, whose
	 * single entry is SclfuncsInterfaceHelper.id().
	 */
	public String[] _ids()
	{
		return __ids;
	}


	/**
	 * Called by the ORB once per request. The work splits in two: a name lookup picks a case
	 * number, and the case then runs. Each case must call rq.arguments exactly once, and an
	 * operation that returns a value must then call rq.set_result once.
	 */
	public void invoke(ServerRequest rq)
	{
		// The raw Hashtable returns Object, hence the cast to Integer. A name that is not in the
		// table yields null, which the next check catches.
		Integer meth = (Integer)methodTable.get(rq.operation());
		// Declared once and reassigned in every case, so no list outlives the request it was built
		// for.
		NVList args;


		// An unknown operation is rejected before any argument handling, with the operation name
		// as the exception's message. The ORB then sends this system exception back to the caller.
		if(meth == null)
			throw new BAD_OPERATION(rq.operation());

		// Every number stored in methodTable, 0 through 172, has a case label here. The switch has
		// no default, so a number added to the table needs a matching case.
		switch(meth.intValue())
		{
			case 0: // append
			{

				// A fresh list is built for each request because the ORB writes this request's
				// values into it. The 0 passed to create_list is an initial size, and the list
				// grows as add_value appends entries.
				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				// Setting the TypeCode before unmarshalling tells the ORB to read this slot as an
				// IDL double. Every slot in every case must be typed this way before rq.arguments
				// runs.
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				// The ORB fills slots by position, so the order of add_value calls must follow the
				// declared parameter order: tableID first, option second. The name is only a
				// label. ARG_IN means the value flows from caller to server only, so nothing is
				// written back into it.
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("option", arg1, ARG_IN.value);
				// Unmarshals the caller's two values into arg0 and arg1. The Dynamic Skeleton
				// rules require this call once per request and before set_result, which is why
				// even the cases without parameters make it.
				rq.arguments(args);
				// Extraction only works after rq.arguments has filled the Any. extract_double
				// throws BAD_OPERATION if the Any does not hold a double.
				double tableID = arg0.extract_double();
				String option = arg1.extract_string();

				// Dispatches to the abstract append. An unchecked exception thrown here leaves
				// invoke before any result is set and propagates to the ORB.
				double _result = append(tableID, option);


// set result value
				Any result = _orb().create_any();
				// A new Any is created for the reply instead of reusing an argument slot.
				// insert_double sets both its value and its TypeCode to tk_double.
				result.insert_double(_result);
				// set_result may be called only once per request and only after arguments. Cases
				// whose operation returns nothing skip it.
				rq.set_result(result);
				break;
			}

			// curobs has a single double slot, tableID, and a double reply. It follows the same
			// build, unmarshal, extract, call and reply sequence as append, with one slot instead
			// of two.
			case 1: // curobs
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				rq.arguments(args);
				// Identifiers such as tableID travel as IDL doubles. A caller's table 3 arrives
				// here as 3.0 and is passed on without rounding or range checks.
				double tableID = arg0.extract_double();

				double _result = curobs(tableID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// delobs takes only tableID and returns a double. Its layout is identical to curobs,
			// but each case builds its own list, so a parameter change to one does not carry over
			// to the other.
			case 2: // delobs
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();

				double _result = delobs(tableID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// dropnote has two double slots, tableID then noteID, both read with extract_double.
			// Both slots have the same type, so swapping the two add_value calls would not fail;
			// it would quietly swap the values passed to dropnote.
			case 3: // dropnote
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("noteID", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				double noteID = arg1.extract_double();

				double _result = dropnote(tableID, noteID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// getvarf reads two doubles, tableID and colNum, and returns a String. The reply is
			// therefore built with insert_string rather than insert_double.
			case 4: // getvarf
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("colNum", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				// colNum is a double even though it names a column position. A caller's column 2
				// arrives as 2.0 and is handed on unchanged.
				double colNum = arg1.extract_double();

				String _result = getvarf(tableID, colNum);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// ivarlist reads a double tableID and a string keyname, and replies with a String
			// through insert_string.
			case 5: // ivarlist
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("keyname", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String keyname = arg1.extract_string();

				String _result = ivarlist(tableID, keyname);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// iccreate has seven slots: a double tableID followed by six strings, icname, ictype,
			// icvalue, foriegn1, foriegn2 and foriegn3. The slots are added, extracted and passed
			// to the call in the same order, and all three sequences must stay aligned.
			case 6: // iccreate
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("icname", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("ictype", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("icvalue", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("foriegn1", arg4, ARG_IN.value);
				Any arg5 = _orb().create_any();
				arg5.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("foriegn2", arg5, ARG_IN.value);
				Any arg6 = _orb().create_any();
				arg6.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("foriegn3", arg6, ARG_IN.value);
				// All seven values are unmarshalled in this one call, using the TypeCodes set
				// above. A request whose values do not match those types fails here, before any
				// extraction.
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String icname = arg1.extract_string();
				String ictype = arg2.extract_string();
				String icvalue = arg3.extract_string();
				String foriegn1 = arg4.extract_string();
				String foriegn2 = arg5.extract_string();
				String foriegn3 = arg6.extract_string();

				double _result = iccreate(tableID, icname, ictype, icvalue, foriegn1, foriegn2, foriegn3);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// icdelete takes a double tableID and a string icname and returns a double. ictype and
			// icvalue below read the same two inputs but return a String.
			case 7: // icdelete
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("icname", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String icname = arg1.extract_string();

				double _result = icdelete(tableID, icname);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// icdescribe takes tableID alone but returns a byte array. The Any primitive inserters
			// cannot carry a byte array, so the reply is packed as an octet sequence with
			// OctetSeqHelper.insert.
			case 8: // icdescribe
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();

				byte[] _result = icdescribe(tableID);


// set result value
				Any result = _orb().create_any();
				// OctetSeqHelper.insert stores the bytes and sets the result Any's TypeCode to the
				// octet sequence type. The caller receives a byte sequence of the same length as
				// _result.
				OctetSeqHelper.insert(result, _result);
				rq.set_result(result);
				break;
			}

			// icreate reads a double tableID and then three strings, keyname, colnames and
			// options, and returns a double. Its name differs from iccreate in case 6 by one
			// letter, and methodTable keeps the two keys apart.
			case 9: // icreate
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("keyname", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("colnames", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("options", arg3, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String keyname = arg1.extract_string();
				String colnames = arg2.extract_string();
				String options = arg3.extract_string();

				double _result = icreate(tableID, keyname, colnames, options);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// ictype takes tableID and icname and returns a String through insert_string.
			case 10: // ictype
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("icname", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String icname = arg1.extract_string();

				String _result = ictype(tableID, icname);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// icvalue reads the same two inputs as ictype and icdelete and also answers with a
			// String.
			case 11: // icvalue
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("icname", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String icname = arg1.extract_string();

				String _result = icvalue(tableID, icname);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// idelete pairs tableID with a string keyname rather than icname, and returns a
			// double.
			case 12: // idelete
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("keyname", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String keyname = arg1.extract_string();

				double _result = idelete(tableID, keyname);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// initrow takes tableID only, and the double it returns is sent back unchanged.
			case 13: // initrow
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();

				double _result = initrow(tableID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// ioption takes a double tableID and a string keyname and replies with a String.
			case 14: // ioption
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("keyname", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String keyname = arg1.extract_string();

				String _result = ioption(tableID, keyname);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// isindex takes tableID and a string colName, a column given by name rather than the
			// numeric colNum of getvarf. It returns a String.
			case 15: // isindex
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("colName", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String colName = arg1.extract_string();

				String _result = isindex(tableID, colName);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// keycount reads one double, tableID, and returns a double.
			case 16: // keycount
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();

				double _result = keycount(tableID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// libname is the first case whose parameters are all strings: libref, physname, engine
			// and options, read with extract_string in that order. Its reply is a double.
			case 17: // libname
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("libref", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("physname", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("engine", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("options", arg3, ARG_IN.value);
				rq.arguments(args);
				String libref = arg0.extract_string();
				String physname = arg1.extract_string();
				String engine = arg2.extract_string();
				String options = arg3.extract_string();

				double _result = libname(libref, physname, engine, options);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// libref takes a single string, name, and returns a double. The key "libref" for this
			// operation has no link to the libref parameter of libname.
			case 18: // libref
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg0, ARG_IN.value);
				rq.arguments(args);
				String name = arg0.extract_string();

				double _result = libref(name);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// locatec has five slots: doubles tableID and colNum, then strings value, sort and
			// dir. It returns a double.
			case 19: // locatec
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("colNum", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				// value is typed tk_string here, while locaten below puts a tk_double numval in
				// the same third position. Making one block from the other means changing both
				// this TypeCode and the matching extractor.
				args.add_value("value", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("sort", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("dir", arg4, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				double colNum = arg1.extract_double();
				String value = arg2.extract_string();
				String sort = arg3.extract_string();
				String dir = arg4.extract_string();

				double _result = locatec(tableID, colNum, value, sort, dir);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// locaten matches locatec except that its third slot, numval, is a double read with
			// extract_double.
			case 20: // locaten
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("colNum", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("numval", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("sort", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("dir", arg4, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				double colNum = arg1.extract_double();
				double numval = arg2.extract_double();
				String sort = arg3.extract_string();
				String dir = arg4.extract_string();

				double _result = locaten(tableID, colNum, numval, sort, dir);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// lock takes two strings, member and action, with no tableID, and returns a double.
			// unlock in case 30 takes a double tableID instead.
			case 21: // lock
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("member", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("action", arg1, ARG_IN.value);
				rq.arguments(args);
				String member = arg0.extract_string();
				String action = arg1.extract_string();

				double _result = lock(member, action);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// modvar reads a double tableID and five strings: colName, newname, label, form and
			// informat. Its double reply is passed through unchanged.
			case 22: // modvar
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("colName", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("newname", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("label", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("form", arg4, ARG_IN.value);
				Any arg5 = _orb().create_any();
				arg5.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("informat", arg5, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String colName = arg1.extract_string();
				String newname = arg2.extract_string();
				String label = arg3.extract_string();
				String form = arg4.extract_string();
				String informat = arg5.extract_string();

				double _result = modvar(tableID, colName, newname, label, form, informat);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// newTable reads two strings, tabname and modname, and a double numrows. It returns
			// nothing.
			case 23: // newTable
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("tabname", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("modname", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("numrows", arg2, ARG_IN.value);
				rq.arguments(args);
				String tabname = arg0.extract_string();
				String modname = arg1.extract_string();
				double numrows = arg2.extract_double();

				// newTable has no return value, so no result Any is created and set_result is not
				// called. The reply therefore carries no value.
				newTable(tabname, modname, numrows);
				break;
			}

			// newVar has seven slots in a mixed order: double tableID, strings colName and type,
			// double len, then strings label, format and informat. With mixed types the order is
			// easy to break; the double in position four must be read with extract_double.
			case 24: // newVar
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("colName", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("type", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("len", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("label", arg4, ARG_IN.value);
				Any arg5 = _orb().create_any();
				arg5.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("format", arg5, ARG_IN.value);
				Any arg6 = _orb().create_any();
				arg6.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("informat", arg6, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String colName = arg1.extract_string();
				String type = arg2.extract_string();
				double len = arg3.extract_double();
				String label = arg4.extract_string();
				String format = arg5.extract_string();
				String informat = arg6.extract_string();

				double _result = newVar(tableID, colName, type, len, label, format, informat);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// note takes tableID and replies with a double.
			case 25: // note
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();

				double _result = note(tableID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// point reads tableID and noteID, both doubles, in the same layout as dropnote, and
			// returns a double.
			case 26: // point
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("noteID", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				double noteID = arg1.extract_double();

				double _result = point(tableID, noteID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// putvarn reads three doubles, tableID, colNum and numval, and returns nothing. The
			// case ends right after the call, without set_result.
			case 27: // putvarn
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("colNum", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("numval", arg2, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				double colNum = arg1.extract_double();
				double numval = arg2.extract_double();

				putvarn(tableID, colNum, numval);
				break;
			}

			// rewind takes tableID and returns a double.
			case 28: // rewind
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();

				double _result = rewind(tableID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// setkey mixes types: double tableID, strings keyname, cond and scrolopt, then a
			// double listID last. Among cases 0 to 37 it is the only one that also takes a listID.
			case 29: // setkey
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("keyname", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("cond", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("scrolopt", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg4, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String keyname = arg1.extract_string();
				String cond = arg2.extract_string();
				String scrolopt = arg3.extract_string();
				double listID = arg4.extract_double();

				double _result = setkey(tableID, keyname, cond, scrolopt, listID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// unlock takes only tableID and returns a double.
			case 30: // unlock
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();

				double _result = unlock(tableID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// update takes only tableID, and its reply is a double.
			case 31: // update
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();

				double _result = update(tableID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// varfmt takes tableID and colNum as doubles and answers with a String.
			case 32: // varfmt
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("colNum", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				double colNum = arg1.extract_double();

				String _result = varfmt(tableID, colNum);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// varinfmt has the same two double inputs and String reply as varfmt.
			case 33: // varinfmt
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("colNum", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				double colNum = arg1.extract_double();

				String _result = varinfmt(tableID, colNum);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// varlabel has the same shape as varfmt and varinfmt: two doubles in, one String out.
			case 34: // varlabel
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("colNum", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				double colNum = arg1.extract_double();

				String _result = varlabel(tableID, colNum);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// varlevel reads tableID and colName and returns a String array. It is the only case
			// that replies with a string sequence.
			case 35: // varlevel
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("colName", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String colName = arg1.extract_string();

				String[] _result = varlevel(tableID, colName);


// set result value
				Any result = _orb().create_any();
				// StringSeqHelper.insert writes the whole array and its sequence TypeCode into the
				// Any. An array of three names reaches the caller as a sequence of three strings
				// in the same order.
				StringSeqHelper.insert(result, _result);
				rq.set_result(result);
				break;
			}

			// varstat reads a double tableID and two strings, colName and stat, and returns a
			// double.
			case 36: // varstat
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("colName", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("stat", arg2, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String colName = arg1.extract_string();
				String stat = arg2.extract_string();

				double _result = varstat(tableID, colName, stat);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// where reads tableID and a string clause and returns a double.
			case 37: // where
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("clause", arg1, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String clause = arg1.extract_string();

				double _result = where(tableID, clause);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// clearList opens the list operations, whose first slot is a double listID. Here
			// listID is followed by a string recurse, and the reply is a double.
			case 38: // clearList
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("recurse", arg1, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String recurse = arg1.extract_string();

				double _result = clearList(listID, recurse);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// compareList reads two list IDs, listid1 and listid2, as doubles, then a string
			// options. Its double result is passed back unchanged.
			case 39: // compareList
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listid1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listid2", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("options", arg2, ARG_IN.value);
				rq.arguments(args);
				double listid1 = arg0.extract_double();
				double listid2 = arg1.extract_double();
				String options = arg2.extract_string();

				double _result = compareList(listid1, listid2, options);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// copyList takes listID, a string options, and then a double targetList. The double in
			// the third position must keep its tk_double TypeCode.
			case 40: // copyList
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("options", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("targetList", arg2, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String options = arg1.extract_string();
				double targetList = arg2.extract_double();

				double _result = copyList(listID, options, targetList);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// delnitem has five slots: double listID, string name, doubles occurrence and
			// startIndex, and string caseInsensitive. It returns a double.
			case 41: // delnitem
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("occurrence", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("startIndex", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("caseInsensitive", arg4, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String name = arg1.extract_string();
				double occurrence = arg2.extract_double();
				double startIndex = arg3.extract_double();
				String caseInsensitive = arg4.extract_string();

				double _result = delnitem(listID, name, occurrence, startIndex, caseInsensitive);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// delitem reads listID and index as doubles and returns nothing, so no result is set.
			case 42: // delitem
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("index", arg1, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double index = arg1.extract_double();

				delitem(listID, index);
				break;
			}

			// dellist takes a double listID and a string recursive, and returns a double.
			case 43: // dellist
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("recursive", arg1, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String recursive = arg1.extract_string();

				double _result = dellist(listID, recursive);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// envlist takes one string, envListType, with no listID, and returns a double.
			case 44: // envlist
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("envListType", arg0, ARG_IN.value);
				rq.arguments(args);
				String envListType = arg0.extract_string();

				double _result = envlist(envListType);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// fillist reads two strings, type and SAS_source, before two doubles, listID and
			// attrListid. It returns a double.
			case 45: // fillist
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("type", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("SAS_source", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("attrListid", arg3, ARG_IN.value);
				rq.arguments(args);
				String type = arg0.extract_string();
				String SAS_source = arg1.extract_string();
				double listID = arg2.extract_double();
				double attrListid = arg3.extract_double();

				double _result = fillist(type, SAS_source, listID, attrListid);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// getlattr takes doubles listID and index and returns a String.
			case 46: // getlattr
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("index", arg1, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double index = arg1.extract_double();

				String _result = getlattr(listID, index);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// getnitemc has six slots: double listID, string name, doubles occurrence and
			// startIndex, then strings SAS_defaultValue and force. It replies with a String.
			case 47: // getnitemc
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("occurrence", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("startIndex", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_string));
				// SAS_defaultValue is a string here but a double in getnitemn and getniteml.
				// Copying between these three blocks needs this TypeCode and its extractor changed
				// together.
				args.add_value("SAS_defaultValue", arg4, ARG_IN.value);
				Any arg5 = _orb().create_any();
				arg5.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("force", arg5, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String name = arg1.extract_string();
				double occurrence = arg2.extract_double();
				double startIndex = arg3.extract_double();
				String SAS_defaultValue = arg4.extract_string();
				String force = arg5.extract_string();

				String _result = getnitemc(listID, name, occurrence, startIndex, SAS_defaultValue, force);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// getnitemn matches getnitemc except that SAS_defaultValue is a double and the reply
			// is a double.
			case 48: // getnitemn
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("occurrence", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("startIndex", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("SAS_defaultValue", arg4, ARG_IN.value);
				Any arg5 = _orb().create_any();
				arg5.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("force", arg5, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String name = arg1.extract_string();
				double occurrence = arg2.extract_double();
				double startIndex = arg3.extract_double();
				double SAS_defaultValue = arg4.extract_double();
				String force = arg5.extract_string();

				double _result = getnitemn(listID, name, occurrence, startIndex, SAS_defaultValue, force);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// getniteml has exactly getnitemn's six-slot layout and double reply; only the method
			// called differs.
			case 49: // getniteml
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("occurrence", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("startIndex", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("SAS_defaultValue", arg4, ARG_IN.value);
				Any arg5 = _orb().create_any();
				arg5.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("force", arg5, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String name = arg1.extract_string();
				double occurrence = arg2.extract_double();
				double startIndex = arg3.extract_double();
				double SAS_defaultValue = arg4.extract_double();
				String force = arg5.extract_string();

				double _result = getniteml(listID, name, occurrence, startIndex, SAS_defaultValue, force);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// hasattr reads listID, a string SAS_attribute and a double index, and returns a
			// double.
			case 50: // hasattr
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("SAS_attribute", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("index", arg2, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String SAS_attribute = arg1.extract_string();
				double index = arg2.extract_double();

				double _result = hasattr(listID, SAS_attribute, index);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// insertc reads double listID, string cvalue, double index and string name, and
			// returns nothing.
			case 51: // insertc
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("cvalue", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("index", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg3, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String cvalue = arg1.extract_string();
				double index = arg2.extract_double();
				String name = arg3.extract_string();

				// No result is set after insertc. insertl and insertn below follow the same
				// pattern for operations that return nothing.
				insertc(listID, cvalue, index, name);
				break;
			}

			// insertl differs from insertc only in its second slot, sublistID, which is a double
			// instead of a string.
			case 52: // insertl
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("sublistID", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("index", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg3, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double sublistID = arg1.extract_double();
				double index = arg2.extract_double();
				String name = arg3.extract_string();

				insertl(listID, sublistID, index, name);
				break;
			}

			// insertn takes a numeric nvalue in its second slot. Like insertc and insertl, it sets
			// no result.
			case 53: // insertn
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("nvalue", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("index", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg3, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double nvalue = arg1.extract_double();
				double index = arg2.extract_double();
				String name = arg3.extract_string();

				insertn(listID, nvalue, index, name);
				break;
			}

			// lvarlevel starts with tableID rather than listID: double tableID, string colName,
			// double listID, with a double reply. varlevel in case 35 takes similar inputs but
			// returns a string array.
			case 54: // lvarlevel
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("colName", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg2, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				String colName = arg1.extract_string();
				double listID = arg2.extract_double();

				double _result = lvarlevel(tableID, colName, listID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// nameitem reads listID and index and returns a String.
			case 55: // nameitem
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("index", arg1, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double index = arg1.extract_double();

				String _result = nameitem(listID, index);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// renameitem adds a string newname after listID and index, and also replies with a
			// String.
			case 56: // renameitem
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("index", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("newname", arg2, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double index = arg1.extract_double();
				String newname = arg2.extract_string();

				String _result = renameitem(listID, index, newname);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// nameditem has five slots, listID, name, occurrence, startIndex and force, and
			// returns a double. Its layout is getnitemc's without the default value.
			case 57: // nameditem
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("occurrence", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("startIndex", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("force", arg4, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String name = arg1.extract_string();
				double occurrence = arg2.extract_double();
				double startIndex = arg3.extract_double();
				String force = arg4.extract_string();

				double _result = nameditem(listID, name, occurrence, startIndex, force);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// popc takes listID and index and returns a String.
			case 58: // popc
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("index", arg1, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double index = arg1.extract_double();

				String _result = popc(listID, index);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// popl has the same inputs as popc but returns a double.
			case 59: // popl
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("index", arg1, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double index = arg1.extract_double();

				double _result = popl(listID, index);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// popn also takes listID and index and returns a double, so it is marshalled exactly
			// like popl.
			case 60: // popn
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("index", arg1, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double index = arg1.extract_double();

				double _result = popn(listID, index);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// putlist reads double listID, string label and double indent, and returns nothing.
			case 61: // putlist
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("label", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("indent", arg2, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String label = arg1.extract_string();
				double indent = arg2.extract_double();

				putlist(listID, label, indent);
				break;
			}

			// savelist reads strings type and target, doubles sourceListId and attrListid, then
			// string desc. It returns a double.
			case 62: // savelist
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("type", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("target", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("sourceListId", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("attrListid", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("desc", arg4, ARG_IN.value);
				rq.arguments(args);
				String type = arg0.extract_string();
				String target = arg1.extract_string();
				double sourceListId = arg2.extract_double();
				double attrListid = arg3.extract_double();
				String desc = arg4.extract_string();

				double _result = savelist(type, target, sourceListId, attrListid, desc);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// searchc has six slots: double listID, string cvalue, doubles occurrence and
			// startIndex, and strings ignoreCase and prefix. Its reply is a double.
			case 63: // searchc
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("cvalue", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("occurrence", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("startIndex", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("ignoreCase", arg4, ARG_IN.value);
				Any arg5 = _orb().create_any();
				arg5.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("prefix", arg5, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String cvalue = arg1.extract_string();
				double occurrence = arg2.extract_double();
				double startIndex = arg3.extract_double();
				String ignoreCase = arg4.extract_string();
				String prefix = arg5.extract_string();

				double _result = searchc(listID, cvalue, occurrence, startIndex, ignoreCase, prefix);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// searchl reads four doubles, listID, sublistID, occurrence and startIndex, and
			// returns a double.
			case 64: // searchl
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("sublistID", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("occurrence", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("startIndex", arg3, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double sublistID = arg1.extract_double();
				double occurrence = arg2.extract_double();
				double startIndex = arg3.extract_double();

				double _result = searchl(listID, sublistID, occurrence, startIndex);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// searchn has searchl's four-double layout, with nvalue in the second position.
			case 65: // searchn
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("nvalue", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("occurrence", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("startIndex", arg3, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double nvalue = arg1.extract_double();
				double occurrence = arg2.extract_double();
				double startIndex = arg3.extract_double();

				double _result = searchn(listID, nvalue, occurrence, startIndex);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// setlattr reads listID, a string attributes and a double index, and returns a double.
			case 66: // setlattr
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("attributes", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("index", arg2, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String attributes = arg1.extract_string();
				double index = arg2.extract_double();

				double _result = setlattr(listID, attributes, index);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// setnitemc has six slots: listID, string cvalue, string name, doubles occurrence and
			// startIndex, and string force. The value sits before name here, whereas in getnitemc
			// name is the second slot.
			case 67: // setnitemc
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("cvalue", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("occurrence", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("startIndex", arg4, ARG_IN.value);
				Any arg5 = _orb().create_any();
				arg5.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("force", arg5, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String cvalue = arg1.extract_string();
				String name = arg2.extract_string();
				double occurrence = arg3.extract_double();
				double startIndex = arg4.extract_double();
				String force = arg5.extract_string();

				double _result = setnitemc(listID, cvalue, name, occurrence, startIndex, force);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// setniteml follows setnitemc's order, with a double sublistID in the value position.
			case 68: // setniteml
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("sublistID", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("occurrence", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("startIndex", arg4, ARG_IN.value);
				Any arg5 = _orb().create_any();
				arg5.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("force", arg5, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double sublistID = arg1.extract_double();
				String name = arg2.extract_string();
				double occurrence = arg3.extract_double();
				double startIndex = arg4.extract_double();
				String force = arg5.extract_string();

				double _result = setniteml(listID, sublistID, name, occurrence, startIndex, force);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// setnitemn likewise puts a double nvalue in the value position. All three setnitem
			// cases return a double.
			case 69: // setnitemn
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("nvalue", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("occurrence", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("startIndex", arg4, ARG_IN.value);
				Any arg5 = _orb().create_any();
				arg5.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("force", arg5, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				double nvalue = arg1.extract_double();
				String name = arg2.extract_string();
				double occurrence = arg3.extract_double();
				double startIndex = arg4.extract_double();
				String force = arg5.extract_string();

				double _result = setnitemn(listID, nvalue, name, occurrence, startIndex, force);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// sortlist reads listID, a string options and doubles startIndex and numItems, and
			// returns nothing.
			case 70: // sortlist
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("options", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("startIndex", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("numItems", arg3, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();
				String options = arg1.extract_string();
				double startIndex = arg2.extract_double();
				double numItems = arg3.extract_double();

				sortlist(listID, options, startIndex, numItems);
				break;
			}

			// getListContents takes listID only and replies with a byte array packed by
			// OctetSeqHelper, as icdescribe does.
			case 71: // getListContents
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg0, ARG_IN.value);
				rq.arguments(args);
				double listID = arg0.extract_double();

				byte[] _result = getListContents(listID);


// set result value
				Any result = _orb().create_any();
				OctetSeqHelper.insert(result, _result);
				rq.set_result(result);
				break;
			}

			// dcreate reads two strings, dirName and parentDir, and returns a String.
			case 72: // dcreate
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("dirName", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("parentDir", arg1, ARG_IN.value);
				rq.arguments(args);
				String dirName = arg0.extract_string();
				String parentDir = arg1.extract_string();

				String _result = dcreate(dirName, parentDir);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// fappend starts the file operations keyed by a double fileid. Here fileid is followed
			// by a string cc, and the reply is a double.
			case 73: // fappend
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("cc", arg1, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();
				String cc = arg1.extract_string();

				double _result = fappend(fileid, cc);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// fcol takes fileid only and returns a double.
			case 74: // fcol
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();

				double _result = fcol(fileid);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// fdelete takes a string fileref, not a numeric fileid, and returns a double.
			case 75: // fdelete
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("fileref", arg0, ARG_IN.value);
				rq.arguments(args);
				String fileref = arg0.extract_string();

				double _result = fdelete(fileref);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// fileref has one string slot, also called fileref. The local variable and the method
			// share that name, which Java allows because one is a variable and the other a method.
			case 76: // fileref
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("fileref", arg0, ARG_IN.value);
				rq.arguments(args);
				String fileref = arg0.extract_string();

				double _result = fileref(fileref);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// finfo reads fileid and a string infoItem and returns a String.
			case 77: // finfo
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("infoItem", arg1, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();
				String infoItem = arg1.extract_string();

				String _result = finfo(fileid, infoItem);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// fnote takes fileid and returns a double.
			case 78: // fnote
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();

				double _result = fnote(fileid);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// foptname reads fileid and a double itemnum and returns a String.
			case 79: // foptname
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("itemnum", arg1, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();
				double itemnum = arg1.extract_double();

				String _result = foptname(fileid, itemnum);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// foptnum takes fileid alone and returns a double.
			case 80: // foptnum
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();

				double _result = foptnum(fileid);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// fpoint reads fileid and noteID as doubles and returns a double.
			case 81: // fpoint
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("noteID", arg1, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();
				double noteID = arg1.extract_double();

				double _result = fpoint(fileid, noteID);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// fpos reads fileid and colNum as doubles and returns a double.
			case 82: // fpos
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("colNum", arg1, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();
				double colNum = arg1.extract_double();

				double _result = fpos(fileid, colNum);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// fput reads fileid, a string value and a double length, and returns a double. The
			// length travels separately from the string and is handed on as received.
			case 83: // fput
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("value", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("length", arg2, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();
				String value = arg1.extract_string();
				double length = arg2.extract_double();

				double _result = fput(fileid, value, length);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// frewind takes fileid and returns a double.
			case 84: // frewind
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();

				double _result = frewind(fileid);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// frlen takes fileid and returns a double.
			case 85: // frlen
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();

				double _result = frlen(fileid);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// fsep reads fileid and a string delimiter and returns a double.
			case 86: // fsep
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("delimiter", arg1, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();
				String delimiter = arg1.extract_string();

				double _result = fsep(fileid, delimiter);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// fwrite has the same slots as fappend, fileid and cc, and also returns a double.
			case 87: // fwrite
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fileid", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("cc", arg1, ARG_IN.value);
				rq.arguments(args);
				double fileid = arg0.extract_double();
				String cc = arg1.extract_string();

				double _result = fwrite(fileid, cc);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// pathname takes a string fileref and replies with a String.
			case 88: // pathname
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("fileref", arg0, ARG_IN.value);
				rq.arguments(args);
				String fileref = arg0.extract_string();

				String _result = pathname(fileref);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// createScl reads three strings, entryName, sclEntry and desc, then a double proxy. It
			// returns a double.
			case 89: // createScl
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("entryName", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("sclEntry", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("desc", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("proxy", arg3, ARG_IN.value);
				rq.arguments(args);
				String entryName = arg0.extract_string();
				String sclEntry = arg1.extract_string();
				String desc = arg2.extract_string();
				double proxy = arg3.extract_double();

				double _result = createScl(entryName, sclEntry, desc, proxy);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// sysmsg has no parameters, so an empty list is built and still handed to rq.arguments
			// before the String result is set.
			case 90: // sysmsg
			{

				args = _orb().create_list(0);
				// Passing the empty list keeps the rule that arguments is called once before
				// set_result, even when nothing is unmarshalled.
				rq.arguments(args);

				String _result = sysmsg();


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// sysrc likewise takes no parameters and returns a double.
			case 91: // sysrc
			{

				args = _orb().create_list(0);
				rq.arguments(args);

				double _result = sysrc();


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// format reads strings format and type and returns a double. The local format has the
			// same name as the method, which Java keeps apart.
			case 92: // format
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("format", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("type", arg1, ARG_IN.value);
				rq.arguments(args);
				String format = arg0.extract_string();
				String type = arg1.extract_string();

				double _result = format(format, type);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// informat reads strings informat and type and returns a double.
			case 93: // informat
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("informat", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("type", arg1, ARG_IN.value);
				rq.arguments(args);
				String informat = arg0.extract_string();
				String type = arg1.extract_string();

				double _result = informat(informat, type);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// inputc reads strings input and charInformat and returns a String.
			case 94: // inputc
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("input", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("charInformat", arg1, ARG_IN.value);
				rq.arguments(args);
				String input = arg0.extract_string();
				String charInformat = arg1.extract_string();

				String _result = inputc(input, charInformat);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// inputn has inputc's two string slots but returns a double.
			case 95: // inputn
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("input", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("numInformat", arg1, ARG_IN.value);
				rq.arguments(args);
				String input = arg0.extract_string();
				String numInformat = arg1.extract_string();

				double _result = inputn(input, numInformat);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// putc reads strings cvalue and format and returns a String.
			case 96: // putc
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("cvalue", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("format", arg1, ARG_IN.value);
				rq.arguments(args);
				String cvalue = arg0.extract_string();
				String format = arg1.extract_string();

				String _result = putc(cvalue, format);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// putn reads a double nvalue and a string format and returns a String. A caller's 12.5
			// arrives here as the double 12.5.
			case 97: // putn
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("nvalue", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("format", arg1, ARG_IN.value);
				rq.arguments(args);
				double nvalue = arg0.extract_double();
				String format = arg1.extract_string();

				String _result = putn(nvalue, format);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// copy reads three strings, oldName, newname and type, and returns a double.
			case 98: // copy
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("oldName", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("newname", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("type", arg2, ARG_IN.value);
				rq.arguments(args);
				String oldName = arg0.extract_string();
				String newname = arg1.extract_string();
				String type = arg2.extract_string();

				double _result = copy(oldName, newname, type);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// delete reads strings name, type and password and a double gen, and returns a double.
			case 99: // delete
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("type", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("password", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("gen", arg3, ARG_IN.value);
				rq.arguments(args);
				String name = arg0.extract_string();
				String type = arg1.extract_string();
				String password = arg2.extract_string();
				double gen = arg3.extract_double();

				double _result = delete(name, type, password, gen);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// describe reads a string sourceName, a double listID and a string type, and returns a
			// double.
			case 100: // describe
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("sourceName", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("listID", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("type", arg2, ARG_IN.value);
				rq.arguments(args);
				String sourceName = arg0.extract_string();
				double listID = arg1.extract_double();
				String type = arg2.extract_string();

				double _result = describe(sourceName, listID, type);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// put takes one string, text, and returns nothing, so the case sets no result.
			case 101: // put
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("text", arg0, ARG_IN.value);
				rq.arguments(args);
				String text = arg0.extract_string();

				put(text);
				break;
			}

			// rename has six slots: strings oldName, newname, type and desc, a double gen, and a
			// string password. Its order differs from delete, where password comes before gen.
			case 102: // rename
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("oldName", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("newname", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("type", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("desc", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("gen", arg4, ARG_IN.value);
				Any arg5 = _orb().create_any();
				arg5.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("password", arg5, ARG_IN.value);
				rq.arguments(args);
				String oldName = arg0.extract_string();
				String newname = arg1.extract_string();
				String type = arg2.extract_string();
				String desc = arg3.extract_string();
				double gen = arg4.extract_double();
				String password = arg5.extract_string();

				double _result = rename(oldName, newname, type, desc, gen, password);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// sasname reads a string name and returns a double.
			case 103: // sasname
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("name", arg0, ARG_IN.value);
				rq.arguments(args);
				String name = arg0.extract_string();

				double _result = sasname(name);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// SAS_term has neither parameters nor a return value. It passes an empty list to
			// rq.arguments and sets no result.
			case 104: // SAS_term
			{

				args = _orb().create_list(0);
				rq.arguments(args);

				SAS_term();
				break;
			}

			// APPLY reads a double N1, a string C1 and an octet sequence N2, and returns a double.
			case 105: // APPLY
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				// For a sequence argument the TypeCode comes from OctetSeqHelper.type() rather
				// than get_primitive_tc, since a sequence is not a primitive kind.
				arg2.type(OctetSeqHelper.type());
				args.add_value("N2", arg2, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();
				String C1 = arg1.extract_string();
				// OctetSeqHelper.extract turns the unmarshalled sequence into a byte array. The
				// helper is needed because Any has no built-in extractor for sequences.
				byte[] N2 = OctetSeqHelper.extract(arg2);

				double _result = APPLY(N1, C1, N2);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// APPLYINT uses APPLY's names and order, but its third slot, N2, is a double rather
			// than an octet sequence.
			case 106: // APPLYINT
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg2, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();
				String C1 = arg1.extract_string();
				double N2 = arg2.extract_double();

				double _result = APPLYINT(N1, C1, N2);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// ATTRC reads a double N1 and a string C1 and returns a String.
			case 107: // ATTRC
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg1, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();
				String C1 = arg1.extract_string();

				String _result = ATTRC(N1, C1);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// ATTRN has the same inputs as ATTRC but returns a double.
			case 108: // ATTRN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg1, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();
				String C1 = arg1.extract_string();

				double _result = ATTRN(N1, C1);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// CATNAME reads three strings, catname, action and catlist, and an octet sequence
			// infolist. It returns a double.
			case 109: // CATNAME
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("catname", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("action", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("catlist", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(OctetSeqHelper.type());
				args.add_value("infolist", arg3, ARG_IN.value);
				rq.arguments(args);
				String catname = arg0.extract_string();
				String action = arg1.extract_string();
				String catlist = arg2.extract_string();
				byte[] infolist = OctetSeqHelper.extract(arg3);

				double _result = CATNAME(catname, action, catlist, infolist);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// CEXIST takes a string SAS_entry and returns a double.
			case 110: // CEXIST
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("SAS_entry", arg0, ARG_IN.value);
				rq.arguments(args);
				String SAS_entry = arg0.extract_string();

				double _result = CEXIST(SAS_entry);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// CLOSE reads a single double N1 and returns a double.
			case 111: // CLOSE
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();

				double _result = CLOSE(N1);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// COMAMID takes a string options and replies with a String.
			case 112: // COMAMID
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("options", arg0, ARG_IN.value);
				rq.arguments(args);
				String options = arg0.extract_string();

				String _result = COMAMID(options);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// CUPDATABLE takes a string SAS_entry and returns a double, the same layout as CEXIST.
			case 113: // CUPDATABLE
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("SAS_entry", arg0, ARG_IN.value);
				rq.arguments(args);
				String SAS_entry = arg0.extract_string();

				double _result = CUPDATABLE(SAS_entry);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// DATE has no parameters and returns a double. Like sysmsg, it still calls
			// rq.arguments with an empty list.
			case 114: // DATE
			{

				args = _orb().create_list(0);
				rq.arguments(args);

				double _result = DATE();


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// DCLOSE begins the cases keyed by a double dirId. It takes only dirId and returns a
			// double.
			case 115: // DCLOSE
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("dirId", arg0, ARG_IN.value);
				rq.arguments(args);
				double dirId = arg0.extract_double();

				double _result = DCLOSE(dirId);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// DINFO reads dirId and a string infoItem and returns a String, the same shape as
			// finfo.
			case 116: // DINFO
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("dirId", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("infoItem", arg1, ARG_IN.value);
				rq.arguments(args);
				double dirId = arg0.extract_double();
				String infoItem = arg1.extract_string();

				String _result = DINFO(dirId, infoItem);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// DNUM takes dirId and returns a double.
			case 117: // DNUM
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("dirId", arg0, ARG_IN.value);
				rq.arguments(args);
				double dirId = arg0.extract_double();

				double _result = DNUM(dirId);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// DOPTNAME reads dirId and a double attr and returns a String.
			case 118: // DOPTNAME
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("dirId", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("attr", arg1, ARG_IN.value);
				rq.arguments(args);
				double dirId = arg0.extract_double();
				double attr = arg1.extract_double();

				String _result = DOPTNAME(dirId, attr);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// DOPTNUM takes dirId and returns a double.
			case 119: // DOPTNUM
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("dirId", arg0, ARG_IN.value);
				rq.arguments(args);
				double dirId = arg0.extract_double();

				double _result = DOPTNUM(dirId);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// DREAD reads dirId and a double memNum and returns a String.
			case 120: // DREAD
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("dirId", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("memNum", arg1, ARG_IN.value);
				rq.arguments(args);
				double dirId = arg0.extract_double();
				double memNum = arg1.extract_double();

				String _result = DREAD(dirId, memNum);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// DSID reads two strings, C1 and C2, and returns a double.
			case 121: // DSID
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C2", arg1, ARG_IN.value);
				rq.arguments(args);
				String C1 = arg0.extract_string();
				String C2 = arg1.extract_string();

				double _result = DSID(C1, C2);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// DSNAME reads a double N1 and returns a String.
			case 122: // DSNAME
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();

				String _result = DSNAME(N1);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// EXIST reads strings member and type and returns a double.
			case 123: // EXIST
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("member", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("type", arg1, ARG_IN.value);
				rq.arguments(args);
				String member = arg0.extract_string();
				String type = arg1.extract_string();

				double _result = EXIST(member, type);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// FCLOSE takes one double N1 and returns a double.
			case 124: // FCLOSE
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();

				double _result = FCLOSE(N1);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// FETCH has the same layout as FCLOSE: one double in, one double out.
			case 125: // FETCH
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();

				double _result = FETCH(N1);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// FETCHOBS reads two doubles, N1 and N2, and returns a double.
			case 126: // FETCHOBS
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg1, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();
				double N2 = arg1.extract_double();

				double _result = FETCHOBS(N1, N2);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// FGET takes a double N1 and returns a String.
			case 127: // FGET
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();

				String _result = FGET(N1);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// FILENAME reads strings C1 and C2 and returns a double.
			case 128: // FILENAME
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C2", arg1, ARG_IN.value);
				rq.arguments(args);
				String C1 = arg0.extract_string();
				String C2 = arg1.extract_string();

				double _result = FILENAME(C1, C2);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// FOPEN has FILENAME's two string slots and double reply.
			case 129: // FOPEN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C2", arg1, ARG_IN.value);
				rq.arguments(args);
				String C1 = arg0.extract_string();
				String C2 = arg1.extract_string();

				double _result = FOPEN(C1, C2);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// FREAD takes a double N1 and returns a double.
			case 130: // FREAD
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();

				double _result = FREAD(N1);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// GETENTRYDESCRIPTION takes a string SAS_entry and returns a String.
			case 131: // GETENTRYDESCRIPTION
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("SAS_entry", arg0, ARG_IN.value);
				rq.arguments(args);
				String SAS_entry = arg0.extract_string();

				String _result = GETENTRYDESCRIPTION(SAS_entry);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// GETITEMC is the first case whose first slot is an octet sequence: N1 as bytes, then
			// a double N2. It returns a String.
			case 132: // GETITEMC
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(OctetSeqHelper.type());
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg1, ARG_IN.value);
				rq.arguments(args);
				byte[] N1 = OctetSeqHelper.extract(arg0);
				double N2 = arg1.extract_double();

				String _result = GETITEMC(N1, N2);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// GETITEML has the same inputs as GETITEMC and replies with a byte array through
			// OctetSeqHelper.insert, so bytes flow both in and out.
			case 133: // GETITEML
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(OctetSeqHelper.type());
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg1, ARG_IN.value);
				rq.arguments(args);
				byte[] N1 = OctetSeqHelper.extract(arg0);
				double N2 = arg1.extract_double();

				byte[] _result = GETITEML(N1, N2);


// set result value
				Any result = _orb().create_any();
				OctetSeqHelper.insert(result, _result);
				rq.set_result(result);
				break;
			}

			// GETITEMN also reads N1 as bytes and N2 as a double, and returns a double.
			case 134: // GETITEMN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(OctetSeqHelper.type());
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg1, ARG_IN.value);
				rq.arguments(args);
				byte[] N1 = OctetSeqHelper.extract(arg0);
				double N2 = arg1.extract_double();

				double _result = GETITEMN(N1, N2);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// GETVARC reads two doubles, N1 and N2, and returns a String. Unlike in GETITEMC, N1
			// here is a double, not a byte sequence.
			case 135: // GETVARC
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg1, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();
				double N2 = arg1.extract_double();

				String _result = GETVARC(N1, N2);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// GETVARN has the same inputs as GETVARC and returns a double.
			case 136: // GETVARN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg1, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();
				double N2 = arg1.extract_double();

				double _result = GETVARN(N1, N2);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// ITEMTYPE reads doubles N1 and N2 and returns a String.
			case 137: // ITEMTYPE
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg1, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();
				double N2 = arg1.extract_double();

				String _result = ITEMTYPE(N1, N2);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// LISTLEN takes one octet sequence, N1, and returns a double.
			case 138: // LISTLEN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(OctetSeqHelper.type());
				args.add_value("N1", arg0, ARG_IN.value);
				rq.arguments(args);
				byte[] N1 = OctetSeqHelper.extract(arg0);

				double _result = LISTLEN(N1);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// MAKELIST takes no parameters and returns a double. The empty list is still passed to
			// rq.arguments.
			case 139: // MAKELIST
			{

				args = _orb().create_list(0);
				rq.arguments(args);

				double _result = MAKELIST();


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// NEWOBJ takes one string C1 and returns a double.
			case 140: // NEWOBJ
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg0, ARG_IN.value);
				rq.arguments(args);
				String C1 = arg0.extract_string();

				double _result = NEWOBJ(C1);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// OPEN reads strings C1 and C2 and returns a double.
			case 141: // OPEN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C2", arg1, ARG_IN.value);
				rq.arguments(args);
				String C1 = arg0.extract_string();
				String C2 = arg1.extract_string();

				double _result = OPEN(C1, C2);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// SETITEMC reads N1 as an octet sequence, a string C1 and a double N2, and returns
			// nothing.
			case 142: // SETITEMC
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(OctetSeqHelper.type());
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg2, ARG_IN.value);
				rq.arguments(args);
				byte[] N1 = OctetSeqHelper.extract(arg0);
				String C1 = arg1.extract_string();
				double N2 = arg2.extract_double();

				SETITEMC(N1, C1, N2);
				break;
			}

			// SETITEML reads two octet sequences, N1 and N2, then a double N3, and returns
			// nothing. It is the only case with two sequence arguments.
			case 143: // SETITEML
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(OctetSeqHelper.type());
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(OctetSeqHelper.type());
				args.add_value("N2", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N3", arg2, ARG_IN.value);
				rq.arguments(args);
				byte[] N1 = OctetSeqHelper.extract(arg0);
				byte[] N2 = OctetSeqHelper.extract(arg1);
				double N3 = arg2.extract_double();

				SETITEML(N1, N2, N3);
				break;
			}

			// SETITEMN reads N1 as bytes and two doubles, N2 and N3, and sets no result.
			case 144: // SETITEMN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(OctetSeqHelper.type());
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N3", arg2, ARG_IN.value);
				rq.arguments(args);
				byte[] N1 = OctetSeqHelper.extract(arg0);
				double N2 = arg1.extract_double();
				double N3 = arg2.extract_double();

				SETITEMN(N1, N2, N3);
				break;
			}

			// SUBCONT takes one string C1 and returns nothing.
			case 145: // SUBCONT
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg0, ARG_IN.value);
				rq.arguments(args);
				String C1 = arg0.extract_string();

				SUBCONT(C1);
				break;
			}

			// SUBIMM has SUBCONT's single string slot and no reply value.
			case 146: // SUBIMM
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg0, ARG_IN.value);
				rq.arguments(args);
				String C1 = arg0.extract_string();

				SUBIMM(C1);
				break;
			}

			// SUBMIT also takes one string C1 and returns nothing.
			case 147: // SUBMIT
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg0, ARG_IN.value);
				rq.arguments(args);
				String C1 = arg0.extract_string();

				SUBMIT(C1);
				break;
			}

			// TIME has no parameters and returns a double, with an empty list still given to
			// rq.arguments.
			case 148: // TIME
			{

				args = _orb().create_list(0);
				rq.arguments(args);

				double _result = TIME();


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// VARLEN reads doubles N1 and N2 and returns a double.
			case 149: // VARLEN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg1, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();
				double N2 = arg1.extract_double();

				double _result = VARLEN(N1, N2);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// VARNAME reads doubles N1 and N2 and returns a String.
			case 150: // VARNAME
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg1, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();
				double N2 = arg1.extract_double();

				String _result = VARNAME(N1, N2);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// VARNUM reads a double N1 and a string C1 and returns a double.
			case 151: // VARNUM
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("C1", arg1, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();
				String C1 = arg1.extract_string();

				double _result = VARNUM(N1, C1);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// VARTYPE reads doubles N1 and N2 and returns a String, the same marshalling as
			// VARNAME.
			case 152: // VARTYPE
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N1", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("N2", arg1, ARG_IN.value);
				rq.arguments(args);
				double N1 = arg0.extract_double();
				double N2 = arg1.extract_double();

				String _result = VARTYPE(N1, N2);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// FILEEXIST takes a string filename and returns a double.
			case 153: // FILEEXIST
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("filename", arg0, ARG_IN.value);
				rq.arguments(args);
				String filename = arg0.extract_string();

				double _result = FILEEXIST(filename);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// FEXIST takes a string fileref and returns a double.
			case 154: // FEXIST
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("fileref", arg0, ARG_IN.value);
				rq.arguments(args);
				String fileref = arg0.extract_string();

				double _result = FEXIST(fileref);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// SEARCH takes a string catnam and returns a double.
			case 155: // SEARCH
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("catnam", arg0, ARG_IN.value);
				rq.arguments(args);
				String catnam = arg0.extract_string();

				double _result = SEARCH(catnam);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// SEARCHPATH reads a string ntryname and a double retdescb and returns a String.
			case 156: // SEARCHPATH
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("ntryname", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("retdescb", arg1, ARG_IN.value);
				rq.arguments(args);
				String ntryname = arg0.extract_string();
				double retdescb = arg1.extract_double();

				String _result = SEARCHPATH(ntryname, retdescb);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// SYSTEM takes a string command, passes it to SYSTEM as received, and returns a
			// double.
			case 157: // SYSTEM
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("command", arg0, ARG_IN.value);
				rq.arguments(args);
				String command = arg0.extract_string();

				double _result = SYSTEM(command);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// MOPEN reads a double dirId and a string memName, then three doubles, openMode,
			// recLen and recFmt. It returns a double.
			case 158: // MOPEN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("dirId", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("memName", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("openMode", arg2, ARG_IN.value);
				Any arg3 = _orb().create_any();
				arg3.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("recLen", arg3, ARG_IN.value);
				Any arg4 = _orb().create_any();
				arg4.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("recFmt", arg4, ARG_IN.value);
				rq.arguments(args);
				double dirId = arg0.extract_double();
				String memName = arg1.extract_string();
				double openMode = arg2.extract_double();
				double recLen = arg3.extract_double();
				double recFmt = arg4.extract_double();

				double _result = MOPEN(dirId, memName, openMode, recLen, recFmt);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// SYMGET takes a string macroVar and returns a String.
			case 159: // SYMGET
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("macroVar", arg0, ARG_IN.value);
				rq.arguments(args);
				String macroVar = arg0.extract_string();

				String _result = SYMGET(macroVar);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// SYMGETN takes the same string macroVar and returns a double.
			case 160: // SYMGETN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("macroVar", arg0, ARG_IN.value);
				rq.arguments(args);
				String macroVar = arg0.extract_string();

				double _result = SYMGETN(macroVar);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// SYMPUT reads strings macroVar and strVal and returns nothing.
			case 161: // SYMPUT
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("macroVar", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("strVal", arg1, ARG_IN.value);
				rq.arguments(args);
				String macroVar = arg0.extract_string();
				String strVal = arg1.extract_string();

				SYMPUT(macroVar, strVal);
				break;
			}

			// SYMPUTN reads a string macroVar and a double val and returns nothing.
			case 162: // SYMPUTN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("macroVar", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("val", arg1, ARG_IN.value);
				rq.arguments(args);
				String macroVar = arg0.extract_string();
				double val = arg1.extract_double();

				SYMPUTN(macroVar, val);
				break;
			}

			// INSTANCE reads doubles classId and arg and returns a double.
			case 163: // INSTANCE
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("classId", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("arg", arg1, ARG_IN.value);
				rq.arguments(args);
				double classId = arg0.extract_double();
				double arg = arg1.extract_double();

				double _result = INSTANCE(classId, arg);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// LOADCLASS takes a string classNam and returns a double.
			case 164: // LOADCLASS
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("classNam", arg0, ARG_IN.value);
				rq.arguments(args);
				String classNam = arg0.extract_string();

				double _result = LOADCLASS(classNam);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// LOADRES takes a string resNam and returns a double.
			case 165: // LOADRES
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("resNam", arg0, ARG_IN.value);
				rq.arguments(args);
				String resNam = arg0.extract_string();

				double _result = LOADRES(resNam);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// OPTGETC takes a string option and returns a String.
			case 166: // OPTGETC
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("option", arg0, ARG_IN.value);
				rq.arguments(args);
				String option = arg0.extract_string();

				String _result = OPTGETC(option);


// set result value
				Any result = _orb().create_any();
				result.insert_string(_result);
				rq.set_result(result);
				break;
			}

			// OPTGETN takes a string option and returns a double.
			case 167: // OPTGETN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("option", arg0, ARG_IN.value);
				rq.arguments(args);
				String option = arg0.extract_string();

				double _result = OPTGETN(option);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// OPTSETC reads strings option and valueStr and returns nothing.
			case 168: // OPTSETC
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("option", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("valueStr", arg1, ARG_IN.value);
				rq.arguments(args);
				String option = arg0.extract_string();
				String valueStr = arg1.extract_string();

				OPTSETC(option, valueStr);
				break;
			}

			// OPTSETN reads option and value, both typed tk_string, and returns nothing. Unlike
			// SYMPUTN's second slot, value here must arrive as text.
			case 169: // OPTSETN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("option", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("value", arg1, ARG_IN.value);
				rq.arguments(args);
				String option = arg0.extract_string();
				String value = arg1.extract_string();

				OPTSETN(option, value);
				break;
			}

			// PUTVARC reads doubles tableID and column and a string value, and returns nothing.
			// putvarn in case 27 takes a double value instead.
			case 170: // PUTVARC
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("tableID", arg0, ARG_IN.value);
				Any arg1 = _orb().create_any();
				arg1.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("column", arg1, ARG_IN.value);
				Any arg2 = _orb().create_any();
				arg2.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("value", arg2, ARG_IN.value);
				rq.arguments(args);
				double tableID = arg0.extract_double();
				double column = arg1.extract_double();
				String value = arg2.extract_string();

				PUTVARC(tableID, column, value);
				break;
			}

			// DOPEN takes a string fileref and returns a double.
			case 171: // DOPEN
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				args.add_value("fileref", arg0, ARG_IN.value);
				rq.arguments(args);
				String fileref = arg0.extract_string();

				double _result = DOPEN(fileref);


// set result value
				Any result = _orb().create_any();
				result.insert_double(_result);
				rq.set_result(result);
				break;
			}

			// FRLIST takes a double fid and replies with a byte array through OctetSeqHelper.
			case 172: // FRLIST
			{

				args = _orb().create_list(0);
				Any arg0 = _orb().create_any();
				arg0.type(_orb().get_primitive_tc(TCKind.tk_double));
				args.add_value("fid", arg0, ARG_IN.value);
				rq.arguments(args);
				double fid = arg0.extract_double();

				byte[] _result = FRLIST(fid);


// set result value
				Any result = _orb().create_any();
				OctetSeqHelper.insert(result, _result);
				rq.set_result(result);
				break;
			}
		}
	}

	/**
	 * Holds the repository IDs that _ids reports: a single entry, the ID from
	 * SclfuncsInterfaceHelper.id().
	 */
	private static String[]  __ids =
	{
		SclfuncsInterfaceHelper.id(),
	};

	/**
	 * Maps each operation name, exactly as rq.operation() returns it, to the case number invoke
	 * switches on. Keys are case-sensitive: "DATE" finds 114, while "date" finds nothing and leads
	 * to BAD_OPERATION.
	 */
	private static Hashtable methodTable = new Hashtable();
	/**
	 * Runs once when the class loads, so the table is complete before any invoke can read it.
	 * After that it is only read.
	 */
	static
	{
		// Each entry's number must equal the case label that unmarshals that operation's
		// parameters. If "append" mapped to a case that reads three slots, the ORB would unmarshal
		// the wrong parameter list.
		methodTable.put("append", new Integer(0));
		methodTable.put("curobs", new Integer(1));
		methodTable.put("delobs", new Integer(2));
		methodTable.put("dropnote", new Integer(3));
		methodTable.put("getvarf", new Integer(4));
		methodTable.put("ivarlist", new Integer(5));
		methodTable.put("iccreate", new Integer(6));
		methodTable.put("icdelete", new Integer(7));
		methodTable.put("icdescribe", new Integer(8));
		methodTable.put("icreate", new Integer(9));
		methodTable.put("ictype", new Integer(10));
		methodTable.put("icvalue", new Integer(11));
		methodTable.put("idelete", new Integer(12));
		methodTable.put("initrow", new Integer(13));
		methodTable.put("ioption", new Integer(14));
		methodTable.put("isindex", new Integer(15));
		methodTable.put("keycount", new Integer(16));
		methodTable.put("libname", new Integer(17));
		methodTable.put("libref", new Integer(18));
		methodTable.put("locatec", new Integer(19));
		methodTable.put("locaten", new Integer(20));
		methodTable.put("lock", new Integer(21));
		methodTable.put("modvar", new Integer(22));
		// The key keeps the mixed case "newTable" because lookups compare names character for
		// character.
		methodTable.put("newTable", new Integer(23));
		methodTable.put("newVar", new Integer(24));
		methodTable.put("note", new Integer(25));
		methodTable.put("point", new Integer(26));
		methodTable.put("putvarn", new Integer(27));
		methodTable.put("rewind", new Integer(28));
		methodTable.put("setkey", new Integer(29));
		methodTable.put("unlock", new Integer(30));
		methodTable.put("update", new Integer(31));
		methodTable.put("varfmt", new Integer(32));
		methodTable.put("varinfmt", new Integer(33));
		methodTable.put("varlabel", new Integer(34));
		methodTable.put("varlevel", new Integer(35));
		methodTable.put("varstat", new Integer(36));
		methodTable.put("where", new Integer(37));
		methodTable.put("clearList", new Integer(38));
		methodTable.put("compareList", new Integer(39));
		methodTable.put("copyList", new Integer(40));
		methodTable.put("delnitem", new Integer(41));
		methodTable.put("delitem", new Integer(42));
		methodTable.put("dellist", new Integer(43));
		methodTable.put("envlist", new Integer(44));
		methodTable.put("fillist", new Integer(45));
		methodTable.put("getlattr", new Integer(46));
		methodTable.put("getnitemc", new Integer(47));
		methodTable.put("getnitemn", new Integer(48));
		methodTable.put("getniteml", new Integer(49));
		methodTable.put("hasattr", new Integer(50));
		methodTable.put("insertc", new Integer(51));
		methodTable.put("insertl", new Integer(52));
		methodTable.put("insertn", new Integer(53));
		methodTable.put("lvarlevel", new Integer(54));
		methodTable.put("nameitem", new Integer(55));
		methodTable.put("renameitem", new Integer(56));
		methodTable.put("nameditem", new Integer(57));
		methodTable.put("popc", new Integer(58));
		methodTable.put("popl", new Integer(59));
		methodTable.put("popn", new Integer(60));
		methodTable.put("putlist", new Integer(61));
		methodTable.put("savelist", new Integer(62));
		methodTable.put("searchc", new Integer(63));
		methodTable.put("searchl", new Integer(64));
		methodTable.put("searchn", new Integer(65));
		methodTable.put("setlattr", new Integer(66));
		methodTable.put("setnitemc", new Integer(67));
		methodTable.put("setniteml", new Integer(68));
		methodTable.put("setnitemn", new Integer(69));
		methodTable.put("sortlist", new Integer(70));
		methodTable.put("getListContents", new Integer(71));
		methodTable.put("dcreate", new Integer(72));
		methodTable.put("fappend", new Integer(73));
		methodTable.put("fcol", new Integer(74));
		methodTable.put("fdelete", new Integer(75));
		methodTable.put("fileref", new Integer(76));
		methodTable.put("finfo", new Integer(77));
		methodTable.put("fnote", new Integer(78));
		methodTable.put("foptname", new Integer(79));
		methodTable.put("foptnum", new Integer(80));
		methodTable.put("fpoint", new Integer(81));
		methodTable.put("fpos", new Integer(82));
		methodTable.put("fput", new Integer(83));
		methodTable.put("frewind", new Integer(84));
		methodTable.put("frlen", new Integer(85));
		methodTable.put("fsep", new Integer(86));
		methodTable.put("fwrite", new Integer(87));
		methodTable.put("pathname", new Integer(88));
		methodTable.put("createScl", new Integer(89));
		methodTable.put("sysmsg", new Integer(90));
		methodTable.put("sysrc", new Integer(91));
		methodTable.put("format", new Integer(92));
		methodTable.put("informat", new Integer(93));
		methodTable.put("inputc", new Integer(94));
		methodTable.put("inputn", new Integer(95));
		methodTable.put("putc", new Integer(96));
		methodTable.put("putn", new Integer(97));
		methodTable.put("copy", new Integer(98));
		methodTable.put("delete", new Integer(99));
		methodTable.put("describe", new Integer(100));
		methodTable.put("put", new Integer(101));
		methodTable.put("rename", new Integer(102));
		methodTable.put("sasname", new Integer(103));
		// "SAS_term" is stored with its underscore and mixed case exactly as it must arrive.
		methodTable.put("SAS_term", new Integer(104));
		// From here on the operation names are upper case, and callers must send them in that form
		// to be found.
		methodTable.put("APPLY", new Integer(105));
		methodTable.put("APPLYINT", new Integer(106));
		methodTable.put("ATTRC", new Integer(107));
		methodTable.put("ATTRN", new Integer(108));
		methodTable.put("CATNAME", new Integer(109));
		methodTable.put("CEXIST", new Integer(110));
		methodTable.put("CLOSE", new Integer(111));
		methodTable.put("COMAMID", new Integer(112));
		methodTable.put("CUPDATABLE", new Integer(113));
		methodTable.put("DATE", new Integer(114));
		methodTable.put("DCLOSE", new Integer(115));
		methodTable.put("DINFO", new Integer(116));
		methodTable.put("DNUM", new Integer(117));
		methodTable.put("DOPTNAME", new Integer(118));
		methodTable.put("DOPTNUM", new Integer(119));
		methodTable.put("DREAD", new Integer(120));
		methodTable.put("DSID", new Integer(121));
		methodTable.put("DSNAME", new Integer(122));
		methodTable.put("EXIST", new Integer(123));
		methodTable.put("FCLOSE", new Integer(124));
		methodTable.put("FETCH", new Integer(125));
		methodTable.put("FETCHOBS", new Integer(126));
		methodTable.put("FGET", new Integer(127));
		methodTable.put("FILENAME", new Integer(128));
		methodTable.put("FOPEN", new Integer(129));
		methodTable.put("FREAD", new Integer(130));
		methodTable.put("GETENTRYDESCRIPTION", new Integer(131));
		methodTable.put("GETITEMC", new Integer(132));
		methodTable.put("GETITEML", new Integer(133));
		methodTable.put("GETITEMN", new Integer(134));
		methodTable.put("GETVARC", new Integer(135));
		methodTable.put("GETVARN", new Integer(136));
		methodTable.put("ITEMTYPE", new Integer(137));
		methodTable.put("LISTLEN", new Integer(138));
		methodTable.put("MAKELIST", new Integer(139));
		methodTable.put("NEWOBJ", new Integer(140));
		methodTable.put("OPEN", new Integer(141));
		methodTable.put("SETITEMC", new Integer(142));
		methodTable.put("SETITEML", new Integer(143));
		methodTable.put("SETITEMN", new Integer(144));
		methodTable.put("SUBCONT", new Integer(145));
		methodTable.put("SUBIMM", new Integer(146));
		methodTable.put("SUBMIT", new Integer(147));
		methodTable.put("TIME", new Integer(148));
		methodTable.put("VARLEN", new Integer(149));
		methodTable.put("VARNAME", new Integer(150));
		methodTable.put("VARNUM", new Integer(151));
		methodTable.put("VARTYPE", new Integer(152));
		methodTable.put("FILEEXIST", new Integer(153));
		methodTable.put("FEXIST", new Integer(154));
		methodTable.put("SEARCH", new Integer(155));
		methodTable.put("SEARCHPATH", new Integer(156));
		methodTable.put("SYSTEM", new Integer(157));
		methodTable.put("MOPEN", new Integer(158));
		methodTable.put("SYMGET", new Integer(159));
		methodTable.put("SYMGETN", new Integer(160));
		methodTable.put("SYMPUT", new Integer(161));
		methodTable.put("SYMPUTN", new Integer(162));
		methodTable.put("INSTANCE", new Integer(163));
		methodTable.put("LOADCLASS", new Integer(164));
		methodTable.put("LOADRES", new Integer(165));
		methodTable.put("OPTGETC", new Integer(166));
		methodTable.put("OPTGETN", new Integer(167));
		methodTable.put("OPTSETC", new Integer(168));
		methodTable.put("OPTSETN", new Integer(169));
		methodTable.put("PUTVARC", new Integer(170));
		methodTable.put("DOPEN", new Integer(171));
		// FRLIST at 172 is the highest number. A new operation would take 173, together with a new
		// case 173 in invoke.
		methodTable.put("FRLIST", new Integer(172));
	}
}
