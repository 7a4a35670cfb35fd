/**
 * Tags the whole package with the platform code set and scope ALL.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.text;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
