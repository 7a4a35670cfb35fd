/*
 * Shared template settings: BASE_DIR is the repository root used by TemplateAccess.buildPath, and
 * DEFAULT_FILE_LOCATION is TemplateReader's fallback local folder.
 */
package com.ralnoro.solutions.services.messaging.templates;

public class TemplateConstants
{
    public static String BASE_DIR = "SES/templates";
    public static String FORMAT_HTML = "html";
    public static String FORMAT_XML = "xml";
    public static String FORMAT_TEXT = "txt";
    public static String DEFAULT_FILE_LOCATION = "\\tempdav";
    public static String DAV_FILE_SERVLET_URL = "http://localhost:7001/SASSolutions/servlet/davfileservlet";
}
