/**
 * Applies two package annotations, a code set value and a scope marker, to this actions package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.swing.visuals.remotefileselector2.actions;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
