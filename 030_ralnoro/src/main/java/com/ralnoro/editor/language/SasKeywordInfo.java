/*
 * Describes one editor keyword: its display type, input state, table of output states, flags,
 * indent flags and an optional map of nested keywords. The full constructor builds that nested map
 * from an array, while the no-argument constructor yields a blank entry that Copy or the setters
 * can fill. getKey exposes the keyword text as the lookup key, and Copy and isEqual work field by
 * field.
 */
package com.ralnoro.editor.language;

import java.util.Arrays;

public class SasKeywordInfo 
 
{
   protected String m_strKeyword;
   protected short m_eDisptype;
   protected short m_nInState;
   protected short[] m_panOutStateTable;
   protected short m_fFlags;
   protected int m_nIndentFlags;
   protected boolean m_bPostKeywordSOS;
   protected SasKeywordMap m_subMap;

   /**
    * The int arguments are narrowed to short, so values outside -32768..32767 wrap; for example,
    * 65536 is stored as 0 while nIndentFlags keeps its full int value.
    */
   public SasKeywordInfo(String strKeyword, SasKeywordInfo[] subArray, int eDisptype, int nInState, short[] panOutStateTable, int fFlags, int nIndentFlags)
   {
      m_subMap = null;
      m_strKeyword = strKeyword;
      m_eDisptype = ((short) eDisptype);
      m_nInState = ((short) nInState);
      m_panOutStateTable = panOutStateTable;
      m_fFlags = ((short) fFlags);
      m_subMap = null;
      m_nIndentFlags = nIndentFlags;
      m_bPostKeywordSOS = false;
      // A null or empty sub-array leaves m_subMap null, so a keyword with no sub-items reports
      // null rather than an empty map.
      if ((subArray != null) && (subArray.length > 0))
         m_subMap = new SasKeywordMap(subArray);
   }

   public void setSubItemMap(SasKeywordMap keywordMap)
   {
      m_subMap = keywordMap;
   }

   public SasKeywordMap getSubItemMap()
   {
      return m_subMap;
   }

   public short getFlags()
   {
      return m_fFlags;
   }

   public SasKeywordInfo()
   {
      m_subMap = null;
      m_strKeyword = null;
      // A display type of -1 marks an entry whose type has not been set.
      m_eDisptype = -1;
      m_nInState = 0;
      m_panOutStateTable = null;
      m_fFlags = 0;
      m_nIndentFlags = 0;
      m_bPostKeywordSOS = false;
   }

   /**
    * Assigns references, so the out-state table and sub-map end up shared with ski; changing
    * either afterwards affects both entries.
    */
   public void Copy(SasKeywordInfo ski)
   {
      m_bPostKeywordSOS = ski.m_bPostKeywordSOS;
      m_eDisptype = ski.m_eDisptype;
      m_fFlags = ski.m_fFlags;
      m_nIndentFlags = ski.m_nIndentFlags;
      m_nInState = ski.m_nInState;
      m_panOutStateTable = ski.m_panOutStateTable;
      m_strKeyword = ski.m_strKeyword;
      m_subMap = ski.m_subMap;
   }

   public Object getKey()
   {
      return m_strKeyword;
   }

   public boolean isEqual(SasKeywordInfo otherInfo)
   {
      if (m_bPostKeywordSOS != otherInfo.m_bPostKeywordSOS)
         return false;
      if (m_eDisptype != otherInfo.m_eDisptype)
         return false;
      if (m_fFlags != otherInfo.m_fFlags)
         return false;
      if (m_nIndentFlags != otherInfo.m_nIndentFlags)
         return false;
      if (m_nInState != otherInfo.m_nInState)
         return false;
      // Null matches only null, and two non-null tables then compare element by element.
      if (((m_panOutStateTable == null) && (otherInfo.m_panOutStateTable != null)) || ((m_panOutStateTable != null) && (otherInfo.m_panOutStateTable == null)))
         return false;
      if ((m_panOutStateTable != null) && (!Arrays.equals(m_panOutStateTable, otherInfo.m_panOutStateTable)))
         return false;
      // This instance's keyword must be non-null, or equals throws NullPointerException.
      if (!m_strKeyword.equals(otherInfo.m_strKeyword))
         return false;
      if (((m_subMap == null) && (otherInfo.m_subMap != null)) || ((m_subMap != null) && (otherInfo.m_subMap == null)))
         return false;
      if ((m_subMap != null) && (!m_subMap.isEqual(otherInfo.m_subMap)))
         return false;
      return true;
   }
}
