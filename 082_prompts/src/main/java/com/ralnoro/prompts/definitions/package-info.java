/**
 * Declares package-level CodeSet and SASScope annotations for this definitions package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
