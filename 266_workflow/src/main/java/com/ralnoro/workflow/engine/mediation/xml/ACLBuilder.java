/*
 * Reads an acl element into an ACL by handing each ace child to an ACEBuilder that shares this
 * builder's schema version. The String, Document and XMLObject overloads reject null and reduce
 * their input to an Element for build(Element).
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ACL;
import com.ralnoro.workflow.xml.XMLObject;

import java.util.ListIterator;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Builds an ACL object from XML.
 * 
 */
public class ACLBuilder extends ObjectBuilder {

    /**
     * Null constructor inherits version from super.
     */
    public ACLBuilder () {
    }

    /**
     * Constructor to be used when a specific XML schema version is needed.
     * 
     * @param xmlVersion schema version
     * @throws ACEConstructionException
     * @throws ACLConstructionException
     */
    public ACLBuilder(int xmlVersion) throws ACEConstructionException, ACLConstructionException {
        super(xmlVersion);
    }

    public ACL build(String s) throws ACEConstructionException, ACLConstructionException {
         if (s == null) throw new ACLConstructionException("XML string was null");
        return build(new XMLObject(s));
    }

    public ACL build(Document d) throws ACEConstructionException, ACLConstructionException {
        if (d == null) throw new ACLConstructionException("XML document was null");

        return build(d.getRootElement());
    }

    public ACL build(XMLObject xo) throws ACEConstructionException, ACLConstructionException {
        if (xo == null) throw new ACLConstructionException("XML object was null");
        return build(xo.toElement());
    }

    /**
     * A fresh ACEBuilder is made on each call with the same xmlVersion, so every entry is read
     * under this builder's schema version.
     */
    public ACL build(Element e) throws ACEConstructionException, ACLConstructionException {
        ACEBuilder aceBuilder = new ACEBuilder(xmlVersion);
        ACL acl = new ACL();
        if (e == null) throw new ACLConstructionException("element was null");
        // Only the local name is compared, so an acl element in any namespace passes; the null
        // check has to come first because getName is called on e.
        if (!e.getName().equals("acl")) throw new ACLConstructionException("got " + e.getName() + " instead of acl");

        // Only ace children in the common namespace are read and other children are skipped; an
        // acl with no ace children gives an empty ACL.
        ListIterator li = e.getChildren("ace", WorkflowNamespaces.SASWORKFLOW_COMMON).listIterator();
        while (li.hasNext()) {
            Element aceEle = (Element) li.next();
            // The first ace that fails to build throws, so no partly filled ACL is returned.
            acl.add(aceBuilder.build(aceEle));
        }
        return acl;
    }

}
