/*
 * Checks that saving a template the service cannot find redirects to the template list for that
 * template's locale. The anonymous editor supplies a fresh letterhead service, the list URL
 * letterheads, no-op model and update hooks, and reports the template as unchanged.
 */
package com.ralnoro.svcs.templates.webapp;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Locale;

import org.junit.Test;
import org.springframework.ui.Model;

import com.ralnoro.svcs.template.client.NotificationContentService;
import com.ralnoro.svcs.template.client.NotificationLetterhead;
import com.ralnoro.svcs.template.client.NotificationLetterheadServiceImpl;

public class AbstractTemplateEditorTest
{
    /** A template that is no longer stored sends the browser back to the list of its locale. */
    @Test
    public void savingMissingTemplateReturnsToList()
    {
        AbstractTemplateEditor<NotificationLetterhead> editor = new AbstractTemplateEditor<NotificationLetterhead>()
        {
            private final NotificationLetterheadServiceImpl service = new NotificationLetterheadServiceImpl();
            protected NotificationContentService<NotificationLetterhead> getService() { return service; }
            protected void updateModel(NotificationLetterhead t, Locale l, String v, Model m) { }
            protected String getUrl() { return "letterheads"; }
            protected boolean hasTemplateChanged(NotificationLetterhead o, NotificationLetterhead n) { return false; }
            protected void updateActualTemplate(NotificationLetterhead o, NotificationLetterhead n) { }
        };
        NotificationLetterhead missing = new NotificationLetterhead();
        missing.setName("gone.st");
        missing.setLocale(Locale.ENGLISH);
        // The expected redirect joins the getUrl value with the locale's language code, en for
        // Locale.ENGLISH. The map passed to save is empty.
        assertEquals("redirect:/letterheads?locale=en", editor.save(missing, new HashMap<String, String>()));
    }
}
