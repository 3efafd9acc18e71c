package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no view id resources of its own.
 */
public final class R$id {}
