/*
 * A character value that can give upper-case and lower-case forms of itself.
 */
package app.core;

public interface CaseConvertible {

    CaseConvertible upperCase();

    CaseConvertible lowerCase();

    char getChar();
}
