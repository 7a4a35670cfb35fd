/*
 * Stands in for the batch scheduler's job-flow client API (com.platform.LSFJobFlow), which no package
 * registry serves. Only the members the scheduling classes call are here, written from those
 * callers; the scheduler server is kept in this process (JFServer).
 */
package com.platform.LSFJobFlow.api;

/** What a templated job is given: its template and the parameters to submit and run it with. */
public class JFTemplateData
{
    private final JFTemplateDef m_def;
    private JFTemplateParameterList m_submission = new JFTemplateParameterList();
    private JFTemplateParameterList m_execution = new JFTemplateParameterList();

    public JFTemplateData(JFTemplateDef def)
    {
        m_def = def;
    }

    public JFTemplateDef getTemplateDef()
    {
        return m_def;
    }

    public void setSubmissionParameters(JFTemplateParameterList parameters)
    {
        m_submission = parameters != null ? parameters : new JFTemplateParameterList();
    }

    public JFTemplateParameterList getSubmissionParameters()
    {
        return m_submission;
    }

    public void setExecutionParameters(JFTemplateParameterList parameters)
    {
        m_execution = parameters != null ? parameters : new JFTemplateParameterList();
    }

    public JFTemplateParameterList getExecutionParameters()
    {
        return m_execution;
    }
}
