package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;

/**
 * A stored display template of indicators; its content is the template text.
 */
public class Gtml extends DashboardFrameworkEntity
{
    private static final long serialVersionUID = 1L;

    /**
     * Stored as one string; nothing in this class parses or checks the template text.
     */
    private String content;

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
