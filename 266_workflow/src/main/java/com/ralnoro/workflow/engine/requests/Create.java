package com.ralnoro.workflow.engine.requests;

import com.ralnoro.svcs.labeledentity.client.LabeledEntity;
import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.IdToLabelPathMapper;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.xml.CombinedOutputter;
import com.ralnoro.workflow.engine.mediation.xml.OperandBuilder;
import com.ralnoro.workflow.engine.mediation.xml.PolicyBuilder;
import com.ralnoro.workflow.engine.mediation.xml.ProcessMediationObjectConstructionException;
import com.ralnoro.workflow.engine.mediation.xml.StatusBuilder;
import com.ralnoro.workflow.util.UniqueId;
import com.ralnoro.workflow.xml.XMLObject;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jdom.Element;

/**
 * Creates one or more Process Mediation Objects.
 */
public class Create extends WorkflowRequest {

	private static final long serialVersionUID = 6319381687712050399L;

	protected com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder processBuilder;

	protected OperandBuilder operandBuilder;

	protected StatusBuilder statusBuilder;

	protected PolicyBuilder policyBuilder;

	public static final String OBJECTS_PARM_NAME = "objects";

	public static final String REQUEST_TYPE = "process_command_create";
	
	/** <code>true</code> if references will be in label paths on this create */
	protected boolean useLabelPaths = false;

	/**
	 * Default constructor
	 */
	public Create() {
		this.setRequestType(REQUEST_TYPE);
		this.requestTypeId = 3;
	}

	/**
	 * Constructor that also sets the login token for this request.
	 * @param authToken
	 */
	public Create(String authToken) {
		this.setRequestType(REQUEST_TYPE);
		this.requestTypeId = 3;
		this.setAuthToken(authToken);
	}
	
	/** 
	 * Sets the process mediation objects that should be created when this 
	 * request is executed. 
	 * @param objects the objects to set.
	 */
	public void setObjects(Set objects) {
		setParameter(OBJECTS_PARM_NAME, objects);
	}
	
	/**
	 * Gets the process mediation objects that will be created when this 
	 * request is executed.  This method can be called to retrieve the 
	 * mediation object that contains the  parsed form of this request in 
	 * order to manipulate its parameters before the create is actually 
	 * executed.
	 * @return a Set containing the mediation objects that will be created
	 * when this request is executed. 
	 */
	public Set getObjects() {
		return (Set) getParameter(OBJECTS_PARM_NAME, Set.class);
	}

	/** 
	 * Sets the flag that controls how references are rendered when this request
	 * is converted to XML.  If references are to be in label path form, the value
	 * should be <code>true</code>; the default value of <code>false</code> will
	 * result in the use of object ids for making the references.  
	 * @param value set to <code>true</code> if reference will be in label
	 * path form; <code>false</code> otherwise. 
	 */
	public void setUseLabelPaths(boolean value) {
		useLabelPaths = value;
	}
	
	/**
	 * Checks the state of the flag that determines how references are 
	 * represented when this request is converted to XML.
	 * @return <code>true</code> if references will use label paths; 
	 * <code>false</code> result in object ids being used.
	 */
	public boolean isUseLabelPaths() {
		return useLabelPaths;
	}
	
	protected void parseParameters(Element params, LabelPathToIdMapper mapper)
	throws FailedRequestException {
		if (params == null)
			throw new FailedRequestException (HttpURLConnection.HTTP_BAD_REQUEST, "parameters are missing");

		// we need to know if labeled paths or ids belong in the references
		boolean useLabelPaths = params.getChild("use_id_object_references") == null;
		
		Element objectsEl = params.getChild(OBJECTS_PARM_NAME);
		if (objectsEl == null) {
			throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND,
				"'" + OBJECTS_PARM_NAME + "' element is missing");
		}
		
