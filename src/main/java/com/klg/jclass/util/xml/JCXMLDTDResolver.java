package com.klg.jclass.util.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Resolves a document's reference to one DTD to the copy of that DTD stored as a
 * class-path resource beside a given class, so documents validate without the DTD
 * lying next to them. Any other entity is left to the parser.
 */
public class JCXMLDTDResolver implements EntityResolver {

    protected String dtdName;
    protected Class resourceClass;

    /**
     * @param dtdName the DTD's file name, such as "JCPageTemplate.dtd"
     * @param resourceClass the class whose package holds the DTD resource
     */
    public JCXMLDTDResolver(String dtdName, Class resourceClass) {
        this.dtdName = dtdName;
        this.resourceClass = resourceClass;
    }

    /**
     * A system id whose last path segment is the DTD's name is read from the resource;
     * when there is no such resource, or the id names something else, null lets the
     * parser resolve it itself.
     */
    public InputSource resolveEntity(String publicId, String systemId) {
        if (systemId == null) return null;
        // Takes everything after the last '/', or the whole id when it has no '/';
        // "file:/a/b/X.dtd" gives "X.dtd".
        String last = systemId.substring(systemId.lastIndexOf('/') + 1);
        if (!last.equals(dtdName)) return null;
        // A name without a leading '/' is looked up in resourceClass's package.
        InputStream in = resourceClass.getResourceAsStream(dtdName);
        if (in == null) return null;
        InputSource source = new InputSource(in);
        // Keeps the document's own system id, so error messages and relative references inside the
        // DTD refer to the place the document named.
        source.setSystemId(systemId);
        source.setPublicId(publicId);
        return source;
    }

    /**
     * An input source reading the file, with the file's URL as system id so that
     * relative references in it resolve against its folder.
     */
    public static InputSource createInputSource(File file) throws IOException {
        InputSource source = new InputSource(new FileInputStream(file));
        // Becomes an absolute file: URL: "a.xml" read in folder /work gives "file:/work/a.xml".
        source.setSystemId(file.getAbsoluteFile().toURI().toString());
        return source;
    }
}
