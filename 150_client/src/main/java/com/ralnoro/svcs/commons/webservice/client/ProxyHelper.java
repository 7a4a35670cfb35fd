package com.ralnoro.svcs.commons.webservice.client;

import com.ralnoro.svcs.security.authentication.client.AuthenticationClient;
import com.ralnoro.svcs.security.authentication.client.AuthenticationClientHolder;
import com.ralnoro.svcs.security.authentication.client.TicketCreationException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.xml.namespace.QName;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.springframework.oxm.Marshaller;
import org.springframework.oxm.Unmarshaller;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.oxm.xmlbeans.XmlBeansMarshaller;
import org.springframework.web.util.UriComponents;
import org.springframework.web.util.UriComponentsBuilder;
import org.springframework.ws.WebServiceMessage;
import org.springframework.ws.client.core.FaultMessageResolver;
import org.springframework.ws.client.core.WebServiceMessageCallback;
import org.springframework.ws.client.core.WebServiceMessageExtractor;
import org.springframework.ws.client.core.WebServiceTemplate;
import org.springframework.ws.client.support.interceptor.ClientInterceptor;
import org.springframework.ws.soap.SoapFault;
import org.springframework.ws.soap.SoapFaultDetail;
import org.springframework.ws.soap.SoapFaultDetailElement;
import org.springframework.ws.soap.SoapHeader;
import org.springframework.ws.soap.SoapHeaderElement;
import org.springframework.ws.soap.SoapMessage;
import org.springframework.ws.soap.SoapVersion;
import org.springframework.ws.soap.saaj.SaajSoapMessageFactory;
import org.springframework.ws.soap.security.wss4j.Wss4jSecurityInterceptor;
import org.springframework.ws.support.MarshallingUtils;

/**
 * This class is used to abstract SOAP Service HTTP-based invocations.
 * 
 * SOAP faults returned by the service are not thrown; they are resolved into a
 * fault object that can be read with {@link #getFault()} after a call.
 * 
 * LOGGING: This class uses Log4J for logging. Logging is performed at the
 * debug level, except for a warning when no ticket could be acquired.
 * log4j.logger.com.sas.svcs.commons.webservice.client.ProxyHelper=DEBUG
 * 
 * EXCEPTIONS:
 * 
 * This class wraps many types of exceptions or errors into a runtime exception,
 * for example when an error happened in the delivery of the SOAP message or in
 * the setup of the marshallers or security interceptor.
 */
public class ProxyHelper
{
    
    private static final Logger logger = Logger.getLogger(ProxyHelper.class);
    /**
     * Header element added to every request that has an action; a single request header, not a
     * full WS-Addressing set.
     */
    private static final QName WS_ADDRESSING_ACTION_QNAME = new QName("http://schemas.xmlsoap.org/ws/2004/08/addressing", "Action");
    private static final String SECURITY_POLICY_DIGEST = "com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml";
    
    /**
     * Fault message prefixes that mark an expired or rejected token; call() compares with
     * startsWith, so only a fault string that begins with one of these triggers the retry.
     */
    private static final String TOKEN_EXPIRED_MSG =
        "com.sun.xml.wss.impl.WssSoapFaultException: Authentication of Username Password Token Failed";
    private static final String TOKEN_EXPIRED_MSG_WSS4J =
        "The security token could not be authenticated or authorized;";
    
    /**
     * Shared by every template this instance creates, so the fault from the last call stays here
     * until reset or overwritten; one instance is therefore not fit for concurrent calls.
     */
    private UnmarshallingFaultMessageResolver faultResolver;
    private boolean soap12;
    
    private Marshaller marshaller;
    private Unmarshaller unmarshaller;
    private String userid;
    private String password;
    private SecurityTokenServiceClient stsClient;
    private String securityPolicy;
    
    /**
     * Creates the ProxyHelper instance.
     * 
     * @param binding
     *            The Marshaller/Unmarshaller binding to use. Valid values are
     *            'xmlbeansMarshaller', 'jaxbMarshaller' and
     *            'jaxbAttachmentMarshaller'.
     * @param contextPath
     *            JAXB context path. Only used with the JAXB bindings, where it
     *            is required.
     */
    public ProxyHelper(String binding, String contextPath)
    {
        this(binding, contextPath, false);
    }
    
