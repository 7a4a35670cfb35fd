/**
 * Applies the code-policy annotations CodeSet "sas.platform" and SASScope to the database vendor
 * detection package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.svcs.data.vendor;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
