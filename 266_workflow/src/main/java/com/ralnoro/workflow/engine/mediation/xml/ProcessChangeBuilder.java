/*
 * Turns a change element into one of three ProcessChange kinds: a state change, a status addition
 * or a status removal. The build overloads reduce a string, an XMLObject or a Document to an
 * element, and parseProcessChange checks its name and dispatches on which child it finds. Status
 * references are built directly when no mapper is set, or else resolved through the mapper as
 * label paths of type 5 with the Status class. ProcessBuilder and ProcessChangeConditionBuilder
 * create one of these for each change element they read.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.ProcessChange;
import com.ralnoro.workflow.engine.mediation.ProcessStateChange;
import com.ralnoro.workflow.engine.mediation.ProcessStatusAddition;
import com.ralnoro.workflow.engine.mediation.ProcessStatusRemoval;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.engine.services.ServiceRequestException;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

public class ProcessChangeBuilder extends
		com.ralnoro.workflow.engine.mediation.xml.ObjectBuilder {

	/**
	 * Default builder constructor. Uses XML version 50.
	 */
	public ProcessChangeBuilder() {
		this.xmlVersion = 50;
	}

	/**
	 * Constructor specifying the level of XML definition to use.
	 */
	public ProcessChangeBuilder(int xmlVersion) {
		super(xmlVersion);
	}

	/**
	 * Builds a ProcessChange based on the specified XML string.
	 * 
	 * @param xml
	 *            the XML string representing the specified ProcessChange
	 */
	public ProcessChange build(String xml)
			throws ConditionConstructionException,
			ChangeConstructionException, WorkflowObjectIdConstructionException {
		ProcessChange ch = null;

		if (xml == null)
			throw new ChangeConstructionException("XML string was null");
		// The parsed string goes through the XMLObject overload and then the element overload, so
		// every route ends in parseProcessChange.
		ch = this.build(new XMLObject(xml));

		return ch;
	}

	/**
	 * Builds a ProcessChange based on the specified document.
	 * 
	 * @param doc
	 *            the document representing the specified ProcessChange
	 */
	public ProcessChange build(Document doc)
			throws ConditionConstructionException,
			ChangeConstructionException, WorkflowObjectIdConstructionException {
		ProcessChange ch = null;

		if (doc == null)
			throw new ChangeConstructionException("XML document was null");
		ch = this.build(doc.getRootElement());

		return ch;
	}

	/**
	 * Builds a ProcessChange based on the specified XML object.
	 * 
	 * @param object
	 *            the XML object representing the specified ProcessChange
	 */
	public ProcessChange build(XMLObject object)
			throws ConditionConstructionException,
			ChangeConstructionException, WorkflowObjectIdConstructionException {
		ProcessChange ch = null;

		if (object == null)
			throw new ChangeConstructionException("XML object was null");
		ch = this.build(object.toElement());

		return ch;
	}

	/**
	 * Builds a ProcessChange based on the specified XML element.
	 * 
	 * @param element
	 *            the XML element representing the specified ProcessChange
	 */
	public ProcessChange build(Element element)
			throws ConditionConstructionException,
			ChangeConstructionException, WorkflowObjectIdConstructionException {
		ProcessChange ch = null;
		if (element == null)
			throw new ChangeConstructionException("element was null");
		else {
			// The element name is checked in parseProcessChange rather than here, so a wrongly
			// named element fails with a message naming what was found instead of change.
			ch = parseProcessChange(element);
		}

		return ch;
	}

	private ProcessChange parseProcessChange(Element changeElem)
			throws ConditionConstructionException,
			ChangeConstructionException, WorkflowObjectIdConstructionException {
		Element e = null;

		if (changeElem == null) {
			throw new ChangeConstructionException("element was null");
		} else if (!changeElem.getName().equals("change")) { 
			throw new ChangeConstructionException("got "
					+ changeElem.getName() + " instead of change"); 
		} else {
			// Children are tried in a fixed order, state_change, then status_addition, then
			// status_removal; the first one present decides the result and any others in the same
			// change are ignored. When none is present a ConditionConstructionException is thrown,
			// not a ChangeConstructionException.
			e = changeElem.getChild("state_change", WorkflowNamespaces.PROCESS);
			if (e != null) {
				return parseStateChange(e);
			} else {
				e = changeElem.getChild("status_addition", WorkflowNamespaces.PROCESS);
				if (e != null) {
					return parseStatusAddition(e);
				} else {
					e = changeElem.getChild("status_removal", WorkflowNamespaces.PROCESS);
					if (e != null) {
						return parseStatusRemoval(e);
					} else {
						throw new ConditionConstructionException(
								"change did not contain"
										+ " state_change, status_addition, or"
										+ " status_removal");
					}
				}
			}
		}
	}

	private ProcessStateChange parseStateChange(Element stateChangeEl)
			throws ChangeConstructionException,
			WorkflowObjectIdConstructionException {
		int stateInt;
		Element e = stateChangeEl.getChild("state", WorkflowNamespaces.PROCESS);
		if (e == null) {
			throw new ChangeConstructionException("no state specified");
		} else {
			// Only unstarted (1), started (2) and finished (3) are accepted, matching
			// ProcessBuilder's numbers; any other name, including aborted, which ProcessBuilder
			// maps to 4 for a process's own state, throws here.
			String stateName = e.getAttributeValue("state_name");

			if (stateName == null)
				throw new ChangeConstructionException("no state_name specified");
			else if (stateName.equals("unstarted")) {
				stateInt = 1;
			} else if (stateName.equals("started")) {
				stateInt = 2;
			} else if (stateName.equals("finished")) {
				stateInt = 3;
			} else {
				throw new ChangeConstructionException("Invalid state_name: "
						+ stateName);
			}
		}

		return (new ProcessStateChange(stateInt));
	}

	private ProcessStatusAddition parseStatusAddition(Element additionEl)
			throws ChangeConstructionException,
			WorkflowObjectIdConstructionException {
		// Without a mapper the object_reference child goes straight to buildObjectId; with one it
		// becomes a type 5 label path resolved as a Status, the same pairing ProcessBuilder uses
		// for its statuses list.
		Element ref = additionEl.getChild("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
		WorkflowObjectId statusId = null;
		if (mapper == null) {
			statusId = buildObjectId(ref);
		} else {
			LabelPath labelPath = getLabelPathFromReference(ref);
			labelPath.setType(5);
			try {
				statusId = mapper.getId(labelPath, Status.class);
			}
			
			catch (ServiceRequestException se) {

				// Only the message of the ServiceRequestException is carried into the new
				// exception; the original exception is not attached as its cause.
				throw new WorkflowObjectIdConstructionException(se.getMessage());
			}
		}

		return (new ProcessStatusAddition(statusId));
	}

	private ProcessStatusRemoval parseStatusRemoval(Element removalEl)
			throws ChangeConstructionException,
			WorkflowObjectIdConstructionException {
		// Resolves the status reference exactly as parseStatusAddition does and differs only in
		// the object returned, so a change to how one resolves references needs the same change in
		// the other.
		Element ref = removalEl.getChild("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
		WorkflowObjectId statusId = null;
		if (mapper == null) {
			statusId = buildObjectId(ref);
		} else {
			LabelPath labelPath = getLabelPathFromReference(ref);
			labelPath.setType(5);
			
			try {
				statusId = mapper.getId(labelPath, Status.class);
			}
			
			catch (ServiceRequestException se) {
				
				throw new WorkflowObjectIdConstructionException(se.getMessage());
			}
		}

		return (new ProcessStatusRemoval(statusId));
	}
}
