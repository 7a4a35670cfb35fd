/*
 * Stands in for com.platform.LSFJobFlow.api.JFTemplateParameterList of the batch scheduler's job-
 * flow client API, which no package registry serves. The parameters given to a job template, in
 * order. The scheduler server is kept in this process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import java.util.ArrayList;
import java.util.List;

/** The parameters given to a job template, in order. */
public class JFTemplateParameterList
{
    private final List m_parameters = new ArrayList();

    public void addParameter(JFTemplateParameter parameter)
    {
        if (parameter != null)
            m_parameters.add(parameter);
    }

    public JFTemplateParameter[] getParameters()
    {
        return (JFTemplateParameter[]) m_parameters.toArray(new JFTemplateParameter[m_parameters.size()]);
    }

    /** @return the value of the named parameter, or null */
    public String getValue(String name)
    {
        for (int i = 0; i < m_parameters.size(); i++)
        {
            JFTemplateParameter p = (JFTemplateParameter) m_parameters.get(i);
            if (p.getName().equals(name))
                return p.getValue();
        }
        return null;
    }

    /** One definition per parameter, joined by ";". */
    String definition()
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < m_parameters.size(); i++)
            sb.append(i > 0 ? ";" : "").append(((JFTemplateParameter) m_parameters.get(i)).definition());
        return sb.toString();
    }
}
