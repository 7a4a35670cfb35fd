/*
 * Converts between a report's element tree and XML by reflection. Each ReportElement describes
 * itself through protected methods declared on ReportElement (attributes, children, childType,
 * setAttribute, setChild), which call and invoke reach with setAccessible. Writing builds a DOM
 * with write and serializes it indented as UTF-8. Reading parses with a parser that loads no
 * external entities or DTDs, then read walks the DOM and makes each element through newElement,
 * from its tag and the type its parent declares for that property. readReportMaybeCache can strip
 * EmbeddedData elements before any objects are built, and a non-null locale is set on a SASReport
 * root.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.data.EmbeddedData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Reads and writes report elements as XML. An element is written as an XML element named after
 * its class, its attributes as XML attributes, and each child property as an XML element named
 * after the property that holds the child element (or the elements of a list); a property of
 * another XML form (such as the queries of IQData) holds its XML elements as they are:
 *
 * <pre>
 * &lt;SASReport name="Sales"&gt;&lt;view&gt;&lt;View&gt;&lt;sections&gt;&lt;Section label="Region"/&gt;...
 * </pre>
 */
public final class XML
{
    /**
     * Searched after the declared type's own package for a class whose simple name is an XML tag;
     * an element class in any other package is found only when it shares the declared type's
     * package.
     */
    private static final String[] PACKAGES = { "com.ralnoro.report.models", "com.ralnoro.report.models.graph",
            "com.ralnoro.report.models.table", "com.ralnoro.report.models.text", "com.ralnoro.report.models.data",
            "com.ralnoro.report.models.layout", "com.ralnoro.report.models.conditions",
            "com.ralnoro.report.models.actions", "com.ralnoro.report.models.valuestyles",
            "com.ralnoro.report.models.formats" };

    private XML()
    {
    }

