/**
 * Tags the impl package with the sas.platform code set and SASScope.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.svcs.saslog.impl;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
