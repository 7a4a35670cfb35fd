/*
 * Serves the IDNS interface through the CORBA dynamic skeleton: the ORB hands every call to invoke
 * as a ServerRequest. invoke looks up the operation name in the static method table to get a case
 * number. The matching case builds a list of typed Anys for the in-arguments and lets the ORB fill
 * them. It then reads the values, calls the abstract operation that a subclass implements, and
 * sends back either a result Any or a user exception Any. The static table and the single-entry
 * repository ID array are built when the class loads, and every instance shares them.
 */
package com.ralnoro.meta.SASOMI;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic server skeleton for IDNS servants.
 */
public abstract class IDNSPOA extends DynamicImplementation implements IDNSOperations {
    /**
     * Narrows the generic reference from _this_object() through IDNSHelper, so callers get a
     * reference typed as IDNS instead of a bare CORBA object.
     */
    public IDNS _this() {
        return IDNSHelper.narrow(_this_object());
    }

    /**
     * Same narrowing as the no-argument form, but the ORB is passed along so the servant can be
     * tied to that ORB when this is called outside a request.
     */
    public IDNS _this(ORB orb) {
        return IDNSHelper.narrow(_this_object(orb));
    }

    /**
     * Both arguments are ignored: every object served by this skeleton reports the same one-entry
     * list, whose only entry is the repository ID from IDNSHelper.id().
     */
    public String[] _all_interfaces(POA poa, byte[] objectID) {
        return __ids;
    }

    /**
     * Built once at class load and shared by every instance; it holds exactly one ID, so the
     * servant lists only the IDNS interface.
     */
    private static String[] __ids = {IDNSHelper.id()};

