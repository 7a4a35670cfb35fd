/*
 * Collects one error event (an exception's message and stack trace, a user name, application and
 * component metadata, and a set of properties) and turns it into three forms. toString writes the
 * fields as a flat XML string. create reads that XML back from a DOM fragment into the same
 * fields. log renders a readable report, HTML or plain text depending on formatHTML, by calling
 * the protected format methods in a fixed order. Subclasses can add content through formatDetails.
 * Property values whose names contain PASSWORD are masked in both the XML and the log output.
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.dgc.VMID;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One report per error event; setters or create fill the shared fields, and toString and log only
 * read them.
 */
public class ErrorReport extends BaseEventMessage {
    /**
     * Prefix shared by the literal text keys used below, such as "ErrorReport.summary.title.txt".
     */
    static public final String RB_KEY = "ErrorReport.";

    /**
     * Root element that toString writes and that create requires among the fragment's top-level
     * children.
     */
    static public final String ELEMENT_ERROR_REPORT = "ErrorReport";

    /**
     * Child element names; toString writes them and create matches them by exact name, so renaming
     * one means reports written with the old name are no longer read back.
     */
    static public final String ELEMENT_ERROR_REPORT_ID = "ErrorReportID";
    static public final String ELEMENT_APPLICATION = "Application";
    static public final String ELEMENT_TYPE = "Type";
    static public final String ELEMENT_VERSION = "Version";
    static public final String ELEMENT_BUILD_DATE = "BuildDate";
    static public final String ELEMENT_COMPONENT_NAME = "SoftwareComponentName";
    static public final String ELEMENT_COMPONENT_ID = "SoftwareComponentID";
    static public final String ELEMENT_COMPONENT_DESC = "SoftwareComponentDesc";
    static public final String ELEMENT_COMPONENT_URL = "SoftwareComponentURL";
    static public final String ELEMENT_COMPONENT_PRODNUM = "SoftwareComponentProductID";
    static public final String ELEMENT_COMPONENT_SERVER = "SoftwareComponentServerIP";
    static public final String ELEMENT_COMPONENT_CREATED = "SoftwareComponentMetadataCreated";
    static public final String ELEMENT_COMPONENT_UPDATED = "SoftwareComponentMetadataUpdated";
    static public final String ELEMENT_THROWN_EXCEPTION = "ThrownException";
    static public final String ELEMENT_EXCEPTION_MESSAGE = "ExceptionMessage";
    static public final String ELEMENT_STACK_TRACE = "StackTrace";
    static public final String ELEMENT_USER = "User";
    static public final String ELEMENT_SYSTEM_PROPERTIES = "SystemProperties";
    static public final String ELEMENT_PROPERTY = "Property";

    static public final String ATTRIBUTE_ID = "id";

    /**
     * Plain-text column widths: keys are cut or padded to 35 characters, and values are wrapped
     * every 40 characters.
     */
    static public final int MAX_NAME_WIDTH_FOR_TEXT = 35;
    static public final int MAX_VALUE_WIDTH_FOR_TEXT = 40;

    /**
     * A VMID string from the no-argument and Throwable constructors, or the trimmed text of an
     * ErrorReportID element read by create.
     */
    private String id;
    private String type;
    private String appVersion;
    private String appBuildDate;
    /**
     * Set only through setException; create never restores it, so a parsed report carries the
     * message and trace only as strings.
     */
    private Throwable exception;
    private UserContextInterface user;
    /**
     * toString iterates this without a null check, so it must be set before toString is called;
     * log skips the section when it is null or empty.
     */
    private Properties properties;
    /**
     * The user name that toString and log output; the user object above is not read by the
     * formatting code.
     */
    private String username;
    private String exceptionMessage;
    private String exceptionStackTrace;
    private SoftwareComponentInfo softwareComponentInfo;

    /**
     * Component fields, filled either from a SoftwareComponentInfo or one by one; their getters
     * map null to an empty string.
     */
    protected String softwareComponentName;
    protected String softwareComponentID;
    protected String softwareComponentDesc;
    protected String softwareComponentProductID;
    protected String softwareComponentServerIP;
    protected String softwareComponentCreated;
    protected String softwareComponentUpdated;
    protected String softwareComponentURL;

    /**
     * Defaults to HTML; every format method checks it, so it must be set before log is called.
     */
    private boolean formatHTML = true;

    /** + ErrorReport + ErrorReportID (VMID) + Application + (Type) /
     * Application + ThrownException (exception message) +
     * (Stack trace) + User (username) + SystemProperties
     * [0..N] + Property [0..1] = value + name
     */
    public ErrorReport() {
        // new VMID() yields an identifier meant to be unique among Java virtual machines; it
        // serves as the report reference shown in the title.
        super();
        setID(new VMID().toString());
    }

    /**
     * setException calls getMessage on the argument, so the exception must not be null.
     */
    public ErrorReport(Throwable exception) {
        setID(new VMID().toString());
        setException(exception);
    }

    /**
     * The serialized text goes to the superclass constructor, which may throw
     * EventMessageParseException; no VMID is generated here.
     */
    public ErrorReport(String message) throws EventMessageParseException {
        super(message);
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }

