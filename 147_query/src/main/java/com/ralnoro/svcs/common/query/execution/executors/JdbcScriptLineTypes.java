package com.ralnoro.svcs.common.query.execution.executors;

/**
 * The kinds of statements found in a JDBC script.
 */
public enum JdbcScriptLineTypes
    {
    /**
     * Comment text between statements, reported only when comments are kept.
     */
    TYPE_COMMENT,
    TYPE_QUERY,
    TYPE_COMMAND,
    TYPE_UPDATE;
    }
