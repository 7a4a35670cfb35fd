/*
 * Non-instantiable holder of default member codes: a currency placeholder, organization members,
 * source members and two exchange-rate-type members.
 */
package com.ralnoro.solutions.services.metadata.util;

/**
 * Constants for default name of TX Members.
 *
 */
public final class MemberCodes {

    // currencies
    public static final String CURRENCY_NONE = "NONE";

    // Organizations
    public static final String ORG_EXT = "EXT";
    /**
     * Upper-case "ALL", so equals() does not match the "All" used as a basis-data value in
     * PropertyConstants.
     */
    public static final String ORG_ALL = "ALL";

    // Source members
    public static final String SOURCE_TOTAL              = "Total";
    /**
     * "CTA" is also a value of both AccountType and AccountBehavior in PropertyConstants.
     */
    public static final String SOURCE_CTA                = "CTA";
    public static final String SOURCE_RE                 = "RE";
    public static final String SOURCE_RE_ELIM            = "REElim";
    public static final String SOURCE_RE_ADJ             = "REAdj";
    public static final String SOURCE_RE_DATA            = "REData";
    public static final String SOURCE_RE_FORM            = "REForm";
    public static final String SOURCE_RE_IMPORT          = "REImport";
    /**
     * Elim, Adj, BaseForm and TotalAfterImport carry the same text as the like-named basis-data
     * values in PropertyConstants.
     */
    public static final String SOURCE_ELIM               = "Elim";
    public static final String SOURCE_TOTAL_BEFORE_ELIM  = "TotalBeforeElim";
    public static final String SOURCE_ADJ                = "Adj";
    public static final String SOURCE_CPO                = "CPO";
    public static final String SOURCE_ALLOC              = "Alloc";
    public static final String SOURCE_BAL                = "Bal";    
    public static final String SOURCE_MANUAL             = "Manual";
    public static final String SOURCE_TOTAL_BEFORE_ADJ   = "TotalBeforeAdj";
    public static final String SOURCE_BASE_FORM          = "BaseForm";
    public static final String SOURCE_TOTAL_AFTER_IMPORT = "TotalAfterImport";
    /**
     * The stored code is "BaseJourn", shorter than the field name, so matching must use this exact
     * string.
     */
    public static final String SOURCE_BASE_JOURNAL       = "BaseJourn";
    public static final String SOURCE_BASE               = "Base";


    // Derived and Historical rate type members
    public static final String EXCHANGE_RATE_TYPE_DERIVED  = "Derived";
    /**
     * This and EXCHANGE_RATE_TYPE_DERIVED hold the same text as PropertyConstants'
     * ACCOUNT_XRATE_VALUE_HISTORIC and ACCOUNT_XRATE_VALUE_DERIVED.
     */
    public static final String EXCHANGE_RATE_TYPE_HISTORIC = "Historic";

    /**
     * Private, so the class only serves its constants.
     */
    private MemberCodes() {
    }

}
