/**
 * These package-level annotations apply to every type in com.ralnoro.prompts unless a type declares
 * its own.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.prompts;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
