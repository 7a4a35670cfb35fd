/**
 * Package-level policy annotations apply to every class in com.ralnoro.visuals.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.visuals;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
