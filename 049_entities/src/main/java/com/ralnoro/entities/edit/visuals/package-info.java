/**
 * Marks this package with the CodeSet and SASScope annotations, nothing more.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.entities.edit.visuals;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
