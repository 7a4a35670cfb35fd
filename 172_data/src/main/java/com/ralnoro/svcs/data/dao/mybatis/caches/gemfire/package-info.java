/**
 * Applies the code-policy annotations CodeSet "sas.platform" and SASScope to the package of
 * GemFire-backed mybatis caches.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.svcs.data.dao.mybatis.caches.gemfire;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
