/**
 * Tags the login package with the sas.platform code set and SASScope ALL.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.util.login;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
