/*
 * Turns a DASL search request body into a JCR XPath query string. doConvert parses the XML with
 * DOCTYPE declarations disallowed and passes the root element to convertDaslToXPath. That method
 * builds a path from the from element (processFrom) and an optional predicate from the first child
 * of where (processWhere). processWhere recurses through and, or and not, and leaves comparisons
 * to convert, which pairs convertLOP for the property side with convertROP for the literal side.
 * getJcrName maps DAV property names to repository names and may register namespaces through the
 * session, and any failure while converting yields null instead of a query.
 */
package com.ralnoro.contentserver.webdav;

import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.StringTokenizer;

import javax.jcr.NamespaceException;
import javax.jcr.NamespaceRegistry;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.jackrabbit.util.ISO9075;
import org.apache.jackrabbit.webdav.DavResourceLocator;
import org.apache.jackrabbit.webdav.xml.Namespace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

/**
 * Converts a DASL search request into a JCR XPath query.
 */
public class Dasl2JCRXPath {

	/**
	 * Namespace URI that every DASL element must carry, both for the getElementsByTagNameNS
	 * lookups and for the is*Op tests to match it.
	 */
	private static final String DAV_URI = "DAV:";
	/**
	 * Operator words written into the query: OP_LIKE is emitted as a function call and the rest as
	 * infix comparisons, so the DAV names lte and gte become le and ge.
	 */
	private static final String OP_LIKE = "jcr:like";
	private static final String OP_EQ = "eq";
	private static final String OP_LT = "lt";
	private static final String OP_LTE = "le";
	private static final String OP_GT = "gt";
	private static final String OP_GTE = "ge";

    /**
     * Log instance for this class 
     */
    private static final Logger log =
        LoggerFactory.getLogger(Dasl2JCRXPath.class);
		
