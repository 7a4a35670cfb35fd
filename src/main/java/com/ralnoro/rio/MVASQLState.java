package com.ralnoro.rio;

/**
 * The SQLSTATE values (X/Open and SQL:2003 classes) the rio driver reports on its
 * {@link MVASQLException}s and {@link MVASQLWarning}s.
 */
public enum MVASQLState
{
   /**
    * Each constant holds a five-character SQLSTATE whose first two characters are the class; 01 is
    * the warning class.
    */
   SS_01000_WARNING("01000"),
   SS_08001_UNABLE_TO_CONNECT("08001"),
   SS_08003_NO_CONNECTION("08003"),
   SS_08006_CONNECTION_FAILURE("08006"),
   SS_0A000_FEATURE_NOT_SUPPORTED("0A000"),
   SS_22003_NUMERIC_OUT_OF_RANGE("22003"),
   SS_22018_INVALID_CAST("22018"),
   SS_22023_INVALID_PARAMETER_VALUE("22023"),
   SS_24000_INVALID_CURSOR_STATE("24000"),
   SS_28000_INVALID_AUTHORIZATION("28000"),
   SS_3F000_INVALID_SCHEMA("3F000"),
   SS_42000_SYNTAX_ACCESS_ERROR("42000"),
   SS_42S02_TABLE_NOT_FOUND("42S02"),
   SS_HY000_GENERAL_ERROR("HY000"),
   SS_HY001_MEMORY_ALLOCATION_ERROR("HY001"),
   SS_HY004_INVALID_SQL_TYPE("HY004"),
   SS_HY009_INVALID_NULL_POINTER("HY009"),
   SS_HY109_INVALID_CURSOR_POSITION("HY109");

   private final String m_state;

   private MVASQLState(String state)
   {
      m_state = state;
   }

   /** @return the five character SQLSTATE string */
   public String ss()
   {
      return m_state;
   }

   /**
    * Returns the code rather than the constant name, so concatenating a state gives "42000", not
    * the enum name.
    */
   public String toString()
   {
      return m_state;
   }
}
