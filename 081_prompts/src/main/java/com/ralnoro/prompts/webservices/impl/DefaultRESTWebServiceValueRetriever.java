/*
 * Gets prompt values from a REST service. It builds the endpoint URL by filling '^'-marked
 * placeholders in the raw URL with URL-encoded query values, calls the Axis2 REST client, and
 * turns the returned value and label elements into the inherited value item list. The base class's
 * getValuesAsList reaches execute while no values are held yet. The raw URL and the GET flag are
 * persisted next to the base class attributes.
 */
package com.ralnoro.prompts.webservices.impl;

import com.ralnoro.prompts.webservices.RESTWebServiceValueRetriever;
import com.ralnoro.util.SimpleTemplate2;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.jaxen.JaxenException;
import org.w3c.dom.Element;

/**
 * Rest WebService Value Retriever implementation. It will delegate to the
 * Axis2 utility for retrieving values from the call to
 * {@link #getValuesAsList(Locale, int, int)}.
 * <p>
 * Provides a convenient API to get values from REST calls
 * and return them as a {@link java.util.List} or store them for
 * persistence.
 * </p>
 */
public final class DefaultRESTWebServiceValueRetriever extends BaseDefaultWebServiceValueRetriever
                  implements RESTWebServiceValueRetriever
{
    /**
     * These attribute names are shared by consumeAttributes and writeDefinition, so reading and
     * writing stay in step.
     */
    static String RAW_ENDPOINT_URL="rawEndpointURL";
    static String USE_HTTP_GET_METHOD = "useHTTPGetMethod";

    /**
     * @serial
     *  @see #getEndpointURL()
     */
    private String rawEndpointURL;

    /**
     * @serial
     * @see #isUseHTTPGetMethod()
     */
    private boolean useHTTPGetMethod;

    /**
     * Prefix for this class's resource keys; execute appends "endpoint.error.txt" to it.
     */
    private static String RB_KEY = "DefaultRESTWebServiceValueRetriever.";

    public String getEndpointURL()
    {

        // The template is expanded only when the raw URL is non-empty and query values exist;
        // otherwise the raw URL comes back unchanged, which may be null or empty.
        if ( (checkString(rawEndpointURL)) && (! getQueryValues().isEmpty()) ) {
            Map<String,String> map = getURLEncodedQueryValues(getQueryValues());
            SimpleTemplate2 template = new SimpleTemplate2(rawEndpointURL,map);
            template.setMarker('^');
            return template.format();
        }
        return rawEndpointURL;
    }

    /**
     * Since the queryValues are transfered in a REST call in
     * a URL, they need to be URL encoded.
     *
     * @param workingQueryValues type Map<String,String>
     * @return a copy of the query values with each value URL encoded
     */
    private Map<String,String> getURLEncodedQueryValues(Map<String,String> workingQueryValues)
    {
        // The values are encoded in a copy because getQueryValues returns an unmodifiable view
        // whose entries cannot be set, and the stored values must stay unencoded.
        Map<String,String> map = new HashMap<String,String>(workingQueryValues);
        try {
            for (Map.Entry<String,String> entry : map.entrySet()) {
                // Form encoding, so "a b&c" becomes "a+b%26c" before it is put into the URL.
                entry.setValue(URLEncoder.encode(
                            (String) entry.getValue(), "UTF-8"));
            }
        } catch ( UnsupportedEncodingException e ) {
            // After a failure the map is still returned, with only the entries encoded so far.
            getLogger().error(e.getMessage(), e);
        }

        return map;
    }

    public String getRawEndpointURL ()
    {
        return rawEndpointURL;
    }

    public void setRawEndpointURL (String endpointURL)
    {
        // Null is rejected but an empty string is accepted; in that case the check at the start of
        // execute fails instead.
        ValidateArg.notNull(endpointURL, "rawEndpointURL");
        this.rawEndpointURL = endpointURL;
    }

    @Override
    protected void execute(Locale locale)
    {
        // Make sure we user supplied valid data.
        if (!checkString(getEndpointURL())) {
            // The expanded URL is checked, so a raw URL that expands to an empty string is also
            // rejected here.
            throw new IllegalStateException(
                RB.getStringResource(RB_KEY + "endpoint.error.txt", locale)); //$NON-NLS-1$
        }
        if (!checkString(getXPathForValues())) {
            throw new IllegalStateException(
                RB.getStringResource("General.xpath.values.error.txt", locale)); //$NON-NLS-1$
        }

        if (getLogger().isDebugEnabled()) {
            getLogger().debug("Executing for:", getRawEndpointURL());
            getLogger().debug("query values:", getQueryValues().toString());
            getLogger().debug("XPath values:", getXPathForValues());
            getLogger().debug("XPath labels:", getXPathForLabels());
            getLogger().debug("Attribute for values:", getAttributeForValues());
            getLogger().debug("Attribute for labels:", getAttributeForLabels());
        }
        
        List<List<OMElement>> retVal = null;
        try {
            // Axis and XPath failures are rethrown unchecked, so callers of getValuesAsList see an
            // IllegalStateException that keeps the cause.
            retVal = Axis2RESTClient.getElementLists(this, getLogger());
        } catch (AxisFault e) {
            throw new IllegalStateException(e.getMessage(), e);
        } catch (JaxenException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        // Clears and rebuilds the shared value item list, so any earlier results are replaced.
        updateValueItemList(retVal, locale);
    }

	@Override
    public String toString()
    {
        // Shows the raw URL with its placeholders unexpanded, so no query values appear.
        return "EndpointURL: " + this.getRawEndpointURL();
    }

    public boolean isUseHTTPGetMethod() {
        return useHTTPGetMethod;
    }

    public void setUseHTTPGetMethod(boolean useGetMethod) {
        this.useHTTPGetMethod = useGetMethod;
    }

    /*
     * =========================================================
     * Persistence methods 
     * =========================================================
     */

    public String getDefinitionElementName()
    {
        return "RESTWebServiceValueRetriever";
    }

    @Override
    public void consumeAttributes(AttributesProvider attributesProvider)
    {

        super.consumeAttributes(attributesProvider);
        // The value must not be null here, because setRawEndpointURL rejects null.
        setRawEndpointURL(attributesProvider.consumeAttrEmptyDefault(RAW_ENDPOINT_URL));
        // A missing attribute reads as false.
        setUseHTTPGetMethod(attributesProvider.consumeBooleanAttr(USE_HTTP_GET_METHOD, false));
    }

    @Override
    protected void writeDefinition(
            Element defElem,
            PromptsWritingContext writingContext)
            throws BackingStoreException
    {
        super.writeDefinition(defElem, writingContext);
        XmlUtil.setAttr(defElem, RAW_ENDPOINT_URL, getRawEndpointURL());
        // Uses the same default of false that consumeAttributes applies on reading.
        XmlUtil.setBooleanAttr(defElem, USE_HTTP_GET_METHOD, isUseHTTPGetMethod(), false);
    }

} // End
