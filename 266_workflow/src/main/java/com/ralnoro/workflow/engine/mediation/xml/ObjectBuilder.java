package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;

import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * Common methods used by object builders.
 */
public abstract class ObjectBuilder {

    /**
     * Null means references are read as plain IDs; when set, subclasses resolve label paths
     * through it instead.
     */
    protected LabelPathToIdMapper mapper = null;
    /**
     * Returned in place of an ID only when the id element has no text; null makes an empty id an
     * error.
     */
    protected String defaultId = null;

    /** XML versions */
    public static final int R412 = 412;
    public static final int R50 = 50;

    protected int xmlVersion;

    public ObjectBuilder() {
        // Defaults to the R50 format when no version is given.
        this.xmlVersion = R50;
    }

    public ObjectBuilder(int xmlVersion) {
        this.xmlVersion = xmlVersion;
    }

    public int getXmlVersion() {
        return this.xmlVersion;
    }

    public void setXmlVersion(int xmlVersion) {
        this.xmlVersion = xmlVersion;
    }

    public void setMapper(LabelPathToIdMapper mapper) {
        this.mapper = mapper;
    }

    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
    }

    public LabelPathToIdMapper getMapper() {
        return this.mapper;
    }

    /**
     * Builds a WorkflowObjectId from an object_reference element.
     * 
     * @param refEl
     *                the reference element
     * @returns WorkflowObjectId object
     */
    protected WorkflowObjectId buildObjectId(Element refEl)
	    throws WorkflowObjectIdConstructionException {
	if (null == refEl) {
	    throw new WorkflowObjectIdConstructionException(
		    "got null instead of object_reference element");
	}
	// The name check ignores the namespace, so an object_reference in any namespace is accepted.
	if (!"object_reference".equals(refEl.getName())) {
	    throw new WorkflowObjectIdConstructionException("got "
		    + refEl.getName() + " instead of object_reference element");
	}
	Element e = refEl.getChild("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (null == e) {
	    throw new WorkflowObjectIdConstructionException(
		    "object_reference had no sas_workflow_common:id element");
	}
	// getTextTrim returns an empty string, not null, for an empty element, so an empty id yields
	// an empty WorkflowObjectId rather than an exception.
	String id = e.getTextTrim();
	return new WorkflowObjectId(id);
    }

    /**
     * Builds metadata on objects.
     * 
     * @param metadataEl
     *                the Element to build metadata from
     * @param pmo
     *                the ProcessMediationObject to add metadata to
     */
    protected void buildMetadata(Element metadataEl, ProcessMediationObject pmo) {
	if (null != metadataEl) {
	    Iterator i = metadataEl.getChildren().iterator();
	    while (i.hasNext()) {
	        Element oneMetadataEl = (Element) i.next();
                // A metadata entry lacking a key or value child makes getChildText return null and
                // the trim throws NullPointerException.
                pmo.putMetadata(oneMetadataEl.getChildText("key",
                        WorkflowNamespaces.SASWORKFLOW_COMMON).trim(), oneMetadataEl.getChildText("value",
                        WorkflowNamespaces.SASWORKFLOW_COMMON).trim());
            }
	}
	// This loop only reads each value back and discards it; removing it does not change the stored
	// metadata.
	Iterator i = pmo.getMetadataKeys().iterator();
	while (i.hasNext()) {
            String key = (String) i.next();
            pmo.getMetadata(key);
	}
    }

    /**
     * Builds attributes on objects.
     * 
     * @param attributesEl
     *                the Element to build attributes from
     * @param pmo
     *                the ProcessMediationObject to add attributes to
     */
    protected void buildAttributes(Element attributesEl,
	    ProcessMediationObject pmo) {

	/*
	 * All specified attributes are set on the mediation object. If the
	 * item list attribute (_SAS_WF_STRING_LIST=true) is set and a dataType
	 * attribute exists, the dataType value is overridden with the string
	 * "ItemList" rather than whatever value was specified.
	 */
	boolean isItemList = false;
	// get the list of attributes from the xml
	if (null == attributesEl) {
	    // With no attributes element the object keeps whatever attributes it already had.
	    return;
	}
	Iterator i = attributesEl.getChildren().iterator();
	while (i.hasNext()) {
	    Element oneAttributeEl = (Element) i.next();
	    // Each value and key is trimmed, so an attribute entry without both children throws
	    // NullPointerException.
	    String value = oneAttributeEl.getChildText("value",
		    WorkflowNamespaces.SASWORKFLOW_COMMON).trim();
	    String key = oneAttributeEl.getChildText("key",
		    WorkflowNamespaces.SASWORKFLOW_COMMON).trim();
	    // set the attribute on the mediation object
	    pmo.putAttribute(key, value);
	    // check if _SAS_WF_STRING_LIST attribute has the value true
	    if ("_SAS_WF_STRING_LIST".equals(key) && "true".equalsIgnoreCase(value)) {
		// Matching is case-insensitive on the value ("TRUE" counts) but exact on the key.
		isItemList = true;
	    }
	}
	// The second pass runs after all attributes are stored so the override wins regardless of
	// whether dataType comes before or after the flag.
	if (isItemList) {
	    // get the list of attributes from the xml
	    Iterator i1 = attributesEl.getChildren().iterator();
	    while (i1.hasNext()) {
		Element oneAttributeEl = (Element) i1.next();
		String key = oneAttributeEl.getChildText("key",
			WorkflowNamespaces.SASWORKFLOW_COMMON).trim();
		// find the key is dataType
		if ("dataType".equals(key)) {
		    // Re-puts dataType only if the XML listed it; no dataType attribute is added when
		    // absent.
		    pmo.putAttribute(key, "ItemList");
		}
	    }
	}
    }

    /**
     * Extracts an ID from a sas_workflow_common:id element.
     * 
     * @param e
     *                the id element
     * @returns String with the ID
     * @throws WorkflowObjectIdConstructionException
     */
    protected String getIdFromElement(Element e)
	    throws WorkflowObjectIdConstructionException {
	// sanity checks...
	if (null == e) {
	    throw new WorkflowObjectIdConstructionException("got null element");
	}
	if (!e.getName().equals("id")) {
	    throw new WorkflowObjectIdConstructionException("got '"
		    + e.getName() + "' instead of sas_workflow_common:id element");
	}
	// extract the ID
	String id = e.getTextTrim();
	// Because getTextTrim yields an empty string rather than null, an empty string is treated the
	// same as a missing ID.
	if ((null == id || id.length() == 0) && null != defaultId) {
	    // empty ID with default specified -> return default ID
	    return defaultId;
	} else if (null == id || id.length() == 0) {
	    // empty ID without default specified -> error
	    throw new WorkflowObjectIdConstructionException(
		    "sas_workflow_common:id element was empty");
	} else {
	    // return the ID we extracted
	    return id;
	}
    }

    /**
     * Extracts an ID from an object_reference element.
     * 
     * @param refEl
     *                the object_reference element
     * @returns String with the ID
     * @throws WorkflowObjectIdConstructionException
     */
    protected String getIdFromReference(Element refEl)
	    throws WorkflowObjectIdConstructionException {
	// sanity checks...
	if (null == refEl) {
	    throw new WorkflowObjectIdConstructionException("got null element");
	}
	// Unlike buildObjectId this throws NullPointerException-free messages but still checks the
	// local name only.
	if (!refEl.getName().equals("object_reference")) {
	    throw new WorkflowObjectIdConstructionException("got '"
		    + refEl.getName()
		    + "' instead of sas_workflow_common:object_reference element");
	}
	Element e = refEl.getChild("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (null == e) {
	    throw new WorkflowObjectIdConstructionException(
		    "object_reference had no sas_workflow_common:id element");
	}
	String id = e.getTextTrim();
	// extract ID and return it...
	if ((null == id || id.length() == 0) && null != defaultId) {
	    // empty ID present and non-empty default_id present -> default_id
	    return defaultId;
	} else if (null == id || id.length() == 0) {
	    // empty ID present and empty default_id -> error
	    throw new WorkflowObjectIdConstructionException(
		    "sas_workflow_common:id element was empty");
	} else {
	    // non-empty ID present -> return it
	    return id;
	}
    }

    /**
     * Reads a label_path child of an object_reference into a LabelPath; requires at least one
     * label element.
     */
    protected LabelPath getLabelPathFromReference(Element refEl)
	    throws WorkflowObjectIdConstructionException {
	// sanity checks...
	if (null == refEl) {
	    throw new WorkflowObjectIdConstructionException("got null element");
	}
	if (!refEl.getName().equals("object_reference")) {
	    throw new WorkflowObjectIdConstructionException("got '"
		    + refEl.getName()
		    + "' instead of sas_workflow_common:object_reference element");
	}
	Element e = refEl.getChild("label_path",
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (null == e) {
	    throw new WorkflowObjectIdConstructionException(
		    "object_reference had no sas_workflow_common:label_path element");
	}

	// create a label path instance and populate it...
	LabelPath labelPath = new LabelPath();

	// process the type attribute
	String type = e.getAttributeValue("type");
	if (null != type) {
	    // Type strings map to 3 process, 4 operand, 5 status, 6 policy; an unknown or missing type
	    // leaves the LabelPath default.
	    if (type.equals("process")) {
		labelPath.setType(3);
	    } else if (type.equals("operand")) {
		labelPath.setType(4);
	    } else if (type.equals("status")) {
		labelPath.setType(5);
	    } else if (type.equals("policy")) {
		labelPath.setType(6);
	    }
	}

	// get default root if present
	Element rootIdEl = e.getChild("root",
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (null != rootIdEl) {
	    String rootIdStr = rootIdEl.getTextTrim();
	    // An empty root element is ignored rather than producing an ID with no text.
	    if (null != rootIdStr && rootIdStr.length() > 0) {
		labelPath.setDefaultRoot(new WorkflowObjectId(rootIdStr));
	    }
	}

	// now figure out how many labels there are
	int size = 0;
	List list = e.getChildren("label",
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (null != list) {
	    size = list.size();
	}
	// An empty label list is rejected because a path needs at least one segment to map.
	if (0 == size) {
	    throw new WorkflowObjectIdConstructionException(
		    "missing sas_workflow_common:label elements");
	}

	// we have at least one label, add them to the path
	Iterator i = list.iterator();
	while (i.hasNext()) {
	    // Labels are appended in document order, so "a","b" gives a path with "a" first.
	    labelPath.append(((Element) i.next()).getTextTrim());
	}

        return labelPath;
    }

    /**
     * method which will process resource bundle elements
     * 
     * @param e -
     *            element
     * @param pmo -
     *            ProcessMediationObject object
     */
    public void processResourceBundleElements(Element e,
	    ProcessMediationObject pmo) {

	// Each of the three children is optional; a missing child leaves the existing value on pmo
	// untouched.
	String LEId = e.getChildText("labeled_entity_id",
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (LEId != null) {
	    pmo.setLabeledEntityId(LEId.trim());
	}
	String rbName = e.getChildText("resource_bundle_key_for_name",
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (rbName != null) {
	    pmo.setResourceBundleKeyForName(rbName.trim());
	}
	String rbDesc = e.getChildText("resource_bundle_key_for_description",
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (rbDesc != null) {
	    pmo.setResourceBundleKeyForDescription(rbDesc.trim());
	}
    }
}
