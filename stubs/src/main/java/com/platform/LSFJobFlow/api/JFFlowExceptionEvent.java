/*
 * Stands in for com.platform.LSFJobFlow.api.JFFlowExceptionEvent of the batch scheduler's job-flow
 * client API, which no package registry serves. An exception raised by a subflow, of the kinds of
 * JFJobExceptionEvent. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/** An exception raised by a subflow, of the kinds of {@link JFJobExceptionEvent}. */
public class JFFlowExceptionEvent extends JFEvent
{
    private final JFFlow m_flow;
    private final int m_type;
    private final int m_value;
    private final boolean m_hasValue;

    public JFFlowExceptionEvent(JFFlow flow, int type)
    {
        this(flow, type, 0, false);
    }

    public JFFlowExceptionEvent(JFFlow flow, int type, int value)
    {
        this(flow, type, value, true);
    }

    private JFFlowExceptionEvent(JFFlow flow, int type, int value, boolean hasValue)
    {
        if (type < 0 || type >= JFJobExceptionEvent.TYPES.length)
            throw new IllegalArgumentException("Not a flow exception type: " + type);
        m_flow = flow;
        m_type = type;
        m_value = value;
        m_hasValue = hasValue;
    }

    public String generateDefinition()
    {
        return "exception(flow:" + m_flow.getName() + ", " + JFJobExceptionEvent.TYPES[m_type]
            + (m_hasValue ? "=" + m_value : "") + ")";
    }
}
