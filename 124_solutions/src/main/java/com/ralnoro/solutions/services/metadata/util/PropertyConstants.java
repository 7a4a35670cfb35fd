/*
 * Metadata property keys and their allowed values as string constants: fields ending in _KEY give
 * a property name, and the VALUE fields after them list values for it. Most are literals, but the
 * six roll-forward values are fetched through getKey() on PeriodToDate and ActivityPeriod when the
 * class initializes, so they follow those types.
 */
package com.ralnoro.solutions.services.metadata.util;

import com.ralnoro.solutions.time.ActivityPeriod;
import com.ralnoro.solutions.time.PeriodToDate;

/**
 * Metadata property keys and values.
 *
 */
public final class PropertyConstants {

    /**
     * Capitalized, so the "true" or "false" produced by String.valueOf of a boolean fails equals()
     * against these, though Boolean.parseBoolean reads both case-insensitively.
     */
    public static final String VALUE_TRUE  = "True";
    public static final String VALUE_FALSE = "False";

    public static final String ACCOUNT_TYPE_KEY                   = "AccountType";
    public static final String ACCOUNT_TYPE_VALUE_LIABILITY       = "Liability";
    public static final String ACCOUNT_TYPE_VALUE_EQUITY          = "Equity";
    public static final String ACCOUNT_TYPE_VALUE_RETAINED_EARNINGS = "RetainedEarnings";
    public static final String ACCOUNT_TYPE_VALUE_REVENUE         = "Revenue";
    public static final String ACCOUNT_TYPE_VALUE_EXPENSE         = "Expense";
    public static final String ACCOUNT_TYPE_VALUE_ASSET           = "Asset";
    /**
     * CTA and NonFrequency are values of both AccountType and AccountBehavior, so a value alone
     * does not show which property it belongs to.
     */
    public static final String ACCOUNT_TYPE_VALUE_CTA             = "CTA";
    public static final String ACCOUNT_TYPE_VALUE_STATISTICAL_FLOW    = "StatisticalFlow";
    public static final String ACCOUNT_TYPE_VALUE_STATISTICAL_BALANCE = "StatisticalBalance";
    public static final String ACCOUNT_TYPE_VALUE_NON_FREQUENCY   = "NonFrequency";

    public static final String ACCOUNT_BEHAVIOR_KEY               = "AccountBehavior";
    public static final String ACCOUNT_BEHAVIOR_VALUE_BALANCE     = "Balance";
    public static final String ACCOUNT_BEHAVIOR_VALUE_FLOW        = "Flow";
    public static final String ACCOUNT_BEHAVIOR_VALUE_HYBRID      = "Hybrid";
    public static final String ACCOUNT_BEHAVIOR_VALUE_CTA         = "CTA";
    public static final String ACCOUNT_BEHAVIOR_VALUE_NON_FREQUENCY = "NonFrequency";

    /**
     * The key text is "CurrencyBehavior", without the Account prefix of the field name.
     */
    public static final String ACCOUNT_CURRENCY_BEHAVIOR_KEY                    = "CurrencyBehavior";
    public static final String ACCOUNT_CURRENCY_BEHAVIOR_VALUE_EVERY_PERIOD     = "EveryPeriod";
    public static final String ACCOUNT_CURRENCY_BEHAVIOR_VALUE_FINAL_PERIOD     = "FinalPeriod";

    public static final String MEMBER_FORMULA_KEY                       = "Formula";
    public static final String MEMBER_FORMULA_ID_KEY                    = "FormulaId";
    public static final String MEMBER_FORMULA_TYPE_KEY                  = "FormulaType";
    public static final String MEMBER_FORMULA_VALUE_LEAF                = "Leaf";
    public static final String MEMBER_FORMULA_VALUE_NON_LEAF            = "NonLeaf";
    public static final String MEMBER_FORMULA_VALUE_ALL                 = "All";