    public void setException(Throwable exception) {
        // The field has to be assigned before getStackTrace runs, because getStackTrace prints
        // from this field; message and trace are captured as strings at this moment.
        this.exception = exception;
        setExceptionMessage(exception.getMessage());
        setExceptionStackTrace(getStackTrace());
    }

    public Throwable getException() {
        return exception;
    }

    public void setExceptionMessage(String message) {
        this.exceptionMessage = message;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionStackTrace(String stackTrace) {
        this.exceptionStackTrace = stackTrace;
    }

    public String getExceptionStackTrace() {
        return exceptionStackTrace;
    }

    public void setUser(UserContextInterface user) {
        this.user = user;
    }

    public UserContextInterface getUser() {
        return user;
    }

    public void setUserName(String userName) {
        this.username = userName;
    }

    public String getUserName() {
        return username;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setApplicationVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getApplicationVersion() {
        return appVersion;
    }

    public void setApplicationBuildDate(String appBuildDate) {
        this.appBuildDate = appBuildDate;
    }

    public String getApplicationBuildDate() {
        return appBuildDate;
    }

    public void setSystemProperties(Properties properties) {
        this.properties = properties;
    }

    public Properties getSystemProperties() {
        return properties;
    }

    public SoftwareComponentInfo getSoftwareComponentInfo() {
        return softwareComponentInfo;
    }

    /**
     * Copies each value out of the info object at call time, so later changes to that object are
     * not seen; the argument must not be null.
     */
    public void setSoftwareComponentInfo(SoftwareComponentInfo softwareComponentInfo) {
        this.softwareComponentInfo = softwareComponentInfo;
        softwareComponentName = softwareComponentInfo.getName();
        softwareComponentID = softwareComponentInfo.getId();
        softwareComponentDesc = softwareComponentInfo.getDescription();
        softwareComponentProductID = softwareComponentInfo.getProductID();
        softwareComponentServerIP = softwareComponentInfo.getServerIPAddress();
        softwareComponentCreated = softwareComponentInfo.getMetadataCreated();
        softwareComponentUpdated = softwareComponentInfo.getMetadataUpdated();
        softwareComponentURL = softwareComponentInfo.getUri();
    }

    /**
     * Sets only the separate fields and leaves softwareComponentInfo as it was, so
     * getSoftwareComponentInfo may still return an earlier object or null.
     */
    public void setSoftwareComponentInfo(String softwareComponentName,
                                         String softwareComponentID,
                                         String softwareComponentDesc,
                                         String softwareComponentProdID,
                                         String softwareComponentServerIP,
                                         String softwareComponentMetadataCreated,
                                         String softwareComponentMetadataUpdated,
                                         String softwareComponentURL) {
        this.softwareComponentName = softwareComponentName;
        this.softwareComponentID = softwareComponentID;
        this.softwareComponentDesc = softwareComponentDesc;
        this.softwareComponentProductID = softwareComponentProdID;
        this.softwareComponentServerIP = softwareComponentServerIP;
        this.softwareComponentCreated = softwareComponentMetadataCreated;
        this.softwareComponentUpdated = softwareComponentMetadataUpdated;
        this.softwareComponentURL = softwareComponentURL;
    }

    /**
     * Builds the XML by string concatenation. Type, exception message, stack trace, user name and
     * property values go through the inherited encode. Version, build date, component values and
     * property names are appended as they are, and the URL is wrapped with wrapCDATA.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("<").append(ELEMENT_ERROR_REPORT).append(">");

        // Error report id
        //
        sb.append("<").append(ELEMENT_ERROR_REPORT_ID).append(">");
        // The id is appended without encode; a null id appends the text "null".
        sb.append(getID());
        sb.append("</").append(ELEMENT_ERROR_REPORT_ID).append(">");

        // Application information
        sb.append("<").append(ELEMENT_APPLICATION).append(">");
        sb.append("<").append(ELEMENT_TYPE).append(">");
        sb.append(encode(getType()));
        sb.append("</").append(ELEMENT_TYPE).append(">");
        sb.append("<").append(ELEMENT_VERSION).append(">");
        // StringBuffer.append of a null String writes "null", so an unset version or build date is
        // read back by create as the literal text "null".
        sb.append(getApplicationVersion());
        sb.append("</").append(ELEMENT_VERSION).append(">");
        sb.append("<").append(ELEMENT_BUILD_DATE).append(">");
        sb.append(getApplicationBuildDate());
        sb.append("</").append(ELEMENT_BUILD_DATE).append(">");
        sb.append("<").append(ELEMENT_COMPONENT_NAME).append(">");
        sb.append(getSoftwareComponentName());
        sb.append("</").append(ELEMENT_COMPONENT_NAME).append(">");
        sb.append("<").append(ELEMENT_COMPONENT_ID).append(">");
        sb.append(getSoftwareComponentID());
        sb.append("</").append(ELEMENT_COMPONENT_ID).append(">");
        sb.append("<").append(ELEMENT_COMPONENT_DESC).append(">");
        sb.append(getSoftwareComponentDesc());
        sb.append("</").append(ELEMENT_COMPONENT_DESC).append(">");
        sb.append("<").append(ELEMENT_COMPONENT_PRODNUM).append(">");
        sb.append(getSoftwareComponentProductID());
        sb.append("</").append(ELEMENT_COMPONENT_PRODNUM).append(">");
        sb.append("<").append(ELEMENT_COMPONENT_SERVER).append(">");
        // The getter resolves the stored address to a host name, so the XML carries the resolved
        // name, or an empty element when resolution fails.
        sb.append(getSoftwareComponentServerIP());
        sb.append("</").append(ELEMENT_COMPONENT_SERVER).append(">");
        sb.append("<").append(ELEMENT_COMPONENT_CREATED).append(">");
        sb.append(getSoftwareComponentCreated());
        sb.append("</").append(ELEMENT_COMPONENT_CREATED).append(">");
        sb.append("<").append(ELEMENT_COMPONENT_UPDATED).append(">");
        sb.append(getSoftwareComponentUpdated());
        sb.append("</").append(ELEMENT_COMPONENT_UPDATED).append(">");
        // The getter maps null to an empty string, so the URL element is written even when no URL
        // was set.
        if (getSoftwareComponentURL() != null) {
            sb.append("<").append(ELEMENT_COMPONENT_URL).append(">");
            sb.append(wrapCDATA(getSoftwareComponentURL()));
            sb.append("</").append(ELEMENT_COMPONENT_URL).append(">");
        }
        sb.append("</").append(ELEMENT_APPLICATION).append(">");

        // Thrown exception
        //
        sb.append("<").append(ELEMENT_THROWN_EXCEPTION).append(">");
        sb.append("<").append(ELEMENT_EXCEPTION_MESSAGE).append(">");
        sb.append(encode(getExceptionMessage()));
        sb.append("</").append(ELEMENT_EXCEPTION_MESSAGE).append(">");
        sb.append("<").append(ELEMENT_STACK_TRACE).append(">");
        sb.append(encode(getExceptionStackTrace()));
        sb.append("</").append(ELEMENT_STACK_TRACE).append(">");
        sb.append("</").append(ELEMENT_THROWN_EXCEPTION).append(">");

        // User of the application
        //
        sb.append("<").append(ELEMENT_USER).append(" name=\"");
        sb.append(encode(getUserName()));
        sb.append("\"/>");

        // System properties
        //
        sb.append("<").append(ELEMENT_SYSTEM_PROPERTIES).append(">");

        // propertyNames also yields keys from the default property list, and getProperty consults
        // those defaults too.
        Enumeration enm = properties.propertyNames();
        while (enm.hasMoreElements()) {
            String name = (String)enm.nextElement();
            String value = properties.getProperty(name);
            // getProperty returns null when a stored value is not a String; such entries are
            // written as the text "null".
            if (value == null) {
                value = "null";
            }
            // Masking happens before encode, so a password value never reaches the output.
            value = omitPasswords(name, value);

            sb.append("<").append(ELEMENT_PROPERTY).append(" name=\"");
            sb.append(name);
            sb.append("\">").append(encode(value)).append("</");
            sb.append(ELEMENT_PROPERTY).append(">");
        }

        sb.append("</").append(ELEMENT_SYSTEM_PROPERTIES).append(">");

        sb.append("</").append(ELEMENT_ERROR_REPORT).append(">");
        return sb.toString();
    }

    /**
     * Prints the stack trace into an in-memory buffer and returns it as text in the platform's
     * default charset; when no exception is set it returns "null".
     */
    protected String getStackTrace() {
        StringBuffer sb = new StringBuffer();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter pw = new PrintWriter(baos);
        if (exception == null) {
            sb.append("null");
        } else {
            exception.printStackTrace(pw);
            // The PrintWriter buffers its output, so it must be closed (which flushes it) before
            // the byte stream is read; without this the result can be empty or cut short.
            pw.close();
            sb.append(baos.toString());
        }
        return sb.toString();
    }

    /**
     * Finds the first ErrorReport element among the fragment's direct children, then walks that
     * element's child elements and sets the matching fields. Unknown elements are ignored, and
     * fields with no element keep their earlier values.
     */
    protected void create(DocumentFragment fragment) throws EventMessageParseException {
        NodeList fragmentNodes = null;
        boolean validMsg = false;

        fragmentNodes = fragment.getChildNodes();

        for (int i=0; i < fragmentNodes.getLength(); i++) {
            Node node = fragmentNodes.item(i);
            if (ELEMENT_ERROR_REPORT.equals(node.getNodeName())) {
                validMsg = true;
                // Later ErrorReport siblings are ignored because of the break; from here on, only
                // the first root's children are processed.
                fragmentNodes = node.getChildNodes();
                break;
            }
        }

        if (!validMsg) {
            throw new EventMessageParseException("Document fragment is not a valid TableInfoServiceRequest message.");
        }

        for (int i=0; i < fragmentNodes.getLength(); i++) {
            Node node = fragmentNodes.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                // Do nothing.
                continue;
            }

            String nodeName = node.getNodeName();

            if (nodeName.equals(ELEMENT_ERROR_REPORT_ID)) {
                // Expects the element to hold text: an empty ErrorReportID has no first child, and
                // getNodeValue would then be called on null.
                setID(node.getFirstChild().getNodeValue().trim());
            }

            // Process application information.
            //
            if (nodeName.equals(ELEMENT_APPLICATION)) {
                NodeList nodes = node.getChildNodes();
                for (int j=0; j < nodes.getLength(); j++) {
                    Node appNode = nodes.item(j);
                    if (appNode.getNodeType() != Node.ELEMENT_NODE) {
                        // Do nothing.
                        continue;
                    }

                    String appNodeName = appNode.getNodeName();
                    // An empty element has no child, so the matching field keeps whatever value it
                    // had before.
                    Node textNode = appNode.getFirstChild();
                    if (textNode == null) {
                        continue;
                    }

                    String value = textNode.getNodeValue();
                    if (value == null) {
                        continue;
                    }

                    if (appNodeName.equals(ELEMENT_TYPE)) {
                        // Type is trimmed and then decoded, mirroring encode in toString. Version
                        // and build date are only trimmed, and component values are kept exactly
                        // as read, because toString writes them unencoded.
                        setType(decode(value.trim()));
                    } else if (appNodeName.equals(ELEMENT_VERSION)) {
                        setApplicationVersion(value.trim());
                    } else if (appNodeName.equals(ELEMENT_BUILD_DATE)) {
                        setApplicationBuildDate(value.trim());
                    } else if (appNodeName.equals(ELEMENT_COMPONENT_NAME)) {
                        setSoftwareComponentName(value);
                    } else if (appNodeName.equals(ELEMENT_COMPONENT_ID)) {
                        setSoftwareComponentID(value);
                    } else if (appNodeName.equals(ELEMENT_COMPONENT_DESC)) {
                        setSoftwareComponentDesc(value);
                    } else if (appNodeName.equals(ELEMENT_COMPONENT_PRODNUM)) {
                        setSoftwareComponentProductID(value);
                    } else if (appNodeName.equals(ELEMENT_COMPONENT_SERVER)) {
                        setSoftwareComponentServerIP(value);
                    } else if (appNodeName.equals(ELEMENT_COMPONENT_CREATED)) {
                        setSoftwareComponentCreated(value);
                    } else if (appNodeName.equals(ELEMENT_COMPONENT_UPDATED)) {
                        setSoftwareComponentUpdated(value);
                    } else if (appNodeName.equals(ELEMENT_COMPONENT_URL)) {
                        // The URL was written inside CDATA, so the first child is normally a CDATA
                        // section whose node value is the raw URL.
                        setSoftwareComponentURL(value);
                    }
                }
            }

            // Process thrown exception.
            //
            if (nodeName.equals(ELEMENT_THROWN_EXCEPTION)) {
                NodeList nodes = node.getChildNodes();
                for (int j=0; j < nodes.getLength(); j++) {
                    Node exceptionNode = nodes.item(j);
                    if (exceptionNode.getNodeType() != Node.ELEMENT_NODE) {
                        // Do nothing.
                        continue;
                    }

                    String exceptionNodeName = exceptionNode.getNodeName();
                    Node textNode = exceptionNode.getFirstChild();
                    if (textNode == null) {
                        continue;
                    }

                    String value = textNode.getNodeValue();
                    if (value == null) {
                        continue;
                    }

                    // Both strings were encoded by toString, so they are decoded here; the
                    // exception object itself cannot be rebuilt.
                    if (exceptionNodeName.equals(ELEMENT_EXCEPTION_MESSAGE)) {
                        setExceptionMessage(decode(value.trim()));
                    } else if (exceptionNodeName.equals(ELEMENT_STACK_TRACE)) {
                        setExceptionStackTrace(decode(value.trim()));
                    }
                }
            }

            // Process user of the application.
            //
            if (nodeName.equals(ELEMENT_USER)) {
                // A missing name attribute leaves the user name unchanged.
                Node nameNode = node.getAttributes().getNamedItem("name");
                if (nameNode != null) {
                    setUserName(decode(nameNode.getNodeValue().trim()));
                }
            }

            // Process system properties.
            //
            if (nodeName.equals(ELEMENT_SYSTEM_PROPERTIES)) {
                // A fresh set replaces any earlier properties as a whole; nothing is merged.
                Properties props = new Properties();

                NodeList nodes = node.getChildNodes();

                for (int j=0; j < nodes.getLength(); j++) {
                    String name = "";
                    String value = "";
                    Node propNode = nodes.item(j);
                    // Only Property child elements count; whitespace text and other elements are
                    // skipped.
                    if (propNode.getNodeType() != Node.ELEMENT_NODE
                        || !propNode.getNodeName().equals(ELEMENT_PROPERTY) ) {
                        continue;
                    }

                    Node valueNode = propNode.getFirstChild();
                    // Only a text first child supplies a value. An empty Property gives the value
                    // "", and a missing name attribute gives the key "". With duplicate names the
                    // later element wins.
                    if (valueNode != null && valueNode.getNodeType() == Node.TEXT_NODE) {
                        value = valueNode.getNodeValue();
                    }
                    
                    Node nameNode = propNode.getAttributes().getNamedItem("name");
                    if (nameNode != null) {
                        name = nameNode.getNodeValue();
                    }

                    // Only the value is decoded, because toString writes the name without encode.
                    props.setProperty(name, decode(value));
                }
                setSystemProperties(props);
            }
        }
    }

    /**
     * Returns value of the <code>value</code> param replaced
     * by stars if <code>key</code> contains the
     * keyword <code>PASSWORD</code>.
     *
     * @param key
     * @param value
     * @return
     */
    protected String omitPasswords(String key, String value) {
        // A case-insensitive substring match: "db.Password.file" and "PASSWORD" are masked, while
        // "pwd" is not. A masked value always becomes eight asterisks, whatever its length.
        if (key.toUpperCase().indexOf("PASSWORD") > -1) {
            return "********";
        }
        return value;
    }

    /**
     * Generate message for the logging file.
     *
     * @return
     */
    public String log() {
        // Writes, in order: header, title, message and exception; summary; application section;
        // user section; subclass details; system properties; footer. The result is returned as one
        // string.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter writer = new PrintWriter(baos);
        // The default locale drives every text lookup in the report.
        Locale locale = Locale.getDefault();

        formatPreface(writer, locale);
        formatSummary(writer, locale);

        // Hashtable rejects null values, so version and build date fall back to ""; the component
        // getters already return non-null strings.
        Hashtable table = new Hashtable();
        table.put(RB.get("ErrorReport.version.title.txt", locale), getApplicationVersion() == null ? "" : getApplicationVersion());
        table.put(RB.get("ErrorReport.build.title.txt", locale), getApplicationBuildDate() == null ? "" : getApplicationBuildDate());
        table.put(RB.get("ErrorReport.software.component.name.txt", locale), getSoftwareComponentName());
        table.put(RB.get("ErrorReport.software.component.id.txt", locale), getSoftwareComponentID());
        table.put(RB.get("ErrorReport.software.component.server.txt", locale), getSoftwareComponentServerIP());
        table.put(RB.get("ErrorReport.software.component.uri.txt", locale), getSoftwareComponentURL());
        table.put(RB.get("ErrorReport.software.component.created.txt", locale), getSoftwareComponentCreated());
        table.put(RB.get("ErrorReport.software.component.updated.txt", locale), getSoftwareComponentUpdated());

        // The section title is formatted with the report type as its argument.
        formatSection(writer,
                      locale,
                      RB.formatString("ErrorReport.application.info.title.txt",
                                      locale,
                                      getType()),
                      table);

        formatUserInformation(writer, locale);
        formatDetails(writer, locale);

        // A new table for the properties; unlike toString, a null property set is tolerated here,
        // and the section is then simply omitted.
        table = new Hashtable();
        if (properties != null && properties.size() > 0) {
            Enumeration enm = properties.propertyNames();
            while (enm.hasMoreElements()) {
                String name = (String)enm.nextElement();
                String value = properties.getProperty(name);
                if (value == null) {
                    value = "null";
                }
                // Values are masked before they enter the table, so neither output form shows
                // them.
                table.put(name, omitPasswords(name, value));
            }
            formatSection(writer,
                          locale,
                          RB.getString("ErrorReport.system.properties.title.txt", locale),
                          table);
        }
        formatFooter(writer, locale);
        // Closing flushes the buffered writer; without it, baos.toString would miss the tail of
        // the report.
        writer.close();
        return baos.toString();
    }

    /**
     * Prints <code>header</code>, <code>title</code>,
     * <code>message</code> and <code>exception</code>.
     *
     * @param writer
     * @param locale
     */
    protected void formatPreface(PrintWriter writer,
                                 Locale locale) {
        // The header must come first, because in HTML it opens the html and body elements that
        // formatFooter closes.
        formatHeader(writer, locale);
        formatTitle(writer, locale);
        formatMessage(writer, locale, getType());
        formatException(writer, locale);
    }

    /**
     * Prints <code>summary</code> information about the event.
     *
     * @param writer
     * @param locale
     */
    protected void formatSummary(PrintWriter writer,
                                 Locale locale) {
        String summaryInfoTitle = RB.getString("ErrorReport.summary.title.txt", locale);
        // In HTML this opens a paragraph that stays open until formatFooter prints </p>.
        if (isFormatHTML()) {
            writer.println("<h3>" + summaryInfoTitle + "</h3>");
            writer.println("<p>");
        } else {
            writer.println(summaryInfoTitle);
            writer.println(" ");
        }
    }

    /**
     * Prints <b>HTML</b> header if <code>isFormatHTML()</code><br>
     * returns <code>true</code>.
     *
     * @param writer
     * @param locale
     */
    protected void formatHeader(PrintWriter writer, Locale locale) {
        // Plain-text output has no header at all.
        if (isFormatHTML()) {
            writer.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">");
            writer.println("<html>");
            writer.println("<head>");
            writer.println("<style type=\"text/css\">");
            writer.println("body { font-weight:normal; font-family:verdana,arial,helvetica; color:#000000; ");
            writer.println("      margin-right: 0px; margin-left: 0px; margin-bottom: 0px; margin-top: 0px;");
            writer.println("      padding-top: 0px;padding-bottom: 0px;padding-left: 0px;padding-right: 0px;}");
            writer.println("table tr td, table tr th { font-size: 70%; }");
            writer.println("table.details tr th{ font-weight: bold; text-align:left; background:#A6CAF0 }");
            writer.println("table.details tr td{ background:#F5F5F5 }");
            writer.println("p { line-height:1.5em; margin-top:0.5em; margin-bottom:1.0em; font-size: 70%;padding-left: 10px; padding-right:10px}");
            writer.println("h1 { margin:0px 0px 5px; font: 115% verdana,arial,helvetica }");
            writer.println("h2 { margin-top: 1em; margin-bottom: 0.5em; font: bold 125% verdana,arial,helvetica }");
            writer.println("h3 { margin-bottom: 0.5em; font: bold 90% verdana,arial,helvetica;padding-left: 10px; }");
            writer.println("h4 { margin-bottom: 0.5em; font: bold 100% verdana,arial,helvetica }");
            writer.println("pre { font:normal 80%;padding-left: 10px; }");
            writer.println("div.title{padding-left: 5px;color: #FFFFFF; background: #003399;font-weight: bold;height: 48px; border-bottom: #99CCFF solid 4px;}");
            writer.println("span.text{ position: relative; top: 12px; font-weight:bold; font-family:arial,helvetica; font-size:110%;padding-left: 8px;}");
            writer.println("div.spacer{height: 4px;background:#FFFFFF}");
            writer.println(".Error { font-weight:bold; color:red }");
            writer.println("</style>");
            writer.println("</head>");
            writer.println("<body>");
        }
    }

