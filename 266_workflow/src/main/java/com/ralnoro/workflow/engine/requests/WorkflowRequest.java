package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.Constants;
import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.IdToLabelPathMapper;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.Responses;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.XMLWorkflowResponse;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.engine.mediation.xml.OperandOutputter;
import com.ralnoro.workflow.engine.mediation.xml.PolicyOutputter;
import com.ralnoro.workflow.engine.mediation.xml.ProcessOutputter;
import com.ralnoro.workflow.engine.mediation.xml.StatusOutputter;
import com.ralnoro.workflow.i18n.Localizer;
import com.ralnoro.workflow.xml.XMLEncoder;
import com.ralnoro.workflow.xml.XMLObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.jdom.Element;

/**
 * 
 * This is the common superclass for all types of workflow 
 * requests.
 * 
 * <p>Subclasses supply their parameters through <code>paramsToXML()</code>,
 * read them back through <code>parseParameters()</code> and parse their
 * return values through <code>parseReturnValues()</code>.</p>
 * 
 * <p>Each subclass which overrides the toString method should call the super's
 * version of this method and then append its information to the resulting string.
 * For example:</p>
 * <p><pre>
 * public String toString() {
 *     String rslt = super.toString();
 *     rslt += " &lt;subtype-specific information here&gt; ";
 *     return rslt;
 * }
 * </pre></p>
 * 
 */
public abstract class WorkflowRequest implements Serializable
{
	private static final long serialVersionUID = -8116239633976125869L;
	
	/**
	 * The type of the workflow request.
	 */
	private String requestType;

	/**
	 * The integer ID of the request type.
	 */
	protected int requestTypeId;

	
	/**
	 * The authentication token that was created for this request.
	 */
	private String authToken;
	
	/**
	 * Flag indicating if this request only makes queries to the workflow server, and does not
	 * modify the workflow server state in any way.
	 */
	private boolean query = false;
	
	
	/**
	 * The parameters, mapped from parameter name to value.
	 */
	private HashMap parameters;

	/**
	 * Static, so it is not part of the serialized state.
	 */
	static final Logger logger = Logger.getLogger(WorkflowRequest.class);	
	protected transient ProcessOutputter processOutputter;
	protected transient OperandOutputter operandOutputter;
	protected transient StatusOutputter statusOutputter;
	protected transient PolicyOutputter policyOutputter;
	
	
	/**
	 * Base constructor for subclasses
	 *
	 */
	public WorkflowRequest()
	{
		parameters = new HashMap();
	}

	/**
	 *	@return	The request type string.
	 */
	public String getRequestType() 
	{
		return this.requestType;
	}

	/**
	 *	@param	newType	
     * 		The request type string.
	 */
	protected void setRequestType(String newType) 
	{
		this.requestType = newType;
	}

	/**
	 *	@return    The current authorization token.
	 */
	public String getAuthToken() 
	{
		return this.authToken;
	}

	/**
	 * Sets the authorization token.
	 */
	public void setAuthToken(String authToken)
	{
		this.authToken = authToken;
	}
	
	
	
	/**
	 * Returns the parameter, if any, associated with the given name.
	 * If no such parameter exists, this will return null.
	 * If a value for the parameter exists, but it is not of the given class type, then a
	 * SAS Workflow error is logged and this returns null.
	 * 
	 * @param name	The name of the parameter to return
	 * @param type	The type of the parameter
	 * @return		The parameter, or null if not found or mismatch
	 */
	public Object getParameter(String name, Class type)
	{
		// A null result means either no such parameter or a parameter stored with a null value;
		// the two cannot be told apart here.
		Object object = parameters.get(name);
		if(object == null)
		{
			return null;
		}
		else if(!type.isInstance(object))
		{
			logger.error(
				Localizer.localizeWithParams("SASWorkflowErrors",
				"error.SASWorkflowRequestParameterMismatch.fmt", name,
				type.getName(), object.getClass().getName()));
			return null;
		}
		return object;
	}
	
	/**
	 * Returns the parameter from this request.  
	 * If no such parameter exists, this will return null.
	 * 
	 * @return    The parameter, or null if not found
	 */
	public Object getParameter(String name)
	{
		return parameters.get(name);
	}
	
	/**
	 * Returns an unsorted Set of all possible parameter names for this request.
	 */
	public Set getParameterNames()
	{
		// This is the live key set of the parameter map, so removing from it removes parameters.
		return parameters.keySet();
	}

	/**
	 * Sets the given name and parameter.
	 * 		
	 * @param name    The name of the parameter to be added
	 * @param value    The value
	 */
	protected void setParameter(String name, Object value)
	{
		parameters.put(name, value);
	}
	
