/**
 * Tags this package with the CodeSet value shown and the SASScope annotation.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.svcs.data.caches.gemfire;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
