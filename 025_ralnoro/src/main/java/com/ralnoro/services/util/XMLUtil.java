package com.ralnoro.services.util;

import com.ralnoro.text.Message;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.AccessController;
import java.util.Iterator;
import java.util.Properties;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.Text;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Utility classes for manipulating XML. 
 * This Class consists exclusively of static methods that provide utility methods that operate
 * on XML. 
 */
public class XMLUtil
{
    /**
     * The XML version we are using.
     */
    public static final String XML_VERSION       = "1.0"; //$NON-NLS-1$

    /**
     * The XML Character set encoding.
     */
    public static final String CHARSET_ENCODING  = "utf-8";   //$NON-NLS-1$

    private XMLUtil()
    {
        super();
    }

    private static final String REGEX_XML_DECLARATION      = "<\\?xml[^>]*>\\s?"; //$NON-NLS-1$

    /**
     * Read under doPrivileged so that class initialization works when a security manager restricts
     * property access.
     */
    private static final String NEW_LINE                   = (String)
        AccessController.doPrivileged( new GetPropertyAction( "line.separator" ) );  //$NON-NLS-1$

    private static Pattern REGEX_PATTERN_XML_DECLARATION   = null;

    static
    {
        try
        {
            REGEX_PATTERN_XML_DECLARATION = Pattern.
                compile( REGEX_XML_DECLARATION );
        }
        catch(PatternSyntaxException pse)
        {
            // A compile failure leaves the pattern null, and only a stack trace is printed.
            pse.printStackTrace();
        }
    }

    /**
     * Transforms the source xml against the xsl sheet. 
     */
    public static final String applyXSL( String sXML, String sXSL )
        throws TransformerConfigurationException, TransformerException
    {
        return applyXSL( sXML, sXSL, null );
    }

    /**
     * Transforms the source xml against the xsl sheet, passing each of the properties
     * (which may be null) to the sheet as the stylesheet parameter of the same name.
     */
    public static final String applyXSL( String sXML, String sXSL, Properties parameters )
        throws TransformerConfigurationException, TransformerException
    {
        TransformerFactory   tf   = TransformerFactory.newInstance();

        // do not load external DTDs or stylesheets, nor call extension functions
        tf.setFeature( XMLConstants.FEATURE_SECURE_PROCESSING, true );
        // The empty string allows no protocol for external access. The helper tolerates older
        // factories that reject the attribute.
        setAttributeIfSupported( tf, XMLConstants.ACCESS_EXTERNAL_DTD, "" );
        setAttributeIfSupported( tf, XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "" );

        Transformer          t               = tf.newTransformer( new StreamSource(new StringReader(sXSL)) );
        StringWriter         swOut           = new StringWriter();

        if ( parameters != null )
        {
            for ( Iterator it = parameters.stringPropertyNames().iterator(); it.hasNext(); )
            {
                String sName = (String) it.next();
                t.setParameter( sName, parameters.getProperty( sName ) );
            }
        }

        t.transform( new StreamSource(new StringReader(sXML)), new StreamResult(swOut) );

        return swOut.toString();
    }

    /**
     * Sets a transformer factory attribute, ignoring factories that do not support it.
     */
    private static void setAttributeIfSupported( TransformerFactory factory, String sName, Object oValue )
    {
        try
        {
            factory.setAttribute( sName, oValue );
        }
        catch ( IllegalArgumentException iae )
        {
            // attribute not supported by this factory
        }
    }

    /**
     * Gets the string representation of the node passed in.
     * If parameter node is null then empty string is retuned.
     * @param node a DOM node
     * @return the string representation of the node
     */
    public static final String convertNodeToString( Node node )
    {
        return ( convertNodeToString( node, false ) );
    }

    /**
     * Gets the string representation of the node passed in with properties.
     * If parameter node is null then empty string is retuned.
     * The properties have the same specification as the output properties
     * in the StreamResult. All the standard output properties will be copied into
     * the target to be used in the transformation.
     * @param node a DOM node
     * @return the string representation of the node
     */
    public static final String convertNodeToString( Node node, Properties props )
    {
        String                  sResult = null;
        
        try
        {
            if ( node != null )
            {
                DOMSource     domSource = new DOMSource( node );
                StringWriter  stringWriter = new StringWriter();
                StreamResult  streamResult = new StreamResult( stringWriter );
                TransformerFactory tfFactory = TransformerFactory.newInstance(); 
                Transformer    transformer = tfFactory.newTransformer();

                // Empty properties are skipped, so the transformer keeps its default output
                // settings, which include the XML declaration.
                if ( props != null && props.size() > 0 )
                {
                    transformer.setOutputProperties( props );
                }                  

                transformer.transform( domSource, streamResult );

                sResult     = stringWriter.toString();
            }
        }
        catch (Exception e)
        {
            sResult = null;
        }

        if ( sResult == null )
        {
            sResult = "";
        }

        return sResult;
    }

