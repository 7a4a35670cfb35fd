/**
 * Package annotations apply to every class in com.ralnoro.swing.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.swing;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
