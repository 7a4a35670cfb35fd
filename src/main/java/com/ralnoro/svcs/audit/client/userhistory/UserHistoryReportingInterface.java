package com.ralnoro.svcs.audit.client.userhistory;

import com.ralnoro.svcs.audit.client.Audit;

/**
 * Figures from the audit trail of user logons and logoffs, over all time and for the year to
 * date.
 */
public interface UserHistoryReportingInterface {

    int getTotalNumberOfFailedLogins();

    /**
     * Each year-to-date figure counts from 1 January of the current year, while its plain form
     * counts over all time.
     */
    int getTotalNumberOfFailedLoginsYTD();

    int getTotalNumberOfLogins();

    int getTotalNumberOfLoginsYTD();

    int getTotalNumberOfLogoffs();

    int getTotalNumberOfLogoffsYTD();

    /** The number of distinct users who logged on. */
    int getTotalNumberOfUsers();

    /**
     * A user counts once however often he logged on.
     */
    int getTotalNumberOfUsersYTD();

    /** The most recent logon audit record of the user, or null when there is none. */
    Audit getLastLoginForUser(String userid);
}
