package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.IdToLabelPathMapper;
import com.ralnoro.workflow.engine.IdentifierMappingException;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.client.ClientLabelPathToIdMapper;
import com.ralnoro.workflow.engine.client.ClientLabelPathToIdMapperAndCreator;
import com.ralnoro.workflow.engine.mediation.ProcessMediationException;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.xml.CombinedOutputter;
import com.ralnoro.workflow.engine.mediation.xml.OperandBuilder;
import com.ralnoro.workflow.engine.mediation.xml.PolicyBuilder;
import com.ralnoro.workflow.engine.mediation.xml.ProcessMediationObjectConstructionException;
import com.ralnoro.workflow.engine.mediation.xml.StatusBuilder;
import com.ralnoro.workflow.engine.mediation.xml.WorkflowObjectIdConstructionException;
import com.ralnoro.workflow.util.Assert;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * Represents a request to the Workflow Engine for information about zero or
 * more objects.
 * <br>
 * This class is not thread-safe and will need external synchronization in a
 * multi-threaded environment.
 * 
 */
public abstract class QueryRequest extends WorkflowRequest {
	private static final long serialVersionUID = 1362869487313839456L;

	protected com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder processBuilder;

	protected OperandBuilder operandBuilder;

	protected StatusBuilder statusBuilder;

	protected PolicyBuilder policyBuilder;

	protected ClientLabelPathToIdMapper lp2idMapper;

	protected boolean useLabelPaths;

	/**
	 * No-args constructor.
	 */
	public QueryRequest() {
		// If the mapper cannot be built, the error is logged, lp2idMapper stays null and
		// construction still completes.
		try {
			lp2idMapper = new ClientLabelPathToIdMapperAndCreator(new HashMap());
		} catch (ProcessMediationException e) {
			logger.error("Error initialazing the LabelPathToID Mapper", e);
		}

		// Ids are the default; label paths are only used after setUseLabelPaths(true).
		useLabelPaths = false;
	}
	
	/**
	 * Sets the useLabelPaths flag.
	 * 
	 * @param value
	 *            if true, then the returned values will have label paths
	 *            instead of references IDs. The default is false.
	 */
	public void setUseLabelPaths(boolean value) {
		useLabelPaths = value;
	}

	/**
	 * Returns true if the returned values are to have label paths.
	 * 
	 * @return true or false as described above.
	 */
	public boolean isUseLabelPaths() {
		return useLabelPaths;
	}

