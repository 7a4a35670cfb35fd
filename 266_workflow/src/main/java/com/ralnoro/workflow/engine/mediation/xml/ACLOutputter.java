/*
 * Writes an ACL as an acl element whose ace children come out in a fixed, sorted order. An
 * ACEOutputter with the same schema version turns each ACE into an element. Those elements are
 * gathered in a TreeSet ordered by the inner ACEComparator before being attached to the acl
 * element. The comparator reads its sort key back out of the generated XML: role first, then
 * profile name, with the profile kind as a tie-break.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.engine.mediation.ACL;
import com.ralnoro.workflow.xml.XMLObject;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Outputs an ACL using a user-specified schema version.
 * 
 */
public class ACLOutputter extends ObjectOutputter {
    
    /**
     * Null constructor which outputs default version XML.
     */
    public ACLOutputter() {
        super();
    }

    /**
     * Constructor to be used when a specific XML schema version is needed for
     * output.
     * 
     * @param xmlVersion schema version
     */
    public ACLOutputter(int xmlVersion) {
        super(xmlVersion);
    }

    public Document outputDocument(ACL acl) {
        Element e = outputElement(acl);
        if (e == null) throw new Error("null was passed to outputter");
        return new Document(e);
    }

    public String outputString(ACL acl) {
        XMLObject xo = outputXMLObject(acl);
        if (xo == null) throw new Error("null was passed to outputter");
        return xo.toString();
    }

    public XMLObject outputXMLObject(ACL acl) {
        Element e = outputElement(acl);
        if (e == null) throw new Error("null was passed to outputter");

        return new XMLObject(e);
    }

    /**
     * A null ACL is allowed and gives an empty acl element.
     */
    public Element outputElement(ACL acl) {
        ACEOutputter aceOutputter = new ACEOutputter(xmlVersion);
        
        // set orders the output of ACEs by role and profile name
        Set<Element> aces = new TreeSet<Element>(new ACEComparator());
        Element aclEle = new Element("acl", WorkflowNamespaces.SASWORKFLOW_COMMON);

        if (acl != null) {
            for (Iterator iterator = acl.iterator(); iterator.hasNext();) {
                aces.add(aceOutputter.outputElement(((ACE) iterator.next())));
            }
        }
        // The TreeSet drops any element that compares equal to one it already holds, so two ACEs
        // with the same role, name and profile kind are written only once.
        for (Element ace : aces) {
            aclEle.addContent(ace);
        }

        return aclEle;
    }
    
    /**
     * Orders ace elements as built by ACEOutputter; it relies on each element having a profile
     * child with a user, title or group child, which that outputter always supplies.
     */
    class ACEComparator implements Comparator {

        /**
         * Returns the sort key of an ACE element, made of its role and profile name.
         */
        public String getACEName(Element e) {
            
            // Kinds are tried in the order user, title, group, the same order ACEBuilder uses.
            Element profileEle = e.getChild("profile", WorkflowNamespaces.SASWORKFLOW_COMMON);
            Element profileTypeEle = profileEle.getChild("user", WorkflowNamespaces.SASWORKFLOW_COMMON);
            if(null == profileTypeEle) {
                profileTypeEle = profileEle.getChild("title", WorkflowNamespaces.SASWORKFLOW_COMMON);
            }
            if(null == profileTypeEle) {
                profileTypeEle = profileEle.getChild("group", WorkflowNamespaces.SASWORKFLOW_COMMON);
            }
            
            // For role "approver" and user "bob" the key is "approver:bob"; an ace with no role
            // gives ":bob", which sorts before any key that starts with a letter.
            return getRoleName(e) + ":" + profileTypeEle.getText();
        }
        
        /**
         * An element with neither a user nor a title child is treated as a group here.
         */
        private String getProfileType(Element e) {
            Element profileEle = e.getChild("profile", WorkflowNamespaces.SASWORKFLOW_COMMON);
            if(null != profileEle.getChild("user", WorkflowNamespaces.SASWORKFLOW_COMMON)) {
                return "user";
            }
            if(null != profileEle.getChild("title", WorkflowNamespaces.SASWORKFLOW_COMMON)) {
                return "title";
            }
            return "group";
        }
        
        private String getRoleName(Element e) {
            Element roleEle = e.getChild("role", WorkflowNamespaces.SASWORKFLOW_COMMON);
            if(null != roleEle) {
                return roleEle.getText();
            }
            return "";
        }

        /**
         * Keys are compared as strings first; when keys are equal, the kind name decides, so
         * "group" sorts before "title" and "title" before "user". For example, role "admin" with
         * group "ops" comes before role "admin" with user "ops".
         */
        public int compare(Object o1, Object o2) {
            Element e1 = (Element)o1;
            Element e2 = (Element)o2;
            int result = getACEName(e1).compareTo(getACEName(e2));
            if (result != 0) {
                return result;
            }
            return getProfileType(e1).compareTo(getProfileType(e2));
        }
        
    }

}
