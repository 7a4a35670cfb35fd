/*
 * Turns a process element of the workflow XML into a mediation Process object. The build overloads
 * narrow a string, an XMLObject or a Document down to a JDOM element, check its name and hand it
 * to init, which fills a fresh Process field by field. Each reference to another object is either
 * built directly from its element when no mapper is set, or turned into a label path with a fixed
 * type number and resolved through the mapper. Conditions, changes, timers and the ACL are
 * delegated to their own builders, which all receive this builder's XML version.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.client.WorkflowException;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.engine.mediation.ProcessChange;
import com.ralnoro.workflow.engine.mediation.ProcessChangeCondition;
import com.ralnoro.workflow.engine.mediation.ProcessCondition;
import com.ralnoro.workflow.engine.mediation.ProcessPrecondition;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.engine.mediation.TimerSpec;
import com.ralnoro.workflow.xml.XMLObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Declares no fields of its own and relies on xmlVersion, mapper, defaultId and the reference
 * helpers from ObjectBuilder; each init call creates a new Process and new sub-builders.
 */
public class ProcessBuilder extends
		com.ralnoro.workflow.engine.mediation.xml.ObjectBuilder {

	/**
	 * Default builder constructor.
	 */
	public ProcessBuilder() {
	}

	/**
	 * Constructor specifying the level of XML definition to use.
	 */
	public ProcessBuilder(int XMLVersion) {
		super(XMLVersion);
	}

	/**
	 * Builds a process based on the specified XML string.
	 * 
	 * @param xml
	 *            the XML string representing the specified process
	 */
	public com.ralnoro.workflow.engine.mediation.Process build(String xml)
			throws ACEConstructionException, ACLConstructionException,
			TimerSpecConstructionException, ConditionConstructionException,
			ChangeConstructionException, WorkflowObjectIdConstructionException,
			ProcessConstructionException {
		com.ralnoro.workflow.engine.mediation.Process process = null;

		if (null == xml) {
			throw new ProcessConstructionException("XML string was null");
		}
		// The parsed string goes through the XMLObject overload, so it also gets that overload's
		// null check and then the element name check.
		process = build(new XMLObject(xml));

		return process;
	}

	/**
	 * Builds a process based on the specified document.
	 * 
	 * @param doc
	 *            the document representing the specified process
	 */
	public com.ralnoro.workflow.engine.mediation.Process build(Document doc)
			throws ACEConstructionException, ACLConstructionException,
			TimerSpecConstructionException, ConditionConstructionException,
			ChangeConstructionException, WorkflowObjectIdConstructionException,
			ProcessConstructionException {
		com.ralnoro.workflow.engine.mediation.Process process = null;

		if (null == doc) {
			throw new ProcessConstructionException("XML document was null");
		}
		// The root element itself must be the process element, or the element overload rejects it.
		process = build(doc.getRootElement());

		return process;
	}

	/**
	 * Builds a process based on the specified XML object.
	 * 
	 * @param object
	 *            the XML object representing the specified process
	 */
	public com.ralnoro.workflow.engine.mediation.Process build(XMLObject object)
			throws ACEConstructionException, ACLConstructionException,
			TimerSpecConstructionException, ConditionConstructionException,
			ChangeConstructionException, WorkflowObjectIdConstructionException,
			ProcessConstructionException {
		com.ralnoro.workflow.engine.mediation.Process process = null;

		if (null == object) {
			throw new ProcessConstructionException("XML object was null");
		}
		process = build(object.toElement());

		return process;
	}

	/**
	 * Builds a process based on the specified XML element.
	 * 
	 * @param element
	 *            the XML element representing the specified process
	 */
	public com.ralnoro.workflow.engine.mediation.Process build(Element element)
			throws ACEConstructionException, ACLConstructionException,
			TimerSpecConstructionException, ConditionConstructionException,
			ChangeConstructionException, WorkflowObjectIdConstructionException,
			ProcessConstructionException {
		com.ralnoro.workflow.engine.mediation.Process process = null;

		// Only the local name is compared, so a process element in any namespace passes here,
		// while its children are looked up in the specific PROCESS and SASWORKFLOW_COMMON
		// namespaces.
		if (null == element
				|| !element.getName().equals("process")) {
			throw new ProcessConstructionException(
					"ProcessBuilder.build() element was null or not called 'process'");
		}
		process = init(element);

		return process;
	}

	/**
	 * Fills the Process in a fixed order; the superprocess step must run before the id step
	 * because, with a mapper, the parent label path captured there becomes the prefix of the
	 * process's own path. Any failure ends with an exception, so no partly filled Process is
	 * returned.
	 */
	private com.ralnoro.workflow.engine.mediation.Process init(Element e)
			throws ACEConstructionException, ACLConstructionException,
			TimerSpecConstructionException, ConditionConstructionException,
			ChangeConstructionException, WorkflowObjectIdConstructionException,
			ProcessConstructionException {
		com.ralnoro.workflow.engine.mediation.Process process = new com.ralnoro.workflow.engine.mediation.Process();
		String text;
		// The ACL builder gets this builder's XML version but, unlike the condition, change and
		// timer builders below, is not given the mapper.
		ACLBuilder aclBuilder = new ACLBuilder(this.xmlVersion);

		// The definition attribute is optional; when it is absent setIsDefinition is never called,
		// and text that JDOM cannot convert to a boolean throws with the raw value in the message.
		Attribute defAttrib = e.getAttribute("definition");
		if (null != defAttrib) {
			try {
				process.setIsDefinition(defAttrib.getBooleanValue());
			} catch (DataConversionException dce) {
				throw new ProcessConstructionException(
						"process definition attribute should be true or false, but was "
								+ defAttrib.getValue());
			}
		}

		// getChildTextTrim gives null when there is no label child, so the label may be null and
		// is used as it stands when the own id path is built below.
		String label = e.getChildTextTrim("label", WorkflowNamespaces.SASWORKFLOW_COMMON);
		process.setLabel(label);
		LabelPath parentPath = null;

		// The superprocess element is required even though its object_reference child is optional,
		// so a process without a parent still needs an empty superprocess element.
		Element parentEl = e.getChild("superprocess", WorkflowNamespaces.PROCESS);
		if (null == parentEl) {
			throw new ProcessConstructionException(
					"missing process:superprocess element");
		}

		Element refEl = parentEl.getChild("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
		if (null != refEl) {
			if (null == this.mapper) {
				process.setParent(buildObjectId(refEl));
			} else {
				parentPath = getLabelPathFromReference(refEl);
				// Type 3 is set on every process reference in this file: parent, definition, root,
				// subprocesses and the process's own id path. parentPath is kept so the id lookup
				// can extend it.
				parentPath.setType(3);
				process.setParent(this.mapper
						.getId(parentPath, com.ralnoro.workflow.engine.mediation.Process.class));
			}
		}

		// Definition and root references follow the parent's pattern, but both the wrapper element
		// and its object_reference are optional, and their paths are not reused later.
		Element defE1 = e.getChild("definition", WorkflowNamespaces.PROCESS);
		if (null != defE1) {
			Element defRefE1 = defE1.getChild("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
			LabelPath defPath = null;
			if (null != defRefE1) {
				if (null == this.mapper) {
					process.setProcessDefinition(buildObjectId(defRefE1));
				} else {
					defPath = getLabelPathFromReference(defRefE1);
					defPath.setType(3);
					process.setProcessDefinition(this.mapper
							.getId(defPath, com.ralnoro.workflow.engine.mediation.Process.class));
				}
			}
		}
					
		Element rootE1 = e.getChild("processRoot", WorkflowNamespaces.PROCESS);
		if (null != rootE1) {
			Element rootRefE1 = rootE1.getChild("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
			LabelPath rootPath = null;
			if (null != rootRefE1) {
				if (null == this.mapper) {
					process.setRootProcess(buildObjectId(rootRefE1));
				} else {
					rootPath = getLabelPathFromReference(rootRefE1);
					rootPath.setType(3);
					process.setRootProcess(this.mapper
							.getId(rootPath, com.ralnoro.workflow.engine.mediation.Process.class));
				}
			}
		}
					

		String id = null;
		// An explicit id element always wins; without one a mapper is mandatory and the id is
		// looked up by label path.
		Element idEl = e.getChild("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
		if (null != idEl) {
			id = getIdFromElement(idEl);
		} else {
			if (null == this.mapper) {
				throw new ProcessConstructionException(
						"missing sas_workflow_common:id element");
			} else {
				LabelPath path = null;
				// parentPath is null when there was no parent reference or no mapper, and then the
				// path is the label alone; otherwise the parent path is copied, so parentPath
				// itself stays unchanged, and the label is appended to the copy.
				if (null == parentPath) {
					path = new LabelPath();
					path.setPath(label);
					path.setType(3);
				} else {
					path = parentPath.copy();
					path.setType(3);
					path.append(label);
				}
				WorkflowObjectId idObj = this.mapper.getId(path, com.ralnoro.workflow.engine.mediation.Process.class);
				if (null != idObj) {
					id = idObj.getId();
				}
				// A mapper miss falls back to defaultId, and only when both are null does
				// construction fail, naming the path that could not be mapped.
				if (null == id && null != this.defaultId) {
					id = this.defaultId;
				}
				if (null == id) {
					throw new ProcessConstructionException(
							"couldn't map label path to id: " + path);
				}
			}
		}
		process.setId(id);

		// An absent description leaves the property unset, while one that is present but blank
		// becomes an empty string after trimming.
		text = e.getChildText("description", WorkflowNamespaces.SASWORKFLOW_COMMON);
		if (null != text) {
			process.setDescription(text.trim());
		}
		
		processResourceBundleElements(e, process);
		
		Element tagEL = e.getChild("tags", WorkflowNamespaces.PROCESS);
		if (null != tagEL) {
			// Tag values come from getValue, which returns the element's full text content
			// untrimmed, and are added in document order.
			List<Element> list = tagEL.getChildren("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
			if (null != list) {
				for (Element element : list) {
					try {
						process.addTag(element.getValue());
					} catch (WorkflowException e1) {
						// tags that cannot be added are skipped
					}
				}
			}
		}
		
		process.setACL(aclBuilder.build(e.getChild("acl",
				WorkflowNamespaces.SASWORKFLOW_COMMON)));

		buildMetadata(e.getChild("metadata",
				WorkflowNamespaces.SASWORKFLOW_COMMON), process);
		buildAttributes(e.getChild("attributes",
				WorkflowNamespaces.SASWORKFLOW_COMMON), process);

		// Timers and timer ids are both mandatory: each helper throws ProcessConstructionException
		// if its wrapper element is missing, even when it would have had no children.
		setTimers(e, process);
		setTimerIds(e, process);

		Element stateElem = e.getChild("state", WorkflowNamespaces.PROCESS);
		if (null != stateElem) {
			// Maps unstarted to 1, started to 2, finished to 3 and aborted to 4; a missing or
			// unknown state_name leaves the state unset without any error.
			String state_name = stateElem.getAttributeValue("state_name");
			if ("unstarted".equals(state_name)) {
				process.setState(1);
			} else if ("started".equals(state_name)) {
				process.setState(2);
			} else if ("finished".equals(state_name)) {
				process.setState(3);
			} else if ("aborted".equals(state_name)) {
				process.setState(4);
			}			
		}

		Element curStatusesEl = e.getChild("current_statuses",
				WorkflowNamespaces.PROCESS);
		if (null != curStatusesEl) {
			HashSet<WorkflowObjectId> currentStatuses = new HashSet<WorkflowObjectId>();
			// getChildren() with no arguments returns every child element whatever its name or
			// namespace, so each child here is treated as a reference; the same holds for the
			// operands, policies, statuses and subprocesses lists below.
			List l = curStatusesEl.getChildren();
			Iterator i = l.iterator();
			while (i.hasNext()) {
				Element element = (Element) i.next();
				// label-path references are not resolved for current statuses
				if (null == this.mapper) {
					currentStatuses.add(buildObjectId(element));
				}

			}
			process.setCurrentStatuses(currentStatuses);
		}

		Element operandsEl = e.getChild("operands", WorkflowNamespaces.PROCESS);
		if (null != operandsEl) {
			HashSet<WorkflowObjectId> operands = new HashSet<WorkflowObjectId>();
			List l = operandsEl.getChildren();
			Iterator i = l.iterator();
			while (i.hasNext()) {
				Element element = (Element) i.next();
				if (null == this.mapper) {
					operands.add(buildObjectId(element));
				} else {
					LabelPath labelPath = getLabelPathFromReference(element);
					// Each collection pairs its own type number with the class passed to the
					// mapper: 4 with Operand here, 6 with Policy, 5 with Status and 3 with Process
					// for subprocesses.
					labelPath.setType(4);
					operands.add(this.mapper.getId(labelPath,
							Operand.class));
				}

			}
			process.setOperands(operands);
		}

		Element policiesEl = e.getChild("policies", WorkflowNamespaces.PROCESS);
		if (null != policiesEl) {
			HashSet<WorkflowObjectId> policies = new HashSet<WorkflowObjectId>();
			List l = policiesEl.getChildren();
			Iterator i = l.iterator();
			while (i.hasNext()) {
				Element element = (Element) i.next();
				if (null == this.mapper) {
					policies.add(buildObjectId(element));
				} else {
					LabelPath labelPath = getLabelPathFromReference(element);
					labelPath.setType(6);
					policies.add(this.mapper.getId(labelPath, Policy.class));
				}

			}
			process.setPolicies(policies);
		}

		Element statusesEl = e.getChild("statuses", WorkflowNamespaces.PROCESS);
		if (null != statusesEl) {
			HashSet<WorkflowObjectId> statuses = new HashSet<WorkflowObjectId>();
			List l = statusesEl.getChildren();
			Iterator i = l.iterator();
			while (i.hasNext()) {
				Element element = (Element) i.next();
				if (null == this.mapper) {
					statuses.add(buildObjectId(element));
				} else {
					LabelPath labelPath = getLabelPathFromReference(element);
					labelPath.setType(5);
					statuses.add(this.mapper.getId(labelPath, Status.class));
				}

			}
			process.setStatuses(statuses);
		}

		Element subprocessesEl = e.getChild("subprocesses",
				WorkflowNamespaces.PROCESS);
		if (null != subprocessesEl) {
			HashSet<WorkflowObjectId> subprocesses = new HashSet<WorkflowObjectId>();
			List l = subprocessesEl.getChildren();
			Iterator i = l.iterator();
			while (i.hasNext()) {
				Element element = (Element) i.next();
				if (null == this.mapper) {
					subprocesses.add(buildObjectId(element));
				} else {
					LabelPath labelPath = getLabelPathFromReference(element);
					labelPath.setType(3);
					subprocesses.add(this.mapper.getId(labelPath,
							com.ralnoro.workflow.engine.mediation.Process.class));
				}
			}
			process.setSubprocesses(subprocesses);
		}

		// One ConditionBuilder, sharing this builder's mapper, serves both preconditions and
		// change conditions.
		ConditionBuilder conditionBuilder = new ConditionBuilder(this.xmlVersion);
		conditionBuilder.setMapper(this.getMapper());

		HashSet<ProcessPrecondition> preconditions = new HashSet<ProcessPrecondition>();
		// A precondition element with no condition child is skipped silently, while a condition
		// that builds to null throws; the preconditions set is always assigned, empty when there
		// are none.
		Iterator i = e.getChildren("precondition", WorkflowNamespaces.PROCESS).iterator();
		while (i.hasNext()) {
			Element precondElem = (Element) i.next();
			Element condElem = precondElem.getChild("condition",
					WorkflowNamespaces.PROCESS);
			if (null != condElem) {
				ProcessCondition c = conditionBuilder.build(condElem);
				if (null == c) {
					throw new ConditionConstructionException(
							"couldn't construct precondition");
				}
				preconditions.add(new ProcessPrecondition(c));
			}
		}
		process.setPreconditions(preconditions);

		ProcessChangeBuilder processChangeBuilder = new ProcessChangeBuilder(
				this.xmlVersion);
		processChangeBuilder.setMapper(this.getMapper());

		HashSet<ProcessChangeCondition> changeConditions = new HashSet<ProcessChangeCondition>();
		Iterator chngIter = e.getChildren("change_condition", WorkflowNamespaces.PROCESS)
				.iterator();
		while (chngIter.hasNext()) {
			Element chngCondElem = (Element) chngIter.next();
			Element condElem = chngCondElem.getChild("condition",
					WorkflowNamespaces.PROCESS);
			// The change iterator is created before the condition check, but changes are read only
			// when a condition exists, so a change_condition without one contributes nothing. Each
			// change becomes its own ProcessChangeCondition sharing the same condition object: one
			// condition with two change elements gives two entries, and one with no change
			// elements gives none.
			Iterator chngElemIter = chngCondElem.getChildren("change",
					WorkflowNamespaces.PROCESS).iterator();
			if (null != condElem) {
				ProcessCondition c = conditionBuilder.build(condElem);
				if (null == c) {
					throw new ConditionConstructionException(
							"couldn't construct change condition");
				}
				while (chngElemIter.hasNext()) {
					Element chngElem = (Element) chngElemIter.next();
					ProcessChange ch = processChangeBuilder.build(chngElem);
					changeConditions.add(new ProcessChangeCondition(c, ch));
				}
			}
		}
		process.setChangeConditions(changeConditions);

		return process;
	}
	
	/**
	 * Builds the timer specs from the process's timers element.
	 * 
	 * @throws ProcessConstructionException if the timers element is missing
	 * @throws TimerSpecConstructionException if a timer spec cannot be built
	 */
	protected void setTimers(Element processEle, com.ralnoro.workflow.engine.mediation.Process process) throws TimerSpecConstructionException, ProcessConstructionException {
			// The timer builder gets the mapper and XML version before the timers element is
			// checked.
			TimerSpecBuilder timerSpecBuilder = new TimerSpecBuilder(this.xmlVersion);
			timerSpecBuilder.setMapper(this.getMapper());			
		
		Element timersEle = processEle.getChild("timers", WorkflowNamespaces.PROCESS);
		if (null == timersEle) {
			throw new ProcessConstructionException("Element timers was not present in process");
		}
		
		// Timers are kept in an ArrayList, so their document order survives, unlike the HashSet
		// collections filled in init.
		List<TimerSpec> timers = new ArrayList<TimerSpec>();
		Iterator iterator = timersEle.getChildren("timer_spec", WorkflowNamespaces.PROCESS).iterator();
		while (iterator.hasNext()) {
			Element timerSpecEle = (Element) iterator.next();
			timers.add(timerSpecBuilder.build(timerSpecEle));
		}
		
		process.setTimers(timers);
	}

	/**
	 * Reads the timer ids from the process's timer_ids element.
	 * 
	 * @throws ProcessConstructionException if the timer_ids element is missing
	 */
	protected void setTimerIds(Element processEle, com.ralnoro.workflow.engine.mediation.Process process) throws ProcessConstructionException {
			
		
		Element timerIdsEle = processEle.getChild("timer_ids", WorkflowNamespaces.PROCESS);
		if (null == timerIdsEle) {
			throw new ProcessConstructionException("Element timer_ids was not present in process");
		}
		
		List<String> timerIds = new ArrayList<String>();
		Iterator iterator = timerIdsEle.getChildren("timer_id", WorkflowNamespaces.PROCESS).iterator();
		while (iterator.hasNext()) {
			Element timerIdEle = (Element) iterator.next();
			if (null != timerIdEle) {
				// getTextTrim returns an empty string for an empty timer_id, so such an element
				// adds an empty id rather than being skipped; ids keep document order.
				timerIds.add(timerIdEle.getTextTrim());
			}
		}
		
		process.setTimerIds(timerIds);
	}
}
