package com.ralnoro.scheduler.api.servers.ip.engine;

import com.ralnoro.scheduler.model.SchedulerException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * One finished run of a flow: the flow definition as it was run and the history of the run.
 * Its serialized form is a FlowInstance element holding the History (the history's serialized
 * form) and the Flow (the definition's XML).
 */
public class FlowInstance
{
    static final String XML_FlowInstance_Tag = "FlowInstance";
    static final String XML_History_Tag = "History";
    static final String XML_Flow_Tag = "Flow";

    private final Flow mFlow;
    private final FlowHistory mHistory;

    public FlowInstance(Flow flow, FlowHistory history)
    {
        mFlow = flow;
        mHistory = history;
    }

    /** @return the flow definition as it was run */
    public Flow getFlow()
    {
        return mFlow;
    }

    public FlowHistory getFlowHistory()
    {
        return mHistory;
    }

    public String toSerializedForm()
    {
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement(XML_FlowInstance_Tag);
            doc.appendChild(root);
            Element history = doc.createElement(XML_History_Tag);
            // The history and the flow XML go in as text nodes, so the transformer escapes their
            // markup. createFromXML gets the original text back through getTextContent.
            history.appendChild(doc.createTextNode(mHistory.toSerializedForm()));
            root.appendChild(history);
            Element flow = doc.createElement(XML_Flow_Tag);
            flow.appendChild(doc.createTextNode(flowXML()));
            root.appendChild(flow);
            // emitXML returns "" on failure, so a caller can get "" from either path.
            return emitXML(doc, mHistory.mLogger);
        }
        catch (Exception e)
        {
            // Any failure while building the document also gives "", with the cause logged.
            mHistory.mLogger.logMessage(Level.INFO, e);
            return "";
        }
    }

    private String flowXML() throws IOException
    {
        // A top-level flow writes its own complete form; other flows are written as a single
        // element.
        if (mFlow instanceof TopLevelFlow)
            return ((TopLevelFlow) mFlow).toSerializedForm();
        StringWriter sw = new StringWriter();
        BufferedWriter writer = new BufferedWriter(sw);
        mFlow.serialize(writer);
        // The BufferedWriter holds the output until it is flushed; without this the StringWriter
        // could come back short or empty.
        writer.flush();
        return sw.toString();
    }

    /**
     * Reads an instance written by {@link #toSerializedForm()}.
     *
     * @return the instance, or null when the text holds no FlowInstance element
     */
    public static FlowInstance createFromXML(BufferedReader xmlReader, ClientLogger logger)
        throws SchedulerException
    {
        Document doc;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // A document with a DOCTYPE fails to parse. A parser that does not know this feature
            // throws here, and that also becomes a SchedulerException.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = factory.newDocumentBuilder().parse(new InputSource(xmlReader));
        }
        catch (Exception e)
        {
            SchedulerException ex = new SchedulerException(e.getMessage());
            ex.initCause(e);
            throw ex;
        }
        Element root = doc.getDocumentElement();
        if (root == null || !XML_FlowInstance_Tag.equals(root.getNodeName()))
            return null;
        String history = childText(root, XML_History_Tag);
        String flow = childText(root, XML_Flow_Tag);
        if (history == null || flow == null)
            return null;
        FlowHistory fh = FlowHistory.GetHistoryFromString(history, logger);
        TopLevelFlow tlf = TopLevelFlow.createFromXML(new BufferedReader(new StringReader(flow)), logger);
        // If either part cannot be read, the result is null rather than a partial instance.
        if (fh == null || tlf == null)
            return null;
        return new FlowInstance(tlf, fh);
    }

    private static String childText(Element parent, String tag)
    {
        // Only direct children are searched, and the first one with a matching name is used.
        NodeList nl = parent.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++)
        {
            Node n = nl.item(i);
            if (tag.equals(n.getNodeName()))
                return n.getTextContent();
        }
        return null;
    }

    /**
     * @return the document as XML text, without the XML declaration; "" (with the cause logged)
     *         when it cannot be written
     */
    public static String emitXML(Document doc, ClientLogger logger)
    {
        try
        {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            // The declaration is left out so the text can be embedded in another document or line.
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter sw = new StringWriter();
            t.transform(new DOMSource(doc), new StreamResult(sw));
            return sw.toString();
        }
        catch (Exception e)
        {
            if (logger != null)
                logger.logMessage(Level.WARNING, e);
            return "";
        }
    }

    /** @return the data escaped to fit on one line of the instance file, as history entries are */
    public static String getEscapedData(String data)
    {
        return RunHistory.getEscapedString(data);
    }
}
