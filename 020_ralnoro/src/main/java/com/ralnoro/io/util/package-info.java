/**
 * Marks the com.ralnoro.io.util package with the sas.platform code set and SASScope, given no
 * value.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.io.util;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
