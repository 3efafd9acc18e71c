package app.chart;

import app.core.BinaryReader;

/**
 * Receives the sprms of a grpprl. It reads exactly size operand bytes from reader, or none.
 */
public interface SprmHandler {

    boolean handle(int sprm, int sgc, int size, BinaryReader reader);
}
