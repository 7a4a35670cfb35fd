package com.ralnoro.solutions.status;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Formats a status report as HTML.
 */
public class HTMLStatusReport extends StatusReport {

    /**
     * Initialises the StatusReport class using the default locale
     */
    public HTMLStatusReport() { }

    /**
     * Initialises the StatusReport class using a specific locale.
     * @param locale the locale being used to display the content.
     */
    public HTMLStatusReport(Locale locale) {
        // The no-argument constructor leaves locale selection to the base class.
        super(locale);
    }
	
    /**
     * Called by the base class to initialise the formatting of a HTML header.
     * @param out The print writer being used to output the content.
     */
    protected void formatHeader(PrintWriter out) {
        out.println("<html>");
        out.println("<head>");

        out.println("<style type=\"text/css\">");
        out.println("body { font-weight:normal; font-family:verdana,arial,helvetica; color:#000000; ");
        out.println("      margin-right: 0px; margin-left: 0px; margin-bottom: 0px; margin-top: 0px;");
        out.println("      padding-top: 0px;padding-bottom: 0px;padding-left: 0px;padding-right: 0px;}");
        out.println("table tr td, table tr th { font-size: 70%; }");
        out.println("table.details tr th{ font-weight: bold; text-align:left; background:#A6CAF0 }");
        out.println("table.details tr td{ background:#F5F5F5 }");
        out.println("p { line-height:1.5em; margin-top:0.5em; margin-bottom:1.0em; font-size: 70%;padding-left: 10px; padding-right:10px}");
        out.println("h1 { margin:0px 0px 5px; font: 115% verdana,arial,helvetica }");
        out.println("h2 { margin-top: 1em; margin-bottom: 0.5em; font: bold 125% verdana,arial,helvetica }");
        out.println("h3 { margin-left: 10px; margin-bottom: 0.5em; font: bold 90% verdana,arial,helvetica; }");
        out.println("h4 { margin-bottom: 0.5em; font: bold 80% verdana,arial,helvetica;padding-left: 10px; }");
        out.println("pre { font:normal 80%;padding-left: 10px; }");
        out.println("div.title{padding-left: 5px;color: #FFFFFF; background: #003399;font-weight: bold;height: 48px; border-bottom: #99CCFF solid 4px;}");
        out.println("span.text{ position: relative; top: 12px; font-weight:bold; font-family:arial,helvetica; font-size:110%;padding-left: 8px;}");
        out.println("div.spacer{height: 4px;background:#FFFFFF}");
        out.println(".Error { font-weight:bold; color:red }");
        out.println(".GroupDiv {width: 95%;padding-top: 3px;border-top: 1px solid #BBBBBB;}");
        out.println("</style>");

        out.println("</head>");
        out.println("<body>");
    }
	
    /**
     * Called by the base class to initialise the formatting of a HTML Footer.
     * @param out The print writer being used to output the content.
     */
    protected void formatFooter(PrintWriter out) {
        out.println("</body>");
        out.println("</html>");		
    }
    
    /**
     * Called by the base class to initialise the formatting of a HTML section group title.
     * @param out The print writer being used to output the content.
     * @param title The title for the section group
     */
    protected void formatSectionGroupTitle(PrintWriter out, String title) {
        // Titles, descriptions and values are written without HTML escaping, so any markup in them
        // is rendered as markup.
        out.println("<h3 class=\"GroupDiv\">" + title + "</h3>");
    }
    
    /**
     * Called by the base class to format an HTML section divider.
     * Currently not implemented to avoid too many/unnecessary dividers in HTML
     * @param out The print writer being used to output the content.
     */
    protected void formatSectionDivider(PrintWriter out) {
    }

    /**
     * Called by the base class to format an HTML section group divider.
     * Currently used to output a blank line
     * @param out The print writer being used to output the content.
     */
    protected void formatSectionGroupDivider(PrintWriter out) {
        out.println("");
    }

