package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no plural resources of its own.
 */
public final class R$plurals {}