	/**
	 * Returns the XPath for a DASL request, or null when parsing or conversion throws anything,
	 * including the runtime errors raised by a request lacking select, from, href or depth. The
	 * session is used only to resolve property namespaces and the locator only to resolve the
	 * scope href.
	 */
	static public String doConvert( String searchString, Session session, DavResourceLocator locator) {
		try {
			DocumentBuilderFactory factory = 
			DocumentBuilderFactory.newInstance();
			factory.setValidating(false);
			// Namespace awareness is required, since every element test compares local names and
			// namespace URIs rather than qualified names.
			factory.setNamespaceAware(true);
			// the search request comes from the client; do not resolve DTDs or entities
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(new InputSource(new StringReader(searchString)));
			return  convertDaslToXPath(doc.getDocumentElement(), session, locator);
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the childNum-th element child of node, counting from 1 and skipping text, comments
	 * and other non-element nodes; returns null when there are fewer element children. For
	 * example, with whitespace text between two elements, childNum 2 gives the second element, not
	 * the second node.
	 */
	private static Element getChildElement(Node node, int childNum) {
		if(node.hasChildNodes()) {
			NodeList nl = node.getChildNodes();
			int numElems = 0;
			for(int inode = 0; inode < nl.getLength(); inode++) {
				Node n = nl.item(inode);
				if(n instanceof Element) {
					if(++numElems == childNum) {
						return (Element)n;
					}
				}
			}
		}
		return null;
	}
	
    protected static String convertDaslToXPath(Element query, Session session, DavResourceLocator locator) {
        String fromString = "";
        String whereString = "";

        // get select
        NodeList nl = query.getElementsByTagNameNS(DAV_URI, "select");
        // A request with no select element makes this call throw, so doConvert returns null.
        processSelect((Element) nl.item(0));

        // get from; only the first from is handled!
        nl = query.getElementsByTagNameNS(DAV_URI, "from");
        Element from = (Element) nl.item(0);
        fromString = processFrom(from, locator);
        // get where
        nl = query.getElementsByTagNameNS(DAV_URI, "where");
        if (nl.getLength() > 0) {
            Element where = (Element) nl.item(0);
            // Only the first element child of where is converted, so several top-level conditions
            // must be wrapped in an and or an or.
            whereString = processWhere(getChildElement(where, 1), session);
        }
        String result = fromString;
		if( whereString.length() > 0) {
			result += "[" + whereString +"]";
        }
        log.debug("Converted: " + result);
        return result;
    }

	private static String processSelect(Element select) {
		// TODO: process the select nodes
		NodeList nl = select.getElementsByTagNameNS(DAV_URI, "allprop");
		if (nl.getLength() > 0) {
			return "";
		}

		nl = select.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			Node n = nl.item(i);
			if (!(n instanceof Element)) {
				continue;
			}
		}
		return "";
	}

    /**
     * Builds the scope path: resolves the href, strips the server prefix, roots it at /jcr:root,
     * ISO 9075 encodes each segment and then appends a depth selector.
     */
    private static String processFrom(Element from, DavResourceLocator locator) {
        StringBuffer buffer = new StringBuffer();
        // only /jcr:root/.. is supported; so:
        // - if href starts with a slash it must have the prefix
        // - otherwise append to the currentdir.
        NodeList nl = from.getElementsByTagNameNS(DAV_URI, "href");
        String href = nl.item(0).getFirstChild().getNodeValue();
        String path;

        // resolve the "href" element (maybe a relative path is used)

        String rUri = locator.getHref(true);
        try {

            // serverPath is the path part of the locator prefix plus workspace path; an href that
            // begins with it is turned into a repository path by cutting it off, e.g. serverPath
            // "/dav/ws" and href "/dav/ws/docs" give "/docs".
            URI serverURI = new URI(locator.getPrefix()
                    + locator.getWorkspacePath());
            String serverPath = serverURI.getPath();
            URI uri = new URI(href);
            path = uri.getPath();
            // A relative href is appended to the request's own path, with a slash inserted only
            // when that path lacks one, e.g. request path "/dav/ws/a" and href "b" give
            // "/dav/ws/a/b".
            if (!uri.isAbsolute() && !path.startsWith("/")) {
                // a relative href is resolved against the request URI
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                uri = new URI(rUri);

                // append the relative part:
                if (uri.getPath().endsWith("/")) {
                    path = uri.getPath() + path;
                } else {
                    path = uri.getPath() + "/" + path;
                }
            }
            if (path.startsWith(serverPath)) {
                path = path.substring(serverPath.length());
            }

            // make sure it starts with a slash
            if (path.startsWith("/")) {
                path = "/jcr:root" + path;
            } else {
                path = "/jcr:root/" + path;
            }
        } catch (java.net.URISyntaxException e) {
            e.printStackTrace();
            path = "";
        }

        // Splitting on "/" drops empty segments, so "/jcr:root//docs" collapses to
        // "/jcr:root/docs"; each segment is ISO 9075 encoded, so "my docs" becomes
        // "my_x0020_docs".
        StringTokenizer st = new StringTokenizer(path, "/");
        StringBuffer _path = new StringBuffer();
        while (st.hasMoreTokens()) {
            // take spaces in the path into account for the query
            _path.append("/" + ISO9075.encode(st.nextToken()));
        }
        path = _path.toString();

        nl = from.getElementsByTagNameNS(DAV_URI, "depth");
        // depth must have text content, or this throws and doConvert returns null. "infinity"
        // selects all descendants, "1" only direct children, and any other value, such as "0",
        // leaves just the scope node itself.
        String scope = nl.item(0).getFirstChild().getNodeValue();

        // TODO: catch file paths?? / and check if exists??
        buffer.append(stripTrailingSlashes(path));
        if ("infinity".equals(scope)) {
            buffer.append("//*");
        } else if ("1".equals(scope)) {
            buffer.append("/*");
        }
        return buffer.toString();
    }

    /**
     * Returns the predicate text for one where element, recursing for logical operators; an
     * element matching no known operator yields an empty string.
     */
    private static String processWhere(Node node, Session session) {
		StringBuffer buffer = new StringBuffer();
		Element e = (Element) node;
		if (isAndOp(e)) {
			NodeList children = e.getChildNodes();
			if (children.getLength() > 0) {
				// Children are fetched by element index until getChildElement returns null, so an
				// and over A, B and C yields "A and B and C"; unlike or, the result is not
				// parenthesised.
				int i = 1;
				Element child = null;

				do {
					child = getChildElement(e, i);
					if(child != null) {
						if ( i > 1 ) {
							buffer.append(" and ");
						}
						buffer.append( processWhere(child, session) );
						i++;
					}
				} while ( child != null );
			}
		} else if (isOrOp(e)) {
            NodeList children = e.getChildNodes();
            if (children.getLength() > 0) {
            	// The or list is wrapped in parentheses so it stays a single term when nested
            	// inside an and.
            	buffer.append("(");
            	int i = 1;
                Element child = null;
                do {
                    child = getChildElement(e, i);
                    if (child != null) {
                        if (i > 1) {
                            buffer.append(" or ");
                        }
                        buffer.append(processWhere(child, session));
                        i++;
                    }
                } while (child != null);
                buffer.append(")");
            }
		} else if (isNotOp(e)) {
			Element child = getChildElement(e,1);
			// A not around an is-collection test is rewritten as a file-type test instead of an
			// fn:not(...) wrapper.
			if( isCollectionTest(child) ) {
				buffer.append("jcr:primaryType eq 'nt:file'");
			} else {
				buffer.append("fn:not(");
				buffer.append( processWhere(child, session) );
				buffer.append(")");
			}
		} else if (isDefined(e)) {
			// is-defined becomes "(@name or jcr:content/@name)", true when the property exists on
			// the node or on its jcr:content child; no literal is involved.
			Element child = getChildElement(e,1);
			buffer.append("(" + convertLOP( child, session, false, false ));
			buffer.append(" or ");
			buffer.append( convertLOP(child, session, false, true) + ")");
		} else if(isCollectionTest(e)) {
			buffer.append("jcr:primaryType eq 'nt:davcollection'");
		} else {
			// TODO: check literal subelement type, check "datetime=" attelem, check *first* literal element
			boolean cs = "0".equals(e.getAttribute("casesensitive"));
			if (isEqOp(e)) {
				buffer.append(convert( e, session, OP_EQ, cs ));
			} else if (isLtOp(e)) {
				buffer.append(convert( e, session, OP_LT, cs ));
			} else if (isGtOp(e)) {
				buffer.append(convert( e, session, OP_GT, cs ));
			} else if (isLteOp(e)) {
				buffer.append(convert( e, session, OP_LTE, cs ));
			} else if (isGteOp(e)) {
				buffer.append(convert( e, session, OP_GTE, cs ));
			} else if( isLikeOp(e)) {
				buffer.append(convert( e, session, OP_LIKE, cs ));
			} else if (isContainsOp(e)) {
				// contains becomes a full-text search on the node using the element's direct text,
				// e.g. <contains>it's</contains> gives "jcr:contains(.,'it''s')".
				buffer.append("jcr:contains(.,");
				buffer.append("'" + aposEscape(getTextContent(e)) + "'");
				buffer.append(")");
			}
		}
		return buffer.toString();
	}
	
	/**
	 * Each operator test requires the DAV: namespace and an exact local name; only the
	 * iscollection and is-defined tests ignore case.
	 */
	private static boolean isAndOp(Element e) {
		String localName = e.getLocalName();
		String nsURI = e.getNamespaceURI();
		return (nsURI != null && "and".equals(localName) && DAV_URI.equals(nsURI));
	}
	
    private static boolean isOrOp(Element e) {
        String localName = e.getLocalName();
        String nsURI = e.getNamespaceURI();
        return (nsURI != null && "or".equals(localName) && DAV_URI.equals(nsURI));
    }
    
	private static boolean isNotOp(Element e) {
		String localName = e.getLocalName();
		String nsURI = e.getNamespaceURI();
		return (nsURI != null && "not".equals(localName) && DAV_URI.equals(nsURI));
	}
	
    private static boolean isEqOp(Element e) {
		String localName = e.getLocalName();
		String nsURI = e.getNamespaceURI();
		return (nsURI != null && "eq".equals(localName) && DAV_URI.equals(nsURI));
	}
	
    private static boolean isLtOp(Element e) {
		String localName = e.getLocalName();
		String nsURI = e.getNamespaceURI();
		return (nsURI != null && "lt".equals(localName) && DAV_URI.equals(nsURI));
	}
	
    private static boolean isGtOp(Element e) {
		String localName = e.getLocalName();
		String nsURI = e.getNamespaceURI();
		return (nsURI != null && "gt".equals(localName) && DAV_URI.equals(nsURI));
	}

    private static boolean isLteOp(Element e) {
		String localName = e.getLocalName();
		String nsURI = e.getNamespaceURI();
		return (nsURI != null && "lte".equals(localName) && DAV_URI.equals(nsURI));
	}
	
    private static boolean isGteOp(Element e) {
		String localName = e.getLocalName();
		String nsURI = e.getNamespaceURI();
		return (nsURI != null && "gte".equals(localName) && DAV_URI.equals(nsURI));
	}

    private static boolean isLikeOp(Element e) {
		String localName = e.getLocalName();
		String nsURI = e.getNamespaceURI();
		return (nsURI != null && "like".equals(localName) && DAV_URI.equals(nsURI));
	}

    private static boolean isContainsOp(Element e) {
		String localName = e.getLocalName();
		String nsURI = e.getNamespaceURI();
		return (nsURI != null && "contains".equals(localName) && DAV_URI.equals(nsURI));
	}
	
	private static boolean isCollectionTest(Element e) {
		String localName = e.getLocalName();
		String nsURI = e.getNamespaceURI();
		// both <iscollection/> and <is-collection/> are accepted
		return (nsURI != null && ("iscollection".equalsIgnoreCase(localName) || "is-collection".equalsIgnoreCase(localName)) && DAV_URI.equals(nsURI));
	}
	
	private static boolean isDefined(Element e) {
		String localName = e.getLocalName();
		String nsURI = e.getNamespaceURI();
		return (nsURI != null && "is-defined".equalsIgnoreCase(localName) && DAV_URI.equals(nsURI));
	}

    private static String convert(Element node, Session session, String operand, boolean caseinsensitive) {
        StringBuffer sb = new StringBuffer();
        String lop = null;
        boolean encode = true;
        if(operand.equals(OP_LIKE)) {
            sb.append(operand + "(");
            lop = convertLOP(getChildElement(node, 1), session, caseinsensitive, false);
            encode = lop.indexOf("fn:name()") > -1;
            sb.append(lop);
            sb.append(",");
            sb.append(convertROP(getChildElement(node, 2), session, caseinsensitive, false));
            sb.append(")");
        } else {
            sb.append(convertLOP(getChildElement(node, 1), session, caseinsensitive, false));
            // At this point the buffer holds only the left operand, so this makes the same check
            // as the like branch.
            encode = sb.indexOf("fn:name()") > -1;
            sb.append(" " + operand + " ");
            sb.append(convertROP(getChildElement(node, 2), session, caseinsensitive, false));
        }
        // for properties, also test the same property on the jcr:content child node
        if(!encode) {
            String t = sb.toString();
            sb.setLength(0);
            sb.append("(");
            sb.append(t);
            sb.append(" or ");
            if(operand.equals(OP_LIKE)) {
                sb.append(operand + "(");
                lop = convertLOP(getChildElement(node, 1), session, caseinsensitive, true);
                sb.append(lop);
                sb.append(",");
                sb.append(convertROP(getChildElement(node, 2), session, caseinsensitive, encode));
                sb.append(")");
            } else {
                lop = convertLOP(getChildElement(node, 1), session, caseinsensitive, true);
                sb.append(lop);
                sb.append(" " + operand + " ");
                sb.append(convertROP(getChildElement(node, 2), session, caseinsensitive, encode));
            }
            sb.append(")");
        }
        return sb.toString();
    }
	

	/**
	 * Expects a prop element whose first element child names the property. With subnode the name
	 * is prefixed by "jcr:content/", except fn:name(), which is never redirected. A non-prop
	 * element, or a RepositoryException while resolving the name, puts "unknown ??" into the
	 * query.
	 */
	private static String convertLOP( Node node, Session session, boolean caseinsensitive, boolean subnode )
	{
		String result = null;
		Element e = (Element) node;
		
		if("prop".equals(e.getLocalName())) {
			Element e2 = getChildElement(e,1);
			try {
				String name  = getJcrName(e2, session);
				if( "fn:name()".equals(name) ) { 
					result = name;
				} else if( subnode ) {
                    result = "jcr:content/@" + name;
                } else {
                    result = "@" + name;
                }
				
			} catch (RepositoryException ex) {
				ex.printStackTrace();
			}
		}

		if (result != null) {
			StringBuffer buffer = new StringBuffer();
			if( caseinsensitive ) {
				buffer.append("fn:lower-case(");
			}
			buffer.append(result);
			if( caseinsensitive ) {
				buffer.append(")");
			}
			return buffer.toString();
		} else {
			return "unknown ??";
		}		
	}
	
	/**
	 * Looks at the first element child of the comparison, not at the literal itself; a prop
	 * holding creationdate or getlastmodified, matched by local name only, marks the literal as a
	 * date.
	 */
	private static boolean isDateComparison( Element e ) {
		Element p = getChildElement(e.getParentNode(),1);	
		if( "prop".equals(p.getLocalName()) ) {
			Element n = getChildElement(p,1);
			if( "creationdate".equals(n.getLocalName()) || "getlastmodified".equals(n.getLocalName()) ) {
				return true;
			}
		}
		return false;
	}

    private static String convertROP(Node node, Session session, 
                             boolean caseinsensitive,
                             boolean encode) {
        String result = null;
        Element e = (Element) node;
        // Only literal elements are handled; the literal must begin with a text node, otherwise
        // the cast or the value read throws and doConvert returns null.
        if ("literal".equals(e.getLocalName())) {
            Text e2 = (Text) e.getFirstChild();
            String literal = e2.getNodeValue();
	    	if( isDateComparison(e) ) {
	    		// Date literals return early, so they are neither encoded nor lowercased: text T
	    		// becomes xs:dateTime('T').
	    		result = "xs:dateTime('" + aposEscape(literal) + "')";
	    		return result;
            }
            if(encode) {
                result = "'" + aposEscape(ISO9075.encode(literal)) + "'";
            } else {
                result = "'" + aposEscape(literal) + "'";
            }
	    }

		if (result != null) {
			StringBuffer buffer = new StringBuffer();
			if( caseinsensitive ) {
				// Lowercasing the whole quoted literal matches the fn:lower-case applied to the
				// property side.
				buffer.append(result.toLowerCase());
			} else {
				buffer.append(result);
			}
			return buffer.toString();
		} else {
			return "unknown ??";
		}
	}

	/**
	 * XPath string literals escape a single quote by doubling it, so it's becomes 'it''s' once
	 * quoted.
	 */
	private static String aposEscape(String s) {
		return s.replace("'", "''");
	}

    /**
     * Constructs a name in the repository from an XML element.
     * 
     * @param elem
     *            the XML element
     * @param session
     *            the repository session
     * @return the name in the repository
     * @throws RepositoryException
     */
    private static String getJcrName(Element elem, Session session) throws RepositoryException
    {
        // Local names are ISO 9075 decoded first, so a client may send an encoded name such as
        // my_x0020_prop for "my prop".
        String pName = ISO9075.decode(elem.getLocalName());
        String namespaceUri = elem.getNamespaceURI();
        String prefix = elem.getPrefix();

		// Properly map WebDAV properties to SAS DAV equivalents
		if (DAV_URI.equals(namespaceUri) && "getcontenttype".equals(pName))
			return "jcr:mimeType";

		if (DAV_URI.equals(namespaceUri) && "getlastmodified".equals(pName))
			return "jcr:lastModified";
		
		if (DAV_URI.equals(namespaceUri) && "creationdate".equals(pName))
			return "jcr:created";
        
        // displayname maps to the node-name function rather than a property, which convertLOP and
        // convert treat specially.
        if (DAV_URI.equals(namespaceUri) && "displayname".equals(pName))
        	return "fn:name()";

        // Other namespaced names use the prefix registered in the repository. If the URI is
        // unregistered, a prefix is registered for it: the element's own prefix when that prefix
        // is free, otherwise the first unused wdpN (wdp1, wdp2, ...). Example: x:author with an
        // unknown URI and a free prefix x returns "x:author"; if x is taken and wdp1 is unused, it
        // returns "wdp1:author". Registration changes the workspace namespace registry, so it
        // outlasts the query.
        if (namespaceUri != null)
        {
        	String emptyPrefix = Namespace.EMPTY_NAMESPACE.getPrefix();
        	try {
				prefix = session.getNamespacePrefix(namespaceUri);
			} catch (NamespaceException e) {
				NamespaceRegistry nsReg = session.getWorkspace().getNamespaceRegistry();
				if(prefix == null || emptyPrefix.equals(prefix)) {
					//Invent a prefix for pure DAV namespace
					prefix = "_pre" + nsReg.getPrefixes().length + 1;
				}
				try
				{
					session.getNamespaceURI(prefix);
					// The prefix is already in use; find a free "wdp" prefix
					boolean found = false;
					int index=1;
					while(!found)
					{
						try
						{
							session.getNamespaceURI("wdp" + index);
							index++;
						}
						catch(NamespaceException err2)
						{
							found = true;
							nsReg.registerNamespace("wdp" + index ,namespaceUri);
							prefix = "wdp" + index;
						}
					}
				}
				catch(NamespaceException err1)
				{
					nsReg.registerNamespace(prefix,namespaceUri);
				}
			}
			// A name stays unprefixed when no namespace URI is given or when the prefix equals the
			// empty-namespace prefix.
			if(prefix != null && !emptyPrefix.equals(prefix)) {
            	pName = prefix + ':' + pName;
            }
        }
        
        
        return pName;
    }
    
	/**
	 * Removes every trailing slash, e.g. "/jcr:root/a//" becomes "/jcr:root/a"; a path made only
	 * of slashes becomes empty.
	 */
	private static String stripTrailingSlashes(String path) {
		StringBuffer buffer = new StringBuffer(path);
		int len = buffer.length();
		for(int i=len-1; i >= 0 && buffer.charAt(i) == '/'; i--) {
			buffer.setLength(i);
		}
		return buffer.toString();
	}

	/**
	 * Returns the first child's text only when that child is a text node; an empty element, or one
	 * starting with another kind of node, gives "".
	 */
	private static String getTextContent(Node n) {
		Node child = n.getFirstChild();
		if(child != null && child instanceof Text) {
			return ((Text) child).getNodeValue();
		}
		return "";
	}

}
