package app.core;

/**
 * A char array with a used length.
 */
public class CharArrayBuilder {

    public char[] chars = new char[0];

    public int length;
}
