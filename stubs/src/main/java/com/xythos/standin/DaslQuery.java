/*
 * Part of the stand-in for the Xythos document store API (com.xythos), which no package registry
 * serves: the store the API's classes work on. Runs a DASL basic search (a WebDAV searchrequest)
 * over a store.
 */
package com.xythos.standin;

import com.xythos.common.api.XythosException;
import com.xythos.webdav.api.BadRequestException;
import com.xythos.webdav.dasl.api.ScopeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Runs a DASL basic search (a WebDAV searchrequest) over a store. Understood: the scope's depth
 * (0, 1 or infinity; the scope directory is given by the localpath element of the Xythos
 * namespace, URI-encoded, and must exist), the virtual server (vserver), the where conditions and,
 * or, not, eq, lt, lte, gt, gte, like (% for any text, _ for one character, \ escapes; caseless
 * "yes" ignores case), is-defined, is-collection and contains (text in a file's content, ignoring
 * case), and orderby. Properties of the DAV namespace are displayname (the name),
 * getcontentlength, getcontenttype, creationdate and getlastmodified; others are the stored
 * properties by namespace and name (for files, those of the latest version). A comparison with an
 * array property holds if it holds for one of its values.
 */
public final class DaslQuery {

    private static final String DAV = "DAV:";

    private static final String XYTHOS = "http://www.xythos.com/namespaces/StorageServer";

    private final Store store;

    private final Element request;