	/**
	 *	@return    The debug form of the request
	 */
	public String toString()
	{
		// The authentication token is masked, so this string shows only whether one is set.
		String s = "SASWorkflowRequest:[type='" + requestType + "' authToken='"
		+ (authToken == null ? "null" : "****") + "'";

		if (parameters.size() > 0) {
			s = s + " parameters:";			
			// HashMap iteration order is unspecified, so the parameter order in this string can
			// change between runs.
			Iterator i = parameters.keySet().iterator();
			while(i.hasNext()) {
				String key = (String)(i.next());
				s = s + " " + key + "='" + parameters.get(key) + "'"; 
			}
		}
		s = s + "]";
		return s;
	}
	

	
	/**
	 * Contructs a WorkflowResponse XMLObject object from a WorkflowResponse object.
	 * If the given response was a failure, the createRtnValXML()
	 * method is not called and a null value is returned for the ReturnValues.
	 * If the given response was a success, the specific subclass implementation
	 * of createRtnValXML() is called.
	 * 
	 * @param response The response object 
	 */
	public XMLObject createResponseXML(WorkflowResponse response) 
	{
		return createResponseXML(response, null);
	}
	
	/**
	 * Contructs a WorkflowResponse XMLObject object from a WorkflowResponse
	 * object.
	 * If the given response was a failure, then the createRtnValXML()
	 * method is not called and a null value is returned for the ReturnValues.
	 * If the given response was a success, then the specific subclass
	 * implementation of createRtnValXML() is called.
	 * 
	 * @param	label_path_map  
	 * 		The map from id to label path.
	 *       
	 * @param   response
	 * 		The response object 
	 */
	public XMLObject createResponseXML(WorkflowResponse response,IdToLabelPathMapper label_path_map) 
	{
		// A failed response never calls createRtnValXML, so subclasses need not handle failure
		// when building return values.
		if (response.hasFailed()) 
		{
			return new XMLWorkflowResponse(response.getCodeNumber(),
								response.getDebugInfo(),
								null);
		}
		else 
		{
			if (logger.isDebugEnabled())
				logger.debug("response was a success- calling createRtnValXML()");
			try
			{
				return new XMLWorkflowResponse(response.getCodeNumber(), 
									response.getDebugInfo(), 
									createRtnValXML(response, label_path_map));
			}
			catch (FailedRequestException e) 
			{
				return new XMLWorkflowResponse(e);
			}
		}
	}

	
	/** 
	 * Creates the return value XML for this request. This will be mapped into the 
	 * <code>return_values</code> element in the overall response.
	 * 
	 * @param response The response object
	 * @param label_path_map The map from id to label path
	 *       
	 * @return The return values element.
	 * 
	 * @see createResponseXML
	 */
	protected Element createRtnValXML(
		WorkflowResponse response,
		IdToLabelPathMapper label_path_map)
		throws FailedRequestException 
	{
		// Default for requests that return no values; the response then carries a null
		// return_values part.
		return null;
	}
	
	
	/**
	 * Parses the response XML and delegates the return value portion to
	 * the abstract <code>parseReturnValues()</code> method. 
	 * 
	 * @param xml  The XML translation of the response text
	 */
	public WorkflowResponse parseResponse(XMLObject xml) throws FailedRequestException	{
		// A null root means the text did not parse; the parser's exception is carried as the cause
		// so the reason is not lost.
		Element root = xml.toElement();
		if(root == null) {
			throw new FailedRequestException(406, "Could not parse response XML",
			    		xml.getJDOMException());
		}
		
		Element retVals = root.getChild("return_values");
		// Return values are parsed before the result code is checked, so a subclass sees a
		// possibly null element and must build the response object itself; the code, message and
		// debug info are then set on whatever it returns.
		WorkflowResponse response = parseReturnValues(retVals);

		Element rc = root.getChild("result_code");
		if(rc == null) {
			throw new FailedRequestException(406, 
			"Could not parse response XML: no result_code element.");
		}
		
		Element cn = rc.getChild("code_number");
    if(cn == null) {
			throw new FailedRequestException(406, 
			"Could not parse response XML: no code_number element.");
		}
    
    // getTextTrim never returns null for an existing element, so an empty code_number reaches
    // parseInt and fails there with a NumberFormatException, reported as code 406.
    String numString = cn.getTextTrim();
    if(numString == null) {
			throw new FailedRequestException(406, 
			"Could not parse response XML: no result code number.");
    }

    int codeNumber;
    try {
    		codeNumber = Integer.parseInt(numString);
    }
		catch(NumberFormatException e) {
			throw new FailedRequestException(406, 
			"Could not parse code integer: ", e);
		}
    response.setCodeNumber(codeNumber);
    
    // The message comes from the local table for the code number, not from the response text, so
    // both sides show the same wording for a code.
    response.setMessage(Responses.getMessage(codeNumber));
    
		Element di = rc.getChild("debug_info");
		if( di == null) {
			throw new FailedRequestException(406, 
			"Could not parse response XML: no debug_info element.");
		}
		
		// An empty debug_info element yields an empty string; the element itself is still required
		// even when it carries nothing.
		String debugInfo = di.getTextTrim();

		if(debugInfo == null) {
			debugInfo = "";
		}
		
		response.setDebugInfo(debugInfo);
		return response;
	}

