/*
 * Turns a DAV: acl property from a PROPFIND response into Ace objects, and turns those Ace objects
 * back into a DAV: acl XML string for PROPPATCH. extractAclFromResponse walks the acl element's
 * direct "ace" children. For each one it reads grant or deny, the privileges as "{namespace}name"
 * strings, the protected and inherited markers and a principal, then passes the result to addAce.
 * addAce merges entries that share a principal and grant/deny. getUpdateableAclString serializes
 * only the entries that are neither protected nor inherited. It parses each privilege string back
 * into a namespaced element, so both directions must keep the same "{namespace}name" format.
 */
package com.ralnoro.services.webdav;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.webdav.lib.Property;
import org.apache.webdav.lib.methods.PropFindMethod;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Class to represent an Access Control List. This is a collection of Access
 * Control Entries and has extra methods to get a request string to PROPPATCH
 * the ACL.
 */
public class Acl {

    // list of ace's in the acl
    private List aceList = new ArrayList();

    /**
     * converts a PropFindMethod object into an Acl object
     * 
     * @param method
     *            webdav PropFind method
     * 
     * @return Acl object representing the acl returned by the response
     */
    public static Acl responseToAcl(PropFindMethod method) {
        // Only the first property of each response URL is collected, and only the first collected
        // property is used below; if no response carries any property, list.get(0) throws
        // IndexOutOfBoundsException.
        List list = new ArrayList();
        Enumeration e = method.getAllResponseURLs();
        while (e.hasMoreElements()) {
            String rurl = (String) e.nextElement();
            Enumeration e2 = method.getResponseProperties(rurl);
            if (e2.hasMoreElements()) {
                list.add(e2.nextElement());
            }
        }
        Property aclProperty = (Property) list.get(0);
        // The property's DOM element is assumed to be the acl element itself, whose direct
        // children are the ace elements.
        org.w3c.dom.Element _aclElement = aclProperty.getElement();

        return extractAclFromResponse(_aclElement);
    }