	/**
	 * Builds the return values element from the result set of the response.
	 * 
	 * 
	 * @param res
	 * @param mapper
	 * 
	 * @throws FailedRequestException
	 */
	@Override
	protected Element createRtnValXML(WorkflowResponse res, IdToLabelPathMapper mapper) throws FailedRequestException {
		Element values = new Element("return_values");

		Element objects = new Element("objects");

		values.addContent(objects);

		// A null or empty result set produces return_values that hold just an empty objects
		// element.
		List resultSet = (List) res.getReturnValue("resultSet", List.class);

		int size = 0;

		if (resultSet != null) {
			size = resultSet.size();
		}

		if (size <= 0) { // no results => empty objects tag
			return values;
		}

		// figure out what kind of list we've got: object ids or mediation objects
		boolean isIdSet = resultSet.iterator().next() instanceof WorkflowObjectId;

		// Ids are returned as object_reference elements, holding a label path
		// if a mapper was specified and the id otherwise.
		if (!isIdSet) {
			// query returned mediation objects; without a mapper all parts of
			// composite objects are output
			CombinedOutputter outputter = new CombinedOutputter(mapper == null);

			if (mapper != null) {
				outputter.setMapper(mapper);
			}

			// The list kind is decided from the first element only. Every element must be of that
			// same kind, or the cast here fails.
			Iterator i = ((List) resultSet).iterator();

			while (i.hasNext()) {
				objects.addContent(outputter.outputElement((ProcessMediationObject) i.next()));
			}
		} else {
			// Every id must map to an existing label path. Assert.fail is called when the mapping
			// throws or returns null.
			if (mapper != null) { // client session doesn't support ids
				Iterator i = resultSet.iterator();

				while (i.hasNext()) {
					WorkflowObjectId id = (WorkflowObjectId) i.next();
					LabelPath lp = null;

					try {
						lp = mapper.getLabelPath(id);
					} catch (IdentifierMappingException e) {
						Assert.fail("query returned id of object that couldn't be mapped to label path: " + e.toString());
					}

					if (lp == null) {
						Assert.fail("query returned id of non-existent object: " + id);
					}

					Element objRefElem = new Element("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);

					objRefElem.addContent(lp.toElement());
					objects.addContent(objRefElem);
				}
			} else { // client session supports ids
				Iterator i = resultSet.iterator();

				while (i.hasNext()) {
					WorkflowObjectId id = (WorkflowObjectId) i.next();
					Element objRefElem = new Element("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);

					objRefElem.addContent((id).toElement());
					objects.addContent(objRefElem);
				}
			}
		}

		return values;
	}

	/**
	 * Builds the object described by the element and adds it to the response.
	 * 
	 * 
	 * @param response
	 * @param e
	 * 
	 * @throws FailedRequestException
	 */
	protected void addObject(QueryResponse response, Element e)

	throws FailedRequestException {
		// Dispatches on the element name. An unknown name and any construction error are both
		// reported as 408.
		String type = e.getName();

		try {
			if (type.equals("process")) {
				addProcess(response, e);
			} else if (type.equals("operand")) {
				addOperand(response, e);
			} else if (type.equals("status")) {
				addStatus(response, e);
			} else if (type.equals("policy")) {
				addPolicy(response, e);
			} else if (type.equals("object_reference")) {
				addReference(response, e);
			} else {
				throw new FailedRequestException(408, "Got unexpected element: " + type);
			}
		} catch (ProcessMediationObjectConstructionException err) {
			throw new FailedRequestException(408, "Could not construct object: " + err.getMessage(), err);
		}
	}

	/**
	 * Method addProcess
	 * 
	 * 
	 * @param response
	 * @param e
	 * 
	 * @throws ProcessMediationObjectConstructionException
	 */
	protected void addProcess(QueryResponse response, Element e)

	throws ProcessMediationObjectConstructionException {
		// Builders are created on first use and then reused. The mapper is set again on every
		// call, so a later change to useLabelPaths still takes effect.
		if (processBuilder == null) {
			processBuilder = new com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder();
		}

		processBuilder.setMapper(useLabelPaths ? lp2idMapper : null);
		response.addObject(processBuilder.build(e));
	}

	/**
	 * Method addOperand
	 * 
	 * 
	 * @param response
	 * @param e
	 * 
	 * @throws ProcessMediationObjectConstructionException
	 */
	protected void addOperand(QueryResponse response, Element e)

	throws ProcessMediationObjectConstructionException {
		if (operandBuilder == null) {
			operandBuilder = new OperandBuilder();
		}

		operandBuilder.setMapper(useLabelPaths ? lp2idMapper : null);
		response.addObject(operandBuilder.build(e));
	}

	/**
	 * Method addStatus
	 * 
	 * 
	 * @param response
	 * @param e
	 * 
	 * @throws ProcessMediationObjectConstructionException
	 */
	protected void addStatus(QueryResponse response, Element e)

	throws ProcessMediationObjectConstructionException {
		if (statusBuilder == null) {
			statusBuilder = new StatusBuilder();
		}

		statusBuilder.setMapper(useLabelPaths ? lp2idMapper : null);
		response.addObject(statusBuilder.build(e));
	}

	/**
	 * Method addPolicy
	 * 
	 * 
	 * @param response
	 * @param e
	 * 
	 * @throws ProcessMediationObjectConstructionException
	 */
	protected void addPolicy(QueryResponse response, Element e) throws ProcessMediationObjectConstructionException {
		if (policyBuilder == null) {
			policyBuilder = new PolicyBuilder();
		}

		policyBuilder.setMapper(useLabelPaths ? lp2idMapper : null);
		response.addObject(policyBuilder.build(e));
	}

	/**
	 * Method addReference
	 * 
	 * 
	 * @param response
	 * @param e
	 * 
	 * @throws ProcessMediationObjectConstructionException
	 */
	protected void addReference(QueryResponse response, Element e)

	throws ProcessMediationObjectConstructionException {
		// An id element takes precedence over label_path. An id that is blank after trimming is
		// rejected rather than falling back to the label path.
		Element idEl = e.getChild("id", WorkflowNamespaces.SASWORKFLOW_COMMON);

		if (idEl != null) {
			String idStr = idEl.getTextTrim();
			if (idStr == null || idStr.length() == 0) {
				throw new ProcessMediationObjectConstructionException("object reference had empty ID");
			} else {
				response.addObject(new WorkflowObjectId(idStr));
			}
		} else {
			Element lpEl = e.getChild("label_path", WorkflowNamespaces.SASWORKFLOW_COMMON);
			if (lpEl != null) {
				response.addObject(getLabelPathFromReference(e));
			} else {
				throw new ProcessMediationObjectConstructionException("could not find ID or label path in object reference");
			}
		}
	}

	/**
	 * Builds a LabelPath from the specified element.
	 * 
	 * @param refEl
	 *            the element that is assumed to be a
	 *            sas_workflow_common:object_reference, that contains a
	 *            sas_workflow_common:label_path element.
	 * 
	 * @return a label path
	 * @exception WorkflowObjectIdConstructionException
	 *                thrown if load fails
	 */
	protected LabelPath getLabelPathFromReference(Element refEl) throws WorkflowObjectIdConstructionException {
		if (refEl == null) {
			throw new WorkflowObjectIdConstructionException("got null element");
		}

		if (!refEl.getName().equals("object_reference")) {
			throw new WorkflowObjectIdConstructionException("got '" + refEl.getName()
					+ "' instead of sas_workflow_common:object_reference element");
		}

		Element e = refEl.getChild("label_path", WorkflowNamespaces.SASWORKFLOW_COMMON);

		if (e == null) {
			throw new WorkflowObjectIdConstructionException("object_reference had no sas_workflow_common:label_path element");
		}

		// The root is optional, and blank root text is ignored. At least one label is required.
		LabelPath labelPath = new LabelPath();
		Element rootIdEl = e.getChild("root", WorkflowNamespaces.SASWORKFLOW_COMMON);

		if (rootIdEl != null) {
			String rootIdStr = rootIdEl.getTextTrim();

			if (rootIdStr != null && rootIdStr.length() > 0) {
				labelPath.setDefaultRoot(new WorkflowObjectId(rootIdStr));
			}
		}

		int size = 0;
		List list = e.getChildren("label", WorkflowNamespaces.SASWORKFLOW_COMMON);

		if (list != null) {
			size = list.size();
		}

		if (size == 0) {
			throw new WorkflowObjectIdConstructionException("missing sas_workflow_common:label elements");
		}

		// Labels are appended in document order, so the label elements a, b and c give the path a,
		// b, c.
		Iterator i = list.iterator();

		while (i.hasNext()) {
			labelPath.append(((Element) i.next()).getTextTrim());
		}

		return labelPath;
	}

	@Override
	protected WorkflowResponse parseReturnValues(Element returnValues)

	throws FailedRequestException {
		// A null return value block, or one without an objects element, gives an empty response
		// rather than a failure.
		QueryResponse response = new QueryResponse();

		if (returnValues == null) {
			return response; // return immediately
		}

		Element parent = returnValues.getChild("objects");

		if (parent != null) {
			List children = parent.getChildren();

			if (children != null) {
				Iterator i = children.iterator();

				while (i.hasNext()) {
					addObject(response, (Element) i.next());
				}
			}
		}

		return response;
	}
}
