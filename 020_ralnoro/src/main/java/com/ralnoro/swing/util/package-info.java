/**
 * Package annotations apply to every class in com.ralnoro.swing.util.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.swing.util;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
