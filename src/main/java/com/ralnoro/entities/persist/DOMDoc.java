package com.ralnoro.entities.persist;

import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * A DOM document that the entity persistence code builds, loads from XML text and writes back out;
 * failures come as the unchecked {@link DOMDOCException}.
 */
public class DOMDoc extends DocumentImpl {
    private static final long serialVersionUID = 1L;

    /** Empties this document, to build a new one in it. */
    public void newDocument(boolean validating) {
        // Removes every child, the doctype included; the validating flag is not used here.
        while (getFirstChild() != null)
            removeChild(getFirstChild());
    }

    /** Replaces the content with the document parsed from the reader. */
    public void loadDocument(Reader reader, boolean validating) {
        load(new InputSource(reader), validating);
    }

    /** Replaces the content with the document parsed from the stream (encoding from its XML declaration). */
    public void loadDocument(InputStream in, boolean validating) {
        load(new InputSource(in), validating);
    }

    private void load(InputSource source, boolean validating) {
        Document parsed;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setValidating(validating);
            // Entity references stay unexpanded, external entities are not loaded and secure
            // processing limits apply.
            dbf.setExpandEntityReferences(false);
            dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parsed = dbf.newDocumentBuilder().parse(source);
        } catch (Exception e) {
            // initCause keeps the parser's own exception reachable from the unchecked one.
            DOMDOCException de = new DOMDOCException(e.getMessage());
            de.initCause(e);
            throw de;
        }
        // The old content is removed only after parsing succeeded, so a failed load leaves the
        // document as it was.
        newDocument(validating);
        for (Node n = parsed.getFirstChild(); n != null; n = n.getNextSibling()) {
            // DOM cannot import document type nodes, so the DTD declaration is dropped; every
            // other top-level node is deep-copied in.
            if (n.getNodeType() != Node.DOCUMENT_TYPE_NODE)
                appendChild(importNode(n, true));
        }
    }

    /** Writes the document with its XML declaration. */
    public void writeDocument(Writer writer, boolean indent) {
        writeDocument(writer, indent, true);
    }

    /** Writes the document, indented or not, with or without the XML declaration. */
    public void writeDocument(Writer writer, boolean indent, boolean includeHeaders) {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            // The declaration says UTF-8, so the writer must encode in UTF-8 or the text will not
            // match it.
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, includeHeaders ? "no" : "yes");
            t.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
            if (indent)
                t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            t.transform(new DOMSource(this), new StreamResult(writer));
        } catch (Exception e) {
            DOMDOCException de = new DOMDOCException(e.getMessage());
            de.initCause(e);
            throw de;
        }
    }
}