    /**
     * helper function to create an acl object from a valid ACL
     * response item
     * 
     * @param aclElement
     *            acl element returned from PROP FIND call
     * 
     * @return Acl object
     */
    public static Acl extractAclFromResponse(org.w3c.dom.Element aclElement) {
        // The loop below builds the result one ACE at a time through addAce, so entries that
        // repeat a principal and grant/deny are merged rather than appended.
        Acl result = new Acl();

        // Only direct children are scanned; text nodes, comments and elements whose local name is
        // not "ace" are ignored, and the namespace of the ace element itself is not checked.
        NodeList acelist = aclElement.getChildNodes();

        String inheritedfrom = null;

        int aceNo = 0;

        Node n = null;

        org.w3c.dom.Element ace = null;

        NodeList nl = null;

        boolean isGrant = true;

        // The principal is reset for each ACE, so an ACE naming none the code recognises is
        // skipped.
        Principal ppl = null;

        for (int i = 0; i < acelist.getLength(); i++) {

            // Privileges, principal and the protected/inherited flags are reset at the top of each
            // iteration, so nothing from an earlier ACE leaks into these values.
            List privileges = new ArrayList();

            ppl = null;

            boolean isprotected = false;

            boolean isinherited = false;

            n = acelist.item(i);

            if (n instanceof org.w3c.dom.Element) {
                ace = (org.w3c.dom.Element) n;
                if ("ace".equals(ace.getLocalName())) {
                    aceNo++;

                    // getElementsByTagNameNS searches all descendants of the ace, not only its
                    // children; when both grant and deny are present, grant wins because deny is
                    // only checked in the else branch.
                    nl = ace.getElementsByTagNameNS("DAV:", "grant");

                    if (nl.getLength() > 0) {
                        // this is a grant ace object
                        isGrant = true;
                    } else {
                        nl =
                                ace.getElementsByTagNameNS("DAV:",
                                        "deny");
                        if (nl.getLength() > 0) {
                            // this is a deny ace object
                            isGrant = false;
                        }
                    }

                    // get privileges first
                    nl =
                            ace.getElementsByTagNameNS("DAV:",
                                    "privilege");

                    // Every DAV: privilege element found under the ace contributes its element
                    // children, so a grant listing read and write yields two Privilege objects.
                    for (int j = 0; j < nl.getLength(); j++) {
                        org.w3c.dom.Element privilege =
                                (org.w3c.dom.Element) nl.item(j);
                        NodeList nl2 = privilege.getChildNodes();
                        for (int k = 0; k < nl2.getLength(); k++) {
                            if (nl2.item(k) instanceof org.w3c.dom.Element) {
                                // Builds the name as "{namespace}localName"; for example a DAV:
                                // read element gives "{DAV:}read". A child with no namespace gives
                                // "{null}read", because StringBuffer appends null as the text
                                // "null".
                                String action =
                                        new StringBuffer().append('{').append(
                                                nl2.item(k).getNamespaceURI())
                                                .append('}').append(
                                                        nl2.item(k)
                                                                .getLocalName())
                                                .toString();
                                Privilege priv = new Privilege(action);
                                privileges.add(priv);
                            }
                        }
                    }

                    // see if it is protected or not
                    nl =
                            ace.getElementsByTagNameNS("DAV:",
                                    "protected");
                    // The mere presence of a DAV: protected element marks the ACE protected; its
                    // content is not read.
                    if (nl.getLength() > 0) {
                        isprotected = true;
                    }

                    // see if it is inherited
                    nl =
                            ace.getElementsByTagNameNS("DAV:",
                                    "inherited");

                    // set base acl reference. If present it has the format
                    // <DAV:inherited><DAV:href>...</DAV:href></DAV:inherited>
                    if (nl.getLength() > 0) {
                        // Only the first href inside the first DAV: inherited element is used,
                        // taken from that href's first child node value.
                        isinherited = true;
                        org.w3c.dom.Element inherited =
                                (org.w3c.dom.Element) nl.item(0);
                        NodeList nl2 =
                                inherited.getElementsByTagNameNS(
                                        "DAV:", "href");
                        if (nl2.getLength() > 0) {
                            org.w3c.dom.Element href =
                                    (org.w3c.dom.Element) nl2.item(0);
                            Node hrefVal = href.getFirstChild();
                            inheritedfrom = hrefVal.getNodeValue();
                        }
                    }

                    // invert is looked up but not supported
                    nl =
                            ace.getElementsByTagNameNS("DAV:",
                                    "invert");
                    if (nl.getLength() > 0) {
                    }

                    // get principal
                    nl =
                            ace.getElementsByTagNameNS("DAV:",
                                    "principal");

                    // Only the first DAV: principal element is examined. Its children are scanned
                    // in order and each recognised child overwrites ppl, so the last recognised
                    // child decides the principal.
                    if (nl.getLength() > 0) {
                        NodeList nl2 = nl.item(0).getChildNodes();
                        for (int j = 0; j < nl2.getLength(); j++) {
                            if (!(nl2.item(j) instanceof org.w3c.dom.Element)) {
                                // A bare text child starting with "http" is accepted as an href
                                // principal (type 3), the same as a DAV: href element; other text,
                                // such as whitespace, is ignored.
                                if (nl2.item(j) instanceof Text) {
                                    String text =
                                            ((Text) nl2.item(j)).getNodeValue();
                                    if (text.startsWith("http")) {
                                        // href principal
                                        ppl =
                                                new Principal(
                                                        3,
                                                        text);
                                    }
                                }
                            } else {
                                org.w3c.dom.Element principal =
                                        (org.w3c.dom.Element) nl2.item(j);
                                // The local names map to principal types as follows: all is 0,
                                // authenticated is 1, unauthenticated is 2, href is 3 and property
                                // is 4. getUpdateableAclString relies on the same numbers when
                                // writing them back.
                                if ("all".equals(principal.getLocalName())) {
                                    ppl =
                                            new Principal(
                                                    0);
                                } else if ("authenticated".equals(principal
                                        .getLocalName())) {
                                    ppl =
                                            new Principal(
                                                    1);
                                } else if ("unauthenticated".equals(principal
                                        .getLocalName())) {
                                    ppl =
                                            new Principal(
                                                    2);
                                } else if ("href".equals(principal
                                        .getLocalName())) {
                                    NodeList _nl = principal.getChildNodes();
                                    String reference = null;
                                    // If the href holds several text nodes, the last one wins; if
                                    // it holds none, the principal is created with a null
                                    // reference.
                                    for (int k = 0; k < _nl.getLength(); k++) {
                                        if (_nl.item(k) instanceof Text) {
                                            reference =
                                                    ((Node) _nl.item(k))
                                                            .getNodeValue();
                                        }
                                    }
                                    ppl =
                                            new Principal(
                                                    3,
                                                    reference);

                                } else if ("property".equals(principal
                                        .getLocalName())) {
                                    String property = null;
                                    String ns = null;
                                    NodeList _nl = principal.getChildNodes();
                                    // The property principal takes the namespace and local name of
                                    // its last element child; with no element child both stay
                                    // null.
                                    for (int k = 0; k < _nl.getLength(); k++) {
                                        if (_nl.item(k) instanceof org.w3c.dom.Element) {
                                            property =
                                                    _nl.item(k).getLocalName();
                                            ns =
                                                    _nl.item(k)
                                                            .getNamespaceURI();
                                        }
                                    }
                                    ppl =
                                            new Principal(
                                                    4,
                                                    ns, property);
                                }
                            }
                        }
                    }
                    if (ppl == null) {
                        continue;
                    }
                    // Via addAce, an ACE whose principal and grant/deny equal an earlier one only
                    // replaces that ACE's privileges; its protected and inherited flags are dropped.
                    Ace _ace =
                            new Ace(ppl, (Privilege[]) privileges
                                    .toArray(new Privilege[] {}), isGrant,
                                    isprotected, isinherited);
                    // inheritedFrom is set only on inherited ACEs, so getInheritedFrom stays null
                    // for the others.
                    if (isinherited) {
                        _ace.setInheritedFrom(inheritedfrom);
                    }
                    result.addAce(_ace);
                }
            }
        }
        // The returned ACL may be empty when no ace child had a recognised principal.
        return result;
    }

