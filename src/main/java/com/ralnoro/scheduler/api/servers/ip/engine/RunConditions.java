package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A group of run conditions joined by AND (all must be met, the default) or by OR (one is
 * enough). Written as a RunConditions element holding its sub-conditions.
 */
public class RunConditions extends RunCondition
{
    static final String XML_RunConditions_Tag = "RunConditions";
    static final String XML_Combination_Tag = "Combination";

    private boolean mAnd = true;
    private List<RunCondition> mSubConditions = new ArrayList<RunCondition>();

    public RunConditions(ClientLogger logger)
    {
        super(logger);
    }

    /** @param and true to require every sub-condition, false to require any one */
    public void setCombinationType(boolean and)
    {
        mAnd = and;
    }

    public boolean getCombinationType()
    {
        return mAnd;
    }

    /** Adds a sub-condition; null is ignored. */
    public void addCondition(RunCondition condition)
    {
        if (condition != null) {
            mSubConditions.add(condition);
        }
    }

    /** The live list of sub-conditions. */
    public List<RunCondition> getSubConditions()
    {
        return mSubConditions;
    }

    public boolean isEmpty()
    {
        return mSubConditions.isEmpty();
    }

    /**
     * An empty group is met. AND: never (58) if a sub-condition can never be met, else not yet
     * (57) if one is not met yet, else met (56). OR: met if one is met, else not yet if one may
     * still be met, else never. The next trigger time reported is the earliest a sub-condition
     * waiting for time gives for OR, the latest for AND.
     */
    public int canExecute(FlowManager flowManager, Calendar referenceTime,
            Map<String, Long> outputFilesTime, Map<String, Long> outputFilesSize,
            Calendar outputNextTriggerTime, boolean considerDateOrTimezone)
    {
        // An empty group is met under AND and OR alike, whereas willNotRun and isTimeDominant
        // report false for it.
        if (mSubConditions.isEmpty()) {
            return CanRunNow_YES;
        }
        boolean anyYes = false;
        boolean anyNo = false;
        boolean anyNever = false;
        Long nextTime = null;
        // Every sub-condition is evaluated even once the result is settled, so the next trigger
        // time accounts for all of them.
        for (RunCondition condition : mSubConditions) {
            Calendar childNext = null;
            if (outputNextTriggerTime != null) {
                // Each sub-condition writes into its own copy. Comparing that copy with the
                // caller's time shows whether it proposed a trigger.
                childNext = (Calendar) outputNextTriggerTime.clone();
            }
            // Each sub-condition gets its own copy of the time, some of them change it
            Calendar childReference = referenceTime == null ? null : (Calendar) referenceTime.clone();
            int result = condition.canExecute(flowManager, childReference, outputFilesTime,
                    outputFilesSize, childNext, considerDateOrTimezone);
            if (result == CanRunNow_YES) {
                anyYes = true;
            } else if (result == CanRunNow_NO) {
                anyNo = true;
                // Only a NO result with a changed time counts. Example: children proposing 10:00
                // and 12:00 give 12:00 under AND, since all must be met, and 10:00 under OR.
                if (childNext != null && !childNext.equals(outputNextTriggerTime)) {
                    long t = childNext.getTimeInMillis();
                    if (nextTime == null || (mAnd ? t > nextTime.longValue() : t < nextTime.longValue())) {
                        nextTime = Long.valueOf(t);
                    }
                }
            } else {
                anyNever = true;
            }
        }
        // nextTime is set only when outputNextTriggerTime was given, so this never writes to null.
        // With no proposals the caller's time stays as passed.
        if (nextTime != null) {
            outputNextTriggerTime.setTimeInMillis(nextTime.longValue());
        }
        // AND: NEVER outranks NO, which outranks YES. OR: YES outranks NO, which outranks NEVER.
        if (mAnd) {
            if (anyNever) {
                return CanRunNow_NEVER;
            }
            return anyNo ? CanRunNow_NO : CanRunNow_YES;
        }
        if (anyYes) {
            return CanRunNow_YES;
        }
        return anyNo ? CanRunNow_NO : CanRunNow_NEVER;
    }

