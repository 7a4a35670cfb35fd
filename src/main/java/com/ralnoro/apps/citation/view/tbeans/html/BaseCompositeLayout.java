package com.ralnoro.apps.citation.view.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A composite whose markup is a named template: each component set under a name fills the
 * template's slot of that name. The template key names the template file
 * (<code>key + ".html"</code>), looked up like any other template of the composite beans (the
 * configured template location first, then <code>resources/templates/</code> on the class path).
 */
public class BaseCompositeLayout extends BaseCompositeTransformation
{
    static final String TEMPLATE_FILE_EXTENSION = ".html";

    public BaseCompositeLayout()
    {
        super();
    }

    /**
     * Selects the template by its key.
     */
    public void setTemplateKey(String templateKey)
    {
        // A null key clears the template name instead of naming "null.html". For example, key
        // "main" selects "main.html".
        setTemplateFileName(templateKey == null ? null : templateKey + TEMPLATE_FILE_EXTENSION);
    }

    /**
     * Writes the template with every visible component in its slot, then lets the composite
     * flush its pending viewer commands.
     */
    public void write(PrintWriter out) throws IOException
    {
        // The template goes first, so whatever the composite's own write outputs follows the
        // template's markup.
        writeTemplate(this, null, out);
        super.write(out);
    }
}
