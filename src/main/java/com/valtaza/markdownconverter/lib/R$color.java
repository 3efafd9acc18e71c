package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no color resources of its own.
 */
public final class R$color {}
