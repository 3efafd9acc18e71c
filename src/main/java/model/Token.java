/*
 * Resolves an object from an int blocks value and an input string.
 */
package model;

public interface Token {
    Object lookup(int blocks, String input);
}
