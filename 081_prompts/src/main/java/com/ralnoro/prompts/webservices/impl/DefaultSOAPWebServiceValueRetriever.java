package com.ralnoro.prompts.webservices.impl;

import com.ralnoro.prompts.webservices.SOAPWebServiceValueRetriever;
import com.ralnoro.util.SimpleTemplate2;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.jaxen.JaxenException;
import org.w3c.dom.Element;

/**
 * Default SOAP WebService Value Retriever. This
 * implementation will emply the Axis2 SOAP client to
 * retrieve values for all calls to web services.
 * <p>
 * Provides a convenient API to get values from SOAP calls
 * and return them as {@link List} or store them for
 * persistence.
 * </p>
 */
public final class DefaultSOAPWebServiceValueRetriever extends BaseDefaultWebServiceValueRetriever
                  implements SOAPWebServiceValueRetriever
{

    /**
     * @see #getAction()
     */
    static String ACTION="action";

    /**
     * @see #getEndpointReference()
     */
    static String END_POINT_REFERENCE="endpointReference";
    
    /**
     * @see #getSOAPMessage()
     */
    static String SOAP_MESSAGE="soapMessage";

    /*
     * Our stuff that needs persistence support.
     */

    /**
     * @serial
     *  @see #getEndpointReference()
     */
    private String endpointReference;

    /**
     * @serial
     *  @see #getSOAPMessage()
     */
    private String soapMessage;

    /**
     * @serial
     *  @see #getAction()
     */
    private String action;

    private static String RB_KEY = "DefaultSOAPWebServiceValueRetriever.";

   /**
    * @return the action
    */
   public String getAction ()
   {
       return action;
   }

   /**
    * @param action the action to set
    */
   public void setAction (String action)
   {
       ValidateArg.notNull(action, "action");
       this.action = action;
   }

   /**
    * @return the endpointReference
    */
   public String getEndpointReference ()
   {
       return endpointReference;
   }

   /**
    * @param endpointReference the endpointReference to set
    */
   public void setEndpointReference (String endpointReference)
   {
       ValidateArg.notNull(endpointReference, "endpointReference");
       this.endpointReference = endpointReference;
   }

    @Override
    protected void execute(Locale locale)
    {
        // Make sure local data has been setup.
        if (!checkString(getEndpointReference())) {
            // These checks run before any network call so that a misconfigured retriever fails
            // with a localized message.
            throw new IllegalStateException(
                RB.getStringResource(RB_KEY + "endpoint.ref.error.txt", locale)); // $NON-NLS-1$
        }
        if (!checkString(getXPathForValues())) {
            throw new IllegalStateException(
                RB.getStringResource("General.xpath.values.error.txt", locale)); // $NON-NLS-1$
        }        

        if (getLogger().isDebugEnabled()) {
            getLogger().debug("Executing for:", getEndpointReference());
            getLogger().debug("query values:", getQueryValues().toString());
            getLogger().debug("action:", getAction());
            // This logs the unexpanded template; getSOAPMessage returns the expanded text.
            getLogger().debug("raw SOAP body:", soapMessage);
            getLogger().debug("XPath values:", getXPathForValues());
            getLogger().debug("XPath labels:", getXPathForLabels());
            getLogger().debug("Attribute for values:", getAttributeForValues());
            getLogger().debug("Attribute for labels:", getAttributeForLabels());
        }
        
        List<List<OMElement>> retVal = null;
        try {
            retVal = Axis2SOAPClient.getElementLists(this, getLogger());
        } catch ( AxisFault e) {
            getLogger().error(e.getMessage(), e);
            throw new IllegalStateException(e.getMessage(), e);
        } catch (JaxenException e) {
            getLogger().error(e.getMessage(), e);
            throw new IllegalStateException(e.getMessage(), e);
        } catch (XMLStreamException e) {
            getLogger().error(e.getMessage(), e);
            throw new IllegalStateException(e.getMessage(), e);
        }
        updateValueItemList(retVal, locale);
    }

    public String getSOAPMessage() {
	    // Query values go in without URL encoding, unlike the REST retriever, because they are
	    // placed into a message body.
	    if ( checkString(soapMessage) && (! getQueryValues().isEmpty()) ) {
	        SimpleTemplate2 template = new SimpleTemplate2(soapMessage, getQueryValues());
	        template.setMarker('^');
	        return template.format();
	    }
	    return soapMessage;
	}
	

    public void setSOAPMessage(String message){
	    // Null is allowed here, unlike action and endpoint.
	    this.soapMessage = message;
	    getLogger().debug("setSoapMessage():", this.soapMessage);
	}
	

    /*
     * =========================================================
     * Persistence methods 
     * =========================================================
     */

    public String getDefinitionElementName()
    {
        return "SOAPWebServiceValueRetriever";
    }

    
    @Override
    protected void writeDefinition( Element defElem,
                                    PromptsWritingContext writingContext) throws BackingStoreException
    {
        super.writeDefinition(defElem, writingContext);
        XmlUtil.setAttr(defElem, ACTION, getAction());
        XmlUtil.setAttr(defElem, END_POINT_REFERENCE, getEndpointReference());
        // The raw template is written, not the expanded message, so the '^' placeholders are
        // kept when this is persisted and read back.
        XmlUtil.setAttr(defElem, SOAP_MESSAGE, soapMessage);        
    }

    
    @Override
    public void consumeAttributes(AttributesProvider attributesProvider)
    {
        super.consumeAttributes(attributesProvider);
        // The action defaults to empty because setAction rejects null.
        setAction(attributesProvider.consumeAttrEmptyDefault(ACTION));
        // If this attribute is absent, setEndpointReference gets null and throws.
        setEndpointReference(attributesProvider.consumeAttr(END_POINT_REFERENCE));
        setSOAPMessage(attributesProvider.consumeAttr(SOAP_MESSAGE));
    }

} // End
