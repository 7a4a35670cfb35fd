/*
 * Server-side skeleton that receives catalog entry list requests through the Dynamic Skeleton
 * Interface and turns each one into a call on the Operations methods that a subclass supplies. A
 * static table maps each operation name to an index, and invoke switches on that index. Each case
 * declares the expected in-parameters in an NVList, lets the request fill them, and calls the
 * matching method. For getters and value-returning operations, it then packs the result into an
 * Any. Attribute reads arrive as _get_x and writes as _set_x, while the four SAS_ operations keep
 * their own names, so table indexes and case labels must stay in step.
 */
package com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist;

      abstract public class CatalogEntryListInterfacePOA extends org.omg.PortableServer.DynamicImplementation
      	implements com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist.CatalogEntryListInterfaceOperations
      {
	    /**
	     * Gets this servant's reference through the inherited _this_object and narrows it to the
	     * typed interface, so callers need no cast.
	     */
	    public CatalogEntryListInterface _this() 
	  {
		        return CatalogEntryListInterfaceHelper.narrow(
	      		        super._this_object());
	  }

	    /**
	     * Works like the no-argument form, but the reference comes from the given ORB.
	     */
	    public CatalogEntryListInterface _this(org.omg.CORBA.ORB orb) 
	    {
		        return CatalogEntryListInterfaceHelper.narrow(
	      		        super._this_object(orb));
	  }

	      /**
	       * The POA and object id are ignored: every object this skeleton serves reports the
	       * single repository id held in __ids.
	       */
	      public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id) 
	      {
		          return __ids;
	} // _all_interfaces

     //#######################################################
     // handle incoming calls at run time
     // delegate the incoming method invocations to this interface
     //#######################################################
     public void invoke( org.omg.CORBA.ServerRequest _request )
 { 
  // quick lookup of operation
  java.lang.Integer opsIndex = (java.lang.Integer)_methodTable.get( _request.operation() );
  // An operation name that is missing from the table is rejected with BAD_OPERATION, carrying that
  // name, before any argument is read.
  if ( opsIndex == null )
   throw new org.omg.CORBA.BAD_OPERATION( _request.operation() );
  // For example, a request named _set_catd maps to 4, whose case reads one double and calls catd
  // with it without setting a result; _get_catd maps to 3 and returns the getter's value.
  switch ( opsIndex.intValue() ) 
  {
   // Getter pattern: an empty NVList is still passed to arguments, because the Dynamic Skeleton
   // Interface requires arguments to be called before set_result. The getter's value then goes
   // back in an Any created by the ORB.
   case 0: // description
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      String description = description ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      // insert_string stores both the value and the tk_string type code in one call.
      _resultAny.insert_string(description);
      _request.set_result(_resultAny);
      break;
   }
   case 1: // attributes
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      double attributes_ = attributes ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(attributes_);
      _request.set_result(_resultAny);
      break;
   }
   // Setter pattern: the Any's type code is set before arguments is called so the ORB knows to
   // unmarshal a double into it. The value is extracted only afterwards, and no result is set
   // because the setter returns void.
   case 2: // attributes
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anyattributes= _orb().create_any();
      _anyattributes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value( "attributes", _anyattributes, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      // extract_double raises BAD_OPERATION if the Any does not hold a double.
      double attributes_ = _anyattributes.extract_double();
      attributes( attributes_ );
      break;
   }
   case 3: // catd
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      double catd = catd ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(catd);
      _request.set_result(_resultAny);
      break;
   }
   case 4: // catd
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anycatd= _orb().create_any();
      _anycatd.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value( "catd", _anycatd, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      double catd = _anycatd.extract_double();
      catd( catd );
      break;
   }
   case 5: // descd
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      double descd = descd ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(descd);
      _request.set_result(_resultAny);
      break;
   }
   case 6: // descd
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anydescd= _orb().create_any();
      _anydescd.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value( "descd", _anydescd, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      double descd = _anydescd.extract_double();
      descd( descd );
      break;
   }
   case 7: // fullName
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      String fullName = fullName ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(fullName);
      _request.set_result(_resultAny);
      break;
   }
   case 8: // fullName
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anyfullName= _orb().create_any();
      // String attributes use the tk_string type code in the same setter pattern, and
      // extract_string then yields the new value.
      _anyfullName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value( "fullName", _anyfullName, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      String fullName = _anyfullName.extract_string();
      fullName( fullName );
      break;
   }
   case 9: // items
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      byte[] items = items ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      // Byte arrays travel as the octet sequence type, so inserting, setting the type code and
      // extracting all go through OctetSeqHelper instead of a primitive type code.
      com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, items);
      _request.set_result(_resultAny);
      break;
   }
   case 10: // items
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anyitems= _orb().create_any();
      _anyitems.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
      _params.add_value( "items", _anyitems, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      byte[] items = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_anyitems);
      items( items );
      break;
   }
   case 11: // levelCount
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      double levelCount = levelCount ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(levelCount);
      _request.set_result(_resultAny);
      break;
   }
   case 12: // levelCount
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anylevelCount= _orb().create_any();
      _anylevelCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value( "levelCount", _anylevelCount, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      double levelCount = _anylevelCount.extract_double();
      levelCount( levelCount );
      break;
   }
   case 13: // SAS_library
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      double SAS_library = SAS_library ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(SAS_library);
      _request.set_result(_resultAny);
      break;
   }
   case 14: // SAS_library
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anySAS_library= _orb().create_any();
      _anySAS_library.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value( "SAS_library", _anySAS_library, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      double SAS_library = _anySAS_library.extract_double();
      SAS_library( SAS_library );
      break;
   }
   case 15: // memList
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      byte[] memList = memList ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, memList);
      _request.set_result(_resultAny);
      break;
   }
   case 16: // memList
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anymemList= _orb().create_any();
      _anymemList.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
      _params.add_value( "memList", _anymemList, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      // memList is unmarshalled under the octet sequence type code set a few lines above, in the
      // same way as items.
      byte[] memList = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_anymemList);
      memList( memList );
      break;
   }
   case 17: // modd
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      double modd = modd ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(modd);
      _request.set_result(_resultAny);
      break;
   }
   case 18: // modd
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anymodd= _orb().create_any();
      _anymodd.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value( "modd", _anymodd, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      double modd = _anymodd.extract_double();
      modd( modd );
      break;
   }
   case 19: // typeFilter
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      String typeFilter = typeFilter ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(typeFilter);
      _request.set_result(_resultAny);
      break;
   }
   case 20: // typeFilter
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anytypeFilter= _orb().create_any();
      _anytypeFilter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value( "typeFilter", _anytypeFilter, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      String typeFilter = _anytypeFilter.extract_string();
      typeFilter( typeFilter );
      break;
   }
   case 21: // entriesID
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      double entriesID = entriesID ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(entriesID);
      _request.set_result(_resultAny);
      break;
   }
   case 22: // entriesID
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anyentriesID= _orb().create_any();
      _anyentriesID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value( "entriesID", _anyentriesID, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      double entriesID = _anyentriesID.extract_double();
      entriesID( entriesID );
      break;
   }
   case 23: // SAS_getMembers
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      // SAS_getMembers returns its byte array through OctetSeqHelper, in the same way as the items
      // getter.
      byte[] $result = SAS_getMembers ( );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, $result);
      _request.set_result(_resultAny);
      break;
   }
   // This case combines both patterns: the CAT string is read as an in-parameter, SAS_setCatalog
   // is called with it, and its double result is sent back.
   case 24: // SAS_setCatalog
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anyCAT = _orb().create_any();
      _anyCAT.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value( "CAT", _anyCAT, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      String CAT = _anyCAT.extract_string();

      double $result = SAS_setCatalog ( CAT );
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double($result);
      _request.set_result(_resultAny);
      break;
   }
   // FILTER is the only in-parameter, and no result is set because SAS_setTypeFilter returns void.
   case 25: // SAS_setTypeFilter
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      org.omg.CORBA.Any _anyFILTER = _orb().create_any();
      _anyFILTER.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value( "FILTER", _anyFILTER, org.omg.CORBA.ARG_IN.value );
      _request.arguments( _params );
      String FILTER = _anyFILTER.extract_string();

      SAS_setTypeFilter ( FILTER );
      break;
   }
   // As in every case, an empty NVList is passed to arguments before SAS_term runs, and no result
   // is returned.
   case 26: // SAS_term
   {
      org.omg.CORBA.NVList _params = _orb().create_list( 0 );
      _request.arguments( _params );

      SAS_term ( );
      break;
   }
   // Each index in the table, 0 through 26, has its own case, so this branch is reached only if
   // the table gains an entry without a matching case; such a request then returns with no result
   // set.
   default:
   {
      break;
   }
  } // case
 } // invoke

      	      /**
      	       * The single repository id is taken from the helper, so the skeleton and the client
      	       * type code agree on it.
      	       */
      	      private static String[] __ids = {
            CatalogEntryListInterfaceHelper.id(),
            };
        // maps operation names to their dispatch index
        private static java.util.Hashtable _methodTable = new java.util.Hashtable();

        static {
            // build the operation name map
            _methodTable.put( "_get_description", new java.lang.Integer(0));
            // From index 1 on, each attribute's getter takes an odd index and its setter the next
            // even one, matching the case pairs in invoke.
            _methodTable.put( "_get_attributes", new java.lang.Integer(1));
            _methodTable.put( "_set_attributes", new java.lang.Integer(2));
            _methodTable.put( "_get_catd", new java.lang.Integer(3));
            _methodTable.put( "_set_catd", new java.lang.Integer(4));
            _methodTable.put( "_get_descd", new java.lang.Integer(5));
            _methodTable.put( "_set_descd", new java.lang.Integer(6));
            _methodTable.put( "_get_fullName", new java.lang.Integer(7));
            _methodTable.put( "_set_fullName", new java.lang.Integer(8));
            _methodTable.put( "_get_items", new java.lang.Integer(9));
            _methodTable.put( "_set_items", new java.lang.Integer(10));
            _methodTable.put( "_get_levelCount", new java.lang.Integer(11));
            _methodTable.put( "_set_levelCount", new java.lang.Integer(12));
            _methodTable.put( "_get_SAS_library", new java.lang.Integer(13));
            _methodTable.put( "_set_SAS_library", new java.lang.Integer(14));
            _methodTable.put( "_get_memList", new java.lang.Integer(15));
            _methodTable.put( "_set_memList", new java.lang.Integer(16));
            _methodTable.put( "_get_modd", new java.lang.Integer(17));
            _methodTable.put( "_set_modd", new java.lang.Integer(18));
            _methodTable.put( "_get_typeFilter", new java.lang.Integer(19));
            _methodTable.put( "_set_typeFilter", new java.lang.Integer(20));
            _methodTable.put( "_get_entriesID", new java.lang.Integer(21));
            _methodTable.put( "_set_entriesID", new java.lang.Integer(22));
            // Plain operations are registered under their declared names, with no _get_ or _set_
            // prefix.
            _methodTable.put( "SAS_getMembers", new java.lang.Integer(23));
            _methodTable.put( "SAS_setCatalog", new java.lang.Integer(24));
            _methodTable.put( "SAS_setTypeFilter", new java.lang.Integer(25));
            _methodTable.put( "SAS_term", new java.lang.Integer(26));
        }

	      } // class CatalogEntryListInterfacePOA
