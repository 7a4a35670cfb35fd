/**
 * Applies the code-set and scope policy annotations to this package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.swing.visuals.remotefileselector2.informationservices;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
