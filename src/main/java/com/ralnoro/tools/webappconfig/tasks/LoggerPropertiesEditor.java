/*
 * Parses a logger XML file with SAX and streams the rewritten document to the output writer
 * through a handler bound to the task. transform hands the handler the writer before parsing and
 * registers it as both the content handler and the lexical handler. Parser setup or parse failures
 * become a WebAppConfigException that keeps the cause.
 */
package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.FileTransformationInterface;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.tools.ant.Task;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Rewrites a logger configuration (XML) file without its RootLoggingContext elements, through a
 * {@link LoggerPropertiesEditorHandler}; comments are kept.
 */
final class LoggerPropertiesEditor implements FileTransformationInterface
{
    /**
     * SAX2 property under which a parser takes a lexical handler; registering the handler here is
     * what lets comment events reach it.
     */
    private static final String _LEXICAL_HANDLER = "http://xml.org/sax/properties/lexical-handler";

    private final Task _task;

    LoggerPropertiesEditor(Task task)
    {
        _task = task;
    }

    public void transform(BufferedReader in, BufferedWriter out) throws IOException, WebAppConfigException
    {
        LoggerPropertiesEditorHandler handler = new LoggerPropertiesEditorHandler(_task);
        // The writer must be set before parse starts, since the handler writes output as events
        // arrive.
        handler.setWriter(out);
        try
        {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // the handler writes local names
            factory.setNamespaceAware(true);
            // External entities and the external DTD are switched off so the parse reads only the
            // given input and fetches no other files.
            disableFeature(factory, "http://xml.org/sax/features/external-general-entities");
            disableFeature(factory, "http://xml.org/sax/features/external-parameter-entities");
            disableFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
            SAXParser parser = factory.newSAXParser();
            parser.setProperty(_LEXICAL_HANDLER, handler);
            parser.parse(new InputSource(in), handler);
        }
        catch (ParserConfigurationException e)
        {
            // Configuration and parse failures get the same message; the cause stays attached.
            throw new WebAppConfigException(ErrorHandling.generateCannotProcessScriptErrorMessage(_task, "XML"), e);
        }
        catch (SAXException e)
        {
            throw new WebAppConfigException(ErrorHandling.generateCannotProcessScriptErrorMessage(_task, "XML"), e);
        }
    }

    /**
     * Parsers that don't know a feature throw here. The failure is ignored, so the remaining
     * features are still set and parsing goes on with that parser's default.
     */
    private static void disableFeature(SAXParserFactory factory, String feature)
    {
        try
        {
            factory.setFeature(feature, false);
        }
        catch (Exception e)
        {
            // feature not supported by this parser
        }
    }
}
