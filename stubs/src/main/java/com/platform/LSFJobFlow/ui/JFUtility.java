/*
 * Stands in for com.platform.LSFJobFlow.ui.JFUtility of the batch scheduler's job-flow client API,
 * which no package registry serves. Name rules of the scheduler and the flow-history query of its
 * screens. The scheduler server is kept in this process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.ui;

import com.platform.LSFJobFlow.api.JFException;
import com.platform.LSFJobFlow.api.JFFilter;
import com.platform.LSFJobFlow.api.JFFlowManager;
import com.platform.LSFJobFlow.api.JFPseudoFlowInstance;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Name rules of the scheduler and the flow-history query of its screens. */
public class JFUtility
{
    /** The characters a job or flow name may not hold. */
    static final String INVALID = " ][:;)(#$/\\\"'{}";

    /** @return true when the name is not empty and holds none of the characters names may not */
    public static boolean isValidJobFlowIdentity(String name)
    {
        if (name == null || name.length() == 0)
            return false;
        for (int i = 0; i < name.length(); i++)
            if (INVALID.indexOf(name.charAt(i)) >= 0)
                return false;
        return true;
    }

    /** @return the name with each character names may not hold replaced by sub */
    public static String makeValidJobFlowIdentity(String name, char sub)
    {
        if (name == null)
            return null;
        StringBuffer sb = new StringBuffer(name.length());
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            sb.append(INVALID.indexOf(c) >= 0 ? sub : c);
        }
        return sb.toString();
    }

    /**
     * Normalizes a qualified flow name, user:flow, as the server stores it: surrounding blanks go
     * and the blanks inside the flow part become underscores.
     */
    public static String normalizeFlowName(String name)
    {
        if (name == null)
            return null;
        String n = name.trim();
        int colon = n.indexOf(':');
        return n.substring(0, colon + 1) + n.substring(colon + 1).trim().replace(' ', '_');
    }

    /**
     * The runs of the user's flows (all users when userid is null) whose names are in flowNames
     * (all flows when it is null), newest first, at most count of them when count is above 0.
     * With noUnknownStates, runs whose state is outside the known ones are left out.
     */
    public static List getPseudoFlowInstanceList(String userid, Set flowNames, int count,
            boolean noUnknownStates) throws JFException, IOException
    {
        JFFilter filter = new JFFilter();
        filter.setUser(userid);
        JFPseudoFlowInstance[] all = new JFFlowManager().getPseudoInstances(filter);
        List out = new ArrayList();
        for (int i = all.length - 1; i >= 0 && (count <= 0 || out.size() < count); i--)
        {
            if (flowNames != null && !contains(flowNames, all[i].getFlowName()))
                continue;
            int state = all[i].getState();
            if (noUnknownStates && (state < JFPseudoFlowInstance.WAITING || state > JFPseudoFlowInstance.SUSPENDED))
                continue;
            out.add(all[i]);
        }
        return out;
    }

    private static boolean contains(Set names, String name)
    {
        for (Iterator i = names.iterator(); i.hasNext();)
            if (name.equalsIgnoreCase(String.valueOf(i.next())))
                return true;
        return false;
    }
}
