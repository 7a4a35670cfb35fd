package com.ralnoro.storage.editableproperties;

import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Holds PropertyList sections keyed by section name, saved in the order they were added, after an
 * optional list-level comment.
 */
public class SectionedPropertyList implements ComponentLogFactoryInterface {

    private static final String RB_KEY = "SectionedPropertyList.";

    protected LinkedHashMap sections;

    /**
     * Written once, above all sections, when the list is saved.
     */
    protected PropertyList.Comment _comment = null;

    private LoggerFactoryInterface loggerFactory = null;
    private CommonLoggerInterface logger = null;

    public SectionedPropertyList () {
        this.sections = new LinkedHashMap();
    }

    public SectionedPropertyList(String comment){
        this.sections = new LinkedHashMap();
        // Comment puts "# " in front of text that does not already start with '#' or '!'.
        _comment = new PropertyList.Comment(comment);
    }

    /**
     * Saves the property list and comments to the Writer. The output format is [section-name]<br>
     * name1=value1<br>
     * name2=value2<br>
     * [section-name2]<br>
     * ....<br>
     * <br>
     * The properties will be saved in the same order in which they were added<br>
     * 
     * @param writer a Writer to save the PropertyList to
     */
    public void save (Writer writer) throws IOException {
        save(writer, null);
    }

    /**
     * Saves the property list and comments to the output stream The output format is [section-name]<br>
     * name1=value1<br>
     * name2=value2<br>
     * [section-name2]<br>
     * ....<br>
     * <br>
     * The properties will be saved in the same order in which they were added<br>
     * <br>
     * The output uses the platform default encoding; characters above 0x7f are escaped
     * 
     * @param os an output stream to save the PropertyList to
     */
    public void save (OutputStream os) throws IOException {
        Writer writer = new BufferedWriter(new OutputStreamWriter(os));
        // A null charset makes every character above 0x7f escaped.
        save(writer, null);
        writer.flush();
    }

    /**
     * Saves the property list and comments to the output stream The output format is [section-name]<br>
     * name1=value1<br>
     * name2=value2<br>
     * [section-name2]<br>
     * ....<br>
     * <br>
     * The properties will be saved in the same order in which they were added<br>
     * <br>
     * The output will be encoded with the specified charset
     * 
     * @param os an output stream to save the PropertyList to
     * @param charset character set to use
     */
    public void save (OutputStream os, Charset charset) throws IOException {
        Writer writer = new BufferedWriter(new OutputStreamWriter(os, charset));
        save(writer, charset);
    }

    /**
     * Saves the property list and comments to the Writer. The output format is [section-name]<br>
     * name1=value1<br>
     * name2=value2<br>
     * [section-name2]<br>
     * ....<br>
     * <br>
     * The properties will be saved in the same order in which they were added<br>
     * <br>
     * Characters that cannot be encoded with the specified charset are escaped
     * 
     * @param writer a writer to save the PropertyList to
     * @param charset character set to use or null to escape all characters above 0x7f
     */
    private void save (Writer writer, Charset charset) throws IOException {
        String newline = System.getProperty("line.separator");
        CharsetEncoder encoder = null;
        if (charset != null && charset.canEncode())
            encoder = charset.newEncoder();
        //write the list level comments
        if(_comment != null){
            // The list-level comment is written before any section header.
            writer.append(PropertyList.escapeString(null, encoder, _comment, PropertyList.COMMENT));
            writer.append(System.getProperty("line.separator"));
        }
        // Output each section
        Iterator i = sections.keySet().iterator();
        boolean firstSection = true;
        while (i.hasNext()) {
            String name = (String) i.next();
            // Sections after the first are separated by a blank line.
            if (!firstSection)
                writer.append(newline);
            // If the section name is blank and this is the first section,
            // then do not write out the [] characters
            if (name.length() > 0 || !firstSection) {
                writer.append(PropertyList.escapeString(null, encoder, name, PropertyList.SECTION_NAME));
                writer.append(newline);
            }
            PropertyList propertyList = (PropertyList) sections.get(name);
            // Each section is written by PropertyList.save, which flushes the writer after each
            // section.
            propertyList.save(writer, charset);
            firstSection = false;
        }
    }

    /**
     * The maximum number of characters allowed in a section name
     */
    public static final int MAX_SECTION_NAME_LENGTH = 1024;

    /**
     * Adds a section to this property list. The name may have no more than 1024 characters and must not already be defined.
     * 
     * @param name The name of the section
     * @param list the PropertyList to be associated with that section
     * @throws IllegalArgumentException The name is too long or the section has already been defined
     */
    public void addSection (String name, PropertyList list) {
        // Names over 1024 characters are refused. The message shows only the first 49 characters
        // followed by "...".
        if (name.length() > MAX_SECTION_NAME_LENGTH)
            throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "SectionNameTooLong.fmt"), PropertyList.escapeString(null, null, name
                    .substring(0, 49)
                    + "...", PropertyList.SECTION_NAME)));
        // Section names must be unique, because sections is a map.
        if (sections.containsKey(name))
            throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "SectionAlreadyDefined.fmt"), PropertyList.escapeString(null, null,
                    name, PropertyList.SECTION_NAME)));
        sections.put(name, list);
    }

    public boolean containsSection (String name) {
        return sections.containsKey(name);
    }

    public PropertyList getSection (String name) {
        return (PropertyList) sections.get(name);
    }

    public Collection getSections () {
        // This is the live key set of the map, in insertion order.
        return sections.keySet();
    }

    /**
     * This method allows the user to set the LoggerFactory that should be used to determine valid Loggers to use. If this is set to null, then per the logging
     * conventions, a null logger will always be returned by {@link #getLogger()}
     * 
     * @param lfi The LoggerFactory
     */
    public void setLoggerFactory (LoggerFactoryInterface lfi) {
        loggerFactory = lfi;
        // A non-null factory drops the cached logger, so the next getLogger builds one from the
        // new factory.
        if (null != loggerFactory) {
            // clear any prior Logger based on an older Factory
            logger = null;
        }
    }

    /**
     * This method gets the last LoggerFactory that was assigned. It may be null.
     * 
     * @return The LoggerFactory or null if none was set
     */
    public final LoggerFactoryInterface getLoggerFactory () {
        return loggerFactory;
    }

    /**
     * This method provides access to a Logger designed for use with this class.
     * 
     * @return CommonLoggerInterface An appropriate Logger for this class.
     */
    protected CommonLoggerInterface getLogger () {
        if (null == logger) {
            logger = LoggerRepository.getLogger(this.getClass().getName(), loggerFactory);
        }
        return logger;
    }
}
