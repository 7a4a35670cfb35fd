/**
 * Package annotations apply to every class in com.ralnoro.security.ie.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.security.ie;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
