/*
 * Stands in for com.platform.LSFJobFlow.api.JFTemplateData of the batch scheduler's job-flow
 * client API, which no package registry serves. What a templated job is given: its template and
 * the parameters to submit and run it with. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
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
