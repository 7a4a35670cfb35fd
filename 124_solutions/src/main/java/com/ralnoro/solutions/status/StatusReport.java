/*
 * Builds a plain-text status report in memory: callers set the descriptive fields and add
 * StatusReportSection maps, which are grouped by each section's group name, then generate() writes
 * everything through one PrintWriter and returns it as a String. Output runs in a fixed order:
 * header hook, title block, each group with its sections, footer hook. Every piece of layout goes
 * through a protected format method, so a subclass can change the look by overriding single steps;
 * several of those steps write nothing here. Label text comes from the RB resource lookup under
 * the RB_KEY prefix, in the report's locale.
 */
package com.ralnoro.solutions.status;

import com.ralnoro.solutions.i18n.RB;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.rmi.dgc.VMID;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class StatusReport implements Serializable, StatusReportInterface {
  
  private String title;
  private String subTitle;
  private String subject;
  private String credit;
  private String generatedDateTime;
  private String documentId;
  private String source;
  private String summary;
  private String preface;
  private List keywords;
  /**
   * Maps each group name to an ArrayList of sections; addSection creates it on first use, and its
   * insertion order sets the order in which groups are printed.
   */
  private LinkedHashMap sections;
  private Locale locale;

  /**
   * Names in entry rows are cut or padded to this width, so values start at a fixed column: a
   * 10-character name gets 25 spaces plus ": ", putting its value after 37 characters.
   */
  protected static final int MAX_NAME_WIDTH = 35;
  /**
   * Width at which formatSectionContentEntry breaks a long value across lines.
   */
  protected static final int MAX_VALUE_WIDTH = 40;
  
  /**
   * Prefix for every resource key this class looks up, as in StatusReport.no.entries.txt.
   */
  public static final String RB_KEY = "StatusReport.";
  
  
//------------------------------------------------------------  Constructors
  
  /**
   * Constructor.
   */
  public StatusReport () {
    
    // Generate default document identifier...
    this.setLocale(Locale.getDefault());
    // The default identifier comes from java.rmi.dgc.VMID, which is meant to be unique across Java
    // virtual machines; setDocumentId can replace it.
    this.setDocumentId(new VMID().toString());
    
  }
  
  /**
   * Constructor.
   */
  public StatusReport (Locale locale) {
    
    // Generate default document identifier...
    this.setLocale(locale);
    // Same as the no-argument constructor, but the caller's locale picks the language of the
    // resource labels.
    this.setDocumentId(new VMID().toString());
    
  }
  
  
//-------------------------------------------------------------  Properties

  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getGeneratedDateTime()
   */
  public String getGeneratedDateTime () {
    return this.generatedDateTime;
  }
  public void setGeneratedDateTime (String newGeneratedDateTime) {
    this.generatedDateTime = newGeneratedDateTime;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getCredit()
   */
  public String getCredit () {
    return this.credit;
  }
  public void setCredit (String newCredit) {
    this.credit = newCredit;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getDocumentId()
   */
  public String getDocumentId () {
    return this.documentId;
  }
  public void setDocumentId (String newDocumentId) {
    this.documentId = newDocumentId;
  }
    
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getPreface()
   */
  public String getPreface () {
    return this.preface;
  }
  public void setPreface (String newPreface) {
    this.preface = newPreface;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getSource()
   */
  public String getSource () {
    return this.source;
  }
  public void setSource (String newSource) {
    this.source = newSource;
  }
    
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getSubject()
   */
  public String getSubject () {
    return this.subject;
  }
  public void setSubject (String newSubject) {
    this.subject = newSubject;
  }
    
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getSubTitle()
   */
  public String getSubTitle () {
    return this.subTitle;
  }
  public void setSubTitle (String newSubTitle) {
    this.subTitle = newSubTitle;
  }
    
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getSummary()
   */
  public String getSummary () {
    return this.summary;
  }
  public void setSummary (String newSummary) {
    this.summary = newSummary;
  }
    
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getTitle()
   */
  public String getTitle () {
    return this.title;
  }
  public void setTitle (String newTitle) {
    this.title = newTitle;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getLocale()
   */
  public Locale getLocale () {
    return this.locale;
  }
  public void setLocale (Locale newLocale) {
    this.locale = newLocale;
  }
    
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getKeywords()
   */
  public List getKeywords () {
    return this.keywords;
  }
  public void setKeywords (List newKeywords) {
    this.keywords = newKeywords;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getSections()
   */
  public LinkedHashMap getSections () {
    // Returns the report's own map, so changes made through it alter what generate() prints.
    return this.sections;
  }
  public void setSections (LinkedHashMap newSections) {
    this.sections = newSections;
  }
  
  
//--------------------------------------------------------------  Behaviors
  
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#addSection(com.ralnoro.solutions.status.StatusReportSection)
   */
  public void addSection (StatusReportSection section) {
    
    // The map is created only here, so a report that never gets a section keeps a null map and
    // getSectionGroups() returns null.
    if (this.sections == null) {
      this.sections = new LinkedHashMap();
    }
    
    // Sections sharing a group name collect in one list in the order added; a new name adds a list
    // at the end of the map, so groups print in order of first appearance. Adding the same section
    // twice lists it twice.
    String idx = section.getGroup();
    ArrayList sectionSet = null;
    if (!this.sections.containsKey(idx)) {
      sectionSet = new ArrayList();
      this.sections.put(idx, sectionSet);
    } else {
      sectionSet = (ArrayList) this.sections.get(idx);
    }
    
    sectionSet.add(section);
    
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getSectionGroup(java.lang.String)
   */
  public List getSectionGroup (String sectionGroupName) {
    // Expects the map to exist already, after addSection or setSections; an unknown group name
    // yields null rather than an empty list.
    if (!sections.containsKey(sectionGroupName)) {
      return null;
    }
    return (List) sections.get(sectionGroupName);
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#getSectionGroups()
   */
  public List getSectionGroups () {
    // Null, not an empty list, signals that there are no groups; formatSectionsByGroup checks for
    // both.
    if (sections == null || sections.isEmpty()) {
      return null;
    }
    
    ArrayList theSectionGroups = new ArrayList();
    
    // Copies the keys into a new list in map order, so callers may change the result without
    // touching the report.
    Set rootSet = this.sections.keySet();
    Iterator rootIterator = rootSet.iterator();
    String key;
    while (rootIterator.hasNext()) {
      key = (String) rootIterator.next();
      theSectionGroups.add(key);
    }
    
    return theSectionGroups;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.solutions.status.StatusReportInterface#generate()
   */
  public String generate () {
    
    // The writer buffers into an in-memory byte stream; close() flushes it and must come before
    // toString(), or trailing text could be missing. toString() decodes with the platform default
    // charset.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    PrintWriter writer = new PrintWriter(baos);
    
    // Header and footer write nothing in this class; they are hooks for subclasses.
    formatHeader(writer);
    formatTitleSection(writer);
    formatSectionsByGroup(writer);
    formatFooter(writer);
    
    writer.close();

    return baos.toString();

  }
  
  protected void formatTitleSection (PrintWriter writer) {

    formatTitle(writer, this.getTitle());
    // The subtitle line is skipped when null, while the title is always written.
    if (this.getSubTitle() != null) {
      formatSubtitle(writer, this.getSubTitle());
    }
    // Generated time and document id pass through localized format strings before printing; the
    // credit goes out as given and is skipped when null.
    formatReportInfo(writer,
      RB.formatString(StatusReport.RB_KEY + "generated.fmt.txt", this.locale, this.getGeneratedDateTime()),
      RB.formatString(StatusReport.RB_KEY + "document.id.fmt.txt", this.locale, this.getDocumentId()),
      this.getCredit()
    );
    formatTitleSectionDivider(writer);
    formatPreface(writer, this.getPreface());

  }
  
  protected void formatSectionsByGroup (PrintWriter writer) {
    
    // Groups come back in insertion order; with no sections, nothing is written between the title
    // block and the footer.
    List groups = this.getSectionGroups();
    if (groups == null || groups.isEmpty()) {
      return;
    }
    
    Locale locale = this.getLocale();
    
    Iterator groupIterator = groups.iterator();
    String currentGroupName;
    while (groupIterator.hasNext()) {
      currentGroupName = (String) groupIterator.next();
      // Each group title is printed even when its list is empty; the closing group divider is
      // written only after a non-empty list.
      formatSectionGroupTitle(writer, (String) currentGroupName);
      List sectionGroup = this.getSectionGroup(currentGroupName);
      if (sectionGroup != null && !sectionGroup.isEmpty()) {
        Iterator sectionGroupIterator = sectionGroup.iterator();
        StatusReportSection section;
        while (sectionGroupIterator.hasNext()) {
          section = (StatusReportSection) sectionGroupIterator.next();
          formatSection(writer, section);
          // A divider follows every section, the last one in a group included.
          formatSectionDivider(writer);
        }
        formatSectionGroupDivider(writer);
      }
    }
    
  }
  
  protected void formatSection (PrintWriter writer, StatusReportSection section) {
    Locale locale = this.getLocale();
    formatSectionTitle(writer, section.getTitle());
    formatSectionDescription(writer, section.getDescription());
    
    // A non-empty column-label list goes to the list overload, which writes nothing in this class;
    // otherwise a localized name/value header is drawn between two rules.
    List columnLabels = section.getColumnLabels();
    if (columnLabels != null && !columnLabels.isEmpty()) {
      formatSectionContentHeader(writer, columnLabels);
    } else {
      formatSectionContentHeader(writer,
          RB.getString(StatusReport.RB_KEY + "name.label.txt", locale),
          RB.getString(StatusReport.RB_KEY + "value.label.txt", locale)
      );
    }
    
    if (!section.isEmpty()) {
      // Keys are copied into an array so they can be sorted without reordering the map; when not
      // sortable they keep insertion order.
      String itemKeys[] = new String[section.size()];
      Iterator i = section.keySet().iterator();
      int count =0;
      while(i.hasNext()) {
        itemKeys[count++] = (String) i.next();
      }
      
      if (section.isSortable()) {
        // Exchange sort in ascending String.compareTo order, which is case-sensitive: keys "b",
        // "a", "B" end up as "B", "a", "b". It makes about n*n/2 comparisons.
        for (int x=0; x < (count-1); x++) {
          for (int y=(x+1); y < count; y++) {
            if (itemKeys[x].compareTo(itemKeys[y]) > 0) {
              String temp = itemKeys[x];
              itemKeys[x] = itemKeys[y];
              itemKeys[y] = temp;
            }
          }
        }
      }
      
      String currentItemKey;
      ArrayList currentItemValues = null;
      Iterator csValueIterator;
      for (int x=0; x < count; x++) {
        this.formatSectionContentEntryStart(writer);
        currentItemKey = itemKeys[x];
        // Values are read as an ArrayList; each value goes on its own line, the first continuing
        // the name line after ": ", later ones starting at the left margin. A key mapped to null
        // prints an empty value line instead.
        currentItemValues = (ArrayList) section.get(currentItemKey);
        this.formatSectionContentEntryName(writer, currentItemKey);
        if (currentItemValues != null) {
          csValueIterator = currentItemValues.iterator();
          while (csValueIterator.hasNext()) {
            this.formatSectionContentEntryValue(writer, (String) csValueIterator.next());
          }
        } else {
          this.formatSectionContentEntryEmptyValue(writer);
        }
        // Every entry ends with a 78-dash rule.
        this.formatSectionContentEntryEnd(writer);
        this.formatSectionContentDivider(writer);
      }
    } else {
      // A section with no entries prints a localized notice instead of rows; the content footer
      // follows in both cases.
      formatSectionContentEmpty(writer, RB.getString(StatusReport.RB_KEY + "no.entries.txt", locale));
    }
    
    formatSectionContentFooter(writer);
    
  }
  
  protected void formatHeader (PrintWriter writer) {
    return;
  }
  
  protected void formatFooter (PrintWriter writer) {
    return;
  }

  protected void formatSectionGroupTitle (PrintWriter writer, String groupTitle) {
    writer.println("");
    // The rule is five characters longer than the title, e.g. nine '=' for "Disk"; since the
    // length is taken here, every grouped section needs a non-null group name.
    writer.println(this.horizontalRule('=', groupTitle.length()+5));
    writer.println(groupTitle);
    writer.println("");
  }
  
  protected void formatSectionDivider (PrintWriter writer) {
    writer.println("");
    writer.println(this.hr());
    writer.println("");
  }
  
  protected void formatSectionGroupDivider (PrintWriter writer) {
    return;
  }
  
  protected void formatSectionTitle (PrintWriter writer, String sectionTitle) {
    writer.println("");
    // Same layout as the group title but drawn with '-', so section titles must not be null
    // either.
    writer.println(this.horizontalRule('-', sectionTitle.length()+5));
    writer.println(sectionTitle);
    writer.println("");
  }

  protected void formatSectionDescription (PrintWriter writer, String sectionDescription) {
    writer.println(sectionDescription);
    writer.println("");
  }
  
  protected void formatSectionContentHeader (PrintWriter writer, String name, String value) {
    writer.println(this.hr());
    // The header uses the same 35-character name column as the entry rows, so the colons line up.
    if (name.length()>StatusReport.MAX_NAME_WIDTH) {
      name = name.substring(0, StatusReport.MAX_NAME_WIDTH);
    }
    writer.print(name+this.spacer(StatusReport.MAX_NAME_WIDTH-name.length()));
    writer.print(": ");
    writer.println(value);
    writer.println(this.hr());
  }
  
  protected void formatSectionContentHeader (PrintWriter writer, List columnLabels) {
    return;
  }
  
  protected void formatSectionContentFooter (PrintWriter writer) {
    return;
  }
  
  protected void formatSectionContentDivider (PrintWriter writer) {
    return;
  }
  
  protected void formatSectionContentEmpty (PrintWriter writer, String emptySectionMessage) {
    writer.println(emptySectionMessage);
  }

  protected void formatSectionContentEntryStart (PrintWriter writer) {
    return;
  }
  
  protected void formatSectionContentEntryEnd (PrintWriter writer) {
    writer.println(this.hr());
  }
  
  protected void formatSectionContentEntryEmptyValue (PrintWriter writer) {
    writer.println("");
  }
  
  protected void formatSectionContentEntryValue (PrintWriter writer, String value) {
    writer.println(value);
  }
  
  protected void formatSectionContentEntryName (PrintWriter writer, String name) {
    if (name.length()>StatusReport.MAX_NAME_WIDTH) {
      name = name.substring(0, StatusReport.MAX_NAME_WIDTH);
    }
    writer.print(name+this.spacer(StatusReport.MAX_NAME_WIDTH-name.length()));
    writer.print(": ");
  }
  
  protected void formatSectionContentEntry (PrintWriter writer, String name, String value) {
    
    if (name.length()>StatusReport.MAX_NAME_WIDTH) {
      name = name.substring(0, StatusReport.MAX_NAME_WIDTH);
    }
    writer.print(name+this.spacer(StatusReport.MAX_NAME_WIDTH-name.length()));
    writer.print(": ");
    
    // Long values wrap: each pass prints MAX_VALUE_WIDTH characters, ends the line, and indents
    // any remaining text by MAX_NAME_WIDTH + 2 spaces so it sits under the value column.
    while (value.length() > StatusReport.MAX_VALUE_WIDTH) {
      writer.print(value.substring(0, StatusReport.MAX_VALUE_WIDTH));
      writer.println("");
      value = value.substring(StatusReport.MAX_VALUE_WIDTH+1);
      if (value.length() > 0) {
        writer.print(this.spacer(StatusReport.MAX_NAME_WIDTH+2));
      }
    }
    writer.println(value);
    
    writer.println(this.hr());
    
  }
  
  protected void formatTitleSectionDivider (PrintWriter writer) {
    formatSectionDivider (writer);
  }
  
  protected void formatTitle (PrintWriter writer, String theTitle) {
    writer.println(theTitle);
    writer.println(" ");
  }
  
  protected void formatSubtitle (PrintWriter writer, String theSubTitle) {
    writer.println(theSubTitle);
    writer.println(" ");
  }
  
  protected void formatPreface (PrintWriter writer, String thePreface) {
    writer.println(thePreface);
    writer.println(" ");
  }
  
  protected void formatReportInfo (PrintWriter writer, String generatedDate, String docId, String theCredit) {
    writer.println(generatedDate);
    // The document id and credit lines are optional; a 78-character '=' rule closes the block.
    if (docId != null) {
      writer.println(docId);
    }
    if (theCredit != null) {
      writer.println(theCredit);
    }
    writer.println(this.leadHr());
  }
  
  /**
   * Turns null into an empty string and returns any other content unchanged.
   */
  protected String sanitizeContentValue (String content) {
  
    if (content == null) {
      content = "";
    }
    
    return content;
  
  }
  
  /**
   * Builds a string of length copies of theChar; a zero or negative length gives an empty string.
   */
  protected String horizontalRule (char theChar, int length) {
    StringBuffer buffer = new StringBuffer();
    for (int x=0; x < length; x++) {
      buffer.append(theChar);
    }
    return buffer.toString();
  }
  
  /**
   * Both standard rules are 78 characters wide, dashes here and '=' in leadHr.
   */
  protected String hr () {
    return this.horizontalRule('-', 78);
  }  
  
  protected String leadHr () {
    return this.horizontalRule('=', 78);
  }
  
  /**
   * Returns length spaces; zero gives an empty string, which is what a name of exactly 35
   * characters gets as padding.
   */
  protected String spacer (int length) {
    StringBuffer spaces = new StringBuffer();
    for (int x=0; x<length; x++) {
      spaces.append(" ");
    }
    return spaces.toString();
  }

}
