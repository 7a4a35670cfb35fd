/**
 * Applies the CodeSet, SASScope and SubjectToChange annotations, with the shown values, to this
 * package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
@SubjectToChange
package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;
