/*
 * Counts successful logons, failed logons, logoffs and distinct logged-on users in USER_HISTORY,
 * either over all time or from the start of the current year. It also finds a user's latest
 * successful logon. Each count method passes its statement, action, success flag and period to one
 * helper, which turns the period into a lower bound on STAMP. setDataSource must run before any
 * query, because the template is made there.
 */
package com.ralnoro.svcs.audit.client.userhistory;

import com.ralnoro.svcs.audit.client.Audit;
import com.ralnoro.svcs.audit.client.AuditableAction;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * The figures of the user history from its table USER_HISTORY, one row per audited logon or
 * logoff as an {@link Audit} holds it: STAMP (timestamp), USERID, ACTION (LOGIN or LOGOUT),
 * SESSION_ID and SUCCEEDED (false for a failed logon). The year to date starts on 1 January of
 * the current year.
 */
public class JdbcUserHistoryReporting implements UserHistoryReportingInterface {

    private static final String COUNT = "SELECT COUNT(*) FROM USER_HISTORY WHERE ACTION = ? AND SUCCEEDED = ? AND STAMP >= ?";

    /**
     * Counts user ids rather than rows, so a user who logged on many times counts once.
     */
    private static final String USERS = "SELECT COUNT(DISTINCT USERID) FROM USER_HISTORY WHERE ACTION = ? AND SUCCEEDED = ? AND STAMP >= ?";

    /**
     * Rows come newest first, so getLastLoginForUser keeps only the first one.
     */
    private static final String LAST_LOGIN = "SELECT STAMP, USERID, SESSION_ID FROM USER_HISTORY"
        + " WHERE USERID = ? AND ACTION = ? AND SUCCEEDED = ? ORDER BY STAMP DESC";

    /**
     * Null until setDataSource is called, so any query before that throws a NullPointerException.
     */
    private JdbcTemplate jdbcTemplate;

    public void setDataSource(DataSource dataSource) {
        jdbcTemplate = new JdbcTemplate(dataSource);
    }

    /**
     * Works out the lower bound for STAMP. For the year to date, it is midnight on 1 January of
     * the current year in the default time zone. Otherwise it is the epoch, so every row from 1970
     * onward matches.
     */
    private int count(String sql, AuditableAction action, boolean succeeded, boolean yearToDate) {
        Calendar from = Calendar.getInstance();
        if (yearToDate) {
            from.set(from.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
            // The six-field set leaves the milliseconds from getInstance in place; clearing them
            // keeps rows stamped in the first second of the year.
            from.set(Calendar.MILLISECOND, 0);
        } else {
            from.setTimeInMillis(0);
        }
        return jdbcTemplate.queryForObject(sql, Integer.class, action.name(), succeeded, new Timestamp(from.getTimeInMillis()));
    }

    public int getTotalNumberOfFailedLogins() {
        return count(COUNT, AuditableAction.LOGIN, false, false);
    }

    public int getTotalNumberOfFailedLoginsYTD() {
        return count(COUNT, AuditableAction.LOGIN, false, true);
    }

    public int getTotalNumberOfLogins() {
        return count(COUNT, AuditableAction.LOGIN, true, false);
    }

    public int getTotalNumberOfLoginsYTD() {
        return count(COUNT, AuditableAction.LOGIN, true, true);
    }

    public int getTotalNumberOfLogoffs() {
        return count(COUNT, AuditableAction.LOGOUT, true, false);
    }

    public int getTotalNumberOfLogoffsYTD() {
        return count(COUNT, AuditableAction.LOGOUT, true, true);
    }

    /**
     * Counts only users with at least one successful logon; logoffs and failed tries are ignored.
     */
    public int getTotalNumberOfUsers() {
        return count(USERS, AuditableAction.LOGIN, true, false);
    }

    public int getTotalNumberOfUsersYTD() {
        return count(USERS, AuditableAction.LOGIN, true, true);
    }

    public Audit getLastLoginForUser(String userid) {
        List<Audit> logins = jdbcTemplate.query(LAST_LOGIN, new RowMapper<Audit>() {
            public Audit mapRow(ResultSet rs, int rowNum) throws SQLException {
                Audit audit = new Audit();
                audit.setTimestamp(rs.getTimestamp(1));
                audit.setUserId(rs.getString(2));
                audit.setSessionId(rs.getString(3));
                // The action and success flag are not read from the row; they are copied from the
                // query's filter.
                audit.setActionType(AuditableAction.LOGIN.name());
                audit.setActionSucceeded(true);
                return audit;
            }
        }, userid, AuditableAction.LOGIN.name(), true);
        // Returns null when the user has no successful logon. All matching rows are mapped, but
        // only the newest is kept.
        return logins.isEmpty() ? null : logins.get(0);
    }
}
