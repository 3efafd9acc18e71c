package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no animator resources of its own.
 */
public final class R$animator {}
