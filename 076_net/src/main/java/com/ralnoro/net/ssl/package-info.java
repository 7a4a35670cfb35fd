/**
 * Package-level code policy annotations. They apply to every type in com.ralnoro.net.ssl.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.net.ssl;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
