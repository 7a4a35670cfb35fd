/**
 * Tags the httpinvoker package with the CodeSet value sas.platform.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.cluster.httpinvoker;

import com.ralnoro.codepolicy.CodeSet;
