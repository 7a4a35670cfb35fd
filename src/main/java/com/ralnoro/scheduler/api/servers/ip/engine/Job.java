package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import com.ralnoro.scheduler.model.SchedulerException;

/**
 * The definition of one job of a flow: the command line the server runs, with the common item
 * settings (name, user, run conditions, maximum run time) of ExecutionItem. Written as a Job
 * element inside its flow's SubItems, or alone when sent to the server that runs it.
 */
public class Job extends ExecutionItem
{
    static final String XML_Job_Tag = "Job";
    private static final String XML_Command_Tag = "Command";
    private static final String XML_Priority_Tag = "Priority";
    private static final String XML_CaptureOutput_Tag = "CaptureOutput";
    private static final String XML_CaptureError_Tag = "CaptureError";
    private static final String XML_ResourceRequirements_Tag = "ResourceRequirements";

    private String mCommand = "";
    /** 100 or more runs the job ahead of ordinary ones. */
    private int mPriority = 0;
    private boolean mCaptureOutputStream = true;
    private boolean mCaptureErrorStream = true;
    private JobResourceRequirements mJobResourceRequirements;

    public Job(ClientLogger logger)
    {
        super(logger);
    }

    public String getCommand()
    {
        return mCommand;
    }

    /** Sets the command line; null is ignored. */
    public void setCommand(String command)
    {
        if (command != null) {
            mCommand = command;
        }
    }

    public int getPriority()
    {
        return mPriority;
    }

    /** Whether the job's standard output is kept for its owner. */
    public boolean isCaptureOutputStream()
    {
        return mCaptureOutputStream;
    }

    /** Whether the job's error output is kept for its owner. */
    public boolean isCaptureErrorStream()
    {
        return mCaptureErrorStream;
    }

    /** @return the requirements the job has of the server running it, or null for none */
    public JobResourceRequirements getJobResourceRequirements()
    {
        return mJobResourceRequirements;
    }

    /** A deep copy, with the same unique ID. */
    public Job copy()
    {
        Job job = new Job(mLogger);
        job.copyFrom(this);
        // The command, the flags and the priority are copied as plain fields. The requirements get
        // a new object, so changing the copy's requirements leaves the original's unchanged.
        job.mCommand = mCommand;
        job.mPriority = mPriority;
        job.mCaptureOutputStream = mCaptureOutputStream;
        job.mCaptureErrorStream = mCaptureErrorStream;
        if (mJobResourceRequirements != null) {
            job.mJobResourceRequirements = new JobResourceRequirements(mJobResourceRequirements);
        }
        return job;
    }

    public void serialize(BufferedWriter writer) throws IOException
    {
        writer.write("<" + XML_Job_Tag + " ");
        // The common item attributes must be written before the tag is closed with ">".
        injectAttributeXML(writer);
        writer.write(XML_Priority_Tag + "=\"" + mPriority + "\" ");
        writer.write(XML_CaptureOutput_Tag + "=\"" + mCaptureOutputStream + "\" ");
        writer.write(XML_CaptureError_Tag + "=\"" + mCaptureErrorStream + "\" ");
        writer.write(">");
        writer.newLine();
        writer.write("<" + XML_Command_Tag + "><![CDATA[");
        // A "]]>" inside the command would end the CDATA section early. "a]]>b" is written as
        // "a]]]]><![CDATA[>b": two sections whose contents together give "a]]>b" again.
        writer.write(mCommand.replace("]]>", "]]]]><![CDATA[>"));
        writer.write("]]></" + XML_Command_Tag + ">");
        writer.newLine();
        if (mJobResourceRequirements != null) {
            writer.write("<" + XML_ResourceRequirements_Tag + "><![CDATA[");
            writer.write(mJobResourceRequirements.toSerializedForm());
            writer.write("]]></" + XML_ResourceRequirements_Tag + ">");
            writer.newLine();
        }
        // The common item elements come after the command and the requirements.
        injectTagXML(writer);
        writer.write("</" + XML_Job_Tag + ">");
        writer.newLine();
    }

    /**
     * Fills job from its Job element. Bad numbers leave the defaults in place.
     */
    public static void processJobTag(Job job, Node jobNode)
    {
        // The common settings are read first, and the job's own fields are read after them.
        processExecutionItemTag(job, jobNode);
        NamedNodeMap attributes = jobNode.getAttributes();
        Node temp = attributes.getNamedItem(XML_Priority_Tag);
        if (temp != null) {
            try {
                job.mPriority = Integer.parseInt(temp.getNodeValue());
            } catch (NumberFormatException e) {
                if (job.mLogger != null) {
                    job.mLogger.logMessage(java.util.logging.Level.INFO, e);
                }
            }
        }
        temp = attributes.getNamedItem(XML_CaptureOutput_Tag);
        if (temp != null) {
            // Any value other than "true" (in any case) turns capture off.
            job.mCaptureOutputStream = Boolean.valueOf(temp.getNodeValue()).booleanValue();
        }
        temp = attributes.getNamedItem(XML_CaptureError_Tag);
        if (temp != null) {
            job.mCaptureErrorStream = Boolean.valueOf(temp.getNodeValue()).booleanValue();
        }
        NodeList children = jobNode.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeName().equals(XML_Command_Tag)) {
                // If there are several Command children, the last one wins.
                job.setCommand(getCData(child));
            } else if (child.getNodeName().equals(XML_ResourceRequirements_Tag)) {
                JobResourceRequirements requirements = new JobResourceRequirements();
                requirements.createFromString(getCData(child));
                job.mJobResourceRequirements = requirements;
            }
        }
    }

    /**
     * Reads a job written by serialize.
     *
     * @return the job, or null when the text is not well-formed or holds no Job element
     * @throws SchedulerException when the text can't be read or no parser can be had
     */
    public static Job createFromXML(BufferedReader xmlReader, ClientLogger logger) throws SchedulerException
    {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // External entities are turned off, so parsing never fetches outside content.
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = factory.newDocumentBuilder().parse(new InputSource(xmlReader));
            Node root = doc.getDocumentElement();
            if (root == null || !root.getNodeName().equals(XML_Job_Tag)) {
                return null;
            }
            Job job = new Job(logger);
            processJobTag(job, root);
            return job;
        } catch (SAXException e) {
            // Malformed text gives null. Only read and parser-setup failures throw.
            return null;
        } catch (IOException e) {
            SchedulerException se = new SchedulerException();
            se.initCause(e);
            throw se;
        } catch (ParserConfigurationException e) {
            SchedulerException se = new SchedulerException();
            se.initCause(e);
            throw se;
        }
    }

    public String toString()
    {
        StringWriter sw = new StringWriter();
        BufferedWriter writer = new BufferedWriter(sw);
        try {
            serialize(writer);
            // The BufferedWriter holds the output until it is flushed.
            writer.flush();
        } catch (IOException e) {
            // A job that cannot be written shows as "".
            return "";
        }
        return sw.toString();
    }
}
