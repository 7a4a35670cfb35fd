package com.ralnoro.prompts.webservices.impl;

import com.ralnoro.prompts.webservices.BaseWebServiceValueRetriever;
import com.ralnoro.prompts.webservices.RESTWebServiceValueRetriever;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMXMLBuilderFactory;
import org.apache.axiom.om.xpath.AXIOMXPath;
import org.apache.axis2.AxisFault;
import org.jaxen.JaxenException;

/**
 * Calls the REST service of a retriever over HTTP (GET, or POST with the query values as form
 * data) and picks the value and label elements out of the XML response with the retriever's
 * XPaths.
 */
final class Axis2RESTClient
{
    private Axis2RESTClient()
    {
    }

    /**
     * @return two lists: the value elements, then the label elements (null when no label XPath is set)
     * @throws AxisFault when the call fails or the response is not XML
     * @throws JaxenException when an XPath is not valid
     */
    static List<List<OMElement>> getElementLists(RESTWebServiceValueRetriever retriever, CommonLoggerInterface logger)
        throws AxisFault, JaxenException
    {
        String endpoint = retriever.getEndpointURL();
        try
        {
            // Opening the connection does not send anything yet. The method and headers must be
            // set before the output or response is asked for.
            HttpURLConnection conn = (HttpURLConnection) new URL(endpoint).openConnection();
            if (retriever.isUseHTTPGetMethod())
            {
                conn.setRequestMethod("GET");
            }
            else
            {
                conn.setRequestMethod("POST");
                // This must be set before getOutputStream, or writing the form body throws.
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.getOutputStream().write(formData(retriever.getQueryValues()).getBytes("UTF-8"));
            }
            // Asking for the response code sends the request. Any status of 300 or more is an
            // error here, so no error body is ever parsed.
            int status = conn.getResponseCode();
            if (status >= 300)
                throw new AxisFault("HTTP status " + status + " from " + endpoint);
            InputStream in = conn.getInputStream();
            try
            {
                OMElement root = OMXMLBuilderFactory.createOMBuilder(in).getDocumentElement();
                // Axiom builds lazily, so the whole document is read now, before the finally block
                // closes the stream the tree reads from.
                root.build();
                logger.debug("getElementLists(), response element:", root.getLocalName());
                return selectElementLists(retriever, root);
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            throw new AxisFault(e.getMessage(), e);
        }
        catch (RuntimeException e)
        {
            // a response that is not well formed XML
            throw new AxisFault(e.getMessage(), e);
        }
    }

    /**
     * Encodes the keys and values as UTF-8 and joins them with '&'. A null value is sent as empty,
     * so {a=1, b=null} gives "a=1&b=". An empty map gives an empty body.
     */
    private static String formData(Map<String,String> values) throws IOException
    {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String,String> e : values.entrySet())
        {
            if (sb.length() > 0)
                sb.append('&');
            sb.append(java.net.URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
              .append(java.net.URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /** The value elements and the label elements (or null) found under the root with the retriever's XPaths. */
    static List<List<OMElement>> selectElementLists(BaseWebServiceValueRetriever retriever, OMElement root)
        throws JaxenException
    {
        // Callers read by position: index 0 holds the values and index 1 holds the labels, or
        // null.
        List<List<OMElement>> out = new ArrayList<List<OMElement>>(2);
        out.add(select(retriever.getXPathForValues(), retriever.getNamespaces(), root));
        String labels = retriever.getXPathForLabels();
        out.add(labels == null || labels.length() == 0 ? null : select(labels, retriever.getNamespaces(), root));
        return out;
    }

    private static List<OMElement> select(String xpath, Map<String,String> namespaces, OMElement root)
        throws JaxenException
    {
        // The prefixes must be registered before selecting, or an XPath that uses them fails with
        // a JaxenException.
        AXIOMXPath xp = new AXIOMXPath(xpath);
        for (Map.Entry<String,String> ns : namespaces.entrySet())
            xp.addNamespace(ns.getKey(), ns.getValue());
        List<OMElement> out = new ArrayList<OMElement>();
        for (Object node : xp.selectNodes(root))
        {
            if (node instanceof OMElement)
                out.add((OMElement) node);
        }
        return out;
    }
}
