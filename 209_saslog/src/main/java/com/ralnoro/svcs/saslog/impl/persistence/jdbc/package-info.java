/**
 * Applies the CodeSet and SASScope annotations to the whole package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.svcs.saslog.impl.persistence.jdbc;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
