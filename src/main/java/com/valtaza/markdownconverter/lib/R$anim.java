package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no animation resources of its own.
 */
public final class R$anim {}
