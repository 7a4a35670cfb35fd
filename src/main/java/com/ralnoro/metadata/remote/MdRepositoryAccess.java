package com.ralnoro.metadata.remote;

import com.ralnoro.meta.SASOMI.IOMI;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The foundation repository of the metadata server named by host, port, user and password, as the
 * identity, authorization and job execution services read and change it: the objects of a type
 * with what a template asks for, and updates. The connection is made on first use.
 */
public class MdRepositoryAccess {

    private String host;
    private String port;
    private String user;
    private String password;
    /**
     * Null until the first call to connection(). The setters above do not affect an open
     * connection.
     */
    private IOMI omi;

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Only called from synchronized methods, so two threads cannot both connect. A failed connect
     * leaves omi null, so the next call tries again.
     */
    private IOMI connection() throws MdException {
        if (omi == null) {
            try {
                MdFactoryImpl factory = new MdFactoryImpl(false);
                factory.makeOMRConnection(host, port, user, password);
                omi = factory.getConnection().getCMRHandle();
            } catch (java.rmi.RemoteException e) {
                throw new MdException(e);
            }
        }
        return omi;
    }

    /**
     * The objects of the type (not of its subtypes), each with the attributes and associations
     * that the templates (elements named after types) ask for.
     */
    public synchronized List<Element> read(String type, String templates) {
        // Receives the server's XML answer.
        StringHolder out = new StringHolder();
        try {
            // The flags are bit values OR'ed together. OMI_TEMPLATE makes the server apply the
            // Templates element given last.
            connection().GetMetadataObjects("", type, out, "SAS",
                MdOMIUtil.OMI_GET_METADATA | MdOMIUtil.OMI_TEMPLATE, "<Templates>" + templates + "</Templates>");
            // The object elements are the children of the answer's root element.
            Element objects = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(out.value))).getDocumentElement();
            return children(objects);
        } catch (Exception e) {
            // Connection, server and parse failures all surface as this unchecked exception rather
            // than MdException.
            throw new IllegalStateException("The metadata server could not be read: " + e.getMessage(), e);
        }
    }

    /** Changes the objects as the metadata (object elements by Id) says. */
    public synchronized void update(String metadata) {
        try {
            // The metadata is inserted unescaped. Attribute values inside it need quote().
            connection().UpdateMetadata("<Metadata>" + metadata + "</Metadata>", new StringHolder(), "SAS", 0, "");
        } catch (Exception e) {
            throw new IllegalStateException("The metadata server could not be changed: " + e.getMessage(), e);
        }
    }

    /** The element children of an element (none for null). */
    public static List<Element> children(Element parent) {
        List<Element> children = new ArrayList<Element>();
        // A null parent gives an empty list. Text and comment nodes are skipped.
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                children.add((Element) n);
            }
        }
        return children;
    }

    /** The first child element of the name, or null. */
    public static Element child(Element parent, String name) {
        for (Element e : children(parent)) {
            if (e.getTagName().equals(name)) {
                return e;
            }
        }
        return null;
    }

    /** The text as an XML attribute value. */
    public static String quote(String text) {
        // & must be replaced first, or the & of the later entities would be escaped again. > and '
        // remain literal, which is enough inside a double-quoted value. Null text throws
        // NullPointerException.
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