    /**
     * Gets the string representation of the node passed in.
     * If parameter node is null then empty string is retuned.
     * 
     * @param node a DOM node
     * @return the string representation of the node
     */
    public static final String convertNodeToString( Node node, boolean bOmitXMLDeclaration )
    {
        String sResult = null;

        try
        {
            if ( node != null )
            {
                Properties props = new Properties();
                
                if ( bOmitXMLDeclaration )
                {
                    // When the declaration is not omitted, nothing is added and the transformer
                    // default applies.
                    props.put( javax.xml.transform.OutputKeys.OMIT_XML_DECLARATION, "yes" );
                }

                sResult = convertNodeToString( node, props );
            }
        }
        catch (Exception e)
        {
            sResult = null;
        }

        if ( sResult == null )
        {
            sResult = "";
        }

        return sResult;
    }

    /**
     * Gets the DOM representation of the well-formed XML.
     *
     * @param sXML
     *        A piece of well-formed XML in it's string representation.
     *
     * @return
     *        The DOM for the XML.
     *
     * @throws IllegalArgumentException
     *        If the XML could not be parsed.
     */
    public static final Document convertStringToDocument( String sXML )
        throws IllegalArgumentException
    {
        org.w3c.dom.Document oDocument  = null;
        StringReader         sr         = null;

        try
        {
           // The reader is assigned inside the call so the finally block can close it. A null sXML
           // throws NullPointerException before the reader exists, which is why the finally block
           // checks for null.
           oDocument = convertInputSourceToDocument( new InputSource( sr =
               new StringReader( sXML ) ) );
        }
        finally
        {
            if ( sr != null )
            {
                sr.close();
            }
        }

        return oDocument;
    }

    /**
     * Gets the DOM representation of the well-formed XML.
     *
     * @param stream
     *        A piece of well-formed XML in it's stream representation.
     *
     * @return
     *        The DOM for the XML.
     *
     * @throws IllegalArgumentException
     *        If the XML could not be parsed.
     */
    public static final Document convertStreamToDocument( InputStream stream )
        throws IllegalArgumentException
    {
        return convertInputSourceToDocument( new InputSource( stream ) );
    }

    /**
     * Gets the DOM representation of the well-formed XML.
     *
     * @param source
     *        The input source providing well-formed XML.
     *
     * @return
     *        The DOM for the XML.
     *
     * @throws IllegalArgumentException
     *        If the XML could not be parsed.
     */
    public static final Document convertInputSourceToDocument( InputSource source )
        throws IllegalArgumentException
    {
        org.w3c.dom.Document oDocument     = null;

        try
        {
            DocumentBuilderFactory oBuilderFactory = DocumentBuilderFactory.newInstance();

            // Namespace awareness is required so that getLocalName and getNamespaceURI return
            // values; convertDOMToSOAP and print depend on them.
            oBuilderFactory.setNamespaceAware( true );

            // do not resolve external entities or load external DTDs
            setFeatureIfSupported( oBuilderFactory, "http://xml.org/sax/features/external-general-entities", false );
            setFeatureIfSupported( oBuilderFactory, "http://xml.org/sax/features/external-parameter-entities", false );
            setFeatureIfSupported( oBuilderFactory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );

            oDocument = oBuilderFactory.newDocumentBuilder().parse( source );
        }
        catch ( Throwable t )
        {
            String sMsg  = t.getMessage();
            String sText;

            if ( sMsg != null )
            {
                sText = Message.format( RB.getResources(), "XMLUtil.unableToCreateInitDataDocumentBecause.fmt.ex.txt", sMsg );
            }
            else
            {
                sText = RB.getStringResource( "XMLUtil.unableToCreateInitDataDocument.ex.txt" );
            }

            throw new IllegalArgumentException(sText);
        }

        return oDocument;
    }

