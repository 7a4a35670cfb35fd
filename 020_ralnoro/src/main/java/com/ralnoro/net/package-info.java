/**
 * Places the net package in code set sas.platform, with SASScope set to ALL.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.net;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
