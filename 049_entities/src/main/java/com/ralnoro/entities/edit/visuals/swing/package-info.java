/**
 * Applies the "sas.platform" CodeSet and the SASScope annotations to this package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.entities.edit.visuals.swing;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
