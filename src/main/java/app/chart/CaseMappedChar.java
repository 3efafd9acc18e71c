package app.chart;

import app.core.CaseConvertible;

public final class CaseMappedChar implements CaseConvertible {

    public static final CaseMappedChar NULL_CHAR = new CaseMappedChar('\u0000', new TextStyle());

    public final char value;

    public final TextStyle locale;

    public CaseMappedChar(char value, TextStyle locale) {
        this.value  = value;
        this.locale = locale;
    }

    @Override
    public final CaseConvertible upperCase() {
        return new CaseMappedChar(Character.toUpperCase(value), locale);
    }

    @Override
    public final char getChar() {
        return value;
    }

    @Override
    public final CaseConvertible lowerCase() {
        return new CaseMappedChar(Character.toLowerCase(value), locale);
    }
}
