/**
 * Attaches the CodeSet and SASScope annotations to this package's declaration.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.swing.models.remotefileselector;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
