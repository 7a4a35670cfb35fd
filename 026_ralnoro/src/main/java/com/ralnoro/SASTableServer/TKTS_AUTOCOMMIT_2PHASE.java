package com.ralnoro.SASTableServer;

/**
 * Allow multiple update transactions and support 2 Phase Commit.
 */
public interface TKTS_AUTOCOMMIT_2PHASE {
/**
 * Third autocommit mode, after OFF (0) and ON (1).
 */
public static final int value = 2;
}
