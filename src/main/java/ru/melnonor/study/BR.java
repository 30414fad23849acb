/*
 * Assigns each bindable property name in the study module a fixed int id, counting from 1 in
 * alphabetical order and keeping 0 for _all. Binding setVariable and notifyPropertyChanged calls
 * compare against these ids.
 */
package ru.melnonor.study;

public class BR {
  /**
   * Id 0 stands for every property at once, as used when all bindable values change.
   */
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int closeClickListener = 2;

  public static final int compilation = 3;

  public static final int course = 4;

  public static final int date = 5;

  public static final int downloadClickListener = 6;

  public static final int error = 7;

  public static final int eventNotification = 8;

  public static final int fileLink = 9;

  public static final int hint = 10;

  public static final int icon = 11;

  public static final int inputFieldBackgroundColor = 12;

  public static final int inputType = 13;

  public static final int isBrokerAccountOpened = 14;

  public static final int isCourseAvailable = 15;

  public static final int isEnabled = 16;

  public static final int isLoading = 17;

  public static final int isProgressVisible = 18;

  public static final int isSuccess = 19;

  public static final int isValid = 20;

  public static final int item = 21;

  public static final int label = 22;

  public static final int longClickListener = 23;

  public static final int needTag = 24;

  public static final int nullText = 25;

  public static final int podcast = 26;

  public static final int position = 27;

  public static final int selectedItemPosition = 28;

  public static final int showClose = 29;

  public static final int showError = 30;

  public static final int slide = 31;

  public static final int slideResources = 32;

  public static final int startInvestClickListener = 33;

  public static final int startInvestCloseClickListener = 34;

  public static final int story = 35;

  public static final int successSubtitle = 36;

  public static final int successTitle = 37;

  public static final int text = 38;

  public static final int title = 39;

  public static final int updateType = 40;

  public static final int viewCount = 41;

  /**
   * viewModel and viewmodel get separate ids because the names differ in case, so a binding that
   * checks one ignores a value set under the other.
   */
  public static final int viewModel = 42;

  public static final int viewmodel = 43;

  public static final int webinar = 44;

  public static final int webinarInfoType = 45;
}
