/*
 * Serves the level tree interface through CORBA's dynamic skeleton. invoke looks up the incoming
 * operation name in a static table to get a case number, decodes at most one input argument into
 * an Any, calls the matching abstract operation that a subclass supplies, and packs any return
 * value into the reply. Names come in two sets: those with the SAS_ prefix map to cases 8 to 36,
 * and those without map to cases 37 to 63. Each name has its own case. The dispatch table and the
 * repository id array are static, filled once when the class loads, and the class declares no
 * instance fields. The _this methods turn the servant into a typed LevelTreeInterface reference
 * through the helper's narrow.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Abstract DSI servant for LevelTreeInterface (the V2 servant without the key operations V2
 * adds). Subclasses supply the operations; this class only
 * decodes requests and encodes replies. No state is kept here apart from the static dispatch
 * tables, which are shared by all instances.
 */
public abstract class LevelTreeInterfacePOA extends DynamicImplementation implements LevelTreeInterfaceOperations{

	/**
	 * Narrows the generic object reference from _this_object into a typed LevelTreeInterface using
	 * LevelTreeInterfaceHelper, so callers get the interface's operations rather than a bare CORBA
	 * object.
	 */
	public LevelTreeInterface _this() {
		return LevelTreeInterfaceHelper.narrow(_this_object());
	}

	/**
	 * Works like _this() but hands the given ORB to _this_object, so the servant is tied to that
	 * ORB before its reference is narrowed to LevelTreeInterface.
	 */
	public LevelTreeInterface _this(ORB orb) {
		return LevelTreeInterfaceHelper.narrow(_this_object(orb));
	}
	/**
	 * Ignores both poa and objectID and returns the shared static array itself. Every object this
	 * servant incarnates therefore reports the one LevelTreeInterface id, and the array has to be
	 * treated as read-only because every instance hands out the same one.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectID) {
		return __ids;
	}
	
	/**
	 * Handles one incoming call: the operation name picks an integer from _methodTable, and the
	 * switch on that integer picks how arguments are decoded. The subclass method then runs, and
	 * any return value goes back through set_result. Each case returns as soon as it is done, so
	 * one request runs exactly one operation, and exceptions thrown by the subclass method leave
	 * invoke unchanged.
	 */
	public void invoke(ServerRequest _request) {
		// Lookup is by exact, case-sensitive operation name. For example, "getDataSet" maps to 37
		// and "SAS_getDataSet" maps to 9; they are separate operations with their own cases.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		// A name missing from the table ends here as BAD_OPERATION carrying that name, before any
		// argument is read. This includes a name that differs only in letter case, such as
		// SAS_Term.
		if (_method == null) {
			throw new BAD_OPERATION(_request.operation());
		}
			// There is no default branch. Every number stored in _methodTable (8 through 63) has a
			// case below, so a name found in the table always reaches one. A new table entry needs
			// a matching case here, or invoke returns without reading arguments or setting a
			// result.
			switch (_method.intValue()) {
				
				 														  	// 0
				case 8: {
				 // Operations without parameters still build an empty list and pass it to
				 // arguments, because the server request needs arguments called once before it
				 // replies. SAS_term then runs, and no result is set, which gives a void reply.
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 this.SAS_term();
				 return;
				}
				
				 														  	// 9
				case 9: {
				 // Getter pattern: the empty argument list is registered first. The subclass then
				 // returns a string, which goes into a fresh Any through insert_string and is set
				 // as the reply's result. set_result is only allowed once arguments has been
				 // called, so these steps cannot be swapped.
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.SAS_getDataSet();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 10
				case 10: {
				 // Setter pattern: one IN parameter named s is declared, and its Any gets the
				 // string TypeCode before arguments is called, so the request knows how to
				 // unmarshal the value into it. For example, a client sending "abc" to
				 // SAS_setDataSet lands in case 10, argAny is filled with "abc", and
				 // SAS_setDataSet receives "abc".
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 // Extraction must follow the arguments call; before it, argAny carries only a
					 // type and no value to read.
					 String s = argAny.extract_string();
					this.SAS_setDataSet(s);
					return;
				}
				
				 														  	// 11
				case 11: {
				 // SAS_close and the unprefixed close in case 39 are separate table entries that
				 // call separate abstract methods; neither case routes to the other.
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 this.SAS_close();
				 return;
				}
				
				 														  	// 12
				case 12: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.SAS_getRootNodeName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 13
				case 13: {
				 // Byte-array argument: the Any is typed with the octet sequence TypeCode from
				 // OctetSeqHelper instead of the primitive string TypeCode. After arguments,
				 // OctetSeqHelper.extract turns it back into a byte array for SAS_setWhere. Cases
				 // 33, 41 and 61 decode their argument the same way.
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(OctetSeqHelper.type());
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 byte[] s = OctetSeqHelper.extract(argAny);
					this.SAS_setWhere(s);
					return;
				}
				
				 														  	// 14
				case 14: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.SAS_getURL();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 15
				case 15: {
				 // SAS_setURL receives the string exactly as extracted, with no check or
				 // conversion here, so an empty string arrives as an empty string.
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.SAS_setURL(s);
					return;
				}
				
				 														  	// 16
				case 16: {
				 // Cases 14 to 33 come in pairs: an even number reads a property and the next odd
				 // number sets it. For example, case 16 reads the text column name and case 17
				 // sets it. Cases 42 to 61 pair up the same way for the unprefixed names.
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.SAS_getTextColumnName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 17
				case 17: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.SAS_setTextColumnName(s);
					return;
				}
				
				 														  	// 18
				case 18: {
				 // The level, index and text column names handled in cases 16 to 21 carry the same
				 // names as the accessors of LevelDataInterface; here each one is just a string
				 // passed through unchanged.
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.SAS_getLevelColumnName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 19
				case 19: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.SAS_setLevelColumnName(s);
					return;
				}
				
				 														  	// 20
				case 20: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.SAS_getIndexColumnName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 21
				case 21: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.SAS_setIndexColumnName(s);
					return;
				}
				
				 														  	// 22
				case 22: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.SAS_getURLColumnName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 23
				case 23: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.SAS_setURLColumnName(s);
					return;
				}
				
				 														  	// 24
				case 24: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.SAS_getDefaultImageColumnName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 25
				case 25: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.SAS_setDefaultImageColumnName(s);
					return;
				}
				
