/*
 * Serves incoming calls on the server side through the dynamic skeleton interface. invoke looks up
 * the operation name of each ServerRequest in a static table to get a case number. It then builds
 * a typed argument list for that case and lets the request fill it. Next it calls the matching
 * abstract SCLVMDIInterface method, and it packs any return value or updated in-out argument back
 * into the request. Subclasses supply the operations; the tie class in this package does so by
 * forwarding to a delegate. The name table and repository id array are static and shared by every
 * instance.
 */
package com.ralnoro.sasserver.rscldeb.corba.rscldeb;

import org.omg.CORBA.DynamicImplementation;

/**
 * Abstract because it only decodes requests and leaves every SCLVMDIInterface operation to a
 * subclass.
 */
public abstract class _SCLVMDIInterfaceImplBase extends DynamicImplementation implements SCLVMDIInterface
{
	/**
	 * Returns the single repository id this servant answers to, the one taken from
	 * SCLVMDIInterfaceHelper.
	 */
	public String[] _ids() {
    	return __ids;
    	}

  /**
   * Runs one remote call end to end, and the order inside each case matters. The NVList gets one
   * Any per parameter, each with its type code and direction, before _request.arguments is called,
   * because that call decodes the incoming values into those Anys; extracting earlier would read
   * empty Anys. Parameters must be added in the order the caller sends them. For example, sets
   * adds host, port, conn, so a call sets("h", "8000", "c") gives host "h", port "8000" and conn
   * "c".
   */
  public void invoke(org.omg.CORBA.ServerRequest _request) {

    // An operation name missing from the table gives null here; the cast holds because every value
    // put in the table is an Integer.
    Integer _method = (Integer) _methodTable.get (_request.operation());
    // Unknown operation names are rejected with BAD_OPERATION carrying the name, before any
    // arguments are read.
    if (_method == null) throw new org.omg.CORBA.BAD_OPERATION (_request.operation());

    // Switches on the unboxed table value, which runs from 0 to 23.
    switch (_method) {

		  // _get_SAS_callback
		  case 0 : {
			  // Even with no parameters, the request's arguments are read into an empty list
			  // before a result is set.
			  org.omg.CORBA.NVList _params = _orb().create_list(0);
			  _request.arguments(_params);
			  org.omg.CORBA.Object _result;		// return value
			  _result = SAS_callback();
			  // The object reference is wrapped in a new Any, which set_result attaches as the
			  // reply value.
			  org.omg.CORBA.Any _resultAny = _orb().create_any();
			  _resultAny.insert_Object(_result);
			  _request.set_result(_resultAny);
			  break;
	  }

		// _set_SAS_callback
		case 1 : {
			  org.omg.CORBA.NVList _params = _orb().create_list(0);
			  org.omg.CORBA.Any $SAS_callback = _orb().create_any();
			  // The Any is typed as an object reference so that arguments can decode the incoming
			  // value into it.
			  $SAS_callback.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
			  _params.add_value("SAS_callback", $SAS_callback, org.omg.CORBA.ARG_IN.value);
			  _request.arguments(_params);
			  org.omg.CORBA.Object SAS_callback;
			  // Extraction comes only after arguments has filled the Any; extracting before would
			  // read an empty Any.
			  SAS_callback = $SAS_callback.extract_Object();
			  SAS_callback(SAS_callback);
			  break;
		  }

		// _get_debugon
		case 2 : {
		  org.omg.CORBA.NVList _params = _orb().create_list(0);
		  _request.arguments(_params);
		  double _result;		// return value
		  _result = debugon();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_double(_result);
			_request.set_result(_resultAny);
			break;
    	}

    // _set_debugon
    case 3 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $debugon = _orb().create_any();
      // Typed as a double so the incoming value decodes to the tk_double kind that extract_double
      // below expects.
      $debugon.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("debugon", $debugon, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double debugon;
      debugon = $debugon.extract_double();
      debugon(debugon);
      break;
    }

    // _get_sock
    case 4 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      org.omg.CORBA.Object _result;		// return value
      _result = sock();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_Object(_result);
      _request.set_result(_resultAny);
      break;
	  }

	// _set_sock
	case 5 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $sock = _orb().create_any();
		  $sock.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      _params.add_value("sock", $sock, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      org.omg.CORBA.Object sock;
      sock = $sock.extract_Object();
      sock(sock);
      break;
	  }

    // _get_connection
    case 6 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
       _request.arguments(_params);
      String _result;		// return value
      _result = connection();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      // The string result goes in with insert_string; the stub reads it with extract_string, so
      // both sides must agree on tk_string.
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
	}

