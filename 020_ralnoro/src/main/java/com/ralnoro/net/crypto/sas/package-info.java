/**
 * Places the sas crypto package in code set sas.platform, SASScope given no value.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.net.crypto.sas;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
