package com.ralnoro.apps.citation.config;

import com.ralnoro.apps.citation.util.sgml.SGMLException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Reads configuration files (XML, handled by XMLPropertyLoader, or Java properties files) and
 * stores each property they define.
 *
 * A property goes into the Properties object given, or, when none is given, into the
 * PropertyManager's application-wide properties. includeThis says whether a value may replace
 * one already there (true) or only fill in what is missing (false). Each value first goes
 * through the file expansion its element asked for (see PropertyExpansion).
 *
 * The file type hint is Boolean.TRUE for XML, Boolean.FALSE for a properties file, and null to
 * decide from the file: a name ending in ".xml", or content starting with '&lt;'.
 */
final class PropertyLoader {

    private static final String _XML_SUFFIX = ".xml";

    private PropertyLoader() {
    }

    /**
     * Loads a file; a missing or unreadable file is logged and adds nothing.
     *
     * @return the properties given (null when none was given)
     */
    static Properties processFile(File file, Properties properties, boolean includeThis,
                                  PropertyExpansion config, Boolean xmlHint,
                                  PropertySourceCollector psc) {
        // The source is recorded before reading, so a missing or unreadable file is still listed.
        if (null != psc) {
            psc.addSource(file.getPath());
        }
        // For files, a null hint is decided by the name alone, without sniffing the content as is
        // done for streams.
        boolean xml = (null != xmlHint)
                ? xmlHint.booleanValue()
                : file.getName().toLowerCase(Locale.ENGLISH).endsWith(_XML_SUFFIX);
        try {
            if (xml) {
                XMLPropertyLoader.processXMLFile(file, properties, includeThis, config, psc);
            } else {
                // A missing file throws FileNotFoundException, an IOException, so it is logged
                // like any read failure.
                InputStream in = new FileInputStream(file);
                try {
                    loadPropertiesFormat(in, properties, includeThis, config, new FilePropertySource(file));
                } finally {
                    in.close();
                }
            }
        } catch (SGMLException e) {
            logLoadError(file.getPath(), e);
        } catch (IOException e) {
            logLoadError(file.getPath(), e);
        }
        return properties;
    }

    /**
     * Loads a stream, which is closed afterwards; nameForDisplay names it in the logs and as
     * the source of its properties.
     *
     * @return the properties given (null when none was given)
     */
    static Properties processStream(InputStream stream, String nameForDisplay, Properties properties,
                                    boolean includeThis, PropertyExpansion config, Boolean xmlHint,
                                    PropertySourceCollector psc) {
        if (null != psc) {
            psc.addSource(nameForDisplay);
        }
        PropertySourceInterface psi = new StreamPropertySource(nameForDisplay);
        // startsWithMarkup needs mark and reset, so a stream without them is wrapped first.
        InputStream in = stream.markSupported() ? stream : new BufferedInputStream(stream);
        try {
            boolean xml;
            // The order of decision is the hint, then a name ending in ".xml", then the content.
            if (null != xmlHint) {
                xml = xmlHint.booleanValue();
            } else if (null != nameForDisplay
                    && nameForDisplay.toLowerCase(Locale.ENGLISH).endsWith(_XML_SUFFIX)) {
                xml = true;
            } else {
                xml = startsWithMarkup(in);
            }
            if (xml) {
                XMLPropertyLoader.processXMLFile(in, properties, includeThis, config, psi, psc);
            } else {
                loadPropertiesFormat(in, properties, includeThis, config, psi);
            }
        } catch (SGMLException e) {
            logLoadError(nameForDisplay, e);
        } catch (IOException e) {
            logLoadError(nameForDisplay, e);
        } finally {
            try {
                // Closing happens even after a parse failure, and closing the wrapper also closes
                // the stream given.
                in.close();
            } catch (IOException e) {
                // nothing left to read from it anyway
            }
        }
        return properties;
    }

    /**
     * Loads a file from the class path (resourcePath without a leading '/'); a missing
     * resource is logged and adds nothing.
     */
    static Properties processEmbeddedFile(String resourcePath, Properties properties,
                                          boolean includeThis, PropertySourceCollector psc) {
        // ClassLoader.getResourceAsStream takes the path without a leading '/', unlike
        // Class.getResourceAsStream.
        InputStream in = PropertyLoader.class.getClassLoader().getResourceAsStream(resourcePath);
        if (null == in) {
            logLoadError(resourcePath, new IOException("resource not found on the class path"));
            return properties;
        }
        // There is no expansion and no hint, so an embedded file is typed by its name or content.
        return processStream(in, resourcePath, properties, includeThis, null, null, psc);
    }

    /**
     * Stores one property, after the expansion config asks for (none when config is null). A
     * value the expansion cannot resolve is logged and not stored.
     */
    static void addProperty(String key, String value, PropertyExpansion config,
                            Properties properties, boolean includeThis, PropertySourceInterface psi) {
        // A null key or value is dropped without a log entry.
        if (null == key || null == value) {
            return;
        }
        String expanded = (null == config) ? value : config.executeExpansion(value);
        if (null == expanded) {
            logLoadError(value, new IOException("no file found for property " + key));
            return;
        }
        // vmWide only reaches the PropertyManager, so a Properties target ignores it.
        boolean vmWide = (null != config) && config.vmWide();
        if (null != properties) {
            // Without includeThis an existing key keeps its value. For example, a=1 already
            // present and a=2 read leaves 1.
            if (includeThis || !properties.containsKey(key)) {
                properties.setProperty(key, expanded);
            }
        } else {
            PropertyManager.setProperty(key, expanded, includeThis, vmWide, psi);
        }
    }

    private static void loadPropertiesFormat(InputStream in, Properties properties, boolean includeThis,
                                             PropertyExpansion config, PropertySourceInterface psi)
            throws IOException {
        Properties read = new Properties();
        read.load(in);
        // The entries come in the hash order of Properties, not file order. A key repeated in the
        // file already kept only its last value.
        for (Map.Entry<Object, Object> entry : read.entrySet()) {
            addProperty(entry.getKey().toString(), entry.getValue().toString(),
                    new PropertyExpansion(config), properties, includeThis, psi);
        }
    }

    /** Whether the first character that is not white space (or a byte order mark) is '<'. */
    private static boolean startsWithMarkup(InputStream in) throws IOException {
        // Only the first 256 bytes are examined, so content with more leading white space is taken
        // as not XML.
        final int limit = 256;
        in.mark(limit);
        try {
            for (int i = 0; i < limit; i++) {
                int b = in.read();
                if (b < 0) {
                    return false;
                }
                // The three UTF-8 byte order mark bytes are skipped wherever they appear among the
                // leading bytes.
                if (Character.isWhitespace(b) || 0xEF == b || 0xBB == b || 0xBF == b) {
                    continue;
                }
                return '<' == b;
            }
            return false;
        } finally {
            // The reset happens whatever the result, so the parser reads again from the first
            // byte.
            in.reset();
        }
    }

    private static void logLoadError(String name, Exception e) {
        // Every load failure, including a missing file or resource, is logged at the critical
        // level.
        PropertyLogger.log(PropertyLogger._LOG_LEVEL_CRITICAL,
                ConfigurationMessages.createMessageErrorLoadingProperties(name, e));
    }

    /** The source of properties read from a stream: type STREAM, named as the caller named it. */
    private static final class StreamPropertySource extends AbstractPropertySource {
        StreamPropertySource(String name) {
            super("STREAM", name);
        }
    }
}
