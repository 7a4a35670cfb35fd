/*
 * Turns a search-client Query into a DASL searchrequest XML string built as a JDOM tree.
 * buildDaslQuery writes a fixed select and scope skeleton, then hands the constraint tree to
 * doTranslateConstraint, which dispatches on the constraint type and recurses through predicates,
 * and hands the order list to the doTranslateOrder overloads. Every property reference goes
 * through doCalculateProp, which picks the element's namespace from the static maps filled once in
 * the static initializer and only read afterwards. The tree is serialized without added white
 * space, and a pretty-printed copy is logged when debug logging is on.
 */
package com.ralnoro.svcs.content.repository.impl.xythos;

import com.ralnoro.svcs.content.repository.client.exception.RepositorySearchException;
import com.ralnoro.svcs.search.client.query.Comparison;
import com.ralnoro.svcs.search.client.query.Constraint;
import com.ralnoro.svcs.search.client.query.Contains;
import com.ralnoro.svcs.search.client.query.Order;
import com.ralnoro.svcs.search.client.query.Predicate;
import com.ralnoro.svcs.search.client.query.Query;
import com.ralnoro.svcs.search.client.query.Special;
import com.ralnoro.svcs.search.client.query.SpecialOperator;
import com.ralnoro.svcs.utils.UriUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.CDATA;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.springframework.util.Assert;

/**
 * This class abstracts the DASL XML query logic into a class.
 *
 * DASL is a WebDav protocol that enables searching a repository.
 */
public final class XythosDaslQueryBuilder {

    /**
     * Logger for this class.
     */
    private static Log log = LogFactory.getLog(XythosDaslQueryBuilder.class.getName());
    /**
     * Prefixes "d", "x" and "s" are used for every element built here; the declarations are added
     * to the root element only at the end of buildDaslQuery.
     */
    private static final Namespace DAVNS = Namespace.getNamespace("d", XythosConstants.NAMESPACE_DAV);
    private static final Namespace WFSNS = Namespace.getNamespace("x", XythosConstants.NAMESPACE_XYTHOS);
    private static final Namespace SASNS = Namespace.getNamespace("s", XythosConstants.NAMESPACE_SAS);
    private static final String SEARCH_REQUEST = "searchrequest";
    private static final String BASIC_SEARCH = "basicsearch";
    private static final String SELECT = "select";
    private static final String PROP = "prop";
    private static final String GET_CONTENT_LENGTH = "getcontentlength";
    private static final String FROM = "from";
    private static final String SCOPE = "scope";
    private static final String SCOPE_ZERO = "0";
    private static final String SCOPE_ONE = "1";
    private static final String SCOPE_INFINITY = "infinity";
    private static final String HREF = "href";
    private static final String DEPTH = "depth";
    private static final String WHERE = "where";
    private static final String AND = "and";
    private static final String CASELESS = "caseless";
    private static final String OR = "or";
    private static final String NOT = "not";
    private static final String EQUAL = "eq";
    private static final String LIKE = "like";
    private static final String LITERAL = "literal";
    private static final String LESS_THAN = "lt";
    private static final String LESS_THAN_OR_EQUAL = "lte";
    private static final String GREATER_THAN = "gt";
    private static final String GREATER_THAN_OR_EQUAL = "gte";
    public static final String IS_COLLECTION = "is-collection";
    public static final String IS_FILE = "is-file";
    public static final String IS_DEFINED = "is-defined";
    private static final String CONTAINS = "contains";
    private static final String CONTAINS_SCOPE = "scope";
    private static final String CONTAINS_FILE_CONTAINS = "file-contains";
    private static final String ORDER_BY = "orderby";
    private static final String ORDER = "order";
    private static final String ASCENDING = "ascending";
    private static final String DESCENDING = "descending";
    private static final String VSERVER = "vserver";
    private static final String LOCAL_PATH = "localpath";
    /**
     * Keyed by namespace URI; its values are what buildDaslQuery declares on the root element.
     */
    private static final Map<String, Namespace> namespaces = new HashMap<String, Namespace>();
    /**
     * Only the DAV namespace gets a property list, so doCalculateProp places any name missing from
     * that list in the SAS namespace.
     */
    private static final Map<Namespace, List<String>> namespaceProperties = new HashMap<Namespace, List<String>>();

