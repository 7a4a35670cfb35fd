/**
 * Applies the CodeSet annotation to this whole package through its package declaration.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.codepolicy.CodeSet;
