/*
 * Stands in for com.platform.LSFJobFlow.api.JFFlowEvent of the batch scheduler's job-flow client
 * API, which no package registry serves. An event on a subflow: type 0 it is done, 1 it has ended,
 * 2 it has exited; with an operator and value, the flow's exit code is compared. The scheduler
 * server is kept in this process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/**
 * An event on a subflow: type 0 it is done, 1 it has ended, 2 it has exited; with an operator
 * and value, the flow's exit code is compared.
 */
public class JFFlowEvent extends JFEvent
{
    private final JFFlow m_flow;
    private final int m_type;
    private final String m_operator;
    private final int m_value;

    public JFFlowEvent(JFFlow flow, int type)
    {
        this(flow, type, null, 0);
    }

    public JFFlowEvent(JFFlow flow, int type, String operator, int value)
    {
        if (type < 0 || type >= JFJobEvent.TYPES.length)
            throw new IllegalArgumentException("Not a flow event type: " + type);
        m_flow = flow;
        m_type = type;
        m_operator = operator;
        m_value = value;
    }

    public JFFlow getFlow()
    {
        return m_flow;
    }

    public String generateDefinition()
    {
        String text = JFJobEvent.TYPES[m_type] + "(flow:" + m_flow.getName() + ")";
        return m_operator == null ? text : text + " " + m_operator + " " + m_value;
    }
}
