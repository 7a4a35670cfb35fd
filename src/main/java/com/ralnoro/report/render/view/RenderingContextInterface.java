package com.ralnoro.report.render.view;

/**
 * Where a view writes its output: an HTML context carries a character writer, a PDF context a
 * byte stream.
 */
public interface RenderingContextInterface
{
}
