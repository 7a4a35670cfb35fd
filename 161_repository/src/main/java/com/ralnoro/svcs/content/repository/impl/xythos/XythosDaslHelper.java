package com.ralnoro.svcs.content.repository.impl.xythos;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * This class contains XML utility methods for use in the Xythos repository
 * implementations.
 */
public final class XythosDaslHelper {

    /**
     * Default prefix for the DAV namespace.
     */
    public static final String DEFAULT_XML_NAMESPACE_PREFIX_DAV = "D";

    /**
     * Default prefix for the Xythos namespace.
     */
    public static final String DEFAULT_XML_NAMESPACE_PREFIX_XYTHOS = "X";

    /**
     * Default prefix for the vendor-specific namespace.
     */
    public static final String DEFAULT_XML_NAMESPACE_PREFIX_SAS = "S";

    /**
     * Namespace reserved for IETF specified XML elements and attributes.
     */
    private static final String XML_NAMESPACE_DAV = "xmlns:" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + "=\"" + XythosConstants.NAMESPACE_DAV + "\"";

    /**
     * Namespace reserved for Xythos specific XML elements and attributes.
     */
    private static final String XML_NAMESPACE_XYTHOS = "xmlns:" + DEFAULT_XML_NAMESPACE_PREFIX_XYTHOS + "=\"" + XythosConstants.NAMESPACE_XYTHOS + "\"";

    /**
     * Namespace reserved for vendor-specific XML elements and attributes.
     * This is based on the DAV specification and reserved namespace sas.com.
     */
    private static final String XML_NAMESPACE_SAS = "xmlns:" + DEFAULT_XML_NAMESPACE_PREFIX_SAS + "=\"" + XythosConstants.NAMESPACE_SAS + "\"";

    /**
     * Root path for all searches.
     */
    private static final String ROOT = XythosConstants.SEPARATOR;

    /**
     * Generates a simple DASL query Xml.  It will search for metaAttributes with a simple SubProperty key.
     *
     * @param propertyName      the property name of the metaAttribute we are searching for.
     * @param propertyValue     the value of the metaAttribute we're looking for.
     * @param virtualServerName the calculated virtual server of the assigned credentials.
     *
     * @return a DASL query as an xml.
     */
    public static String generateSimpleDaslQuery(String propertyName, String propertyValue, String virtualServerName) {
        // Delegates with the "S" prefix, which the generated root element binds to NAMESPACE_SAS,
        // so the property is looked up in the vendor namespace.
        return generateSimpleDaslQuery(DEFAULT_XML_NAMESPACE_PREFIX_SAS, propertyName, propertyValue, virtualServerName);
    }

    /**
     * Generates a simple DASL query Xml.  It will search for metaAttributes with a simple SubProperty key.
     *
     * @param propertyNamespace the property name space of the metaAttribute we are searching for.
     * @param propertyName      the property name of the metaAttribute we are searching for.
     * @param propertyValue     the value of the metaAttribute we're looking for.
     * @param virtualServerName the calculated virtual server of the assigned credentials.
     *
     * @return a DASL query as an xml.
     */
    public static String generateSimpleDaslQuery(String propertyNamespace, String propertyName, String propertyValue, String virtualServerName) {
        // Scopes the search at "/" so that, with depth infinity, every element on the virtual
        // server is searched.
        return generateSimpleDaslQuery(propertyNamespace, propertyName, propertyValue, virtualServerName, ROOT);
    }

    /**
     * Generates a simple DASL query Xml.  It will search for metaAttributes with a simple SubProperty key of a specified element.
     *
     * @param propertyName      the property name of the metaAttribute we are searching for.
     * @param propertyValue     the value of the metaAttribute we're looking for.
     * @param virtualServerName the calculated virtual server of the assigned credentials.
     * @param path              the path to start search
     *
     * @return a DASL query as an xml.
     */
    public static String generateScopedDaslQuery(String propertyName, String propertyValue, String virtualServerName, String path) {
        // Same as the scoped overload with the "S" prefix; only the localpath sent to the server
        // differs from the unscoped form.
        return generateSimpleDaslQuery(DEFAULT_XML_NAMESPACE_PREFIX_SAS, propertyName, propertyValue, virtualServerName, path);
    }

    /**
     * Generates a simple DASL query Xml.  It will search for metaAttributes with a simple SubProperty key of a specified element.
     *
     * @param propertyNamespace the property name space of the metaAttribute we are searching for.
     * @param propertyName      the property name of the metaAttribute we are searching for.
     * @param propertyValue     the value of the metaAttribute we're looking for.
     * @param virtualServerName the calculated virtual server of the assigned credentials.
     * @param path              the path to start search
     *
     * @return a DASL query as an xml.
     */
    public static String generateSimpleDaslQuery(String propertyNamespace, String propertyName, String propertyValue, String virtualServerName, String path) {
        // The namespace prefix and property name go into the tag unescaped, so they must already
        // be valid XML names, and the prefix must be D, X or S because only those are declared on
        // the root. The property value, server name and path are escaped. For example, a value
        // "a<b" is sent as "a&lt;b".
        StringBuffer query = new StringBuffer();
        query.append("<" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":searchrequest ");
        query.append(XML_NAMESPACE_DAV + " ");
        query.append(XML_NAMESPACE_XYTHOS + " ");
        query.append(XML_NAMESPACE_SAS + ">");
        query.append("  <" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":basicsearch>");
        query.append("    <" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":select>");
        query.append("      <" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":prop>");
        query.append("        <" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":getcontentlength />");
        query.append("      </" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":prop>");
        query.append("    </" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":select>");
        query.append("    <" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":from>");
        query.append("      <" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":scope>");
        // The href is left empty; the search location is given by the localpath element instead.
        query.append("        <" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":href></" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":href>");
        query.append("        <" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":depth>infinity</" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":depth>");
        query.append("      </" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":scope>");
        query.append("    </" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":from>");
        query.append("    <" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":where>");
        query.append("      <" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":eq>");
        // A prefix other than D, X or S yields a prefix with no declaration, and the server cannot
        // parse the query.
        query.append("        <" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":prop><" + propertyNamespace + ":" + propertyName + "/></" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":prop>");
        query.append("        <" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":literal>" + StringEscapeUtils.escapeXml(propertyValue) + "</" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":literal>");
        query.append("      </" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":eq>");
        query.append("    </" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":where>");
        query.append("  </" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":basicsearch>");
        query.append("  <" + DEFAULT_XML_NAMESPACE_PREFIX_XYTHOS + ":vserver>" + StringEscapeUtils.escapeXml(virtualServerName) + "</" + DEFAULT_XML_NAMESPACE_PREFIX_XYTHOS + ":vserver>");
        query.append("  <" + DEFAULT_XML_NAMESPACE_PREFIX_XYTHOS + ":localpath>" + StringEscapeUtils.escapeXml(path) + "</" + DEFAULT_XML_NAMESPACE_PREFIX_XYTHOS + ":localpath>");
        query.append("</" + DEFAULT_XML_NAMESPACE_PREFIX_DAV + ":searchrequest>");
        return query.toString();
    }
}
