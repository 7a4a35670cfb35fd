package com.ralnoro.workflow.engine.mediation.xml;

import com.ibm.icu.text.SimpleDateFormat;
import com.ralnoro.text.NLFormats;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.OperandFormatException;
import com.ralnoro.workflow.util.DateNumberUtil;
import com.ralnoro.workflow.xml.XMLObject;

import java.text.ParseException;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * A class which constructs Operand objects from XML input.
 * 
 */
public class OperandBuilder extends ObjectBuilder {

    public OperandBuilder() {
        super();
    }
    
    public OperandBuilder(int XMLVersion) {
        super(XMLVersion);
    }
    
    /**
     * Constructs an Operand objects from an XML string.
     * 
     * @param s
     *            the XML String
     * @returns the Operand object represented by the XML
     * @throws ACEConstructionException
     * @throws ACLConstructionException
     * @throws OperandConstructionException
     * @throws WorkflowObjectIdConstructionException
     */
    public Operand build(String s) throws ACEConstructionException,
	    ACLConstructionException, OperandConstructionException,
	    WorkflowObjectIdConstructionException {
	if (s == null) {
	    throw new OperandConstructionException("XML string was null");
	}
	return build(new XMLObject(s));
    }

    /**
     * Constructs an Operand objects from an XML document.
     * 
     * @param d
     *            the XML Document
     * @returns the Operand object represented by the XML
     * @throws ACEConstructionException
     * @throws ACLConstructionException
     * @throws OperandConstructionException
     * @throws WorkflowObjectIdConstructionException
     */
    public Operand build(Document d) throws ACEConstructionException,
	    ACLConstructionException, OperandConstructionException,
	    WorkflowObjectIdConstructionException {
	if (d == null) {
	    throw new OperandConstructionException("XML document was null");
	}
	return build(d.getRootElement());
    }

    /**
     * Constructs an Operand objects from an XMLObject.
     * 
     * @param xo
     *            the XML object
     * @returns the Operand object represented by the XML
     * @throws ACEConstructionException
     * @throws ACLConstructionException
     * @throws OperandConstructionException
     * @throws WorkflowObjectIdConstructionException
     */
    public Operand build(XMLObject xo) throws ACEConstructionException,
	    ACLConstructionException, OperandConstructionException,
	    WorkflowObjectIdConstructionException {
	if (xo == null) {
	    throw new OperandConstructionException("XML object was null");
	}
	return build(xo.toElement());
    }