    /**
     * Prints <b>HTML</b> footer if <code>isFormatHTML()</code><br>
     * returns <code>true</code>.
     *
     * @param writer
     * @param locale
     */
    protected void formatFooter(PrintWriter writer,
                                Locale locale) {
        // Closes the paragraph opened by formatSummary and the body and html opened by
        // formatHeader.
        if (isFormatHTML()) {
            writer.println("</p>");
            writer.println("</body>");
            writer.println("</html>");
        }
    }

    /**
     * Prints a titled section listing the table's entries sorted by name.
     *
     * @param writer
     * @param locale
     * @param title
     * @param table
     */
    protected void formatSection(PrintWriter writer,
                              Locale locale,
                              String title,
                              Hashtable table) {
        // HTML goes to formatSectionAsHTML; the rest of this method builds an aligned two-column
        // plain-text block.
        if( isFormatHTML() ) {
            formatSectionAsHTML(writer, locale, title, table);
        } else {
            StringBuffer sb = new StringBuffer();
            String none = RB.getString("ErrorReport.none.txt", locale);

            // A title line, a line of '=' characters, then one key/value row per entry, each
            // followed by a line of '-' characters.
            sb.append("\n\r");
            sb.append(title).append(":\n\r");
            sb.append(leadTextRule()).append("\n");
            if(table.size() == 0) {
                sb.append(none);
            } else {
                // Keys are copied into an array and ordered with a pairwise exchange sort using
                // String.compareTo, so uppercase letters sort before lowercase ("Zeta" comes
                // before "alpha").
                String[] keys = new String[table.size()];
                Enumeration enm = table.keys();

                int i =0;
                while(enm.hasMoreElements()) {
                    keys[i]=(String) enm.nextElement();
                    i++;
                }

                for( i=0; i<keys.length-1; i++) {
                    for(int j=i+1; j<keys.length; j++) {
                        if( keys[i].compareTo(keys[j])>0 ) {
                            String tmp = keys[i];
                            keys[i] = keys[j];
                            keys[j] = tmp;
                        }
                    }
                }

                for(i=0; i<keys.length; i++) {
                    String key = keys[i];
                    String value = (String) table.get(key);

                    if( value==null ) {
                        value = "";
                    }

                    // Keys longer than 35 characters are cut, so the colon stays in a fixed
                    // column.
                    if(key.length()>MAX_NAME_WIDTH_FOR_TEXT) {
                        key = key.substring(0, MAX_NAME_WIDTH_FOR_TEXT);
                    }

                    // Pads the key to 35 characters: for example "Version" (7 characters) gets 28
                    // spaces, so ": " starts at column 36.
                    sb.append(key)
                            .append(spacer(MAX_NAME_WIDTH_FOR_TEXT - key.length()));
                    sb.append(": ");

                    // Wraps the value in 40-character slices, indenting continuation lines by 37
                    // spaces so they line up under the first slice. A 95-character value gives
                    // lines of 40, 40 and 15; an 80-character value gives exactly two lines of 40.
                    while(value.length()>MAX_VALUE_WIDTH_FOR_TEXT) {
                        sb.append(value.substring(0, MAX_VALUE_WIDTH_FOR_TEXT));
                        sb.append("\n");
                        value = value.substring(MAX_VALUE_WIDTH_FOR_TEXT);
                        if(value.length()>0) {
                            sb.append(spacer(MAX_NAME_WIDTH_FOR_TEXT + 2));
                        }
                    }
                    sb.append(value);
                    sb.append("\n").append(textRule());
                    sb.append("\n");
                }
            }
            writer.println(sb.toString());
        }
    }

