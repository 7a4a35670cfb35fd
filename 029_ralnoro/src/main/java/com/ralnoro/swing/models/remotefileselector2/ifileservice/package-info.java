/**
 * Tags the package declaration with the two code-policy annotations imported below.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.swing.models.remotefileselector2.ifileservice;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
