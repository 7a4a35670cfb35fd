package com.ralnoro.util.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base of the parsers that read an XML configuration file into a configuration object: it reads
 * the document; a subclass walks it in {@link #traverseTree(Node)} and sets what it finds on the
 * object given at construction ({@link #getConfig()}).
 */
public abstract class BaseConfigParser {

    private final Object config;

    /**
     * @param config the configuration object the parser fills; may be null
     */
    public BaseConfigParser(Object config) {
        // A null config is kept; subclasses must check it before setting values.
        this.config = config;
    }

    /**
     * @return the configuration object the parser fills
     */
    public Object getConfig() {
        return config;
    }

    /**
     * Reads the configuration in a file.
     *
     * @param fileName the file's path
     * @throws Exception if the file cannot be read or is not well-formed XML
     */
    public Document getDocument(String fileName) throws Exception {
        if (fileName == null) {
            // Reported as an IOException rather than the NullPointerException new File(null) would
            // throw.
            throw new IOException("No configuration file was named.");
        }
        return newBuilder().parse(new File(fileName));
    }

    /**
     * Reads the configuration from a stream, which is closed afterwards.
     *
     * @param in the stream; null when the resource it was opened from is missing
     * @throws Exception if there is no stream or it does not hold well-formed XML
     */
    public Document getDocument(InputStream in) throws Exception {
        if (in == null) {
            throw new IOException("The configuration resource was not found.");
        }
        // The stream is closed even when parsing fails.
        try {
            return newBuilder().parse(in);
        } finally {
            in.close();
        }
    }

    /**
     * Walks a node of the document (the document itself first) and sets what it describes on the
     * configuration object.
     *
     * @throws Exception if a value cannot be read
     */
    public abstract void traverseTree(Node node) throws Exception;

    /**
     * @return the trimmed text of the first text node (or CDATA section) of the list holding more
     *         than blanks; null when there is none
     */
    protected String getFirstItem(NodeList nodes) {
        if (nodes == null) {
            return null;
        }
        // Only direct text children are looked at; the text of child elements is not.
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // Element and other nodes are passed over.
            if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                String text = node.getNodeValue().trim();
                // Text of blanks only, such as the line breaks between elements, is skipped: for
                // "\n  " then " 42 " the result is "42".
                if (text.length() > 0) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * A new builder for each document, so no parser state is shared between calls.
     */
    private static DocumentBuilder newBuilder() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Names are read as written, a prefix included, so "x:item" does not match "item".
        factory.setNamespaceAware(false);
        // Comments are left out of the tree, so traverseTree and getFirstItem never see them.
        factory.setIgnoringComments(true);
        return factory.newDocumentBuilder();
    }
}
