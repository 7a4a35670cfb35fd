/**
 * Applies CodeSet "sas.platform" to the simplesqlmodel package, the same value the script packages
 * use.
 */
@CodeSet("sas.platform")
package com.ralnoro.prompts.simplesqlmodel;

import com.ralnoro.codepolicy.CodeSet;
