package com.ralnoro.workflow.engine.mediation.xml;

import com.ibm.icu.text.SimpleDateFormat;
import com.ralnoro.text.NLFormats;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.util.DateNumberUtil;
import com.ralnoro.workflow.xml.XMLObject;

import java.util.Date;
import java.util.Locale;

import org.jdom.CDATA;
import org.jdom.Document;
import org.jdom.Element;

/**
 * An outputter used to create the XML representation of an
 * {@link com.ralnoro.workflow.engine.mediation.Operand}.
 * @see OperandBuilder
 * @see ObjectOutputter
 */
public class OperandOutputter extends ObjectOutputter
{
    /** Creates an outputter with the default version and id flag values. */
    public OperandOutputter()
    {
    }

    /**
     * Creates an outputter with the given version level.
     * @param xmlVersion Version number; one of XML_XPDL, XML_SAS, XML_INTRINSIC
     * @see ObjectOutputter#ObjectOutputter(int)
     */
    public OperandOutputter(int xmlVersion)
    {
        super(xmlVersion);
    }

    /**
     * Creates an outputter with the given id flag.
     * @param includeIdElement flag for enabling generation of the {@code <id>} element
     * @see ObjectOutputter#ObjectOutputter(boolean)
     */
    public OperandOutputter(boolean includeIdElement)
    {
        super(includeIdElement);
    }

    /**
     * Creates an outputter with the given version level and id flag.
     * @param xmlVersion Version number; one of XML_XPDL, XML_SAS, XML_INTRINSIC
     * @param includeIdElement flag for enabling generation of the {@code <id>} element
     * @see ObjectOutputter#ObjectOutputter(int, boolean)
     */
    public OperandOutputter(int xmlVersion, boolean includeIdElement)
    {
        super(xmlVersion, includeIdElement);
    }


    /**
     * Creates an XML document with
     * {@link com.ralnoro.workflow.engine.mediation.Operand Operand} objects
     * at the root of the document.
     * @param operand <code>Operand</code> to be converted to an XML document
     * @return An XML document representation of an
     * <code>Operand</code>
     */
    public Document outputDocument(Operand operand)
    {
        Element e = outputElement(operand);
        if (e == null) {
            throw new Error("null was passed to outputter");
        }
        return new Document(e);
    }


    /**
     * Returns an
     * {@link com.ralnoro.workflow.engine.mediation.Operand Operand} as an XML string.
     * @param operand <code>Operand</code> to be converted to XML string
     * @return An XML string representation of an
     * <code>Operand</code>
     */
    public String outputString(Operand operand)
    {
        XMLObject xo = outputXMLObject(operand);
        if (xo == null) {
            throw new Error("null was passed to outputter");
        }
        return xo.toString();
    }


    /**
     * Returns an
     * {@link com.ralnoro.workflow.engine.mediation.Operand Operand} as an XML object (which
     * models an XML element).
     * @param operand <code>Operand</code> to be converted to an XML document
     * @return An XML document representation of an
     * <code>Operand</code>
     */
    public XMLObject outputXMLObject(Operand operand)
    {
        Element e = outputElement(operand);
        if (e == null) {
            throw new Error("null was passed to outputter");
        }
        return new XMLObject(e);
    }


    /**
     * Creates an XML element representation of an
     * {@link com.ralnoro.workflow.engine.mediation.Operand Operand}.
     * @param operand <code>Operand</code> to be converted to an XML element
     * @return An XML element representation of an
     * <code>Operand</code>
     */
    public Element outputElement(Operand operand)
    {
        if (operand == null) {
            throw new Error("null was passed to outputter");
        }

        // Child order here fixes the element order in the XML, and OperandBuilder reads these
        // children back, so reorder only with it in mind.
        Element operandEle = new Element("operand", WorkflowNamespaces.OPERAND);

        // The attribute value is always the literal "true" or "false" from String.valueOf.
        String subtree = String.valueOf(operand.isSubtreeScope());
        operandEle.setAttribute("visible_in_entire_subtree", subtree);

        // The id element is written only when the outputter was built with the id flag enabled;
        // otherwise the reader must infer the id.
        if (includeId) {
            operandEle.addContent(this.createId(operand.getId()));
        }
        operandEle.addContent(this.createLabel(operand.getLabel()));
        operandEle.addContent(this.createDescription(operand.getDescription()));

        addResourceBundleElements(operandEle, operand);

        operandEle.addContent(this.createACL(operand.getACL()));

        operandEle.addContent(this.createOperandValue(operand));
        // xml_value is written only when the schema is non-null and non-empty; an empty schema
        // string yields no xml_value element at all.
        if (operand.getSchema() != null && operand.getSchema().length() > 0) {
            operandEle.addContent(this.createXmlValue(operand));
        }
        operandEle.addContent(this.createAssociatedProcess(operand.getProcess()));
        operandEle.addContent(this.createMetadata(operand));
        operandEle.addContent(this.createAttributes(operand));

        return operandEle;
    }

