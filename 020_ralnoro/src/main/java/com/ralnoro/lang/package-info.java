/**
 * Marks the com.ralnoro.lang package with the sas.platform code set and SASScope set to ALL.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.lang;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
