/**
 * Tags the locales package itself with the sas.platform code set annotation.
 */
@CodeSet("sas.platform")
package com.ralnoro.nls.dynamic.locales;

import com.ralnoro.codepolicy.CodeSet;
