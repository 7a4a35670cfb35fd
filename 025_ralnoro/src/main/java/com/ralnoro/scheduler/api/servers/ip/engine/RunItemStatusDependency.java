/*
 * Holds a job dependency that is met when the dependent item's completion code has one of the bits
 * in a status mask. setStatusMask stores the mask and also precomputes the highest priority among
 * its bits. canExecute compares that priority with the priority of the item's current code to tell
 * whether a wanted status can still be reached. serialize writes the mask and job ID as XML
 * attributes, and processStatusCondition reads them back into a new instance.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class RunItemStatusDependency extends JobDependency {
    /**
     * Bit set of wanted completion codes; the default 4 means Done.
     */
    private int mStatusMask = 4;

    /**
     * Highest getStatusPriority value among the mask's bits, recomputed by every accepted
     * setStatusMask call; for the default mask 4 it is 5.
     */
    private transient int mMaxMaskPriority;

    static final String XML_RunItemStatusDependency_Tag = "RunItemStatusDependency";

    private static final String XML_Status_Tag = "Status";

    public RunItemStatusDependency(ClientLogger logger) {
        super(logger);
        // Runs the setter on the default mask so mMaxMaskPriority matches it from the start.
        setStatusMask(mStatusMask);
    }

    public RunCondition copy() {
        RunItemStatusDependency dep = new RunItemStatusDependency(mLogger);
        dep.setStatusMask(mStatusMask);
        dep.copyFrom(this);
        return dep;
    }

    public void serialize(BufferedWriter writer) throws IOException {
        writer.write("<" + XML_RunItemStatusDependency_Tag + " ");
        super.serializeAttrs(writer);
        // Status holds the raw integer mask, the form processStatusCondition parses back.
        writer.write(XML_Status_Tag + "=\"" + mStatusMask + "\" ");
        writer.write("JobID" + "=\"" + getJobID() + "\" ");
        writer.write("/>");
        writer.newLine();
    }

    public int getStatusMask() {
        return mStatusMask;
    }

    public void setStatusMask(int status) {
        // Negative values are dropped, and the previous mask and priority stay in place.
        if (status >= 0) {
            mStatusMask = status;
            mMaxMaskPriority = 0;

            // Bit 0x40 is ignored, so clear it if it is set
            if ((mStatusMask & 0x40) > 0) {
                mStatusMask &= ~0x40;
            }

            // Each set bit raises the maximum to that bit's priority; for example, mask 24
            // (Waiting and Running) gives max(2, 4) = 4.
            if ((mStatusMask & 16) > 0) {
                mMaxMaskPriority = Math.max(mMaxMaskPriority,
                        getStatusPriority(16));
            }
            if ((mStatusMask & 8) > 0) {
                mMaxMaskPriority = Math.max(mMaxMaskPriority,
                        getStatusPriority(8));
            }
            if ((mStatusMask & 4) > 0) {
                mMaxMaskPriority = Math.max(mMaxMaskPriority,
                        getStatusPriority(4));
            }
            if ((mStatusMask & 2) > 0) {
                mMaxMaskPriority = Math.max(mMaxMaskPriority,
                        getStatusPriority(2));
            }
            if ((mStatusMask & 1) > 0) {
                mMaxMaskPriority = Math.max(mMaxMaskPriority,
                        getStatusPriority(1));
            }
            if ((mStatusMask & 32) > 0) {
                mMaxMaskPriority = Math.max(mMaxMaskPriority,
                        getStatusPriority(32));
            }
        }
    }

    public String toString() {
        StringBuffer printString = new StringBuffer();

        printString
                .append("Waits for job: "
                        + getJobID()
                        + " to finish with one of the following completion codes: ");

        // HashMap iteration order is unspecified, so the matching names may be listed in any
        // order.
        Map map = new HashMap();
        map.put(new Integer(4), "Done");
        map.put(new Integer(2), "Exited");
        map.put(new Integer(1), "Killed");
        map.put(new Integer(32), "NotRun");
        map.put(new Integer(8), "Running");
        map.put(new Integer(16), "Waiting");

        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Integer statusValue = (Integer) entry.getKey();
            if ((statusValue.intValue() & mStatusMask) > 0)
                printString.append(entry.getValue() + " ");
        }

        return printString.toString();
    }

    // Completion codes: 1 killed, 2 exited, 4 done, 8 running, 16 waiting, 32 not run, 64 ignored
    private int getStatusPriority(int statusCode) {
        // Ranks how far along a status is: waiting is 2, running is 4 and any final code is 5; 64
        // gives 1, and other values, including sums of several codes, give 0.
        switch (statusCode) {
            case 16:
                return 2;
            case 64:
                return 1;
            case 8:
                return 4;
            case 4:
            case 2:
            case 1:
            case 32:
                return 5;
            default:
                return 0;
        }
    }

    // Returns 56 when met, 57 when it may still be met, 58 when it can no longer be met
    public int canExecute(FlowManager manager, Calendar currentTime, Map usedTimes,
            Map outputUsedTimes, Calendar outputNextTriggerTime, boolean defaultValue) {

        // With no linked item, the caller's defaultValue decides between met and no longer
        // possible.
        if (getDependentItem() == null)
            return (defaultValue ? 56 : 58);

        int completionCode = getDependentItem().getCompletionCode();
        if ((completionCode & mStatusMask) > 0) {
            return 56;
        }

        // If the current status already ranks at or past every wanted status, it cannot turn into
        // one of them: mask 16 with the item running gives 4 >= 2, so 58; mask 4 with the item
        // running gives 4 < 5, so 57.
        int currentCompletionPriority = getStatusPriority(completionCode);
        if (currentCompletionPriority >= mMaxMaskPriority) {
            return 58;
        }
        return 57;
    }

    static RunCondition processStatusCondition(Node node, ClientLogger logger) {
        RunItemStatusDependency dependency = new RunItemStatusDependency(logger);
        NamedNodeMap attributes = node.getAttributes();

        dependency.processAttributes(attributes);

        // A missing JobID attribute leaves the dependent job ID unset.
        Node jobIDNode = attributes.getNamedItem("JobID");
        if (jobIDNode != null) {
            dependency.setDependentJobID(jobIDNode.getNodeValue());
        }

        Node statusNode = attributes.getNamedItem(XML_Status_Tag);
        if (statusNode != null) {
            try {
                // A value that is not an integer is logged at INFO and the default mask 4 stays; a
                // negative one is ignored by setStatusMask.
                dependency.setStatusMask(Integer.valueOf(statusNode.getNodeValue()).intValue());
            } catch (NumberFormatException e) {
                logger.logMessage(Level.INFO, e);
            }
        }

        return dependency;
    }
}
