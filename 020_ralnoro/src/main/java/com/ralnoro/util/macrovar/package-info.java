/**
 * Tags the macrovar package with the sas.platform code set only, with no SASScope.
 */
@CodeSet("sas.platform")
package com.ralnoro.util.macrovar;

import com.ralnoro.codepolicy.CodeSet;
