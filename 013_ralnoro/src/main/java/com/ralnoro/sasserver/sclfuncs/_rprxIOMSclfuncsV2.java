package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;

import java.io.IOException;

/**
 * Proxy for the SclfuncsV2 server object. Every method follows the same pattern: enter under the
 * method's name, make one call on mObject, and always exit under the same name in a finally block,
 * so every enter is paired with an exit even when the call fails.
 */
public class _rprxIOMSclfuncsV2 extends _rprxIOMSclfuncs implements
		SclfuncsV2Interface, DelegationModelInterface {
	/**
	 * The catalog entry, name and local class name set here tell the remote layer which server
	 * class to bind to. They must be set before any method below is called.
	 */
	public _rprxIOMSclfuncsV2() {
		super();
		_RemoteObject_setCatalog("SASHELP.RSASMOD.SCLFUNCS.CLASS");
		_RemoteObject_setName("SclfuncsV2");
		// This proxy passes false here, so it does not opt in to reusing a single delegate.
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.sclfuncs.SclfuncsV2");
	}

	/**
	 * Reports version 12 of this proxy. Keep it in step when the methods below are added to,
	 * removed or re-signed.
	 */
	@Override
	public int _RemoteObject_version() {
		return 12;
	}

	@Override
	public int system(String command) {
		// This default is what the caller gets back if the remote call fails. A failed call is not
		// told apart from a real result of 0.
		int return_value = (int) 0;
		// This stays null if the enter call itself throws, so the finally block may pass null to
		// exit.
		Object _RemoteObject_object = null;
		try {
			// Enter must run inside the try, so the finally block still calls exit if enter fails.
			_RemoteObject_object = _RemoteObject_enter("system");
			// The server result is cast to int, and any fractional part is dropped.
			return_value = (int) mObject.SYSTEM(command);
		} catch (IOException e) {
			// A failure is reported through the broadcast, not thrown to the caller. Only the text
			// of the original exception is carried over, not its cause or stack trace.
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			// The method name given to exit must match the one given to enter.
			_RemoteObject_exit("system", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public int search(String fileref) {
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("search");
			return_value = (int) mObject.SEARCH(fileref);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("search", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public int instance(int varsetno, int maxinst) {
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("instance");
			return_value = (int) mObject.INSTANCE(varsetno, maxinst);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("instance", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public int exist(String dsn, String slib) {
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("exist");
			return_value = (int) mObject.EXIST(dsn, slib);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("exist", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public int fileexist(String fileref) {
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("fileexist");
			return_value = (int) mObject.FILEEXIST(fileref);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("fileexist", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public int fexist(String fileref) {
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("fexist");
			return_value = (int) mObject.FEXIST(fileref);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("fexist", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public String getEntryDescription(String name) {
		// Null is returned when the remote call fails, so callers cannot tell a failure apart from
		// a missing description.
		String return_value = null;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("getEntryDescription");
			return_value = (String) mObject.GETENTRYDESCRIPTION(name);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getEntryDescription", _RemoteObject_object);
		}

		return return_value;
	}

	/**
	 * Corresponds to \c CEXIST in SAS.
	 *
	 * <p>Like the other catalog functions it determines using the same logic
	 * as the SAS function with AUTOSEARCH on.</p>
	 * <p>If a dot-cat object is passed to this function with no dot,
	 * dot cat is appended to the first object which does not exist on the
	 * search path. No checking is performed to ensure that you do not get
	 * SASHELP or SASMSG if you wish to do this.</p>
	 * <p>If a catalog is passed with a two level name it is searched for
	 * up to the 2nd dot for objects with that name. If this exists that object
	 * is used. It is not searched for with a search path.</p>
	 * <p>If a single level object is passed then it is taken to be a catalog.
	 * If nothing is found, the server checks for .SLIST at the end and all else
	 * fails, returns the object on the search path.</p>
	 *
	 * @param catalog The name of the catalog, remote or otherwise.
	 * @return \li 0 if the catalog does not exist
	 * @return \li 1 if the catalog does exist
	 */
	@Override
	public int cexist(String catalog) {
		// Stays 0 on failure, which reads the same as "catalog does not exist".
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("cexist");
			return_value = (int) mObject.CEXIST(catalog);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("cexist", _RemoteObject_object);
		}

		return return_value;
	}

	/**
	 * Corresponds to \c CUPDATABLE in SAS.
	 *
	 * <p>Like the other catalog functions it determines using the same logic
	 * as the SAS function with AUTOSEARCH on.</p>
	 * <p>If a dot-cat object is passed to this function with no dot,
	 * dot cat is appended to the first object which does not exist on the
	 * search path. No checking is performed to ensure that you do not get
	 * SASHELP or SASMSG if you wish to do this.</p>
	 * <p>If a catalog is passed with a two level name it is searched for
	 * up to the 2nd dot for objects with that name. If this exists that object
	 * is used. It is not searched for with a search path.</p>
	 * <p>If a single level object is passed then it is taken to be a catalog.
	 * If nothing is found, the server checks for .SLIST at the end and all else
	 * fails, returns the object on the search path.</p>
	 *
	 * @param catalog The name of the catalog, remote or otherwise.
	 * @return \li 0 if the catalog does not exist or if it is readonly.
	 * @return \li 1 if the catalog does exist and is updatable.
	 */
	@Override
	public int cupdatable(String catalog) {
		// Stays 0 on failure, which reads the same as "does not exist or is readonly".
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("cupdatable");
			return_value = (int) mObject.CUPDATABLE(catalog);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("cupdatable", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public int catname(String catalog, String slist, String name, HListInterface details) {
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("catname");
			// the details list is sent to the server in serialized form
			byte[] bytes_details = HListToByteArray(details);
			return_value = (int) mObject.CATNAME(catalog, slist, name, bytes_details);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("catname", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public String searchPath(String name, boolean close) {
		String return_value = null;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("searchPath");
			// The server takes the flag as a number, so true is sent as 1.0 and false as 0.0.
			return_value = (String) mObject.SEARCHPATH(name, close ? 1.0D : 0.0D);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("searchPath", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public int dclose(int did) {
		// Stays 0 when the call fails.
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("dclose");
			return_value = (int) mObject.DCLOSE(did);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("dclose", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public String dinfo(int did, String info_item) {
		// Null is returned if the remote call fails.
		String return_value = null;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("dinfo");
			return_value = (String) mObject.DINFO(did, info_item);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("dinfo", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public int dnum(int did) {
		// Stays 0 when the call fails, which reads as an empty directory.
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("dnum");
			return_value = (int) mObject.DNUM(did);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("dnum", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public int dopen(String dsn) {
		// Stays 0 when the call fails. Callers should check this id before passing it to dnum,
		// dread, doptname, doptnum, dinfo, mopen or dclose.
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("dopen");
			return_value = (int) mObject.DOPEN(dsn);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("dopen", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public String doptname(int did, int optnum) {
		String return_value = null;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("doptname");
			return_value = (String) mObject.DOPTNAME(did, optnum);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("doptname", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public int doptnum(int did) {
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("doptnum");
			return_value = (int) mObject.DOPTNUM(did);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("doptnum", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public String dread(int did, int varnum) {
		// Null is returned if the remote call fails.
		String return_value = null;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("dread");
			return_value = (String) mObject.DREAD(did, varnum);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("dread", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public int mopen(int did, String name, char dir_mode_code, int record_size, char record_format_code) {
		// Stays 0 when the call fails.
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("mopen");
			return_value = (int) mObject.MOPEN(did, name, dir_mode_code, record_size, record_format_code);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("mopen", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public String symget(String name) {
		// Null is returned if the remote call fails, so callers cannot tell a failed lookup apart
		// from a null server result.
		String return_value = null;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("symget");
			return_value = (String) mObject.SYMGET(name);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("symget", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public double symgetn(String name) {
		// Stays 0.0 on failure, so callers cannot tell a failed lookup apart from a value of zero.
		double return_value = (double) 0.0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("symgetn");
			return_value = (double) mObject.SYMGETN(name);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("symgetn", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public void symput(String name, String value) {
		// Void calls give the caller no sign that they failed, apart from the broadcast.
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("symput");
			mObject.SYMPUT(name, value);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("symput", _RemoteObject_object);
		}

		return;
	}

	@Override
	public void symputn(String name, double value) {
		// The numeric value is passed as a double, unlike optsetn, which takes its value as a
		// String.
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("symputn");
			mObject.SYMPUTN(name, value);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("symputn", _RemoteObject_object);
		}

		return;
	}

	@Override
	public int loadclass(String slist_name) {
		// Stays 0 when the call fails.
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("loadclass");
			return_value = (int) mObject.LOADCLASS(slist_name);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("loadclass", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public int loadres(String slist_name) {
		// Stays 0 when the call fails.
		int return_value = (int) 0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("loadres");
			return_value = (int) mObject.LOADRES(slist_name);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("loadres", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public String comamid(String uuid) {
		// Null is returned if the remote call fails.
		String return_value = null;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("comamid");
			return_value = (String) mObject.COMAMID(uuid);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("comamid", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public String optgetc(String name) {
		// Null is returned if the remote call fails.
		String return_value = null;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("optgetc");
			return_value = (String) mObject.OPTGETC(name);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("optgetc", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public double optgetn(String name) {
		// Stays 0.0 on failure, so callers cannot tell a failed lookup apart from an option value
		// of zero.
		double return_value = (double) 0.0;
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("optgetn");
			return_value = (double) mObject.OPTGETN(name);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("optgetn", _RemoteObject_object);
		}

		return return_value;
	}

	@Override
	public void optsetc(String name, String value) {
		// Void calls give the caller no sign that they failed, apart from the broadcast.
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("optsetc");
			mObject.OPTSETC(name, value);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("optsetc", _RemoteObject_object);
		}

		return;
	}

	@Override
	public void optsetn(String name, String value) {
		// The value goes to OPTSETN as a String, even though the option is numeric. Any parsing of
		// it is left to the server.
		Object _RemoteObject_object = null;
		try {
			_RemoteObject_object = _RemoteObject_enter("optsetn");
			mObject.OPTSETN(name, value);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("optsetn", _RemoteObject_object);
		}

		return;
	}

}
