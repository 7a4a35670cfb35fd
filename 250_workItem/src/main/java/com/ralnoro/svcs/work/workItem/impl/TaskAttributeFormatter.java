/*
 * Turns task complexity, priority and type enum values into display labels. Each of the three
 * overloads is chosen by the argument's static type. A null argument yields null, and a constant
 * that a switch does not list yields "<Unknown>".
 */
package com.ralnoro.svcs.work.workItem.impl;

import com.ralnoro.svcs.work.workflow.client.ProcessTask;

public class TaskAttributeFormatter
{
    public static String format(ProcessTask.Complexity value)
    {
        // displayValue is never reassigned, so it only carries the null result for a null
        // argument.
        String displayValue = null;
        if (value != null)
        {
            // Switching on a null enum would throw NullPointerException, which is why the null
            // check comes first.
            switch (value)
            {
            case HIGH:
                return "High";
            case MEDIUM:
                return "Medium";
            case LOW:
                return "Low";
            // Reached only by a constant other than HIGH, MEDIUM or LOW.
            default:
                return "<Unknown>";
            }
        }
        return displayValue;
    }

    public static String format(ProcessTask.Priority value)
    {
        String displayValue = null;
        if (value != null)
        {
            switch (value)
            {
            case HIGH:
                return "High";
            case MEDIUM:
                return "Medium";
            case LOW:
                return "Low";
            default:
                // Reached only by a constant other than HIGH, MEDIUM or LOW.
                return "<Unknown>";
            }
        }
        return displayValue;
    }

    public static String format(ProcessTask.TaskType value)
    {
        String displayValue = null;
        if (value != null)
        {
            switch (value)
            {
            case USER:
                return "User";
            case GROUP:
                return "Group";
            case AUTOMATED:
                return "Automated";
            default:
                // Reached only by a constant other than USER, GROUP or AUTOMATED.
                return "<Unknown>";
            }
        }
        return displayValue;
    }
}