	/**
	 * Parses the return values.
	 *
	 */
	protected abstract WorkflowResponse parseReturnValues(Element element)
													throws FailedRequestException;

	/**
	 * Transforms this request into an XML object.
	 */
	public XMLObject toXML()
	throws FailedRequestException 
	{
		// Element order is request type, optional token, then parameters; the parameters element
		// is always written, even when empty.
		Element request = new Element("sas_workflow_request");
		Element requestType = new Element("request_type");
		requestType.addContent(this.getRequestType());
		request.addContent(requestType);
		
		String token = this.getAuthToken();
		// The token element is left out for null or empty tokens, matching makeAuthTokenXML, so a
		// round trip through configureFromXML yields null for both.
		if(token != null && token.length() != 0)
		{
			Element e = new Element("authentication_token");
			e.addContent(token);
			request.addContent(e);
		}
		
		Element parameters = new Element("parameters");
		
		List params = paramsToXML();
		Iterator i = params.iterator();
		
		while(i.hasNext())
		{
			parameters.addContent((Element)(i.next()));
		}
		request.addContent(parameters);
		return new XMLObject(request);
	}

	/**
	 * Creates the parameter elements for this request.
	 * @return The list of parameter elements
	 * @throws FailedRequestException
	 */
	protected abstract List paramsToXML()
	throws FailedRequestException;
	
	/**
	 * Transforms this given request into a WorkflowRequest object configured
	 * by the given XML. It is the caller's responsibility to create the right
	 * type of subclass so that the proper way of configuring it will 
	 * take place (meaning, make sure the proper request type was parsed from the XML before
	 * making this method call).
	 */
	public void configureFromXML(XMLObject request)
		throws FailedRequestException 
		{
		configureFromXML(request, null);
		}

	/**
	 * Transforms this given request into a WorkflowRequest object configured
	 * by the given XML. It is the caller's responsibility to create the right
	 * type of subclass so that the proper way of configuring it will 
	 * take place (meaning, make sure the proper request type was parsed from the XML before
	 * making this method call).
	 */
	public void configureFromXML(XMLObject request, LabelPathToIdMapper mapper)
	throws FailedRequestException 
	{
		if(request == null) {
			throw new IllegalArgumentException("XML Request is null");
		}
		
		Element root = request.toElement();
		
		if(root == null) {
			throw new FailedRequestException(407, 
			"Error parsing request XML: " + request.getJDOMException());
		}
		
		String rt = root.getChildTextTrim("request_type");
		// Compared as getRequestType().equals(rt), so a missing request_type element (rt null) is
		// rejected as a mismatch rather than throwing; the request type must be set before this
		// call.
		if(!getRequestType().equals(rt)) {
			throw new FailedRequestException(405, 
			"Expected: " + getRequestType() + Constants.LINESEP + "Got: " + rt);
		}
		
		// A missing authentication_token element sets the token to null, overwriting any token set
		// earlier.
		setAuthToken(root.getChildTextTrim("authentication_token"));
		parseParameters(root.getChild("parameters"), mapper);
	}

	

	protected abstract void parseParameters(Element parameters, LabelPathToIdMapper mapper)
	throws FailedRequestException;

