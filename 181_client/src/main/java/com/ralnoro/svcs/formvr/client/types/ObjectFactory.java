/*
 * JAXB registry that creates each payload type and wraps payloads in JAXBElements carrying the
 * operations' top-level element names. A JAXBContext built on this package reads the
 * @XmlElementDecl methods to learn which element name maps to which Java type. Unmarshalling a
 * GetValuesAsList element therefore yields a JAXBElement holding a GetValuesAsListParameters.
 * Apart from ValueRetrieverException, the payload types lack @XmlRootElement, so callers marshal
 * them by passing the wrapper from the matching create method, not the bare object.
 */
package com.ralnoro.svcs.formvr.client.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    private static final QName _GetValuesAsListResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "GetValuesAsListResponse");
    private static final QName _Message_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "Message");
    private static final QName _CloseResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "CloseResponse");
    private static final QName _Init_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "init");
    private static final QName _InitResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "initResponse");
    private static final QName _GetValuesResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "GetValuesResponse");
    private static final QName _GetValuesAsList_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "GetValuesAsList");
    private static final QName _GetValuesAsTree_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "GetValuesAsTree");
    private static final QName _Close_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "Close");
    private static final QName _GetValuesAsTreeResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "GetValuesAsTreeResponse");

    /**
     * Returns a fresh instance with fields at their defaults: null references, zero ints and lists
     * created later on first access.
     */
    public CloseParameters createCloseParameters()
    {
        return new CloseParameters();
    }

    public CloseResponse createCloseResponse()
    {
        return new CloseResponse();
    }

    public GetValuesAsTreeParameters createGetValuesAsTreeParameters()
    {
        return new GetValuesAsTreeParameters();
    }

    public GetValuesAsListParameters createGetValuesAsListParameters()
    {
        return new GetValuesAsListParameters();
    }

    public InitParameters createInitParameters()
    {
        return new InitParameters();
    }

    public ValueRetrieverException createValueRetrieverException()
    {
        return new ValueRetrieverException();
    }

    public InitResponse createInitResponse()
    {
        return new InitResponse();
    }

    public GetValuesAsTreeResponse createGetValuesAsTreeResponse()
    {
        return new GetValuesAsTreeResponse();
    }

    public GetValuesAsListResponse createGetValuesAsListResponse()
    {
        return new GetValuesAsListResponse();
    }

    /**
     * Overloads the no-arg method of the same name and wraps an existing response in a
     * GetValuesAsListResponse element. A null scope makes the declaration global.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "GetValuesAsListResponse")
    public JAXBElement<GetValuesAsListResponse> createGetValuesAsListResponse(GetValuesAsListResponse value)
    {
        return new JAXBElement<>(_GetValuesAsListResponse_QNAME, GetValuesAsListResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "Message")
    public JAXBElement<String> createMessage(String value)
    {
        // Message is declared as a bare String element with the same qualified name as the Message
        // child of ValueRetrieverException.
        return new JAXBElement<>(_Message_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "CloseResponse")
    public JAXBElement<CloseResponse> createCloseResponse(CloseResponse value)
    {
        return new JAXBElement<>(_CloseResponse_QNAME, CloseResponse.class, null, value);
    }

    /**
     * The local names init and initResponse are lowercase, and element matching is case sensitive,
     * so an element spelled Init would not bind here.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "init")
    public JAXBElement<InitParameters> createInit(InitParameters value)
    {
        return new JAXBElement<>(_Init_QNAME, InitParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "initResponse")
    public JAXBElement<InitResponse> createInitResponse(InitResponse value)
    {
        return new JAXBElement<>(_InitResponse_QNAME, InitResponse.class, null, value);
    }

    /**
     * GetValuesResponse has no dedicated class and is declared as Object. Whatever is passed is
     * wrapped as is, and JAXB writes its content from the value's runtime class.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "GetValuesResponse")
    public JAXBElement<Object> createGetValuesResponse(Object value)
    {
        return new JAXBElement<>(_GetValuesResponse_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "GetValuesAsList")
    public JAXBElement<GetValuesAsListParameters> createGetValuesAsList(GetValuesAsListParameters value)
    {
        return new JAXBElement<>(_GetValuesAsList_QNAME, GetValuesAsListParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "GetValuesAsTree")
    public JAXBElement<GetValuesAsTreeParameters> createGetValuesAsTree(GetValuesAsTreeParameters value)
    {
        return new JAXBElement<>(_GetValuesAsTree_QNAME, GetValuesAsTreeParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "Close")
    public JAXBElement<CloseParameters> createClose(CloseParameters value)
    {
        // Wraps the empty Close payload, so the marshalled request is just the Close element
        // itself.
        return new JAXBElement<>(_Close_QNAME, CloseParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "GetValuesAsTreeResponse")
    public JAXBElement<GetValuesAsTreeResponse> createGetValuesAsTreeResponse(GetValuesAsTreeResponse value)
    {
        // Wraps a tree response; any nodes added through getMetadataTreeNode are written as its
        // children.
        return new JAXBElement<>(_GetValuesAsTreeResponse_QNAME, GetValuesAsTreeResponse.class, null, value);
    }
}
