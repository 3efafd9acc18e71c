package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no style resources of its own.
 */
public final class R$style {}
