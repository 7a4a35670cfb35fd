/**
 * The package-wide annotations apply to every class in com.ralnoro.net.rmi.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.net.rmi;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
