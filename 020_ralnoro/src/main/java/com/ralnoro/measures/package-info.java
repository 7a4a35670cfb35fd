/**
 * Annotates the measures package with code set sas.platform and scope ALL.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.measures;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