    /**
     * Same sorting and null handling as the plain-text branch, emitted as a two-column HTML table
     * with a heading row.
     */
    private void formatSectionAsHTML(PrintWriter writer,
                              Locale locale,
                              String title,
                              Hashtable table) {
                StringBuffer sb = new StringBuffer();
         String none = RB.getString("ErrorReport.none.txt", locale);

         sb.append("<table width=\"95%\" cellspacing=\"3\" cellpadding=\"5\" border=\"0\" class=\"details\">\n");
         sb.append("<tr>\n");
         // The title is escaped, because it can contain the report type.
         sb.append("<th colspan=\"2\">").append("<h4>")
                 .append(escapeHtml(title))
                 .append("</h4>").append("</th>\n");
         sb.append("</tr>\n");
         if(table.size() == 0) {
             sb.append("<tr><td align=\"center\" colspan=\"2\">")
                     .append(none).append("</td></tr>");
         } else {
             String[] keys = new String[table.size()];
             Enumeration enm = table.keys();

             int i =0;
             while(enm.hasMoreElements()) {
                 keys[i]=(String) enm.nextElement();
                 i++;
             }

             for( i=0; i<keys.length-1; i++) {
                 for(int j=i+1; j<keys.length; j++) {
                     if( keys[i].compareTo(keys[j])>0 ) {
                         String tmp = keys[i];
                         keys[i] = keys[j];
                         keys[j] = tmp;
                     }
                 }
             }

             for(i=0; i<keys.length; i++) {
                 String key = keys[i];
                 String value = (String) table.get(key);

                 if( value==null ) {
                     value = "";
                 }

                 // An empty cell gets &nbsp; so the row keeps its height in the rendered table.
                 if(value.equals("")) {
                     value = "&nbsp;";
                 } else {
                     // Break long lists (e.g. paths) after each semicolon.
                     char c;
                     StringBuffer tmp = new StringBuffer();
                     // Each character is escaped separately, and "<br/>" goes after every ';', so
                     // "a;b" becomes "a;<br/>b".
                     for(int j=0; j<value.length(); j++) {
                         c = value.charAt(j);
                         tmp.append(escapeHtml(String.valueOf(c)));
                         if(c ==';') {
                             tmp.append("<br/>");
                         }
                     }
                     value = tmp.toString();
                 }

                 sb.append("<tr>\n");
                 sb.append("<td width=\"33%\" align=\"left\" valign=\"top\">");
                 // The key is escaped here; the value was already escaped character by character
                 // above, which also keeps "&nbsp;" intact.
                 sb.append(escapeHtml(key)).append("</td>");
                 sb.append("<td align=\"left\" valign=\"top\">");
                 sb.append(value).append("</td>\n");
                 sb.append("</tr>\n");
             }
         }

         sb.append("</table><br/>\n");
         writer.println(sb.toString());
    }

