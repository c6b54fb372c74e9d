/*
 * Holds the string constant for the app's C2D_MESSAGE permission.
 */
package be.syrenix.kranten;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.example.kranten.be.armeniafree.permission.C2D_MESSAGE";
  }
}