    /**
     * Wildcard characters in SQL LIKE statements.
     */
    private static final String DASL_LIKE_WILDCARD = "%";

    /**
     * Escaped SQL LIKE wildcard.
     */
    private static final String ESCAPED_DASL_LIKE_WILDCARD = "\\" + DASL_LIKE_WILDCARD;

    /**
     * Escaped search wildcard character.
     */
    private static final String ESCAPED_QUERY_LIKE_WILDCARD = "\\*";

    /**
     * Escaped Escaped SQL LIKE wildcard.
     */
    private static final String ESCAPED_ESCAPED_DASL_LIKE_WILDCARD = "\\\\" + DASL_LIKE_WILDCARD;

    /**
     * Escaped escaped search wildcard character.
     */
    private static final String ESCAPED_ESCAPED_QUERY_LIKE_WILDCARD = "\\\\*";

    /**
     * Initialize the namespaces.
     */
    static {
        namespaces.put(DAVNS.getURI(), DAVNS);
        namespaces.put(WFSNS.getURI(), WFSNS);
        namespaces.put(SASNS.getURI(), SASNS);
        // DAV property names; doCalculateProp puts these under "d:", so "getetag" becomes
        // d:getetag while a name such as "author" becomes s:author.
        List<String> properties = new ArrayList<String>();
        properties.add("creationdate");
        properties.add("displayname");
        properties.add("getcontentlanguage");
        properties.add("getcontentlength");
        properties.add("getcontenttype");
        properties.add("getetag");
        properties.add("getlastmodified");
        properties.add("lockdiscovery");
        properties.add("resourcetype");
        properties.add("supportedlock");
        properties.add("supported-live-property-set");
        properties.add("supported-method-set");
        properties.add("supported-report-set");
        properties.add("acl");
        properties.add("acl-semantics");
        properties.add("creator-displayname");
        properties.add("current-user-privilege-set");
        properties.add("inherited-acl-set");
        properties.add("principal-collection-set");
        properties.add("supported-privilege-set");
        properties.add("auto-update");
        properties.add("auto-version");
        properties.add("checked-in");
        properties.add("checked-out");
        properties.add("checkin-fork");
        properties.add("checkout-fork");
        properties.add("checkout-set");
        properties.add("predecessor-set");
        properties.add("successor-set");
        properties.add("root-version");
        properties.add("version-history");
        properties.add("version-name");
        properties.add("version-set");
        namespaceProperties.put(DAVNS, properties);
    }

