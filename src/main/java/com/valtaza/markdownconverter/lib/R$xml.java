package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no xml resources of its own.
 */
public final class R$xml {}