	// _set_connection
    case 7 : {
    	org.omg.CORBA.NVList _params = _orb().create_list(0);
      	org.omg.CORBA.Any $connection = _orb().create_any();
		$connection.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      	_params.add_value("connection", $connection, org.omg.CORBA.ARG_IN.value);
      	_request.arguments(_params);
      	String connection;
      	connection = $connection.extract_string();
      	connection(connection);
      	break;
    }

    // Operation set takes one object reference. Its name has no _set_ prefix, so it has its own
    // table entry, apart from the attribute writers.
    case 8 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $o = _orb().create_any();
      $o.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      _params.add_value("o", $o, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      org.omg.CORBA.Object o;
      o = $o.extract_Object();
      set(o);
      break;
    }

    // Three in-only strings, registered in the order host, port, conn. That order must match the
    // order in which the caller added them.
    case 9 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $host = _orb().create_any();
      $host.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("host", $host, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $port = _orb().create_any();
      $port.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("port", $port, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $conn = _orb().create_any();
      $conn.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("conn", $conn, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String host;
      host = $host.extract_string();
      String port;
      port = $port.extract_string();
      String conn;
      conn = $conn.extract_string();
      sets(host, port, conn);
      break;
    }

    // unset, syncstart, syncend, quit and endsession take no arguments and return nothing. Their
    // cases only read the empty argument list and call the method.
    case 10 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
       _request.arguments(_params);
      unset();
      break;
    }

    // getv takes nothing and returns a double through a new Any, the same way the debugon reader
    // does.
    case 11 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      double _result;		// return value
      _result = getv();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
	}

	case 12 : {
	org.omg.CORBA.NVList _params = _orb().create_list(0);
	_request.arguments(_params);
	syncstart();
	break;
	}

	case 13 : {
	org.omg.CORBA.NVList _params = _orb().create_list(0);
	_request.arguments(_params);
	syncend();
	break;
	}

