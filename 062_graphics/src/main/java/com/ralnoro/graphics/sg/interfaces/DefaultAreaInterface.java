package com.ralnoro.graphics.sg.interfaces;

/**
 *
 *equivalent of AreaInterface but for defaults.
 */
public interface DefaultAreaInterface extends DefaultFillInterface, DefaultLineInterface  {

}