    /**
     * Adds an ACE to the ACL. If there is an ACE already there for the
     * principal with the same grant or deny then its privileges will be replaced.
     * 
     * @param ace
     */
    public void addAce(Ace ace) {

        // first try to find it
        Iterator items = aceList.iterator();

        // Matching uses Principal.equals plus the grant flag, so a grant ACE and a deny ACE for
        // the same principal are kept as two separate entries.
        boolean aceFound = false;

        while (items.hasNext()) {
            Ace aceItem = (Ace) items.next();
            if (aceItem.getPrincipal().equals(ace.getPrincipal())
                    && aceItem.isGrant() == ace.isGrant()) {
                // The stored ACE keeps its own protected and inherited flags and inheritedFrom;
                // only its privilege array is swapped, and the incoming Ace object is discarded.
                // The break means at most one entry is updated.
                aceItem.setPrivileges(ace.getPrivileges());
                aceFound = true;
                break;
            }
        }

        if (!aceFound) {
            aceList.add(ace);
        }
    }

    /**
     * gets the list of aces in the acl
     * 
     * @return Returns the aceList.
     */
    public List getAceList() {
        // Returns the internal list itself, so callers that add or remove entries change this ACL
        // directly and bypass the merging done by addAce.
        return aceList;
    }

    /**
     * converts the ACL to a string representing the new acl for PROPPATCH
     * operation. Protected and inherited ACEs must not be included in this
     * string
     * 
     * @return a string for PROPPATCH containing the new Acl. If no valid ACEs
     *         exists it will return null without throwing exceptions.
     */

