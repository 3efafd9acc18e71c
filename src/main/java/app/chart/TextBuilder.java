/*
 * Base for builders that rewrite a TextRange's characters into a buffer sized to the range length,
 * with one int offset per run. insert overwrites one character and decrements every run offset
 * greater than cap. Subclasses implement build.
 */
package app.chart;

import app.core.CharArrayBuilder;
import app.core.Checks;
import app.text.TextRange;
import app.util.Holder;
import java.util.ArrayList;

public abstract class TextBuilder {

    public final TextRange source;

    public final Holder buffer;

    public TextBuilder(TextRange range) {
        source = range;
        // The Holder keeps the source range as owner, the run offsets as data and the char buffer
        // as content.
        Holder holder = new Holder(7, (byte) 0);
        holder.owner = range;
        holder.data = new int[((ArrayList) range.runs).size()];
        holder.count = 0;
        int capacity = range.length;
        CharArrayBuilder charBuf = new CharArrayBuilder();
        Checks.checkNonNegative(capacity, "capacity");
        charBuf.chars = new char[capacity];
        holder.content = charBuf;
        buffer = holder;
    }

    public final void insert(char value, int base, int cap) {
        Holder buffer = this.buffer;
        CharArrayBuilder text = (CharArrayBuilder) buffer.content;
        Checks.checkIndex(base, text.length - 1);
        text.chars[base] = value;
        int[] offsets = (int[]) buffer.data;
        for (int i = 0; i < offsets.length; i++) {
            if (cap < offsets[i]) {
                offsets[i]--;
            }
        }
    }

    public abstract void build();
}
