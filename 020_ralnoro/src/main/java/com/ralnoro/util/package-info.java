/**
 * Covers com.ralnoro.util, with ALL scope for every class in the package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.util;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
