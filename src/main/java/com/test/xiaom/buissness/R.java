package com.test.xiaom.buissness;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static final int test_ic_launcher_background = 0x7f010001;

    public static final int test_ic_launcher_foreground = 0x7f010002;
  }

  public static final class id {
    private id() {}

    public static final int textView = 0x7f020000;

    public static final int textView2 = 0x7f020001;

    public static final int wv = 0x7f020002;
  }

  public static final class layout {
    private layout() {}

    public static final int first = 0x7f030000;

    public static final int test_activity_main = 0x7f030001;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int icon = 0x7f040000;

    public static final int test_ic_launcher = 0x7f040001;

    public static final int test_ic_launcher_round = 0x7f040002;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f050000;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f060000;

    public static final int BaseFullTheme = 0x7f060001;

    public static final int FullTheme = 0x7f060002;
  }
}
