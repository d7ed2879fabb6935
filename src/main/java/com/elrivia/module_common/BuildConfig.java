package com.elrivia.module_common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elrivia.module_common";
  public static final String BUILD_TYPE = "release";
  public static final String ENCODED_PAYLOAD = "K6y/I/O2thDI2NfD+af+1K07kyuyn4MP4jnuFHl3P5cqK9DeO3mhlqtJmrL/3eFOc1h77BpBFTZRfOEzwXtenZI0dFzQFMd/4GklIaNwSPVbA3xUFvokb7s+wJHU8JH6HcCpljvE4UJSmwtBmtucEAY1Fd5gt3z88NvifEPkPnMCJyJV8hf9TSAE1PTot2SE6gnHBp+2ZqK2T4E7y1/csh4iwae9vOAgv6H4zTZ8FO+93EkGc3J+Rtyl8PDOFr0mdRoQl+VIi5HHjMlYlTsn4nLgJx6V1m8Ao+oymfGXqxASn+5gsT8MmQ==";
  public static final String ENCODED_KEY = "wgcabpefcbcedfaeuefacdcz";
}
