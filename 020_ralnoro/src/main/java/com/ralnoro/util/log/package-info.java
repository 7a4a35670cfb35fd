/**
 * Tags the log package with the sas.platform code set and a SASScope with no argument.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.util.log;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
