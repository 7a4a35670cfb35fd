/*
 * Builds, once when the class loads, one shared DOM document and a set of empty elements in the
 * DAV namespace that name ACL and versioning precondition failures, and exposes them as public
 * static fields for callers to reference.
 */
package com.ralnoro.contentserver.webdav;

import org.apache.jackrabbit.webdav.DavConstants;
import org.apache.jackrabbit.webdav.xml.DomUtil;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <code>DomUtil</code> extension holding predefined DAV precondition elements.
 * 
 */
public class SASDomUtil extends org.apache.jackrabbit.webdav.xml.DomUtil {

	/**
	 * Owner document of every element below; under DOM rules a node from it must be imported or
	 * adopted before it is appended into a different Document.
	 */
	public static Document doc = null;
	/**
	 * Public, static and not final, so every user of the class shares these fields and any code
	 * can reassign them; each starts null and is set only by the static block.
	 */
	public static Element NO_ACE_CONFLICT = null;
	public static Element NO_PROTECTED_ACE_CONFLICT = null;
	public static Element NO_INHERITED_ACE_CONFLICT = null;
	public static Element LIMITED_NUMBER_OF_ACES = null;
	public static Element DENY_BEFORE_GRANT = null;
	public static Element GRANT_ONLY = null;
	public static Element NO_INVERT = null;
	public static Element NO_ABSTRACT = null;
	public static Element NOT_SUPPORTED_PRIVILEGE = null;
	public static Element MISSING_REQUIRED_PRINCIPAL = null;
	public static Element RECOGNIZED_PRINCIPAL = null;
	public static Element ALLOWED_PRINCIPAL = null;
	public static Element MUST_BE_CHECKED_IN = null;
	public static Element MUST_BE_CHECKED_OUT_VCR = null;
	
	
	static {
        // If createDocument or any createElement call throws, the stack trace is printed and class
        // loading still completes, so the fields not yet assigned keep null.
        try {
				doc = createDocument();
				NO_ACE_CONFLICT = createElement(doc, "no-ace-conflict", DavConstants.NAMESPACE);
				NO_PROTECTED_ACE_CONFLICT = createElement(doc, "no-protected-ace-conflict", DavConstants.NAMESPACE);
				NO_INHERITED_ACE_CONFLICT = createElement(doc, "no-inherited-ace-conflict", DavConstants.NAMESPACE);
				LIMITED_NUMBER_OF_ACES = createElement(doc, "limited-number-of-aces", DavConstants.NAMESPACE);
				DENY_BEFORE_GRANT = createElement(doc, "deny-before-grant", DavConstants.NAMESPACE);
				GRANT_ONLY = createElement(doc, "grant-only", DavConstants.NAMESPACE);
				NO_INVERT = createElement(doc, "no-invert", DavConstants.NAMESPACE);
				NO_ABSTRACT = createElement(doc, "no-abstract", DavConstants.NAMESPACE);
				NOT_SUPPORTED_PRIVILEGE = createElement(doc, "not-supported-privilege", DavConstants.NAMESPACE);
				MISSING_REQUIRED_PRINCIPAL = createElement(doc, "missing-required-principal", DavConstants.NAMESPACE);
				RECOGNIZED_PRINCIPAL = createElement(doc, "recognized-principal", DavConstants.NAMESPACE);
				ALLOWED_PRINCIPAL = createElement(doc, "allowed-principal", DavConstants.NAMESPACE);
				MUST_BE_CHECKED_IN = createElement(doc, "must-be-checked-in", DavConstants.NAMESPACE);
				// Each element has no children; its local name is the precondition name and its
				// namespace is DAV, so this one serializes as an empty
				// must-be-checked-out-version-controlled-resource element.
				MUST_BE_CHECKED_OUT_VCR = createElement(doc, "must-be-checked-out-version-controlled-resource", DavConstants.NAMESPACE);
				
				
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
    }

}