    /**
     * Builds a DASL XML query.
     *
     * @param query             the query to translate to DASL.
     * @param rootPath          the path to prepend to scoped queries.
     * @param virtualServerName the virtual server name where the
     *                          query will execute.
     *
     * @return a DASL xml query string
     *
     * @throws RepositorySearchException if there was an exception
     *                                   translating the query.
     */
    public static String buildDaslQuery(Query query, String rootPath, String virtualServerName) throws RepositorySearchException {
        // Spring's Assert throws IllegalArgumentException, not RepositorySearchException; hasText
        // rejects null, empty and whitespace-only names.
        Assert.notNull(query, "Query is required");
        Assert.hasText(virtualServerName, "Xythos virtual server name is required");

        Element searchRequest = new Element(SEARCH_REQUEST, DAVNS);
        Document doc = new Document(searchRequest);
        Element basicSearch = new Element(BASIC_SEARCH, DAVNS);
        searchRequest.addContent(basicSearch);
        Element select = new Element(SELECT, DAVNS);
        basicSearch.addContent(select);
        Element prop = new Element(PROP, DAVNS);
        select.addContent(prop);
        // The select clause always asks for getcontentlength alone, whatever the query contains.
        prop.addContent(new Element(GET_CONTENT_LENGTH, DAVNS));
        // Defaults search everything under rootPath to infinite depth. A scope path is appended by
        // plain concatenation with no separator added, so rootPath "/root" with scope path "/docs"
        // gives "/root/docs".
        String path = rootPath;
        String depth = SCOPE_INFINITY;
        if ((query.getScope() != null)) {
            if (query.getScope().getPath() != null) {
                path = rootPath + query.getScope().getPath();
            }
            // Only ZERO and ONE change the depth, to "0" and "1"; any other depth keeps
            // "infinity".
            switch (query.getScope().getDepth()) {
                case ZERO:
                    depth = SCOPE_ZERO;
                    break;
                case ONE:
                    depth = SCOPE_ONE;
                    break;
            }
        }
        Element from = new Element(FROM, DAVNS);
        basicSearch.addContent(from);
        Element scope = new Element(SCOPE, DAVNS);
        from.addContent(scope);
        // The href is left empty; the search location travels in x:localpath instead, after
        // passing through UriUtils.encodeUri.
        scope.addContent(new Element(HREF, DAVNS));
        scope.addContent(new Element(DEPTH, DAVNS).addContent(depth));
        // Without a constraint no where element is written, so the search is not filtered.
        if (query.getConstraint() != null) {
            basicSearch.addContent(new Element(WHERE, DAVNS).addContent(doTranslateConstraint(query.getConstraint())));
        }
        // Null and empty order lists are both skipped, so no empty orderby element is produced.
        if ((query.getOrder() != null) && !query.getOrder().isEmpty()) {
            basicSearch.addContent((Element) doTranslateOrder(query.getOrder()));
        }
        // JDOM escapes text content when it serializes, so the server name needs no manual
        // escaping here.
        searchRequest.addContent(new Element(VSERVER, WFSNS).addContent(virtualServerName));
        searchRequest.addContent(new Element(LOCAL_PATH, WFSNS).addContent(UriUtils.encodeUri(path)));
        // The declarations come from a HashMap, so their order on the root element is not fixed.
        for (Namespace namespace : namespaces.values()) {
            searchRequest.addNamespaceDeclaration(namespace);
        }
        if (log.isDebugEnabled()) {
            // Print indented with new lines.
            log.debug(new XMLOutputter(Format.getPrettyFormat()
                    .setExpandEmptyElements(false))
                    .outputString(doc));
        }
        // Print without added white space.
        return new XMLOutputter(Format.getRawFormat()
                .setExpandEmptyElements(false))
                .outputString(doc);
    }

    /**
     * Entry point for every constraint node, including the children of predicates. A type with no
     * branch here fails with IllegalStateException rather than RepositorySearchException.
     */
    private static Element doTranslateConstraint(Constraint c) throws RepositorySearchException {
        Assert.notNull(c, "Constraint cannot be null");
        if (c instanceof Predicate) {
            return doTranslatePredicate((Predicate) c);
        } else if (c instanceof Comparison) {
            return doTranslateComparison((Comparison) c);
        } else if (c instanceof Contains) {
            return doTranslateContains((Contains) c);
        } else if (c instanceof Special) {
            return doTranslateSpecial((Special) c);
        } else if (c instanceof SpecialOperator) {
            return doTranslateSpecialOperator((SpecialOperator) c);
        }
        throw new IllegalStateException("Unhandled constraint type " + c.getClass().getName());
    }

