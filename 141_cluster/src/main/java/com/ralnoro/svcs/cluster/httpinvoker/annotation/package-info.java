/**
 * Marks this package with the CodeSet annotation valued "sas.platform".
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.cluster.httpinvoker.annotation;

import com.ralnoro.codepolicy.CodeSet;
