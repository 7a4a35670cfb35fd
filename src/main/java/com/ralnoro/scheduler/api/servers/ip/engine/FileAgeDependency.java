/*
 * A scheduler run condition that holds when a file's age in whole seconds compares as set with a
 * configured age. isConditionSatisfied does the test. serialize and processAgeCondition write and
 * read the XML form. The file path goes in a CDATA child, and the other settings go in attributes
 * after those FileDependency writes and reads. copy rebuilds an equal condition through the same
 * setters.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A run condition on the age of a file: the time since it was last modified, in seconds,
 * compared with a set age (comparison codes 10 to 15 as for the size condition). A missing file
 * never meets it.
 */
public class FileAgeDependency extends FileDependency implements FileStatusListener {
    static final String XML_FileAgeDependency_Tag = "FileAgeDependency";
    private static final String XML_Age_Tag = "AgeInSeconds";

    /**
     * With the default age 0, a file modified less than a second ago has age 0 and so does not
     * pass "greater than".
     */
    private int mComparisonCode = Comparison_GT; // greater than
    private long mAgeInSeconds = 0;

    public FileAgeDependency(ClientLogger logger) {
        super(logger);
    }

    public int getComparisonCode() {
        return mComparisonCode;
    }

    /** Unknown codes are ignored. */
    public void setComparisonCode(int comparisonCode) {
        // Accepts only codes from Comparison_GT through Comparison_NE, relying on them forming one
        // contiguous range.
        if (comparisonCode >= Comparison_GT && comparisonCode <= Comparison_NE) {
            mComparisonCode = comparisonCode;
        }
    }

    public long getAgeInSeconds() {
        return mAgeInSeconds;
    }

    /** Negative ages are ignored. */
    public void setAgeInSeconds(long ageInSeconds) {
        if (ageInSeconds >= 0) {
            mAgeInSeconds = ageInSeconds;
        }
    }

    protected boolean isConditionSatisfied(Calendar currentTime) {
        File f = new File(getFilePath());
        if (!f.exists()) {
            return false;
        }
        // A null time means the wall clock at the moment of the check.
        long now = currentTime == null ? System.currentTimeMillis() : currentTime.getTimeInMillis();
        // Integer division truncates. For example, 10,500 ms after the last change the age is 10.
        // A modification time 1,500 ms in the future gives -1.
        long age = (now - f.lastModified()) / 1000;
        switch (mComparisonCode) {
        case Comparison_GT: return age > mAgeInSeconds;
        case Comparison_LT: return age < mAgeInSeconds;
        case Comparison_EQ: return age == mAgeInSeconds;
        case Comparison_GTEQ: return age >= mAgeInSeconds;
        case Comparison_LTEQ: return age <= mAgeInSeconds;
        case Comparison_NE: return age != mAgeInSeconds;
        default: return false;
        }
    }

    public void serialize(BufferedWriter writer) throws IOException {
        writer.write("<" + XML_FileAgeDependency_Tag + " ");
        // The superclass attributes come first. Every attribute written here ends with a space, so
        // the next one stays separate.
        super.serializeAttrs(writer);
        writer.write(XML_Age_Tag + "=\"" + mAgeInSeconds + "\" ");
        writer.write(XML_ComparisonCode_Tag + "=\"" + mComparisonCode + "\" ");
        writer.write(XML_TriggerRestriction_Tag + "=\"" + getTriggerRestriction() + "\" ");
        writer.write(">");
        writer.newLine();
        writer.write("<" + XML_FilePath_Tag + "><![CDATA[" + getFilePath() + "]]></" + XML_FilePath_Tag + ">");
        writer.newLine();
        writer.write("</" + XML_FileAgeDependency_Tag + ">");
        writer.newLine();
    }

    public RunCondition copy() {
        FileAgeDependency dep = new FileAgeDependency(mLogger);
        dep.copyFrom(this);
        dep.setFilePath(getFilePath());
        // The values copied are already within range, so the setters' filters never reject them
        // here.
        dep.setComparisonCode(mComparisonCode);
        dep.setAgeInSeconds(mAgeInSeconds);
        dep.setTriggerRestriction(getTriggerRestriction());
        return dep;
    }

    public static RunCondition processAgeCondition(Node node, ClientLogger logger) {
        FileAgeDependency dependency = new FileAgeDependency(logger);
        NamedNodeMap attributes = node.getAttributes();
        // Base attributes are read before the age and comparison code.
        dependency.processAttributes(attributes);
        try {
            // Both numbers share one try block. If the age fails to parse, the comparison code is
            // not read either and keeps its default.
            Node ageNode = attributes.getNamedItem(XML_Age_Tag);
            if (ageNode != null) {
                dependency.setAgeInSeconds(Long.parseLong(ageNode.getNodeValue()));
            }
            Node comparisonNode = attributes.getNamedItem(XML_ComparisonCode_Tag);
            if (comparisonNode != null) {
                dependency.setComparisonCode(Integer.parseInt(comparisonNode.getNodeValue()));
            }
        } catch (NumberFormatException e) {
            // a bad number leaves the default in place
            logger.logMessage(java.util.logging.Level.INFO, e);
        }
        Node triggerNode = attributes.getNamedItem(XML_TriggerRestriction_Tag);
        if (triggerNode != null) {
            // Any text other than "true", in any case, gives false.
            dependency.setTriggerRestriction(Boolean.valueOf(triggerNode.getNodeValue()).booleanValue());
        }
        NodeList children = node.getChildNodes();
        // If several file-path children are present, the last one wins.
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeName().equals(XML_FilePath_Tag)) {
                dependency.setFilePath(ExecutionItem.getCData(child));
            }
        }
        return dependency;
    }
}