		setObjects(mapper, useLabelPaths, objectsEl);
		
	}

	/**
	 * Converts every child element into a mediation object. Any unknown or unbuildable child fails
	 * the whole request with 404 before anything is stored. Objects go into a HashSet, so equal
	 * objects collapse into one.
	 */
	public Set setObjects(LabelPathToIdMapper mapper, boolean useLabelPaths,
			Element objectsEl) throws FailedRequestException {
		Set objects = new HashSet();
		List children = objectsEl.getChildren();
		Iterator i = children.iterator();
		while (i.hasNext()) {
			Element child = (Element) i.next();
			
			String name = child.getName();
			ProcessMediationObject object = null;
			try {
				object = createObject(name, child, useLabelPaths, mapper);
			}
			catch (ProcessMediationObjectConstructionException e) {
				throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND,
						"could not construct '" + name + "': ", e);
			}

			if (object == null)
				throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND,
						"could not construct '" + name + "'");

			objects.add(object);
		}
		setObjects(objects);
		return objects;
	}
	
	/**
	 * Sets a new version string on all Process objects in the current set of
	 * objects to create in a Create request.
	 * @param version the version string to set.
	 */
	public void setVersion(String version) {
		// Throws NullPointerException if no objects have been set.
		Set objects = this.getObjects();
		Iterator it = objects.iterator();
		while (it.hasNext()) {
			ProcessMediationObject pmo = (ProcessMediationObject) it.next();
			if (pmo instanceof com.ralnoro.workflow.engine.mediation.Process) {
				com.ralnoro.workflow.engine.mediation.Process p =
					(com.ralnoro.workflow.engine.mediation.Process) pmo;

				p.setVersion(version);
			}
		} 
	}

	/**
	 * Gets the label of the root process in this create request.
	 * @return the root process' label; <code>null</code> is returned
	 * if no root process was detected.
	 */
	public String getRootLabel() {
		Set objects = this.getObjects();
		Iterator it = objects.iterator();
		while (it.hasNext()) {
			ProcessMediationObject pmo = (ProcessMediationObject) it.next();
			if (pmo instanceof com.ralnoro.workflow.engine.mediation.Process) {
				com.ralnoro.workflow.engine.mediation.Process p =
					(com.ralnoro.workflow.engine.mediation.Process) pmo;

				// The first Process without a parent counts as the root. Iteration order over a
				// HashSet is unspecified, so with several parentless processes the result can
				// vary.
				if (p.getParent() == null)
					return p.getLabel();
			}
		}
		return null;
	}

	/** Parses a XMLObject containing the objects to be created.
	 * @param xmlObjs
	 * @throws FailedRequestException
	 * @return a Set containing the parsed objects from the XMLObject
	 */
	public Set parseObjects(XMLObject xmlObjs)
	throws FailedRequestException {
		Element root = xmlObjs.toElement();
		Set objects = new HashSet();
		List children = root.getChildren();
		Iterator i = children.iterator();
		while (i.hasNext()) {
			Element child = (Element) i.next();
			
			String name = child.getName();
			Object object = null;
			try {
				// we don't support label paths on this form of input
				object = createObject(name, child, false, null);
			}
			catch (ProcessMediationObjectConstructionException e) {
				throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND,
						"could not construct '" + name + "': ", e);
			}

			if (object == null)
				throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND,
						"could not construct '" + name + "'");

			objects.add(object);
		}
		return objects;
	}

	/**
	 * Returns null for unknown element names so the callers can report them. With label paths
	 * enabled, each builder gets the mapper and a fresh unique default id.
	 */
	private ProcessMediationObject createObject(String type, Element element, boolean useLabelPaths, LabelPathToIdMapper mapper)
	throws ProcessMediationObjectConstructionException {
		
		if (type.equals("process")) {
			com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder builder;
			builder =
				new com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder();
			if (useLabelPaths) {
				builder.setMapper(mapper);
				builder.setDefaultId(UniqueId.getId());
			}
			com.ralnoro.workflow.engine.mediation.Process p = builder.build(element);
			return p;
		}
		else if (type.equals("policy")) {
			PolicyBuilder builder = new PolicyBuilder();
			if (useLabelPaths) {
				builder.setMapper(mapper);
				builder.setDefaultId(UniqueId.getId());
			}
			return builder.build(element);
		}
		else if (type.equals("operand")) {
			OperandBuilder builder = new OperandBuilder();
			if (useLabelPaths) {
				builder.setMapper(mapper);
				builder.setDefaultId(UniqueId.getId());
			}
			return builder.build(element);
		}
		else if (type.equals("status")) {
			StatusBuilder builder = new StatusBuilder();
			if (useLabelPaths) {
				builder.setMapper(mapper);
				builder.setDefaultId(UniqueId.getId());
			}
			return builder.build(element);
		}
		else
			return null;
	}

	public List paramsToXML() throws FailedRequestException {
		List params = new ArrayList();
		
		if (!isUseLabelPaths())
			params.add(new Element("use_id_object_references"));
		
		Element objects = new Element(OBJECTS_PARM_NAME);
		
		Set objSet = getObjects();
		// An empty or unset object set is rejected with 404 rather than sending an empty objects
		// element.
		if (objSet == null || objSet.size() == 0) {
			throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND,
				"no objects in request");
		}
		
		Iterator i = objSet.iterator();
		while (i.hasNext()) {
			Object obj = i.next();
			objects.addContent(makeObjectElement(obj));
		}
		
		params.add(objects);
		
		return params;
	}
	

	/**
	 * Throws NullPointerException if the reply lacks return values or an objects element.
	 */
	protected WorkflowResponse parseReturnValues(Element returnValues)
	throws FailedRequestException {
		Set returnedObjs = new HashSet();
		CreateResponse resp = new CreateResponse();
		Element objectsElem = returnValues.getChild(OBJECTS_PARM_NAME);
		Iterator i = objectsElem.getChildren().iterator();
		while (i.hasNext()) {
			Element e = (Element) i.next();
			addObject(e, returnedObjs);
		}
		resp.setReturnValue(OBJECTS_PARM_NAME, returnedObjs);
		return resp;
	}

	protected Element createRtnValXML(
		WorkflowResponse response,
		IdToLabelPathMapper mapper) throws FailedRequestException {
		Element values = new Element("return_values");
		Element objects = new Element(OBJECTS_PARM_NAME);
		values.addContent(objects);
		Set resultSet = (Set) response.getReturnValue(OBJECTS_PARM_NAME, Set.class);

		// Without a mapper, the outputter writes references in id form.
		CombinedOutputter outputter = new CombinedOutputter(mapper == null);
		if (mapper != null)
			outputter.setMapper(mapper);
		
		Iterator i = resultSet.iterator();
		while (i.hasNext())
			objects.addContent(outputter.outputElement((ProcessMediationObject) i.next()));

		return values;
	}

	/**
	 * The builders are created lazily and reused across calls on this request. Unknown elements
	 * and construction failures are both reported with code 408.
	 */
	protected void addObject(Element e, Set objects) throws FailedRequestException {
		String type = e.getName();
		try
		{
			if (type.equals("process")) {
				if (processBuilder == null)
					processBuilder =
						new com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder();
				objects.add(processBuilder.build(e));
			}
			else if (type.equals("operand")) {
				if (operandBuilder == null)
					operandBuilder = new OperandBuilder();
				objects.add(operandBuilder.build(e));
			}
			else if (type.equals("status")) {
				if (statusBuilder == null)
					statusBuilder = new StatusBuilder();
				objects.add(statusBuilder.build(e));
			}
			else if (type.equals("policy")) {
				if (policyBuilder == null)
					policyBuilder = new PolicyBuilder();
				objects.add(policyBuilder.build(e));
			}
			else
				throw new FailedRequestException(408, "Got unexpected element: " + type);
		}
		catch (ProcessMediationObjectConstructionException err) {
			throw new FailedRequestException(408,
				"Could not construct object: " + err.getMessage());
		}
	}
	
	/** 
	 * Copies the LabeledEntity identifiers for the Mediation Objects to be 
	 * created based on a map of UUID keys that correspond to LabeledEntities, 
	 * that have already been created.
	 * @param labelEntityMap  a Map of LabeledEntities
	 */
	public void setLabeledEntityIds(Map<String, LabeledEntity> labelEntityMap) {
		// Only objects carrying a non-empty _SAS_WF_UUID_ attribute that matches a map key are
		// updated; all others are left as they are.
		Set<ProcessMediationObject> pmos = this.getObjects();
		for (ProcessMediationObject pmo : pmos) {
			String key = pmo.getAttribute("_SAS_WF_UUID_");
			if (key != null && key.length() > 0) {
				LabeledEntity le = labelEntityMap.get(key);
				if (le != null) {
					pmo.setLabeledEntityId(le.getId());
				}
			}
		}
		
	}
}
