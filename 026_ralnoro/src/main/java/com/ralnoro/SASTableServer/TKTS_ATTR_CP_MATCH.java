package com.ralnoro.SASTableServer;

/**
 * Used in SQLSetEnvAttr() and SQLGetEnvAttr() 
 for connection pools.
*/
public interface TKTS_ATTR_CP_MATCH {
/**
 * Environment attribute. It follows CONNECTION_POOLING (201).
 */
public static final int value = 202;
}
