/*
 * A reusable cursor over one document line that caches the line's start and end offsets and moves
 * in place. Reset or ResetWithLine must run first to bind a document. next and previous change and
 * return this same object, or return null at the last or first line.
 */
package com.ralnoro.editor;

public class CodeEditorDocLine
{

	protected ICodeDocument m_Doc;
  protected int m_Index,m_MaxIndex;

	protected int m_StartOffset;
	protected int m_EndOffset;

	public CodeEditorDocLine()
	{
	}

  public CodeEditorDocLine(ICodeDocument doc, int offset)
  {
	  Reset(doc,offset);
  }

  public final void Reset(ICodeDocument doc, int offset)
	{
		m_Doc=doc;
		m_MaxIndex=m_Doc.getLineCount()-1;
		setIndex(m_Doc.getLineForOffset(offset));
	}

  public final void ResetWithLine(CodeEditorDocument doc, int lineIndex)
  {
		m_Doc=doc;
		m_MaxIndex=m_Doc.getLineCount()-1;
		setIndex(lineIndex);
  }

  protected final void setIndex(int newIndex)
	{
		m_Index=newIndex;
		m_StartOffset = m_Doc.getStartOffsetForLine(m_Index);
		m_EndOffset = m_StartOffset + m_Doc.getLineLength(m_Index);
	}

	public final int length()
	{
		// This is one less than getLineLength. For example, start 10 and a line length of 6 give
		// end 16 and length() 5, so offset 15 is left out.
		return  m_EndOffset - m_StartOffset - 1;
	}

	public final int start()
	{
		return m_StartOffset;
	}

	public final int end()
	{
		return m_EndOffset;
	}

	public final int lastCharOffset()
	{
		return end()-1;
	}

	public final boolean isAfter(CodeEditorDocLine otherLine)
  {
	  if (this.start() > otherLine.start())
		  return true;
	  return false;
  }

  public final CodeEditorDocLine next()
	{
		if (m_Index >= m_MaxIndex)
		  return null;

	  setIndex(m_Index+1);
	  return this;
	}

	public final CodeEditorDocLine previous()
	{
		if (m_Index == 0)
		  return null;

	  setIndex(m_Index-1);
	  return this;
	}

  public int getLineIndex()
  {
  	return m_Index;
  }
}
