package com.ralnoro.services.information.metadata;

/**
 *  This interface defines the complex type for MyDocuments.
 *
 */
public interface MyDocumentsInterface extends FolderInterface {
}
