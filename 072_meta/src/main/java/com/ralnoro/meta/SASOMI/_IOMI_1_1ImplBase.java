/*
 * Dispatches incoming CORBA requests for the IOMI_1_1 interface to Java methods by operation name,
 * using the Dynamic Skeleton Interface. The ORB hands each request to invoke, which maps the
 * operation name through the static _methods table to a case number. That case builds an NVList
 * whose typed Any entries mirror the operation's parameters in order, has the ServerRequest fill
 * in the in values, and calls the matching method with the extracted values and fresh holders. Out
 * values are then written back into the same Any objects and an int return is set as the result,
 * while a GenericError raised by the call goes back to the client as a user exception. _ids
 * reports the repository ids the servant answers to.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Abstract servant base: the operation methods that invoke calls (CheckOutMetadata, GetTypes and
 * the rest) are not defined here, so a concrete subclass must supply them to satisfy IOMI_1_1.
 * Because it extends DynamicImplementation, the ORB does not call those methods directly; every
 * request arrives through invoke, which does the marshalling by hand and then delegates.
 */
public abstract class _IOMI_1_1ImplBase
    extends org.omg.CORBA.DynamicImplementation
    implements com.ralnoro.meta.SASOMI.IOMI_1_1
{
    // Constructor
    public _IOMI_1_1ImplBase() {
        // Nothing is set up per instance; the dispatch table and the type id array are static, so
        // every servant of every subclass shares them.
        super();
    }

    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        IOMI_1_1Helper.id(), IOMIHelper.id() 
    };

    /**
     * Returns the shared static array itself, not a copy, with this interface's repository id
     * first and the base IOMI id second; the ORB uses this list to answer which interfaces the
     * object supports, so a caller that wrote into the array would change it for every servant.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Single entry point for all remote calls on this servant. It relies on the servant being
     * connected to an ORB, since every case calls _orb() to create lists, Any values and type
     * codes. Each case follows one fixed order: describe the parameters, call r.arguments,
     * extract, call the implementation, then write out values and the result.
     */
    public void invoke(org.omg.CORBA.ServerRequest r) {
        // Maps the wire operation name to its case number; for example an incoming "GetTypes"
        // yields Integer 4 and lands in case 4, while an attribute read arrives as
        // "_get_MetadataMovementService" and yields 17.
        Integer s = (Integer) _methods.get( r.operation() );
        // A name missing from _methods (a typo, or an operation this servant does not know) gives
        // null, and the request fails at once with BAD_OPERATION carrying the offending name,
        // before any argument is read.
        if( s == null )
            throw new org.omg.CORBA.BAD_OPERATION( r.operation() );

        // The case numbers here must match the integers registered in the static block at the
        // bottom; adding an operation means adding both a table entry and a case with the same
        // number.
        switch( s.intValue() ) {

        // CheckOutMetadata takes six parameters in this order: inMetadata, projectReposId,
        // outMetadata (out), ns, flags, options, and returns nothing.
        case 0: // CheckOutMetadata
        {
            // The list starts empty and grows with each add_value, so the order of the add_value
            // calls below becomes the positional order used to unmarshal the request.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter inMetadata
            org.omg.CORBA.Any _inMetadata = _orb().create_any();
            // Each Any is given its type code before r.arguments runs, because the ORB reads that
            // type to decide how to decode the incoming value for this slot.
            _inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "inMetadata", _inMetadata, org.omg.CORBA.ARG_IN.value );

            // in parameter projectReposId
            org.omg.CORBA.Any _projectReposId = _orb().create_any();
            _projectReposId.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "projectReposId", _projectReposId, org.omg.CORBA.ARG_IN.value );

            // out parameter outMetadata
            org.omg.CORBA.Any _outMetadata = _orb().create_any();
            _outMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // An ARG_OUT entry still needs a slot and a type now, so positions line up with the
            // operation's signature; it stays empty until the implementation has run and its value
            // is inserted.
            _params.add_value( "outMetadata", _outMetadata, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            // CORBA long is 32 bits and maps to Java int, which is why flags is read back with
            // extract_long into an int.
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                inMetadata = _inMetadata.extract_string();
            // These extractions only work after r.arguments has filled the ARG_IN Any objects;
            // reading them before that call would find no value to extract.
            java.lang.String
                projectReposId = _projectReposId.extract_string();
            // The out parameter is passed to the implementation as a fresh StringHolder, so the
            // implementation's only way to hand back outMetadata is to set its value field.
            org.omg.CORBA.StringHolder
                outMetadata= new org.omg.CORBA.StringHolder();
            java.lang.String
                ns = _ns.extract_string();
            // Read as a Java int; the full signed 32-bit range of the CORBA long passes through
            // unchanged.
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();


            // Only GenericError is caught and turned into a CORBA reply; any other exception the
            // implementation throws propagates out of invoke to the ORB.
            try {
                // call the implementation
                CheckOutMetadata(inMetadata,
                                 projectReposId,
                                 outMetadata,
                                 ns,
                                 flags,
                                 options);
            } catch( GenericError exc ) {
                // The exception is wrapped in an Any through its generated helper so the ORB can
                // marshal it as the user exception the client expects for this operation.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                // After set_exception the method returns immediately, so no out value is inserted
                // and the client sees only the exception.
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _outMetadata.insert_string( outMetadata.value );

            // No set_result is needed here because CheckOutMetadata returns nothing; the reply
            // carries just the outMetadata value already placed in the parameter list.
            break;
        }

        // FetchMetadata has the same six-parameter shape and order as CheckOutMetadata
        // (inMetadata, projectReposId, outMetadata out, ns, flags, options) and also returns
        // nothing.
        case 1: // FetchMetadata
        {
            // A new list is built for every request, so no Any or holder from one call is ever
            // reused by another.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter inMetadata
            org.omg.CORBA.Any _inMetadata = _orb().create_any();
            _inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "inMetadata", _inMetadata, org.omg.CORBA.ARG_IN.value );

            // in parameter projectReposId
            org.omg.CORBA.Any _projectReposId = _orb().create_any();
            _projectReposId.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "projectReposId", _projectReposId, org.omg.CORBA.ARG_IN.value );

            // out parameter outMetadata
            org.omg.CORBA.Any _outMetadata = _orb().create_any();
            _outMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // outMetadata sits third in the list; moving this add_value would shift every later
            // parameter and the ORB would decode ns, flags and options into the wrong slots.
            _params.add_value( "outMetadata", _outMetadata, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                inMetadata = _inMetadata.extract_string();
            java.lang.String
                projectReposId = _projectReposId.extract_string();
            org.omg.CORBA.StringHolder
                outMetadata= new org.omg.CORBA.StringHolder();
            java.lang.String
                ns = _ns.extract_string();
            // flags is the fifth entry and the only non-string input of this operation.
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();


            // The implementation receives the values in the same order they were described to the
            // ORB.
            try {
                // call the implementation
                FetchMetadata(inMetadata,
                              projectReposId,
                              outMetadata,
                              ns,
                              flags,
                              options);
            } catch( GenericError exc ) {
                // Same exception path as the other operations: the GenericError is boxed in an
                // Any, set on the request, and the out parameter is left unset.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _outMetadata.insert_string( outMetadata.value );

            // Void operation, so the reply carries the out string only.
            break;
        }

        // UndoCheckOutMetadata drops projectReposId, leaving five parameters: inMetadata,
        // outMetadata (out), ns, flags, options; it returns nothing.
        case 2: // UndoCheckOutMetadata
        {
            // With projectReposId absent, outMetadata moves up to the second position; the list
            // must follow that shorter signature exactly.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter inMetadata
            org.omg.CORBA.Any _inMetadata = _orb().create_any();
            _inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "inMetadata", _inMetadata, org.omg.CORBA.ARG_IN.value );

            // out parameter outMetadata
            org.omg.CORBA.Any _outMetadata = _orb().create_any();
            _outMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // Second slot, ARG_OUT; filled only after the call succeeds.
            _params.add_value( "outMetadata", _outMetadata, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                inMetadata = _inMetadata.extract_string();
            // Holder for the single out value; its value is whatever the implementation leaves in
            // it.
            org.omg.CORBA.StringHolder
                outMetadata= new org.omg.CORBA.StringHolder();
            java.lang.String
                ns = _ns.extract_string();
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();


            // Called with five arguments, matching the five list entries.
            try {
                // call the implementation
                UndoCheckOutMetadata(inMetadata,
                                     outMetadata,
                                     ns,
                                     flags,
                                     options);
            } catch( GenericError exc ) {
                // On GenericError the reply becomes the exception and outMetadata is not sent.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _outMetadata.insert_string( outMetadata.value );

            // No return value to set, as with the other check-out style calls.
            break;
        }

        // CheckInMetadata has nine parameters and puts projectReposId before inMetadata, the
        // reverse of CheckOutMetadata: projectReposId, inMetadata, outMetadata (out), changeName,
        // changeDesc, changeId, ns, flags, options. It returns nothing.
        case 3: // CheckInMetadata
        {
            // Because the order differs from the check-out cases, this block cannot be copied from
            // them without reordering; the list order must match this operation's own signature.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter projectReposId
            org.omg.CORBA.Any _projectReposId = _orb().create_any();
            _projectReposId.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // First slot is projectReposId, not inMetadata.
            _params.add_value( "projectReposId", _projectReposId, org.omg.CORBA.ARG_IN.value );

            // in parameter inMetadata
            org.omg.CORBA.Any _inMetadata = _orb().create_any();
            _inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // Second slot; a client sending these two strings in the other order would still
            // decode, since both are strings, but the values would land in the wrong parameters.
            _params.add_value( "inMetadata", _inMetadata, org.omg.CORBA.ARG_IN.value );

            // out parameter outMetadata
            org.omg.CORBA.Any _outMetadata = _orb().create_any();
            _outMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // Third slot, the only out parameter of this operation.
            _params.add_value( "outMetadata", _outMetadata, org.omg.CORBA.ARG_OUT.value );

            // in parameter changeName
            org.omg.CORBA.Any _changeName = _orb().create_any();
            _changeName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "changeName", _changeName, org.omg.CORBA.ARG_IN.value );

            // in parameter changeDesc
            org.omg.CORBA.Any _changeDesc = _orb().create_any();
            _changeDesc.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "changeDesc", _changeDesc, org.omg.CORBA.ARG_IN.value );

            // in parameter changeId
            org.omg.CORBA.Any _changeId = _orb().create_any();
            _changeId.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // changeId closes the three change-description strings in slots four to six, ahead of
            // ns, flags and options.
            _params.add_value( "changeId", _changeId, org.omg.CORBA.ARG_IN.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                projectReposId = _projectReposId.extract_string();
            java.lang.String
                inMetadata = _inMetadata.extract_string();
            // All eight in values are extracted before the call, so the implementation sees them
            // as plain Java values.
            org.omg.CORBA.StringHolder
                outMetadata= new org.omg.CORBA.StringHolder();
            java.lang.String
                changeName = _changeName.extract_string();
            java.lang.String
                changeDesc = _changeDesc.extract_string();
            java.lang.String
                changeId = _changeId.extract_string();
            java.lang.String
                ns = _ns.extract_string();
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();


            // Nine arguments are passed in list order.
            try {
                // call the implementation
                CheckInMetadata(projectReposId,
                                inMetadata,
                                outMetadata,
                                changeName,
                                changeDesc,
                                changeId,
                                ns,
                                flags,
                                options);
            } catch( GenericError exc ) {
                // Exception path identical to the other operations; none of the three change
                // strings affects it.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _outMetadata.insert_string( outMetadata.value );

            // Void operation; only outMetadata goes back.
            break;
        }

        // GetTypes is the first operation here with a return value: types (out), ns, flags,
        // options, plus an int result.
        case 4: // GetTypes
        {
            // types is the first parameter here and it is an out value, so no in value precedes
            // ns.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // out parameter types
            org.omg.CORBA.Any _types = _orb().create_any();
            _types.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // Slot zero, ARG_OUT; filled with the implementation's string after the call.
            _params.add_value( "types", _types, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            org.omg.CORBA.StringHolder
                types= new org.omg.CORBA.StringHolder();
            java.lang.String
                ns = _ns.extract_string();
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();

            // The int return is captured in a local so it can be packed into the reply after the
            // out value is written.
            int __result;
            // The call sits in the try block so a GenericError skips both the out value and the
            // result.
            try {
                // call the implementation
                __result = GetTypes(types,
                                    ns,
                                    flags,
                                    options);
            } catch( GenericError exc ) {
                // Same boxing of GenericError into an Any as every other case; a thrown call
                // leaves __result unassigned and it is never used.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _types.insert_string( types.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The Java int return goes back as a CORBA long; for example a return of 3 is sent as
            // long 3.
            _resultAny.insert_long( __result );
            // set_result supplies the operation's return value, separate from the out parameters
            // in the list.
            r.set_result( _resultAny );
            // From here on, every case except the attribute read at the end follows this pattern:
            // out values in the list plus an int result.
            break;
        }

        // GetMetadataObjects takes reposid, type, objects (out), ns, flags, options and returns an
        // int.
        case 5: // GetMetadataObjects
        {
            // Fresh list for this request; slot order follows the six parameters above.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter reposid
            org.omg.CORBA.Any _reposid = _orb().create_any();
            _reposid.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "reposid", _reposid, org.omg.CORBA.ARG_IN.value );

            // in parameter type
            org.omg.CORBA.Any _type = _orb().create_any();
            _type.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "type", _type, org.omg.CORBA.ARG_IN.value );

            // out parameter objects
            org.omg.CORBA.Any _objects = _orb().create_any();
            _objects.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // objects is the third slot and the only out parameter; it is written after the call
            // succeeds.
            _params.add_value( "objects", _objects, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                reposid = _reposid.extract_string();
            java.lang.String
                type = _type.extract_string();
            org.omg.CORBA.StringHolder
                objects= new org.omg.CORBA.StringHolder();
            java.lang.String
                ns = _ns.extract_string();
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();

            // Holds the int return until the out value is inserted.
            int __result;
            try {
                // call the implementation
                __result = GetMetadataObjects(reposid,
                                              type,
                                              objects,
                                              ns,
                                              flags,
                                              options);
            } catch( GenericError exc ) {
                // A GenericError replaces both objects and the return value in the reply.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _objects.insert_string( objects.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The int return is sent as a CORBA long alongside the objects string.
            _resultAny.insert_long( __result );
            r.set_result( _resultAny );
            break;
        }

        // GetMetadata takes inMetadata, outMetadata (out), ns, flags, options and returns an int.
        case 6: // GetMetadata
        {
            // Five entries, in the same order as UndoCheckOutMetadata, but this operation also has
            // a return value.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter inMetadata
            org.omg.CORBA.Any _inMetadata = _orb().create_any();
            _inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "inMetadata", _inMetadata, org.omg.CORBA.ARG_IN.value );

            // out parameter outMetadata
            org.omg.CORBA.Any _outMetadata = _orb().create_any();
            _outMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // Second slot, ARG_OUT, written from the holder after the call.
            _params.add_value( "outMetadata", _outMetadata, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                inMetadata = _inMetadata.extract_string();
            org.omg.CORBA.StringHolder
                outMetadata= new org.omg.CORBA.StringHolder();
            java.lang.String
                ns = _ns.extract_string();
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();

            // Return value kept until the out string has been placed.
            int __result;
            try {
                // call the implementation
                __result = GetMetadata(inMetadata,
                                       outMetadata,
                                       ns,
                                       flags,
                                       options);
            } catch( GenericError exc ) {
                // On GenericError the reply carries only the exception.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _outMetadata.insert_string( outMetadata.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The return value goes into its own Any, distinct from the outMetadata Any in the
            // list.
            _resultAny.insert_long( __result );
            r.set_result( _resultAny );
            break;
        }

        // GetRepositories has no ns parameter: repositories (out), flags, options, plus an int
        // result.
        case 7: // GetRepositories
        {
            // Three entries only, so flags is the second slot here rather than the fourth or fifth
            // as in the namespace-aware operations.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // out parameter repositories
            org.omg.CORBA.Any _repositories = _orb().create_any();
            _repositories.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // repositories is the first slot and is only written back after a successful call.
            _params.add_value( "repositories", _repositories, org.omg.CORBA.ARG_OUT.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            org.omg.CORBA.StringHolder
                repositories= new org.omg.CORBA.StringHolder();
            // flags is the first in value read, since the out slot precedes it.
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();

            // Captures the int return for the reply.
            int __result;
            try {
                // call the implementation
                __result = GetRepositories(repositories,
                                           flags,
                                           options);
            } catch( GenericError exc ) {
                // Same exception wrapping; repositories is not sent when this path is taken.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _repositories.insert_string( repositories.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The return value is sent as a CORBA long.
            _resultAny.insert_long( __result );
            r.set_result( _resultAny );
            break;
        }

        // GetNamespaces uses ns as an out parameter, unlike every other operation here where ns is
        // an input: ns (out), flags, options, plus an int result.
        case 8: // GetNamespaces
        {
            // Three entries, with ns first.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // out parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // ARG_OUT here, so the ORB sends ns back to the client instead of reading it from the
            // request.
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_OUT.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            org.omg.CORBA.StringHolder
                ns= new org.omg.CORBA.StringHolder();
            // ns is a StringHolder in this case, not an extracted string, so only flags and
            // options are read from the request.
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();

            // Captures the int return.
            int __result;
            try {
                // call the implementation
                __result = GetNamespaces(ns,
                                         flags,
                                         options);
            } catch( GenericError exc ) {
                // A GenericError means the ns out value is never filled.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _ns.insert_string( ns.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The int return is packed as a CORBA long after ns is written.
            _resultAny.insert_long( __result );
            r.set_result( _resultAny );
            break;
        }

        // GetSubtypes takes type, subtypes (out), ns, flags, options and returns an int.
        case 9: // GetSubtypes
        {
            // Five entries with the out value in the second slot.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter type
            org.omg.CORBA.Any _type = _orb().create_any();
            _type.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "type", _type, org.omg.CORBA.ARG_IN.value );

            // out parameter subtypes
            org.omg.CORBA.Any _subtypes = _orb().create_any();
            _subtypes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // subtypes is written from its holder once the call has returned.
            _params.add_value( "subtypes", _subtypes, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                type = _type.extract_string();
            org.omg.CORBA.StringHolder
                subtypes= new org.omg.CORBA.StringHolder();
            java.lang.String
                ns = _ns.extract_string();
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();

            // Return value kept for the reply.
            int __result;
            try {
                // call the implementation
                __result = GetSubtypes(type,
                                       subtypes,
                                       ns,
                                       flags,
                                       options);
            } catch( GenericError exc ) {
                // Exception path leaves subtypes and the result unset.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _subtypes.insert_string( subtypes.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The int return is sent as a CORBA long.
            _resultAny.insert_long( __result );
            r.set_result( _resultAny );
            break;
        }

        // GetTypeProperties takes type, properties (out), ns, flags, options and returns an int;
        // its layout matches GetSubtypes.
        case 10: // GetTypeProperties
        {
            // Five entries with properties in the second slot.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter type
            org.omg.CORBA.Any _type = _orb().create_any();
            _type.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "type", _type, org.omg.CORBA.ARG_IN.value );

            // out parameter properties
            org.omg.CORBA.Any _properties = _orb().create_any();
            _properties.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // ARG_OUT slot, written after a successful call.
            _params.add_value( "properties", _properties, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                type = _type.extract_string();
            org.omg.CORBA.StringHolder
                properties= new org.omg.CORBA.StringHolder();
            java.lang.String
                ns = _ns.extract_string();
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();

            // Return value kept until properties is inserted.
            int __result;
            try {
                // call the implementation
                __result = GetTypeProperties(type,
                                             properties,
                                             ns,
                                             flags,
                                             options);
            } catch( GenericError exc ) {
                // GenericError goes back as the reply exception.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _properties.insert_string( properties.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The int return is sent as a CORBA long.
            _resultAny.insert_long( __result );
            r.set_result( _resultAny );
            break;
        }

        // IsSubtypeOf takes type, supertype, result (out), ns, flags, options and returns an int;
        // it is the only operation here whose out parameter is not a string.
        case 11: // IsSubtypeOf
        {
            // Six entries with the boolean out value third.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter type
            org.omg.CORBA.Any _type = _orb().create_any();
            _type.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "type", _type, org.omg.CORBA.ARG_IN.value );

            // in parameter supertype
            org.omg.CORBA.Any _supertype = _orb().create_any();
            _supertype.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "supertype", _supertype, org.omg.CORBA.ARG_IN.value );

            // out parameter result
            org.omg.CORBA.Any _result = _orb().create_any();
            // This slot is typed tk_boolean, so the value later inserted must be a boolean, not a
            // string.
            _result.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
            _params.add_value( "result", _result, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                type = _type.extract_string();
            java.lang.String
                supertype = _supertype.extract_string();
            // A BooleanHolder rather than a StringHolder carries the out value back from the
            // implementation.
            org.omg.CORBA.BooleanHolder
                result= new org.omg.CORBA.BooleanHolder();
            java.lang.String
                ns = _ns.extract_string();
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();

            // The int return is a separate value from the boolean out parameter named result; the
            // client receives both.
            int __result;
            try {
                // call the implementation
                __result = IsSubtypeOf(type,
                                       supertype,
                                       result,
                                       ns,
                                       flags,
                                       options);
            } catch( GenericError exc ) {
                // On GenericError neither the boolean nor the int is sent.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _result.insert_boolean( result.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The int return goes into the reply result, while the boolean went into the list
            // entry just above.
            _resultAny.insert_long( __result );
            r.set_result( _resultAny );
            break;
        }

        // AddMetadata takes inMetadata, reposid, outMetadata (out), ns, flags, options and returns
        // an int.
        case 12: // AddMetadata
        {
            // Six entries, with reposid second and the out value third.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter inMetadata
            org.omg.CORBA.Any _inMetadata = _orb().create_any();
            _inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "inMetadata", _inMetadata, org.omg.CORBA.ARG_IN.value );

            // in parameter reposid
            org.omg.CORBA.Any _reposid = _orb().create_any();
            _reposid.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // reposid sits between inMetadata and outMetadata; the order must match the
            // operation's signature.
            _params.add_value( "reposid", _reposid, org.omg.CORBA.ARG_IN.value );

            // out parameter outMetadata
            org.omg.CORBA.Any _outMetadata = _orb().create_any();
            _outMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "outMetadata", _outMetadata, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                inMetadata = _inMetadata.extract_string();
            java.lang.String
                reposid = _reposid.extract_string();
            org.omg.CORBA.StringHolder
                outMetadata= new org.omg.CORBA.StringHolder();
            java.lang.String
                ns = _ns.extract_string();
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();

            // Return value kept for the reply.
            int __result;
            try {
                // call the implementation
                __result = AddMetadata(inMetadata,
                                       reposid,
                                       outMetadata,
                                       ns,
                                       flags,
                                       options);
            } catch( GenericError exc ) {
                // On GenericError the reply carries only the exception.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _outMetadata.insert_string( outMetadata.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The int return is sent as a CORBA long.
            _resultAny.insert_long( __result );
            r.set_result( _resultAny );
            break;
        }

        // DeleteMetadata takes inMetadata, outMetadata (out), ns, flags, options and returns an
        // int.
        case 13: // DeleteMetadata
        {
            // Five entries, same layout as GetMetadata.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter inMetadata
            org.omg.CORBA.Any _inMetadata = _orb().create_any();
            _inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "inMetadata", _inMetadata, org.omg.CORBA.ARG_IN.value );

            // out parameter outMetadata
            org.omg.CORBA.Any _outMetadata = _orb().create_any();
            _outMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // Second slot, filled from the holder after the call.
            _params.add_value( "outMetadata", _outMetadata, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                inMetadata = _inMetadata.extract_string();
            org.omg.CORBA.StringHolder
                outMetadata= new org.omg.CORBA.StringHolder();
            java.lang.String
                ns = _ns.extract_string();
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();

            // Return value kept until the out string is inserted.
            int __result;
            try {
                // call the implementation
                __result = DeleteMetadata(inMetadata,
                                          outMetadata,
                                          ns,
                                          flags,
                                          options);
            } catch( GenericError exc ) {
                // Exception path identical to the other operations.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _outMetadata.insert_string( outMetadata.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The int return is sent as a CORBA long.
            _resultAny.insert_long( __result );
            r.set_result( _resultAny );
            break;
        }

        // UpdateMetadata takes inMetadata, outMetadata (out), ns, flags, options and returns an
        // int, the same layout as DeleteMetadata.
        case 14: // UpdateMetadata
        {
            // Five entries in the order given above.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter inMetadata
            org.omg.CORBA.Any _inMetadata = _orb().create_any();
            _inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "inMetadata", _inMetadata, org.omg.CORBA.ARG_IN.value );

            // out parameter outMetadata
            org.omg.CORBA.Any _outMetadata = _orb().create_any();
            _outMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // ARG_OUT slot written after the call.
            _params.add_value( "outMetadata", _outMetadata, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                inMetadata = _inMetadata.extract_string();
            org.omg.CORBA.StringHolder
                outMetadata= new org.omg.CORBA.StringHolder();
            java.lang.String
                ns = _ns.extract_string();
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();

            // Return value kept for the reply.
            int __result;
            try {
                // call the implementation
                __result = UpdateMetadata(inMetadata,
                                          outMetadata,
                                          ns,
                                          flags,
                                          options);
            } catch( GenericError exc ) {
                // On GenericError no out value or result is sent.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _outMetadata.insert_string( outMetadata.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The int return is sent as a CORBA long.
            _resultAny.insert_long( __result );
            r.set_result( _resultAny );
            break;
        }

        // DoRequest has just two parameters, inString and outString (out), with no ns, flags or
        // options, and returns an int.
        case 15: // DoRequest
        {
            // A two-entry list: inString first, outString second.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter inString
            org.omg.CORBA.Any _inString = _orb().create_any();
            _inString.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "inString", _inString, org.omg.CORBA.ARG_IN.value );

            // out parameter outString
            org.omg.CORBA.Any _outString = _orb().create_any();
            _outString.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // outString is filled from its holder once the call has returned.
            _params.add_value( "outString", _outString, org.omg.CORBA.ARG_OUT.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                inString = _inString.extract_string();
            // The only in value here is inString, extracted above; this holder carries the reply
            // string.
            org.omg.CORBA.StringHolder
                outString= new org.omg.CORBA.StringHolder();

            // Return value kept for the reply.
            int __result;
            try {
                // call the implementation
                __result = DoRequest(inString,
                                     outString);
            } catch( GenericError exc ) {
                // Same GenericError wrapping as the other operations.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _outString.insert_string( outString.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The int return is sent as a CORBA long.
            _resultAny.insert_long( __result );
            r.set_result( _resultAny );
            break;
        }

        // CopyMetadata takes inMetadata, toReposid, outMetadata (out), ns, flags, options and
        // returns an int, with the same slot layout as AddMetadata.
        case 16: // CopyMetadata
        {
            // Six entries with toReposid second.
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            // in parameter inMetadata
            org.omg.CORBA.Any _inMetadata = _orb().create_any();
            _inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "inMetadata", _inMetadata, org.omg.CORBA.ARG_IN.value );

            // in parameter toReposid
            org.omg.CORBA.Any _toReposid = _orb().create_any();
            _toReposid.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // toReposid must come before outMetadata in the list.
            _params.add_value( "toReposid", _toReposid, org.omg.CORBA.ARG_IN.value );

            // out parameter outMetadata
            org.omg.CORBA.Any _outMetadata = _orb().create_any();
            _outMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "outMetadata", _outMetadata, org.omg.CORBA.ARG_OUT.value );

            // in parameter ns
            org.omg.CORBA.Any _ns = _orb().create_any();
            _ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "ns", _ns, org.omg.CORBA.ARG_IN.value );

            // in parameter flags
            org.omg.CORBA.Any _flags = _orb().create_any();
            _flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _params.add_value( "flags", _flags, org.omg.CORBA.ARG_IN.value );

            // in parameter options
            org.omg.CORBA.Any _options = _orb().create_any();
            _options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value( "options", _options, org.omg.CORBA.ARG_IN.value );

            // parameter list
            r.arguments(_params);

            // retrieve input parameters
            java.lang.String
                inMetadata = _inMetadata.extract_string();
            java.lang.String
                toReposid = _toReposid.extract_string();
            org.omg.CORBA.StringHolder
                outMetadata= new org.omg.CORBA.StringHolder();
            java.lang.String
                ns = _ns.extract_string();
            int flags = _flags.extract_long();
            java.lang.String
                options = _options.extract_string();

            // Return value kept for the reply.
            int __result;
            try {
                // call the implementation
                __result = CopyMetadata(inMetadata,
                                        toReposid,
                                        outMetadata,
                                        ns,
                                        flags,
                                        options);
            } catch( GenericError exc ) {
                // On GenericError the reply is the exception alone.
                org.omg.CORBA.Any exceptionHolder = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( exceptionHolder, exc );
                r.set_exception( exceptionHolder );
                return;
            }

            // place values in response NVList
            _outMetadata.insert_string( outMetadata.value );

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The int return is sent as a CORBA long.
            _resultAny.insert_long( __result );
            r.set_result( _resultAny );
            break;
        }

        // Reached through the operation name "_get_MetadataMovementService", the name CORBA uses
        // for reading an attribute, so it takes no parameters and returns an object reference.
        case 17: // MetadataMovementService
        {
            // An empty list is still passed to r.arguments, because the request's arguments must
            // be processed before a result can be set.
            org.omg.CORBA.NVList _params = _orb().create_list(0);

            // parameter list
            r.arguments(_params);

            // call the implementation
            com.ralnoro.meta.SASOMI.IMetadataMovementService __result = MetadataMovementService();

            // set up result holder
            org.omg.CORBA.Any _resultAny = _orb().create_any();
            // The returned reference is packed through its generated helper, not with an
            // insert_long, since the result is an object reference rather than an int.
            com.ralnoro.meta.SASOMI.IMetadataMovementServiceHelper.insert( _resultAny, __result );
            // No GenericError handler surrounds this call; whatever MetadataMovementService throws
            // leaves invoke unhandled.
            r.set_result( _resultAny );
            // Last case; nothing follows the switch, so invoke ends here.
            break;
        }
        }
    }

    /**
     * Raw Hashtable from operation name to boxed case number, filled once when the class loads and
     * only read afterwards by invoke.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    /**
     * Runs once at class load, so the table is complete before any request can reach invoke.
     */
    static
    {
        // Keys must equal the exact operation names sent on the wire, including case;
        // "checkoutmetadata" would not match and would fail with BAD_OPERATION.
        _methods.put( "CheckOutMetadata", new java.lang.Integer(0));
        _methods.put( "FetchMetadata", new java.lang.Integer(1));
        _methods.put( "UndoCheckOutMetadata", new java.lang.Integer(2));
        _methods.put( "CheckInMetadata", new java.lang.Integer(3));
        _methods.put( "GetTypes", new java.lang.Integer(4));
        _methods.put( "GetMetadataObjects", new java.lang.Integer(5));
        _methods.put( "GetMetadata", new java.lang.Integer(6));
        _methods.put( "GetRepositories", new java.lang.Integer(7));
        _methods.put( "GetNamespaces", new java.lang.Integer(8));
        _methods.put( "GetSubtypes", new java.lang.Integer(9));
        _methods.put( "GetTypeProperties", new java.lang.Integer(10));
        _methods.put( "IsSubtypeOf", new java.lang.Integer(11));
        _methods.put( "AddMetadata", new java.lang.Integer(12));
        _methods.put( "DeleteMetadata", new java.lang.Integer(13));
        _methods.put( "UpdateMetadata", new java.lang.Integer(14));
        _methods.put( "DoRequest", new java.lang.Integer(15));
        _methods.put( "CopyMetadata", new java.lang.Integer(16));
        // The attribute entry uses the "_get_" prefix form of the name, so a client read of
        // MetadataMovementService maps to case 17.
        _methods.put( "_get_MetadataMovementService", new java.lang.Integer(17));
    }
}
