-- The user history that the audit page counts (JdbcUserHistoryReporting): one row per logon or
-- logoff, ACTION LOGIN or LOGOUT, SUCCEEDED false for a failed logon (which has no session). Run
-- on the database of user_history_db where the table is missing.
CREATE TABLE IF NOT EXISTS USER_HISTORY (
    STAMP TIMESTAMP NOT NULL,
    USERID VARCHAR(256) NOT NULL,
    ACTION VARCHAR(16) NOT NULL,
    SESSION_ID VARCHAR(256),
    SUCCEEDED BOOLEAN NOT NULL
);