	/**
	 * Gets an object reference by id
	 */
	protected static WorkflowObjectId getObjectId(Element parent)
	{
		// Both lookups use the common workflow namespace; a reference written without that
		// namespace is treated as absent and returns null.
		Element refEl = parent.getChild("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
		if(refEl == null) return null;
		Element idEl = refEl.getChild("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
		if(idEl == null) return null;
		String idString = idEl.getTextTrim();
		// getTextTrim gives an empty string rather than null for an empty id, so an empty id
		// element still produces an object id.
		if(idString == null) return null;
		return new WorkflowObjectId(idString);
	}
	
	/**
	 * Gets an object reference by label path
	 */
	protected static LabelPath getLabelPath(Element parent)
	{
		Element refEl = parent.getChild("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
		if(refEl == null) return null;
		Element pathEl = refEl.getChild("label_path", WorkflowNamespaces.SASWORKFLOW_COMMON);
		if(pathEl == null) {
			return null;
		}
		// The label path is built from the whole object_reference element, not from the label_path
		// child found just above.
		return new LabelPath(refEl);
	}
	
	
	/**
	 * Creates a Return Values Element
	 * 
	 * @param returns An array of 2 element arrays, where the first element is the parameter name and the second is its value
	 * @return The return values element
	 */
	protected static Element createReturnValuesElem(String[][] returns)
	{
		if(returns == null) return null;
		int length = returns.length;
		if(length == 0) return null;
		
		Element returnValues = new Element("return_values");
		
		for(int i = 0; i < length; i++)
		{
			String[] pair = returns[i];
			// Entries that are null or not exactly a name/value pair are skipped silently rather
			// than failing the whole result.
			if(pair == null || pair.length != 2) continue;
			String key = XMLEncoder.encode(pair[0]);
			String value = XMLEncoder.encode(pair[1]);
			// A null name becomes an empty element name, which JDOM rejects when the element is
			// created.
			if(key == null) key = "";
			if(value == null) value = "";
			Element el = new Element(key);
			el.addContent(value);
			returnValues.addContent(el);
		}
		return returnValues;
	}

	/**
	 * Makes the XML authentication token element
	 * 
	 * @param token  the token value
	 * @return   The XML authentication token element with this value
	 */
	protected String makeAuthTokenXML(String token) 
	{
		if(token == null || token.length() == 0) return "";
		return "<authentication_token>" + token + "</authentication_token>";
	}
	
	/**
	 * Makes the XML object reference element
	 * 
	 * @param id  the object id
	 * @param labelPath  the object label path
	 * @return   The object reference element, or null if neither is given
	 * @throws FailedRequestException If both id and label path are given
	 */
	protected Element makeReferenceElement(WorkflowObjectId id, LabelPath labelPath) 
	throws FailedRequestException
	{		
		// An object reference carries either an id or a label path, never both; supplying neither
		// returns null so callers can leave the reference out.
		if(id != null && labelPath != null)
		{
			throw new FailedRequestException(404, "both ID and label path specified");
		}
		if(id != null)
		{
			Element ref = new Element("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
			Element idEl = new Element("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
			idEl.addContent(id.getId());
			ref.addContent(idEl);
			return ref;
		}
		if (labelPath != null)
		{
			Element ref = new Element("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
			ref.addContent(labelPath.toElement());
			return ref;
		}
		
		return null;
	}

	/**
	 * Makes an object XML element for any process engine object
	 * @param obj The object to output. This must be an instance of one
	 * of the Process, Operand, Status or Policy objects.
	 * @return The appropriate XML output element
	 * @throws FailedRequestException If the object is of none of these types
	 */
	protected Element makeObjectElement(Object obj) throws FailedRequestException
	{
		if(obj instanceof com.ralnoro.workflow.engine.mediation.Process)
			{
			return makeProcessElement((com.ralnoro.workflow.engine.mediation.Process)obj);
			}
		if(obj instanceof Operand)
			{
			return makeOperandElement((Operand)obj);
			}
		if(obj instanceof Status)
			{
			return makeStatusElement((Status)obj);
			}
		if(obj instanceof Policy)
			{
			return makePolicyElement((Policy)obj);
			}
	
		// A null obj passes none of the instanceof checks and reaches this line, where getClass
		// throws a NullPointerException instead of FailedRequestException.
		throw new FailedRequestException(404, "Unexpected object type: " + obj.getClass().getName());
	}

	
	/**
	 * Makes a process element
	 * @param obj  the process
	 * @return The XML element
	 */
	protected Element makeProcessElement(com.ralnoro.workflow.engine.mediation.Process obj)
	{
		// Outputters are made lazily and kept for reuse; being transient, they are null after
		// deserialization and rebuilt on first use.
		if(processOutputter == null)
		{
			processOutputter = new ProcessOutputter(true);
		}
		return processOutputter.outputElement(obj);
	}

	/**
	 * Makes an operand element
	 * @param obj  the operand
	 * @return The XML element
	 */
	protected Element makeOperandElement(Operand obj)
	{
		if(operandOutputter == null)
		{
			operandOutputter = new OperandOutputter(true);
		}
		return operandOutputter.outputElement(obj);
	}

	/**
	 * Makes a status element
	 * @param obj  the status
	 * @return The XML element
	 */
	protected Element makeStatusElement(Status obj)
	{
		if(statusOutputter == null)
		{
			statusOutputter = new StatusOutputter(true);
		}
		return statusOutputter.outputElement(obj);
	}
	
	/**
	 * Makes a policy element
	 * @param obj  the policy
	 * @return The XML element
	 */
	protected Element makePolicyElement(Policy obj)
	{
		if(policyOutputter == null)
		{
			policyOutputter = new PolicyOutputter(true);
		}
		return policyOutputter.outputElement(obj);
	}
	
	public int getRequestTypeId()
	{
		return requestTypeId;
	}

	public boolean isQuery() {
		return query;
	}

	public void setQuery(boolean query) {
		this.query = query;
	}

	}