    /**
     * The operator, a null list and an empty list are checked in that order before any child is
     * translated. Children are translated recursively and kept in list order, so AND over two
     * comparisons yields a d:and element holding their two elements.
     */
    private static Element doTranslatePredicate(Predicate p) throws RepositorySearchException {
        String op = null;
        if (p.getOperator() == null) {
            throw new RepositorySearchException("Predicate operator cannot be null");
        }
        if (p.getConstraints() == null) {
            throw new RepositorySearchException("Predicate constraints cannot be null");
        }
        if (p.getConstraints().isEmpty()) {
            throw new RepositorySearchException("Predicate constraints are required");
        }
        switch (p.getOperator()) {
            case AND:
                op = AND;
                break;
            case OR:
                op = OR;
                break;
            default:
                break;
        }
        Element element = new Element(op, DAVNS);
        for (Constraint c : p.getConstraints()) {
            element.addContent(doTranslateConstraint(c));
        }
        return element;
    }

    /**
     * A null value is accepted only with EQUAL and means "property absent": it becomes d:not
     * wrapping d:is-defined; any other operator with a null value throws. NOT_EQUAL and NOT_LIKE
     * reuse eq and like wrapped in d:not.
     */
    private static Element doTranslateComparison(Comparison c) throws RepositorySearchException {
        String op = null;
        if (c.getOperator() == null) {
            throw new RepositorySearchException("Comparison operator cannot be null");
        }
        if (c.getOperand() == null) {
            throw new RepositorySearchException("Comparison operand cannot be null");
        }
        if (c.getValue() == null) {
            if (c.getOperator().equals(Comparison.Operator.EQUAL)) {
                // Equality with a null value is translated to a not and is-defined
                Element e = new Element(IS_DEFINED, DAVNS);
                e.addContent(doCalculateProp(c.getOperand()));
                Element not = new Element(NOT, DAVNS);
                not.addContent(e);
                return not;
            } else {
                throw new RepositorySearchException("Comparison value cannot be null");
            }
        }
        boolean isNot = false;
        switch (c.getOperator()) {
            case EQUAL:
                op = EQUAL;
                break;
            case NOT_EQUAL:
                isNot = true;
                op = EQUAL;
                break;
            case GREATER_THAN:
                op = GREATER_THAN;
                break;
            case GREATER_THAN_OR_EQUAL:
                op = GREATER_THAN_OR_EQUAL;
                break;
            case LESS_THAN:
                op = LESS_THAN;
                break;
            case LESS_THAN_OR_EQUAL:
                op = LESS_THAN_OR_EQUAL;
                break;
            case LIKE:
                op = LIKE;
                break;
            case NOT_LIKE:
                isNot = true;
                op = LIKE;
                break;
        }
        Element e = new Element(op, DAVNS);
        // The caseless attribute is unqualified; a case-insensitive comparison gets
        // caseless="yes". For example NOT_EQUAL on "name" with "a.txt" yields d:not around d:eq
        // caseless="yes" holding d:prop/d:displayname and d:literal "a.txt".
        e.setAttribute(CASELESS, c.isCaseSensitive() ? "no" : "yes");
        e.addContent(doCalculateProp(c.getOperand()));
        e.addContent(doCalculateLiteral(c.getValue()));
        if (isNot) {
            Element not = new Element(NOT, DAVNS);
            not.addContent(e);
            return not;
        } else {
            return e;
        }
    }

    /**
     * The search text is wrapped in CDATA, so characters such as "<" need no escaping; the scope
     * attribute asks for a match against file contents.
     */
    private static Element doTranslateContains(Contains c) {
        Element e = new Element(CONTAINS, WFSNS);
        e.setAttribute(CONTAINS_SCOPE, CONTAINS_FILE_CONTAINS);
        e.addContent(new CDATA(c.getText()));
        return e;
    }

    /**
     * The operator string is used directly as the element name in the DAV namespace, so it must be
     * a valid XML name or the JDOM Element constructor rejects it; "is-defined" on "size" yields
     * d:is-defined holding d:prop/d:getcontentlength.
     */
    private static Element doTranslateSpecial(Special s) throws RepositorySearchException {
        if (s.getOperator() == null) {
            throw new RepositorySearchException("Special comparison operator cannot be null");
        }
        if (s.getOperand() == null) {
            throw new RepositorySearchException("Special comparison operand cannot be null");
        }
        Element e = new Element(s.getOperator(), DAVNS);
        e.addContent(doCalculateProp(s.getOperand()));
        return e;
    }

