/**
 * Marks this package with the sas.platform code set and the SASScope annotation.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.idesupport;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
