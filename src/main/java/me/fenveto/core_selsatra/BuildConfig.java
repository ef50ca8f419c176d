package me.fenveto.core_selsatra;

import java.util.ArrayList;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.selsatra.sh";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "2.10.1.5";
  public static final ArrayList<Integer> MOCK = new ArrayList<>();
}
