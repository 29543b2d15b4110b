package com.melvatec.ayetdinle;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
