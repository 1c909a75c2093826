package velnenor.music.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "velnenor.music.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 121;
  public static final String VERSION_NAME = "1.121";
  // Use this variable to fetch the DeveloperName.
  public static final String developerName = "Example+Studio";
  public static final Boolean showChangeColor = false;
  public static final Boolean showListSong = true;
  public static final Boolean showNote = showListSong;
  public static final Boolean showVolume = showNote;
}
