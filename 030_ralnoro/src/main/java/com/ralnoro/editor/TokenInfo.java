/*
 * Describes one token span by its start and end offsets, a short type code and optional user data.
 * The fields are protected but the public accessors are final, and setInfo, setEqualTo, the
 * constructor and clone all set the four fields together.
 */
package com.ralnoro.editor;

public class TokenInfo
{
   protected int m_StartOffset;
   protected short m_TokenType;
   protected Object m_UserData;
   protected int m_EndOffset;

   public TokenInfo(int beginOffset, int endOffset, short type, Object item)
   {
      setStartOffset(beginOffset);
      setEndOffset(endOffset);
      setTokenType(type);
      setUserData(item); // May be null.
   }
   /**
    * Only the type codes are compared; offsets and user data play no part.
    */
   public boolean canMerge(TokenInfo ti)
   {
      if(m_TokenType == ti.m_TokenType)
         return true;
      return false;
   }
   /**
    * Takes a TokenInfo rather than Object, so it overloads Object.equals; user data is left out of
    * the comparison.
    */
   public boolean equals(TokenInfo ti)
   {
      if(ti.m_EndOffset == m_EndOffset && ti.m_StartOffset == m_StartOffset
         && ti.m_TokenType == m_TokenType)
         return true;

      return false;
   }
   public final void setInfo(int start, int end, short type, Object item)
   {
      setStartOffset(start);
      setEndOffset(end);
      setTokenType(type);
      setUserData(item); // May be null.
   }
   public final void setEqualTo(TokenInfo srcToken)
   {
      setStartOffset(srcToken.getStartOffset());
      setEndOffset(srcToken.getEndOffset());
      setTokenType(srcToken.getTokenType());
      setUserData(srcToken.getUserData()); // May be null.
   }
   public final void setStartOffset(int start)
   {
      m_StartOffset = start;
   }
   public final int getStartOffset()
   {
      return m_StartOffset;
   }
   public final void setEndOffset(int end)
   {
      m_EndOffset = end;
   }
   public final int getEndOffset()
   {
      return m_EndOffset;
   }
   public final void setTokenType(short type)
   {
      m_TokenType = type;
   }
   public final short getTokenType()
   {
      return m_TokenType;
   }
   public final void setUserData(Object item)
   {
      m_UserData = item;
   }
   public final Object getUserData()
   {
      return m_UserData;
   }
   /**
    * Returns a new instance through the constructor; the user data object is shared, not copied.
    */
   public final Object clone()
   {
      return new TokenInfo(m_StartOffset, m_EndOffset, m_TokenType, m_UserData);
   }
}