    /**
     * Called by the base class to initialise the formatting of an HTML section title.
     * @param out The print writer being used to output the content.
     * @param title The title of the section
     */
    protected void formatSectionTitle(PrintWriter out, String title) {
        out.println("<h4>"+ title +"</h4>");
    }

    /**
     * Called by the base class to initialise the formatting of an HTML section description.
     * @param out The print writer being used to output the content.
     * @param description The description of the section contents
     */
    protected void formatSectionDescription(PrintWriter out, String description) {
        out.println("<p>"+ description +"</p>");
    }

    /**
     * Called by the base class to initialise the formatting of a section header.
     * @param out The print writer being used to output the content.
     * @param title1 The first column title
     * @param title2 The second column title
     */    
    protected void formatSectionContentHeader(PrintWriter out, String title1, String title2) {
        out.println("<p>");
        out.println("<table width=\"95%\" cellspacing=\"3\" cellpadding=\"5\" border=\"0\" class=\"details\">");
        out.println("<tr>");
        out.println("<th>"+ title1 +"</th>");
        out.println("<th>"+ title2 +"</th>");
        out.println("</tr>");
    }

    /**
     * Called by the base class to initialise the formatting of a multiple column section header.
     * @param out The print writer being used to output the content.
     * @param titles the titles of the header for the section.
     */    
    protected void formatSectionContentHeader(PrintWriter out, List titles) {
        out.println("<p>");
        out.println("<table width=\"95%\" cellspacing=\"3\" cellpadding=\"5\" border=\"0\" class=\"details\">");
        out.println("<tr>");
        for (Iterator i = titles.iterator(); i.hasNext(); ) {
            String title = (String)i.next();
             out.println("<th>"+ title +"</th>");
        }
        out.println("</tr>");
    }

    /**
     * Called by the base class to initialise the formatting of a section footer.
     * @param out The print writer being used to output the content.
     */    
    protected void formatSectionContentFooter(PrintWriter out) {
        out.println("</table><br/>");
        out.println("</p>");
    }

    /**
     * Called by the base class to initialise the formatting of a section divider.
     * Currently not implemented to avoid too many/unnecessary dividers
     * @param out The print writer being used to output the content.
     */    
    protected void formatSectionContentDivider(PrintWriter out) {
    }

    /**
     * Called by the base class to initialise the formatting of an empty section.
     * @param out The print writer being used to output the content.
     * @param message The message to be displayed when there is no data
     */    
    protected void formatSectionContentEmpty(PrintWriter out, String message) {
        // colspan is fixed at 2, which matches only the two-column header; a wider multi-column
        // table is not fully spanned.
        out.println("<tr><td align=\"center\" colspan=\"2\">"+ message +"</td></tr>");
    }

    /**
     * Called by the base class to initialise the formatting of a section entry.
     * @param out The print writer being used to output the content.
     * @param name The name of the data being rendered
     * @param value The data being rendered
     */    
    protected void formatSectionContentEntry(PrintWriter out, String name, String value) {
        // A two-column row; name and value are printed as given, so callers pass values through
        // sanitizeContentValue first.
        out.print("<tr>\n");
        out.print("<td width=\"33%\" align=\"left\" valign=\"top\">");
        out.print(name);
        out.print("</td>");
        out.print("<td align=\"left\" valign=\"top\">");
        out.print(value);
        out.print("</td>\n");
        out.println("</tr>\n");
    }
    
    /**
     * Called by the base class to initialise the formatting of a multi-column section entry.
     * @param out The print writer being used to output the content.
     */    
    protected void formatSectionContentEntryStart(PrintWriter out) {
        out.print("<tr>");
    }

    /**
     * Called by the base class to finalise the formatting of a multi-column section entry.
     * @param out The print writer being used to output the content.
     */    
    protected void formatSectionContentEntryEnd(PrintWriter out) {
        out.println("</tr>");
    }

