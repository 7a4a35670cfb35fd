/**
 * Tags the tools package with code-policy annotations naming its code set and scope.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.publish.tools;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