    /**
     * Replaces the five HTML-special characters with entities; null passes through as null.
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Prints surtitle.
     * @param writer
     * @param locale
     */
    protected void formatTitle(PrintWriter writer,
                               Locale locale) {
        // The date uses DateFormat's default-locale instance and the current time, not the locale
        // parameter.
        String title = RB.getString("ErrorReport.message.title.txt", locale);
        String id = RB.formatString("ErrorReport.reference.txt", locale, getID());
        String date = RB.formatString("ErrorReport.generated.txt",
                                      locale,
                                      DateFormat.getDateTimeInstance().format(new Date()));

        if (isFormatHTML()) {
            writer.println("<div class=\"title\">");
            writer.println("<span class=\"text\">"+title+"</span></div>");
            writer.println("<div class=\"spacer\"></div>");
            writer.println("<table width=\"100%\">");
            writer.println("<tr>");
            writer.println("<td align=\"left\"></td><td align=\"right\">" + date + "<br/>");
            // The HTML branch rebuilds the reference with an escaped id, so the unescaped id
            // string above is used only for plain text.
            writer.println(RB.formatString("ErrorReport.reference.txt", locale, escapeHtml(getID()))+"</td>");
            writer.println("</tr>");
            writer.println("</table>");
            writer.println("<hr size=\"1\">");
        } else {
            writer.println(title);
            writer.println(" ");
            writer.println(date);
            writer.println(id);
            writer.println(leadTextRule());
            writer.println(" ");
        }
    }

