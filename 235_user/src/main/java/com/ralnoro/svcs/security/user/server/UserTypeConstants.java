/*
 * Holds string constants naming the user type and its attributes; the class is abstract and has
 * only static members.
 */
package com.ralnoro.svcs.security.user.server;

/**
 * Shared constants for the user service.
 */
public abstract class UserTypeConstants {
    // User Types
    public static final String TYPE_USER = "sas:user";


    /**
     * Attribute keys; each value is its constant's suffix written in camel case.
     */
    public static final String TYPE_ATTRIBUTE_USERID = "userId";
    public static final String TYPE_ATTRIBUTE_DISPLAYNAME = "displayName";
    public static final String TYPE_ATTRIBUTE_EMAIL = "email";
    public static final String TYPE_ATTRIBUTE_FIRSTNAME = "firstName";
    public static final String TYPE_ATTRIBUTE_LASTNAME = "lastName";
    public static final String TYPE_ATTRIBUTE_DEPARTMENT = "department";
    public static final String TYPE_ATTRIBUTE_PHONE = "phone";
}
