/**
 * Tags the whole package with the listed code set and scope annotations.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.swing.models.remotefileselector.ifileservice;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
