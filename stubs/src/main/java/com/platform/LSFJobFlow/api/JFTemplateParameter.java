/*
 * Stands in for com.platform.LSFJobFlow.api.JFTemplateParameter of the batch scheduler's job-flow
 * client API, which no package registry serves. A named parameter of a job template, with the
 * caption shown for it and its value. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/** A named parameter of a job template, with the caption shown for it and its value. */
public class JFTemplateParameter
{
    private final String m_name;
    private final String m_caption;
    private final String m_value;
    private boolean m_encrypted = false;

    public JFTemplateParameter(String name, String caption, String value)
    {
        m_name = name;
        m_caption = caption;
        m_value = value;
    }

    /** Keeps the value out of the job definition in clear text (it is written encoded). */
    public void encryptInput()
    {
        m_encrypted = true;
    }

    public boolean isEncrypted()
    {
        return m_encrypted;
    }

    public String getName()
    {
        return m_name;
    }

    public String getCaption()
    {
        return m_caption;
    }

    public String getValue()
    {
        return m_value;
    }

    /** name=value, or name={B64}encoded-value for an encrypted parameter. */
    String definition()
    {
        String v = m_value != null ? m_value : "";
        if (m_encrypted)
            v = "{B64}" + java.util.Base64.getEncoder().encodeToString(v.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return m_name + "=" + v;
    }
}
