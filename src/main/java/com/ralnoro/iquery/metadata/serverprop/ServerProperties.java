package com.ralnoro.iquery.metadata.serverprop;

import com.ralnoro.iquery.metadata.MetadataException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * What a kind of server supports: its attributes and its functions. The properties of the known
 * servers are read from IQServerProperties.xml, beside this class:
 *
 * <pre>
 * &lt;ServerProperties&gt;
 *   &lt;Server id="saswks91" name="..."&gt;
 *     &lt;Attribute name="CAPTION_LABEL_MAX_LENGTH" value="256"/&gt;
 *     &lt;Function id="UPCASE" token="UPCASE" aggregate="false"&gt;
 *       &lt;Signature arguments="3" returns="3"/&gt;
 *     &lt;/Function&gt;
 *   &lt;/Server&gt;
 * &lt;/ServerProperties&gt;
 * </pre>
 */
public class ServerProperties implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The resource holding the properties of the known servers. */
    public static final String RESOURCE_NAME = "IQServerProperties.xml";

    private final String _id;
    private final String _name;
    /**
     * Keyed by ServerAttribute constant; values are the strings read.
     */
    private final Map _attributes = new HashMap();
    /**
     * Kept in insertion order, which getAggregateFunctions answers in.
     */
    private final Map _functions = new LinkedHashMap();

    public ServerProperties(String id, String name) {
        _id = id;
        _name = name;
    }

    public String getID() {
        return _id;
    }

    public String getName() {
        return _name;
    }

    /** @return the value of the attribute, or null when this server does not give it */
    public String getServerAttributeValue(ServerAttribute attribute) {
        return (String) _attributes.get(attribute);
    }

    public void setServerAttributeValue(ServerAttribute attribute, String value) {
        // A later value for the same attribute replaces the earlier one.
        _attributes.put(attribute, value);
    }

    /** @return the server's function with this identity, or null when it has none */
    public Function getFunctionByNameID(FunctionNameID nameID) {
        return (Function) _functions.get(nameID);
    }

    public void addFunction(Function function) {
        // A second function with the same identity replaces the first but keeps the first one's
        // place in the order.
        _functions.put(function.getNameID(), function);
    }

    /** @return the aggregating functions of the server, in the order they were defined */
    public List getAggregateFunctions() {
        List aggregates = new ArrayList();
        for (Object f : _functions.values()) {
            if (((Function) f).isAggregate()) {
                aggregates.add(f);
            }
        }
        return aggregates;
    }

    /**
     * Reads server properties written in the form shown above.
     *
     * @param in the XML; it is not closed
     * @return the {@link ServerProperties} read, in document order
     * @throws MetadataException if the stream is null, unreadable or not in that form
     */
    public static List readServerProperties(InputStream in) throws MetadataException {
        if (in == null) {
            // getKnownServerProperties passes null when the resource is missing, which is reported
            // here.
            throw new MetadataException("No server properties to read.");
        }
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            List result = new ArrayList();
            // getElementsByTagName searches all descendants, so Server elements are found at any
            // depth.
            NodeList servers = root.getElementsByTagName("Server");
            for (int s = 0; s < servers.getLength(); s++) {
                Element server = (Element) servers.item(s);
                ServerProperties sp = new ServerProperties(server.getAttribute("id"), server.getAttribute("name"));
                NodeList attributes = server.getElementsByTagName("Attribute");
                for (int a = 0; a < attributes.getLength(); a++) {
                    Element attribute = (Element) attributes.item(a);
                    // An unknown attribute name throws IllegalArgumentException, reported below as
                    // a MetadataException.
                    sp.setServerAttributeValue(
                        ServerAttribute.fromPersistentFormV2("name", attribute.getAttribute("name")),
                        attribute.getAttribute("value"));
                }
                NodeList functions = server.getElementsByTagName("Function");
                for (int f = 0; f < functions.getLength(); f++) {
                    sp.addFunction(readFunction((Element) functions.item(f)));
                }
                result.add(sp);
            }
            return result;
        } catch (ParserConfigurationException e) {
            throw new MetadataException(e, null);
        } catch (SAXException e) {
            throw new MetadataException(e, null);
        } catch (IOException e) {
            throw new MetadataException(e, null);
        } catch (IllegalArgumentException e) {
            throw new MetadataException(e, null);
        }
    }

    private static Function readFunction(Element element) {
        FunctionNameID id = FunctionNameID.fromPersistentFormV2("id", element.getAttribute("id"));
        String token = element.getAttribute("token");
        // An empty or missing token falls back to the id's persistent form. Boolean.valueOf gives
        // true only for "true" in any case, so a missing aggregate means false.
        Function function = new Function(id, token.length() == 0 ? id.getPersistentForm() : token,
            Boolean.valueOf(element.getAttribute("aggregate")).booleanValue());
        NodeList signatures = element.getElementsByTagName("Signature");
        for (int s = 0; s < signatures.getLength(); s++) {
            Element signature = (Element) signatures.item(s);
            String arguments = signature.getAttribute("arguments").trim();
            // Spaces and commas both separate, so "3, 1" gives {3, 1}; an empty or missing list
            // means no arguments.
            String[] types = arguments.length() == 0 ? new String[0] : arguments.split("[ ,]+");
            int[] argumentTypes = new int[types.length];
            for (int t = 0; t < types.length; t++) {
                argumentTypes[t] = Integer.parseInt(types[t]);
            }
            // A missing returns attribute fails to parse and is reported as a MetadataException.
            function.addSignature(argumentTypes, Integer.parseInt(signature.getAttribute("returns").trim()));
        }
        return function;
    }

    /**
     * Finds the properties of a server among those of the known servers.
     *
     * @param id the server's id, such as saswks91
     * @return its properties
     * @throws MetadataException if the known servers cannot be read or none has that id
     */
    public static ServerProperties getKnownServerProperties(String id) throws MetadataException {
        // Resolved beside this class; null when the resource is missing.
        InputStream in = ServerProperties.class.getResourceAsStream(RESOURCE_NAME);
        try {
            // The resource is read and parsed again on every call.
            List all = readServerProperties(in);
            for (int i = 0; i < all.size(); i++) {
                // The first server with the id wins; a null id matches none and ends in the
                // exception below.
                if (((ServerProperties) all.get(i)).getID().equals(id)) {
                    return (ServerProperties) all.get(i);
                }
            }
            throw new MetadataException("No properties are known for the server " + id + ".");
        } finally {
            // Closed here, as readServerProperties leaves the stream open.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing was lost: the properties were read or the error is thrown already
                }
            }
        }
    }

    public String toString() {
        return _id;
    }
}
