/**
 * Package-level policy annotations apply to every class in com.ralnoro.util.transforms.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.util.transforms;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
