/*
 * Stand-in for the picker library's request (the library is not served): what to pick and the
 * request code that the result carries back.
 */
package com.quexin.pickmedialib;

public class PickerMediaParameter {
    String mimeType = "*/*";
    int requestCode;

    public PickerMediaParameter picture() {
        mimeType = "image/*";
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
