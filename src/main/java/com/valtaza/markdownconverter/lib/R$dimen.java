package com.valtaza.markdownconverter.lib;

/**
 * Empty class: this module declares no dimension resources of its own.
 */
public final class R$dimen {}