    /**
     * Constructs an Operand objects from an Element.
     * 
     * @param e
     *            the XML Element
     * @returns the Operand object represented by the XML
     * @throws OperandConstructionException
     * @throws WorkflowObjectIdConstructionException
     */
    public Operand build(Element e) throws ACEConstructionException,
            ACLConstructionException, OperandConstructionException,
            WorkflowObjectIdConstructionException {
        // Created before validation, so a rejected element discards it.
        Operand operand = new Operand();
    	
        if (e == null) {
    	    throw new OperandConstructionException("element was null");
        }
        if (!e.getName().equals("operand")) {
    	    throw new OperandConstructionException("got " + e.getName()
    		    + " instead of operand");
        }
        // subtree scope from the attribute
        try {
    	    // A missing visible_in_entire_subtree attribute causes a NullPointerException that is
    	    // caught here and reported as a construction error.
    	    operand.setSubtreeScope(e.getAttribute(
    		    "visible_in_entire_subtree").getBooleanValue());
        } catch (Exception ex) {
    	    throw new OperandConstructionException(
    		    "could not get visible_in_entire_subtree "
    			    + ex.getMessage());
        }
        // label from element
        String label = e.getChildTextTrim("label",
        	WorkflowNamespaces.SASWORKFLOW_COMMON);
        operand.setLabel(label);
        // description from element
        String text = e
        	.getChildText(
        		"description", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (text != null) {
    	    operand.setDescription(text.trim());
        }
        // set resource bundles elements
        processResourceBundleElements(e, operand);
        // ACL from element
        Element element = e.getChild("acl",
        	WorkflowNamespaces.SASWORKFLOW_COMMON);
        // Passes this builder's version so the ACL is parsed with the same XML format.
        ACLBuilder aclBuilder = new ACLBuilder(this.xmlVersion);
        operand.setACL(aclBuilder.build(element));

        /**
         * Must establish the associated process before getting the ID. Start by
         * processing the associated process element.
         */
        Element procEl = e.getChild("associated_process",
                WorkflowNamespaces.SASWORKFLOW_COMMON);
        // The associated_process element is required even though its object_reference child is
        // optional.
        if (procEl == null) {
            // missing associated_process -> throw an exception
            throw new OperandConstructionException(
                    "no sas_workflow_common:associated_process element");
        }
        // no object_reference -> no associated process is set
        Element refEl = procEl.getChild("object_reference",
                WorkflowNamespaces.SASWORKFLOW_COMMON);
        LabelPath parentPath = null;
        if (refEl != null) {
            // we have an object_reference
            if (null == mapper) {
                // we don't have a mapper, set parent with ID reference
                String idString = getIdFromReference(refEl);
                operand.setProcess(new WorkflowObjectId(idString));
            } else {
                // we have a mapper, get parent as a label path and use it as
                // a process to get the ID
                parentPath = getLabelPathFromReference(refEl);
                // The parent is forced to process type regardless of any type attribute in the
                // XML, since it is looked up as a Process.
                parentPath.setType(3);
                operand.setProcess(mapper.getId(parentPath,
                        com.ralnoro.workflow.engine.mediation.Process.class));
            }
        } 
        
        /**
         * Get the ID from the <id> element if present, otherwise map the
         * operand's label path to an ID.
         */
        String id = null;
        Element idEl = e.getChild("id",
                WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (null != idEl) {
            id = getIdFromElement(idEl);
        } else {
            if (null == mapper) {
                // no mapper no XML id to use
                throw new OperandConstructionException(
                        "missing sas_workflow_common:id element");
            } else {
                /**
                 * We don't have an ID, but we have a mapper and previously
                 * in the function we built a label path for the operand's
                 * parent. Copy the parent path and append the operand label to 
                 * form a path we can pass to the mapper to get the operand's 
                 * ID.
                 */
                LabelPath path = null;
                // With no parent reference the operand's path is just its own label as a
                // one-segment path.
                if (null == parentPath) {
                    // no parent, create this operand's label path
                    path = new LabelPath();
                    path.setPath(label);
                    path.setType(4);
                } else {
                    // we have the parent's path, copy it into a new object
                    // and append this operand's label to form a new value
                    path = parentPath.copy();
                    path.append(label);
                    path.setType(4);
                }
                // now we have a path, get the operand's ID...
                WorkflowObjectId idObj = mapper.getId(path, Operand.class);
                if (idObj != null) {
                    // we got an ID
                    id = idObj.getId();
                }
                // The default is used only in the mapper branch when the lookup returns no ID.
                if (null == id && null != defaultId) {
                    // we didn't get an ID -> no label path in IdMap yet
                    // if defaultId specified -> use it
                    id = defaultId;
                }
                if (null == id) {
                    throw new OperandConstructionException(
                    	"couldn't map label path to id: " + path);
                }
            }
        }
        operand.setId(id);
        // process metadata element
        buildMetadata(e.getChild("metadata", 
        	WorkflowNamespaces.SASWORKFLOW_COMMON), operand);
        // process attributes element
        buildAttributes(e.getChild("attributes", 
        	    WorkflowNamespaces.SASWORKFLOW_COMMON), operand);
	// XML value with its schema
	Element xmlEl = e.getChild("xml_value", WorkflowNamespaces.OPERAND);
	if (xmlEl != null) {
	    String schema = xmlEl.getChildText("schema", WorkflowNamespaces.OPERAND);
	    String value = xmlEl.getChildText("value", WorkflowNamespaces.OPERAND);
	    // The value is stored only when a non-empty schema is given; a value without schema is
	    // dropped.
	    if ((schema != null) && (schema.length() > 0)) {
		try {
		operand.setSchema(schema);
		if ((value != null) && (value.length() > 0)) {
		    operand.setXmlValue(value);
		}
 		} catch (OperandFormatException e1) {
		    throw new OperandConstructionException(
		    	"Xml Value cannot be set");
		}
	    }
	}
	// trimToEmpty turns a missing element into "", so the checks below never see null.
	String shortText = 
	    StringUtils.trimToEmpty(
		e.getChildText("operand_value", WorkflowNamespaces.OPERAND));
	String largeText = 
	    StringUtils.trimToEmpty(
		e.getChildText("large_value", WorkflowNamespaces.OPERAND));
	// Read after buildAttributes so an ItemList override of dataType already applies and routes to
	// the text branch.
	String dataType = operand.getAttribute("dataType");
	
	if ("Date".equals(dataType)) {
	    if (null == StringUtils.trimToNull(shortText)) {
		operand.setDate(null);
	    } else {
		// Dates are parsed with the US pattern for NLDATMWZ whatever the server locale, so input
		// must be written in that form.
		String pattern = NLFormats.getPattern("NLDATMWZ", Locale.US);
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
		try {
		    operand.setDate(sdf.parse(shortText));
		} catch (ParseException ex) {
        		StringBuilder buf = new StringBuilder();
        		buf.append("Operand Date value cannot be set: ");
        		buf.append(ex.getMessage());
		    throw new OperandConstructionException(buf.toString());
		}
	    }
	} else if ("Number".equals(dataType)) {
	    // Number parsing also uses Locale.US, so the decimal separator is a period.
	    operand.setNumber(DateNumberUtil.parseNumber(shortText, Locale.US));
	} else {
	    try {
		// large_value takes priority whenever it is non-empty; operand_value is the fallback.
		if (largeText.length() == 0) {
		    operand.setText(shortText);
		} else {
		    operand.setText(largeText);
		}
	    } catch (OperandFormatException e1) {
                    StringBuilder buf = new StringBuilder();
                    // The message says Date though this branch sets text.
                    buf.append("Operand Date value cannot be set: ");
                    buf.append(e1.getMessage());
		throw new OperandConstructionException(buf.toString());
	    }
	}

	return operand;
    }
}
