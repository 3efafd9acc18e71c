package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no drawable resources of its own.
 */
public final class R$drawable {}
