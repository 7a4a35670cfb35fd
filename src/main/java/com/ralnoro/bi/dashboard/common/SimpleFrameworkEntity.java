package com.ralnoro.bi.dashboard.common;

/**
 * A stored object kept as plain text: its content is the stored document as it is, not bound to
 * fields. A subclass may give the name it is stored under when it has none, as a public static
 * field NAME.
 */
public class SimpleFrameworkEntity extends PersistedDashboardFrameworkEntity
{
    private static final long serialVersionUID = 1L;

    /**
     * The whole stored text, unparsed; null until setContent is called.
     */
    private String content;

    /** @return the stored text */
    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
