/**
 * Applies package-level code-policy annotations that set this package's code set and scope.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.connection.platform;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
