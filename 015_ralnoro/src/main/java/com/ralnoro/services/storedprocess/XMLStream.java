package com.ralnoro.services.storedprocess;

import com.ralnoro.text.Message;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Objects of this type describe files that store data in
 * XML format. A W3C XML Schema may be available that describes
 * the schema that the data in the file adheres to.
 */
public class XMLStream extends GenericStream {

    private static final long serialVersionUID = 1L;
    private boolean _schemaIsAvailable;
    private String _schemaURI;
    private String _referenceNameSpace;
    private String _referenceName;
    private boolean _referenceTypeIsForSchemaElement;
    private boolean _schemaIsToBeEmbeddedInWSDL;

    /**
     * Reads the optional Schema child of the stream element. A schema is only valid together with
     * exactly one WSDL child, and more than one Schema child is rejected.
     */
    XMLStream(final Element e, final boolean isSource)
            throws MetadataConstants.MCException {
        super(e, isSource);
        // getElementsByTagName searches all descendants, not only direct children, so nested tags
        // with these names also count.
        NodeList schemaElements = _streamElement.getElementsByTagName("Schema");
        if (schemaElements.getLength() > 1) {
            throw new MetadataConstants.MCException(
                    RB.getStringResource("MC.MultplSchemaTag.ex.txt"));
        } else if (schemaElements.getLength() == 1) {
            Element schemaE = (Element) schemaElements.item(0);
            _schemaIsAvailable = true;
            // Missing attributes come back as empty strings rather than null.
            _schemaURI = schemaE.getAttribute("URI");
            _referenceNameSpace = schemaE.getAttribute("Namespace");
            _referenceName = schemaE.getAttribute("Name");
            NodeList wsdlElements = _streamElement.getElementsByTagName("WSDL");
            if (wsdlElements.getLength() > 1) {
                throw new MetadataConstants.MCException(
                        RB.getStringResource("MC.MultplWSDLTag.ex.txt"));

            } else if (wsdlElements.getLength() == 0) {
                throw new MetadataConstants.MCException(
                        RB.getStringResource("MC.MissnWSDLTag.ex.txt"));
            }
            Element wsdlE = (Element) wsdlElements.item(0);
            _schemaIsToBeEmbeddedInWSDL =
                    wsdlE.getAttribute("Embed").equalsIgnoreCase("true");
            String refType = wsdlE.getAttribute("ReferenceType");
            // ReferenceType must be "Element" or "Type", in any letter case. Anything else,
            // including a missing attribute, is rejected.
            if (refType.equalsIgnoreCase("Element")) {
                _referenceTypeIsForSchemaElement = true;
            } else if (refType.equalsIgnoreCase("Type")) {
                _referenceTypeIsForSchemaElement = false;
            } else {
                String msg = Message.format(
                        RB.getResources(),
                        "MC.UnsuppRefType.ex.fmt.txt",
                        refType);
                throw new MetadataConstants.MCException(msg);
            }
        }
    }

    /**
     * @return <code>true</code> if a W3C XML Schema is available for this
     *         data stream.
     */
    public boolean isSchemaAvailable() {
        return _schemaIsAvailable;
    }

    /**
     * @return the URI at which to retrieve the W3C XML Schema definition
     *         for this data stream.
     * @throws IllegalStateException if the schema is not avilable for this
     *                               file.
     */
    public String getSchemaURI() throws IllegalStateException {
        // The schema getters throw when no Schema child was found, because their fields would then
        // hold unset values.
        if (!_schemaIsAvailable) {
            throw new IllegalStateException(
                    RB.getStringResource("XMLS.inv.ex.txt"));
        }
        return _schemaURI;
    }

    /**
     * @return the namespace of the schema reference.
     * @throws IllegalStateException if the schema is not avilable for this
     *                               file.
     */
    public String getReferenceNameSpace() {
        if (!_schemaIsAvailable) {
            throw new IllegalStateException(
                    RB.getStringResource("XMLS.inv.ex.txt"));
        }
        return _referenceNameSpace;
    }

    /**
     * The reference has a name used for retrieving the description of the
     * XML in the file.
     * 
     * @return a type name.
     * @throws IllegalStateException if the schema is not available for this
     *                               file.
     */
    public String getReferenceName() {
        if (!_schemaIsAvailable) {
            throw new IllegalStateException(
                    RB.getStringResource("XMLS.inv.ex.txt"));
        }
        return _referenceName;
    }

    /**
     * @return <code>true</code> if the reference
     *         returned by getReferenceName() identifies a schema Element
     *         rather than a Type.
     * @throws IllegalStateException if the schema is not available for this
     *                               file.
     */
    public boolean isReferenceTypeForSchemaElement() {
        if (!_schemaIsAvailable) {
            throw new IllegalStateException(
                    RB.getStringResource("XMLS.inv.ex.txt"));
        }
        return _referenceTypeIsForSchemaElement;
    }

    /**
     * @return <code>true</code> if the definition of this <code>XMLStream</code>
     *     is delivered as an embedded schema in a WSDL describing this Stored
     *     Process.
     * @throws IllegalStateException if the schema is not available for this
     *                               file.
     */
    public boolean isSchemaToBeEmbeddedInWSDL() {
        if (!_schemaIsAvailable) {
            throw new IllegalStateException(
                    RB.getStringResource("XMLS.inv.ex.txt"));
        }
        return _schemaIsToBeEmbeddedInWSDL;
    }
}
