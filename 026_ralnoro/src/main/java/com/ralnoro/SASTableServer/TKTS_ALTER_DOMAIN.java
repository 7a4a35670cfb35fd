package com.ralnoro.SASTableServer;

/**
 * SQL_ALTER_DOMAIN 117 Identifies the clauses supported 
 by the data source for the ALTER DOMAIN statement: 
 * SQL_AD_CONSTRAINT_NAME_DEFINITION 
 * SQL_AD_ADD_DOMAIN_CONSTRAINT 

* SQL_AD_DROP_DOMAIN_CONSTRAINT 
 * SQL_AD_ADD_DOMAIN_DEFAULT 
 * SQL_AD_DROP_DOMAIN_DEFAULT 
 * SQL_AD_CONSTRAINT_NON_DEFERRABLE 
 * SQL_AD_CONSTRAINT_DEFERRABLE 
 * SQL_AD_CONSTRAINT_INITIALLY_DEFERRED 
 * SQL_AD_CONSTRAINT_INITIALLY_IMMEDIATE
 */
public interface TKTS_ALTER_DOMAIN {
/**
 * Info type 117. It is the same number given in the comment above.
 */
public static final int value = 117;
}