    /**
     * Prints message preface.
     *
     * @param writer
     * @param locale
     * @param type
     */
    protected void formatMessage(PrintWriter writer,
                                 Locale locale,
                                 String type) {
        // The plain message is computed first; the HTML branch recomputes it with the type
        // escaped.
        String message = RB.formatString("ErrorReport.message.txt",
                                            locale,
                                            type);

        if( isFormatHTML() ) {
            message = RB.formatString("ErrorReport.message.txt",
                                      locale,
                                      escapeHtml(type));
            writer.println("<p>" + message + "</p>");
        } else {
            writer.println(message);
            writer.println(" ");
        }
    }

    /**
     * Prints information about the thrown exception.
     *
     * @param writer
     * @param locale
     */
    protected void formatException(PrintWriter writer,
                                   Locale locale) {
        String excTitle = RB.getString("ErrorReport.exception.title.txt", locale);

        if (isFormatHTML()) {
            writer.println("<h3>" + excTitle + "</h3>");
            writer.println("<pre>");
            // A missing message or trace prints as "null", which keeps the layout of the block the
            // same.
            if(exceptionMessage == null) {
                writer.println("null");
            } else {
                writer.println(escapeHtml(exceptionMessage));
            }
            if(exceptionStackTrace == null) {
                writer.println("null");
            } else {
                // The trace is escaped because it sits inside a pre element and can contain '<'
                // from generic type names.
                writer.println(escapeHtml(exceptionStackTrace));
            }
            writer.println("</pre>");
        } else {
            writer.println(excTitle);
            writer.println(" ");
            if(exceptionMessage == null) {
                writer.println("null");
            } else {
                writer.println(exceptionMessage);
            }
            if(exceptionStackTrace == null) {
                writer.println("null");
            } else {
                writer.println(exceptionStackTrace);
            }
            writer.println(" ");
        }
    }

