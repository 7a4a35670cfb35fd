/**
 * Tags the package holding the file service tree models with code-policy annotations.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.swing.models.remotefileselector2.ifileservice.tree;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
