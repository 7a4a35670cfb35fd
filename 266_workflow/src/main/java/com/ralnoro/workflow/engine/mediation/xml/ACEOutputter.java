/*
 * Writes an ACE as an ace element in the common workflow namespace, holding a profile element and
 * a role element, which is the layout ACEBuilder reads back. outputElement builds the tree from
 * createProfile and createRole, in that order. outputDocument, outputXMLObject and outputString
 * wrap its result, and outputString goes through outputXMLObject.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Outputs an ACE using a user-specified schema version.
 * 
 */
public class ACEOutputter extends ObjectOutputter {
    
    /**
     * Null constructor which outputs default version XML.
     */
    public ACEOutputter() {
        super();
    }

    /**
     * Constructor to be used when a specific XML schema version is needed for
     * output.
     * 
     * @param xmlVersion schema version
     */
    public ACEOutputter(int xmlVersion) {
        super(xmlVersion);
    }

    public Document outputDocument(ACE ace) {
        Element e = outputElement(ace);
        if (e == null) throw new Error("null was passed to outputter");
        return new Document(e);
    }

    public String outputString(ACE ace) {
        XMLObject xo = outputXMLObject(ace);
        if (xo == null) throw new Error("null was passed to outputter");
        return xo.toString();
    }

    public XMLObject outputXMLObject(ACE ace) {
        Element e = outputElement(ace);
        if (e == null) throw new Error("null was passed to outputter");

        return new XMLObject(e);
    }

    /**
     * Profile is added before role, so they appear in that order in the output; the ace argument
     * must not be null, since both helpers call its methods.
     */
    public Element outputElement(ACE ace) {
        Element aceEle = new Element("ace", WorkflowNamespaces.SASWORKFLOW_COMMON);
        aceEle.addContent(createProfile(ace));
        aceEle.addContent(createRole(ace));
        return aceEle;
    }

    protected Element createProfile(ACE ace) {
        Element idEle = null;
        // The checks run user, then title, then group; an ACE that is none of these stops the
        // output with an Error instead of producing an empty profile.
        if (ace.isUser()) {
            idEle = new Element("user", WorkflowNamespaces.SASWORKFLOW_COMMON);
        } else if (ace.isTitle()) {
            idEle = new Element("title", WorkflowNamespaces.SASWORKFLOW_COMMON);
        } else if (ace.isGroup()) {
            idEle = new Element("group", WorkflowNamespaces.SASWORKFLOW_COMMON);
        } else {
            throw new Error("ACE is not user, title, or group (" + ace + ")");
        }
        // For a user ACE named "alice" this gives a profile element holding a user element whose
        // text is "alice".
        idEle.addContent(ace.getName());

        Element profileEle = new Element("profile", WorkflowNamespaces.SASWORKFLOW_COMMON);
        profileEle.addContent(idEle);

        return profileEle;
    }

    protected Element createRole(ACE ace) {
        Element e = new Element("role", WorkflowNamespaces.SASWORKFLOW_COMMON);
        e.addContent(ace.getRole());
        return e;
    }
}
