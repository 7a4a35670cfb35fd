/*
 * Mutable holder for three ints, a start, an end and a signature line, each zero by default, with
 * plain getters and setters.
 */
package com.ralnoro.editor;

public class CodeBlock
{
   public int m_Start, m_End, m_Sig;

   public CodeBlock()
   {
      m_Start = 0;
      m_End = 0;
      m_Sig = 0;
   }

   public CodeBlock(int nStart, int nEnd, int nSig)
   {
      m_Start = nStart;
      m_End = nEnd;
      m_Sig = nSig;
   }

   public int start() { return m_Start; }
   public int end() { return m_End; }
   public int sigLine() { return m_Sig; }

   public void setStart(int x) { m_Start = x; }
   public void setEnd(int x) { m_End = x; }
   public void setSigLine(int x) { m_Sig = x; }
};
