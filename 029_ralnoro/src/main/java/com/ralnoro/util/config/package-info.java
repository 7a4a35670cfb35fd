/**
 * Tags the config package with the CodeSet value given below.
 */
@CodeSet("sas.platform")
package com.ralnoro.util.config;

import com.ralnoro.codepolicy.CodeSet;
