package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no layout resources of its own.
 */
public final class R$layout {}
