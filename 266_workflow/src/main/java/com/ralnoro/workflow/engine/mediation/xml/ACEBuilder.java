/*
 * Turns an XML fragment that holds a profile and a role into an ACE. The String, Document and
 * XMLObject overloads each reject null and then reduce their input to an Element, so every path
 * ends in build(Element), which does the parsing. The first user, title or group child found under
 * the profile sets a numeric type code. Its trimmed text becomes the ACE's id, and the trimmed
 * role text becomes the role.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Builds an ACE object from XML.
 * 
 */

public class ACEBuilder extends ObjectBuilder {

    /**
     * Null constructor inherits version from super.
     */
    public ACEBuilder() {
    }

    /**
     * Constructor to be used when a specific XML schema version is needed.
     * 
     * @param xmlVersion schema version
     */
    public ACEBuilder(int xmlVersion) {
        super(xmlVersion);
    }

    /**
     * The string is wrapped in an XMLObject and passed down the chain, reaching build(Element)
     * through build(XMLObject).
     */
    public ACE build(String s) throws ACEConstructionException {
        if (s == null) throw new ACEConstructionException("XML string was null");
        return build(new XMLObject(s));
    }

    public ACE build(Document d) throws ACEConstructionException {
        if (d == null) throw new ACEConstructionException("XML document was null");

        // Only the root element is read; nothing else in the document is checked.
        return build(d.getRootElement());
    }

    public ACE build(XMLObject xo) throws ACEConstructionException {
        if (xo == null) throw new ACEConstructionException("XML object was null");
        return build(xo.toElement());
    }

    /**
     * The element's own name is not checked, so any element with profile and role children in the
     * common namespace is accepted, such as the ace element that ACEOutputter writes.
     */
    public ACE build(Element e) throws ACEConstructionException {
        if (e == null) throw new ACEConstructionException("element was null");

        Element profileEle = e.getChild("profile", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (profileEle == null) throw new ACEConstructionException("element profile was not present");

        // Children are tried in the order user, title, group; if a profile holds both a title and
        // a group, the title is used and the group is ignored.
        Element profileTypeEle = profileEle.getChild("user", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (profileTypeEle == null) profileTypeEle = profileEle.getChild("title", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (profileTypeEle == null) profileTypeEle = profileEle.getChild("group", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (profileTypeEle == null) throw new ACEConstructionException("profile type was not user or title or group");

        String type = profileTypeEle.getName();
        if (type == null) throw new ACEConstructionException("name of profile type was null");

        // profile type codes: user 3, title 4, group 5
        int typeInt = 0;
        // Because profileTypeEle was found under one of these three names, exactly one branch
        // matches; for example a group child gives typeInt 5.
        if (type.equals("user")) typeInt = 3;
        else if (type.equals("title")) typeInt = 4;
        else if (type.equals("group")) typeInt = 5;

        String id = profileTypeEle.getTextTrim();
        if (id == null) throw new ACEConstructionException("content of profile " + type + " was null");

        // The role text is trimmed, so a role of "  approver " becomes "approver"; a missing role
        // element throws.
        String role = e.getChildTextTrim("role", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (role == null) throw new ACEConstructionException("role was null");

        return new ACE(typeInt, id, role);
    }

}
