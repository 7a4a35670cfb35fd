package com.ralnoro;

/**
 * A component that finishes setting itself up once the window holding it has been built and
 * shown, for example to lay out again from its final size.
 */
public interface PostInitInterface
{
  /**
   * Called once the window holding this component is initialized.
   */
  public void postInit();
}