    public static final String SOURCE_ACCOUNTS_KEY                = "SourceAccounts";
    public static final String ROLL_FORWARD_METHOD_KEY            = "RollForwardMethod";
    /**
     * These six are set from method calls, so they are not compile-time constants: unlike the
     * literal fields they cannot be switch case labels, and other classes read them at run time
     * instead of having the text copied in at compile time.
     */
    public static final String ROLL_FORWARD_METHOD_VALUE_LTD      = PeriodToDate.LTD.getKey();
    public static final String ROLL_FORWARD_METHOD_VALUE_YTD      = PeriodToDate.YTD.getKey();
    /**
     * Comes from ActivityPeriod, while its neighbours come from PeriodToDate.
     */
    public static final String ROLL_FORWARD_METHOD_VALUE_PA       = ActivityPeriod.PA.getKey();
    public static final String ROLL_FORWARD_METHOD_VALUE_YTBOP    = PeriodToDate.YTBOP.getKey(); 
    public static final String ROLL_FORWARD_METHOD_VALUE_LTBOY    = PeriodToDate.LTBOY.getKey(); 
    public static final String ROLL_FORWARD_METHOD_VALUE_LTBOP    = PeriodToDate.LTBOP.getKey(); 
    public static final String BASIS_DATA_KEY                     = "BasisData";
    /**
     * Of the BasisData values, NonImported, All and Imported have no like-named source member code
     * in MemberCodes.
     */
    public static final String BASIS_DATA_VALUE_TOTAL_AFTER_IMPORT  = "TotalAfterImport";
    public static final String BASIS_DATA_VALUE_BASE_FORM         = "BaseForm";
    public static final String BASIS_DATA_VALUE_ADJ               = "Adj";
    public static final String BASIS_DATA_VALUE_ELIM              = "Elim";
    public static final String BASIS_DATA_VALUE_NONIMPORTED       = "NonImported";
    public static final String BASIS_DATA_VALUE_ALL               = "All";
    public static final String BASIS_DATA_VALUE_IMPORTED          = "Imported";

    public static final String ACCOUNT_XRATE_TYPE_KEY             = "ExchangeRateType";
    /**
     * Mixed-case "None", so equals() tells it apart from MemberCodes.CURRENCY_NONE, which is
     * "NONE".
     */
    public static final String ACCOUNT_XRATE_VALUE_NONE           = "None";
    public static final String ACCOUNT_XRATE_VALUE_PERIOD_AVERAGE = "PeriodAverage";
    public static final String ACCOUNT_XRATE_VALUE_PERIOD_CLOSE   = "PeriodClose";
    public static final String ACCOUNT_XRATE_VALUE_PERIOD_OPEN    = "PeriodOpen";
    public static final String ACCOUNT_XRATE_VALUE_DERIVED        = "Derived";
    public static final String ACCOUNT_XRATE_VALUE_HISTORIC       = "Historic";
    public static final String ACCOUNT_XRATE_VALUE_CUSTOM1        = "Custom1";
    public static final String ACCOUNT_XRATE_VALUE_CUSTOM2        = "Custom2";

    public static final String BOOK_CURRENCY_KEY                  = "BookCurrency";
    public static final String FUNCTIONAL_CURRENCY_KEY            = "FunctionalCurrency";

    public static final String BALANCE_TYPE_KEY                   = "BalanceType";
    public static final String BALANCE_TYPE_VALUE_CREDIT          = "Credit";
    public static final String BALANCE_TYPE_VALUE_DEBIT           = "Debit";

    public static final String INTER_COMPANY_KEY                  = "Intercompany";
    public static final String REPORTING_ENTITY_KEY               = "ReportingEntity";

    public static final String LEVEL_NAME_KEY                     = "Level";
    /**
     * Read as a SimpleDateFormat or DateTimeFormatter pattern it gives eight digits with no
     * separators: year, then month, then day. The lower-case yyyy and dd matter, because
     * upper-case YYYY means week-based year and DD means day of year.
     */
    public static final String DATE_FORMAT                        = "yyyyMMdd";
    public static final String START_DATE_KEY                     = "StartDate";
    public static final String END_DATE_KEY                       = "EndDate";
    /**
     * The same text, "TotalAfterImport", is the value of BASIS_DATA_VALUE_TOTAL_AFTER_IMPORT and
     * MemberCodes.SOURCE_TOTAL_AFTER_IMPORT, so one string serves as a key here and as a value
     * there.
     */
    public static final String VCUBE_TOTAL_AFTER_IMPORT_KEY       = "TotalAfterImport";

    /**
     * No values for this key are listed in the class.
     */
    public static final String VCUBE_FORMULA_DIMENSION_PRECEDENCE_KEY = "FormulaPrecedence";

}
