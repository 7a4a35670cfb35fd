/**
 * Tags the package with the code-set and scope policy annotations.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.swing.visuals.remotefileselector2.ifileservice;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
