/*
 * Stand-in for the picker library's picked item (the library is not served): a file path the app can read.
 */
package com.quexin.pickmedialib;

public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
