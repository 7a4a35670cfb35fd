package com.ralnoro.services.information.metadata;

/**
 *  An object that defines the complex type for MyInbox.
 *
 */
public interface MyInboxInterface extends FolderInterface {
}
