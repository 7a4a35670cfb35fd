/*
 * Carries a request that hands a set of process, policy, operand and status objects to the
 * workflow engine for update, and converts it to and from JDOM XML. On the sending side, callers
 * fill the objects parameter, paramsToXML writes it out with an optional use_id_object_references
 * flag, and parseReturnValues rebuilds the reply's objects into a SetObjectsResponse. On the
 * receiving side, parseParameters rebuilds the set from request XML, resolving label paths through
 * the mapper unless that flag is present, and createRtnValXML writes a response's set back as
 * return_values. Failures surface as a FailedRequestException with a status code.
 */
package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.IdToLabelPathMapper;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.xml.CombinedOutputter;
import com.ralnoro.workflow.engine.mediation.xml.OperandBuilder;
import com.ralnoro.workflow.engine.mediation.xml.PolicyBuilder;
import com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder;
import com.ralnoro.workflow.engine.mediation.xml.ProcessMediationObjectConstructionException;
import com.ralnoro.workflow.engine.mediation.xml.StatusBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jdom.Element;

/**
 * This class represents a workflow "set" request.
 *
 */
public class SetObjects extends WorkflowRequest {
	private static final long serialVersionUID = 8026248520173456200L;
	 
	/**
	 * Created lazily by addObject on the first use of each element type and reused for later
	 * elements on this instance; parseParameters builds with fresh builders instead.
	 */
	protected ProcessBuilder processBuilder;
	protected OperandBuilder operandBuilder;
	protected StatusBuilder statusBuilder;
	protected PolicyBuilder policyBuilder;
	public final static String OBJECTS_PARM_NAME = "objects";
	public final static String REQUEST_TYPE = "process_command_set";

	protected boolean useLabelPaths;

	public SetObjects() {
		super();
		setRequestType("process_command_set");
		requestTypeId = 8; // SHOULD BE UNIQUE FOR THIS TYPE OF REQUEST
		useLabelPaths = false; 
	}

	public SetObjects(String authToken) {
		super();
		setRequestType("process_command_set");
		requestTypeId = 8; // SHOULD BE UNIQUE FOR THIS TYPE OF REQUEST
		
		useLabelPaths = false;
		setAuthToken(authToken);
	}

	public void setObjectsToUpdate(Set objects) {
		setParameter(OBJECTS_PARM_NAME, objects);
	}

	/**
	 * Reads the stored set, starting an empty HashSet when none exists, adds the object and stores
	 * the set back; an object equal to one already present leaves the set unchanged.
	 */
	public void addObjectToUpdate(Object object) {
		Set set = getObjectsToUpdate();
		if (set == null) {
			set = new HashSet();
		}
		set.add(object);
		setObjectsToUpdate(set);
	}

	public void addObjectsToUpdate(Collection objects) {
		Set set = getObjectsToUpdate();
		if (set == null) {
			set = new HashSet();
		}
		set.addAll(objects);
		setObjectsToUpdate(set);
	}

	public Set getObjectsToUpdate() {
		return (Set) getParameter(OBJECTS_PARM_NAME, Set.class);
	}

	public void setUseLabelPaths(boolean value) {
		useLabelPaths = value;
	}

	public boolean isUseLabelPaths() {
		return useLabelPaths;
	}


	/**
	 * Rebuilds the set from request XML, where each child of the object or objects container is
	 * built by createObject according to its element name. The set is stored only after every
	 * child succeeds, so a missing container, an empty one, an unknown name or a build failure
	 * throws 404 and leaves the previous set in place; missing params gives 400.
	 */
	protected void parseParameters(Element params, LabelPathToIdMapper mapper)
			throws FailedRequestException {
		if (params == null) {
			throw new FailedRequestException(400, "parameters are missing");
		}

		// The singular name is checked first, so it wins if both containers exist.
		Element objectEl = params.getChild("object");
		if (objectEl == null) {
			objectEl = params.getChild(OBJECTS_PARM_NAME);
		}
		if (objectEl == null) {
			throw new FailedRequestException(404, "object is missing");
		}

		List children = objectEl.getChildren();

		Iterator i = children.iterator();
	
		Element child;
		if (i.hasNext()) {
			Set objects = new HashSet();

			while (i.hasNext()) {
				child = (Element) i.next();
				String name = child.getName();

				ProcessMediationObject object = null;
				// The flag element's presence, not its content, selects id references; paramsToXML
				// writes it exactly when useLabelPaths is false.
				boolean useLabelPaths = 
						(params.getChild("use_id_object_references") == null);

				try {
					object = (ProcessMediationObject) createObject(name, child,
							useLabelPaths, mapper);
				} catch (ProcessMediationObjectConstructionException e) {
					throw new FailedRequestException(404,
							"could not construct '" + name + "': " , e);
				}
				// createObject returns null for any name it does not recognise, such as task.
				if (object == null) {
					throw new FailedRequestException(404,
							"could not construct '" + name + "': ");
				}

				objects.add(object);
			}

			setObjectsToUpdate(objects);
		} else {
			throw new FailedRequestException(404, "object is missing");
		}
	}

