/**
 * Tags the whole package with two code-policy annotations, set once here.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.actionprovider.support.remotefileselector2;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
