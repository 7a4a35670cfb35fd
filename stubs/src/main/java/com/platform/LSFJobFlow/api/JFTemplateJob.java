/*
 * Stands in for com.platform.LSFJobFlow.api.JFTemplateJob of the batch scheduler's job-flow client
 * API, which no package registry serves. A job made from a template (such as a mainframe job):
 * besides the attributes of a job it has an execution type and the template data; its definition
 * starts with "template:" and adds the Template, ExecutionType, SubmissionParameters and
 * ExecutionParameters lines. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/**
 * A job made from a template (such as a mainframe job): besides the attributes of a job it has
 * an execution type and the template data; its definition starts with "template:" and adds the
 * Template, ExecutionType, SubmissionParameters and ExecutionParameters lines.
 */
public class JFTemplateJob extends JFJob
{
    private final JFTemplateDef m_def;
    private String m_executionType = "";
    private JFTemplateData m_data;

    public JFTemplateJob(String name, JFTemplateDef def)
    {
        super(name);
        m_def = def;
        m_data = new JFTemplateData(def);
    }

    String kind()
    {
        return "template";
    }

    public void setExecutionType(String type)
    {
        m_executionType = type != null ? type : "";
    }

    public String getExecutionType()
    {
        return m_executionType;
    }

    public void setTemplateData(JFTemplateData data)
    {
        m_data = data != null ? data : new JFTemplateData(m_def);
    }

    public JFTemplateData getTemplateData()
    {
        return m_data;
    }

    public String generateDefinition()
    {
        return super.generateDefinition()
            + "Template=" + (m_def != null ? m_def.getName() : "") + "\n"
            + "ExecutionType=" + m_executionType + "\n"
            + "SubmissionParameters=" + m_data.getSubmissionParameters().definition() + "\n"
            + "ExecutionParameters=" + m_data.getExecutionParameters().definition() + "\n";
    }
}
