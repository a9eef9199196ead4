package cn.ab.im;

public final class BuildConfig {
  /** The server is resolved from a saved enterprise number or domain (SSO); without it, from a fixed URL. */
  public static final boolean OPEN_SSO = true;
}
