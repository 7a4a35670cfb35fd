package com.ralnoro.services.information.metadata;

/**
 *  An object that defines the complex type for MyResults.
 *
 */
public interface MyResultsInterface extends FolderInterface {
}