    public void triggerHasBeenUsed()
    {
        // Every sub-condition hears it, met or not.
        for (RunCondition condition : mSubConditions) {
            condition.triggerHasBeenUsed();
        }
    }

    /** AND: one sub-condition that will not run is enough; OR: all of them must not run. */
    public boolean willNotRun(FlowManager aFlowManager, Calendar aStartTime, Calendar aDeadlineTime)
    {
        if (mSubConditions.isEmpty()) {
            return false;
        }
        for (RunCondition condition : mSubConditions) {
            boolean notRun = condition.willNotRun(aFlowManager, aStartTime, aDeadlineTime);
            if (mAnd && notRun) {
                return true;
            }
            if (!mAnd && !notRun) {
                return false;
            }
        }
        // Reached when no part decided early: under AND no part will not run, under OR every part
        // will not run.
        return !mAnd;
    }

    /** Time rules an AND group when one part is timed, an OR group only when every part is. */
    boolean isTimeDominant()
    {
        if (mSubConditions.isEmpty()) {
            return false;
        }
        for (RunCondition condition : mSubConditions) {
            boolean timed = condition.isTimeDominant();
            if (mAnd && timed) {
                return true;
            }
            if (!mAnd && !timed) {
                return false;
            }
        }
        // Same shape as willNotRun: under AND no part is timed, under OR every part is.
        return !mAnd;
    }

    void findRequiredFileTimers(boolean aIsTimeDominant, List<FileStatusListener> someTimers)
    {
        // Once true, the flag stays true for all descendants. An OR group never sets it itself but
        // passes its parent's flag down.
        boolean timeDominant = aIsTimeDominant || (mAnd && isTimeDominant());
        for (RunCondition condition : mSubConditions) {
            condition.findRequiredFileTimers(timeDominant, someTimers);
        }
    }

    public RunCondition copy()
    {
        RunConditions copy = new RunConditions(mLogger);
        // copyFrom takes the base attributes. Sub-conditions go through their own copy() into a
        // new list, so adding to one group later does not change the other.
        copy.copyFrom(this);
        copy.mAnd = mAnd;
        for (RunCondition condition : mSubConditions) {
            copy.mSubConditions.add(condition.copy());
        }
        return copy;
    }

    public void serialize(BufferedWriter writer) throws IOException
    {
        writer.write("<" + XML_RunConditions_Tag + " ");
        serializeAttrs(writer);
        // Combination follows the base attributes and closes the start tag. It is read back as AND
        // unless the text is OR.
        writer.write(XML_Combination_Tag + "=\"" + (mAnd ? "AND" : "OR") + "\">");
        writer.newLine();
        for (RunCondition condition : mSubConditions) {
            condition.serialize(writer);
        }
        writer.write("</" + XML_RunConditions_Tag + ">");
        writer.newLine();
    }

    /**
     * Reads a RunConditions element: its combination (AND unless "OR") and every child element
     * that parses as a condition; other children are skipped.
     */
    public static RunCondition processConditions(Node node, ClientLogger logger)
    {
        RunConditions conditions = new RunConditions(logger);
        NamedNodeMap attributes = node.getAttributes();
        if (attributes != null) {
            conditions.processAttributes(attributes);
            Node combination = attributes.getNamedItem(XML_Combination_Tag);
            if (combination != null) {
                // Any value but "OR" in any letter case, a misspelling included, gives AND.
                conditions.setCombinationType(!"OR".equalsIgnoreCase(combination.getNodeValue()));
            }
        }
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            // A null result is dropped by addCondition, so it never enters the list.
            conditions.addCondition(processConditionDirectly(children.item(i), logger));
        }
        return conditions;
    }
}