    private static DocumentBuilder newParser() throws ParserConfigurationException
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Secure processing, together with turning off external general and parameter entities,
        // external DTD loading and XInclude, keeps the parse to the bytes of the stream itself.
        factory.setFeature( XMLConstants.FEATURE_SECURE_PROCESSING, true );
        factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
        factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
        factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
        factory.setXIncludeAware( false );
        return factory.newDocumentBuilder();
    }

    public static ReportElement readReport( File file ) throws IOException
    {
        InputStream in = new FileInputStream( file );
        try
        {
            return readReport( in );
        }
        finally
        {
            // The stream is closed even when reading fails; the stream overloads leave closing to
            // the caller.
            in.close();
        }
    }

    public static ReportElement readReport( InputStream in ) throws IOException
    {
        return readReport( in, null );
    }

    /**
     * @param locale the locale of the report read, or null for the default one
     * @throws IOException when the stream cannot be read, or holds no well-formed report (the
     *         cause is then the parser's SAXException)
     */
    public static ReportElement readReport( InputStream in, Locale locale ) throws IOException
    {
        try
        {
            DocumentBuilder builder = newParser();
            return readReport( builder.parse( in ), locale );
        }
        catch ( ParserConfigurationException e )
        {
            // A configuration failure passes on only its message, while a SAXException below is
            // kept as the cause.
            throw new IOException( e.getMessage() );
        }
        catch ( SAXException e )
        {
            throw new IOException( e.getMessage(), e );
        }
    }

    /**
     * @return the element written as the document's root (a SASReport for a report)
     * @throws IOException when an XML element is no report element
     */
    public static ReportElement readReport( Document document, Locale locale ) throws IOException
    {
        ReportElement element = read( document.getDocumentElement(), ReportElement.class );
        // The locale is set only on a SASReport root; other roots, and a null locale, leave the
        // element as read.
        if ( element instanceof SASReport && locale != null )
            ( (SASReport) element ).setLocale( locale );
        return element;
    }

    /**
     * Reads a report as the environment says: in its locale, and without its embedded data when
     * the data are to be read later.
     */
    public static ReportElement readReportMaybeCache( InputStream in, XMLParseEnvironment env ) throws IOException
    {
        try
        {
            DocumentBuilder builder = newParser();
            Document document = builder.parse( in );
            // Removing EmbeddedData elements from the DOM before read means no data objects are
            // built at all; removal goes by element name, at any depth.
            if ( !env.isReadData() )
                removeElements( document.getDocumentElement(), EmbeddedData.class.getSimpleName() );
            return readReport( document, env.getLocale() );
        }
        catch ( ParserConfigurationException e )
        {
            throw new IOException( e.getMessage() );
        }
        catch ( SAXException e )
        {
            throw new IOException( e.getMessage() );
        }
    }

    private static void removeElements( Element parent, String tag )
    {
        Node child = parent.getFirstChild();
        while ( child != null )
        {
            // The next sibling is taken before a possible removal, because removeChild detaches
            // the node and its getNextSibling would then be null, ending the walk early. A
            // matching element is removed whole and not searched further.
            Node next = child.getNextSibling();
            if ( child instanceof Element )
            {
                if ( tag.equals( child.getNodeName() ) )
                    parent.removeChild( child );
                else
                    removeElements( (Element) child, tag );
            }
            child = next;
        }
    }

    /**
     * Writes a report for the environment's phase; the XML written is the same in every phase.
     */
    public static void writeReport( SASReport report, OutputStream out, XMLParseEnvironment env ) throws IOException
    {
        writeReport( report, out );
    }

    public static void writeReport( SASReport report, OutputStream out ) throws IOException
    {
        try
        {
            // A plain DocumentBuilder is enough here, since nothing is parsed; the new document
            // only gathers the elements write builds.
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            document.appendChild( write( document, report ) );
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty( OutputKeys.INDENT, "yes" );
            transformer.setOutputProperty( OutputKeys.ENCODING, "UTF-8" );
            transformer.transform( new DOMSource( document ), new StreamResult( out ) );
        }
        catch ( ParserConfigurationException e )
        {
            throw new IOException( e.getMessage() );
        }
        catch ( TransformerException e )
        {
            throw new IOException( e.getMessage() );
        }
    }

    public static String getXMLAsString( SASReport report )
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            writeReport( report, out );
            // The bytes are decoded with the same UTF-8 the transformer was told to write.
            // Failures become unchecked because this method declares no exceptions.
            return out.toString( "UTF-8" );
        }
        catch ( UnsupportedEncodingException e )
        {
            throw new IllegalStateException( e.getMessage() );
        }
        catch ( IOException e )
        {
            throw new IllegalStateException( e.getMessage() );
        }
    }

    private static Element write( Document document, ReportElement element )
    {
        Element xml = document.createElement( element.getClass().getSimpleName() );
        Map attributes = new LinkedHashMap();
        Map children = new LinkedHashMap();
        // The element fills both maps itself; LinkedHashMap keeps the order it puts entries in,
        // which becomes the order of the child property elements.
        call( element, "attributes", attributes );
        call( element, "children", children );
        for ( Iterator it = attributes.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry entry = (Map.Entry) it.next();
            // Null attribute values are left out, and others are written with toString; reading
            // gives them back as strings through setAttribute.
            if ( entry.getValue() != null )
                xml.setAttribute( (String) entry.getKey(), entry.getValue().toString() );
        }
        for ( Iterator it = children.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            // A null child or an empty list writes no property element, so reading leaves that
            // property as a new element has it.
            if ( value == null || value instanceof List && ( (List) value ).isEmpty() )
                continue;
            Element property = document.createElement( (String) entry.getKey() );
            if ( value instanceof List )
            {
                for ( Iterator items = ( (List) value ).iterator(); items.hasNext(); )
                {
                    Object item = items.next();
                    // List items that are DOM Elements are imported whole into this document, and
                    // items of any other type are dropped.
                    if ( item instanceof ReportElement )
                        property.appendChild( write( document, (ReportElement) item ) );
                    else if ( item instanceof Element )
                        property.appendChild( document.importNode( (Element) item, true ) );
                }
            }
            else
                property.appendChild( write( document, (ReportElement) value ) );
            xml.appendChild( property );
        }
        return xml;
    }

    private static ReportElement read( Element xml, Class declared ) throws IOException
    {
        // The tag picks the class; declared is what the parent expects at this place, and it
        // starts as ReportElement for the root.
        ReportElement element = newElement( xml.getTagName(), declared );
        NamedNodeMap attributes = xml.getAttributes();
        for ( int i = 0; i < attributes.getLength(); i++ )
        {
            Node attribute = attributes.item( i );
            // Every XML attribute is passed to the element by name with its string value.
            call( element, "setAttribute", attribute.getNodeName(), attribute.getNodeValue() );
        }
        for ( Node property = xml.getFirstChild(); property != null; property = property.getNextSibling() )
        {
            if ( !( property instanceof Element ) )
                continue;
            String name = property.getNodeName();
            // childType gives the class expected under a property. Null means the element has no
            // such property, and the whole property element is skipped. Element.class means the
            // children are kept as DOM elements instead of being read as report elements.
            Class type = (Class) call( element, "childType", name );
            if ( type == null )
                continue;
            // Each element child is passed to setChild on its own, so a list property is rebuilt
            // one item at a time in document order.
            for ( Node child = property.getFirstChild(); child != null; child = child.getNextSibling() )
                if ( child instanceof Element )
                    call( element, "setChild", name, type == Element.class ? child : read( (Element) child, type ) );
        }
        return element;
    }

    /**
     * @return a new element of the class named by the tag, looked for first in the package of the
     *         declared type, then in the report model's packages
     */
    private static ReportElement newElement( String tag, Class declared ) throws IOException
    {
        // The declared type itself is used when the tag names it and it is not abstract, with no
        // package search.
        if ( declared.getSimpleName().equals( tag ) && !Modifier.isAbstract( declared.getModifiers() ) )
            return instantiate( declared, tag );
        // The declared type's own package, its full name up to the last dot, is tried first, so a
        // class there wins over a same-named one in the report packages. For example, a tag
        // Section under a type declared in com.ralnoro.report.models.layout is first looked for as
        // com.ralnoro.report.models.layout.Section.
        String own = declared.getName().substring( 0, declared.getName().lastIndexOf( '.' ) );
        String[] packages = new String[PACKAGES.length + 1];
        packages[0] = own;
        System.arraycopy( PACKAGES, 0, packages, 1, PACKAGES.length );
        for ( int i = 0; i < packages.length; i++ )
        {
            try
            {
                Class type = Class.forName( packages[i] + "." + tag );
                // A found class that is not a subtype of declared, or is abstract, is skipped and
                // the search goes on in the next package.
                if ( declared.isAssignableFrom( type ) && !Modifier.isAbstract( type.getModifiers() ) )
                    return instantiate( type, tag );
            }
            catch ( ClassNotFoundException e )
            {
                // not in this package
            }
        }
        throw new IOException( "Unknown report element " + tag + " where a " + declared.getName() + " is expected" );
    }

    private static ReportElement instantiate( Class type, String tag ) throws IOException
    {
        try
        {
            // newInstance needs an accessible no-argument constructor; when it is missing or not
            // accessible, the failure becomes an IOException naming the tag.
            return (ReportElement) type.newInstance();
        }
        catch ( InstantiationException e )
        {
            throw new IOException( "The report element " + tag + " cannot be made: " + e.getMessage() );
        }
        catch ( IllegalAccessException e )
        {
            throw new IOException( "The report element " + tag + " cannot be made: " + e.getMessage() );
        }
    }

    /**
     * Calls one of the protected methods by which an element describes its XML.
     */
    private static Object call( ReportElement element, String method, Object first )
    {
        // The parameter type is chosen from the argument. A Map gives the one-Map form
        // (attributes, children), and anything else, null included, gives the one-String form
        // (childType).
        return invoke( element, method, new Class[] { first instanceof Map ? Map.class : String.class },
                new Object[] { first } );
    }

    private static Object call( ReportElement element, String method, String name, Object value )
    {
        // setAttribute is looked up as (String, String), and setChild as (String, Object), so a
        // child may be a ReportElement or a DOM Element.
        return invoke( element, method, new Class[] { String.class,
                "setAttribute".equals( method ) ? String.class : Object.class }, new Object[] { name, value } );
    }

    private static Object invoke( ReportElement element, String name, Class[] types, Object[] args )
    {
        try
        {
            // The method is looked up only on ReportElement itself, so subclasses take part by
            // overriding these declared methods. A missing signature becomes an
            // IllegalStateException.
            Method method = ReportElement.class.getDeclaredMethod( name, types );
            method.setAccessible( true );
            return method.invoke( element, args );
        }
        catch ( NoSuchMethodException e )
        {
            throw new IllegalStateException( e.getMessage() );
        }
        catch ( IllegalAccessException e )
        {
            throw new IllegalStateException( e.getMessage() );
        }
        catch ( java.lang.reflect.InvocationTargetException e )
        {
            // An unchecked exception thrown by the element's own method comes through unwrapped
            // and keeps its type; a checked one becomes an IllegalStateException with its message
            // only.
            Throwable cause = e.getTargetException();
            if ( cause instanceof RuntimeException )
                throw (RuntimeException) cause;
            throw new IllegalStateException( cause.getMessage() );
        }
    }
}
