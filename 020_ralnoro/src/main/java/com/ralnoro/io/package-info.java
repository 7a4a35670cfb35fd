/**
 * Applies the CodeSet and scope annotations to every type in this package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.io;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
