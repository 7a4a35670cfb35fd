package com.ralnoro.services.information.metadata.businessruleflow;

import java.util.Locale;

import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XPath helpers for reading the decision flow XML of a business rule flow.
 */
final class XMLUtil {

    /**
     * The tables a flow writes when it records which rules fired; their column lengths are given
     * by BusinessRuleFlowSmartObject.getRulesFiredColumnLengths().
     */
    private static final String[] RULE_FIRED_TABLES = {
        "DCM_RULE_ACTION_FIRE", "DCM_DEPLOYMENT_EXECUTION", "DCM_DEPLMT_EXEC_PARAMETER"
    };

    private XMLUtil() {
    }

    /** Returns the first node the XPath selects from the context node, or null. */
    static Node getNode(Node context, String xpath) {
        // A null context gives null instead of an exception, so lookups can follow missing nodes.
        if (context == null) return null;
        try {
            return XPathAPI.selectSingleNode(context, xpath);
        } catch (TransformerException e) {
            // An invalid XPath also gives null, the same as no match, so callers can't tell the
            // two apart.
            return null;
        }
    }

    /** Returns the nodes the XPath selects from the context node, or null if it is not valid. */
    static NodeList getNodeList(Node context, String xpath) {
        if (context == null) return null;
        try {
            return XPathAPI.selectNodeList(context, xpath);
        } catch (TransformerException e) {
            // Null here means an invalid XPath; a valid XPath that selects nothing gives an empty
            // list.
            return null;
        }
    }

    /** Like getNodeList, but an XPath error is thrown. */
    static NodeList XPathAPI_selectNodeList(Node context, String xpath) throws TransformerException {
        return XPathAPI.selectNodeList(context, xpath);
    }

    /** Returns the value of an attribute of an element, or null if the node or attribute is absent. */
    static String getAttributeValue(Node node, String name) {
        // Element.getAttribute does not tell an absent attribute apart from a present one, so
        // hasAttribute is checked first and absence gives null.
        if (!(node instanceof Element) || !((Element)node).hasAttribute(name)) return null;
        return ((Element)node).getAttribute(name);
    }

    /** Appends the predicate [@name='value'] to an XPath. */
    static void appendXPathAttribute(StringBuilder xpath, String name, String value) {
        // The value goes in as is, so it must not hold an apostrophe, which would end the literal.
        // Name Id, value t1 gives [@Id='t1'].
        xpath.append("[@").append(name).append("='").append(value).append("']");
    }

    /** Tells whether a data set of a flow is one of the rule-fired tables, by its name or id. */
    static boolean isRuleFiredTable(String id, String name) {
        for (String table : RULE_FIRED_TABLES) {
            // A match on either the name or the id is enough. The English locale keeps
            // upper-casing the same under every default locale, such as the Turkish one.
            if ((name != null && table.equals(name.toUpperCase(Locale.ENGLISH)))
                || (id != null && table.equals(id.toUpperCase(Locale.ENGLISH)))) {
                return true;
            }
        }
        return false;
    }
}
