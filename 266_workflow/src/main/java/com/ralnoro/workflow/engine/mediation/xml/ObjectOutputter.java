package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.IdToLabelPathMapper;
import com.ralnoro.workflow.engine.IdentifierMappingException;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.ACL;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.jdom.CDATA;
import org.jdom.Element;

public abstract class ObjectOutputter {
    
    /**
     * When null, references are written as id elements; otherwise as label paths.
     */
    protected IdToLabelPathMapper mapper = null;
    protected boolean includeId = false;
    
    /** version constants for the versions we support **/
    public static final int R412 = 412;
    public static final int R50 = 50;
    
    /** Path mapping constants **/
    public static final int ID = 0;
    /**
     * Mapping constants; this class itself does not read them.
     */
    public static final int LABEL_PATH = 1;
    
    protected int xmlVersion;
    
    public ObjectOutputter() {
	this.xmlVersion = R50;
    }
    public ObjectOutputter(boolean includeId) {
	this.xmlVersion = R50;
	this.includeId = includeId;
    }
    public ObjectOutputter(int xmlVersion) {
	this.xmlVersion = xmlVersion;
    }
    public ObjectOutputter(int xmlVersion, boolean includeId) {
	this.xmlVersion = xmlVersion;
	this.includeId = includeId;
    }
    public int getXmlVersion() {
	return this.xmlVersion;
    }
    public void setXmlVersion(int xmlVersion) {
	this.xmlVersion = xmlVersion;
    }
    public boolean isIncludeId() {
        return includeId;
    }
    public void setIncludeId(boolean includeId) {
        this.includeId = includeId;
    }
    public void setMapper(IdToLabelPathMapper mapper) {
	this.mapper = mapper;
    }
    public IdToLabelPathMapper getMapper() {
	return this.mapper;
    }
    
    /**
     * Creates an sas_workflow_common:id element.
     * @param id the ID to place in the element
     * @returns the sas_workflow_common:id Element
     */
    protected Element createId(String id) {
	Element idEl = new Element("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (id != null) {
	    // A null id yields an empty id element rather than omitting it.
	    idEl.addContent(id);
	}
	return idEl;
    }
    
    /**
     * Creates an object_reference element for the specified ID.
     * @param ref the WorkflowObjectId reference
     * @returns the object_reference Element
     */
    protected Element createIdReference(WorkflowObjectId ref) {
	return createIdReference(ref.getId());
    }
    
