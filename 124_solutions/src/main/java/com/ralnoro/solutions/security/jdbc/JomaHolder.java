/*
 * Holds one user's LRUMap from table name to authorized column-name array.
 */
package com.ralnoro.solutions.security.jdbc;

import com.ralnoro.solutions.util.LRUMap;

class JomaHolder {

	LRUMap tables = new LRUMap(50L);

}
