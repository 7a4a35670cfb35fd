package com.ralnoro.bi.dashboard.alert;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the shared list of alert e-mail templates from the objects of the template store.
 */
public final class EmailTemplatesUtil
{
    private EmailTemplatesUtil()
    {
    }

    /**
     * Keeps the e-mail templates among the stored objects (others, and nulls, are skipped) as the
     * list {@link EmailTemplates#getEmailTemplateList()} returns.
     *
     * @param objects the objects read from the template store, may be null
     * @return the templates kept
     */
    public static List<EmailTemplate> constructEmailTemplate(List<?> objects)
    {
        // Starts empty, so a null input clears the shared list instead of leaving the old
        // templates in place.
        List<EmailTemplate> list = new ArrayList<EmailTemplate>();
        if (objects != null)
        {
            for (Object o : objects)
            {
                if (o instanceof EmailTemplate)
                    list.add((EmailTemplate) o);
            }
        }
        // Every call replaces the shared list, even when no template was found.
        EmailTemplates.setEmailTemplateList(list);
        return list;
    }
}
