package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no attribute resources of its own.
 */
public final class R$attr {}
