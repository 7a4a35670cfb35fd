package com.ralnoro.tkts;

/**
 * One entry of a connection's statement handle pool: the server statement handle, whether a
 * statement is using it, and its slot in the pool (-1 for a handle made beyond the pool's size,
 * which is closed when released instead of being kept).
 */
class PooledStmt
{
  StatementWrapper s;
  /**
   * True while a statement holds the handle; a false entry can be handed out again.
   */
  boolean inUse;
  int id;
}
