/*
 * Stands in for com.platform.LSFJobFlow.api.JFTemplateDef of the batch scheduler's job-flow client
 * API, which no package registry serves. A job template: an XML file describing a kind of job
 * (such as one run on a mainframe) and the parameters it takes. The scheduler server is kept in
 * this process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * A job template: an XML file describing a kind of job (such as one run on a mainframe) and the
 * parameters it takes.
 */
public class JFTemplateDef
{
    private final String m_file;
    private final String m_name;

    /**
     * @param file the template file
     * @throws IllegalArgumentException when there is no such file
     * @throws JFInvalidTemplateException when the file is not an XML template
     */
    public JFTemplateDef(String file) throws JFInvalidTemplateException
    {
        if (file == null || !new File(file).isFile())
            throw new IllegalArgumentException("No template file " + file);
        Element root;
        try
        {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file)).getDocumentElement();
        }
        catch (Exception e)
        {
            throw new JFInvalidTemplateException(file + " is not a job template: " + e.getMessage());
        }
        m_file = file;
        m_name = root.getAttribute("name").length() > 0 ? root.getAttribute("name") : new File(file).getName();
    }

    public String getName()
    {
        return m_name;
    }

    public String getFile()
    {
        return m_file;
    }
}