    // Both m and n are in-out. Their incoming values are copied into DoubleHolders, slwrite may
    // change them, and the new values are inserted back into the same Anys so the reply carries
    // them. For example, if slwrite sets m.value from 1.0 to 2.0, the caller receives 2.0.
    case 14 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $m = _orb().create_any();
      $m.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("m", $m, org.omg.CORBA.ARG_INOUT.value);
      org.omg.CORBA.Any $n = _orb().create_any();
      $n.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("n", $n, org.omg.CORBA.ARG_INOUT.value);
      _request.arguments(_params);
      org.omg.CORBA.DoubleHolder m = new org.omg.CORBA.DoubleHolder();
      m.value = $m.extract_double();
      org.omg.CORBA.DoubleHolder n = new org.omg.CORBA.DoubleHolder();
      n.value = $n.extract_double();
      slwrite(m, n);
      // Writing into the Anys that were registered in _params, not into new ones, is what sends
      // the updated values out.
      $m.insert_double(m.value);
      $n.insert_double(n.value);
      break;
    }

    // Like slwrite, but the second in-out argument is a string, so s is held in a StringHolder and
    // written back with insert_string.
    case 15 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $m = _orb().create_any();
      $m.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("m", $m, org.omg.CORBA.ARG_INOUT.value);
      org.omg.CORBA.Any $s = _orb().create_any();
      $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", $s, org.omg.CORBA.ARG_INOUT.value);
      _request.arguments(_params);
      org.omg.CORBA.DoubleHolder m = new org.omg.CORBA.DoubleHolder();
      m.value = $m.extract_double();
      org.omg.CORBA.StringHolder s = new org.omg.CORBA.StringHolder();
      s.value = $s.extract_string();
      sswrite(m, s);
      $m.insert_double(m.value);
      $s.insert_string(s.value);
      break;
    }

    // line is in-only while SAS_entry is in-out, so only SAS_entry is written back. The string
    // return value travels separately through set_result.
    case 16 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $line = _orb().create_any();
      $line.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("line", $line, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $SAS_entry = _orb().create_any();
      $SAS_entry.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("SAS_entry", $SAS_entry, org.omg.CORBA.ARG_INOUT.value);
      _request.arguments(_params);
      double line;
      line = $line.extract_double();
      org.omg.CORBA.StringHolder SAS_entry = new org.omg.CORBA.StringHolder();
      SAS_entry.value = $SAS_entry.extract_string();
      String _result;
      _result = io(line, SAS_entry);
      $SAS_entry.insert_string(SAS_entry.value);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Two in-only arguments, a double then a string, with a double result; nothing is written back
    // into the argument list.
    case 17 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $line = _orb().create_any();
      $line.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("line", $line, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $s = _orb().create_any();
      $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double line;
      line = $line.extract_double();
      String s;
      s = $s.extract_string();
      double _result;		// return value
      _result = SAS_source(line, s);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 18 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
       _request.arguments(_params);
      quit();
      break;
    }

    // setbreak and delbreak decode the same in-only double and string; the only difference between
    // the cases is which method receives them.
    case 19 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $line = _orb().create_any();
      $line.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("line", $line, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $SAS_entry = _orb().create_any();
      $SAS_entry.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("SAS_entry", $SAS_entry, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double line;
      line = $line.extract_double();
      String SAS_entry;
      SAS_entry = $SAS_entry.extract_string();
      setbreak(line, SAS_entry);
      break;
    }

    case 20 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $line = _orb().create_any();
      $line.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("line", $line, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $SAS_entry = _orb().create_any();
      $SAS_entry.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("SAS_entry", $SAS_entry, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double line;
      line = $line.extract_double();
      String SAS_entry;
      SAS_entry = $SAS_entry.extract_string();
      delbreak(line, SAS_entry);
      break;
    }

    // A single in-out string: the value from the request goes into the holder, and whatever
    // expresult leaves there is sent back.
    case 21 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $s = _orb().create_any();
      $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", $s, org.omg.CORBA.ARG_INOUT.value);
      _request.arguments(_params);
      org.omg.CORBA.StringHolder s = new org.omg.CORBA.StringHolder();
      s.value = $s.extract_string();
      expresult(s);
      $s.insert_string(s.value);
      break;
    }

    case 22 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
       _request.arguments(_params);
      endsession();
      break;
    }

    // No arguments and a string result, returned through set_result like the connection reader.
    case 23 : {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      String _result;		// return value
      _result = command();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Not reached for names found in the table, since each value from 0 to 23 has a case. A new
    // table entry without a case would end here and set no result.
    default:
      break;
    }
  }

  /**
   * The repository ids reported by _ids: one entry, the id from SCLVMDIInterfaceHelper.
   */
  private static String[] __ids = {
    SCLVMDIInterfaceHelper.id()
    };

  /**
   * Maps each operation name the ORB delivers to its case number in invoke. It is filled once in
   * the static block below and only read afterwards, so keys and numbers must be kept in step with
   * the switch.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static {

    // Attribute accessors are keyed with _get_ and _set_ prefixes; SAS_callback, debugon, sock and
    // connection each have both a reader and a writer.
    _methodTable.put ("_get_SAS_callback", new Integer (0));
    _methodTable.put ("_set_SAS_callback", new Integer (1));
    _methodTable.put ("_get_debugon", new Integer (2));
    _methodTable.put ("_set_debugon", new Integer (3));
    _methodTable.put ("_get_sock", new Integer (4));
    _methodTable.put ("_set_sock", new Integer (5));
    _methodTable.put ("_get_connection", new Integer (6));
    _methodTable.put ("_set_connection", new Integer (7));
    _methodTable.put ("set", new Integer (8));
    _methodTable.put ("sets", new Integer (9));
    _methodTable.put ("unset", new Integer (10));
    _methodTable.put ("getv", new Integer (11));
    _methodTable.put ("syncstart", new Integer (12));
    _methodTable.put ("syncend", new Integer (13));
    _methodTable.put ("slwrite", new Integer (14));
    _methodTable.put ("sswrite", new Integer (15));
    _methodTable.put ("io", new Integer (16));
    _methodTable.put ("SAS_source", new Integer (17));
    _methodTable.put ("quit", new Integer (18));
    _methodTable.put ("setbreak", new Integer (19));
    _methodTable.put ("delbreak", new Integer (20));
    _methodTable.put ("expresult", new Integer (21));
    _methodTable.put ("endsession", new Integer (22));
    _methodTable.put ("command", new Integer (23));
  }

}
