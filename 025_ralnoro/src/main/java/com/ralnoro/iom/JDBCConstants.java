package com.ralnoro.iom;

/**
 * JDBCConstants contains JDBC connection property constants. 
 */
public interface JDBCConstants {
    /**
     * library reference.
     */
     public static final String LIBREFS = "librefs";
    
    /**
     * library remarks info.
     */
     public static final String REMARKS = "remarks";    
     
     /**
      * Same property key as USER_NAME would be if lower-cased; this constant and USER_NAME are
      * separate keys.
      */
     public static final String USER = "user";
     
     /**
      * User name
      */
     public static final String USER_NAME = "userName";
     
     /**
      * password
      */
     public static final String PASSWORD = "password";
     
     /**
      * undo policy none
      */
     public static final String UNDO_POLICY_NONE = "undoPolicyNone";
     
     /**
      * data base
      */
     public static final String DBMS = "dbms";
     
     /**
      * data base options
      */
     public static final String DBMS_OPTIONS = "dbmsOptions";
     
     /**
      * apply Formats
      */
     public static final String APPLY_FORMATS = "applyFormats";
     
     /**
      * apply informats
      */
     public static final String APPLY_INFORMATS = "applyInformats";
     
     /**
      * coerce numeric types
      */
     public static final String COERCE_NUMERIC_TYPES = "coercenumerictypes";
     
     /**
      * User name
      */
     public static final String USERNAME = "userName";
     
     /**
      * undo policy none
      */
     public static final String UNDOPOLICYNONE = "undoPolicyNone";
     
     /**
      * apply formats
      */
     public static final String APPLYFORMATS = "applyFormats";
     
     /**
      * apply informats
      */
     public static final String APPLYINFORMATS = "applyInformats";
      

}
