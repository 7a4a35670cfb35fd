/**
 * Marks the in-memory DAO package with the code-set and scope annotations.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.svcs.data.dao.memory;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
