package com.ralnoro.bi.dashboard.alert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The alert e-mail templates read from the template store, shared by everyone who offers a
 * choice of template.
 */
public final class EmailTemplates
{
    /**
     * Volatile, so a list set in one thread is seen whole by readers in others. It starts empty
     * and is never null.
     */
    private static volatile List<EmailTemplate> templates = Collections.emptyList();

    private EmailTemplates()
    {
    }

    /** @return the templates last read, in store order; empty before they were read */
    public static List<EmailTemplate> getEmailTemplateList()
    {
        return templates;
    }

    static void setEmailTemplateList(List<EmailTemplate> list)
    {
        // Copied and made unmodifiable, so readers cannot change the shared list and later changes
        // to the list given do not show.
        templates = Collections.unmodifiableList(new ArrayList<EmailTemplate>(list));
    }
}
