/*
 * Declares the operations of a status report: paired getters and setters for the descriptive
 * fields, locale, keywords and section map, plus grouping of sections and text generation.
 * StatusReport is the implementation shown; its generate() prints title, subtitle, credit,
 * document id, generated time, preface and sections, while subject, source, summary and keywords
 * are stored but not printed by it. Callers holding only this type build a report by setting
 * fields and calling addSection for each section, then call generate(), which reads whatever state
 * the report has at that moment.
 */
package com.ralnoro.solutions.status;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Sections are exposed as a LinkedHashMap from group name to a list of sections, so group order is
 * part of what callers see; in StatusReport, getSectionGroups and getSectionGroup return null
 * rather than empty lists when nothing matches, so code written against this type should check for
 * null before iterating.
 */
public interface StatusReportInterface {

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getGeneratedDateTime()
   */
  public abstract String getGeneratedDateTime();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#setGeneratedDateTime(java.lang.String)
   */
  public abstract void setGeneratedDateTime(String newGeneratedDateTime);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getCredit()
   */
  public abstract String getCredit();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#setCredit(java.lang.String)
   */
  public abstract void setCredit(String newCredit);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getDocumentId()
   */
  public abstract String getDocumentId();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#setDocumentId(java.lang.String)
   */
  public abstract void setDocumentId(String newDocumentId);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getPreface()
   */
  public abstract String getPreface();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#setPreface(java.lang.String)
   */
  public abstract void setPreface(String newPreface);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getSource()
   */
  public abstract String getSource();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#setSource(java.lang.String)
   */
  public abstract void setSource(String newSource);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getSubject()
   */
  public abstract String getSubject();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#setSubject(java.lang.String)
   */
  public abstract void setSubject(String newSubject);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getSubTitle()
   */
  public abstract String getSubTitle();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#setSubTitle(java.lang.String)
   */
  public abstract void setSubTitle(String newSubTitle);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getSummary()
   */
  public abstract String getSummary();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#setSummary(java.lang.String)
   */
  public abstract void setSummary(String newSummary);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getTitle()
   */
  public abstract String getTitle();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#setTitle(java.lang.String)
   */
  public abstract void setTitle(String newTitle);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getLocale()
   */
  public abstract Locale getLocale();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#setLocale(java.util.Locale)
   */
  public abstract void setLocale(Locale newLocale);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getKeywords()
   */
  public abstract List getKeywords();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#setKeywords(java.util.List)
   */
  public abstract void setKeywords(List newKeywords);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getSections()
   */
  public abstract LinkedHashMap getSections();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#setSections(java.util.LinkedHashMap)
   */
  public abstract void setSections(LinkedHashMap newSections);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#addSection(com.ralnoro.solutions.status.StatusReportSection)
   */
  public abstract void addSection(StatusReportSection section);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getSectionGroup(java.lang.String)
   */
  public abstract List getSectionGroup(String sectionGroupName);

  /**
   * @see com.ralnoro.solutions.status.StatusReport#getSectionGroups()
   */
  public abstract List getSectionGroups();

  /**
   * @see com.ralnoro.solutions.status.StatusReport#generate()
   */
  public abstract String generate();

}