				 														  	// 26
				case 26: {
				 // Default image and expanded image (cases 26/27 and 30/31) are their own string
				 // values, separate from the column names in cases 24/25 and 28/29 that share
				 // their base names; each has its own pair of operations.
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.SAS_getDefaultImage();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 27
				case 27: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.SAS_setDefaultImage(s);
					return;
				}
				
				 														  	// 28
				case 28: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.SAS_getExpandedImageColumnName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 29
				case 29: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.SAS_setExpandedImageColumnName(s);
					return;
				}
				
				 														  	// 30
				case 30: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.SAS_getExpandedImage();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 31
				case 31: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.SAS_setExpandedImage(s);
					return;
				}
				
				 														  	// 32
				case 32: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 // Byte-array results go the other way: OctetSeqHelper.insert writes the array
				 // into the Any together with the octet sequence type, so the client receives a
				 // sequence of octets rather than a string.
				 byte[] _result = this.SAS_getNameValuePairColumns();
				 Any _resultAny = this._orb().create_any();
				 OctetSeqHelper.insert(_resultAny, _result);;
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 33
				case 33: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(OctetSeqHelper.type());
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 byte[] s = OctetSeqHelper.extract(argAny);
					this.SAS_setNameValuePairColumns(s);
					return;
				}
				
				 														  	// 34
				case 34: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 // The tree nodes come back as raw bytes. The servant never looks inside them; the
				 // array from SAS_getTreeNodes is passed to OctetSeqHelper.insert as it is.
				 byte[] _result = this.SAS_getTreeNodes();
				 Any _resultAny = this._orb().create_any();
				 OctetSeqHelper.insert(_resultAny, _result);;
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 35
				case 35: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.SAS_validate();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 36
				case 36: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 // SAS_isValid is the only operation whose result is a double, inserted with
				 // insert_double; every other result in this switch is a string or a byte array.
				 double _result = this.SAS_isValid();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_double(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 37
				case 37: {
				 // From case 37 on, the same kinds of operations are dispatched under names
				 // without the SAS_ prefix, each to its own abstract method. That set has no
				 // counterpart to SAS_term or SAS_isValid, so those two are reachable only by
				 // their prefixed names.
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.getDataSet();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 38
				case 38: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.setDataSet(s);
					return;
				}
				
				 														  	// 39
				case 39: {
				 // Like case 11, this reads an empty argument list and sets no result, but it
				 // calls close rather than SAS_close.
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 this.close();
				 return;
				}
				
				 														  	// 40
				case 40: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.getRootNodeName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 41
				case 41: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(OctetSeqHelper.type());
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 byte[] s = OctetSeqHelper.extract(argAny);
					// setWhere takes its argument as an octet sequence, like SAS_setWhere in case
					// 13, not as a string as most setters here do.
					this.setWhere(s);
					return;
				}
				
				 														  	// 42
				case 42: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.getTextColumnName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 43
				case 43: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.setTextColumnName(s);
					return;
				}
				
				 														  	// 44
				case 44: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.getURL();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 45
				case 45: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					// The unprefixed setURL uses the same string decoding as case 15 but reaches a
					// different abstract method, so the two names can be given different
					// behaviour.
					this.setURL(s);
					return;
				}
				
				 														  	// 46
				case 46: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.getLevelColumnName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 47
				case 47: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.setLevelColumnName(s);
					return;
				}
				
				 														  	// 48
				case 48: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.getIndexColumnName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 49
				case 49: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.setIndexColumnName(s);
					return;
				}
				
				 														  	// 50
				case 50: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.getURLColumnName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 51
				case 51: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.setURLColumnName(s);
					return;
				}
				
				 														  	// 52
				case 52: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.getDefaultImageColumnName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 53
				case 53: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.setDefaultImageColumnName(s);
					return;
				}
				
				 														  	// 54
				case 54: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.getDefaultImage();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 55
				case 55: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.setDefaultImage(s);
					return;
				}
				
				 														  	// 56
				case 56: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.getExpandedImageColumnName();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 57
				case 57: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.setExpandedImageColumnName(s);
					return;
				}
				
				 														  	// 58
				case 58: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.getExpandedImage();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 59
				case 59: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(this._orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 String s = argAny.extract_string();
					this.setExpandedImage(s);
					return;
				}
				
				 														  	// 60
				case 60: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 // Unprefixed name-value-pair columns are returned as an octet sequence, encoded
				 // exactly like case 32.
				 byte[] _result = this.getNameValuePairColumns();
				 Any _resultAny = this._orb().create_any();
				 OctetSeqHelper.insert(_resultAny, _result);;
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 61
				case 61: {
				 NVList _params = this._orb().create_list(0);
				 Any argAny = this._orb().create_any();
					argAny.type(OctetSeqHelper.type());
					_params.add_value("s", argAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					 byte[] s = OctetSeqHelper.extract(argAny);
					this.setNameValuePairColumns(s);
					return;
				}
				
				 														  	// 62
				case 62: {
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 // Unprefixed getTreeNodes sends its byte array back through
				 // OctetSeqHelper.insert, like case 34.
				 byte[] _result = this.getTreeNodes();
				 Any _resultAny = this._orb().create_any();
				 OctetSeqHelper.insert(_resultAny, _result);;
				 _request.set_result(_resultAny);
				 return;
				}
				
				 														  	// 63
				case 63: {
				 // Last case: validate returns a string just as SAS_validate does in case 35, but
				 // it calls a separate method. Once this returns, every name in the table has been
				 // covered.
				 NVList _params = this._orb().create_list(0);
				 _request.arguments(_params);
				 String _result = this.validate();
				 Any _resultAny = this._orb().create_any();
				 _resultAny.insert_string(_result);
				 _request.set_result(_resultAny);
				 return;
				}
			}	
			
			
			
			
	}


	/**
	 * Repository id this servant answers to. The same array is returned for every POA and object
	 * id, so one class instance always reports the same interfaces.
	 */
	private static String[] __ids = {
		LevelTreeInterfaceHelper.id()
	};

	/**
	 * Maps each exact operation name to its case number in invoke. The static block below fills it
	 * once when the class loads, and the shown code only reads it after that. The values run from
	 * 8 to 63 without gaps, so adding an operation needs a new number here and a case with that
	 * number in invoke.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
																							// 8
			 _methodTable.put("SAS_term", new java.lang.Integer(8));
																							// 9
			 _methodTable.put("SAS_getDataSet", new java.lang.Integer(9));
																							// 10
			 _methodTable.put("SAS_setDataSet", new java.lang.Integer(10));
																							// 11
			 _methodTable.put("SAS_close", new java.lang.Integer(11));
																							// 12
			 _methodTable.put("SAS_getRootNodeName", new java.lang.Integer(12));
																							// 13
			 _methodTable.put("SAS_setWhere", new java.lang.Integer(13));
																							// 14
			 _methodTable.put("SAS_getURL", new java.lang.Integer(14));
																							// 15
			 _methodTable.put("SAS_setURL", new java.lang.Integer(15));
																							// 16
			 _methodTable.put("SAS_getTextColumnName", new java.lang.Integer(16));
																							// 17
			 _methodTable.put("SAS_setTextColumnName", new java.lang.Integer(17));
																							// 18
			 _methodTable.put("SAS_getLevelColumnName", new java.lang.Integer(18));
																							// 19
			 _methodTable.put("SAS_setLevelColumnName", new java.lang.Integer(19));
																							// 20
			 _methodTable.put("SAS_getIndexColumnName", new java.lang.Integer(20));
																							// 21
			 _methodTable.put("SAS_setIndexColumnName", new java.lang.Integer(21));
																							// 22
			 _methodTable.put("SAS_getURLColumnName", new java.lang.Integer(22));
																							// 23
			 _methodTable.put("SAS_setURLColumnName", new java.lang.Integer(23));
																							// 24
			 _methodTable.put("SAS_getDefaultImageColumnName", new java.lang.Integer(24));
																							// 25
			 _methodTable.put("SAS_setDefaultImageColumnName", new java.lang.Integer(25));
																							// 26
			 _methodTable.put("SAS_getDefaultImage", new java.lang.Integer(26));
																							// 27
			 _methodTable.put("SAS_setDefaultImage", new java.lang.Integer(27));
																							// 28
			 _methodTable.put("SAS_getExpandedImageColumnName", new java.lang.Integer(28));
																							// 29
			 _methodTable.put("SAS_setExpandedImageColumnName", new java.lang.Integer(29));
																							// 30
			 _methodTable.put("SAS_getExpandedImage", new java.lang.Integer(30));
																							// 31
			 _methodTable.put("SAS_setExpandedImage", new java.lang.Integer(31));
																							// 32
			 _methodTable.put("SAS_getNameValuePairColumns", new java.lang.Integer(32));
																							// 33
			 _methodTable.put("SAS_setNameValuePairColumns", new java.lang.Integer(33));
																							// 34
			 _methodTable.put("SAS_getTreeNodes", new java.lang.Integer(34));
																							// 35
			 _methodTable.put("SAS_validate", new java.lang.Integer(35));
																							// 36
			 _methodTable.put("SAS_isValid", new java.lang.Integer(36));
																							// 37
			 _methodTable.put("getDataSet", new java.lang.Integer(37));
																							// 38
			 _methodTable.put("setDataSet", new java.lang.Integer(38));
																							// 39
			 _methodTable.put("close", new java.lang.Integer(39));
																							// 40
			 _methodTable.put("getRootNodeName", new java.lang.Integer(40));
																							// 41
			 _methodTable.put("setWhere", new java.lang.Integer(41));
																							// 42
			 _methodTable.put("getTextColumnName", new java.lang.Integer(42));
																							// 43
			 _methodTable.put("setTextColumnName", new java.lang.Integer(43));
																							// 44
			 _methodTable.put("getURL", new java.lang.Integer(44));
																							// 45
			 _methodTable.put("setURL", new java.lang.Integer(45));
																							// 46
			 _methodTable.put("getLevelColumnName", new java.lang.Integer(46));
																							// 47
			 _methodTable.put("setLevelColumnName", new java.lang.Integer(47));
																							// 48
			 _methodTable.put("getIndexColumnName", new java.lang.Integer(48));
																							// 49
			 _methodTable.put("setIndexColumnName", new java.lang.Integer(49));
																							// 50
			 _methodTable.put("getURLColumnName", new java.lang.Integer(50));
																							// 51
			 _methodTable.put("setURLColumnName", new java.lang.Integer(51));
																							// 52
			 _methodTable.put("getDefaultImageColumnName", new java.lang.Integer(52));
																							// 53
			 _methodTable.put("setDefaultImageColumnName", new java.lang.Integer(53));
																							// 54
			 _methodTable.put("getDefaultImage", new java.lang.Integer(54));
																							// 55
			 _methodTable.put("setDefaultImage", new java.lang.Integer(55));
																							// 56
			 _methodTable.put("getExpandedImageColumnName", new java.lang.Integer(56));
																							// 57
			 _methodTable.put("setExpandedImageColumnName", new java.lang.Integer(57));
																							// 58
			 _methodTable.put("getExpandedImage", new java.lang.Integer(58));
																							// 59
			 _methodTable.put("setExpandedImage", new java.lang.Integer(59));
																							// 60
			 _methodTable.put("getNameValuePairColumns", new java.lang.Integer(60));
																							// 61
			 _methodTable.put("setNameValuePairColumns", new java.lang.Integer(61));
																							// 62
			 _methodTable.put("getTreeNodes", new java.lang.Integer(62));
																							// 63
			 _methodTable.put("validate", new java.lang.Integer(63));
		}
}
