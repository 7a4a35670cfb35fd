package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * This class holds the Metadata attributes that are associated with PhysicalTableInterface objects. 
 * 
 */
public class PhysicalTableAttributes implements Serializable {
    
    /** compressed table flag */
    private boolean isCompressed;
    
    /** encrypted table flag */
    private boolean isEncrypted;

    /** DBMS View flag */
    private boolean isDBMSView;
    
    /** DBMS table type */
    private String dbmsType;
    
    /** SAS table name */
    private String sasTableName;
    
    /** member type of the table */
    private String memberType;
    
    /**
     * Constructor.
     * 
     * @param isCompressed compressed table flag value
     * @param isEncrypted encrypted table flag
     * @param isDBMSView DBMS View flag
     * @param dbmsType DBMS table type
     * @param sasTableName SAS table name
     * @param memberType member type of the table
     */
    public PhysicalTableAttributes(boolean isCompressed,
            boolean isEncrypted, 
            boolean isDBMSView,
            String dbmsType, 
            String sasTableName, 
            String memberType) {
        
        this.isCompressed = isCompressed;
        this.isEncrypted = isEncrypted;
        this.isDBMSView = isDBMSView;
        this.dbmsType = dbmsType;
        this.sasTableName = sasTableName;
        this.memberType = memberType;
    }
    
    /**
     * Get a value indicating the DBMS table type.
     * 
     * @return A String indicating the table type.
     */
    public final String getDbmsType() {
        return this.dbmsType;
    }

    /**
     * Set a value to indicate the DBMS table type.
     * 
     * @param dbmsType A String indicating the table type.
     */
    public final void setDbmsType(String dbmsType) {
        this.dbmsType = dbmsType;
    }

    /**
     * Determine if the table is compressed.
     * 
     * @return A boolean value indicating the compression status of the table.
     */
    public final boolean isCompressed() {
        return this.isCompressed;
    }
    
    /**
     * Set a value to determine if the table is compressed. 
     * 
     * @param isCompressed A boolean value indicating if the table is compressed. 
     */
    public final void setCompressed(final boolean isCompressed) {
        this.isCompressed = isCompressed;
    }

    /**
     * Determine if the table is a DBMS View.
     * 
     * @return A boolean value indicating that the table is a DBMS view.
     */
    public final boolean isDBMSView() {
        return isDBMSView;
    }

    /**
     * Set a value indicating that the table is a DBMS view.
     * 
     * @param isDBMSView A boolean value indicating if the table is a DBMS view.
     */
    public final void setDBMSView(final boolean isDBMSView) {
        this.isDBMSView = isDBMSView;
    }

    /**
     * Determine if the table is encrypted.
     * 
     * @return A boolean value indicating the encryption status of the table.
     */
    public final boolean isEncrypted() {
        return isEncrypted;
    }

    /**
     * Set a value to indicate the encryption status of the table.
     * 
     * @param isEncrypted A boolean value indicating if the table is encrypted
     */
    public final void setEncrypted(final boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
    }

    /**
     * Get a value indicating the member type of the table.
     * 
     * @return A String value indicating the member type
     */
    public final String getMemberType() {
        return memberType;
    }
    
    /**
     * Set a value to express the member type of this table.
     * @param memberType A String value indicating the member type.
     */
    public final void setMemberType(final String memberType) {
        this.memberType = memberType;
    }
    
    /**
     * Get a value that indicates the SAS table name.
     * 
     * @return A String value that is the SAS table name.
     */
    public final String getSasTableName() {
        return sasTableName;
    }
    
    /**
     * Set a value to express the SAS table name.
     * 
     * @param sasTableName A String value indicating the SAS table name
     */
    public final void setSasTableName(final String sasTableName) {
        this.sasTableName = sasTableName;
    }
    

}
