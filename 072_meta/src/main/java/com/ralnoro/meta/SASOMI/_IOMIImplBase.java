/*
 * Dispatches incoming CORBA requests for the IOMI interface to Java methods that a subclass
 * implements, using the dynamic skeleton interface. invoke looks up the operation name in a static
 * table to get an index. It then builds a typed NVList describing that operation's parameters and
 * lets the ORB fill in the incoming values. Next it calls the matching method and writes the out
 * parameters and the int return code back into the request. A GenericError thrown by a method goes
 * back as the reply's exception instead of a result, and every index in the table must match a
 * case label in invoke.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;

/**
 * Abstract because the IOMI operations themselves are left to a subclass; this class supplies only
 * _ids and invoke, so the ORB can dispatch to any subclass instance registered as a servant.
 */
public abstract class _IOMIImplBase
	extends DynamicImplementation
	implements IOMI
{

	/**
	 * Reports the repository ids this servant answers to, which the ORB consults when asked which
	 * interface the object supports. It returns the shared static array itself, so a caller that
	 * writes into it changes it for every instance.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Handles one request per call. The request's argument list is filled exactly once, before the
	 * method runs. Afterwards either a result or an exception is set on the request, never both.
	 */
	public void invoke(ServerRequest _request)
	{
		// Hashtable.get returns null for a name that was never put, so an operation outside the
		// fourteen registered names reaches the check below.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		if (_method == null)
		{
			// Rejects an unknown operation with the standard system exception, carrying the
			// operation name as its message; no arguments are read from the request in this case.
			throw new BAD_OPERATION(_request.operation());
		}
		// Each case label equals the index stored for its operation name in the static initializer
		// at the end of the class, so renumbering one side without the other sends requests to the
		// wrong method.
		switch (_method.intValue())
		{
			case 0:
				{
					/* GetTypes(StringHolder, String, int, String) */
					NVList _params = _orb().create_list(0);
					// Anys are added to _params in the operation's parameter order, because the
					// ORB fills them by position rather than by the names given here.
					Any typesAny = _orb().create_any();
					// The type code must be set before the request's arguments are read, since it
					// tells the ORB how to unmarshal that slot; tk_string is an unbounded string.
					typesAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					// Flag 2 is ARG_OUT: the ORB reads nothing into this slot, and its value is
					// written only after the method returns. Here types is the first of four
					// parameters, followed by three in parameters.
					_params.add_value("types", typesAny, 2);
					Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					// Flag 1 is ARG_IN: the ORB copies the caller's value into this Any when the
					// request's arguments are read.
					_params.add_value("ns", nsAny, 1);
					Any flagsAny = _orb().create_any();
					// tk_long is the 32-bit IDL integer, which maps to Java int, so extract_long
					// below yields an int.
					flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
					_params.add_value("flags", flagsAny, 1);
					Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("options", optionsAny, 1);
					// Fills every ARG_IN Any from the request body. The ORB allows this once per
					// request, and it must happen before set_result or set_exception.
					_request.arguments(_params);
					// The holder starts with a null value; the implementing method is expected to
					// place the out string in it.
					StringHolder types = new StringHolder();
					// Extraction works only after the arguments call above has filled the Any;
					// before that the Any holds a type but no value.
					String ns = nsAny.extract_string();
					int flags = flagsAny.extract_long();
					String options = optionsAny.extract_string();
					int _result;
					try
					{
						// Calls the subclass implementation; the int it returns becomes the
						// reply's return value.
						_result = this.GetTypes(types, ns, flags, options);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						// The helper marshals the user exception into an Any so it can be carried
						// in the reply.
						GenericErrorHelper.insert(_exception0Any, _exception0);
						// Setting an exception replaces any result, so the out parameter Any is
						// left without a value.
						_request.set_exception(_exception0Any);
						// Returning here skips the out-parameter and result writes below, which
						// would otherwise add a result to a reply that already holds an exception.
						return;
					}
					// The out Any is the same object registered in _params, so inserting into it
					// is what places the holder's value in the reply.
					typesAny.insert_string(types.value);
					Any _resultAny = _orb().create_any();
					// The return code travels as an IDL long, matching the int the method
					// returned.
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 1:
				{
					/* GetMetadataObjects(String, String, StringHolder, String, int, String) */
					NVList _params = _orb().create_list(0);
					Any reposidAny = _orb().create_any();
					reposidAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					// reposid and type are added before the out slot objects because that is the
					// order the method takes them; reordering these add_value calls would shift
					// every incoming value.
					_params.add_value("reposid", reposidAny, 1);
					Any typeAny = _orb().create_any();
					typeAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("type", typeAny, 1);
					Any objectsAny = _orb().create_any();
					objectsAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					// objects sits third in the list yet is an out slot, so the ORB skips it when
					// reading and the values after it still land in ns, flags and options.
					_params.add_value("objects", objectsAny, 2);
					Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("ns", nsAny, 1);
					Any flagsAny = _orb().create_any();
					flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
					_params.add_value("flags", flagsAny, 1);
					Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("options", optionsAny, 1);
					_request.arguments(_params);
					String reposid = reposidAny.extract_string();
					String type = typeAny.extract_string();
					StringHolder objects = new StringHolder();
					String ns = nsAny.extract_string();
					int flags = flagsAny.extract_long();
					String options = optionsAny.extract_string();
					int _result;
					try
					{
						// Six arguments in list order: two in strings, the out holder, then ns,
						// flags and options.
						_result = this.GetMetadataObjects(reposid
								, type, objects, ns, flags, options);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						GenericErrorHelper.insert(_exception0Any, _exception0);
						_request.set_exception(_exception0Any);
						return;
					}
					// Copies the holder's string back into the third Any of _params, so the reply
					// carries it in that position.
					objectsAny.insert_string(objects.value);
					Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 2:
				{
					/* GetMetadata(String, StringHolder, String, int, String) */
					NVList _params = _orb().create_list(0);
					Any inMetadataAny = _orb().create_any();
					inMetadataAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					// inMetadata and outMetadata are separate Anys, so the request text and the
					// returned text never share a slot.
					_params.add_value("inMetadata", inMetadataAny, 1);
					Any outMetadataAny = _orb().create_any();
					outMetadataAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("outMetadata", outMetadataAny, 2);
					Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("ns", nsAny, 1);
					Any flagsAny = _orb().create_any();
					flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
					_params.add_value("flags", flagsAny, 1);
					Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("options", optionsAny, 1);
					_request.arguments(_params);
					String inMetadata = inMetadataAny.extract_string();
					StringHolder outMetadata = new StringHolder();
					String ns = nsAny.extract_string();
					int flags = flagsAny.extract_long();
					String options = optionsAny.extract_string();
					int _result;
					try
					{
						// The method reads inMetadata and places its answer in the outMetadata
						// holder; the int result is sent separately as the return value.
						_result = this.GetMetadata(inMetadata, outMetadata
								, ns, flags, options);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						GenericErrorHelper.insert(_exception0Any, _exception0);
						_request.set_exception(_exception0Any);
						return;
					}
					outMetadataAny.insert_string(outMetadata.value
					);
					Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 3:
				{
					/* GetRepositories(StringHolder, int, String) */
					NVList _params = _orb().create_list(0);
					Any repositoriesAny = _orb().create_any();
					repositoriesAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					// GetRepositories takes no ns parameter, so its list has three entries: one
					// out string followed by flags and options.
					_params.add_value("repositories", repositoriesAny, 2);
					Any flagsAny = _orb().create_any();
					flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
					_params.add_value("flags", flagsAny, 1);
					Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("options", optionsAny, 1);
					_request.arguments(_params);
					StringHolder repositories = new StringHolder();
					int flags = flagsAny.extract_long();
					String options = optionsAny.extract_string();
					int _result;
					try
					{
						// Only the holder, flags and options are passed, matching the three Anys
						// registered above.
						_result = this.GetRepositories(repositories, flags
								, options);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						GenericErrorHelper.insert(_exception0Any, _exception0);
						_request.set_exception(_exception0Any);
						return;
					}
					repositoriesAny.insert_string(
							repositories.value);
					Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 4:
				{
					/* GetNamespaces(StringHolder, int, String) */
					NVList _params = _orb().create_list(0);
					Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					// Here ns is an out slot with flag 2, unlike the other cases where ns is an in
					// string, so it is filled after the call rather than read from the request.
					_params.add_value("ns", nsAny, 2);
					Any flagsAny = _orb().create_any();
					flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
					_params.add_value("flags", flagsAny, 1);
					Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("options", optionsAny, 1);
					_request.arguments(_params);
					// ns is a holder in this case, so the ORB does not fill it; the implementing
					// method supplies the value.
					StringHolder ns = new StringHolder();
					int flags = flagsAny.extract_long();
					String options = optionsAny.extract_string();
					int _result;
					try
					{
						_result = this.GetNamespaces(ns, flags, options);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						GenericErrorHelper.insert(_exception0Any, _exception0);
						_request.set_exception(_exception0Any);
						return;
					}
					// The namespace string from the holder goes back through the same Any that was
					// registered as the first, out, parameter.
					nsAny.insert_string(ns.value);
					Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 5:
				{
					/* GetSubtypes(String, StringHolder, String, int, String) */
					NVList _params = _orb().create_list(0);
					Any typeAny = _orb().create_any();
					typeAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("type", typeAny, 1);
					Any subtypesAny = _orb().create_any();
					subtypesAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					// subtypes is the out slot between the in type and the in ns, so list position
					// two carries the method's answer.
					_params.add_value("subtypes", subtypesAny, 2);
					Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("ns", nsAny, 1);
					Any flagsAny = _orb().create_any();
					flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
					_params.add_value("flags", flagsAny, 1);
					Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("options", optionsAny, 1);
					_request.arguments(_params);
					String type = typeAny.extract_string();
					StringHolder subtypes = new StringHolder();
					String ns = nsAny.extract_string();
					int flags = flagsAny.extract_long();
					String options = optionsAny.extract_string();
					int _result;
					try
					{
						// The first argument is the in type and the second is the holder that
						// receives the subtypes string.
						_result = this.GetSubtypes(type, subtypes, ns, flags
								, options);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						GenericErrorHelper.insert(_exception0Any, _exception0);
						_request.set_exception(_exception0Any);
						return;
					}
					subtypesAny.insert_string(subtypes.value);
					Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 6:
				{
					/* GetTypeProperties(String, StringHolder, String, int, String) */
					NVList _params = _orb().create_list(0);
					Any typeAny = _orb().create_any();
					typeAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("type", typeAny, 1);
					Any propertiesAny = _orb().create_any();
					propertiesAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					// properties is the out slot, added second, so the reply returns the property
					// text in that position.
					_params.add_value("properties", propertiesAny, 2);
					Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("ns", nsAny, 1);
					Any flagsAny = _orb().create_any();
					flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
					_params.add_value("flags", flagsAny, 1);
					Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("options", optionsAny, 1);
					_request.arguments(_params);
					String type = typeAny.extract_string();
					StringHolder properties = new StringHolder();
					String ns = nsAny.extract_string();
					int flags = flagsAny.extract_long();
					String options = optionsAny.extract_string();
					int _result;
					try
					{
						_result = this.GetTypeProperties(type, properties, ns
								, flags, options);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						GenericErrorHelper.insert(_exception0Any, _exception0);
						_request.set_exception(_exception0Any);
						return;
					}
					// Writes the properties string from the holder into the out Any once the call
					// has succeeded.
					propertiesAny.insert_string(properties.value);
					Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 7:
				{
					/* IsSubtypeOf(String, String, BooleanHolder, String, int, String) */
					NVList _params = _orb().create_list(0);
					Any typeAny = _orb().create_any();
					typeAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("type", typeAny, 1);
					Any supertypeAny = _orb().create_any();
					supertypeAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("supertype", supertypeAny, 1);
					Any resultAny = _orb().create_any();
					// This out slot uses the boolean type code, the only out parameter in this
					// class that is not a string.
					resultAny.type(_orb().
							get_primitive_tc(TCKind.tk_boolean));
					_params.add_value("result", resultAny, 2);
					Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("ns", nsAny, 1);
					Any flagsAny = _orb().create_any();
					flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
					_params.add_value("flags", flagsAny, 1);
					Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("options", optionsAny, 1);
					_request.arguments(_params);
					String type = typeAny.extract_string();
					String supertype = supertypeAny.extract_string();
					// A BooleanHolder starts as false, so false is what gets sent if the method
					// leaves it untouched.
					BooleanHolder result = new BooleanHolder();
					String ns = nsAny.extract_string();
					int flags = flagsAny.extract_long();
					String options = optionsAny.extract_string();
					int _result;
					try
					{
						// The boolean answer comes back through the holder, while the int return
						// value is a separate code sent as the result.
						_result = this.IsSubtypeOf(type
								, supertype, result, ns, flags, options);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						GenericErrorHelper.insert(_exception0Any, _exception0);
						_request.set_exception(_exception0Any);
						return;
					}
					// insert_boolean matches the tk_boolean type code given to this Any; inserting
					// a different type would not match the declared slot.
					resultAny.insert_boolean(result.value);
					Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 8:
				{
					/* AddMetadata(String, String, StringHolder, String, int, String) */
					NVList _params = _orb().create_list(0);
					Any inMetadataAny = _orb().create_any();
					inMetadataAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					// AddMetadata takes two in strings, inMetadata and reposid, before its out
					// slot, so the out value sits at position three.
					_params.add_value("inMetadata", inMetadataAny, 1);
					Any reposidAny = _orb().create_any();
					reposidAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("reposid", reposidAny, 1);
					Any outMetadataAny = _orb().create_any();
					outMetadataAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("outMetadata", outMetadataAny, 2);
					Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("ns", nsAny, 1);
					Any flagsAny = _orb().create_any();
					flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
					_params.add_value("flags", flagsAny, 1);
					Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("options", optionsAny, 1);
					_request.arguments(_params);
					String inMetadata = inMetadataAny.extract_string();
					String reposid = reposidAny.extract_string();
					StringHolder outMetadata = new StringHolder();
					String ns = nsAny.extract_string();
					int flags = flagsAny.extract_long();
					String options = optionsAny.extract_string();
					int _result;
					try
					{
						// The arguments follow the list order exactly: inMetadata, reposid, the
						// out holder, ns, flags, options.
						_result = this.AddMetadata(inMetadata, reposid
								, outMetadata, ns, flags, options);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						GenericErrorHelper.insert(_exception0Any, _exception0);
						_request.set_exception(_exception0Any);
						return;
					}
					outMetadataAny.insert_string(outMetadata.value
					);
					Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 9:
				{
					/* DeleteMetadata(String, StringHolder, String, int, String) */
					NVList _params = _orb().create_list(0);
					Any inMetadataAny = _orb().create_any();
					inMetadataAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("inMetadata", inMetadataAny, 1);
					Any outMetadataAny = _orb().create_any();
					outMetadataAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("outMetadata", outMetadataAny, 2);
					Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					// Same flag as the other in parameters: ns is read from the request and not
					// written back.
					_params.add_value("ns",nsAny,1);
					Any flagsAny = _orb().create_any();
					flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
					_params.add_value("flags", flagsAny, 1);
					Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("options", optionsAny, 1);
					_request.arguments(_params);
					String inMetadata = inMetadataAny.extract_string();
					StringHolder outMetadata = new StringHolder();
					String ns = nsAny.extract_string();
					int flags = flagsAny.extract_long();
					String options = optionsAny.extract_string();
					int _result;
					try
					{
						// DeleteMetadata shares the five-parameter shape of GetMetadata and
						// UpdateMetadata: in text, out holder, ns, flags, options.
						_result = this.DeleteMetadata(inMetadata, outMetadata
								, ns, flags, options);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						GenericErrorHelper.insert(_exception0Any, _exception0);
						_request.set_exception(_exception0Any);
						return;
					}
					outMetadataAny.insert_string(outMetadata.value
					);
					Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 10:
				{
					/* UpdateMetadata(String, StringHolder, String, int, String) */
					NVList _params = _orb().create_list(0);
					Any inMetadataAny = _orb().create_any();
					inMetadataAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("inMetadata", inMetadataAny, 1);
					Any outMetadataAny = _orb().create_any();
					outMetadataAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("outMetadata", outMetadataAny, 2);
					Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("ns", nsAny, 1);
					Any flagsAny = _orb().create_any();
					flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
					_params.add_value("flags", flagsAny, 1);
					Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("options", optionsAny, 1);
					_request.arguments(_params);
					String inMetadata = inMetadataAny.extract_string();
					StringHolder outMetadata = new StringHolder();
					String ns = nsAny.extract_string();
					int flags = flagsAny.extract_long();
					String options = optionsAny.extract_string();
					int _result;
					try
					{
						// The result of the update is returned both as the out string in the
						// holder and as the int code.
						_result = this.UpdateMetadata(inMetadata, outMetadata
								, ns, flags, options);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						GenericErrorHelper.insert(_exception0Any, _exception0);
						_request.set_exception(_exception0Any);
						return;
					}
					outMetadataAny.insert_string(outMetadata.value
					);
					Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 11:
				{
					/* DoRequest(String, StringHolder) */
					NVList _params = _orb().create_list(0);
					// DoRequest has only two parameters and no ns, flags or options, so its list
					// is the shortest of the string operations.
					Any inStringAny = _orb().create_any();
					inStringAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("inString", inStringAny, 1);
					Any outStringAny = _orb().create_any();
					outStringAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("outString", outStringAny, 2);
					_request.arguments(_params);
					String inString = inStringAny.extract_string();
					StringHolder outString = new StringHolder();
					int _result;
					try
					{
						// One in string and one out holder; the implementing method receives no
						// flags or options here.
						_result = this.DoRequest(inString, outString);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						GenericErrorHelper.insert(_exception0Any, _exception0);
						_request.set_exception(_exception0Any);
						return;
					}
					// Returns the reply text through the second Any, the only out slot for this
					// operation.
					outStringAny.insert_string(outString.value);
					Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 12:
				{
					/* CopyMetadata(String, String, StringHolder, String, int, String) */
					NVList _params = _orb().create_list(0);
					Any inMetadataAny = _orb().create_any();
					inMetadataAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("inMetadata", inMetadataAny, 1);
					Any toReposidAny = _orb().create_any();
					toReposidAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					// toReposid is the second in string, naming a repository, and it sits before
					// the out slot just as reposid does for AddMetadata.
					_params.add_value("toReposid", toReposidAny, 1);
					Any outMetadataAny = _orb().create_any();
					outMetadataAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("outMetadata", outMetadataAny, 2);
					Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					_params.add_value("ns", nsAny, 1);
					Any flagsAny = _orb().create_any();
					flagsAny.type(_orb().get_primitive_tc(TCKind.tk_long));
					_params.add_value("flags", flagsAny, 1);
					Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().
							get_primitive_tc(TCKind.tk_string));
					_params.add_value("options", optionsAny, 1);
					_request.arguments(_params);
					String inMetadata = inMetadataAny.extract_string();
					String toReposid = toReposidAny.extract_string();
					StringHolder outMetadata = new StringHolder();
					String ns = nsAny.extract_string();
					int flags = flagsAny.extract_long();
					String options = optionsAny.extract_string();
					int _result;
					try
					{
						// Six arguments in list order; swapping inMetadata and toReposid here
						// would pass each value as the other.
						_result = this.CopyMetadata(inMetadata, toReposid
								, outMetadata, ns, flags, options);
					}
					catch (GenericError _exception0)
					{
						Any _exception0Any = _orb().create_any();
						GenericErrorHelper.insert(_exception0Any, _exception0);
						_request.set_exception(_exception0Any);
						return;
					}
					outMetadataAny.insert_string(outMetadata.value
					);
					Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
				}
				break;
			case 13:
				{
					/* _get_MetadataMovementService() */
					NVList _params = _orb().create_list(0);
					// An empty list is still passed, because the request's arguments must be read
					// once before set_result even when the operation takes none.
					_request.arguments(_params);
					// Reads the attribute through the subclass. No GenericError is caught in this
					// case, so the reply carries only a result.
					IMetadataMovementService _result =
							this.MetadataMovementService();
					Any _resultAny = _orb().create_any();
					// The helper inserts the returned object reference into the Any, so the caller
					// receives a reference rather than a string.
					IMetadataMovementServiceHelper.insert(_resultAny, _result);
					_request.set_result(_resultAny);
				}
				break;
		}
	}

	/**
	 * Holds one repository id, the one IOMIHelper reports, and it is shared by every instance
	 * through _ids.
	 */
	private static String[] __ids = {
		IOMIHelper.id()
	};
	/**
	 * Maps each operation name as it arrives in a request to the Integer case index used by
	 * invoke. It is static, so all instances share the same table.
	 */
	private static
			Hashtable _methodTable = new
			Hashtable();

	/**
	 * Runs once when the class loads, so the table is complete before any request reaches invoke.
	 * Each name must appear once, because a repeated put would overwrite the earlier index.
	 */
	static
	{
		// Keys are case-sensitive: an operation name that differs only in letter case gets no
		// entry and is rejected with BAD_OPERATION.
		_methodTable.put("GetTypes", new Integer(0));
		_methodTable.put("GetMetadataObjects", new Integer(1));
		_methodTable.put("GetMetadata", new Integer(2));
		_methodTable.put("GetRepositories", new Integer(3));
		_methodTable.put("GetNamespaces", new Integer(4));
		_methodTable.put("GetSubtypes", new Integer(5));
		_methodTable.put("GetTypeProperties", new Integer(6));
		_methodTable.put("IsSubtypeOf", new Integer(7));
		_methodTable.put("AddMetadata", new Integer(8));
		_methodTable.put("DeleteMetadata", new Integer(9));
		_methodTable.put("UpdateMetadata", new Integer(10));
		_methodTable.put("DoRequest", new Integer(11));
		_methodTable.put("CopyMetadata", new Integer(12));
		// The _get_ prefix is the CORBA name for reading an attribute, which is why this entry
		// maps to the argument-free case 13.
		_methodTable.put("_get_MetadataMovementService", new Integer(13));
	}

}
