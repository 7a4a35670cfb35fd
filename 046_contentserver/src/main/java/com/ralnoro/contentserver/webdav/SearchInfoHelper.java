/*
 * Parses a DAV searchrequest body into a SearchInfo. It handles DAV basicsearch itself and passes
 * any other search grammar to Jackrabbit's SearchInfo.createFromXml. For basicsearch, the query is
 * the basicsearch element serialized to XML by nodeToString through a shared TransformerFactory.
 * Optional result limits are read from the root's limit child. The servlet's SEARCH handler calls
 * createFromXml with the request's document element.
 */
package com.ralnoro.contentserver.webdav;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.jackrabbit.webdav.DavException;
import org.apache.jackrabbit.webdav.DavServletResponse;
import org.apache.jackrabbit.webdav.search.SearchConstants;
import org.apache.jackrabbit.webdav.search.SearchInfo;
import org.apache.jackrabbit.webdav.xml.DomUtil;
import org.apache.jackrabbit.webdav.xml.Namespace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SearchInfoHelper {

	private static Logger log = LoggerFactory.getLogger(SearchInfoHelper.class);

	private static final String LIMIT = "limit";
	
	private static final String NRESULTS = "nresults";
	
	private static final String OFFSET = "offset";	
	
	/**
	 * Created once when the class loads and reused; nodeToString asks it for a new Transformer on
	 * each call.
	 */
	private static final TransformerFactory transformerFactory = TransformerFactory.newInstance();
	

    /**
     * Builds a new SearchInfo from an xml element
     *
     * @param searchRequest document element
     * @return SearchInfo being built. If xml element does not start with
     * &lt;searchrequest&gt; DavException with status 400 (Bad Request) is
     * thrown.
     * @throws org.apache.jackrabbit.webdav.DavException
     */
    public static SearchInfo createFromXml(Element searchRequest) throws DavException {
        // Only the local name is checked here, so a searchrequest root in any namespace passes; a
        // null element or a different root name gets 400.
        if (searchRequest != null && "searchrequest".equals(searchRequest.getLocalName())) {
            Element first = DomUtil.getFirstChildElement(searchRequest);
            if (first == null) {
                log.warn("A single child element is expected with the 'DAV:searchrequest'.");
                throw new DavException(DavServletResponse.SC_BAD_REQUEST);
            }
            /* try to parse the searchrequest-body */
            Map<String, String> namespaces = new HashMap<String, String>();

            // This branch requires the exact namespace URI DAV:; a basicsearch element in any
            // other namespace goes to the library parser.
            if ("basicsearch".equals(first.getLocalName()) &&
                    "DAV:".equals(first.getNamespaceURI())) {

                // The namespaces map passed in is empty, so the SearchInfo carries no prefix
                // mappings; the query text is the whole basicsearch element rendered as XML.
                SearchInfo sInfo = new SearchInfo(first.getLocalName(), org.apache.jackrabbit.webdav.xml.DomUtil.getNamespace(first), nodeToString(first, null), namespaces);
                    // basic search -> look for limit
                    Element limit = DomUtil.getChildElement(searchRequest, LIMIT, SearchConstants.NAMESPACE);
                    if (limit != null) {
                        // Example: an nresults value of " 25 " is trimmed to 25 and set; a value
                        // like abc is logged and left unset, and the search still goes ahead.
                        String nresults = DomUtil.getChildTextTrim(limit, NRESULTS, SearchConstants.NAMESPACE);
                        if (nresults != null) {
                            try {
                                sInfo.setNumberResults(Long.valueOf(nresults));
                            } catch (NumberFormatException e) {
                                log.error("DAV:nresults cannot be parsed into a long -> ignore.");
                            }
                        }
                        // Unlike limit and nresults, offset is looked up in the empty namespace,
                        // so an offset element in the search namespace is not found here.
                        String offset = DomUtil.getChildTextTrim(limit, OFFSET, Namespace.EMPTY_NAMESPACE);
                        if (offset != null) {
                            try {
                                sInfo.setOffset(Long.valueOf(offset));
                            } catch (NumberFormatException e) {
                                log.error("'offset' cannot be parsed into a long -> ignore.");
                            }
                        }
                    }
                return sInfo;
            } else {
                return SearchInfo.createFromXml(searchRequest);
            }
        } else {
            log.warn("The root element must be 'searchrequest'.");
            throw new DavException(DavServletResponse.SC_BAD_REQUEST);
        }
    }
    
    
    
    /**
     * Renders a node as a String.
     *
     * @param node a valid <code>Node</code> instance.
     * @return String representation of given node.
     * @throws IllegalArgumentException if node is null or the transformation
     *         was not successful
     */
    public static final String nodeToString(Node node, Properties outputFormatProperties)
            throws IllegalArgumentException {
        if (node == null) {
            throw new IllegalArgumentException();
        }

        String result = null;
        Exception ex = null;
        
        try {
            DOMSource domSource = new DOMSource(node);
            StringWriter stringWriter = new StringWriter();
            StreamResult streamResult = new StreamResult(stringWriter);

            Transformer transformer = transformerFactory.newTransformer();
            // Properties are applied only when present and non-empty; otherwise the transformer's
            // default output settings apply.
            if (outputFormatProperties != null && outputFormatProperties.size() > 0) {
              transformer.setOutputProperties(outputFormatProperties);
            }
            transformer.transform(domSource, streamResult);
           result = stringWriter.toString();

          } catch(TransformerConfigurationException ee) {
            ex = ee;
          } catch(TransformerException ee) {
            ex = ee;
          } finally {
            // Both transformer exception kinds are rethrown from finally as an
            // IllegalArgumentException carrying only the message, so callers see one unchecked
            // exception type.
            if (ex != null) {
              throw new IllegalArgumentException(ex.getLocalizedMessage());
            }
          }
  
        return result;
    }

    
}