    /**
     * The ORB calls this for each incoming request. Only the operation name picks the branch, and
     * each branch follows the same order. It describes the in-arguments with typed Anys, passes
     * them to request.arguments, reads the values back, calls the matching method, and then sets
     * either a result or an exception.
     */
    public void invoke(ServerRequest request) {
        // The lookup uses the exact, case-sensitive operation name. For example,
        // "NameLongValueGet" yields 6 and selects the branch that returns an int. The cast is
        // needed because the Hashtable is raw.
        Integer method = (Integer) _methodTable.get(request.operation());

        // An unregistered name, such as a misspelling, gives null here. Throwing BAD_OPERATION
        // with the name as its message sends a system exception back instead of reaching the
        // switch with nothing to reply.
        if (method == null) {
            throw new BAD_OPERATION(request.operation());
        }

        // Case numbers must match the numbers registered in the static block. A case with an
        // unregistered number is never reached, and a registered number without a case leaves the
        // switch with no result and no exception set.
        switch (method.intValue()) {
        

// Void operation with one string in-argument; a normal return sets no result.
case 0:  // DNS/NameClear
        {
            // Starts from an empty list. Each add_value appends, and the order must follow the
            // operation's parameter order, because the ORB fills arguments by position, not by
            // name.
            NVList parms = _orb().create_list(0);
                Any nameAny = _orb().create_any();
                // The TypeCode has to be set before request.arguments runs, because the ORB uses
                // it to decide how to unmarshal the incoming value into this Any.
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                parms.add_value( "Name", nameAny, ARG_IN.value );
            // After this call the Anys in parms hold the client's values. Reading them earlier
            // would fail, since they do not yet carry a value.
            request.arguments(parms);

                // Reads back the string the ORB placed into nameAny during request.arguments.
                String name = nameAny.extract_string();

            try {
                // Dispatches to the subclass implementation of the operation; only the exceptions
                // caught below are turned into replies here.
                this.NameClear(name);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown _exception) {
                // A declared user exception is wrapped into an Any by its generated helper and
                // attached with set_exception, so the client receives the typed exception.
                // Exceptions not caught here propagate out of invoke to the ORB.
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception) {
                Any any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
// No return is needed in void branches, because nothing follows the catches except leaving the
// switch.
break;
        }
    
// Same single string argument as NameClear, but it returns a boolean, so every catch must return
// before the result is set.
case 1:  // DNS/NameExists
        {
            NVList parms = _orb().create_list(0);
                Any nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                parms.add_value( "Name", nameAny, ARG_IN.value );
            request.arguments(parms);

                // The value is extracted outside the try, so a failure while extracting is not
                // turned into one of the user exceptions below.
                String name = nameAny.extract_string();

            // Left unassigned on purpose: Java's definite-assignment rule would reject the insert
            // below if any catch could fall through, which is why each catch ends in return.
            boolean result;
            try {
                result = this.NameExists(name);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(any, _exception);
				request.set_exception(any);
                // Returning here skips set_result, so the reply carries only the exception.
                return;
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
			catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception) {
                Any any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
            // The result Any is made only after a normal return; insert_boolean also sets its
            // TypeCode, so no separate type call is needed.
            Any any = _orb().create_any(); // result
            any.insert_boolean(result);
            request.set_result(any);
            // Leaves the switch so the request ends with the result set.
            break;
        }
    
// String getter with the same three declared exceptions as NameExists; the string result goes back
// through insert_string.
case 2:  // DNS/NameStringValueGet
        {
            NVList parms = _orb().create_list(0);
                Any nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                parms.add_value( "Name", nameAny, ARG_IN.value );
            request.arguments(parms);

                String name = nameAny.extract_string();

            String result;
            try {
                // Whatever the implementation returns goes back to the client unchanged through
                // the result Any below.
                result = this.NameStringValueGet(name);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
			catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception) {
                Any any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
            Any any = _orb().create_any(); // result
            any.insert_string(result);
            request.set_result(any);
            break;
        }
    
// Setter with four in-arguments. The list order must be Name, Flags, NewStringValue,
// OldStringValue, which is the order the ORB reads them from the request.
case 3:  // DNS/NameStringValueSet
        {
            NVList parms = _orb().create_list(0);
                Any nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                parms.add_value( "Name", nameAny, ARG_IN.value );
                Any flagsAny = _orb().create_any();
                // The CORBA long is a 32-bit integer and maps to Java int, which is why
                // extract_long below returns an int.
                flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                parms.add_value( "Flags", flagsAny, ARG_IN.value );
                Any newValueAny = _orb().create_any();
                newValueAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                parms.add_value( "NewStringValue", newValueAny, ARG_IN.value );
                Any oldValueAny = _orb().create_any();
                oldValueAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                // The old value is also an in-argument; this branch only passes it to the
                // implementation without reading it.
                parms.add_value( "OldStringValue", oldValueAny, ARG_IN.value );
            request.arguments(parms);

                // Extraction happens after request.arguments, in any order, since each value sits
                // in its own Any; each extract must match the TypeCode set above.
                String name = nameAny.extract_string();
                int flags = flagsAny.extract_long();
                String newValue = newValueAny.extract_string();
                String oldValue = oldValueAny.extract_string();

            try {
                // Setters can raise up to eight user exceptions, more than the getters. User
                // exceptions are checked, so a new one in the operation's signature will not
                // compile until a catch is added here.
                this.NameStringValueSet(name,flags,newValue,oldValue);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnlyHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExistsHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffersHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupportedHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception) {
                Any any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
// Whether the call succeeded or an exception was attached, the switch ends here and the ORB sends
// the reply.
break;
        }
    
// Double getter: same argument setup and exceptions as the string getter, with the result sent
// through insert_double.
case 4:  // DNS/NameDoubleValueGet
        {
            NVList parms = _orb().create_list(0);
                Any nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                parms.add_value( "Name", nameAny, ARG_IN.value );
            request.arguments(parms);

                String name = nameAny.extract_string();

            double result;
            try {
                // Because result is a primitive double, there is no null case; any reply value
                // comes from a normal return.
                result = this.NameDoubleValueGet(name);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
			catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception) {
                Any any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
            Any any = _orb().create_any(); // result
            any.insert_double(result);
            request.set_result(any);
            break;
        }
    
// Double setter: the two value arguments use tk_double, while Flags stays tk_long.
case 5:  // DNS/NameDoubleValueSet
        {
            NVList parms = _orb().create_list(0);
                Any nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                parms.add_value( "Name", nameAny, ARG_IN.value );
                Any flagsAny = _orb().create_any();
                flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                parms.add_value( "Flags", flagsAny, ARG_IN.value );
                Any newValueAny = _orb().create_any();
                newValueAny.type(_orb().get_primitive_tc(TCKind.tk_double));
                parms.add_value( "NewDoubleValue", newValueAny, ARG_IN.value );
                Any oldValueAny = _orb().create_any();
                oldValueAny.type(_orb().get_primitive_tc(TCKind.tk_double));
                parms.add_value( "OldDoubleValue", oldValueAny, ARG_IN.value );
            request.arguments(parms);

                // Each extract must match the TypeCode set above; for example, calling
                // extract_long on a tk_double Any would fail.
                String name = nameAny.extract_string();
                int flags = flagsAny.extract_long();
                double newValue = newValueAny.extract_double();
                double oldValue = oldValueAny.extract_double();

            try {
                // Same eight catches as the string setter; only the argument types differ.
                this.NameDoubleValueSet(name,flags,newValue,oldValue);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnlyHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExistsHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffersHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupportedHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception) {
                Any any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
break;
        }
    
// Long getter. Unlike the other getters, it also catches ValueOverflow, so it has four catches
// that each return early.
case 6:  // DNS/NameLongValueGet
        {
            NVList parms = _orb().create_list(0);
                Any nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                parms.add_value( "Name", nameAny, ARG_IN.value );
            request.arguments(parms);

                String name = nameAny.extract_string();

            // An int, because the CORBA long is 32 bits; insert_long below takes an int.
            int result;
            try {
                // A ValueOverflow from here is reported as a user exception, so no int result is
                // sent in that case.
                result = this.NameLongValueGet(name);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
			catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception) {
                Any any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
            Any any = _orb().create_any(); // result
            any.insert_long(result);
            request.set_result(any);
            break;
        }
    
// Long setter: Flags, NewLongValue and OldLongValue are all tk_long and are read as Java int.
case 7:  // DNS/NameLongValueSet
        {
            NVList parms = _orb().create_list(0);
                Any nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                parms.add_value( "Name", nameAny, ARG_IN.value );
                Any flagsAny = _orb().create_any();
                flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                parms.add_value( "Flags", flagsAny, ARG_IN.value );
                Any newValueAny = _orb().create_any();
                newValueAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                parms.add_value( "NewLongValue", newValueAny, ARG_IN.value );
                Any oldValueAny = _orb().create_any();
                oldValueAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                parms.add_value( "OldLongValue", oldValueAny, ARG_IN.value );
            request.arguments(parms);

                // All three numeric values are extracted as 32-bit ints; none is widened to Java
                // long.
                String name = nameAny.extract_string();
                int flags = flagsAny.extract_long();
                int newValue = newValueAny.extract_long();
                int oldValue = oldValueAny.extract_long();

            try {
                // Same exception handling as the other setters; a normal return sets no result.
                this.NameLongValueSet(name,flags,newValue,oldValue);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnlyHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExistsHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffersHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupportedHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception) {
                Any any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
break;
        }
    
// Boolean getter with the same argument, result type and exceptions as NameExists; the two differ
// only in the method called.
case 8:  // DNS/NameBooleanValueGet
        {
            NVList parms = _orb().create_list(0);
                Any nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                parms.add_value( "Name", nameAny, ARG_IN.value );
            request.arguments(parms);

                // Read after request.arguments, like every other branch.
                String name = nameAny.extract_string();

            boolean result;
            try {
                // Only the three exceptions below are caught; unlike the long getter,
                // ValueOverflow is not handled here.
                result = this.NameBooleanValueGet(name);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
			catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception) {
                Any any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, _exception);
				request.set_exception(any);
                return;
            }
            
            Any any = _orb().create_any(); // result
            any.insert_boolean(result);
            request.set_result(any);
            break;
        }
    
// Boolean setter: the value arguments use tk_boolean; like the other setters, it catches all eight
// user exceptions.
case 9:  // DNS/NameBooleanValueSet
        {
            NVList parms = _orb().create_list(0);
                Any nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                parms.add_value( "Name", nameAny, ARG_IN.value );
                Any flagsAny = _orb().create_any();
                flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                parms.add_value( "Flags", flagsAny, ARG_IN.value );
                Any newValueAny = _orb().create_any();
                newValueAny.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                parms.add_value( "NewBooleanValue", newValueAny, ARG_IN.value );
                Any oldValueAny = _orb().create_any();
                oldValueAny.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                parms.add_value( "OldBooleanValue", oldValueAny, ARG_IN.value );
            request.arguments(parms);

                // The extracts run in list order, though each reads its own Any, so the order here
                // has no effect.
                String name = nameAny.extract_string();
                int flags = flagsAny.extract_long();
                boolean newValue = newValueAny.extract_boolean();
                boolean oldValue = oldValueAny.extract_boolean();

            try {
                // Passes the name, flags and both boolean values in the operation's declared
                // order.
                this.NameBooleanValueSet(name,flags,newValue,oldValue);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnlyHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExistsHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffersHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported _exception) {
                Any any = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupportedHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
			catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception) {
                Any any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, _exception);
				request.set_exception(any);
            }
            
// Last case; no default branch exists because an unknown name has already thrown BAD_OPERATION.
break;
        }
    

        }
    }

    /**
     * Maps each operation name to a case number in invoke; it is filled once in the static block
     * and only read afterwards.
     */
    private static Hashtable _methodTable = new Hashtable();

    /**
     * Runs once when the class loads, before any invoke can use the table.
     */
    static
    {
        
// Ten entries, numbered 0 to 9 in the same order as the cases; the keys must match the operation
// names exactly as they arrive in requests.
_methodTable.put("NameClear", new java.lang.Integer(0) );
_methodTable.put("NameExists", new java.lang.Integer(1) );
_methodTable.put("NameStringValueGet", new java.lang.Integer(2) );
_methodTable.put("NameStringValueSet", new java.lang.Integer(3) );
_methodTable.put("NameDoubleValueGet", new java.lang.Integer(4) );
_methodTable.put("NameDoubleValueSet", new java.lang.Integer(5) );
_methodTable.put("NameLongValueGet", new java.lang.Integer(6) );
_methodTable.put("NameLongValueSet", new java.lang.Integer(7) );
_methodTable.put("NameBooleanValueGet", new java.lang.Integer(8) );
// A new operation needs the next free number, 10, both here and as a new case in invoke.
_methodTable.put("NameBooleanValueSet", new java.lang.Integer(9) );

    }
}
