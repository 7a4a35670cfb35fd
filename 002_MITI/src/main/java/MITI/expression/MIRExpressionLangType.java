/*
 * Defines integer codes 0 to 22 for expression languages and database dialects, plus a names table
 * whose index is the code. getName turns a code into display text, and getByName does the reverse
 * by linear search. Each string's position in names must therefore equal its constant's value, so
 * a new dialect needs a new constant and a new string at the same index.
 */
package MITI.expression;

public class MIRExpressionLangType {
   
         /**
          * getByName returns -1 when no name matches, which is this value. getName returns an
          * empty string for it because -1 fails the range check.
          */
         public static final int INVALID_VALUE = -1;
  
           /**
            * The analyzer's getExpressionDatabaseType returns this code when a product name
            * contains none of the database keywords it tests.
            */
           public static final int GENERIC = 0; 
           
           /**
            * Oracle
            */
           public static final int ORACLE = 1; 
           
           /**
            * SqlServer
            */
           public static final int SQL_SERVER = 2;
           
           /**
            * IBM DB2
            */
           public static final int DB2 = 3;
           
           /**
            * Teradata
            */
           public static final int TERADATA = 4;
           
           /**
            * Postgres
            */
           public static final int POSTGRES = 5;
           
           /**
            * Mdx
            */
           public static final int MDX = 6;
           
           /**
            * Java
            */
           public static final int JAVA = 7;
           
           /**
            * Basic
            */
           public static final int BASIC = 8;
           
           public static final int TOOL = 9;
           
           /**
            * MySQL
            */
           public static final int MYSQL = 10;
           
           /**
            * Hive
            */
           public static final int HIVE = 11;
           
           /**
            * MsAccess
            */
           public static final int ACCESS = 12;
           
           /**
            * Actian
            */
           public static final int VECTORWISE = 13;
           
           /**
            * Oracle BI
            */
           public static final int ORACLE_BI = 14;
           
           /**
            * Cassandra
            */
           public static final int CASSANDRA = 15;
           
           /**
            * Vertica
            */
           public static final int VERTICA = 16;
           
           /**
            * SalesForce
            */
           public static final int SALESFORCE = 17;               
           
		/**
		 * The display text for SAP_HANA contains a space ("SAP Hana"), so getByName only finds it
		 * when given exactly that text.
		 */
		public static final int SAP_HANA=18;
	
		public static final int PRESTO=19;
		
		public static final int SNOWFLAKE=20;
		
		public static final int REDSHIFT=21;
		
		/**
		 * This is the highest code. names has 23 entries, so indexes 0 to 22 all resolve, and a
		 * new dialect would be 23 with its string appended last.
		 */
		public static final int DENODO=22;
           
           /**
            * Mapping of names.
            */
           private static final String[] names = new String[] 
                                                         {
                                                        		 "Generic",
				                                                 "Oracle",
				                                                 "SqlServer",
				                                                 "Db2",
				                                                 "Teradata",				                                                 
				                                                 "Postgres",        
				                                                 "Mdx",             
				                                                 "Java",            
				                                                 "Basic" ,
				                                                 "Tool",	
				                                                 "MySql",
				                                                 "Hive",
				                                                 "Access",
				                                                 "VectorWise",
				                                                 "OracleBi",
				                                                 "Cassandra",
				                                                 "Vertica",	
				                                                 "SalesForce",
				                                                 "SAP Hana",
				                                                 "Presto",	
				                                                 "Snowflake",
				                                                 "RedShift",
																 "Denodo"
                                                         };

    /**
     * Any code below 0 or at or above names.length, such as INVALID_VALUE or 23, yields an empty
     * string instead of an ArrayIndexOutOfBoundsException. For example, getName(5) returns
     * "Postgres".
     */
    public static String getName(int n){
        if(n>=0 && n<names.length){
            return names[n];
        }
        return "";
    }
    
    /**
     * Matches with String.equals, so the match is exact and case-sensitive. getByName("Oracle")
     * returns 1, while "ORACLE" returns -1. A null argument never equals an entry and also yields
     * -1.
     */
    public static int getByName(String n){
        for (int i=0;i<names.length;i++){
            if(names[i].equals(n)){
                return i;
            }
        }
        return -1;
    }
}
