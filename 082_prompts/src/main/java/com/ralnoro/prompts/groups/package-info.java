/**
 * Tags the whole groups package with the sas.platform code set and ALL scope.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.prompts.groups;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
