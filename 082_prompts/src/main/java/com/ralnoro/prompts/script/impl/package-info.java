/**
 * Applies CodeSet with value "sas.platform" to the whole script.impl package, matching the script
 * package.
 */
@CodeSet("sas.platform")
package com.ralnoro.prompts.script.impl;

import com.ralnoro.codepolicy.CodeSet;