    public String getUpdateableAclString() {

        Document doc = null;

        DocumentBuilder documentBuilder;

        NamespaceMap nsMap = new NamespaceMap();
        // The prefix "d" registered here must match the literal PREFIX below, because elements are
        // created as "d:name" in the DAV: namespace.
        nsMap.addNSPrefix("d", "DAV:");

        String PREFIX = "d:";

        try {
            DocumentBuilderFactory documentBuilderFactory =
                    DocumentBuilderFactory.newInstance();

            // Namespace awareness is needed so that createElementNS builds real namespaced
            // elements with the given prefixes.
            documentBuilderFactory.setNamespaceAware(true);

            documentBuilder = documentBuilderFactory.newDocumentBuilder();

            doc = documentBuilder.newDocument();
            Iterator aceItems = aceList.iterator();

            // create the acl element
            org.w3c.dom.Element aclE =
                    doc.createElementNS("DAV:", new StringBuffer()
                            .append(PREFIX).append("acl").toString());

            // now the aces
            Ace ace = null;
            Principal ppl = null;
            org.w3c.dom.Element identityE = null;
            org.w3c.dom.Element principalE = null;
            org.w3c.dom.Element privilegeE = null;
            org.w3c.dom.Element grantdenyE = null;

            while (aceItems.hasNext()) {
                ace = (Ace) aceItems.next();
                // Skipped entries stay in aceList; they are only left out of the generated string.
                if (!ace.isProtected() && !ace.isInherited()) {
                    ppl = ace.getPrincipal();
                    principalE =
                            doc
                                    .createElementNS("DAV:",
                                            new StringBuffer().append(PREFIX)
                                                    .append(
                                                            "principal")
                                                    .toString());
                    identityE = null;
                    // The type numbers mirror the ones assigned in extractAclFromResponse, so a
                    // parsed ACL can be written back with the same principal element.
                    if (ppl.getType() == 0) {
                        // check for ALL
                        identityE =
                                doc
                                        .createElementNS("DAV:",
                                                new StringBuffer().append(
                                                        PREFIX).append(
                                                        "all")
                                                        .toString());
                    } else if (ppl.getType() == 1) {
                        // check for AUTHENTICATED
                        identityE =
                                doc
                                        .createElementNS("DAV:",
                                                new StringBuffer().append(
                                                        PREFIX).append(
                                                        "authenticated")
                                                        .toString());
                    } else if (ppl.getType() == 2) {
                        // check for UNAUTHENTICATED
                        identityE =
                                doc
                                        .createElementNS("DAV:",
                                                new StringBuffer().append(
                                                        PREFIX).append(
                                                        "unauthenticated")
                                                        .toString());
                    } else if (ppl.getType() == 3) {
                        // check for HREF
                        identityE =
                                doc
                                        .createElementNS("DAV:",
                                                new StringBuffer().append(
                                                        PREFIX).append(
                                                        "href")
                                                        .toString());
                        identityE.appendChild(doc.createTextNode(ppl.getRef()));
                    } else if (ppl.getType() == 4) {
                        // check for PROPERTY
                        identityE =
                                doc
                                        .createElementNS("DAV:",
                                                new StringBuffer().append(
                                                        PREFIX).append(
                                                        "property")
                                                        .toString());
                        String namespaceURI = null;
                        String propertyName = null;
                        String nsprefix = null;
                        // The ref of a property principal is split into a namespace URI and a
                        // local name, and the property element is then created under the prefix
                        // nsMap gives for that URI.
                        PropertyName pn = new PropertyName(ppl.getRef());
                        namespaceURI = pn.getNamespaceURI();
                        propertyName = pn.getLocalName();
                        nsprefix = nsMap.getPrefixforURI(namespaceURI);
                        identityE
                                .appendChild(doc.createElementNS(namespaceURI,
                                        new StringBuffer().append(nsprefix)
                                                .append(':').append(
                                                        propertyName)
                                                .toString()));
                    }

                    principalE.appendChild(identityE);

                    privilegeE = null;

                    org.w3c.dom.Element privE = null;

                    // Exactly one grant or deny element is made per ACE, and all of its privileges
                    // are placed inside it.
                    grantdenyE =
                            (ace.isGrant()) ? doc
                                    .createElementNS("DAV:",
                                            new StringBuffer().append(PREFIX)
                                                    .append("grant")
                                                    .toString()) : doc
                                    .createElementNS("DAV:",
                                            new StringBuffer().append(PREFIX)
                                                    .append("deny")
                                                    .toString());

                    // now attach the priv names, given as {ns}priv
                    Privilege[] privs = ace.getPrivileges();
                    // Each privilege name is parsed from "{ns}name". For "{DAV:}read", ptr2 is 5
                    // and ptr1 is 0, so ns is "DAV:" and name is "read", giving a d:read element
                    // inside a d:privilege.
                    int i = 0;
                    while (i < privs.length) {
                        Privilege priv = privs[i];
                        privE = null;
                        String privilege = priv.getName();
                        String ns = null;
                        String nsprefix = null;
                        String name = null;
                        int ptr1;
                        int ptr2;
                        // A name with no '}' or with '}' at index 0 leaves privE null, so that
                        // privilege is silently left out of the output.
                        if ((ptr2 = privilege.indexOf('}')) > 0) {

                            ptr1 = privilege.indexOf('{');
                            // When there is no '{', ptr1 is -1, which is less than ptr2, so ns
                            // becomes everything before '}'; for "abc}x" that gives namespace
                            // "abc" and name "x".
                            if (ptr1 < ptr2) {

                                ns = privilege.substring(ptr1 + 1, ptr2);
                                nsprefix = nsMap.getPrefixforURI(ns);
                                name = privilege.substring(ptr2 + 1);

                                privE =
                                        doc.createElementNS(ns, new StringBuffer().append(nsprefix).append(':').append(
                                                        name).toString());
                            }

                        }
                        // A privilege element is created only for names that parsed, so an ACE
                        // whose privileges all fail to parse still gets an empty grant or deny
                        // element.
                        if (privE != null) {
                            privilegeE =
                                    doc.createElementNS("DAV:",
                                            new StringBuffer().append(PREFIX).append("privilege").toString());
                            privilegeE.appendChild(privE);
                            grantdenyE.appendChild(privilegeE);
                        }
                        i++;
                    }
                    org.w3c.dom.Element aceE =
                            doc.createElementNS("DAV:",
                                    new StringBuffer().append(PREFIX).append(
                                            "ace").toString());
                    // The principal element is appended before grant or deny, giving the order
                    // principal then grant/deny inside each ace.
                    aceE.appendChild(principalE);
                    if (grantdenyE != null) {
                        aceE.appendChild(grantdenyE);
                    }
                    aclE.appendChild(aceE);
                }
            }

            doc.appendChild(aclE);
            // no updateable ACEs were added
            if (!aclE.hasChildNodes()) {
                return null;
            }
            return XMLUtil.node2String(doc);

        } catch (Exception e) {
            // Any exception from parser setup, element creation or serialization is printed and
            // turned into null, the same value returned when there is nothing to update, so
            // callers cannot tell the two cases apart.
            e.printStackTrace();
            return null;
        }
    }

}
