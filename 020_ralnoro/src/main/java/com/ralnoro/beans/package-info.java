/**
 * Tags the package with code-policy annotations giving its code set and scope.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.beans;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
