package app.text;

import java.util.ArrayList;

/**
 * A run of text: its run offsets and its length.
 */
public class TextRange {

    public Object runs = new ArrayList<Object>();

    public int length;
}