	/**
	 * Makes a fresh builder on each call and hands it the mapper only when label paths are in use;
	 * any name other than the four known ones returns null instead of throwing.
	 */
	private Object createObject(String type, Element element,
			boolean useLabelPaths, LabelPathToIdMapper mapper)
			throws ProcessMediationObjectConstructionException {
		if (type.equals("process")) {
			ProcessBuilder builder = new ProcessBuilder();
			if (useLabelPaths) {
				builder.setMapper(mapper);
			}
			return builder.build(element);
		} else if (type.equals("policy")) {
			PolicyBuilder builder = new PolicyBuilder();
			if (useLabelPaths) {
				builder.setMapper(mapper);
			}
			return builder.build(element);
		} else if (type.equals("operand")) {
			OperandBuilder builder = new OperandBuilder();
			if (useLabelPaths) {
				builder.setMapper(mapper);
			}
			return builder.build(element);
		} else if (type.equals("status")) {
			StatusBuilder builder = new StatusBuilder();
			if (useLabelPaths) {
				builder.setMapper(mapper);
			}
			return builder.build(element);
		} else {
			return null;
		}
	}
	
	/**
	 * The flag, when written, comes before the objects element; an absent or empty set throws 404,
	 * and each object becomes one child through makeObjectElement.
	 */
	public List paramsToXML() throws FailedRequestException {
		List params = new ArrayList();

		if (!isUseLabelPaths()) {
			params.add(new Element("use_id_object_references"));
		}

		Element objects = new Element(OBJECTS_PARM_NAME);
		params.add(objects);

		Set objSet = getObjectsToUpdate();

		if (objSet == null || objSet.size() == 0) {
			throw new FailedRequestException(404, "no objects in request");
		}
		Iterator i = objSet.iterator();

		while (i.hasNext()) {
			Object obj = i.next();

			objects.addContent(makeObjectElement(obj));
		}

		return params;
	}

	/**
	 * Each child of the reply's objects element goes through addObject; the result sits under the
	 * objects key of a response coded 200.
	 */
	protected WorkflowResponse parseReturnValues(Element returnValues)
			throws FailedRequestException {
		Set returnedObjs = new HashSet();
		SetObjectsResponse resp = new SetObjectsResponse();

		Element objectsElem = returnValues.getChild(OBJECTS_PARM_NAME);

		Iterator i = objectsElem.getChildren().iterator();

		while (i.hasNext()) {
			Element e = (Element) i.next();
			addObject(e, returnedObjs);
		}

		resp.setReturnValue("objects", returnedObjs);

		return resp;
	}

	/**
	 * A null mapper constructs the outputter with true and installs no mapper; otherwise the
	 * outputter is built with false and given the mapper.
	 */
	protected Element createRtnValXML(WorkflowResponse response,
			IdToLabelPathMapper mapper) throws FailedRequestException {
		Element values = new Element("return_values");
		Element objects = new Element(OBJECTS_PARM_NAME);
		values.addContent(objects);

		Set resultSet = (Set) response.getReturnValue("objects", Set.class);
		CombinedOutputter outputter = new CombinedOutputter(mapper == null);

		if (mapper != null) {
			outputter.setMapper(mapper);
		}

		Iterator i = resultSet.iterator();

		while (i.hasNext()) {
			objects.addContent(outputter
					.outputElement((ProcessMediationObject) i.next()));
		}

		return values;
	}

	/**
	 * Builds with the cached builders, which never receive a mapper; an unknown element name and a
	 * construction failure both become 408, the latter keeping only the cause's message text.
	 */
	protected void addObject(Element e, Set objects)
			throws FailedRequestException {
		String type = e.getName();

		try {
			if (type.equals("process")) {
				if (processBuilder == null) {
					processBuilder = new ProcessBuilder();
				}
				objects.add(processBuilder.build(e));
			} else if (type.equals("operand")) {
				if (operandBuilder == null) {
					operandBuilder = new OperandBuilder();
				}
				objects.add(operandBuilder.build(e));
			} else if (type.equals("status")) {
				if (statusBuilder == null) {
					statusBuilder = new StatusBuilder();
				}
				objects.add(statusBuilder.build(e));
			} else if (type.equals("policy")) {
				if (policyBuilder == null) {
					policyBuilder = new PolicyBuilder();
				}
				objects.add(policyBuilder.build(e));
			} else {
				throw new FailedRequestException(408, 
						"Got unexpected element: " + type);
			}
		} catch (ProcessMediationObjectConstructionException err) {
			throw new FailedRequestException(408, 
					"Could not construct object: " 
						+ err.getMessage());
		}
	}
}
