package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no integer resources of its own.
 */
public final class R$integer {}
