package com.valtaza.picselect.entity;

/** A picture or video in the picker: its file, and its number in the selection (0 when not selected). */
public class SelectMediaEntity {
    public final String path;
    public final String mimeType;
    public boolean selected;
    public int selectPosition;

    public SelectMediaEntity(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }
}