    /**
     * Prints the information about the user.
     *
     * @param writer
     * @param locale
     */
    protected void formatUserInformation(PrintWriter writer,
                                         Locale locale) {
        // Labels use Locale.getDefault rather than the locale parameter; log passes the default
        // locale, so the result is the same there.
        Hashtable table = new Hashtable();

        // A null user name becomes "" because Hashtable rejects null values.
        table.put(RB.getString("ErrorReport.user.id.txt", Locale.getDefault()), getUserName() == null ? "" : getUserName());

        formatSection(writer,
                  locale,
                  RB.getString("ErrorReport.user.info.title.txt", Locale.getDefault()),
                  table);
    }

    /**
     * Subclasses override this method to specify formatted content.
     *
     * @param writer
     * @param locale
     */
    protected void formatDetails(PrintWriter writer,
                                 Locale locale) {
    }

    /**
     * log reads this flag in each format method; change it before calling log.
     */
    public boolean isFormatHTML() {
        return formatHTML;
    }

    public void setFormatHTML(boolean formatHTML) {
        this.formatHTML = formatHTML;
    }

    /**
     * This getter and its siblings return "" instead of null, which keeps the Hashtable puts in
     * log from failing and the XML elements free of "null".
     */
    public String getSoftwareComponentCreated() {
        if(softwareComponentCreated!=null) {
            return softwareComponentCreated;
        } else {
            return "";
        }
    }

