/**
 * Tags the config package as part of the "sas.platform" code set.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.cluster.config;

import com.ralnoro.codepolicy.CodeSet;
