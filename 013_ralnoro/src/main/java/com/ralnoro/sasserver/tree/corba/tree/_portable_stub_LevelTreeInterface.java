/*
 * Client-side CORBA stub that turns each call on LevelTreeInterface into a dynamic invocation
 * request on a remote object. Each operation method creates a Request named after the operation,
 * declares the reply's type code or attaches an input argument wrapped in an Any, invokes it
 * synchronously and rethrows any reported exception. For most operations there are two methods,
 * one with a SAS_ prefix and one without, each sending its own name unchanged. The stub keeps no
 * state of its own beyond the static repository ID list; all state lives behind the remote
 * reference, reached through the delegate that ObjectImpl holds.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Stub classes get a delegate from the ORB when an object reference is narrowed or unmarshalled;
 * without one, the inherited _request and _orb calls fail before any request is built.
 */
public class _portable_stub_LevelTreeInterface extends ObjectImpl 
	implements LevelTreeInterface
	{
 /**
  * Returns the repository IDs this reference claims to support; ObjectImpl uses the list for type
  * checks such as _is_a, so it must match the interface the server implements.
  */
 public String[] _ids()
	{
	   return __ids;
	}

	/**
	 * Sends an operation that takes no arguments and declares no reply type, so only success or an
	 * exception comes back.
	 */
	public void SAS_term()
	{
		// The operation name string is sent as-is and must match the server's operation name
		// exactly; a typo shows up only at run time as a remote failure.
		Request req = _request("SAS_term");
		// The invocation blocks until the reply arrives; failures are not thrown here but stored
		// in the request's environment, which is why the check below is needed.
		req.invoke();
		// A null environment exception means the call succeeded; any non-null value is rethrown as
		// an unchecked SystemException, so callers see no checked exceptions from this stub.
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * Getters that return strings follow one pattern: declare the string return type, invoke,
	 * check for an exception, then unwrap the reply Any.
	 */
	public String SAS_getDataSet()
	{
		Request req = _request("SAS_getDataSet");
		// The return type has to be set before invoke so the ORB knows how to decode the reply;
		// without it there is no typed value to extract.
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		// The reply is read only after the exception check, because a failed call leaves no valid
		// return value.
		Any retAny = req.return_value();
		// extract_string throws BAD_OPERATION if the Any does not hold a string, so a server reply
		// of a different type fails here rather than returning a wrong value.
		String retVal = retAny.extract_string();
		return retVal;
	}

	/**
	 * Setters add one input argument and expect no return value; the argument is copied into the
	 * request's Any before invoke sends it.
	 */
	public void SAS_setDataSet(String dataSet)
	{
		Request req = _request("SAS_setDataSet");
		// add_in_arg adds the parameter in call order, so operations with several arguments would
		// need these calls in the interface's parameter order.
		Any dataSetAny = req.add_in_arg();
		dataSetAny.insert_string(dataSet);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * Takes no arguments and declares no reply type; like SAS_term, only an exception comes back
	 * on failure.
	 */
	public void SAS_close()
	{
		Request req = _request("SAS_close");
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * Same string-getter flow as SAS_getDataSet, with a different operation name.
	 */
	public String SAS_getRootNodeName()
	{
		Request req = _request("SAS_getRootNodeName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	/**
	 * The where value travels as an IDL octet sequence; OctetSeqHelper writes both its type code
	 * and its bytes into the Any, and the content is not interpreted here.
	 */
	public void SAS_setWhere(byte where[])
	{
		Request req = _request("SAS_setWhere");
		Any whereAny = req.add_in_arg();
		OctetSeqHelper.insert(whereAny, where);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * String getter for the URL setting, built the same way as the other string getters.
	 */
	public String SAS_getURL()
	{
		Request req = _request("SAS_getURL");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	/**
	 * Sends one string argument; no reply value is declared or read.
	 */
	public void SAS_setURL(String url)
	{
		Request req = _request("SAS_setURL");
		Any urlAny = req.add_in_arg();
		urlAny.insert_string(url);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * The getter and setter pairs that follow for the text, level, index, URL, default-image and
	 * expanded-image column names all use the same string pattern and differ only in the operation
	 * name.
	 */
	public String SAS_getTextColumnName()
	{
		Request req = _request("SAS_getTextColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void SAS_setTextColumnName(String textColumnName)
	{
		Request req = _request("SAS_setTextColumnName");
		Any textColumnNameAny = req.add_in_arg();
		textColumnNameAny.insert_string(textColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * The level column getter sends the operation named SAS_getLevelColumnName and unwraps the
	 * string reply.
	 */
	public String SAS_getLevelColumnName()
	{
		Request req = _request("SAS_getLevelColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void SAS_setLevelColumnName(String levelColumnName)
	{
		Request req = _request("SAS_setLevelColumnName");
		Any levelColumnNameAny = req.add_in_arg();
		levelColumnNameAny.insert_string(levelColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String SAS_getIndexColumnName()
	{
		Request req = _request("SAS_getIndexColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void SAS_setIndexColumnName(String indexColumnName)
	{
		Request req = _request("SAS_setIndexColumnName");
		Any indexColumnNameAny = req.add_in_arg();
		indexColumnNameAny.insert_string(indexColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String SAS_getURLColumnName()
	{
		Request req = _request("SAS_getURLColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void SAS_setURLColumnName(String urlColumnName)
	{
		Request req = _request("SAS_setURLColumnName");
		Any urlColumnNameAny = req.add_in_arg();
		urlColumnNameAny.insert_string(urlColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * The default-image column name and the default image have separate getter and setter pairs,
	 * each sent as its own operation.
	 */
	public String SAS_getDefaultImageColumnName()
	{
		Request req = _request("SAS_getDefaultImageColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void SAS_setDefaultImageColumnName(String defaultImageColumnName)
	{
		Request req = _request("SAS_setDefaultImageColumnName");
		Any defaultImageColumnNameAny = req.add_in_arg();
		defaultImageColumnNameAny.insert_string(defaultImageColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String SAS_getDefaultImage()
	{
		Request req = _request("SAS_getDefaultImage");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void SAS_setDefaultImage(String defaultImage)
	{
		Request req = _request("SAS_setDefaultImage");
		Any defaultImageAny = req.add_in_arg();
		defaultImageAny.insert_string(defaultImage);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * The expanded-image settings mirror the default-image ones, with one pair for the column name
	 * and one for the value.
	 */
	public String SAS_getExpandedImageColumnName()
	{
		Request req = _request("SAS_getExpandedImageColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void SAS_setExpandedImageColumnName(String expandedImageColumnName)
	{
		Request req = _request("SAS_setExpandedImageColumnName");
		Any expandedImageColumnNameAny = req.add_in_arg();
		expandedImageColumnNameAny.insert_string(expandedImageColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String SAS_getExpandedImage()
	{
		Request req = _request("SAS_getExpandedImage");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void SAS_setExpandedImage(String expandedImage)
	{
		Request req = _request("SAS_setExpandedImage");
		Any expandedImageAny = req.add_in_arg();
		expandedImageAny.insert_string(expandedImage);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * The return type is the octet-sequence type code from OctetSeqHelper rather than a primitive
	 * one, so the reply is decoded as a byte array.
	 */
	public byte[] SAS_getNameValuePairColumns()
	{
		Request req = _request("SAS_getNameValuePairColumns");
		req.set_return_type(OctetSeqHelper.type());
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		// OctetSeqHelper.extract reads the byte array out of the reply Any; how the bytes are laid
		// out is agreed between client and server and is not parsed here.
		byte retVal[] = OctetSeqHelper.extract(retAny);
		return retVal;
	}

	/**
	 * Sends a byte array as an octet sequence, the counterpart of SAS_getNameValuePairColumns.
	 */
	public void SAS_setNameValuePairColumns(byte nameValuePairColumns[])
	{
		Request req = _request("SAS_setNameValuePairColumns");
		Any nameValuePairColumnsAny = req.add_in_arg();
		OctetSeqHelper.insert(nameValuePairColumnsAny, nameValuePairColumns);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * The tree nodes come back as an opaque octet sequence; any decoding happens in the caller.
	 */
	public byte[] SAS_getTreeNodes()
	{
		Request req = _request("SAS_getTreeNodes");
		req.set_return_type(OctetSeqHelper.type());
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		byte retVal[] = OctetSeqHelper.extract(retAny);
		return retVal;
	}

	/**
	 * Returns the server's string result for the validate operation, using the same string-getter
	 * flow.
	 */
	public String SAS_validate()
	{
		Request req = _request("SAS_validate");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	/**
	 * The only operation here with a numeric reply: the return type is the primitive double type
	 * code, and extract_double unwraps it.
	 */
	public double SAS_isValid()
	{
		Request req = _request("SAS_isValid");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		double retVal = retAny.extract_double();
		return retVal;
	}

	/**
	 * From here the methods repeat the operations without the SAS_ prefix; each sends its own
	 * unprefixed name, so the server must accept both spellings for both sets to work.
	 */
	public String getDataSet()
	{
		Request req = _request("getDataSet");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void setDataSet(String dataSet)
	{
		Request req = _request("setDataSet");
		Any dataSetAny = req.add_in_arg();
		dataSetAny.insert_string(dataSet);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * The unprefixed close sends the operation named close, separately from SAS_close.
	 */
	public void close()
	{
		Request req = _request("close");
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String getRootNodeName()
	{
		Request req = _request("getRootNodeName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	/**
	 * Unprefixed counterpart of SAS_setWhere; the bytes are wrapped as an octet sequence the same
	 * way.
	 */
	public void setWhere(byte where[])
	{
		Request req = _request("setWhere");
		Any whereAny = req.add_in_arg();
		OctetSeqHelper.insert(whereAny, where);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String getTextColumnName()
	{
		Request req = _request("getTextColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void setTextColumnName(String textColumnName)
	{
		Request req = _request("setTextColumnName");
		Any textColumnNameAny = req.add_in_arg();
		textColumnNameAny.insert_string(textColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * The unprefixed getter and setter for the URL come after the text column pair here, but order
	 * has no effect, since each method builds its own request.
	 */
	public String getURL()
	{
		Request req = _request("getURL");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void setURL(String url)
	{
		Request req = _request("setURL");
		Any urlAny = req.add_in_arg();
		urlAny.insert_string(url);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String getLevelColumnName()
	{
		Request req = _request("getLevelColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void setLevelColumnName(String levelColumnName)
	{
		Request req = _request("setLevelColumnName");
		Any levelColumnNameAny = req.add_in_arg();
		levelColumnNameAny.insert_string(levelColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String getIndexColumnName()
	{
		Request req = _request("getIndexColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void setIndexColumnName(String indexColumnName)
	{
		Request req = _request("setIndexColumnName");
		Any indexColumnNameAny = req.add_in_arg();
		indexColumnNameAny.insert_string(indexColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String getURLColumnName()
	{
		Request req = _request("getURLColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void setURLColumnName(String urlColumnName)
	{
		Request req = _request("setURLColumnName");
		Any urlColumnNameAny = req.add_in_arg();
		urlColumnNameAny.insert_string(urlColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String getDefaultImageColumnName()
	{
		Request req = _request("getDefaultImageColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void setDefaultImageColumnName(String defaultImageColumnName)
	{
		Request req = _request("setDefaultImageColumnName");
		Any defaultImageColumnNameAny = req.add_in_arg();
		defaultImageColumnNameAny.insert_string(defaultImageColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String getDefaultImage()
	{
		Request req = _request("getDefaultImage");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void setDefaultImage(String defaultImage)
	{
		Request req = _request("setDefaultImage");
		Any defaultImageAny = req.add_in_arg();
		defaultImageAny.insert_string(defaultImage);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String getExpandedImageColumnName()
	{
		Request req = _request("getExpandedImageColumnName");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void setExpandedImageColumnName(String expandedImageColumnName)
	{
		Request req = _request("setExpandedImageColumnName");
		Any expandedImageColumnNameAny = req.add_in_arg();
		expandedImageColumnNameAny.insert_string(expandedImageColumnName);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	public String getExpandedImage()
	{
		Request req = _request("getExpandedImage");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	public void setExpandedImage(String expandedImage)
	{
		Request req = _request("setExpandedImage");
		Any expandedImageAny = req.add_in_arg();
		expandedImageAny.insert_string(expandedImage);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * Unprefixed octet-sequence getter, decoded with OctetSeqHelper like
	 * SAS_getNameValuePairColumns.
	 */
	public byte[] getNameValuePairColumns()
	{
		Request req = _request("getNameValuePairColumns");
		req.set_return_type(OctetSeqHelper.type());
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		byte retVal[] = OctetSeqHelper.extract(retAny);
		return retVal;
	}

	public void setNameValuePairColumns(byte nameValuePairColumns[])
	{
		Request req = _request("setNameValuePairColumns");
		Any nameValuePairColumnsAny = req.add_in_arg();
		OctetSeqHelper.insert(nameValuePairColumnsAny, nameValuePairColumns);
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
	}

	/**
	 * Unprefixed form of SAS_getTreeNodes; it returns the bytes unparsed.
	 */
	public byte[] getTreeNodes()
	{
		Request req = _request("getTreeNodes");
		req.set_return_type(OctetSeqHelper.type());
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		byte retVal[] = OctetSeqHelper.extract(retAny);
		return retVal;
	}

	/**
	 * Unprefixed validate returns a string; the unprefixed set has no counterpart to SAS_isValid.
	 */
	public String validate()
	{
		Request req = _request("validate");
		req.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		req.invoke();
		Exception ex = req.env().exception();
		if(ex!=null)
			throw (SystemException)ex;
		Any retAny = req.return_value();
		String retVal = retAny.extract_string();
		return retVal;
	}

	/**
	 * Holds the single repository ID for LevelTreeInterface, taken from its helper when the class
	 * loads; a subclass that supports more interfaces must override _ids and supply its own list.
	 */
	private static String __ids[] = {
		LevelTreeInterfaceHelper.id()
	};

}
