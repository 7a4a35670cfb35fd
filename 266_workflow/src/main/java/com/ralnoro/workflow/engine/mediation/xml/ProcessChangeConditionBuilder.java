package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ProcessChange;
import com.ralnoro.workflow.engine.mediation.ProcessChangeCondition;
import com.ralnoro.workflow.engine.mediation.ProcessCondition;
import com.ralnoro.workflow.engine.mediation.ProcessMediationException;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Builds one ProcessChangeCondition from a change_condition element. It needs both a condition
 * child and a change child. If there are several change children, only the first is used.
 * ProcessBuilder, by contrast, pairs the condition with every change.
 */
public class ProcessChangeConditionBuilder extends
		com.ralnoro.workflow.engine.mediation.xml.ObjectBuilder {

	/**
	 * Default builder constructor.
	 */
	public ProcessChangeConditionBuilder() {
	}

	/**
	 * Constructor specifying the level of XML definition to use.
	 */
	public ProcessChangeConditionBuilder(int XMLVersion) {
		super(XMLVersion);
	}

	/**
	 * Builds a ProcessChangeCondition based on the specified XML string.
	 * 
	 * @param xml
	 *            the XML string representing the specified
	 *            ProcessChangeCondition.
	 */
	public ProcessChangeCondition build(String xml)
			throws ConditionConstructionException, ProcessMediationException {
		ProcessChangeCondition p = null;

		if (xml == null)
			throw new ProcessMediationException("XML string was null");
		p = this.build(new XMLObject(xml));

		return p;
	}

	/**
	 * Builds a ProcessChangeCondition based on the specified document.
	 * 
	 * @param doc
	 *            the document representing the specified process
	 *            change condition
	 */
	public ProcessChangeCondition build(Document doc)
			throws ConditionConstructionException, ProcessMediationException {
		ProcessChangeCondition p = null;

		if (doc == null)
			throw new ProcessMediationException("XML document was null");
		p = this.build(doc.getRootElement());

		return p;
	}

	/**
	 * Builds a ProcessChangeCondition based on the specified XML object.
	 * 
	 * @param object
	 *            the XML object representing the specified process
	 *            change condition
	 */
	public ProcessChangeCondition build(XMLObject object)
			throws ConditionConstructionException, ProcessMediationException {
		ProcessChangeCondition p = null;

		if (object == null)
			throw new ProcessMediationException("XML object was null");
		p = this.build(object.toElement());

		return p;
	}

	/**
	 * Builds a ProcessChangeCondition based on the specified XML element.
	 * 
	 * @param changeCondEl
	 *            the XML element representing the specified process
	 *            change condition
	 */
	public ProcessChangeCondition build(Element changeCondEl)
			throws ConditionConstructionException, ProcessMediationException {
		Element e = null;
		ProcessChangeCondition pcc = null;

		if (changeCondEl == null) {
			throw new ConditionConstructionException("element was null");
		} else if (!changeCondEl.getName().equals("change_condition")) {
			throw new ConditionConstructionException("got "
					+ changeCondEl.getName() + " instead of change_condition");
		} else {
			e = changeCondEl.getChild("condition", WorkflowNamespaces.PROCESS);
			if (e == null) {
				throw new ConditionConstructionException(
						"no condition element in change_condition");
			}

			// These builders are created with their default versions and no mapper. References in
			// the condition or change are therefore read as direct object ids, and the version
			// given to this builder is not passed on.
			ConditionBuilder condBuilder = new ConditionBuilder();
			ProcessCondition condition = condBuilder.build(e);

			e = changeCondEl.getChild("change", WorkflowNamespaces.PROCESS);
			if (e == null) {
				throw new ConditionConstructionException(
						"no change element in change_condition");
			}

			ProcessChangeBuilder changeBuilder = new ProcessChangeBuilder();
			// The child found is named "change", so the root name check in ProcessChangeBuilder
			// succeeds.
			ProcessChange resultingChange = changeBuilder.build(e);

			pcc = new ProcessChangeCondition(condition, resultingChange);
		}

		return pcc;
	}
}
