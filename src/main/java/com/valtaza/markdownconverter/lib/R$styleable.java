package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no styleable resources of its own.
 */
public final class R$styleable {}