    /**
     * Creates the ProxyHelper instance.
     * 
     * @param binding
     *            The Marshaller/Unmarshaller binding to use. Valid values are
     *            'xmlbeansMarshaller', 'jaxbMarshaller' and
     *            'jaxbAttachmentMarshaller'.
     * @param contextPath
     *            JAXB context path. Only used with the JAXB bindings, where it
     *            is required.
     * @param soap12
     *            Flag that indicates if SOAP 1.2 should be used.
     */
    public ProxyHelper(String binding, String contextPath, boolean soap12)
    {
        // Stored so that createTemplate() chooses the SOAP 1.2 message factory for every call;
        // otherwise the template's default factory is used.
        this.soap12 = soap12;
        
        // Set up the Marshaller/Unmarshaller
        if ("xmlbeansMarshaller".equals(binding))
        {
            XmlBeansMarshaller xmlbeansMarshaller = new XmlBeansMarshaller();
            // Validation is off, so XMLBeans payloads are sent and read without schema checks.
            xmlbeansMarshaller.setValidating(false);
            this.marshaller = xmlbeansMarshaller;
            this.unmarshaller = xmlbeansMarshaller;
        }
        else if ("jaxbMarshaller".equals(binding) && contextPath != null)
        {
            try
            {
                Jaxb2Marshaller jaxb2Marshaller = new Jaxb2Marshaller();
                jaxb2Marshaller.setContextPath(contextPath);
                // Builds the JAXB context now, so a bad context path fails in the constructor
                // instead of on the first call.
                jaxb2Marshaller.afterPropertiesSet();
                this.marshaller = jaxb2Marshaller;
                this.unmarshaller = jaxb2Marshaller;
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }
        else if ("jaxbAttachmentMarshaller".equals(binding) && contextPath != null)
        {
            try
            {
                Jaxb2Marshaller jaxb2AttachmentMarshaller = new Jaxb2Marshaller();
                jaxb2AttachmentMarshaller.setContextPath(contextPath);
                // MTOM lets binary content travel as attachments; this is the only difference from
                // the plain JAXB branch.
                jaxb2AttachmentMarshaller.setMtomEnabled(true);
                jaxb2AttachmentMarshaller.afterPropertiesSet();
                this.marshaller = jaxb2AttachmentMarshaller;
                this.unmarshaller = jaxb2AttachmentMarshaller;
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }
        else
        {
            throw new RuntimeException("Unknown XML binding: " + binding);
        }
        
        // Must run after the branches above, since the resolver keeps the unmarshaller chosen
        // there.
        this.faultResolver = new UnmarshallingFaultMessageResolver(this.unmarshaller);
    }
    
    /**
     * Set username for authentication.
     * 
     * @param userid
     *            A <code>String</code> containing the username to set.
     */
    public void setUserid(String userid)
    {
        this.userid = userid;
    }
    
    /**
     * Set password for authentication.
     * 
     * @param password
     *            A <code>String</code> containing the password to set.
     */
    public void setPassword(String password)
    {
        this.password = password;
    }
    
    /**
     * Set SecurityToken Service Client for authentication.
     * 
     * @param stsClient
     *            A <code>SecurityTokenServiceClient</code> client instance to
     *            set.
     */
    public void setSecurityTokenServiceClient(SecurityTokenServiceClient stsClient)
    {
        this.stsClient = stsClient;
    }
    
    /**
     * Set security policy type.
     * 
     * @param securityPolicy
     *            The security policy resource name.
     */
    public void setSecurityPolicy(String securityPolicy)
    {
        this.securityPolicy = securityPolicy;
    }
    
    /**
     * This method invokes a SOAP call and returns an object. If the call fails
     * with an expired token fault and a security token service client is set,
     * the call is retried once with a new token.
     * 
     * @param uri
     *            Absolute URL to the SOAP service endpoint.
     * @param action
     *            WS-Addressing Action header value.
     * @param requestPayload
     *            Request payload. This object must be valid for the
     *            marshaller/unmarshaller being used.
     * @return A <code>Object</code> containing the returned object from the
     *         web service. The returned object is created using the
     *         unmarshaller that was setup in the constructor.
     * @exception RuntimeException
     *                Thrown when a SOAP transport error is detected.
     */
    public Object call(String uri, String action, Object requestPayload)
    {
        resetFault();
        Object resultObj = callInternal(uri, action, requestPayload);
        
        // A fault is set only by the resolver and not thrown, so the first call's outcome is
        // checked here.
        Object fault = getFault();
        // The retry needs a token service; with userid/password or a ticket there is no new
        // credential to fetch, so the fault is left for the caller.
        if (fault != null && (fault instanceof RuntimeException) && stsClient != null)
        {
            RuntimeException faultException = ((RuntimeException)fault);
            String exceptionMsg = faultException.getMessage();
            if (exceptionMsg != null &&
                (exceptionMsg.startsWith(TOKEN_EXPIRED_MSG) || exceptionMsg.startsWith(TOKEN_EXPIRED_MSG_WSS4J)))
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Retrying Request. Token Expired Fault: " + ((RuntimeException)fault).getMessage());
                }
                // Cleared before the retry so a fault seen afterwards belongs to the second call
                // only.
                resetFault();
                
                // Drop the current token so the next call obtains a new one
                stsClient.cancelToken();
                
                // Retry the web service call once
                resultObj = callInternal(uri, action, requestPayload);
            }
        }
        
        return resultObj;
    }
    
