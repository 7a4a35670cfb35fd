/**
 * Marks the package with a CodeSet annotation that names its code set.
 */
@CodeSet("sas.platform")
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.codepolicy.CodeSet;
