package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no boolean resources of its own.
 */
public final class R$bool {}
