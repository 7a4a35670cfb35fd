/**
 * Places the crypto package in code set sas.platform, with SASScope given no value.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.net.crypto;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