    /**
     * IS_FILE becomes d:not wrapping d:is-collection; every other operator yields a bare
     * d:is-collection.
     */
    private static Element doTranslateSpecialOperator(SpecialOperator so) throws RepositorySearchException {
        if (so.getOperator() == null) {
            throw new RepositorySearchException("Special operator cannot be null");
        }
        boolean isNot = false;
        switch (so.getOperator()) {
            case IS_FILE:
                isNot = true;
                break;
        }
        Element e = new Element(IS_COLLECTION, DAVNS);
        if (isNot) {
            Element not = new Element(NOT, DAVNS);
            not.addContent(new Element(IS_COLLECTION, DAVNS));
            return not;
        } else {
            return e;
        }
    }

    /**
     * Every caller has already rejected a null operand, so equals is safe on propertyName here.
     */
    private static Element doCalculateProp(String propertyName) {
        String name = propertyName;
        // Map some predefined keywords to the actual property name
        if (name.equals("name")) {
            name = "displayname";
        }
        if (name.equals("size")) {
            name = "getcontentlength";
        }
        // SAS is the fallback; it is replaced only when a namespace's property list contains the
        // name.
        Namespace namespace = SASNS;
        for (Namespace n : namespaceProperties.keySet()) {
            if (namespaceProperties.get(n).contains(name)) {
                namespace = n;
                break;
            }
        }
        Element prop = new Element(PROP, DAVNS);
        prop.addContent(new Element(name, namespace));
        return prop;
    }

    /**
     * Callers pass non-null values only, since doTranslateComparison returns or throws first on
     * null.
     */
    private static Element doCalculateLiteral(Object value) {
        String formattedValue = value.toString();
        // Escape all literal wildcards and replace the rest of the wildcards before
        // sending to the DASL query.
        formattedValue = formattedValue.replace(DASL_LIKE_WILDCARD, ESCAPED_DASL_LIKE_WILDCARD);
        formattedValue = formattedValue.replace(ESCAPED_QUERY_LIKE_WILDCARD, ESCAPED_ESCAPED_QUERY_LIKE_WILDCARD);
        formattedValue = formattedValue.replace("*", DASL_LIKE_WILDCARD);
        formattedValue = formattedValue.replace(ESCAPED_ESCAPED_DASL_LIKE_WILDCARD, "*");
        // Dates discard the wildcard processing above and are written as an ISO 8601 date-time
        // with a time zone offset.
        if (value instanceof Date) {
            formattedValue = DateFormatUtils.ISO_DATETIME_TIME_ZONE_FORMAT.format((Date) value);
        }
        // setText stores the raw string, and JDOM escapes it when the document is written.
        return new Element(LITERAL, DAVNS).setText(formattedValue);
    }

    /**
     * Returns Object, so the caller casts. One d:order is produced per Order, kept in list order,
     * and all of them sit inside a single d:orderby.
     */
    private static Object doTranslateOrder(List<Order> order) throws RepositorySearchException {
        Element orderBy = new Element(ORDER_BY, DAVNS);
        for (Order o : order) {
            orderBy.addContent((Element) doTranslateOrder(o));
        }
        return orderBy;
    }

    /**
     * Each d:order holds the property, then an empty d:ascending or d:descending element chosen by
     * isAscending.
     */
    private static Object doTranslateOrder(Order o) throws RepositorySearchException {
        Element order = new Element(ORDER, DAVNS);
        if (o.getOperand() == null) {
            throw new RepositorySearchException("Order operand cannot be null");
        }
        order.addContent(doCalculateProp(o.getOperand()));
        order.addContent(new Element(o.isAscending() ? ASCENDING : DESCENDING, DAVNS));
        return order;
    }
}
