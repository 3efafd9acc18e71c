package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no string resources of its own.
 */
public final class R$string {}
