/**
 * Annotates the package itself with the sas.platform code set and a SASScope annotation given no
 * value.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.net.util;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