    /**
     * Create an operand_value type of {@link Element}
     * @param operand <code>Operand</code> to be converted to an operand_value XML element
     * @return An XML element representation of an <code>operand_value</code>
     */
    protected Element createOperandValue(Operand operand)
    {
    	// The dataType attribute selects the value format: "Date" and "Number" get
    	// locale-formatted text, every other value, including null, is written as CDATA text.
    	String dataType = operand.getAttribute("dataType");
        Element e = new Element("operand_value", WorkflowNamespaces.OPERAND);
    	
        if ("Date".equals(dataType)) {
        	Date date = operand.getDate();
        	// A Date operand with no date produces an empty operand_value element instead of
        	// failing in the formatter.
        	if (null == date) {
                e.addContent("");
                return e;
        	}
	        // Both the pattern and the formatter are fixed to Locale.US so the written date does
	        // not vary with the server's default locale.
	        String pattern = NLFormats.getPattern("NLDATMWZ", Locale.US);
	        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
	        e.addContent(sdf.format(date));
        } else if ("Number".equals(dataType)) {
        	// Numbers are also formatted with Locale.US, keeping the decimal separator independent
        	// of the default locale.
        	e.addContent(DateNumberUtil.format(operand.getNumber(), Locale.US));
        } else {
        	// CDATA keeps markup characters in the text literal instead of escaped entities.
        	e.addContent(new CDATA(operand.getText()));
        }
        return e;
    }

    /**
     * Create a {@link Element} of type operand_value
     * @param value the value text, wrapped in a CDATA section if not null
     * @return a {@link Element} type of operand_value
     */
    protected Element createOperandValue(String value)
    {
        Element e = new Element("operand_value", WorkflowNamespaces.OPERAND);
        // A null value leaves the element empty rather than adding an empty CDATA section.
        if (value != null) {
            // wrap in CDATA sections
            e.addContent(new CDATA(value));
        }
        return e;
    }

    /**
     * Create a {@link Element} of type large_value
     * @param value the value text, wrapped in a CDATA section if not null
     * @return a {@link Element} type of large_value
     */
    protected Element createLargeValue(String value)
    {
        // Same rule as createOperandValue(String): null gives an empty large_value element.
        Element e = new Element("large_value", WorkflowNamespaces.OPERAND);
        if (value != null) {

// wrap in CDATA sections
            e.addContent(new CDATA(value));
        }
        return e;
    }

    /**
     * Create the xml_value element
     * @param operand <code>Operand</code> to be converted to an xml_value XML element
     * @return An XML element representation of an <code>xml_value</code>
     */
    protected Element createXmlValue(Operand operand)
    {
        // Called only when the schema is non-empty; the xml value itself is wrapped as CDATA
        // whatever it holds.
        Element e = new Element("xml_value", WorkflowNamespaces.OPERAND);

        Element schema = new Element("schema", WorkflowNamespaces.OPERAND);
        Element value = new Element("value", WorkflowNamespaces.OPERAND);

// wrap in CDATA sections
        schema.addContent(new CDATA(operand.getSchema()));
        value.addContent(new CDATA(operand.getXmlValue()));

        // schema is added before value, fixing their order inside xml_value.
        e.addContent(schema);
        e.addContent(value);

        return e;
    }


}
