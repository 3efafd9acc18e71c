package com.valtaza.markdownconverter.lib;

/**
 * Resource ids of this module, one nested class per resource type.
 */
public final class R {
    /**
     * Empty class: this module declares no animation resources of its own.
     */
    public static final class anim {}

    /**
     * Empty class: this module declares no animator resources of its own.
     */
    public static final class animator {}

    /**
     * Empty class: this module declares no attribute resources of its own.
     */
    public static final class attr {}

    /**
     * Empty class: this module declares no boolean resources of its own.
     */
    public static final class bool {}

    /**
     * Empty class: this module declares no color resources of its own.
     */
    public static final class color {}

    /**
     * Empty class: this module declares no dimension resources of its own.
     */
    public static final class dimen {}

    /**
     * Empty class: this module declares no drawable resources of its own.
     */
    public static final class drawable {}

    /**
     * Empty class: this module declares no view id resources of its own.
     */
    public static final class id {}

    /**
     * Empty class: this module declares no integer resources of its own.
     */
    public static final class integer {}

    /**
     * Empty class: this module declares no interpolator resources of its own.
     */
    public static final class interpolator {}

    /**
     * Empty class: this module declares no layout resources of its own.
     */
    public static final class layout {}

    /**
     * Empty class: this module declares no plural resources of its own.
     */
    public static final class plurals {}

    /**
     * Empty class: this module declares no string resources of its own.
     */
    public static final class string {}

    /**
     * Empty class: this module declares no style resources of its own.
     */
    public static final class style {}

    /**
     * Empty class: this module declares no styleable resources of its own.
     */
    public static final class styleable {}

    /**
     * Empty class: this module declares no xml resources of its own.
     */
    public static final class xml {}
}
