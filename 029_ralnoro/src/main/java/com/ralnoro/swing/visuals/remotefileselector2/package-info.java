/**
 * Applies the package-level CodeSet and SASScope annotations to this remote file selector visuals
 * package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
