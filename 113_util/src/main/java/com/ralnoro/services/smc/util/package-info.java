/**
 * Tags the whole package with two package-level annotations, one taking a string value.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.services.smc.util;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
