/**
 * Marks the alerts package itself with a code-set and scope annotation.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
