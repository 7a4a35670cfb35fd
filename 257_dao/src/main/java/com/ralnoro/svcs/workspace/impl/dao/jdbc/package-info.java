/**
 * Marks the package holding the task record and its SQL-map log DAO with a CodeSet annotation.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.workspace.impl.dao.jdbc;

import com.ralnoro.codepolicy.CodeSet;