    /**
     * Creates an object_reference element for the specified ID.
     * @param id the String ID reference
     * @returns the object_reference Element
     */
    protected Element createIdReference(String id) {
	Element e = new Element("object_reference",
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	// Without a mapper the reference carries an id; with one it carries only the label path.
	if (null == mapper) {
	    // no mapper, just construct an id
	    Element idEl = new Element("id",
		    WorkflowNamespaces.SASWORKFLOW_COMMON);
	    if (id != null) {
		idEl.addContent(id);
	    }
	    e.addContent(idEl);
	} else {
	    // we have a mapper, try to map the ID to a label path
	    LabelPath path = null;
	    try {
		// A mapping failure is swallowed, so an unmappable ID produces an object_reference with no
		// children.
		path = this.mapper.getLabelPath(id);
	    } catch (IdentifierMappingException ex) {
		// no work needed
	    }
	    // if we got a label path, return it
	    if (path != null) {
		e.addContent(path.toElement());
	    }
	}
	return e;
    }

    /**
     * Creates an associated process reference element for the specified ID.
     * <br>
     * If a WorkflowObjectId is passed in, it is converted to an
     * <code>object_reference</code> element. If no
     * <code>WorkflowObjectId</code> is provideded, the
     * <code>associated_process<code>
     * element is left empty.
     *
     * @param idObj The WorkflowObjectId to use in the reference.
     * @return The <code>associated_process</code> XML element.
     */
    protected Element createAssociatedProcess(WorkflowObjectId idObj) {
	// create the assoc process element
	Element assoc =
	    new Element("associated_process", WorkflowNamespaces.SASWORKFLOW_COMMON);
	// sanity check
	if (null == idObj) {
	    return assoc;
	}

	// create the reference element
	Element ref =
	    new Element("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (null == mapper) {
	    // we don't have a mapper, use an id element in the reference
	    Element idEl =
		new Element("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
	    String id = null;
	    // Always true here because null idObj returned above.
	    if (null != idObj) {
		id = idObj.getId();
	    }
	    if (id != null) {
		idEl.addContent(id);
	    }
	    ref.addContent(idEl);
	} else {
	    // we have a mapper, use a label path
	    LabelPath path = null;
	    if (null != idObj) {
		try {
		    path = mapper.getLabelPath(idObj);
		} catch (IdentifierMappingException ex) {
		    // path remains null
		}
	    }
	    if (path != null) {
		ref.addContent(path.toElement());
	    } else {
		// Unlike createIdReference, an unmapped ID still gets an empty label_path so the reference
		// is never childless.
		ref.addContent(
			new Element("label_path",
				WorkflowNamespaces.SASWORKFLOW_COMMON));
	    }
	}

	// add the reference to the associated process element
	assoc.addContent(ref);
	return assoc;
    }
    
    /**
     * Creates a label element.
     * @param label the label String
     * @returns the label Element
     */
    protected Element createLabel(String label) {
	Element e = new Element("label",
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	// A null label passed here is handed straight to addContent.
	e.addContent(label);
	return e;
    }
    
    /**
     * Creates a description element.
     * @param description the description String
     * @returns the description Element
     */
    protected Element createDescription(String description) {
	Element e = new Element("description",
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (description != null) {
	    // CDATA keeps markup characters in the description unescaped in the output.
	    e.addContent(new CDATA(description));
	}
	return e;
    }

    /**
     * Creates the elements relative to the resource bundles.  
     * @param pmoElt the ProcessMediationObject Element to add the
     * 					resource bundle elements
     * @param pmo Mediation Object
     */
    protected void addResourceBundleElements (Element pmoElt, ProcessMediationObject pmo){
    	
	// create the labeled entity element
    Element e = new Element("labeled_entity_id", 
	    WorkflowNamespaces.SASWORKFLOW_COMMON);
    if (pmo.getLabeledEntityId() != null) {
	e.addContent(new CDATA(pmo.getLabeledEntityId()));
    }
    // All three elements are always written, empty when the value is null, so readers can rely on
    // their presence in this order.
    pmoElt.addContent(e);
    
    // create the resource bundle key for Name element
	e = new Element("resource_bundle_key_for_name", 
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (pmo.getResourceBundleKeyForName() != null) {
    e.addContent(new CDATA(pmo.getResourceBundleKeyForName()));
	}
	pmoElt.addContent(e);
	
	// create the resource bundle key for Description element
	e = new Element("resource_bundle_key_for_description", 
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	if (pmo.getResourceBundleKeyForDescription() != null) {
    e.addContent(new CDATA(pmo.getResourceBundleKeyForDescription()));
	}
	
	pmoElt.addContent(e);
    }
    
    protected Element createACL(ACL acl) {
	ACLOutputter aclOutputter = new ACLOutputter(this.xmlVersion);
	return aclOutputter.outputElement(acl);
    }
    
    /**
     * Creates a metadata element for display by a client. Metadata is a set of
     * key-value pairs with a potentially rich hierarchical structure.
     * 
     */
    protected Element createMetadata(ProcessMediationObject pmo) {
	// create the metadata element
	Element m = new Element("metadata",
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	// append the sorted meta data
	Set metaData = new TreeSet(new KeyComparator());

	String key = null;
	String value = null;
	Iterator i = pmo.getMetadataKeys().iterator();
	while (i.hasNext()) {
	    key = (String) i.next();
	    value = pmo.getMetadata(key);
	    // A null metadata value is passed into CDATA in createMetadataElement.
	    metaData.add(createMetadataElement(key, value));
	}
	
	for (Iterator it = metaData.iterator(); it.hasNext();) {
	    Element e = (Element) it.next();
	    m.addContent(e);

	}
	return m;
    }

    /**
     * Creates a attributes element for display by a client. Attributes is a set
     * of key-value pairs that designate a well-known attribute for a process
     * object.
     *
     */
    protected Element createAttributes(ProcessMediationObject pmo) {
	
	Element a = new Element("attributes",
		WorkflowNamespaces.SASWORKFLOW_COMMON);
	// The TreeSet dedupes by comparator, so two entries whose keys compare equal keep only the
	// first.
	Set attrs = new TreeSet(new KeyComparator());
	
	String key = null;
	String value = null;
	Iterator i =  pmo.getAttributeKeys().iterator();
	while (i.hasNext()) {
	    key = (String) i.next();
	    value = pmo.getAttribute(key);
	    attrs.add(createAttributeElement(key, value));
	}

	for (Iterator it = attrs.iterator(); it.hasNext();) {
	    Element e = (Element) it.next();
	    a.addContent(e);
	}
	return a; 
    }


    /**
     * Creates an metadata_element element.
     * 
     */
    protected Element createMetadataElement (String key, String value){
    	Element e = new Element("metadata_element",
    		WorkflowNamespaces.SASWORKFLOW_COMMON);
    	Element k = new Element("key",
    		WorkflowNamespaces.SASWORKFLOW_COMMON);
    	Element v = new Element("value",
    		WorkflowNamespaces.SASWORKFLOW_COMMON);
    	k.addContent(new CDATA(key));
    	v.addContent(new CDATA(value));
    	e.addContent(k);
    	e.addContent(v);
    	
    	return e;
    }
    
    /**
     * Creates an attribute_element element.
     * 
     */
    protected Element createAttributeElement (String key, String value){
    	Element a = new Element("attribute_element",
    		WorkflowNamespaces.SASWORKFLOW_COMMON);
    	Element k = new Element("key",
    		WorkflowNamespaces.SASWORKFLOW_COMMON);
    	Element v = new Element("value",
    		WorkflowNamespaces.SASWORKFLOW_COMMON);
    	k.addContent(new CDATA(key));
    	v.addContent(new CDATA(value));
    	a.addContent(k);
    	a.addContent(v);
    	
    	return a;
    }

    /**
     * Orders elements by the text of their key child; both elements must have one or this throws
     * NullPointerException.
     */
    class KeyComparator implements Comparator {
	public int compare(Object o1, Object o2) {
	    Element e1 = 
		((Element) o1).getChild("key", 
			WorkflowNamespaces.SASWORKFLOW_COMMON);
	    Element e2 = 
		((Element) o2).getChild("key", 
			WorkflowNamespaces.SASWORKFLOW_COMMON);
	    // Plain String comparison is case-sensitive, so "B" sorts before "a".
	    return e1.getText().compareTo(e2.getText());
	}
    }
    
    protected Element createState(int stateInt) {
	Element e = new Element("state", WorkflowNamespaces.PROCESS);
	// Codes 1 to 4 get a state_name; any other value yields a state element with no attribute.
	switch (stateInt) {
	case 1:
	    e.setAttribute("state_name", "unstarted");
	    break;
	case 2:
	    e.setAttribute("state_name", "started");
	    break;
	case 3:
	    e.setAttribute("state_name", "finished");
	    break;
	case 4:
	    e.setAttribute("state_name", "aborted");
	    break;
	}
	return e;
    }
}
