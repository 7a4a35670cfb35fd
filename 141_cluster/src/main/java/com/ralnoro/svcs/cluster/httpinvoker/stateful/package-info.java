/**
 * Tags this package with the sas.platform code set annotation.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.cluster.httpinvoker.stateful;

import com.ralnoro.codepolicy.CodeSet;
