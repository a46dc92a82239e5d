/*
 * Gives the subfolder name used for each kind of SDK storage.
 */
package com.qiyukf.unicorn.util.storage;

/** Storage folders by kind. */
public enum StorageType {
    TYPE_VIDEO("video"), TYPE_TEMP("temp");

    final String folder;

    StorageType(String folder) {
        this.folder = folder;
    }
}
