package com.tordatix.kwizzr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * The permission name embeds the application id, so it changes with the build flavour.
   */
  public static final class permission {
    public static final String C2D_MESSAGE="com.tordatix.kwizzr.picture.hardeurovision.permission.C2D_MESSAGE";
  }
}