    /**
     * This method invokes a SOAP call and returns an object.
     * 
     * @param uri
     *            Absolute URL to the SOAP service endpoint.
     * @param action
     *            WS-Addressing Action header value.
     * @param requestPayload
     *            Request payload. This object must be valid for the
     *            marshaller/unmarshaller being used.
     * @return A <code>Object</code> containing the returned object from the
     *         web service. The returned object is created using the
     *         unmarshaller that was setup in the constructor.
     * @exception RuntimeException
     *                Thrown when a SOAP transport error is detected.
     */
    protected Object callInternal(String uri, final String action, final Object requestPayload)
    {
        // A new template per call picks up the current token or credentials, since the security
        // interceptor is built from them here.
        final WebServiceTemplate wsTemplate = createTemplate();
        
        /*
         * Use the AuthenticationClient to get a ticket and add it to the URI.
         */
        AuthenticationClient client = AuthenticationClientHolder.get();
        // Tickets are used only without a token service, so the two kinds of authentication never
        // go on one request.
        if(null == stsClient && null != client)
        {
           /*
            * Check the service URL for the ticket query param.
            * Remove any old value and update the URL.
            */
            try
            {
                UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(uri);
                UriComponents components = builder.build();
                
                /*
                 * setting port to -1 assures that the port is negative one
                 * whenever the default is used. This will defeat code that
                 * perpetuates "http://whateverdomain:80/"
                 */
                if( (("http".equals(components.getScheme()) && components.getPort() == 80 )) || (("https".equals(components.getScheme())) && components.getPort() == 443) )
                {
                    builder.port(-1);
                }
                
                // Clears any ticket left on the URI, so repeated calls never stack ticket
                // parameters.
                builder.replaceQueryParam("ticket");
               
                // the ticket is acquired for the URI without a ticket param
                uri = builder.build().toUriString();
                
                String ticket = client.acquireTicket(uri);
                builder.queryParam("ticket", ticket);
                // The ticket is added after acquisition, so it is never part of the URI it was
                // issued for.
                uri = builder.build().toUriString();
            }
            catch(TicketCreationException e)
            {
                // On failure the uri keeps its normalised form without a ticket, and the call goes
                // ahead unauthenticated.
                logger.warn("Could not acquire ticket for service '" + uri + "'. Trying call without ticket.", e);
            }
        }
        
        return wsTemplate.sendAndReceive(uri, new WebServiceMessageCallback()
        {
            @Override
            public void doWithMessage(WebServiceMessage message) throws IOException, TransformerException
            {
                if (action != null)
                {
                    // The cast holds only for SOAP message factories, which this template always
                    // uses.
                    addWsAddressingActionHeader((SoapMessage)message, action);
                }
                if (requestPayload != null)
                {
                    // A null payload sends an empty body.
                    MarshallingUtils.marshal(marshaller, requestPayload, message);
                }
                if (logger.isDebugEnabled())
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    message.writeTo(baos);
                    // Writing the whole message is costly, so it is done only with debug logging
                    // on.
                    logger.debug("WS Request:\n" + baos.toString());
                }
            }
        }, new WebServiceMessageExtractor<Object>()
        {
            @Override
            public Object extractData(WebServiceMessage message) throws IOException
            {
                if (logger.isDebugEnabled())
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    message.writeTo(baos);
                    logger.debug("WS Response:\n" + baos.toString());
                }
                // Unmarshals the response payload; a fault reply goes to the fault resolver
                // instead.
                return MarshallingUtils.unmarshal(unmarshaller, message);
            }
        });
    }
    
    /**
     * Adds the WS-Addressing header value.
     * 
     * @param message
     *            Web Service message.
     * @param action
     *            WS-Addressing Action header value.
     */
    private void addWsAddressingActionHeader(SoapMessage message, String action)
    {
        SoapHeader soapHeader = message.getSoapHeader();
        SoapHeaderElement headerElement;
        
        // A new element is added on each call; the header is not checked for an existing Action.
        headerElement = soapHeader.addHeaderElement(WS_ADDRESSING_ACTION_QNAME);
        headerElement.setText(action);
    }
    
    /**
     * Create a WebServiceTemplate with SOAP version, message factory,
     * marshaller, unmarshaller, fault resolver and security interceptor properly
     * set.
     * 
     * @return WebServiceTemplate with these properties: SOAP version, message
     *         factory, marshaller, unmarshaller, fault resolver and security
     *         interceptor.
     */
    private WebServiceTemplate createTemplate()
    {
        WebServiceTemplate wsTemplate = new WebServiceTemplate();
        
        // SOAP 1.2 message factory
        if (soap12)
        {
            try
            {
                SaajSoapMessageFactory messageFactory = new SaajSoapMessageFactory();
                messageFactory.setSoapVersion(SoapVersion.SOAP_12);
                messageFactory.afterPropertiesSet();
                wsTemplate.setMessageFactory(messageFactory);
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }
        
        wsTemplate.setMarshaller(this.marshaller);
        wsTemplate.setUnmarshaller(this.unmarshaller);
        wsTemplate.setFaultMessageResolver(this.faultResolver);
        addSecurityInterceptor(wsTemplate);
        
        return wsTemplate;
    }
    
    /**
     * Add a WS-Security interceptor with username and password to the
     * template, when a username is available.
     * 
     * @param wsTemplate
     *            WebServiceTemplate to add the interceptor to.
     */
    private void addSecurityInterceptor(WebServiceTemplate wsTemplate)
    {
        // If a username is present, add a UsernameToken security header
        try
        {
            String thisUsername;
            String thisPassword;
            
            // A token service takes precedence; its context key and binary secret stand in for the
            // username and password.
            if (stsClient != null)
            {
                SecurityToken token = stsClient.getSecurityToken();
                
                thisUsername = token.getSecurityContextKey();
                thisPassword = token.getBinarySecret();
            }
            else
            {
                thisUsername = this.userid;
                thisPassword = this.password;
                
                // Logged on every call without a token service, even when no userid is set.
                logger
                    .debug("No AuthenticationClient found, but userid and password were used. The SecurityTokenService is deprecated. Please switch to "
                        + AuthenticationClient.class.getName());
            }
            
            // With no username no interceptor is added, and the request carries no WS-Security
            // header.
            if (thisUsername != null)
            {
                Wss4jSecurityInterceptor securityInterceptor = new Wss4jSecurityInterceptor();
                
                securityInterceptor.setSecurementUsername(thisUsername);
                
                // If no password, use username for password
                if (thisPassword != null)
                {
                    securityInterceptor.setSecurementPassword(thisPassword);
                }
                else
                {
                    // With no password, the username doubles as the password.
                    securityInterceptor.setSecurementPassword(thisUsername);
                }
                
                String actions = "UsernameToken";
                String passwordType = "PasswordText";
                String usernameTokenElements = null;
                
                if (securityPolicy != null)
                {
                    // Only the digest policy resource changes the defaults; any other value keeps
                    // a plain-text UsernameToken.
                    if (SECURITY_POLICY_DIGEST.equals(securityPolicy))
                    {
                        // Example: actions become "UsernameToken Timestamp", with a hashed
                        // password and a nonce plus creation time in the token.
                        actions = actions + " " + "Timestamp";
                        passwordType = "PasswordDigest";
                        usernameTokenElements = "Nonce Created";
                    }
                }
                
                securityInterceptor.setSecurementActions(actions);
                securityInterceptor.setSecurementPasswordType(passwordType);
                if (usernameTokenElements != null)
                {
                    securityInterceptor.setSecurementUsernameTokenElements(usernameTokenElements);
                }
                
                // Only outgoing requests are secured; responses are not checked for security
                // headers.
                securityInterceptor.setValidateResponse(false);
                securityInterceptor.afterPropertiesSet();
                
                wsTemplate.setInterceptors(new ClientInterceptor[]
                {
                    securityInterceptor
                });
            }
        }
        catch (RuntimeException e)
        {
            // Rethrown as is, so runtime exceptions are not wrapped twice by the clause below.
            throw e;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Return the web service fault. Can only be used on synchronous method
     * calls.
     * 
     * @return web service fault, if one occurred.
     * @see UnmarshallingFaultMessageResolver#getFault()
     */
    public Object getFault()
    {
        // The resolver is always set by the constructor, so this null check guards nothing in
        // normal use.
        if (this.faultResolver != null)
        {
            return this.faultResolver.getFault();
        }
        
        return null;
    }
    
    /**
     * Reset the web service fault set to null.
     * 
     * @see UnmarshallingFaultMessageResolver#resetFault()
     */
    public void resetFault()
    {
        if (this.faultResolver != null)
        {
            this.faultResolver.resetFault();
        }
    }
    
    /**
     * Implementation of the <code>FaultMessageResolver</code> interface that
     * uses a <code>Unmarshaller</code> to unmarshal the content of a
     * <code>SoapFaultDetailElement</code>.
     * 
     * @see Unmarshaller
     * @see #resolveFault(WebServiceMessage)
     */
    class UnmarshallingFaultMessageResolver implements FaultMessageResolver
    {
        
        private Unmarshaller unmarshaller;
        
        /**
         * Holds either the unmarshalled detail object or a RuntimeException carrying the fault
         * string.
         */
        private Object fault;
        
        /**
         * Create a new <code>UnmarshallingFaultMessageResolver</code>.
         * 
         * @param unmarshaller
         *            A <code>Unmarshaller</code> for fault type deserialization.
         */
        public UnmarshallingFaultMessageResolver(Unmarshaller unmarshaller)
        {
            this.unmarshaller = unmarshaller;
        }
        
        /**
         * Returns this object's fault
         * 
         * @return fault.
         */
        public Object getFault()
        {
            return this.fault;
        }
        
        /**
         * Reset fault to null.
         */
        public void resetFault()
        {
            this.fault = null;
        }
        
        /**
         * Creates the fault object from the first
         * <code>SoapFaultDetailElement</code>, or a
         * <code>RuntimeException</code> with the fault string if the fault has
         * no detail.
         * 
         * @param message
         *            The SOAP message containing the fault.
         * @see org.springframework.ws.client.core.FaultMessageResolver#
         *      resolveFault(org.springframework.ws.WebServiceMessage)
         */
        public void resolveFault(WebServiceMessage message) throws IOException
        {
            SoapFault soapFault = ((SoapMessage)message).getSoapBody().getFault();
            SoapFaultDetail detail = soapFault.getFaultDetail();
            
            if (detail != null)
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Fault has detail");
                }
                // Only the first detail entry is read; others are ignored. An empty detail makes
                // next() throw.
                SoapFaultDetailElement detailEntry = (SoapFaultDetailElement)detail.getDetailEntries().next();
                this.fault = unmarshaller.unmarshal(detailEntry.getSource());
            }
            else
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Fault String: " + soapFault.getFaultStringOrReason());
                }
                // Created and stored, never thrown; call() reads its message to spot token faults.
                this.fault = new RuntimeException(soapFault.getFaultStringOrReason());
            }
        }
    }
}
