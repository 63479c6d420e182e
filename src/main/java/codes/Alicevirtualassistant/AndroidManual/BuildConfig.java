package codes.Alicevirtualassistant.AndroidManual;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "codes.Alicevirtualassistant.AndroidManual";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "80.1.30";
  public static final int VERSION_CODE = 80;
}
