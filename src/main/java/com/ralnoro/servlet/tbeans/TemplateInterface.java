package com.ralnoro.servlet.tbeans;

import java.io.File;
import java.util.HashMap;

/**
 * A transformation rendered through a text template. The template text comes
 * from {@link #getTemplate()}, else from the file {@link #getTemplateFileName()}
 * under {@link #getTemplateLocation()}, else from {@link #getDefaultTemplate()};
 * its placeholders are filled from {@link #getTemplateDictionary()} (see
 * TemplateSupport).
 */
public interface TemplateInterface {

    /** The template text set directly, or null. */
    String getTemplate();

    void setTemplate(String template);

    /** Reads the template text from a file. */
    void setTemplate(File templateFile);

    /** The file name of the template. */
    String getTemplateFileName();

    void setTemplateFileName(String fileName);

    /** The folder (relative to the web application) the template file is read from. */
    String getTemplateLocation();

    void setTemplateLocation(String templateLocation);

    /** The template used when no other one is found. */
    String getDefaultTemplate();

    /** The placeholder values of this component. */
    HashMap getTemplateDictionary();

    void setTemplateDictionary(HashMap dictionary);
}
