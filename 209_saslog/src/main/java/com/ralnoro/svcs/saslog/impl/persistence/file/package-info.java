/**
 * Tags the persistence file package with the sas.platform code set and SASScope.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.svcs.saslog.impl.persistence.file;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
