/**
 * Applies the CodeSet and SASScope annotations, with fixed string values, to this package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.publish.metadata;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
