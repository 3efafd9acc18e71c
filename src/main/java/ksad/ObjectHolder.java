/*
 * Carries three untyped objects together, and each slot stays mutable after construction.
 */
package ksad;

public class ObjectHolder {
    public Object first;
    public Object second;
    public Object third;

    public ObjectHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
