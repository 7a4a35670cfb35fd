/**
 * Package annotations apply to every type in com.ralnoro.datatypes.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
