package com.km.cityframes;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