    /**
     * Called by the base class to initialise the formatting of a section entry when no data is available
     * @param out The print writer being used to output the content.
     */    
    protected void formatSectionContentEntryEmptyValue(PrintWriter out) {
        // A non-breaking space keeps the empty cell from collapsing, so the row borders and
        // background still show.
        out.print("<td align=\"left\" valign=\"top\">");
        out.print("&nbsp;");
        out.print("</td>");
    }

    /**
     * Called by the base class to initialise the formatting of a section entry value
     * @param out The print writer being used to output the content.
     * @param value The data being rendered
     */    
    protected void formatSectionContentEntryValue(PrintWriter out, String value) {
        out.print("<td align=\"left\" valign=\"top\">");
        out.print(value);
        out.print("</td>");
    }

    /**
     * Called by the base class to initialise the formatting of a section entry name.
     * @param out The print writer being used to output the content.
     * @param name The name of the section entry
     */    
    protected void formatSectionContentEntryName(PrintWriter out, String name) {
        // Names use the same 33% width as in formatSectionContentEntry, so both row styles line
        // up.
        out.print("<td width=\"33%\" align=\"left\" valign=\"top\">");
        out.print(name);
        out.print("</td>");
    }
    
    /**
     * Called by the base class to initialise the formatting of a title section divider.
     * @param out The print writer being used to output the content.
     */
    protected void formatTitleSectionDivider(PrintWriter out) {
        out.println("<hr size=\"1\"/>");
    }
    
    /**
     * Called by the base class to initialise the formatting of a title section
     * @param out The print writer being used to output the content.
     * @param title The title text
     */
    protected void formatTitle(PrintWriter out, String title) {
        out.println("<div class=\"title\">");
        out.println("<span class=\"text\">"+ title +"</span></div>");
        out.println("<div class=\"spacer\"></div>");
    }

    /**
     * Called by the base class to initialise the formatting of a subtitle section
     * @param out The print writer being used to output the content.
     * @param subtitle The subtitle text, formatted as a section heading.
     */
    protected void formatSubtitle(PrintWriter out, String subtitle) {
        out.println("<h3>"+ subtitle +"</h3>");
    }

    /**
     * Called by the base class to initialise the formatting of preface text
     * @param out The print writer being used to output the content.
     * @param preface The preface text to be rendered to provide some context 
     * to this report
     */
    protected void formatPreface(PrintWriter out, String preface) {
        out.println("<p>"+ preface +"</p>");
    }

    /**
     * Called by the base class to format the report information
     * @param out The print writer being used to output the content.
     * @param date The date the report was generated
     * @param userName The user who generated the report
     * @param serverName The server name
     */
    protected void formatReportInfo(PrintWriter out,
                                    String date,
                                    String userName,
                                    String serverName) {
        out.println("<table width=\"100%\">");
        out.println("<tr>");
        out.println("<td align=\"left\"></td><td align=\"right\">"+ date );
        // The user and server lines are optional; a null date is printed as "null".
        if(userName != null) {
            out.println("<br/>"+ userName );
        }
        if(serverName != null) {
            out.println("<br/>"+ serverName );
        }
        out.println("</td>");
        out.println("</tr>");
        out.println("</table>");
    }

    /**
     * Prepares a section entry value for HTML output: an empty value becomes
     * a non-breaking space and a line break is added after each semicolon.
     * @param value The data being rendered
     * @return the value to output
     */    
    protected String sanitizeContentValue(String value) {
        // Null is treated the same as an empty string, so both render as a non-breaking space.
        if(value == null) {
            value = "";
        }
        if(value.equals("")) {
            value = "&nbsp;";
        }
        // Semicolon-separated values are shown one per line: "a;b" becomes "a;<br/>b". The
        // semicolon itself is kept.
        if(value.indexOf(';') != -1) {
            StringBuffer sb = new StringBuffer();

            for(int i=0; i<value.length(); ++i) {
                char ch = value.charAt(i);
                sb.append(ch);
                if(ch == ';') {
                    sb.append("<br/>");
                }
            }
            value = sb.toString();
        }
        return value;
    }    	
}
