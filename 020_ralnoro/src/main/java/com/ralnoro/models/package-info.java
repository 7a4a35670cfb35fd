/**
 * Declares the code set and scope that apply to the whole com.ralnoro.models package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.models;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