    /**
     * Parses well-formed XML with a SAX handler, which receives the document's events.
     *
     * @param sXML
     *        The XML to parse.
     * @param handler
     *        The handler of the parse events.
     *
     * @throws SAXException
     *        If the XML could not be parsed, or the parser could not be made.
     */
    public static final void parseXML( String sXML, org.xml.sax.helpers.DefaultHandler handler )
        throws org.xml.sax.SAXException
    {
        try
        {
            javax.xml.parsers.SAXParserFactory oParserFactory = javax.xml.parsers.SAXParserFactory.newInstance();
            oParserFactory.setNamespaceAware( true );
            oParserFactory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            oParserFactory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            setFeatureIfSupported( oParserFactory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
            oParserFactory.newSAXParser().parse( new InputSource( new StringReader( sXML ) ), handler );
        }
        catch ( ParserConfigurationException e )
        {
            throw new org.xml.sax.SAXException( e );
        }
        catch ( java.io.IOException e )
        {
            throw new org.xml.sax.SAXException( e );
        }
    }

    /**
     * Sets a parser feature, ignoring parsers that do not support it.
     */
    private static void setFeatureIfSupported( DocumentBuilderFactory factory, String sFeature, boolean bValue )
    {
        try
        {
            factory.setFeature( sFeature, bValue );
        }
        catch ( ParserConfigurationException pce )
        {
            // feature not supported by this parser
        }
    }

    /**
     * Sets a SAX parser feature, ignoring parsers that do not support it.
     */
    private static void setFeatureIfSupported( javax.xml.parsers.SAXParserFactory factory, String sFeature, boolean bValue )
    {
        try
        {
            factory.setFeature( sFeature, bValue );
        }
        catch ( ParserConfigurationException pce )
        {
            // feature not supported by this parser
        }
        catch ( org.xml.sax.SAXException se )
        {
            // feature not supported by this parser
        }
    }

    //
    // REC DOM level 2.0 to SAAJ 'syntax'
    //

    /**
     * Converts the specified DOM object to a SOAP element
     * using a default instance of SOAP factory.
     *
     * @param domRoot
     *        The DOM object to covert to a SOAP element.
     *
     * @return
     *        The converted SOAP element.
     *
     * @throws SOAPException
     */
    public static final SOAPElement convertDOMToSOAP( Node domRoot )
        throws SOAPException
    {
        return convertDOMToSOAP( SOAPFactory.newInstance(), domRoot );
    }

    /**
     * Converts the specified DOM node.
     *
     * @param oSF
     *        The SOAP factory to use or null to use the default.
     * @param domNode
     *        The DOM node that being converted.
     *
     * @return the converted SOAP element
     *
     * @throws SOAPException
     */
    public static final SOAPElement convertDOMToSOAP( SOAPFactory  oSF, 
                                                      Node         domNode )
        throws SOAPException
    {
        SOAPElement oSe = null;
        Name        oN  = null;

        if ( oSF == null )
        {
            oSF = SOAPFactory.newInstance();
        }

        String sNS          = domNode.getNamespaceURI();
        String sQualifier   = domNode.getPrefix();
        String sLocal       = domNode.getLocalName();

        boolean bUseDefaultNameSpace = false;
        
        // A node without a namespace, or with a namespace but no prefix, gets an unqualified name.
        // Only the second case also declares a default namespace below.
        if ( sNS == null || sNS.length() == 0 )
        {
            // no namespace info known to us ...
            oN              = oSF.createName( sLocal );
        }
        else if ( sQualifier == null || sQualifier.length() == 0)
        {
            // use default namespace..
            oN              = oSF.createName( sLocal );
            bUseDefaultNameSpace = true;
        }
        else
        {
            // use given namespace..
            oN              = oSF.createName( sLocal, sQualifier, sNS );
        }

        oSe = oSF.createElement( oN );

        // addNamespaceDeclaration only accept non-null values!

        if ( bUseDefaultNameSpace )
        {
            // an empty qualifier assigns the default namespace to the given string..
            oSe.addNamespaceDeclaration( "", sNS );
        }

        //
        // Now put the attributes and children on..
        //

        if (domNode.hasAttributes())
        {
            NamedNodeMap oNNM = domNode.getAttributes();

            if ( oNNM != null )
            {
                int      n = oNNM.getLength();

                for ( int i=0; i < n; i++ )
                {
                    Node oAttr = oNNM.item( i );

                    String   ns     = oAttr.getNamespaceURI();
                    String   qual   = oAttr.getPrefix();
                    String   sName  = oAttr.getLocalName();
                    String   value  = oAttr.getNodeValue();

                    // We have to transfer the namespaces explicitly ...

                    if ( "xmlns".equals( qual ) )
                    {
                        oSe.addNamespaceDeclaration(sName, value);
                    }
                    else if ( "xmlns".equals( sName ) )
                    {
                        // use default namespace..
                        // assign a default namespace if none has been given

                        if ( !value.equals( sNS ) )
                        {
                            oSe.addNamespaceDeclaration( "", value );
                        }
                    }
                    else
                    {
                        Name oAttributeName = null;

                        // An unprefixed attribute is created unqualified even when getNamespaceURI
                        // is non-null.
                        if ( qual == null )
                        {
                            // no namespace info known to us ...
                            oAttributeName = oSF.createName( sName );
                        }
                        else
                        {
                            // use given namespace..
                            oAttributeName = oSF.createName( sName, qual, ns );
                        }

                        oSe.addAttribute( oAttributeName, value );
                    }
                }
            }
        }
        
        // Now put the children on for good measure ...

        NodeList  oNl = domNode.getChildNodes();
        int       n   = oNl.getLength();

        for ( int i = 0; i < n; i++ )
        {
            Node oChild = oNl.item( i );

            // Only text, CDATA and element children are copied. Comments and processing
            // instructions are dropped.
            if (oChild.getNodeType() == Node.TEXT_NODE || oChild.getNodeType() == Node.CDATA_SECTION_NODE )
            {
                oSe.addTextNode( oChild.getNodeValue() );
            }
            else if (oChild.getNodeType() == Node.ELEMENT_NODE)
            {
                oSe.addChildElement( convertDOMToSOAP( oSF, oChild ) );
            }
        }

       return oSe;
    }


    /**
     * Builds a string representation of the SOAP body element.
     *
     * @param oSoapBody
     *        The SOAP body element containing elements and text nodes.
     *
     * @return
     *        The SOAP body element string representation.
     *
     * @throws SOAPException
     */

    public static final String convertSOAPToString( SOAPBody oSoapBody )
        throws SOAPException
    {
        StringBuffer sbBuffer   = new StringBuffer();

        // Only element children of the body are serialized. Body text and the body's own tag are
        // not included.
        for ( Iterator it = oSoapBody.getChildElements(); 
              it.hasNext(); ) 
        {
            Object      oObject    = it.next();

            if ( oObject instanceof SOAPElement )
            {
                SOAPElement oSoapElem   = (SOAPElement) oObject;

                sbBuffer.append( convertSOAPToString( oSoapElem ) );
            }
        }

        return sbBuffer.toString();
    }

    /**
     * Builds a string representation of the SOAP element.
     *
     * @param oSoapElem
     *        The SOAP element containing elements and text nodes.
     *
     * @return
     *        The SOAP element string representation.
     *
     * @throws SOAPException
     */

    public static final String convertSOAPToString( SOAPElement oSoapElem )
        throws SOAPException
    {
        StringBuffer sbBuffer   = new StringBuffer();
        Name         oName      = oSoapElem.getElementName();
 
        sbBuffer.append( "<" + oName.getQualifiedName() );

        // address namespace attributes.

        for ( Iterator it = oSoapElem.getNamespacePrefixes();
              it.hasNext(); )
        {
            String  sPrefix = (String)it.next();
            String  sUri    = oSoapElem.getNamespaceURI( sPrefix );

            // The URI, attribute values and text are escaped by normalize; the prefix is appended
            // as is.
            sbBuffer.append( " xmlns:" + sPrefix + "=\"" + normalize( sUri ) + "\"" );
        }

        // get the attributes

        for ( Iterator it = oSoapElem.getAllAttributes();
              it.hasNext(); )
        {
            Name    oAttrName   = (Name)it.next();
            String  sName       = oAttrName.getQualifiedName();
            String  sValue      = oSoapElem.getAttributeValue( oAttrName );

            sbBuffer.append( " " + sName + "=\"" + normalize( sValue ) + "\"" );
        }

        sbBuffer.append( ">" );

        //add the text nodes first..
        
        StringBuffer    sbTextBuffer    = new StringBuffer();
            
        // All text children are written before any child element, so mixed content is reordered.
        // For example, <a>x<b/>y</a> becomes <a>xy<b></b></a>.
        for ( Iterator it = oSoapElem.getChildElements();
              it.hasNext(); )
        {
            Object oObject = it.next();

            if ( oObject instanceof Text )
            {
                String      sValue  = ((Text)oObject).getValue();

                sbTextBuffer.append(normalize(sValue));
            }
        }

        String sValue = sbTextBuffer.toString();
            
        if ( sValue != null )
        {
            sbBuffer.append( sValue );
        }

       // second add the subordinate nodes

        for ( Iterator it = oSoapElem.getChildElements(); 
              it.hasNext(); ) 
        {
            Object      oObject     = it.next();

            if ( oObject instanceof SOAPElement )
            {
                SOAPElement oChildSoapElem   = (SOAPElement) oObject;

                sbBuffer.append( convertSOAPToString( oChildSoapElem ) );
            }
        }

        sbBuffer.append( "</" + oName.getQualifiedName() + ">");

        return sbBuffer.toString();
    }

    /**
     * Gets the string representation of the node passed in.
     * @param node a DOM node
     * @return the string representation of the node
     */
    public static String node2String (Node node)
	{
        
        StringWriter    oSW = new StringWriter();
        PrintWriter      pw = null;

        try
        {
            // The writer is assigned inside the call so the finally block can close it even if
            // print throws.
            print( node, null, pw = new PrintWriter( oSW ) );
        } 
        finally
        {
            if (pw != null)
            {
                try
                {
                    pw.close();
                }
                catch (Exception e)
                {
                    // ignored
                }
            }
        }

        return ( new String( oSW.toString() ) );
    }


    /**
     * Hand-written serializer used by node2String. A null node prints nothing. Node types not
     * listed below, such as document type nodes, are silently dropped.
     */
    private static void print( Node node, NamespaceRegistry registry, PrintWriter pw )
    {
        if (node == null)
        {
            return;
        }

        boolean    bHasChildren  = false;
        short      shType        = node.getNodeType();

        switch (shType)
        {
        case Node.ELEMENT_NODE:
            {
                // Each element gets a child registry chained to its parent's, so declarations made
                // here are visible to descendants but not to siblings.
                registry = new NamespaceRegistry( registry );

                pw.print( '<'+ node.getNodeName() );

                /* check if we need to print the namespace of the node */
                String sPrefix = node.getPrefix();
                String sNs     = node.getNamespaceURI();

                if ( sPrefix != null && sNs != null )
                {
                    boolean bCurrent = false;

                    try
                    {
                        // A lookup that throws is treated as an undeclared prefix, the same as one
                        // bound to a different URI. In both cases the declaration is printed and
                        // registered.
                        if ( sNs.equals( registry.lookup( sPrefix ) ) )
                        {
                            bCurrent = true;
                        }
                    }
                    catch (IllegalArgumentException iae)
                    {
                        // namespace not declared if exception thrown
                    }

                    if (!bCurrent)
                    {
                        // register and print
                        printNamespaceDecl( node, registry, pw );
                    }
                }

                // print attributes

                NamedNodeMap oAttM = node.getAttributes();
                int          n     = (oAttM != null) ? oAttM.getLength() : 0;

                for (int i = 0; i < n; i++)
                {
                    Attr oAttrib = (Attr) oAttM.item( i );

                    // The attribute is written before its namespace declaration is checked, so any
                    // xmlns:prefix that is printed follows the attribute inside the same start
                    // tag.
                    pw.print( ' '+ oAttrib.getNodeName() +"=\""+ normalize( oAttrib.getValue() ) +'"' );

                    /* check if we need to print the namespace of the attribute */
                    String sAttrPrefix  = oAttrib.getPrefix();
                    String sAttrNs      = oAttrib.getNamespaceURI();

                    if ( sAttrPrefix != null && sAttrNs != null )
                    {
                        boolean bCurrent = false;

                        try
                        {                                       
                            if ( sAttrNs.equals( registry.lookup( sAttrPrefix ) ) )
                            {
                                bCurrent = true;
                            }
                        }
                        catch (IllegalArgumentException iae)
                        {
                            // namespace not declared if exception thrown
                        }

                        if (!bCurrent)
                        {
                            // register and print
                            printNamespaceDecl( oAttrib, registry, pw );
                        }                             
                    }
                }                               

                NodeList oNL = node.getChildNodes();

                if ( oNL != null )
                {
                    int i = 0;

                    n = oNL.getLength();

                    // The opening '>' is written only when there are children. A childless element
                    // instead gets "/>" after the switch, which keeps the element and its children
                    // in one output string.
                    bHasChildren = n > 0;

                    if ( bHasChildren )
                    {
                        pw.print('>');
                    }

                    for ( i = 0; i < n; i++ )
                    {
                        print( oNL.item( i ), registry, pw );
                    }
                }
            }

            break;

        case Node.ENTITY_REFERENCE_NODE:
            {
                pw.print( '&' );
                pw.print( node.getNodeName() );
                pw.print( ';' );
            }

            break;

        case Node.CDATA_SECTION_NODE:
            {
                pw.print( "<![CDATA[" );
                pw.print( node.getNodeValue() );
                pw.print( "]]>" );
            }

            break;

        case Node.TEXT_NODE:
            {
                pw.print( normalize( node.getNodeValue() ) );
            }

            break;

        case Node.PROCESSING_INSTRUCTION_NODE:
            {
                pw.print( "<?" );
                pw.print( node.getNodeName() );

                String sData = node.getNodeValue();

                if ( sData != null && sData.length() > 0 )
                {
                    pw.print( ' ' );
                    pw.print( sData );
                }

                // Processing instructions end with a line separator, unlike every other node type.
                pw.println( "?>" );
            }

            break;

        case Node.COMMENT_NODE:
            {
                pw.print( "<!--" );
                pw.print( node.getNodeValue() );
                pw.print( "-->" );
            }

            break;

        case Node.DOCUMENT_NODE:
            {
                // The version is hard-coded and no encoding is written, regardless of XML_VERSION
                // or CHARSET_ENCODING.
                pw.println( "<?xml version=\"1.0\"?>" );

                /* print children */
                NodeList oNL = node.getChildNodes();

                if ( oNL != null )
                {                   
                    for (int i = 0, n1 = oNL.getLength(); i < n1; i++)
                    {     
                        print( oNL.item( i ), registry, pw );
                    }
                }

                break;
            }
        }

        // This runs after the switch because the closing tag must come after all recursive child
        // output.
        if ( shType == Node.ELEMENT_NODE )
        {
            if ( bHasChildren )
            {           
                pw.print( "</" );
                pw.print( node.getNodeName() );
                pw.print( '>' );
            }
            else
            {               
                pw.print( "/>" );
            }
        }
    }

    /**
     * Returns the value of the attribute with the specified namespace and local name.
     * @param element the Element
     * @param namespaceURI the URI of the attribute
     * @param localName the local name of the attribute
     * @return value the attribute value
     */ 
    public static String getAttributeNS (Element element, String namespaceURI, String localName)
	{
        String value = null;
        Attr attr = element.getAttributeNodeNS (namespaceURI, localName);

        if (attr != null)
        {
            value = attr.getValue();
        }

        return value;
    }

    private static void printNamespaceDecl (Node node, NamespaceRegistry registry, PrintWriter pw)
	{
        switch (node.getNodeType())
        {
        case Node.ATTRIBUTE_NODE:
            // For an attribute, the owner element is searched for an existing declaration, while
            // the prefix and URI are taken from the attribute.
            printNamespaceDecl (((Attr) node).getOwnerElement(), node, registry, pw);                                                      
            break;

        case Node.ELEMENT_NODE:
            printNamespaceDecl ((Element) node, node, registry, pw);                            
            break;
        }
    }

    private static void printNamespaceDecl (Element element, Node node, NamespaceRegistry registry, PrintWriter pw)
	{
        String sUri     = node.getNamespaceURI();
        String sQname   = node.getPrefix();

        // A namespace declaration attribute (xmlns:p="uri") registers p to uri itself and prints
        // nothing, since it is already emitted as an ordinary attribute. Here sUri is assumed
        // non-null; the callers only pass nodes whose prefix and URI are both non-null.
        if ( sUri.equals( "http://www.w3.org/2000/xmlns/" ) && sQname.equals( "xmlns") )
        {
            // the node is itself a namespace declaration
            sQname  = node.getLocalName();
            sUri    = node.getNodeValue();
        }
        else
        {
            // The declaration is skipped when the element already carries an explicit xmlns:prefix
            // attribute, which avoids writing a duplicate attribute.
            if ( getAttributeNS( element, "http://www.w3.org/2000/xmlns/", sQname ) == null )
            {
                pw.print( " xmlns:"+ sQname +"=\""+ sUri +'"' );
            }
        }

        registry.register( sQname, sUri );
    }
    
    /**
     * Filter the specified string, escaping out entities and special characters.
     * @param s the string to normalize
     * @return the normalized string 
     */
    /**
     * The message of an IllegalArgumentException for a null argument.
     */
    public static final String getInvalidArgumentNullMsg()
    {
        return RB.getStringResource( "XMLUtil.IllegalArgument.null.ex.txt" );
    }

    /**
     * The message of an IllegalArgumentException for the null argument of the given name.
     */
    public static final String getInvalidArgumentNullParameterMsg( String parameterName )
    {
        return Message.format( RB.getResources(), "XMLUtil.IllegalArgument.null.ex.fmt.txt", parameterName );
    }

    /**
     * Appends an attribute's value as <code>="value"</code>, escaped by normalize; null is written empty.
     */
    public static void bufferQuotedValue( StringBuffer buf, String value )
    {
        buf.append( "=\"" ).append( normalize( value ) ).append( '"' );
    }

    public static String normalize (String s)
	{
        // Escapes '<', '>', '&' and '"' but not the apostrophe, so the result is only suitable
        // inside double-quoted attributes and text. For example, a<"b> becomes a&lt;&quot;b&gt;. A
        // null input returns an empty string.
        StringBuffer oSb = new StringBuffer();
        int n            = s != null ? s.length() : 0;

        for ( int i = 0; i < n; i++ )
        {
            char c = s.charAt( i );

            switch ( c )
            {
	        case '<':
                {
                    oSb.append( "&lt;" );
	            	
                    break;
                }

	        case '>':
                {
                    oSb.append( "&gt;" );
            		
                    break;
                }

	        case '&':
                {
                    oSb.append( "&amp;" );
	
                    break;
                }

	        case '"':
                {
	            oSb.append( "&quot;" );
            		
                    break;
                }

	        case '\n':
                {
                    /*
                     * we need to reduce any modified newline characters..
                     *
                     */
                    if (i > 0) 
                    {
                        // At i > 0 the buffer is never empty, because every earlier character
                        // appended at least one character. A preceding '\r' means the input
                        // already held a "\r\n" pair, so a bare '\n' is appended instead of
                        // NEW_LINE; otherwise a Windows separator would become "\r\r\n".
                        char chr = oSb.charAt (oSb.length () - 1);

                        if (chr != '\r')
                        {
                            oSb.append (NEW_LINE);
                        }
                        else
                        {
                            oSb.append ('\n');
                        }
                    }
                    else
                    {
                        // A leading '\n' has nothing before it to inspect, so it always becomes
                        // the platform line separator.
                        oSb.append (NEW_LINE);
                    }
	            	
                    break;
                }

                default:
                {
                    oSb.append( c );
                }
            }
        }

        return( oSb.toString() );
    }

    /**
     * Removes the XML declaration at the front of the xml if present.
     *
     * @param xml XML string containing with ir without the xml declaration.
     *
     * @return If present, the xml without the declaration String.
     */
    public static final String stripXMLDeclaration( String xml )
    {
        String result = xml;

        // Replaces the text for our xml declaration.

        if ( xml != null && REGEX_XML_DECLARATION != null )
        {
            // Only the first match is removed. The match runs from "<?xml" to the first '>' after
            // it and takes one following whitespace character if present, so a root element on
            // the same line is kept. The null check above tests the pattern string, which is a
            // non-null constant, so a failed compile in the static block would surface here as a
            // NullPointerException.
            result = REGEX_PATTERN_XML_DECLARATION.matcher( xml ).replaceFirst( "" );
        }

        return result;
    }

    /**
     * Constants for constructing schema declaration.
     */
    public static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
    public static final String JAXP_PROPERTY_SCHEMALANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
    public static final String JAXP_PROPERTY_SCHEMASOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";
}
