/**
 * Marks this package with a code set annotation for code policy.
 */
@CodeSet("sas.platform")
package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.codepolicy.CodeSet;
