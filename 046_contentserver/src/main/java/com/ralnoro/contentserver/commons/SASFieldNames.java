/*
 * Holds the shared TENANT_ID field name constant.
 */
package com.ralnoro.contentserver.commons;

public class SASFieldNames {

    public static final String TENANT_ID = "TENANT_ID";
    

}
