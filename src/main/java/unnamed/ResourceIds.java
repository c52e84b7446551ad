/*
 * Attribute id arrays for two styleables, with index constants giving each attribute's position in
 * its array.
 */
package unnamed;

public abstract class ResourceIds {
  public static final int LoadingImageView_circleCrop = 0;
  public static final int LoadingImageView_imageAspectRatio = 1;
  public static final int LoadingImageView_imageAspectRatioAdjust = 2;
  public static final int SignInButton_buttonSize = 0;
  public static final int SignInButton_colorScheme = 1;
  public static final int SignInButton_scopeUris = 2;
  /**
   * The LoadingImageView_* constants index into this array, so its order must match them.
   */
  public static final int[] LoadingImageView = {
    2130968728, 2130968944, 2130968945
  };
  /**
   * The SignInButton_* constants 0 to 2 index into this array in the order shown.
   */
  public static final int[] SignInButton =
      {2130968682, 2130968759, 2130969124};
}
