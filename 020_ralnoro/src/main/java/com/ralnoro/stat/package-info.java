/**
 * Package annotations apply to every class in com.ralnoro.stat.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.stat;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