    public DaslQuery(Store store, String query) throws XythosException {
        this.store = store;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setExpandEntityReferences(false);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(query)));
            request = doc.getDocumentElement();
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new BadRequestException("The search request is not well-formed XML: " + e.getMessage(), e);
        }
        if (!is(request, DAV, "searchrequest")) {
            throw new BadRequestException("Not a DAV searchrequest: " + request.getLocalName());
        }
    }

    /**
     * @param sort whether the orderby of the request is applied (otherwise tree order)
     * @return the matching nodes
     */
    public List<com.xythos.standin.Node> run(boolean sort) throws XythosException {
        Element basic = child(request, DAV, "basicsearch");
        if (basic == null) {
            throw new BadRequestException("The searchrequest has no basicsearch");
        }
        Element vserver = child(request, XYTHOS, "vserver");
        if (vserver != null && !vserver.getTextContent().trim().equals(store.getName())) {
            throw new ScopeException("Unknown virtual server " + vserver.getTextContent().trim());
        }
        // In this stub, the scope comes only from a Xythos localpath element directly under
        // searchrequest. The DAV:href inside DAV:scope, which RFC 5323 uses for the scope, is
        // never read, so a request without localpath searches from the root "/" whatever its href
        // says.
        Element localPath = child(request, XYTHOS, "localpath");
        String path = localPath == null ? "/" : decode(localPath.getTextContent().trim());
        String depth = "infinity";
        Element from = child(basic, DAV, "from");
        Element scope = from == null ? null : child(from, DAV, "scope");
        Element depthElement = scope == null ? null : child(scope, DAV, "depth");
        if (depthElement != null) {
            depth = depthElement.getTextContent().trim().toLowerCase(Locale.ROOT);
        }
        Element where = child(basic, DAV, "where");
        Element condition = where == null ? null : firstElement(where);
        final Element orderBy = child(basic, DAV, "orderby");

        synchronized (store) {
            com.xythos.standin.Node start = store.find(path);
            if (start == null || !start.directory) {
                throw new ScopeException("The search scope is not an existing directory: " + path);
            }
            List<com.xythos.standin.Node> candidates;
            if (depth.equals("0")) {
                candidates = Collections.singletonList(start);
            } else if (depth.equals("1")) {
                candidates = new ArrayList<com.xythos.standin.Node>();
                candidates.add(start);
                candidates.addAll(start.children.values());
            } else if (depth.equals("infinity")) {
                candidates = start.subtree();
            } else {
                throw new BadRequestException("Unknown search depth " + depth);
            }
            List<com.xythos.standin.Node> found = new ArrayList<com.xythos.standin.Node>();
            for (com.xythos.standin.Node n : candidates) {
                if (condition == null || matches(condition, n)) {
                    found.add(n);
                }
            }
            if (sort && orderBy != null) {
                sort(found, orderBy);
            }
            return found;
        }
    }

    private boolean matches(Element c, com.xythos.standin.Node n) throws XythosException {
        String op = c.getLocalName();
        // In this stub, content search is read only as contains in the Xythos namespace.
        // DAV:contains, the condition RFC 5323 names, is not matched by any branch and reaches the
        // final throw as an unknown search condition.
        if (XYTHOS.equals(c.getNamespaceURI()) && op.equals("contains")) {
            return contains(n, c.getTextContent());
        }
        if (!DAV.equals(c.getNamespaceURI())) {
            throw new BadRequestException("Unknown search condition " + c.getNamespaceURI() + " " + op);
        }
        if (op.equals("and") || op.equals("or")) {
            boolean and = op.equals("and");
            for (Element e : elements(c)) {
                if (matches(e, n) != and) {
                    return !and;
                }
            }
            return and;
        }
        // In this stub, a comparison on a property the node lacks gives false, so not of it gives
        // true and matches that node. RFC 5323 DASL gives both that comparison and its not the
        // value unknown, so under the standard neither matches.
        if (op.equals("not")) {
            Element e = firstElement(c);
            if (e == null) {
                throw new BadRequestException("not needs a condition");
            }
            return !matches(e, n);
        }
        if (op.equals("is-collection")) {
            return n.directory;
        }
        if (op.equals("is-defined")) {
            return value(prop(c), n) != null;
        }
        if (op.equals("eq") || op.equals("lt") || op.equals("lte") || op.equals("gt") || op.equals("gte")
                || op.equals("like")) {
            Element literal = child(c, DAV, "literal");
            if (literal == null) {
                throw new BadRequestException(op + " needs a literal");
            }
            boolean caseless = "yes".equalsIgnoreCase(c.getAttribute("caseless"));
            Object v = value(prop(c), n);
            if (v == null) {
                return false;
            }
            Object[] values = v instanceof Object[] ? (Object[]) v : new Object[] {v};
            for (Object each : values) {
                if (each != null && compare(op, each, literal.getTextContent(), caseless)) {
                    return true;
                }
            }
            return false;
        }
        throw new BadRequestException("Unknown search condition " + op);
    }

    private static boolean compare(String op, Object value, String literal, boolean caseless)
            throws XythosException {
        if (op.equals("like")) {
            String text = Values.toText(value);
            return like(caseless ? text.toLowerCase(Locale.ROOT) : text,
                    caseless ? literal.toLowerCase(Locale.ROOT) : literal);
        }
        int cmp;
        try {
            if (value instanceof Long) {
                cmp = ((Long) value).compareTo(Long.valueOf(literal.trim()));
            } else if (value instanceof Timestamp) {
                cmp = Long.compare(((Timestamp) value).getTime(), Values.parseTimestamp(literal).getTime());
            } else if (value instanceof Boolean) {
                cmp = ((Boolean) value).compareTo(Boolean.valueOf(literal.trim()));
            } else {
                String text = value.toString();
                String lit = unescape(literal);
                cmp = caseless ? text.compareToIgnoreCase(lit) : text.compareTo(lit);
            }
        } catch (IllegalArgumentException e) {
            throw new BadRequestException("The literal does not suit the property: " + literal, e);
        }
        switch (op) {
        case "eq": return cmp == 0;
        case "lt": return cmp < 0;
        case "lte": return cmp <= 0;
        case "gt": return cmp > 0;
        default: return cmp >= 0;
        }
    }

    /** Removes the escapes (backslashes) from a literal. */
    private static String unescape(String literal) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < literal.length(); i++) {
            char ch = literal.charAt(i);
            if (ch == '\\' && i + 1 < literal.length()) {
                ch = literal.charAt(++i);
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    /** SQL-style pattern match: % any text, _ one character, \ makes the next character literal. */
    static boolean like(String text, String pattern) {
        return like(text, 0, pattern, 0);
    }

    private static boolean like(String t, int ti, String p, int pi) {
        while (pi < p.length()) {
            char ch = p.charAt(pi);
            if (ch == '%') {
                for (int k = ti; k <= t.length(); k++) {
                    if (like(t, k, p, pi + 1)) {
                        return true;
                    }
                }
                return false;
            }
            if (ti >= t.length()) {
                return false;
            }
            if (ch == '_') {
                ti++;
                pi++;
                continue;
            }
            if (ch == '\\' && pi + 1 < p.length()) {
                ch = p.charAt(++pi);
            }
            if (t.charAt(ti) != ch) {
                return false;
            }
            ti++;
            pi++;
        }
        return ti == t.length();
    }

    private boolean contains(com.xythos.standin.Node n, String text) throws XythosException {
        if (n.directory || n.latest() == null) {
            return false;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            store.readContent(n.latest().content, out);
        } catch (IOException e) {
            return false;
        }
        String content = new String(out.toByteArray(), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
        return content.contains(text.trim().toLowerCase(Locale.ROOT));
    }

    private static Element prop(Element condition) throws BadRequestException {
        Element prop = child(condition, DAV, "prop");
        Element name = prop == null ? null : firstElement(prop);
        if (name == null) {
            throw new BadRequestException(condition.getLocalName() + " needs a property");
        }
        return name;
    }

    /** The value of a property of a node (String, Long, Timestamp, Boolean or an array), or null. */
    private Object value(Element propName, com.xythos.standin.Node n) {
        String ns = propName.getNamespaceURI();
        String name = propName.getLocalName();
        if (DAV.equals(ns)) {
            switch (name) {
            case "displayname": return n.name;
            case "getcontentlength": return n.directory ? null : Long.valueOf(n.latest().size);
            case "getcontenttype": return n.directory ? null : n.mimeType;
            case "creationdate": return new Timestamp(n.created);
            case "getlastmodified": return new Timestamp(n.modified);
            default: return null;
            }
        }
        String key = Store.key(ns, name);
        Object v = n.properties.get(key);
        if (v == null && !n.directory && n.latest() != null) {
            v = n.latest().properties.get(key);
        }
        return v;
    }

    private void sort(List<com.xythos.standin.Node> nodes, Element orderBy) {
        final List<Element> orders = elements(orderBy);
        Collections.sort(nodes, new Comparator<com.xythos.standin.Node>() {
            @Override
            public int compare(com.xythos.standin.Node a, com.xythos.standin.Node b) {
                for (Element order : orders) {
                    Element prop = child(order, DAV, "prop");
                    Element name = prop == null ? null : firstElement(prop);
                    if (name == null) {
                        continue;
                    }
                    int c = compareValues(value(name, a), value(name, b));
                    if (child(order, DAV, "descending") != null) {
                        c = -c;
                    }
                    if (c != 0) {
                        return c;
                    }
                }
                return 0;
            }
        });
    }

    /** Nulls last; arrays by their first value; different kinds by their text. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a instanceof Object[]) {
            a = ((Object[]) a).length == 0 ? null : ((Object[]) a)[0];
        }
        if (b instanceof Object[]) {
            b = ((Object[]) b).length == 0 ? null : ((Object[]) b)[0];
        }
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        if (a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return Values.toText(a).compareTo(Values.toText(b));
    }

    /** Decodes %XX escapes (UTF-8); other text is kept. */
    static String decode(String s) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '%' && i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) >= 0
                    && Character.digit(s.charAt(i + 2), 16) >= 0) {
                bytes.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
                continue;
            }
            if (bytes.size() > 0) {
                sb.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                bytes.reset();
            }
            sb.append(ch);
        }
        if (bytes.size() > 0) {
            sb.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private static boolean is(Element e, String ns, String name) {
        return ns.equals(e.getNamespaceURI()) && name.equals(e.getLocalName());
    }

    private static Element child(Element parent, String ns, String name) {
        for (Element e : elements(parent)) {
            if (is(e, ns, name)) {
                return e;
            }
        }
        return null;
    }

    private static Element firstElement(Element parent) {
        List<Element> all = elements(parent);
        return all.isEmpty() ? null : all.get(0);
    }

    private static List<Element> elements(Element parent) {
        List<Element> result = new ArrayList<Element>();
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                result.add((Element) c);
            }
        }
        return result;
    }
}