    public String getSoftwareComponentDesc() {
        if(softwareComponentDesc!=null) {
            return softwareComponentDesc;
        } else {
            return "";
        }
    }

    public String getSoftwareComponentID() {
        if(softwareComponentID!=null) {
            return softwareComponentID;
        } else {
            return "";
        }
    }

    public String getSoftwareComponentName() {
        if(softwareComponentName!=null) {
            return softwareComponentName;
        } else {
            return "";
        }
    }

    public String getSoftwareComponentProductID() {
        if(softwareComponentProductID!=null) {
            return softwareComponentProductID;
        } else {
            return "";
        }
    }

    /**
     * @return hostname of the server
     */
    public String getSoftwareComponentServerIP() {
        // Returns a resolved host name rather than the stored text. If the stored value is an IP
        // literal, getHostName performs a reverse lookup and falls back to the address text when
        // that fails. An unknown host gives "", and a null or empty value gives "" without any
        // lookup.
        String hostName = "";
        if((softwareComponentServerIP!=null) && (!"".equals(softwareComponentServerIP))) {
            InetAddress address = null;
            try {
                address = InetAddress.getByName(softwareComponentServerIP);
                hostName = address.getHostName();
            } catch (UnknownHostException e) {
                // If not possible to determine the host name returns an empty string.
            }
        }
        return hostName;
    }

    public String getSoftwareComponentUpdated() {
        if(softwareComponentUpdated!=null) {
            return softwareComponentUpdated;
        } else {
            return "";
        }
    }


    /**
     * Never returns null, which is why the URL element always appears in toString.
     */
    public String getSoftwareComponentURL() {
        if (null != softwareComponentURL) {
            return softwareComponentURL;
        }

        return "";
    }

    public void setSoftwareComponentCreated(String softwareComponentCreated) {
        this.softwareComponentCreated = softwareComponentCreated;
    }

    public void setSoftwareComponentDesc(String softwareComponentDesc) {
        this.softwareComponentDesc = softwareComponentDesc;
    }

    public void setSoftwareComponentID(String softwareComponentID) {
        this.softwareComponentID = softwareComponentID;
    }

    public void setSoftwareComponentName(String softwareComponentName) {
        this.softwareComponentName = softwareComponentName;
    }

    public void setSoftwareComponentProductID(String softwareComponentProductID) {
        this.softwareComponentProductID = softwareComponentProductID;
    }

    public void setSoftwareComponentServerIP(String softwareComponentServerIP) {
        this.softwareComponentServerIP = softwareComponentServerIP;
    }

    public void setSoftwareComponentUpdated(String softwareComponentUpdated) {
        this.softwareComponentUpdated = softwareComponentUpdated;
    }

    public void setSoftwareComponentURL(String softwareComponentURL) {
        this.softwareComponentURL = softwareComponentURL;
    }

    /**
     * Repeats ruleChar width times; a width of zero or less gives an empty string.
     */
    public String textRule(char ruleChar, int width) {
        StringBuffer sb = new StringBuffer();
        for(int i=0; i<width; i++) {
            sb.append(ruleChar);
        }
        return sb.toString();
    }

    /**
     * A 78-character line of '-' that ends each plain-text row.
     */
    public String textRule() {
        return textRule('-', 78);
    }

    /**
     * A 78-character line of '=' under plain-text titles and section headings.
     */
    public String leadTextRule() {
        return textRule('=', 78);
    }

    /**
     * Returns len spaces; a negative len gives "", though formatSection never passes one, because
     * keys are cut to 35 characters first.
     */
    public String spacer(int len) {
        StringBuffer sb = new StringBuffer();
        for(int i=0; i<len; i++) {
            sb.append(" ");
        }
        return sb.toString();
    }
}
