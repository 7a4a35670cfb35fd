/*
 * Holds the first and last line numbers of an editable span. The expand and reduce methods change
 * only the last line, so the start of the span stays fixed as lines are added or removed.
 */
package com.ralnoro.editor;

public class EditableRegion {
  
  private int m_FirstEditableLine;
  private int m_LastEditableLine;

  public EditableRegion(int first,int last) {
    setFirstEditableLine(first);
    setLastEditableLine(last);
  }

  public int getFirstEditableLine() {
    return m_FirstEditableLine;
  }

  public int getLastEditableLine() {
    return m_LastEditableLine;
  }

  public void setFirstEditableLine(int first) {
    m_FirstEditableLine = first;
  }

  public void setLastEditableLine(int last) {
    m_LastEditableLine = last;
  }

  public void expandEditableRegion(int linecount) {
    m_LastEditableLine = m_LastEditableLine + linecount;
  }

  public void reduceEditableRegion(int lintcount) {
    m_LastEditableLine = m_LastEditableLine - lintcount;
  }
}
