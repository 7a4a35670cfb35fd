/**
 * Applies the code-set and scope annotations to the whole package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
