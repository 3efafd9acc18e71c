package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no interpolator resources of its own.
 */
public final class R$interpolator {}
